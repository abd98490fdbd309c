// Stand-in for the game platform SDK: the game's identity as the platform reads it.
package com.ixrorio.hsp.mhg;

import android.content.Context;

public interface GameData {
	int getGameNo();

	String getGameVersion();

	String getMarketInfo();

	Context getContext();
}
