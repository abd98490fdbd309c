// Stand-in for the game platform SDK: a list of members (e.g. the player's friends).
package com.ixrorio.hsp.mhg.response;

import java.util.ArrayList;
import java.util.List;

public class UserList extends Response {
	public static class UserInfo {
		public long memberNo;
		public String nickname;

		public UserInfo(long memberNo, String nickname) {
			this.memberNo = memberNo;
			this.nickname = nickname;
		}
	}

	public List<UserInfo> infoList = new ArrayList<UserInfo>();
}
