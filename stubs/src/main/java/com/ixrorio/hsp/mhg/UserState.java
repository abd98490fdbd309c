// Stand-in for the game platform SDK: the player's connection state.
package com.ixrorio.hsp.mhg;

public class UserState {
	public static enum ConnectState {
		NOT_INITIALIZED, OFFLINE, ONLINE
	}

	private final ConnectState connectState;

	public UserState(ConnectState connectState) {
		this.connectState = connectState;
	}

	public ConnectState getConnectState() {
		return connectState;
	}

	@Override
	public String toString() {
		return "UserState[" + connectState + "]";
	}
}
