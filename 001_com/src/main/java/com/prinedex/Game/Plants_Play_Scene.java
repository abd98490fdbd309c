package com.prinedex.Game;

import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import org.cocos2d.layers.CCScene;

/**
 * The play scene (scene 1). It holds what the other scenes use: the screen size lcd, the hit
 * test, the coin and star counts and the archives. The stage itself is not part of it.
 */
public class Plants_Play_Scene extends SmilePlantsLayer {
	SmilePlants m_sp;
	public t_lcd lcd;
	Plants_Menu_Scene.t_ptap tap_t;

	/**
	 * Bag page of each stage number: stages 0-2 and the rare 9 are bag 0, 3-5 and 10 bag 1, 6-8
	 * and 11 bag 2, 12-15 bag 3.
	 */
	static final int[] stage_page = { 0, 0, 0, 1, 1, 1, 2, 2, 2, 0, 1, 2, 3, 3, 3, 3 };

	public class t_lcd {
		public int x, y;
	}

	/** Runs in onCreate before the sprites load and before m_garden_scene exists. */
	public Plants_Play_Scene(SmilePlants sp) {
		m_sp = sp;
		SetSmilePlants(m_sp);
		lcd = new t_lcd();
	}

	@Override
	public CCScene scene() {
		tap_t = m_sp.tap_t;
		CCScene scene = CCScene.node_2();
		scene.addChild(this);
		dealloc();
		init();
		return scene;
	}

	public void init() {
		tap_t.scene = Plants_Menu_Scene.GAME;
		EF_ChangeScene(this);
		EF_ReleaseAllTexture();
	}

	@Override
	public void dealloc() {
		DelAll();
		m_sp.m_plants_util.heapMemoryLog();
	}

	/**
	 * a and b are boxes {x, y, width, height}. Boxes that only touch count as a hit: a touch box
	 * up to its own size outside a button still presses it.
	 */
	public boolean checkCollision(int[] a, int[] b) {
		return a[0] <= b[0] + b[2] && b[0] <= a[0] + a[2] && a[1] <= b[1] + b[3] && b[1] <= a[1] + a[3];
	}

	/**
	 * Coins are kept in tap_t.money as their ten decimal digits, lowest first, each XORed with
	 * tap_t.key; newgarden_plants_num.sav holds that array.
	 */
	public int get_m() {
		int m = 0;
		for (int i = m_sp.tap_t.money.length - 1; i >= 0; i--)
			m = m * 10 + (m_sp.tap_t.money[i] ^ m_sp.tap_t.key);
		return m;
	}

	public void set_m(int m) {
		for (int i = 0; i < m_sp.tap_t.money.length; i++) {
			m_sp.tap_t.money[i] = (m % 10) ^ m_sp.tap_t.key;
			m /= 10;
		}
	}

	/** Adds num coins (num < 0 takes them) and saves them. */
	public void Insert_Money(int num) {
		set_m(get_m() + num);
		m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", m_sp.tap_t.money);
	}

	/**
	 * The star total is stored XORed with tap_t.key in slot 150 of newgarden_pot_s.sav, among
	 * slots of random values XORed the same way.
	 */
	public int set_s(int s) {
		return s ^ m_sp.tap_t.key;
	}

	public int get_s(int s) {
		return s ^ m_sp.tap_t.key;
	}

	/** Marks archive num as reached and saves archive.sav. */
	public void Insert_Archive(int num) {
		if (m_sp.tap_t.archive[num] != 0)
			return;
		m_sp.tap_t.archive[num] = 1;
		m_sp.m_garden_scene.Data_Save("archive.sav", m_sp.tap_t.archive);
	}

	/** Unlocks every reached archive on the platform, by its number, when the player is online. */
	public void Send_Archive() {
		if (m_sp.m_plantsIxrorio == null || m_sp.m_plantsIxrorio.mobileIxrorio == null
				|| m_sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState() != UserState.ConnectState.ONLINE)
			return;
		m_sp.m_garden_scene.Data_Load("archive.sav", m_sp.tap_t.archive);
		for (int i = 0; i < m_sp.tap_t.archive.length; i++)
			if (m_sp.tap_t.archive[i] != 0)
				m_sp.m_plantsIxrorio.mobileIxrorio.unlockAchievement(m_sp, "" + i);
	}

	/** Clears the saved stage in progress, as the menu's "no" to resuming does. */
	public void Make_Save_Init() {
		int end_s = 0;
		m_sp.m_garden_scene.Data_Save("stage_save.sav", end_s);
	}

	/** Price of one seed of the stage's bag: 30 coins times the bag number, counted from 1. */
	public int Seed_Price(int stage) {
		if (stage < 0 || stage >= stage_page.length)
			return 30;
		return 30 * (stage_page[stage] + 1);
	}

	/** The back key's quit dialog over the play; the stage that would pause is not part of this scene. */
	public void backKeyPlay() {
	}

	/** onPause in a stage; the stage that would pause is not part of this scene. */
	public void pausePlay() {
	}
}
