// Stand-in for the game platform SDK's core client (start and sign-in). There is no platform
// server: initialize reads the launching-server information through MHGContainer (the stand-in
// HttpUtil answers normal service), login signs in the device's local player, whose member number
// and nickname the stand-in makes from the device id, and every reply reaches the game's handlers
// on the main thread, as a server's reply would. Posted ranking scores and unlocked achievements go to
// the social stand-in (MobileIxrorioNomadImpl). The platform's own pages are not rebuilt: the launch calls return false.
package com.ixrorio.hsp.mhg.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixrorio.hsp.mhg.GameData;
import com.ixrorio.hsp.mhg.HSPSendPushNotificationCB;
import com.ixrorio.hsp.mhg.MHGResponseHandler;
import com.ixrorio.hsp.mhg.MobileIxrorio;
import com.ixrorio.hsp.mhg.UINotificationHandler;
import com.ixrorio.hsp.mhg.UserState;
import com.ixrorio.hsp.mhg.response.Login;
import com.ixrorio.hsp.mhg.response.Response;
import com.ixrorio.hsp.nomad.connector.NomadThreadPoolExecutor;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MobileIxrorioImpl implements MobileIxrorio {
	private final GameData gameData;
	private final MHGResponseHandler responseHandler;
	private final UINotificationHandler uiNotificationHandler;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private volatile UserState userState = new UserState(UserState.ConnectState.NOT_INITIALIZED);
	private long memberNo;
	private String nickname;
	private String ticket;

	public MobileIxrorioImpl(GameData gameData, MHGResponseHandler responseHandler,
			UINotificationHandler uiNotificationHandler, NomadThreadPoolExecutor threadPool) {
		this.gameData = gameData;
		this.responseHandler = responseHandler;
		this.uiNotificationHandler = uiNotificationHandler;
	}

	public GameData getGameDataInterface() {
		return gameData;
	}

	public UINotificationHandler getUiNotificationHandler() {
		return uiNotificationHandler;
	}

	public void setConnectState(UserState.ConnectState state) {
		userState = new UserState(state);
	}

	String getNickname() {
		return nickname;
	}

	/**
	 * Always returns true; whether the launching-server info reads as servicable only reaches
	 * initializeRes later, on the main thread. It leaves the connect state as it was, and login
	 * refuses NOT_INITIALIZED, so setConnectState must be called before login can succeed.
	 */
	public boolean initialize(final Object managedContext) {
		MHGContainer container = MHGContainer.getInstance();
		container.setMobileIxrorio(this);
		container.setContext(gameData.getContext());
		Map<String, Object> info = container.getLaunchingServerInfoMap(null, true);
		final boolean ok = info != null && container.isServicableState((String) info.get("state"));
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.initializeRes(managedContext, ok);
			}
		});
		return true;
	}

	public String getVersion() {
		return MHGContainer.getInstance().getVersion();
	}

	/**
	 * Clears the signed-in player and sets NOT_INITIALIZED, so later logins fail until
	 * setConnectState is called again.
	 */
	public void terminate(Object managedContext) {
		memberNo = 0;
		nickname = null;
		ticket = null;
		setConnectState(UserState.ConnectState.NOT_INITIALIZED);
	}

	public boolean login(Object managedContext) {
		String udid = MHGContainer.getInstance().getUdid();
		if (userState.getConnectState() == UserState.ConnectState.NOT_INITIALIZED || udid == null) {
			final UserState failed = userState;
			mainHandler.post(new Runnable() {
				public void run() {
					uiNotificationHandler.onLoginFailed(failed);
				}
			});
			return false;
		}
		// No server is asked: the member number is the first 12 hex digits of the device id. For
		// example, an id starting 0000000004d2 gives 1234 and nickname Player1234. An id shorter
		// than 12 characters, or not hex there, throws.
		memberNo = Long.parseLong(udid.substring(0, 12), 16);
		nickname = "Player" + memberNo % 10000;
		ticket = UUID.randomUUID().toString();
		setConnectState(UserState.ConnectState.ONLINE);
		final String userId = String.valueOf(memberNo);
		mainHandler.post(new Runnable() {
			public void run() {
				uiNotificationHandler.onLogin(userId);
			}
		});
		return true;
	}

	public boolean tryAutoLogin(Object managedContext) {
		return login(managedContext);
	}

	public boolean unlockAchievement(final Object managedContext, String itemName) {
		MobileIxrorioNomadImpl server = MHGContainer.getInstance().getMobileIxrorioEx();
		if (userState.getConnectState() != UserState.ConnectState.ONLINE || server == null) {
			return false;
		}
		server.storeAchievement(memberNo, itemName);
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.unlockAchievementRes(managedContext, new Response(0));
			}
		});
		return true;
	}

	public String getTicket() {
		return ticket;
	}

	public long getMemberNo() {
		return memberNo;
	}

	public boolean reportConnectedInfo() {
		return false;
	}

	public boolean reportGameMetaInfo(String gameStatus, Map<String, String> statusExternalInfo) {
		return false;
	}

	public boolean reportInflowStep(int step) {
		return false;
	}

	public boolean sendPacket(Object managedContext, long receiverNo, int packetType, byte[] packetData) {
		return false;
	}

	public void sendMashupPacket(Activity activity, Object managedContext, byte[] packetData, HSPResHandler hspResHandler) {
	}

	public boolean postRankingScore(final Object managedContext, int rankingNo, double score) {
		MobileIxrorioNomadImpl server = MHGContainer.getInstance().getMobileIxrorioEx();
		if (userState.getConnectState() != UserState.ConnectState.ONLINE || server == null) {
			return false;
		}
		server.storeScore(rankingNo, memberNo, score);
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.postRankingScoreRes(managedContext, new Response(0));
			}
		});
		return true;
	}

	public boolean resume(final Object managedContext) {
		if (userState.getConnectState() != UserState.ConnectState.ONLINE) {
			return false;
		}
		final UserState state = userState;
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.resumeRes(managedContext, new Login(), state);
			}
		});
		return true;
	}

	public boolean suspend(final Object managedContext) {
		if (userState.getConnectState() != UserState.ConnectState.ONLINE) {
			return false;
		}
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.suspendRes(managedContext, new Response(0));
			}
		});
		return true;
	}

	/**
	 * The platform pages are not built here, so every launch call returns false.
	 */
	public boolean launchCustomerCenterPage(Activity activity) {
		return false;
	}

	public boolean launchFAQPage(Activity activity) {
		return false;
	}

	public boolean launchNoticePage(Activity activity) {
		return false;
	}

	public boolean launchRankingsPage(Activity activity) {
		return false;
	}

	public boolean launchAchievementsPage(Activity activity) {
		return false;
	}

	public boolean launchMyInfoPage(Activity activity) {
		return false;
	}

	public boolean launchRecommendFriendsPage(Activity activity) {
		return false;
	}

	public boolean launchAddFriendsPage(Activity activity) {
		return false;
	}

	public boolean launchFriendsPage(Activity activity) {
		return false;
	}

	public boolean launchMessagesPage(Activity activity) {
		return false;
	}

	public boolean launchGamePlusPage(Activity activity) {
		return false;
	}

	public boolean launchNomadUI(Activity activity) {
		return false;
	}

	public boolean launchNomadUI(Activity activity, HSP_GNB selectedHspGNB) {
		return false;
	}

	public boolean launchUserInfoPage(Activity activity, long memberNo) {
		return false;
	}

	public boolean launchWebView(Activity activity, String url, String title) {
		return false;
	}

	public boolean registerDeviceToken(Object managedContext, String pushClientId) {
		return false;
	}

	public boolean registerPushClient(Activity activity, Object managedContext, String senderId, HSPResHandler handler) {
		return false;
	}

	public boolean unregisterPushClient(Activity activity, Object managedContext, HSPResHandler handler) {
		return false;
	}

	public boolean registerPushDevice(Activity activity, Object managedContext, HSPResHandler handler) {
		return false;
	}

	public boolean unregisterPushDevice(Activity activity, Object managedContext, HSPResHandler handler) {
		return false;
	}

	public void sendPushNotification(Activity activity, long toUserNo, String msg, Map<String, String> params,
			HSPSendPushNotificationCB callback) {
	}

	public UserState getUserState() {
		return userState;
	}

	public String getDeviceUniqueId() {
		return MHGContainer.getInstance().getUdid();
	}

	public boolean addUserListToRelations(Object managedContext, RelationsType relationsType, List<Long> memberNoList) {
		return false;
	}

	public boolean isCracked() {
		return false;
	}

	public int getMemberAge() {
		return 0;
	}

	public boolean isCheated() {
		return false;
	}
}
