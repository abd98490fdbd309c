/*
 * Starts the platform SDK for the SmilePlants activity and forwards leaderboard, score and
 * achievement calls to the GreeLeaderBoard singleton. init initializes the SDK, authorizes when
 * needed, and on success fills m_lidList with board ids and asks for achievements.
 * sendRankingScore and GreeLeaderBoard.loadProfile index into that list, so they rely on its
 * asynchronous load having finished. Each entry point creates the leaderboard helper on first use,
 * except disconnect, which needs it to exist already.
 */
package com.prinedex.gree;

import android.widget.Toast;

import com.prinedex.config.Plants_Sound;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import java.util.ArrayList;

import net.talveren.asdk.R;
import net.talveren.asdk.api.Achievement;
import net.talveren.asdk.api.GreePlatform;
import net.talveren.asdk.api.Leaderboard;
import net.talveren.asdk.api.auth.Authorizer;
import net.talveren.asdk.api.ui.Dashboard;

import org.apache.http.HeaderIterator;

//----------------------------------------------------------------------------
// GREEをクラス化する
//----------------------------------------------------------------------------
public class GreeStart {
	// 定数
	public static final int LAUNCH_AUTO_SELECT = 0;
	public static final int LAUNCH_LEADERBOARD_LIST = 2;
	public static final int LAUNCH_ACHIEVEMENT_LIST = 4;
	public static final int LAUNCH_INVITE_FRIEND = 7;


	// メンバ変数
	private static GreeStart                   _instance;
	public  static SmilePlants			        m_sp;
	GreeLeaderBoard	m_greeLeaderBoard;
	ArrayList<String>		m_lidList;

	/**
	 * Shares the Plants_Sound.class lock with GreeLeaderBoard; only the first caller's activity is
	 * stored.
	 */
	public static GreeStart getInstance(SmilePlants act) {
		synchronized (Plants_Sound.class) {
			if (_instance == null) {
				_instance = new GreeStart();
				m_sp = act;
			}
		}
		return _instance;
	}
	public GreeStart(){
		
	}
	//-----------------------------------------------------
	// 초기화 함수
	//-----------------------------------------------------
	public void init(){
		// The list is rebuilt on every init. It is filled only from success(), which the
		// authorize callback calls, or init itself when already authorized.
		m_lidList = new ArrayList<>();

        GreePlatform.initialize(m_sp.getApplicationContext(), R.xml.gree_platform_configuration, null);
        // When already authorized, no listener fires here, so success() is called directly to
        // fill m_lidList.
        if (!Authorizer.isAuthorized()) {
            Authorizer.authorize(m_sp, new Authorizer.AuthorizeListener() {
                public void onAuthorized() {
                    success("login");
                }
                public void onCancel() {
                    cancel("login");
                }
                public void onError() {
                    error("login");
                }
            },
            new Authorizer.UpdatedLocalUserListener() {
                public void onUpdateLocalUser() {

                    userupdate("login");
                }
            });
        } else {
            success("login");
        }
	}
    private void success(String aFeature)
    {
		// Ids are appended in the order the first page of up to ten boards returns them, so a list
		// position matches the board's position in that page.
		Leaderboard.loadLeaderboards(1,10, new Leaderboard.LeaderboardListener(){
			@Override
			public void onSuccess(int pageIndex, int totalItems, Leaderboard[] requestedElements) {
				for (int i = 0; i < requestedElements.length; i++) {
					LeaderboardWrapper leaderboardWrapper	= new LeaderboardWrapper(requestedElements[i]);
					m_lidList.add(leaderboardWrapper.getLeaderboard().getId());
				}
		    }
			@Override
			public void onFailure(int responseCode, HeaderIterator responseHeaders, String responseBody) {
		    	// 失敗
			}
		});
		
		// The achievement request is sent at once, not after the board list arrives.
		getAchievement();
    }

    private void error(String aFeature)
    {
        showResult(aFeature, "error");
    }

    private void cancel(String aFeature)
    {
        showResult(aFeature, "cancel");
    }

    private void userupdate(String aFeature)
    {
        showResult(aFeature, " userupdate");
    }
    
    private void showResult(String aFeature, String aResult)
    {
        Toast.makeText(m_sp, aFeature + " " + aResult, Toast.LENGTH_SHORT).show();
    }

	//---------------------------------------------
	// リーダーボードを取得する。
	//---------------------------------------------
	public void getLeaderBoard()
	{
		if (m_greeLeaderBoard == null)
			m_greeLeaderBoard = GreeLeaderBoard.getInstance(m_sp);
		
		// Row and board 0 start the chain, which walks every later board; getLeaderBoardMuhan
		// below starts at 6 instead.
		m_greeLeaderBoard.getLeaderBoard(0);
	}
	//---------------------------------------------
	// リーダーボードを取得する。
	//---------------------------------------------
	public void getLeaderBoardMuhan()
	{
		if (m_greeLeaderBoard == null)
			m_greeLeaderBoard = GreeLeaderBoard.getInstance(m_sp);
		
		m_greeLeaderBoard.getLeaderBoard(6);
	}
	
	//---------------------------------------------
	// リーダーボードにスコアーを送る。
	//---------------------------------------------
	public void sendRankingScore(int index, int score){
		if (m_greeLeaderBoard == null)
			m_greeLeaderBoard = GreeLeaderBoard.getInstance(m_sp);
		// index counts from 1: index 3 sends to m_lidList.get(2); 0 or less sends nothing, and an
		// index past the loaded list throws.
		if ( index > 0 )
			m_greeLeaderBoard.setLeaderBoard(m_lidList.get(index-1), score);
	}
	
	//---------------------------------------------
	// GREEを切断する。
	//---------------------------------------------
	public void disconnect(){
		// Needs m_greeLeaderBoard to exist, so one of the leaderboard or achievement calls must
		// have run first.
		m_greeLeaderBoard.m_isDisconnect = true;
	}
	
	//---------------------------------------------
	// 指定した画面でダッシュボードを開く。
	//---------------------------------------------
	public void greeLaunch(int index){
		// The index is passed to the dashboard unchanged.
		Dashboard.launch(m_sp, index, null);
	}
	
	public void getAchievement(){
		if (m_greeLeaderBoard == null) {
			m_greeLeaderBoard = GreeLeaderBoard.getInstance(m_sp);
		}
		m_greeLeaderBoard.getAchievement();
	}

	/**
	 * Returns true once the lock or unlock request is sent, not when it succeeds; false when the
	 * list is not loaded or index is too large, while a negative index throws.
	 */
	public boolean setAchievement(int index, boolean lock){
		// Achievements may not have been loaded yet
		if ( m_greeLeaderBoard == null || m_greeLeaderBoard.m_achievement == null )
			return false;
		if ( index	< m_greeLeaderBoard.m_achievement.length && m_greeLeaderBoard.m_achievement[index] != null){
			if ( lock )
				m_greeLeaderBoard.m_achievement[index].lock(new Achievement.AchievementChangeListener() {
					public void onSuccess() {
						
					}
					public void onFailure(int errorCode, HeaderIterator headers, String error) {
						
					}
				});
			else
				m_greeLeaderBoard.m_achievement[index].unlock(new Achievement.AchievementChangeListener() {
					public void onSuccess() {
						
					}
					public void onFailure(int errorCode, HeaderIterator headers, String error) {
						
					}
				});
			return true;
		}
		return false;
	}
}
