/*
 * Builds a friends' ranking board from platform answers. getRelationsRes puts the player in slot 0
 * of friendcheck and each friend in slots 1 to n, sets friend_real_num to n+1 and requests the
 * player's ranking scores. Each getRankingScoreListRes answer is filed in column friend_num of
 * friendinfo, friend_num is advanced, and the next member's scores are requested, so requests run
 * one at a time. When friend_num reaches friend_real_num, rows 0 to 10 are sorted by score and
 * tap_t flags mark the board as built. The game object arrives as the untyped context argument and
 * is cast to SmilePlants.
 */
package com.nhn.ixrorio;

import com.prinedex.Game.Plants_Menu_Scene;
import com.ixrorio.hsp.mhg.MHGErrorCode;
import com.ixrorio.hsp.mhg.MHGNomadResponseHandler;
import com.ixrorio.hsp.mhg.MobileIxrorioNomad;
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
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.ixrorio.android.util.Log;

import java.util.ArrayList;

public class MHGNomadResponseHandlerImpl implements MHGNomadResponseHandler{
   
    @Override
    public void checkAchieveListRes(Object arg0,
            AchieveList achieveListResponse) {
        

    }

    @Override
    public void getAchieveInfoListRes(Object arg0,
            AchieveInfoList achieveInfoListResponse) {
       
    }

    @Override
    public void getAchieveTotalPointRes(Object arg0,
            AchieveTotalPoint achieveTotalPointResponse) {
      

    }

    @Override
    public void getErrorPageUrlRes(Object arg0,
            ErrorPageUrl errorPageUrlResponse) {
       

    }

  

    @Override
    public void getLaunchingServerInfoMapRes(Object arg0,
            LaunchingServerInfoMap launchingServerInfoMapResponse) {
       

    }

    @Override
    public void getRankingInfoListRes(Object arg0,
            RankingInfoList rankingInfoListResponse) {
       	
   	
   	Plants_Menu_Scene.t_ptap t = null;
 	
   	// arg0 must be the SmilePlants instance passed as context with the request, or the cast throws
   	// ClassCastException.
   	final SmilePlants m_sp = (SmilePlants)arg0;
   	t = m_sp.m_menu_scene.tap_t;
       // Only a request timeout is acted on, and only when garden is 4, by running
       // Muhan_Rank_Check on the new garden scene; any other status, success included, changes
       // nothing.
       if(rankingInfoListResponse.status==MHGErrorCode.MHG_ERR_REQUESTTIMEOUT){
       	if(m_sp.tap_t.garden==4){
       		m_sp.m_newgarden_scene.Muhan_Rank_Check();
       	}
       }
    }

    @Override
    public void getRankingScoreListRes(Object arg0,
            RankingScoreList rankingScoreListResponse) {
   	
   
       	Plants_Menu_Scene.t_ptap i_t = null;
      	
       	final SmilePlants m_sp = (SmilePlants)arg0;
       	i_t = m_sp.m_menu_scene.tap_t;
       	// With muhan_network 1 outside garden 4 the answer is dropped and muhan_network reset to
       	// 0; no further request is sent, so the request chain stops here.
       	if(i_t.muhan_network ==1 && i_t.garden!=4){
       		i_t.muhan_network =0;
       		return;
       	}
       	
       	// connect 1 also drops the answer without advancing friend_num or sending another request.
       	if(i_t.connect==1){
       		return;
       	}else{
       		
       		// Entry i of the answer goes to row i of the current member's column, so rows follow
       		// the order of the answer's list; friend_num is the column and must match the member
       		// that was requested, 0 at the start of the chain.
       		for(int i=0;i<rankingScoreListResponse.rankingScoreList.size();i++){
               	// For the first member only, the entry at i 8 is also copied into row 29; that row
               	// lies outside the rows 0 to 10 sorted below, so it keeps this unsorted copy.
               	if(m_sp.m_newgarden_scene.friendcheck.friend_num==0 && i==8){
               		m_sp.m_newgarden_scene.friendinfo[29][m_sp.m_newgarden_scene.friendcheck.friend_num].rank =rankingScoreListResponse.rankingScoreList.get(i).rankingGrade;
               		m_sp.m_newgarden_scene.friendinfo[29][m_sp.m_newgarden_scene.friendcheck.friend_num].score =rankingScoreListResponse.rankingScoreList.get(i).rankingScore;
               		m_sp.m_newgarden_scene.friendinfo[29][m_sp.m_newgarden_scene.friendcheck.friend_num].nickname =m_sp.m_newgarden_scene.friendcheck.nickname[m_sp.m_newgarden_scene.friendcheck.friend_num];
               		m_sp.m_newgarden_scene.friendinfo[29][m_sp.m_newgarden_scene.friendcheck.friend_num].memberno =m_sp.m_newgarden_scene.friendcheck.membernum[m_sp.m_newgarden_scene.friendcheck.friend_num];
               		
               	}
       				m_sp.m_newgarden_scene.friendinfo[i][m_sp.m_newgarden_scene.friendcheck.friend_num].rank =rankingScoreListResponse.rankingScoreList.get(i).rankingGrade;
       				m_sp.m_newgarden_scene.friendinfo[i][m_sp.m_newgarden_scene.friendcheck.friend_num].score =rankingScoreListResponse.rankingScoreList.get(i).rankingScore;
       				m_sp.m_newgarden_scene.friendinfo[i][m_sp.m_newgarden_scene.friendcheck.friend_num].nickname =m_sp.m_newgarden_scene.friendcheck.nickname[m_sp.m_newgarden_scene.friendcheck.friend_num];
       				m_sp.m_newgarden_scene.friendinfo[i][m_sp.m_newgarden_scene.friendcheck.friend_num].memberno =m_sp.m_newgarden_scene.friendcheck.membernum[m_sp.m_newgarden_scene.friendcheck.friend_num];
       				// The sort below swaps only rank, score, nickname and memberno, and these two
       				// fields are given the same values in every stored cell.
       				m_sp.m_newgarden_scene.friendinfo[i][m_sp.m_newgarden_scene.friendcheck.friend_num].picture=0;
       				m_sp.m_newgarden_scene.friendinfo[i][m_sp.m_newgarden_scene.friendcheck.friend_num].url=" ";
       		}

       		m_sp.m_newgarden_scene.friendcheck.friend_num++;
       		// Example: with three friends friend_real_num is 4; answers one to three raise
       		// friend_num to 1, 2 and 3, each taking the else branch that requests the next member,
       		// and the fourth answer makes it 4 and runs the sort.
       		if(m_sp.m_newgarden_scene.friendcheck.friend_real_num==m_sp.m_newgarden_scene.friendcheck.friend_num){
       			if(i_t.muhan_network ==0){
       				Log.i("progress","if(tap_t.muhan_network ==0){ 1111");
       				i_t.newgarden_friend_view = 3;
       			}
       			m_sp.tap_t.make_rank =1;
       			int temp_rank=0;
       			double temp_score=0.0;
       			String temp_nickname="";
       			long temp_memberno =0;
       
       			// bubble sort each ranking table by score, highest first
       			for(int a=0; a<11;a++){
       	       		// An unset rank of 0 is stored as 1500000 in every row before the sort.
       	       		for(int k=0;k<m_sp.m_newgarden_scene.friendcheck.friend_real_num;k++){
       	       			if(m_sp.m_newgarden_scene.friendinfo[a][k].rank==0){
       	       				m_sp.m_newgarden_scene.friendinfo[a][k].rank=1500000;
       	       			}
       	       		}
       	       		// Each pass moves the lowest remaining score down to index i; entries swap
       	       		// only on a strictly lower score, so equal scores keep their order. Example:
       	       		// scores 5, 9, 7 become 9, 5, 7 and then 9, 7, 5 in the first pass, and the
       	       		// second pass changes nothing.
       	       		for(int i=m_sp.m_newgarden_scene.friendcheck.friend_real_num-1;i>0;i--){
       	       			for(int k=0;k<i;k++){
       	       				if(m_sp.m_newgarden_scene.friendinfo[a][k].score<m_sp.m_newgarden_scene.friendinfo[a][k+1].score){

       	       					// All four fields are swapped together so each rank, nickname and
       	       					// member number stays with its score, including a substituted
       	       					// 1500000 rank.
       	       					temp_rank=m_sp.m_newgarden_scene.friendinfo[a][k].rank;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k].rank=m_sp.m_newgarden_scene.friendinfo[a][k+1].rank;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k+1].rank=temp_rank;

       	       					temp_score=m_sp.m_newgarden_scene.friendinfo[a][k].score;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k].score=m_sp.m_newgarden_scene.friendinfo[a][k+1].score;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k+1].score=temp_score;
       	       					

       	       					temp_nickname=m_sp.m_newgarden_scene.friendinfo[a][k].nickname;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k].nickname=m_sp.m_newgarden_scene.friendinfo[a][k+1].nickname;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k+1].nickname=temp_nickname;
       	       					

       	       					temp_memberno=m_sp.m_newgarden_scene.friendinfo[a][k].memberno;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k].memberno=m_sp.m_newgarden_scene.friendinfo[a][k+1].memberno;
       	       					m_sp.m_newgarden_scene.friendinfo[a][k+1].memberno=temp_memberno;
       	       					

       	       				}
       	       						
       	       			}
       	       		}
       					       			
       			}
           		for(int a=0; a<11;a++){
           			for(int i=0;i<m_sp.m_newgarden_scene.friendcheck.friend_real_num;i++){
           			}
           		}
       			// When muhan_network is 1, hsp_disconnect is cleared, user_data set to 1, and
       			// muhan_network moves to 2 in garden 4 or back to 0 in any other garden.
       			if(i_t.muhan_network==1){
       				Log.i("progress","if(tap_t.muhan_network ==1) : "+i_t.garden);
       				i_t.hsp_disconnect =0;
       				if(i_t.garden!=4){
       					i_t.muhan_network=0;
       				}
       				else{
       					
       					i_t.muhan_network=2;
       				}
       				
       				i_t.user_data=1;
       			}else{
       				Log.i("progress","if(tap_t.rank_table_num==10) 33333");
       				// With an empty answer list and rank_table_num 8, newgarden_friend_view and
       				// make_rank are also set on i_t; make_rank on m_sp.tap_t was already set
       				// above.
       				if((rankingScoreListResponse.rankingScoreList.size()==0 || m_sp.m_newgarden_scene.friendcheck.friend_num==0) && i_t.rank_table_num==8){
       					Log.i("progress","if(tap_t.rank_table_num==10)");
       					i_t.newgarden_friend_view = 3;
       					i_t.make_rank =1;
       				}
       				
       				if(i_t.muhan_network ==0){
               			Log.i("progress","if(tap_t.muhan_network ==0) 2222");
           				i_t.newgarden_friend_view = 3;
           			}
       			}
       			

       		}else{
       			
       			// Factors 1 to 9 with the TOTAL period are the same list and period
       			// getRelationsRes sends for the first member.
       			ArrayList<Integer> rankingfactor = new ArrayList<Integer>();
       			rankingfactor.add(1);
       			rankingfactor.add(2);
       			rankingfactor.add(3);
       			rankingfactor.add(4);
       			rankingfactor.add(5);
       			rankingfactor.add(6);
       			rankingfactor.add(7);
       			rankingfactor.add(8);
       			rankingfactor.add(9);
       			if(m_sp.tap_t.muhan_network !=0){
       				// Requests membernum[friend_num], the member after the one just filed; its
       				// answer comes back to this method and continues the chain.
       				m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRankingScoreList(arg0, m_sp.m_newgarden_scene.friendcheck.membernum[m_sp.m_newgarden_scene.friendcheck.friend_num], MobileIxrorioNomad.RankingPeriod.TOTAL,rankingfactor);
       			}else{
       				
       				m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRankingScoreList(arg0, m_sp.m_newgarden_scene.friendcheck.membernum[m_sp.m_newgarden_scene.friendcheck.friend_num], MobileIxrorioNomad.RankingPeriod.TOTAL,rankingfactor);
       			}
       		}
       		}

    }

    @Override
    public void getRankingTableRes(Object arg0,
            RankingTable rankingTableResponse) {
       
       
        	
        	

    
    }

    @Override
    public void getRelationsRes(Object arg0, UserList userListResponse) {
     
     
    	String test;
    	final SmilePlants m_sp = (SmilePlants)arg0;
    	// Slot 0 holds the player's own member number; friends are stored from slot 1.
    	m_sp.m_newgarden_scene.friendcheck.membernum[0] = m_sp.m_plantsIxrorio.mobileIxrorio.getMemberNo();
	
    	// The answer arrives in getUserProfileRes, which writes nickname[0].
    	m_sp.m_plantsIxrorio.mobileIxrorioNomad.getUserProfile(arg0, m_sp.m_newgarden_scene.friendcheck.membernum[0]);

       
        	// Counts the player too: n friends give n+1, and membernum and nickname must have room
        	// for that many entries. With no friends it is 1, so the first ranking answer
        	// completes the board.
        	m_sp.m_newgarden_scene.friendcheck.friend_real_num=userListResponse.infoList.size()+1;
        	for(int i=0;i<userListResponse.infoList.size();i++){
           	test= userListResponse.infoList.get(i).nickname;
           	m_sp.m_newgarden_scene.friendcheck.membernum[i+1]=userListResponse.infoList.get(i).memberNo;
           	m_sp.m_newgarden_scene.friendcheck.nickname[i+1]=test;
           	
        	}   
        	
        	ArrayList<Integer> rankingfactor = new ArrayList<Integer>();
        	rankingfactor.add(1);
			rankingfactor.add(2);
			rankingfactor.add(3);
			rankingfactor.add(4);
			rankingfactor.add(5);
			rankingfactor.add(6);
			rankingfactor.add(7);
			rankingfactor.add(8);
	
			rankingfactor.add(9);
        	
        	// Runs once with i 0, sending the request for the player's own scores that starts the
        	// chain continued in getRankingScoreListRes.
        	for(int i=0;i<1;i++){ 
        		m_sp.m_newgarden_scene.friendcheck.membernum[0] = m_sp.m_plantsIxrorio.mobileIxrorio.getMemberNo();
        		
        		m_sp.m_plantsIxrorio.mobileIxrorioNomad.getUserProfile(arg0, m_sp.m_newgarden_scene.friendcheck.membernum[0]);
        		
        			if(m_sp.tap_t.muhan_network==1){
       				 m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRankingScoreList(arg0, m_sp.m_newgarden_scene.friendcheck.membernum[i], MobileIxrorioNomad.RankingPeriod.TOTAL,rankingfactor);
       			 }else{
       				m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRankingScoreList(arg0, m_sp.m_newgarden_scene.friendcheck.membernum[i], MobileIxrorioNomad.RankingPeriod.TOTAL,rankingfactor);
       			 }
        		
        	}
       
    }

    @Override
    public void getUserProfileRes(Object arg0,
            UserProfile userProfileResponse) {
       
    	String test;
    	final SmilePlants m_sp = (SmilePlants)arg0;
    	
    	test= userProfileResponse.nickname;
    	// Every profile answer is written to slot 0 as the player's nickname; the only profile
    	// requests here ask for membernum[0].
    	m_sp.m_newgarden_scene.friendcheck.nickname[0]=test;

    }

	@Override
	public void getGameUserDataRes(Object arg0,
			GameUserDataMap getGameUserDataResponse) {
		
	}

	@Override
	public void setGameUserDataRes(Object arg0, Response setGameUserDataResponse) {
		
	}

	@Override
	public void getUserMutualRelationRes(Object arg0,
			UserMutualRelation getUserMutualReleationResponse) {
		
	}

	@Override
	public void getFriendListPlayedGameRes(Object arg0,
			FriendListPlayerGame getFriendListPlayedGameResponse) {
		
	}

	@Override
	public void getNewMessageCountRes(Object arg0,
			MessageCountInfo getNewMessageCountResponse) {
		
	}

	@Override
	public void getNewNoticeCountRes(Object arg0,
			NoticeCountInfo getNewNoticeCountResponse) {
		
	}
    

}
