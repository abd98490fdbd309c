// Stand-in for the game platform SDK's tracker of the platform's own screens (the "my info"
// pages). The stand-in opens none of them, so there is nothing to track or close.
package com.ixrorio.nomad.provider;

public class DataModifyChecker {
	public static void setMyInfoModify(boolean modified) {
	}

	public static void finishAll() {
	}
}
