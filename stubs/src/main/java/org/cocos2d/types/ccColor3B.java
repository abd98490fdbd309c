// Stand-in for the game's 2D engine (org.cocos2d): an RGB colour, 0-255 per channel.
package org.cocos2d.types;

public class ccColor3B {
	public int r, g, b;

	public ccColor3B(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public static ccColor3B ccc3(int r, int g, int b) {
		return new ccColor3B(r, g, b);
	}
}
