// Stand-in for the game platform SDK's cross-promotion service: a running promotion and its
// reward. The stand-in runs none, so it never makes one.
package com.ixrorio.hsp.cgp.response;

import android.graphics.Bitmap;

public class PromotionInfo {
	private long promotionId;
	private String rewardCode;
	private int rewardValue;
	private String buttonUrl;
	private String promotionBannerPortUrl;
	private String promotionBannerLandUrl;
	private Bitmap promotionBannerLandImg;

	public long getPromotionId() {
		return promotionId;
	}

	public String getRewardCode() {
		return rewardCode;
	}

	public int getRewardValue() {
		return rewardValue;
	}

	public String getButtonUrl() {
		return buttonUrl;
	}

	public String getPromotionBannerPortUrl() {
		return promotionBannerPortUrl;
	}

	public String getPromotionBannerLandUrl() {
		return promotionBannerLandUrl;
	}

	public Bitmap getPromotionBannerLandImg() {
		return promotionBannerLandImg;
	}
}
