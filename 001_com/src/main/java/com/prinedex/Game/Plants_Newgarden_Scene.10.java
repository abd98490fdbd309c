package com.prinedex.Game;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;

/**
 * Garden screen that shows one plant per pot page: collecting a pot's coins, opening its info
 * popup, spawning request bubbles on grown plants, and the fade used when switching menus.
 */
public class Plants_Newgarden_Scene extends SmilePlantsLayer
{

	int menu_num;
	CCLayer page[]= new CCLayer[20];
	Plants_Menu_Scene.t_ptap tap_t;
	/**
	 * Indexed by pot number, the same as page; newgarden.tap_page selects the current entry.
	 */
	t_tap_newplants newplants[] = new t_tap_newplants[20];
	
	t_tap_newgarden newgarden;
	
	/**
	 * Per-pot offsets added to screen-based anchor points when placing a pot's bubble.
	 */
	int []pot_x;
	int []pot_y;
		
	int []costume_mini;
	int []costume_mini1;
	int []costume_mini2;
	int []costume_mini3;
	int []potnum;
	int []plants_ani_spr_num;
	
	SmilePlants m_sp;
	
	/**
	 * A pot holding coins is paid out first; the info popup opens only when it has none.
	 */
	public void Make_Plantspopup()
	{
		int i;		
  		if(newplants[newgarden.tap_page].money>0)
		{
  			EF_ReleaseFrame(newgarden.m_back);
			newgarden.m_back=null;
			removeChild(newgarden.m_panel, true);
			newgarden.m_panel=null;
			
			// The notice animation restarts from height 0, and m_ani=1 below starts it only after
			// the label and frame exist.
			newgarden.m_ani=0;
			newgarden.m_height=0;
			newgarden.m_stop=0;
			// Kept because the field is zeroed below and the notice still needs the amount.
			int money=newplants[newgarden.tap_page].money;
			m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m()+newplants[newgarden.tap_page].money);
			m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav",tap_t.money);
			
			newplants[newgarden.tap_page].money=0;
	  		EF_ReleaseAnimation(newplants[newgarden.tap_page].money_ani);
  			newplants[newgarden.tap_page].money_ani=null;
  			Make_Save();
  			newgarden.platns_popup=0;
  			
  	  		String mm=money+" 코인을 획득하였습니다.";
  	 		newgarden.m_panel=CCLabel.makeLabel(mm, "Helvetica-Bold", 15);
  			newgarden.m_panel.setAnchorPoint(ccp(0.5f,0.5f));
  			newgarden.m_panel.setPosition(ccp1((float)(m_sp.m_screenWidth/2f)-116,newgarden.m_height+380));
  			newgarden.m_panel.setColor(ccc3(0,0,0));
  			addChild(newgarden.m_panel,17);
  	
  			newgarden.m_back=EF_CreateFrame(22, 89);
  			EF_SetPositionFrame(newgarden.m_back, ccp1((float)(m_sp.m_screenWidth/2f)-116,newgarden.m_height+380));
  			EF_ReorderFrame(newgarden.m_back, 16);
  	
  			newgarden.m_ani=1;
		}
		else
		{
			EF_HideFrame(newgarden.level_panel);
			if(newgarden.level_gaze!=null) newgarden.level_gaze.setVisible(false);
			if(newgarden.level_label!=null) newgarden.level_label.setVisible(false);
			EF_HideFrame(newgarden.back_btn);
			m_sp.m_newgarden_scene.Make_Alpha(0);
  	
			// The garden menu and pot animation are hidden before the empty-pot check, so an empty
			// pot still ends with them hidden and platns_popup at 0.
			for(i=0;i<menu_num;i++)
			{
				EF_HideFrame(newgarden.menu[i]);
				EF_HideFrame(newgarden.menu_name[i]);
			}
  	
			EF_SetAnimation(newgarden.pot, 256);
	
			if(newplants[newgarden.tap_page].jong<=0)
			{
				newgarden.platns_popup=0;
				return;
			}
	
			tap_t.newgarden_popup=1;
					
  	
			EF_ReleaseFrame(newgarden.plants_popup_back);
			newgarden.plants_popup_back=null;
			if(newplants[newgarden.tap_page].star==3&&newplants[newgarden.tap_page].status==0)
	  			newgarden.plants_popup_back=EF_CreateFrame(22, 91);
			else
	  			newgarden.plants_popup_back=EF_CreateFrame(22, 61);
			EF_SetPositionFrame(newgarden.plants_popup_back, ccp1((float)(m_sp.m_screenWidth/2f)-120,320));
			EF_ReorderFrame(newgarden.plants_popup_back, 21);
  	
			// Indexed by jong directly; entries 0 and 1 hold the same name, so jong 0..16 all
			// resolve.
			String name1[]={"흰꽃","흰꽃","선인장","해바라기","버섯","호박","가지","수박","사과나무","딸기","나비꽃","마법버섯","케이크","장미","양배추","파인애플","요정꽃"};
			String name=name1[newplants[newgarden.tap_page].jong];
			newgarden.name=CCLabel.makeLabel(name, "Helvetica-Bold", 14);
			newgarden.name.setAnchorPoint(ccp(0,0.5f));
			newgarden.name.setPosition(ccp1(246+(float)(m_sp.m_screenOverWidth/2f),240));
			newgarden.name.setColor(ccc3(0,0,0));
			addChild( newgarden.name,22);
	
			String birth1=newplants[newgarden.tap_page].year+" / "+newplants[newgarden.tap_page].month+" / "+newplants[newgarden.tap_page].day;
			newgarden.birth=CCLabel.makeLabel(birth1, "Helvetica-Bold", 14);
			newgarden.birth.setAnchorPoint(ccp(0,0.5f));
			newgarden.birth.setPosition(ccp1(246+(float)(m_sp.m_screenOverWidth/2f),200));
			newgarden.birth.setColor(ccc3(0,0,0));
			addChild( newgarden.birth,22);
	
			// Three costume slots, spaced 70 apart in x; slot 2 sits at 140+180=320 plus half the
			// overflow width.
			for(i=0;i<3;i++)
			{
				if(newplants[newgarden.tap_page].costume_on[i]==1)
				{
					EF_ReleaseFrame(newgarden.pcoustume_on[i]);
					newgarden.pcoustume_on[i]=null;
					newgarden.pcoustume_on[i]=EF_CreateFrame(22, 70);
					EF_SetPositionFrame(newgarden.pcoustume_on[i], ccp1(((i)*70)+160+20+(float)(m_sp.m_screenOverWidth/2f),96));
					EF_ReorderFrame(newgarden.pcoustume_on[i], 23);
				}
				if(newplants[newgarden.tap_page].costume_on[i]==2)
				{
					EF_ReleaseFrame(newgarden.pcoustume_on[i]);
					newgarden.pcoustume_on[i]=null;
					newgarden.pcoustume_on[i]=EF_CreateFrame(22, 69);
					EF_SetPositionFrame(newgarden.pcoustume_on[i], ccp1(((i)*70)+160+20+(float)(m_sp.m_screenOverWidth/2f),96));
					EF_ReorderFrame(newgarden.pcoustume_on[i], 23);
				}
				if(newplants[newgarden.tap_page].costume_on[i]!=0)
				{
					EF_ReleaseFrame(newgarden.pcoustume_star[i]);
					newgarden.pcoustume_star[i]=null;
					newgarden.pcoustume_star[i]=EF_CreateFrame(22, 68);
					EF_SetPositionFrame(newgarden.pcoustume_star[i], ccp1(((i)*70)+133+(float)(m_sp.m_screenOverWidth/2f),143));
					EF_ReorderFrame(newgarden.pcoustume_star[i], 22);
					EF_ReleaseFrame(newgarden.pcoustume[i]);
					newgarden.pcoustume[i]=null;
					// The plant kind picks the sprite sheet first; menu_select decides only for
					// jong 1, 2 and 4 and for kinds not listed here.
					if(newplants[newgarden.tap_page].jong==1||newplants[newgarden.tap_page].jong==2||newplants[newgarden.tap_page].jong==4)
					{
						if(newgarden.menu_select==0)
							newgarden.pcoustume[i]=EF_CreateFrame(23, costume_mini[newgarden.tap_page]+i);
						else if(newgarden.menu_select==1)
							newgarden.pcoustume[i]=EF_CreateFrame(23, costume_mini1[newgarden.tap_page]+i);
					}
					else if(newplants[newgarden.tap_page].jong==6) 
						newgarden.pcoustume[i]=EF_CreateFrame(40, costume_mini1[newgarden.tap_page]+i);
					else if(newplants[newgarden.tap_page].jong==7) 
						newgarden.pcoustume[i]=EF_CreateFrame(40, costume_mini2[newgarden.tap_page]+i);
					else if(newplants[newgarden.tap_page].jong==9) 
						newgarden.pcoustume[i]=EF_CreateFrame(30, costume_mini2[newgarden.tap_page]+i);
					else if(newplants[newgarden.tap_page].jong==10) 
						newgarden.pcoustume[i]=EF_CreateFrame(39, costume_mini[newgarden.tap_page]+i);
					else if(newplants[newgarden.tap_page].jong==11) 
						newgarden.pcoustume[i]=EF_CreateFrame(39, costume_mini1[newgarden.tap_page]+i);
					else if(newplants[newgarden.tap_page].jong==12) 
						newgarden.pcoustume[i]=EF_CreateFrame(39, costume_mini2[newgarden.tap_page]+i);
					else if(newgarden.menu_select==3)
					{
						if(newplants[newgarden.tap_page].jong==13) 
							newgarden.pcoustume[i]=EF_CreateFrame(44, costume_mini3[newgarden.tap_page]+i);
						if(newplants[newgarden.tap_page].jong==14) 
							newgarden.pcoustume[i]=EF_CreateFrame(44, costume_mini3[newgarden.tap_page]+i);
						if(newplants[newgarden.tap_page].jong==15) 
							newgarden.pcoustume[i]=EF_CreateFrame(28, costume_mini3[newgarden.tap_page]+i);
						if(newplants[newgarden.tap_page].jong==16) 
							newgarden.pcoustume[i]=EF_CreateFrame(47, costume_mini3[newgarden.tap_page]+i);
					}
					else if(newgarden.menu_select==2)
						newgarden.pcoustume[i]=EF_CreateFrame(28, costume_mini2[newgarden.tap_page]+i);
					else if(newgarden.menu_select==1)
						newgarden.pcoustume[i]=EF_CreateFrame(26, costume_mini1[newgarden.tap_page]+i);
					else
						newgarden.pcoustume[i]=EF_CreateFrame(26, costume_mini[newgarden.tap_page]+i);
					EF_SetPositionFrame(newgarden.pcoustume[i], ccp1((i*70)+150-6+(float)(m_sp.m_screenOverWidth/2.0f),126));
					EF_ReorderFrame(newgarden.pcoustume[i], 22);
				}
			}
  			// Indexed by jong-1, so jong 1 maps to entry 0 and jong 16 to the last of the 16
  			// entries.
  			int pic_num[]={24,165,7,215,96,97,98,110,103,51,52,53,39,90,49,132};  	
			if(newplants.length > newgarden.tap_page && plants_ani_spr_num.length > newplants[newgarden.tap_page].jong
				&& pic_num.length > newplants[newgarden.tap_page].jong - 1)
  			newgarden.plants_picture=EF_CreateFrame(plants_ani_spr_num[newplants[newgarden.tap_page].jong], pic_num[newplants[newgarden.tap_page].jong-1]);
			EF_SetPositionFrame(newgarden.plants_picture , ccp1(140+(float)(m_sp.m_screenOverWidth/2.0f),265));
			EF_ReorderFrame(newgarden.plants_picture, 22);	  	  	

			// 2 marks the info popup as open; the coin branch leaves it at 0.
			newgarden.platns_popup=2;
		}
	}
	
	public void Check_Plantai()
	{
		int make_num=0;
		int i;
		// Bubbles are spawned only in the player's own garden, never while a friend's is shown.
		if(newgarden.friend_view==0)
		{
			if(newgarden.menu_select<potnum.length)
				for(i=0;i<potnum[newgarden.menu_select];i++)
				{
					if(newplants[i].jong==0) continue;
					// make_num counts planted pots that are fully grown (star 3 or more) among the
					// pots of the current menu.
					if(newplants[i].star>=3)
						make_num++;
				}
			m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav",tap_t.money);		
			if(newgarden.menu_select<potnum.length)
				for(i=0;i<potnum[newgarden.menu_select];i++)
				{
					// Only fully grown plants whose coins have been collected can hold a request.
					if(newplants[i].star<3||newplants[i].money!=0) continue;
					if(newplants[i].status==0)
					{
						// chance grows when few plants are grown and coins are low
						if(rand()%100<(m_sp.m_play_scene.get_m()<=30?100/make_num:0)+(16-make_num))
							Make_Plantai(i);
					}
 					// A freshly made request also lands here, so at most one bubble is redrawn per
 					// call before returning.
 					if(newplants[i].status>0)
 					{		 	
 		 				// The bubble is created between switching to the pot's page and back to
 		 				// this layer.
 		 				EF_ChangeScene(page[i],0);
 		 	   			EF_ReleaseAnimation(newplants[i].ai_ani);
 		 	   			newplants[i].ai_ani=null;
 		 	   			EF_ReleaseFrame(newplants[i].ai_img);
 		 	   			newplants[i].ai_img=null;

 		 	 			newplants[i].ai_ani=EF_CreateAnimation(0,5);
 		 	 			EF_SetPositionAnimation(newplants[i].ai_ani, ccp1((float)(m_sp.m_screenWidth/2f)-10+pot_x[i],pot_y[i]+175));
 		 	 			EF_SetAnimation(newplants[i].ai_ani,1);
 		 	 			EF_ReorderAnimation(newplants[i].ai_ani,13);
 		 	 			// Status 1..5 maps to frames 62..66.
 		 	 			newplants[i].ai_img=EF_CreateFrame(22, newplants[i].status+62-1);
 		 	 			EF_SetPositionFrame(newplants[i].ai_img, ccp1((float)(m_sp.m_screenWidth/2f)+25+pot_x[i],pot_y[i]+238));
 		 	 			EF_ReorderFrame(newplants[i].ai_img,13);
 		 	 			EF_ChangeScene(this,0);
 						return;
 					}
				}
		}
	}
			
	
	public void Make_Plantai(int num)
	{
		// ai is 0..4; stored as status 1..5 so that 0 keeps meaning no request.
		int ai=rand()%5;
		EF_ChangeScene(page[num]);
  		EF_ReleaseAnimation(newplants[num].ai_ani);
 		newplants[num].ai_ani=null;
  		EF_ReleaseFrame(newplants[num].ai_img);
 		newplants[num].ai_img=null;

 		newplants[num].ai_ani=EF_CreateAnimation(0,5);
		EF_SetPositionAnimation(newplants[num].ai_ani, ccp1((float)(m_sp.m_screenWidth/2f)-10+pot_x[num],pot_y[num]+175));
 		EF_SetAnimation(newplants[num].ai_ani,1);
 		EF_ReorderAnimation(newplants[num].ai_ani,13);
 		newplants[num].ai_img=EF_CreateFrame(22, rand()%5+62);
 		EF_SetPositionFrame(newplants[num].ai_img, ccp1((float)(m_sp.m_screenWidth/2f)+25+pot_x[num],pot_y[num]+238));
 		EF_ReorderFrame(newplants[num].ai_img,13);
 		EF_ChangeScene(this);
		newplants[num].status=ai+1;
		int tutorial=0;		
		tutorial=m_sp.m_garden_scene.Data_Load("newgarden_tutorial.sav", tutorial);
		// While the tutorial flag is 1 and no pot has been opened, the hint is shown at step 2;
		// otherwise the tutorial step is cleared.
		if(tutorial==1)
		{
			if(tutorial==1&&tap_t.pot_open==0)
			{
				tap_t.newgarden_tutorial=2;

				EF_ReleaseFrame(newgarden.tutorial);
				newgarden.tutorial=null;
				newgarden.tutorial=EF_CreateFrame(24, 8);			
				EF_SetPositionFrame(newgarden.tutorial, ccp1((float)(m_sp.m_screenWidth/2f)+140,250));
				EF_ReorderFrame(newgarden.tutorial,98);
	
			}		
		}
		else tap_t.newgarden_tutorial=0;
		
		// Persists the new status.
		Make_Save();
	}

	public void Draw_Alpha()
	{
		if(newgarden.menu_status==1)
		{
			if(newgarden.alpha_status==0)
			{
				// Steps 0,50,..,250; the next step passes 250 and is clamped to 255, so the
				// fade-in takes six calls.
				newgarden.alpha_frame+=50;
				if(newgarden.alpha_frame>250)
				{
					newgarden.alpha_frame=255;
					newgarden.alpha_status=1;
					// Garden content is rebuilt only at full opacity, while the overlay covers the
					// swap.
					Make_Menu_Name();
					if(tap_t.newgarden_friend_view==2)
					{
						// The own garden is reset first, then cleared again for the friend popup.
						if(newgarden.re_friend_view==1)
						{
							Del_Garden();
							Make_Initgarden();
							EF_SetAnimation(newgarden.pot, 2);
							tap_t.newgarden_friend_view=1;
						}
						Del_Garden();
						Make_Friend_Popup();
					}					
					else
					{
						if(newgarden.menu_select!=4)
						{
							Del_Garden();
							Make_Initgarden();							
						}
						// For menu 4 the dogam flag stays 1; any other menu gets a fresh garden
						// and the dogam closed.
						tap_t.newgarden_dogam=1;
						if(newgarden.menu_select==4)
						{
							Del_Garden();
							Make_Initgarden();
						}	
						else
						{
							Close_Dogam();
							tap_t.newgarden_dogam=0;
						}
					}
				}
			}
			else
			{
				// 255 drops to 5 and then below 0, where it is clamped, the menu is committed to
				// tap_t.garden and the overlay is released.
				newgarden.alpha_frame-=50;
				if(newgarden.alpha_frame<0)
				{
					newgarden.alpha_status=1;
					newgarden.alpha_frame=0;
					newgarden.menu_status=0;
					tap_t.garden=newgarden.menu_select; 
			
					EF_ReleaseFrame(newgarden.alpha);
					newgarden.alpha=null;
				}
			}
			EF_SetAlphaFrame(newgarden.alpha, newgarden.alpha_frame);
		}		
	}
}
