/*
 * Drives the whole activity through GameTestBase's start, tap, run and restart helpers and checks
 * what the title scene does: the first-start coin grant, its buttons, the gear's sub-menu,
 * platform login and achievements, restore from a local RestoreServer, the saved sound switch, web
 * links, the back-key quit dialog and music on pause. Taps use scene coordinates. Buttons anchored
 * to the right add sp.m_screenOverWidth to x. Music is followed through ShadowMediaPlayer
 * listeners that must be installed before the game starts.
 */
package com.prinedex.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ixrorio.hsp.mhg.UserState;
import com.ixrorio.hsp.mhg.impl.MobileIxrorioImpl;
import com.ixrorio.hsp.mhg.impl.MobileIxrorioNomadImpl;
import com.nhncorp.SKSMILEPLANTS.GameTestBase;
import com.prinedex.restore.RestoreServer;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The game's start, the title scene's buttons and the back key, played through the activity. */
public class TitleSceneTest extends GameTestBase {
	/**
	 * The last MediaPlayer the game created; null until hearMusic's listener has seen one.
	 */
	MediaPlayer music;

	/** Gives MediaPlayer.create a one-second sound and keeps the last player made. */
	void hearMusic() {
		// Every data source gets a 1000 ms duration, so the shadow has media info for whatever
		// sound the game loads.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Tests call hearMusic before startToTitle so that the title's own player is the one
		// caught here.
		ShadowMediaPlayer.setCreateListener((MediaPlayer p, ShadowMediaPlayer s) -> music = p);
	}

	boolean musicPlaying() {
		// Only the STARTED state counts, so a player that exists but was paused or stopped reads
		// as silent.
		return music != null && shadowOf(music).getState() == ShadowMediaPlayer.State.STARTED;
	}

	Plants_Title_Scene title() {
		return sp.m_title_scene;
	}

	/** A tap on a box {x, y, width, height} of the scene's hit tests, at its middle. */
	void tapBox(float x, float y, float w, float h, double then) {
		// For example, tapBox(18, 50, 108, 30, ...) taps at (72, 65), the same point
		// StoreSceneTest taps for the store button.
		tap(x + w / 2, y + h / 2, then);
	}

	void tapGear(double then) {
		// The gear sits at the right edge, so its box shifts by the screen's extra width; the tap
		// lands at (450 + over, 18.5).
		tapBox(430 + sp.m_screenOverWidth, 0, 40, 37, then);
	}

	/** Opens the gear's sub-menu and taps its button i (0 FAQ, 1 notice, 2 sound, 3 info). */
	void tapSetting(int i) {
		tapGear(1);
		// config_on reads 2 once the gear has opened the sub-menu; the calling tests check it
		// falls back to 0 after FAQ or notice.
		assertEquals(2, title().config_on);
		// Buttons stack upward 41 apart from y 164 and are tapped at their centres: i 0 at (457 +
		// over, 186), i 3 at (457 + over, 63).
		tapBox(435 + sp.m_screenOverWidth, 164 - 41 * i, 44, 44, 1);
	}

	@Test
	public void startShowsLogoThenTitleAndGrantsCoinsOnce() {
		// One second in, the logo still runs; four more seconds reach the title, whose scene
		// number in tap_t is 3.
		start(1);
		assertTrue(sp.m_logo_scene.isRunning());
		run(4);
		assertTrue(title().isRunning());
		assertEquals(3, sp.tap_t.scene);
		assertEquals(Plants_Title_Scene.MONEY_START, sp.m_play_scene.get_m());

		// 70 is the 100 coins granted at first start minus these 30, which shows the restart did
		// not grant them again.
		sp.m_play_scene.Insert_Money(-30);
		restart(5);
		assertTrue(title().isRunning());
		assertEquals(70, sp.m_play_scene.get_m());
		// The platform, kept by the process, signs in again for the new activity.
		assertEquals(UserState.ConnectState.ONLINE, sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState());
	}

	@Test
	public void playOpensMenuAndStoreOpensStore() {
		startToTitle();
		titleToMenu();
		assertTrue(sp.m_menu_scene.isRunning());

		// The menu's 52x52 back box returns to the title; the store button then leads to scene 5.
		tapBox(0, 268, 52, 52, 2);
		assertTrue(title().isRunning());
		tapBox(18, 50, 108, 30, 3);
		assertTrue(sp.m_store_scene.isRunning());
		assertEquals(5, sp.tap_t.scene);
	}

	@Test
	public void gardenAlertsUntilOpenedThenOpensNewGarden() {
		startToTitle();
		// Before newgarden_open.sav holds 1, the garden button only raises alert 1 and the title
		// keeps running; the alert's button closes it.
		tapBox(18, 90, 108, 30, 1);
		assertEquals(1, title().alert_popup);
		assertTrue(title().isRunning());
		tapBox(185, 91, 110, 38, 1);
		assertEquals(0, title().alert_popup);

		sp.m_garden_scene.Data_Save("newgarden_open.sav", 1);
		tapBox(18, 90, 108, 30, 3);
		assertTrue(sp.m_newgarden_scene.isRunning());
		assertEquals(6, sp.tap_t.scene);
	}

	@Test
	public void achievementsAndLoginButtonGoToThePlatform() {
		startToTitle();
		// Online: the achievements button unlocks the reached archives on the platform, by number;
		// the stand-in has no page to show.
		sp.m_play_scene.Insert_Archive(4);
		sp.m_play_scene.Insert_Archive(16);
		tapBox(18, 5, 108, 30, 1);
		MobileIxrorioNomadImpl server = sp.m_plantsIxrorio.mobileIxrorioNomad;
		// The archive numbers reach the platform as strings; set equality ignores their order.
		assertEquals(new TreeSet<String>(Arrays.asList("16", "4")),
				server.getAchievements(sp.m_plantsIxrorio.mobileIxrorio.getMemberNo()));
		assertTrue(title().isRunning());

		// Offline, as after a failed login: the platform button logs in, showing progress until it answers.
		((MobileIxrorioImpl) sp.m_plantsIxrorio.mobileIxrorio).setConnectState(UserState.ConnectState.OFFLINE);
		// Offline and not logged in, the bottom-left button starts a login instead of opening
		// anything.
		sp.m_plantsIxrorio.isLogined = false;
		// The progress dialog appears on the press itself; run(1) after the release lets the login
		// answer, and the dialog is gone.
		touch(MotionEvent.ACTION_DOWN, 58, 300);
		assertEquals("로그인 중입니다.", dialogMessage().toString());
		touch(MotionEvent.ACTION_UP, 58, 300);
		run(1);
		assertEquals(UserState.ConnectState.ONLINE, sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState());
		assertNull(dialog());
	}

	/** The info page's restore, which asks the server on its own thread, until its dialog shows. */
	void restore() throws InterruptedException {
		tap(25, 25, 1);
		// The restore answers on another thread, so this polls up to 100 times with 50 ms sleeps
		// plus 0.05 s of game time, about five seconds, until a dialog shows.
		for (int i = 0; i < 100 && dialog() == null; i++) {
			Thread.sleep(50);
			run(0.05);
		}
	}

	@Test
	public void settingsOpenFaqNoticeAndInfoWithRestore() throws Exception {
		startToTitle();
		tapSetting(0);
		assertEquals(0, title().config_on);
		tapSetting(1);
		assertEquals(0, title().config_on);

		tapSetting(3);
		// The info page is open: btn_check_info 1 and the view slid 240 to the left.
		assertEquals(1, title().btn_check_info);
		assertEquals(-240, title().move_x);
		RestoreServer server = new RestoreServer(0).point();
		// The server is stopped in finally, so a failing assertion does not leave it running for
		// later tests.
		try {
			// 500 coins kept for this member must show up as exactly 500 more than before the
			// restore, with the matching dialog.
			server.keep("receive.php", sp.m_plantsIxrorio.mobileIxrorio.getMemberNo(), 500);
			int coins = sp.m_play_scene.get_m();
			restore();
			assertEquals(coins + 500, sp.m_play_scene.get_m());
			assertEquals("500 코인이 충전되었습니다.", dialogMessage().toString());
		} finally {
			server.stop();
		}
		// The gear closes the info page and slides the view back to 0.
		tapGear(1);
		assertEquals(0, title().btn_check_info);
		assertEquals(0, title().move_x);
	}

	@Test
	public void aRestoredGardenKeepsTheGardensOpenedBefore() throws Exception {
		startToTitle();
		int[] open = new int[10];
		// Only entry 0 is set before the restore. Afterwards it still holds 2 and entry 1 holds
		// the restored garden 2.
		open[0] = 2;
		sp.m_garden_scene.Data_Save("open_rare_1.sav", open);
		tapSetting(3);
		RestoreServer server = new RestoreServer(0).point();
		try {
			server.keep("receive-garden.php", sp.m_plantsIxrorio.mobileIxrorio.getMemberNo(), 2);
			restore(); // no coins, no stars, then garden 2
			assertEquals("가든이 복구되었습니다.", dialogMessage().toString());
		} finally {
			server.stop();
		}
		sp.m_garden_scene.Data_Load("open_rare_1.sav", open);
		assertEquals(2, open[0]);
		assertEquals(2, open[1]);
	}

	@Test
	public void soundSwitchIsSavedAndReadBack() {
		hearMusic();
		startToTitle();
		assertTrue(musicPlaying());
		tapSetting(2);
		// Sound 1 means off, and the music player is no longer started.
		assertEquals(1, sp.tap_t.sound);
		assertFalse(musicPlaying());

		restart(5);
		// The value survives the restart, so it is read back from the save file.
		assertEquals(1, sp.tap_t.sound);
		assertFalse(musicPlaying());
		tapSetting(2);
		// The load's default is 1, so reading 0 proves the second tap saved the switch back on.
		assertEquals(0, sp.m_garden_scene.Data_Load("sound_check.sav", 1));
		assertTrue(musicPlaying());
	}

	@Test
	public void webLinksOpenTheBrowser() {
		startToTitle();
		// Both link buttons are 40x40 at y 280, right-anchored: Facebook at x 394 and Twitter at x
		// 432, each plus the extra width.
		tapBox(394 + sp.m_screenOverWidth, 280, 40, 40, 0.5);
		Intent facebook = shadowOf(sp).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertEquals(Plants_Title_Scene.FACEBOOK_URL, facebook.getDataString());
		tapBox(432 + sp.m_screenOverWidth, 280, 40, 40, 0.5);
		assertEquals(Plants_Title_Scene.TWITTER_URL, shadowOf(sp).getNextStartedActivity().getDataString());
	}

	/** From the title into a stage: play, then the menu's first seed bag. */
	void enterStage() {
		titleToMenu();
		// The menu's first seed bag (170, 65, 136x148); six seconds let the stage load.
		tapBox(170, 65, 136, 148, 6);
		assertTrue(sp.m_play_scene.isRunning());
	}

	@Test
	public void backKeyAsksToQuitAndNoKeepsPlaying() {
		startToTitle();
		sp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("스마일 플랜츠", shadowOf(dialog()).getTitle().toString());
		assertEquals("게임을 종료하시겠습니까?", dialogMessage().toString());
		press(NO, 0.1);
		assertNull(dialog());
		// stop_time still grows after run(1), so choosing NO leaves the title ticking rather than
		// paused.
		int ticks = title().stop_time;
		run(1);
		assertTrue(title().stop_time > ticks);

		// In a stage too.
		enterStage();
		sp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("게임을 종료하시겠습니까?", dialogMessage().toString());
		press(NO, 0.1);
		assertTrue(sp.m_play_scene.isRunning());
	}

	@Test
	public void pauseAndResumeStopAndRestartMusic() {
		hearMusic();
		startToTitle();
		// Pausing the activity must stop the title music and resuming must start it again.
		controller.pause();
		assertFalse(musicPlaying());
		controller.resume();
		assertTrue(musicPlaying());
	}
}
