// Stand-in for the game platform SDK's cross-promotion service: the answer to a promotion request.
package com.ixrorio.hsp.cgp.response;

public class CGPConnectInfo {
	public int status;
	private final boolean rewardCheck;
	private final boolean promotionCheck;

	public CGPConnectInfo(int status, boolean rewardCheck, boolean promotionCheck) {
		this.status = status;
		this.rewardCheck = rewardCheck;
		this.promotionCheck = promotionCheck;
	}

	public boolean isRewardCheck() {
		return rewardCheck;
	}

	public boolean isPromotionCheck() {
		return promotionCheck;
	}
}
