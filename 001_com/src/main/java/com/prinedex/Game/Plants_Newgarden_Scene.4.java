package com.prinedex.Game;

import com.prinedex.engine.EF_Frame;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import java.util.Calendar;
import org.cocos2d.nodes.CCLabel;

public class Plants_Newgarden_Scene  extends SmilePlantsLayer{
	
	EF_Frame background;
	EF_Frame background_fence;
	Plants_Menu_Scene.t_ptap tap_t;
	t_tap_newplants[] newplants = new t_tap_newplants[20];
	public t_friendinfo[][] friendinfo;
	int plus_level_width;
	int[] muhan_change_level;
	int[] muhan_update_height;
	int[] muhan_levelup_size;
	int[][] mission_jong;
	SmilePlants m_sp;
	t_tap_newgarden newgarden;
	t_muhan muhan;

	/**
	 * Builds the ten friend-garden plant slots for the friend picked in row 8 of friendinfo, using
	 * the ranking rows of the current menu (0→0/1, 1→2/3, 2→4/5, 3→9/10).
	 */
	public void Make_Friend_Data(){
		int[] save_data = new int[340];
		int slot_size=13;
		int check_day =0;
		int check_money=0;
		long[][] newstar = new long[4][];newstar[0]=new long[20];newstar[1]=new long[20];newstar[2]=new long[20];newstar[3]=new long[20];
		long[][] newpotnum = new long[4][];newpotnum[0]=new long[20];newpotnum[1]=new long[20];newpotnum[2]=new long[20];newpotnum[3]=new long[20];
		long[] ranking_num = new long[30];

		Calendar rightNow = Calendar.getInstance();
        int todays_day =rightNow.get(Calendar.DAY_OF_WEEK_IN_MONTH);
		
        // reset the daily friend money/seed counters when the day value changes
        check_day = m_sp.m_garden_scene.Data_Load("newgarden_day_check.sav", check_day);
        m_sp.m_garden_scene.Data_Load("newgarden_friend_money.sav", check_money);
        int check_seed=0;
        check_seed = m_sp.m_garden_scene.Data_Load("newgarden_friend_seed.sav",check_seed);
        if(todays_day!=check_day){
        	check_money=0;
        	check_seed=0;
        	m_sp.m_garden_scene.Data_Save("newgarden_day_check.sav", todays_day);
        	m_sp.m_garden_scene.Data_Save("newgarden_friend_money.sav", check_money);
        	m_sp.m_garden_scene.Data_Save("newgarden_friend_seed.sav",check_seed);
        }

	 	// The previous nickname label is removed first so repeated calls don't stack labels.
	 	removeChild(newgarden.nick, true);
        newgarden.nick =CCLabel.makeLabel(friendinfo[8][newgarden.select_friend_num].nickname, "Helvetica-Bold", 12); 
        newgarden.nick.setAnchorPoint(ccp(0.5f, 0));	
        newgarden.nick.setPosition(ccp1(375 +plus_level_width+m_sp.m_screenOverWidth, 398-103));
        newgarden.nick.setColor(ccc3(0,0,0));
        newgarden.nick.setString(friendinfo[8][newgarden.select_friend_num].nickname);
        addChild(newgarden.nick,2);

		EF_ReleaseFrame(background);
		background = null;
	    background = EF_CreateFrame(22, 217);
	    EF_SetPositionFrame(background,ccp1(0, 480-160));
		EF_SetScale(background, 2);
	    EF_ShowFrame(background);
	    // Background sits at -1 and the fence at 0, so the fence draws on top.
	    EF_ReorderFrame(background, -1);
	    
	    EF_ReleaseFrame(background_fence);
		background_fence = null;
	    background_fence = EF_CreateFrame(22, 221);
	    EF_SetPositionFrame(background_fence,ccp1(0, 0+195));
	    EF_ShowFrame(background_fence);
		EF_ReorderFrame(background_fence, 0);
		
		// Menu 4 reads its values from rows 6 and 7 and returns before any plant slot is built.
		if(newgarden.menu_select==4){
		 	 	for(int j=0; j<100; j++){
		  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[6][j].memberno){
		  	 		muhan.real_size = (int)friendinfo[6][j].score;
		  	 		}
					if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[7][j].memberno){
						muhan.pot_num = (int)friendinfo[7][j].score;  	 			
				 	}
		  	 	}
		 	muhan.real_size=0;muhan.real_level=0;muhan.size=0;
		 	if(muhan.real_size==0)return;
		 	for (int i = 0; i < 100; i++){
		 			muhan.size = muhan.size + muhan_levelup_size[muhan.real_level];
					muhan.real_size = muhan.real_size + muhan_update_height[muhan.real_level];
					if(muhan.size==muhan_change_level[muhan.real_level]){muhan.real_level = muhan.real_level +1;muhan.size=0;}
					if(muhan.real_size==(int)friendinfo[7][i].score){return;}
				}
			return;
		}

		// each decimal digit of the friend's scores is the star / pot value of one plant
		if(newgarden.menu_select==0 ){
		 	// Only the first 100 entries are scanned. The last memberno match wins, and with no
		 	// match the score stays 0, so every digit and slot ends up empty.
		 	for(int j=0; j<100; j++){
		  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[0][j].memberno){
		  	 		ranking_num[0] = (long)friendinfo[0][j].score;
		  	 		}
					if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[1][j].memberno){
						ranking_num[1] = (long)friendinfo[1][j].score;  	 			
				 	}
		  	 	}
			// Lowest digit first, ten digits only. A score of 3021 gives slots 0..3 = 1,2,0,3 and
			// zeros after.
			for(int i=0; i<10; i++){
				 newstar[0][i]=ranking_num[0]%10;
				 ranking_num[0] = ranking_num[0]/10;
				 newpotnum[0][i]=ranking_num[1]%10;
				 ranking_num[1] = ranking_num[1]/10;
				}
		}
		if(newgarden.menu_select==1){
			for(int j=0; j<100; j++){
				  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[2][j].memberno){
				  	 		ranking_num[2] = (long)friendinfo[2][j].score;
				  	 		}
							if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[3][j].memberno){
								ranking_num[3] = (long)friendinfo[3][j].score;  	 			
						 	}
		  	 	}
			for(int i=0; i<10; i++){
						 newstar[1][i]=ranking_num[2]%10;
						 ranking_num[2] = ranking_num[2]/10;
						 newpotnum[1][i]=ranking_num[3]%10;
						 ranking_num[3] = ranking_num[3]/10;
						}
		}
		if(newgarden.menu_select==2){
			for(int j=0; j<100; j++){
				  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[4][j].memberno){
				  	 		ranking_num[4] = (long)friendinfo[4][j].score;
				  	 		}
							if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[5][j].memberno){
								ranking_num[5] = (long)friendinfo[5][j].score;  	 			
						 	}
		  	 	}
			for(int i=0; i<10; i++){
						 newstar[2][i]=ranking_num[4]%10;
						 ranking_num[4] = ranking_num[4]/10;
						 newpotnum[2][i]=ranking_num[5]%10;
						 ranking_num[5] = ranking_num[5]/10;
						}
		}
		if(newgarden.menu_select==3){
			for(int j=0; j<100; j++){
				  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[9][j].memberno){
				  	 		ranking_num[6] = (long)friendinfo[9][j].score;
				  	 		}
							if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[10][j].memberno){
								ranking_num[7] = (long)friendinfo[10][j].score;  	 			
						 	}
		  	 	}
			for(int i=0; i<10; i++){
						 newstar[3][i]=ranking_num[6]%10;
						 ranking_num[6] = ranking_num[6]/10;
						 newpotnum[3][i]=ranking_num[7]%10;
						 ranking_num[7] = ranking_num[7]/10;
						}
		}
		
		if(newgarden.menu_select==0) m_sp.m_garden_scene.Data_Load("newgarden_plants.sav", save_data);		
		if(newgarden.menu_select==1) m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav", save_data);    
		if(newgarden.menu_select==2) m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav", save_data);    
		if(newgarden.menu_select==3) m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav", save_data);
        
        // save_data holds 20 slots of 13 ints. Field 0 zero marks an empty slot. Otherwise field 3
        // is stored plus one, so 0 keeps meaning empty; slot 2 reads save_data[29].
        for(int i=0; i<20; i++){
  	 		     if(save_data[i*slot_size+0]==0)
  	 		    	 newgarden.my_plants[i]=0;
  	 		     else
  	 		    	 newgarden.my_plants[i]=save_data[i*slot_size+3] +1;
  	 		    }
        // Seeds are only offered when the player's own first saved slot is occupied.
        int temp_save_data = save_data[0];

		for(int i=0; i<10; i++){
			 if(newstar[newgarden.menu_select][i] != 0){
			 newplants[i].jong= mission_jong[newgarden.menu_select][i];
			 }
			else{
			 newplants[i].jong= 0;
			 }
			// Slot 9 always has jong 0 and is excluded from both seed and money.
			if(i==9) newplants[i].jong= 0;
				newplants[i].costume=3;
			 newplants[i].size=110;
		     newplants[i].star=(int)newstar[newgarden.menu_select][i];
		     // After this, star is 0..3, so the loop below marks at most three costume_on entries.
		     if(newplants[i].star>3)
		    	 newplants[i].star=1;
		     newplants[i].year=2012;
		     newplants[i].month=1;
		     newplants[i].day=1;        
		     newplants[i].status=0;
		     newplants[i].potnum=(int)newpotnum[newgarden.menu_select][i];
		     newplants[i].costume_on[0] = 0;
		     newplants[i].costume_on[1] = 0;
		     newplants[i].costume_on[2] = 0;
		     
		     for(int ccc=0; ccc<newplants[i].star; ccc++){
		    	 if(i<newplants.length && i>=0 && ccc<newplants[i].costume_on.length && ccc>=0)
			     newplants[i].costume_on[ccc] = 2; 		     	
		     }
		     newplants[i].money=0;newplants[i].seed=0;

				Calendar rightNow2 = Calendar.getInstance();
			    rightNow2.setTimeInMillis(System.currentTimeMillis());
		        int todays_day2 =rightNow2.get(Calendar.DAY_OF_MONTH);
				check_money=0;
				// check_money is re-read from the save file on every slot.
				check_money=m_sp.m_garden_scene.Data_Load("newgarden_friend_money.sav", check_money);
				
				// at most one seed per day, otherwise some plants carry money
				if(check_seed==0 && temp_save_data!=0 && (newgarden.select_friend_num*30+todays_day2+newgarden.menu_select*10+i+check_seed)%13==0  && i!=9){
				check_seed=1;newplants[i].seed= newplants[i].jong;
				}
				else if(check_money<=30&&(i!=9)&&(newgarden.select_friend_num*30+todays_day2+newgarden.menu_select*10+i+2+check_money+check_money*10)%19==0){
				int ra = rand();
				// ra 0–29 gives 1, 30–89 gives 3, anything higher gives 5.
				ra= ra%100;
				if (ra<30)
				newplants[i].money=1;
				else if (ra<90)
					newplants[i].money=3;
				else
					newplants[i].money=5;
				}
			}
	}
	
	public void Make_spinner(){
		if(tap_t.scene!=6){}
	}
	
	/**
	 * Resets alert state in both tap_t and newgarden. Frames and labels are released and then
	 * nulled, so later code sees no open alert.
	 */
	public void Clear_Alert(){
		tap_t.alert_clear=0;
		tap_t.alert_jong=0;
		
		EF_ReleaseFrame(newgarden.alert_back);
		newgarden.alert_back=null;
		EF_ReleaseFrame(newgarden.alert_btn1);
		newgarden.alert_btn1=null;
		EF_ReleaseFrame(newgarden.alert_btn2);
		newgarden.alert_btn2=null;
		newgarden.alert_clear=0;
		newgarden.alertnum=0;
		
		removeChild(newgarden.pot_alert_price,true);
		newgarden.pot_alert_price=null;
		removeChild(newgarden.plants_bosang,true);
		newgarden.plants_bosang=null;
		
		tap_t.alert=0;
	}
	
};
