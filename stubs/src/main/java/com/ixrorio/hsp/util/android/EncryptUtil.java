// Stand-in for the game platform SDK's device id: an MD5 hex of the device's Android id, or of a
// random id kept in the app's preferences when the device has none.
package com.ixrorio.hsp.util.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

public class EncryptUtil {
	public static String getUdid(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null) {
			SharedPreferences prefs = context.getSharedPreferences("hsp_device", Context.MODE_PRIVATE);
			id = prefs.getString("id", null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				prefs.edit().putString("id", id).commit();
			}
		}
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(id.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, md5));
		} catch (Exception e) {
			return null;
		}
	}
}
