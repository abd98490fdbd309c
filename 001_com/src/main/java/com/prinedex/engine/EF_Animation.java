package com.prinedex.engine;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.ccColor3B;

// An animation of a sprite slot: a sequence of frames, each shown for a number of ticks.
// curAniTime is the tick within the sequence, totalAnitime the length in ticks.
public class EF_Animation {
	public int curAniTime;
	public int totalAnitime;

	EF_Frame[] frames;
	int[] ticks;
	int mode;
	boolean visible = true;
	private int shown = -1;

	void attach(CCLayer layer) {
		for (EF_Frame f : frames)
			f.attach(layer);
		for (int t : ticks)
			totalAnitime += t;
		setVisible(true);
	}

	// Moves one tick on when playing: mode 1 plays once and stops on the last frame, mode 2 loops.
	void next() {
		if (mode == 1 || mode == 2) {
			curAniTime++;
			if (curAniTime >= totalAnitime) {
				if (mode == 2) {
					curAniTime = totalAnitime > 0 ? curAniTime % totalAnitime : 0;
				} else {
					curAniTime = Math.max(0, totalAnitime - 1);
					mode = 0;
				}
			}
		}
		show();
	}

	// Shows the frame that holds curAniTime, the others are hidden.
	void show() {
		int t = curAniTime, idx = 0;
		while (idx < frames.length - 1 && t >= ticks[idx]) {
			t -= ticks[idx];
			idx++;
		}
		for (int i = 0; i < frames.length; i++) {
			if (i == idx || i == shown)
				frames[i].setVisible(visible && i == idx);
		}
		shown = idx;
	}

	void setVisible(boolean v) {
		visible = v;
		shown = -1;
		for (EF_Frame f : frames)
			f.setVisible(false);
		show();
	}

	void update() {
		for (EF_Frame f : frames)
			f.update();
	}

	void reorder(int z) {
		for (EF_Frame f : frames)
			f.reorder(z);
	}

	void setAlpha(int alpha) {
		for (EF_Frame f : frames)
			f.setAlpha(alpha);
	}

	void setColor(ccColor3B color) {
		for (EF_Frame f : frames)
			f.setColor(color);
	}

	void remove() {
		for (EF_Frame f : frames)
			f.remove();
	}
}
