// Stand-in for the game's 2D engine (org.cocos2d): a string drawn in cells of itemWidth x
// itemHeight, each cut from the charmap image (cells row by row from startChar); without the
// image, each character is drawn as text in its cell.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.ccColor3B;

public class CCLabelAtlas extends CCNode {
	CCTexture2D texture;
	private Bitmap bitmap;
	private int itemW, itemH;
	private char startChar;
	private String text = "";
	private ccColor3B color = ccColor3B.ccc3(255, 255, 255);

	protected CCLabelAtlas() {
	}

	public static CCLabelAtlas label(String text, String charMapFile, int itemWidth, int itemHeight, char startChar) {
		CCLabelAtlas l = new CCLabelAtlas();
		l.texture = CCTextureCache.sharedTextureCache().addImage(charMapFile);
		l.bitmap = l.texture.getBitmap();
		l.itemW = itemWidth;
		l.itemH = itemHeight;
		l.startChar = startChar;
		l.setString(text);
		return l;
	}

	public void setString(String s) {
		text = s == null ? "" : s;
		setContentSize(text.length() * itemW, itemH);
	}

	public void setColor(ccColor3B c) {
		color = ccColor3B.ccc3(c.r, c.g, c.b);
	}

	@Override
	protected void draw(Canvas c) {
		if (itemW <= 0 || itemH <= 0)
			return;
		if (bitmap == null) {
			drawAsText(c);
			return;
		}
		int cols = bitmap.getWidth() / itemW;
		int cells = cols * (bitmap.getHeight() / itemH);
		Paint p = CCSprite.tintPaint(255, color);
		for (int i = 0; i < text.length(); i++) {
			int idx = text.charAt(i) - startChar;
			if (idx < 0 || idx >= cells)
				continue;
			int sx = idx % cols * itemW, sy = idx / cols * itemH;
			c.save();
			c.translate(i * itemW, 0);
			drawImage(c, bitmap, new Rect(sx, sy, sx + itemW, sy + itemH), itemW, itemH, false, false, p);
			c.restore();
		}
	}

	/**
	 * Without the charmap image, this stub draws each character as bold text centred in its own
	 * cell. The engine's label atlas only ever draws quads cut from its texture.
	 */
	private void drawAsText(Canvas c) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(Typeface.DEFAULT_BOLD);
		p.setTextSize(itemH);
		p.setTextAlign(Paint.Align.CENTER);
		p.setColor(Color.rgb(color.r, color.g, color.b));
		float baseline = itemH - p.getFontMetrics().descent;
		c.save();
		c.translate(0, itemH);
		c.scale(1, -1);
		for (int i = 0; i < text.length(); i++)
			c.drawText(text, i, i + 1, i * itemW + itemW / 2f, baseline, p);
		c.restore();
	}
}
