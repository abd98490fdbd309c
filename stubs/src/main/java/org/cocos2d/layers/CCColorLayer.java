// Stand-in for the game's 2D engine (org.cocos2d): a layer that fills its content size with a
// colour (RGBA).
package org.cocos2d.layers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	private final Paint paint = new Paint();

	protected CCColorLayer(ccColor4B c) {
		paint.setColor(Color.argb(c.a, c.r, c.g, c.b));
	}

	public static CCColorLayer node(ccColor4B color) {
		return new CCColorLayer(color);
	}

	@Override
	protected void draw(Canvas c) {
		CGSize size = getContentSize();
		c.drawRect(0, 0, size.width, size.height, paint);
	}
}
