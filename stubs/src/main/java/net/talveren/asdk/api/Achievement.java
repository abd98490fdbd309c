// Stand-in for the GREE social SDK (net.talveren.asdk.api): achievements. Nobody is signed in (see
// Authorizer), so every request answers onFailure with 401.
package net.talveren.asdk.api;

import org.apache.http.HeaderIterator;

/**
 * Listeners hear onFailure at once, on the calling thread, with null headers, while the GREE SDK
 * answers later, after its server request.
 */
public class Achievement {
    public interface AchievementListUpdateListener {
        void onSuccess(int index, int totalListSize, Achievement[] requestedElements);

        void onFailure(int responseCode, HeaderIterator headers, String responseBody);
    }

    public interface AchievementChangeListener {
        void onSuccess();

        void onFailure(int responseCode, HeaderIterator headers, String responseBody);
    }

    public static void loadAchievements(int startIndex, int count, AchievementListUpdateListener listener) {
        if (listener != null)
            listener.onFailure(Leaderboard.NOT_SIGNED_IN, null, Leaderboard.NOT_SIGNED_IN_BODY);
    }

    public void lock(AchievementChangeListener listener) {
        if (listener != null)
            listener.onFailure(Leaderboard.NOT_SIGNED_IN, null, Leaderboard.NOT_SIGNED_IN_BODY);
    }

    public void unlock(AchievementChangeListener listener) {
        if (listener != null)
            listener.onFailure(Leaderboard.NOT_SIGNED_IN, null, Leaderboard.NOT_SIGNED_IN_BODY);
    }
}
