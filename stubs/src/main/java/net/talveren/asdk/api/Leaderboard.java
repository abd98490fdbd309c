// Stand-in for the GREE social SDK (net.talveren.asdk.api): leaderboards. Nobody is signed in (see
// Authorizer), so every request answers onFailure with 401.
package net.talveren.asdk.api;

import org.apache.http.HeaderIterator;

/**
 * As in Achievement, failures come at once, on the calling thread, with null headers, while the
 * GREE SDK answers after a server request.
 */
public class Leaderboard {
    static final int NOT_SIGNED_IN = 401;
    static final String NOT_SIGNED_IN_BODY = "not signed in";

    public interface LeaderboardListener {
        void onSuccess(int index, int totalListSize, Leaderboard[] leaderboards);

        void onFailure(int responseCode, HeaderIterator headers, String responseBody);
    }

    public interface ScoreListener {
        void onSuccess(Score[] entry);

        void onFailure(int responseCode, HeaderIterator headers, String responseBody);
    }

    public interface SuccessListener {
        void onSuccess();

        void onFailure(int responseCode, HeaderIterator headers, String responseBody);
    }

    /**
     * No field of Score or Leaderboard is ever set in this stub, so the getters give null or 0,
     * unlike the SDK's values filled from the server.
     */
    public static class Score {
        private String id;
        private String nickname;
        private long rank;
        private long score;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public long getRank() {
            return rank;
        }

        public long getScore() {
            return score;
        }
    }

    private String id;
    private int format;
    private String formatSuffix;

    public String getId() {
        return id;
    }

    public int getFormat() {
        return format;
    }

    public String getFormatSuffix() {
        return formatSuffix;
    }

    public static void loadLeaderboards(int startIndex, int count, LeaderboardListener listener) {
        if (listener != null)
            listener.onFailure(NOT_SIGNED_IN, null, NOT_SIGNED_IN_BODY);
    }

    public static void getScore(String leaderboardId, int selector, int period, int startIndex, int count,
            ScoreListener listener) {
        if (listener != null)
            listener.onFailure(NOT_SIGNED_IN, null, NOT_SIGNED_IN_BODY);
    }

    public static void createScore(String leaderboardId, long score, SuccessListener listener) {
        if (listener != null)
            listener.onFailure(NOT_SIGNED_IN, null, NOT_SIGNED_IN_BODY);
    }
}
