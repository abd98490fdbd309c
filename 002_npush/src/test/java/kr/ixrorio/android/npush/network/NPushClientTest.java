/*
 * Drives the push client end to end under Robolectric. Each test starts NPushService, then polls
 * until three things hold together: the stub server has accepted the expected number of
 * connections, it lists the subscriber, and the client's subscription entry is marked successful.
 * A push is then sent from the stub, and the test waits for both the server's ack and the app
 * listener's callback. Drop, refusal and connectivity tests expect the accepted count to grow by
 * one per reconnect. The singletons the client keeps are reset in tearDown so no test inherits
 * another's connections or subscriptions.
 */
package kr.ixrorio.android.npush.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ixrorio.hsp.mhg.push.HSPPushManager;
import com.ixrorio.hsp.mhg.push.HSPReceivePushNotificationListener;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.npush.NPushStubServer;

/**
 * The push path as the app joins it: NPushService started with a subscribe intent, the manifest's
 * HSPPushReceiver, the platform's HSPPushManager listener; the push server is the loopback stub.
 */
@RunWith(RobolectricTestRunner.class)
public class NPushClientTest {

	static final String SERVICE_ID = "com.nhncorp.SKSMILEPLANTS";
	static final String TARGET_ID = "player1";

	/**
	 * The listener adds here and the polling loop reads, possibly from different threads, so a
	 * concurrent list is used.
	 */
	private final List<String> received = new CopyOnWriteArrayList<String>();
	private final HSPReceivePushNotificationListener listener = new HSPReceivePushNotificationListener() {
		public void onPushNotificationReceive(int messageId, int errorCode, String errorMessage) {
			// Each callback becomes one string, "messageId errorCode errorMessage", the form
			// assertPushArrives compares against.
			received.add(messageId + " " + errorCode + " " + errorMessage);
		}
	};
	private NPushStubServer server;
	private ServiceController<NPushService> service;

	@Before
	public void setUp() throws Exception {
		// The port is read back from the stub and given to the client, so the client dials
		// wherever the stub listens.
		server = new NPushStubServer(0);
		// Set before any test starts the service, so its first connect already targets the stub.
		NPushConnectedData.getInstance().setServerAddress("127.0.0.1", server.getPort());
		HSPPushManager.getInstance().addPushNotificationReceiveListener(listener);
	}

	@After
	public void tearDown() {
		if (service != null) {
			// Runs NPushService.onDestroy, which releases the network controller before the server
			// is closed below.
			service.destroy();
		}
		server.close();
		HSPPushManager.getInstance().removePushNotificationReceiveListener(listener);
		// The subscription map, retry count and waiting-connect count live in singletons that
		// outlast a test, so they are cleared for the next one.
		NPushConnectedData.getInstance().getSubscribeMap().clear();
		NPushVirtualConnectionLayer.getInstance().resetRetryCount();
		NPushVirtualConnectionLayer.getInstance().resetWaitingConnectCount();
	}

	@Test
	public void pushReachesTheAppListenerAndIsAcked() throws Exception {
		startAndSubscribe();
		assertPushArrives("hello");
	}

	@Test
	public void reconnectsAndResubscribesAfterTheServerCloses() throws Exception {
		startAndSubscribe();
		// After the server drops every connection the client must dial again and resubscribe,
		// hence two accepted connections are awaited.
		server.dropAll();
		awaitSubscribed(2);
		assertPushArrives("after drop");
	}

	@Test
	public void retriesARefusedConnectionUntilTheServerListens() throws Exception {
		int port = server.getPort();
		// The port is kept so a new stub can listen on the same port the client already holds from
		// setUp.
		server.close();
		service = Robolectric.buildService(NPushService.class, request(NPushService.ACTION_SUBSCRIBE)).create().startCommand(0, 1);
		await(new Callable<Boolean>() {
			public Boolean call() {
				// The server is brought back only once the channel status reads -1, so the client
				// has already met the closed port.
				return NPushSocketChannel.getInstance().getCurrentNetworkStatus() == -1;
			}
		});
		server = new NPushStubServer(port);
		awaitSubscribed(1);
		assertPushArrives("at last");
	}

	@Test
	public void reconnectsAfterAConnectivityChange() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// As on a device, the current state comes first (sticky) and is not taken as a change.
		context.sendStickyBroadcast(connectivity(ConnectivityManager.TYPE_MOBILE));
		startAndSubscribe();
		// A second, non-sticky broadcast with another network type is the change; the client must
		// reconnect, so two connections are awaited.
		context.sendBroadcast(connectivity(ConnectivityManager.TYPE_WIFI));
		awaitSubscribed(2);
		assertPushArrives("on wifi");
	}

	@Test
	public void unsubscribeLeavesTheServerAndStopsTheService() throws Exception {
		startAndSubscribe();
		// The same intent extras reach the same serviceId and category 1 entry that the subscribe
		// created.
		service.withIntent(request(NPushService.ACTION_UNSUBSCRIBE)).startCommand(0, 3);
		await(new Callable<Boolean>() {
			public Boolean call() {
				// Both are polled together because the service stops itself only after its last
				// subscription is gone.
				return NPushConnectedData.getInstance().getSubscribeMap().isEmpty() && shadowOf(service.get()).isStoppedBySelf();
			}
		});
		assertFalse(server.hasSubscriber(SERVICE_ID, 1, TARGET_ID));
	}

	private void startAndSubscribe() throws Exception {
		service = Robolectric.buildService(NPushService.class, request(NPushService.ACTION_SUBSCRIBE)).create().startCommand(0, 1);
		awaitSubscribed(1);
	}

	private static Intent request(String action) {
		return new Intent(action).putExtra("serviceId", SERVICE_ID).putExtra("categoryId", 1).putExtra("targetId", TARGET_ID);
	}

	private void awaitSubscribed(final int connections) throws Exception {
		await(new Callable<Boolean>() {
			public Boolean call() {
				// Entries are keyed serviceId + "_" + categoryId, here SERVICE_ID + "_1" for the
				// category 1 the request intents carry.
				NPushConnectedData.SubscribeInfo info = NPushConnectedData.getInstance().getSubscribeMap().get(SERVICE_ID + "_1");
				return server.acceptedCount() == connections && server.hasSubscriber(SERVICE_ID, 1, TARGET_ID) && info.isSuccess();
			}
		});
	}

	private void assertPushArrives(final String message) throws Exception {
		// The stub returns the event id the client must ack and report as the listener's
		// messageId.
		final String eventId = server.push(SERVICE_ID, 1, TARGET_ID, "friend", message);
		await(new Callable<Boolean>() {
			public Boolean call() {
				return server.isAcked(eventId) && !received.isEmpty();
			}
		});
		// For event id "7" and "hello" the expected entry is "7 0 hello": error code 0, the push
		// text as errorMessage.
		assertEquals(eventId + " 0 " + message, received.get(0));
	}

	private static Intent connectivity(int type) {
		// A connected NetworkInfo of the given type, carried as the broadcast's network-info
		// extra.
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
		return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
	}

	/** Polls for up to 15 s, running the main looper in between. */
	private static void await(Callable<Boolean> condition) throws Exception {
		// After 15 s, fail throws and ends the loop.
		long deadline = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out");
			}
			// Runs what is queued on the main looper, such as broadcast delivery, then sleeps 20
			// ms so socket threads can progress.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
