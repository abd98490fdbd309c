/*
 * Each test sets up save files and shared state before entering the new garden, then checks one
 * rule: star archives for full pages, a tap that misses the watering popup's items, a one-time
 * mission score, the friend visit's day stamp, and the alert for a used rare seed.
 */
package com.prinedex.Game;

import static org.junit.Assert.assertEquals;

import com.nhncorp.SKSMILEPLANTS.GameTestBase;

import java.util.Calendar;

import org.junit.Test;

/** The new garden's rules, each through the scene as the game builds it. */
public class NewgardenRulesTest extends GameTestBase {
	Plants_Newgarden_Scene ng;

	void save(String file, int value) {
		sp.m_garden_scene.Data_Save(file, value);
	}

	void save(String file, int[] values) {
		sp.m_garden_scene.Data_Save(file, values);
	}

	/**
	 * Writes the open and tutorial-seen saves, taps the garden button and keeps the scene. It must
	 * run after startToTitle.
	 */
	void enterGarden() {
		titleToNewgarden();
		ng = sp.m_newgarden_scene;
	}

	@Test
	public void fullPagesOfThreeGardensGiveArchives19And20AndTheStarTotal() {
		startToTitle();
		int[] full = new int[340];
		// Each plant record is 13 ints. Setting kind 1 at offset 0 and 3 stars at offset 3 fills
		// ten records per garden, so three gardens give 3 x 10 x 3 = 90 stars, the total checked
		// below.
		for (int i = 0; i < 10; i++) {
			full[i * 13] = 1;
			full[i * 13 + 3] = 3;
		}
		save("newgarden_plants.sav", full);
		save("newgarden_plants_1.sav", full);
		save("newgarden_plants_2.sav", full);
		enterGarden();
		assertEquals(1, sp.tap_t.archive[19]);
		assertEquals(1, sp.tap_t.archive[20]);
		int[] pots = new int[300];
		sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", pots);
		assertEquals(90, sp.m_play_scene.get_s(pots[150]));
	}

	@Test
	public void aTapBesideTheFourItemsOfTheWateringPopupSelectsNothing() {
		startToTitle();
		save("beans_open.sav", 1);
		sp.tap_t.garden = 4;
		enterGarden();
		tap(90, 120, 1);
		assertEquals(2, ng.newgarden.muhan_popup_check);
		// The x adds m_plantsOverHalfWidth, so the point stays beside the items at any display
		// width.
		tap(417 + ng.m_plantsOverHalfWidth, 169, 0.5);
		assertEquals(0, sp.tap_t.muhan_select_item);
	}

	@Test
	public void aClearedMissionAddsItsScoreOnce() {
		startToTitle();
		save("newgarden_score.sav", 0);
		sp.tap_t.mission_clear = 1;
		enterGarden();
		assertEquals(10, ng.newgarden_level.total_jumsu);
		// The default -1 comes back only when the file is missing, so 10 shows that the score was
		// written to the file and not just kept in memory.
		assertEquals(10, sp.m_garden_scene.Data_Load("newgarden_score.sav", -1));
	}

	@Test
	public void aFriendsGardenRecordsTheDayOfTheMonthForTheDailyReset() {
		startToTitle();
		save("newgarden_day_check.sav", 0);
		enterGarden();
		ng.newgarden.friend_view = 1;
		ng.Make_Friend_Data();
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), sp.m_garden_scene.Data_Load("newgarden_day_check.sav", -1));
	}

	@Test
	public void theRightCardsUsedRareSeedSaysUsedNotLocked() {
		startToTitle();
		save("open_rare.sav", new int[4]);
		save("open_rare_1.sav", new int[] { 1 });
		save("use_rare_seed_1.sav", new int[] { 1 });
		sp.tap_t.newgarden_plants_page = 8;
		enterGarden();
		tap(383, 131, 0.1);
		assertEquals(120, ng.newgarden.alertnum);
	}
}
