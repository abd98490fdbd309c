// Stand-in for the game platform SDK: the replies of the social (friends and rankings) API.
package com.ixrorio.hsp.mhg;

import com.ixrorio.hsp.mhg.response.AchieveInfoList;
import com.ixrorio.hsp.mhg.response.AchieveList;
import com.ixrorio.hsp.mhg.response.AchieveTotalPoint;
import com.ixrorio.hsp.mhg.response.ErrorPageUrl;
import com.ixrorio.hsp.mhg.response.FriendListPlayerGame;
import com.ixrorio.hsp.mhg.response.GameUserDataMap;
import com.ixrorio.hsp.mhg.response.LaunchingServerInfoMap;
import com.ixrorio.hsp.mhg.response.MessageCountInfo;
import com.ixrorio.hsp.mhg.response.NoticeCountInfo;
import com.ixrorio.hsp.mhg.response.RankingInfoList;
import com.ixrorio.hsp.mhg.response.RankingScoreList;
import com.ixrorio.hsp.mhg.response.RankingTable;
import com.ixrorio.hsp.mhg.response.Response;
import com.ixrorio.hsp.mhg.response.UserList;
import com.ixrorio.hsp.mhg.response.UserMutualRelation;
import com.ixrorio.hsp.mhg.response.UserProfile;

public interface MHGNomadResponseHandler {
	void checkAchieveListRes(Object managedContext, AchieveList response);

	void getAchieveInfoListRes(Object managedContext, AchieveInfoList response);

	void getAchieveTotalPointRes(Object managedContext, AchieveTotalPoint response);

	void getErrorPageUrlRes(Object managedContext, ErrorPageUrl response);

	void getLaunchingServerInfoMapRes(Object managedContext, LaunchingServerInfoMap response);

	void getRankingInfoListRes(Object managedContext, RankingInfoList response);

	void getRankingScoreListRes(Object managedContext, RankingScoreList response);

	void getRankingTableRes(Object managedContext, RankingTable response);

	void getRelationsRes(Object managedContext, UserList response);

	void getUserProfileRes(Object managedContext, UserProfile response);

	void getGameUserDataRes(Object managedContext, GameUserDataMap response);

	void setGameUserDataRes(Object managedContext, Response response);

	void getUserMutualRelationRes(Object managedContext, UserMutualRelation response);

	void getFriendListPlayedGameRes(Object managedContext, FriendListPlayerGame response);

	void getNewMessageCountRes(Object managedContext, MessageCountInfo response);

	void getNewNoticeCountRes(Object managedContext, NoticeCountInfo response);
}
