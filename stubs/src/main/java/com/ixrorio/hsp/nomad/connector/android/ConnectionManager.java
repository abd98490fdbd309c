// Stand-in for the game platform SDK's connection layer. The stand-in opens no connection, so
// there is nothing to reset when the game marks it uninitialized.
package com.ixrorio.hsp.nomad.connector.android;

public class ConnectionManager {
	private static final ConnectionManager instance = new ConnectionManager();

	public static ConnectionManager getInstance() {
		return instance;
	}

	public void setInitialized(boolean initialized) {
	}
}
