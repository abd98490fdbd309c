// Stand-in for the game's 2D engine (org.cocos2d): a particle system reduced to its texture,
// shown centred on the node and fading out over life + lifeVar seconds from when it joins the
// running scene.
package org.cocos2d.particlesystem;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;

public class CCParticleSystem extends CCNode {
	private CCTexture2D texture;
	private float life, lifeVar;
	private long bornAt;

	protected CCParticleSystem() {
	}

	public void setTexture(CCTexture2D t) {
		texture = t;
	}

	/** The stand-in draws no single particles, so blending, speed and start size are not kept. */
	public void setBlendAdditive(boolean b) {
	}

	public void setLife(float v) {
		life = v;
	}

	public void setLifeVar(float v) {
		lifeVar = v;
	}

	public void setSpeed(float v) {
	}

	public void setStartSize(float v) {
	}

	@Override
	public void onEnter() {
		super.onEnter();
		bornAt = SystemClock.uptimeMillis();
	}

	@Override
	protected void draw(Canvas c) {
		Bitmap b = texture == null ? null : texture.getBitmap();
		float total = life + lifeVar;
		float age = (SystemClock.uptimeMillis() - bornAt) / 1000f;
		if (b == null || age >= total)
			return;
		Paint p = new Paint();
		p.setAlpha((int) (255 * (1 - age / total)));
		c.save();
		c.translate(-b.getWidth() / 2f, -b.getHeight() / 2f);
		drawImage(c, b, null, b.getWidth(), b.getHeight(), false, false, p);
		c.restore();
	}
}
