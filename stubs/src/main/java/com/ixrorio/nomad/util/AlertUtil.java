// Stand-in for the game platform SDK's alert helper: shows a message with an OK button. Off the
// UI thread it posts the alert there and returns null.
package com.ixrorio.nomad.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

public class AlertUtil {
	public static AlertDialog openAlert(final Activity activity, final String message) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					openAlert(activity, message);
				}
			});
			return null;
		}
		return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("확인", null).show();
	}
}
