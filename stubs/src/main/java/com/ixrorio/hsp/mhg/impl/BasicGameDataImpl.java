// Stand-in for the game platform SDK: the game's identity as a plain value holder. The game id,
// locale and launching-server url are taken but not kept: no platform server is asked here.
package com.ixrorio.hsp.mhg.impl;

import android.content.Context;

import com.ixrorio.hsp.mhg.GameData;

public class BasicGameDataImpl implements GameData {
	private final int gameNo;
	private final String gameVersion;
	private final String marketInfo;
	private final Context context;

	public BasicGameDataImpl(int gameNo, String gameId, String gameVersion, String lncLocale, String lncUrl,
			String marketInfo, Context context) {
		this.gameNo = gameNo;
		this.gameVersion = gameVersion;
		this.marketInfo = marketInfo;
		this.context = context;
	}

	public int getGameNo() {
		return gameNo;
	}

	public String getGameVersion() {
		return gameVersion;
	}

	public String getMarketInfo() {
		return marketInfo;
	}

	public Context getContext() {
		return context;
	}
}
