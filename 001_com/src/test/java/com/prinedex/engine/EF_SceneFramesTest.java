package com.prinedex.engine;

import static org.junit.Assert.assertTrue;

import com.nhncorp.SKSMILEPLANTS.GameTestBase;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.junit.Test;

/** The title scene builds its frames from slot 0 and they land on its layer where it put them. */
public class EF_SceneFramesTest extends GameTestBase {
	// a visible sprite of the given size whose bottom-left corner is at x,y
	private static boolean hasSprite(CCNode layer, float x, float y, float w, float h) {
		for (CCNode n : layer.getChildren()) {
			if (!(n instanceof CCSprite) || !n.getVisible())
				continue;
			CGRect r = ((CCSprite) n).getTextureRect();
			if (r.size.width == w && r.size.height == h && Math.abs(n.getPosition().x - x) < 1
					&& Math.abs(n.getPosition().y - y) < 1)
				return true;
		}
		return false;
	}

	@Test
	public void titleButtonsCoverTheirHitBoxes() {
		// the logo loads the slots on its second tick and hands over to the title
		CCNode title = startToTitle().m_title_scene;
		assertTrue(hasSprite(title, 18, 128, 108, 30));	// play
		assertTrue(hasSprite(title, 18, 90, 108, 30));	// garden
		assertTrue(hasSprite(title, 18, 50, 108, 30));	// store
		assertTrue(hasSprite(title, 18, 5, 108, 30));	// achievements
	}
}
