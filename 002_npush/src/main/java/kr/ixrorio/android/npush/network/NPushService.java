package kr.ixrorio.android.npush.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts the push client. Started with ACTION_SUBSCRIBE or ACTION_UNSUBSCRIBE and the extras
 * serviceId, categoryId (int) and targetId; pushes for the service come back as
 * NPushIntent.NOTIFICATION_RECEIVE_INTENT broadcasts with the serviceId as category. It stops itself
 * once no subscription remains.
 */
public class NPushService extends Service {

	public static final String ACTION_SUBSCRIBE = "kr.ixrorio.android.npush.intent.action.SUBSCRIBE";
	public static final String ACTION_UNSUBSCRIBE = "kr.ixrorio.android.npush.intent.action.UNSUBSCRIBE";

	@Override
	public void onCreate() {
		super.onCreate();
		NPushNetworkController.getInstance().initialize(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String serviceId = intent == null ? null : intent.getStringExtra("serviceId");
		if (serviceId != null) {
			int categoryId = intent.getIntExtra("categoryId", 0);
			if (ACTION_SUBSCRIBE.equals(intent.getAction())) {
				NPushNetworkController.getInstance().subscribe(serviceId, categoryId, intent.getStringExtra("targetId"));
			} else if (ACTION_UNSUBSCRIBE.equals(intent.getAction())) {
				NPushNetworkController.getInstance().unsubscribe(serviceId, categoryId);
			}
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		NPushNetworkController.getInstance().release();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
