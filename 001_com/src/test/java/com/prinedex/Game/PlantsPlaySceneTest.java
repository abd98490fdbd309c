/*
 * Checks the play scene's box collision test on boxes {x, y, width, height} that either touch or
 * just miss a button spanning x 140..240 and y 115..145.
 */
package com.prinedex.Game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlantsPlaySceneTest {
	@Test
	public void boxesThatTouchCollide() {
		Plants_Play_Scene play = new Plants_Play_Scene(Robolectric.buildActivity(SmilePlants.class).get());
		int[] button = { 140, 115, 100, 30 };
		assertTrue(play.checkCollision(new int[] { 130, 105, 10, 10 }, button));
		assertTrue(play.checkCollision(new int[] { 240, 145, 10, 10 }, button));
		// A box starting one past the right edge (241 > 140 + 100), or one whose y range ends at
		// 114, one short of 115, misses, so boxes that share only an edge or corner count as
		// colliding.
		assertFalse(play.checkCollision(new int[] { 241, 120, 10, 10 }, button));
		assertFalse(play.checkCollision(new int[] { 150, 104, 10, 10 }, button));
	}
}
