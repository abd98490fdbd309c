package com.prinedex.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.prinedex.engine.EF_Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlantsPlaySceneTest {
	SmilePlants sp;

	/** The objects SmilePlants.onCreate builds before the first scene. */
	@Before
	public void setUp() {
		sp = Robolectric.buildActivity(SmilePlants.class).get();
		EF_Context.EF_SetContext(sp);
		sp.m_menu_scene = new Plants_Menu_Scene(sp);
		sp.tap_t = sp.m_menu_scene.tap_t;
		sp.m_play_scene = new Plants_Play_Scene(sp);
		sp.m_garden_scene = new Plants_Garden_Scene(sp);
		// A first start: the logo scene finds no key and has the title scene make one.
		new Plants_Title_Scene(sp).init_key_code();
	}

	/** A new run of the game: fresh state, key and coins read back as the logo scene does. */
	void restart() {
		sp.m_menu_scene = new Plants_Menu_Scene(sp);
		sp.tap_t = sp.m_menu_scene.tap_t;
		sp.tap_t.key = sp.m_garden_scene.Data_Load("newgarden_plants1.sav", sp.tap_t.key);
		sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", sp.tap_t.money);
	}

	@Test
	public void coinsAndStarsSurviveARestart() {
		assertEquals(0, sp.m_play_scene.get_m());
		sp.m_play_scene.set_m(12345);
		sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", sp.tap_t.money);
		int[] pot_s = new int[300];
		pot_s[150] = sp.m_play_scene.set_s(57);
		sp.m_garden_scene.Data_Save("newgarden_pot_s.sav", pot_s);

		restart();
		assertEquals(12345, sp.m_play_scene.get_m());
		int[] star = new int[300];
		sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", star);
		assertEquals(57, sp.m_play_scene.get_s(star[150]));
	}

	@Test
	public void negativeInsertMoneyTakesCoinsAndIsSaved() {
		sp.m_play_scene.Insert_Money(150);
		sp.m_play_scene.Insert_Money(-100);
		restart();
		assertEquals(50, sp.m_play_scene.get_m());
	}

	@Test
	public void boxesThatTouchCollide() {
		int[] button = { 140, 115, 100, 30 };
		assertTrue(sp.m_play_scene.checkCollision(new int[] { 130, 105, 10, 10 }, button));
		assertTrue(sp.m_play_scene.checkCollision(new int[] { 240, 145, 10, 10 }, button));
		assertFalse(sp.m_play_scene.checkCollision(new int[] { 241, 120, 10, 10 }, button));
		assertFalse(sp.m_play_scene.checkCollision(new int[] { 150, 104, 10, 10 }, button));
	}
}
