package com.prinedex.Game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import com.ixrorio.hsp.mhg.MobileIxrorio;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import org.cocos2d.nodes.CCLabelAtlas;

public class Plants_Newgarden_Scene extends SmilePlantsLayer {
	SmilePlants m_sp;
	t_tap_newgarden newgarden;
	Plants_Menu_Scene.t_ptap tap_t;
	t_newgarden_level newgarden_level;
	public t_friendcheck friendcheck;
	t_tap_rank[] newgarden_rank;
	int[] item_price;
	int menu_num;
	t_muhan muhan;
	t_muhan_save muhan_save;
	
	public void Insert_Score(double score_friend,int boardnum)
	{
		
		String board_name;
		// The board name is the board number written in decimal, e.g. board 9 posts as "9".
		board_name = ""+boardnum;
		  m_sp.m_plantsIxrorio.mobileIxrorio.postRankingScore(board_name, boardnum, score_friend);
	}
	public void Insert_Score(int num)
	{
		int score=0;
		
		
		score = m_sp.m_garden_scene.Data_Load("newgarden_score.sav", score);
		newgarden_level.total_jumsu+=num;
		// The saved best is only rewritten when the running total exceeds it.
		if(score < newgarden_level.total_jumsu)
		{
			newgarden_level.total_jumsu += num;
			m_sp.m_garden_scene.Data_Save("newgarden_score.sav", newgarden_level.total_jumsu);
		}
	}
	
	public void Insert_Rank()
	{
		int i,j;
		long pot_rank,star_rank;
		for(j=0;j<4;j++)
		{
			int[] save = new int[340];
			int n = 13;
			star_rank=0;
			pot_rank=0;
			// While viewing a friend's garden, friend data is built instead and nothing is loaded
			// or posted.
			if(newgarden.friend_view != 0)
			{
				Make_Friend_Data();
				return;
			}
		
			if(j==0)
				m_sp.m_garden_scene.Data_Load("newgarden_plants.sav", save);
			if(j==1)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav", save);		
			if(j==2)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav", save);
			if(j==3)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav", save);
			
			// Each save holds 20 records of 13 ints (jong through money), using the first 260 of
			// the 340 loaded values.
			for(i=0 ; i<20 ; i++)
			{
				newgarden_rank[i].jong = save[i*n+0];
				newgarden_rank[i].costume = save[i*n+1];
				newgarden_rank[i].size = save[i*n+2];
				newgarden_rank[i].star = save[i*n+3];
				newgarden_rank[i].year = save[i*n+4];
				newgarden_rank[i].month = save[i*n+5];
				newgarden_rank[i].day =save[i*n+6]; 
				newgarden_rank[i].status = save[i*n+7];
				newgarden_rank[i].potnum = save[i*n+8];
				newgarden_rank[i].costume_on[0] = save[i*n+9];
				newgarden_rank[i].costume_on[1] = save[i*n+10];
				newgarden_rank[i].costume_on[2] = save[i*n+11];
				newgarden_rank[i].money = save[i*n+12];
				
				// Stars above 3 are forced back to 1 (and potnum with them) so each digit stays in
				// the expected range.
				if(newgarden_rank[i].star > 3)
				{
					newgarden_rank[i].star = 1;
					newgarden_rank[i].potnum = 1;
				}
				
				if(newgarden_rank[i].jong  != 0)
				{
					 // Each slot i becomes one decimal digit of the board score, e.g. slot 0 with
					 // star 2 and slot 1 with star 3 give 32; empty slots (jong 0) leave a 0
					 // digit.
					 star_rank = (int)(star_rank + Math.pow(10, i) * newgarden_rank[i].star);
					 pot_rank = (int)(pot_rank + Math.pow(10, i) * newgarden_rank[i].potnum);
				
				}
			}
			
			
			// Saves 0 to 2 post to boards 1 to 6 (star on odd, pot on even); the fourth save posts
			// to boards 10 and 11.
			if(j==3)
			{
				Insert_Score(star_rank,10);
				Insert_Score(pot_rank,11);
			}
			else
			{
				Insert_Score((double)star_rank,j*2+1);
				Insert_Score((double)pot_rank,j*2+2);
			}
		}
		
		m_sp.m_garden_scene.Data_Load("newgarden_muhan_size.sav", muhan_save);
		muhan.size = muhan_save.size;
		muhan.real_size = muhan_save.real_size;
		muhan.real_level = muhan_save.real_level;
		muhan.pot_num = muhan_save.pot_num;
		
		// Board 9 carries the running total score.
		Insert_Score(newgarden_level.total_jumsu, 9);
	}
	
	
	public void Get_Rank()
	{
		m_sp.tap_t.connect = 0;
		friendcheck.friend_num = 0;
		if(friendcheck.friend_num == 0)
			Insert_Rank();
		 // Requests up to 100 friend relations starting at offset 0.
		 m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRelations(m_sp,MobileIxrorio.RelationsType.RELATIONS_TYPE_FRIEND, 0, 100);
		newgarden.get_rank = 0;

	}
	
	
	public void rating()
	{
		// The dialog is built on the UI thread because Android only allows dialogs to be shown
		// from there.
		m_sp.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				new AlertDialog.Builder(m_sp)
		          .setTitle("리뷰")
		          .setMessage("스마일플랜츠를 플레이 해주셔서 감사합니다. 평점 5점 만점을 주시면 무료 업데이트에 도움이 됩니다.")
		          .setNegativeButton("나중에", new DialogInterface.OnClickListener() {
		              @Override
		              public void onClick(DialogInterface dialog, int id) {
		                  // norating.sav stores 1 for "later" and 2 for "rate now".
		                  int norating=1;            		  
		                  m_sp.m_garden_scene.Data_Save("norating.sav", norating);
		              }
		          })
		          .setPositiveButton("평점주기", new DialogInterface.OnClickListener() {
		              @Override
		              public void onClick(DialogInterface dialog, int id) {
		            	   int norating=2;
		            	 m_sp.m_garden_scene.Data_Save("norating.sav", norating);   
		            	 Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		                 marketLaunch.setData(Uri.parse("market://details?id=com.nhncorp.SKSMILEPLANTS"));
		                 m_sp.startActivity(marketLaunch);
		              }
		          }).show();
			}
		});
	}
	public void alertView(AlertDialog alertm, int buttonIndex)
	{
		// Button 0 counts as "later"; any other button counts as rated.
		if(buttonIndex == 0)
		{
			int norating=1;            		  
            m_sp.m_garden_scene.Data_Save("norating.sav", norating);  
		}
		else
		{
			int norating=2;            		  
            m_sp.m_garden_scene.Data_Save("norating.sav", norating); 
		}
	}
	public void Get_Muhan_Rank()
	{
		tap_t.connect = 0;
		Make_spinner();
		tap_t.rank_table_num_backup = 0;
		tap_t.muhan_network = 1;
		// Table 6 with muhan_network set selects the muhan ranking view for the friend list
		// result.
		tap_t.rank_table_num = 6;
		friendcheck.friend_num = 0;
		 m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRelations(m_sp,MobileIxrorio.RelationsType.RELATIONS_TYPE_FRIEND, 0, 100);
		newgarden.get_rank = 0;

	}
	
	/**
	 * Frames are nulled after release so the next open recreates them, and the UI hidden on open
	 * is shown again.
	 */
	public void Close_Muhangarden_Popup()
	{
		tap_t.newgarden_dogam = 0;
		EF_ReleaseFrame(newgarden.muhan_item_select);
		newgarden.muhan_item_select = null;
		EF_ReleaseFrame(newgarden.muhan_item_back);
		newgarden.muhan_item_back = null;
		EF_ReleaseFrame(newgarden.muhan_item);
		newgarden.muhan_item = null;
		EF_ReleaseFrame(newgarden.muhan_select_item);
		newgarden.muhan_select_item = null;
		
		EF_ReleaseFrame(newgarden.muhan_popup);
		newgarden.muhan_popup = null;
		for(int i=0 ;i<4;i++)
		{
			removeChild(newgarden.muhan_item_price[i],true);
			newgarden.muhan_item_price[i] = null;
		}
		
		EF_ShowFrame(newgarden.level_panel);
		if(newgarden.level_gaze != null)
			newgarden.level_gaze.setVisible(true);
		if(newgarden.level_label != null)
			newgarden.level_label.setVisible(true);
		EF_ShowFrame(newgarden.back_btn);
		for(int i=0; i < menu_num; i++)
		{
			EF_ShowFrame(newgarden.menu[i]);
			EF_ShowFrame(newgarden.menu_name[i]);
		}
		EF_SetAnimation(newgarden.pot, 2);
		EF_ReleaseFrame(newgarden.money_back);
		newgarden.money_back = null;
		removeChild(newgarden.money, true);
		newgarden.money = null;
		EF_ReleaseFrame(newgarden.alpha);
		newgarden.alpha = null;
	}
	
	/**
	 * muhan_popup_check drives this: 1 opens and moves to 2, 3 or more redraws the selection and
	 * returns to 1, 99 or more closes (100 also reopens the pot menu), and other values only drop
	 * the hand hint.
	 */
	public void Make_Muhangarden_Popup()
	{
		float width= 161;
		float height= 259;
		// Places the 161-wide popup left of centre, e.g. a 480-wide screen gives dx 79.
		int dx = (int)(m_sp.m_screenWidth/2.0f - width);
		int dy = (int)(height);
		int popup_alphaz = 32;
		
		EF_ReleaseAnimation(newgarden.hand_tap);
		newgarden.hand_tap = null;
		tap_t.newgarden_dogam = 1;
		
		
		if(newgarden.muhan_popup_check >= 99)
		{
			Close_Muhangarden_Popup();
			if(newgarden.muhan_popup_check == 100)
			{
				newgarden.open_potmenu = 0;
				Make_Potmenu();
			}
			newgarden.muhan_popup_check = 0;
			return;
		}
		else if(newgarden.muhan_popup_check == 1)
		{
			EF_HideFrame(newgarden.level_panel);
			if(newgarden.level_gaze != null)
				newgarden.level_gaze.setVisible(false);
			if(newgarden.level_label != null)
				newgarden.level_label.setVisible(false);
			EF_HideFrame(newgarden.back_btn);
			m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);
			Make_Alpha(0);
			for(int i=0; i < menu_num; i++)
			{
				EF_HideFrame(newgarden.menu[i]);
				EF_HideFrame(newgarden.menu_name[i]);
			}
			EF_SetAnimation(newgarden.pot, 256);
			EF_ReleaseFrame(newgarden.money_back);
			newgarden.money_back = null;
			newgarden.money_back = EF_CreateFrame(22, 60);
			EF_SetPositionFrame(newgarden.money_back, ccp1(m_sp.m_screenWidth - 122,317));
			EF_ReorderFrame(newgarden.money_back, 21);
			removeChild(newgarden.money, true);
			newgarden.money = CCLabelAtlas.label(""+m_sp.m_play_scene.get_m(), "number_9.png", 12, 17, '0');
			newgarden.money.setPosition(ccp1(m_sp.m_screenWidth - 40,287));
			// Anchor (1,0) right-aligns the amount so it grows leftward from its position.
			newgarden.money.setAnchorPoint(ccp(1, 0));
			newgarden.money.setString(""+m_sp.m_play_scene.get_m());
			addChild(newgarden.money, 22);
			newgarden.muhan_popup_check = 2;
			
			
			
			EF_ReleaseFrame(newgarden.muhan_popup);
			newgarden.muhan_popup = null;
			
			newgarden.muhan_popup = EF_CreateFrame(popup_alphaz,57);
			EF_SetPositionFrame(newgarden.muhan_popup, ccp1(dx, dy));
			EF_ReorderFrame(newgarden.muhan_popup, 20);
			EF_ReleaseFrame(newgarden.muhan_item);
			newgarden.muhan_item = null;
			newgarden.muhan_item = EF_CreateFrame(popup_alphaz,58);
			EF_SetPositionFrame(newgarden.muhan_item, ccp1(dx, dy));
			EF_ReorderFrame(newgarden.muhan_item, 23);
			tap_t.muhan_select_item = m_sp.m_garden_scene.Data_Load("muhan_select_item.sav", tap_t.muhan_select_item);
			// Selection 1 to n indexes item_price at n-1; a saved choice the player can no longer
			// afford is cleared and saved back as 0.
			if(tap_t.muhan_select_item != 0 && item_price[tap_t.muhan_select_item-1] > m_sp.m_play_scene.get_m())
			{
				tap_t.muhan_select_item = 0;
				m_sp.m_garden_scene.Data_Save("muhan_select_item.sav", tap_t.muhan_select_item);
			}
			if(tap_t.muhan_select_item !=0)
			{
				
				EF_ReleaseFrame(newgarden.muhan_item_back);
				newgarden.muhan_item_back = null;
				// Frame 58+n is the backing and 62+n the marker for selected item n.
				newgarden.muhan_item_back = EF_CreateFrame(popup_alphaz,58 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_item_back, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_item_back, 21);
				EF_ReleaseFrame(newgarden.muhan_select_item);
				newgarden.muhan_select_item = null;
				newgarden.muhan_select_item = EF_CreateFrame(popup_alphaz, 62 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_select_item, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_select_item, 24);
			}
			
			return;
		}
		else if(newgarden.muhan_popup_check >=3)
		{
			int[] popup_ids = {40,31,41,26};

			if(newgarden.muhan_popup_check == 3 && tap_t.muhan_select_item != 0)
			{
				EF_ReleaseFrame(newgarden.muhan_item_back);
				newgarden.muhan_item_back = null;
				newgarden.muhan_item_back = EF_CreateFrame(popup_alphaz,58 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_item_back, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_item_back, 21);
				EF_ReleaseFrame(newgarden.muhan_select_item);
				newgarden.muhan_select_item = null;
				newgarden.muhan_select_item = EF_CreateFrame(popup_alphaz, 62 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_select_item, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_select_item, 23);
			}
			newgarden.muhan_popup_check = 1;
			
			return;
		}
		
	}
	
}
