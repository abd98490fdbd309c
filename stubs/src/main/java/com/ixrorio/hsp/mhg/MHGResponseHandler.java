// Stand-in for the game platform SDK: the replies of the core (sign-in) API.
package com.ixrorio.hsp.mhg;

import com.ixrorio.hsp.mhg.response.Login;
import com.ixrorio.hsp.mhg.response.Packet;
import com.ixrorio.hsp.mhg.response.Response;
import com.ixrorio.hsp.mhg.response.UserList;

public interface MHGResponseHandler {
	void receivePacket(Packet packet);

	void registerDeviceTokenRes(Object managedContext, Response response);

	void resumeRes(Object managedContext, Login loginResponse, UserState userState);

	void suspendRes(Object managedContext, Response suspendResponse);

	void postRankingScoreRes(Object managedContext, Response response);

	void unlockAchievementRes(Object managedContext, Response response);

	void sendPacketRes(Object managedContext, Response response);

	void addUserListToRelationsRes(Object managedContext, UserList addUserListToRelationsResponse);

	void initializeRes(Object managedContext, boolean success);
}
