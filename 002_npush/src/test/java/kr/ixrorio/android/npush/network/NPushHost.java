package kr.ixrorio.android.npush.network;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixrorio.hsp.mhg.push.HSPPushManager;
import com.ixrorio.hsp.mhg.push.HSPReceivePushNotificationListener;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * Host for the README's push example, run only when asked for (-Dtest=NPushHost): starts NPushService
 * as the app does, subscribed as com.nhncorp.SKSMILEPLANTS / 1 / player1 to the server that
 * -Dnpush.server.host and -Dnpush.server.port name, and prints each push that reaches the
 * HSPPushManager listener, until -Dnpush.host.pushes (default 1) arrived or -Dnpush.host.seconds
 * (default 60) passed.
 */
@RunWith(RobolectricTestRunner.class)
public class NPushHost {

	@Test
	public void run() throws Exception {
		final AtomicInteger pushes = new AtomicInteger();
		HSPPushManager.getInstance().addPushNotificationReceiveListener(new HSPReceivePushNotificationListener() {
			public void onPushNotificationReceive(int messageId, int errorCode, String errorMessage) {
				System.out.println("PUSH RECEIVED messageId=" + messageId + " errorCode=" + errorCode + " message=" + errorMessage);
				pushes.incrementAndGet();
			}
		});
		Intent subscribe = new Intent(NPushService.ACTION_SUBSCRIBE).putExtra("serviceId", "com.nhncorp.SKSMILEPLANTS")
				.putExtra("categoryId", 1).putExtra("targetId", "player1");
		ServiceController<NPushService> service = Robolectric.buildService(NPushService.class, subscribe).create().startCommand(0, 1);

		NPushConnectedData.SubscribeInfo info = NPushConnectedData.getInstance().getSubscribeMap().get("com.nhncorp.SKSMILEPLANTS_1");
		boolean subscribed = false;
		long deadline = System.currentTimeMillis() + 1000L * Integer.getInteger("npush.host.seconds", 60);
		while (pushes.get() < Integer.getInteger("npush.host.pushes", 1) && System.currentTimeMillis() < deadline) {
			if (!subscribed && info.isSuccess()) {
				subscribed = true;
				System.out.println("SUBSCRIBED com.nhncorp.SKSMILEPLANTS 1 player1");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		service.destroy();
		System.out.println("DONE: " + pushes.get() + " push(es)");
	}
}
