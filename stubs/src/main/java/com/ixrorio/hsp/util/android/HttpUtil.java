// Stand-in for the game platform SDK's launching-server call. There is no launching server: the
// stand-in answers the normal-service state ("state" "00") itself, so the game goes on to log in.
package com.ixrorio.hsp.util.android;

import java.util.HashMap;
import java.util.Map;

public class HttpUtil {
	public static Map<String, Object> getLaunchingServerInfoMap(String url, Map<String, String> params) {
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("state", "00");
		return info;
	}
}
