package com.prinedex.Game;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Frame;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class Plants_Newgarden_Scene extends SmilePlantsLayer {
	CCLayer[] page = new CCLayer[20];
	CCScrollLayer scroller;
	UIPageControl pageControl;
	
	t_tap_newplants[] newplants = new t_tap_newplants[20];
	public t_friendinfo[][] friendinfo;
	t_tap_newgarden newgarden;
	public t_friendcheck friendcheck;
	t_muhan muhan;
	
	Plants_Menu_Scene.t_ptap tap_t;
	SmilePlants m_sp;
	
	EF_Frame background;
	EF_Frame background_fence;
	
	int menu_num;
	int[] pot_x;
	int[] pot_y;
	int frame_new_select = 0;
	
	ArrayList array;
	int m_muhangardenTimer = 0;
	boolean m_muhangardenSwitch = false;
	
	public void Init_Play(){
		
	}
	
	public void Muhan_Rank_Check(){
		
	}

	public void GameControl(float dt)
	{
		// Counts down to 0 and stops there.
		if(m_keyCnt > 0)
			m_keyCnt--;
		
		if(pageControl != null)
			pageControl.drawPoint();
		
		// Only scene 6 is updated here. Any other scene does nothing apart from the key count and
		// page dots.
		if(tap_t.scene == 6){
			if(pageControl != null)
			{				
				if(newgarden.scroll_check == 1)
				{
					// Page dots are shown only while scroll_check is 1.
					pageControl.hidden = false; 
				}	else {
					pageControl.hidden = true; 
				}
			}
			
			EF_NextAnimationGroup(0);
			// Any positive value counts up to 20 and then fetches the rank once. Setting it to 1
			// gives a 19-frame delay.
			if(newgarden.get_rank_frame > 0){
				newgarden.get_rank_frame++;
				if(newgarden.get_rank_frame == 20){
					newgarden.get_rank_frame = 0;
					Get_Muhan_Rank();
				}
			}
			
			// Only one scene change is handled per frame, in the order store, title, play, menu.
			// The other flags stay set.
			if(newgarden.go_store == 1){
				tap_t.scene = 5;
				// All_Clear runs on every path except ipad 1 with ipod 0.
				if(tap_t.ipad == 1 && tap_t.ipod == 0){ 
					EF_ReplaceScene(this, 0.2f, m_sp.m_store_scene); 
				} else {
					All_Clear();
					EF_ReplaceScene(this, 0.1f, m_sp.m_store_scene); 
				}
				newgarden.go_store = 0;
			} else if(newgarden.go_title == 1){
				tap_t.scene = 3;
				if(tap_t.ipad == 1 && tap_t.ipod == 0){				
					EF_ReplaceScene(this, 0.2f, m_sp.m_title_scene);
				} else {
					All_Clear();
					EF_ReplaceScene(this, 0.2f, m_sp.m_title_scene);
				}
				newgarden.go_title = 0;
			} else if(newgarden.go_play == 1){
				tap_t.scene = 1;
				if(tap_t.ipad == 1 && tap_t.ipod == 0){				
					EF_ReplaceScene(this, 1.0f, m_sp.m_play_scene);
				} else {
					All_Clear();				
					EF_ReplaceScene(this, 1.0f, m_sp.m_play_scene);
				}			
				newgarden.go_play = 0;
			} else if(newgarden.go_menu == 1){
				tap_t.scene = 0;
				if(tap_t.ipad == 1 && tap_t.ipod == 0){				
					EF_ReplaceScene(this, 1.0f, m_sp.m_menu_scene); 
				} else {
					All_Clear();
					EF_ReplaceScene(this, 1.0f, m_sp.m_menu_scene);
				}
				newgarden.go_menu = 0;
			} else {
				frame_new_select++;
				// This fires once on frame 20, because the counter keeps climbing. The level-up
				// popup further down waits for frame 30.
				if(frame_new_select == 20){
					if(pageControl != null){
						pageControl.hidden = false; 
					}
					if(tap_t.garden_costume_effect != 0) Make_Particle_Garden();
				}
				
				if(tap_t.ipad == 2 || tap_t.ipod == 1){
					// Fades the alpha frame by 8 per frame, so frame 1 gives 247 and frame 8 gives
					// 191. The frame is released at frame 9.
					if(frame_new_select < 30)	EF_SetAlphaFrame(newgarden.alpha, 255 - frame_new_select * 8);
					
					if(frame_new_select == 9) {
						EF_ReleaseFrame(newgarden.alpha);
						newgarden.alpha = null;
					}
				}
			
				if(newgarden.alert_clear != 0) Clear_Alert();

				// State 3 is set elsewhere, and here it moves to 2 and opens the selected garden's
				// alpha.
				if (tap_t.newgarden_friend_view == 3){
					Log.i("progress","if(tap_t.newgarden_friend_view == 3)");
					tap_t.newgarden_friend_view = 2;
					newgarden.menu_status = 1;
					tap_t.garden = newgarden.menu_select;
					Make_Alpha(1);
				}
					
				if(newgarden.close_popup == 1){
					Close_Friendpopup();
				}
				if(newgarden.make_spinner == 1){
					Make_spinner();
					newgarden.make_spinner = 0;
				}
				if(newgarden.friend_money == 1){
					Make_Friend_Money();
					newgarden.friend_money = 0;	
				}
				if(newgarden.muhan_popup_check > 0) Make_Muhangarden_Popup();
				if(muhan.level_up == 1 && frame_new_select > 30) Make_Muhangarden_Levelup();
				if(newgarden.get_rank == 1) Get_Rank(); 	
				if(newgarden.menu_select == 4) Draw_Muhangarden();
				
				if(pageControl != null)
				{
					pageControl.currentPage = tap_t.page;
				}
				if(newgarden.platns_popup == 1){
					Make_Plantspopup();
				}
				if(newgarden.platns_popup == 3){
					Close_Plantspopup();
				}
				
				// parallax scrolling of the background and the fence
				int kk = 0,kk1 = 0;
				if(scroller != null)
				{
					// Parallax: the fence divisor is a quarter of the background divisor, so it
					// moves 4x as far. With ipad 1 and scroll x of -400, the background shifts -20
					// and the fence shifts -80.
					kk = (int)(scroller.getPosition().x / (tap_t.ipad * 20));
					kk1 = (int)(scroller.getPosition().x / (tap_t.ipad * 5));
				}
				EF_SetPositionFrame(background, ccp1(0 + kk, 320.0f));
				EF_SetPositionFrame(background_fence, ccp1(0 + kk1, 195.0f));
			
				
				if(newgarden.change_costume > 0){
					Change_Costume();
				} else if(newgarden.release_costume > 0){
					Release_Costume();
				}
				// A disconnect count of 2000 or more moves the network state to 2, the same state
				// as a finished request.
				if((tap_t.muhan_network == 1 &&  tap_t.hsp_disconnect >= 2000))
				{
					tap_t.muhan_network = 2;
					tap_t.hsp_disconnect = 2;
				}
				// The rank is built only in garden 4 with no alpha frame active. After that the
				// network state and timer are reset and any progress dialog is closed.
				if(tap_t.muhan_network == 2 && tap_t.garden == 4 && newgarden.alpha_frame == 0)
				{
					Log.i("progress","network 2");
					Make_Muhangarden_Rank();
					tap_t.muhan_network = 0;
					tap_t.hsp_disconnect = 0;
					m_muhangardenTimer = 0;
					m_muhangardenSwitch = false;
					
					if(m_sp.progressDialog != null && m_sp.progressDialog.isShowing())
					{
						m_sp.progressDialog.dismiss();
						Log.i("progress","num1");
					}
				}
				
				if(tap_t.garden == 4)
				{
					newgarden.hand_show_time++;
					// After 100 frames in garden 4, the hand hint is shown if either save file
					// holds 1. If neither does, the counter restarts so the check repeats every
					// 100 frames. Once the hint is shown, the counter runs past 100 and it is not
					// shown again.
					if(newgarden.hand_show_time == 100)
					{
						int seed_open = 0;
						seed_open = m_sp.m_garden_scene.Data_Load("seed_open.sav", seed_open);
						int beans_open = 0;
						beans_open = m_sp.m_garden_scene.Data_Load("beans_open.sav", beans_open);
						if(seed_open == 1 || beans_open == 1)
						{
							EF_ReleaseAnimation(newgarden.hand_tap);
							newgarden.hand_tap = null;
							newgarden.hand_tap = EF_CreateAnimation(22, 39);
							EF_SetPositionAnimation(newgarden.hand_tap, ccp1(90.0f, 186.0f));
							EF_SetAnimation(newgarden.hand_tap, 2);
							EF_ReorderAnimation(newgarden.hand_tap, 6);
						}
						else
						{
							newgarden.hand_show_time = 0;
						}
					}
				}
				else
				{
					// Leaving garden 4 restarts the hint timer.
					newgarden.hand_show_time = 0;
				}
				
				Draw_Menu();
				Draw_Moneybox();
				Draw_Level();
				for(int i = 0; i < 10; i++){
					// Each frame, plants with jong 0 are placed on their pot's slot. Index 9 is
					// skipped.
					if(newplants[i].jong == 0 && i != 9) EF_SetPositionAnimation(newplants[i].ani, ccp1(m_sp.m_screenWidth / 2.0f - 37.0f + pot_x[newplants[i].potnum], pot_y[newplants[i].potnum] + 160));

				}
			
				if(newgarden.menu_remove == 1){
					// Removes all 20 pot price labels and the money label together, then clears
					// the flag so this runs once.
					for(int i = 0; i < 20; i++){
						removeChild(newgarden.pot_price[i], true);
						newgarden.pot_price[i] = null;
					}
					removeChild(newgarden.money, true);
					newgarden.money = null;
					newgarden.menu_remove = 0;
				}
				
				if(tap_t.pot_view == 1) Draw_Potmenu();
				
				if(newgarden.alert > 0){
					if(newgarden.alert == 1 && newgarden.alertnum == 0){
						newgarden.alertnum = newgarden.alert;
						Make_Alert();
					} else if(newgarden.alert == 99 && newgarden.alertnum == 0){
						newgarden.alertnum = newgarden.alert;
						Make_Alert();
					}  else {
						newgarden.alertnum = newgarden.alert;
						Make_Alert();
					} 
				} else {
					if(newgarden.change_pot == 1){
						newgarden.change_pot = 0;
						Change_Pot();
					}
					Draw_Alpha();
				}
			}
			
		}
	}
	
	public void Close_Friendpopup(){
		tap_t.connect = 1;
		EF_ReleaseFrame(newgarden.friends_popup);
		newgarden.friends_popup = null;
		EF_ShowFrame(newgarden.menu[menu_num]);	
		// Releases the frames and labels of the first 500 entries in rows 29 and 8.
		for(int i = 0; i < 500; i++){
			EF_ReleaseFrame(friendinfo[29][i].back);
			friendinfo[29][i].back = null;
			EF_ReleaseFrame(friendinfo[8][i].back);
			friendinfo[8][i].back = null;
			removeChild(friendinfo[8][i].jumsu, true);
			removeChild(friendinfo[8][i].level, true);
			removeChild(friendinfo[8][i].nick, true);
			removeChild(friendinfo[8][i].ranking, true);
			removeChild(friendinfo[29][i].jumsu, true);
			removeChild(friendinfo[29][i].level, true);
			removeChild(friendinfo[29][i].nick, true);
			removeChild(friendinfo[29][i].ranking, true);
		}
		// Clears both flags so the popup is not closed a second time on the next frame.
		newgarden.close_popup = 0;
		tap_t.newgarden_friend_view = 0;
	}
	
	public void Make_Friend_Popup(){
		int[] level_height = new int[6];
		level_height[0] = -10;
		level_height[1] = 8;
		level_height[2] = 25;
		level_height[3] = 43;
		level_height[4] = 60;
		level_height[5] = 78;
		Log.i("progress","public void Make_Friend_Popup() {");	
		array = new ArrayList(); 
		EF_HideFrame(newgarden.back_btn);
		EF_SetAnimation(newgarden.pot, 256);
		EF_ReleaseFrame(newgarden.menu[menu_num]);
		newgarden.menu[menu_num] = null;
		newgarden.menu[menu_num] = EF_CreateFrame(33, 5 + 6);
		EF_SetPositionFrame(newgarden.menu[menu_num], ccp1(0, 320.0f));
		EF_ReorderFrame(newgarden.menu[menu_num], 4);
		EF_ReleaseFrame(newgarden.menu[newgarden.menu_select]);
		newgarden.menu[newgarden.menu_select] = null;
		newgarden.menu[newgarden.menu_select] = EF_CreateFrame(33, newgarden.menu_select + 7);
		EF_ReorderFrame(newgarden.menu[newgarden.menu_select], 4);
		
		// A zero friend count is raised to 1, so there are always at least two pages: own and one
		// more.
		if(friendcheck.friend_num == 0) {				
			friendcheck.friend_num = 1;
		}
		
		int friend_num = friendcheck.friend_num;
		
		// The cap of 18 gives at most 19 pages and stays inside page[20]. Above the cap, the loop
		// never reaches k == friendcheck.friend_num, so the blank-pot page is left out.
		if(friend_num > 18){ friend_num = 18;}
		int k;
		for(k=0;k< friend_num + 1 && k < page.length; k++) {
			
			page[k] = CCLayer.node_2();
			EF_ChangeScene(page[k]);
			String test;
			// Page 0 shows the player's own data from row 29. The other pages use friend row 8 at
			// the same index.
			if(k == 0)
			{
				test = m_sp.m_plantsIxrorio.mobileIxrorioNomad.getUserPhoto(
						m_sp, friendinfo[29][k].memberno, 1, 
						true);
			}
			else
			{
				test = m_sp.m_plantsIxrorio.mobileIxrorioNomad.getUserPhoto(
						m_sp, friendinfo[8][k].memberno, 1, 
						true);
			}
			
			Bitmap image = null;
			// The photo is downloaded on this thread. Any failure leaves image null, and that page
			// then has no picture.
			try {
				URL url = new URL(test);
				URLConnection conn = url.openConnection();
				conn.connect();
				BufferedInputStream bis = new BufferedInputStream(
						conn.getInputStream());
				image = BitmapFactory.decodeStream(bis);
				bis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(k == 0)
			{
				friendinfo[29][k].pot = EF_CreateFrame(35, 17);
				EF_SetPositionFrame(friendinfo[29][k].pot, ccp1(m_sp.m_screenWidth / 2.0f, 57));
				EF_ReorderFrame(friendinfo[29][k].pot, 0);
				
				// level from score: each level needs 5 more points than the one before
				int zxcv = 200;
				int level = 0;
				int oldlevel = 0;
				for(;;)
				{
					
					level++;
					if(zxcv > friendinfo[29][k].score)
					{
						break;
					}
					zxcv += oldlevel * 5 + 200;
					oldlevel++;
				}
				
				// Five levels share one panel style, capped at 5 so it stays inside
				// level_height[0..5]. Lv1 to Lv4 give 0 and Lv25 or higher gives 5. Own panels use
				// frames 18 to 23.
				int mlevel = level / 5;
				if(mlevel > 5)mlevel = 5;
				
				friendinfo[29][k].panel = EF_CreateFrame(35, 18 + mlevel);
				EF_SetPositionFrame(friendinfo[29][k].panel, ccp1(m_sp.m_screenWidth / 2.0f, 87));
				EF_ReorderFrame(friendinfo[29][k].panel, 1);
				
				int count = 0;
				// A null nickname becomes a single space so the label always has text.
				if(friendinfo[29][k].nickname == null)
				{
					friendinfo[29][k].nickname = " ";
				}
				for(int c = 0; c < friendinfo[29][k].nickname.length(); c++){
					
				count += friendinfo[29][k].nickname.substring(c, c+1).length();
				}
				
				if(count > 10 && count > friendinfo[29][k].nickname.length()){
					friendinfo[29][k].nickname = friendinfo[29][k].nickname.substring(5);
					friendinfo[29][k].nickname = friendinfo[29][k].nickname;
					friendinfo[29][k].nick = CCLabel.makeLabel(friendinfo[29][k].nickname, "Helvetica-Bold", 12);
				
				}else if(count >10){
					friendinfo[29][k].nickname = friendinfo[29][k].nickname.substring(10);
					friendinfo[29][k].nickname = friendinfo[29][k].nickname;
					friendinfo[29][k].nick = CCLabel.makeLabel(friendinfo[29][k].nickname, "Helvetica-Bold", 12);
				}
				else{
				friendinfo[29][k].nick = CCLabel.makeLabel(friendinfo[29][k].nickname, "Helvetica-Bold", 12);
				}
				
				friendinfo[29][k].nick =CCLabel.makeLabel(friendinfo[9][k].nickname, "Helvetica-Bold", 12);;
				friendinfo[29][k].nick.setAnchorPoint(ccp(0,0));
				friendinfo[29][k].nick.setPosition(ccp1(m_sp.m_screenWidth / 2.0f -11.0f, level_height[mlevel] + 122));
				friendinfo[29][k].nick.setColor(ccc3(69, 69, 69));
				friendinfo[29][k].nick.setString(""+friendinfo[29][k].nickname);
				page[k].addChild(friendinfo[29][k].nick, 2);
				
				String str = "Lv"+level;
				friendinfo[29][k].s_score =CCLabel.makeLabel(str, "Helvetica-Bold", 12);
				friendinfo[29][k].s_score.setAnchorPoint(ccp(0,0));
				friendinfo[29][k].s_score.setPosition(ccp1(m_sp.m_screenWidth / 2.0f -11.0f, level_height[mlevel] + 142));
				friendinfo[29][k].s_score.setColor(ccc3(103, 54, 10));
				page[k].addChild(friendinfo[29][k].s_score, 2);
				
				if(image != null)
				{
					CCTexture2D t = new CCTexture2D();
					t.initWithImage(image);	
					muhan.pic[k] = CCSprite.sprite(t);
					muhan.pic[k].setAnchorPoint(ccp(0,0));
					muhan.pic[k].setPosition(ccp1(m_sp.m_screenWidth / 2.0f -48.0f -2.0f, level_height[mlevel] + 121));
					// The photo scale follows the ipad factor.
					muhan.pic[k].setScale(0.55f * tap_t.ipad);
					page[k].addChild(muhan.pic[k], 2);
					t.releaseTexture(null);
					
				}
			}
			else
			{
				// The page at index friendcheck.friend_num is a blank pot with panel 25 and no
				// nickname, level or photo.
				if(k == friendcheck.friend_num)
				{
					friendinfo[29][k].pot = EF_CreateFrame(35, 17);
					EF_SetPositionFrame(friendinfo[29][k].pot, ccp1(m_sp.m_screenWidth / 2.0f, 57));
					EF_ReorderFrame(friendinfo[29][k].pot, 0);
					
					friendinfo[29][k].panel = EF_CreateFrame(35, 25);
					EF_SetPositionFrame(friendinfo[29][k].panel, ccp1(m_sp.m_screenWidth / 2.0f, 87));
					EF_ReorderFrame(friendinfo[29][k].panel, 1);
					
				}
				else
				{

					// Archive 16 is granted when the first friend page has the player's own member
					// number.
					if(friendinfo[29][0].memberno == friendinfo[8][k].memberno && k == 1)
					{
						m_sp.m_play_scene.Insert_Archive(16);
					}
					friendinfo[8][k].pot = EF_CreateFrame(35, 17);
					EF_SetPositionFrame(friendinfo[8][k].pot, ccp1(m_sp.m_screenWidth / 2.0f, 57));
					EF_ReorderFrame(friendinfo[8][k].pot, 0);
					
					int zxcv = 200;
					int level = 0;
					int oldlevel = 0;
					for(;;)
					{
						
						level++;
						if(zxcv > friendinfo[8][k].score)
						{
							break;
						}
						zxcv += oldlevel * 5 + 200;
						oldlevel++;
					}
					
					// Same level rule as the own page, but friend panels use frames 11 to 16.
					int mlevel = level / 5;
					if(mlevel > 5)mlevel = 5;
					
					friendinfo[8][k].panel = EF_CreateFrame(35, 11 + mlevel);
					EF_SetPositionFrame(friendinfo[8][k].panel, ccp1(m_sp.m_screenWidth / 2.0f, 87));
					EF_ReorderFrame(friendinfo[8][k].panel, 1);
					
					int count = 0;
					if(friendinfo[8][k].nickname == null)
					{
						friendinfo[8][k].nickname = " ";
					}
					for(int c = 0; c < friendinfo[8][k].nickname.length(); c++){
						
						count += friendinfo[8][k].nickname.substring(c, c+1).length();
					}
					if(count > 10 && count > friendinfo[8][k].nickname.length()){
						friendinfo[8][k].nickname = friendinfo[8][k].nickname.substring(5);
						friendinfo[8][k].nickname = friendinfo[8][k].nickname;
						friendinfo[8][k].nick = CCLabel.makeLabel(friendinfo[8][k].nickname, "Helvetica-Bold", 12);
					
					}else if(count >10){
						friendinfo[8][k].nickname = friendinfo[8][k].nickname.substring(10);
						friendinfo[8][k].nickname = friendinfo[8][k].nickname;
						friendinfo[8][k].nick = CCLabel.makeLabel(friendinfo[8][k].nickname, "Helvetica-Bold", 12);
					}
					else{
					friendinfo[8][k].nick = CCLabel.makeLabel(friendinfo[8][k].nickname, "Helvetica-Bold", 12);
					}
			
					friendinfo[8][k].nick.setAnchorPoint(ccp(0,0));
					friendinfo[8][k].nick.setPosition(ccp1(m_sp.m_screenWidth / 2.0f -11.0f, level_height[mlevel] + 122));
					friendinfo[8][k].nick.setColor(ccc3(69, 69, 69));
					friendinfo[8][k].nick.setString(friendinfo[8][k].nickname);
					page[k].addChild(friendinfo[8][k].nick,2);
					
					String str = "Lv"+level;
					friendinfo[8][k].s_score =CCLabel.makeLabel(str, "Helvetica-Bold", 12);
					friendinfo[8][k].s_score.setAnchorPoint(ccp(0,0));
					friendinfo[8][k].s_score.setPosition(ccp1(m_sp.m_screenWidth / 2.0f -11.0f, level_height[mlevel] + 142));
					friendinfo[8][k].s_score.setColor(ccc3(103, 54, 10));
					friendinfo[8][k].s_score.setString(str);
					page[k].addChild(friendinfo[8][k].s_score, 2);
					if(image != null)
						{
							CCTexture2D t = new CCTexture2D();
							t.initWithImage(image);	
							muhan.pic[k] = CCSprite.sprite(t);
							muhan.pic[k].setAnchorPoint(ccp(0,0));
							muhan.pic[k].setPosition(ccp1(m_sp.m_screenWidth / 2.0f -48.0f-2.0f, level_height[mlevel] + 122 + 1));
							muhan.pic[k].setScale(0.55f * tap_t.ipad);
							page[k].addChild(muhan.pic[k],2);
						}
					
				}
				
			}
			
		}
		
		for(int kk = 0; kk < friend_num + 1 && kk < page.length; kk++){
			array.add(page[kk]);
		}
		
		
		// Switches back to this layer after the per-page EF_ChangeScene calls, before the scroller
		// is added.
		EF_ChangeScene(this);
		scroller = new CCScrollLayer(m_sp, array, (int)(340 * m_sp.m_screenOverScaleX));
		
		if(tap_t.ipad == 2)
		{
			 pageControl = UIPageControl.initWithFrame(this, CGRectMake((tap_t.ipad * 240) + 28, (tap_t.ipad * 310) + 125, 0, 0));
		}
		else
		{
			pageControl = UIPageControl.initWithFrame(this, CGRectMake(240, 310, 0, 0));
		}
		pageControl = UIPageControl.initWithFrame(this, CGRectMake(240, 310, 0, 0));
		pageControl.currentPage = 1;
		pageControl.numberOfPages = friendcheck.friend_num + 1;
		pageControl.hidden = false;
		tap_t.page = 0;
		
		// Opens on page 1, the first friend page, instead of the player's own page.
		scroller.moveToPage(1);
		addChild(scroller);
		
		// Marks the friend view as open. Close_Friendpopup sets it back to 0.
		tap_t.newgarden_friend_view = 4;
	}
}
