/*
 * Converts between JSONObject and UTF-8 bytes for the packet layer. Each conversion failure it
 * catches is logged and turned into a null result instead of being thrown.
 */
package kr.ixrorio.android.npush.common;

import java.io.UnsupportedEncodingException;

import kr.ixrorio.android.npush.network.NPushUtility;

import org.json.JSONObject;

public class JsonTranslator {

	/**
	 * Returns null for a null argument, without logging.
	 */
	public static byte[] toBytes(JSONObject sendJson) {
		byte[] buffer = null;
		
		if (sendJson != null) {
			try {
				buffer = (new String(sendJson.toString())).getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				NPushUtility.d("NPush", e.getMessage());
			}
		}

		return buffer;
	}
	
	public static JSONObject toJson(byte[] srcBytes) {
		JSONObject json = null;
		try {
			String jsonString = new String(srcBytes, "UTF-8");
			json = toJson(jsonString);
		} catch (UnsupportedEncodingException e) {
			NPushUtility.d("NPush", e.getMessage());
		}
		
		return json;    	
	}
	
	/**
	 * Any parse failure is logged and gives null, so callers must check the result.
	 */
	public static JSONObject toJson(String jsonData) {
		JSONObject json = null;

		try {
			json = new JSONObject(jsonData);
		} catch (Exception e) {
			NPushUtility.d("NPush", e.getMessage());
		}
		
		return json;
	}
}
