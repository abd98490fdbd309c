// Stand-in for the game platform SDK's push manager: keeps the app's push listeners and tells them of
// each notification HSPPushHandler passes on.
package com.ixrorio.hsp.mhg.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HSPPushManager {

	private static HSPPushManager instance = null;

	private final List<HSPReceivePushNotificationListener> listeners = new CopyOnWriteArrayList<HSPReceivePushNotificationListener>();

	public static synchronized HSPPushManager getInstance() {
		if (instance == null) {
			instance = new HSPPushManager();
		}
		return instance;
	}

	public void addPushNotificationReceiveListener(HSPReceivePushNotificationListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removePushNotificationReceiveListener(HSPReceivePushNotificationListener listener) {
		listeners.remove(listener);
	}

	void notifyPushNotificationReceive(int messageId, int errorCode, String errorMessage) {
		for (HSPReceivePushNotificationListener listener : listeners) {
			listener.onPushNotificationReceive(messageId, errorCode, errorMessage);
		}
	}
}
