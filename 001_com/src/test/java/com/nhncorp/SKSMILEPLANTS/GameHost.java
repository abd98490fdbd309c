package com.nhncorp.SKSMILEPLANTS;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Host driver: starts the game under Robolectric in an 800x480 landscape display, runs the main
 * looper for -Dseconds (default 8), plays -Dscript and saves a PNG of the game view after each
 * step and at the end under target/gamehost/. Left out of the default test run.
 *
 * Script: steps separated by ';', each "SECONDS ACTION", with ACTION one of
 * "tap X Y", "drag X1 Y1 X2 Y2" (view pixels, origin top-left), "back", "ok", "cancel"
 * (the shown dialog's positive or negative button), "pause", "resume", "shot", "save FILE N1,N2,..."
 * (writes the ints as the save file FILE, as the game's Data_Save does: state a scene reads on entry).
 * Example: -Dscript="5 tap 60 285;7 shot"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameHost {
	static final long STEP_MS = 1000 / 60;
	ActivityController<SmilePlants> controller;
	View view;
	Dialog lastDialog;
	int shots;
	File out = new File("target/gamehost");

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		out.mkdirs();
		double seconds = Double.parseDouble(System.getProperty("seconds", "8"));
		String script = System.getProperty("script", "");
		controller = Robolectric.buildActivity(SmilePlants.class).setup();
		view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		long start = SystemClock.uptimeMillis();
		for (String step : script.split(";")) {
			String[] w = step.trim().split("\\s+");
			if (w.length < 2) continue;
			runUntil(start + (long) (Double.parseDouble(w[0]) * 1000));
			act(w);
			idle(STEP_MS * 3);
			shot(w[0] + "-" + w[1]);
		}
		runUntil(start + (long) (seconds * 1000));
		shot("end");
	}

	void act(String[] w) {
		String a = w[1];
		System.out.println("[GameHost] " + String.join(" ", w));
		if (a.equals("tap")) {
			touch(MotionEvent.ACTION_DOWN, f(w[2]), f(w[3]));
			idle(STEP_MS * 2);
			touch(MotionEvent.ACTION_UP, f(w[2]), f(w[3]));
		} else if (a.equals("drag")) {
			float x1 = f(w[2]), y1 = f(w[3]), x2 = f(w[4]), y2 = f(w[5]);
			touch(MotionEvent.ACTION_DOWN, x1, y1);
			for (int i = 1; i <= 10; i++) {
				idle(STEP_MS);
				touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			}
			touch(MotionEvent.ACTION_UP, x2, y2);
		} else if (a.equals("back")) {
			controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		} else if (a.equals("ok") || a.equals("cancel")) {
			Dialog d = ShadowDialog.getLatestDialog();
			if (d instanceof AlertDialog && d.isShowing())
				((AlertDialog) d).getButton(a.equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		} else if (a.equals("save")) {
			String[] v = w[3].split(",");
			int[] data = new int[v.length];
			for (int i = 0; i < v.length; i++) data[i] = Integer.parseInt(v[i]);
			controller.get().m_garden_scene.Data_Save(w[2], data);
		} else if (a.equals("pause")) {
			controller.pause();
		} else if (a.equals("resume")) {
			controller.resume();
		}
	}

	static float f(String s) { return Float.parseFloat(s); }

	void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	void runUntil(long when) {
		while (SystemClock.uptimeMillis() < when) idle(STEP_MS);
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d != lastDialog && d.isShowing()) {
			lastDialog = d;
			System.out.println("[GameHost] dialog: " + shadowOf(d).getTitle() + " / "
					+ (d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : ""));
		}
	}

	void shot(String name) throws Exception {
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		File f = new File(out, String.format("%02d-%s.png", shots++, name));
		try (FileOutputStream o = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println("[GameHost] saved " + f);
	}
}
