// Stand-in for the game platform SDK's log wrapper: forwards to android.util.Log.
package com.nhncorp.ixrorio.android.util;

public class Log {
	public static void i(String tag, String msg) {
		android.util.Log.i(tag, String.valueOf(msg));
	}
}
