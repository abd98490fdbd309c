/*
 * Plays the start-up logo sequence, driven by frame_logo, which GameControl increments every 0.035
 * s. init() loads the saved key and money, clears tap_rand, and shows the first logo sprite. On
 * tick 2 the app, sound and other subsystems are initialised and a jingle plays. On tick 30 every
 * child is replaced by a white layer with a second logo, and tick 80 adds one more image. On tick
 * 100, about 3.5 s in, the title scene replaces this one.
 */
package com.prinedex.Game;

import android.view.MotionEvent;

import com.prinedex.config.Plants_Sound;
import com.prinedex.engine.EF_Frame;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class Plants_Logo_Scene extends SmilePlantsLayer{

	public Plants_Logo_Scene(SmilePlants sp)
	{
		m_sp = sp;
		SetSmilePlants(m_sp);
		go_avi	= 0;
		frame_logo = 0;
	}
	
	@Override
	public CCScene scene() {
		lcd				= m_sp.lcd;
		tap_t			= m_sp.tap_t;		
		CCScene.node_2();
		CCScene  scene  = CCScene.node_2();												
		Plants_Logo_Scene logoLayer = this;
		scene.addChild( logoLayer );	
		init();
		return scene;
	}
	
	public void init() 
	{
		System.gc();
		CGSize size = CCDirector.sharedDirector().winSize();
		// A loaded key of 0 leads to the title scene being created if it is missing, and
		// init_key_code() is called on it.
		tap_t.key = m_sp.m_garden_scene.Data_Load("newgarden_plants1.sav", tap_t.key);
		
		// 이전 게임에서 세이브 파일이 없을경우 메인메시지를 초기화 해준다. 
		if(tap_t.key == 0)
		{
			if( m_sp.m_title_scene == null) {
				m_sp.m_title_scene = new Plants_Title_Scene(m_sp);
				
			}
			m_sp.m_title_scene.init_key_code();
		}
		
		m_sp.lcd.x = (int)size.width;
		m_sp.lcd.y = (int)size.height;	

		m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);
		for(int i = 0; i < 20; i++)
			if(tap_t != null)
				tap_t.tap_rand[i] = 0;
	
		
		this.schedule("GameControl", 0.035f);
		EF_ChangeScene( this);
	
		// The SD build loads the -sd image and scales it to two thirds; the other build uses the
		// full image at normal scale.
		if( SmilePlants.DEFINITION == "SD")		// SD
		{
			ixrorioLogo = CCSprite.sprite("ixrorio-sd.png");
			ixrorioLogo.setScale(0.66666666666666666666666666666667f);
		}
		else		// HD
			ixrorioLogo = CCSprite.sprite("ixrorio.png");
		
		ixrorioLogo.setPosition(size.width / 2, size.height / 2);
		ixrorioLogo.setConstScaleX(true, m_sp.m_screenOverScaleX);
		
		this.addChild(ixrorioLogo);
		
		this.setIsTouchEnabled( true );
		this.setIsAccelerometerEnabled( true ); 	
		
	}
	
	
	
	public void Init_Play() {
		 
							
	}
	
	public void GameControl(float dt)
	{

		EF_NextAnimationGroup(0);
		
		frame_logo++;

		// Runs on the second tick, after init() has already put the first logo on screen. The
		// sound object is stopped and then plays the jingle once (the loop argument is false).
		if(frame_logo == 2)
		{
			m_sp.init();
			m_sp.m_plants_sound.InitSound();
			m_sp.m_plantsIxrorio.onInitialize(null);
			if( m_sp.m_plants_sound == null) 
				m_sp.m_plants_sound = Plants_Sound.sharedSound(m_sp);	
		
			
			m_sp.m_plants_sound.StopSound();
			m_sp.m_plants_sound.PlaySound(R.raw.ixrorio_jingle_final, false);

			
		}
		
 		// On tick 80, when ipad is 2, logo1 is replaced by a 1024x768 region of another image.
 		// Otherwise engine frame 250 is created at (0, 320) with the screen's horizontal scale.
 		if( frame_logo == 80){
		
			if(tap_t.ipad == 2)
			{
				removeChild(logo1, true);
				logo1 = null;
				logo1 = CCSprite.sprite("puzzle_img_21-hd.png", CGRectMake(0, 0, 1024, 768) );
				logo1.setAnchorPoint(ccp(0, 0));
				logo1.setPosition(ccp(0, 0));
				addChild(logo1, 2);
				
			}
			else
			{
				EF_ReleaseFrame(logo);
				logo = null;
		    	logo = EF_CreateFrame(0, 250);
		    	EF_SetPositionFrame(logo, ccp1(0, 320));
		    	EF_SetConstScaleX(logo, m_sp.m_screenOverScaleX);
		    	EF_ShowFrame(logo);
		    	EF_ReorderFrame(logo, 1);
			}
		}
 		
	
		// Tick 30 clears every child, including the first logo, and adds an opaque white layer the
		// size of the screen behind the second logo.
		if(frame_logo == 30 )
		{
			removeAllChildren(true);
			CCNode background;
			int a = 255;
			background = CCColorLayer.node(new ccColor4B(255, 255, 255, a));
			background.setAnchorPoint(0, 0);
			background.setContentSize(m_sp.m_screenWidth, m_sp.m_screenHeight );  
			background.setPosition(CGPoint.ccp(0, 0));
			this.addChild( background );
			
			if(tap_t.ipad == 2)
			{
				logo1 = CCSprite.sprite("puzzle_img_16-hd.png");
				logo1.setAnchorPoint(ccp(0,0));
				logo1.setPosition(ccp(0, 0));
				addChild(logo1, 2);
							
			}
			else
			{
				String imgname;
				if( SmilePlants.DEFINITION == "SD")		// SD
				{
					imgname = "prinedex-sd.png";
					logo2 = CCSprite.sprite(imgname);
					logo2.setScale(0.666666666666666666f);
				}
				else
				{
					imgname = "prinedex.png";						// hd
					logo2 = CCSprite.sprite(imgname);
				}
				
				logo2.setPosition(CGPoint.ccp(m_sp.m_screenWidth / 2.0f, m_sp.m_screenHeight / 2.0f));
				logo2.setAnchorPoint(0.5f,0.5f);
				addChild(logo2);
				
			}
		}else if(frame_logo == 100  )
		{
			int intro = 0;
			m_sp.m_garden_scene.Data_Load("intro.save", intro);
			// On tick 100 this scene is replaced by m_sp.m_title_scene.
			EF_ReplaceScene(this, 0.1f, m_sp.m_title_scene);
	
		}

	}
	
	
	/**
	 * Stores each touch-down point, converted to GL coordinates, in the static
	 * SmilePlants.pushPoint and reports the touch as handled.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CCDirector director = CCDirector.sharedDirector();
		CGPoint glPoint = director.convertToGL(CGPoint.make(event.getX(), event.getY()));
		SmilePlants.pushPoint = glPoint; 		
		return true;
	}
	
	
	public void ccTouchEnded(MotionEvent touch)
	{

	    CCDirector director = CCDirector.sharedDirector();
		CGPoint glPoint =  director.convertToGL(CGPoint.make(touch.getX(), touch.getY()));
 		
	}

	public void ccTouchMoved(MotionEvent touch)
	{
	    CCDirector director = CCDirector.sharedDirector();
		CGPoint glPoint =  director.convertToGL(CGPoint.make(touch.getX(), touch.getY()));
		
 	}
	public void accelerometer(Object accelerometer, Object acceletation) {
		
	}
	
	
	/**
	 * Removes and releases both logo sprites and the logo frame, removes logo1, then releases all
	 * engine textures and the texture cache's unused ones.
	 */
	@Override
	public void dealloc()
	{	
		if(go_avi == 0)
	    {
			
	    }
		
	
		removeChild(ixrorioLogo, true);
		EF_ReleaseCCSprite(ixrorioLogo);
		ixrorioLogo = null;
		this.removeChild(logo2, true);
		EF_ReleaseCCSprite(logo2);
		logo2 = null;
		EF_ReleaseFrame(logo);
		logo = null;
		removeChild(logo1, true);
		EF_ReleaseAllTexture();
		CCTextureCache.sharedTextureCache().removeUnusedTextures();
		DelAll();
	
	}
	
	SmilePlants m_sp;
	
	Plants_Play_Scene.t_lcd lcd;  // 스크린 정보
	Plants_Menu_Scene.t_ptap tap_t;	// 유저 정보 구조체
	
	/**
	 * Set to 0 only in the constructor, so the tick thresholds in GameControl count from the
	 * layer's creation.
	 */
	int frame_logo;
	
	CCSprite ixrorioLogo;

	EF_Frame logo;
	int			go_avi;
	CCSprite logo1;
	CCSprite logo2;


}
