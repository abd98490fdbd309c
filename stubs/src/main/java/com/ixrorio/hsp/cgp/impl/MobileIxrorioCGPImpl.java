// Stand-in for the game platform SDK's cross-promotion service. It runs no promotion: a request is
// answered, on the main thread, with neither a promotion nor a reward, there is no promotion
// information or page, and a reward completion is refused because no reward was ever given.
package com.ixrorio.hsp.cgp.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixrorio.hsp.cgp.MHGCGPResponseHandler;
import com.ixrorio.hsp.cgp.MobileIxrorioCGP;
import com.ixrorio.hsp.cgp.response.CGPConnectInfo;
import com.ixrorio.hsp.cgp.response.PromotionInfo;
import com.ixrorio.hsp.mhg.GameData;
import com.ixrorio.hsp.mhg.UINotificationHandler;
import com.ixrorio.hsp.mhg.response.Response;
import com.ixrorio.hsp.nomad.connector.NomadThreadPoolExecutor;

public class MobileIxrorioCGPImpl implements MobileIxrorioCGP {
	private final MHGCGPResponseHandler responseHandler;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public MobileIxrorioCGPImpl(GameData gameData, MHGCGPResponseHandler responseHandler,
			UINotificationHandler uiNotificationHandler, NomadThreadPoolExecutor threadPool) {
		this.responseHandler = responseHandler;
	}

	public boolean requestPromotion(final Object managedContext) {
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.requestPromotionRes(managedContext, new CGPConnectInfo(0, false, false));
			}
		});
		return true;
	}

	public PromotionInfo getPromotionInfo() {
		return null;
	}

	public boolean launchPromotion(Activity activity) {
		return false;
	}

	public void reportImpression() {
	}

	public boolean requestSingleGameRewardCompleted(final Object managedContext) {
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.requestSingleGameRewardCompletedRes(managedContext, new Response(-1));
			}
		});
		return true;
	}
}
