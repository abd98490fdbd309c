package com.nhncorp.SKSMILEPLANTS;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ixrorio.hsp.mhg.impl.MobileIxrorioNomadImpl;
import com.prinedex.restore.RestoreServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: runs the game as its launcher does, in an 800x480 landscape display, for
 * -Dseconds (default 8) of game time kept no faster than real time, so that answers from the
 * game's own threads arrive as on a device. It plays -Dscript and saves a PNG of the game view
 * after each step and at the end under target/gamehost/, printing the log and each dialog that
 * opens (its class, and its title and message where it has them). Left out of the default test
 * run:
 * mvn -B test -Dtest=GameHost -Dscript="..."
 *
 * Script: steps separated by ';', each "SECONDS ACTION", ACTION one of "tap X Y",
 * "drag X1 Y1 X2 Y2" (view pixels, origin top-left), "back", "ok", "cancel" (the dialog's
 * positive or negative button), "pause", "resume", "shot", "save FILE N1,N2,..." (writes the
 * ints as the save file FILE, as the game's Data_Save does: state a scene reads on entry),
 * "friend MEMBERNO NICKNAME" (makes a member the player's friend on the platform stand-in),
 * "restore PAGE AMOUNT" (the restore stand-in keeps AMOUNT for the signed-in player on PAGE,
 * one of RestoreServer.PAGES).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameHost extends GameTestBase {
	Dialog lastDialog;
	int shots;
	File out = new File("target/gamehost");
	RestoreServer restore;
	long begin, realBegin;

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		out.mkdirs();
		restore = new RestoreServer(0).point(); // the title's restore asks this loopback stand-in
		start(0);
		begin = SystemClock.uptimeMillis();
		realBegin = System.nanoTime();
		for (String step : System.getProperty("script", "").split(";")) {
			String[] w = step.trim().split("\\s+");
			if (w.length < 2) continue;
			runUntil(begin + (long) (Double.parseDouble(w[0]) * 1000));
			act(w);
			runUntil(SystemClock.uptimeMillis() + 50);
			shot(w[0] + "-" + w[1]);
		}
		runUntil(begin + (long) (Double.parseDouble(System.getProperty("seconds", "8")) * 1000));
		shot("end");
	}

	void act(String[] w) {
		System.out.println("[GameHost] " + String.join(" ", w));
		switch (w[1]) {
		case "tap":
			press(MotionEvent.ACTION_DOWN, f(w[2]), f(w[3]));
			runUntil(SystemClock.uptimeMillis() + 50);
			press(MotionEvent.ACTION_UP, f(w[2]), f(w[3]));
			break;
		case "drag":
			float x1 = f(w[2]), y1 = f(w[3]), x2 = f(w[4]), y2 = f(w[5]);
			press(MotionEvent.ACTION_DOWN, x1, y1);
			for (int i = 1; i <= 10; i++) {
				runUntil(SystemClock.uptimeMillis() + 20);
				press(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			}
			press(MotionEvent.ACTION_UP, x2, y2);
			break;
		case "back":
			sp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			break;
		case "ok":
		case "cancel":
			if (dialog() != null) press(w[1].equals("ok") ? YES : NO, 0);
			break;
		case "save":
			String[] v = w[3].split(",");
			int[] data = new int[v.length];
			for (int i = 0; i < v.length; i++) data[i] = Integer.parseInt(v[i]);
			sp.m_garden_scene.Data_Save(w[2], data);
			break;
		case "friend":
			((MobileIxrorioNomadImpl) sp.m_plantsIxrorio.mobileIxrorioNomad).addFriend(Long.parseLong(w[2]), w[3]);
			break;
		case "restore":
			restore.keep(w[2], sp.m_plantsIxrorio.mobileIxrorio.getMemberNo(), Integer.parseInt(w[3]));
			break;
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			break;
		}
	}

	static float f(String s) {
		return Float.parseFloat(s);
	}

	/** A touch at view pixels. */
	void press(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	void runUntil(long when) {
		while (SystemClock.uptimeMillis() < when) {
			run(STEP_MS / 1000.0);
			long ahead = SystemClock.uptimeMillis() - begin - (System.nanoTime() - realBegin) / 1000000;
			if (ahead > 0)
				try {
					Thread.sleep(ahead);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			Dialog d = ShadowDialog.getLatestDialog();
			if (d != null && d.isShowing() && d != lastDialog) {
				lastDialog = d;
				CharSequence title = shadowOf(d).getTitle();
				System.out.println("[GameHost] dialog " + d.getClass().getName() + (TextUtils.isEmpty(title) ? "" : ": " + title)
						+ (d instanceof AlertDialog ? " / " + dialogMessage() : ""));
			}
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
