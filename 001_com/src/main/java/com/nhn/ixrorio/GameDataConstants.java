package com.nhn.ixrorio;

import com.ixrorio.hsp.payment.constant.StoreId;

/**
 * The game's settings for the platform. SmilePlants sets them in onCreate; GameSampleActivity reads
 * them when it builds the platform objects.
 */
public class GameDataConstants
{
	/** Client version sent to the platform, e.g. "1.1.KG". */
	public static String VERSION;
	/** Market the build is sold in. */
	public static String MARKET_INFO;
	/** Store the payment client bills through. */
	public static StoreId STORE_ID;
	public static int gameNo;
	public static String gameVersion;
}
