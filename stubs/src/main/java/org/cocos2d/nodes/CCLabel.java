// Stand-in for the game's 2D engine (org.cocos2d): a text label drawn with the named font
// (assets/<name>.ttf, else the default bold face), its size in design units, in the colour set
// with setColor (white by default). The anchor defaults to the centre like a sprite.
package org.cocos2d.nodes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import org.cocos2d.types.CGRect;

public class CCLabel extends CCSprite {
	private static final Map<String, Typeface> faces = new HashMap<String, Typeface>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text = "";

	protected CCLabel() {
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		CCLabel l = new CCLabel();
		l.paint.setTypeface(typeface(fontName));
		l.paint.setTextSize(fontSize);
		l.setString(text);
		return l;
	}

	static Typeface typeface(String name) {
		Typeface t = faces.get(name);
		if (t != null)
			return t;
		Context context = CCDirector.sharedDirector().getContext();
		if (context == null)
			return Typeface.DEFAULT_BOLD;
		try {
			t = Typeface.createFromAsset(context.getAssets(), name + ".ttf");
		} catch (RuntimeException e) {
			t = Typeface.DEFAULT_BOLD;
		}
		faces.put(name, t);
		return t;
	}

	public void setString(String s) {
		text = s == null ? "" : s;
		Paint.FontMetrics fm = paint.getFontMetrics();
		setTextureRect(CGRect.make(0, 0, paint.measureText(text), fm.descent - fm.ascent));
	}

	@Override
	protected void draw(Canvas c) {
		paint.setColor(Color.argb(opacity, color.r, color.g, color.b));
		Paint.FontMetrics fm = paint.getFontMetrics();
		c.save();
		c.translate(0, fm.descent - fm.ascent);
		c.scale(1, -1);
		c.drawText(text, 0, -fm.ascent, paint);
		c.restore();
	}
}
