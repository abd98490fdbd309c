package com.prinedex.Game;
import android.util.Log;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Frame;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import java.util.ArrayList;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;

/**
 * The new-garden scene: one scroll page per pot of the selected garden, plus level, menu, money
 * box, alerts and the tutorial.
 */
public class Plants_Newgarden_Scene extends SmilePlantsLayer 
{
	
	SmilePlants m_sp;
	Plants_Menu_Scene.t_ptap tap_t;
	
	int m_plantsOverHalfWidth;
	
	int frame_new_select;
	
	CCLayer page[] = new CCLayer[20];//스크롤 페이지
	CCScrollLayer scroller;//스크롤 레이어
	UIPageControl pageControl;
	int mission_jong[][];
	
	int pot_x[];
	int pot_y[];
	
	int costume_layer[];
	int costume_layern1[];
	int costume_layern2[];
	int costume_layern3[];
	EF_Frame background;//게임 배경 만드는 곳
	int potnum[] ;
	
	int plants_ani_spr_num[] ;
	int plants_nani_num[] ;
	int plants_ani_costume_num[];
	int openstar[];
	
	EF_Frame background_fence;
	
	t_tap_newplants newplants[] = new t_tap_newplants[20];

	 int menu_num;

	 t_tap_newgarden newgarden;
	 t_newgarden_level newgarden_level;
	 t_muhan muhan;
	 t_muhan_save muhan_save;
	 
	
	
	 /**
	  * Rebuilds the whole scene from the save files each time it is entered. The later steps rely
	  * on tap_t.garden and the loaded saves.
	  */
	 public void init()
	  {
		
		tap_t.tap_check = 0;
		System.gc();
		
		// Half the extra screen width, truncated. For example, 161 becomes 80.
		m_plantsOverHalfWidth = (int) (((float)m_sp.m_screenOverWidth)/2.0f);
		
		CCDirector.sharedDirector().winSize();
		tap_t.scene = 6;
		
		m_sp.m_garden_scene.Data_Load("archive.sav", tap_t.archive);
		
		
		EF_ReleaseAllTexture();
			
		

	     newgarden.alertnum = 0;
	 
		newgarden.make_spinner = 0;
		tap_t.pot_view = 0;
	     frame_new_select = 0;
		newgarden.platns_popup = 0;
		tap_t.newgarden_popup = 0;
		tap_t.newgarden_friend_view = 0;
		newgarden.friend_view = 0;
		newgarden.muhan_popup_check = 0;
		tap_t.alert = 0;
		newgarden.menu_select_potnum = 0;

		tap_t.rare_start_play = 0;
		m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);

	    EF_ChangeScene(this);
		tap_t.gogarden = 0;
         setIsTouchEnabled(true);
         setIsAccelerometerEnabled(true);
		// GameControl runs about 33 times a second.
		schedule("GameControl", 0.03f);
		
		/////////////////////배경 깔기 함수 입니다..												
	
		EF_ReleaseFrame(this.background);
		background = null;
		background = EF_CreateFrame(22, 0);
		EF_SetPositionFrame(background, ccp1(0, 480 - 160));
		EF_SetScale(background, 2);
		EF_SetConstScaleX(background, m_sp.m_screenOverScaleX);
		//////////
	    EF_ShowFrame(background);
		EF_ReorderFrame(background, 0);
		////////////
		//울타리 붙이기...
		EF_ReleaseFrame(this.background_fence);
		background_fence = null;
		background_fence = EF_CreateFrame(22, 11);
		EF_SetPositionFrame(background_fence, ccp1(0, 480 - 160 - 125));
		EF_ShowFrame(background_fence);
		EF_ReorderFrame(background_fence, 0);
		
//////////////////////////////////이상은 배경에 대한 모든 초기화 코드	

		//////////////종 수먼저 불러오기..

		m_sp.m_garden_scene.Data_Load("garden_j.sav", tap_t.garden_jong);
		
		/////////정원 목록으로 버튼...
		EF_ReleaseFrame(this.newgarden.back_btn);
		newgarden.back_btn = null;
		newgarden.back_btn = EF_CreateFrame(22, 10);
		EF_SetPositionFrame(newgarden.back_btn, ccp1(3, 480 - 160 - 3));
		EF_ShowFrame(newgarden.back_btn);
		EF_ReorderFrame(newgarden.back_btn, 1);
		
		// menu_select is the garden index used for potnum, openstar, mission_jong and the costume
		// tables.
		newgarden.menu_select = tap_t.garden;
	    newgarden.menu_status = 0;
	    newgarden.menu_frame = 0;
	    menu_num = 6;
		////////////////////////////////
		///////////////레벨과 경험치////
		 newgarden_level.total_jumsu = m_sp.m_garden_scene.Data_Load("newgarden_score.sav", newgarden_level.total_jumsu);

		int beans_open = 0;
		beans_open = m_sp.m_garden_scene.Data_Load("beans_open.sav", beans_open);
		////////////////////////////
		////////////
		EF_ReleaseAnimation(newgarden.pot);
		newgarden.pot = null;
		// The second pot animation is used in garden 4, or until beans are open.
		if(beans_open == 1 && newgarden.menu_select != 4)
			newgarden.pot = EF_CreateAnimation(22, 37);
		else
			newgarden.pot = EF_CreateAnimation(22, 38);
		EF_SetPositionAnimation(newgarden.pot, ccp1(m_sp.m_screenWidth - 54, 50));
		EF_SetAnimation(newgarden.pot, 2);
		EF_ReorderAnimation(newgarden.pot, 1);
		

				
		Make_Level();
		Make_Menu();
		Draw_Moneybox();
		
		 // These are reset again after the Make_ calls above, so the scene starts with no popup
		 // and menu status 0.
		 newgarden.platns_popup = 0;
		 newgarden.menu_status = 0;
		 //////////////////////////////////////////////////////////////////////
		Make_Load();
        ////////////////////////////
          
        
		int check_jong[];
		// Per-species costume counts for this visit, indexed by species - 1.
		check_jong = new int[30];
		

        // Garden 4 skips the pot pages, the scroller and the page control. It is built later by
        // Del_Garden and Make_Initgarden.
        if(tap_t.garden != 4)
        {
      	    
        	  int else_star1[];
        	  else_star1 = new int[300];
      	     

      		  int jong[];
      		  // Per-species counts of pots already drawn on these pages, indexed by species
      		  // number.
      		  jong = new int[20];
        	  
        	  m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", else_star1);
      	     
      		  newgarden.garden_star = 0;
      		  // One page per pot of the selected garden. The page array holds at most 20.
      		  for(int i = 0; i < potnum[newgarden.menu_select]; i++)
      		  {
	  			page[i] = CCLayer.node_2();
	  			
	    		// Page i is made the current scene before any of its frames are created. The scene
	    		// is set back to this layer after the loop.
	    		EF_ChangeScene(page[i]);
	    		// Page 9 is the locked bonus pot. It opens only when the stars summed over pages 0
	    		// to 8 reach openstar for this garden. For example, nine pots with 3 stars each
	    		// give 27, which opens page 9 when openstar is 25. The sum is built in page order,
	    		// so it must be complete before i reaches 9.
	    		if((i == 9 && newgarden.garden_star >= openstar[newgarden.menu_select]) || i != 9)
	    		{
	    			///////////////
	        		EF_ReleaseFrame(newgarden.potmenu_starfence[i]);
	        		newgarden.potmenu_starfence[i] = null;
	        		newgarden.potmenu_starfence[i] = EF_CreateFrame(22, newplants[i].star + 55);
	        		EF_SetPositionFrame(newgarden.potmenu_starfence[i], ccp1(m_sp.m_screenWidth/2.0f, m_sp.m_screenHeight/2.0f - 110));
	        		EF_ReorderFrame(newgarden.potmenu_starfence[i], 4);
	        		newgarden.garden_star += newplants[i].star;
	        		//////////////
	    			if(i == 9  && tap_t.garden != 4)///////////////rare 새 종자 
		        	  {
	    				//////////////
	        			int rare[] = new int[10];
	        			int rare_1[] = new int[10];
	    		        m_sp.m_garden_scene.Data_Load("open_rare.sav", rare);
	    		        m_sp.m_garden_scene.Data_Load("open_rare_1.sav", rare_1);
	    		        
	    		        // A zero in the first three slots of open_rare_1 is taken from open_rare,
	    		        // so either file can mark a garden as open.
	    		        if(rare_1[0] == 0)
	    		        	rare_1[0] = rare[0];
	    		        if(rare_1[1] == 0)
	    		        	rare_1[1] = rare[1];
	    		        if(rare_1[2] == 0)
	    		        	rare_1[2] = rare[2];
	    		        
	    		        			        

	    			      // The first time page 9 opens for this garden, the flag is written back
	    			      // to open_rare_1.sav.
	    			      if(rare_1[newgarden.menu_select] == 0)
			              {
			            	  rare_1[newgarden.menu_select] = 1;
			            	  m_sp.m_garden_scene.Data_Save("open_rare_1.sav", rare_1);
			              }
	            		/////////////
	    		        int rare_seed[] = new int[10];
	    	 	         int rare_seed_1[] = new int[10];
	    	 	         
	    	 	         
	    	 	         m_sp.m_garden_scene.Data_Load("use_rare_seed.sav", rare_seed);
	    	 	         m_sp.m_garden_scene.Data_Load("use_rare_seed_1.sav", rare_seed_1);
	    	 	         
	    	 	        ///////
	    	 	       if(rare_seed_1[0] == 0)
	    				   rare_seed_1[0] = rare_seed[0];
	    			   if(rare_seed_1[1] == 0)
	    				   rare_seed_1[1] = rare_seed[1];
	    			   if(rare_seed_1[2] == 0)
	    				   rare_seed_1[2] = rare_seed[2];
	    	 	   ///////
	    			      
	            		 if(rare_1[newgarden.menu_select] == 1 && rare_seed_1[newgarden.menu_select] == 0 && newplants[i].jong == 0)
	            		 {
	            		 
	            			 newplants[i].ani = EF_CreateAnimation(22, 36);
	            				EF_SetPositionAnimation(newplants[i].ani, ccp1(m_sp.m_screenWidth/2.0f, 100));
	            				EF_SetAnimation(newplants[i].ani, 2);
	            		    				EF_ReorderAnimation(newplants[i].ani, 4);
	            		 }
	            			
		        	  }
	        	}
	    		else///////별이 모잘라...
	    		{
	    			removeChild(page[i], true);
	       	 	    newgarden.lock_starnum = CCLabelAtlas.label("" + newgarden.garden_star, "number_21.png", 10, 13, '0');
	       		    newgarden.lock_starnum.setPosition(ccp1(m_sp.m_screenWidth/2.0f - 5 - 10, 61));
	       		    // The current star count is right-anchored and the required count is
	       		    // left-anchored, so they meet near the centre. On a 320-wide screen, the
	       		    // anchors are at x = 145 and x = 154.
	       		    newgarden.lock_starnum.setAnchorPoint(ccp(1,0));
	       		    newgarden.lock_starnum.setString("" + newgarden.garden_star);
		    				 
	       		    page[i].addChild(newgarden.lock_starnum, 5);
	       		    
	       		    /////------
	       		    newgarden.lock_starnum1 = CCLabelAtlas.label("" + openstar[newgarden.menu_select], "number_21.png", 10, 13, '0');
	       		    newgarden.lock_starnum1.setPosition(ccp1(m_sp.m_screenWidth/2.0f + 4 - 10, 61));
	       		    newgarden.lock_starnum1.setAnchorPoint(ccp(0,0));
	       		    newgarden.lock_starnum1.setString("" + openstar[newgarden.menu_select]);
	       		    page[i].addChild(newgarden.lock_starnum1, 5);
	       		    /////------
	       		    ////////////////star
	               	EF_ReleaseAnimation(newplants[i].ani);
	       			newplants[i].ani = null;
	       			newplants[i].ani = EF_CreateAnimation(22, 33);
	       			EF_SetPositionAnimation(newplants[i].ani, ccp1(m_sp.m_screenWidth/2.0f, 50));
	       			EF_SetAnimation(newplants[i].ani, 2);
	       			EF_ReorderAnimation(newplants[i].ani, 4);
	       			/////////////////////////
	    		}
        		
        		////////////////팟 이미지 생성 코드
	        	
	        	EF_ReleaseFrame(newplants[i].pot_img);
	        	newplants[i].pot_img = null;
	        	
	        	// potnum 0 means no pot bought. Page 9 shows frame 225 instead of 218.
	        	if(newplants[i].potnum == 0)
        		{
	        		if(i != 9)
	        			newplants[i].pot_img = EF_CreateFrame(22, 218 + 0);
	        		else
	        			newplants[i].pot_img = EF_CreateFrame(22, 218 + 7);
        		}
        		
        		else if(newplants[i].potnum < 19)/////진짜 팟
        			newplants[i].pot_img= EF_CreateFrame(22, 35 + newplants[i].potnum);
            		else if(newplants[i].potnum > 35)
            		{
            			newplants[i].pot_img= EF_CreateFrame(45, 11 + newplants[i].potnum - 39);    	
            			
            		}
            		else
            		{
            			newplants[i].pot_img= EF_CreateFrame(22, 167 + newplants[i].potnum);    	
            		
            		}
        	
        	  EF_SetPositionFrame(newplants[i].pot_img, ccp1(m_sp.m_screenWidth/2.0f, 70));
        	  EF_ReorderFrame(newplants[i].pot_img, 1);
        	  ////////////////////////
        	  if(newplants[i].jong != 0)
      		  {     		  
      			  // The plant and its costumes are drawn only when the pot holds the species this
      			  // garden's mission expects for slot i.
      			  if(mission_jong[newgarden.menu_select][i] == newplants[i].jong)//식물 미션이다 !..
      			  {
      				  
      				int b;
             	 	EF_ReleaseAnimation(newplants[i].ani);
           		    newplants[i].ani = null;

      				newplants[i].ani = EF_CreateAnimation(plants_ani_spr_num[newplants[i].jong], plants_nani_num[newplants[i].jong]);
      			    
      			    b = 185;
          
           		  EF_SetPositionAnimation(newplants[i].ani, ccp1(m_sp.m_screenWidth/2.0f - 37 + pot_x[newplants[i].potnum],  b + pot_y[newplants[i].potnum]));
      			  EF_SetAnimation(newplants[i].ani, 2);
      			  EF_ReorderAnimation(newplants[i].ani, 5);

      			  /////////////코스튬

      			  	 for(int j = 0; j < 3; j++)
        				{
          					
          					if(newplants[i].costume_on[j] == 2)
          					{
							if(j == 2)
    						{

    							// A species is counted only when its third costume slot is 2.
    							// check_jong is indexed by species - 1, so it has room for species
    							// 1 to 30.
    							check_jong[newplants[i].jong - 1] ++;

    							// 이 정원의 세 종 중 코스튬을 갖춘 종의 수
    							int aa = 0;
    							// Each garden owns three consecutive species slots. Garden 2, for
    							// example, checks slots 6 to 8. The archive entry (12, 13 or 14)
    							// is inserted once all three have a full costume set.
    							for(int k = tap_t.garden * 3; k < tap_t.garden * 3 + 3; k++)
    							{
              					 	if(check_jong[k] != 0)
						    	    aa++;
						    	   
							    if(aa >= 3)
							    {
							    	if(tap_t.garden == 0)
		    							m_sp.m_play_scene.Insert_Archive(12);
		    						else  if(tap_t.garden == 1)
		    							m_sp.m_play_scene.Insert_Archive(13);
		    						else  if(tap_t.garden == 2)
		    							m_sp.m_play_scene.Insert_Archive(14);
		    						
    							}
    						}
    						}
    							
          						// The costume set is picked by how many earlier pots hold the same
          						// species: base + jong[species] * 3 + j. With base 10, the second
          						// pot of a species and j = 1 get 10 + 3 + 1 = 14.
          						newplants[i].ani_costume[j] = EF_CreateAnimation(plants_ani_spr_num[newplants[i].jong], plants_ani_costume_num[newplants[i].jong] + jong[newplants[i].jong] * 3 + j);
          					
          						EF_SetPositionAnimation(newplants[i].ani_costume[j], ccp1(m_sp.m_screenWidth/2.0f - 37 + pot_x[newplants[i].potnum],  185 + pot_y[newplants[i].potnum]));
          						EF_SetAnimation(newplants[i].ani_costume[j], 2);
          					
          						// Each garden has its own costume layer table indexed by i * 3 +
          						// j. Garden 4 shares the table of garden 2.
          						if(newgarden.menu_select == 0)
          							EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layer[i*3 + j]);
          						else if(newgarden.menu_select == 1)
          							EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layern1[i*3 + j]);
          						else if(newgarden.menu_select == 2)
          							EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layern2[i*3 + j]);
          						else if(newgarden.menu_select == 3)
          							EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layern3[i*3 + j]);
                    				else if(newgarden.menu_select == 4)
                    					EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layern2[i*3 + j]);
        					}
        				}
      			  }
      			  
      			 if(newplants[i].money > 0)
      			 {
              			 int c;
               	 	    newplants[i].money_ani = EF_CreateAnimation(22, 1);
        	     	    
               	 	    c = 80; 
               	 	    
             		    EF_SetPositionAnimation(newplants[i].money_ani, ccp1(m_sp.m_screenWidth/2.0f - 37,  c));
        				EF_SetAnimation(newplants[i].money_ani, 2);
        				EF_ReorderAnimation(newplants[i].money_ani, 9);
      			 }
      			/////////////////////////////////
      			jong[newplants[i].jong]++;
      		  }/////////////////////////////종이 있는 곳 코드
      		  else///////////// 종이 없는 곳 코드
      		  {
      			  
                  if(newplants[i].jong == 0 && i != 9)///////////빈 땅생성....
                  {

                	  // The empty-soil animation depends on the garden and the slot. Garden 4
                	  // reuses garden 2's range (i + 23), and slot 9 never gets one.
                	  if(newgarden.menu_select == 1)
               		 	 newplants[i].ani = EF_CreateAnimation(22, i + 14);
               		  else if(newgarden.menu_select == 2)
               			newplants[i].ani = EF_CreateAnimation(22, i + 23);
                	  else if(newgarden.menu_select == 3)
                		  newplants[i].ani = EF_CreateAnimation(22, i + 40);
                	  else if(newgarden.menu_select == 4)
                		  newplants[i].ani = EF_CreateAnimation(22, i + 23);
               		  else
               			newplants[i].ani = EF_CreateAnimation(22, i + 4);
                	
                	int f;
                	f = 160;
                	
                	EF_SetPositionAnimation(newplants[i].ani, ccp1(m_sp.m_screenWidth/2.0f - 37 + pot_x[newplants[i].potnum],  f + pot_y[newplants[i].potnum]));
                	EF_SetAnimation(newplants[i].ani, 2);
                	EF_ReorderAnimation(newplants[i].ani, 5);
                	
                  }
      		  }
         	
      		  }
           
        
        //////////////newgarden page Code
		EF_ChangeScene(this);
		// Every garden from 0 to 4 builds the same list: pages 0 to 7 always, plus 8 and 9 when
		// they exist. Each page is 340 points times the width scale.
		if(newgarden.menu_select == 0)
	   	{
	   		ArrayList<CCLayer> seed = new ArrayList<CCLayer>();
	   		seed.add(page[0]);
	   		seed.add(page[1]);
	   		seed.add(page[2]);
	   		seed.add(page[3]);
	   		seed.add(page[4]);
	   		seed.add(page[5]);
	   		seed.add(page[6]);
	   		seed.add(page[7]);
	   		
	   		if(page[8] != null)
	   			seed.add(page[8]);
	   		if(page[9] != null)
	   			seed.add(page[9]);
	   		
	   		scroller = new CCScrollLayer(m_sp, seed, (int) (340.0f * m_sp.m_screenOverScaleX));
	   	}
		else if(newgarden.menu_select == 1)
		{
			ArrayList<CCLayer> seed = new ArrayList<CCLayer>();
	   		seed.add(page[0]);
	   		seed.add(page[1]);
	   		seed.add(page[2]);
	   		seed.add(page[3]);
	   		seed.add(page[4]);
	   		seed.add(page[5]);
	   		seed.add(page[6]);
	   		seed.add(page[7]);
	   		
	   		if(page[8] != null)
	   			seed.add(page[8]);
	   		if(page[9] != null)
	   			seed.add(page[9]);
	   		
	              scroller = new CCScrollLayer(m_sp, seed, (int) (340.0f * m_sp.m_screenOverScaleX));
	   	   
  		}
		else if(newgarden.menu_select == 2)
		{
			ArrayList<CCLayer> seed = new ArrayList<CCLayer>();
	   		seed.add(page[0]);
	   		seed.add(page[1]);
	   		seed.add(page[2]);
	   		seed.add(page[3]);
	   		seed.add(page[4]);
	   		seed.add(page[5]);
	   		seed.add(page[6]);
	   		seed.add(page[7]);
	   		
	   		if(page[8] != null)
	   			seed.add(page[8]);
	   		if(page[9] != null)
	   			seed.add(page[9]);
	   		
	              scroller = new CCScrollLayer(m_sp, seed, (int) (340.0f * m_sp.m_screenOverScaleX));
	   	   
		}
		else if(newgarden.menu_select == 3)
		{
			ArrayList<CCLayer> seed = new ArrayList<CCLayer>();
	   		seed.add(page[0]);
	   		seed.add(page[1]);
	   		seed.add(page[2]);
	   		seed.add(page[3]);
	   		seed.add(page[4]);
	   		seed.add(page[5]);
	   		seed.add(page[6]);
	   		seed.add(page[7]);
	   		
	   		if(page[8] != null)
	   			seed.add(page[8]);
	   		if(page[9] != null)
	   			seed.add(page[9]);
	   		
	              scroller = new CCScrollLayer(m_sp, seed, (int) (340.0f * m_sp.m_screenOverScaleX));
	   	   
		
		}
		else if(newgarden.menu_select == 4)
		{
			ArrayList<CCLayer> seed = new ArrayList<CCLayer>();
	   		seed.add(page[0]);
	   		seed.add(page[1]);
	   		seed.add(page[2]);
	   		seed.add(page[3]);
	   		seed.add(page[4]);
	   		seed.add(page[5]);
	   		seed.add(page[6]);
	   		seed.add(page[7]);
	   		
	   		if(page[8] != null)
	   			seed.add(page[8]);
	   		if(page[9] != null)
	   			seed.add(page[9]);
	   		
	              scroller = new CCScrollLayer(m_sp, seed, (int) (340.0f * m_sp.m_screenOverScaleX));
	   	   
		
		}
		else
		{
	   		ArrayList<CCLayer> seed = new ArrayList<CCLayer>();
	   		seed.add(page[0]);
	   		seed.add(page[1]);
	   		seed.add(page[2]);
	   		if(page[3] != null)
	   			seed.add(page[3]);
	   		scroller = new CCScrollLayer(m_sp, seed, (int) (340.0f * m_sp.m_screenOverScaleX));
	   	 
        }
		
		
		 // On ipad 2, the page control moves to (508, 745).
		 if(tap_t.ipad == 2)
	     	pageControl = UIPageControl.initWithFrame(this, CGRectMake(tap_t.ipad * 240 + 28,  tap_t.ipad * 310 + 125, 0, 0));
	     else
	     	pageControl = UIPageControl.initWithFrame(this, CGRectMake(240,  310, 0, 0));
	     
	     pageControl.currentPage = 1;
	     pageControl.numberOfPages = potnum[newgarden.menu_select];
	     if(tap_t.page == 0)
	    	 tap_t.page = 1;
			
	    	pageControl.hidden = true;
	    	
	    	// The stored page is 0-based, and goPage takes it plus one.
	    	tap_t.page = tap_t.newgarden_plants_page;
	    	scroller.goPage(tap_t.page + 1);
	    	
	    	addChild(scroller);
        }
		
		// The stored page is cleared so the next entry starts on the first page unless a caller
		// sets it again.
		tap_t.newgarden_plants_page = 0;
		Check_Plantai();
		EF_ReleaseAllTexture();
		tap_t.garden_play = 0;
     	
 	    // mission_clear 1 shows alert 101 and adds 10 score. 2 shows alert 100 with no score. Both
 	    // reset the flag so the alert shows once.
 	    if(tap_t.mission_clear == 1)
    	 {
			EF_ReleaseFrame(newgarden.alert_back);
			newgarden.alert_back = null;
			
			EF_ReleaseFrame(newgarden.alert_btn1);
			newgarden.alert_btn1 = null;
			
			
    		newgarden.alert_back = EF_CreateFrame(25, 22);
    		EF_SetPositionFrame(newgarden.alert_back, ccp1(m_sp.m_screenWidth/2.0f, 175));
    		EF_ReorderFrame(newgarden.alert_back, 99);
    		
    		
    		newgarden.alert_btn1 = EF_CreateFrame(25, 0);
    		EF_SetPositionFrame(newgarden.alert_btn1, ccp1(m_sp.m_screenWidth/2.0f, 175));
    		EF_ReorderFrame(newgarden.alert_btn1, 99);

    		newgarden.alert = 101;
    		tap_t.alert = 101;

            newgarden.alert_btn2_on = 0;
    		newgarden.alert_btn1_on = 0;
    		
    		
    	    
    	     tap_t.mission_clear = 0;
    	   
    	Insert_Score(10);
    	 }
    	 else if(tap_t.mission_clear == 2)
    	 {
    		 EF_ReleaseFrame(newgarden.alert_back);
    		 newgarden.alert_back = null;
    			
    			EF_ReleaseFrame(newgarden.alert_btn1);
    			newgarden.alert_btn1 = null;
    			
    			
        		newgarden.alert_back = EF_CreateFrame(25, 23);
        		EF_SetPositionFrame(newgarden.alert_back, ccp1(m_sp.m_screenWidth/2.0f, 175));
        		EF_ReorderFrame(newgarden.alert_back, 99);
        		
        		
        		newgarden.alert_btn1 = EF_CreateFrame(25, 0);
        		EF_SetPositionFrame(newgarden.alert_btn1, ccp1(m_sp.m_screenWidth/2.0f, 175));
        		EF_ReorderFrame(newgarden.alert_btn1, 99);

        		newgarden.alert = 100;
        		tap_t.alert = 100;

                newgarden.alert_btn2_on = 0;
        		newgarden.alert_btn1_on = 0;
        		
        		
        	    
        	     tap_t.mission_clear = 0;
    	 }
    	 
    	 //////plants_bosang
    	 if(tap_t.newgarden_plants_bosang != 0)
    		 {
    		 	EF_ReleaseFrame(newgarden.alert_back);
    	         	newgarden.alert_back = null;
    			
    			EF_ReleaseFrame(newgarden.alert_btn1);
    			newgarden.alert_btn1 = null;
    			
    			
        		newgarden.alert_back = EF_CreateFrame(25, 26);
        		EF_SetPositionFrame(newgarden.alert_back, ccp1(m_sp.m_screenWidth/2.0f, 175));
        		EF_ReorderFrame(newgarden.alert_back, 99);
        		
        		
        		newgarden.alert_btn1 = EF_CreateFrame(25, 0);
        		EF_SetPositionFrame(newgarden.alert_btn1, ccp1(m_sp.m_screenWidth/2.0f, 175));
        		EF_ReorderFrame(newgarden.alert_btn1, 99);

        		newgarden.alert = 102;
        		tap_t.alert = 102;

                newgarden.alert_btn2_on = 0;
        		newgarden.alert_btn1_on = 0;
        		
        		
        	    
        	     tap_t.mission_clear = 0;
    		 
    		 
    		 
    			    newgarden.plants_bosang = CCLabelAtlas.label("" + tap_t.newgarden_plants_bosang, "number_9.png", 12, 17, '0');
    	    	    // The amount is right-anchored at m_plantsOverHalfWidth + 229, so it stays
    	    	    // right-aligned on wider screens.
    	    	    newgarden.plants_bosang.setPosition(ccp1(m_plantsOverHalfWidth + 229,  154));
    	    	    newgarden.plants_bosang.setAnchorPoint(ccp(1,0));
    	    	    addChild(newgarden.plants_bosang, 100);
    		 }
    	 
    	 ////////////////
		
	    m_sp.m_plants_sound.StopSound();
	    
		if(tap_t.sound == 0)
 			m_sp.m_plants_sound.PlaySound(R.raw.bgm_store, true);
	
		FlurryAgent.logEvent("NEWGARDEN");
		
		m_sp.m_garden_scene.Data_Load("newgarden_muhan_size.sav", muhan_save);
		
		
		muhan.size = muhan_save.size;
		muhan.real_size = muhan_save.real_size;
		muhan.real_level = muhan_save.real_level;
		
		muhan.pot_num = muhan_save.pot_num;
		muhan.level = muhan_save.level;
		
		// Only levels 0 to 2 are kept; any stored value above 2 starts again at 0.
		if(muhan.real_level > 2)
			muhan.real_level = 0;
		
		if(tap_t.garden == 4)
		{
			Del_Garden();
			Make_Initgarden();
		}
		
		Log.i(null, "game pot open = " + tap_t.pot_open);
		
		// The pot menu is never opened directly in garden 4.
		if(tap_t.garden == 4)
			tap_t.pot_open = 0;
		
		//////pot open check
		
		if(tap_t.pot_open != 0)
		{
			Log.i(null, "game pot open = 1");
			Make_Potmenu();
			

			tap_t.garden_costume_effect = 0;
		}
		
		
		
		
		//////tutorial
		int tutorial = 0;
		// The tutorial appears only while its save holds 0, no pot menu is opening and the garden
		// is not 4.
		if(m_sp.m_garden_scene.Data_Load("newgarden_tutorial.sav", tutorial) == 0 && tap_t.pot_open == 0 && tap_t.garden != 4)
		{
			newgarden.tutorial = EF_CreateFrame(24, 7);
			EF_SetPositionFrame(newgarden.tutorial, ccp1(m_sp.m_screenWidth/2.0f + 140, 250));
			EF_ReorderFrame(newgarden.tutorial, 98);
    		
    		tap_t.newgarden_tutorial = 1;
		}
		
		
		if(tap_t.ipad == 2)
		{
			EF_ReleaseFrame(newgarden.alpha);
			newgarden.alpha = null;
			newgarden.alpha = EF_CreateFrame(22, 59);
			EF_SetAnchor(newgarden.alpha, 0.5f, 0.5f);
			EF_SetPositionFrame(newgarden.alpha, ccp1(m_sp.m_screenWidth/2.0f, 160));
			EF_ReorderFrame(newgarden.alpha, 100);
			EF_SetAlphaFrame(newgarden.alpha, 255);
			EF_SetScale(newgarden.alpha, 100);

			if(tap_t.ipad == 2)
			{
				EF_ReleaseFrame(newgarden.ipad_wood);
				newgarden.ipad_wood = null;
				newgarden.ipad_wood = EF_CreateFrame(13, 100);
				EF_SetPositionFrame(newgarden.ipad_wood, ccp1(0, 480 - 160));
				EF_ReorderFrame(newgarden.ipad_wood, 9);
			}
			
		}
		
		

		

	    int norating = 0;
	    if(m_sp.m_garden_scene.Data_Load("norating.sav", norating) == 0)
	    {
	    int insert_plants_num = 0;
	    insert_plants_num = m_sp.m_garden_scene.Data_Load("insert_plants_num.sav", insert_plants_num);
	    // The rating prompt comes at every third planting from the third on (3, 6, 9, …), until
	    // norating.sav holds a nonzero value.
	    if(insert_plants_num % 3 == 0 && insert_plants_num > 2)
	    	rating();
	    }
		//////////////
		   
	    
	    if(scroller != null)
	    {
	    	// The background scrolls slower than the pages. With ipad 1 and the scroller at x =
	    	// -680, the background moves to -34.
	    	int kk = (int) (scroller.getPosition().x / (tap_t.ipad * 20));
	    	EF_SetPositionFrame(background, ccp1(kk + 0, 480 - 160));
	    }
		
		frame_new_select = 0;
		
		tap_t.scene = 6;
	
		newgarden.scroll_check = 0;
	
	}
}
