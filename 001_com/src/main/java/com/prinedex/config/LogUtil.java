/*
 * Thin wrappers over android.util.Log: info under the caller's tag, and debug and error under one
 * fixed tag.
 */
package com.prinedex.config;

import android.util.Log;

public class LogUtil {
	static final String TAG = "SmilePlants";

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}
}
