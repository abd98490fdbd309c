// Stand-in for the game platform SDK's billing service: closes its store screens.
package com.ixrorio.hsp.payment.util;

import android.app.Activity;

public class ActivityUtil {
	public static void finishActivity(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.finish();
			}
		});
	}
}
