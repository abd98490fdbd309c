// Stand-in for the game platform SDK's shared data. Its heart beat to the platform server has no
// server to reach here, so it does nothing.
package com.ixrorio.nomad.provider;

public class GlobalDataProvider {
	public static void startHeartBeatTask() {
	}
}
