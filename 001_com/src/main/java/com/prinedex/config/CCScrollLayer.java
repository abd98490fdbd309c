/*
 * Turns a row of child layers into horizontally paged screens and handles the touch input shown on
 * them. The constructor places the layers one scrollWidth apart and registers for targeted
 * touches. The touch handlers drag the layer with the finger, flip pages once a drag passes the
 * move distance, and snap back on release. The same handlers hit-test fixed rectangles for alert
 * buttons, seed purchases and navigation, and write the results into the shared tap_t flags.
 * tap_check gates every handler, move_check decides whether page changes animate, and
 * currentScreen stays in step with tap_t.page.
 */
package com.prinedex.config;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.MotionEvent;

import com.prinedex.Game.Plants_Menu_Scene;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import java.util.ArrayList;
import java.util.HashMap;

import net.talveren.asdk.R;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.ease.CCEaseBounce;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class CCScrollLayer extends SmilePlantsLayer{
	int currentScreen;//滑动的画面
	int totalScreens;//画面总数
	int scrollWidth;//整个画面的滑动区域
	int scrollHeight;
	/**
	 * Horizontal drag distance, measured from startSwipe1, that flips a page in either direction.
	 */
	int move;//移动画面偏移量
	int startWidth;
	int startHeight;
	int save_screen;
	/**
	 * X of the touch-down point, used as the base for the drag offset in ccTouchesMoved.
	 */
	int startSwipe;
	/**
	 * Reset to the finger's x after each flip, so every further flip needs another full move
	 * distance.
	 */
	int startSwipe1;
	/**
	 * Layer x at the start of the current drag; 0 means not yet worked out.
	 */
	int ccp_x;
	int ccp_y;
	
	
	
	/**
	 * Touch-down point, used for the 10-pixel horizontal dead zone before a drag starts.
	 */
	Point touchMargin = new Point();
	/**
	 * Set to 1 while dragging so the moveTo methods change currentScreen without starting an
	 * animation.
	 */
	int move_check;
	
	/**
	 * Same object as m_sp.tap_t, so flags written here are seen by the rest of the game.
	 */
	Plants_Menu_Scene.t_ptap tap_t;
	SmilePlants m_sp;
	
	/**
	 * Registers no touch delegate and leaves the screen counts and sizes at 0, so paging does
	 * nothing with this constructor.
	 */
	public CCScrollLayer(SmilePlants m){
		super();
		m_sp=m;
		tap_t=m_sp.tap_t;
	}
	
	public CCScrollLayer(SmilePlants m,ArrayList<CCLayer> layerList,int off){
		m_sp=m;
		tap_t=m_sp.tap_t;
		// Priority 0; the true flag makes this layer swallow the touches it claims.
		CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, 0, true);
		final int xoffset = off == 0 ? 0 : off;
		
		// 设置起始画面为首页
		this.currentScreen = 1;

		// 首先对整个滑动画面的区域进行设置
		this.scrollWidth = (int) (m_sp.m_screenWidth-xoffset);
		this.scrollHeight = 320;

		// 设置翻页所需的滑动距离
		if(tap_t.scene==0){this.move = this.scrollWidth - 100;}else{this.move = this.scrollWidth - 53;};
		this.startWidth = this.scrollWidth*tap_t.ipad;
		this.startHeight = this.scrollHeight*tap_t.ipad;
		int count=0;
		// Layer i goes to x = i * scrollWidth, for example 0, 480 and 960 for three layers. Moving
		// this layer to -(n-1) * scrollWidth therefore shows page n.
		for(CCLayer ccl : layerList){
			ccl.setAnchorPoint(ccp(0, 0));
			ccl.setPosition(ccp(this.scrollWidth * count,0));
			this.addChild(ccl);
			count++;
		}
		// 总屏幕数 
		this.totalScreens = count;
		
		tap_t.gogarden=0;
		
	}
	
	/**
	 * Pages are 1-based. Unlike moveToPage, this jumps without animation and ignores move_check.
	 */
	public void goPage(int page) {
	     setPosition(ccp1((-(page - 1) * scrollWidth), 0));
         this.currentScreen=page;
	}
	
	// 移动到指定的画面
	public void moveToPage(int page) {
		// currentScreen changes even when a drag suppresses the animation; the bounce in
		// ccTouchesEnded then lines the layer up.
		if(move_check==0){
			   CCAction changePage=CCEaseBounce.action(CCMoveTo.action(0.3f,ccp((-(page - 1) * scrollWidth), 0)));
			   this.runAction(changePage);}
         this.currentScreen=page;
	}
	
	// 次の画面に滑る
	public void moveToNextPage() {
		 if(move_check==0){
			 CCAction changePage=CCEaseBounce.action(CCMoveTo.action(0.3f, ccp((-(currentScreen + 1 - 1) * scrollWidth), 0)));
         this.runAction(changePage);}
        
        currentScreen++;
        tap_t.page++;
        
	}
	
	// 前の画面に滑る
	public void moveToPreviousPage() {
		 if(move_check==0){
         CCAction changePage=CCEaseBounce.action(CCMoveTo.action(0.3f, ccp((-(currentScreen - 1 - 1) * scrollWidth), 0)));
         this.runAction(changePage);}
         
         currentScreen--;
         tap_t.page--;
	}
	
	public void dealloc(){
	}
	public void onExit() {
		// Removed before super.onExit so no touches reach a layer that has left the scene.
		CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		
		super.onExit();
	}
	
	public boolean ccTouchesBegan(final MotionEvent event) {
		// Converts to GL coordinates, with the origin at the bottom left, which all the hit
		// rectangles below use.
		final CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(),event.getY()));
		 m_sp.pushPoint = point;
		 int[] point_m=new int[4];
		 int[] point_g=new int[4];
		
		 
		 // Clearing move_check and ccp_x makes the next drag work out its base again and lets page
		 // changes animate.
		 move_check = 0;
		ccp_x=0;
		m_sp.touchTremor = (int) (point.x+point.y);
		// tap_check above 99 ignores the touch. While a seed purchase is open, only pushPoint and
		// the reset above happen.
		if (tap_t.tap_check <= 99 && tap_t.buy_seed!= 1) {

			startSwipe = (int) point.x;
			startSwipe1= (int) point.x;
			
			touchMargin.set((int) point.x, (int) point.y);
			
			// The touch becomes a 5 by 5 box in the same four-value form as the target rectangles
			// passed to checkCollision.
			point_m[0]=(int) point.x;point_m[1]=(int) point.y;point_m[2]=5;point_m[3]=5;
			if(tap_t.alert_jong>0){
				// Kinds 1, 2, 3, 6 and 8 have two buttons, left and right of the screen centre.
				// Other kinds above 3 have one centred button. A press marks a button 1 only from
				// 0.
				if(tap_t.alert_jong==1 || tap_t.alert_jong==2 || tap_t.alert_jong==3 || tap_t.alert_jong==6 || tap_t.alert_jong==8){
					point_g[0]=(int) ((m_sp.lcd.x/2)-110);point_g[1]=(int) 93;point_g[2]=(int) 105;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn1_on==0)tap_t.alert_btn1_on=1;
					}
					point_g[0]=(int) ((m_sp.lcd.x/2));point_g[1]=(int) 93;point_g[2]=(int) 115;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn2_on==0)tap_t.alert_btn2_on=1;
					}
				}else if(tap_t.alert_jong>3){
					point_g[0]=(int) ((m_sp.lcd.x/2)-60);point_g[1]=(int) 93;point_g[2]=(int) 120;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn1_on==0)tap_t.alert_btn1_on=1;
					}
				
				}
			}else{
				
			if(tap_t.scene==6){
				// Holds m_semaphore around the call so it is serialized with other users of that
				// semaphore. If acquire is interrupted, Touch_Begin is skipped and nothing is
				// released.
				try {
					m_sp.m_semaphore.acquire(1);
					m_sp.m_newgarden_scene.Touch_Begin((int)point_m[0],(int)point_m[1]);
					m_sp.m_semaphore.release(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}else if(tap_t.scene==0){
				if(tap_t.seed_tutorial==1){
					// The tutorial swallows the touch before any hit test.
					return true;
				}else{
				point_g[0]=(int) (170+m_sp.m_screenOverWidth/2.0f);point_g[1]=(int) (1+64);point_g[2]=(int) (102+34);point_g[3]=(int) (72+76);
				}}
				else{
					point_g[0]=(int) 0;point_g[1]=(int) 0;point_g[2]=(int) 480;point_g[3]=(int) 320;
				}
			
				// A hit sets tap_check to 1. If the touch is not dragged, ccTouchesEnded then
				// treats it as a tap.
				if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
					tap_t.tap_check = 1;
					}
			}
		}
        return true;
	}

	public boolean ccTouchesMoved(final MotionEvent event) {  
		
		 int[] point_m=new int[4];
		 int[] point_g=new int[4];
		
		 // Unlike ccTouchesBegan, an open seed tutorial also blocks dragging here.
		 if (tap_t.tap_check <= 99 && tap_t.seed_tutorial != 1) {
		 move_check=1;
		
		 tap_t.move_c = 1;
		 
		 if(tap_t.buy_seed!=  1)
		 	{final CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(),event.getY()));
		 	m_sp.pushPoint = point;
		 	
		// Movement under 10 pixels from the down point is ignored, so tap_check is not yet marked
		// as a drag.
		if (Math.abs(touchMargin.x - point.x) < 10f)return false;
			
			point_m[0]=(int) point.x;point_m[1]=(int) point.y;point_m[2]=5;point_m[3]=5;
			if(tap_t.alert_jong>0){
				if(tap_t.alert_jong==1 || tap_t.alert_jong==2 || tap_t.alert_jong==3 || tap_t.alert_jong==6 || tap_t.alert_jong==8){
					point_g[0]=(int) ((m_sp.lcd.x/2)-110);point_g[1]=(int) 93;point_g[2]=(int) 105;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn1_on==0)tap_t.alert_btn1_on=1;
					}else if (!m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn1_on==1)tap_t.alert_btn1_on=2;
					}
					point_g[0]=(int) ((m_sp.lcd.x/2));point_g[1]=(int) 93;point_g[2]=(int) 115;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn2_on==0)tap_t.alert_btn2_on=1;
					}else if (!m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn2_on==1)tap_t.alert_btn2_on=2;
					}
				}else if(tap_t.alert_jong>3){
					point_g[0]=(int) ((m_sp.lcd.x/2)-60);point_g[1]=(int) 93;point_g[2]=(int) 120;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn1_on==0)tap_t.alert_btn1_on=1;
					}else if (!m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.alert_btn1_on==1)tap_t.alert_btn1_on=2;
					}
				
				}
			}else{
			if(tap_t.scene==6){
				// This move is forwarded without the semaphore. Any open popup, tutorial or alert
				// then stops the layer from moving.
				m_sp.m_newgarden_scene.Touch_Move((int)point.x, (int)point.y);
				if(tap_t.pot_view==1)return false; 
				if(tap_t.newgarden_popup==1)return false;     
				if(tap_t.newgarden_dogam==1)return false;
				if(tap_t.newgarden_tutorial>0)return false;
				if(tap_t.alert!=0)return false;
				if(tap_t.muhan_popup==1)return false;
		
				
			}
				
			// 指の移動に合わせて画面を動かす
			int move_x=(int) point.x;
			int pos_x;
			if(ccp_x==0)
			{
			// The first drag event sets the base to the page offset, and every event adds the drag
			// so far to it. For example, with currentScreen 2 and scrollWidth 480, the base is -480. A
			// base of exactly 0 (page 1) counts as unset and is worked out again on the next event.
			ccp_x=(int) (-(currentScreen - 1) * scrollWidth);		
			}
			// For example, with base -480, startSwipe 400 and finger at 300, the layer goes to
			// -580.
			pos_x=ccp_x+(move_x-startSwipe);
			setPosition(ccp(pos_x ,0));
			
			CGPoint positio=this.getPosition(); 
			// The value 2 marks a drag, which makes ccTouchesEnded skip the scene 4 buttons.
			tap_t.tap_check = 2;
			// 右端を越えたら位置を固定する
			if (positio.x > (200) && tap_t.scene==6 && tap_t.ipad==2) {
				// 左滑りのエッジ値を設定
				if(tap_t.ipad==2){this.setPosition(ccp(200, 0));}
				else{this.setPosition(ccp(40, 0));}
			} 
			// 次の画面に滑る
			else if ( move_x - startSwipe1 < -(move) && ( currentScreen + 1 <= totalScreens)) {
				moveToNextPage();
				// スライドの開始位置を記録
				startSwipe1 = (int) move_x;

			}
			// 前の画面に滑る
			else if (move_x - startSwipe1 > move && ( currentScreen - 1 > 0)) {
				moveToPreviousPage();
				// スライドの開始位置を記録
				startSwipe1 =(int) move_x;

			}
			}
			 }
		 }
		
		return false;
	}

	public boolean ccTouchesEnded(final MotionEvent event) {
		
		 int[] point_m=new int[4];
		 int[] point_g=new int[4];
		
		 // Cleared before the gate, so it resets even when the touch is ignored.
		 tap_t.move_c = 0;
		 if (tap_t.tap_check <= 99) {
		 	final CGPoint point =CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(),event.getY()));
		 	m_sp.pushPoint = point;
		 	// Lets the page move at the end of this method animate.
		 	move_check=0;
		 	int move_x=(int) point.x;
			point_m[0]=(int) point.x;point_m[1]=(int) point.y;point_m[2]=5;point_m[3]=5;
			if(tap_t.newgarden_friend_view==0 || tap_t.newgarden_friend_view==1){};
			if(tap_t.alert_jong>0){
				if(tap_t.alert_jong==1 || tap_t.alert_jong==2 || tap_t.alert_jong==3 || tap_t.alert_jong==6 || tap_t.alert_jong==8){
					point_g[0]=(int) ((m_sp.lcd.x/2)-110);point_g[1]=(int) 93;point_g[2]=(int) 105;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						// Left button outcomes by alert kind. Kind 2 reads entry 150 of a saved
						// array and sets alert_make to 3 when tap_t.page * 15 exceeds get_s of it.
						// Kind 6 locks input with tap_check 99. Only kind 3 clears the alert here.
						if(tap_t.alert_jong==1){
							tap_t.alert_go=5;
						}
						else if(tap_t.alert_jong==2){
							int[] data_p = new int[300];
							m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", data_p);
							if(tap_t.page*15>m_sp.m_play_scene.get_s(data_p[150])){
								tap_t.alert_make=3;
							}
						}else if(tap_t.alert_jong==6){
							tap_t.tap_check = 99;
							tap_t.gogarden=6;
						}
						else if(tap_t.alert_jong==8){
								
						}
						else if(tap_t.alert_jong==3){
							tap_t.alert_clear=1;
							tap_t.buy_bongtu=1;
						}
						if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
					}else{
						// The right button is tested only when the left one missed. It logs an
						// event, saves 0 to the stage save and clears the alert.
						point_g[0]=(int) ((m_sp.lcd.x/2));point_g[1]=(int) 93;point_g[2]=(int) 115;point_g[3]=(int) 35;
						if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
							FlurryAgent.logEvent("MSG_NO_LOAD_PLAY");
							int end_s=0;
							m_sp.m_garden_scene.Data_Save("stage_save.sav", end_s);
							
							tap_t.alert_clear=1;
							if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
						}
					}
				}else if(tap_t.alert_jong>3){
					point_g[0]=(int) ((m_sp.lcd.x/2)-60);point_g[1]=(int) 93;point_g[2]=(int) 120;point_g[3]=(int) 35;
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
					
						if(tap_t.menu_restart==1)tap_t.menu_restart=2;
						tap_t.alert_clear=1;
						if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
					}
				
				}
			}else{
			// After Touch_End, any open popup, tutorial or alert returns early and skips the page
			// snap below.
			if(tap_t.scene==6){
				try {
					m_sp.m_semaphore.acquire(1);
					m_sp.m_newgarden_scene.Touch_End((int)point_m[0],(int)point_m[1]);
					m_sp.m_semaphore.release(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(tap_t.pot_view==1)return false; 
				if(tap_t.newgarden_dogam==1)return false;
				if(tap_t.newgarden_popup!=0)return false;
				if(tap_t.newgarden_tutorial>0)return false;
				if(tap_t.alert!=0)return false;
			}
			
			else if(tap_t.scene==0){
				// The tutorial closes only when its 40 by 40 box is hit. Every touch returns here
				// without paging.
				if(tap_t.seed_tutorial == 1){
					point_g[0]=(int) (350);point_g[1]=(int) (210);point_g[2]=(int) (40);point_g[3]=(int) (40);
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						tap_t.seed_tutorial = 0;
					}
					return false;
				}
				else if(tap_t.buy_seed== 1)
				{int button_size=0;
				int error=0;
				int seed_num=0;
				seed_num=tap_t.page;
				if(tap_t.page==3)seed_num=4;
					point_g[0]=(int) (374+m_sp.m_screenOverWidth/2.0f);point_g[1]=(int) (215-1);point_g[2]=(int) (40);point_g[3]=(int) (40);
					// The close box sets gogarden to 88 without buying anything.
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {tap_t.tap_check = 1;tap_t.gogarden=88;}
					
					point_g[0]=(int) (95+m_sp.m_screenOverWidth/2.0f);point_g[1]=(int) 65;point_g[2]=(int) (91);point_g[3]=(int) (138);
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						button_size=30*(tap_t.page+1);
						if(m_sp.m_play_scene.get_m()>=button_size){
							m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m()-button_size);
							tap_t.seed_num[seed_num]=1;
							m_sp.m_menu_scene.insert_bongtu_seed(tap_t.seed_num[seed_num]);

							tap_t.tap_check = 1;tap_t.gogarden=88;
							m_sp.m_menu_scene.Make_Save();
							m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
							HashMap<String,String> params = new HashMap<String,String>(); 
							params.put(""+tap_t.page,"GARDEN");
							FlurryAgent.logEvent("BUY_SEED_ONE",params);
						}else error=1; 
					}
					
					point_g[0]=(int) (194+m_sp.m_screenOverWidth/2.0f);point_g[1]=(int) 65;point_g[2]=(int) (91);point_g[3]=(int) (138);
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						button_size=55*(tap_t.page+1);
						if(m_sp.m_play_scene.get_m()>=button_size){
							m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m()-button_size);
							tap_t.seed_num[seed_num]=2;
							m_sp.m_menu_scene.insert_bongtu_seed(tap_t.seed_num[seed_num]);
							tap_t.tap_check = 1;tap_t.gogarden=88;
							m_sp.m_menu_scene.Make_Save();
							m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
							HashMap<String,String> params = new HashMap<String,String>(); 
							params.put(""+tap_t.page,"GARDEN");
							FlurryAgent.logEvent("BUY_SEED_TWO",params);
						}else error=1;
					}
					
					point_g[0]=(int) (295+m_sp.m_screenOverWidth/2.0f);point_g[1]=(int) 65;point_g[2]=(int) (91);point_g[3]=(int) (138);
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						button_size=80*(tap_t.page+1);
						if(m_sp.m_play_scene.get_m()>=button_size){
							m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m()-button_size);
							tap_t.seed_num[seed_num]=3;
							m_sp.m_menu_scene.insert_bongtu_seed(tap_t.seed_num[seed_num]);
							tap_t.tap_check = 1;tap_t.gogarden=88;
							m_sp.m_menu_scene.Make_Save();
							m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
							HashMap<String,String> params = new HashMap<String,String>(); 
							params.put(""+tap_t.page,"GARDEN");
							FlurryAgent.logEvent("BUY_SEED_THREE",params);
						}else error=1;
					}
					
					// Saved on every release in purchase mode, whether or not a purchase happened.
					m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
					// Any box tapped without enough funds sets alert_make to 1.
					if(error==1){
						 tap_t.alert_make=1;
					 }
					
					
				// Returns before the page snap, so pages never change while buying.
				return false;}
				else{
				
				// These rectangles add the full m_screenOverWidth, where the others above add half
				// of it.
				point_g[0]=(int) (346+5+m_sp.m_screenOverWidth);point_g[1]=(int) (264+21);point_g[2]=(int) (63);point_g[3]=(int) (32);
				
				if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {tap_t.tap_check = 1;tap_t.gogarden=2;if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);}
				
				
				point_g[0]=(int) (354+m_sp.m_screenOverWidth);point_g[1]=(int) (274);point_g[2]=(int) (125);point_g[3]=(int) (70);
				
				// Switches straight to the store scene and sets scene to 5 without touching
				// tap_check.
				if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {EF_ReplaceScene(this, 0.5f, m_sp.m_store_scene);tap_t.scene=5;}
				
				point_g[0]=(int) (0);point_g[1]=(int) (268+tap_t.ipad_height);point_g[2]=(int) (52);point_g[3]=(int) (52);
				if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {tap_t.tap_check = 1;tap_t.gogarden=3;if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);}
			
				// tap_check can still be 1 from the area test in ccTouchesBegan, so a plain tap
				// inside that area also ends up here. Input is then locked with 99, except on page
				// 5, which returns with 1 and no snap.
				if (tap_t.tap_check == 1) {
				
					if (tap_t.page == 5) return false;
					
					tap_t.tap_check = 99;
					if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
				}
		  }}
			
			
			else if(tap_t.scene==4){
				if(tap_t.tap_check!= 2){
					// ドアを開ける
					point_g[0]=(int) (171+m_sp.m_screenOverWidth/2.0f);point_g[1]=(int) (39);point_g[2]=(int) (138);point_g[3]=(int) (207);
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {
						if(tap_t.page<2)
						{
							// Only the first two pages have doors. A closed door shows a notice
							// dialog on the UI thread, because Android dialogs must be built and
							// shown there.
							if(tap_t.door_open[tap_t.page]!=0){
							tap_t.tap_check = 1;tap_t.gogarden=2;if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_garden_door);
							}else{
								m_sp.runOnUiThread(new Runnable() 
					    		{ 
					    			@Override
									public void run() { 
					    				  AlertDialog.Builder bld = new  AlertDialog.Builder(m_sp); 
					    				  bld.setMessage("가든에서 10000점\n 획득시 열립니다."); 
					    				  bld.setPositiveButton("확인", new DialogInterface.OnClickListener(){  
					    					  public void onClick(DialogInterface dialog, int which) { 
					    						  dialog.cancel(); 
				    						  }}); 
					    			AlertDialog alertdialog = bld.create(); 
					    			alertdialog.setTitle("알림"); 
					    			alertdialog.show();	 
					    		}});
								
							}
						}
					}
					
					
					point_g[0]=(int) (495-45+m_sp.m_screenOverWidth);point_g[1]=(int) (299-9);point_g[2]=(int) (30);point_g[3]=(int) (30);
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {tap_t.tap_check = 1;tap_t.gogarden=4;if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);}
					
					// A hit locks input with 99 and plays a click, so a door hit plays both the
					// door sound and the click.
					if (tap_t.tap_check == 1 && tap_t.gogarden > 0) {
					
						tap_t.tap_check = 99;
						if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
					}
					
					point_g[0]=(int) (5);point_g[1]=(int) (299-9);point_g[2]=(int) (30);point_g[3]=(int) (30);
					if (m_sp.m_play_scene.checkCollision(point_m, point_g)) {tap_t.tap_check = 1;tap_t.gogarden=3;if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);}
					
					if (tap_t.tap_check == 1 && tap_t.gogarden > 0) {
					
						tap_t.tap_check = 99;
						if(tap_t.sound==0)m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
					}
					
					
				}
			}
			
			// 左へスワイプすると次の画面へ
			if ( move_x- startSwipe1 < -(move) && ( currentScreen + 1 <= totalScreens)) {
				moveToNextPage();
			// 右へスワイプすると前の画面へ
			} else if (move_x - startSwipe1 > move && ( currentScreen - 1 > 0) ) {
				moveToPreviousPage();
			} else {
				// 戻り、元の位置に
				moveToPage(currentScreen);
				
			}
	 		}
		 }
		return false;
	}

	public CCScene scene() {
		return null;
	}
	public void alertView(final AlertDialog alert,final int buttonIndex){
		
	}
}
