// Stand-in for the game platform SDK's cross-promotion service.
package com.ixrorio.hsp.cgp;

import android.app.Activity;

import com.ixrorio.hsp.cgp.response.PromotionInfo;

public interface MobileIxrorioCGP {
	boolean requestPromotion(Object managedContext);

	PromotionInfo getPromotionInfo();

	boolean launchPromotion(Activity activity);

	void reportImpression();

	boolean requestSingleGameRewardCompleted(Object managedContext);
}
