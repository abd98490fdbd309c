// Stand-in for the game's 2D engine (org.cocos2d): a sprite draws a rectangle of its texture's
// bitmap (texture pixels from the image's top-left), one texel per design unit; anchor defaults
// to its centre. It keeps its own reference to the bitmap, so it still draws after the texture
// leaves the cache.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode {
	private CCTexture2D texture;
	private Bitmap bitmap;
	private CGRect rect = CGRect.make(0, 0, 0, 0);
	protected int opacity = 255;
	protected ccColor3B color = ccColor3B.ccc3(255, 255, 255);
	private boolean flipX, flipY;

	protected CCSprite() {
		setAnchorPoint(0.5f, 0.5f);
	}

	public static CCSprite sprite(String assetPath) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(assetPath));
	}

	public static CCSprite sprite(String assetPath, CGRect rect) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(assetPath), rect);
	}

	public static CCSprite sprite(CCTexture2D tex) {
		return sprite(tex, CGRect.make(0, 0, tex.getWidth(), tex.getHeight()));
	}

	public static CCSprite sprite(CCTexture2D tex, CGRect rect) {
		CCSprite s = new CCSprite();
		s.texture = tex;
		s.bitmap = tex.getBitmap();
		s.setTextureRect(rect);
		return s;
	}

	/** The part of the texture shown; the content size follows it. */
	public void setTextureRect(CGRect r) {
		rect = CGRect.make(r.origin.x, r.origin.y, r.size.width, r.size.height);
		setContentSize(r.size.width, r.size.height);
	}

	public CGRect getTextureRect() {
		return CGRect.make(rect.origin.x, rect.origin.y, rect.size.width, rect.size.height);
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setOpacity(int alpha0to255) {
		opacity = alpha0to255;
	}

	/** Tints: multiplies the bitmap's colour. */
	public void setColor(ccColor3B tint) {
		color = ccColor3B.ccc3(tint.r, tint.g, tint.b);
	}

	public void setFlipX(boolean b) {
		flipX = b;
	}

	public void setFlipY(boolean b) {
		flipY = b;
	}

	@Override
	protected void draw(Canvas c) {
		if (bitmap == null || rect.size.width <= 0 || rect.size.height <= 0)
			return;
		Rect src = new Rect((int) rect.origin.x, (int) rect.origin.y, (int) (rect.origin.x + rect.size.width),
				(int) (rect.origin.y + rect.size.height));
		drawImage(c, bitmap, src, rect.size.width, rect.size.height, flipX, flipY, tintPaint(opacity, color));
	}

	static Paint tintPaint(int opacity, ccColor3B color) {
		Paint p = new Paint();
		p.setFilterBitmap(false); // no bleed from neighbouring frames of a sheet
		p.setAlpha(opacity);
		if (color.r != 255 || color.g != 255 || color.b != 255)
			p.setColorFilter(new LightingColorFilter(Color.rgb(color.r, color.g, color.b), 0));
		return p;
	}
}
