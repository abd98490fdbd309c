/*
 * Process-wide singleton that shares SDK state between classes: the MobileIxrorioImpl and
 * MobileIxrorioNomadImpl instances, a cached launching-server info map, a lazily computed device
 * udid, authentication values, activity settings and Litmus flags. getLaunchingServerInfoMap picks
 * a server URL and refetches the map through HttpUtil when it is missing, forced or stale. Once a
 * map exists, it moves the connect state from NOT_INITIALIZED to OFFLINE. isWifiConnected and
 * startCheckActivityNumTask dereference mobileIxrorio without a null check, so setMobileIxrorio
 * must be called before them.
 */
package com.ixrorio.hsp.mhg.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixrorio.hsp.mhg.Constants;
import com.ixrorio.hsp.mhg.UserState;
import com.ixrorio.hsp.util.android.EncryptUtil;
import com.ixrorio.hsp.util.android.HttpUtil;
import com.nhncorp.mobilesec.litmus.CheckGameCheatClass;
import com.nhncorp.mobilesec.litmus.CheckRootClass;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 각 클래스 마다 필요한 변수를 저장 하여 전달하는 역활을 한다.
 *
 */
public class MHGContainer {
	/**
	 * The field is static final and is assigned once in the static initializer, so every caller of
	 * getInstance shares one object.
	 */
	public static final MHGContainer instance;
	
	private MobileIxrorioImpl	mobileIxrorio;	
	
	private String mRealMobileNumber;
	
	private int mAuthNo;
	
	private String mAction;
	
	private String mCategory;
	
	private Context context = null;

	public static MHGContainer getInstance()
	{return instance;}
	
	// MHGContainer Singleton
	static {
		instance = new MHGContainer();
	}
	
	/**
	 * The constructor sets the defaults: an activity check count of 2, a ranking size of 100, not
	 * minimized, Litmus not initialized and push disabled.
	 */
	private MHGContainer(){
		mRealMobileNumber = "";
		mAuthNo = 0;
		mCheckNumActivity = 2;
		mAction = "";
		mCategory = "";
		mMaxRankingSize = 100;
		mIsMinimized = false;

		isLitmusInitialized = false;
		mLitmusPatternVersion = "";
		mIsNPushEnable = false;
		cgcc = null;
	}
	
	/**
	 * setBaseNumActivity stores base + 1, so a base of 1 gives the default of 2.
	 */
	private int mCheckNumActivity;

	private int mMaxRankingSize;
	
	private boolean mIsMinimized;
	
	private boolean isLitmusInitialized;
	private String mLitmusPatternVersion;
	
	private boolean 		mIsNPushEnable;
	
	
	private CheckGameCheatClass cgcc = null;
	
	
	
	public boolean isLitmusInitialized() {
		return isLitmusInitialized;
	}

	public void setLitmusInitialized(boolean LitmusInitialize) {
		this.isLitmusInitialized = LitmusInitialize;
	}

	/**
	 * The cheat checker is created on the first call and the same object is returned afterwards.
	 */
	public CheckGameCheatClass getCheckGameCheatClass(){
		if(cgcc == null){
			cgcc = new CheckGameCheatClass();
		}
		return cgcc;
	}
	
	public MobileIxrorioImpl getMobileIxrorio() {
		return mobileIxrorio;
	}

	public void setMobileIxrorio(MobileIxrorioImpl mobileIxrorio) {
		this.mobileIxrorio = mobileIxrorio;
	}

	public MobileIxrorioNomadImpl getMobileIxrorioEx() {
		return mobileIxrorioEx;
	}

	public void setMobileIxrorioEx(MobileIxrorioNomadImpl mobileIxrorioEx) {
		this.mobileIxrorioEx = mobileIxrorioEx;
	}
	
	private MobileIxrorioNomadImpl mobileIxrorioEx;
	
	private Map<String, Object> launchingServerInfoMap;
	
	/**
	 * The field is volatile so that a udid computed in getUdid is visible to threads that read it
	 * without a lock.
	 */
	private volatile String udid;
	
	private String launchingServerUrl;
	
	private long lncLastUpdated;
	
	/**
	 * 5 * 60 * 1000 = 300000 ms.
	 */
	private static final long DEFAULT_LNC_REFRESH_TIME_MILLIS = 5 * 60 * 1000;	// 5 min

	private long lncRefreshTimeMillis = DEFAULT_LNC_REFRESH_TIME_MILLIS;

	private	Timer				checkActivityNumTimer;

	private	TimerTask			task;
	
	public void setLNCRefreshTimeMillis(long millis) {
		this.lncRefreshTimeMillis = millis;
	}
	
	public synchronized Map<String, Object> getLaunchingServerInfoMap(String launchingServerUrl, boolean forceRenewal) {
		
		// The URL is chosen in this order: a non-empty argument, which is also stored; otherwise
		// the default constant if no URL is stored yet; otherwise the stored URL. For example, a
		// null argument with a stored URL reuses the stored one.
		if (launchingServerUrl != null && !launchingServerUrl.equals("")) {
			this.launchingServerUrl = launchingServerUrl;
		} else if (this.launchingServerUrl == null) {
			launchingServerUrl = Constants.DEFAULT_LAUNCHING_SERVER_URL;
			this.launchingServerUrl = launchingServerUrl;
		} else {
			launchingServerUrl = this.launchingServerUrl;
		}
		
		long nowMillis = System.currentTimeMillis();
		long interval = nowMillis -this.lncLastUpdated; 
		// LnC 정보가 없거나, 강제 갱신이거나, 갱신 주기가 지난 경우 다시 조회한다.
		boolean refreshLnC = (launchingServerInfoMap == null
				|| forceRenewal == true
				|| lncRefreshTimeMillis <= 0
				|| nowMillis - this.lncLastUpdated > lncRefreshTimeMillis); 
		
		// The fetch needs the game data interface; without it the old map is kept even when a
		// refresh is due. A refresh interval of 0 or less refetches on every call. For example,
		// with the last update at 1,000,000 ms and the 300,000 ms interval, a call at 1,300,001 ms
		// refetches, but a call at 1,300,000 ms does not.
		if (mobileIxrorio!= null  && mobileIxrorio.getGameDataInterface() != null && refreshLnC) {
			Map<String, String> inputMap = new LinkedHashMap<String, String>();
			// The LinkedHashMap keeps the request parameters in insertion order.
			inputMap.put("gameNo", String.valueOf(mobileIxrorio.getGameDataInterface().getGameNo()));
			inputMap.put("gameClientVersion", mobileIxrorio.getGameDataInterface().getGameVersion());
			inputMap.put("market", mobileIxrorio.getGameDataInterface().getMarketInfo());
			inputMap.put("platformSdkVersion", Constants.PLATFORM_SDK_VERSION);
			inputMap.put("osType", Constants.OS_TYPE);
			inputMap.put("osVersion", Constants.OS_SDK_VERSION);
			// The one-argument URLEncoder.encode uses the platform default charset.
			inputMap.put("deviceModel", URLEncoder.encode(Constants.DEVICE_MODEL));
			inputMap.put("udid", getUdid());
			launchingServerInfoMap = HttpUtil.getLaunchingServerInfoMap(launchingServerUrl, inputMap);
			// The timestamp is updated even when HttpUtil returns null, but a null map still
			// triggers a refetch on the next call.
			lncLastUpdated = nowMillis;
		} 
		// Only NOT_INITIALIZED is changed, and only once a map exists; all other connect states
		// are left as they are.
		if (mobileIxrorio != null && launchingServerInfoMap != null
				&& mobileIxrorio.getUserState().getConnectState() == UserState.ConnectState.NOT_INITIALIZED) {
				this.mobileIxrorio.setConnectState(UserState.ConnectState.OFFLINE);
		}
		return launchingServerInfoMap;
	}
	
	public synchronized Map<String, Object> getLaunchingServerInfoMap() {
		return launchingServerInfoMap;
	}
	
	public void setLaunchingServerInfoMap(Map<String, Object> launchingServerInfoMap) {
		this.launchingServerInfoMap = launchingServerInfoMap;
	}
	
	public String getLaunchingServerUrl() {
		return launchingServerUrl;
	}
	
	public void setLaunchingServerUrl(String launchingServerUrl) {
		this.launchingServerUrl = launchingServerUrl;
	}
	
	/**
	 * The udid is computed lazily from the game data interface's context, or else from the context
	 * given to setContext. If neither context exists, the method returns null and tries again on
	 * the next call.
	 */
	public String getUdid() {
		if (this.udid == null) {
			Context context = null;
			if (mobileIxrorio!= null  && mobileIxrorio.getGameDataInterface() != null) {
				context = this.mobileIxrorio.getGameDataInterface().getContext();
			} else {
				context = this.context;
			}
			if (context != null) {
				this.udid = EncryptUtil.getUdid(context);
			} 
		}
		return this.udid;
	}
	
	/**
	 * Returns false when the device reports no Wi-Fi NetworkInfo or when Wi-Fi is not connected.
	 */
	public boolean isWifiConnected(){
		
		ConnectivityManager connManager = (ConnectivityManager) 
		mobileIxrorio.getGameDataInterface().getContext().getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return wifi != null && wifi.isConnected();
	}
	
	public void setRealMobileNumber(String realMobileNumber){		
		this.mRealMobileNumber = realMobileNumber;
	}
	
	public String getRealMobileNumber(){
		return this.mRealMobileNumber;
	}

	public void setAuthNo(int authNo){		
		this.mAuthNo = authNo;
	}
	
	public int getAuthNo(){
		return this.mAuthNo;
	}
	
	/**
	 * Resets the mobile number and the auth number to their constructor defaults.
	 */
	public void resetData(){
		this.mRealMobileNumber = "";
		this.mAuthNo = 0;
	}

	public int getCheckNumActivity() {
		return mCheckNumActivity;
	}

	public void setBaseNumActivity(int baseNumActivity) {
		this.mCheckNumActivity = baseNumActivity+1;
	}
	
	public void setGameActivtyInfo(String action, String category){
		this.mAction = action;
		this.mCategory = category;
	}
	
	public String getGameAction(){
		return this.mAction;
	}
	
	public String getGameCategory(){
		return this.mCategory;
	}
	
	// MobileIxrorio Version
	public String getVersion() {
		return Constants.PLATFORM_SDK_RELEASE_VERSION;
	}

	/**
	 * Only the five listed codes return false; any other value, including null, counts as
	 * serviceable.
	 */
	public boolean isServicableState(String lncServiceStatus) {
		if ("02".equals(lncServiceStatus) 
			|| "04".equals(lncServiceStatus) 
			|| "99".equals(lncServiceStatus)  
			|| "91".equals(lncServiceStatus)
			|| "92".equals(lncServiceStatus)) {
				return false;
		}
		return true;
	}

	public void setContext(Context context){
		this.context = context;
	}

	public Context getContext(){
		return this.context;
	}
	
	private static class CheckActivityNumTask extends TimerTask {

		Context context;
		
		CheckActivityNumTask(Context context)
		{
			this.context = context;
		}
		
		/**
		 * @see java.lang.Runnable#run()
		 */
		public void run() {

		}
	}
	
	public int getActiveCount(){
		return 0;
	}

	public void setMaxRankingSize(int rankingSize) {
		this.mMaxRankingSize = rankingSize;
	}

	public int getMaxRankingSize() {
		return mMaxRankingSize;
	}
	
	
	/**
	 * Any running timer is stopped before the duration is checked, so a call with a duration of 0
	 * or less stops the old task and then throws. The duration is in seconds: 30 gives a 30000 ms
	 * first delay and a 30000 ms period.
	 */
	public synchronized void startCheckActivityNumTask(long duration) {
		if (task != null) {
			stopCheckActivityNumTask();
		}
		if (duration <= 0) {
			throw new IllegalArgumentException();
		}
		task = new MHGContainer.CheckActivityNumTask(mobileIxrorio.getGameDataInterface().getContext());
		checkActivityNumTimer = new Timer();
		checkActivityNumTimer.schedule(task, duration*1000l, duration*1000l);		
	}

	/**
	 * Cancels the timer and clears both references; does nothing when no task is scheduled.
	 */
	public synchronized void stopCheckActivityNumTask() {
		if (task != null) {
			checkActivityNumTimer.cancel();
			checkActivityNumTimer = null;
			task = null;
		}
	}

	public void setMinimize(boolean minimize) {
		mIsMinimized = minimize;
	}

	public boolean isMinimized() {
		return mIsMinimized;
	}
	
	public void setLitmusPatternVersion(String LitmusPatternVersion) {
		this.mLitmusPatternVersion = LitmusPatternVersion;
	}
	
	public String getLitmusPatternVersion() {
		return this.mLitmusPatternVersion;
	}
	
	/**
	 * Creates a new CheckRootClass on each call and returns 0 if it throws any Exception.
	 */
	public int getLitmusVersion() {
		int litmusVersionCode = 0; 
		try {
			CheckRootClass CRC = new CheckRootClass();
			litmusVersionCode = CRC.getVersion();
		
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return litmusVersionCode;
    } 
	
	
	public void setNPushEnable(boolean bEnable) {
		this.mIsNPushEnable = bEnable;
	}

	public boolean isNPushEnable() {
		return mIsNPushEnable;
	}
}
