package com.prinedex.Game;
import com.prinedex.config.LogUtil;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabelAtlas;

public class Plants_Newgarden_Scene extends SmilePlantsLayer
{
	CCLayer page[] = new CCLayer[20];

	t_tap_newgarden		newgarden;
	t_tap_newplants		newplants[] = new t_tap_newplants[20];
	
	t_nscroll			nscroll;

	
	int menu_num;
	
	/* Pot에 대한 정보 
	 * x,y   : 식물 위치
	 */
	int pot_level1[];
	int pot_level2[];
	int pot_level3[];
	int pot_level4[];
	int pot_level5[];
	int pot_x[];
	int pot_y[];
	
	/* 악세사리 정보
	 * layer : 레이어
	 */
	int costume_layer[];
	int costume_layern1[];
	int costume_layern2[];
	int costume_layern3[];
	
	/* Pot 가격 */
	int pot_price[];
	
	/* Pot Style 종류
	 * Pot Style : 화분 능력 종류 (1.item_money 2.item_time 3.item_gaze)
	 * Pot Style level : 능력 레벨
	 */
	int pot_style[];
	int pot_style_level[];
	int pot_style1[];
	int pot_style_level1[];
	
	/* 식물 이미지파일 */
	int plants_ani_spr_num[];
	int plants_ani_costume_num[];
	
	/* 현재 New Garden에서 Tap한 상태 */
	Plants_Menu_Scene.t_ptap	tap_t;
	
	SmilePlants m_sp;
	
	public void Release_Costume()
	{
		// change_costume and release_costume hold slot+1, so 0 means no request; each method
		// resets its field to 0 when done.
		int temp_i = newgarden.release_costume-1;
		newplants[newgarden.tap_page].costume_on[temp_i] = 1;
		
		EF_ChangeScene(page[newgarden.tap_page]);
		
		EF_ReleaseAnimation(newplants[newgarden.tap_page].ani_costume[temp_i]);
		newplants[newgarden.tap_page].ani_costume[temp_i] = null;
		
		Make_Save();
		
		EF_ChangeScene(this);
		
		EF_ReleaseFrame(newgarden.pcoustume_on[temp_i]);
		newgarden.pcoustume_on[temp_i] = null;
		newgarden.pcoustume_on[temp_i] = EF_CreateFrame(22,70);
		// Indicator x is slot*70 + 180 plus half the extra screen width; slot 2 gives 320 +
		// m_screenOverWidth/2.
		EF_SetPositionFrame(newgarden.pcoustume_on[temp_i],ccp1(temp_i*70+160+20+m_sp.m_screenOverWidth/2.f,96));
		EF_ReorderFrame(newgarden.pcoustume_on[temp_i],23);
		
		newgarden.release_costume = 0;
	}
							
	public void Change_Costume()
	{
		int temp_i = newgarden.change_costume-1;
		
		
		// Page-layer animations are released and created while that page's layer is the current
		// scene, then the scene switches back to this layer.
		EF_ChangeScene(page[newgarden.tap_page]);
		
		EF_ReleaseAnimation(newplants[newgarden.tap_page].ani_costume[temp_i]);
		newplants[newgarden.tap_page].ani_costume[temp_i] = null;
		
		int temp_count = 0;
		for(int tp=0;tp<newgarden.tap_page;tp++)
		{
			if(newplants[newgarden.tap_page].jong == newplants[tp].jong)
				temp_count++;		
		}
		
		// Pages of the same species share a sprite set, three costumes per earlier page. For
		// example, the second plant of a species in slot 1 uses base + 1*3 + 1 = base + 4.
		newplants[newgarden.tap_page].ani_costume[temp_i] = EF_CreateAnimation(plants_ani_spr_num[newplants[newgarden.tap_page].jong],plants_ani_costume_num[newplants[newgarden.tap_page].jong]+temp_count*3+temp_i);
		EF_SetPositionAnimation(newplants[newgarden.tap_page].ani_costume[temp_i],ccp1(m_sp.m_screenWidth/2.f-37+pot_x[newplants[newgarden.tap_page].potnum],pot_y[newplants[newgarden.tap_page].potnum]+185));
		EF_SetAnimation(newplants[newgarden.tap_page].ani_costume[temp_i],2);
		
		// Layer tables hold three entries per page, indexed tap_page*3 + slot.
		if(newgarden.menu_select == 0)
			EF_ReorderAnimation(newplants[newgarden.tap_page].ani_costume[temp_i],costume_layer[newgarden.tap_page*3+temp_i]);
		else if(newgarden.menu_select == 1)
			EF_ReorderAnimation(newplants[newgarden.tap_page].ani_costume[temp_i],costume_layern1[newgarden.tap_page*3+temp_i]);
		else if(newgarden.menu_select == 2)
			EF_ReorderAnimation(newplants[newgarden.tap_page].ani_costume[temp_i],costume_layern2[newgarden.tap_page*3+temp_i]);
		else if(newgarden.menu_select == 3)
			EF_ReorderAnimation(newplants[newgarden.tap_page].ani_costume[temp_i],costume_layern3[newgarden.tap_page*3+temp_i]);
		
		// The costume joins the body's animation time only when both have the same length, so it
		// plays in step with the plant.
		if(newplants[newgarden.tap_page].ani_costume[temp_i].totalAnitime == newplants[newgarden.tap_page].ani.totalAnitime)
			newplants[newgarden.tap_page].ani_costume[temp_i].curAniTime = newplants[newgarden.tap_page].ani.curAniTime;
			
		EF_ChangeScene(this);
		
		// costume_on 2 marks a worn slot and Release_Costume sets 1; the indicator frame (69 worn,
		// 70 released) follows it.
		newplants[newgarden.tap_page].costume_on[temp_i] = 2;
		
		EF_ReleaseFrame(newgarden.pcoustume_on[temp_i]);
		newgarden.pcoustume_on[temp_i] = null;
		newgarden.pcoustume_on[temp_i] = EF_CreateFrame(22,69);
		EF_SetPositionFrame(newgarden.pcoustume_on[temp_i],ccp1(temp_i*70+160+20+m_sp.m_screenOverWidth/2.f,96));
		EF_ReorderFrame(newgarden.pcoustume_on[temp_i],23);
		
		Make_Save();

		newgarden.change_costume = 0;
		
	}
	
	public void Make_Save()
	{
		
		// Saving is skipped while a friend's garden is shown (friend_view nonzero), so the
		// player's own files are not overwritten with friend data.
		if(newgarden.friend_view == 0)
		{
			// Layout is 13 ints per page for 20 pages, filling indices 0 to 259; Make_Load reads
			// the same offsets, so both must change together.
			int push[] = new int[340];
			
			for(int i=0;i<20;i++)
			{
				push[i*13+0] = newplants[i].jong;
				push[i*13+1] = newplants[i].costume;
				push[i*13+2] = newplants[i].size;
				push[i*13+3] = newplants[i].star;
				push[i*13+4] = newplants[i].year;
				push[i*13+5] = newplants[i].month;
				push[i*13+6] = newplants[i].day;
				push[i*13+7] = newplants[i].status;

				push[i*13+8] = newplants[i].potnum;
				push[i*13+9] = newplants[i].costume_on[0];
				push[i*13+10] = newplants[i].costume_on[1];
				push[i*13+11] = newplants[i].costume_on[2];
				push[i*13+12] = newplants[i].money;
			}
			
			LogUtil.log("insert", "Insert_Newgardenplants 6 : " + newgarden.menu_select);
			
			if(newgarden.menu_select == 0)
				m_sp.m_garden_scene.Data_Save("newgarden_plants.sav", push);
			if(newgarden.menu_select == 1)
				 m_sp.m_garden_scene.Data_Save("newgarden_plants_1.sav", push);
			if(newgarden.menu_select == 2)
				m_sp.m_garden_scene.Data_Save("newgarden_plants_2.sav", push);
			if(newgarden.menu_select == 3)
				m_sp.m_garden_scene.Data_Save("newgarden_plants_3.sav", push);
		}
	}
	
	public void Make_Load()
	{
		int push1[] = new int[20];
		int push0[] = new int[20];
		int pushstar[] = new int[340];
		int push[] = new int[340];
		int pushs[] = new int[300];
		
		if(newgarden.friend_view == 0)
		{
			// 모든 정원의 별 개수 합계
			int	temp_s = 0;
	    	m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", pushs);
	    	m_sp.m_garden_scene.Data_Load("newgarden_plants.sav", pushstar);
			// All four garden files are read into one buffer. push1 counts files whose page i has
			// a nonzero jong, push0 counts those with star 3, and temp_s adds every page's star.
			for(int i=0; i<20; i++)
			{
				if(pushstar[i*13+0] != 0)
					push1[i]++;
				
				if(pushstar[i*13+3] == 3)
					push0[i]++;
				
				temp_s += pushstar[i*13+3];
			}

			m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav", pushstar);
			for(int i=0; i<20; i++)
			{
				if(pushstar[i*13+0] != 0)
					push1[i]++;
				
				if(pushstar[i*13+3] == 3)
					push0[i]++;
				
				temp_s += pushstar[i*13+3];
			}
	
	
			m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav", pushstar);
			for(int i=0; i<20; i++)
			{
				if(pushstar[i*13+0] != 0)
					push1[i]++;
				
				if(pushstar[i*13+3] == 3)
					push0[i]++;
				
				temp_s += pushstar[i*13+3];
			}
		
	
			m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav", pushstar);
			for(int i=0; i<20; i++)
			{
				if(pushstar[i*13+0] != 0)
					push1[i]++;
				
				if(pushstar[i*13+3] == 3)
					push0[i]++;
	
				temp_s += pushstar[i*13+3];
			}
	
			// The stored star total is read from pushs[150]; set_s and the rewrite of
			// newgarden_pot_s.sav run only when the recount differs.
			if(temp_s != m_sp.m_play_scene.get_s(pushs[10*15]))
			{
				m_sp.m_play_scene.set_s(temp_s);
				m_sp.m_garden_scene.Data_Save("newgarden_pot_s.sav", pushs);
			}
			
			for(int i=0; i<10; i++)
			{
				int check1 = 0;
				int check2 = 0;
				if(push1[i] == 3)
					check1++;
				if(push0[i] == 3)
					check2++;
				if(check1 == 10)
				{
					m_sp.m_play_scene.Insert_Archive(19);
				}
				if(check2 == 10)
				{
					m_sp.m_play_scene.Insert_Archive(20);
				}
			}
	
			push = null;
			pushstar = null;
			push = new int[340];
			
			// The three-file scan above fills the arrays in every call; only the selected menu's
			// file is loaded into newplants.
			if(newgarden.menu_select == 0)
				m_sp.m_garden_scene.Data_Load("newgarden_plants.sav", push);
			if(newgarden.menu_select == 1)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav", push);
			if(newgarden.menu_select == 2)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav", push);
			if(newgarden.menu_select == 3)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav", push);
			
			
			for(int i=0;i<20;i++)
			{
				newplants[i].jong = push[i*13+0];
				newplants[i].costume = push[i*13+1];
				newplants[i].size = push[i*13+2];
				newplants[i].star = push[i*13+3];
				newplants[i].year = push[i*13+4];
				newplants[i].month = push[i*13+5];
				newplants[i].day = push[i*13+6];
				newplants[i].status = push[i*13+7];
				newplants[i].potnum = push[i*13+8];
				newplants[i].costume_on[0] = push[i*13+9];
				newplants[i].costume_on[1] = push[i*13+10];
				newplants[i].costume_on[2] = push[i*13+11];
				newplants[i].money = push[i*13+12];
			}
	
		}
		else
		{
			
			Make_Friend_Data();
		}
	}
	
	public void Close_Potmenu()
	{
		nscroll.m_check_x = 0;
		nscroll.x = 0;
		
		tap_t.pot_open = 0;
		
		EF_ShowFrame(newgarden.level_panel);
		
		if(newgarden.level_gaze != null)
			newgarden.level_gaze.setVisible(true);
		
		if(newgarden.level_label != null)
			newgarden.level_label.setVisible(true);
		
		EF_ShowFrame(newgarden.back_btn);
		
		EF_ReleaseFrame(newgarden.money_back);
		newgarden.money_back = null;
		
		newgarden.menu_num = 0;
		
		for(int i=0;i<menu_num;i++)
		{
			EF_ShowFrame(newgarden.menu[i]);
			EF_ShowFrame(newgarden.menu_name[i]);
		}
		
		EF_SetAnimation(newgarden.pot, 2);
		EF_ReleaseFrame(newgarden.potview_back);
		newgarden.potview_back = null;
		int i;
		// All 20 menu slots are released and set to null, so Draw_Potmenu must not run until they
		// are created again.
		for(i=0;i<18;i++)
		{
			EF_ReleaseFrame(newgarden.potmenu_back[i]);
			newgarden.potmenu_back[i] = null;
			
			EF_ReleaseFrame(newgarden.potmenu_pot[i]);
			newgarden.potmenu_pot[i] = null;
			
			EF_ReleaseFrame(newgarden.potmenu_style[i]);
			newgarden.potmenu_style[i] = null;
			
			EF_ReleaseFrame(newgarden.potmenu_style1[i]);
			newgarden.potmenu_style1[i] = null;
		}
		
		
		for(i=18;i<20;i++)
		{
			EF_ReleaseFrame(newgarden.potmenu_back[i]);
			newgarden.potmenu_back[i] = null;
			
			EF_ReleaseFrame(newgarden.potmenu_pot[i]);
			newgarden.potmenu_pot[i] = null;
			
			EF_ReleaseFrame(newgarden.potmenu_style[i]);
			newgarden.potmenu_style[i] = null;
			
			EF_ReleaseFrame(newgarden.potmenu_style1[i]);
			newgarden.potmenu_style1[i] = null;
		}
		
		newgarden.menu_remove = 1;
		
		EF_ReleaseFrame(newgarden.potview_top);
		newgarden.potview_top = null;
		EF_ReleaseFrame(newgarden.alpha);
		newgarden.alpha = null;
		
		tap_t.pot_view = 0;
		
		int tutorial = 0;
		// The tutorial frame is shown only when the saved tutorial value reads 0.
		if(m_sp.m_garden_scene.Data_Load("newgarden_tutorial.sav", tutorial) == 0)
		{
			newgarden.tutorial = EF_CreateFrame(24,7);
			EF_SetPositionFrame(newgarden.tutorial,ccp1(m_sp.m_screenWidth/2.f+140,250));
			EF_ReorderFrame(newgarden.tutorial,98);
			
			tap_t.newgarden_tutorial = 1;
		}
		
	}
	
	public void Change_Pot()
	{
		m_sp.flurryMap.clear();
		m_sp.flurryMap.put(newgarden.menu_select+","+newgarden.menu_select_potnum+","+newgarden.tap_page,"potnum");
		SmilePlantsLayer.FlurryAgent.logEvent("BUY_POT", m_sp.flurryMap);
		
		// 가격만큼 차감해주기
		m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m()-pot_price[newgarden.menu_select_potnum-1]);
		
		// The score gain is a fifth of the price: a 250 pot adds 50.
		m_sp.m_newgarden_scene.Insert_Score(pot_price[newgarden.menu_select_potnum-1]/5);
		
		m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
		
		int temp = 0;
		temp = m_sp.m_garden_scene.Data_Load("change_pot_num.sav",temp);
		temp++;
		m_sp.m_garden_scene.Data_Save("change_pot_num.sav",temp);
		// Achievement 22 is granted once the running count of pot changes passes 9, that is, from
		// the tenth change on; 21 is granted on every change.
		if(temp > 9)
		{
			m_sp.m_play_scene.Insert_Archive(22);
		}
		
		
		
		m_sp.m_play_scene.Insert_Archive(21);
		
		EF_ChangeScene(page[newgarden.tap_page]);
		
		EF_ReleaseFrame(newplants[newgarden.tap_page].pot_img);
		newplants[newgarden.tap_page].pot_img = null;
		// The old pot goes back to the inventory before potnum is overwritten below.
		Insert_pot(newplants[newgarden.tap_page].potnum);
		
		// Pot numbers map to frames in three ranges: under 19 use sheet 22 frame 35+n (5 gives
		// 40), over 35 use sheet 45 frame n-28 (36 gives 8), and 19 to 35 use sheet 22 frame 167+n
		// (19 gives 186).
		if(newgarden.menu_select_potnum < 19)
		{
			newplants[newgarden.tap_page].pot_img = EF_CreateFrame(22,35+newgarden.menu_select_potnum);
		}
		else if(newgarden.menu_select_potnum > 35)
		{
			newplants[newgarden.tap_page].pot_img = EF_CreateFrame(45,newgarden.menu_select_potnum-28);
		}
		else
		{
			newplants[newgarden.tap_page].pot_img = EF_CreateFrame(22,167+newgarden.menu_select_potnum);
		}
		

		
		EF_SetPositionFrame(newplants[newgarden.tap_page].pot_img,ccp1(m_sp.m_screenWidth/2.f,70));
		EF_ReorderFrame(newplants[newgarden.tap_page].pot_img,1);
		
		EF_ChangeScene(this);
		newplants[newgarden.tap_page].potnum = newgarden.menu_select_potnum;
		
		EF_ReleaseFrame(newgarden.notice);
		newgarden.notice = null;
		
		newgarden.change_pot = 0;
		newgarden.menu_select_potnum = 0;
		
		
		
		
		
		EF_ChangeScene(page[newgarden.tap_page]);
		
		// A page with jong 0 puts its animation 25 px lower (160 instead of 185) than a planted
		// page.
		if(newplants[newgarden.tap_page].jong != 0)
			EF_SetPositionAnimation(newplants[newgarden.tap_page].ani,ccp1(m_sp.m_screenWidth/2.f-37+pot_x[newplants[newgarden.tap_page].potnum],pot_y[newplants[newgarden.tap_page].potnum]+185));
		else
			EF_SetPositionAnimation(newplants[newgarden.tap_page].ani,ccp1(m_sp.m_screenWidth/2.f-37+pot_x[newplants[newgarden.tap_page].potnum],pot_y[newplants[newgarden.tap_page].potnum]+160));
		
		for(int i=0;i<3;i++)
		{
			EF_SetPositionAnimation(newplants[newgarden.tap_page].ani_costume[i],ccp1(m_sp.m_screenWidth/2.f-37+pot_x[newplants[newgarden.tap_page].potnum],pot_y[newplants[newgarden.tap_page].potnum]+185));
		}

		EF_ChangeScene(this);
		
		Make_Save();
	}
	
	public void Draw_Potmenu()
	{
		if(newgarden.money == null)
		{
			newgarden.money = CCLabelAtlas.label(m_sp.m_play_scene.get_m()+"", "number_9.png", 12, 17, '0');
			newgarden.money.setPosition(ccp1(m_sp.m_screenWidth-40, 287));
			newgarden.money.setAnchorPoint(ccp(1, 0));
			addChild(newgarden.money, 22);
		}
		
		
		newgarden.money.setString(m_sp.m_play_scene.get_m()+"");
		for(int i=0; i<18; i++)
		{
			// Menu items are 94 px apart and shift left by the scroll offset nscroll.x.
			EF_SetPositionFrame(newgarden.potmenu_back[i],ccp1(3+i*94-nscroll.x,237));
			
			if(newgarden.potmenu_pot[i] != null)
			{
				int price = 0;
				// Price labels are made once per slot, only while menu_num is 0; after that they
				// are only moved.
				if(newgarden.pot_price[i] == null && newgarden.menu_num == 0)
				{
					if(newgarden.menu_select == 0)
						price = pot_price[pot_level1[i]];
					else if(newgarden.menu_select == 1)
						price = pot_price[pot_level2[i]];
					else if(newgarden.menu_select == 2)
						price = pot_price[pot_level3[i]];
					else if(newgarden.menu_select == 3)
					{
						price = pot_price[pot_level4[i]];
					}
					else if(newgarden.menu_select == 4)
						price = pot_price[pot_level5[i]];
					
					newgarden.pot_price[i] = CCLabelAtlas.label(price+"", "number_6.png", 10, 14, '0');
					newgarden.pot_price[i].setPosition(ccp1(3+i*94, 259));
					newgarden.pot_price[i].setAnchorPoint(ccp(1, 0));
					newgarden.pot_price[i].setString(price+"");
					addChild(newgarden.pot_price[i], 13);
				}
				
				// The sprite is offset by half its texture size, divided by the ipad factor so
				// positions match on both screen scales.
				EF_SetPositionFrame(newgarden.potmenu_pot[i],ccp1(60+i*94-nscroll.x-newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width/(2*tap_t.ipad),157+newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.height/(2*tap_t.ipad)));
				// Scale is picked by texture size: narrower than 88 gives 0.8, taller than 170 or
				// wider than 150 gives 0.5, otherwise 0.6.
				if(newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width <88*tap_t.ipad)
					EF_SetScale(newgarden.potmenu_pot[i],.8);
				else if(newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.height > 170*tap_t.ipad)
					EF_SetScale(newgarden.potmenu_pot[i],.5);
				else if(newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width > 150*tap_t.ipad)
					EF_SetScale(newgarden.potmenu_pot[i],.5);
				else
					EF_SetScale(newgarden.potmenu_pot[i],.6);
					
					
				
				if(newgarden.pot_price[i] != null)
					newgarden.pot_price[i].setPosition(ccp1(67+i*94-nscroll.x,111));
					
				EF_SetPositionFrame(newgarden.potmenu_style[i],ccp1(73+i*94-nscroll.x,226));
				EF_SetPositionFrame(newgarden.potmenu_style1[i],ccp1(50+i*94-nscroll.x,226));
			}
		}
		
		// Mode 1 moves x up 10 px per call until it reaches m_check_x; mode 2 moves it down. Both
		// then snap to the target and end the scroll.
		if(nscroll.m_check == 1)
		{
			if(nscroll.m_check_x > nscroll.x)
			{
				nscroll.x+=10;
			}
			else
			{
				nscroll.x = nscroll.m_check_x;
				nscroll.m_check = 0;
			}
		}
		else if(nscroll.m_check == 2)
		{
			nscroll.x-=10;
			if(nscroll.m_check_x < nscroll.x)
			{
				nscroll.x-=10;
			}
			else
			{
				nscroll.x = nscroll.m_check_x;
				nscroll.m_check = 0;
			}
		}
		

	}
	
	public void Reorder_Pot()
	{
		int temp = 0;
		
		int temp_mypot[] = new int[50];
		
		// Nonzero entries are moved to the front in their order and the rest filled with zeros:
		// [3,0,5] becomes [3,5,0].
		for(int i=0;i<50;i++)
		{
			if(newgarden.mypot[i] != 0)
			{
				temp_mypot[temp] = newgarden.mypot[i];
				temp++;
			}
		}

		for(int i=0;i<50;i++)
		{
			newgarden.mypot[i] = 0;
			newgarden.mypot[i] = temp_mypot[i];
		}
		
		m_sp.m_garden_scene.Data_Save("newgarden_mypot.sav", newgarden.mypot);
	}
	
	public void Insert_pot(int mypot)
	{
		for(int i=0;i<50;i++)
		{
			// Pot numbers of 1 or less are never put into the inventory.
			if(newgarden.mypot[i] == 0 && mypot  > 1)
			{
				newgarden.mypot[i] = mypot;
				m_sp.m_garden_scene.Data_Save("newgarden_mypot.sav", newgarden.mypot);
				Reorder_Pot();
				break;
			}
		}
	}
	
	public void Check_Pot_Powerup(int num)
	{
		int powerup[] = new int[5];
		
		powerup[0] = 0;
		powerup[1] = 10;
		powerup[2] = 20;
		powerup[3] = 30;
		powerup[4] = 40;
		

		
		int i = num-1;
		
		if(tap_t == null)
			tap_t = m_sp.tap_t;
		
		tap_t.item_money = 0;
		tap_t.item_time = 0;
		tap_t.item_gaze = 0;
		// num 0 or less clears all three bonuses and applies none.
		if(i >= 0)
		{
			// The first style sets one bonus. The second style below runs after it and wins when
			// both give the same kind.
			if(pot_style[i] == 1)
			{
				tap_t.item_money = pot_style_level[i];
			}
			else if(pot_style[i] == 2)
			{
				// The time bonus goes through the powerup table, so level 2 gives 20; levels must
				// stay within 0 to 4.
				tap_t.item_time = powerup[pot_style_level[i]];
			}
			else if(pot_style[i] == 3)
			{
				tap_t.item_gaze = pot_style_level[i];
			}
		}
				
		if(i >= 0)
		{
			if(pot_style1[i] == 1)
			{
				tap_t.item_money = pot_style_level1[i];
			}
			else if(pot_style1[i] == 2)
			{
				tap_t.item_time = powerup[pot_style_level1[i]];
			}
			else if(pot_style1[i] == 3)
			{
				tap_t.item_gaze = pot_style_level1[i];
			}
		}
	}
	
	public boolean Check_Pot(int num)
	{
		boolean ret = false;
		// Menus 0 to 2 only check the first 10 entries of their level tables.
		for(int i=0;i<10;i++)
		{
			if(pot_level1[i] == num && newgarden.menu_select == 0)
				return true;
			
			if(pot_level2[i] == num && newgarden.menu_select == 1)
				return true;
			
			if(pot_level3[i] == num && newgarden.menu_select == 2)
				return true;
		}
		
		// Menu 4 accepts every pot number from 18 up.
		if(num >= 18 && newgarden.menu_select == 4)
			return true;
		
		return ret;
	}
}
