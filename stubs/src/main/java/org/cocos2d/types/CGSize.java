// Stand-in for the game's 2D engine (org.cocos2d): a size in design units.
package org.cocos2d.types;

public class CGSize {
	public float width, height;

	public CGSize() {
	}

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
