// Stand-in for the game platform SDK's push handler: takes the messages HSPPushReceiver makes of npush
// intents (what 0 = notification, 1 = subscribe, 2 = unsubscribe, 3 = other) on the main looper and
// passes a notification to HSPPushManager's listeners as (eventId, 0, message text).
package com.ixrorio.hsp.mhg.push;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class HSPPushHandler {

	private static final String TAG = "HSPPushHandler";

	private static final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Bundle data = msg.getData();
			if (msg.what != 0) {
				Log.i(TAG, "push intent " + msg.what + ": " + data);
				return;
			}
			int messageId;
			try {
				messageId = Integer.parseInt(data.getString("eventId"));
			} catch (NumberFormatException e) {
				messageId = 0;
			}
			HSPPushManager.getInstance().notifyPushNotificationReceive(messageId, 0, data.getString("message"));
		}
	};

	public static Message obtainMessage() {
		return handler.obtainMessage();
	}

	public static boolean sendMessage(Message msg) {
		return handler.sendMessage(msg);
	}
}
