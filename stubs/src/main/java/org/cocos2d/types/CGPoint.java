// Stand-in for the game's 2D engine (org.cocos2d): a point in design units, y up.
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	public CGPoint() {
	}

	public static CGPoint ccp(float x, float y) {
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static CGPoint make(float x, float y) {
		return ccp(x, y);
	}
}
