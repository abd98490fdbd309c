// Stand-in for the game's 2D engine (org.cocos2d): a rectangle; for sprites, in texture pixels
// from the image's top-left corner.
package org.cocos2d.types;

public class CGRect {
	public CGPoint origin = new CGPoint();
	public CGSize size = new CGSize();

	public static CGRect make(float x, float y, float w, float h) {
		CGRect r = new CGRect();
		r.origin = CGPoint.ccp(x, y);
		r.size = new CGSize(w, h);
		return r;
	}
}
