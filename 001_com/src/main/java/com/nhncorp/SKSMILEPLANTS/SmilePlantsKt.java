/*
 * Connects a SmilePlants activity to its in-app purchase calls as a singleton. getInstance stores
 * the activity only when it first creates the instance. init registers the listener, and purchase
 * posts the purchase call with the fixed app id to the UI thread. Of the listener's callbacks,
 * only OnResultPurchase acts: it calls purchaseReward with the activity's purchase id.
 */
package com.nhncorp.SKSMILEPLANTS;

import android.util.Log;

import com.prinedex.config.Plants_Sound;
import com.kt.olleh.inapp.OnInAppListener;
import com.kt.olleh.inapp.net.Response;

public class SmilePlantsKt {
	static SmilePlants m_sp;
	private static SmilePlantsKt _instance = null;
	public static final String APPID_KT = "YOUR_KT_APP_ID";

	public static SmilePlantsKt getInstance(SmilePlants sp) {
		// The lock is taken on Plants_Sound's class object. Later getInstance calls ignore their
		// argument and keep the first activity.
		synchronized (Plants_Sound.class) {
			if (_instance == null) {
				_instance = new SmilePlantsKt();
				m_sp = sp;
			}
			return _instance;
		}
	}

	public void init() {
		m_sp.init(mInAppListener);
	}

	public void purchase(final String digitalID) {
		m_sp.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i(null, "" + digitalID);
				m_sp.purchase(APPID_KT, digitalID);
			}
		});
	}

	OnInAppListener mInAppListener = new OnInAppListener() {
		@Override
		public void OnError(String arg0, String arg1) {
		}

		@Override
		public void OnResultAPI(String arg0, Response arg1) {
		}

		@Override
		public void OnResultFileURL(String arg0, String arg1) {
		}

		@Override
		public void OnResultOLDAPI(String arg0, String arg1) {
		}

		@Override
		public void OnResultPurchase(String tr_id) {
			m_sp.purchaseReward(m_sp.getPurchaseId());
		}
	};
}
