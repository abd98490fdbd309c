/*
 * Builds a garden-selection screen. scene() wraps this layer in a new CCScene, calls dealloc() to
 * drop frames and layers left from an earlier visit, then init() rebuilds the background, the back
 * and store buttons, and one door frame on each of four page layers. Three of those pages go into
 * a horizontal CCScrollLayer with a page indicator. GameControl runs every 0.03 s; once the shared
 * counter tap_t.tap_check reaches 99, it counts ticks through a short button or door change and
 * then acts on tap_t.gogarden. This class only reads, advances and resets those two shared values,
 * and its touch handlers all return false.
 */
package com.prinedex.Game;

import android.view.MotionEvent;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Context;
import com.prinedex.engine.EF_Default;
import com.prinedex.engine.EF_Device;
import com.prinedex.engine.EF_Frame;
import com.prinedex.engine.EF_Graphics;
import com.prinedex.engine.EF_Math;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import java.util.ArrayList;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class Plants_Gardenselect_Scene extends SmilePlantsLayer{

	
	public Plants_Gardenselect_Scene(SmilePlants sp)
	{
		m_sp = sp;
		m_EfGraphics = EF_Graphics.EF_GetGraphics();
		m_EfDefault = EF_Default.EF_GetInstance();
		m_EfContext = EF_Context.EF_GetContext();
		m_EfDevice = EF_Device.EF_GetInstance();
		m_EfMath = EF_Math.EF_GetInstance();
	}

	@Override
	public CCScene scene() {
		// Both objects come from m_sp on every scene() call, so init() and GameControl work on the
		// same screen-size and user-state objects as the other scenes.
		lcd				= m_sp.lcd;
		tap_t			= m_sp.tap_t;		
		CCScene.node_2();
		CCScene  scene  = CCScene.node_2();												
		Plants_Gardenselect_Scene gradenselectLayer = this;
		scene.addChild( gradenselectLayer );	
		// dealloc() runs before init(), so frames and pages made on a previous visit are released
		// before init() builds new ones in their place.
		dealloc();
		this.init();	

		return scene;
	}
	
	public void init() 
	{

		CGSize size = CCDirector.sharedDirector().winSize();
		lcd.x = (int)size.width;
		lcd.y = (int)size.height;		
	
		// Scene 5 is the value written when leaving for the store (gogarden 4 below). Coming back
		// from the store therefore keeps the older scene_backup, and the back button still returns
		// to the menu or the title.
		if(tap_t.scene != 5)
			tap_t.scene_backup = tap_t.scene;		// 어디서 왔지?
		
		// On the first visit door_open[0] is set and the array is saved to door_save.sav. On later
		// visits door_open[1] is set and the same array is passed to Data_Load with that file.
		if(tap_t.door_open[0] == 0)
		{
			tap_t.door_open[0] = 1;
			m_sp.m_garden_scene.Data_Save("door_save.sav", tap_t.door_open);
		}else
		{
			tap_t.door_open[1] = 1;
			m_sp.m_garden_scene.Data_Load("door_save.sav", tap_t.door_open);
		}
		
		// Counts GameControl ticks from zero, so the page indicator appears after 20 ticks, about
		// 0.6 s at 0.03 s per tick.
		frame_select = 0;
		m_EfContext.EF_ChangeScene(this);
		tap_t.gogarden = 0;
		
		this.setIsTouchEnabled( true );
		this.setIsAccelerometerEnabled( true ); 	
		schedule( "GameControl" , 0.03f); 
		
		CGSize screenSize = CCDirector.sharedDirector().winSize();  
		m_EfGraphics.EF_ReleaseFrame(background);
		background = null;
		background = m_EfGraphics.EF_CreateFrame(12, 0);
		m_EfGraphics.EF_SetPositionFrame(background, CGPoint.ccp(0, lcd.y));
		m_EfGraphics.EF_SetConstScaleX(background, m_sp.m_screenOverScaleX);
    	m_EfGraphics.EF_ShowFrame(background);
    	m_EfGraphics.EF_ReorderFrame(background, 0);
		
    	m_EfGraphics.EF_ReleaseFrame(back_btn);
    	back_btn = null;
		back_btn = m_EfGraphics.EF_CreateFrame(12, 9);
		m_EfGraphics.EF_SetPositionFrame(back_btn, CGPoint.ccp(5, lcd.y - 3));
    	m_EfGraphics.EF_ShowFrame(back_btn);
    	m_EfGraphics.EF_ReorderFrame(back_btn, 1);
		
    	m_EfGraphics.EF_ReleaseFrame(store_btn);
    	store_btn = null;
		store_btn = m_EfGraphics.EF_CreateFrame(12, 11);
		m_EfGraphics.EF_SetPositionFrame(store_btn, CGPoint.ccp(lcd.x - 50, lcd.y - 3));
    	m_EfGraphics.EF_ShowFrame(store_btn);
    	m_EfGraphics.EF_ReorderFrame(store_btn, 1);
    		
		// Each door is created right after EF_ChangeScene switches to its own page layer, and the
		// context is switched back to this before the scroller is built.
		page1 = CCLayer.node_2();
		m_EfContext.EF_ChangeScene(page1);
		door[0] = m_EfGraphics.EF_CreateFrame(12, 1);
		m_EfGraphics.EF_SetPositionFrame(door[0], CGPoint.ccp(screenSize.width / 2 - 80, screenSize.height / 2 + 88));
	    m_EfGraphics.EF_ShowFrame(door[0]);
	    m_EfGraphics.EF_ReorderFrame(door[0], 3);
	    
	    page2 = CCLayer.node_2();
	    m_EfContext.EF_ChangeScene(page2);
	    if(tap_t.door_open[1] == 0)
	    	door[1] = m_EfGraphics.EF_CreateFrame(12, 2);
	    else
	    {
		    door[1] = m_EfGraphics.EF_CreateFrame(12, 2);
	    }
	    m_EfGraphics.EF_SetPositionFrame(door[1], CGPoint.ccp(screenSize.width / 2 - 80, screenSize.height / 2 + 88));
	    m_EfGraphics.EF_ShowFrame(door[1]);
	    m_EfGraphics.EF_ReorderFrame(door[1], 3);
	    
	    page3 = CCLayer.node_2();
	    m_EfContext.EF_ChangeScene(page3);
	    if(tap_t.door_open[2] == 0)
	    	door[2] = m_EfGraphics.EF_CreateFrame(12, 14);
	    else
	    	door[2] = m_EfGraphics.EF_CreateFrame(12, 3);
	    m_EfGraphics.EF_SetPositionFrame(door[2], CGPoint.ccp(screenSize.width / 2 - 80, screenSize.height / 2 + 88));
	    m_EfGraphics.EF_ShowFrame(door[2]);
	    m_EfGraphics.EF_ReorderFrame(door[2], 3);
	    
	    page4 = CCLayer.node_2();
	    m_EfContext.EF_ChangeScene(page4);
	    door[3] = m_EfGraphics.EF_CreateFrame(12, 4);
	    m_EfGraphics.EF_SetPositionFrame(door[3], CGPoint.ccp(screenSize.width / 2 - 80, screenSize.height / 2 + 88));
	    m_EfGraphics.EF_ShowFrame(door[3]);
	    m_EfGraphics.EF_ReorderFrame(door[3], 3);
	    
	    page5 = CCLayer.node_2();
	    page6 = CCLayer.node_2();
	    m_EfContext.EF_ChangeScene(this);
	    
	    ArrayList<CCLayer> scrollerArray = new ArrayList<CCLayer>();
	    scrollerArray.add(page1);
	    scrollerArray.add(page2);
	    scrollerArray.add(page3);
	    // Only page1 to page3 go into the scroller, which matches numberOfPages = 3 below.
	    scroller = new CCScrollLayer(m_sp, scrollerArray, 260);
	    	
	    pageControl = UIPageControl.initWithFrame(this, CGRect.make(240.0f, 295.0f, 0.0f, 0.0f));
	    pageControl.currentPage = 0;
	    pageControl.numberOfPages = 3;
	    tap_t.page = 0;
	    
	    pageControl.hidden = true;
	    // tap_t.page is first zeroed and then set to the saved garden index, so the indicator and
	    // the page-based door branches in GameControl start from the last garden chosen.
	    tap_t.page = tap_t.gaden_num;
	    scroller.moveToPage(tap_t.gaden_num + 1);
	    
	    this.addChild(scroller);
	    // The current sound is stopped and the menu music started looping only when tap_t.sound is
	    // 0.
	    if(tap_t.sound == 0)
	    {
	    	m_sp.m_plants_sound.StopSound();
	    	m_sp.m_plants_sound.PlaySound(R.raw.bgm_menu, true);
	    }
	    tap_t.garden_play = 0;
	}

	public void Init_Play() {
		 
				
	}
	
	/**
	 * Per tick: advances the animation group, counts frame_select and copies tap_t.page into the
	 * indicator. Once tap_check is at least 99 it is incremented every tick. For example, if it is
	 * set to 99, the first tick makes it 100, the third reaches 102 and swaps in the pressed
	 * button frame, and the sixth reaches 105 and leaves the scene. Every exit branch resets
	 * tap_check to 0, which stops the count.
	 */
	public void GameControl(float dt)
	{

		m_EfGraphics.EF_NextAnimationGroup(0);

		frame_select = frame_select + 1;
		if(frame_select >= 20 && pageControl != null)
		{
			pageControl.hidden = false;
		}
		
		if(pageControl != null)
			pageControl.currentPage = tap_t.page;
		
		if(tap_t.tap_check >= 99)
		{
			tap_t.tap_check = tap_t.tap_check + 1;
			if(tap_t.gogarden == 3)
			{
				if(tap_t.tap_check  == (100 + 2) )
				{
			    	m_EfGraphics.EF_ReleaseFrame(back_btn);
			    	back_btn = null;
					back_btn = m_EfGraphics.EF_CreateFrame(12, 10);
					m_EfGraphics.EF_SetPositionFrame(back_btn, CGPoint.ccp(5, lcd.y - 3));
			    	m_EfGraphics.EF_ShowFrame(back_btn);
					m_EfGraphics.EF_ReorderFrame(back_btn, 1);
				}else if(tap_t.tap_check == (100 + 2 + 3) )
				{
					// Stores the page being left so the next init() scrolls back to it, then
					// clamps page to at most 1. For example, leaving from page 3 stores gaden_num
					// 3, but page becomes 1.
					tap_t.gaden_num = tap_t.page;
					if(tap_t.page > 1)
						tap_t.page = 1;
					
					// A scene_backup of 0 returns to the menu scene and sets scene 0; any other
					// value returns to the title scene and sets scene 3.
					if(tap_t.scene_backup == 0)
					{
						CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition_2(1, m_sp.m_menu_scene.scene()));
						tap_t.scene = 0;
					}
					else
					{
						CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition_2(1, m_sp.m_title_scene.scene()));
						tap_t.scene = 3;
					}
					tap_t.tap_check = 0;
					tap_t.gogarden = 0;
					// pageControl is nulled after removal so that the null checks at the top of
					// GameControl skip it on any tick that runs before the replaced scene takes
					// over.
					pageControl.removeFromSuperview();
					pageControl.release();
					pageControl = null;
				}
			}else if(tap_t.gogarden == 4)		// 상점 스위치
			{
				if(tap_t.tap_check  == (100 + 2) )
				{
			    	m_EfGraphics.EF_ReleaseFrame(store_btn);
			    	store_btn = null;
					store_btn = m_EfGraphics.EF_CreateFrame(12, 12);
					m_EfGraphics.EF_SetPositionFrame(store_btn, CGPoint.ccp(lcd.x - 50, lcd.y - 3));
			    	m_EfGraphics.EF_ShowFrame(store_btn);
					m_EfGraphics.EF_ReorderFrame(store_btn, 1);
				}else if(tap_t.tap_check == (100 + 2 + 3) )
				{
					tap_t.gaden_num = tap_t.page;
					if(tap_t.page > 1)
						tap_t.page = 1;
					
					CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition_2(1, m_sp.m_store_scene.scene()));
					tap_t.scene = 5;
					tap_t.tap_check = 0;
					tap_t.gogarden = 0;
					pageControl.removeFromSuperview();
					pageControl.release();
					pageControl = null;
				}
	
			}
			else if(tap_t.gogarden == 2)
			{
				// This branch has no pressed-button step. At 105 only the door on the current page
				// is rebuilt with its open frame (5 to 8 for pages 0 to 3); any other page value
				// changes nothing.
				if(tap_t.tap_check  == (100 + 2 + 3) )
				{
					if(tap_t.page == 0)
					{
						m_EfContext.EF_ChangeScene(page1);
						m_EfGraphics.EF_ReleaseFrame(door[0]);
						door[0] = null;
						door[0] = m_EfGraphics.EF_CreateFrame(12, 5);
						m_EfGraphics.EF_SetPositionFrame(door[0], CGPoint.ccp(lcd.x / 2 - 80, lcd.y / 2 + 88));
					    m_EfGraphics.EF_ShowFrame(door[0]);
					    m_EfGraphics.EF_ReorderFrame(door[0], 3);
					    m_EfContext.EF_ChangeScene(this);
					}else if(tap_t.page == 1)
					{
						m_EfContext.EF_ChangeScene(page2);
				    	m_EfGraphics.EF_ReleaseFrame(door[1]);
						door[1] = null;
					    door[1] = m_EfGraphics.EF_CreateFrame(12, 6);
					    m_EfGraphics.EF_SetPositionFrame(door[1], CGPoint.ccp(lcd.x / 2 - 80, lcd.y / 2 + 88));
					    m_EfGraphics.EF_ShowFrame(door[1]);
					    m_EfGraphics.EF_ReorderFrame(door[1], 3);
					    m_EfContext.EF_ChangeScene(this);
					}else if(tap_t.page == 2)
					{
						m_EfContext.EF_ChangeScene(page3);
				    	m_EfGraphics.EF_ReleaseFrame(door[2]);
						door[2] = null;
					    door[2] = m_EfGraphics.EF_CreateFrame(12, 7);
					    m_EfGraphics.EF_SetPositionFrame(door[2], CGPoint.ccp(lcd.x / 2 - 80, lcd.y / 2 + 88));
					    m_EfGraphics.EF_ShowFrame(door[2]);
					    m_EfGraphics.EF_ReorderFrame(door[2], 3);
					    m_EfContext.EF_ChangeScene(this);
					}else if(tap_t.page == 3)
					{
						m_EfContext.EF_ChangeScene(page4);
				    	m_EfGraphics.EF_ReleaseFrame(door[3]);
						door[3] = null;
					    door[3] = m_EfGraphics.EF_CreateFrame(12, 8);
					    m_EfGraphics.EF_SetPositionFrame(door[3], CGPoint.ccp(lcd.x / 2 - 80, lcd.y / 2 + 88));
					    m_EfGraphics.EF_ShowFrame(door[3]);
					    m_EfGraphics.EF_ReorderFrame(door[3], 3);
					    m_EfContext.EF_ChangeScene(this);
					}
				}else if(tap_t.tap_check == (100 + 20) )
				{
					// Reached at 120, 15 ticks after the door changes. It records the garden
					// index, sets tap_t.scene to 2 and clears both counters.
					tap_t.gaden_num = tap_t.page;
					if(tap_t.page > 1)
						tap_t.page = 1;
					
					int gaden_num = tap_t.gaden_num;
					tap_t.scene = 2;
					tap_t.tap_check = 0;
					tap_t.gogarden = 0;
					pageControl.removeFromSuperview();
					pageControl.release();
					pageControl = null;
				}
			}
		}

	}

	/**
	 * All three touch handlers return false, so this layer takes no touches itself.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {		
		return false;
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) 
	{
		return false;
	}	

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
	
		return false;
		
	}

	public void accelerometer() {
		
		
	}
	
	/**
	 * Releases the three single frames and all four doors, and removes the six page layers and the
	 * scroller. scene() relies on this running before init() recreates them.
	 */
	@Override
	public void dealloc() {
		
		EF_ReleaseFrame(background);
		background = null;
		EF_ReleaseFrame(back_btn);
		back_btn = null;
		EF_ReleaseFrame(store_btn);
		store_btn = null;
		for(int i = 0; i < 4; i++)
		{
			EF_ReleaseFrame(door[i]);
			door[i] = null;
		}
		removeChild(page1, true);
		this.removeChild(page2, true);
		this.removeChild(page3, true);
		this.removeChild(page4, true);
		this.removeChild(page5, true);
		this.removeChild(page6, true);
		page1 = null;
		page2 = null;
		page3 = null;
		page4 = null;
		page5 = null;
		page6 = null;
		removeChild(scroller, true);
	}
	
	
	SmilePlants m_sp;

	Plants_Menu_Scene.t_ptap tap_t;
	EF_Frame background;
	EF_Frame back_btn;
	EF_Frame store_btn;
	/**
	 * One door frame per page layer; its index matches the tap_t.page value (0 to 3) that
	 * GameControl uses to pick which door to open.
	 */
	EF_Frame door[] = new EF_Frame[4];

	CCLayer page1;
	CCLayer page2;
	CCLayer page3;
	CCLayer page4;
	CCLayer page5;
	CCLayer page6;
	CCLayer page7;
	CCLayer page8;
	CCLayer page9;
	CCScrollLayer scroller;
	UIPageControl pageControl;
	Plants_Play_Scene.t_lcd lcd;
	/**
	 * Tick counter reset to 0 by init(); once it reaches 20 the page indicator is shown.
	 */
	int frame_select = 0;
	EF_Graphics m_EfGraphics;
	EF_Default  m_EfDefault;
	EF_Context m_EfContext;
	EF_Device m_EfDevice;
	EF_Math m_EfMath;
	
}
