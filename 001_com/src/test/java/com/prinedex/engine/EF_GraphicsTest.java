/*
 * Loads sprite slot 22 from "puzzle_newgarden" into EF_Graphics on a fresh activity whose director
 * is attached to a GL view, then checks how animations switch between play modes and which texture
 * pages EF_ReleaseAllTexture frees. Frames are inspected through the sprite of their first module.
 */
package com.prinedex.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EF_GraphicsTest {
	private EF_Graphics g;

	@Before
	public void loadSlot() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		CCDirector.sharedDirector().attachInView(new CCGLSurfaceView(a));
		g = EF_Graphics.EF_GetGraphics();
		g.EF_LoadSprite(a, 22, "puzzle_newgarden");
		g.m_layer = CCLayer.node();
	}

	private static boolean shown(EF_Animation ani, int step) {
		// Whether frame number step of the animation currently shows its first module.
		return ani.frames[step].frameModules[0].sprite.getVisible();
	}

	@Test
	public void animationModes() {
		EF_Animation ani = g.EF_CreateAnimation(22, 1);
		g.EF_SetAnimation(ani, 1);
		// Thirty steps are more than this animation lasts, so they show where mode 1 ends.
		for (int i = 0; i < 30; i++)
			g.EF_NextAnimationGroup(0);
		// played once: it stays on its last frame
		assertEquals(ani.totalAnitime - 1, ani.curAniTime);
		assertTrue(shown(ani, 1) && !shown(ani, 0));

		g.EF_SetAnimation(ani, 2);
		// One step after switching to mode 2, the time is 0 and frame 0 shows instead of frame 1.
		g.EF_NextAnimationGroup(0);
		assertEquals(0, ani.curAniTime);
		assertTrue(shown(ani, 0) && !shown(ani, 1));

		// Mode 256 hides every frame.
		g.EF_SetAnimation(ani, 256);
		g.EF_NextAnimationGroup(0);
		assertFalse(shown(ani, 0) || shown(ani, 1));
	}

	@Test
	public void releaseAllTextureDropsOnlyUnusedPages() {
		EF_Frame back = g.EF_CreateFrame(22, 10);
		CCTexture2D page = back.frameModules[0].sprite.getTexture();
		// The page is still used by back, so the release keeps it and a new frame gets the same
		// texture object.
		g.EF_ReleaseAllTexture();
		EF_Frame pressed = g.EF_CreateFrame(22, 10);
		assertSame(page, pressed.frameModules[0].sprite.getTexture());

		g.EF_ReleaseFrame(back);
		g.EF_ReleaseFrame(pressed);
		// Releasing null is accepted and does nothing visible.
		g.EF_ReleaseFrame(null);
		// With no frame left using it, the page is dropped, and the next frame loads a new texture
		// with its bitmap.
		g.EF_ReleaseAllTexture();
		EF_Frame again = g.EF_CreateFrame(22, 10);
		assertNotSame(page, again.frameModules[0].sprite.getTexture());
		assertTrue(again.frameModules[0].sprite.getTexture().getBitmap() != null);
		g.EF_SetPositionFrame(again, CGPoint.ccp(3, 317));
		// the back button's 52x52 shape covers its hit box (0,260,52,52)
		assertEquals(0, again.frameModules[0].sprite.getPosition().x, 0.01);
		assertEquals(260, again.frameModules[0].sprite.getPosition().y, 0.01);
	}
}
