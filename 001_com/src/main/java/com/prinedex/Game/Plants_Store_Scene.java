/*
 * Runs the in-game store screen. It builds engine frames for a sliding store window, animates the
 * window open and shut on a fixed timer, and turns touches into confirm dialogs for coin packs and
 * items. scene() must run first: it copies the shared lcd and tap_t state from the SmilePlants
 * activity, calls dealloc() to clear the previous visit, then calls init() to rebuild the frames
 * and schedule GameControl. GameControl and the three touch handlers act only while tap_t.scene is
 * 5. They share the t_store state, chiefly window_on for the window phase and alert_select for the
 * open dialog. A confirmed choice either spends in-game money and saves a counter file, or hands
 * off to m_sp.purchase.
 */
package com.prinedex.Game;

import android.app.AlertDialog;
import android.view.MotionEvent;

import com.prinedex.config.IData;
import com.prinedex.config.Plants_FileIO;
import com.prinedex.config.Plants_Sound;
import com.prinedex.engine.EF_Frame;
import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import com.nhncorp.ixrorio.android.util.Log;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.types.CGPoint;

public class Plants_Store_Scene extends SmilePlantsLayer
{
	t_store_img store_img =new t_store_img();
	t_store store =new t_store();
	t_item_save item_save =new t_item_save();
	
	int s_money[] =new int[]{500,1000,1500,1800};
	int p_money[] =new int[]{1000,30000,30000,30000};
	int e_money[] =new int[4];
	
	/**
	 * Seed prices, one row per seed, read by store.menu_num in Make_Alert and by Seed_Price.
	 * Within each row the columns scale the first value by 1, 2.5, 4 and 7; row 2, for example,
	 * gives 30, 75, 120 and 210.
	 */
	int seed_money_num[][] = new int[][]{
			{10,25,40,70},
			{20,50,80,140},
			{30,75,120,210},
			{40,100,160,280},
			{50,125,200,350},
			{70,175,280,490},
			{80,200,320,560},
			{100,250,400,700}};
	
	/**
	 * Item prices, indexed by alert number minus 4. Alert 4 costs 100, and its price is the one
	 * label Init_Store draws; alerts 5 to 7 use indexes 1 to 3.
	 */
	int item_money_num[] = new int[]{
			100,300,1000,4000};
	
	/**
	 * Last alert number and its check result from Make_Alert. The result is 0 when the checks
	 * pass, 1 when item_check marks the item as already held, and 2 when money is short.
	 */
	int alertNum,alertError;
	
	
	/**
	 * Copied from m_sp in scene(); every handler reads tap_t, so scene() must run before any of
	 * them.
	 */
	Plants_Play_Scene.t_lcd lcd;
	Plants_Menu_Scene.t_ptap tap_t;
	SmilePlants m_sp;
	
	/**
	 * Keeps the activity both here and in the base layer; no frames are built until scene() runs.
	 */
	public Plants_Store_Scene(SmilePlants m_sp)
	{
		this.m_sp = m_sp;
		super.SetSmilePlants(m_sp);
	}
	
	/**
	 * Handles to every frame and number label the store shows. dealloc releases and nulls each
	 * one, and init releases any frame still set before it recreates that frame.
	 */
	public class t_store_img
	{
		EF_Frame window_obj,ipad_wood;
		EF_Frame []seed =new EF_Frame [4];
		EF_Frame []plant =new EF_Frame [4];
		EF_Frame []etc =new EF_Frame [4];
		
		CCLabelAtlas []seed_num =new CCLabelAtlas [4];
		CCLabelAtlas []plant_num =new CCLabelAtlas [4];
		CCLabelAtlas []etc_num =new CCLabelAtlas [4];
		
		EF_Frame alert_back,alert_btn1,alert_btn2;
		EF_Frame window_top;
		EF_Frame window_frame;
		EF_Frame window_wood;
		EF_Frame window;
		EF_Frame back_btn;
		EF_Frame menu_btn;
		EF_Frame garden_btn;
		EF_Frame []menu =new EF_Frame[20];
		EF_Frame window_main;
		EF_Frame money_icon;
		CCLabelAtlas money;
	};

	/**
	 * Per-visit state, replaced by a fresh instance in init. window_on is 0 while the window waits
	 * or slides open, 1 when it is fully open and 2 while it slides shut. alert_select is 0 with
	 * no dialog, 1 or 2 for a one-button notice, and 4 and up for a confirm dialog. back_btn_frame
	 * counts ticks after the back button is hit.
	 */
	public class t_store
	{
		int menu,window_on,open_frame,window_height,window_height_frame,back_btn_frame,buy_ok,top_select,alert_select,select_seed,menu_num,buy_num;
		int alert_btn1_on,alert_btn2_on;
		int []seed =new int [4];
		int []seed_money =new int [4];
		int []plant =new int [4];
		int []plant_money =new int [4];
		int []etc =new int [4];
		int []etc_money =new int [4];
	};
	
	/**
	 * Persists the recharge count as a single 4-byte int at offset 0, so Size() and the buffer in
	 * Save() stay at 4 while only this one field is stored.
	 */
	public class t_item_save implements IData
	{
		int recharge;

		@Override
		public byte[] Save()
		{
			byte[] buf = new byte[ Size() ];
			
			int offset = 0;
			
			Plants_FileIO.BufSave( recharge, buf, offset );

			return buf;
		}

		@Override
		public void Load(byte[] buf)
		{
			// A null buffer leaves recharge at its current value.
			if ( buf != null )
			{
				int offset = 0;
				
				recharge = Plants_FileIO.BufLoad( buf, offset );
			}
		}

		@Override
		public int Size()
		{
			return 4;
		}

	};
	
	/**
	 * The order of steps matters. lcd and tap_t must be set before init reads them, and dealloc
	 * runs before init so that it clears the previous visit's frames and timer rather than the new
	 * ones.
	 */
	public CCScene scene()
	{
		lcd = m_sp.lcd;
		tap_t = m_sp.tap_t;
	    CCScene.node_2();
	    CCScene scene = CCScene.node_2();
        scene.addChild(this);
        dealloc();

		init();

	    return scene;
	}
	
	public void init()
	{
		System.gc();
		
		if(tap_t.scene!=5)
			tap_t.scene_backup=3;
		
		tap_t.scene_backup=3;
		// Reloads the saved ownership flags that the item taps in ccTouchesEnded and the checks in
		// Make_Alert read.
		tap_t.item_no_bug = m_sp.m_garden_scene.Data_Load("item_nobug_check.sav", tap_t.item_no_bug);
		m_sp.m_garden_scene.Data_Load("item_check.sav", tap_t.item_check);
		
	    EF_ChangeScene(this);
	    
	    // Defaults for the first two seed slots, written before menu_seed.sav is loaded into the
	    // same array.
	    tap_t.seed[0] = 1;
	    tap_t.seed[1] = 2;
	    m_sp.m_garden_scene.Data_Load("menu_seed.sav", tap_t.seed);
	    
	    // Each window frame is released if it is still present from an earlier call, then
	    // recreated at x 0 and y lcd.y. The reorder value sets its order among the other frames.
	    if(store_img.window_top != null)
	    	EF_ReleaseFrame(store_img.window_top);
	    
	    store_img.window_top = null;
	    store_img.window_top = EF_CreateFrame( 13, 0 );
	    EF_SetPositionFrame( store_img.window_top, ccp1( 0 , lcd.y ) );
	    EF_SetConstScaleX( store_img.window_top, m_sp.m_screenOverScaleX );
	    EF_ReorderFrame( store_img.window_top, 9 );
	    
	    if(store_img.window_frame != null)
	    	EF_ReleaseFrame(store_img.window_frame);
	    
	    store_img.window_frame = null;
	    store_img.window_frame =EF_CreateFrame(13, 1);
	    EF_SetPositionFrame( store_img.window_frame, ccp1( 0 , lcd.y ) );
	    EF_SetConstScaleX  ( store_img.window_frame, m_sp.m_screenOverScaleX );
	    EF_ReorderFrame  ( store_img.window_frame, 0 );
	    
	    if(store_img.window_wood != null)
	    	EF_ReleaseFrame(store_img.window_wood);
	    
	    store_img.window_wood = null;
	    store_img.window_wood =EF_CreateFrame(13, 2);
	    EF_SetPositionFrame( store_img.window_wood, ccp1( 0, lcd.y ) );
	    EF_SetConstScaleX  ( store_img.window_wood, m_sp.m_screenOverScaleX );
	    EF_ReorderFrame  ( store_img.window_wood, 10 );
	    
	    if(store_img.window != null)
	    	EF_ReleaseFrame(store_img.window);
	    
	    store_img.window = null;
	    store_img.window =EF_CreateFrame(13, 3);
	    EF_SetPositionFrame( store_img.window, ccp1( 0, lcd.y ) );
	    EF_ReorderFrame  ( store_img.window, 3 );
	    
	    
	    // This extra frame is made only when tap_t.ipad is 2. It sits at a fixed y of 320 and is
	    // ordered at 99, like the back button.
	    if(tap_t.ipad==2)
	    {
	    	store_img.ipad_wood=EF_CreateFrame(13, 100);
	    	EF_SetPositionFrame( store_img.ipad_wood, ccp1( 0, 320 ) );
	    	EF_ReorderFrame  ( store_img.ipad_wood, 99 );
	    }
	    
	    
	    // The window is scaled up by 2 before the width-fit X scale is applied.
	    EF_SetScale(store_img.window, 2.0);
	    EF_SetConstScaleX( store_img.window, m_sp.m_screenOverScaleX);

	    if(store_img.back_btn != null)
	    	EF_ReleaseFrame(store_img.back_btn);
	    
	    store_img.back_btn = null;
	    store_img.back_btn =EF_CreateFrame(13, 4);
	    EF_SetPositionFrame( store_img.back_btn, ccp1( 0, lcd.y ) );
	    EF_ReorderFrame  ( store_img.back_btn, 99 );
	    
	    // A fresh t_store clears the dialog, window and back-button state left by an earlier
	    // visit.
	    store =null;
	    store =new t_store();
	    store.window_height=2;
	    store.window_on=0;
	    store.open_frame=0;
	    store.window_height=0;
	    store.window_height_frame=0;
	    store.back_btn_frame=0;
	    store.top_select=0;
	    
	    // Builds the main window frames and the price label.
	    Init_Store();
	    
	    setIsTouchEnabled(true);
	    setIsAccelerometerEnabled(true);
	    // GameControl runs every 0.035 s, about 28 ticks a second; the animation counts in that
	    // method are in these ticks.
	    schedule("GameControl",0.035f);
	    
	    Make_Topmenu();
	    
	    // The recharge count and money are reloaded from their save files, so the store starts
	    // from the stored values.
	    item_save.recharge=m_sp.m_garden_scene.Data_Load("recharge.sav", item_save.recharge);
	    m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);
	    
	    // Stops whatever was playing and starts looping menu music only when tap_t.sound is 0, the
	    // same test used before every sound effect here.
	    m_sp.m_plants_sound.StopSound();
	    
	    if(tap_t.sound==0 )
		{
	    	m_sp.m_plants_sound.PlaySound( R.raw.bgm_menu, true );
		}
	    
		FlurryAgent.logEvent("STORE");

	    EF_ReleaseAllTexture();
	}
	
	public void Init_Play()
	{
		
	}
	
	public void Make_Topmenu()
	{
		
	}
	
	/**
	 * Per-tick animation, active only while tap_t.scene is 5. The window is drawn at window_height
	 * + 320, so its height offset drives the slide; open_frame counts ticks since init.
	 */
	public void GameControl(float a)
	{
		if(tap_t.scene==5)
		{
			EF_NextAnimationGroup( 0 );
			EF_SetPositionFrame( store_img.window, ccp1( 0, store.window_height + 320 ) );
			EF_SetPositionFrame( store_img.back_btn, ccp1( 0, 320 ) );
			store.open_frame++;
			if(store.window_on==0)
			{
				// Opening starts after 20 ticks. The height is window_height_frame * 4, taken
				// before the step of 7, so heights run 0, 28, 56 and so on. At frame 105 the
				// height is 420, past 400, and the window is marked open on the 16th opening tick.
				if(store.open_frame>20)
				{
					// The slide sound plays only on the first step, while the frame count is still
					// 0.
					if( store.window_height_frame==0 && tap_t.sound==0 )
					{
						m_sp.m_plants_sound.PlayEffect( R.raw.effect_windows );
					}
					
					store.window_height=store.window_height_frame*4;
					store.window_height_frame+=7;
					if(store.window_height>400 )
					{
						store.window_on=1;
						if(store_img.money_icon==null)
						{
							EF_ReleaseFrame(store_img.money_icon);
							store_img.money_icon=null;
							store_img.money_icon=EF_CreateFrame(22, 60);
							EF_SetPositionFrame( store_img.money_icon, ccp1(m_sp.m_screenWidth-122-10, 312) );
							EF_ReorderFrame(store_img.money_icon,10);
							
							// The money label uses number_9.png glyphs 12 by 17 in size, with the
							// first glyph being '0'.
							store_img.money = CCLabelAtlas.label( "" + m_sp.m_play_scene.get_m(), "number_9.png", 12, 17, '0' );
							store_img.money.setPosition( ccp1(m_sp.m_screenWidth-40-10, 282) );
							// A right-edge anchor keeps the number's right side fixed as its digit
							// count grows.
							store_img.money.setAnchorPoint(CGPoint.ccp(1, 0));
							addChild( store_img.money, 10 );
						}
					}
				}
			}
			else if(store.window_on==1)
			{
				if(store_img.money_icon!=null)
				{
					// While the window is open, the label is refreshed from the current money
					// every tick and both money items are placed again.
					store_img.money.setString("" + m_sp.m_play_scene.get_m());
					for( int i=1 ;i<100 ;i++ )
					{
						{
							if( m_sp.m_play_scene.get_m() < Math.pow(10, i) )
								break;
						}
					}

					EF_SetPositionFrame(store_img.money_icon, ccp1(m_sp.m_screenWidth-122-10, 312));
					store_img.money.setPosition( ccp1(m_sp.m_screenWidth-40-10, 282) );
				}
			}
			else if( store.window_on == 2 )
			{
				// Closing mirrors opening, counting down from 320. Frame 0 gives 320, frame 77
				// gives 12 and frame 84 gives -16, which is clamped to 0 on the 13th tick. The
				// state then returns to 0 and Init_Store rebuilds the window.
				if( store.window_height_frame == 0 && tap_t.sound == 0 )
				{
					m_sp.m_plants_sound.PlayEffect( R.raw.effect_windows1 );
				}
				
				store.window_height = 320 - store.window_height_frame * 4;
				store.window_height_frame += 7;
				if( store.window_height <= 0 )
				{
					store.window_height = 0;
					store.window_height_frame = 0;
					store.window_on = 0;
					Init_Store();
				}
			}
			// Back sequence: a touch sets back_btn_frame to 1, and on that tick the button image
			// is swapped. The count then rises each tick, and at 10 the scene changes, about 9
			// ticks or 0.3 s later. The began and ended touch handlers ignore input while this
			// count is non-zero.
			if( store.back_btn_frame > 0 )
			{
				if( store.back_btn_frame == 1 )
				{
					EF_ReleaseFrame(store_img.back_btn);
					store_img.back_btn=null;
					store_img.back_btn=EF_CreateFrame(13, 5);
					EF_SetPositionFrame( store_img.back_btn, ccp1(0, 320) );
					EF_ShowFrame(store_img.back_btn);
					EF_ReorderFrame(store_img.back_btn, 99);
				}
				store.back_btn_frame++;
				if( store.back_btn_frame == 10 )
				{
					// scene_backup picks the destination. 0 goes to the menu scene, 3 goes to the
					// title scene, and 4 only sets tap_t.scene to 4, which stops this method's
					// work on later ticks.
					if( tap_t.scene_backup == 0 )
					{
						tap_t.scene = 0;
						EF_ReplaceScene( this, 1.0f, this.m_sp.m_menu_scene );
					}
					else if( tap_t.scene_backup == 4 )
					{
						tap_t.scene = 4;
					}
					else if( tap_t.scene_backup == 3 )
					{
						tap_t.scene = 3;
						EF_ReplaceScene( this, 1.0f, m_sp.m_title_scene );
					}

					// Reset so the sequence does not run again on the next tick.
					store.back_btn_frame = 0;
				}
			}
		}
	}

	/**
	 * Asks the payment object for products not yet delivered, passing the activity, then logs the
	 * request.
	 */
	public void Buy_request()
	{
		m_sp.m_plantsIxrorio.mhgPayment.requestUndeliveredProducts( m_sp );
		
		Log.i( "HSP", "Buy_request" );
	}
	
	/**
	 * Credits coins for a pack number. Numbers 1 to 5 give 100, 400, 1500, 5000 and 20000, the
	 * same order as the buy_money codes 1 to 5 set in ccTouchesEnded. Number 6 also gives 100, and
	 * any other number adds nothing. purchas_stop is cleared first, whatever num is.
	 */
	public void Buy_Ok( int num )
	{
		// tap_t is still null if this runs before scene(), so it is fetched from the activity.
		if( tap_t == null )
			tap_t = m_sp.tap_t;
		
		tap_t.purchas_stop = 0;
		
		switch( num )
		{
		case 1:
		{
			FlurryAgent.logEvent("BUY 100");
			m_sp.m_play_scene.Insert_Money( 100 );
		}
		break;
		case 2:
		{
			FlurryAgent.logEvent("BUY 400");
			m_sp.m_play_scene.Insert_Money( 400 );
		}
		break;
		case 3:
		{
			FlurryAgent.logEvent("BUY 1500");
			m_sp.m_play_scene.Insert_Money( 1500 );
		}
		break;
		case 4:
		{
			FlurryAgent.logEvent("BUY 5000");
			m_sp.m_play_scene.Insert_Money( 5000 );
		}
		break;
		case 5:
		{
			FlurryAgent.logEvent("BUY 20000");
			m_sp.m_play_scene.Insert_Money( 20000 );
		}
		break;
		case 6:
		{
			FlurryAgent.logEvent("BUY 100");
			m_sp.m_play_scene.Insert_Money( 100 );
		}
		break;
		default:
			break;
		}
	}
	
	/**
	 * Rebuilds the two main window frames, both ordered at -1, and the price label. The loop
	 * covers only index 0, so the single label shows item_money_num[0], which is 100. The label is
	 * black, centred, at x offset overWidth/2 + 68 (83 - 15) and y 50.
	 */
	public void Init_Store()
	{
		EF_ReleaseFrame(store_img.window_main);
		store_img.window_main=null;
		store_img.window_main=EF_CreateFrame(13, 99);
		EF_SetPositionFrame( store_img.window_main, ccp1(0, 320) );
		EF_SetConstScaleX   ( store_img.window_main, m_sp.m_screenOverScaleX );
		EF_ReorderFrame(store_img.window_main,-1);
		EF_ReleaseFrame(store_img.window_obj);
		store_img.window_obj=null;
		store_img.window_obj=EF_CreateFrame(13, 101);
		EF_SetPositionFrame( store_img.window_obj, ccp1( m_sp.m_screenOverWidth / 2.f, 320 ) );
		EF_ReorderFrame(store_img.window_obj,-1);
		
		for(int i=0;i<1;i++)
		{
			store_img.plant_num[i]=null;

			store.plant_money[i]=item_money_num[i];
			store_img.plant_num[i] = CCLabelAtlas.label( "" + store.plant_money[i], "number_4.png", 9, 13, '0' );
			store_img.plant_num[i].setPosition( ccp1( i * 100 + 83 + m_sp.m_screenOverWidth / 2.f-15, 50 ) );
			store_img.plant_num[i].setAnchorPoint( ccp( 0.5f, 0.5f ) );
			store_img.plant_num[i].setColor( ccc3( 0, 0, 0 ) );
			store_img.plant_num[i].setString("" + store.plant_money[i]);
			addChild( store_img.plant_num[i], 1 );
		}
	}
	
	/**
	 * The base price is column 0 of the seed's row; seed 3, for example, costs 40. seed_num must
	 * be 0 to 7, or the array access throws.
	 */
	public int Seed_Price( int seed_num )
	{
		return seed_money_num[seed_num][0];
	}
	
	/**
	 * Checks whether a purchase can proceed and, for numbers 4 and up, opens the matching confirm
	 * dialog. Numbers below 4 only record the result; they set neither frames nor alert_select.
	 */
	public void Make_Alert( int num )
	{
		int error = 0;
		alertNum = num;
		m_sp.m_garden_scene.Data_Load("item_check.sav", tap_t.item_check);
		if( num == 20 );
		else if( num < 4 )
		{
			// The seed row comes from store.menu_num and the column from num.
			if( seed_money_num[store.menu_num][num] > m_sp.m_play_scene.get_m() )
			{
				error = 2;
			}
		}
		else if( num < 8 )
		{
			// Items 4 to 7 cost item_money_num[num - 4]. For 5 to 7, an owned flag at
			// item_check[num - 5] gives error 1, which replaces a money error because it is
			// checked later. Alert 20 skips both checks.
			if( item_money_num[num - 4] > m_sp.m_play_scene.get_m() )
			{
				error = 2;
			}

			if( num > 4 )
			{
				if( tap_t.item_check[num - 5] != 0 )
				{
					error = 1;
				}
			}
		}
		alertError = error;

		m_sp.runOnUiThread( new Runnable(){

			@Override
			public void run()
			{
				int _alertError = alertError;
				int _alertNum = alertNum;
			}});

		if(num>=4)
		{
			EF_ReleaseFrame(store_img.alert_back);
			store_img.alert_back=null;
			EF_ReleaseFrame(store_img.alert_btn1);
			store_img.alert_btn1=null;
			EF_ReleaseFrame(store_img.alert_btn2);
			store_img.alert_btn2=null;
			
			// Background frame index by alert: 20 uses 53; 8 and up use num + 31 (8 gives 39, 12
			// gives 43); 4 to 7 use num + 6 (4 gives 10). Both buttons start unpressed, as frames
			// 2 and 4.
			if(num==20)
				store_img.alert_back=EF_CreateFrame(25, 53);
			else if(num>=8)
				store_img.alert_back=EF_CreateFrame(25, num+39-8);
			else
				store_img.alert_back=EF_CreateFrame(25, num+10-4);
			EF_SetPositionFrame( store_img.alert_back, ccp1(m_sp.m_screenWidth/2, 175) );
        	EF_ReorderFrame(store_img.alert_back,99);
        	
        	store_img.alert_btn1=EF_CreateFrame(25, 2);
			EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
        	EF_ReorderFrame(store_img.alert_btn1,99);
        	store_img.alert_btn2=EF_CreateFrame(25, 4);
			EF_SetPositionFrame( store_img.alert_btn2, ccp1(m_sp.m_screenWidth/2, 175) );
        	EF_ReorderFrame(store_img.alert_btn2,99);
        	
        	// Setting alert_select is what routes later touches to this dialog.
        	store.alert_select=num;
        	store.alert_btn1_on=0;
        	store.alert_btn2_on=0;
		}
	}

	public void willPresentAlertView( final AlertDialog alert )
	{
	}

	/**
	 * Button 1 clears a pending buy_ok flag, but only when store.menu is 1.
	 */
	public void alertView( final AlertDialog alert, final int buttonIndex )
	{
		if( buttonIndex == 1 )
		{
			if( this.store.menu == 1 && this.store.buy_ok == 1 )
			{
				this.store.buy_ok = 0;
			}
		}
	}
	
	
	/**
	 * Touch-down gives pressed feedback only; actions happen in ccTouchesEnded. The touch point is
	 * converted to GL coordinates and stored in SmilePlants.pushPoint. push becomes a 5 by 5 box
	 * at that point, in the same x, y, width, height layout as the rect arrays passed to
	 * checkCollision. The method always returns false.
	 */
	public boolean ccTouchesBegan( MotionEvent event )
	{
		int push[]=new int[4];
		int rect[]=new int[4];
		int rect2[]=new int[4];
		if(tap_t.scene==5 && store.back_btn_frame==0 )
		{
			CGPoint pushPoint =CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			SmilePlants.pushPoint=pushPoint;
			push[0] = (int) pushPoint.x;
			push[1] = (int) pushPoint.y;
			push[2] = 5;
			push[3] = 5;
			
			if( store.alert_select == 1 || store.alert_select == 2 )
			{
				// Notices 1 and 2 have one centred 120-wide button; pressing it swaps in frame 1.
				rect[0] = (int) (m_sp.m_screenWidth / 2.f - 60);
				rect[1] = 115;
				rect[2] = 120;
				rect[3] = 30;
				
				if( m_sp.m_play_scene.checkCollision( push, rect ) && store.alert_btn1_on == 0 )
				{
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					store.alert_btn1_on = 1;

					store_img.alert_btn1 = EF_CreateFrame( 25, 1 );
					EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn1, 99 );

					EF_ReleaseFrame( store_img.alert_btn2 );
				}
			}
			else if( store.alert_select > 3 )
			{
				// Confirm dialogs split into two 100-wide halves that meet at the screen centre.
				// Each half lights its own button and reverts when the touch is outside.
				// alert_btn1_on and alert_btn2_on track the highlights, so frames are swapped only
				// when the state changes.
				rect[0] = (int) (m_sp.m_screenWidth / 2.f - 100);
				rect[1] = 115;
				rect[2] = 100;
				rect[3] = 30;

				rect2[0] = (int) (m_sp.m_screenWidth / 2.f);
				rect2[1] = 115;
				rect2[2] = 100;
				rect2[3] = 30;
				
				if( m_sp.m_play_scene.checkCollision( push, rect ) && store.alert_btn1_on == 0 )
				{
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1=null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2=null;
					
					store_img.alert_btn1=EF_CreateFrame(25, 3);
					EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn1,99);
			    	store_img.alert_btn2=EF_CreateFrame(25, 4);
					EF_SetPositionFrame( store_img.alert_btn2, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn2,99);
			    	store.alert_btn1_on=1;
				}
				else if( !m_sp.m_play_scene.checkCollision( push, rect ) && store.alert_btn1_on == 1 )
				{
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1=null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2=null;
					
					store_img.alert_btn1=EF_CreateFrame(25, 2);
					EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn1,99);
			    	store_img.alert_btn2=EF_CreateFrame(25, 4);
					EF_SetPositionFrame( store_img.alert_btn2, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn2,99);
			    	
			    	store.alert_btn1_on=0;
				}

				if( m_sp.m_play_scene.checkCollision( push, rect2 ) && store.alert_btn2_on == 0 )
				{
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1 = null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2 = null;
					
					store_img.alert_btn1 = EF_CreateFrame(25, 2);
					EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn1,99);
			    	store_img.alert_btn2 = EF_CreateFrame(25, 5);
					EF_SetPositionFrame( store_img.alert_btn2, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn2,99);

			    	store.alert_btn2_on = 1;
				}
				else if( !m_sp.m_play_scene.checkCollision( push, rect2 ) && store.alert_btn2_on == 1 )
				{
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1 = null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2 = null;
					
					store_img.alert_btn1 = EF_CreateFrame(25, 2);
					EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn1,99);
			    	store_img.alert_btn2 = EF_CreateFrame(25, 4);
					EF_SetPositionFrame( store_img.alert_btn2, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn2,99);
			    	
			    	store.alert_btn2_on = 0;
				}
			}

			if( store.alert_select == 0 )
			{
				// back button
				rect[0] = 0;
				rect[1] = 280;
				rect[2] = 40;
				rect[3] = 40;

				// A hit in this 40 by 40 area starts the back sequence that GameControl animates.
				if( m_sp.m_play_scene.checkCollision( push, rect ) )
				{
					store.back_btn_frame = 1;

					if( tap_t.sound == 0 )
					{
						m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Touch-up performs the action. With a notice open, it closes the notice on a hit or redraws
	 * it unpressed otherwise. With a confirm dialog open, it confirms, cancels or resets the
	 * highlights. With no dialog open, it hit-tests the coin and item tiles, which respond only
	 * once window_on is 1.
	 */
	public boolean ccTouchesEnded(MotionEvent event)
	{
		int push[]=new int[4];
		int rect[]=new int[4];
		int rect2[]=new int[4];
		if(tap_t.scene==5 && store.back_btn_frame==0 )
		{
			CGPoint pushPoint =CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			SmilePlants.pushPoint=pushPoint;
			push[0] = (int) pushPoint.x;
			push[1] = (int) pushPoint.y;
			push[2] = 5;
			push[3] = 5;
			if( store.alert_select == 2 )
			{
				rect[0] = (int) (m_sp.m_screenWidth / 2.f - 60);
				rect[1] = 115;
				rect[2] = 120;
				rect[3] = 30;
				
				if( m_sp.m_play_scene.checkCollision( push, rect ) )
				{
					EF_ReleaseFrame(store_img.alert_back);
					store_img.alert_back=null;
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1=null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2=null;
					store.alert_select = 0;
					
					if( tap_t.sound == 0 )
					{
						m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
					}
				}
				else
				{
					// Released outside the button: the notice is rebuilt with background 18 and an
					// unpressed button, and it stays open.
					store.alert_btn1_on = 0;

					EF_ReleaseFrame(store_img.alert_back);
					store_img.alert_back = null;
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1 = null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2 = null;
					store_img.alert_back = EF_CreateFrame(25,18);
					EF_SetPositionFrame( store_img.alert_back, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_back,99);
			    	
					store_img.alert_btn1 = EF_CreateFrame(25, 0);
					EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn1,99);
				}
			}
			else if( store.alert_select == 1 )
			{
				rect[0] = (int) (m_sp.m_screenWidth / 2.f - 60);
				rect[1] = 115;
				rect[2] = 120;
				rect[3] = 30;
				
				if( m_sp.m_play_scene.checkCollision( push, rect ) )
				{
					EF_ReleaseFrame(store_img.alert_back);
					store_img.alert_back=null;
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1=null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2=null;
					store.alert_select = 0;
					
					if( tap_t.sound == 0 )
					{
						m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
					}
				}
				else
				{
					// Same as the notice 2 case, but the notice is rebuilt with background 27.
					store.alert_btn1_on = 0;

					EF_ReleaseFrame(store_img.alert_back);
					store_img.alert_back = null;
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1 = null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2 = null;
					store_img.alert_back = EF_CreateFrame(25,27);
					EF_SetPositionFrame( store_img.alert_back, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_back,99);
			    	
					store_img.alert_btn1 = EF_CreateFrame(25, 0);
					EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
			    	EF_ReorderFrame(store_img.alert_btn1,99);
				}
			}
			else
			{

				// Confirm spans overWidth/2 + 130 to + 242 and cancel starts at + 240, so the two
				// overlap by 2 pixels; confirm is tested first and wins there.
				rect[0] = (int) (130 + m_sp.m_screenOverWidth / 2.f);
				rect[1] = 105;
				rect[2] = 112;
				rect[3] = 33;

				rect2[0] = (int) (240 + m_sp.m_screenOverWidth / 2.f);
				rect2[1] = 105;
				rect2[2] = 112;
				rect2[3] = 33;

				if( store.alert_select > 1 && m_sp.m_play_scene.checkCollision( push, rect ) )	// confirm
				{
					// Coin packs (alerts 8 to 12) go through the checks below to m_sp.purchase;
					// alerts 4 to 7 and 20 are handled in the else branch.
					if(store.alert_select>=8 && store.alert_select!=20)
					{
						// Status 33 closes the dialog and shows a fixed-text native notice instead
						// of buying.
						if(m_sp.tap_t.ixrorio_alert_status==33)
						{
							EF_ReleaseFrame(store_img.alert_back);
							store_img.alert_back = null;
							EF_ReleaseFrame(store_img.alert_btn1);
							store_img.alert_btn1 = null;
							EF_ReleaseFrame(store_img.alert_btn2);
							store_img.alert_btn2 = null;
							store.alert_btn1_on = 0;
							store.alert_btn2_on = 0;
							store.alert_select = 0;
							
			        		if( tap_t.sound == 0 )
			        		{
			        			m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
			        		}
			        		
			        		
			        		// An AlertDialog has to be built and shown on the Android UI thread,
			        		// hence runOnUiThread.
			        		m_sp.runOnUiThread( new Runnable(){

			        			@Override
			        			public void run()
			        			{
			        				AlertDialog.Builder alertView1;

			        				alertView1 = new AlertDialog.Builder( m_sp );
			        				alertView1.setTitle( "\uacf5\uc9c0" );
			        				alertView1.setMessage( "\ud55c\uac8c\uc784 \uc11c\ubc84 \uc810\uac80\uc911\uc785\ub2c8\ub2e4" );
			        				alertView1.setPositiveButton( "\ud655\uc778", null );
				        			alertView1.show();
			        			}});
			        		
			        		
							return false;
						}
						
						// When the user state is offline, the dialog closes and the login flow
						// starts; no purchase is made.
						if(m_sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState()==UserState.ConnectState.OFFLINE)
						{
							EF_ReleaseFrame(store_img.alert_back);
							store_img.alert_back = null;
							EF_ReleaseFrame(store_img.alert_btn1);
							store_img.alert_btn1 = null;
							EF_ReleaseFrame(store_img.alert_btn2);
							store_img.alert_btn2 = null;
							store.alert_btn1_on = 0;
							store.alert_btn2_on = 0;
							store.alert_select = 0;
							
							m_sp.m_plantsIxrorio.onLoginClick(null);
							
							return false;
						}
						
						// When isCracked reports true, the method returns without a purchase and
						// leaves the dialog as it is.
						if( m_sp.m_plantsIxrorio.mobileIxrorio.isCracked() )
					  	{
							return false;
					  	}
			        	
			        	// Each pack records its buy_money code, 1 to 5, in tap_t and passes the
			        	// matching purchaseId ordinal to m_sp.purchase. Alert 10, for example,
			        	// sets code 3 and buys coin1500.
			        	switch(store.alert_select)
						{
						case 8:
							FlurryAgent.logEvent("BTN BUY 100");
							tap_t.buy_money=1;
							m_sp.purchase(SmilePlants.purchaseId.coin100.ordinal());
							EF_ChangeScene(this);
							break;
						case 9:
							FlurryAgent.logEvent("BTN BUY 400");
							tap_t.buy_money=2;
							m_sp.purchase(SmilePlants.purchaseId.coin400.ordinal());
							EF_ChangeScene(this);
							break;
						case 10:
							FlurryAgent.logEvent("BTN BUY 1500");
							tap_t.buy_money=3;
							m_sp.purchase(SmilePlants.purchaseId.coin1500.ordinal());
							EF_ChangeScene(this);
							break;
						case 11:
							FlurryAgent.logEvent("BTN BUY 5000");
							tap_t.buy_money=4;
							m_sp.purchase(SmilePlants.purchaseId.coin5000.ordinal());
							EF_ChangeScene(this);
							break;
						case 12:
							FlurryAgent.logEvent("BTN BUY 20000");
							tap_t.buy_money=5;
							m_sp.purchase(SmilePlants.purchaseId.coin20000.ordinal());
							EF_ChangeScene(this);
							break;
						default:
							break;
						}
			        	
			        	store.alert_select=0;
			        	
			        	if( tap_t.sound == 0 )
			        	{
			        		m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
			        	}
					}
			
					else
					{
						// Reloads the ownership flags before acting on an item.
						m_sp.m_garden_scene.Data_Load("item_check.sav", tap_t.item_check);
						if(store.alert_select==4)
						{
							// The recharge costs item_money_num[0], which is 100. If money is
							// short, the dialog turns into notice 1 with background 27, and the
							// method returns before the dialog frames below are released.
							if(item_money_num[store.alert_select-4]>m_sp.m_play_scene.get_m())
							{
								store.alert_select=1;
								store.alert_btn1_on = 0;

								EF_ReleaseFrame( store_img.alert_back );
								store_img.alert_back = null;
								EF_ReleaseFrame( store_img.alert_btn1 );
								store_img.alert_btn1 = null;
								EF_ReleaseFrame( store_img.alert_btn2 );
								store_img.alert_btn2 = null;
								store_img.alert_back = EF_CreateFrame( 25, 27 );
								EF_SetPositionFrame( store_img.alert_back, ccp1( m_sp.m_screenWidth / 2, 175 ) );
								EF_ReorderFrame( store_img.alert_back, 99 );

								store_img.alert_btn1 = EF_CreateFrame( 25, 0 );
								EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
								EF_ReorderFrame( store_img.alert_btn1, 99 );

								if( tap_t.sound == 0 )
								{
									Plants_Sound.sharedSound( m_sp ).PlayEffect( R.raw.effect_btn_click );
								}

								return false;
							}
							else
							{
								// The price is paid from in-game money by inserting its negative,
								// then three recharges are added to the saved count; a stored 2,
								// for example, becomes 5. alert_select goes to 0, so the next
								// block is skipped.
								m_sp.m_play_scene.Insert_Money( item_money_num[store.alert_select - 4] * - 1 );
								FlurryAgent.logEvent( "BUY ITEM RECHARGE" );
								item_save.recharge = m_sp.m_garden_scene.Data_Load( "recharge.sav", item_save.recharge );
								item_save.recharge += 3;
								m_sp.m_garden_scene.Data_Save( "recharge.sav", item_save.recharge );
								EF_ChangeScene( this );
								store.alert_select = 0;
								if( tap_t.sound == 0 )
									m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
							}
						}

						// Items 5, 6 and 7 and the bug item 20 are bought through m_sp.purchase
						// with their purchaseId ordinals.
						if(store.alert_select>4)
						{
							if( store.alert_select == 5 )
							{
								m_sp.purchase(SmilePlants.purchaseId.bonesbox.ordinal());
							}

							if( store.alert_select == 6 )
							{
								m_sp.purchase(SmilePlants.purchaseId.pluscoin.ordinal());
							}

							if( store.alert_select == 7 )
							{
								m_sp.purchase(SmilePlants.purchaseId.timeplus.ordinal());
							}

							if( store.alert_select == 20 )
							{
								m_sp.purchase(SmilePlants.purchaseId.bugout.ordinal());
							}
							store.alert_select = 0;
						}
					}
					// Confirm paths that did not return above close the dialog frames here.
					EF_ReleaseFrame( store_img.alert_back );
					store_img.alert_back = null;
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					EF_ReleaseFrame( store_img.alert_btn2 );
					store_img.alert_btn2 = null;
				}
				else if( store.alert_select > 1 && m_sp.m_play_scene.checkCollision( push, rect2 ) )	// cancel
				{
					EF_ReleaseFrame(store_img.alert_back);
					store_img.alert_back=null;
					EF_ReleaseFrame(store_img.alert_btn1);
					store_img.alert_btn1=null;
					EF_ReleaseFrame(store_img.alert_btn2);
					store_img.alert_btn2=null;
					store.alert_select=0;
					store.alert_btn1_on=0;
					store.alert_btn2_on=0;
					
					if( tap_t.sound == 0 )
					{
						m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
					}
				}
				else
				{
					// A release on neither button leaves the dialog open but clears both
					// highlights.
					if( store.alert_select > 1 )// over disappear
					{
						EF_ReleaseFrame(store_img.alert_btn1);
						store_img.alert_btn1=null;
						EF_ReleaseFrame(store_img.alert_btn2);
						store_img.alert_btn2=null;
						
						store_img.alert_btn1=EF_CreateFrame(25, 2);
						EF_SetPositionFrame( store_img.alert_btn1, ccp1(m_sp.m_screenWidth/2, 175) );
				    	EF_ReorderFrame(store_img.alert_btn1,99);
						store_img.alert_btn2=EF_CreateFrame(25, 4);
						EF_SetPositionFrame( store_img.alert_btn2, ccp1(m_sp.m_screenWidth/2, 175) );
				    	EF_ReorderFrame(store_img.alert_btn2,99);
				    	
						store.alert_btn1_on=0;
						store.alert_btn2_on=0;
					}

					if( store.alert_select == 0 )
					{
						int seed_num = 0;
						// Marks insert_seed for each non-zero entry among the first 10 seed slots,
						// using the entry minus 1 as the index; tap_t.seed must hold at least 10
						// entries.
						for( int i = 0; i < 10; i++ )
						{
							if( tap_t.seed[i] != 0 )
							{
								tap_t.insert_seed[tap_t.seed[i] - 1] = 1;
								seed_num++;
							}
						}

						// coin packs
						for( int i = 0; i < 5; i++ )
						{
							// Five coin tiles, 80 apart, starting at overWidth/2 + 26; each is 78
							// by 107 at y 166, and tile i opens alert 8 + i.
							rect[0] = (int) (i * 80 + 26 + m_sp.m_screenOverWidth / 2.f);
							rect[1] = 166;
							rect[2] = 78;
							rect[3] = 107;
							if(m_sp.m_play_scene.checkCollision( push, rect ) && store.window_on==1 )
								Make_Alert(8+i);
						}
						// items
						for( int i = 0; i < 5; i++ )
						{
							// Five item tiles, 82 apart, starting at overWidth/2 + 35; each is 80
							// by 107 at y 40.
							rect[0] = (int) (i * 82 + 35 + m_sp.m_screenOverWidth / 2.f);
							rect[1] = 40;
							rect[2] = 80;
							rect[3] = 107;
							if(m_sp.m_play_scene.checkCollision( push, rect ) && store.window_on==1 )
							{
								// slots 3 and 4 are shown in swapped order
								int item_num = i;
								if( item_num == 4 )
									item_num = 3;
								else if( item_num == 3 )
									item_num = 4;
								
								// Slots 1, 2 and 4 map to item_num 1, 2 and 3 and check
								// item_check[item_num - 1], the same flag Make_Alert reads as
								// item_check[num - 5]. Slot 4, for example, checks item_check[2]
								// and opens alert 7. An owned item shows notice 2 with background
								// 18 instead.
								if( i != 3 && i > 0 )
								{
									if( tap_t.item_check[item_num - 1] != 0 )
									{
										store.alert_select = 2;
										store.alert_btn1_on = 0;

										EF_ReleaseFrame( store_img.alert_back );
										store_img.alert_back = null;
										EF_ReleaseFrame( store_img.alert_btn1 );
										store_img.alert_btn1 = null;
										EF_ReleaseFrame( store_img.alert_btn2 );
										store_img.alert_btn2 = null;
										store_img.alert_back = EF_CreateFrame( 25, 18 );
										EF_SetPositionFrame( store_img.alert_back, ccp1( m_sp.m_screenWidth / 2, 175 ) );
										EF_ReorderFrame( store_img.alert_back, 99 );

										store_img.alert_btn1 = EF_CreateFrame( 25, 0 );
										EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
										EF_ReorderFrame( store_img.alert_btn1, 99 );

										if( tap_t.sound == 0 )
										{
											m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
										}
									}
									else
									{
										Make_Alert( item_num + 4 );
									}
								}
								else if( i == 3 )
								{
									// Slot 3 uses its own item_no_bug flag and opens alert 20 when
									// that flag is clear.
									if( tap_t.item_no_bug != 0 )
									{
										store.alert_select = 2;
										store.alert_btn1_on = 0;

										EF_ReleaseFrame( store_img.alert_back );
										store_img.alert_back = null;
										EF_ReleaseFrame( store_img.alert_btn1 );
										store_img.alert_btn1 = null;
										EF_ReleaseFrame( store_img.alert_btn2 );
										store_img.alert_btn2 = null;
										store_img.alert_back = EF_CreateFrame( 25, 18 );
										EF_SetPositionFrame( store_img.alert_back, ccp1( m_sp.m_screenWidth / 2, 175 ) );
										EF_ReorderFrame( store_img.alert_back, 99 );

										store_img.alert_btn1 = EF_CreateFrame( 25, 0 );
										EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
										EF_ReorderFrame( store_img.alert_btn1, 99 );

										if( tap_t.sound == 0 )
										{
											m_sp.m_plants_sound.PlayEffect( R.raw.effect_btn_click );
										}
									}
									else
									{
										Make_Alert( 20 );
									}
								}
								else
								{
									// Slot 0 opens alert 4, the recharge purchase, with no
									// ownership check.
									Make_Alert( item_num + 4 );
								}
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Keeps the button highlights in step with a dragging finger, using the same change-only flags
	 * as ccTouchesBegan. Unlike the other two handlers, it does not wait for back_btn_frame to be
	 * 0. Sliding off the notice button restores frame 0.
	 */
	public boolean ccTouchesMoved( MotionEvent event )
	{
		int push[]=new int[4];
		int rect[]=new int[4];
		int rect2[]=new int[4];
		
		if(tap_t.scene==5 )
		{
			CGPoint pushPoint =CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			SmilePlants.pushPoint=pushPoint;
			push[0] = (int) pushPoint.x;
			push[1] = (int) pushPoint.y;
			push[2] = 5;
			push[3] = 5;
			
			if( store.alert_select == 1 || store.alert_select == 2 )
			{
				rect[0] = (int) (m_sp.m_screenWidth / 2.f - 60);
				rect[1] = 115;
				rect[2] = 120;
				rect[3] = 30;

				if( m_sp.m_play_scene.checkCollision( push, rect ) && store.alert_btn1_on == 0 )
				{
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					store.alert_btn1_on = 1;

					store_img.alert_btn1 = EF_CreateFrame( 25, 1 );
					EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn1, 99 );

					EF_ReleaseFrame( store_img.alert_btn2 );
				}
				else if( !m_sp.m_play_scene.checkCollision( push, rect ) && store.alert_btn1_on == 1 )
				{
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					store.alert_btn1_on = 0;

					store_img.alert_btn1 = EF_CreateFrame( 25, 0 );
					EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn1, 99 );

					EF_ReleaseFrame( store_img.alert_btn2 );
				}
			}
			else if( store.alert_select > 3 )
			{
				// The confirm and cancel areas here match the ones ccTouchesEnded acts on.
				rect[0] = (int) (130 + m_sp.m_screenOverWidth / 2.f);
				rect[1] = 105;
				rect[2] = 112;
				rect[3] = 33;

				rect2[0] = (int) (240 + m_sp.m_screenOverWidth / 2.f);
				rect2[1] = 105;
				rect2[2] = 112;
				rect2[3] = 33;
				
				if( m_sp.m_play_scene.checkCollision( push, rect ) && store.alert_btn1_on == 0 )
				{
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					EF_ReleaseFrame( store_img.alert_btn2 );
					store_img.alert_btn2 = null;

					store_img.alert_btn1 = EF_CreateFrame( 25, 3 );
					EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn1, 99 );

					store_img.alert_btn2 = EF_CreateFrame( 25, 4 );
					EF_SetPositionFrame( store_img.alert_btn2, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn2, 99 );

					store.alert_btn1_on = 1;
				}
				else if( !m_sp.m_play_scene.checkCollision( push, rect ) && store.alert_btn1_on == 1 )
				{
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					EF_ReleaseFrame( store_img.alert_btn2 );
					store_img.alert_btn2 = null;

					store_img.alert_btn1 = EF_CreateFrame( 25, 2 );
					EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn1, 99 );

					store_img.alert_btn2 = EF_CreateFrame( 25, 4 );
					EF_SetPositionFrame( store_img.alert_btn2, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn2, 99 );

					store.alert_btn1_on = 0;
				}

				if( m_sp.m_play_scene.checkCollision( push, rect2 ) && store.alert_btn2_on == 0 )
				{
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					EF_ReleaseFrame( store_img.alert_btn2 );
					store_img.alert_btn2 = null;

					store_img.alert_btn1 = EF_CreateFrame( 25, 2 );
					EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn1, 99 );

					store_img.alert_btn2 = EF_CreateFrame( 25, 5 );
					EF_SetPositionFrame( store_img.alert_btn2, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn2, 99 );

					store.alert_btn2_on = 1;
				}
				else if( !m_sp.m_play_scene.checkCollision( push, rect2 ) && store.alert_btn2_on == 1 )
				{
					EF_ReleaseFrame( store_img.alert_btn1 );
					store_img.alert_btn1 = null;
					EF_ReleaseFrame( store_img.alert_btn2 );
					store_img.alert_btn2 = null;

					store_img.alert_btn1 = EF_CreateFrame( 25, 2 );
					EF_SetPositionFrame( store_img.alert_btn1, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn1, 99 );

					store_img.alert_btn2 = EF_CreateFrame( 25, 4 );
					EF_SetPositionFrame( store_img.alert_btn2, ccp1( m_sp.m_screenWidth / 2, 175 ) );
					EF_ReorderFrame( store_img.alert_btn2, 99 );

					store.alert_btn2_on = 0;
				}
			}
		}
		return false;
	}
	
	public void accelerometer()
	{
		
	}
	
	/**
	 * Stops the timer before anything is released, so no later GameControl tick reaches the
	 * released frames. It then releases every frame and removes every label, nulling each field,
	 * so the null checks in init and GameControl see them as gone. scene() calls this before init.
	 */
	public void dealloc()
	{
		unschedule("GameControl");
		
		EF_ReleaseFrame(store_img.window_obj);
		store_img.window_obj=null;
		
		EF_ReleaseFrame(store_img.ipad_wood);
		store_img.ipad_wood=null;
		
		EF_ReleaseFrame(store_img.alert_back);
		store_img.alert_back=null;
		EF_ReleaseFrame(store_img.alert_btn1);
		store_img.alert_btn1=null;
		EF_ReleaseFrame(store_img.alert_btn2);
		store_img.alert_btn2=null;
		
		EF_ReleaseFrame(store_img.window_top);
		store_img.window_top=null;
	    EF_ReleaseFrame(store_img.window_frame);
	    store_img.window_frame=null;
	    EF_ReleaseFrame(store_img.window_wood);
	    store_img.window_wood=null;
	    EF_ReleaseFrame(store_img.window);
	    store_img.window=null;
	    EF_ReleaseFrame(store_img.back_btn);
	    store_img.back_btn=null;
	    EF_ReleaseFrame(store_img.menu_btn);
	    store_img.menu_btn=null;
	    EF_ReleaseFrame(store_img.garden_btn);
	    store_img.garden_btn=null;
	    EF_ReleaseFrame(store_img.window_main);
	    store_img.window_main=null;

		// The loops walk the full array lengths, 4 and 20, although only some slots are ever
		// filled.
		for(int i=0;i<4;i++)
		{
			EF_ReleaseFrame(store_img.seed[i]);
			store_img.seed[i]=null;
			EF_ReleaseFrame(store_img.plant[i]);
			store_img.plant[i]=null;
			EF_ReleaseFrame(store_img.etc[i]);
			store_img.etc[i]=null;

			removeChild( store_img.seed_num[i], true );
			store_img.seed_num[i]=null;
			removeChild( store_img.plant_num[i], true );
			store_img.plant_num[i]=null;
			removeChild( store_img.etc_num[i], true );
			store_img.etc_num[i]=null;
		}
		for(int i=0;i<20;i++)
		{
			EF_ReleaseFrame(store_img.menu[i]);
			store_img.menu[i]=null;
		}
		EF_ReleaseFrame(store_img.money_icon);
		store_img.money_icon=null;
		removeChild( store_img.money, true );
		store_img.money=null;
		
		DelAll();
		
		m_sp.m_plants_util.heapMemoryLog();
	}
}
