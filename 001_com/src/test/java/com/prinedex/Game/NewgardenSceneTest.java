/*
 * Plays the new garden through taps after startToTitle. Each case is prepared first, by writing
 * save files or adding platform friends. Results are checked in tap_t, in the scene's fields and
 * in the save files read back. Coordinates are design points; several add m_screenOverWidth or
 * m_screenWidth so they follow the widened display.
 */
package com.prinedex.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixrorio.hsp.mhg.impl.MobileIxrorioNomadImpl;
import com.nhncorp.SKSMILEPLANTS.GameTestBase;

import org.junit.Before;
import org.junit.Test;

/** The new garden, entered from the title's garden button with its state set up in the save files. */
public class NewgardenSceneTest extends GameTestBase {
	Plants_Garden_Scene saves;
	Plants_Newgarden_Scene ng;

	@Before
	public void openGarden() {
		startToTitle();
		saves = sp.m_garden_scene;
		ng = sp.m_newgarden_scene;
	}

	/**
	 * Reads one 13-int plant record, laid out as in the plant test's comment. Any values the file
	 * lacks stay 0.
	 */
	int[] plant(String file) {
		int[] p = new int[13];
		saves.Data_Load(file, p);
		return p;
	}

	/** The pot button, the shop's fourth pot (50 coins), then yes. */
	void buyFourthPot() {
		tap(424 + sp.m_screenOverWidth + 37, 42, 1);
		assertEquals(1, sp.tap_t.pot_view);
		// Slots are 94 wide starting at x 3, so the fourth slot (index 3) is centred at 3 + 282 +
		// 47 = 332.
		tap(3 + 3 * 94 + 47, 160, 1);
		tap(sp.m_screenWidth / 2 - 50, 130, 1);
	}

	@Test
	public void ratingPromptThenSwitchGardensAndBack() {
		// Three planted plants bring up the rating prompt on entry; pressing NO must store
		// norating 1.
		saves.Data_Save("insert_plants_num.sav", 3);
		titleToNewgarden();
		assertNotNull(dialogMessage());
		press(NO, 0.5);
		assertEquals(1, saves.Data_Load("norating.sav", 0));
		tap(312, 297, 1); // the beanstalk tab, not bought
		// The unbought tab is refused with an alert. The next tap dismisses it, and the tab at x
		// 196 then switches to garden 2.
		assertEquals(140, ng.newgarden.alertnum);
		tap(sp.m_screenWidth / 2 + 55, 130, 1);
		tap(196, 297, 2);
		assertEquals(2, ng.newgarden.menu_select);
		assertEquals(2, sp.tap_t.garden);
		tap(26, 286, 2);
		assertScene(3, sp.m_title_scene);
	}

	@Test
	public void firstTimeTipShowsAgainAfterLaterAndNotAfterGotIt() {
		// Unlike titleToNewgarden, only the open save is written, so the first-time tip is still
		// due.
		saves.Data_Save("newgarden_open.sav", 1);
		tap(70, 105, 3);
		assertEquals(1, sp.tap_t.newgarden_tutorial);
		tap(sp.m_screenWidth / 2 + 115, 205, 1); // LATER (y 190..220)
		// LATER hides the tip without saving, so the tip comes back on the next visit.
		assertEquals(0, sp.tap_t.newgarden_tutorial);
		tap(26, 286, 2);
		tap(70, 105, 3);
		assertEquals(1, sp.tap_t.newgarden_tutorial);
		tap(sp.m_screenWidth / 2 + 135, 235, 1); // GOT IT (y 220..250)
		assertEquals(1, saves.Data_Load("newgarden_tutorial.sav", 0));
	}

	@Test
	public void archivesEarnedBeforeTheStartStayWhenTheGardenOpens() {
		int[] archive = new int[100];
		archive[30] = 1;
		saves.Data_Save("archive.sav", archive);
		titleToNewgarden();
		assertEquals(1, sp.tap_t.archive[30]);
	}

	@Test
	public void plantPaysCoinsThenShowsInfoAndWearsACostume() {
		// jong, costume, size, star, year, month, day, status, potnum, costume_on[3], money
		saves.Data_Save("newgarden_plants.sav", new int[] { 1, 0, 0, 1, 2012, 5, 1, 0, 0, 1, 0, 0, 30 });
		titleToNewgarden();
		int coins = sp.m_play_scene.get_m();
		tap(250, 100, 1);
		assertEquals(coins + 30, sp.m_play_scene.get_m());
		// Collecting the coins clears the money field at offset 12 of the saved record.
		assertEquals(0, plant("newgarden_plants.sav")[12]);
		tap(250, 100, 1);
		assertEquals(2, ng.newgarden.platns_popup);
		tap(130 + sp.m_screenOverWidth / 2 + 38, 110, 1);
		// Offset 9 is the first costume_on slot.
		assertEquals(2, plant("newgarden_plants.sav")[9]);
	}

	@Test
	public void potShopSellsAPotThatIsPlacedOnACard() {
		titleToNewgarden();
		int coins = sp.m_play_scene.get_m();
		buyFourthPot();
		tap(250, 100, 1); // the centre card gets it
		assertEquals(coins - 50, sp.m_play_scene.get_m());
		assertEquals(4, plant("newgarden_plants.sav")[8]);
	}

	@Test
	public void tooFewCoinsForAPotLeadToTheStore() {
		sp.m_play_scene.set_m(20);
		// Also writes tap_t.money, just changed by set_m, to newgarden_plants_num.sav, so the
		// garden starts with 20 coins.
		saves.Data_Save("newgarden_plants_num.sav", sp.tap_t.money);
		titleToNewgarden();
		buyFourthPot();
		assertEquals(99, ng.newgarden.alertnum);
		tap(sp.m_screenWidth / 2 - 50, 130, 2);
		assertScene(5, sp.m_store_scene);
		// The refused purchase leaves the coins as they were.
		assertEquals(20, sp.m_play_scene.get_m());
	}

	@Test
	public void friendListLoadsFromThePlatformAndVisitsAFriend() {
		((MobileIxrorioNomadImpl) sp.m_plantsIxrorio.mobileIxrorioNomad).addFriend(42, "Rose");
		titleToNewgarden();
		tap(30, 25, 1);
		assertEquals(3, sp.tap_t.newgarden_tutorial);
		tap(sp.m_screenWidth / 2 + 135, 215, 3); // the first-time tip's button
		assertEquals(1, saves.Data_Load("newgarden_friend_tutorial.sav", 0));
		assertEquals(4, sp.tap_t.newgarden_friend_view);
		// One added friend gives two entries, and the friend's nickname is at index 1.
		assertEquals(2, ng.friendcheck.friend_real_num);
		assertEquals("Rose", ng.friendcheck.nickname[1]);
		tap(380, 100, 3); // the right card: the friend
		assertEquals(1, ng.newgarden.friend_view);
		assertEquals(1, ng.newgarden.select_friend_num);
		tap(30, 25, 3);
		assertEquals(4, sp.tap_t.newgarden_friend_view);
		// Back from a friend's garden returns to the list; a second back leaves the friend view.
		tap(30, 25, 3);
		assertEquals(0, sp.tap_t.newgarden_friend_view);
		assertEquals(0, ng.newgarden.friend_view);
	}

	@Test
	public void beanstalkGardenRanksFriendsAndPlaysWithAnItem() {
		saves.Data_Save("seed_open.sav", 1);
		saves.Data_Save("beans_open.sav", 1);
		((MobileIxrorioNomadImpl) sp.m_plantsIxrorio.mobileIxrorioNomad).addFriend(42, "Rose");
		titleToNewgarden();
		int coins = sp.m_play_scene.get_m();
		tap(312, 297, 4);
		assertEquals(4, sp.tap_t.garden);
		assertEquals(3, ng.pageControl.numberOfPages);
		tap(90, 110, 1);
		assertEquals(2, ng.newgarden.muhan_popup_check);
		// The cast truncates half the extra width to a whole number before it is added to the item
		// offsets.
		float half = (int) (sp.m_screenOverWidth / 2);
		tap(half + 106 + 70 + 31, 170, 1);
		assertEquals(2, saves.Data_Load("muhan_select_item.sav", 0));
		tap(half + 189 + 55, 87, 3);
		assertScene(1, sp.m_play_scene);
		assertEquals(coins - 30, sp.m_play_scene.get_m());
		// The flag is loaded with default 1, so 0 shows that starting play wrote beans_open back
		// as 0.
		assertEquals(0, saves.Data_Load("beans_open.sav", 1));
	}

	@Test
	public void aBeanstalkItemCostingAllTheCoinsIsSelected() {
		saves.Data_Save("beans_open.sav", 1);
		sp.m_play_scene.set_m(30);
		saves.Data_Save("newgarden_plants_num.sav", sp.tap_t.money);
		sp.tap_t.garden = 4;
		titleToNewgarden();
		tap(90, 110, 1);
		// With exactly 30 coins, the 30-coin item is still selected, so a cost equal to the coins
		// is enough.
		tap((int) (sp.m_screenOverWidth / 2) + 106 + 70 + 31, 170, 1); // the second item, 30 coins
		assertEquals(2, sp.tap_t.muhan_select_item);
	}
}
