// Stand-in for the game platform SDK's push listener interface: what the app implements to hear of
// push notifications.
package com.ixrorio.hsp.mhg.push;

public interface HSPReceivePushNotificationListener {
	void onPushNotificationReceive(int messageId, int errorCode, String errorMessage);
}
