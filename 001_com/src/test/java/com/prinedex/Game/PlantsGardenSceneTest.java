/*
 * Exercises Plants_Garden_Scene's save files directly, with no scene running. It covers an int or
 * a missing file's default, int arrays filled only as far as both the file and the array reach, 2D
 * arrays read row by row, and the menu's saved-stage record.
 */
package com.prinedex.Game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.prinedex.engine.EF_Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlantsGardenSceneTest {
	SmilePlants sp;
	Plants_Garden_Scene garden;

	@Before
	public void setUp() {
		sp = Robolectric.buildActivity(SmilePlants.class).get();
		EF_Context.EF_SetContext(sp);
		garden = new Plants_Garden_Scene(sp);
	}

	@Test
	public void intLoadsWhatWasSavedOrTheGivenValue() {
		assertEquals(7, garden.Data_Load("recharge.sav", 7));
		garden.Data_Save("recharge.sav", -3);
		assertEquals(-3, garden.Data_Load("recharge.sav", 7));
	}

	@Test
	public void intArrayFillsWhatTheFileHolds() {
		int[] rare = { 5, 5, 5, 5 };
		// A missing file leaves every element as it was.
		garden.Data_Load("open_rare_1.sav", rare);
		assertArrayEquals(new int[] { 5, 5, 5, 5 }, rare);
		garden.Data_Save("open_rare_1.sav", new int[] { 1, 2, 0 });
		garden.Data_Load("open_rare_1.sav", rare);
		// The three saved ints fill the first three slots; the fourth slot keeps its 5.
		assertArrayEquals(new int[] { 1, 2, 0, 5 }, rare);
		int[] two = new int[2];
		garden.Data_Load("open_rare_1.sav", two);
		// A shorter array takes only the file's first two ints.
		assertArrayEquals(new int[] { 1, 2 }, two);
	}

	@Test
	public void int2dIsSavedRowByRow() {
		int[][] jong = { { 1, 2, 3 }, { 4, 5, 6 } };
		garden.Data_Save("config_s.sav", jong);
		int[] flat = new int[6];
		garden.Data_Load("config_s.sav", flat);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6 }, flat);

		garden.Data_Save("config_s.sav", new int[] { 9, 8, 7, 6 });
		int[][] back = { { -1, -1, -1 }, { -1, -1, -1 } };
		// garden_j.sav was never written, so back is left unchanged.
		garden.Data_Load("garden_j.sav", back);
		assertArrayEquals(new int[] { -1, -1, -1 }, back[0]);
		garden.Data_Load("config_s.sav", back);
		assertArrayEquals(new int[] { 9, 8, 7 }, back[0]);
		// The four ints fill row 0 fully and row 1 only at its first element; the other elements
		// keep -1.
		assertArrayEquals(new int[] { 6, -1, -1 }, back[1]);
	}

	@Test
	public void savedStageRecordAndItsClearedForm() {
		Plants_Menu_Scene menu = new Plants_Menu_Scene(sp);
		// The record is an inner class, so it is created through a menu instance.
		Plants_Menu_Scene.t_menu_save_stage stage = menu.new t_menu_save_stage();
		stage.ing = 1;
		stage.sec = 42;
		garden.Data_Load("stage_save.sav", stage);
		assertEquals(42, stage.sec);

		garden.Data_Save("stage_save.sav", stage);
		Plants_Menu_Scene.t_menu_save_stage back = menu.new t_menu_save_stage();
		garden.Data_Load("stage_save.sav", back);
		assertEquals(1, back.ing);
		assertEquals(42, back.sec);

		// The menu's "no" to resuming writes a single int 0 over the record.
		garden.Data_Save("stage_save.sav", 0);
		garden.Data_Load("stage_save.sav", back);
		// Unlike an int array, the record's fields beyond the one int in the file come back 0
		// rather than keeping their earlier 42.
		assertEquals(0, back.ing);
		assertEquals(0, back.sec);
	}
}
