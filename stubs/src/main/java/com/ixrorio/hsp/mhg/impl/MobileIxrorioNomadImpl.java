// Stand-in for the game platform SDK's social client (friends, profiles, rankings), with the game
// server kept in memory: the local player's friends (none until addFriend), the last score each
// member posted on each ranking board and the achievements each member unlocked (each written to
// the log). Replies reach the game's handler on the main thread, as a server's reply would.
// Players have no photos here.
package com.ixrorio.hsp.mhg.impl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixrorio.hsp.mhg.GameData;
import com.ixrorio.hsp.mhg.MHGNomadResponseHandler;
import com.ixrorio.hsp.mhg.MobileIxrorio;
import com.ixrorio.hsp.mhg.MobileIxrorioNomad;
import com.ixrorio.hsp.mhg.UINotificationHandler;
import com.ixrorio.hsp.mhg.response.NoticeCountInfo;
import com.ixrorio.hsp.mhg.response.RankingScoreList;
import com.ixrorio.hsp.mhg.response.UserList;
import com.ixrorio.hsp.mhg.response.UserProfile;
import com.ixrorio.hsp.nomad.connector.NomadThreadPoolExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MobileIxrorioNomadImpl implements MobileIxrorioNomad {
	private static final String TAG = "MobileIxrorioNomad";
	private final MHGNomadResponseHandler responseHandler;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<UserList.UserInfo> friends = new ArrayList<UserList.UserInfo>();
	/** ranking board number -> member number -> last posted score */
	private final Map<Integer, Map<Long, Double>> scores = new HashMap<Integer, Map<Long, Double>>();
	/** member number -> the names of the achievements the member unlocked */
	private final Map<Long, Set<String>> achievements = new HashMap<Long, Set<String>>();

	public MobileIxrorioNomadImpl(GameData gameData, MHGNomadResponseHandler responseHandler,
			UINotificationHandler uiNotificationHandler, NomadThreadPoolExecutor threadPool) {
		this.responseHandler = responseHandler;
		MHGContainer.getInstance().setMobileIxrorioEx(this);
	}

	/** Makes a member the local player's friend. */
	public synchronized void addFriend(long memberNo, String nickname) {
		friends.add(new UserList.UserInfo(memberNo, nickname));
	}

	synchronized void storeScore(int rankingNo, long memberNo, double score) {
		Map<Long, Double> board = scores.get(rankingNo);
		if (board == null) {
			board = new HashMap<Long, Double>();
			scores.put(rankingNo, board);
		}
		board.put(memberNo, score);
	}

	synchronized void storeAchievement(long memberNo, String itemName) {
		Set<String> unlocked = achievements.get(memberNo);
		if (unlocked == null) {
			unlocked = new TreeSet<String>();
			achievements.put(memberNo, unlocked);
		}
		if (unlocked.add(itemName)) {
			Log.i(TAG, "member " + memberNo + " unlocked achievement " + itemName);
		}
	}

	/** The names of the achievements a member unlocked. */
	public synchronized Set<String> getAchievements(long memberNo) {
		Set<String> unlocked = achievements.get(memberNo);
		return unlocked == null ? new TreeSet<String>() : new TreeSet<String>(unlocked);
	}

	public String getLaunchingServerInfo(String key) {
		Map<String, Object> info = MHGContainer.getInstance().getLaunchingServerInfoMap();
		return info == null ? null : (String) info.get(key);
	}

	public synchronized boolean getRelations(final Object managedContext, MobileIxrorio.RelationsType relationsType,
			int start, int count) {
		final UserList reply = new UserList();
		if (relationsType == MobileIxrorio.RelationsType.RELATIONS_TYPE_FRIEND) {
			for (int i = start; i < friends.size() && i < start + count; i++) {
				reply.infoList.add(friends.get(i));
			}
		}
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.getRelationsRes(managedContext, reply);
			}
		});
		return true;
	}

	public synchronized boolean getUserProfile(final Object managedContext, long memberNo) {
		final UserProfile reply = new UserProfile();
		reply.memberNo = memberNo;
		MobileIxrorioImpl player = MHGContainer.getInstance().getMobileIxrorio();
		if (player != null && player.getMemberNo() == memberNo) {
			reply.nickname = player.getNickname();
		}
		for (UserList.UserInfo friend : friends) {
			if (friend.memberNo == memberNo) {
				reply.nickname = friend.nickname;
			}
		}
		reply.status = reply.nickname == null ? -1 : 0;
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.getUserProfileRes(managedContext, reply);
			}
		});
		return true;
	}

	public String getUserPhoto(Object managedContext, long memberNo, int photoNo, boolean thumbnail) {
		return null;
	}

	public boolean getNewNoticeCount(final Object managedContext) {
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.getNewNoticeCountRes(managedContext, new NoticeCountInfo());
			}
		});
		return true;
	}

	/** One entry per asked board, in the asked order: the member's score there and its place. */
	public synchronized boolean getRankingScoreList(final Object managedContext, long memberNo, RankingPeriod period,
			List<Integer> rankingNoList) {
		final RankingScoreList reply = new RankingScoreList();
		for (int rankingNo : rankingNoList) {
			RankingScoreList.RankingScore entry = new RankingScoreList.RankingScore();
			entry.rankingNo = rankingNo;
			entry.memberNo = memberNo;
			Map<Long, Double> board = scores.get(rankingNo);
			Double score = board == null ? null : board.get(memberNo);
			if (score != null) {
				entry.rankingScore = score;
				entry.rankingGrade = 1;
				for (double other : board.values()) {
					if (other > score) {
						entry.rankingGrade++;
					}
				}
			}
			reply.rankingScoreList.add(entry);
		}
		mainHandler.post(new Runnable() {
			public void run() {
				responseHandler.getRankingScoreListRes(managedContext, reply);
			}
		});
		return true;
	}
}
