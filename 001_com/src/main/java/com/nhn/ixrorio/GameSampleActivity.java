/*
 * Wraps the Ixrorio platform SDK for the SmilePlants game host, which keeps one shared instance
 * from getInstance and forwards its own lifecycle and button callbacks here. onCreate reads launch
 * settings from two JSON assets, and onInitialize then builds the Nomad, Ixrorio, CGP and payment
 * objects from those settings. SDK callbacks report progress as GameStatus or CGPStatus ordinals
 * posted to refreshGameState or refreshCGPState, and those handlers update the login, suspend and
 * promotion flags. A repeating one-minute timer, and the checkSuspend handler, suspend the session
 * when no user interaction was recorded in the last interval. onResume, onUserInteraction and
 * onTryAutoLogin resume a suspended session. destroy tears the state down again.
 */
package com.nhn.ixrorio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.ixrorio.hsp.cgp.MHGCGPResponseHandler;
import com.ixrorio.hsp.cgp.MHGCGPResponseHandlerImpl;
import com.ixrorio.hsp.cgp.MobileIxrorioCGP;
import com.ixrorio.hsp.cgp.impl.MobileIxrorioCGPImpl;
import com.ixrorio.hsp.cgp.response.PromotionInfo;
import com.ixrorio.hsp.cgp.util.HttpUtil;
import com.ixrorio.hsp.mhg.GameData;
import com.ixrorio.hsp.mhg.MHGNomadResponseHandler;
import com.ixrorio.hsp.mhg.MHGResponseHandler;
import com.ixrorio.hsp.mhg.UINotificationHandler;
import com.ixrorio.hsp.mhg.UserState;
import com.ixrorio.hsp.mhg.impl.BasicGameDataImpl;
import com.ixrorio.hsp.mhg.impl.MHGContainer;
import com.ixrorio.hsp.mhg.impl.MobileIxrorioImpl;
import com.ixrorio.hsp.mhg.impl.MobileIxrorioNomadImpl;
import com.ixrorio.hsp.mhg.push.HSPPushManager;
import com.ixrorio.hsp.mhg.push.HSPReceivePushNotificationListener;
import com.ixrorio.hsp.nomad.connector.NomadThreadPoolExecutor;
import com.ixrorio.hsp.nomad.connector.android.ConnectionManager;
import com.ixrorio.hsp.payment.MHGPaymentResponseHandler;
import com.ixrorio.hsp.payment.MHGPaymentResponseHandlerImpl;
import com.ixrorio.hsp.payment.MobileIxrorioPayment;
import com.ixrorio.hsp.payment.constant.StoreId;
import com.ixrorio.hsp.payment.impl.MobileIxrorioPaymentImpl;
import com.ixrorio.nomad.connector.NomadConnector;
import com.ixrorio.nomad.connector.NomadConstants;
import com.ixrorio.nomad.provider.ContactProvider;
import com.ixrorio.nomad.provider.DataModifyChecker;
import com.ixrorio.nomad.util.AlertUtil;
import com.ixrorio.nomad.util.NetworkUtil;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.hangame.android.silos.SilosConnectorApi;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain helper object rather than an Android Activity: it reaches the Android context only through
 * m_sp, so m_sp must be set by getInstance before any method that uses it is called.
 */
public class GameSampleActivity
{
	/**
	 * Static gate that onTryAutoLogin and getData check before touching the SDK; onInitialize and
	 * destroy both reset it to false.
	 */
	public static boolean isMHGInitialize = false; // Nomad API 사용을 위해 반드시 :

	public static final String LOG_TAG = "GameSampleActivity";
	ProgressDialog progressDialog = null; 
	public int purchaseSelectId = -1;	
	public boolean isLogined = false;
	/**
	 * Volatile because the suspend timer writes it from its own Timer thread, while the lifecycle
	 * methods read it on the UI thread.
	 */
	private volatile boolean isSuspended = false;

	public MobileIxrorioImpl mobileIxrorio = null;
	public MobileIxrorioCGP mobileIxrorioCGP = null;
	public MobileIxrorioNomadImpl mobileIxrorioNomad = null;
	public MobileIxrorioPayment mhgPayment = null;

	private boolean isInitialized = false;
	int mGameNo = 0;
	String mGameId = "";
	String mLaunchingSvrURL = "";
	String mLncLocale = "KR";
	String ticket =null ;

	
	/**
	 * Ordinals of these constants are the message codes passed through refreshGameState, so
	 * inserting or reordering a constant changes the meaning of every code sent after it.
	 */
	public enum GameStatus
	{
		Status_InitializeStart, Status_InitializeSuccess, Status_InitializeFail, Status_ResumeRes, Status_ResumeResFail, Status_SuspendRes, Status_LoginStart, Status_LoginSuccess, Status_LoginFail;
	}
	/**
	 * Handler bound to the thread that creates this object; it passes each message's what value to
	 * setGameState, so state changes run on that thread.
	 */
	public Handler refreshGameState = new Handler(){
		public void handleMessage(android.os.Message msg) {
			setGameState(msg.what);
		};
	};	
	
	SmilePlants m_sp;
	/**
	 * Static entry point for SDK callbacks that posts the code to the singleton with a 50 ms
	 * delay; m_plantsHangme must already exist, so getInstance has to run first.
	 */
	public static void sendGameState(int msg)
	{
		m_plantsHangme.refreshGameState.sendEmptyMessageDelayed(msg, 50);
	}		
	/**
	 * Maps a GameStatus ordinal to flag changes, for example InitializeSuccess (1) sets
	 * isInitialized and clears isLogined; codes that match no branch, such as ResumeResFail,
	 * change nothing.
	 */
	public void setGameState(int nState)
	{
		if (nState == GameStatus.Status_InitializeStart.ordinal())
		{
			isSuspended = false;
			isInitialized = false;
			isLogined = false;
		} else if (nState == GameStatus.Status_InitializeSuccess.ordinal())
		{
			isInitialized = true;
			isLogined = false;
		} else if (nState == GameStatus.Status_InitializeFail.ordinal())
		{
			// On failure only the launching server's "state" value is logged; no flag is changed.
			if (mobileIxrorioNomad != null)
			{
				String code = mobileIxrorioNomad.getLaunchingServerInfo("state");
				Log.d(GameSampleActivity.LOG_TAG, "Initialize failed : " + code);
			}
		} else if (nState == GameStatus.Status_LoginStart.ordinal())
		{
			
		} else if (nState == GameStatus.Status_LoginSuccess.ordinal())
		{	
			// Closes the host's progress dialog, which the host itself owns, once login succeeds.
			if (m_sp.progressDialog != null && m_sp.progressDialog.isShowing())
			{
				m_sp.progressDialog.dismiss();
			}
			
			isLogined = true;
		} else if (nState == GameStatus.Status_LoginFail.ordinal())
		{
			isLogined = false;
		} else if (nState == GameStatus.Status_ResumeRes.ordinal())
		{  // Call suspended
			isSuspended = false;			
			isLogined = true;	
			// After a resume response the session counts as logged in unless the SDK reports a
			// connect state other than ONLINE.
			if(mobileIxrorio != null){
				UserState userState = mobileIxrorio.getUserState();		
				if(userState.getConnectState() != UserState.ConnectState.ONLINE){
					isLogined = false;
				}
			}
		} else if (nState == GameStatus.Status_SuspendRes.ordinal())
		{ // Call suspended
			isLogined = false;
		}
		
	}
	
	/**
	 * The only instance; getInstance creates it lazily under the class lock.
	 */
	public static GameSampleActivity m_plantsHangme=null;	//싱글톤
	/**
	 * Rebinds m_sp on every call, so the most recent SmilePlants passed in is the one all later
	 * calls use.
	 */
	public static GameSampleActivity getInstance(SmilePlants sp){
		
		synchronized(GameSampleActivity.class){
			if (m_plantsHangme == null){
				m_plantsHangme = new GameSampleActivity();
			}
			m_plantsHangme.m_sp = sp;
			return m_plantsHangme;
		}
	}
	
	public static GameSampleActivity activity = null;	
	/**
	 * Milliseconds used as both the first delay and the repeat period of the suspend check, so the
	 * first check comes one minute after the timer starts.
	 */
	public static final int timeCheckUserInteraction = 1000 * 60;
	private static Timer checkUserInteractionTimer = null;
	private static TimerTask checkUserInteractionTask = null;
	public static boolean isUserInteraction = false; // 유저 상호작업 유무
	/**
	 * Synchronized with stopCheckSuspendTask so that at most one timer is live; any earlier timer
	 * is cancelled before the new one is scheduled.
	 */
	public synchronized void startCheckSuspendTask(){
		
		if(checkUserInteractionTask != null){
			stopCheckSuspendTask();
		}
		
		checkUserInteractionTask = new CheckSuspendTimerTask();
		checkUserInteractionTimer = new Timer();			
		checkUserInteractionTimer.schedule(checkUserInteractionTask, timeCheckUserInteraction, timeCheckUserInteraction);		
	}
	
	/**
	 * Cancels the whole Timer, not just the task, because a cancelled Timer cannot be reused;
	 * startCheckSuspendTask creates a new one each time.
	 */
	public synchronized void stopCheckSuspendTask(){
		
		if(checkUserInteractionTask != null){
			checkUserInteractionTimer.cancel();
			checkUserInteractionTimer = null;
			checkUserInteractionTask = null;
		}
	}
	
	/**
	 * Runs on the Timer thread once a minute and decides whether the SDK session should be
	 * suspended.
	 */
	private class CheckSuspendTimerTask extends TimerTask{
		
		@Override
		public void run() {
			
			// Suspend is needed either when the interaction flag stayed false for the whole
			// interval, or when it was set but the SDK no longer reports ONLINE.
			boolean isCallSuspend = false;
			
			Log.i(GameSampleActivity.LOG_TAG, "CheckSuspendTimerTask : isUserInteraction " + GameSampleActivity.isUserInteraction);
			// The flag is cleared after each check, so every interval must see fresh interaction
			// to avoid a suspend on the next tick.
			if(GameSampleActivity.isUserInteraction == false){
				isCallSuspend = true;
			}
			else{
				GameSampleActivity.isUserInteraction = false;
				if(mobileIxrorio != null){
					UserState userState = mobileIxrorio.getUserState();		
					if(userState.getConnectState() != UserState.ConnectState.ONLINE){
						isCallSuspend = true;
					}
				}
			}	
			
			// The timer stops only when suspend returns true; if it returns false, the next tick
			// tries again.
			if(isCallSuspend && mobileIxrorio != null){
				isSuspended = mobileIxrorio.suspend(m_sp);
				if (isSuspended)
				{
					stopCheckSuspendTask();
				}
			}		
		}	
	}
	
	
	/**
	 * Loads gameNo, gameId, launching URL and locale for the "KOREA_Real" entry; a missing asset
	 * or bad JSON is silently ignored and leaves the defaults (0, "", "", "KR").
	 */
	public void onCreate()
	{
		activity = this;

		try
		{
			InputStream isLnc = m_sp.getAssets().open("nhn/LncInfo.JSON");
			InputStream isStage = m_sp.getAssets().open("nhn/info.JSON");
			int size = 0;
			int sizeStage = 0;
			// Buffers are sized by available(), and each asset is read with a single read call.
			size = isLnc.available();
			sizeStage = isStage.available();
			byte[] buffer = null;
			byte[] bufferStage = null;
			buffer = new byte[size];
			bufferStage = new byte[sizeStage];
			isLnc.read(buffer);
			isStage.read(bufferStage);
			
			isLnc.close();
			isStage.close();
			
			String realInfo = new String(bufferStage);
			JSONArray jaArray = new JSONArray(realInfo);
			JSONObject reobj = jaArray.getJSONObject(0);
			
			String str = new String(buffer);
			JSONArray ja = new JSONArray(str);
			
			String stLncName = "KOREA_Real";
			
			// Every entry is scanned, so if several entries carry the same LncName, the last one
			// wins.
			for(int i=0; i<ja.length(); i++)
			{
				JSONObject obj = ja.getJSONObject(i);
				
				if(!stLncName.equals(obj.getString("LncName")))
					continue;
				
				mGameNo = Integer.parseInt(obj.getString("GameNo"));
				mGameId = obj.getString("GameID");
				mLaunchingSvrURL = obj.getString("LncUrl");
				mLncLocale = obj.getString("LncLocale");
			}
		} catch (JSONException je)
		{
		} catch (IOException ie)
		{
		}
		
	}
	
	/**
	 * Timer checks are stopped while the host is in the foreground; if the session was suspended,
	 * a resume is sent.
	 */
	public void onResume()
	{		
		stopCheckSuspendTask();
		if (isSuspended)
		{
			isSuspended = false; // 서버에 resume 요청을 보내고
			if (mobileIxrorio != null)
			{
				// A false result logs the user out only when the SDK state is not ONLINE, so an
				// already online session keeps isLogined.
				if (mobileIxrorio.resume(m_sp) == false)
					{
						UserState userState = mobileIxrorio.getUserState();		
						if(userState.getConnectState() != UserState.ConnectState.ONLINE){
							isLogined = false;
						}
					}
					else
					{
						// resume request 가 true 인 경우에는 login 상태로 판단.
						isLogined = true;
					}

			}
		}
	}

	public void onPause()
	{

	}

	/**
	 * Coming back while still suspended means the session can no longer be treated as logged in
	 * until a resume succeeds.
	 */
	public void onRestart()
	{
		Log.i(LOG_TAG, "GameSampleActivity onRestart()");
		if (isSuspended == true)
		{
			isLogined = false;
		}
	}

	
	/**
	 * Opens the customer centre only when logged in and when the launching server's "state" is
	 * accepted by isServicableState.
	 */
	public void onCsClick(View view)
	{
		if (isLogined == true)
		{
			Map<String, Object> serverInfoMap = MHGContainer.getInstance().getLaunchingServerInfoMap(null, false);
			if (serverInfoMap != null)
			{
				String serverInfoState = (String) serverInfoMap.get("state");

				if (MHGContainer.getInstance().isServicableState(serverInfoState))
				{
					boolean rslt = mobileIxrorio.launchCustomerCenterPage(m_sp);
				}
			}
		}
	}

	/**
	 * Each launch method below follows the same pattern: the SDK page opens only while logged in,
	 * and a successful launch starts the one-minute suspend checks.
	 */
	public void onLaunchNomadUI(View view)
	{
		if (isLogined && mobileIxrorio != null)
		{
	
			boolean rslt =  mobileIxrorio.launchNomadUI(m_sp);
			if(rslt)
				startCheckSuspendTask();
		}
	}
	
	public void onLaunchCustomerCenterPage(View view)
	{
		if (isLogined && mobileIxrorio != null)
		{
	
			boolean rslt =  mobileIxrorio.launchCustomerCenterPage(m_sp);
			if(rslt)
				startCheckSuspendTask();
		}
	}
	public void onLaunchMyInfoPage(View view)
	{
		if (isLogined && mobileIxrorio != null)
		{
	
			boolean rslt =  mobileIxrorio.launchMyInfoPage(m_sp);
			if(rslt)
				startCheckSuspendTask();
		}
	}

	public void onLaunchFriendsPage(View view)
	{
		
		if (isLogined && mobileIxrorio != null)
		{
	
			boolean rslt =  mobileIxrorio.launchFriendsPage(m_sp);
			if(rslt)
				startCheckSuspendTask();
		}
	}

	public void onLaunchMessagesPage(View view)
	{		
		if (isLogined && mobileIxrorio != null)
		{
	
			boolean rslt =  mobileIxrorio.launchMessagesPage(m_sp);
			if(rslt)
				startCheckSuspendTask();
		}
	}

	public void onLaunchGamePlusPage(View view)
	{
		if (isLogined && mobileIxrorio != null)
		{
	
			boolean rslt =  mobileIxrorio.launchGamePlusPage(m_sp);
			if(rslt)
				startCheckSuspendTask();
		}
	}

	/**
	 * Manual resume and suspend; their results are not stored in the flags here, so state changes
	 * arrive only through setGameState.
	 */
	public void onMHGResume(View view)
	{
		if (isLogined && mobileIxrorio != null)
		{
			boolean rslt = mobileIxrorio.resume(m_sp);
		}
	}

	public void onMHGSuspend(View view)
	{
		if (isLogined && mobileIxrorio != null)
		{
			boolean rslt = mobileIxrorio.suspend(m_sp);
		}
	}

	/**
	 * Acts as one toggle button with three outcomes, chosen by isLogined first and then by
	 * isSuspended; nothing happens without a network or before isMHGInitialize is true.
	 */
	public void onTryAutoLogin(View view) // 한게임 부두 버튼 클릭
	{
		boolean isConnected = NetworkUtil.isConnectNetwork(m_sp.getApplicationContext());
		if (isConnected == false)
		{
			AlertUtil.openAlert(m_sp, NomadConstants.ERROR_MSG_SENDDATA);
			return;
		}
		
		if (isMHGInitialize == true)
		{
			Log.d(GameSampleActivity.LOG_TAG, "=========== isLogined : " + isLogined);
			// Logged in: the button logs out by suspending the SDK and then logging out and
			// destroying the Silos connector; any exception from the connector is swallowed.
			if (isLogined == true) // 현재 로그인 유무를 메모리에 정의한 변수를 참조로..
			{
				if (mobileIxrorio != null)
				{
					UserState.ConnectState state = UserState.ConnectState.OFFLINE;

				    SilosConnectorApi silosConnector = new SilosConnectorApi(m_sp, mGameNo, mobileIxrorio.getDeviceUniqueId());

				    state = mobileIxrorio.getUserState().getConnectState();
					Log.d(GameSampleActivity.LOG_TAG, "=========== state : " + state);
					// A null or OFFLINE state skips the logout, so isLogined stays true in that
					// case.
					if (state != null && !state.equals(UserState.ConnectState.OFFLINE))
					{
						mobileIxrorio.suspend(m_sp);
						isInitialized = false;
						try {
				            silosConnector.logout();
				            silosConnector.destroy();
				        } catch (Exception exception) {
				        }
						isLogined = false;

					}

				}
			} else if (isSuspended == true)
			{ // call resume
				// Suspended: the button resumes, and the user counts as logged out only if the
				// resume fails and the state is not ONLINE.
				if (mobileIxrorio != null)
				{
					UserState state = mobileIxrorio.getUserState();

					boolean rslt = mobileIxrorio.resume(m_sp);
					if (rslt == false)
					{
						UserState userState = mobileIxrorio.getUserState();		
						if(userState.getConnectState() != UserState.ConnectState.ONLINE){
							isLogined = false;
						}
					}
				}
			} else
			{
				// Neither logged in nor suspended: auto-login is tried only when the launching
				// server reports state "00".
				if (mobileIxrorio != null)
				{
					Map<String, Object> serverInfoMap = MHGContainer.getInstance().getLaunchingServerInfoMap(null, false);
					if (serverInfoMap != null)
					{
						String serverInfoState = (String) serverInfoMap.get("state");
						if ("00".equals(serverInfoState))
						{
							try
							{
								isSuspended = false;
								mobileIxrorio.tryAutoLogin(m_sp);
							} catch (Exception ie)
							{
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Logs in when logged out, otherwise suspends; any exception, including one raised because the
	 * SDK objects were never built, is caught and printed.
	 */
	public void onLoginClick(View view)
	{
		try
		{

			if (isLogined == false)
			{
				boolean rslt = mobileIxrorio.login(m_sp);
			} else
			{
				boolean rslt = mobileIxrorio.suspend(m_sp);

			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Must run after onCreate so that the game number, ID, URL and locale from the assets are
	 * used; any locale other than "KR" falls back to Japanese.
	 */
	public void onInitialize(View view)
	{
		// Mobile Ixrorio 초기화 호출 전에 아래와 같이 PC 환경에 의존적이지 않도록 java locale, android locale 을
		// 설정하는 것을 권장합니다.
		Locale lc = null;
		if ("KR".equals(mLncLocale)){
			lc = new Locale("ko");
		}else{
			lc = new Locale("ja");	
		}
		Locale.setDefault(lc);
		Configuration config = new Configuration();
		config.locale = lc;
		m_sp.getBaseContext().getResources().updateConfiguration(config,
				m_sp.getBaseContext().getResources().getDisplayMetrics());

		try
		{
			// When a previous initialization had opened the gate, the shared connection manager is
			// marked uninitialized before the SDK objects are rebuilt.
			if (isMHGInitialize == true)
			{
				ConnectionManager.getInstance().setInitialized(false);

			}
			Log.d(GameSampleActivity.LOG_TAG, "============== isInitialized :" + isInitialized);
			{
				String strVersion = GameDataConstants.VERSION;
				GameData mGameData = new BasicGameDataImpl(mGameNo, mGameId, strVersion, mLncLocale, mLaunchingSvrURL, GameDataConstants.MARKET_INFO, m_sp);
				UINotificationHandler uiHandler = new SampleUINotificationHandler(); 
				MHGResponseHandler responseHandler = new MHGResponseHandlerImpl(); 
				MHGNomadResponseHandler responseExHandler = new MHGNomadResponseHandlerImpl();
				MHGCGPResponseHandler responseCGPHandler = new MHGCGPResponseHandlerImpl();  
				// One pool of 3 threads, one GameData and one UI handler are shared by the Nomad,
				// Ixrorio and CGP objects. Payment is built without the pool.
				NomadThreadPoolExecutor threadPool = new NomadThreadPoolExecutor(3);
				
				mobileIxrorioNomad = new MobileIxrorioNomadImpl(mGameData, responseExHandler, uiHandler, threadPool);
				mobileIxrorio = new MobileIxrorioImpl(mGameData, responseHandler, uiHandler, threadPool);
				mobileIxrorioCGP = new MobileIxrorioCGPImpl(mGameData, responseCGPHandler, uiHandler, threadPool);
				
				StoreId storeId = GameDataConstants.STORE_ID; 
				MHGPaymentResponseHandler paymentResponseHandler = new MHGPaymentResponseHandlerImpl();
				mhgPayment = new MobileIxrorioPaymentImpl(mGameData, paymentResponseHandler, uiHandler,storeId);
				// The gate and the game state are reset before initialize, so the SDK's later
				// callbacks start from InitializeStart.
				isMHGInitialize = false;
				setGameState(GameSampleActivity.GameStatus.Status_InitializeStart.ordinal());


				// 플랫폼 버전을 받아오는 경우
				boolean rslt = mobileIxrorio.initialize(m_sp);
				String version = mobileIxrorio.getVersion();
				Log.d(GameSampleActivity.LOG_TAG, "HSP Platform Version :" + version);

			}
		} catch (Exception iex)
		{
			Log.e(GameSampleActivity.LOG_TAG, iex.getLocalizedMessage(), iex);
		}
	}

	/**
	 * Listener registered and removed by the two methods below; received push notifications are
	 * ignored.
	 */
	HSPReceivePushNotificationListener mPushNotiListener = new HSPReceivePushNotificationListener(){
		@Override
		public void onPushNotificationReceive(int messageId, int errorCode,
				String errorMessage) {
		}
	};
	public void onRegisterListener(View view){
		if(isLogined && mobileIxrorio != null){
			HSPPushManager.getInstance().addPushNotificationReceiveListener(mPushNotiListener);
		}
	}
	
	public void onUnregisterListener(View view){
		if(isLogined && mobileIxrorio != null){
			HSPPushManager.getInstance().removePushNotificationReceiveListener(mPushNotiListener);
		}
	}
	
	public void onSendPushMessage(View view){
		if(isLogined){
		}
	}
	
	/**
	 * 사용자 Suspend 초기화(Activity나 gl view에 터치 이벤트 인식 등을 통해)
	 */
	public void onUserInteraction()
	{
		Log.i(CGP_LOG_TAG, "onUserInteraction");


		
		// Resumes a suspended session on the first user touch; isSuspended is cleared before the
		// call, so a failed resume is not retried on the next touch.
		if (isSuspended)
		{
			isSuspended = false; // 서버에 resume 요청을 보내고
			if (mobileIxrorio != null)
			{

					UserState state = mobileIxrorio.getUserState();
					boolean rslt = mobileIxrorio.resume(m_sp);
					if (rslt == false)
					{
						UserState userState = mobileIxrorio.getUserState();		
						if(userState.getConnectState() != UserState.ConnectState.ONLINE){
							isLogined = false;
							// Drops pending delayed suspend checks once the session is known to be
							// offline.
							checkSuspend.removeMessages(0);
						}
					}

			}
		}
	}
	
	/** Suspend, resume 을 일정 시간 후에 요청하도록 딜레이 시킬 Handler */
	Handler checkSuspend = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			Log.i(CGP_LOG_TAG,"checkSuspend");
			
			// Message 0 is the delayed check: with no interaction since the last check, the
			// session is suspended at once.
			if (isUserInteraction == false)
			{
				// 일정시간 후 suspend 요청
				checkSuspend.removeMessages(0);
			
				if (mobileIxrorio != null)
				{
					isSuspended = mobileIxrorio.suspend(m_sp);
				}
			} else
			{
				// With interaction, the flag is cleared and the check is re-armed for one minute,
				// but only while ONLINE; an offline session stops the cycle.
				isUserInteraction = false;
				if (mobileIxrorio != null)
				{
					UserState state = mobileIxrorio.getUserState();
					if (state.getConnectState() == UserState.ConnectState.ONLINE)
					{
						checkSuspend.removeMessages(0);
						checkSuspend.sendEmptyMessageDelayed(0, 1000 * 60);
					}
				}
			}
		}
	};

	/** 사용자 Suspend 초기화(Activity나 gl view에 터치 이벤트 인식 등을 통해) */
	public void onResumeCGP()
	{
		Log.i(CGP_LOG_TAG, "onResume");
		
		// Unlike onUserInteraction, this resumes only while isLogined is true and does not look at
		// isSuspended.
		if (isLogined && mobileIxrorio != null)
		{
			boolean rslt = mobileIxrorio.resume(m_sp);
			if (rslt == false)
			{
				UserState userState = mobileIxrorio.getUserState();		
				if(userState.getConnectState() != UserState.ConnectState.ONLINE){
					isLogined = false;
					checkSuspend.removeMessages(0);
				}
			}
		}
	}

	public void onCreate(Bundle savedInstanceState)
	{
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	/**
	 * Cleanup runs in the finally block, so it happens on every path; it stops the timer, finishes
	 * the Nomad helpers, drops the SDK reference and clears every initialization and promotion
	 * flag.
	 */
	private void destroy()
	{
		Log.i(CGP_LOG_TAG, "destroy");

		try{
			MobileIxrorioImpl currentIxrorio = mobileIxrorio;
		}catch (Exception e) {
			return;
		}
		finally{
			stopCheckSuspendTask();
			ContactProvider.setAgreementCheck(false);
			DataModifyChecker.finishAll();
			NomadConnector.getInstance().destory();
	
			isLogined = false;
			mobileIxrorio = null;
			
			isInitialize = false;
			locale = null;
			lncUrl = null;
			
			isMHGInitialize = false;
			isCGPInit = false;
			isComplete = false;
		}
	}
    
	/** 로그 태그 */
	private static final String TAG = "GameSampleActivity";

	PromotionInfo promotionInfo = null;
	RelativeLayout layoutBanner = null;
	
	/** 초기화 완료 상태 저장 변수 */
	private boolean isInitialize = false;
	
	/** 현재 locale */
	private String locale = null;
	
	/** 런칭 서버 URL */
	private String lncUrl = null;
	boolean isCGPInit = false;
	
	/**
	 * Ordinals of these constants are the codes read by refreshCGPState, so their order must match
	 * what the senders use.
	 */
	public enum CGPStatus
	{
		Status_RequestPromotionSuccess_Promotion, 
		Status_RequestPromotionSuccess_Reward, 
		Status_RequestPromotionSuccess_None, 
		Status_RequestPromotionFail,
		Status_RequestSingleGameRewardCompletedSuccess,
		Status_RequestSingleGameRewardCompletedFail
		
	}
	
	/**
	 * Any visible progress dialog is closed first, whatever the outcome, and the promotion data is
	 * then read from the CGP object for the two success cases.
	 */
	public void setCGPState(int nState){
		Log.i(CGP_LOG_TAG,"setCGPState");
		
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		
		// A promotion result sets isPromotion even when no PromotionInfo is returned, so
		// onConfigurationChanged will still call showPromotion.
		if (nState == CGPStatus.Status_RequestPromotionSuccess_Promotion.ordinal())
		{
			promotionInfo = mobileIxrorioCGP.getPromotionInfo();
			isPromotion = true;
			if(promotionInfo != null){
				showPromotion();
				// The scene field receives 2 for a promotion and 4 for a reward; both values are
				// written only when promotion info exists.
				m_sp.m_title_scene.tap_t.promotion_check =2;
				Log.i(null, "프로모션 정보 가져오기 성공");
				Log.i(null, "프로모션");
			}
		} else if (nState == CGPStatus.Status_RequestPromotionSuccess_Reward.ordinal()){
			promotionInfo = mobileIxrorioCGP.getPromotionInfo();
			if(promotionInfo != null){
				m_sp.m_title_scene.tap_t.promotion_check =4;
				Log.i(null, "보상");
			}
		} else if (nState == CGPStatus.Status_RequestPromotionSuccess_None.ordinal()){
		} else if (nState == CGPStatus.Status_RequestPromotionFail.ordinal()){
		} else if (nState == CGPStatus.Status_RequestSingleGameRewardCompletedSuccess.ordinal()){
			isComplete = true;
			showComplete();
		} else if (nState == CGPStatus.Status_RequestSingleGameRewardCompletedFail.ordinal()){
		}		
	}

	/**
	 * Delivers CGP status codes to setCGPState on the thread that created this object.
	 */
	public Handler refreshCGPState = new Handler() {
		public void handleMessage(Message msg) {
			Log.i(CGP_LOG_TAG,"refreshCGPState");
			setCGPState(msg.what);	
		};
	};
	
	public void onCGPTest(View view){
		Log.i(CGP_LOG_TAG, "onCGPTest");	

	}
	public void onRequestPromotion(View view){
		Log.i(CGP_LOG_TAG, "onRequestPromotion");	
		
		boolean isConnected = NetworkUtil.isConnectNetwork(m_sp.getApplicationContext());
		if (isConnected == false)
		{
			AlertUtil.openAlert(m_sp, NomadConstants.ERROR_MSG_SENDDATA);
			return;
		}
		
		 // The AsyncTask is created and executed on the UI thread, as AsyncTask requires, even
		 // when this method is called from another thread.
		 m_sp.runOnUiThread(new Runnable() {
				 
			  @Override
			  public void run() {
				  new ProgressAsyncThread().execute() ;
			   }
			  });
	}
	
	
	

	/**
	 * Runs requestPromotion off the UI thread; an exception is returned instead of thrown, so
	 * onPostExecute can tell success from failure.
	 */
	class ProgressAsyncThread extends AsyncTask<Void, Void, Exception> {

		@Override
		protected void onPreExecute() {
			Log.i(CGP_LOG_TAG, "onPreExecute");	
			super.onPreExecute();
		}

		@Override
		protected Exception doInBackground(Void... params) {
			Log.i(CGP_LOG_TAG, "doInBackground");	

			Exception e = null;
			try {		
				requestPromotion();				
			} catch (Exception ex) {
				e = ex;
			}
			return e;
		}

		@Override
		protected void onPostExecute(Exception result) {
			super.onPostExecute(result);
			Log.i(CGP_LOG_TAG, "onPostExecute");	
			// Only on failure is the dialog closed here; on success, setCGPState closes it once
			// the CGP result arrives.
			if (result != null) {  // failed...
				try {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception ex) {
				}

			}
		}
	}	
	public void onPauseCGP(){
		Log.i(CGP_LOG_TAG, "onPause");	
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		
	}
	
	/**
	 * Launches the promotion page and clears both restore flags, so a later configuration change
	 * will not show it again.
	 */
	public void onLaunchPromotion(View view){
		Log.i(CGP_LOG_TAG, "onLaunchPromotion");	
		
		mobileIxrorioCGP.launchPromotion(m_sp);
		isPromotion = false;
		isComplete = false;
		
	}
	
	public void onChangeGameNo(View view){
		Log.i(CGP_LOG_TAG, "onChangeGameNo");	

		InputMethodManager mgr =(InputMethodManager)m_sp.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	public void onGetPromotionData(View view){
		Log.i(CGP_LOG_TAG, "onGetPromotionData");	

		try{
			PromotionInfo promotionInfo = mobileIxrorioCGP.getPromotionInfo();
			StringBuffer sb = new StringBuffer();
			sb.append("버튼 이미지 상태 : ").append(promotionInfo.getButtonUrl()).append("\n");
			sb.append("배너 세로 이미지 상태 : ").append(promotionInfo.getPromotionBannerPortUrl()).append("\n");
			sb.append("배너 가로 이미지 상태 : ").append(promotionInfo.getPromotionBannerLandUrl()).append("\n");


			
			popDialog(m_sp, "프로모션 정보", sb.toString(), "OK");
		}catch(Exception ex){
			popDialog(m_sp, "에러", "프로모션 정보가 없습니다.", "OK");
		}
	}
	/**
	 * Hides the banner first; once the reward is complete, only the flags are cleared and no
	 * promotion page is opened.
	 */
	public void onLaunchPromotion2(View view){
		Log.i(CGP_LOG_TAG, "onLaunchPromotion2");	
		if (layoutBanner != null) layoutBanner.setVisibility(View.INVISIBLE);
		
		if (!isComplete) {
			mobileIxrorioCGP.launchPromotion(m_sp);
		}
		
		isPromotion = false;
		isComplete = false;
		

	}

	/**
	 * 프로모션 정보를 요청한다
	 */
	private void requestPromotion(){
		
		mobileIxrorioCGP.requestPromotion(m_sp);
		
		Log.i(CGP_LOG_TAG, "requestPromotion");	


	}
	
	/**
	 * Request parameters are built only when both promotion info and the SDK object exist; the
	 * member number is read through the MHGContainer singleton, not from this object.
	 */
	private Map<String, Object> requestGameServer(){
		Map<String, Object> hashMap = null;
		
		Log.i(CGP_LOG_TAG, "requestGameServer");	
		if(promotionInfo != null && mobileIxrorio != null){ 			
			
			Map<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("gameNo", String.valueOf(GameDataConstants.gameNo));
			paramMap.put("memberNo", String.valueOf(MHGContainer.getInstance().getMobileIxrorio().getMemberNo()));
			paramMap.put("promotionId", String.valueOf(promotionInfo.getPromotionId()));
			paramMap.put("ticket", mobileIxrorio.getTicket());
			
			HttpUtil httpRequest = new HttpUtil();
		}
			
		return hashMap;
	}
	
	
	
	private void showComplete(){
		Log.i(CGP_LOG_TAG, "showComplete");	
		
	}

	//프로모션 관련 복원 변수
	boolean isPromotion = false;
	/**
	 * Both flags survive a configuration change in this object, so onConfigurationChanged can show
	 * the promotion or completion again after a rotation.
	 */
	boolean isComplete = false;
	
    public void onConfigurationChanged(Configuration newConfig)
    {  
    	 Log.i(CGP_LOG_TAG, "onConfigurationChanged");	
        if (isPromotion) {
        	Log.i(null, "isPromotion");	
			showPromotion();
		}
        if (isComplete) {
        	Log.i(null, "isComplete");	
        	showComplete();
		}
    }
	
	private void showPromotion(){
		Log.i(CGP_LOG_TAG, "showPromotion");	
		mobileIxrorioCGP.reportImpression();
	}
	
	private void setId(){
	}
	
	private Bitmap getPromotionImage(Activity activity){
		Bitmap bitmap = null;
		
		return bitmap;
	}
	
	private int getScreenOrientation(Activity activity){
        Display getOrient = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();  
        getOrient.getOrientation();
        
        return 0;
	}
	
	private static final String CGP_LOG_TAG = "CGP";
	
	protected void onDestroy() {
		destroy();
	}
    
    /**
     * Shows a one-button dialog whose button only dismisses it; a null activity shows nothing.
     */
    public void popDialog(Activity activity, String title, String message, String buttonName){
    	if(activity != null){
	        new AlertDialog.Builder(activity)
	        .setTitle(title)
	        .setMessage(message)
	        .setPositiveButton(buttonName, new DialogInterface.OnClickListener()
	        {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
	        	
	        }).show();
    	}
    }
    
    
	/**
	 * Writes the text of the selected spinner item into the static GameDataConstants.gameVersion,
	 * so the new version applies to GameData built after the selection.
	 */
	public class GameVersionOnItemSelectedListener implements AdapterView.OnItemSelectedListener
	{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
		{
			GameDataConstants.gameVersion = parent.getItemAtPosition(pos).toString();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0)
		{
		}
		
	}   

	/**
	 * Mutable box that lets a method hand a boolean result back through an argument.
	 */
	public static class VariantBoolean
	{
		public boolean value;
	}
	
    /**
     * Background login: it runs only when isMHGInitialize is true, and then marks isInitialize
     * regardless of what login returns.
     */
    class getData extends AsyncTask<Void, Void, Exception> {

        boolean retLogin = false;

        @Override
        protected Exception doInBackground(Void... params) {
            Log.i(CGP_LOG_TAG, "doInBackground");

            Exception e = null;
            try {
            	Intent in = m_sp.getIntent();
                if(in.getExtras() != null){                	
                	in.getExtras().getString("ticket");
                }

                if(isMHGInitialize == true){
                    retLogin = mobileIxrorio.login(m_sp);
                    isInitialize = true;
                }
            } catch (Exception ex) {
                e = ex;
            }
            return e;
        }

        @Override
        protected void onPostExecute(Exception result) {
            Log.i(CGP_LOG_TAG, "onPostExecute");
            // Only a run without an exception reaches the base onPostExecute; a failure is
            // returned as the result but is not reported anywhere.
            if (result == null) {
                super.onPostExecute(result);
            }
        }

        @Override
        protected void onCancelled() {
            Log.i(CGP_LOG_TAG, "onCancelled");
            super.onCancelled();
        }
    }

}
