package com.prinedex.engine;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

// A frame of a sprite slot: one or more modules (image regions), each drawn as a CCSprite on the
// layer the frame was created on. The position is the frame's origin in GL coordinates; the
// modules sit at their offsets from it (y down). Scale, flip and rotation turn about the origin,
// or about the anchor point of the frame's bounds once an anchor is set.
public class EF_Frame {
	public static class EF_Module {
		public CCSprite sprite;
		String image;
		float dx, dy, w, h;
	}

	public EF_Module[] frameModules;

	float x, y;
	float scale = 1, scaleX = 1, scaleY = 1, constScaleX = 1, rotation;
	boolean anchored;
	float anchorX, anchorY;
	int flip;

	void attach(CCLayer layer) {
		for (EF_Module m : frameModules) {
			m.sprite.setAnchorPoint(0, 0);
			if (layer != null)
				layer.addChild(m.sprite, 0);
		}
		update();
	}

	void update() {
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (EF_Module m : frameModules) {
			minX = Math.min(minX, m.dx);
			maxX = Math.max(maxX, m.dx + m.w);
			minY = Math.min(minY, -m.dy - m.h);
			maxY = Math.max(maxY, -m.dy);
		}
		float px = 0, py = 0;
		if (anchored) {
			px = minX + anchorX * (maxX - minX);
			py = minY + anchorY * (maxY - minY);
		}
		float sx = scale * scaleX * constScaleX, sy = scale * scaleY;
		double r = Math.toRadians(rotation);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		for (EF_Module m : frameModules) {
			float l = m.dx, b = -m.dy - m.h;
			if ((flip & 1) != 0)
				l = 2 * px - (l + m.w);
			if ((flip & 2) != 0)
				b = 2 * py - (b + m.h);
			float vx = (l - px) * sx, vy = (b - py) * sy;
			// Rotation is clockwise, as the sprite's own.
			m.sprite.setPosition(CGPoint.ccp(x + px + vx * cos + vy * sin, y + py - vx * sin + vy * cos));
			m.sprite.setScaleX(sx);
			m.sprite.setScaleY(sy);
			m.sprite.setRotation(rotation);
			m.sprite.setFlipX((flip & 1) != 0);
			m.sprite.setFlipY((flip & 2) != 0);
		}
	}

	void setVisible(boolean visible) {
		for (EF_Module m : frameModules)
			m.sprite.setVisible(visible);
	}

	void reorder(int z) {
		for (EF_Module m : frameModules) {
			CCNode parent = m.sprite.getParent();
			if (parent != null)
				parent.reorderChild(m.sprite, z);
		}
	}

	void setAlpha(int alpha) {
		for (EF_Module m : frameModules)
			m.sprite.setOpacity(Math.max(0, Math.min(255, alpha)));
	}

	void setColor(ccColor3B color) {
		for (EF_Module m : frameModules)
			m.sprite.setColor(color);
	}

	void remove() {
		for (EF_Module m : frameModules) {
			CCNode parent = m.sprite.getParent();
			if (parent != null)
				parent.removeChild(m.sprite, true);
		}
	}
}
