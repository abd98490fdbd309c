// Stand-in for the game platform SDK's cross-promotion service: the replies the game receives.
package com.ixrorio.hsp.cgp;

import com.ixrorio.hsp.cgp.response.CGPConnectInfo;
import com.ixrorio.hsp.mhg.response.Response;

public interface MHGCGPResponseHandler {
	void requestPromotionRes(Object managedContext, CGPConnectInfo response);

	void requestSingleGameRewardCompletedRes(Object managedContext, Response response);
}
