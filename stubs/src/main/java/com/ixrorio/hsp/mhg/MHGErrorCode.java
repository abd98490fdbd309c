// Stand-in for the game platform SDK: reply status codes.
package com.ixrorio.hsp.mhg;

public class MHGErrorCode {
	public static final int MHG_ERR_REQUESTTIMEOUT = -100;
}
