package kr.ixrorio.android.npush.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push client's settings and its subscriptions.
 */
public class NPushConnectedData {

	private static NPushConnectedData instance = null;

	/**
	 * Keyed serviceId + "_" + categoryId. The event-loop thread walks it while the service adds to
	 * it, hence a concurrent map.
	 */
	private final Map<String, SubscribeInfo> subscribeMap = new ConcurrentHashMap<String, SubscribeInfo>();

	/**
	 * The push server's address: set here, or else the system properties npush.server.host and
	 * npush.server.port. There is no default; without a host a connect fails (status -1).
	 */
	private String serverHost = null;
	private int serverPort = 0;

	private boolean saveLogFile = false;

	public static synchronized NPushConnectedData getInstance() {
		if (instance == null) {
			instance = new NPushConnectedData();
		}
		return instance;
	}

	private NPushConnectedData() {
	}

	public void setServerAddress(String host, int port) {
		serverHost = host;
		serverPort = port;
	}

	public String getServerHost() {
		return serverHost != null ? serverHost : System.getProperty("npush.server.host");
	}

	public int getServerPort() {
		return serverHost != null ? serverPort : Integer.getInteger("npush.server.port", 0);
	}

	public boolean isSaveLogFile() {
		return saveLogFile;
	}

	public Map<String, SubscribeInfo> getSubscribeMap() {
		return subscribeMap;
	}

	/**
	 * Replaces an earlier subscription of the same service and category; the new one is sent on the
	 * next subscribe request.
	 */
	public void addSubscribeInfo(String serviceId, int categoryId, String targetId) {
		subscribeMap.put(serviceId + "_" + categoryId, new SubscribeInfo(serviceId, categoryId, targetId));
	}

	public void removeSubscribeInfo(String key) {
		subscribeMap.remove(key);
	}

	/**
	 * The subscriptions whose last (un)subscribe request carried transId; never null.
	 */
	public List<SubscribeInfo> getSubscribeInfoListByTransId(int transId) {
		List<SubscribeInfo> list = new ArrayList<SubscribeInfo>();
		for (SubscribeInfo info : subscribeMap.values()) {
			if (info.getTransId() == transId) {
				list.add(info);
			}
		}
		return list;
	}

	/**
	 * The target id the service subscribed with, or null.
	 */
	public String getServiceTargetId(String serviceId) {
		for (SubscribeInfo info : subscribeMap.values()) {
			if (info.getServiceId().equals(serviceId)) {
				return info.getTargetId();
			}
		}
		return null;
	}

	public static class SubscribeInfo {
		private final String serviceId;
		private final int categoryId;
		private final String targetId;
		private volatile boolean success = false;
		private volatile boolean unsubscribe = false;
		private volatile int transId = 0;

		SubscribeInfo(String serviceId, int categoryId, String targetId) {
			this.serviceId = serviceId;
			this.categoryId = categoryId;
			this.targetId = targetId;
		}

		public String getServiceId() {
			return serviceId;
		}

		public int getCategoryId() {
			return categoryId;
		}

		public String getTargetId() {
			return targetId;
		}

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		/** True once the application asked to unsubscribe. */
		public boolean isUnsubscribe() {
			return unsubscribe;
		}

		public void setUnsubscribe(boolean unsubscribe) {
			this.unsubscribe = unsubscribe;
		}

		public int getTransId() {
			return transId;
		}

		public void setTransId(int transId) {
			this.transId = transId;
		}
	}
}
