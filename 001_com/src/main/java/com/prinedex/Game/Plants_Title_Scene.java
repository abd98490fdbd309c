/*
 * Runs the title screen of the plants game: scene() wraps this layer in a fresh scene, dealloc()
 * releases whatever frames a previous showing left, and init() loads the saved key, seeds and
 * money, seeds a brand-new game once, builds the title frames and schedules GameControl every
 * 0.035 s. GameControl is the per-tick animator; it reads small integer state fields (config_on,
 * btn_check_info, move_x, tap_cgp_check, sun_check and the btn_check_* flags) that the three touch
 * handlers set. Presses are mostly recorded in ccTouchesBegan and ccTouchesMoved and acted on in
 * ccTouchesEnded, which switches scenes, opens pages or toggles sound. The restore button starts
 * restore_money on a new thread, which falls back to restore_star and then restore_garden whenever
 * the server answers zero. All_Clear unschedules the tick and releases every frame, and it runs
 * before some scene switches.
 */
package com.prinedex.Game;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

import com.prinedex.engine.EF_Animation;
import com.prinedex.engine.EF_Frame;
import com.ixrorio.hsp.cgp.response.PromotionInfo;
import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

/**
 * Title layer; its frame fields are created in init, moved every tick by GameControl and released
 * in All_Clear, so a new frame field needs handling in all three places.
 */
public class Plants_Title_Scene extends SmilePlantsLayer {

	/**
	 * Owner that gives access to the other scenes, the sound player, save storage (through
	 * m_garden_scene) and the UI thread for dialogs.
	 */
	SmilePlants m_sp;
	/**
	 * Copied from the owner in scene(); GameControl reads its own local lcd from the play scene
	 * instead.
	 */
	Plants_Play_Scene.t_lcd lcd;
	/**
	 * Shared state record taken from the owner and also read and written by other scenes: scene
	 * index, save key, sound flag, money, promotion and login state.
	 */
	public Plants_Menu_Scene.t_ptap tap_t;
	
	public boolean isIxrorioLogin;
	
	/**
	 * Coins added to the piggy once, on the very first start of the game.
	 */
	public static final int MONEY_START = 100;
	
	int ipad_height=0;
	// Horizontal gap added to the social button positions.
	public static final int GAP = 44;
	
	EF_Frame sun;
	/**
	 * 0 while sun_alpha climbs by 2 per tick up to 250, 1 while it falls by 2 down to 150;
	 * GameControl flips it at each end.
	 */
	int sun_check;
	int sun_alpha;
	
	EF_Frame title;
	EF_Frame cgp_back;
	EF_Frame btn_ixrorio;
	
	EF_Frame btn_facebook;
	int btn_end_facebook;
	/**
	 * 1 while a finger is on the button, which makes GameControl draw it at scale 1.2; cleared on
	 * touch end and recomputed on each move.
	 */
	int btn_check_facebook;
	
	EF_Frame btn_twitter;
	int btn_end_twitter;
	int btn_check_twitter;
	
	EF_Frame btn_gamecenter;
	int btn_end_gamecenter;
	int btn_check_gamecenter;
	
	
	EF_Frame btn_bar;
	
	/**
	 * Both info layers sit at z -1 behind the title, so they show as everything else slides left
	 * by move_x; info_back1 also scrolls vertically by scroll_move.
	 */
	EF_Frame info_back;
	EF_Frame info_back1;
	
	EF_Frame btn_goplay;
	/**
	 * 1 while the Play area is pressed, giving scale 1.1 in GameControl; the same pattern holds
	 * for the garden, store and archive flags below.
	 */
	int btn_check_goplay;
	EF_Frame btn_gogarden;
	int btn_check_gogarden;
	EF_Frame btn_gostore;
	int btn_check_gostore;
	EF_Frame btn_archive;
	int btn_check_goarchive;

	
	EF_Frame btn_config;
	EF_Frame config_back;
	/**
	 * Exists only while the info panel is open: GameControl creates it once btn_check_info is 1
	 * and releases it on every tick of the closing slide.
	 */
	EF_Frame btn_restore;
	
	EF_Frame btn_sound;
	int btn_check_sound;
	EF_Frame btn_info;
	int btn_check_info;
	
	/**
	 * Four config submenu buttons stacked 41 px apart; index 2 is the sound toggle whose frame (40
	 * or 41) follows tap_t.sound.
	 */
	EF_Frame[] btn_config_sub = new EF_Frame[4];
	/**
	 * 0 closed, 1 opening, 2 open, 3 closing; GameControl moves config_move_y 20 per tick between
	 * 0 and 165 and sets 2 or 0 when it arrives.
	 */
	int config_on;
	/**
	 * Vertical slide of the config panel; GameControl also derives its alpha as twice this value,
	 * capped at 255.
	 */
	int config_move_y;
	int config_y;
	
	
	EF_Frame alert_back;
	EF_Frame alert_btn1;
	/**
	 * 1 while the garden alert is on screen; touches then only drive its button until it is
	 * released on that button.
	 */
	int alert_popup;
	/**
	 * 1 while the alert button shows its pressed frame (25,1), 0 for the normal frame (25,0).
	 */
	int alert_btn1_on;
	EF_Frame alert_btn2;
	
	EF_Animation title_ani;
	EF_Animation flower_ani;
	

	/**
	 * Per-tick step of the title drop; it grows by 1 every tick, so the drop accelerates.
	 */
	int title_y1;
	/**
	 * How far the title animation has dropped; it is drawn at y = 480 - title_y.
	 */
	int title_y;
	
	int check_p;
	/**
	 * Vertical offset of info_back1 while the info panel is fully open: +1 per tick, wrapping from
	 * 910 back to -20.
	 */
	int scroll_move;
	/**
	 * Horizontal slide of the whole title: 0 at rest, -240 with the info panel open, changed 20
	 * per tick, so a full slide takes 12 ticks, about 0.42 s.
	 */
	int move_x;
	
	int frame;
	
	int stop_time;
	
	int restore;
	
	/**
	 * Promotion data from mobileIxrorioCGP, fetched again in GameControl when promotion_check is 2
	 * or 4.
	 */
	PromotionInfo info;
	int _promoId;
	/**
	 * 0 until mobileIxrorio exists, 1 while waiting for login, 2 once the login-time requests have
	 * been handled; it is never reset, so it advances only once per layer object.
	 */
	int promocheck;
	/**
	 * Banner slide state: 0 lowered and idle, 1 rising toward height 60 (or held there), 2
	 * lowering to 0, after which it returns to 0.
	 */
	int tap_cgp_check;
	/**
	 * Current banner rise in pixels, 0 to 60 in steps of 10.
	 */
	int tap_cgp_height;
	
	CCLabel ver;
	
	t_twitter twitter;
		
	/**
	 * Banner texture built once from the promotion image and reused whenever the banner sprite is
	 * made again; All_Clear does not clear it.
	 */
	CCTexture2D 	texture = null;
	CCSprite 		promotion_banner;
	
	/**
	 * Opened through startActivityUri when a touch ends on the second social button.
	 */
	public static final String 		TWITTER_URL = "http://twitter.example/studio_page";
	
	public static final String 		FACEBOOK_URL = "http://facebook.example/studio_page";

	// Constructor of the title scene.
	public Plants_Title_Scene(SmilePlants sp) {
		// The owner is stored before SetSmilePlants hands it to the base layer; scene() and init()
		// depend on both being set.
		m_sp = sp;
		SetSmilePlants(m_sp);
	}
	
	@Override
    public CCScene scene() {
        CCScene scene = CCScene.node_2();
        
        lcd = m_sp.lcd;
		tap_t = m_sp.tap_t;

        // A new scene is made on each call so the same layer object can be shown again after
        // leaving the title.
        CCScene mScene = CCScene.node_2();
        mScene.addChild(this);
        
        // dealloc runs All_Clear, which unschedules GameControl and releases frames from an
        // earlier showing; it has to come before init, or the frames init creates would be
        // released straight away.
        dealloc();
        
		init();
		m_sp.m_plants_util.heapMemoryLog();
        return mScene;
    }

	/**
	 * Loads saved state and builds the title; it runs on every showing, and the last steps force
	 * tap_t.ipad to 1 and run one GameControl tick so frames are placed before the first scheduled
	 * tick.
	 */
	public void init() {
		
		m_sp.m_plants_util.heapMemoryLog(11);
		// Drops the owner's logo scene reference before asking for garbage collection, so that
		// scene can be collected.
		m_sp.m_logo_scene = null;
		System.gc();
		Runtime.getRuntime().gc();
		
		// Scene index 3 is the title, the same value getScene returns.
		tap_t.scene = 3;
		
		// Reads the saved key into tap_t.key, keeping the current value as the default; the key is
		// later XORed into the filler star entries.
		tap_t.key = m_sp.m_garden_scene.Data_Load("newgarden_plants1.sav", tap_t.key);

		info = null;
		// promotion_check 2 makes the next GameControl tick fetch the promotion again and build
		// the banner; with no CGP object or no info it stays as it was.
		if ( m_sp.m_plantsIxrorio.mobileIxrorioCGP != null ){
			info = m_sp.m_plantsIxrorio.mobileIxrorioCGP.getPromotionInfo();
		}
		
		if ( info != null ){
			tap_t.promotion_check = 2;
		}
		
		CCDirector.sharedDirector().winSize();
		
		EF_ReleaseAllTexture();
		// An ipad value of 2 raises the social button row and its touch areas by 40 px; any other
		// value leaves them at y 280 to 300.
		if (tap_t.ipad==2)
			tap_t.ipad_height=40;
		else
			tap_t.ipad_height=0;
        
		
		final String	seedFileName = "seednum.sav";			// seed memory
		// Replaced with a zero-filled array of the same length before loading, so earlier values
		// are not kept in it.
		tap_t.seed_num = new int[tap_t.seed_num.length];
		m_sp.m_garden_scene.Data_Load(seedFileName, tap_t.seed_num);
		
		int lv_config=0;
		// lv_config stays 0 until the first-start branch below has saved first_save.sav as 1.
		lv_config=m_sp.m_garden_scene.Data_Load("first_save.sav", lv_config);
		// First start: no seed, no money and no first save yet, so set up the initial stars and money.
		if ( tap_t.seed_num[19] == 0 && m_sp.m_play_scene.get_m() == 0 && lv_config == 0 ){
			// Flurry
			FlurryAgent.logEvent("OPEN_FLOWER");
			// 300 entries: index 150 holds the value returned by set_s(0), every other index gets
			// rand() % 1000 XORed with the key; for example 37 with key 500 gives 37 ^ 500 = 465.
			int[] star_num = new int[ 300 ];
			star_num[150]=m_sp.m_play_scene.set_s(0);
			for ( int i = 0; i < star_num.length; i++ ){
				if ( i != 150 ){
					star_num[i] = (rand() % 1000) ^ tap_t.key;
				}
			}
			// When this is a new game, set initial values of star to be stored.
			m_sp.m_garden_scene.Data_Save("newgarden_pot_s.sav", star_num);
			// Piggy. 100 money add to the piggy. In the beginning of the game.
			m_sp.m_play_scene.set_m( m_sp.m_play_scene.get_m() + MONEY_START );
			// Save the initial amount of piggy.
			m_sp.m_garden_scene.Data_Save( "newgarden_plants_num.sav", tap_t.money );
			// 1 is new game.
			int first_save = 1;
			// Writing 1 here keeps this first-start branch from running again, because lv_config
			// is then nonzero on later loads.
			m_sp.m_garden_scene.Data_Save("first_save.sav", first_save);
		}	
		
		// On the first showing title_y keeps its starting value and the title drops in; once
		// title_open is 1, later showings start at title_y 180, so the drop ends within a tick.
		stop_time =0;
		// The variable set to start from the title depending on whether it is a new game or not.
		if ( tap_t.title_open == 1 ){
			title_y=180;
			stop_time=5;
		}
		tap_t.title_open=1;
		
		// One tick every 0.035 s, about 28.6 per second; all slide timings in GameControl count
		// these ticks.
		schedule("GameControl", 0.035f);
		EF_ChangeScene(this);
	
		//BACKGROUND
		System.gc();

		// Title background at (0,320), stretched on x by m_screenOverScaleX to fill screens wider
		// than the base layout.
		title = EF_CreateFrame(0,199);
		EF_SetPositionFrame(title, ccp1(0, 320));
		EF_SetConstScaleX(title, m_sp.m_screenOverScaleX);
		EF_ShowFrame(title);
		EF_ReorderFrame(title, 1);
		
		
		sun = EF_CreateFrame(0,219);
		if (tap_t.ipad==2)
			EF_SetPositionFrame(sun, ccp1(0, 400));
		else
			EF_SetPositionFrame(sun, ccp1(0, 320));
		EF_ShowFrame(sun);
		EF_ReorderFrame(sun, 1);
		
		//ANIMATION
		title_ani = EF_CreateAnimation(0, 34);
		// Starts at y 480 - title_y; GameControl moves it every tick while title_y grows.
		EF_SetPositionAnimation(title_ani, ccp1(70, 480 - title_y));
		EF_SetAnimation(title_ani, 2);
		EF_ReorderAnimation(title_ani, 2);
		 
		
		btn_facebook = EF_CreateFrame(0, 224);
		EF_SetAnchor(btn_facebook,0.5f,0.5f);
		// At move_x 0 this sits at x 414 + m_screenOverWidth, and the twitter button 44 px to its
		// right; their touch areas start 20 px to the left of these centres.
		EF_SetPositionFrame(btn_facebook,ccp1(move_x + GAP + 370 + m_sp.m_screenOverWidth,300 + tap_t.ipad_height));
		EF_ShowFrame(btn_facebook);
		EF_ReorderFrame(btn_facebook, 1);
		btn_end_facebook=0;
		
		
		btn_twitter = EF_CreateFrame(0, 225);
		EF_SetAnchor(btn_twitter, 0.5f, 0.5f);
		EF_SetPositionFrame(btn_twitter,ccp1(move_x + GAP + 414 + m_sp.m_screenOverWidth , 300 + tap_t.ipad_height));
		EF_ShowFrame(btn_twitter);
		EF_ReorderFrame(btn_twitter, 1);
		btn_check_twitter=0;
		
		
		btn_bar = EF_CreateFrame(0, 168);
		EF_SetPositionFrame(btn_bar,ccp1(0,320));
		EF_ShowFrame(btn_bar);
		EF_ReorderFrame(btn_bar, 3);
		
		// Info layers at z -1 behind the title, revealed as the title slides left.
		info_back = EF_CreateFrame(0, 230);
		EF_SetPositionFrame(info_back, ccp1(0, 320));
		EF_SetConstScaleX(info_back,m_sp.m_screenOverScaleX);
		EF_ShowFrame(info_back);
		EF_ReorderFrame(info_back, -1);
		
		info_back1 = EF_CreateFrame(0, 231);
		EF_SetPositionFrame(info_back1, ccp1(0, 320));
		EF_SetConstScaleX(info_back1,m_sp.m_screenOverScaleX);
		EF_ShowFrame(info_back1);
		EF_ReorderFrame(info_back1, -1);
		
		
		// The four menu frames share almost the same anchor point; their separate touch rectangles
		// (x 18, width 108, height 30) sit at y 128, 90, 50 and 5.
		btn_goplay = EF_CreateFrame(0, 169);
		EF_SetAnchor(btn_goplay, 0.5f, 0.5f);
		EF_SetPositionFrame(btn_goplay,ccp1(55,295));
		EF_ShowFrame(btn_goplay);
		EF_ReorderFrame(btn_goplay, 4);
		btn_check_goplay=0;
		
		btn_gogarden = EF_CreateFrame(0, 170);
		EF_SetAnchor(btn_gogarden, 0.5f, 0.5f);
		EF_SetPositionFrame(btn_gogarden,ccp1(55,295));
		EF_ShowFrame(btn_gogarden);
		EF_ReorderFrame(btn_gogarden, 4);
		btn_check_gogarden=0;
		
		btn_gostore = EF_CreateFrame(0, 171);
		EF_SetAnchor(btn_gostore, 0.5f, 0.5f);
		EF_SetPositionFrame(btn_gostore,ccp1(50,295));
		EF_ShowFrame(btn_gostore);
		EF_ReorderFrame(btn_gostore, 4);
		btn_check_gostore=0;
		
		btn_archive = EF_CreateFrame(0, 172);
		EF_SetAnchor(btn_archive, 0.5f, 0.5f);
		EF_SetPositionFrame(btn_archive,ccp1(50,295));
		EF_ShowFrame(btn_archive);
		EF_ReorderFrame(btn_archive, 4);
		btn_check_goarchive=0;
		
		// The ixrorio button is created only when no_ixrorio is 0; z 99 keeps it above the rest of
		// the title.
		if ( tap_t.no_ixrorio==0 ){
			btn_ixrorio = EF_CreateFrame(0, 227);
			EF_SetPositionFrame(btn_ixrorio,ccp1(0, 320));
			EF_ShowFrame(btn_ixrorio);
			EF_ReorderFrame(btn_ixrorio, 99);
		}

		// Starts fully transparent; GameControl raises its alpha as config_move_y grows.
		config_back = EF_CreateFrame(0, 175);
		EF_SetAlphaFrame(config_back, 0);
		EF_SetPositionFrame(config_back, ccp1(433.0f + m_sp.m_screenOverWidth,config_move_y + 47));
		EF_ShowFrame(config_back);
		EF_ReorderFrame(config_back, 9);
		
		// z 11 keeps the config button above the submenu buttons (10) and the panel back (9).
		btn_config = EF_CreateFrame(0, 173);
		EF_SetPositionFrame(btn_config, ccp1(434.0f + m_sp.m_screenOverWidth,43));
		EF_ShowFrame(btn_config);
		EF_ReorderFrame(btn_config, 11);

		// Frame ids for the four submenu buttons; index 2 is replaced by 40 or 41 according to
		// tap_t.sound.
		int[] btn_num = {180, 182, 40, 37};
		
		for( int i=0; i<4; i++ ){

			// tap_t.sound is loaded again on each pass, but only the i == 2 pass uses it: 0 gives
			// frame 40, any other value frame 41.
			tap_t.sound = m_sp.m_garden_scene.Data_Load("sound_check.sav", tap_t.sound);
			if( i==2 ){
					if ( tap_t.sound == 0){
						// Constructor of frame.
						btn_config_sub[i] = EF_CreateFrame(0, 40);
					}else{
						btn_config_sub[i] = EF_CreateFrame(0, 41);
					}
			}else{
				btn_config_sub[i] = EF_CreateFrame(0, btn_num[i]);
			}
			
			EF_SetAlphaFrame(btn_config_sub[i], 0);
			// y = 42 - 41*i + config_move_y: with the panel closed that is 42, 1, -40, -81, and
			// fully open (165) it is 207, 166, 125, 84.
			EF_SetPositionFrame(btn_config_sub[i], ccp1(435.0f + m_sp.m_screenOverWidth,42 - (41 * i) + config_move_y));
			EF_ShowFrame(btn_config_sub[i]);
			EF_ReorderFrame(btn_config_sub[i], 10);
		}

		sun_alpha = 200;
		
		// Enable touch.
		setIsTouchEnabled(true);
		// Enable Accelerometer
		setIsAccelerometerEnabled( true );
    
		m_sp.m_plants_sound.StopSound();
		
		// tap_t.sound 0 means sound is on; the title music loops until something stops it.
		if ( tap_t.sound == 0){
			m_sp.m_plants_sound.PlaySound(R.raw.bgm_title, true);
		}
		EF_ReleaseAllTexture();
		// From here tap_t.ipad is 1, so the ipad == 2 branches in GameControl and ccTouchesEnded
		// take the other path; tap_t.ipad_height keeps the value chosen above.
		tap_t.ipad=1;
		
		// One tick right away so every frame gets its position and alpha before the first
		// scheduled call.
		GameControl(0);
		
		
		// Info panel closed and title unshifted, whatever state the last showing ended in.
		btn_check_info=0;
		move_x = 0;
		
		tap_t.scene = 3;
		
		m_EfGraphics.EF_ReleaseAllTextureRemove();
		
	}

	@Override
	public int getScene( ){
		return 3;
	}
	
	public void Init_Play(){
	}

	/**
	 * Asks the server for a garden number for this member; 1 to 4 rebuilds ten plants from that
	 * row of mission_jong, saves them to that garden's file, marks the garden open and shows a
	 * success dialog on the UI thread.
	 */
	public void restore_garden( ){
		    // Keeps only the last seven decimal digits, e.g. 123456789 becomes 3456789; the member
		    // number is the one restore_star stored just before calling here.
		    long memno = m_sp.m_newgarden_scene.friendcheck.membernum[0] % 10000000;
		    String urlResult = null;
		    PrintWriter writer = null;
		    BufferedReader reader = null;
		    try{
		        // The server base comes from the restore.server system property, with a fixed
		        // default, and each restore method adds its own script path.
		        String url = System.getProperty("restore.server", "http://203.0.113.10") + "/receive-garden.php";
		        URL urlC;
		        urlC = new URL(url);
		        URLConnection urlConn;
		        urlConn = urlC.openConnection();
		        urlConn.setUseCaches(false);
		        // With an HTTP URL, setDoOutput(true) makes the connection send its body as a
		        // POST.
		        urlConn.setDoOutput(true);
		        StringBuffer buffer = new StringBuffer();
		        // Body is id=<memno>; it is digits only, so no URL encoding is needed.
		        buffer.append("id").append("=").append(memno);

		        OutputStreamWriter outStream;
		        outStream = new OutputStreamWriter(urlConn.getOutputStream(), "UTF-8");
		        writer = new PrintWriter(outStream);
		        writer.write(buffer.toString());
		        writer.flush();
		        // The request body is flushed and closed before getInputStream, which sends the
		        // request and waits for the reply.
		        writer.close();
		        outStream.close();
		        String str;
		        InputStreamReader tmp;
		        tmp = new InputStreamReader(urlConn.getInputStream(), "UTF-8");
		        reader = new BufferedReader(tmp);
		        StringBuilder builder = new StringBuilder();
		        // Lines are joined with no separator, so a reply of "3" plus a newline becomes
		        // "3".
		        while ((str = reader.readLine()) != null) {
		            builder.append(str);
		        }
		        urlResult = builder.toString();
		        reader.close();
		        tmp.close();
		    }
		    catch(Exception e)
		    {
		        // On any network or stream failure the error is logged and nothing is changed or
		        // saved.
		        e.printStackTrace();
		        return;
		    }
		    finally
		    {
		        // Closes again in case an exception skipped the closes above; closing these
		        // streams a second time does nothing.
		        if (writer != null) writer.close();
		        if (reader != null) {
		            try { reader.close(); } catch (Exception e2) { e2.printStackTrace(); }
		        }
		    }
		    int garden=0;
		    // The reply must be a bare integer; other text makes parseInt throw out of this method
		    // before anything is saved.
		    garden=Integer.parseInt(urlResult);
		    
		    if(garden > 0){
		    	// One row per garden number, ten plant types per row; garden 2, for example, gives
		    	// plant 0 type 4 and plant 9 type 11.
		    	int[][] mission_jong={	{1, 1, 2, 1, 2, 3, 2, 3, 3, 10},
		    						{4, 5, 4, 4, 5, 5, 6, 6, 6, 11},
									{7, 7, 7, 8, 8, 8, 9, 9, 9, 12},
									{13, 13, 13, 14, 14, 14, 15, 15, 15, 16}};
		    	// Numbers above 4 return here; 0 and negative values never reach this block.
		    	if(garden > mission_jong.length){
		    		return;
		    	}
		    	// Packed 13 ints per plant, so ten plants use indices 0 to 129 and the rest stay
		    	// 0; plant 2 takes 26 to 38.
		    	int garden_plants[] = new int[170*2];
				int garden_plants_max=13;
				for(int i=0;i<garden_plants.length;i++) garden_plants[i]=0;
			    
				long now_week = System.currentTimeMillis(); 
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(now_week);
				int year = cal.get(Calendar.YEAR);
				// Calendar.MONTH counts from 0, so January is stored as 0.
				int month = cal.get(Calendar.MONTH);
				int day = cal.get(Calendar.DAY_OF_MONTH);
				
				// Runs ten times, once per entry of a mission_jong row, filling newplants[0..9]
				// with fixed values and today's date.
				for(int i=0;i<mission_jong[0].length;i++){
					m_sp.m_newgarden_scene.newplants[i].jong=mission_jong[garden-1][i];
					m_sp.m_newgarden_scene.newplants[i].costume=3;
					m_sp.m_newgarden_scene.newplants[i].size=10;
					m_sp.m_newgarden_scene.newplants[i].star=3;
					m_sp.m_newgarden_scene.newplants[i].year=year;
					m_sp.m_newgarden_scene.newplants[i].month=month;
					m_sp.m_newgarden_scene.newplants[i].day=day;
					m_sp.m_newgarden_scene.newplants[i].status=0;
					m_sp.m_newgarden_scene.newplants[i].potnum=0;
					m_sp.m_newgarden_scene.newplants[i].costume_on[0]=2;
					m_sp.m_newgarden_scene.newplants[i].costume_on[1]=2;
					m_sp.m_newgarden_scene.newplants[i].costume_on[2]=2;
					m_sp.m_newgarden_scene.newplants[i].money=0;
					
					// Field k of plant i goes to index i*13 + k, in the order the fields were set
					// above.
					garden_plants[i*garden_plants_max+0]=m_sp.m_newgarden_scene.newplants[i].jong;
					garden_plants[i*garden_plants_max+1]=m_sp.m_newgarden_scene.newplants[i].costume;
					garden_plants[i*garden_plants_max+2]=m_sp.m_newgarden_scene.newplants[i].size;
					garden_plants[i*garden_plants_max+3]=m_sp.m_newgarden_scene.newplants[i].star;
					garden_plants[i*garden_plants_max+4]=m_sp.m_newgarden_scene.newplants[i].year;
					garden_plants[i*garden_plants_max+5]=m_sp.m_newgarden_scene.newplants[i].month;
					garden_plants[i*garden_plants_max+6]=m_sp.m_newgarden_scene.newplants[i].day;
					garden_plants[i*garden_plants_max+7]=m_sp.m_newgarden_scene.newplants[i].status;
					garden_plants[i*garden_plants_max+8]=m_sp.m_newgarden_scene.newplants[i].potnum;
					garden_plants[i*garden_plants_max+9]=m_sp.m_newgarden_scene.newplants[i].costume_on[0];
					garden_plants[i*garden_plants_max+10]=m_sp.m_newgarden_scene.newplants[i].costume_on[1];
					garden_plants[i*garden_plants_max+11]=m_sp.m_newgarden_scene.newplants[i].costume_on[2];
					garden_plants[i*garden_plants_max+12]=m_sp.m_newgarden_scene.newplants[i].money;
				}
			    
				int open_rare_1[] = new int[10];
				// Loads the ten open flags so only the entry of the restored garden changes before
				// saving.
				m_sp.m_garden_scene.Data_Load("open_rare_1.sav", open_rare_1);
				
				// Garden n sets open_rare_1[n-1] to 2 and writes the plants to its own file:
				// newgarden_plants.sav, then _1, _2, _3.
				if(garden == 1){
					open_rare_1[0]=2;
					m_sp.m_garden_scene.Data_Save("open_rare_1.sav", open_rare_1);
					m_sp.m_garden_scene.Data_Save("newgarden_plants.sav", garden_plants);
				}
				if(garden == 2){
					open_rare_1[1]=2;
					m_sp.m_garden_scene.Data_Save("open_rare_1.sav", open_rare_1);
					m_sp.m_garden_scene.Data_Save("newgarden_plants_1.sav", garden_plants);
				}
				if(garden == 3){
					open_rare_1[2]=2;
					m_sp.m_garden_scene.Data_Save("open_rare_1.sav", open_rare_1);
					m_sp.m_garden_scene.Data_Save("newgarden_plants_2.sav", garden_plants);
				}
				if(garden == 4){
					open_rare_1[3]=2;
					m_sp.m_garden_scene.Data_Save("open_rare_1.sav", open_rare_1);
					m_sp.m_garden_scene.Data_Save("newgarden_plants_3.sav", garden_plants);
				}
				// This method runs on the thread started in ccTouchesBegan, so the dialog is built
				// on the UI thread.
				m_sp.runOnUiThread( new Runnable() {
					public void run() {
						new AlertDialog.Builder(m_sp).setTitle("복구성공")
						.setMessage("가든이 복구되었습니다.")
						.setPositiveButton("확인", null).show();
					}
				});
		    }
	}
	
	/**
	 * Second restore step: stores the current member number, asks the server for a star count,
	 * saves a nonzero count through set_s and shows it in a dialog; a zero reply moves on to
	 * restore_garden.
	 */
	public void restore_star( ){
		// restore_garden reads this stored member number, so it must be set here before any
		// fallback.
		m_sp.m_newgarden_scene.friendcheck.membernum[0] = m_sp.m_plantsIxrorio.mobileIxrorio.getMemberNo();
	    long memno = m_sp.m_newgarden_scene.friendcheck.membernum[0] % 10000000;
	    String urlResult = null;
	    PrintWriter writer = null;
	    BufferedReader reader = null;
	    try{
	        String url = System.getProperty("restore.server", "http://203.0.113.10") + "/receive-star.php";
	        URL urlC;
	        urlC = new URL(url);
	        URLConnection urlConn;
	        urlConn = urlC.openConnection();
	        urlConn.setUseCaches(false);
	        urlConn.setDoOutput(true);
	        StringBuffer buffer = new StringBuffer();
	        buffer.append("id").append("=").append(memno);

	        OutputStreamWriter outStream;
	        outStream = new OutputStreamWriter(urlConn.getOutputStream(), "UTF-8");
	        writer = new PrintWriter(outStream);
	        writer.write(buffer.toString());
	        writer.flush();
	        writer.close();
	        outStream.close();
	        String str;
	        InputStreamReader tmp;
	        tmp = new InputStreamReader(urlConn.getInputStream(), "UTF-8");
	        reader = new BufferedReader(tmp);
	        StringBuilder builder = new StringBuilder();
	        while ((str = reader.readLine()) != null) {
	            builder.append(str);
	        }
	        urlResult = builder.toString();
	        reader.close();
	        tmp.close();
	    }
	    catch(Exception e)
	    {
	        e.printStackTrace();
	        return;
	    }
	    finally
	    {
	        if (writer != null) writer.close();
	        if (reader != null) {
	            try { reader.close(); } catch (Exception e2) { e2.printStackTrace(); }
	        }
	    }
	    // final so the dialog Runnable can show the count.
	    final int star=Integer.parseInt(urlResult);
	    if(star != 0){
	    	int[] star_num = new int[300];
	    	// Unlike the first-start array in init, the other 299 entries stay 0 here.
	    	star_num[150] = m_sp.m_play_scene.set_s(star);
			// Save the restored star count.
			m_sp.m_garden_scene.Data_Save("newgarden_pot_s.sav", star_num);
			m_sp.runOnUiThread( new Runnable() {
				public void run() {
					new AlertDialog.Builder(m_sp).setTitle("복구성공")
					.setMessage(star+"별이 복구되었습니다.")
					.setPositiveButton("확인", null).show();
				}
			});
	    }else
	    	restore_garden();
	}
	
	/**
	 * First restore step, run on its own thread from the restore button: a nonzero coin reply is
	 * added to the current money and saved, zero falls back to restore_star; for example a reply
	 * of 300 with 50 coins calls set_m(350).
	 */
	public void restore_money(){
		restore = 1;
		
		// restore_star and restore_garden share this membernum[0] slot.
		m_sp.m_newgarden_scene.friendcheck.membernum[0] = m_sp.m_plantsIxrorio.mobileIxrorio.getMemberNo();
	    long memno = m_sp.m_newgarden_scene.friendcheck.membernum[0] % 10000000;
	    String urlResult = null;
	    PrintWriter writer = null;
	    BufferedReader reader = null;
	    try{
	        String url = System.getProperty("restore.server", "http://203.0.113.10") + "/receive.php";
	        URL urlC;
	        urlC = new URL(url);
	        URLConnection urlConn;
	        urlConn = urlC.openConnection();
	        urlConn.setUseCaches(false);
	        urlConn.setDoOutput(true);
	        StringBuffer buffer = new StringBuffer();
	        buffer.append("id").append("=").append(memno);

	        OutputStreamWriter outStream;
	        outStream = new OutputStreamWriter(urlConn.getOutputStream(), "UTF-8");
	        writer = new PrintWriter(outStream);
	        writer.write(buffer.toString());
	        writer.flush();
	        writer.close();
	        outStream.close();
	        String str;
	        InputStreamReader tmp;
	        tmp = new InputStreamReader(urlConn.getInputStream(), "UTF-8");
	        reader = new BufferedReader(tmp);
	        StringBuilder builder = new StringBuilder();
	        while ((str = reader.readLine()) != null) {
	            builder.append(str);
	        }
	        urlResult = builder.toString();
	        reader.close();
	        tmp.close();
	    }
	    catch(Exception e)
	    {
	        e.printStackTrace();
	        return;
	    }
	    finally
	    {
	        if (writer != null) writer.close();
	        if (reader != null) {
	            try { reader.close(); } catch (Exception e2) { e2.printStackTrace(); }
	        }
	    }
	    // final so the dialog Runnable can show the amount.
	    final int money=Integer.parseInt(urlResult);
	    if(money != 0){
			m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m() + money);
			// Save the restored amount of piggy.
			m_sp.m_garden_scene.Data_Save( "newgarden_plants_num.sav", tap_t.money );
			m_sp.runOnUiThread( new Runnable() {
				public void run() {
					new AlertDialog.Builder(m_sp).setTitle("복구성공")
					.setMessage(money+" 코인이 충전되었습니다.")
					.setPositiveButton("확인", null).show();
				}
			});
	    	
	    }else
	    	restore_star();
	}
	
	public void updateControlStatus(){
		
	}
	
	/**
	 * Per-tick update: login-time requests, notice badge, promotion banner, config panel slide,
	 * info panel slide and scroll, sun pulse, button scales and title drop, in that order; dt is
	 * not used.
	 */
	public void GameControl( float dt ){

		Plants_Play_Scene.t_lcd lcd = m_sp.m_play_scene.lcd;		// Defining lcd.
		
		EF_NextAnimationGroup(0);
		
		// Update ixrorio screen
		if ( m_sp.m_plantsIxrorio.mobileIxrorio != null && promocheck==0){
			promocheck=1;
		}else if ( m_sp.m_plantsIxrorio.mobileIxrorio != null && promocheck==1 && m_sp.m_plantsIxrorio.isLogined ){
			if (tap_t.login_ok==1){
				m_sp.m_store_scene.Buy_request();
				m_sp.m_plantsIxrorio.onRequestPromotion(null);
				m_sp.m_plantsIxrorio.mobileIxrorioNomad.getNewNoticeCount( this );
				tap_t.login_ok=0;
			}
			promocheck=2;
		}

		// A pending notice count swaps the ixrorio button to frame 226 and clears the count, so
		// the swap happens once per notice update.
		if ( tap_t.newnotice>=1 ){
			EF_ReleaseFrame(btn_ixrorio);
			btn_ixrorio = null;
			
			btn_ixrorio = EF_CreateFrame(0, 226);
			EF_SetPositionFrame(btn_ixrorio,ccp1(0, 320 + tap_t.ipad_height));
			EF_ShowFrame(btn_ixrorio);
			EF_ReorderFrame(btn_ixrorio, 99);
			
			tap_t.newnotice=0;
		}
		
		// Promotion states: 2 fetches info; 4 fetches info, handles the reward and sets 5; both
		// then pass the banner check below, which builds the banner and sets 3; in state 3 the
		// banner only slides.
		if ( tap_t.promotion_check>=1 ){
			if ( tap_t.promotion_check==2 ){
				info = null;
				info = m_sp.m_plantsIxrorio.mobileIxrorioCGP.getPromotionInfo();
			}
			if( tap_t.promotion_check==4 ){
				Log.i(null, "info.getRewardCode() : " + info.getRewardCode());
				info = null;
				info = m_sp.m_plantsIxrorio.mobileIxrorioCGP.getPromotionInfo();
				tap_t.promotion_check=5;
				
				// Money is reloaded from its save file before the reward is handled.
				m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);
				if( info.getRewardCode().equals("coin") ){
					int error=0;
					Log.i(null, "coin true");
					
					if ( error==0 ){
						tap_t.info_money = info.getRewardValue();
					}
					// No coins in the reward: complete it right away.
					if ( tap_t.info_money==0 ){
						m_sp.m_plantsIxrorio.mobileIxrorioCGP.requestSingleGameRewardCompleted(m_sp);
					}else{
						// Alert messege.
						final String p = "선물로 " + info.getRewardValue() + "코인이 도착하였습니다.";
						// Show alert window.
						m_sp.runOnUiThread( new Runnable() {
							public void run() {
								AlertDialog.Builder alertView = new AlertDialog.Builder( m_sp );
								alertView.setTitle("선물");
								alertView.setMessage( p );
								alertView.setPositiveButton("확인", new DialogInterface.OnClickListener()
									{
									    public void onClick(DialogInterface dialog, int which)
									    {
									    	if ( tap_t.info_money!=0 ){
									    		m_sp.m_plantsIxrorio.mobileIxrorioCGP.requestSingleGameRewardCompleted(m_sp);
									    	}
									    }
									});
								alertView.show();
							}
						});
					}
				}else{
					Log.i(null, "coin false");
					// Any reward code other than coin is completed straight away.
					m_sp.m_plantsIxrorio.mobileIxrorioCGP.requestSingleGameRewardCompleted(m_sp);
				}
			}
			
			// Skipped in state 3, so the banner sprite is built only on the tick that enters 3.
			if ( info.getPromotionBannerLandImg()!=null && tap_t.promotion_check!=3 ){
				if ( texture==null ){
					texture=new CCTexture2D();
					Bitmap pImage=info.getPromotionBannerLandImg();
					// The promotion image is stretched into 910x106 on a 920x106 transparent
					// bitmap, and the sprite's 0.5 scale shows it at about 460x53.
					Bitmap bitmap = Bitmap.createBitmap(920,106, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
					Rect src = new Rect( 0, 0, pImage.getWidth(), pImage.getHeight() );
					Rect dst = new Rect(0, 0, 910, 106); 
					
					canvas.drawBitmap(pImage, src, dst, null);
					
					texture.initWithImage(bitmap);
				}
				promotion_banner = CCSprite.sprite( texture );
				
				promotion_banner.setScale( 0.5f );
				promotion_banner.setAnchorPoint( ccp(0,0) );
				// Starts at y -56, below the bottom edge; state 3 then places it at tap_cgp_height
				// - 57.
				promotion_banner.setPosition( ccp1(10.0f + m_sp.m_screenOverWidth / 2.0f - 1.0f, -56) );
				addChild(promotion_banner, 100);
				
				tap_t.promotion_check=3;
				// tap_cgp_check 1 makes the new banner rise at once, 10 px per tick, up to 60.
				tap_cgp_check=1;
				
				//cgp_back
				EF_ReleaseFrame(cgp_back);
				cgp_back = null;
				// cgp_back is made again for each banner and follows it, with its y equal to
				// tap_cgp_height.
				cgp_back = EF_CreateFrame(0,245);
				EF_SetPositionFrame(cgp_back, ccp1(0.0f + m_sp.m_screenOverWidth / 2.0f, 0));
				EF_ReorderFrame(cgp_back, 99);
		    }
			if ( promotion_banner!=null && tap_t.promotion_check==3 ){
				if ( tap_cgp_check==0 ){
					// Each branch places banner and back from the height before this tick's step,
					// so what is drawn trails the height by one tick.
					promotion_banner.setPosition( ccp1(10.0f + m_sp.m_screenOverWidth / 2.0f - 1.0f, tap_cgp_height-58+1) );
					//cgp_back
					EF_SetPositionFrame(cgp_back, ccp1(0.0f + m_sp.m_screenOverWidth / 2.0f, tap_cgp_height + 0));
				}else if ( tap_cgp_check==1 ){
					promotion_banner.setPosition( ccp1(10.0f + m_sp.m_screenOverWidth / 2.0f - 1.0f, tap_cgp_height-58+1) );
					//cgp_back
					EF_SetPositionFrame(cgp_back, ccp1(0.0f + m_sp.m_screenOverWidth / 2.0f, tap_cgp_height + 0));
					
					// 0, 10, ... 60 in six ticks; it then stays at 60 until a touch end sets state
					// 2.
					tap_cgp_height = tap_cgp_height + 10;
					if ( tap_cgp_height>60 ){
						tap_cgp_height=60;			
					}
				}else if ( tap_cgp_check==2 ){
					promotion_banner.setPosition( ccp1(10.0f + m_sp.m_screenOverWidth / 2.0f - 1.0f, tap_cgp_height-58+1) );
					//cgp_back
					EF_SetPositionFrame(cgp_back, ccp1(0.0f + m_sp.m_screenOverWidth / 2.0f, tap_cgp_height + 0));
					
					// Lowers 10 per tick; at 0 it returns to state 0, where a touch on the tab can
					// raise it again.
					tap_cgp_height = tap_cgp_height - 10;
					if ( tap_cgp_height<=0 ){
						tap_cgp_height=0;
						tap_cgp_check=0;			
					}
				}
			}
		}
		
		stop_time++;
		
		if ( config_on==1 ){
			config_move_y += 20;
			// Opening goes 0, 20, ... 160, then 180 is clamped to 165, nine ticks in all; closing
			// goes from 165 down to -15, clamped to 0.
			if ( config_move_y>=165 ){
				config_move_y=165;
				config_on=2;
			}
		}else if ( config_on==3 ){
			config_move_y -= 20;
			if ( config_move_y<=0 ){
				config_move_y=0;
				config_on=0;
			}
		}
		
		// For example config_move_y 60 gives alpha 120, and 165 gives 330, capped at 255.
		int alpha_config = config_move_y * 2;
		
		if( alpha_config > 255 ){
			alpha_config=255;
		}
		
		//config_back
		EF_SetAlphaFrame(config_back, alpha_config);
		EF_SetPositionFrame(config_back, ccp1(433.0f + m_sp.m_screenOverWidth,config_move_y + 47));
		//btn_config_sub
		for( int i=0; i<4; i++ ){
			EF_SetAlphaFrame(btn_config_sub[i], alpha_config);
			EF_SetPositionFrame(btn_config_sub[i], ccp1(436.0f + m_sp.m_screenOverWidth,42 - (41 * i) + config_move_y));
		}
		
		// Opening moves move_x 0 to -240 in 12 ticks; closing moves it back, and btn_restore is
		// released on every closing tick.
		if ( btn_check_info==1 && move_x > -240){
			move_x -= 20;
		}else if( btn_check_info==0 && move_x < 0 ){
			
			move_x += 20;
			// Reached one step before 0, from -40 to -20, so the title animation, the buttons and
			// the scroll reset come back just before the slide ends.
			if ( move_x==-20 ){
				EF_SetAnimation(title_ani, 2);
				EF_ShowFrame(btn_facebook);
				EF_ShowFrame(btn_twitter);
				EF_ShowFrame(btn_gamecenter);
				EF_ShowFrame(btn_sound);
				EF_ShowFrame(btn_info);
				scroll_move=0;
			}
			if ( btn_restore!=null ){
				EF_ReleaseFrame(btn_restore);
				btn_restore = null;
			}
		}	
		
		
		// Runs only with the panel fully open; 0 to 909 and then -20 gives a 930-tick cycle of
		// about 32.5 s.
		if( btn_check_info==1 && move_x==-240 ){
			scroll_move++;
			if(scroll_move == 910){
				scroll_move=-20;
			}
		}
		
		// From the start value 200 the alpha rises to 250 in 25 ticks, then swings between 250 and
		// 150; each full swing takes about 102 ticks, including the tick at each end where only
		// the direction flips.
		if ( sun_check==0 ){
			if( sun_alpha < 250 ){
				sun_alpha +=2;
			}else{
				sun_check=1;
			}
		}else{
			if( sun_alpha > 150 ){
				sun_alpha -=2;
			}else{
				sun_check=0;
			}
		}
		
		// While the panel is open the social, sound and info frames are hidden every tick; the
		// title animation changes to 256 on the tick move_x reaches -40, and the restore button is
		// made once.
		if ( btn_check_info==1 ){
			if( move_x==-40 ){
				EF_SetAnimation(title_ani, 256);
			}
			EF_HideFrame(btn_facebook);
			EF_HideFrame(btn_twitter);
			EF_HideFrame(btn_gamecenter);
			EF_HideFrame(btn_sound);
			EF_HideFrame(btn_info);
			
			if ( btn_restore==null ){
				btn_restore = EF_CreateFrame(0, 8);
				EF_SetPositionFrame(btn_restore, ccp(0, 40));
				EF_ReorderFrame(btn_restore, 99);
			}
		}
		
		// Everything on the title follows move_x so the whole screen slides as one; info_back1
		// also moves by scroll_move.
		EF_SetAlphaFrame(sun, sun_alpha);
		EF_SetPositionFrame(sun, ccp1(move_x + 0, 320));
		EF_SetPositionFrame(title, ccp1(move_x + 0, 320));
		
		EF_SetPositionFrame(btn_bar, ccp1(move_x + 0, 320));
		
		EF_SetPositionAnimation(flower_ani, ccp1(move_x + 0, 320));
		
		EF_SetPositionFrame(info_back, ccp1(move_x + 0, 320));
		EF_SetPositionFrame(info_back1, ccp1(move_x + 0, scroll_move + 320));

		
		EF_SetAnchor(btn_facebook,0.5f,0.5f);
		// Pressed social buttons are drawn at 1.2 and menu buttons below at 1.1; the flags come
		// from the touch handlers.
		if ( btn_check_facebook==1 ){
			EF_SetScale(btn_facebook, 1.2);
		}else{
			EF_SetScale(btn_facebook, 1.0);
		}
		EF_SetPositionFrame(btn_facebook,ccp1(move_x + GAP + 370 + m_sp.m_screenOverWidth,300));

		EF_SetAnchor(btn_twitter, 0.5f, 0.5f);
		if ( btn_check_twitter==1 ){
			EF_SetScale(btn_twitter, 1.2);
		}else{
			EF_SetScale(btn_twitter, 1.0);
		}
		EF_SetPositionFrame(btn_twitter,ccp1(move_x + GAP + 414 + m_sp.m_screenOverWidth ,300));
		
		EF_SetAnchor(btn_gamecenter, 0.5f, 0.5f);
		if ( btn_check_gamecenter==1 ){
			EF_SetScale(btn_gamecenter, 1.2);
		}else{
			EF_SetScale(btn_gamecenter, 1.0);
		}
		EF_SetPositionFrame(btn_gamecenter,ccp1(move_x + GAP + 446,300));

		
		
		EF_SetAnchor(btn_goplay, 0.5f, 0.5f);
		if ( btn_check_goplay==1 ){
			EF_SetScale(btn_goplay, 1.1);
		}else{
			EF_SetScale(btn_goplay, 1.0);
		}
			EF_SetPositionFrame(btn_goplay, ccp1(move_x + 55,295));
			
		EF_SetAnchor(btn_gogarden, 0.5f, 0.5f);
		if ( btn_check_gogarden==1 ){
			EF_SetScale(btn_gogarden, 1.1);
		}else{
			EF_SetScale(btn_gogarden, 1.0);
		}
			EF_SetPositionFrame(btn_gogarden,ccp1(move_x + 55,295));
			
		EF_SetAnchor(btn_gostore, 0.5f, 0.5f);
		if( btn_check_gostore==1 ){
			EF_SetScale(btn_gostore, 1.1);
		}else{
			EF_SetScale(btn_gostore, 1.0);
		}
			EF_SetPositionFrame(btn_gostore,ccp1(move_x + 50,295));
			
		EF_SetAnchor(btn_archive, 0.5f, 0.5f);
		if( btn_check_goarchive==1 ){
			EF_SetScale(btn_archive, 1.1);
		}else{
			EF_SetScale(btn_archive, 1.0);
		}
		EF_SetPositionFrame(btn_archive,ccp1(move_x + 50,295));
		
		EF_SetPositionFrame(btn_sound,ccp1(move_x + 435,41));
		
		// With title_y1 rising 0, 1, 2, ... title_y takes triangular values 0, 1, 3, 6 ... 171,
		// 190; the check runs before adding, so it ends at 190, not 180.
		if ( tap_t.ipad==2 ){
			if ( title_y<150 ){
				title_y += title_y1;
			}
		}else{
			if ( title_y<180 ){
				title_y += title_y1;
			}
		}
		title_y1++;
		// x = move_x + 50 + m_screenOverWidth/4, so an extra width of 80 gives 70 at rest.
		EF_SetPositionAnimation(title_ani, ccp1(move_x + 50 + (m_sp.m_screenOverWidth/4.0f), 480 - title_y));
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		int[] check=new int[4],check1=new int[4];
		Log.i(null, "title ccTouchesBegan");
			tap_t.scene=3;
			// Touch point
			CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			SmilePlants.pushPoint = location;
			
			// Box layout is x, y, width, height; a touch at (60,140) gives {60,140,5,5}, which
			// overlaps the Play rectangle {18,128,108,30}.
			check[0] = (int)location.x;
			check[1] = (int)location.y;
			check[2] = 5;		// square
			check[3] = 5;		// square
			
			// With the garden alert open only its button is tracked, showing frame (25,1) while
			// pressed.
			if (alert_popup==1)
				{
						//btn_no
						check1[0] = (int)(185.0f + m_sp.m_screenOverWidth / 2.0f);
						check1[1] = 91;
						check1[2] = 110;
						check1[3] = 38;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && alert_btn1_on==0 ){
							alert_btn1_on=1;
							EF_ReleaseFrame(alert_btn1);
							alert_btn1 = null;
							alert_btn1 = EF_CreateFrame(25, 1);
							EF_SetPositionFrame(alert_btn1, ccp1(m_sp.m_screenWidth/ 2.0f, 320 / 2));
							EF_ReorderFrame(alert_btn1, 99);
						}
				}
				else
				{
					//Ixrorio
					check1[0] = 0;
					check1[1] = 280 + tap_t.ipad_height;
					check1[2] = 117;
					check1[3] = 40;
					if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
						
						m_sp.m_play_scene.Send_Archive();
						if ( tap_t.no_ixrorio==1 ){

							return false;
						}
						FlurryAgent.logEvent ("TITLE_BTN_HANGAMESDK");
						
						// Status 33 shows a notice dialog and stops here, without logging in or
						// opening any page.
						if(tap_t.ixrorio_alert_status == 33){
							m_sp.runOnUiThread( new Runnable() {
					             public void run() {
					                 AlertDialog.Builder alertView = new AlertDialog.Builder(m_sp);
					                 alertView.setTitle("공지");
					                 alertView.setMessage("한게임 서버 점검중입니다");
					                 alertView.setPositiveButton("확인", null);
					                 alertView.show();
					             }
					         });
							return false;
						}
						// When the member is offline a login starts and a cancelable progress
						// dialog is kept in m_sp.progressDialog; onLaunchNomadUI runs only when
						// not offline.
						if(m_sp.m_plantsIxrorio.mobileIxrorio != null && 
								m_sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState() == UserState.ConnectState.OFFLINE) {
							m_sp.m_plantsIxrorio.onLoginClick(null);
							m_sp.runOnUiThread( new Runnable() {
					             public void run() {
					                 m_sp.progressDialog = ProgressDialog.show(m_sp, "Login", "로그인 중입니다.", true, true);
					             }
					         });
							return false;
						}
						
						m_sp.m_plantsIxrorio.onLaunchNomadUI(null);
					}
					check1[0] = 395;
					check1[1] = 0;
					check1[2] = 40;
					check1[3] = 45;
					m_sp.m_play_scene.checkCollision(check, check1);
					check1[0] = 0;
					check1[1] = 0;
					check1[2] = 50;
					check1[3] = 50;
					// Restore area is the bottom-left 50x50, live only with the panel fully open;
					// each such press starts its own thread so the network calls do not block
					// touch handling.
					if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_info==1 && move_x==-240){
				        new Thread(new Runnable() {
				            public void run() {
				                restore_money();
				            }
				        }).start();
					}
		            // Top-right 50x50: with the panel fully open it restores config frame 173 and
		            // clears btn_check_info, and GameControl then slides the title back.
		            check1[0] = (int)(434.0f + m_sp.m_screenOverWidth);
					check1[1] = 0;
					check1[2] = 50;
					check1[3] = 50;
					if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
						//close
						if ( btn_check_info==1 && move_x==-240 ){
							EF_ReleaseFrame(btn_config);
							btn_config = null;
							btn_config = EF_CreateFrame(0, 173);
							EF_SetPositionFrame(btn_config, ccp1(434.0f + m_sp.m_screenOverWidth, 43));
							EF_ShowFrame(btn_config);
							EF_ReorderFrame(btn_config, 10);
							btn_check_info=0;
						}
					}else{
						// Pressed flags are set only with the panel closed and the title at rest;
						// the area at x 470 has no action.
						if ( btn_check_info!=1 && move_x==0 ){
				            check1[0] = 18;
							check1[1] = 128;
							check1[2] = 108;
							check1[3] = 30;
							if( m_sp.m_play_scene.checkCollision(check, check1) && btn_check_goplay==0 ){
								btn_check_goplay=1;
							}
							check1[0] = 18;
							check1[1] = 90;
							check1[2] = 108;
							check1[3] = 30;
							if( m_sp.m_play_scene.checkCollision(check, check1) && btn_check_gogarden==0 ){
								btn_check_gogarden=1;
							}
							check1[0] = 18;
							check1[1] = 50;
							check1[2] = 108;
							check1[3] = 30;
							if( m_sp.m_play_scene.checkCollision(check, check1) && btn_check_gostore==0 ){
								btn_check_gostore=1;
							}
							check1[0] = 18;
							check1[1] = 5;
							check1[2] = 108;
							check1[3] = 30;
							if( m_sp.m_play_scene.checkCollision(check, check1) && btn_check_goarchive==0 ){
								btn_check_goarchive=1;
							}
							check1[0] = (int)(394.0f + m_sp.m_screenOverWidth);
							check1[1] = 280 + tap_t.ipad_height;
							check1[2] = 40;
							check1[3] = 40;
							if( m_sp.m_play_scene.checkCollision(check, check1) && btn_check_facebook==0 ){
								FlurryAgent.logEvent ("TITLE_BTN_FACEBOOK");
								btn_check_facebook=1;
							}
							
							check1[0] = (int)(432.0f + m_sp.m_screenOverWidth);
							check1[1] = 280 + tap_t.ipad_height;
							check1[2] = 40;
							check1[3] = 40;
							if( m_sp.m_play_scene.checkCollision(check, check1) && btn_check_twitter==0 ){
								FlurryAgent.logEvent ("TITLE_BTN_TWITTER");
								btn_check_twitter=1;
							}
							
							
							check1[0] = 470;
							check1[1] = 280;
							check1[2] = 40;
							check1[3] = 40;
							if( m_sp.m_play_scene.checkCollision(check, check1) ){
								// Game center button has no action.
							}
			            }
					}
				}
				
			
	
		return false;
	}
	
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		int[] check=new int[4],check1=new int[4];
		
		Log.i(null, "title ccTouchesEnded 1");
			if(btn_check_info!=1 && move_x==0){
				Log.i(null, "title ccTouchesEnded 2");
				int i=0;
	
				// Touch point
				CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
				SmilePlants.pushPoint = location;
				
				check[0] = (int)location.x;
				check[1] = (int)location.y;
				check[2] = 5;		// square
				check[3] = 5;		// square
				
				{
					check1[0] = (int)(210.0f + m_sp.m_screenOverWidth / 2.0f);
					check1[1] = 0;
					check1[2] = 60;
					check1[3] = 30;
					// The tab is 60x30 at the bottom centre; it raises the banner only once it
					// exists (state 3) and is lowered (0).
					if( m_sp.m_play_scene.checkCollision(check, check1)==true && tap_t.promotion_check==3 && tap_cgp_check==0 ){
						tap_cgp_check=1;
					}else if ( tap_cgp_check==1 && tap_cgp_height==60 ){
						//cgp_back
						check1[0] = (int)(0.0f + m_sp.m_screenOverWidth / 2.0f);
						check1[1] = 0;
						check1[2] = 480;
						check1[3] = 40;
						if( m_sp.m_play_scene.checkCollision(check, check1) ){
							m_sp.m_plantsIxrorio.mobileIxrorioCGP.launchPromotion(m_sp);
							tap_cgp_check=2;
						}else{
							tap_cgp_check=2;
						}
					}else
						
					if (alert_popup==1)
					{
						//btn_yes
						check1[0] = (int)(185.0f + m_sp.m_screenOverWidth / 2.0f);
						check1[1] = 91;
						check1[2] = 110;
						check1[3] = 38;
						// Lifting on the button closes the alert; lifting elsewhere only restores
						// the button's normal frame.
						if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
							//btn_yes
							EF_ReleaseFrame(alert_btn1);
							alert_btn1=null;
							EF_ReleaseFrame(alert_back);
							alert_back=null;
							alert_popup=0;
							alert_btn1_on=0;
							if ( tap_t.sound==0 ){
								m_sp.m_plants_sound.PlayEffect(R.raw.effect_click);
							}
						}
						else{
							//btn_yes
							if ( alert_btn1_on==1 ){
								EF_ReleaseFrame(alert_btn1);
								alert_btn1=null;
								alert_btn1_on=0;
								alert_btn1 = EF_CreateFrame(25, 0);
								EF_SetPositionFrame(alert_btn1, ccp1(m_sp.m_screenWidth/ 2.0f, 320 / 2));
								EF_ReorderFrame(alert_btn1, 99);
							}
						}
						
					}
					else
					{
						//OTHER BUTTON
	                    btn_check_facebook=0;
						btn_check_twitter=0;
						btn_check_gamecenter=0;
						btn_check_gogarden=0;
						btn_check_goplay=0;
						btn_check_gostore=0;
						btn_check_goarchive=0;
						
							// Config button area, 40x37 at the top right: a touch outside it goes
							// through the submenu and the other buttons and then returns; a touch
							// on it skips to the open/close toggle below.
							check1[0] = (int)(430.0f + m_sp.m_screenOverWidth);
							check1[1] = 0;
							check1[2] = 40;
							check1[3] = 37;
							//close
							if ( m_sp.m_play_scene.checkCollision(check, check1)==false ){
								// Submenu rectangles at y 164, 123, 82 and 41, 44x44 each, used
								// only when the panel is fully open (config_on 2): 0 opens FAQ, 1
								// opens notices, 2 toggles sound, 3 opens the info panel.
								for( i=0; i<4; i++){
									check1[0] = (int)(435.0f + m_sp.m_screenOverWidth);
									check1[1] = 164 - (41 * i);
									check1[2] = 44;
									check1[3] = 44;
						
									if( m_sp.m_play_scene.checkCollision(check, check1)==true && config_on==2 ){
										if( i==0 ){
											// With no_ixrorio set, both the FAQ and notice entries
											// return before touching the config panel.
											if ( tap_t.no_ixrorio==1 ){
												return false;
											}
											if ( m_sp.tap_t.ixrorio_alert_status == 33 ){
												m_sp.runOnUiThread( new Runnable() {
										             public void run() {
										                 AlertDialog.Builder alertView = new AlertDialog.Builder(m_sp);
										                 alertView.setTitle("공지");
										                 alertView.setMessage("한게임 서버 점검중입니다");
										                 alertView.setPositiveButton("확인", null);
										                 alertView.show();
										             }
										         });
												return false;
											}
											m_sp.m_plantsIxrorio.mobileIxrorio.launchFAQPage(m_sp);
											
											EF_ReleaseFrame(btn_config);
											btn_config = null;
											btn_config = EF_CreateFrame(0, 173);
											EF_SetPositionFrame(btn_config, ccp1(434.0f + m_sp.m_screenOverWidth, 43));
											EF_ShowFrame(btn_config);
											EF_ReorderFrame(btn_config, 10);
											// Opening a page also starts closing the config panel.
											config_on=3;
										}
										if( i==1 ){
											if ( tap_t.no_ixrorio==1 ){
												return false;
											}
											if ( m_sp.tap_t.ixrorio_alert_status == 33 ){
												m_sp.runOnUiThread( new Runnable() {
										             public void run() {
										                 AlertDialog.Builder alertView = new AlertDialog.Builder(m_sp);
										                 alertView.setTitle("공지");
										                 alertView.setMessage("한게임 서버 점검중입니다");
										                 alertView.setPositiveButton("확인", null);
										                 alertView.show();
										             }
										         });
												return false;
											}
											m_sp.m_plantsIxrorio.mobileIxrorio.launchNoticePage(m_sp);
											
											EF_ReleaseFrame(btn_config);
											btn_config = null;
											btn_config = EF_CreateFrame(0, 173);
											EF_SetPositionFrame(btn_config, ccp1(434.0f + m_sp.m_screenOverWidth, 43));
											EF_ShowFrame(btn_config);
											EF_ReorderFrame(btn_config, 10);
											config_on=3;
										}

										if( i==3 ){
											EF_ReleaseFrame(btn_config);
											btn_config = null;
											// Frame 195 replaces the config button, and the info
											// panel opens only if the title is at rest.
											btn_config = EF_CreateFrame(0, 195);
											EF_SetPositionFrame(btn_config, ccp1(434.0f + m_sp.m_screenOverWidth, 43));
											EF_ShowFrame(btn_config);
											EF_ReorderFrame(btn_config, 10);
											config_on=3;

											if ( btn_check_info==0 && move_x==0 ){
												btn_check_info=1;
											}
											
										}

										if( i==2 ){
											// The new sound frame is made without position or
											// alpha; the next GameControl tick sets both.
											EF_ReleaseFrame(btn_config_sub[i]);
											btn_config_sub[i]=null;
											if ( tap_t.sound==0 ){
												btn_config_sub[i] = EF_CreateFrame(0, 41);
												EF_ShowFrame(btn_config_sub[i]);
												EF_ReorderFrame(btn_config_sub[i], 10);
												
												// Sound off: music stops and the flag is saved so
												// init and later scenes read it.
												tap_t.sound = 1;
												m_sp.m_plants_sound.StopSound();
												
												m_sp.m_garden_scene.Data_Save("sound_check.sav", tap_t.sound);
											}else{
												btn_config_sub[i] = EF_CreateFrame(0, 40);
												EF_ShowFrame(btn_config_sub[i]);
												EF_ReorderFrame(btn_config_sub[i], 10);
												
												// Sound on: the flag is saved first, then a click
												// plays and the title music restarts from the start.
												tap_t.sound = 0;
												m_sp.m_garden_scene.Data_Save("sound_check.sav", tap_t.sound);
												//Music on
												if ( tap_t.sound == 0){
													m_sp.m_plants_sound.PlayEffect(R.raw.effect_click);
												}
												m_sp.m_plants_sound.StopSound();
												if ( tap_t.sound == 0){
													m_sp.m_plants_sound.PlaySound(R.raw.bgm_title, true);
												}
												
											}
										}
									}
								}
							
								check1[0] = (int)(394.0f + m_sp.m_screenOverWidth);
								check1[1] = 280 + tap_t.ipad_height;
								check1[2] = 40;
								check1[3] = 40;
								
								// Social buttons open their page URL through the owner's utility;
								// the ipad_height offset matches the one used on touch down.
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									m_sp.m_plants_util.startActivityUri(FACEBOOK_URL);
								}
								
								
								check1[0] = (int)(432.0f + m_sp.m_screenOverWidth);
								check1[1] = 280 + tap_t.ipad_height;
								check1[2] = 40;
								check1[3] = 40;
								
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									m_sp.m_plants_util.startActivityUri(TWITTER_URL);
								}
								
								check1[0] = 470;
								check1[1] = 280;
								check1[2] = 40;
								check1[3] = 40;
								
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									// Game center button has no action.
								}
								check1[0] = 59;
								check1[1] = 37;
								check1[2] = 75;
								check1[3] = 54;
								
								m_sp.m_play_scene.checkCollision(check, check1);
								
								
								
								check1[0] = 18;
								check1[1] = 128;
								check1[2] = 108;
								check1[3] = 30;
								
								// Play goes to the menu scene as index 0 with a 0.5 s transition;
								// when ipad is 2 or ipod is 1 all title frames are released first.
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									
									if ( tap_t.sound == 0){
										m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
									}
									
									if (tap_t.ipad==2 || tap_t.ipod==1){
										tap_t.scene=0;
										All_Clear();
										EF_ReplaceScene(this,0.5f, m_sp.m_menu_scene);
									}else{
										tap_t.scene=0;
										EF_ReplaceScene(this,0.5f, m_sp.m_menu_scene);	
									}
									
									FlurryAgent.logEvent ("TITLE_BTN_MENU");
									
									return false;
								}
								
								
								check1[0] = 18;
								check1[1] = 90;
								check1[2] = 108;
								check1[3] = 30;
								
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									int newgarden_open=0;
									// The garden opens only when newgarden_open.sav holds a
									// nonzero value; otherwise the alert frames are rebuilt and
									// alert_popup blocks other buttons until it is dismissed.
									newgarden_open=m_sp.m_garden_scene.Data_Load("newgarden_open.sav", newgarden_open);
									if ( newgarden_open!=0 ){
										if ( tap_t.sound == 0){
											m_sp.m_plants_sound.PlayEffect(R.raw.effect_click);
										}
										
										// changetoscene
										if (tap_t.ipad==2 || tap_t.ipod==1){
											All_Clear();
											EF_ReplaceScene(this,0.5f,m_sp.m_newgarden_scene);
										}else{
											EF_ReplaceScene(this,0.5f,m_sp.m_newgarden_scene);
										}
										// The index is set after the scene change call; the other
										// buttons set it before.
										tap_t.scene=6;
										FlurryAgent.logEvent ("TITLE_BTN_NEWGARDEN");
										
										return false;
									}else{
										EF_ReleaseFrame(alert_back);
										alert_back=null;
										EF_ReleaseFrame(alert_btn1);
										alert_btn1=null;
										EF_ReleaseFrame(alert_btn2);
										alert_btn2=null;
										//alert_back
										alert_back = EF_CreateFrame(25, 21);
										EF_SetPositionFrame(alert_back, ccp1(m_sp.m_screenWidth/ 2.0f,  320 / 2));
										EF_ReorderFrame(alert_back, 99);
										//btn_no
										alert_btn1 = EF_CreateFrame(25, 0);
										EF_SetPositionFrame(alert_btn1, ccp1(m_sp.m_screenWidth/ 2.0f, 320 / 2));
										EF_ReorderFrame(alert_btn1, 99);
								    	
										alert_popup=1;
										
										return false;
									}
								}
								
								
								check1[0] = 18;
								check1[1] = 50;
								check1[2] = 108;
								check1[3] = 30;
								
								// The store opens as index 5 with a 1 s transition, with the same
								// full release on ipad 2 or ipod 1.
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									if ( tap_t.sound == 0){
										m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
									}
									// changetoscene
									if (tap_t.ipad==2 || tap_t.ipod==1){
										tap_t.scene=5;
										All_Clear();
										
										EF_ReplaceScene(this,1f,m_sp.m_store_scene);
									}else{
										tap_t.scene=5;
										EF_ReplaceScene(this,1f,m_sp.m_store_scene);
									}
										tap_t.scene=5;
										
										FlurryAgent.logEvent ("TITLE_BTN_STORE");
									
									return false;
								}
								check1[0] = 18;
								check1[1] = 5;
								check1[2] = 108;
								check1[3] = 30;
								
								// Archive always calls Send_Archive, then opens achievements
								// unless no_ixrorio is 1 or status 33 shows the notice.
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									m_sp.m_play_scene.Send_Archive();
									if ( tap_t.sound == 0){
										m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
									}
									if ( tap_t.no_ixrorio!=1 ){
										if ( m_sp.tap_t.ixrorio_alert_status == 33 ){
											m_sp.runOnUiThread( new Runnable() {
									             public void run() {
									                 AlertDialog.Builder alertView = new AlertDialog.Builder(m_sp);
									                 alertView.setTitle("공지");
									                 alertView.setMessage("한게임 서버 점검중입니다");
									                 alertView.setPositiveButton("확인", null);
									                 alertView.show();
									             }
									         });
											return false;
										}
										m_sp.m_plantsIxrorio.mobileIxrorio.launchAchievementsPage(m_sp);
										FlurryAgent.logEvent ("TITLE_BTN_IXRORIO_ACHIEVEMENT");
									}
									return false;
								}
								check1[0] = 28;
								check1[1] = 184;
								check1[2] = 48;
								check1[3] = 48;
								
								if( m_sp.m_play_scene.checkCollision(check, check1)==true ){
									return false;
								}
								
								return false;
							}
							// The config button itself was touched: open or close the config menu.
							if(btn_check_info==0 && move_x==0){
								if ( config_on==0 ){
									EF_ReleaseFrame(btn_config);
									btn_config = null;
									btn_config = EF_CreateFrame(0, 174);
									EF_SetPositionFrame(btn_config, ccp1(434.0f + m_sp.m_screenOverWidth, 43));
									EF_ShowFrame(btn_config);
									EF_ReorderFrame(btn_config, 10);
									config_on=1;
								}else if ( config_on==2 ){
									EF_ReleaseFrame(btn_config);
									btn_config = null;
									btn_config = EF_CreateFrame(0, 173);
									EF_SetPositionFrame(btn_config, ccp1(434.0f + m_sp.m_screenOverWidth, 43));
									EF_ShowFrame(btn_config);
									EF_ReorderFrame(btn_config, 10);
									config_on=3;
								}
							}
					
				}
				
			}
			}
			return false;
 			 
	}
	
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		int[] check=new int[4],check1=new int[4];
	
				 CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
				 
				 SmilePlants.pushPoint = location;
				 
				check[0] = (int)location.x;
				check[1] = (int)location.y;
				check[2] = 5;		// square
				check[3] = 5;		// square
				
					if (alert_popup==1)
					{
						//btn_yes
						check1[0] = (int)(185.0f + m_sp.m_screenOverWidth / 2.0f);
						check1[1] = 91;
						check1[2] = 110;
						check1[3] = 38;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && alert_btn1_on==0 ){
							alert_btn1_on=1;
							EF_ReleaseFrame(alert_btn1);
							alert_btn1=null;
							alert_btn1 = EF_CreateFrame(25, 1);
							EF_SetPositionFrame(alert_btn1, ccp1(m_sp.m_screenWidth/ 2.0f, 320 / 2));
							EF_ReorderFrame(alert_btn1, 99);
						}
					  	else
						{
							// Leaving the button while it shows pressed returns it to the normal
							// frame, so lifting outside does not close the alert.
							if( m_sp.m_play_scene.checkCollision(check, check1)==false && alert_btn1_on==1)
							{
								//btn_yes
								alert_btn1_on=0;
								EF_ReleaseFrame(alert_btn1);
								alert_btn1=null;
								alert_btn1 = EF_CreateFrame(25, 0);
								EF_SetPositionFrame(alert_btn1, ccp1(m_sp.m_screenWidth/ 2.0f, 320 / 2));
								EF_ReorderFrame(alert_btn1, 99);
							}
						}
						
						
					}
					else
					{
						//OTHER BUTTON
	                    btn_check_facebook=0;
						btn_check_twitter=0;
						btn_check_gamecenter=0;
						btn_check_gogarden=0;
						btn_check_goplay=0;
						btn_check_gostore=0;
						
						check1[0] = (int)(394.0f + m_sp.m_screenOverWidth);
						check1[1] = 280 + tap_t.ipad_height;
						check1[2] = 40;
						check1[3] = 40;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_facebook==0 ){
							btn_check_facebook=1;
						}
						check1[0] = (int)(432.0f + m_sp.m_screenOverWidth);
						check1[1] = 280 + tap_t.ipad_height;
						check1[2] = 40;
						check1[3] = 40;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_twitter==0 ){
							btn_check_twitter=1;
						}
						check1[0] = 470;
						check1[1] = 280;
						check1[2] = 40;
						check1[3] = 40;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_gamecenter==0 ){
							btn_check_gamecenter=1;
						}
						
						check1[0] = 18;
						check1[1] = 128;
						check1[2] = 108;
						check1[3] = 30;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_goplay==0 ){
							btn_check_goplay=1;
						}
						check1[0] = 18;
						check1[1] = 90;
						check1[2] = 108;
						check1[3] = 30;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_gogarden==0 ){
							btn_check_gogarden=1;
						}
						check1[0] = 18;
						check1[1] = 50;
						check1[2] = 108;
						check1[3] = 30;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_gostore==0 ){
							btn_check_gostore=1;
						}
						check1[0] = 18;
						check1[1] = 5;
						check1[2] = 108;
						check1[3] = 30;
						if( m_sp.m_play_scene.checkCollision(check, check1)==true && btn_check_goarchive==0 ){
							btn_check_goarchive=1;
						}
					}
				
			return false;
				
 	}

	public void accelerometer( Object accelerometer, Object acceleration )
    {
    }
	
	/**
	 * Always false; the matching touch area at x 470 does nothing.
	 */
	public boolean isGameCenterAvailable()
	{
		return false;
	}
	
	public void connectGameCenter()
	{
	}
	
	public void ShowLeaderboard_1(){
	}
	
	
	/**
	 * Unschedules GameControl first so no tick touches frames being released, then releases every
	 * frame, both animations, the label and the banner, nulls their fields and ends with DelAll;
	 * the banner texture is kept for reuse.
	 */
	public void All_Clear(){
		int i;
		unschedule("GameControl");
		
		EF_ReleaseFrame(btn_restore);
		btn_restore = null;
		
		EF_ReleaseFrame(cgp_back);
		cgp_back = null;
		
		EF_ReleaseFrame(btn_ixrorio);
		btn_ixrorio = null;
		
		EF_ReleaseFrame(title);
		title = null;
		
		EF_ReleaseFrame(sun);
		sun = null;
		
		EF_ReleaseFrame(btn_facebook);
		btn_facebook = null;
		
		EF_ReleaseFrame(btn_twitter);
		btn_twitter = null;
		
		EF_ReleaseFrame(btn_gamecenter);
		btn_gamecenter = null;
		
		EF_ReleaseFrame(btn_bar);
		btn_bar = null;
		
		EF_ReleaseFrame(btn_gogarden);
		btn_gogarden = null;
		
		EF_ReleaseFrame(btn_gostore);
		btn_gostore = null;
		
		
		
		EF_ReleaseFrame(btn_goplay);
		btn_goplay = null;
		
		EF_ReleaseFrame(btn_archive);
		btn_archive = null;
		
		EF_ReleaseFrame(config_back);
		config_back = null;
		
		EF_ReleaseFrame(btn_config);
		btn_config = null;
		
		EF_ReleaseFrame(btn_sound);
		btn_sound = null;
		
		EF_ReleaseFrame(btn_info);
		btn_info = null;
		
		for(i=0; i<4; ++i){
			EF_ReleaseFrame(btn_config_sub[i]);
			btn_config_sub[i]=null;
		}
		
		EF_ReleaseFrame(info_back);
		info_back = null;
		
		EF_ReleaseFrame(info_back1);
		info_back1 = null;
		
		EF_ReleaseFrame(alert_back);
		alert_back = null;
		
		EF_ReleaseFrame(alert_btn1);
		alert_btn1 = null;
		
		EF_ReleaseFrame(alert_btn2);
		alert_btn2 = null;
		
		
		EF_ReleaseAnimation(title_ani);
		title_ani = null;
		
		
		EF_ReleaseAnimation(flower_ani);
		flower_ani = null;
		
		removeChild( ver, true );
		ver=null;
		
		removeChild( promotion_banner, true );
		promotion_banner=null;
		
		DelAll();
    	
	}
	
	@Override
	public void dealloc()
	{
		// scene() calls this before init, so every showing starts with no frames left from the
		// last one.
		All_Clear();
		m_sp.m_plants_util.heapMemoryLog();
	}

	public void init_key_code(){
		
		int key = rand() % 1000 + 150;
		
		m_sp.m_garden_scene.Data_Save("newgarden_plants1.sav", key);
		
		// tap_t is set in scene(), so it is fetched here in case this runs before the title was
		// ever shown.
		if ( tap_t==null ){
			tap_t = m_sp.tap_t;
		}
		tap_t.key=key;
		m_sp.m_play_scene.set_m( 0 );
	}
	public class t_twitter
	{
		String text;
	}
	
}
