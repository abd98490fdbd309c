// Stand-in for the game platform SDK's string lookup: the app's string resource of that name (dots
// read as underscores), or the name itself when there is none.
package com.ixrorio.nomad.util;

import android.content.Context;

public class StringUtil {
	public static String getFormatString(Context context, String resName) {
		int id = context.getResources().getIdentifier(resName.replace('.', '_'), "string", context.getPackageName());
		return id == 0 ? resName : context.getString(id);
	}
}
