package kr.ixrorio.android.npush.network;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the connection to the push server for the service that hosts it: connects and reconnects,
 * sends requests, and hands every received packet to the routing.
 *
 * Three kinds of thread: the service's main thread (initialize, subscribe, connectivity changes), one
 * event-loop thread per connection (NPushSocketChannel.run), and one worker that does every connect
 * and reconnect and runs the timers. A reconnect never runs on a loop thread: that loop ends with its
 * socket, and the worker waits for it to end before opening the next connection.
 */
public class NPushNetworkController implements NPushSocketChannel.NetworkStatusChanged, NPushSocketChannel.ReceivedPacket {

	/**
	 * Receives every packet from the server, on the event-loop thread.
	 */
	public interface Routing {
		void onRoutePacket(int commandId, int transId, JSONObject json);
	}

	static final int RSP_CONNECT = 36353;

	/** Seconds to wait for the connect response after the TCP connect. */
	private static final int WAITING_RESPONSE_SEC = 10;
	/** Range of the random delay, in seconds, before a retry. */
	private static final int MIN_ACCESS_SEC = 1;
	private static final int MAX_ACCESS_SEC = 10;
	private static final long LOOP_END_WAIT_MS = 5000;

	private static NPushNetworkController instance = null;

	private final Random random = new Random();
	private Context serviceContext;
	private Routing routing;
	private NetworkConnectivityReceiver connectivityReceiver;
	private ScheduledExecutorService worker;
	private volatile Thread workerThread;
	private volatile Thread loopThread;
	private ScheduledFuture<?> waitingResponse;

	private final Runnable reconnectTask = new Runnable() {
		public void run() {
			reconnect();
		}
	};

	/** The thread that runs one connection's event loop. */
	private static class LoopThread extends Thread {
		LoopThread(Runnable loop) {
			super(loop, "NPushLoop");
			setDaemon(true);
		}
	}

	public static synchronized NPushNetworkController getInstance() {
		if (instance == null) {
			instance = new NPushNetworkController();
		}
		return instance;
	}

	private NPushNetworkController() {
	}

	/**
	 * Called by the service in onCreate, on its main thread (the routing needs a Looper).
	 */
	public synchronized void initialize(Context context) {
		serviceContext = context;
		routing = new NPushBaseRoutePacket();
		worker = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "NPushWorker");
				thread.setDaemon(true);
				workerThread = thread;
				return thread;
			}
		});

		NPushSocketChannel channel = NPushSocketChannel.getInstance();
		channel.setNetworkStatusChanged(this);
		channel.setReceivedPacket(this);

		connectivityReceiver = new NetworkConnectivityReceiver();
		context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/**
	 * Called by the service in onDestroy: stops the timers and reconnects, then disconnects.
	 */
	public void release() {
		synchronized (this) {
			if (serviceContext == null) {
				return;
			}
			serviceContext.unregisterReceiver(connectivityReceiver);
			worker.shutdownNow();
		}
		try {
			worker.awaitTermination(LOOP_END_WAIT_MS, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		disconnectNPushServer();
		serviceContext = null;
	}

	public Context getServiceContext() {
		return serviceContext;
	}

	/**
	 * Adds the subscription and sends it, or connects first; the connect response subscribes all.
	 */
	public void subscribe(String serviceId, int categoryId, String targetId) {
		NPushConnectedData.getInstance().addSubscribeInfo(serviceId, categoryId, targetId);
		int status = getCurrentNetworkStatus();
		if (status == 2) {
			try {
				NPushRequestApi.subscribeAllService();
			} catch (JSONException e) {
				NPushUtility.d("NPush", e.getMessage());
			}
		} else if (status != 5) {
			resetConnectNPushServer();
		}
	}

	/**
	 * Asks the server to drop the subscription; without a connection it is only removed here.
	 */
	public void unsubscribe(String serviceId, int categoryId) {
		String key = serviceId + "_" + categoryId;
		NPushConnectedData.SubscribeInfo info = NPushConnectedData.getInstance().getSubscribeMap().get(key);
		if (info == null) {
			return;
		}
		info.setUnsubscribe(true);
		if (getCurrentNetworkStatus() == 2) {
			try {
				NPushRequestApi.unsubscribeAllService();
			} catch (JSONException e) {
				NPushUtility.d("NPush", e.getMessage());
			}
		} else {
			NPushConnectedData.getInstance().removeSubscribeInfo(key);
		}
	}

	public int getCurrentNetworkStatus() {
		return NPushSocketChannel.getInstance().getCurrentNetworkStatus();
	}

	/**
	 * Log prefix such as "[85%] ", or "" when the level is not known.
	 */
	public String getCurrentBatteryLevel() {
		Context context = serviceContext;
		Intent battery = context == null ? null : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (battery == null) {
			return "";
		}
		int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		return (level < 0 || scale <= 0) ? "" : "[" + (level * 100 / scale) + "%] ";
	}

	public int getRandomAccessTimeInSec() {
		return MIN_ACCESS_SEC + random.nextInt(MAX_ACCESS_SEC - MIN_ACCESS_SEC + 1);
	}

	/**
	 * Sends a request that expects a response; it is resent (or the connection renewed) if none comes.
	 * The json keeps its own transId, also when resent.
	 */
	public void requestApi(JSONObject json) {
		try {
			NPushAssureChecker.getInstance().addAssureCheckPacket(json.getInt("transId"), json);
			// -2 while the status says connected: the socket was lost on a failed write.
			if (NPushSocketChannel.getInstance().sendRequestPacket(json) == -2 && getCurrentNetworkStatus() == 2) {
				resetConnectNPushServer();
			}
		} catch (Exception e) {
			NPushUtility.d("NPush", "requestApi " + e.toString());
		}
	}

	/**
	 * Closes the connection and opens a new one, on the worker thread.
	 */
	public void resetConnectNPushServer() {
		post(reconnectTask, 0);
	}

	public void disconnectNPushServer() {
		cancelWaitingResponse();
		loopThread = null;
		try {
			NPushSocketChannel.getInstance().disconnectNPushServer();
		} catch (IOException e) {
			NPushUtility.d("NPush", e.toString());
		}
	}

	/**
	 * After the TCP connect: reconnect unless the connect response comes in time.
	 */
	public synchronized void scheduleWaitingResponseConnected() {
		cancelWaitingResponse();
		waitingResponse = post(reconnectTask, WAITING_RESPONSE_SEC);
	}

	/**
	 * Too many failed rounds: close, and try again after a random delay.
	 */
	public void onRetryConnectOver() {
		cancelWaitingResponse();
		NPushVirtualConnectionLayer.getInstance().resetWaitingConnectCount();
		post(new Runnable() {
			public void run() {
				stopLoop();
			}
		}, 0);
		post(reconnectTask, getRandomAccessTimeInSec());
	}

	/**
	 * Opens the connection with json as its first packet and starts its event-loop thread; called
	 * from NPushRequestApi.connectNPushServer. Off the worker it is handed to the worker.
	 */
	void connectNPushServer(final JSONObject json) {
		if (Thread.currentThread() != workerThread) {
			post(new Runnable() {
				public void run() {
					connectNPushServer(json);
				}
			}, 0);
			return;
		}
		stopLoop();
		try {
			NPushSocketChannel channel = NPushSocketChannel.getInstance();
			if (channel.connectNPushServer(1, json) == 0) {
				Thread thread = new LoopThread(channel);
				loopThread = thread;
				thread.start();
			}
		} catch (IOException e) {
			NPushUtility.d("NPush", e.toString());
		}
	}

	@Override
	public void onNetworkStatusChanged(int networkStatus) {
		Thread current = Thread.currentThread();
		if (current instanceof LoopThread && current != loopThread) {
			// The end of a connection the controller has already left.
			return;
		}
		if (NPushVirtualConnectionLayer.getInstance().process(networkStatus)) {
			Context context = serviceContext;
			if (context != null) {
				Intent stateIntent = new Intent().setAction("kr.ixrorio.android.npush.intent.action.CURRENTSTATE");
				stateIntent.putExtra("state", "NNI Network Status");
				stateIntent.putExtra("status", networkStatus);
				context.sendBroadcast(stateIntent);
			}
		}
	}

	@Override
	public void onReceivedPacket(JSONObject json) {
		if (json == null) {
			return;
		}
		int commandId = json.optInt("commandId");
		int transId = json.optInt("transId");
		if ((commandId & 0x8000) != 0) {
			NPushAssureChecker.getInstance().removeAssureCheckPacket(transId);
		}
		if (commandId == RSP_CONNECT) {
			cancelWaitingResponse();
			NPushVirtualConnectionLayer.getInstance().resetWaitingConnectCount();
			NPushVirtualConnectionLayer.getInstance().resetRetryCount();
			JSONArray parameter = json.optJSONArray("parameter");
			if (parameter == null || parameter.optInt(0, -1) != 0) {
				NPushSocketChannel.getInstance().refuseNPushServer();
				return;
			}
			NPushAssureChecker.getInstance().unsendRemainPacketSend();
		}
		routing.onRoutePacket(commandId, transId, json);
	}

	/** On the worker: close the connection, then wait for its loop thread to end. */
	private void reconnect() {
		cancelWaitingResponse();
		stopLoop();
		try {
			NPushSocketChannel.getInstance().resetConnectNPushServer();
		} catch (IOException e) {
			NPushUtility.d("NPush", e.toString());
		}
	}

	private void stopLoop() {
		Thread thread = loopThread;
		loopThread = null;
		try {
			NPushSocketChannel.getInstance().closeNPushSocket();
			if (thread != null && thread != Thread.currentThread()) {
				thread.join(LOOP_END_WAIT_MS);
			}
		} catch (IOException e) {
			NPushUtility.d("NPush", e.toString());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private synchronized ScheduledFuture<?> post(Runnable task, int delaySec) {
		if (worker == null || worker.isShutdown()) {
			return null;
		}
		return worker.schedule(task, delaySec, TimeUnit.SECONDS);
	}

	private synchronized void cancelWaitingResponse() {
		if (waitingResponse != null) {
			waitingResponse.cancel(false);
			waitingResponse = null;
		}
	}
}
