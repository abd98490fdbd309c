package kr.ixrorio.android.npush.network;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the requests sent to the push server: {"commandId", "transId", "parameter"}. A response
 * carries the request's commandId | 0x8000 and its transId.
 */
public class NPushRequestApi {

	static final int CMD_CONNECT = 3585;
	static final int CMD_SUBSCRIBE = 3587;
	static final int CMD_UNSUBSCRIBE = 3588;
	static final int CMD_PUSH_EVENT_ACK = 36357;

	private static final AtomicInteger lastTransId = new AtomicInteger();

	/**
	 * Connect request [deviceId], sent as the first packet of a new connection.
	 */
	public static void connectNPushServer() throws JSONException {
		NPushNetworkController network = NPushNetworkController.getInstance();
		Context serviceContext = network.getServiceContext();
		String deviceId = serviceContext == null ? null
				: Settings.Secure.getString(serviceContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		network.connectNPushServer(createRequest(CMD_CONNECT, nextTransId(), new JSONArray().put(deviceId)));
	}

	/**
	 * Subscribe request [[serviceId, categoryId, targetId], ...] for every subscription not yet
	 * confirmed; nothing is sent when there is none.
	 */
	public static void subscribeAllService() throws JSONException {
		requestSubscriptions(CMD_SUBSCRIBE, false);
	}

	/**
	 * Unsubscribe request, in the same form, for every subscription the application gave up.
	 */
	public static void unsubscribeAllService() throws JSONException {
		requestSubscriptions(CMD_UNSUBSCRIBE, true);
	}

	/**
	 * Ack of a push event [eventId, serviceId, categoryId, targetId]; no response comes back.
	 */
	public static void responseNotiPushEvent(String eventId, String serviceId, int categoryId, String targetId) throws JSONException, IOException {
		JSONArray parameter = new JSONArray().put(eventId).put(serviceId).put(categoryId).put(targetId);
		NPushSocketChannel.getInstance().sendRequestPacket(createRequest(CMD_PUSH_EVENT_ACK, nextTransId(), parameter));
	}

	private static void requestSubscriptions(int commandId, boolean unsubscribe) throws JSONException {
		int transId = nextTransId();
		JSONArray parameter = new JSONArray();
		for (NPushConnectedData.SubscribeInfo info : NPushConnectedData.getInstance().getSubscribeMap().values()) {
			if (info.isUnsubscribe() == unsubscribe && (unsubscribe || !info.isSuccess())) {
				info.setTransId(transId);
				parameter.put(new JSONArray().put(info.getServiceId()).put(info.getCategoryId()).put(info.getTargetId()));
			}
		}
		if (parameter.length() > 0) {
			NPushNetworkController.getInstance().requestApi(createRequest(commandId, transId, parameter));
		}
	}

	private static JSONObject createRequest(int commandId, int transId, JSONArray parameter) throws JSONException {
		JSONObject json = new JSONObject();
		json.put("commandId", commandId);
		json.put("transId", transId);
		json.put("parameter", parameter);
		return json;
	}

	private static int nextTransId() {
		return lastTransId.incrementAndGet();
	}
}
