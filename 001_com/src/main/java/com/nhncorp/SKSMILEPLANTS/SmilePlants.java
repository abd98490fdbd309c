/*
 * Hosts the game as an Android activity that places a cocos2d GL surface on screen, sizes a
 * 320-unit-high virtual screen to the display's aspect ratio, builds the game scenes and starts
 * the logo scene. It also keeps in-app purchase tables and applies rewards. onCreate stores the
 * static instance, builds the menu, play, garden and logo scenes, and fills the store and purchase
 * maps. init() loads the sprite sheets and then calls CreateClass(), which creates the store,
 * title, new-garden and garden-select scenes. purchaseReward needs m_store_scene, so the coin
 * rewards rely on init() having run first. Lifecycle events are passed on to the sound object, the
 * play scene and the GameSampleActivity helper.
 */
package com.nhncorp.SKSMILEPLANTS;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prinedex.Game.Plants_Garden_Scene;
import com.prinedex.Game.Plants_Gardenselect_Scene;
import com.prinedex.Game.Plants_Logo_Scene;
import com.prinedex.Game.Plants_Menu_Scene;
import com.prinedex.Game.Plants_Newgarden_Scene;
import com.prinedex.Game.Plants_Play_Scene;
import com.prinedex.Game.Plants_Store_Scene;
import com.prinedex.Game.Plants_Title_Scene;
import com.prinedex.config.Plants_FileIO;
import com.prinedex.config.Plants_Sound;
import com.prinedex.config.Plants_Util;
import com.prinedex.engine.EF_Context;
import com.prinedex.engine.EF_Graphics;
import com.prinedex.gree.GreeStart;
import com.flurry.android.FlurryAgent;
import com.ixrorio.hsp.payment.constant.StoreId;
import com.kt.olleh.inapp.KTInAppActivity;
import com.nhn.ixrorio.GameDataConstants;
import com.nhn.ixrorio.GameSampleActivity;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

import net.talveren.asdk.api.ui.StatusBar;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

public class SmilePlants extends KTInAppActivity {
	
	public static final String NETWORK="HSP";
	/**
	 * Market code used as the key into m_storeIdMap and appended to the version string; "KG" is
	 * the same value as GOOGLEPLAY, so it resolves to StoreId.GOOGLE_CHECKOUT.
	 */
	public static final String STORE="KG";
	public static final boolean CHEAT = false;
	public static final String MD = "MD";
	public static final String SD = "SD";
	public static final String GREE="GREE";
	public static final String HSP = "HSP";
	public static final String NSTORE = "KN";
	public static final String TSTORE = "KS";
	public static final String GOOGLEPLAY = "KG";
	public static final String OLLEHSTORE = "KT";
	public static final String OZSTORE = "KL";
	public static final String KOREA_REAL = "KOREA_Real";
	public static final String KOREA_ALPHA = "KOREA_Alpha";
	public static final String GOOGLEPLAY_PRINEDEX = "EG";
	public static final boolean PRINEDEX = false;
	public static final boolean FAST_CHEAT_VERSION = false;
	public static final boolean IXRORIO = true;
	public static final String SERVICE_STAGE = KOREA_REAL;
	public static final boolean PURCHASE_REAL = true;
	public static final boolean HSP_CGP = true;
	public static final int BEANS_GARDEN = 4;
	/**
	 * Static handle to the running activity, assigned at the start of onCreate and returned by
	 * getInstans().
	 */
	public static SmilePlants m_smilePlants;
	/**
	 * Set in onCreate from exact device model matches; every model in the lowest-heap list is also
	 * in the low-heap list, so DEVICE_LOWEST_HEAP being true implies DEVICE_LOW_HEAP is true.
	 */
	public static boolean DEVICE_LOW_HEAP = false;
	public static boolean DEVICE_LOWEST_HEAP = false;
	public ActivityManager AM;
	public GreeStart m_greeStart;
	public static String VERSION = "1.1";
	public static String DEFINITION = "MD";
	public Semaphore m_semaphore = new Semaphore(1);
	public Plants_Logo_Scene m_logo_scene;
	public Plants_Title_Scene m_title_scene;
	public Plants_Menu_Scene m_menu_scene;
	public Plants_Store_Scene m_store_scene;
	public Plants_Newgarden_Scene m_newgarden_scene;
	public Plants_Gardenselect_Scene m_gardenselect_scene;
	public Plants_Garden_Scene m_garden_scene;
	public Plants_Util m_plants_util;
	public Plants_FileIO m_plants_fileIO;
	public Plants_Sound m_plants_sound;
	public Plants_Play_Scene m_play_scene;
	public Plants_Menu_Scene.t_ptap tap_t;
	public Plants_Play_Scene.t_lcd lcd;
	public GameSampleActivity m_plantsIxrorio;

	public static CGPoint pushPoint = CGPoint.ccp(0,0);
	
	int m_disPlayHeight;
	int m_displayWidht;
	/**
	 * Virtual screen size handed to CCDirector; the height is fixed at 320 and the width grows
	 * with the display's aspect ratio.
	 */
	public float m_screenWidth;
	public float m_screenHeight; 
	/**
	 * Extra virtual width and height beyond the 480x320 design area; the height part is always 0
	 * because m_screenHeight is fixed at 320.
	 */
	public float m_screenOverWidth;
	public float m_screenOverHeight;
	public float m_screenOverScaleX;
	public float m_screenOverScaleY;
	public int touchTremor = 0;
	/**
	 * Maps a market code to the payment StoreId; read once in onCreate to set
	 * GameDataConstants.STORE_ID.
	 */
	HashMap<String, StoreId> m_storeIdMap = new HashMap<String, StoreId>();
	/**
	 * Forward table from purchaseId ordinal to product id string, with m_purchaseIdMapRe as its
	 * exact inverse; both are filled only by initPurchase().
	 */
	HashMap<Integer, String> m_purchaseIdMap = new HashMap<Integer, String>();
	public HashMap<String, Integer> m_purchaseIdMapRe = new HashMap<String, Integer>();
	public HashMap<String, String> flurryMap = new HashMap<String, String>();
	public ProgressDialog progressDialog;
	
	CCTexture2D texture_default;
	public SmilePlantsKt m_smilePlantsKt;
	public SmilePlantsLgt m_smilePlantsLgt;
	public StatusBar m_statusBar;
	public View m_view;
	/**
	 * Products for sale; an ordinal is the integer key used by purchase(int) and by the reverse
	 * lookup in purchaseReward.
	 */
	public static enum purchaseId{
		coin100, coin400, coin1500, coin5000, coin20000,
		buynow, vegetable, fruit, special, beanstalk,
		bonesbox, pluscoin, bugout, timeplus
	};
	CCGLSurfaceView m_smilePlantsView;
	MyPhoneStateListener phoneListener;
	/**
	 * Builds the window, GL view, virtual screen and scenes in a fixed order, then registers the
	 * call-state listener, starts the payment helper and opens an analytics session.
	 */
	@Override public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Assigned before any scene is constructed, so getInstans() returns this activity from
		// then on.
		m_smilePlants = this;
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags( 
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN   );
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
		);
		

		// The GL surface becomes the whole content view and is attached to the shared director
		// before the screen size is set and the first scene is run.
		m_smilePlantsView = new CCGLSurfaceView(this);
		setContentView(m_smilePlantsView);
		AM = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
		CCDirector.sharedDirector().attachInView(m_smilePlantsView);
		

		
		// maxMemory() is in bytes, so dividing by 1024 gives KB; a 32 MB heap gives 32768, which
		// is below 40000 and selects MD, while a 64 MB heap gives 65536 and selects SD.
		if(Runtime.getRuntime().maxMemory()/1024<40000)
		{
			DEFINITION = MD;
		}
		else
		{
			DEFINITION = SD;
		}

		// Widen the 480x320 design space to match the display's aspect ratio
		float AP_scaleX = (float)320 * (float)(this.getWindowManager().getDefaultDisplay().getWidth())/(float)(480 * this.getWindowManager().getDefaultDisplay().getHeight());
		
		m_displayWidht = this.getWindowManager().getDefaultDisplay().getWidth();
		m_disPlayHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		// Example with an 800x480 display: AP_scaleX = 320*800/(480*480) = 256000/230400 ≈ 1.111,
		// so m_screenWidth ≈ 533.3 and m_screenOverWidth ≈ 53.3.
		m_screenWidth = (float)(480)*(float)AP_scaleX;
		m_screenHeight = (float)320;
		
		m_screenOverWidth = m_screenWidth - 480;
		m_screenOverHeight = m_screenHeight - 320;
		
		m_screenOverScaleX = AP_scaleX;
		m_screenOverScaleY = 1;
		
		// The director receives the virtual size rather than the pixel size, so scenes lay out in
		// the 320-high coordinate space.
		CCDirector.sharedDirector().setScreenSize(m_screenWidth, m_screenHeight);
		CCDirector.sharedDirector().setDeviceOrientation(1);
		CCDirector.sharedDirector().setAnimationInterval(1/60.0f);
		
		// The engine context is set before any scene object is created below.
		EF_Context.EF_SetContext(this);

		// The maps must be filled before the next lines, because STORE_ID is looked up in
		// m_storeIdMap; with "KG" the version string becomes "1.1.KG".
		initPurchase();
		
		GameDataConstants.VERSION = VERSION +"."+STORE;
		GameDataConstants.MARKET_INFO = STORE;
		GameDataConstants.STORE_ID = m_storeIdMap.get(STORE);
		
		m_menu_scene = new Plants_Menu_Scene(this);
		// tap_t and lcd are aliases of fields inside the menu and play scenes; CreateClass()
		// rebinds them whenever those scenes change.
		tap_t = m_menu_scene.tap_t;
		
		m_play_scene = new Plants_Play_Scene(this);
		lcd = m_play_scene.lcd;
		
		m_plants_fileIO = Plants_FileIO.sharedSound(this);
		
		m_garden_scene = new Plants_Garden_Scene(this);
		
		m_logo_scene = new Plants_Logo_Scene(this);
		// The logo scene is the first one the director runs; the other scenes are created later by
		// CreateClass().
		CCDirector.sharedDirector().runWithScene(m_logo_scene.scene());
		
		phoneListener=new MyPhoneStateListener();
		TelephonyManager telephonyManager =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		// The listener receives call-state changes until onDestroy unregisters it with
		// LISTEN_NONE.
		telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
		if(IXRORIO)
		{
			m_plantsIxrorio = GameSampleActivity.getInstance(this);
			m_plantsIxrorio.onCreate();
		}
		
		// These flags are set after the scenes above have been constructed, so those constructors
		// still see the flags' earlier values.
		if(isDeviceLowHeap())
			DEVICE_LOW_HEAP = true;
		if(isDeviceLowestHeap())
			DEVICE_LOWEST_HEAP = true;
    	
		FlurryAgent.setReportLocation(false);
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		
		System.gc();
	}

	/**
	 * Loads 48 sprite sheets into engine slots 0 to 47, where the slot number is the index the
	 * engine stores each sheet under. Slots 15 and 18 load the same resource name. It then calls
	 * CreateClass() to build the remaining scenes.
	 */
	public void init() {
		
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 0, "puzzle_img");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 1, "puzzle_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 2, "puzzle_ani_img");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 3, "puzzle_1_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 4, "puzzle_2_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 5, "puzzle_3_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 6, "puzzle_garden");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 7, "puzzle_4_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 8, "puzzle_sunflower_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 9, "puzzle_apple_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 10, "puzzle_mushroom_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 11, "puzzle_garden_plants");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 12, "puzzle_gardenselect_img");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 13, "puzzle_store_img");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 14, "puzzle_menu");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 15, "puzzle_mainmenu");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 16, "puzzle_watermelon_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 17, "puzzle_pumpkin_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 18, "puzzle_mainmenu");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 19, "puzzle_whiteflower_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 20, "puzzle_garden_make");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 21, "puzzle_garden_friend");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 22, "puzzle_newgarden");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 23, "puzzle_newgarden_plants");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 24, "puzzle_tutorial");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 25, "puzzle_popup");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 26, "puzzle_newgarden_plants_1");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 27, "puzzle_newgarden_friends");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 28, "puzzle_newgarden_plants_2");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 29, "puzzle_eggplant_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 30, "puzzle_newgarden_plants_3");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 31, "puzzle_strawberry_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 32, "puzzle_newgarden_beanstalk");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 33, "puzzle_newgarden_menu");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 34, "puzzle_newgarden_plants_test");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 35, "puzzle_newgarden_ranking");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 36, "puzzle_butterfly_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 37, "puzzle_fantasymushroom_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 38, "puzzle_cake_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 39, "puzzle_newgarden_plants_5");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 40, "puzzle_newgarden_plants_4");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 41, "puzzle_rose_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 42, "puzzle_cabbage_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 43, "puzzle_pineapple_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 44, "puzzle_newgarden_plants_6");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 45, "puzzle_newgarden_special");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 46, "puzzle_fairyflower_pimg");
		EF_Graphics.EF_GetGraphics().EF_LoadSprite(this.getApplicationContext(), 47, "puzzle_newgarden_plants_7");
		
       	CreateClass();
	}
	
	public String getPurchaseId(){
		return m_purchaseId;
	}
	private String m_purchaseId;
	/**
	 * Stores the product id for the given ordinal so getPurchaseId() can report it, then starts
	 * the purchase through the payment helper created in onCreate; an ordinal missing from the map
	 * gives a null id.
	 */
	public boolean purchase(int purchaseNum){
		m_purchaseId = getPerchaseId(purchaseNum);
		return m_plantsIxrorio.mhgPayment.purchase(this, m_purchaseId);
	}
	public String getPerchaseId(int i){
		return m_purchaseIdMap.get(i);
	}
	/**
	 * Fills the market table and both product tables. NSTORE and GOOGLEPLAY both map to
	 * GOOGLE_CHECKOUT. The product numbering does not follow enum order: special is "kg.smile14"
	 * and beanstalk is "kg.smile9".
	 */
	public void initPurchase(){
		m_storeIdMap.put( TSTORE, StoreId.KOREA_T_STORE  );
		m_storeIdMap.put( GOOGLEPLAY, StoreId.GOOGLE_CHECKOUT );
		m_storeIdMap.put( NSTORE, StoreId.GOOGLE_CHECKOUT );
		m_storeIdMap.put( OLLEHSTORE, StoreId.KOREA_OLLEH_MARKET);
		m_storeIdMap.put( OZSTORE, StoreId.KOREA_OZ_STORE);
		
		m_purchaseIdMap.put(purchaseId.coin100.ordinal(), "kg.smile1");
		m_purchaseIdMap.put(purchaseId.coin400.ordinal(), "kg.smile2");
		m_purchaseIdMap.put(purchaseId.coin1500.ordinal(), "kg.smile3");
		m_purchaseIdMap.put(purchaseId.coin5000.ordinal(), "kg.smile4");
		m_purchaseIdMap.put(purchaseId.coin20000.ordinal(), "kg.smile5");
		
		m_purchaseIdMap.put(purchaseId.buynow.ordinal(), "kg.smile6");
		m_purchaseIdMap.put(purchaseId.vegetable.ordinal(), "kg.smile7");
		m_purchaseIdMap.put(purchaseId.fruit.ordinal(), "kg.smile8");
		m_purchaseIdMap.put(purchaseId.beanstalk.ordinal(), "kg.smile9");
		m_purchaseIdMap.put(purchaseId.special.ordinal(), "kg.smile14");
		
		m_purchaseIdMap.put(purchaseId.bonesbox.ordinal(), "kg.smile10");
		m_purchaseIdMap.put(purchaseId.pluscoin.ordinal(), "kg.smile11");
		m_purchaseIdMap.put(purchaseId.bugout.ordinal(), "kg.smile12");
		m_purchaseIdMap.put(purchaseId.timeplus.ordinal(), "kg.smile13");
		
		
		
		// The reverse table must mirror the forward entries exactly; an id missing here makes
		// purchaseReward return false and grant nothing.
		m_purchaseIdMapRe.put("kg.smile1", purchaseId.coin100.ordinal());
		m_purchaseIdMapRe.put("kg.smile2", purchaseId.coin400.ordinal());
		m_purchaseIdMapRe.put("kg.smile3", purchaseId.coin1500.ordinal());
		m_purchaseIdMapRe.put("kg.smile4", purchaseId.coin5000.ordinal());
		m_purchaseIdMapRe.put("kg.smile5", purchaseId.coin20000.ordinal());

		m_purchaseIdMapRe.put("kg.smile6", purchaseId.buynow.ordinal());
		m_purchaseIdMapRe.put("kg.smile7", purchaseId.vegetable.ordinal());
		m_purchaseIdMapRe.put("kg.smile8", purchaseId.fruit.ordinal());
		m_purchaseIdMapRe.put("kg.smile9", purchaseId.beanstalk.ordinal());
		m_purchaseIdMapRe.put("kg.smile14", purchaseId.special.ordinal());
		
		
		m_purchaseIdMapRe.put("kg.smile10", purchaseId.bonesbox.ordinal());
		m_purchaseIdMapRe.put("kg.smile11", purchaseId.pluscoin.ordinal());
		m_purchaseIdMapRe.put("kg.smile12", purchaseId.bugout.ordinal());
		m_purchaseIdMapRe.put("kg.smile13", purchaseId.timeplus.ordinal());
		
	}

	/**
	 * Resolves a product id string to its enum ordinal through the reverse map and applies the
	 * matching reward. Every id in the map has a branch and returns true. An unknown id returns
	 * false and changes nothing.
	 */
	public boolean purchaseReward(String itemID) {
		Integer _reward = m_purchaseIdMapRe.get(itemID);
		if(_reward != null){
	        int seq = _reward;
			
	        // Coin packs pass their tier 1 to 5 to the store scene; buynow passes 1, the same tier
	        // as coin100. These calls need m_store_scene, which stays null until CreateClass() has
	        // run.
	        if( seq == purchaseId.coin100.ordinal() ){
	        	m_store_scene.Buy_Ok(1);
	        }else if( seq == purchaseId.coin400.ordinal()){
	        	m_store_scene.Buy_Ok(2);
	        }else if( seq == purchaseId.coin1500.ordinal()){
	        	m_store_scene.Buy_Ok(3);
	        }else if( seq == purchaseId.coin5000.ordinal()){
	        	m_store_scene.Buy_Ok(4);
	        }else if( seq == purchaseId.coin20000.ordinal()){
	        	m_store_scene.Buy_Ok(5);
	        }else if( seq == purchaseId.buynow.ordinal()){
	        	m_store_scene.Buy_Ok(1);
	        }else if( seq == purchaseId.vegetable.ordinal()){
	        	FlurryAgent.logEvent("BUY GARDEN_2");
	        	// Garden unlocks log an analytics event and open a garden slot: vegetable opens 1,
	        	// fruit 2, beanstalk 3 and special 4.
	        	m_menu_scene.Open_Bontu(1);
	        }else if( seq == purchaseId.fruit.ordinal()){
	        	FlurryAgent.logEvent("BUY GARDEN_3");
	        	m_menu_scene.Open_Bontu(2);
	        }else if( seq == purchaseId.special.ordinal()){
	        	FlurryAgent.logEvent("BUY GARDEN_4");
	        	m_menu_scene.Open_Bontu(4);
	        }else if( seq == purchaseId.beanstalk.ordinal()){
	        	FlurryAgent.logEvent("BUY GARDEN_BEANS");
	        	m_menu_scene.Open_Bontu(3);
	        }else if( seq == purchaseId.bonesbox.ordinal()){
	        	FlurryAgent.logEvent("BUY ITEM 1");
	        	// Item flags are read from item_check.sav into tap_t.item_check, one slot is set
	        	// to 1 (bonesbox slot 0, pluscoin slot 1, timeplus slot 2), and the array is
	        	// written back.
	        	m_garden_scene.Data_Load("item_check.sav", tap_t.item_check);
	        	tap_t.item_check[0] = 1;
	        	m_garden_scene.Data_Save("item_check.sav", tap_t.item_check);
	        }else if( seq == purchaseId.pluscoin.ordinal()){
	        	FlurryAgent.logEvent("BUY ITEM 2");
	        	m_garden_scene.Data_Load("item_check.sav", tap_t.item_check);
	        	tap_t.item_check[1] = 1;
	        	m_garden_scene.Data_Save("item_check.sav", tap_t.item_check);
	        }else if( seq == purchaseId.bugout.ordinal()){
	        	FlurryAgent.logEvent("BUY ITEM NO BUG");
	        	// Unlike the array items, the no-bug flag is a single value, so the loaded result
	        	// is assigned back before it is set to 1 and saved.
	        	tap_t.item_no_bug = m_garden_scene.Data_Load("item_nobug_check.sav", tap_t.item_no_bug);
	        	tap_t.item_no_bug = 1;
	        	m_garden_scene.Data_Save("item_nobug_check.sav", tap_t.item_no_bug);
	        }else if( seq == purchaseId.timeplus.ordinal()){
	        	FlurryAgent.logEvent("BUY ITEM 3");
	        	m_garden_scene.Data_Load("item_check.sav", tap_t.item_check);
	        	tap_t.item_check[2] = 1;
	        	m_garden_scene.Data_Save("item_check.sav", tap_t.item_check);
	        }
			return true;
		}else{
			return false;
		}

		
	}
	/**
	 * Creates the play, logo, menu and garden scenes, the sound object and the payment helper only
	 * when they are missing. The store, title, new-garden and garden-select scenes and the util
	 * object are replaced on every call. The last lines rebind lcd and tap_t to whichever play and
	 * menu scenes are current.
	 */
	public void CreateClass()
	{
		if ( m_play_scene == null )
			m_play_scene = new Plants_Play_Scene(this);
		if ( m_logo_scene == null )
			m_logo_scene = new Plants_Logo_Scene(this);
		if ( m_menu_scene == null )
			m_menu_scene = new Plants_Menu_Scene(this);
		
		
		m_store_scene = new Plants_Store_Scene(this);
		m_title_scene = new Plants_Title_Scene(this);
		m_newgarden_scene = new Plants_Newgarden_Scene(this);
		m_gardenselect_scene = new Plants_Gardenselect_Scene(this);
		if ( m_garden_scene == null )
			m_garden_scene = new Plants_Garden_Scene(this);
		if( m_plants_sound == null )
			m_plants_sound = Plants_Sound.sharedSound(this);
		if( m_plants_fileIO != null )
			m_plants_fileIO = Plants_FileIO.sharedSound(this);
		m_plants_util = new Plants_Util(this);
		if(IXRORIO)
		{
			if( m_plantsIxrorio == null )
				m_plantsIxrorio = GameSampleActivity.getInstance(this);
		}
		lcd = m_play_scene.lcd;
		tap_t = m_menu_scene.tap_t;
	}
	
	/**
	 * Calls Muhan_Rank_Check() on the new-garden scene one second later. The Handler binds to the
	 * calling thread's looper, so the method must be called from a thread that has one;
	 * m_newgarden_scene must exist by the time the delay ends.
	 */
	public void muhangardenDelayed()
	{
		Handler mHandler = new Handler();
		mHandler.postDelayed( new Runnable()
		{		
			@Override
			public void run()
			{			
						m_newgarden_scene.Muhan_Rank_Check();
						Log.i(null, "postdelayed 호출");				
			}
		}, 1000 );
	}
	/**
	 * Shows a message dialog with one confirm button; it is posted to the UI thread so it can be
	 * called from the game thread.
	 */
	public void AlertDialogInfo( final String title, final String message )
	{
		runOnUiThread( new Runnable(){
			public void run(){
				AlertDialog.Builder bld = new AlertDialog.Builder(SmilePlants.this);
                bld.setTitle(title);
                bld.setMessage(message);
                bld.setPositiveButton("확인", null);
                bld.show();
			}
		});
	}
	/**
	 * The back key opens an exit confirmation in which confirm ends the process with
	 * System.exit(0) and cancel closes the dialog. While the dialog opens, play is paused through
	 * backKeyPlay() if the current scene is 1, and any visible progress dialog is dismissed. The
	 * back key is not passed to the superclass; every other key is.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			String title = "스마일 플랜츠";
			String message = "게임을 종료하시겠습니까?";
			 AlertDialog.Builder bld = new AlertDialog.Builder(this);
			 bld.setTitle(title);
             bld.setMessage(message);
             bld.setPositiveButton("확인", new DialogInterface.OnClickListener() {
 				public void onClick(DialogInterface mcall, int which) {
 					System.exit(0);
 				}
 			});
 			bld.setNegativeButton("취소",
 					new DialogInterface.OnClickListener() {
 						public void onClick(
 								DialogInterface mcall, int which) {
 							mcall.cancel();
 						}
 					});
 			bld.show();
	    	if(tap_t != null){
	    		Log.i("game play", "game scene : "+tap_t.scene);
	    		switch(tap_t.scene){
	    			case 1:
	    				m_play_scene.backKeyPlay();
	    				break;
	    		}
	    	}
	        if (progressDialog != null && progressDialog.isShowing() ) {
	        	progressDialog.dismiss();        
	        }
	    	ret = false;
	    	
	    }else{
	    	ret = super.onKeyDown(keyCode, event);
	    }
		return ret;
	}
	
	/**
	 * Unregisters the call-state listener by listening again with LISTEN_NONE.
	 */
	@Override public void onDestroy() 
	{
		super.onDestroy();
		if(phoneListener != null)
			((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		Log.i("destroy", "destroy");
	}
	/**
	 * Resumes sound, then the payment helper and its CGP part when both flags are set; play in
	 * scene 1 is not resumed here.
	 */
	@Override protected void onResume()
	{
		super.onResume();
		
		if(m_plants_sound != null)
		m_plants_sound.resumeSound();
		if(IXRORIO)
		{
			if(m_plantsIxrorio != null)
			{
				m_plantsIxrorio.onResume();
				if(HSP_CGP)
					m_plantsIxrorio.onResumeCGP();
			}
		}
	}
	
	/**
	 * Pauses sound, pauses play when the current scene is 1, and forwards the pause to the payment
	 * helper and its CGP part.
	 */
	@Override protected void onPause()
	{
		super.onPause();
		
		if(m_plants_sound != null)
			m_plants_sound.pauseSound();

		if(tap_t != null){
    		switch(tap_t.scene){
				case 1:
					m_play_scene.pausePlay();
					break;
    		}
    	}
		if(IXRORIO)
		{
			if(m_plantsIxrorio != null )
			{
				m_plantsIxrorio.onPause();
				if(HSP_CGP)
					m_plantsIxrorio.onPauseCGP();
			}
		}
	}
	
	public static SmilePlants getInstans()
	{
		return m_smilePlants;
	}
	/**
	 * Returns true only when Build.MODEL exactly and case-sensitively equals one of the listed
	 * model strings.
	 */
	public boolean isDeviceLowHeap()
	{
		String	deviceName = android.os.Build.MODEL;
		String device[] = { "LG-SU660", "SHW-M100S", "LT15i", "MB535"};
	  
		boolean ret = false;
		
		for(int i = 0 ; i < device.length ; i++ )
		{
			if(device[i].equals(deviceName))
			{
				ret = true;
				break;
			}
		}
		
		return ret;
	}
	/**
	 * Matches against a list that is a subset of the isDeviceLowHeap list, so a true result here
	 * also means true there.
	 */
	public boolean isDeviceLowestHeap()
	{
		String	deviceName = android.os.Build.MODEL;
		String device[] = { "LG-SU660", "LT15i", "MB535"};
	  
		boolean ret = false;
		
		for(int i = 0 ; i < device.length ; i++ )
		{
			if(device[i].equals(deviceName))
			{
				ret = true;
				break;
			}
		}
		
		return ret;
	}
	/**
	 * Uses the same exact-match lookup as the two heap checks, over a one-entry list.
	 */
	public boolean isDeviceLowSpeed()
	{
		String	deviceName = android.os.Build.MODEL;
		String device[] = { "SHW-M100S"};
	  
		boolean ret = false;
		
		for(int i = 0 ; i < device.length ; i++ )
		{
			if(device[i].equals(deviceName))
			{
				ret = true;
				break;
			}
		}
		
		return ret;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Registered for call-state events in onCreate; onCallStateChanged takes no action, so call
	 * events change nothing in the game.
	 */
	class MyPhoneStateListener extends PhoneStateListener
	{
		int inxBGM  = -1 ;
		@Override
		public void onCallStateChanged(int state,String incomingNumber) {
		}
		
	}
}
