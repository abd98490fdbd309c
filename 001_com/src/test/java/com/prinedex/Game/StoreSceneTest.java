package com.prinedex.Game;

import static org.junit.Assert.assertEquals;

import com.nhncorp.SKSMILEPLANTS.GameTestBase;

import org.junit.Test;

/** The store, entered from the title's store button, played through touches at its boxes. */
public class StoreSceneTest extends GameTestBase {
	/** The title's store button, then the window slides open. */
	Plants_Store_Scene toStore() {
		tap(72, 65, 2.5);
		assertScene(Plants_Menu_Scene.STORE, sp.m_store_scene);
		return sp.m_store_scene;
	}

	Plants_Store_Scene startToStore() {
		startToTitle();
		return toStore();
	}

	/** Taps a tile, then the alert's confirm button. */
	void buy(float x, float y) {
		tap(x, y, 0.5);
		tap(200, 120, 1);
	}

	int recharge() {
		return sp.m_garden_scene.Data_Load("recharge.sav", 0);
	}

	@Test
	public void coinPackIsAskedForAndAnUnpaidPurchaseGivesNoCoins() {
		Plants_Store_Scene store = startToStore();
		tap(90, 220, 0.5); // the 100-coin pack
		assertEquals(8, store.store.alert_select);
		tap(200, 120, 1); // confirm
		assertEquals("kg.smile1", sp.getPurchaseId());
		assertEquals(0, store.store.alert_select);
		assertEquals(100, sp.m_play_scene.get_m());
	}

	@Test
	public void rechargeIsBoughtWithCoinsUntilTheyRunShort() {
		startToStore();
		int before = recharge();
		buy(100, 90); // recharge, for the 100 starting coins
		assertEquals(0, sp.m_play_scene.get_m());
		assertEquals(before + 3, recharge());
		sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", sp.tap_t.money);
		assertEquals(0, sp.m_play_scene.get_m());

		buy(100, 90); // 100 coins wanted, none left: the notice, nothing bought
		assertEquals(1, sp.m_store_scene.store.alert_select);
		assertEquals(before + 3, recharge());
	}

	@Test
	public void itemIsAskedForUnpaidAndAnOwnedOneShowsTheNotice() {
		startToTitle();
		sp.m_garden_scene.Data_Save("item_check.sav", new int[] { 0, 1, 0 }); // the second item owned
		Plants_Store_Scene store = toStore();
		buy(180, 90); // the bones box
		assertEquals("kg.smile10", sp.getPurchaseId());
		assertEquals(0, store.store.alert_select);
		int[] owned = new int[3];
		sp.m_garden_scene.Data_Load("item_check.sav", owned);
		assertEquals(0, owned[0]);

		tap(260, 90, 0.5); // the plus-coin item
		assertEquals(2, store.store.alert_select);
	}

	@Test
	public void backReturnsToTitle() {
		startToStore();
		tap(20, 300, 1); // back
		assertScene(Plants_Menu_Scene.TITLE, sp.m_title_scene);
	}
}
