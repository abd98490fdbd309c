// Stand-in for the game's 2D engine (org.cocos2d): a layer. A touch-enabled layer of the running
// scene receives ccTouchesBegan/Moved/Ended from CCTouchDispatcher.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean touchEnabled;

	public static CCLayer node() {
		return new CCLayer();
	}

	public static CCLayer node_2() {
		return new CCLayer();
	}

	public void setIsTouchEnabled(boolean b) {
		touchEnabled = b;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	/** There are no accelerometer events. */
	public void setIsAccelerometerEnabled(boolean b) {
	}

	public boolean ccTouchesBegan(MotionEvent e) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent e) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent e) {
		return false;
	}
}
