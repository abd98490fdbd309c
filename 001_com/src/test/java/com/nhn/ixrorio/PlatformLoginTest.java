package com.nhn.ixrorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.GameTestBase;
import com.prinedex.Game.Plants_Newgarden_Scene;

import org.junit.Before;
import org.junit.Test;

/** The game's start joins the platform stand-in: initialize, login, then friends and rankings. */
public class PlatformLoginTest extends GameTestBase {
	@Before
	public void startGame() {
		// The logo scene initializes the platform on its second tick; the title comes at 3.5 s.
		start(1);
	}

	@Test
	public void startLogsIn() {
		assertTrue(GameSampleActivity.isMHGInitialize);
		assertEquals(UserState.ConnectState.ONLINE, sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState());
		assertEquals(1, sp.tap_t.login_ok);
		assertTrue(sp.m_plantsIxrorio.isLogined);
	}

	@Test
	public void postedScoreComesBackInTheRanking() {
		Plants_Newgarden_Scene ng = sp.m_newgarden_scene;
		sp.m_plantsIxrorio.mobileIxrorioNomad.addFriend(42L, "friend");
		ng.Insert_Score(750.0, 7);
		ng.Get_Rank();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, ng.friendcheck.friend_real_num);
		// Board 7 is the 7th asked board: table 6. The player leads it, the friend has no score.
		assertEquals(750.0, ng.friendinfo[6][0].score, 0);
		assertEquals(1, ng.friendinfo[6][0].rank);
		assertEquals(sp.m_plantsIxrorio.mobileIxrorio.getMemberNo(), ng.friendinfo[6][0].memberno);
		assertEquals("friend", ng.friendinfo[6][1].nickname);
		assertEquals(3, sp.tap_t.newgarden_friend_view);
	}
}
