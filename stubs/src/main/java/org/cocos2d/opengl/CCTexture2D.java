// Stand-in for the game's 2D engine (org.cocos2d): a texture is just its Bitmap (null when the
// image file was missing). There is no GL: releasing a texture keeps the bitmap for its sprites.
package org.cocos2d.opengl;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class CCTexture2D {
	private Bitmap bitmap;

	public CCTexture2D() {
	}

	public void initWithImage(Bitmap b) {
		bitmap = b;
	}

	public void releaseTexture(GL10 gl) {
	}

	public int getWidth() {
		return bitmap == null ? 0 : bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap == null ? 0 : bitmap.getHeight();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
