/*
 * Pairs a Leaderboard with an icon and a loading flag; the shown code only calls getLeaderboard,
 * to read board ids. The icon starts null and the flag false until their setters are called.
 */
package com.prinedex.gree;

import android.graphics.drawable.Drawable;

import net.talveren.asdk.api.Leaderboard;

public class LeaderboardWrapper {
    private final Leaderboard leaderboard;
    private Drawable icon;
    private boolean loadingIcon = false;

    public LeaderboardWrapper(Leaderboard aLeaderboard) {
        leaderboard = aLeaderboard;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable aIcon) {
        icon = aIcon;
    }

    public Leaderboard getLeaderboard() {
        return leaderboard;
    }

    public boolean isLoadingIcon() {
        return loadingIcon;
    }

    public void setLoadingIcon(boolean isLoadingIcon) {
        loadingIcon = isLoadingIcon;
    }
}
