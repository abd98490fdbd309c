/*
 * Fetches leaderboard rankings from the platform SDK and copies them into the friend ranking table
 * of the shared SmilePlants scene. getLeaderBoard(i) starts a chain: the leaderboard listener
 * picks the board at m_index, asks for its top scores and advances m_index, and the score listener
 * writes up to ten entries into row m_tableNum of friendinfo and then loads the board list again,
 * so each round fills the next row. When m_index passes the last board, network flags on the
 * shared tap_t object are updated and the chain stops. Setting m_isDisconnect makes both listeners
 * return at once. It also loads one board's top entry into friendinfo[9][0] and caches the
 * achievement list.
 */
package com.prinedex.gree;

import android.util.Log;

import com.prinedex.config.Plants_Sound;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import net.talveren.asdk.api.Achievement;
import net.talveren.asdk.api.Leaderboard;

import org.apache.http.HeaderIterator;

//--------------------------------------------------------------------------
// LeaderBoardを管理するためのクラス
//--------------------------------------------------------------------------
public class GreeLeaderBoard {
	// メンバ変数
	public  Leaderboard.LeaderboardListener m_leaderBoardListener;
	public  Leaderboard.ScoreListener		m_scoreListener;
	private static GreeLeaderBoard                   	_instance;
	int m_handle;
	/**
	 * m_index is the next board to read; m_tableNum is the friendinfo row the pending score reply
	 * is written to.
	 */
	int	m_index;
	int m_tableNum;
	static SmilePlants	m_sp;
	public boolean m_isDisconnect;
	Achievement[] m_achievement;
	Achievement.AchievementListUpdateListener m_AchievementListener;
	

	/**
	 * Locks on Plants_Sound.class, the same lock GreeStart uses; only the first caller's activity
	 * is kept, later arguments are ignored.
	 */
	public static GreeLeaderBoard getInstance(SmilePlants act) {
		synchronized (Plants_Sound.class) {
			if (_instance == null) {
				_instance = new GreeLeaderBoard();
				m_sp = act;
			}
		}
		return _instance;
	}

	
	public GreeLeaderBoard(){
		m_achievement = null;
		m_leaderBoardListener = new Leaderboard.LeaderboardListener(){
			@Override
			public void onSuccess(int pageIndex, int totalItems, Leaderboard[] requestedElements) {
				// 리더보드 추출 종료
				if ( m_isDisconnect )
					return ;
		
				// Example: after getLeaderBoard(6) with eight boards returned, board 6 is read
				// into row 6 and m_index becomes 7; the next round reads board 7; the round after
				// that sees 8 not below the length and takes the else branch.
				int	head	= m_index;
				if ( requestedElements.length > head ) { // 어떤 하나를 선택함.
					m_tableNum = head;
					LeaderboardWrapper leaderboardWrapper	= new LeaderboardWrapper(requestedElements[head]);
					int		size	= 10;
					String	s = leaderboardWrapper.getLeaderboard().getId();
					leaderboardWrapper.getLeaderboard().getFormat();
					leaderboardWrapper.getLeaderboard().getFormatSuffix();
					int		period = 2;
					int		startIndex = 0;
					Leaderboard.getScore(
						  s
						, 1
						, period
						, startIndex
						, size
						, m_scoreListener );
					// m_index moves on as soon as the request is sent, while m_tableNum keeps the
					// row that the reply will fill.
					m_index++;
				}else{
					// End of the chain: if muhan_network was 1, hsp_disconnect is cleared and
					// muhan_network becomes 2 when garden is 4, else 0; if it was 0 and garden is
					// not 4, newgarden_friend_view is set to 3.
					if (m_sp.tap_t.muhan_network == 1) {
						m_sp.tap_t.hsp_disconnect = 0;
						if (m_sp.tap_t.garden != 4) {
							m_sp.tap_t.muhan_network = 0;
						}else{
							m_sp.tap_t.muhan_network = 2;
						}
					}else{
						if (m_sp.tap_t.muhan_network==0&&m_sp.tap_t.garden!=4) {
							Log.i("progress", "if(m_sp.tap_t.garden!=3) {");
							m_sp.tap_t.newgarden_friend_view = 3;
						}
					}
				}
			}

			@Override
			public void onFailure(int responseCode, HeaderIterator responseHeaders, String responseBody) {
			}
		};
		
		m_scoreListener = new Leaderboard.ScoreListener(){
			@Override
			public void onSuccess(Leaderboard.Score[] requestedElements) {
		    	// スコア抽出
				if ( m_isDisconnect )
					return ;
				
				// friend_num only grows, to the longest score reply seen so far.
				if (requestedElements != null && m_sp.m_newgarden_scene.friendcheck.friend_num<requestedElements.length) {
					m_sp.m_newgarden_scene.friendcheck.friend_num = requestedElements.length;
				}
				
				int point=0;
				// Caps the rows copied: a reply of 15 scores fills 10 rows, and a null reply fills
				// none.
				point = (requestedElements == null) ? 0 : requestedElements.length;
				if (point > 10)
					point = 10;
				String result = "";
				m_sp.m_newgarden_scene.Insert_Rank();
				// A null reply still reloads the board list, so the chain moves on to the next
				// board.
				if (requestedElements==null) {
					Leaderboard.loadLeaderboards(1,10, m_leaderBoardListener);
				}else{
					if ( requestedElements.length != 0 ) {
			    		ScoreWrapper scoreWrapper0 = new ScoreWrapper(requestedElements[0]);
			    		scoreWrapper0.getScore();
				        for (int i = 0; i<point; i++) {
				    		ScoreWrapper scoreWrapper = new ScoreWrapper(requestedElements[i]);
				    		Log.i(null,"true",null);
				    		Leaderboard.Score score = scoreWrapper.getScore();
				    		String  rank_val = "";
				            
				            long val = score.getScore();
				            // A negative score shows as "N/A" in the text, but the raw value is
				            // still stored in the score field below.
				            if ( val >= 0 ) {
				                rank_val = val + "";
				            }else{
				                rank_val = "N/A";
				            }
				            
				            StringBuilder   b = new StringBuilder();
				            b.append( '#' ).append( score.getRank() );
				            b.append( ' ' ).append( rank_val );
				            result = b.toString();
							m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].rank = (int) score.getRank();
							Log.i("rank","friend["+m_tableNum+"]["+i+"] : "+m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].rank);
							m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].score = val;
							Log.i("rank","friend["+m_tableNum+"]["+i+"] : "+m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].score);
							m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].nickname = score.getNickname();				
							Log.i("rank","friend["+m_tableNum+"]["+i+"] : "+m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].nickname);
							String	id = score.getId();
							// The score id must be a decimal integer; otherwise parseInt throws
							// and the rest of this callback, including the next board load, does
							// not run.
							int idint = Integer.parseInt(id);
							m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].memberno = idint;
							Log.i("rank","friend["+m_tableNum+"]["+i+"] : "+m_sp.m_newgarden_scene.friendinfo[m_tableNum][i].memberno);
					
				        }
				
						if (m_sp.tap_t.muhan_network == 1) {
							m_sp.tap_t.hsp_disconnect = 0;
							if (m_sp.tap_t.garden != 4) {
								m_sp.tap_t.muhan_network = 0;
							}else{
								m_sp.tap_t.muhan_network = 2;
							}
						}
				        // Starts the next round; m_index was already advanced, so the next board
				        // is read.
				        Leaderboard.loadLeaderboards(1,10, m_leaderBoardListener);
				    }
					else{
						Leaderboard.loadLeaderboards(1,10, m_leaderBoardListener);
					}
				}
			}
		    @Override
			public void onFailure(int error, HeaderIterator headers, String responseBody) {
			}
		};
		
		m_AchievementListener = new Achievement.AchievementListUpdateListener() {
            public void onSuccess(int start, int total, Achievement[] achievements) {
				// Replaces the cached array that GreeStart.setAchievement reads.
				m_achievement = achievements;
			}
			public void onFailure(int errorCode, HeaderIterator headers, String error) {

			}
		};
	}
	
	
	//---------------------------------------------
	// スコアランキングデータを取得する。
	//---------------------------------------------
	public void getLeaderBoard(int i){
		// Clearing the flag lets a chain run again after an earlier disconnect.
		m_isDisconnect = false;
		m_handle = 0;
		m_index = i;
		m_tableNum = i;
		Leaderboard.loadLeaderboards(1,10, m_leaderBoardListener);
		loadProfile();
	}

	//---------------------------------------------
	// スコアランキングを送信
	//---------------------------------------------
	public void setLeaderBoard(String leaderboardName, int score){
		Leaderboard.createScore(leaderboardName, score, new Leaderboard.SuccessListener() {
			public void onSuccess() {
				// 送信結果
			}

			public void onFailure(int statusCode, HeaderIterator responseHeaders, String responseBody) {

			}
		});

	}
	
	public void getAchievement(){
        Achievement.loadAchievements(1, 50, m_AchievementListener);	
	}

	public final void loadProfile()
	{
		// Needs at least nine ids in GreeStart's m_lidList, which its init fills asynchronously;
		// the board at list position 8 has its top entry written to row 9, column 0.
		Leaderboard.getScore(m_sp.m_greeStart.m_lidList.get(8),
				1, 2, 0,
				10,
				new Leaderboard.ScoreListener() {

					@Override
					public void onSuccess(Leaderboard.Score[] info)
					{
						if (info != null && info!=null && info.length > 0) {
							m_sp.m_newgarden_scene.friendinfo[9][0].rank = (int) info[0].getRank();
							m_sp.m_newgarden_scene.friendinfo[9][0].score = info[0].getScore();
							m_sp.m_newgarden_scene.friendinfo[9][0].nickname = info[0].getNickname();
							m_sp.m_newgarden_scene.friendinfo[9][0].memberno = Integer.parseInt(info[0].getId());
						}
					}

					@Override
					public void onFailure(int errorCode, HeaderIterator headers,
							String error)
					{
					}
				});
	}
}
