/*
 * Wraps the LG U+ in-app billing library in a single, lazily created object for the game activity.
 * getInstance keeps the activity passed on the first call, init builds the library settings
 * together with the callback listener, and purchase opens the billing dialog with those settings.
 * Because purchase uses the settings object built in init, init has to run first. Of the listener
 * callbacks, only purchase completion does anything: it grants the reward for the purchase id the
 * activity currently holds.
 */
package com.nhncorp.SKSMILEPLANTS;

import android.util.Log;

import com.prinedex.config.Plants_Sound;
import com.feelingk.lguiab.LguIAPLib;
import com.feelingk.lguiab.vo.IAPLibSetting;
import com.feelingk.lguiab.vo.ProductItemInfo;
import com.feelingk.lguiab.vo.UseItemInfo;

import java.util.List;

public class SmilePlantsLgt extends LguIAPLib {
	private static SmilePlantsLgt _instance = null;
	private IAPLibSetting setting = null;

	static SmilePlants m_sp;

	private String mAppID = "YOUR_LGU_APP_ID";
	private String mTestBpIP = null;
	private String mTestBpPort = "0";
	private String mTestBpUri = null;
	private String mTestBpData = null;
	private boolean serverType = true;

	/**
	 * The activity is stored only when the instance is first created, so a later call with a
	 * different activity still returns the object tied to the first one.
	 */
	public static SmilePlantsLgt getInstance(SmilePlants sp) {
		synchronized (Plants_Sound.class) {
			if (_instance == null) {
				_instance = new SmilePlantsLgt();
				m_sp = sp;
			}
		}
		return _instance;
	}

	/**
	 * mClientListener is handed over here, so the callbacks below start working only after init
	 * has run.
	 */
	public void init() {
		setting = new IAPLibSetting(m_sp, mAppID, mTestBpIP, mTestBpPort, serverType, mClientListener);
		this.LguIAPLibInit(setting);
	}

	public void purchase(String pID) {
		// The id is copied into a final local so the anonymous Runnable can capture it.
		final String _pID = pID;

		// The purchase dialog has to be opened on the UI thread.
		m_sp.runOnUiThread(new Runnable() {
			public void run() {
				Log.i(null, "" + _pID);
				lguIABpopPurchaseDlg(m_sp, mAppID, _pID, mTestBpUri, mTestBpData, setting);
			}
		});

	}

	/**
	 * Most callbacks are left empty, so dialog clicks, cancellations and queries are ignored.
	 */
	private OnClientListener mClientListener = new OnClientListener() {
		public void lguIABonDlgClick() {
		}

		public void lguIABonDlgPurchaseCancel() {
		}

		public void lguIABonWholeQuery(List<ProductItemInfo> pProductItemInfoList) {
		}

		public void lguIABonItemUseQuery(UseItemInfo useItemInfo) {
		}

		public void lguIABonItemAuthInfo(ProductItemInfo pProductItemInfo) {
		}

		public boolean lguIABonItemQueryComplete() {
			return true;
		}

		// 결제가 완료되면 현재 구매 중인 아이템의 보상을 지급
		public void lguIABonItemPurchaseComplete() {
			m_sp.purchaseReward(m_sp.getPurchaseId());
		}

		public void lguIABonError(int ResultCode, int Status) {
			String tmp = "onError ResultCode=%d Status=%d";
			String.format(tmp, ResultCode, Status);
		}
	};
}
