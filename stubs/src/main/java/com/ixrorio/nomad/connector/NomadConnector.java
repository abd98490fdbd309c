// Stand-in for the game platform SDK's server connector. The stand-in holds no connection, so
// destory (spelled as the game calls it) has nothing to close.
package com.ixrorio.nomad.connector;

public class NomadConnector {
	private static final NomadConnector instance = new NomadConnector();

	public static NomadConnector getInstance() {
		return instance;
	}

	public void destory() {
	}
}
