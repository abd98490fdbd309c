// Stand-in for the game platform SDK: a member's profile.
package com.ixrorio.hsp.mhg.response;

public class UserProfile extends Response {
	public long memberNo;
	public String nickname;
}
