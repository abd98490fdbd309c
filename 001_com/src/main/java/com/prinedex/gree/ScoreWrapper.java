/*
 * Holds one leaderboard score with an optional icon, and orders scores by rank.
 */
package com.prinedex.gree;

import android.graphics.drawable.Drawable;

import net.talveren.asdk.api.Leaderboard;

public class ScoreWrapper implements Comparable<ScoreWrapper> {
    private final Leaderboard.Score score;
    private Drawable icon;

    public ScoreWrapper(Leaderboard.Score _score) {
        score = _score;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable _icon) {
        icon = _icon;
    }

    public Leaderboard.Score getScore() {
        return score;
    }

    public long getScoreValue() {
        return score.getScore();
    }

    /**
     * Ascending by rank: rank 3 against rank 7 gives -4, so the better rank sorts first; a rank
     * gap beyond int range wraps in the cast.
     */
    @Override
    public int compareTo(ScoreWrapper another) {
        return (int) (score.getRank() - another.getScore().getRank());
    }
}
