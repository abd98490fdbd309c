package com.nhncorp.SKSMILEPLANTS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nhn.ixrorio.GameSampleActivity;
import com.prinedex.Game.Plants_Menu_Scene;
import com.prinedex.engine.EF_Graphics;

import java.lang.reflect.Field;
import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the game as its launcher does, in an 800x480 landscape display, and plays it: the main
 * looper runs in animation steps, touches go to the game view at design coordinates (480x320
 * widened to the display's aspect, y up, as the scenes' hit boxes are written).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTestBase {
	protected static final long STEP_MS = 1000 / 60;
	protected ActivityController<SmilePlants> controller;
	protected SmilePlants sp;
	protected View view;

	/** A game test leaves no sprites' texture pages in use to a later test of the sprite layer. */
	@After
	public void freshGraphics() throws Exception {
		Field graphics = EF_Graphics.class.getDeclaredField("s_graphics");
		graphics.setAccessible(true);
		graphics.set(null, null);
	}

	/** Builds and resumes the activity, then runs it for the given seconds. */
	protected SmilePlants start(double seconds) {
		GameSampleActivity.m_plantsHangme = null; // a new process would start without the platform glue
		// The manifest's normal permissions, which a device grants at install.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
				android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.ACCESS_WIFI_STATE,
				android.Manifest.permission.CHANGE_WIFI_STATE);
		controller = Robolectric.buildActivity(SmilePlants.class).setup();
		sp = controller.get();
		view = ((ViewGroup) sp.findViewById(android.R.id.content)).getChildAt(0);
		run(seconds);
		return sp;
	}

	/** Starts the game and waits on the title scene (logo, then title at tick 100). */
	protected SmilePlants startToTitle() {
		return start(5);
	}

	protected void run(double seconds) {
		long end = SystemClock.uptimeMillis() + (long) (seconds * 1000);
		while (SystemClock.uptimeMillis() < end)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
	}

	protected float px(float x) {
		return x * view.getWidth() / sp.m_screenWidth;
	}

	protected float py(float y) {
		return (sp.m_screenHeight - y) * view.getHeight() / sp.m_screenHeight;
	}

	protected void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, px(x), py(y), 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap at a design point, then the given seconds of play. */
	protected void tap(float x, float y, double then) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(0.05);
		touch(MotionEvent.ACTION_UP, x, y);
		run(then);
	}

	/** A drag between design points in ten moves, then the given seconds of play. */
	protected void drag(float x1, float y1, float x2, float y2, double then) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			run(0.02);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(then);
	}

	/** The dialog on screen, or null. */
	protected AlertDialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
	}

	protected CharSequence dialogMessage() {
		AlertDialog d = dialog();
		return d == null ? null : shadowOf(d).getMessage();
	}

	/** Presses the shown dialog's button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE). */
	protected void press(int which, double then) {
		dialog().getButton(which).performClick();
		run(then);
	}

	/** Ends this activity and starts a new one in the same app (the save files stay). */
	protected SmilePlants restart(double seconds) {
		controller.pause().stop().destroy();
		return start(seconds);
	}

	/** The game is in the scene numbered scene and the director runs the layer's scene. */
	protected void assertScene(int scene, CCNode layer) {
		assertEquals(scene, sp.tap_t.scene);
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().contains(layer));
	}

	/** The title's play button (18,128,108x30), then the menu. */
	protected void titleToMenu() {
		tap(72, 143, 2);
		assertEquals(Plants_Menu_Scene.MENU, sp.tap_t.scene);
	}

	/** The title's garden button (18,90,108x30), with the new garden open and its tutorial seen. */
	protected void titleToNewgarden() {
		sp.m_garden_scene.Data_Save("newgarden_open.sav", 1);
		sp.m_garden_scene.Data_Save("newgarden_tutorial.sav", 1);
		tap(70, 105, 3);
		assertScene(Plants_Menu_Scene.NEWGARDEN, sp.m_newgarden_scene);
	}

	protected static final int YES = DialogInterface.BUTTON_POSITIVE, NO = DialogInterface.BUTTON_NEGATIVE;
}
