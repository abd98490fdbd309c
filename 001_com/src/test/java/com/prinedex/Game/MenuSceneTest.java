package com.prinedex.Game;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.nhncorp.SKSMILEPLANTS.GameTestBase;
import com.prinedex.config.CCScrollLayer;

import org.junit.Test;

/** The menu's seed-bag carousel, played through touches at the buttons' boxes. */
public class MenuSceneTest extends GameTestBase {
	CCScrollLayer scroller() {
		return sp.m_menu_scene.scroller;
	}

	void startToMenu() {
		startToTitle();
		titleToMenu();
	}

	/** Bags 0 and 1 open and empty, before the menu first loads them. */
	void twoEmptyBags() {
		int[] seed = { 2, 2, 1, 1, 1, 1 }, seed_num = new int[20];
		seed_num[19] = 1;
		sp.m_garden_scene.Data_Save("menu_seed.sav", seed);
		sp.m_garden_scene.Data_Save("seednum.sav", seed_num);
	}

	/** The right part of the bag on show, drawn from m_screenWidth/2-70 to m_screenWidth/2+66. */
	void tapBag(double then) {
		tap(sp.m_screenWidth / 2 + 55, 140, then);
	}

	@Test
	public void dragTurnsThePageAndBackReturnsToTitle() {
		startToMenu();
		drag(400, 150, 200, 150, 1);
		assertEquals(1, sp.tap_t.page);
		tap(20, 290, 1); // back
		assertScene(Plants_Menu_Scene.TITLE, sp.m_title_scene);
	}

	@Test
	public void aDragOnTheSecondPageFollowsTheFinger() {
		startToMenu();
		drag(400, 150, 200, 150, 1);
		float page2 = scroller().getPosition().x;
		touch(MotionEvent.ACTION_DOWN, 400, 150);
		touch(MotionEvent.ACTION_MOVE, 390, 150);
		touch(MotionEvent.ACTION_MOVE, 380, 150);
		assertEquals(page2 - 20, scroller().getPosition().x, 0);
	}

	@Test
	public void archivesEarnedBeforeTheStartStayWhenTheMenuOpens() {
		startToTitle();
		int[] archive = new int[100];
		archive[30] = 1;
		sp.m_garden_scene.Data_Save("archive.sav", archive);
		titleToMenu();
		assertEquals(1, sp.tap_t.archive[30]);
	}

	@Test
	public void aBagWithSeedsEntersThePlaySceneWithTheChosenStage() {
		startToMenu();
		tapBag(2);
		assertScene(Plants_Menu_Scene.GAME, sp.m_play_scene);
		// Until the new garden opens, the first bag plays stage 0 in garden 0.
		assertEquals(0, sp.tap_t.stage_num);
		assertEquals(0, sp.tap_t.garden);
		assertEquals(2, sp.tap_t.seed_num[0]);
	}

	@Test
	public void seedsAreBoughtWithCoinsAndTooFewCoinsLeadToTheStore() {
		startToTitle();
		twoEmptyBags();
		titleToMenu();
		tapBag(1);
		tap(360, 130, 1); // three seeds for 80 of the 100 starting coins
		assertEquals(20, sp.m_play_scene.get_m());
		assertEquals(3, sp.tap_t.seed_num[0]);

		drag(400, 150, 200, 150, 1);
		tapBag(1);
		tap(160, 130, 1); // one seed of bag 1 costs 60
		assertEquals(1, sp.tap_t.alert_jong);
		tap(200, 110, 2); // "go to store"
		assertScene(Plants_Menu_Scene.STORE, sp.m_store_scene);
		assertEquals(20, sp.m_play_scene.get_m());
		assertEquals(0, sp.tap_t.seed_num[1]);

		restart(5);
		assertEquals(3, sp.tap_t.seed_num[0]);
		assertEquals(20, sp.m_play_scene.get_m());
	}

	@Test
	public void aLockedBagIsOfferedForSaleAndAnUnpaidPurchaseUnlocksNothing() {
		startToMenu();
		drag(400, 150, 200, 150, 1);
		tapBag(1);
		assertEquals(3, sp.tap_t.alert_jong);
		tap(200, 110, 1); // yes, buy the bag
		assertEquals("kg.smile7", sp.getPurchaseId());
		int[] seed = new int[20];
		sp.m_garden_scene.Data_Load("menu_seed.sav", seed);
		assertEquals(1, seed[1]);
		assertEquals(1, sp.tap_t.seed[1]);
	}

	@Test
	public void aSavedStageIsResumed() {
		startToTitle();
		sp.m_garden_scene.Data_Save("stage_save.sav", 1);
		sp.m_garden_scene.Data_Save("play_jong.sav", 7);
		titleToMenu();
		assertEquals(6, sp.tap_t.alert_jong);
		tap(200, 110, 2); // yes, go on with it
		assertScene(Plants_Menu_Scene.GAME, sp.m_play_scene);
		assertEquals(7, sp.tap_t.play_jong); // the saved seed kind is played
	}

	@Test
	public void storeButtonOpensTheStore() {
		startToMenu();
		tap(450, 300, 1); // store
		assertScene(Plants_Menu_Scene.STORE, sp.m_store_scene);
	}

	@Test
	public void gardenButtonReachesGardenSelectAndItsBackReturns() {
		startToMenu();
		tap(400, 300, 1); // garden, left of the store box
		assertScene(Plants_Menu_Scene.GARDEN_SELECT, sp.m_gardenselect_scene);
		tap(20, 305, 1.5); // garden select's back
		assertScene(Plants_Menu_Scene.MENU, sp.m_menu_scene);
	}
}
