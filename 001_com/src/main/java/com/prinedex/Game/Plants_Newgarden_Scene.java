package com.prinedex.Game;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;

import com.ixrorio.hsp.mhg.MobileIxrorio;
import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsFacebook;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.IData;
import com.prinedex.config.LogUtil;
import com.prinedex.config.Plants_FileIO;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Animation;
import com.prinedex.engine.EF_Frame;

import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCParticleExplosion;
import org.cocos2d.particlesystem.CCParticleSystem;

public class Plants_Newgarden_Scene extends SmilePlantsLayer
{
	
    SmilePlants m_sp;
    
    CCParticleSystem particle;
    public static final int MENU_NUM = 4;
 
    public static final int LEVEL_NUM = 100;
    
    public static final int SCROLL_WIDTH = 94;
    
    int menu_num;  
    
    Plants_Play_Scene.t_lcd lcd;
    
    int m_plantsOverHalfWidth;
    private boolean archive_loaded;
        
    public class t_nscroll{

        int m_check;            //온오프 체크
        int m_check_x;          //터치를 처음 누른 x값
        int base_x;             //기준 x값
        int move_x;             //이동된 x값
        int x;                  //최종좌표
        int on;                 //온오프 스위치
    }
 
    public class t_dogam              //도감 관련
    {
        EF_Frame back;                  //도감 백그라운드
        
        int menu_backup;
        
        /**
         * Sized 100 to match LEVEL_NUM, one entry per level.
         */
        EF_Frame[] plant_img = new EF_Frame[100];       //식물 모습이 그려질 곳    
        int[] succes = new int[100];                    //클리어 유무
    
    }
    
    public class t_friendcheck
    {
        int check_friendlist;
        public int friend_num;
        public int friend_real_num;
        /**
         * membernum and nickname hold up to 1000 friends, so friend_num must stay at or below
         * 1000.
         */
        public long[] membernum = new long[1000];
        public String[] nickname = new String[1000];
    }

    t_tap_newgarden newgarden;
    ArrayList array;
    
  //20개의 페이지 (식물 리스트용)
    public class t_tap_newplants
    {
        int potnum;                     //애니메이션 중 pot이미지 번호
        int status;                     //식물의 상태
        
        int jong;                       //식물종류
        int seed;                       //씨앗개수
        int size;                       //식물크기
        int money;                      //판매가격
        int costume;                    //치장물종류
        
        EF_Animation ai_ani;               //자동수확런처 애니메이션
        EF_Frame ai_img;                
        EF_Animation money_ani;            //돈 애니메이션
        EF_Animation seed_ani;             //씨앗 애니매이션
        
        EF_Animation ani;
        /**
         * ncostume, costume_on and ani_costume are parallel, with three costume slots indexed 0 to
         * 2.
         */
        int[] ncostume = new int[3];                  //치장물이 코드맵의 몇번에서 생성되었는지        
        int[] costume_on = new int[3];                  //치장물이 켜져있는지 아닌지
        EF_Frame pot_img;
        EF_Animation[] ani_costume = new EF_Animation[3];
                    
        int year;                       //애니메이션 회차 
        int month;                      //애니메이션 회차 
        int day;                        //애니메이션 회차 
        
        int star;                       //별개수
    }

        
    CCScrollLayer scroller;         //존재하는 scrolllayer    
    /**
     * page, newplants and newgarden_rank all hold 20 entries and are indexed by the same page
     * number.
     */
    CCLayer[] page = new CCLayer[20];
    UIPageControl pageControl;    
    t_tap_newplants[] newplants = new t_tap_newplants[20];
    
    int frame_new_select;
    
    public class t_friendinfo
    {
        CCLabelAtlas ranking;

        EF_Frame back;

        CCLabelAtlas level;

        EF_Frame pot;

        EF_Frame panel;

        CCLabel nick;

        CCLabel s_score;

        CCLabelAtlas jumsu;

        public long memberno;

        public String nickname;

        public String url;

        public double score;

        public int picture;

        public int rank;


        int relationtype;

        int online;
    }
    
    /**
     * 30 x 500 fixed slots; both indexes must stay below these bounds.
     */
    public t_friendinfo[][] friendinfo = new t_friendinfo[30][500];
    
    public class t_tap_rank{
        
        int status;
        int jong;                       //식물종류
        int size;                       //식물크기
        int money;                      //판매가격
        int costume;                    //치장물종류
        int[] ncostume = new int[3];                  //치장물이 코드맵의 몇번에서 생성되었는지
        int[] costume_on = new int[3];                  //치장물이 켜져있는지 아닌지
        int potnum;
        
        int year;                       //애니메이션 회차 
        int month;                      //애니메이션 회차 
        int day;                        //애니메이션 회차 
        int star;                       //별개수
        
        
    }
    
    
    
    
    Plants_Menu_Scene.t_ptap tap_t;
    t_tap_rank[] newgarden_rank = new t_tap_rank[20];
    
    

    int[]   item_price={10,30,50,100};
    
    /**
     * Pot numbers 0 to 44 are split into five groups of nine. Level 4 uses 36 to 44 and level 5
     * uses 27 to 35, so a level's range cannot be computed as 9 * (level - 1).
     */
    int[] pot_level1={0,1,2,3,4,5,6,7,8};
    int[] pot_level2={9,10,11,12,13,14,15,16,17};
    int[] pot_level3={18,19,20,21,22,23,24,25,26};
    int[] pot_level4={36,37,38,39,40,41,42,43,44};
    int[] pot_level5={27,28,29,30,31,32,33,34,35};
    
    int pot_plus_height=50;
    int plus_level_width=51;
    
    
    
    EF_Frame background;
    EF_Frame background_fence;
    
    
    int[] muhan_size={5,15,60,300,1000,14000,40000,400000,
    				790000,1180000};

    
    int[] muhan_start_level={0,3,2,1,3,1,7,3,1,1};
    
    int[] muhan_obj_height={40,64,96,152,192,216,160,216,216,216};
    
    /**
     * Has 13 entries while the other muhan tables have 10, so indexes 10 to 12 exist only here.
     */
    int[] muhan_change_level={5,5,5,6,7,13,13,24,26,26,5,5,5};

    int[] muhan_update_height={1,2,9,40,100,1000,2000,15000,15000,15000};
    
    int[] muhan_levelup_size={1,1,2,3,3,2,1,1,1,1};
    
    /**
     * Four rows of ten plant kinds. The largest kind used here is 16.
     */
    int[][] mission_jong={{  1,1,2,1,2,3,2,3,3,10},{
    			   4,5,4,4,5,5,6,6,6,11},{
    			   7,7,7,8,8,8,9,9,9,12},{
    			 13,13,13,14,14,14,15,15,15,16}};
    
    
    //포트 영역분석
    int[] pot_x={0,0,0,0,-2,
    		0,0,0,-25,0,
    		0,0,-6,0,16,
    		0,0,0,2,0,
    		0,28,10,0,0,
    		5,0,0,5,0,
    		0,0,0,0,0,
    		0,0,0,0,0,
    		5,0,0,0,0,
    		0};
    
    /**
     * pot_x and pot_y both have 46 entries. pot_price, pot_style and the other pot tables below
     * have 45, covering pot numbers 0 to 44.
     */
    int[] pot_y={0,0,0,0,11,
    		25,0,0,0,0,
    		10,0,12,23,0,
    		17,0,25,25,0,
    		15,-40,20,25,5,
    		7,5,5,35,15,
    		20,35,20,20,15,
    		20,47,10,2,1,
    		35,20,25,36,3,
    		35};
        
    //치장물 배열 이미지 레이어
    int costume_layer[]={7,4,6,7,4,6,6,7,8,7,8,6,6,7,8,7,6,4,6,7,8,6,7,8,6,7,8,6,7,
    		8,6,6,6,6,6,6,6,6,6};
    
    /**
     * All four costume_layer tables have 39 entries and are indexed the same way.
     */
    int costume_layern1[]={6,7,8,8,6,7,6,7,4,6,7,8,6,7,4,6,7,4,6,7,8,6,7,8,6,7,8,7,
    		6,4,6,6,6,6,6,6,4,6,6};
    
    int costume_layern2[]={6,4,7,6,7,8,6,4,7,6,7,8,6,7,8,6,7,8,6,7,8,6,7,8,6,7,8,6,
    		8,7,6,6,6,6,6,6,6,6,6};
    
    int costume_layern3[]={6,8,7,7,6,8,6,7,8,6,7,8,6,7,8,6,7,8,6,8,7,6,7,8,6,4,7,6,
    		7,8,6,6,6,6,6,6,6,6,6};
    
    
    /**
     * The four costume_mini tables each have 12 entries.
     */
    int[] costume_mini={21,63,166,66,169,41,172,60,85,42,6,6};//치장물 미니 이미지 레이어
    int[] costume_mini1={216,141,222,228,144,147,37,40,43,45,6,6};//치장물 미니 이미지 레이어
    int[] costume_mini2={88,91,94,101,104,107,104,107,110,48,6,6};//치장물 미니 이미지 레이어
    int[] costume_mini3={40,43,46,91,94,97,50,53,56,133,6,6};//치장물 미니 이미지 레이어
    
    int[] pot_price={0,0,0,50,50,
    					100,200,300,400,0,
    					0,100,100,200,400,
                        600,900,1500,0,200,
                        200,400,800,1200,2000,
                        3000,5000,0,500,700,
                        1500,2000,3000,5000,10000,
                        20000,0,200,200,400,
                        800,1200,2000,3000,5000};
    
    int[] pot_style={0,0,0,1,2,
                           3,2,3,2,0,
                           0,1,2,3,2,
                           3,2,2,0,1,
                           2,3,2,3,2,
                           2,2,0,1,2,
                           3,2,3,2,2,
                           2,0,1,2,3,
                           2,3,2,2,2};
    
    int[] pot_style_level={0,0,0,1,1,
                           2,2,4,2,0,
                           0,1,1,2,2,
                           4,2,2,0,1,
                           1,2,2,4,2,
                           2,3,0,1,1,
                           2,2,4,1,2,
                           4,0,1,1,2,
                           2,4,1,2,4};
    
    int[] pot_style1={0,0,0,0,0,   
    					0,0,0,3,0,
    					0,0,0,0,0,   
    					0,3,3,0,0,
    					0,0,0,0,3,   
    					3,3,0,0,0,
    					0,0,0,3,3,
    					3,0,0,0,0,
    					0,0,3,3,3};
    
    
    int[] pot_style_level1={0,0,0,0,0,   
			0,0,0,3,0,
			0,0,0,0,0,   
			0,3,4,0,0,
			0,0,0,0,3,   
			4,4,0,0,0,
			0,0,0,4,4,
			4,0,0,0,0,
			0,0,4,4,4};

    int[] pot_smile={0,0,0,0,0,
    		0,0,50,50,0,
    		0,1,2,3,2,
    		3,2,2,0,1,
    		2,3,2,3,2,
    		2,2,0,3,2,
    		3,2,3,2,2,
    		2};
    
    int[] style=new int[30];
    int[] style_level=new int[30];
    int[] style1=new int[30];
    int[] style_level1=new int[30];
     
    int[] potnum={10,10,10,10,10};
    
    /**
     * plants_ani_spr_num, plants_nani_num and plants_ani_costume_num each have 17 entries, indexed
     * directly by plant kind 1 to 16. Entry 0 fills the unused index 0.
     */
    int[] plants_ani_spr_num={0,
        23,23,26,23,26,40,
        40,28,30,39,39,
        39,44,44,28,47};
    
    
    int[] plants_nani_num={0,0,
                13,0,28,10,0,
                10,10,10,0,4,
                8,0,10,0,10};
    
    int[] plants_ani_costume_num={0,1,14,1,29,11,1,11,11,11,
        1,5,9,1,11,1,11};
    
    int[] openstar={27,27,27,27,27};
    
    int m_muhangardenTimer;
    
    boolean m_muhangardenSwitch;
    
    public class t_newgarden_level{ //레벨 구현용
        int level;
        
        int total_jumsu;        //게임별 총 점수
        }
    
    t_nscroll nscroll;
    
    t_dogam dogam;
    
    public t_friendcheck friendcheck;
    
    t_newgarden_level newgarden_level;
    
    t_muhan muhan;
    
    t_muhan_save muhan_save;
    
    public Plants_Newgarden_Scene(SmilePlants sp)
    {
        m_sp = sp;
        
        SetSmilePlants( m_sp );
        
        newgarden = new t_tap_newgarden(); 
  
        nscroll = new t_nscroll();
        
        // Fills every slot of newplants, so later code never finds a null entry in the 20 pages.
        for(int i=0;i<20;i++)
        {
            newplants[i] = new t_tap_newplants();
        }
         
        dogam = new t_dogam();        
        
        // Allocates all 30 x 500 = 15,000 friend slots at construction, so later code can index
        // any friendinfo[i][ii] without a null check.
        for(int i=0;i<30;i++)
        {
            for(int ii=0; ii<500; ii++)
            {
                friendinfo[i][ii] = new t_friendinfo();
            }
        }
 
        
        friendcheck = new t_friendcheck();
        newgarden_level = new t_newgarden_level();
        
        // Same for the rank table: all 20 entries exist before the scene is shown.
        for(int i=0;i<20;i++)
        {
        newgarden_rank[i] = new t_tap_rank();	
        }
           
        muhan = new t_muhan();
        muhan_save = new t_muhan_save();

        
    }
    
    @Override
    public CCScene scene()
    {
        // Copies the shared lcd and tap_t from m_sp each time scene() runs, so this layer reads
        // the current shared state rather than a copy kept from construction.
        lcd = m_sp.lcd;
        tap_t = m_sp.tap_t;
        
        // The scene is built from this layer itself, so the layer's own onEnter runs when the
        // scene is shown.
        CCScene.node_2();
    	CCScene scene = CCScene.node_2();
        CCLayer layer = this;
        scene.addChild(layer);
        
        dealloc();
        return scene;
    }   
    
    
    @Override
    public void onEnter()
    {
        // The cocos2d base onEnter runs first, then init(); init() therefore runs on every entry,
        // not once in the constructor.
        super.onEnter();
        init();
    }
    

	/**
	 * Saved form of the muhan record. There are five ints, each written at its field index times
	 * 4, so size sits at bytes 0-3 and level at bytes 16-19.
	 */
	class t_muhan_save implements IData
	{
		int size; /// 몸길이 cm
		int real_size;  /// 몸길이 mm
	 	int real_level;
	 	int pot_num;
	 	int level;
	 	/**
	 	 * Fields are written in a fixed order. Load must read them in the same order, and Size
	 	 * must grow by 4 for every field added here.
	 	 */
	 	@Override
		public byte[] Save()
		{
			int cnt = 0;
			int i;
			byte buf[] = new byte[Size()];
			i = cnt++; Plants_FileIO.BufSave(size, buf,i*4);
			i = cnt++; Plants_FileIO.BufSave(real_size, buf,i*4);
			i = cnt++; Plants_FileIO.BufSave(real_level, buf,i*4);
			i = cnt++; Plants_FileIO.BufSave(pot_num, buf,i*4);
			i = cnt++; Plants_FileIO.BufSave(level, buf,i*4);
			
			return buf;
		}
		/**
		 * Reads back the offsets Save wrote, in the same order. A null buffer leaves every field
		 * at its current value.
		 */
		@Override
		public void Load(byte[] buf)
		{
			if (buf != null)
			{
				int cnt = 0;
				int i;
				i = cnt++; size = Plants_FileIO.BufLoad(buf,i*4);
				i = cnt++; real_size = Plants_FileIO.BufLoad(buf,i*4);
				i = cnt++; real_level = Plants_FileIO.BufLoad(buf,i*4);
				i = cnt++; pot_num = Plants_FileIO.BufLoad(buf,i*4);
				i = cnt++; level = Plants_FileIO.BufLoad(buf,i*4);
			}
		}
		/**
		 * 5 fields times 4 bytes gives 20 bytes, the buffer length Save allocates.
		 */
		@Override
		public int Size()
		{
			return 5*4;
		}
	}

	public class t_muhan
	{
		int pot_num;
		EF_Frame pot_back, pot;
		
		int size; /// 몸길이 cm
		int real_size;  /// 몸길이 mm
		int real_level;
	 	int level, level_frame, level_up;

		/**
		 * These 20-entry rank arrays are released in the same 20-step loop as newplants, so their
		 * length must stay at 20.
		 */
		EF_Frame[] rank_back = new EF_Frame[20]; 
		EF_Frame[] rank_obj = new EF_Frame[20]; 
		EF_Frame[] rank_plants = new EF_Frame[20]; 
		CCLabel[] rank_nick = new CCLabel[20];
		CCLabel rank_grade;
		CCLabel[] rank_score = new CCLabel[20];
		CCSprite[] pic = new CCSprite[20];
		
		EF_Frame myrank_back;
		CCSprite mypic;
		CCLabel myrank_nick;
		CCLabel myrank_score;
		
		EF_Frame mini_back;
		EF_Frame mini_obj;
		EF_Frame mini_pot_top;
		EF_Frame mini_line;
		EF_Frame mini_pot_bottom;
		/**
		 * All_Clear releases exactly 50 entries here, and exactly 10 from middle below.
		 */
		EF_Frame[] mini_pot_middle = new EF_Frame[50];
		EF_Frame mini_cm;
		
		EF_Frame btn;
		CCLabelAtlas mini_height;
		
		EF_Frame muhan_cm;
		EF_Frame cm_arrow;
		CCLabelAtlas muhan_height;
		
		EF_Animation top;
		EF_Animation[] middle = new EF_Animation[10];
		EF_Animation bottom;
		
		int mini_change_status, mini_change_frame;
	}

	public class t_tap_newgarden
	{
		EF_Frame ipad_wood;
		
		int friend_view, re_friend_view, select_friend_num;

		EF_Frame muhan_item_select, muhan_item_back, muhan_item, muhan_select_item;
		EF_Frame muhan_popup;
		int muhan_popup_check;
		
		int alert_clear;
		EF_Frame alert_back, alert_btn1, alert_btn2;
		int alert_btn1_on, alert_btn2_on;
		
		/**
		 * All_Clear releases exactly 4 price labels here.
		 */
		CCLabelAtlas[] muhan_item_price = new CCLabelAtlas[4];
		/**
		 * pot_price and the five potmenu arrays are released together in one 50-step loop, so all
		 * of them must keep the same length.
		 */
		CCLabelAtlas[] pot_price = new CCLabelAtlas[50];
		CCLabelAtlas pot_alert_price;
		EF_Frame level_panel;
		CCLabelAtlas level_label, total_label;
		CCSprite level_gaze;

		CCLabelAtlas plants_bosang;
		CCLabel m_panel;
		EF_Frame m_back;

		int friend_money, garden_star;
		int[] my_plants = new int[20];
		
		EF_Animation hand_tap;
		int hand_show_time;
		
		int muhan_play_popup, muhan_play_select_item;
		
		EF_Frame menu_btn, store_btn, back_btn;
		EF_Frame money_back;
		CCLabelAtlas money;
		EF_Frame notice;
		EF_Animation pot;
		EF_Frame potview_back, potview_top;
		
		CCLabel name, birth, p_size, nick;
		String nickname;
		CCLabelAtlas lock_starnum;
		CCLabelAtlas lock_starnum1;
		
	//  개인상점
		int[] menu_move_frame = new int[5];
		int menu_select_potnum, menu_select;
		int[] mypot = new int[50];
		EF_Frame[] potmenu_back = new EF_Frame[50];
		EF_Frame[] potmenu_pot = new EF_Frame[50];
		EF_Frame[] potmenu_style = new EF_Frame[50];
		EF_Frame[] potmenu_style1 = new EF_Frame[50];
		EF_Frame[] potmenu_starfence = new EF_Frame[50];
		
		int alertnum;
		int score;
		int  bosang_money;
		
		EF_Frame tutorial;
		EF_Frame friends_popup;
		int go_play, go_menu, go_store, go_title, popup_btn_on, alert, popup_btn1_on, make_spinner;
		int open_potmenu, platns_popup, make_tutorial;
		int change_pot;
		
		EF_Frame[] pcoustume = new EF_Frame[3];
		EF_Frame[] pcoustume_star = new EF_Frame[3];
		EF_Frame[] pcoustume_on = new EF_Frame[3];
		
		EF_Frame plants_popup_back;
		EF_Frame plants_picture;
		EF_Frame alpha;
		int alpha_frame, alpha_status;
		
		int menu_num;
		int menu_status, menu_gasok, menu_frame;
		EF_Frame[] menu= new EF_Frame[10], menu_name = new EF_Frame[10];
		int change_costume, close_popup, release_costume;
		
		int get_rank, get_rank_frame, m_ani, m_height, m_stop;
		
		int scroll_check;
		int tap_page;
		
		int menu_remove; // 메뉴에서 개인 식물로잡았는지 확인
	}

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
		archive_loaded = true;
		
		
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
					friendinfo[29][k].nick = CCLabel.makeLabel(friendinfo[29][k].nickname, "Helvetica-Bold", 12);
				
				}else if(count >10){
					friendinfo[29][k].nickname = friendinfo[29][k].nickname.substring(0, 10);
					friendinfo[29][k].nick = CCLabel.makeLabel(friendinfo[29][k].nickname, "Helvetica-Bold", 12);
				}
				else{
				friendinfo[29][k].nick = CCLabel.makeLabel(friendinfo[29][k].nickname, "Helvetica-Bold", 12);
				}
				
				friendinfo[29][k].nick =CCLabel.makeLabel(friendinfo[29][k].nickname, "Helvetica-Bold", 12);;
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
						friendinfo[8][k].nick = CCLabel.makeLabel(friendinfo[8][k].nickname, "Helvetica-Bold", 12);
					
					}else if(count >10){
						friendinfo[8][k].nickname = friendinfo[8][k].nickname.substring(0, 10);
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

	/**
	 * Builds the ten friend-garden plant slots for the friend picked in row 8 of friendinfo, using
	 * the ranking rows of the current menu (0→0/1, 1→2/3, 2→4/5, 3→9/10).
	 */
	public void Make_Friend_Data(){
		int[] save_data = new int[340];
		int slot_size=13;
		int check_day =0;
		int check_money=0;
		long[][] newstar = new long[4][];newstar[0]=new long[20];newstar[1]=new long[20];newstar[2]=new long[20];newstar[3]=new long[20];
		long[][] newpotnum = new long[4][];newpotnum[0]=new long[20];newpotnum[1]=new long[20];newpotnum[2]=new long[20];newpotnum[3]=new long[20];
		long[] ranking_num = new long[30];

		Calendar rightNow = Calendar.getInstance();
        int todays_day =rightNow.get(Calendar.DAY_OF_MONTH);
		
        // reset the daily friend money/seed counters when the day value changes
        check_day = m_sp.m_garden_scene.Data_Load("newgarden_day_check.sav", check_day);
        m_sp.m_garden_scene.Data_Load("newgarden_friend_money.sav", check_money);
        int check_seed=0;
        check_seed = m_sp.m_garden_scene.Data_Load("newgarden_friend_seed.sav",check_seed);
        if(todays_day!=check_day){
        	check_money=0;
        	check_seed=0;
        	m_sp.m_garden_scene.Data_Save("newgarden_day_check.sav", todays_day);
        	m_sp.m_garden_scene.Data_Save("newgarden_friend_money.sav", check_money);
        	m_sp.m_garden_scene.Data_Save("newgarden_friend_seed.sav",check_seed);
        }

	 	// The previous nickname label is removed first so repeated calls don't stack labels.
	 	removeChild(newgarden.nick, true);
        newgarden.nick =CCLabel.makeLabel(friendinfo[8][newgarden.select_friend_num].nickname, "Helvetica-Bold", 12); 
        newgarden.nick.setAnchorPoint(ccp(0.5f, 0));	
        newgarden.nick.setPosition(ccp1(375 +plus_level_width+m_sp.m_screenOverWidth, 398-103));
        newgarden.nick.setColor(ccc3(0,0,0));
        newgarden.nick.setString(friendinfo[8][newgarden.select_friend_num].nickname);
        addChild(newgarden.nick,2);

		EF_ReleaseFrame(background);
		background = null;
	    background = EF_CreateFrame(22, 217);
	    EF_SetPositionFrame(background,ccp1(0, 480-160));
		EF_SetScale(background, 2);
	    EF_ShowFrame(background);
	    // Background sits at -1 and the fence at 0, so the fence draws on top.
	    EF_ReorderFrame(background, -1);
	    
	    EF_ReleaseFrame(background_fence);
		background_fence = null;
	    background_fence = EF_CreateFrame(22, 221);
	    EF_SetPositionFrame(background_fence,ccp1(0, 0+195));
	    EF_ShowFrame(background_fence);
		EF_ReorderFrame(background_fence, 0);
		
		// Menu 4 reads its values from rows 6 and 7 and returns before any plant slot is built.
		if(newgarden.menu_select==4){
		 	 	for(int j=0; j<100; j++){
		  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[6][j].memberno){
		  	 		muhan.real_size = (int)friendinfo[6][j].score;
		  	 		}
					if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[7][j].memberno){
						muhan.pot_num = (int)friendinfo[7][j].score;  	 			
				 	}
		  	 	}
		 	muhan.real_size=0;muhan.real_level=0;muhan.size=0;
		 	if(muhan.real_size==0)return;
		 	for (int i = 0; i < 100; i++){
		 			muhan.size = muhan.size + muhan_levelup_size[muhan.real_level];
					muhan.real_size = muhan.real_size + muhan_update_height[muhan.real_level];
					if(muhan.size==muhan_change_level[muhan.real_level]){muhan.real_level = muhan.real_level +1;muhan.size=0;}
					if(muhan.real_size==(int)friendinfo[7][i].score){return;}
				}
			return;
		}

		// each decimal digit of the friend's scores is the star / pot value of one plant
		if(newgarden.menu_select==0 ){
		 	// Only the first 100 entries are scanned. The last memberno match wins, and with no
		 	// match the score stays 0, so every digit and slot ends up empty.
		 	for(int j=0; j<100; j++){
		  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[0][j].memberno){
		  	 		ranking_num[0] = (long)friendinfo[0][j].score;
		  	 		}
					if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[1][j].memberno){
						ranking_num[1] = (long)friendinfo[1][j].score;  	 			
				 	}
		  	 	}
			// Lowest digit first, ten digits only. A score of 3021 gives slots 0..3 = 1,2,0,3 and
			// zeros after.
			for(int i=0; i<10; i++){
				 newstar[0][i]=ranking_num[0]%10;
				 ranking_num[0] = ranking_num[0]/10;
				 newpotnum[0][i]=ranking_num[1]%10;
				 ranking_num[1] = ranking_num[1]/10;
				}
		}
		if(newgarden.menu_select==1){
			for(int j=0; j<100; j++){
				  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[2][j].memberno){
				  	 		ranking_num[2] = (long)friendinfo[2][j].score;
				  	 		}
							if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[3][j].memberno){
								ranking_num[3] = (long)friendinfo[3][j].score;  	 			
						 	}
		  	 	}
			for(int i=0; i<10; i++){
						 newstar[1][i]=ranking_num[2]%10;
						 ranking_num[2] = ranking_num[2]/10;
						 newpotnum[1][i]=ranking_num[3]%10;
						 ranking_num[3] = ranking_num[3]/10;
						}
		}
		if(newgarden.menu_select==2){
			for(int j=0; j<100; j++){
				  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[4][j].memberno){
				  	 		ranking_num[4] = (long)friendinfo[4][j].score;
				  	 		}
							if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[5][j].memberno){
								ranking_num[5] = (long)friendinfo[5][j].score;  	 			
						 	}
		  	 	}
			for(int i=0; i<10; i++){
						 newstar[2][i]=ranking_num[4]%10;
						 ranking_num[4] = ranking_num[4]/10;
						 newpotnum[2][i]=ranking_num[5]%10;
						 ranking_num[5] = ranking_num[5]/10;
						}
		}
		if(newgarden.menu_select==3){
			for(int j=0; j<100; j++){
				  	 		if(friendinfo[8][newgarden.select_friend_num].memberno==friendinfo[9][j].memberno){
				  	 		ranking_num[6] = (long)friendinfo[9][j].score;
				  	 		}
							if(friendinfo[8][newgarden.select_friend_num].memberno == friendinfo[10][j].memberno){
								ranking_num[7] = (long)friendinfo[10][j].score;  	 			
						 	}
		  	 	}
			for(int i=0; i<10; i++){
						 newstar[3][i]=ranking_num[6]%10;
						 ranking_num[6] = ranking_num[6]/10;
						 newpotnum[3][i]=ranking_num[7]%10;
						 ranking_num[7] = ranking_num[7]/10;
						}
		}
		
		if(newgarden.menu_select==0) m_sp.m_garden_scene.Data_Load("newgarden_plants.sav", save_data);		
		if(newgarden.menu_select==1) m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav", save_data);    
		if(newgarden.menu_select==2) m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav", save_data);    
		if(newgarden.menu_select==3) m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav", save_data);
        
        // save_data holds 20 slots of 13 ints. Field 0 zero marks an empty slot. Otherwise field 3
        // is stored plus one, so 0 keeps meaning empty; slot 2 reads save_data[29].
        for(int i=0; i<20; i++){
  	 		     if(save_data[i*slot_size+0]==0)
  	 		    	 newgarden.my_plants[i]=0;
  	 		     else
  	 		    	 newgarden.my_plants[i]=save_data[i*slot_size+3] +1;
  	 		    }
        // Seeds are only offered when the player's own first saved slot is occupied.
        int temp_save_data = save_data[0];

		for(int i=0; i<10; i++){
			 if(newstar[newgarden.menu_select][i] != 0){
			 newplants[i].jong= mission_jong[newgarden.menu_select][i];
			 }
			else{
			 newplants[i].jong= 0;
			 }
			// Slot 9 always has jong 0 and is excluded from both seed and money.
			if(i==9) newplants[i].jong= 0;
				newplants[i].costume=3;
			 newplants[i].size=110;
		     newplants[i].star=(int)newstar[newgarden.menu_select][i];
		     // After this, star is 0..3, so the loop below marks at most three costume_on entries.
		     if(newplants[i].star>3)
		    	 newplants[i].star=1;
		     newplants[i].year=2012;
		     newplants[i].month=1;
		     newplants[i].day=1;        
		     newplants[i].status=0;
		     newplants[i].potnum=(int)newpotnum[newgarden.menu_select][i];
		     newplants[i].costume_on[0] = 0;
		     newplants[i].costume_on[1] = 0;
		     newplants[i].costume_on[2] = 0;
		     
		     for(int ccc=0; ccc<newplants[i].star; ccc++){
		    	 if(i<newplants.length && i>=0 && ccc<newplants[i].costume_on.length && ccc>=0)
			     newplants[i].costume_on[ccc] = 2; 		     	
		     }
		     newplants[i].money=0;newplants[i].seed=0;

				Calendar rightNow2 = Calendar.getInstance();
			    rightNow2.setTimeInMillis(System.currentTimeMillis());
		        int todays_day2 =rightNow2.get(Calendar.DAY_OF_MONTH);
				check_money=0;
				// check_money is re-read from the save file on every slot.
				check_money=m_sp.m_garden_scene.Data_Load("newgarden_friend_money.sav", check_money);
				
				// at most one seed per day, otherwise some plants carry money
				if(check_seed==0 && temp_save_data!=0 && (newgarden.select_friend_num*30+todays_day2+newgarden.menu_select*10+i+check_seed)%13==0  && i!=9){
				check_seed=1;newplants[i].seed= newplants[i].jong;
				}
				else if(check_money<=30&&(i!=9)&&(newgarden.select_friend_num*30+todays_day2+newgarden.menu_select*10+i+2+check_money+check_money*10)%19==0){
				int ra = rand();
				// ra 0–29 gives 1, 30–89 gives 3, anything higher gives 5.
				ra= ra%100;
				if (ra<30)
				newplants[i].money=1;
				else if (ra<90)
					newplants[i].money=3;
				else
					newplants[i].money=5;
				}
			}
	}

	public void Make_spinner(){
		if(tap_t.scene!=6){}
	}

	/**
	 * Resets alert state in both tap_t and newgarden. Frames and labels are released and then
	 * nulled, so later code sees no open alert.
	 */
	public void Clear_Alert(){
		tap_t.alert_clear=0;
		tap_t.alert_jong=0;
		
		EF_ReleaseFrame(newgarden.alert_back);
		newgarden.alert_back=null;
		EF_ReleaseFrame(newgarden.alert_btn1);
		newgarden.alert_btn1=null;
		EF_ReleaseFrame(newgarden.alert_btn2);
		newgarden.alert_btn2=null;
		newgarden.alert_clear=0;
		newgarden.alertnum=0;
		
		removeChild(newgarden.pot_alert_price,true);
		newgarden.pot_alert_price=null;
		removeChild(newgarden.plants_bosang,true);
		newgarden.plants_bosang=null;
		
		tap_t.alert=0;
	}

	/**
	 * This builds the popup for the pending newgarden.alert code. Each branch first releases the
	 * old back and button frames so only one popup exists. Everything is placed at half screen
	 * width, y 175, z 99. Resetting alert to 0 makes a request build only once, and both button
	 * flags start off. Some branches also record alertnum for the button handler.
	 */
	public void Make_Alert(){
		if(newgarden.alert == 200){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,46);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,0);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
			newgarden.alertnum = 200;
			tap_t.alert=1;
		}
		else if(newgarden.alert == 201){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,45);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,2);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			newgarden.alert_btn2 = EF_CreateFrame(25,4);
			EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn2,99);
			newgarden.alertnum = 201;
			tap_t.alert=1;
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
		}
		else if(newgarden.alert == 202){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,47);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,2);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			newgarden.alert_btn2 = EF_CreateFrame(25,4);
			EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn2,99);
			newgarden.alertnum = 202;
			tap_t.alert=1;
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
		}
		else if(newgarden.alert == 203){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,48);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,0);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
			newgarden.alertnum = 203;
			tap_t.alert=1;
		}
		else if(newgarden.alert == 121){
			if(newgarden.friend_view != 0){newgarden.alert=0;return;}
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,44);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,0);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
			// The dialog is recorded as alertnum 130, not 121, so code reading alertnum treats it
			// like a 130 dialog.
			newgarden.alertnum = 130;
			tap_t.alert=1;
		}
		else if(newgarden.alert == 120){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,29);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,2);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			newgarden.alert_btn2 = EF_CreateFrame(25,4);
			EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn2,99);
			newgarden.alertnum = 120;
			tap_t.alert=1;
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
		}
		else if(newgarden.alert == 140){
			tap_t.alert=1;
			
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,32);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,2);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			newgarden.alert_btn2 = EF_CreateFrame(25,4);
			EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn2,99);
			newgarden.alert=0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
			newgarden.alertnum = 140;
		}
		else if(newgarden.alert == 130){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,30);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,0);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
		}
		else if(newgarden.alert == 99){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,6);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,2);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			newgarden.alert_btn2 = EF_CreateFrame(25,4);
			EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn2,99);
			
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
		}
		else if(newgarden.alert == 1){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			int alert_num = 8;//새화분
			// menu_select_potnum is 1-based here, so it must be at least 1 or this index is -1.
			// The checks run in order, so a nonzero pot_style1 overrides any pot_style choice. For
			// example, pot_style 2 with pot_style1 0 shows frame 35, while pot_style 2 with
			// pot_style1 1 shows frame 37.
			if(pot_style[newgarden.menu_select_potnum - 1] == 1)//고운모래
				alert_num = 34;
			if(pot_style[newgarden.menu_select_potnum - 1] == 2)//유리모래
				alert_num = 35;
			if(pot_style[newgarden.menu_select_potnum - 1] == 3)//동굴화분
				alert_num = 36;
			if(pot_style1[newgarden.menu_select_potnum - 1] != 0)
				alert_num = 37;
				
			newgarden.alert_back = EF_CreateFrame(25,alert_num);
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,2);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			newgarden.alert_btn2 = EF_CreateFrame(25,4);
			EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn2,99);
			
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
		}
		else if(newgarden.alert == 2){
			EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back = null;
			EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1 = null;
			EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2 = null;
			
			newgarden.alert_back = EF_CreateFrame(25,9);//화분판매
			EF_SetPositionFrame(newgarden.alert_back,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_back,99);
			newgarden.alert_btn1 = EF_CreateFrame(25,2);
			EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn1,99);
			newgarden.alert_btn2 = EF_CreateFrame(25,4);
			EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth/2.0F,175));
			EF_ReorderFrame(newgarden.alert_btn2,99);
			
			// mypot holds a 1-based pot type, which is shifted to index pot_price. The integer
			// division truncates, so a price of 100 shows 33. This index uses menu_select_potnum
			// without the minus one that the pot_style lookups use.
			int pot_num=pot_price[(newgarden.mypot[newgarden.menu_select_potnum])-1]/3;
			// Atlas glyphs are 12x17 and start at '0', so the string may hold only digits.
			newgarden.pot_alert_price = CCLabelAtlas.label(""+pot_num, "number_9.png", 12, 17, '0');
			newgarden.pot_alert_price.setPosition(ccp1(293,158));
			// Anchor (1, 0) pins the right edge at x 293, so longer numbers grow to the left.
			newgarden.pot_alert_price.setAnchorPoint(ccp(1, 0));
			newgarden.pot_alert_price.setString(""+pot_num);
			// This label is added to this layer directly, not through the EF frame calls, so the
			// frame releases at the top of each branch never remove it.
			addChild(newgarden.pot_alert_price,99);
			
			newgarden.alert = 0;
			newgarden.alert_btn2_on=0;newgarden.alert_btn1_on=0;
		}
		// This runs for every code, including one that matches no branch. The only exception is
		// the 121 early return.
		tap_t.alert=1;
	}

	public void Make_Particle_Garden(){
		Log.i(null,"public void Make_Particle_Garden()");
		// The previous emitter is removed first so repeated calls leave only one particle system
		// on the layer.
		removeChild(particle, true);
		particle = CCParticleExplosion.node_2();
		particle.setTexture(CCTextureCache.sharedTextureCache().addImage("fire.png"));

		// The scale is multiplied by tap_t.ipad, so it grows with that factor: 0.3 at 1, 0.6 at 2.
		particle.setScale(0.3f * tap_t.ipad);
		particle.setSpeed(120.f);
		particle.setBlendAdditive(true);
		
		particle.setPosition(ccp1(m_sp.m_screenWidth/2.0F,103));
		// With a base life of 0.01, almost all lifetime spread comes from the variance of 2.
		particle.setLife(0.01f);
		particle.setLifeVar(2);
		// size, in pixels
		particle.setStartSize(1.0f);
		// This clears the request flag so the effect is made once per request.
		tap_t.garden_costume_effect = 0;
		addChild(particle,99);
	}

	/**
	 * The infinite garden is freed before the 20 pages, then the scroller and page control. The
	 * loop bound must match the sizes of page and newplants.
	 */
	public void Del_Garden(){//데이타 해제..
		Del_Muhangarden();//무한정원 삭제

		for (int i=0;i<20;i++){
			//---------기본데이타해제------------------------------------------
			EF_ChangeScene(page[i]);
			EF_ReleaseFrame(newplants[i].pot_img); newplants[i].pot_img=null;
			EF_ReleaseAnimation(newplants[i].ani); newplants[i].ani=null;
			EF_ReleaseAnimation(newplants[i].money_ani); newplants[i].money_ani=null;
			EF_ReleaseAnimation(newplants[i].seed_ani); newplants[i].seed_ani=null;
			EF_ReleaseFrame(newplants[i].ai_img);newplants[i].ai_img=null;
			EF_ReleaseAnimation(newplants[i].ai_ani);newplants[i].ai_ani=null;
			//------------------포화제한 관련-----------------------
			EF_ReleaseFrame(newgarden.potmenu_starfence[i]);newgarden.potmenu_starfence[i] = null;//포화제한 관련
			//--------------------의상관련해제-----------------------------
			for(int j=0;j<3;j++){EF_ReleaseAnimation(newplants[i].ani_costume[j]);newplants[i].ani_costume[j]=null;}
			
			if(newgarden.lock_starnum != null && (page[i] != null))page[i].removeChild(newgarden.lock_starnum, true);newgarden.lock_starnum = null;
			if(newgarden.lock_starnum1 != null && (page[i] != null))page[i].removeChild(newgarden.lock_starnum1, true);newgarden.lock_starnum1 = null;
			
			// The page is detached from the scroller before its slot is cleared. The scroller
			// itself is removed after the loop.
			if(scroller != null && (page[i] != null))scroller.removeChild(page[i], true);
			page[i]=null;
		}
		// This switches back to this layer so later EF calls no longer target the last page.
		EF_ChangeScene(this);
		removeChild(scroller,true);
		scroller = null;
		if(pageControl != null){
			pageControl.removeFromSuperview();
			// The page control is taken off its view before release and then nulled, and the null
			// check makes a second call do nothing.
			pageControl.release();
			pageControl=null;
		}
		// All textures are released only when tap_t.ipad is 2.
		if(tap_t.ipad == 2)EF_ReleaseAllTexture();
	}

	public void Del_Muhangarden(){
		// tap_t.connect is set to 1 every time the infinite garden is torn down.
		tap_t.connect=1;
		EF_ReleaseFrame(muhan.pot_back);muhan.pot_back=null;
		
		EF_ReleaseFrame(muhan.myrank_back);muhan.myrank_back=null;
		removeChild(muhan.myrank_nick,true);muhan.myrank_nick=null;
		removeChild(muhan.rank_grade,true);muhan.rank_grade=null;
		removeChild(muhan.myrank_score,true);muhan.myrank_score=null;
		removeChild(muhan.mypic,true);muhan.mypic=null;

		
		EF_ReleaseFrame(muhan.pot);muhan.pot=null;
		removeChild(muhan.mini_height,true);muhan.mini_height=null;
		removeChild(muhan.muhan_height,true);muhan.muhan_height=null;

		// 50 mini pot middles are released here and 10 middle animations below. These counts must
		// match the muhan arrays.
		for(int i=0;i<50;i++){EF_ReleaseFrame(muhan.mini_pot_middle[i]);muhan.mini_pot_middle[i] = null;}
		EF_ReleaseFrame(muhan.mini_pot_bottom);muhan.mini_pot_bottom=null;
		EF_ReleaseFrame(muhan.mini_pot_top);muhan.mini_pot_top=null;
		EF_ReleaseFrame(muhan.mini_back);muhan.mini_back=null;
		EF_ReleaseFrame(muhan.mini_obj);muhan.mini_obj=null;
		EF_ReleaseFrame(muhan.mini_line);muhan.mini_line=null;
		EF_ReleaseFrame(muhan.mini_cm);muhan.mini_cm=null;
		EF_ReleaseFrame(muhan.muhan_cm);muhan.muhan_cm=null;

		
		EF_ReleaseFrame(muhan.btn);muhan.btn=null;
		EF_ReleaseFrame(muhan.cm_arrow);muhan.cm_arrow=null;

		
		EF_ReleaseAnimation(muhan.bottom);muhan.bottom=null;
		EF_ReleaseAnimation(muhan.top);muhan.top=null;
		for (int i=0;i<10;i++){EF_ReleaseAnimation(muhan.middle[i]);muhan.middle[i]=null;}
	}

	/**
	 * Runs only on menu 4 and only while no page control exists, so the rank pages are built once.
	 */
	public void Make_Muhangarden_Rank() {
		int i, count, c, k, length, level;
		if (newgarden.menu_select != 4)
			return;
		if (pageControl != null)
			return;

		String test = null;
		Bitmap image = null;
		URLConnection conn = null;

		array = null;
		array = new ArrayList();

		/* ###################################################
		 * for Rank
		 *################################################### */
		if (tap_t.hsp_disconnect == 0) {
			try {
				// If getUserPhoto throws, test stays null. new URL(null) then throws inside the
				// next try, so no sprite is made.
				test = m_sp.m_plantsIxrorio.mobileIxrorioNomad.getUserPhoto(m_sp, friendinfo[29][0].memberno, 1, true);
			} catch (Exception e) {
				e.printStackTrace();
			}

			friendinfo[29][0].picture = 1;

			image = null;

			try {
				conn = new URL(test).openConnection();
				conn.connect();
				BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
				image = BitmapFactory.decodeStream(bis);
				bis.close();
			} catch (Exception e) {
			}

			if (image != null) {
				CCTexture2D t = new CCTexture2D();
				t.initWithImage(image);
				muhan.mypic = CCSprite.sprite(t);
				muhan.mypic.setAnchorPoint(ccp(0.f, 0.f));
				muhan.mypic.setPosition(ccp1((float)(23), (float)(7)));
				muhan.mypic.setScale(0.55f * tap_t.ipad);
				addChild(muhan.mypic, 2);
				t.releaseTexture(null);
			}

			if (friendinfo[29][0].nickname == null)
				friendinfo[29][0].nickname = " ";
			length = friendinfo[29][0].nickname.length();
			count = 0;
			for (c = 0; c < length; c++)
				count += (friendinfo[29][0].nickname.substring(c, c + 1)).length();
			if (count > 12 && count > length) {
				friendinfo[29][0].nickname = friendinfo[29][0].nickname.substring(6);
				muhan.myrank_nick = CCLabel.makeLabel(friendinfo[29][0].nickname, "Helvetica-Bold", 12.0f);
			} else if (count > 12) {
				friendinfo[29][0].nickname = friendinfo[29][0].nickname.substring(0, 12);
				muhan.myrank_nick = CCLabel.makeLabel(friendinfo[29][0].nickname, "Helvetica-Bold", 12.0f);
			} else {
				muhan.myrank_nick = CCLabel.makeLabel(friendinfo[29][0].nickname, "Helvetica-Bold", 12.0f);
			}

			muhan.myrank_nick.setAnchorPoint(ccp(0.f, 0.f));
			muhan.myrank_nick.setPosition(ccp1((float)(63), (float)(6)));
			muhan.myrank_nick.setColor(ccc3(69, 69, 69));
			addChild(muhan.myrank_nick, 2);

			muhan.rank_grade = CCLabel.makeLabel(String.valueOf(friendinfo[6][0].rank) + "위", "Helvetica-Bold", 12.0f);
			muhan.rank_grade.setAnchorPoint(ccp(1.f, 0.f));
			muhan.rank_grade.setPosition(ccp1((float)(155 - 65), (float)(48 - 5)));
			muhan.rank_grade.setColor(ccc3(69, 69, 69));
			addChild(muhan.rank_grade, 2);
		} 

		// friend_num is held to 1..18, so at most 19 pages are built and page[20] always has room.
		// A value of 0 still yields 2 pages: one friend page and the closing page.
		if (friendcheck.friend_num == 0)
			friendcheck.friend_num = 1;
		else if (friendcheck.friend_num > 18) 
			friendcheck.friend_num = 18;

		for (k = 0; k < friendcheck.friend_num + 1 && k < page.length; k++) {
			if (friendinfo[29][0].memberno == friendinfo[6][0].memberno && k == 0)
				m_sp.m_play_scene.Insert_Archive(16);

			page[k] = CCLayer.node_2();
			EF_ChangeScene(page[k]);

			// level is the first size step the friend's score has not reached, capped at 7
			for (i = 0, level = 0; i < 8; i++, level++) {
				// Worked example: a score below muhan_size[0] gives level 0, and a score at or
				// above the first seven steps gives 7. The frames 67 + level and 3 + level
				// therefore stay within 67..74 and 3..10.
				if (friendinfo[6][k].score < muhan_size[i] || i == 7) {
					level = i;
					break;
				}
			}

			// The last index, k == friend_num, is a closing page with only a background frame. It
			// gets no photo, plant, score or nickname.
			if (k == friendcheck.friend_num) {
				muhan.rank_back[k] = EF_CreateFrame(35, 26);
				EF_SetPositionFrame(muhan.rank_back[k], ccp1(m_sp.m_screenWidth / 2.0f, 50));
				EF_ReorderFrame(muhan.rank_back[k], 0);
			} else {
				test = null;
				try {
					test = m_sp.m_plantsIxrorio.mobileIxrorioNomad.getUserPhoto(m_sp, friendinfo[6][k].memberno, 1, true);
				} catch (Exception e) {
				}

				friendinfo[6][0].picture = 1;

				image = null;

				try {
					conn = new URL(test).openConnection();
					conn.connect();
					BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
					image = BitmapFactory.decodeStream(bis);
					bis.close();
				} catch (Exception e) {
				}

				if (image != null) {
					CCTexture2D t = new CCTexture2D();
					t.initWithImage(image);
					muhan.pic[k] = CCSprite.sprite(t);
					muhan.pic[k].setAnchorPoint(ccp(0.f, 0.f));
					muhan.pic[k].setPosition(ccp1((float)(m_sp.m_screenWidth / 2.0f - 48 - 2), (float)(57)));
					muhan.pic[k].setScale(0.55f * tap_t.ipad);
					page[k].addChild(muhan.pic[k], 1);
				}

				muhan.rank_obj[k] = EF_CreateFrame(32, 67 + level);
				EF_SetPositionFrame(muhan.rank_obj[k], ccp1(m_sp.m_screenWidth / 2.0f + 25, 87));
				EF_ReorderFrame(muhan.rank_obj[k], 0);

				muhan.rank_plants[k] = EF_CreateFrame(35, 3 + level);
				EF_SetPositionFrame(muhan.rank_plants[k], ccp1(m_sp.m_screenWidth / 2.0f + 40 - 45, 87));
				EF_ReorderFrame(muhan.rank_plants[k], 0);

				muhan.rank_back[k] = EF_CreateFrame(35, 1);
				EF_SetPositionFrame(muhan.rank_back[k], ccp1(m_sp.m_screenWidth / 2.0f + 0, 50));
				EF_ReorderFrame(muhan.rank_back[k], 0);

				if (tap_t.hsp_disconnect == 0) {
					count = 0;
					if (friendinfo[6][k].nickname == null)
						friendinfo[6][k].nickname = " ";
					length = friendinfo[6][k].nickname.length();
					for (c = 0; c < length; c++)
						count += (friendinfo[6][k].nickname.substring(c, c + 1)).length();

					if (count > 12 && count > length) {
						friendinfo[6][k].nickname = friendinfo[6][k].nickname.substring(6);
						muhan.rank_nick[k] = CCLabel.makeLabel(friendinfo[6][k].nickname, "Helvetica-Bold", 12.0f);
					} else if (count > 12) {
						friendinfo[6][k].nickname = friendinfo[6][k].nickname.substring(0, 12);
						muhan.rank_nick[k] = CCLabel.makeLabel(friendinfo[6][k].nickname, "Helvetica-Bold", 12.0f);
					} else {
						muhan.rank_nick[k] = CCLabel.makeLabel(friendinfo[6][k].nickname, "Helvetica-Bold", 12.0f);
					}

					muhan.rank_nick[k].setAnchorPoint(ccp(0.f, 0.f));
					muhan.rank_nick[k].setPosition(ccp1((float)(m_sp.m_screenWidth / 2.0f - 11), (float)(55)));
					muhan.rank_nick[k].setColor(ccc3(69, 69, 69));
					page[k].addChild(muhan.rank_nick[k], 0);
				}
				// The cast drops any fraction of the score before it is shown in metres.
				muhan.rank_score[k] = CCLabel.makeLabel(String.valueOf((int)friendinfo[6][k].score) + "m", "Helvetica-Bold", 14.0f);
				muhan.rank_score[k].setAnchorPoint(ccp(1.f, 0.f));
				muhan.rank_score[k].setPosition(ccp1((float)(m_sp.m_screenWidth / 2.0f - 7 + 60), (float)(70)));
				muhan.rank_score[k].setColor(ccc3(103, 54, 10));
				page[k].addChild(muhan.rank_score[k], 0);
			}
		}


		for (i = 0; i < friendcheck.friend_num + 1 && i < page.length; i++)
			array.add(page[i]);

		EF_ChangeScene(this);
		scroller = new CCScrollLayer(m_sp, array, (int)(340.0f * m_sp.m_screenOverScaleX));

		if (tap_t.ipad == 2)
			pageControl = UIPageControl.initWithFrame(this, CGRectMake(28 + 240 * tap_t.ipad, 125 + 310 * tap_t.ipad, 0.f, 0.f));
		else
			pageControl = UIPageControl.initWithFrame(this, CGRectMake(240.f, 310.f, 0.f, 0.f));
		// friend_num is at least 1, so there are at least two pages and index 1 always exists for
		// the scroller to open on.
		pageControl.currentPage = 1;
		pageControl.numberOfPages = friendcheck.friend_num + 1;
		pageControl.hidden = false;


		tap_t.page = 0;
		scroller.moveToPage(1);
		addChild(scroller);
	}

	public void Make_Muhangarden() {
		int i, size, height = 43;

		// size is read before Data_Load replaces muhan.size, so the stack built below uses the
		// in-memory size from before the load, not the saved one.
		size = muhan.size;
		m_sp.m_garden_scene.Data_Load("newgarden_muhan_size.sav", muhan_save);
		muhan.size = muhan_save.size;
		muhan.real_size = muhan_save.real_size;
		muhan.real_level = muhan_save.real_level;
		muhan.pot_num = muhan_save.pot_num;
		if (newgarden.friend_view != 0)
			Make_Friend_Data();

		if (muhan.size > 0) {}
		// Any saved real_level above 0, or a size over 5, draws exactly 5 middle segments.
		if (size > 5 || muhan.real_level > 0) size = 5;

		EF_ReleaseAnimation(muhan.bottom); muhan.bottom = null;
		EF_ReleaseFrame(muhan.pot_back); muhan.pot_back = null;

		muhan.pot_back = EF_CreateFrame(22, 231);
		EF_SetPositionFrame(muhan.pot_back, ccp1(96, 53));
		EF_ShowFrame(muhan.pot_back);
		EF_ReorderFrame(muhan.pot_back, 1);

		EF_ReleaseFrame(muhan.pot);muhan.pot = null;
		if (muhan.pot_num == 0) muhan.pot = EF_CreateFrame(32, 54);
		else muhan.pot = EF_CreateFrame(22, 138 + muhan.pot_num);
		EF_SetPositionFrame(muhan.pot, ccp1(96, 53));
		EF_ShowFrame(muhan.pot);
		EF_ReorderFrame(muhan.pot, 1);

		muhan.bottom = EF_CreateAnimation(32, 0);
		EF_SetPositionAnimation(muhan.bottom, ccp1(60, 120));
		EF_SetAnimation(muhan.bottom, 2);
		EF_ReorderAnimation(muhan.bottom, 3);

		EF_ReleaseAnimation(muhan.top); muhan.top = null;
		muhan.top = EF_CreateAnimation(32, 2);
		EF_SetPositionAnimation(muhan.top, ccp1(60, 75 + height * size));
		EF_SetAnimation(muhan.top, 2);
		EF_ReorderAnimation(muhan.top, 2);

		for (i = 0; i < size; i++) {
			EF_ReleaseAnimation(muhan.middle[i]); muhan.middle[i] = null;
			muhan.middle[i] = EF_CreateAnimation(32, 4);
			// Segment i is placed at 75 + 43 * (size - i). With size 5 that runs from 290 down to
			// 118, with the top at 290.
			EF_SetPositionAnimation(muhan.middle[i], ccp1(60, 75 + height * size - height * i));
			EF_SetAnimation(muhan.middle[i], 2);
			EF_ReorderAnimation(muhan.middle[i], 2);
		}

		// The check flag is consumed here, so the level-up sequence starts once per request, with
		// the frame count set back to 0.
		if (tap_t.muhan_level_up_check != 0) {
			tap_t.muhan_level_up_check = 0;
			muhan.level_frame = 0;
			muhan.level_up = 1;
		}

		/* ###################################################
		 * for my Rank
		 *################################################### */
		muhan.myrank_back = EF_CreateFrame(35, 27);
		EF_SetPositionFrame(muhan.myrank_back, ccp1((float)(48), (float)(27 + 22)));
		EF_ReorderFrame(muhan.myrank_back, 1);

		//Score
		muhan.myrank_score = CCLabel.makeLabel(String.valueOf(muhan_save.real_size)+"m", "Helvetica-Bold", 14.0f);
		muhan.myrank_score.setAnchorPoint(ccp(1.f, 0.f));
		muhan.myrank_score.setPosition(ccp1((float)(80 + 48), (float)(22)));
		muhan.myrank_score.setColor(ccc3(103, 54, 10));
		addChild(muhan.myrank_score, 2);
	}

	public void Make_Muhangarden_Levelup() {
		int i, size, height = 43;

		size = muhan.size;
		if (newgarden.menu_select != 4) return;
		if (size > 5 || muhan.real_level > 0) size = 5;

		// level_frame counts calls. Frame 1 swaps in the growing top and applies that level's size
		// and height gains. Frames 2 to 18 do nothing here, and frame 19 ends the animation and
		// rebuilds the stack.
		muhan.level_frame++;
		if (muhan.level_frame == 1) {
			if (muhan.size > 0);
			EF_ReleaseAnimation(muhan.top); muhan.top = null;
			muhan.top = EF_CreateAnimation(32, 1);
			EF_SetPositionAnimation(muhan.top, ccp1(59, 119 + height * size));
			EF_SetAnimation(muhan.top, 1);
			EF_ReorderAnimation(muhan.top, 1);

			muhan.level++;
			// real_level indexes the increment tables, so it must stay within their length.
			muhan.size += muhan_levelup_size[muhan.real_level];
			muhan.real_size += muhan_update_height[muhan.real_level];

			if (muhan.size > 0);
			for (i = 0; i < 50; i++) {
				EF_ReleaseFrame(muhan.mini_pot_middle[i]);
				muhan.mini_pot_middle[i] = null;
			}
		}

		else if (muhan.level_frame == 19) {
			muhan.level_up = 0;
			muhan.level_frame = 0;
			size = muhan.size;
			if (size > 5 || muhan.real_level > 0) size = 5;

			for (i = 0; i < size; i++) {
				EF_ReleaseAnimation(muhan.middle[i]); muhan.middle[i] = null;
				muhan.middle[i] = EF_CreateAnimation(32, 4);
				EF_SetPositionAnimation(muhan.middle[i], ccp1(60, 75 + height * size - height * i));
				EF_SetAnimation(muhan.middle[i], 2);
				EF_ReorderAnimation(muhan.middle[i], 1);
			}
			EF_ReleaseAnimation(muhan.top); muhan.top = null;
			muhan.top = EF_CreateAnimation(32, 2);
			EF_SetPositionAnimation(muhan.top, ccp1(59, 73 + height * size));
			EF_SetAnimation(muhan.top, 2);
			EF_ReorderAnimation(muhan.top, 1);
		}
	}

	public void Draw_Muhangarden() {
		int i, size, height = 43, px = 0;

		size = muhan.size;
		if (muhan.size > 0) px = 1;
		if (size > 5 || muhan.real_level > 0) size = 5;

		// While the level-up animation runs, one middle segment fewer is placed and the top sits
		// 44 higher (119 against 75). If size is 0 this gives -1, and the loop places nothing.
		if (muhan.level_frame > 0) size--;

		// pot_y[pot_num] shifts the bottom, the top and every middle segment together, so the
		// stack follows the chosen pot.
		EF_SetPositionAnimation(muhan.bottom, ccp1(60, 120 + pot_y[muhan.pot_num]));
		EF_SetPositionFrame(muhan.pot, ccp1(96, 53));
		EF_SetPositionAnimation(muhan.top, ccp1(60, 75 + pot_y[muhan.pot_num] + height * size));
		if (muhan.level_frame > 0)
			EF_SetPositionAnimation(muhan.top, ccp1(59, 119 + pot_y[muhan.pot_num] + height * size));

		for (i = 0; i < size; i++) {
			EF_SetPositionAnimation(muhan.middle[i], ccp1(60, 75 + pot_y[muhan.pot_num] + height * size - height * i));
		}


		// px removes one step when size is above 0. With muhan_start_level 0 and size 3, the arrow
		// y is 42 + 2 * 8 = 58, and the height label sits 15 below it.
		EF_SetPositionFrame(muhan.cm_arrow, ccp1(265, muhan_start_level[muhan.real_level] * 8 + 42 + (muhan.size - px) * 8));
		if (muhan.muhan_height != null)
			muhan.muhan_height.setPosition(ccp1(268, muhan_start_level[muhan.real_level] * 8 + 27 + (muhan.size - px) * 8));

	}

    // Builds the garden screen for the selected garden: background, pots, plants,
    // costumes, seeds and the scrolling pages. The endless garden (menu_select 4)
    // is handed to Make_Muhangarden().
    public void Make_Initgarden() {
        System.gc();
        int lcd_width = (int) m_sp.m_screenWidth;
        int[] jong = new int[20];
        int[] check_jong = new int[30];
        // The endless garden shows a blocking, cancelable loading dialog. ProgressDialog has to be
        // created on the Android UI thread, so it is posted there instead of being shown from the
        // game thread.
        if (this.newgarden.menu_select == 4) {
            m_sp.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Plants_Newgarden_Scene.this.m_sp.progressDialog = ProgressDialog.show(Plants_Newgarden_Scene.this.m_sp,
                            "Loading", "\uce5c\uad6c\ub4e4 \ub85c\ub529\uc911..", true, true);
                }
            });
        }
        tap_t.tap_check = 0;
        // When tap_t.ipad is 2, every texture is released before the frames below are recreated.
        if (tap_t.ipad == 2) {
            EF_ReleaseAllTexture();
        }
        tap_t.no_draw_level = 0;
        tap_t.newgarden_dogam = 0;
        tap_t.newgarden_friend_view = 0;
        EF_ReleaseAnimation(this.newgarden.hand_tap);
        this.newgarden.hand_tap = null;
        // In a friend's garden the menu frame is rebuilt and the back button is hidden. Only the
        // player's own garden reloads its level, rebuilds the pot button and shows the back
        // button.
        if (this.newgarden.friend_view != 0) {
            EF_ReleaseFrame(this.newgarden.menu[menu_num]);
            this.newgarden.menu[menu_num] = null;
            this.newgarden.menu[menu_num] = EF_CreateFrame(33, 0);
            EF_SetPositionFrame(this.newgarden.menu[menu_num], ccp1(0.0F, 320.0F));
            EF_ReorderFrame(this.newgarden.menu[menu_num], 4);
            EF_HideFrame(this.newgarden.back_btn);
        } else {
            if (this.newgarden.friend_view == 0) {
                newgarden_level.level = m_sp.m_garden_scene.Data_Load("newgarden_level.sav", newgarden_level.level);
            }
            EF_ReleaseFrame(this.newgarden.menu[menu_num]);
            this.newgarden.menu[menu_num] = null;
            this.newgarden.menu[menu_num] = EF_CreateFrame(33, 0);
            EF_SetPositionFrame(this.newgarden.menu[menu_num], ccp1(0.0F, 320.0F));
            EF_ReorderFrame(this.newgarden.menu[menu_num], 4);
            EF_ShowFrame(this.newgarden.menu[3]);
            int beans_open = 0;
            beans_open = m_sp.m_garden_scene.Data_Load("beans_open.sav", beans_open);
            EF_ReleaseAnimation(this.newgarden.pot);
            this.newgarden.pot = null;
            // Pot animation 37 is used only when beans_open.sav holds 1 and this is not the
            // endless garden. Every other case, including a missing save, uses 38.
            if (beans_open == 1 && this.newgarden.menu_select != 4) {
                this.newgarden.pot = EF_CreateAnimation(22, 37);
            } else {
                this.newgarden.pot = EF_CreateAnimation(22, 38);
            }
            EF_SetPositionAnimation(this.newgarden.pot, ccp1(m_sp.m_screenWidth - 54.0F, 50.0F));
            EF_SetAnimation(this.newgarden.pot, 2);
            EF_ReorderAnimation(this.newgarden.pot, 1);
            EF_ShowFrame(this.newgarden.back_btn);
            this.newgarden.re_friend_view = 0;
        }
        // With tap_t.garden 4 the menu frame just created is dropped again, so no menu frame
        // remains for that garden.
        if (tap_t.garden == 4) {
            EF_ReleaseFrame(this.newgarden.menu[menu_num]);
            this.newgarden.menu[menu_num] = null;
        }
        // The endless garden uses its own background and fence frames (217/221), and its
        // background gets no horizontal overscale.
        if (this.newgarden.menu_select == 4) {
            EF_ReleaseFrame(background);
            background = null;
            background = EF_CreateFrame(22, 217);
            EF_SetPositionFrame(background, ccp1(0.0F, 320.0F));
            EF_SetScale(background, 2.0);
            EF_ShowFrame(background);
            EF_ReorderFrame(background, -1);
            EF_ReleaseFrame(background_fence);
            background_fence = null;
            background_fence = EF_CreateFrame(22, 221);
            EF_SetPositionFrame(background_fence, ccp1(0.0F, 195.0F));
            EF_ShowFrame(background_fence);
            EF_ReorderFrame(background_fence, 0);
        } else {
            EF_ReleaseFrame(background);
            background = null;
            background = EF_CreateFrame(22, 0);
            EF_SetPositionFrame(background, ccp1(0.0F, 320.0F));
            EF_SetScale(background, 2.0);
            EF_SetConstScaleX(background, m_sp.m_screenOverScaleX);
            EF_ShowFrame(background);
            EF_ReorderFrame(background, -1);
            EF_ReleaseFrame(background_fence);
            background_fence = null;
            background_fence = EF_CreateFrame(22, 11);
            EF_SetPositionFrame(background_fence, ccp1(0.0F, 195.0F));
            EF_ShowFrame(background_fence);
            EF_ReorderFrame(background_fence, 0);
        }
        if (this.newgarden.nick != null) {
            removeChild(this.newgarden.nick, true);
            this.newgarden.nick = null;
        }
        if (this.newgarden.menu_select != 4) {
            Make_Load();
            int[] star_num = new int[300];
            m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", star_num);
            this.newgarden.garden_star = 0;
            int i;
            // Clear the pages and the ranking/friend items left from an earlier view
            for (i = 0; i < 20; i++) {
                page[i] = CCLayer.node_2();
                EF_ChangeScene(page[i], 0);
                EF_ReleaseFrame(muhan.rank_back[i]);
                muhan.rank_back[i] = null;
                EF_ReleaseFrame(muhan.rank_obj[i]);
                muhan.rank_obj[i] = null;
                EF_ReleaseFrame(friendinfo[8][i].pot);
                friendinfo[8][i].pot = null;
                EF_ReleaseFrame(friendinfo[29][i].pot);
                friendinfo[29][i].pot = null;
                EF_ReleaseFrame(friendinfo[8][i].panel);
                friendinfo[8][i].panel = null;
                EF_ReleaseFrame(friendinfo[29][i].panel);
                friendinfo[29][i].panel = null;
                removeChild(friendinfo[8][i].nick, true);
                friendinfo[8][i].nick = null;
                removeChild(friendinfo[29][i].nick, true);
                friendinfo[29][i].nick = null;
                removeChild(friendinfo[29][i].s_score, true);
                friendinfo[29][i].s_score = null;
                removeChild(friendinfo[8][i].s_score, true);
                friendinfo[8][i].s_score = null;
                removeChild(muhan.rank_nick[i], true);
                muhan.rank_nick[i] = null;
                removeChild(muhan.rank_score[i], true);
                muhan.rank_score[i] = null;
                removeChild(muhan.pic[i], true);
                muhan.pic[i] = null;
            }
            // One page per pot. potnum[menu_select] must not exceed 20, because page and newplants
            // hold 20 entries.
            for (i = 0; i < potnum[this.newgarden.menu_select]; i++) {
                page[i] = CCLayer.node_2();
                EF_ChangeScene(page[i]);
                // The tenth pot stays locked until enough stars are collected
                if (i == 9 && this.newgarden.garden_star >= openstar[this.newgarden.menu_select] || i != 9
                        || this.newgarden.friend_view != 0) {
                    EF_ReleaseFrame(this.newgarden.potmenu_starfence[i]);
                    this.newgarden.potmenu_starfence[i] = null;
                    this.newgarden.potmenu_starfence[i] = EF_CreateFrame(22, newplants[i].star + 55);
                    EF_SetPositionFrame(this.newgarden.potmenu_starfence[i], ccp1(lcd_width / 2, 50));
                    EF_ReorderFrame(this.newgarden.potmenu_starfence[i], 4);
                    // The running total also feeds the lock labels drawn when pot 9 stays locked.
                    this.newgarden.garden_star += newplants[i].star;
                    // Rare-pot state is read and written only for the player's own garden and
                    // never for tap_t.garden 4.
                    if (i == 9 && this.newgarden.friend_view == 0 && tap_t.garden != 4) {
                        int[] rare = new int[3];
                        int[] rare_1 = new int[10];
                        m_sp.m_garden_scene.Data_Load("open_rare.sav", rare);
                        m_sp.m_garden_scene.Data_Load("open_rare_1.sav", rare_1);
                        // Slots still zero in the 10-slot file take the value from the older
                        // 3-slot file, so gardens 0 to 2 keep progress saved in the old format.
                        if (rare_1[0] == 0) {
                            rare_1[0] = rare[0];
                        }
                        if (rare_1[1] == 0) {
                            rare_1[1] = rare[1];
                        }
                        if (rare_1[2] == 0) {
                            rare_1[2] = rare[2];
                        }
                        // The first time this garden's tenth pot is reached, its rare flag is set
                        // to 1 and saved. Later visits skip the write.
                        if (rare_1[this.newgarden.menu_select] == 0) {
                            rare_1[this.newgarden.menu_select] = 1;
                            m_sp.m_garden_scene.Data_Save("open_rare_1.sav", rare_1);
                        }
                        int[] rare_seed = new int[3];
                        int[] rare_seed_1 = new int[10];
                        m_sp.m_garden_scene.Data_Load("use_rare_seed.sav", rare_seed);
                        m_sp.m_garden_scene.Data_Load("use_rare_seed_1.sav", rare_seed_1);
                        if (rare_seed_1[0] == 0) {
                            rare_seed_1[0] = rare_seed[0];
                        }
                        if (rare_seed_1[1] == 0) {
                            rare_seed_1[1] = rare_seed[1];
                        }
                        if (rare_seed_1[2] == 0) {
                            rare_seed_1[2] = rare_seed[2];
                        }
                        // The rare-seed hint appears only while the rare pot is open, its seed is
                        // unused for this garden, and pot 9 is empty.
                        if (rare_1[this.newgarden.menu_select] == 1 && rare_seed_1[this.newgarden.menu_select] == 0
                                && newplants[i].jong == 0) {
                            newplants[i].ani = EF_CreateAnimation(22, 36);
                            EF_SetPositionAnimation(newplants[i].ani, ccp1(m_sp.m_screenWidth / 2.0F, 50.0F));
                            EF_SetAnimation(newplants[i].ani, 2);
                            EF_ReorderAnimation(newplants[i].ani, 4);
                        }
                    }
                } else if (this.newgarden.friend_view == 0) {
                    // Locked tenth pot: shows the current star total right-aligned and the
                    // required total left-aligned beside it, plus the lock animation.
                    this.newgarden.lock_starnum = CCLabelAtlas.label("" + this.newgarden.garden_star, "number_21.png",
                            10, 13, '0');
                    this.newgarden.lock_starnum.setPosition(ccp1(m_sp.m_screenWidth / 2.0F - 3.0F - 10.0F, 58.0F));
                    this.newgarden.lock_starnum.setAnchorPoint(ccp(1.0F, 0.0F));
                    this.newgarden.lock_starnum.setString("" + this.newgarden.garden_star);
                    page[i].addChild(this.newgarden.lock_starnum, 5);
                    this.newgarden.lock_starnum1 = CCLabelAtlas.label("" + openstar[this.newgarden.menu_select],
                            "number_21.png", 10, 13, '0');
                    this.newgarden.lock_starnum1.setPosition(ccp1(m_sp.m_screenWidth / 2.0F + 6.0F - 10.0F, 58.0F));
                    this.newgarden.lock_starnum1.setAnchorPoint(ccp(0.0F, 0.0F));
                    page[i].addChild(this.newgarden.lock_starnum1, 5);
                    EF_ReleaseAnimation(newplants[i].ani);
                    newplants[i].ani = null;
                    newplants[i].ani = EF_CreateAnimation(22, 33);
                    EF_SetPositionAnimation(newplants[i].ani, ccp1(m_sp.m_screenWidth / 2.0F, 50.0F));
                    EF_SetAnimation(newplants[i].ani, 2);
                    EF_ReorderAnimation(newplants[i].ani, 4);
                }
                // Pot image by potnum. 0 is the empty pot, with its own frame for the tenth pot. 1
                // to 18 map to sprite 22, frame potnum + 35 (5 gives 40). 19 to 35 map to sprite
                // 22, frame potnum + 167 (20 gives 187). Above 35 maps to sprite 45, frame potnum
                // − 28 (36 gives 8).
                if (newplants[i].potnum == 0) {
                    if (i != 9) {
                        newplants[i].pot_img = EF_CreateFrame(22, 218);
                    } else {
                        newplants[i].pot_img = EF_CreateFrame(22, 225);
                    }
                } else if (newplants[i].potnum < 19) {
                    newplants[i].pot_img = EF_CreateFrame(22, newplants[i].potnum + 35);
                } else if (newplants[i].potnum > 35) {
                    newplants[i].pot_img = EF_CreateFrame(45, newplants[i].potnum - 28);
                } else {
                    newplants[i].pot_img = EF_CreateFrame(22, newplants[i].potnum + 167);
                }
                EF_SetPositionFrame(newplants[i].pot_img, ccp1(lcd_width / 2, 70));
                EF_ReorderFrame(newplants[i].pot_img, 1);
                if (newplants[i].jong != 0) {
                    // A planted pot gets its plant and costume animations only when its kind
                    // matches the mission kind set for that pot in this garden.
                    if (mission_jong[this.newgarden.menu_select][i] == newplants[i].jong) {
                        EF_ReleaseAnimation(newplants[i].ani);
                        newplants[i].ani = null;
                        newplants[i].ani = EF_CreateAnimation(plants_ani_spr_num[newplants[i].jong],
                                plants_nani_num[newplants[i].jong]);
                        EF_SetPositionAnimation(newplants[i].ani,
                                ccp1(m_sp.m_screenWidth / 2.0F - 37.0F + pot_x[newplants[i].potnum],
                                pot_y[newplants[i].potnum] + 185));
                        EF_SetAnimation(newplants[i].ani, 2);
                        EF_ReorderAnimation(newplants[i].ani, 5);
                        // In a friend's view, plants whose entry in my_plants is not 4 are tinted
                        // dark (10,10,10).
                        if (this.newgarden.my_plants[i] != 4 && this.newgarden.friend_view == 1) {
                            try {
                                EF_SetColorTiltAni_rgb(newplants[i].ani, 10, 10, 10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        for (int j = 0; j < 3; j++) {
                            if (newplants[i].costume_on[j] == 2) {
                                if (j == 2) {
                                    // Achievement once three kinds of this garden wear their full costume
                                    check_jong[newplants[i].jong - 1]++;
                                    int full_count = 0;
                                    // The three kinds of garden tap_t.garden occupy
                                    // check_jong[garden*3 .. garden*3+2]. Once all three are
                                    // counted, the garden's achievement is inserted. Gardens above
                                    // 2 have none.
                                    for (int k = tap_t.garden * 3; k < tap_t.garden * 3 + 3; k++) {
                                        if (check_jong[k] != 0) {
                                            full_count++;
                                        }
                                        if (full_count >= 3) {
                                            if (tap_t.garden == 0) {
                                                m_sp.m_play_scene.Insert_Archive(12);
                                            }
                                            if (tap_t.garden == 1) {
                                                m_sp.m_play_scene.Insert_Archive(13);
                                            }
                                            if (tap_t.garden == 2) {
                                                m_sp.m_play_scene.Insert_Archive(14);
                                            }
                                        }
                                    }
                                }
                                // Each kind has sets of three costume frames. jong[kind] counts
                                // earlier pots of the same kind, so a second copy uses the next
                                // set. For example, base 10, second copy, piece 1 gives 10 + 3 + 1
                                // = 14.
                                newplants[i].ani_costume[j] = EF_CreateAnimation(plants_ani_spr_num[newplants[i].jong],
                                        plants_ani_costume_num[newplants[i].jong] + jong[newplants[i].jong] * 3 + j);
                                EF_SetPositionAnimation(newplants[i].ani_costume[j],
                                        ccp1(m_sp.m_screenWidth / 2.0F - 37.0F + pot_x[newplants[i].potnum],
                                        pot_y[newplants[i].potnum] + 185));
                                EF_SetAnimation(newplants[i].ani_costume[j], 2);
                                // Costume draw order comes from the garden's layer table, indexed
                                // pot*3 + piece. Pot 2, piece 1 reads entry 7. Gardens other than
                                // 0 to 3 leave the default order.
                                if (this.newgarden.menu_select == 0) {
                                    EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layer[i * 3 + j]);
                                } else if (this.newgarden.menu_select == 1) {
                                    EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layern1[i * 3 + j]);
                                } else if (this.newgarden.menu_select == 2) {
                                    EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layern2[i * 3 + j]);
                                } else if (this.newgarden.menu_select == 3) {
                                    EF_ReorderAnimation(newplants[i].ani_costume[j], costume_layern3[i * 3 + j]);
                                }
                                if (this.newgarden.my_plants[i] != 4 && this.newgarden.friend_view == 1) {
                                    EF_SetColorTiltAni_rgb(newplants[i].ani_costume[j], 10, 10, 10);
                                }
                            }
                        }
                    }
                    // A pot with money pending shows the coin animation above the plant.
                    if (newplants[i].money > 0) {
                        newplants[i].money_ani = EF_CreateAnimation(22, 1);
                        EF_SetPositionAnimation(newplants[i].money_ani,
                                ccp1(m_sp.m_screenWidth / 2.0F - 37.0F + pot_x[newplants[i].potnum],
                                pot_y[newplants[i].potnum] + 80));
                        EF_SetAnimation(newplants[i].money_ani, 2);
                        EF_ReorderAnimation(newplants[i].money_ani, 9);
                    }
                    // Seeds are cleared unless viewing a friend, so seed icons only appear in a
                    // friend's garden.
                    if (this.newgarden.friend_view != 1) {
                        newplants[i].seed = 0;
                    }
                    if (newplants[i].seed > 0) {
                        // In a friend's view, seed becomes 1 if the player's own pot at this index
                        // is planted, and 2 if it is empty.
                        if (this.newgarden.my_plants[i] != 0 && this.newgarden.friend_view == 1) {
                            newplants[i].seed = 1;
                        } else if (this.newgarden.my_plants[i] == 0 && this.newgarden.friend_view == 1) {
                            newplants[i].seed = 2;
                        }
                        newplants[i].seed_ani = EF_CreateAnimation(22, 32);
                        EF_SetPositionAnimation(newplants[i].seed_ani, ccp1(m_sp.m_screenWidth / 2.0F - 37.0F, 80.0F));
                        EF_SetAnimation(newplants[i].seed_ani, 2);
                        EF_ReorderAnimation(newplants[i].seed_ani, 9);
                    }
                    // Counted after the costumes are built, so the first plant of a kind uses
                    // costume offset 0.
                    jong[newplants[i].jong]++;
                } else if (newplants[i].jong == 0 && i != 9) {
                    EF_ReleaseAnimation(newplants[i].ani);
                    newplants[i].ani = null;
                    if (this.newgarden.menu_select == 1) {
                        newplants[i].ani = EF_CreateAnimation(22, i + 14);
                    } else if (this.newgarden.menu_select == 2) {
                        newplants[i].ani = EF_CreateAnimation(22, i + 23);
                    } else if (this.newgarden.menu_select == 3) {
                        newplants[i].ani = EF_CreateAnimation(22, i + 40);
                    } else {
                        newplants[i].ani = EF_CreateAnimation(22, i + 4);
                    }
                    EF_SetPositionAnimation(newplants[i].ani,
                            ccp1(m_sp.m_screenWidth / 2.0F - 37.0F + pot_x[newplants[i].potnum],
                            pot_y[newplants[i].potnum] + 160));
                    EF_SetAnimation(newplants[i].ani, 2);
                    EF_ReorderAnimation(newplants[i].ani, 5);
                }
            }
            EF_ChangeScene(this);
            if (this.newgarden.menu_select == 0) {
                // Garden 0 always lists nine pages. Gardens 1 to 3 list eight, and the last ones
                // are added only when non-null. Each page is 340 units wide, scaled by the
                // horizontal overscale.
                ArrayList<CCLayer> pageArray = new ArrayList<>();
                pageArray.add(page[0]);
                pageArray.add(page[1]);
                pageArray.add(page[2]);
                pageArray.add(page[3]);
                pageArray.add(page[4]);
                pageArray.add(page[5]);
                pageArray.add(page[6]);
                pageArray.add(page[7]);
                pageArray.add(page[8]);
                if (page[9] != null) {
                    pageArray.add(page[9]);
                }
                scroller = new CCScrollLayer(m_sp, pageArray, (int) (340.0F * m_sp.m_screenOverScaleX));
            } else if (this.newgarden.menu_select == 1) {
                ArrayList<CCLayer> pageArray = new ArrayList<>();
                pageArray.add(page[0]);
                pageArray.add(page[1]);
                pageArray.add(page[2]);
                pageArray.add(page[3]);
                pageArray.add(page[4]);
                pageArray.add(page[5]);
                pageArray.add(page[6]);
                pageArray.add(page[7]);
                if (page[8] != null) {
                    pageArray.add(page[8]);
                }
                if (page[9] != null) {
                    pageArray.add(page[9]);
                }
                scroller = new CCScrollLayer(m_sp, pageArray, (int) (340.0F * m_sp.m_screenOverScaleX));
            } else if (this.newgarden.menu_select == 2) {
                ArrayList<CCLayer> pageArray = new ArrayList<>();
                pageArray.add(page[0]);
                pageArray.add(page[1]);
                pageArray.add(page[2]);
                pageArray.add(page[3]);
                pageArray.add(page[4]);
                pageArray.add(page[5]);
                pageArray.add(page[6]);
                pageArray.add(page[7]);
                if (page[8] != null) {
                    pageArray.add(page[8]);
                }
                if (page[9] != null) {
                    pageArray.add(page[9]);
                }
                scroller = new CCScrollLayer(m_sp, pageArray, (int) (340.0F * m_sp.m_screenOverScaleX));
            } else if (this.newgarden.menu_select == 3) {
                ArrayList<CCLayer> pageArray = new ArrayList<>();
                pageArray.add(page[0]);
                pageArray.add(page[1]);
                pageArray.add(page[2]);
                pageArray.add(page[3]);
                pageArray.add(page[4]);
                pageArray.add(page[5]);
                pageArray.add(page[6]);
                pageArray.add(page[7]);
                if (page[8] != null) {
                    pageArray.add(page[8]);
                }
                if (page[9] != null) {
                    pageArray.add(page[9]);
                }
                scroller = new CCScrollLayer(m_sp, pageArray, (int) (340.0F * m_sp.m_screenOverScaleX));
            } else {
                // Any other garden lists three pages plus an optional fourth.
                ArrayList<CCLayer> pageArray = new ArrayList<>();
                pageArray.add(page[0]);
                pageArray.add(page[1]);
                pageArray.add(page[2]);
                if (page[3] != null) {
                    pageArray.add(page[3]);
                }
                scroller = new CCScrollLayer(m_sp, pageArray, (int) (340.0F * m_sp.m_screenOverScaleX));
            }
            // With tap_t.ipad 2 the page control is placed at 508,745 instead of 240,310.
            if (tap_t.ipad == 2) {
                pageControl = UIPageControl.initWithFrame(this,
                        CGRectMake(tap_t.ipad * 240 + 28, tap_t.ipad * 310 + 125, 0.0F, 0.0F));
            } else {
                pageControl = UIPageControl.initWithFrame(this, CGRectMake(240.0F, 310.0F, 0.0F, 0.0F));
            }
            pageControl.currentPage = 1;
            // One dot per pot. The control stays hidden, so it only tracks the count.
            pageControl.numberOfPages = potnum[this.newgarden.menu_select];
            if (tap_t.page == 0) {
                tap_t.page = 1;
            }
            pageControl.hidden = true;
            // The scroller always opens at tap_t.page + 1, which is 2, whatever page was open
            // before.
            tap_t.page = 1;
            scroller.moveToPage(tap_t.page + 1);
            addChild(scroller);
            // Runs after the scroller is attached, once every pot's animations exist.
            Check_Plantai();
            return;
        }
        // Reached only when menu_select is already 4. The endless garden builds its own pages and
        // ranking.
        this.newgarden.menu_select = 4;
        Make_Muhangarden();
        this.newgarden.get_rank_frame = 1;
    }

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
			// All four garden files are read in turn into one buffer, emptied before each so a
			// missing file counts as empty. push1 counts files whose page i has
			// a nonzero jong, push0 counts those with star 3, and temp_s adds every page's star.
			for(int i=0; i<20; i++)
			{
				if(pushstar[i*13+0] != 0)
					push1[i]++;
				
				if(pushstar[i*13+3] == 3)
					push0[i]++;
				
				temp_s += pushstar[i*13+3];
			}

			pushstar = new int[340];
			m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav", pushstar);
			for(int i=0; i<20; i++)
			{
				if(pushstar[i*13+0] != 0)
					push1[i]++;
				
				if(pushstar[i*13+3] == 3)
					push0[i]++;
				
				temp_s += pushstar[i*13+3];
			}
	
	
			pushstar = new int[340];
			m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav", pushstar);
			for(int i=0; i<20; i++)
			{
				if(pushstar[i*13+0] != 0)
					push1[i]++;
				
				if(pushstar[i*13+3] == 3)
					push0[i]++;
				
				temp_s += pushstar[i*13+3];
			}
		
	
			pushstar = new int[340];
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
				pushs[150]=m_sp.m_play_scene.set_s(temp_s);
				m_sp.m_garden_scene.Data_Save("newgarden_pot_s.sav", pushs);
			}
			
			int check1 = 0;
			int check2 = 0;
			for(int i=0; i<10; i++)
			{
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
			EF_SetPositionFrame(newgarden.potmenu_back[i],ccp1(3+i*SCROLL_WIDTH-nscroll.x,237));
			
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
					newgarden.pot_price[i].setPosition(ccp1(3+i*SCROLL_WIDTH, 259));
					newgarden.pot_price[i].setAnchorPoint(ccp(1, 0));
					newgarden.pot_price[i].setString(price+"");
					addChild(newgarden.pot_price[i], 13);
				}
				
				// The sprite is offset by half its texture size, divided by the ipad factor so
				// positions match on both screen scales.
				EF_SetPositionFrame(newgarden.potmenu_pot[i],ccp1(60+i*SCROLL_WIDTH-nscroll.x-newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width/(2*tap_t.ipad),157+newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.height/(2*tap_t.ipad)));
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
					newgarden.pot_price[i].setPosition(ccp1(67+i*SCROLL_WIDTH-nscroll.x,111));
					
				EF_SetPositionFrame(newgarden.potmenu_style[i],ccp1(73+i*SCROLL_WIDTH-nscroll.x,226));
				EF_SetPositionFrame(newgarden.potmenu_style1[i],ccp1(50+i*SCROLL_WIDTH-nscroll.x,226));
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
		// Menus 0 to 3 check the 9 entries of their level tables, shifted to 1-based pot numbers.
		for(int i=0;i<9;i++)
		{
			if(pot_level1[i] + 1 == num && newgarden.menu_select == 0)
				return true;
			
			if(pot_level2[i] + 1 == num && newgarden.menu_select == 1)
				return true;
			
			if(pot_level3[i] + 1 == num && newgarden.menu_select == 2)
				return true;
			
			if(pot_level4[i] + 1 == num && newgarden.menu_select == 3)
				return true;
		}
		
		// Menu 4 accepts every pot number from 18 up.
		if(num >= 18 && newgarden.menu_select == 4)
			return true;
		
		return ret;
	}

   public void Make_Potmenu()
   {
      int i, num=0;

      //이전 Layer Clear
      EF_ReleaseAnimation(newgarden.hand_tap); newgarden.hand_tap = null;
      EF_HideFrame(newgarden.level_panel);
      if(newgarden.level_gaze != null) newgarden.level_gaze.setVisible(false);      
      if(newgarden.level_label!=null) newgarden.level_label.setVisible(false);
      EF_HideFrame(newgarden.back_btn);
      m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);
      m_sp.m_garden_scene.Data_Load("newgarden_mypot.sav", newgarden.mypot);
      Make_Alpha(0);
      for(i=0; i<menu_num; i++)
      {
         EF_HideFrame(newgarden.menu[i]);
         EF_HideFrame(newgarden.menu_name[i]);
      }
      EF_SetAnimation(newgarden.pot, 256);
      
      System.gc();
      
      EF_ReleaseFrame(newgarden.money_back); newgarden.money_back=null;
      newgarden.money_back = EF_CreateFrame(22, 60);
      EF_SetPositionFrame(newgarden.money_back, ccp1(m_sp.m_screenWidth-122, 317));
      EF_ReorderFrame(newgarden.money_back, 21);

      tap_t.pot_view = 1;      
      // The shop list always shows 9 slots. The owned list shows one slot per nonzero entry among
      // the 50 in mypot, so mypot must be loaded above before this count runs.
      if(newgarden.menu_num == 0) num = 9;
      else{
         for(i=0;i<50;i++)
            if(newgarden.mypot[i] != 0) num++;
      }

      // Scroll is reset before the slots are placed, because their x positions subtract nscroll.x.
      nscroll.x = 0;
      nscroll.on = 0;
	  
	  EF_ReleaseFrame(newgarden.potview_back); newgarden.potview_back=null;
	  if(tap_t.pot_open == 0)
		  newgarden.potview_back = EF_CreateFrame(22, 12);
	  else if(tap_t.pot_open == 1)
		  newgarden.potview_back = EF_CreateFrame(22, 34);
	  else if(tap_t.pot_open == 2)
		  newgarden.potview_back = EF_CreateFrame(22, 232);
      EF_SetConstScaleX(newgarden.potview_back, m_sp.m_screenOverScaleX);
      EF_SetPositionFrame(newgarden.potview_back,ccp1(-1f, 275));
      EF_ReorderFrame(newgarden.potview_back,11);
      
      // All 50 slots are released first so that slots beyond the new count do not survive from a
      // previous, longer list.
      for( i=0; i<50; i++)
      {
         EF_ReleaseFrame(newgarden.potmenu_back[i]);
         EF_ReleaseFrame(newgarden.potmenu_pot[i]);
         EF_ReleaseFrame(newgarden.potmenu_style[i]);
         EF_ReleaseFrame(newgarden.potmenu_style1[i]);
         newgarden.potmenu_back[i]=null;
         newgarden.potmenu_pot[i]=null;
         newgarden.potmenu_style[i]=null;
         newgarden.potmenu_style1[i]=null;
      }

      for(i=0; i<num; i++)
      {
         EF_ReleaseFrame(newgarden.potmenu_back[i]);
         EF_ReleaseFrame(newgarden.potmenu_pot[i]);
         EF_ReleaseFrame(newgarden.potmenu_style[i]);
         EF_ReleaseFrame(newgarden.potmenu_style1[i]);
         newgarden.potmenu_back[i]=null;
         newgarden.potmenu_pot[i]=null;
         newgarden.potmenu_style[i]=null;
         newgarden.potmenu_style1[i]=null;
         if(newgarden.menu_num == 0)
         {
            newgarden.potmenu_back[i] = EF_CreateFrame(22, 14);
         }
         else if(newgarden.menu_num==1)
         {
            if( Check_Pot(newgarden.mypot[i] ))
               newgarden.potmenu_back[i] = EF_CreateFrame(22, 33);
            else
               newgarden.potmenu_back[i] = EF_CreateFrame(22, 141);
         } 
         EF_SetPositionFrame(newgarden.potmenu_back[i], ccp1(i * SCROLL_WIDTH + 3, 262));
         EF_ReorderFrame(newgarden.potmenu_back[i], 12);

         if(newgarden.menu_num==0)
         {
            if(newgarden.menu_select==0)newgarden.potmenu_pot[i ] = EF_CreateFrame(22, pot_level1[i] + 15);
            if(newgarden.menu_select==1)newgarden.potmenu_pot[i ] = EF_CreateFrame(22, pot_level2[i] + 15);
            if(newgarden.menu_select==2)newgarden.potmenu_pot[i ] = EF_CreateFrame(22, pot_level3[i] + 177);
            if(newgarden.menu_select==3)newgarden.potmenu_pot[i ] = EF_CreateFrame(45, pot_level4[i] - 36);
            if(newgarden.menu_select==4)newgarden.potmenu_pot[i ] = EF_CreateFrame(22, pot_level5[i] + 148);

            if(newgarden.menu_select==0){ style[i]=pot_style[pot_level1[i]]; style_level[i]=pot_style_level[pot_level1[i]]; style1[i]=pot_style1[pot_level1[i]]; style_level1[i]=pot_style_level1[pot_level1[i]]; }
            if(newgarden.menu_select==1){ style[i]=pot_style[pot_level2[i]]; style_level[i]=pot_style_level[pot_level2[i]]; style1[i]=pot_style1[pot_level2[i]]; style_level1[i]=pot_style_level1[pot_level2[i]];}
            if(newgarden.menu_select==2){ style[i]=pot_style[pot_level3[i]]; style_level[i]=pot_style_level[pot_level3[i]]; style1[i]=pot_style1[pot_level3[i]]; style_level1[i]=pot_style_level1[pot_level3[i]];}
            // This is the only selection with bounds guards. When a guard fails, style[i] and the
            // related entries keep whatever they held before.
            if(newgarden.menu_select==3 && i < style.length && i < pot_level4.length && pot_level4[i] < pot_style.length){ style[i]=pot_style[pot_level4[i]]; style_level[i]=pot_style_level[pot_level4[i]]; style1[i]=pot_style1[pot_level4[i]]; style_level1[i]=pot_style_level1[pot_level4[i]];}
            if(newgarden.menu_select==4){ style[i]=pot_style[pot_level5[i]]; style_level[i]=pot_style_level[pot_level5[i]]; style1[i]=pot_style1[pot_level5[i]]; style_level1[i]=pot_style_level1[pot_level5[i]];}
            
            if(style[i] != 0)
            {
               // Style frame index: with style 2 and level 3 this gives (2-1)*4+204+3-1 = 210. It
               // is only built for a nonzero style, so style 0 means no badge.
               newgarden.potmenu_style[i] = EF_CreateFrame(22, (style[i]-1)*4+204+style_level[i]-1);
               EF_SetPositionFrame(newgarden.potmenu_style[i], ccp1(i * SCROLL_WIDTH + 63, 250));
               EF_ReorderFrame(newgarden.potmenu_style[i], 13);
            }
            if(style1[i] != 0)
            {
               newgarden.potmenu_style1[i] = EF_CreateFrame(22, (style1[i]-1)*4+204+style_level1[i]-1);
               EF_SetPositionFrame(newgarden.potmenu_style1[i], ccp1(i * SCROLL_WIDTH + 40, 250));
               EF_ReorderFrame(newgarden.potmenu_style1[i], 13);
            }
         }
         else if(newgarden.menu_num==1)
         {
            style[i] = pot_style[newgarden.mypot[i] - 1];
            style_level[i] = pot_style_level[newgarden.mypot[i] - 1];
            if(style[i] != 0)
            {
               // Owned-pot styles use a different index: style 2 and level 1 gives (2-1)*3+157+1 =
               // 161.
               newgarden.potmenu_style[i] = EF_CreateFrame(22, (style[i]-1)*3+157+style_level[i]);
               EF_SetPositionFrame(newgarden.potmenu_style[i], ccp1(i * SCROLL_WIDTH + 63, 250));
               EF_ReorderFrame(newgarden.potmenu_style[i], 13);
            }
            // Pot ids above 17 use a separate frame offset, so id 20 maps to frame 167 and id 5 to
            // frame 19.
            if(newgarden.mypot[i] > 17) newgarden.potmenu_pot[i] = EF_CreateFrame(22, newgarden.mypot[i] + 147);
            else newgarden.potmenu_pot[i] = EF_CreateFrame(22, newgarden.mypot[i] + 14);
         }
         EF_SetPositionFrame(newgarden.potmenu_pot[i], ccp1(i * SCROLL_WIDTH + 3, 262));
         EF_ReorderFrame(newgarden.potmenu_pot[i], 12);

         EF_SetPositionFrame(newgarden.potmenu_back[i],ccp1(i * SCROLL_WIDTH + 3-nscroll.x, 237));
      	 // Final slot placement; the positions set earlier for back and pot are replaced here. The
      	 // pot is centred on i*94+60 minus the scroll offset, so slot 0 with an 80-wide texture
      	 // and no scroll lands at x=20, and y is 157 plus half the texture height.
      	 EF_SetPositionFrame(newgarden.potmenu_pot[i],ccp1(i * SCROLL_WIDTH + 60-nscroll.x - newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width/2, 157+ newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.height/2));

         //크기 조절
         if(newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width<88)
         {
            // Pots narrower than 88 are shown at 0.8, pots wider than 150 at 0.4, and all others
            // at 0.6.
            EF_SetScale(newgarden.potmenu_pot[i], .8);
         }
         else if(newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width>150)
         {
            EF_SetScale(newgarden.potmenu_pot[i], .4);
         }
         else EF_SetScale(newgarden.potmenu_pot[i], .6);

         EF_SetPositionFrame(newgarden.potmenu_style[i], ccp1(i*SCROLL_WIDTH+ 63, 250));
         EF_SetPositionFrame(newgarden.potmenu_style1[i], ccp1(i*SCROLL_WIDTH+ 40, 250));
      }      
      EF_ReleaseFrame(newgarden.potview_top); newgarden.potview_top=null;
      newgarden.potview_top = EF_CreateFrame(22, 13);
      EF_SetConstScaleX(newgarden.potview_top, m_sp.m_screenOverScaleX);
      EF_SetPositionFrame(newgarden.potview_top,ccp1(-1f, 274));
      EF_ReorderFrame(newgarden.potview_top,15);
   }

   public void Make_Alpha(int num)
   {
      EF_ReleaseFrame(newgarden.alpha);
      newgarden.alpha = null;
      newgarden.alpha = EF_CreateFrame(22, 59);
      EF_SetAnchor(newgarden.alpha,0.5f, 0.5f);
      EF_SetPositionFrame(newgarden.alpha,ccp1(m_sp.m_screenWidth/2f, 160f));

      // Any num other than 0 or 1 leaves the new frame with no reorder, alpha or scale set. Only
      // num 1 resets the fade state.
      if(num == 0)
      {
         EF_ReorderFrame(newgarden.alpha, 10);
         EF_SetAlphaFrame(newgarden.alpha,120);
         EF_SetScale(newgarden.alpha, 15.0);
      }
      else if(num == 1)
      {
         EF_ReorderFrame(newgarden.alpha, 10);
         EF_SetAlphaFrame(newgarden.alpha,0);
         EF_SetScale(newgarden.alpha, 15.0);

         newgarden.alpha_status = 0;
         newgarden.alpha_frame = 0;
      }
      // Building the overlay also closes any progress dialog that is still showing.
      if(m_sp.progressDialog != null && m_sp.progressDialog.isShowing())
      {
         m_sp.progressDialog.dismiss();
         Log.i("progress","num2");
      }
   }

   public void Make_Friend_Money()
   {
      m_sp.flurryMap.clear();
      // The event key buckets the level by 5 and the coins by 100, so level 12 with 2350 coins
      // gives "12/5,2350/100" = "2,23".
      m_sp.flurryMap.put((newgarden_level.level/5) + "," + ((m_sp.m_play_scene.get_m()/100)), "Level5_Money100"); 		 
 	   FlurryAgent.logEvent("FRIEND_GET_COIN",m_sp.flurryMap);//친구 접속해서 코인 얻기
      
      EF_ReleaseFrame(newgarden.m_back); newgarden.m_back = null;
      removeChild(newgarden.m_panel, true); newgarden.m_panel = null;

      newgarden.m_ani = 0;
      newgarden.m_height=0;
      newgarden.m_stop=0;     
      // The amount is read before the plant's money is zeroed below. Both the coin notice and the
      // friend-coin total depend on this order.
      int money = newplants[newgarden.tap_page].money;
      m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m()+newplants[newgarden.tap_page].money);
      m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
      
      newplants[newgarden.tap_page].money=0;
      EF_ReleaseAnimation(newplants[newgarden.tap_page].money_ani); newplants[newgarden.tap_page].money_ani=null;
      int check_money = 0;
      // Friend-collected coins add to a running total kept in their own save file.
      check_money = m_sp.m_garden_scene.Data_Load("newgarden_friend_money.sav", check_money);
      check_money += money;
      m_sp.m_garden_scene.Data_Save("newgarden_friend_money.sav", check_money);  
      
      String mm = money + " 코인을 획득하였습니다.";
      
      newgarden.m_panel = CCLabel.makeLabel(mm, "Helvetica-Bold", 15);
      newgarden.m_panel.setAnchorPoint(ccp(.5f,.5f));
      // m_height is 0 here, so the label starts at y=380. The backing frame sits at the same
      // point, one z-layer below it.
      newgarden.m_panel.setPosition(ccp1((m_sp.m_screenWidth/2f-116), newgarden.m_height+380));
      newgarden.m_panel.setColor(ccc3(0,0,0));
      addChild(newgarden.m_panel, 17);            
      newgarden.m_back = EF_CreateFrame(22, 89);
      EF_SetPositionFrame(newgarden.m_back, ccp1(m_sp.m_screenWidth/2f-116, newgarden.m_height+380));
      EF_ReorderFrame(newgarden.m_back, 16);
      newgarden.m_ani=1;
   }

   public void Make_Dogam()
   {
      int i;
      int[] dogam_img_num=new int[20];
      dogam_img_num[0]=73;
      dogam_img_num[1]=74;
      dogam_img_num[2]=109;
      dogam_img_num[3]=75;
      dogam_img_num[4]=110;
      dogam_img_num[5]=76;
      dogam_img_num[6]=111;
      dogam_img_num[7]=111;
      pageControl.hidden = true;
      dogam.back = EF_CreateFrame(22, 67);
      EF_SetPositionFrame(dogam.back, ccp1(0,295));
      EF_ReorderFrame(dogam.back, 13);
      
      // Only the first 20 entries are marked from plant stars here. Entries 20 to 35 keep their
      // earlier values.
      for(i=0;i<20;i++) if(newplants[i].star==3) dogam.succes[i]=1;
      for(i=0; i<20; i++)
      {
         if(dogam.succes[i]==0) dogam.plant_img[i] = EF_CreateFrame(22, 72);
         if(dogam.succes[i]==1) dogam.plant_img[i] = EF_CreateFrame(22, dogam_img_num[i]);
         // The first page is a 4-column grid spaced 52 by 54, so i=5 sits at x=84, y=228.
         EF_SetPositionFrame(dogam.plant_img[i], ccp1(i%4*52+32, 282-i/4*54));
         EF_ReorderFrame(dogam.plant_img[i], 14);
      }
      
      for(i=0; i<16; i++)
      {
         if(dogam.succes[i+20]==0) dogam.plant_img[i+20] = EF_CreateFrame(22, 72);
         if(dogam.succes[i+20]==1) dogam.plant_img[i+20] = EF_CreateFrame(22, 73+i);
         // The second page uses the same grid shifted 222 to the right, holding indices 20 to 35.
         EF_SetPositionFrame(dogam.plant_img[i+20], ccp1(i%4*52+32+222, 282-i/4*54));
         EF_ReorderFrame(dogam.plant_img[i+20], 14);
      }
   }

   public void Close_Dogam()
   {
      int i;

      EF_ReleaseFrame(dogam.back); dogam.back = null;
       
      // Releasing 40 entries covers all 36 images that Make_Dogam creates.
      for(i=0; i<40; i++)
      {
         EF_ReleaseFrame(dogam.plant_img[i]); dogam.plant_img[i] = null;
      }
      if(pageControl != null) 
    	  pageControl.hidden = false;
   }

   public void Close_Plantspopup()
   {
      int i, j=0;
      EF_ReleaseFrame(newgarden.plants_popup_back); newgarden.plants_popup_back = null;
      removeChild(newgarden.name, true); newgarden.name=null;
      removeChild(newgarden.birth, true); newgarden.birth=null;
      removeChild(newgarden.p_size, true); newgarden.p_size=null;
      newgarden.platns_popup = 0;
      tap_t.newgarden_popup=0;

      EF_ReleaseFrame(newgarden.plants_picture); newgarden.plants_picture = null;
      EF_ReleaseFrame(newgarden.alpha); newgarden.alpha = null;

      for(i=0; i<3; i++)
      {
         EF_ReleaseFrame(newgarden.pcoustume_on[i]); newgarden.pcoustume_on[i]=null;
         EF_ReleaseFrame(newgarden.pcoustume[i]); newgarden.pcoustume[i]=null;
         EF_ReleaseFrame(newgarden.pcoustume_star[i]); newgarden.pcoustume_star[i]=null;
      }

      //이전 Layer Show
      EF_ShowFrame(newgarden.level_panel);
      if(newgarden.level_gaze != null) newgarden.level_gaze.setVisible(true);
      if(newgarden.level_label!=null) newgarden.level_label.setVisible(true);
      EF_ShowFrame(newgarden.back_btn);
      // Restores exactly the frames that Make_Potmenu hides, in the same order.
      for(j=0; j<menu_num; j++)
      {
         EF_ShowFrame(newgarden.menu[j]);
         EF_ShowFrame(newgarden.menu_name[j]);
      }
      EF_SetAnimation(newgarden.pot, 2);

      // The flag is cleared before the rebuild, so the pot menu reopens only once per popup close.
      if(newgarden.open_potmenu ==1)
      {
         newgarden.open_potmenu = 0;
         Make_Potmenu();
      }
   }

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
 		 	 			EF_SetPositionAnimation(newplants[i].ai_ani, ccp1((float)(m_sp.m_screenWidth/2f)-10+pot_x[newplants[i].potnum],pot_y[newplants[i].potnum]+175));
 		 	 			EF_SetAnimation(newplants[i].ai_ani,1);
 		 	 			EF_ReorderAnimation(newplants[i].ai_ani,13);
 		 	 			// Status 1..5 maps to frames 62..66.
 		 	 			newplants[i].ai_img=EF_CreateFrame(22, newplants[i].status+62-1);
 		 	 			EF_SetPositionFrame(newplants[i].ai_img, ccp1((float)(m_sp.m_screenWidth/2f)+25+pot_x[newplants[i].potnum],pot_y[newplants[i].potnum]+238));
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
		EF_SetPositionAnimation(newplants[num].ai_ani, ccp1((float)(m_sp.m_screenWidth/2f)-10+pot_x[newplants[num].potnum],pot_y[newplants[num].potnum]+175));
 		EF_SetAnimation(newplants[num].ai_ani,1);
 		EF_ReorderAnimation(newplants[num].ai_ani,13);
 		newplants[num].ai_img=EF_CreateFrame(22, ai+62);
 		EF_SetPositionFrame(newplants[num].ai_img, ccp1((float)(m_sp.m_screenWidth/2f)+25+pot_x[newplants[num].potnum],pot_y[newplants[num].potnum]+238));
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

public void Insert_Newgardenplants(int arg_jong)
{
// tap_t is taken from m_sp on first use, so this method works before any other code has set it.
if( tap_t==null )
  tap_t=m_sp.tap_t;
    LogUtil.log("insert", "Insert_Newgardenplants : " + arg_jong);     
    int  save[]=new int[340];
    int sum=13;
    
    int pot_mission_clear_save[]=new int[3];
    int pot_mission_clear_save_1[]=new int[10];
    
    m_sp.m_garden_scene.Data_Load("open_rare.sav",pot_mission_clear_save);
    m_sp.m_garden_scene.Data_Load("open_rare_1.sav",pot_mission_clear_save_1);
    
    // unset entries fall back to the older open_rare values
    if( pot_mission_clear_save_1[0]==0 )
    pot_mission_clear_save_1[0]=pot_mission_clear_save[0];
    if( pot_mission_clear_save_1[1]==0 )
    pot_mission_clear_save_1[1]=pot_mission_clear_save[1];
    if( pot_mission_clear_save_1[2]==0 )
    pot_mission_clear_save_1[2]=pot_mission_clear_save[2];
     
    
    // Each group of jong values belongs to one garden: 1-3 and 10 to garden 0, 4-6 and 11 to 1,
    // 7-9 and 12 to 2, 13-16 to 3. menu_select is set before the check, so it changes even when
    // the method returns because a different garden tab is open.
    if( arg_jong==1 || arg_jong==2 || arg_jong==3 || arg_jong==10 ) 
    {
        newgarden.menu_select=0;
        if( tap_t.garden!=0 ) return;
        tap_t.garden=0;
        
        if( arg_jong==10 )
        {
            // Jong 10 marks the garden 0 rare entry as 2. Jong 11 does the same for entry 1, 12
            // for entry 2 and 16 for entry 3.
            pot_mission_clear_save_1[0]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }
    }
    if( arg_jong==4 || arg_jong==5 || arg_jong==6 || arg_jong==11 )
    {
        newgarden.menu_select=1;
        if( tap_t.garden!=1 ) return;
        tap_t.garden=1;
        int second=0;
        // This progress value only ever rises. Jong 4 raises it to 1 and jong 5 to 2, and it is
        // never lowered.
        second=m_sp.m_garden_scene.Data_Load("newgarden_second_garden.sav", second);
        if( arg_jong==4 )
        {
            if( second<1 )
            {
                second=1;
                m_sp.m_garden_scene.Data_Save("newgarden_second_garden.sav",second);
            }
        }
        else if( arg_jong==5 )
        {
            if( second<2 )
            {
                second=2;
                m_sp.m_garden_scene.Data_Save("newgarden_second_garden.sav",second);
            }
        }
        if( arg_jong==11 )
        {
            pot_mission_clear_save_1[1]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }
    }
    if( arg_jong==7 || arg_jong==8 || arg_jong==9  || arg_jong==12 )
    {
        newgarden.menu_select=2;  
        if( tap_t.garden!=2 ) return;
        tap_t.garden=2;
        
        if( arg_jong==12 )
        {
            pot_mission_clear_save_1[2]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }


        int second=0;
        second=m_sp.m_garden_scene.Data_Load("newgarden_thrid_garden.sav", second);
        if( arg_jong==7 )
        {
            if( second<1 )
            {
                second=1;
                m_sp.m_garden_scene.Data_Save("newgarden_thrid_garden.sav",second);
            }
        }
        else if( arg_jong==8 )
        {
            if( second<2 )
            {
                second=2;
                m_sp.m_garden_scene.Data_Save("newgarden_thrid_garden.sav",second);
            }
        }
    }
    if( arg_jong==13 || arg_jong==14 || arg_jong==15 || arg_jong==16 )
    {
        newgarden.menu_select=3;  
        if( tap_t.garden!=3 ) return;
        tap_t.garden=3;
        
        if( arg_jong==16 )
        {
            pot_mission_clear_save_1[3]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }


        int second=0;
        second=m_sp.m_garden_scene.Data_Load("newgarden_4_garden.sav", second);
        if( arg_jong==13 )
        {
            if( second<1 )
            {
                second=1;
                m_sp.m_garden_scene.Data_Save("newgarden_4_garden.sav",second);
            }
        }
        else if( arg_jong==14 )
        {
            if( second<2 )
            {
                second=2;
                m_sp.m_garden_scene.Data_Save("newgarden_4_garden.sav",second);
            }
        }
    }
    // Unless norating.sav holds 2, every insert adds one to insert_plants_num.sav and writes
    // norating.sav back as 0.
    int no_rating_save=0;
    no_rating_save=m_sp.m_garden_scene.Data_Load("norating.sav",no_rating_save);
    if( no_rating_save!=2 )
    {               
        int jj=0;
        jj=m_sp.m_garden_scene.Data_Load("insert_plants_num.sav",jj);
        jj+=1;
        m_sp.m_garden_scene.Data_Save("insert_plants_num.sav",jj);
        no_rating_save=0;
        m_sp.m_garden_scene.Data_Save("norating.sav",no_rating_save);
    }    

    if( tap_t.garden==0 ) m_sp.m_garden_scene.Data_Load("newgarden_plants.sav",save);
    if( tap_t.garden==1 ) m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav",save);
    if( tap_t.garden==2 ) m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav",save);
    if( tap_t.garden==3 ) m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav",save);
    
    LogUtil.log("insert", "Insert_Newgardenplants 2");
    // Each plant uses 13 ints, so 20 plants take slots 0-259 of the 340. For example, plant 2
    // starts at 26 and its money is at 38.
    for(int i=0;i<20;i++)
    {
        newplants[i].jong=save[(sum*i)+0];
        newplants[i].costume=save[(sum*i)+1];
        newplants[i].size=save[(sum*i)+2];
        newplants[i].star=save[(sum*i)+3];
        newplants[i].year=save[(sum*i)+4];
        newplants[i].month=save[(sum*i)+5];
        newplants[i].day=save[(sum*i)+6];
        newplants[i].status=save[(sum*i)+7];
        newplants[i].potnum=save[(sum*i)+8];
        
        newplants[i].costume_on[0]=save[(sum*i)+9];
        newplants[i].costume_on[1]=save[(sum*i)+10];
        newplants[i].costume_on[2]=save[(sum*i)+11];
        newplants[i].money=save[(sum*i)+12];
    }
    LogUtil.log("insert", "Insert_Newgardenplants 3");
    // The pot index i is used directly as the newplants slot. The first empty pot whose mission
    // jong matches gets the plant, and the method returns after one insert.
    for(int p=0;p<4;p++)
    {
        for(int i=0; i<potnum[p]; i++)
        {
            if( mission_jong[p][i]!=arg_jong ) continue;
            if( newplants[i].jong!=0 ) continue;

            long timeBase=0;
            timeBase=System.currentTimeMillis();
            Calendar c=Calendar.getInstance();
            c.setTimeInMillis(timeBase);
            
            LogUtil.log("insert", "Insert_Newgardenplants 4 : " + i);
            // Pot 9 opens only when the star count kept in pot_s[150] reaches openstar[p].
            // Otherwise the method returns without inserting.
            if( i==9 )
            {
                int pot_s[]=new int[300];
                m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", pot_s);
                
                if( tap_t.garden==0 && m_sp.m_play_scene.get_s(pot_s[150])<openstar[p] ) return;
                if( tap_t.garden==1 && m_sp.m_play_scene.get_s(pot_s[150])<openstar[p] ) return;
                if( tap_t.garden==2 && m_sp.m_play_scene.get_s(pot_s[150])<openstar[p] ) return;
            }
            
            // garden_j.sav is reloaded before one cell is written, so the other saved cells keep
            // their values.
            m_sp.m_garden_scene.Data_Load("garden_j.sav",tap_t.garden_jong);
            tap_t.play_jong=1;
            tap_t.garden_jong[tap_t.garden][i]=tap_t.play_jong;
            m_sp.m_garden_scene.Data_Save("garden_j.sav",tap_t.garden_jong);

            newplants[i].year=c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so the +1 below stores months as 1-12.
            newplants[i].month=c.get(Calendar.MONTH);
            newplants[i].month=newplants[i].month+1;
            newplants[i].day=c.get(Calendar.DATE);
            newplants[i].jong=arg_jong;
            newplants[i].size=100;

            LogUtil.log("insert", "Insert_Newgardenplants 5");
            Make_Save();

            
            int newgarden_open=1;
            m_sp.m_garden_scene.Data_Save("newgarden_open.sav",newgarden_open);
            
            tap_t.page=i;
            tap_t.newgarden_plants_page=i;
            Insert_Score(40);
            m_sp.m_play_scene.Insert_Archive(5);

            
            tap_t.pot_open_num=i;
            tap_t.pot_open=1;

            if( arg_jong==2 )
            {
                int at=1;
                m_sp.m_garden_scene.Data_Save("newgarden_first_garden.sav",at);
            }
            
            m_sp.m_play_scene.Insert_Archive(4);
            return;
        }

    }
  // This is reached only when no pot took the plant. arg_jong indexes the 20-entry table, so it
  // must be 0-19.
  LogUtil.log("insert", "Insert_Newgardenplants 4");
    int bosang[]=new int[20];
    bosang[1]=30;
    bosang[2]=30;
    bosang[3]=30;
   
    bosang[4]=60;
    bosang[5]=60;
    bosang[6]=60;
   
    bosang[7]=90;
    bosang[8]=90;
    bosang[9]=90;
    
    bosang[10] = 30;
    bosang[11] = 60;

    bosang[12] = 90;
    bosang[13] = 90;
    bosang[14] = 90;
    bosang[15] = 90;

    bosang[16] = 90;
    bosang[17] = 90;
    bosang[18] = 90;
    bosang[19] = 90;
    
    tap_t.newgarden_plants_bosang=bosang[arg_jong];
}

public void Insert_muhansize(int arg_enum)
{
    // Only the level-up flag is set. arg_enum is not read.
    tap_t.muhan_level_up_check = 1;
    
}

private boolean jong(int index, boolean bFlag,boolean left) {
	return false;
}

public void Insert_plantsize(int size,int num,int star)
{
    int pot_s[]=new int[300];
    int sum=1;
    m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", pot_s);
    m_sp.m_garden_scene.Data_Load("newgarden_open.sav",sum);
    
    // Size and star only ever increase. A lower value passed in leaves the stored one.
    if( size>newplants[num].size )
    {
        newplants[num].size=size;
    }
    if( star>newplants[num].star )
    {
        newplants[num].star=star;
        // Each costume slot below the new star count that is still 0 is marked 2. It adds one to
        // the star total in pot_s[150] (kept through set_s/get_s) and 20 points of score, so a
        // slot is never counted twice.
        for(int i=0;i<star;i++)
        {
            if( newplants[num].costume_on[i]==0 )
            {
                tap_t.page=num;
                
                pot_s[150]=m_sp.m_play_scene.set_s(m_sp.m_play_scene.get_s(pot_s[150])+1);
                newplants[num].costume_on[i]=2;

                Insert_Score(20);
            }
        }
         if( newplants[num].star>=3 )
         {
             m_sp.m_play_scene.Insert_Archive(6);
             
             // Pot 9 at three stars marks the current garden in rare_costume.sav. Archive 15 fires
             // once all three entries are 1.
             if( num==9 )
             {
               int rare_save[]=new int[3];
               m_sp.m_garden_scene.Data_Load("rare_costume.sav",rare_save);
               rare_save[tap_t.garden]=1;
               m_sp.m_garden_scene.Data_Save("rare_costume.sav",rare_save);
               int jj=0;
               for(int i1=0;i1<3;i1++)
               {
                   if( rare_save[i1]==1 ) jj=jj+1;
               }
               if( jj==3 )
               {
                    m_sp.m_play_scene.Insert_Archive(15);
               }
             }
         }
    }
    // every slot but 150 is filled with noise
    for(int i=0;i<pot_s.length;i++)
    {
        if( i!=150 )
        {
            pot_s[i]=((rand()%1000)^tap_t.key);
        }
    }
    m_sp.m_garden_scene.Data_Save("newgarden_pot_s.sav", pot_s);
    Make_Save();


}

public void Mission_Clear(int num)
{
    // When mission_clear is 2, the payout is cleared instead of rolled.
    if( tap_t.mission_clear==2 )
    {
        newplants[num].status=0;
        newplants[num].money=0;
        Make_Save();
    }
    else
    {
        tap_t.mission_clear=1;
        newplants[num].status=0;
        // One roll in 0-99 sets the payout. The default split is 50/35/15 for 5/10/15. Gardens 0-2
        // replace it with a 65/25/10 split: 5/10/15, 10/15/20 and 15/20/30. Garden 3 keeps the
        // default.
        int ran=rand()%100;
        if( ran<50)
        {
            newplants[num].money=5;
        }
        else if( ran<85 )
        {
            newplants[num].money=10;
        }
        else
        {
            newplants[num].money=15;
        }
        if( tap_t.garden==0 )
        {
            if( ran<65 )
            {
                newplants[num].money=5;
            }
            else if( ran<90 )
            {
                newplants[num].money=10;
            }
            else
            {
                newplants[num].money=15;
            }
        }
        if( tap_t.garden==1 )
        {
            if( ran<65 )
            {
                newplants[num].money=10;
            }
            else if( ran<90 )
            {
                newplants[num].money=15;
            }
            else
            {
                newplants[num].money=20;
            }
        }
        if( tap_t.garden==2 )
        {
            if( ran<65 )
            {
                newplants[num].money=15;
            }
            else if( ran<90 )
            {
                newplants[num].money=20;
            }
            else
            {
                newplants[num].money=30;
            }
        }
        Make_Save();
    }
}

public void Make_Level() 
{
    int sum;
    int i=0;
    int level=0;
    // Level bands start at 200 and each later step adds 200+5*i. Level 1 is below 200, level 2
    // below 400, level 3 below 605 and level 4 below 815.
    sum=200;

    if( newgarden.friend_view==0 ) newgarden_level.level=m_sp.m_garden_scene.Data_Load("newgarden_level.sav", newgarden_level.level);

    newgarden.level_panel=EF_CreateFrame( 22, 129 );

    EF_SetPositionFrame(newgarden.level_panel,ccp1(280+m_sp.m_screenOverWidth+13+plus_level_width,313));
    EF_ShowFrame(newgarden.level_panel);
    EF_ReorderFrame(newgarden.level_panel,1);
    while(true)
    {
        level++;
        if( newgarden_level.total_jumsu<sum )
        {
            // When the computed level differs from the saved one, beans_open.sav is set and the
            // pot animation is rebuilt. This happens only above level 1 and only on the player's
            // own garden.
            if( level!=newgarden_level.level && newgarden.friend_view==0 )
            {
                if( level>1 )
                {
                    int open=1;
                    int save=1;
                    m_sp.m_garden_scene.Data_Save("beans_open.sav", open);
                    EF_ReleaseAnimation( newgarden.pot );
                    newgarden.pot=null;
                    // With save fixed at 1, animation 38 is chosen only when menu_select is 4.
                    if( save>=1 &&  newgarden.menu_select!=4 )
                    {
                        newgarden.pot=EF_CreateAnimation(22, 37 );   
                    }
                    else
                    {
                        newgarden.pot=EF_CreateAnimation(22, 38 );
                    }
                    EF_SetPositionAnimation( newgarden.pot,ccp1(m_sp.m_screenWidth-54,50 ));
                    EF_SetAnimation( newgarden.pot, 2 );
                    EF_ReorderAnimation( newgarden.pot, 1 );    
                }
                m_sp.m_garden_scene.Data_Save("newgarden_level.sav", level);
            }
            newgarden_level.level=level;
            if( newgarden_level.level>=10 )
            {
                
                // One archive per full ten levels. Level 25 gives archives 32 and 33.
                for(i=0;i<newgarden_level.level/10;i++)
                {
                    m_sp.m_play_scene.Insert_Archive(32+i);
                }
            }

            newgarden.level_label = CCLabelAtlas.label("" + newgarden_level.level,"number_14.png",10,12,'0');
            newgarden.level_label.setPosition(ccp1(321+plus_level_width+m_sp.m_screenOverWidth,295));
            newgarden.level_label.setAnchorPoint(ccp(0,0));
            addChild(newgarden.level_label,3);
            
            newgarden.level_gaze = CCSprite.sprite("puzzle_newgarden_0.png", CGRectMake(tap_t.ipad*162,tap_t.ipad*186,tap_t.ipad*80,tap_t.ipad*21));
            newgarden.level_gaze.setAnchorPoint( ccp( 0, 1) );
            newgarden.level_gaze.setPosition(ccp1(299+plus_level_width+m_sp.m_screenOverWidth,295));
            addChild(newgarden.level_gaze,2);
            return;
        }
        sum=sum+(i*5)+200;
        i++;
    }
}

public void Draw_Level()
{
    int gaze_w=0;
    int pre_level=0;
    int level=0;
    int num2;
    int num1_check;
    int sum=200;
    int i=0;

    // A nonzero no_draw_level skips the whole redraw.
    if( tap_t.no_draw_level!=0 ) return;
    if( newgarden.friend_view!=0 )
    {
        while(true)
        {
            level++;
            // In friend view the level comes from the friend's score in friendinfo[8], and nothing
            // is saved.
            if( friendinfo[8][newgarden.select_friend_num].score<sum )
            {
                if( newgarden.level_label!=null ) newgarden.level_label.setString(""+level);
                if( newgarden.total_label!=null ) newgarden.total_label.setString(""+level);
                break;
            }
            pre_level=sum;
            sum=sum+(i*5)+200;
            i++;
        }
    }
    else
    {
        if( newgarden.nick==null && newgarden.make_spinner==0 )
        {

            while(true)
            {
                level++;
                if( newgarden_level.total_jumsu<sum )
                {
                    if( newgarden.level_label!=null ) newgarden.level_label.setString(""+level);
                    if( newgarden.total_label!=null ) newgarden.total_label.setString(""+level);
                    break;
                }
                pre_level=sum;
                sum=sum+(i*5)+200;
                i++;
            }
        }
    }
    if( level!=newgarden_level.level && newgarden.friend_view==0)
    {
        if( level>1 )
        {
            int open=1;
            int save=1;
            m_sp.m_garden_scene.Data_Save("beans_open.sav", open);
            
            EF_ReleaseAnimation( newgarden.pot );
            newgarden.pot=null;
            if( save>=1 &&  newgarden.menu_select!=4 )
            {
                newgarden.pot=EF_CreateAnimation(22, 37 );   
            }
            else
            {
                newgarden.pot=EF_CreateAnimation(22, 38 );
            }
            EF_SetPositionAnimation( newgarden.pot,ccp1(m_sp.m_screenWidth-54,50 ));
            EF_SetAnimation( newgarden.pot, 2 );
            EF_ReorderAnimation( newgarden.pot, 1 );    
                    
            if( level>=10 )
            {
                // Only the archive for the current tens is sent here. Level 20 gives 33.
                m_sp.m_play_scene.Insert_Archive(31+(level/10));
            }

        }
        m_sp.m_garden_scene.Data_Save("newgarden_level.sav", level);

        
       // The level sent in the event is the previously stored one, because newgarden_level.level
       // is updated only after this block.
       m_sp.flurryMap.clear();
        m_sp.flurryMap.put(""+newgarden_level.level,"-level");
        SmilePlantsLayer.FlurryAgent.logEvent("NEWGARDEN_LEVEL", m_sp.flurryMap);
        
    }
    newgarden_level.level=level;
    num1_check=sum;
    num2=pre_level;
    
    // The first band has no lower bound, so its width is taken as 205 instead of 200. The <=0
    // guard keeps the division below safe.
    if( num1_check==200 )  num1_check=205;
    num1_check=num1_check-num2;
    if( num1_check<=0 )  num1_check=1;
    num2=newgarden_level.total_jumsu-num2;

    if( newgarden.friend_view!=0 )
        num2=(int)(friendinfo[8][newgarden.select_friend_num].score-pre_level);
    
    // Gauge width is progress through the current band scaled to 116 and clamped. With a total of
    // 500 in the 400-605 band, the width is 100*116/205 = 56.
    gaze_w=(num2*116)/num1_check;
    if( gaze_w<0 )   gaze_w=0;
    if( gaze_w>116 )   gaze_w=116;

    newgarden.level_gaze.setTextureRect(CGRectMake(tap_t.ipad*162,tap_t.ipad*186,tap_t.ipad*gaze_w,tap_t.ipad*21));
}

public void Make_Menu()
{

    // The selected tab uses frame 3+i and starts fully raised (move 8). The others use frame 7+i.
    // Tab 4 uses frames 12 and 13 instead.
    for(int i=0;i<(menu_num-1);i++)
    {
        EF_ReleaseFrame(newgarden.menu[i]);
        newgarden.menu[i]=null;
        newgarden.menu_move_frame[i]=0;
        if( newgarden.menu_select==i )
        {

            if( i!=4 )
            newgarden.menu[i]=EF_CreateFrame( 33, 3+i);
            else
            newgarden.menu[i]=EF_CreateFrame( 33, 12);

            newgarden.menu_move_frame[i]=8;
        }
        else
        {
            if( i!=4 )
            newgarden.menu[i]=EF_CreateFrame( 33, 7+i);
            else
            newgarden.menu[i]=EF_CreateFrame( 33, 13);
        }
        EF_SetPositionFrame(newgarden.menu[i],ccp1(0,320));
        EF_ReorderFrame(newgarden.menu[i], 4);
    }
    EF_ReleaseFrame(newgarden.menu[menu_num]);
    newgarden.menu[menu_num]=null;
    newgarden.menu[menu_num]=EF_CreateFrame( 33, 0);
    EF_SetPositionFrame(newgarden.menu[menu_num],ccp1(0,320));
    EF_ReorderFrame(newgarden.menu[menu_num], 4);
}

public void Make_Menu_Name()
{
}

public void Draw_Menu()
{
    if( newgarden.friend_view==0 )
    {
    }
    else
    {
    }               
    for(int i=0;i<(menu_num-1);i++)
    {
        if( newgarden.menu_status==1 )
        {
            // The selected tab steps up to move 8 and the others step back to 0. The frame is
            // swapped only at the end points (0 or 8), so the sprite changes once per transition.
            if( (newgarden.menu_select==i ) && newgarden.menu_move_frame[i]<8 )              
            {
                if( newgarden.menu_move_frame[i]<8 )
                {
                 if( newgarden.menu_move_frame[i]==0 )
                 {
                    EF_ReleaseFrame(newgarden.menu[i]);
                    newgarden.menu[i]=null;
                    if( i!=4 )
                        newgarden.menu[i]=EF_CreateFrame( 33, 3+i);
                    else
                        newgarden.menu[i]=EF_CreateFrame( 33, 12);
                    
                    EF_ReorderFrame(newgarden.menu[i], 4);

                 }
                 newgarden.menu_move_frame[i]=newgarden.menu_move_frame[i]+1;
                }
            }
            else if( (newgarden.menu_select!=i ) && newgarden.menu_move_frame[i]>0 )
            {
                if( newgarden.menu_move_frame[i]==8 )
                {
                    EF_ReleaseFrame(newgarden.menu[i]);
                    newgarden.menu[i]=null;

                    if( i!=4 )    
                        newgarden.menu[i]=EF_CreateFrame( 33, 7+i);
                    else
                        newgarden.menu[i]=EF_CreateFrame( 33, 13);
                                                       
                    EF_ReorderFrame(newgarden.menu[i], 4);
                }
                newgarden.menu_move_frame[i]=newgarden.menu_move_frame[i]-1;
            }
        }
        // Each move step lifts the tab 2 units, so a selected tab sits 16 units above 320.
        EF_SetPositionFrame(newgarden.menu[i],ccp1(0,320-(newgarden.menu_move_frame[i]*2)));

        // With newgarden_friend_view 4 the selected tab stays at 320. Its move count is reset
        // unless the menu is animating.
        if( tap_t.newgarden_friend_view==4 && newgarden.menu_select==i )
        {
           if( newgarden.menu_status!=1 )
              newgarden.menu_move_frame[i]=0;
           EF_SetPositionFrame(newgarden.menu[i],ccp1(0,320));
        }

    }

}

public void Draw_Moneybox()
{
    if( newgarden.m_ani>0 )
    {
        // The box slides down 2 units a frame to -65, which takes 33 frames. It waits until m_stop
        // passes 20, then rises 3 units a frame. Once above 0 it releases m_back and m_panel and
        // stops animating.
        if( newgarden.m_ani==1 )
        {
            newgarden.m_height=newgarden.m_height-2;
            if( newgarden.m_height<=-65 )
            {
                newgarden.m_height=-65;
                newgarden.m_stop=newgarden.m_stop+1;
                if( newgarden.m_stop>20 ) newgarden.m_ani=2;
            }
        }
        else if( newgarden.m_ani==2 )
        {
                newgarden.m_stop=0;
                newgarden.m_height=newgarden.m_height+3;
                if( newgarden.m_height>0 )
                {
                    newgarden.m_height=0;
                    newgarden.m_ani=0;
                    EF_ReleaseFrame(newgarden.m_back);
                    newgarden.m_back=null;
                    removeChild(newgarden.m_panel, true);
                    newgarden.m_panel=null;
                }
        }

         EF_SetPositionFrame(newgarden.m_back,ccp1((m_sp.m_screenWidth/2.0f)-116,newgarden.m_height+380));

        if( newgarden.m_panel!=null )
        {
            newgarden.m_panel.setPosition(ccp1(m_sp.m_screenWidth/2.0f,newgarden.m_height+350));
        }
    }
}

	public void Insert_Score(double score_friend,int boardnum)
	{
		
		String board_name;
		// The board name is the board number written in decimal, e.g. board 9 posts as "9".
		board_name = ""+boardnum;
		  m_sp.m_plantsIxrorio.mobileIxrorio.postRankingScore(board_name, boardnum, score_friend);
	}

	public void Insert_Score(int num)
	{
		int score=0;
		
		
		score = m_sp.m_garden_scene.Data_Load("newgarden_score.sav", score);
		newgarden_level.total_jumsu+=num;
		// The saved best is only rewritten when the running total exceeds it.
		if(score < newgarden_level.total_jumsu)
		{
			m_sp.m_garden_scene.Data_Save("newgarden_score.sav", newgarden_level.total_jumsu);
		}
	}

	public void Insert_Rank()
	{
		int i,j;
		long pot_rank,star_rank;
		for(j=0;j<4;j++)
		{
			int[] save = new int[340];
			int n = 13;
			star_rank=0;
			pot_rank=0;
			// While viewing a friend's garden, friend data is built instead and nothing is loaded
			// or posted.
			if(newgarden.friend_view != 0)
			{
				Make_Friend_Data();
				return;
			}
		
			if(j==0)
				m_sp.m_garden_scene.Data_Load("newgarden_plants.sav", save);
			if(j==1)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav", save);		
			if(j==2)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav", save);
			if(j==3)
				m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav", save);
			
			// Each save holds 20 records of 13 ints (jong through money), using the first 260 of
			// the 340 loaded values.
			for(i=0 ; i<20 ; i++)
			{
				newgarden_rank[i].jong = save[i*n+0];
				newgarden_rank[i].costume = save[i*n+1];
				newgarden_rank[i].size = save[i*n+2];
				newgarden_rank[i].star = save[i*n+3];
				newgarden_rank[i].year = save[i*n+4];
				newgarden_rank[i].month = save[i*n+5];
				newgarden_rank[i].day =save[i*n+6]; 
				newgarden_rank[i].status = save[i*n+7];
				newgarden_rank[i].potnum = save[i*n+8];
				newgarden_rank[i].costume_on[0] = save[i*n+9];
				newgarden_rank[i].costume_on[1] = save[i*n+10];
				newgarden_rank[i].costume_on[2] = save[i*n+11];
				newgarden_rank[i].money = save[i*n+12];
				
				// Stars above 3 are forced back to 1 (and potnum with them) so each digit stays in
				// the expected range.
				if(newgarden_rank[i].star > 3)
				{
					newgarden_rank[i].star = 1;
					newgarden_rank[i].potnum = 1;
				}
				
				if(newgarden_rank[i].jong  != 0)
				{
					 // Each slot i becomes one decimal digit of the board score, e.g. slot 0 with
					 // star 2 and slot 1 with star 3 give 32; empty slots (jong 0) leave a 0
					 // digit.
					 star_rank = (long)(star_rank + Math.pow(10, i) * newgarden_rank[i].star);
					 pot_rank = (long)(pot_rank + Math.pow(10, i) * newgarden_rank[i].potnum);
				
				}
			}
			
			
			// Saves 0 to 2 post to boards 1 to 6 (star on odd, pot on even); the fourth save posts
			// to boards 10 and 11.
			if(j==3)
			{
				Insert_Score(star_rank,10);
				Insert_Score(pot_rank,11);
			}
			else
			{
				Insert_Score((double)star_rank,j*2+1);
				Insert_Score((double)pot_rank,j*2+2);
			}
		}
		
		m_sp.m_garden_scene.Data_Load("newgarden_muhan_size.sav", muhan_save);
		muhan.size = muhan_save.size;
		muhan.real_size = muhan_save.real_size;
		muhan.real_level = muhan_save.real_level;
		muhan.pot_num = muhan_save.pot_num;
		
		// Board 9 carries the running total score.
		Insert_Score(newgarden_level.total_jumsu, 9);
	}

	public void Get_Rank()
	{
		m_sp.tap_t.connect = 0;
		friendcheck.friend_num = 0;
		if(friendcheck.friend_num == 0)
			Insert_Rank();
		 // Requests up to 100 friend relations starting at offset 0.
		 m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRelations(m_sp,MobileIxrorio.RelationsType.RELATIONS_TYPE_FRIEND, 0, 100);
		newgarden.get_rank = 0;

	}

	public void rating()
	{
		// The dialog is built on the UI thread because Android only allows dialogs to be shown
		// from there.
		m_sp.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				new AlertDialog.Builder(m_sp)
		          .setTitle("리뷰")
		          .setMessage("스마일플랜츠를 플레이 해주셔서 감사합니다. 평점 5점 만점을 주시면 무료 업데이트에 도움이 됩니다.")
		          .setNegativeButton("나중에", new DialogInterface.OnClickListener() {
		              @Override
		              public void onClick(DialogInterface dialog, int id) {
		                  // norating.sav stores 1 for "later" and 2 for "rate now".
		                  int norating=1;            		  
		                  m_sp.m_garden_scene.Data_Save("norating.sav", norating);
		              }
		          })
		          .setPositiveButton("평점주기", new DialogInterface.OnClickListener() {
		              @Override
		              public void onClick(DialogInterface dialog, int id) {
		            	   int norating=2;
		            	 m_sp.m_garden_scene.Data_Save("norating.sav", norating);   
		            	 Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		                 marketLaunch.setData(Uri.parse("market://details?id=com.nhncorp.SKSMILEPLANTS"));
		                 m_sp.startActivity(marketLaunch);
		              }
		          }).show();
			}
		});
	}

	public void alertView(AlertDialog alertm, int buttonIndex)
	{
		// Button 0 counts as "later"; any other button counts as rated.
		if(buttonIndex == 0)
		{
			int norating=1;            		  
            m_sp.m_garden_scene.Data_Save("norating.sav", norating);  
		}
		else
		{
			int norating=2;            		  
            m_sp.m_garden_scene.Data_Save("norating.sav", norating); 
		}
	}

	public void Get_Muhan_Rank()
	{
		tap_t.connect = 0;
		Make_spinner();
		tap_t.rank_table_num_backup = 0;
		tap_t.muhan_network = 1;
		// Table 6 with muhan_network set selects the muhan ranking view for the friend list
		// result.
		tap_t.rank_table_num = 6;
		friendcheck.friend_num = 0;
		 m_sp.m_plantsIxrorio.mobileIxrorioNomad.getRelations(m_sp,MobileIxrorio.RelationsType.RELATIONS_TYPE_FRIEND, 0, 100);
		newgarden.get_rank = 0;

	}

	/**
	 * Frames are nulled after release so the next open recreates them, and the UI hidden on open
	 * is shown again.
	 */
	public void Close_Muhangarden_Popup()
	{
		tap_t.newgarden_dogam = 0;
		EF_ReleaseFrame(newgarden.muhan_item_select);
		newgarden.muhan_item_select = null;
		EF_ReleaseFrame(newgarden.muhan_item_back);
		newgarden.muhan_item_back = null;
		EF_ReleaseFrame(newgarden.muhan_item);
		newgarden.muhan_item = null;
		EF_ReleaseFrame(newgarden.muhan_select_item);
		newgarden.muhan_select_item = null;
		
		EF_ReleaseFrame(newgarden.muhan_popup);
		newgarden.muhan_popup = null;
		for(int i=0 ;i<4;i++)
		{
			removeChild(newgarden.muhan_item_price[i],true);
			newgarden.muhan_item_price[i] = null;
		}
		
		EF_ShowFrame(newgarden.level_panel);
		if(newgarden.level_gaze != null)
			newgarden.level_gaze.setVisible(true);
		if(newgarden.level_label != null)
			newgarden.level_label.setVisible(true);
		EF_ShowFrame(newgarden.back_btn);
		for(int i=0; i < menu_num; i++)
		{
			EF_ShowFrame(newgarden.menu[i]);
			EF_ShowFrame(newgarden.menu_name[i]);
		}
		EF_SetAnimation(newgarden.pot, 2);
		EF_ReleaseFrame(newgarden.money_back);
		newgarden.money_back = null;
		removeChild(newgarden.money, true);
		newgarden.money = null;
		EF_ReleaseFrame(newgarden.alpha);
		newgarden.alpha = null;
	}

	/**
	 * muhan_popup_check drives this: 1 opens and moves to 2, 3 or more redraws the selection and
	 * returns to 1, 99 or more closes (100 also reopens the pot menu), and other values only drop
	 * the hand hint.
	 */
	public void Make_Muhangarden_Popup()
	{
		float width= 161;
		float height= 259;
		// Places the 161-wide popup left of centre, e.g. a 480-wide screen gives dx 79.
		int dx = (int)(m_sp.m_screenWidth/2.0f - width);
		int dy = (int)(height);
		int popup_alphaz = 32;
		
		EF_ReleaseAnimation(newgarden.hand_tap);
		newgarden.hand_tap = null;
		tap_t.newgarden_dogam = 1;
		
		
		if(newgarden.muhan_popup_check >= 99)
		{
			Close_Muhangarden_Popup();
			if(newgarden.muhan_popup_check == 100)
			{
				newgarden.open_potmenu = 0;
				Make_Potmenu();
			}
			newgarden.muhan_popup_check = 0;
			return;
		}
		else if(newgarden.muhan_popup_check == 1)
		{
			EF_HideFrame(newgarden.level_panel);
			if(newgarden.level_gaze != null)
				newgarden.level_gaze.setVisible(false);
			if(newgarden.level_label != null)
				newgarden.level_label.setVisible(false);
			EF_HideFrame(newgarden.back_btn);
			m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);
			Make_Alpha(0);
			for(int i=0; i < menu_num; i++)
			{
				EF_HideFrame(newgarden.menu[i]);
				EF_HideFrame(newgarden.menu_name[i]);
			}
			EF_SetAnimation(newgarden.pot, 256);
			EF_ReleaseFrame(newgarden.money_back);
			newgarden.money_back = null;
			newgarden.money_back = EF_CreateFrame(22, 60);
			EF_SetPositionFrame(newgarden.money_back, ccp1(m_sp.m_screenWidth - 122,317));
			EF_ReorderFrame(newgarden.money_back, 21);
			removeChild(newgarden.money, true);
			newgarden.money = CCLabelAtlas.label(""+m_sp.m_play_scene.get_m(), "number_9.png", 12, 17, '0');
			newgarden.money.setPosition(ccp1(m_sp.m_screenWidth - 40,287));
			// Anchor (1,0) right-aligns the amount so it grows leftward from its position.
			newgarden.money.setAnchorPoint(ccp(1, 0));
			newgarden.money.setString(""+m_sp.m_play_scene.get_m());
			addChild(newgarden.money, 22);
			newgarden.muhan_popup_check = 2;
			
			
			
			EF_ReleaseFrame(newgarden.muhan_popup);
			newgarden.muhan_popup = null;
			
			newgarden.muhan_popup = EF_CreateFrame(popup_alphaz,57);
			EF_SetPositionFrame(newgarden.muhan_popup, ccp1(dx, dy));
			EF_ReorderFrame(newgarden.muhan_popup, 20);
			EF_ReleaseFrame(newgarden.muhan_item);
			newgarden.muhan_item = null;
			newgarden.muhan_item = EF_CreateFrame(popup_alphaz,58);
			EF_SetPositionFrame(newgarden.muhan_item, ccp1(dx, dy));
			EF_ReorderFrame(newgarden.muhan_item, 23);
			tap_t.muhan_select_item = m_sp.m_garden_scene.Data_Load("muhan_select_item.sav", tap_t.muhan_select_item);
			// Selection 1 to n indexes item_price at n-1; a saved choice the player can no longer
			// afford is cleared and saved back as 0.
			if(tap_t.muhan_select_item != 0 && item_price[tap_t.muhan_select_item-1] > m_sp.m_play_scene.get_m())
			{
				tap_t.muhan_select_item = 0;
				m_sp.m_garden_scene.Data_Save("muhan_select_item.sav", tap_t.muhan_select_item);
			}
			if(tap_t.muhan_select_item !=0)
			{
				
				EF_ReleaseFrame(newgarden.muhan_item_back);
				newgarden.muhan_item_back = null;
				// Frame 58+n is the backing and 62+n the marker for selected item n.
				newgarden.muhan_item_back = EF_CreateFrame(popup_alphaz,58 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_item_back, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_item_back, 21);
				EF_ReleaseFrame(newgarden.muhan_select_item);
				newgarden.muhan_select_item = null;
				newgarden.muhan_select_item = EF_CreateFrame(popup_alphaz, 62 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_select_item, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_select_item, 24);
			}
			
			return;
		}
		else if(newgarden.muhan_popup_check >=3)
		{
			int[] popup_ids = {40,31,41,26};

			if(newgarden.muhan_popup_check == 3 && tap_t.muhan_select_item != 0)
			{
				EF_ReleaseFrame(newgarden.muhan_item_back);
				newgarden.muhan_item_back = null;
				newgarden.muhan_item_back = EF_CreateFrame(popup_alphaz,58 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_item_back, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_item_back, 21);
				EF_ReleaseFrame(newgarden.muhan_select_item);
				newgarden.muhan_select_item = null;
				newgarden.muhan_select_item = EF_CreateFrame(popup_alphaz, 62 + tap_t.muhan_select_item);
				EF_SetPositionFrame(newgarden.muhan_select_item, ccp1(dx, dy));
				EF_ReorderFrame(newgarden.muhan_select_item, 23);
			}
			newgarden.muhan_popup_check = 1;
			
			return;
		}
		
	}

    /**
     * The touch is tested as a 10x10 box centred on (x, y) against fixed rectangles given as
     * {left, top, width, height}. It is handled only when frame_new_select is at least 20, or when
     * tap_t is not in the ipad == 2 / ipod == 1 state.
     */
    public void Touch_Begin(int x, int y) {
    	int[]	val0 = new int[4];
		int[]	val1 = new int[4];
		Log.i(null, "newgarden Touch_Begin 1");

     	if(frame_new_select >= 20 || (tap_t.ipad!=2 && tap_t.ipod!=1))
     	{
     		Log.i(null, "newgarden Touch_Begin 2");
            // 이곳에 터치 이벤트 처리만을 등록
     		
     	val0[0] = x-5;	val0[1] = y-5;
		val0[2] = 10;	val0[3] = 10;  
		
        val1[0] = 0;	val1[1] = 100;
		val1[2] = 30;	val1[3] = 30;
     	
		// Cleared on every handled touch, before any hit test.
		newgarden.scroll_check = 0;
		
		if(m_sp.m_play_scene.checkCollision(val0, val1)){
		}
			
		// While alertnum is nonzero only the alert buttons are tested, so the garden controls in
		// the else branch get no touch.
		if(newgarden.alertnum != 0)
		{
			// Two-button alerts use boxes 100 wide with a 5 pixel gap. With m_screenWidth 480 the
			// left box spans 140 to 240 and the right box 245 to 345, both from y 115 to 145.
			val1[0] = (int) (m_sp.m_screenWidth/2-100);	val1[1] = 115;
			val1[2] = 100;	val1[3] = 30;
			
			  if(m_sp.m_play_scene.checkCollision(val0, val1) && newgarden.alertnum == 99)
			  {
				  // The _on flag limits the swap to once per alert. Later touches leave the frame
				  // alone until Init_Alert or Init_Alert_1 sets the flag back to 0.
				  if(newgarden.alert_btn1_on == 0) {
					  newgarden.alert_btn1_on = 1;
					  // The old frame is released before the field is reassigned. The new frame
					  // goes to the same spot and order 99 that Init_Alert uses.
					  EF_ReleaseFrame(newgarden.alert_btn1);
					  newgarden.alert_btn1 = null;
					  // Init_Alert builds frames 2 and 4, and Init_Alert_1 builds frame 0. A touch
					  // swaps in the next index up: 3, 5 or 1.
					  newgarden.alert_btn1 = EF_CreateFrame(25, 3);
					  EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth / 2, 175));
					  EF_ReorderFrame(newgarden.alert_btn1, 99);
				  }
			  }
			
			    val1[0] = (int) (m_sp.m_screenWidth/2+5);	val1[1] = 115;
				val1[2] = 100;	val1[3] = 30;
				
				  if(m_sp.m_play_scene.checkCollision(val0, val1) && newgarden.alert_btn2_on == 0 && // - 수락버튼
					 newgarden.alertnum == 99){ 
					  newgarden.alert_btn2_on = 1;			      
					  EF_ReleaseFrame(newgarden.alert_btn2);
					  newgarden.alert_btn2 = null;
					  newgarden.alert_btn2 = EF_CreateFrame(25, 5);
					  EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth / 2, 175));
					  EF_ReorderFrame(newgarden.alert_btn2, 99);
			       }else
			    	   if(newgarden.alertnum != 99){
			    		   
			    		   // The single-button alerts (100, 130, 101, 200, 203 and 102) share one
			    		   // centred box 120 wide. With m_screenWidth 480 it spans 180 to 300.
			    		   val1[0] = (int) (m_sp.m_screenWidth/2-60);	val1[1] = 115;
							val1[2] = 120;	val1[3] = 30;
							
							  if(m_sp.m_play_scene.checkCollision(val0, val1) &&
						          (newgarden.alertnum == 100 ||
						          newgarden.alertnum == 130))
						         {
								  if(newgarden.alert_btn1_on == 0) {
									  newgarden.alert_btn1_on = 1;
									  EF_ReleaseFrame(newgarden.alert_btn1);
									  newgarden.alert_btn1 = null;
									  newgarden.alert_btn1 = EF_CreateFrame(25, 1);
									  EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth / 2, 175));
									  EF_ReorderFrame(newgarden.alert_btn1, 99);
								  }
						         }
							  
							  if(newgarden.alertnum != 100 &&
						          newgarden.alertnum != 130)
						         {
								    val1[0] = (int) (m_sp.m_screenWidth/2-60);	val1[1] = 115;
									val1[2] = 120;	val1[3] = 30;
									
									  if(m_sp.m_play_scene.checkCollision(val0, val1) &&
								          (newgarden.alertnum == 101 ||
								          newgarden.alertnum == 200 ||
								          newgarden.alertnum == 203))
								         { 
										  if(newgarden.alert_btn1_on == 0) {
											  newgarden.alert_btn1_on = 1;	
											  EF_ReleaseFrame(newgarden.alert_btn1);
											  newgarden.alert_btn1 = null;
											  newgarden.alert_btn1 = EF_CreateFrame(25, 1);
											  EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth / 2, 175));
											  EF_ReorderFrame(newgarden.alert_btn1, 99);
										   }
										  
								         }
									  
									  if(newgarden.alertnum != 101 &&
								          newgarden.alertnum != 200 && 
								          newgarden.alertnum != 203)
								         {
										    val1[0] = (int) (m_sp.m_screenWidth/2-60);	val1[1] = 115;
											val1[2] = 120;	val1[3] = 30;
											
											  if(m_sp.m_play_scene.checkCollision(val0, val1) &&
								   				          newgarden.alertnum == 102)
								   				         {
												if(newgarden.alert_btn1_on == 0) {
													  newgarden.alert_btn1_on = 1;															      
													  EF_ReleaseFrame(newgarden.alert_btn1);
													  newgarden.alert_btn1 = null;
													  newgarden.alert_btn1 = EF_CreateFrame(25, 1);
													  EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth / 2, 175));
													  EF_ReorderFrame(newgarden.alert_btn1, 99);
								   				    }
								   				         }
											  
								   				      	  if(newgarden.alertnum != 102)
								   				         {
								   			          val1[0] = (int) (m_sp.m_screenWidth/2-100);	val1[1] = 115;
								   						val1[2] = 100;	val1[3] = 30;
								   						
								   						  // For alertnum values not listed below, a touch in
								   						  // this box changes nothing.
								   						  if(m_sp.m_play_scene.checkCollision(val0, val1)) 			      	
								  				         {
								   					 
								  			 			      if(newgarden.alertnum == 1 && newgarden.alert_btn1_on == 0) {
								  							   newgarden.alert_btn1_on = 1;															      
								  							    EF_ReleaseFrame(newgarden.alert_btn1);
								  							    newgarden.alert_btn1 = null;
								  							    newgarden.alert_btn1 = EF_CreateFrame(25, 3);
								  							    EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth / 2, 175));
								  							    EF_ReorderFrame(newgarden.alert_btn1, 99);
								  			 			      }
								  			 			      else if(newgarden.alertnum == 2 && newgarden.alert_btn1_on == 0) {
								  							   newgarden.alert_btn1_on = 1;															      
								  							    EF_ReleaseFrame(newgarden.alert_btn1);
								  							    newgarden.alert_btn1 = null;
								  							    newgarden.alert_btn1 = EF_CreateFrame(25, 3);
								  							    EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth / 2, 175));
								  							    EF_ReorderFrame(newgarden.alert_btn1, 99);
								  			 			      	}
								  			 			      else if((newgarden.alertnum == 120 ||
								   					 			          newgarden.alertnum == 140 || 
								   					 			          newgarden.alertnum == 201 || 
								   					 			          newgarden.alertnum == 202) && newgarden.alert_btn1_on == 0){
								  							   newgarden.alert_btn1_on = 1;															      
								  							    EF_ReleaseFrame(newgarden.alert_btn1);
								  							    newgarden.alert_btn1 = null;
								  							    newgarden.alert_btn1 = EF_CreateFrame(25, 3);
								  							    EF_SetPositionFrame(newgarden.alert_btn1,ccp1(m_sp.m_screenWidth / 2, 175));
								  							    EF_ReorderFrame(newgarden.alert_btn1, 99);
								   					 			      }
								  				     }
								   				         
								   			// This runs for every alertnum except 99 and the
								   			// single-button values, so every other alert reacts to
								   			// the right box.
								   			val1[0] = (int) (m_sp.m_screenWidth/2+5);	val1[1] = 115;
										    val1[2] = 100;	val1[3] = 30;
										  			
										    if(m_sp.m_play_scene.checkCollision(val0, val1) && newgarden.alert_btn2_on == 0) {			      
								   						  newgarden.alert_btn2_on = 1;
								   						  EF_ReleaseFrame(newgarden.alert_btn2);
								   						  newgarden.alert_btn2 = null;
								   						  newgarden.alert_btn2 = EF_CreateFrame(25, 5);
								   						  EF_SetPositionFrame(newgarden.alert_btn2,ccp1(m_sp.m_screenWidth / 2, 175));
								   						  EF_ReorderFrame(newgarden.alert_btn2, 99);
								   				            }}}}}
			
		}
		else  {
		 val1[0] = 0;	val1[1] = 260;
		 val1[2] = 52;	val1[3] = 52;    	    
          
          // Taken only when the pot view, popup, dogam, pot menu and both friend views are all
          // closed.
          if(m_sp.m_play_scene.checkCollision(val0, val1) && tap_t.pot_view == 0 && tap_t.newgarden_popup == 0
        		  && tap_t.newgarden_dogam == 0 && newgarden.menu_select_potnum == 0 && tap_t.newgarden_friend_view == 0 && newgarden.friend_view == 0 ) 
          { 
        	  newgarden.popup_btn_on =1;
        	  
        	  EF_ReleaseFrame(newgarden.back_btn);
			  newgarden.back_btn = null;
			  newgarden.back_btn = EF_CreateFrame(22, 107);
			  EF_SetPositionFrame(newgarden.back_btn, ccp1(3, 317));
			  EF_ShowFrame(newgarden.back_btn);
			  EF_ReorderFrame(newgarden.back_btn, 1);
        	 }
          else
          {
        	  if(newgarden.platns_popup != 0)
        	  {
          	      val1[0] = (int) (m_sp.m_screenOverWidth /2 + 184);	val1[1] = 14;
        		  val1[2] = 103;	val1[3] = 40;
					    
        		  if(m_sp.m_play_scene.checkCollision(val0, val1))
        		   {
        			  		
					  // tap_page indexes the 20-entry newplants array, so it must be 0 to 19 and
					  // point to a filled entry. With star 3 and status 0, only the flag is set
					  // and plants_popup_back is left as it is.
					  if(newplants[newgarden.tap_page].star == 3 && newplants[newgarden.tap_page].status == 0)
	        	  { 
	        		  newgarden.popup_btn_on =1;
	        	  
	        	  }else
	        	  {
	        		  newgarden.popup_btn_on =1;
	        	  
	        	  EF_ReleaseFrame(newgarden.plants_popup_back);
	      			  newgarden.plants_popup_back = null;
	      			  newgarden.plants_popup_back = EF_CreateFrame(22, 106);
	      			  EF_SetPositionFrame(newgarden.plants_popup_back, ccp1(m_sp.m_screenWidth/2-120, 320));
	      			  EF_ReorderFrame(newgarden.plants_popup_back, 21);
	        	  }
					
        	}
        		  
        		  // This is still inside the platns_popup test, so the box is live only while that
        		  // popup is open. The frame chosen, 222 or 230, follows the same star and status
        		  // test.
        		  val1[0] = (int) (m_plantsOverHalfWidth + 299);	val1[1] = 4;
      			  val1[2] = 49;	val1[3] = 53;
					    
      			  if(m_sp.m_play_scene.checkCollision(val0, val1)) {	
        			  
						  newgarden.popup_btn1_on = 1;
						
						  EF_ReleaseFrame(newgarden.plants_popup_back);
	        			  newgarden.plants_popup_back = null;
	        			  
	        			  if(newplants[newgarden.tap_page].star == 3 && newplants[newgarden.tap_page].status == 0)
	        	        	   newgarden.plants_popup_back = EF_CreateFrame(22, 222);
	        			  else
						      newgarden.plants_popup_back = EF_CreateFrame(22, 230);
	        				  
						  EF_SetPositionFrame(newgarden.plants_popup_back, ccp1(m_sp.m_screenWidth/2-120, 320));
						  EF_ReorderFrame(newgarden.plants_popup_back, 21);
						  
					}
        	}
          
          val1[0] = (int) (m_plantsOverHalfWidth + 189);	val1[1] = (int) (67);
        		    val1[2] = 110;	val1[3] = 40;
        	     		  
        	     		  // Needs menu_select 4 and no friend view. The popup frame is created
        	     		  // only when muhan_popup_check is 2, at x m_screenWidth/2 - 161 and y
        	     		  // 259.
        	     		  if(m_sp.m_play_scene.checkCollision(val0, val1) && newgarden.menu_select == 4 && newgarden.friend_view == 0)
        	     		   {
        	     			 if(newgarden.muhan_popup_check == 2)
        	     			 {
        	     					int  xxx = (int) (m_sp.m_screenWidth/2 - 161);
        	     					int  yyy = (int) (259);

                     			  EF_ReleaseFrame(newgarden.muhan_popup);
                  				  newgarden.muhan_popup = null;
                  				  newgarden.muhan_popup = EF_CreateFrame(32, 77);
                  				  EF_SetPositionFrame(newgarden.muhan_popup, ccp1(xxx, yyy));
                  				  EF_ReorderFrame(newgarden.muhan_popup, 20);
        	     			 }
        	     		   }
          }
		}}
     	
		}

    public void Init_Alert(){
    	
    	EF_ReleaseFrame(newgarden.alert_btn1);
	    newgarden.alert_btn1 = null;
	    EF_ReleaseFrame(newgarden.alert_btn2);
	    newgarden.alert_btn2 = null;
		newgarden.alert_btn1 = EF_CreateFrame(25, 2);
  	    EF_SetPositionFrame(newgarden.alert_btn1, ccp1(m_sp.m_screenWidth / 2, 175));
		EF_ReorderFrame(newgarden.alert_btn1, 99);
		
		newgarden.alert_btn2 = EF_CreateFrame(25, 4);
  	    EF_SetPositionFrame(newgarden.alert_btn2, ccp1(m_sp.m_screenWidth / 2, 175));
		EF_ReorderFrame(newgarden.alert_btn2, 99);
    	
		// Both flags go back to 0 so the next alert can swap its buttons again.
		newgarden.alert_btn2_on = 0;
		newgarden.alert_btn1_on = 0;
    }		

    public void Init_Alert_1(){
    	
    	EF_ReleaseFrame(newgarden.alert_btn1);
	    newgarden.alert_btn1 = null;
	    newgarden.alert_btn1 = EF_CreateFrame(25, 0);
  	    EF_SetPositionFrame(newgarden.alert_btn1, ccp1(m_sp.m_screenWidth / 2, 175));
		EF_ReorderFrame(newgarden.alert_btn1, 99);
		
		// alert_btn2_on is cleared here too, even though alert_btn2 itself is not rebuilt.
		newgarden.alert_btn2_on = 0;
		newgarden.alert_btn1_on = 0;
    }

    /**
     * Handles a touch release at (x, y). Every rect here is built as x, y, width, height and
     * passed to checkCollision against a 10 by 10 box around the touch.
     */
    public void Touch_End( int x, int y )
    {
        int[] rect= new int[4];
        int[] rect1 = new int[4];

        // A release at (200, 150) becomes the box 195 to 205 by 145 to 155, so a touch up to 5
        // pixels outside a button still hits it.
        rect[0] = x - 5;
        rect[1] = y - 5;
        rect[2] = 10;
        rect[3] = 10;

        int i = 0;
        
        Log.i("end", "newgarend Touch_End 1");

        // Releases are dropped while a key counter is active, while the rank frame counter is
        // between 1 and 19, or while frame_new_select is below 20 on the ipad or ipod layouts. A
        // touch therefore cannot change state in the middle of those transitions.
        if (m_keyCnt > 0 || ((newgarden.get_rank_frame>0)&&(newgarden.get_rank_frame<20)) || (frame_new_select<20&&(tap_t.ipad==2||tap_t.ipod==1)) )
        {
            return;
        }

        Log.i("end", "newgarend Touch_End 2");

        // A nonzero alertnum means a popup is showing. Every branch below either handles its
        // buttons or re-arms the popup through Init_Alert or Init_Alert_1, so while a popup is up
        // no tap reaches the garden beneath it.
        if (newgarden.alertnum != 0) {
            // This is a single centered button, 120 by 30, at y 115. On a 480-wide screen it spans
            // x 180 to 300.
            rect1[0] = (int) (m_sp.m_screenWidth/2-60);
            rect1[1] = 115;
            rect1[2] = 120;
            rect1[3] = 30;

            // For alerts 100, 130 and 200, the button only closes the popup by setting alert to 0
            // and alert_clear. Alert 200 reports 130 as its alert_clear value.
            if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 100) {
                newgarden.alert = 0;
                newgarden.alert_clear = 100;
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 100) {
                Init_Alert_1();
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 130) {
                newgarden.alert = 0;
                newgarden.alert_clear = 130;
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 130) {
                Init_Alert_1();
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 200) {
                newgarden.alert = 0;
                newgarden.alert_clear = 130;
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 200) {
                Init_Alert_1();
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 203) {
                // Alert 203 leaves garden 4 and returns to garden_backup. The current menu is
                // stored in dogam.menu_backup before it is overwritten, so the menu-back path can
                // restore it.
                newgarden.menu_status = 1;
                dogam.menu_backup = newgarden.menu_select;
                newgarden.menu_select = tap_t.garden_backup;
                tap_t.garden = tap_t.garden_backup;
                m_sp.m_newgarden_scene.Make_Alpha(1);
                if (tap_t.sound == 0)
                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                newgarden.alert = 0;
                newgarden.alert_clear = 200;
                newgarden.alertnum = 0;
                tap_t.alert = 0;
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 203) {
                Init_Alert_1();
            }
            else if(newgarden.alertnum == 100||newgarden.alertnum == 130||newgarden.alertnum == 200 || newgarden.alert==203) {
                ;
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 101) {
                newgarden.alert = 0;
                newgarden.alert_clear = 101;
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 101) {
                Init_Alert_1();
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 102) {
                newgarden.alert = 0;
                newgarden.alert_clear = 102;
                // The reward is added to money and saved, then zeroed so the same reward cannot be
                // paid twice. After that the score grows by 40.
                m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m()+tap_t.newgarden_plants_bosang);
                m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
                tap_t.newgarden_plants_bosang=0;
                Insert_Score(40);
            }
            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 102) {
                m_sp.m_newgarden_scene.Init_Alert_1();
            }
            else
            {
                // Two-button layout: the left button starts at half the width minus 100, and the
                // right button at half the width plus 5. Both are 100 wide. On a 480-wide screen
                // they span 140 to 240 and 245 to 345, and a tap in the 5-pixel gap hits neither.
                rect1[0] = (int) (m_sp.m_screenWidth/2-100);
                rect1[1] = 115;
                rect1[2] = 100;
                rect1[3] = 30;

                // A release counts only if the button was marked pressed through alert_btn1_on.
                // When the flag is off, the tap falls through to the later tests.
                if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 140 && newgarden.alert_btn1_on == 1) {
                    newgarden.alert = 0;
                    newgarden.alert_clear = 99;
                    newgarden.alertnum = 0;
                    tap_t.alert = 0;
                    // The popup state is cleared before the purchase starts, so the popup does not
                    // reappear over the purchase flow.
                    newgarden.menu_select_potnum = 0;
                    FlurryAgent.logEvent("BTN BUY GARDEN_BEANSTALK");
                    m_sp.purchase(SmilePlants.purchaseId.beanstalk.ordinal());
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 140 && newgarden.alert_btn1_on == 1 )
                {
                    m_sp.m_newgarden_scene.Init_Alert();
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 99 && newgarden.alert_btn1_on == 1) {
                    // For alert 99, the left button closes the pot menu and sets go_store so the
                    // store opens.
                    Close_Potmenu();
                    newgarden.go_store = 1;
                    if (tap_t.sound == 0)
                        m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                    newgarden.alertnum = 0;
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 99 && newgarden.alert_btn1_on == 1 )
                {
                    Init_Alert();
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 120 && newgarden.alert_btn1_on == 1) {
                    // tap_t.page gets the current garden before go_menu is set, so the menu scene
                    // opens on that garden.
                    tap_t.page = newgarden.menu_select;
                    Close_Potmenu();
                    newgarden.go_menu = 1;
                    if (tap_t.sound == 0)
                        m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                    newgarden.alertnum = 0;
                    tap_t.alert = 0;
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 120 && newgarden.alert_btn1_on == 1 )
                {
                    m_sp.m_newgarden_scene.Init_Alert();
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 201 && newgarden.alert_btn1_on == 1) {
                    int check_seed = 1;
                    // The friend-seed flag is saved as 1 before the play starts. The stage is the
                    // tapped plant's jong minus one, because jong is one-based.
                    m_sp.m_garden_scene.Data_Save("newgarden_friend_seed.sav", check_seed);
                    m_sp.m_play_scene.Make_Save_Init();
                    tap_t.garden_play = 0;
                    tap_t.garden = newgarden.menu_select;
                    tap_t.stage_num = newplants[newgarden.tap_page].jong - 1;
                    newgarden.go_play = 1;
                    m_sp.flurryMap.clear();
                    // The analytics key buckets level by 5 and money by 100: level 12 with 3456
                    // money gives "2,34".
                    m_sp.flurryMap.put(newgarden_level.level/5+","+m_sp.m_play_scene.get_m()/100, "Level5_Money100");
                    FlurryAgent.logEvent("FRIEND_SEED_PLAY", m_sp.flurryMap);
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 201 && newgarden.alert_btn1_on == 1 )
                {
                    Init_Alert();
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 202 && newgarden.alert_btn1_on == 1) {
                    newgarden.menu_status = 1;
                    dogam.menu_backup = newgarden.menu_select;
                    tap_t.garden_backup = newgarden.menu_select;
                    newgarden.menu_select = 4;
                    tap_t.garden = newgarden.menu_select;
                    Make_Alpha(1);
                    if (tap_t.sound == 0)
                        m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                    newgarden.alert = 0;
                    newgarden.alert_clear = 99;
                    newgarden.alertnum = 0;
                    tap_t.alert = 0;
                }
                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 202 && newgarden.alert_btn1_on == 1 )
                {
                    Init_Alert();
                }
                else
                {
                    // The right button of the same two-button layout. For alerts 99, 140, 120, 201
                    // and 202 it only closes the popup.
                    rect1[0] = (int) (m_sp.m_screenWidth/2+5);
                    rect1[1] = 115;
                    rect1[2] = 100;
                    rect1[3] = 30;

                    if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 99 && newgarden.alert_btn2_on == 1) {
                        newgarden.alert = 0;
                        newgarden.alert_clear = 99;
                        newgarden.alertnum = 0;
                        tap_t.alert = 0;
                        newgarden.menu_select_potnum = 0;
                    }
                    else if( m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 99 && newgarden.alert_btn2_on == 1 )
                    {
                        Init_Alert();
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 140 && newgarden.alert_btn2_on == 1) {
                        newgarden.alert = 0;
                        newgarden.alert_clear = 99;
                        newgarden.alertnum = 0;
                        tap_t.alert = 0;
                        newgarden.menu_select_potnum = 0;
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 140 && newgarden.alert_btn2_on == 1 )
                    {
                        m_sp.m_newgarden_scene.Init_Alert();
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 120 && newgarden.alert_btn2_on == 1) {
                        newgarden.alert = 0;
                        newgarden.alert_clear = 99;
                        newgarden.alertnum = 0;
                        tap_t.alert = 0;
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 120 && newgarden.alert_btn2_on == 1 )
                    {
                        Init_Alert();
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 201 && newgarden.alert_btn2_on == 1) {
                        newgarden.alert = 0;
                        newgarden.alert_clear = 99;
                        newgarden.alertnum = 0;
                        tap_t.alert = 0;
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 201 && newgarden.alert_btn2_on == 1 )
                    {
                        Init_Alert();
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alertnum == 202 && newgarden.alert_btn2_on == 1) {
                        newgarden.alert = 0;
                        newgarden.alert_clear = 99;
                        newgarden.alertnum = 0;
                        tap_t.alert = 0;
                    }
                    else if(m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alertnum == 202 && newgarden.alert_btn2_on == 1 )
                    {
                        Init_Alert();
                    }
                    else if(newgarden.alertnum != 99)
                    {
                        rect1[0] = (int) (m_sp.m_screenWidth/2-100);
                        rect1[1] = 115;
                        rect1[2] = 100;
                        rect1[3] = 30;

                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alert_btn1_on == 1) {
                            if (newgarden.alertnum == 1) {
                                if (m_sp.m_play_scene.get_m() < pot_price[newgarden.menu_select_potnum - 1])
                                    newgarden.alert = 99;
                                else {
                                    if (newgarden.menu_select_potnum != 0) {
                                        if(tap_t.pot_open!=0) {
                                            newgarden.change_pot = 1;
                                            newgarden.tap_page = tap_t.pot_open_num;
                                            Close_Potmenu();
                                            tap_t.pot_view = 0;
                                            newgarden.alert = 0;
                                            newgarden.alert_clear = 99;
                                            return;
                                        }
                                        else if (newgarden.menu_select == 4) {
                                            // Garden 4 pays at once. The score grows by a fifth of
                                            // the price: a 500 price adds 100.
                                            m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m() - pot_price[newgarden.menu_select_potnum - 1]);
                                            Insert_Score(pot_price[newgarden.menu_select_potnum - 1]/5);
                                            m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
                                            // The pot-change count is persisted across sessions.
                                            // Archive 21 is granted on every change, and archive
                                            // 22 from the tenth change on (count above 9).
                                            int change_pot_num = 0;
                                            change_pot_num = m_sp.m_garden_scene.Data_Load("change_pot_num.sav",change_pot_num);
                                            change_pot_num += 1;
                                            m_sp.m_garden_scene.Data_Save("change_pot_num.sav", change_pot_num);
                                            if( change_pot_num > 9 )
                                                m_sp.m_play_scene.Insert_Archive( 22 );
                                            m_sp.m_play_scene.Insert_Archive( 21 );
                                            // The pot currently on the plant goes back into
                                            // storage before muhan.pot_num is overwritten.
                                            // Swapping these two lines would store the new pot
                                            // instead of the old one.
                                            Insert_pot( muhan.pot_num );
                                            muhan.pot_num = newgarden.menu_select_potnum;
                                            EF_ReleaseFrame(muhan.pot);
                                            muhan.pot = null;
                                            // The frame id is the one-based pot number plus 138.
                                            // The old frame is released and nulled first so that
                                            // only one pot frame exists.
                                            muhan.pot = EF_CreateFrame(22, newgarden.menu_select_potnum + 138);
                                            EF_SetPositionFrame(muhan.pot, ccp1(m_plantsOverHalfWidth + 186, 47));
                                            EF_ShowFrame(muhan.pot);
                                            EF_ReorderFrame(muhan.pot, 1);
                                            newgarden.menu_select_potnum = 0;
                                            // The whole record is loaded first so the save below
                                            // changes only pot_num and keeps the other stored
                                            // fields.
                                            m_sp.m_garden_scene.Data_Load("newgarden_muhan_size.sav", muhan_save);
                                            muhan_save.pot_num = muhan.pot_num;
                                            m_sp.m_garden_scene.Data_Save("newgarden_muhan_size.sav", muhan_save);
                                        } else if(newgarden.menu_select != 4) {
                                            newgarden.notice = EF_CreateFrame(22, 54);
                                            EF_SetPositionFrame(newgarden.notice, ccp1(m_sp.m_screenWidth / 2, 270));
                                            EF_ReorderFrame(newgarden.notice, 10);
                                        }
                                    }
                                    Close_Potmenu();
                                    tap_t.pot_view = 0;
                                    newgarden.alert = 0;
                                    newgarden.alert_clear = 99;
                                }
                            } else if (newgarden.alertnum == 2) {
                                m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m() + pot_price[newgarden.mypot[newgarden.menu_select_potnum] - 1]/3);
                                m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
                                // The slot is cleared before Reorder_Pot and Make_Potmenu so the
                                // rebuilt menu no longer shows the sold pot.
                                newgarden.mypot[newgarden.menu_select_potnum] = 0;
                                newgarden.menu_select_potnum = 0;
                                Reorder_Pot();
                                Make_Potmenu();
                                newgarden.alert = 0;
                                newgarden.alert_clear = 99;
                            }
                        }
                        else if (m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alert_btn1_on == 1) {
                            Init_Alert();
                        }
                        else
                        {
                            rect1[0] = (int) (m_sp.m_screenWidth/2+5);
                            rect1[1] = 115;
                            rect1[2] = 100;
                            rect1[3] = 30;

                            // Cancel clears any chosen pot so the pot window's selection state
                            // goes back to "none".
                            if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.alert_btn2_on == 1) {
                                if(newgarden.menu_select_potnum != 0 && newgarden.alertnum==1)
                                {
                                    newgarden.menu_select_potnum=0;
                                }

                                if(newgarden.menu_select_potnum != 0 && newgarden.alertnum==2)
                                {
                                    newgarden.menu_select_potnum=0;
                                }
                                newgarden.alert = 0;
                                newgarden.alert_clear = 99;
                            }
                            else  if( m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.alert_btn2_on == 1 )
                            {
                                Init_Alert();
                            }
                            else {
                                Init_Alert();
                            }
                        }
                    }
                }
            }
        } else {
            // With no popup, the tutorial overlays are checked first. This button at y 200 reacts
            // only to tutorial 3, the friend tutorial.
            rect1[0] = (int) (m_sp.m_screenWidth/2+140-30);
            rect1[1] = 200;
            rect1[2] = 50;
            rect1[3] = 30;
            if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.newgarden_tutorial>0 && tap_t.newgarden_tutorial==3)
            {
                EF_ReleaseFrame(newgarden.tutorial);
                newgarden.tutorial = null;
                int cc=1;
                m_sp.m_garden_scene.Data_Save("newgarden_friend_tutorial.sav", cc);
                // Offline users get the login prompt instead of the friend list, and the tutorial
                // is still closed.
                if (m_sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState() == UserState.ConnectState.OFFLINE)
                {
                    m_sp.m_plantsIxrorio.onLoginClick(null);
                    tap_t.newgarden_tutorial=0;
                }
                else
                {
                    // ProgressDialog.show creates a view, which Android allows only on the UI
                    // thread, so it is posted through runOnUiThread. progressDialog is set only
                    // once that runs, not before this method continues.
                    m_sp.runOnUiThread(new Runnable() {
                        public void run() {
                            m_sp.progressDialog = ProgressDialog.show(m_sp, "Loading", "친구 가든 로딩중..", true, false);
                        }
                    });

                    tap_t.rank_table_num = 0;
                    tap_t.rank_table_num_backup = 0;
                    tap_t.rank_table_num_backup = tap_t.rank_table_num;

                    newgarden.get_rank = 1;
                    tap_t.newgarden_friend_view = 1;
                    newgarden.make_spinner=1;
                    tap_t.newgarden_tutorial=0;
                    if (tap_t.sound == 0)
                        m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                }
            }
            else
            {
                rect1[0] = (int) (m_sp.m_screenWidth/2+140-30);
                rect1[1] = 220;
                rect1[2] = 50;
                rect1[3] = 30;
                // The close button at y 220 serves tutorials 1 and 2. It saves the tutorial number
                // that was shown, then resets it to 0.
                if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.newgarden_tutorial>0)
                {
                    if(tap_t.newgarden_tutorial==1)
                    {
                        EF_ReleaseFrame(newgarden.tutorial);
                        newgarden.tutorial = null;
                        m_sp.m_garden_scene.Data_Save("newgarden_tutorial.sav", tap_t.newgarden_tutorial);
                        tap_t.newgarden_tutorial=0;
                        if (tap_t.sound == 0)
                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                    }
                    else	if(tap_t.newgarden_tutorial==2)
                    {
                        EF_ReleaseFrame(newgarden.tutorial);
                        newgarden.tutorial = null;
                        m_sp.m_garden_scene.Data_Save("newgarden_tutorial.sav", tap_t.newgarden_tutorial);
                        tap_t.newgarden_tutorial=0;
                        if (tap_t.sound == 0)
                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                    }
                }
                else
                {
                    rect1[0] = (int) (m_sp.m_screenWidth/2+120-30);
                    rect1[1] = 190;
                    rect1[2] = 50;
                    rect1[3] = 30;
                    // The button at y 190 closes any tutorial without saving, so that tutorial can
                    // show again.
                    if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.newgarden_tutorial>0)
                    {
                        EF_ReleaseFrame(newgarden.tutorial);
                        newgarden.tutorial = null;
                        if (tap_t.sound == 0)
                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                        tap_t.newgarden_tutorial=0;
                    }
                    else if(tap_t.newgarden_tutorial<=0&&newgarden.menu_status!=1&&newgarden.menu_status!=3)	//타이틀 메뉴
                    {
                    	// Friend list view (state 4). Three cards, each 132 by 200, show pages page-1,
                    	// page and page+1: at x 16, 185 and 317 on a 480-wide screen, where pages are 140
                    	// apart. On a wider screen the centre card moves right by half the over-width and
                    	// the page step grows by 140 * (m_screenOverScaleX - 1). The card whose page equals
                    	// friend_num is the add-friend slot, and lower positive pages are friends.
                    	if(tap_t.newgarden_friend_view!=0 && newgarden.friend_view==0 && tap_t.newgarden_friend_view==4) {
                            // A release that ends a drag clears scroll_check and is not treated as
                            // a tap.
                            if(newgarden.scroll_check==1){
                                newgarden.scroll_check=0;
                                return;
                            }

                            int page = tap_t.page-1;
                            rect1[0] = (int) (16 + m_sp.m_screenOverWidth/2 - 140 * (m_sp.m_screenOverScaleX - 1));
                            rect1[1] = 31;
                            rect1[2] = 132;
                            rect1[3]= 200;
                            if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0 && page==friendcheck.friend_num) {
                                m_sp.m_plantsIxrorio.mobileIxrorio.launchFriendsPage(m_sp);
                                FlurryAgent.logEvent("FRIEND_ADD");
                            }
                            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0&&page<friendcheck.friend_num){	//선택된 친구의 가든으로 이동
                                m_sp.flurryMap.clear();
                                m_sp.flurryMap.put(friendcheck.friend_num+"", "TotalFriends");
                                FlurryAgent.logEvent("FRIEND_VISIT", m_sp.flurryMap);

                                tap_t.muhan_size = muhan.size;
                                tap_t.newgarden_friend_view=0;
                                // Visiting a friend's garden switches to garden 0, closes the list
                                // view and flips friend_view. The method then returns so no other
                                // rect handles the same tap.
                                newgarden.close_popup=1;
                                newgarden.menu_status = 1;
                                dogam.menu_backup = newgarden.menu_select;
                                newgarden.menu_select = 0;
                                tap_t.garden = newgarden.menu_select;
                                newgarden.nickname = friendinfo[29][0].nickname;
                                newgarden.select_friend_num = page;
                                EF_SetAnimation(newgarden.pot, 256);
                                Make_Alpha(1);
                                if (tap_t.sound == 0)
                                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);

                                if(newgarden.friend_view==0)
                                {
                                    newgarden.friend_view =1;
                                }
                                else
                                {
                                    newgarden.friend_view =0;
                                }

                                return;
                            }

                            page = tap_t.page;
                            rect1[0] = (int) (185 + m_sp.m_screenOverWidth/2);
                            rect1[1] = 31;
                            rect1[2] = 132;
                            rect1[3]= 200;
                            if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0 && page==friendcheck.friend_num) {
                                m_sp.m_plantsIxrorio.mobileIxrorio.launchFriendsPage(m_sp);
                                FlurryAgent.logEvent("FRIEND_ADD");
                            }
                            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0&&page<friendcheck.friend_num){	//선택된 친구의 가든으로 이동
                                m_sp.flurryMap.clear();
                                m_sp.flurryMap.put(friendcheck.friend_num+"", "TotalFriends");
                                FlurryAgent.logEvent("FRIEND_VISIT", m_sp.flurryMap);

                                tap_t.muhan_size = muhan.size;
                                tap_t.newgarden_friend_view=0;
                                newgarden.close_popup=1;
                                newgarden.menu_status = 1;
                                dogam.menu_backup = newgarden.menu_select;
                                newgarden.menu_select = 0;
                                tap_t.garden = newgarden.menu_select;
                                newgarden.nickname = friendinfo[29][0].nickname;
                                newgarden.select_friend_num = page;
                                EF_SetAnimation(newgarden.pot, 256);
                                Make_Alpha(1);
                                if (tap_t.sound == 0)
                                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);

                                if(newgarden.friend_view==0)
                                {
                                    newgarden.friend_view =1;
                                }
                                else
                                {
                                    newgarden.friend_view =0;
                                }

                                return;
                            }

                            rect1[0] = (int) (317 + m_sp.m_screenOverWidth/2 + 140 * (m_sp.m_screenOverScaleX - 1));
                            rect1[1] = 31;
                            rect1[2] = 132;
                            rect1[3]= 200;
                            page = tap_t.page+1;
                            if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0 && page==friendcheck.friend_num) {
                                m_sp.m_plantsIxrorio.mobileIxrorio.launchFriendsPage(m_sp);
                                FlurryAgent.logEvent("FRIEND_ADD");
                            }
                            else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0&&page<friendcheck.friend_num){	//선택된 친구의 가든으로 이동
                                m_sp.flurryMap.clear();
                                m_sp.flurryMap.put(friendcheck.friend_num+"", "TotalFriends");
                                FlurryAgent.logEvent("FRIEND_VISIT", m_sp.flurryMap);

                                tap_t.muhan_size = muhan.size;
                                tap_t.newgarden_friend_view=0;
                                newgarden.close_popup=1;
                                newgarden.menu_status = 1;
                                dogam.menu_backup = newgarden.menu_select;
                                newgarden.menu_select = 0;
                                tap_t.garden = newgarden.menu_select;
                                newgarden.nickname = friendinfo[29][0].nickname;
                                newgarden.select_friend_num = page;
                                EF_SetAnimation(newgarden.pot, 256);
                                Make_Alpha(1);
                                if (tap_t.sound == 0)
                                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                if(newgarden.friend_view==0)
                                {
                                    newgarden.friend_view =1;
                                }
                                else
                                {
                                    newgarden.friend_view =0;
                                }

                                return;
                            }
                        }
                        // Top-left back button, 60 by 50. It works only with no menu change, no
                        // plant popup, no pot window and no drag, and never in garden 4.
                        rect1[0] = 0;																//타이틀화면,가든화면으로 나가기,이전 화면으로 돌아가기 버튼 터치
                        rect1[1] = 0;
                        rect1[2] = 60;
                        rect1[3] = 50;
                        if(m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newgarden.menu_status == 0&&newgarden.platns_popup==0&&tap_t.pot_view == 0&&newgarden.scroll_check==0&&tap_t.garden!=4) {
                        	if(newgarden.friend_view ==0) {
                        		if (tap_t.newgarden_friend_view == 0) {

                                    int cc=0;
                                    cc = m_sp.m_garden_scene.Data_Load("newgarden_friend_tutorial.sav",cc);

                                    m_sp.flurryMap.clear();
                                    m_sp.flurryMap.put(newgarden_level.level/5+","+m_sp.m_play_scene.get_m()/100, "Level5_Money100");
                                    FlurryAgent.logEvent("BTN_FRIEND", m_sp.flurryMap);

                                    if(cc==0)
                                    {
                                        newgarden.tutorial = EF_CreateFrame(24, 25);
                                        EF_SetPositionFrame(newgarden.tutorial, ccp1(m_sp.m_screenWidth / 2 + 140, 230));
                                        EF_ReorderFrame(newgarden.tutorial, 98);
                                        tap_t.newgarden_tutorial=3;
                                        return;
                                    }

                                    if (m_sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState() == UserState.ConnectState.OFFLINE)
                                    {
                                        m_sp.m_plantsIxrorio.onLoginClick(null);
                                    }
                                    else
                                    {
                                        m_sp.runOnUiThread(new Runnable() {
                                            public void run() {
                                                m_sp.progressDialog = ProgressDialog.show(m_sp, "Loading", "친구 가든 로딩중..", true, false);
                                            }
                                        });
                                        tap_t.rank_table_num = 0;
                                        tap_t.rank_table_num_backup = 0;
                                        tap_t.rank_table_num_backup = tap_t.rank_table_num;
                                        newgarden.get_rank = 1;
                                        tap_t.newgarden_friend_view=1;
                                        newgarden.make_spinner=1;
                                    }
                                }
                                else if(tap_t.newgarden_friend_view==4)
                                {
                                    newgarden.menu_status = 1;
                                    dogam.menu_backup = newgarden.menu_select;
                                    newgarden.menu_select = tap_t.garden_backup;
                                    tap_t.garden = tap_t.garden_backup;
                                    Make_Alpha(1);
                                }
                                return;
                            }
                            else if(newgarden.friend_view ==1) {
                                tap_t.no_draw_level=1;
                                newgarden.friend_view = 0;
                                newgarden.re_friend_view = 1;
                                Log.i("progress", "touch end friend = 3" );
                                tap_t.newgarden_friend_view = 3;
                                return;
                            }
                        }

                        int page = tap_t.page;
                        rect1[0] = (int) (185 + m_sp.m_screenOverWidth/2);
                        rect1[1] = 31;
                        rect1[2] = 132;
                        rect1[3]= 200;

                        // In garden 4 the add-friend card can sit in the center or right slot. It
                        // reacts only when no popup, pot window or drag is active.
                        if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0 && page==friendcheck.friend_num&&newgarden.menu_select==4&&newgarden.friend_view ==0&&newgarden.muhan_popup_check==0
                                && tap_t.pot_view == 0&&newgarden.scroll_check==0) {
                            m_sp.m_plantsIxrorio.mobileIxrorio.launchFriendsPage(m_sp);
                            FlurryAgent.logEvent("FRIEND_ADD");
                        }
                        else {


                            page = tap_t.page+1;
                            rect1[0] = (int) (317 + m_sp.m_screenOverWidth/2 + 140 * (m_sp.m_screenOverScaleX - 1));
                            rect1[1] = 31;
                            rect1[2] = 132;
                            rect1[3]= 200;

                            if(m_sp.m_play_scene.checkCollision(rect, rect1) == true && page>0 && page==friendcheck.friend_num&&newgarden.menu_select==4&&newgarden.friend_view ==0&&newgarden.muhan_popup_check==0
                                    && tap_t.pot_view == 0&&newgarden.scroll_check==0) {
                                m_sp.m_plantsIxrorio.mobileIxrorio.launchFriendsPage(m_sp);
                                FlurryAgent.logEvent("FRIEND_ADD");
                            }
                            else {
                                rect1[0] = 35;
                                rect1[1] = 44;
                                rect1[2] = 118;
                                rect1[3] = 150;
                                // The watering can opens its popup only when beans_open.sav or
                                // seed_open.sav holds 1. Otherwise alert 203 offers to leave
                                // garden 4.
                                if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_select == 4 && newgarden.friend_view == 0 && newgarden.muhan_popup_check == 0 && tap_t.pot_view == 0 && newgarden.scroll_check == 0) {	//물뿌리개 클릭시 처리하는 부분
                                    int beans_open=0;
                                    beans_open = m_sp.m_garden_scene.Data_Load("beans_open.sav", beans_open);
                                    int seed_open=0;
                                    seed_open = m_sp.m_garden_scene.Data_Load("seed_open.sav", seed_open);
                                    if(beans_open==1||seed_open==1) {
                                        newgarden.muhan_popup_check = 1;
                                    } else {
                                        newgarden.alert = 203;
                                    }
                                    return;
                                }

                                // Rankings button, 55 by 55, next to the watering can in garden 4.
                                rect1[0] = 135;
                                rect1[1] = 2;
                                rect1[2] = 55;
                                rect1[3] = 55;
                                if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_select == 4 && newgarden.friend_view == 0 && newgarden.muhan_popup_check == 0 && tap_t.pot_view == 0 && newgarden.scroll_check == 0) {
                                    m_sp.m_plantsIxrorio.mobileIxrorio.launchRankingsPage(m_sp);
                                    return;
                                }

                                for (i = 0; i < 4; i++) {
                                    rect1[0] = m_plantsOverHalfWidth+374;
				                    rect1[1] = 217;
                                    rect1[2] = 40;
                                    rect1[3] = 40;
                                    // muhan_popup_check 2 means the watering popup is open. The
                                    // exchange button sets 99 and the close button sets 100.
                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_select == 4 && newgarden.friend_view == 0 && newgarden.muhan_popup_check == 2) {  //교환 클릭
                                        newgarden.muhan_popup_check = 99;
                                        return;
                                    }

                                    rect1[0] = m_plantsOverHalfWidth+320;
                                    rect1[1] = 63;
                                    rect1[2] = 54;
                                    rect1[3] = 54;
                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_select == 4 && newgarden.friend_view == 0 && newgarden.muhan_popup_check == 2) {  //닫기 클릭
                                        newgarden.muhan_popup_check = 100;
                                        return;
                                    }

                                    rect1[0] = m_plantsOverHalfWidth+189;
                                    rect1[1] = 67;
                                    rect1[2] = 110;
                                    rect1[3] = 40;
                                    // A tap outside the start button rebuilds the popup frame with
                                    // id 57. A tap on it uses id 77 and starts play.
                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == false && newgarden.menu_select == 4 && newgarden.friend_view == 0 && newgarden.muhan_popup_check == 2) {
                                        int[] position = new int[2];
                                        position[0] = (int) (m_sp.m_screenWidth / 2 - 161);
                                        position[1] = 259;

                                        EF_ReleaseFrame(newgarden.muhan_popup);
                                        newgarden.muhan_popup = null;
                                        newgarden.muhan_popup = EF_CreateFrame(32, 57);
                                        EF_SetPositionFrame(newgarden.muhan_popup, ccp1(position[0], position[1]));
                                        EF_ReorderFrame(newgarden.muhan_popup, 20);
                                    }
                                    else if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_select == 4 && newgarden.friend_view == 0 && newgarden.muhan_popup_check == 2) {
                                        EF_ReleaseAnimation(newgarden.hand_tap);
                                        newgarden.hand_tap = null;

                                        int[] position = new int[2];
                                        position[0] = (int) (m_sp.m_screenWidth / 2 - 161);
                                        position[1] = 259;

                                        EF_ReleaseFrame(newgarden.muhan_popup);
                                        newgarden.muhan_popup = null;
                                        newgarden.muhan_popup = EF_CreateFrame(32, 77);
                                        EF_SetPositionFrame(newgarden.muhan_popup, ccp1(position[0], position[1]));
                                        EF_ReorderFrame(newgarden.muhan_popup, 20);
                                        int beans_open=0;
                                        // Starting play consumes the opened beans: beans_open.sav
                                        // is reset to 0 before the play values are set.
                                        m_sp.m_garden_scene.Data_Save("beans_open.sav", beans_open);
                                        tap_t.garden_mission_play=0;
                                        tap_t.newgarden_plants_page = newgarden.tap_page;
                                        tap_t.garden_plant_num = newgarden.tap_page;
                                        tap_t.garden_plant_jong = newplants[newgarden.tap_page].jong-1;
                                        tap_t.garden_play = 1;
                                        tap_t.garden = newgarden.menu_select;
                                        tap_t.page=tap_t.garden;
                                        tap_t.newgarden_nomission=0;
                                        tap_t.star_num = newplants[newgarden.tap_page].star;	//뉴가든 별 상태
                                        Check_Pot_Powerup(muhan.pot_num);
                                        // muhan_select_item is a one-based choice while it is
                                        // charged and saved. Only after the save is it replaced by
                                        // the real item number from the four-entry table, so it
                                        // must be 1 to 4 at this point.
                                        if(tap_t.muhan_select_item!=0)
                                        {
                                            m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m() - item_price[tap_t.muhan_select_item - 1]);
                                            m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
                                            m_sp.m_garden_scene.Data_Save("muhan_select_item.sav", tap_t.muhan_select_item);
                                            // 선택 순번을 실제 아이템 번호로 바꿈
                                            int[] item_ = new int[]{40,31,41,26};
                                            tap_t.muhan_select_item = item_[tap_t.muhan_select_item - 1];
                                        }
                                        if (tap_t.sound == 0)
                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);

                                        newgarden.go_play = 1;
                                        return;
                                    }


                                    // Item slots are 70 pixels apart and 62 wide, starting at 106
                                    // plus m_plantsOverHalfWidth. Slot 2 begins at 246 plus that
                                    // offset.
                                    rect1[0] = 106 + i * 70 + m_plantsOverHalfWidth;
                                    rect1[1] = 132;
                                    rect1[2] = 62;
                                    rect1[3] = 75;
                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_select == 4 && newgarden.friend_view == 0 && newgarden.muhan_popup_check == 2) {  //선택 클릭
                                        // Tapping the item that is already chosen deselects it.
                                        // The three selection frames are released and 0 is saved.
                                        if(tap_t.muhan_select_item-1==i)
                                        {
                                            tap_t.muhan_select_item=0;

                                            EF_ReleaseFrame(newgarden.muhan_item_select);
                                            newgarden.muhan_item_select = null;

                                            EF_ReleaseFrame(newgarden.muhan_item_back);
                                            newgarden.muhan_item_back = null;

                                            EF_ReleaseFrame(newgarden.muhan_select_item);
                                            newgarden.muhan_select_item = null;

                                            m_sp.m_garden_scene.Data_Save("muhan_select_item.sav", tap_t.muhan_select_item);
                                            newgarden.muhan_popup_check = 3;
                                        }
                                        else if((item_price[i]) > m_sp.m_play_scene.get_m())
                                        {
                                            newgarden.alert = 99;
                                        }
                                        else
                                        {
                                            tap_t.muhan_select_item = (i+1);
                                            newgarden.muhan_popup_check = 3;
                                            m_sp.m_garden_scene.Data_Save("muhan_select_item.sav", tap_t.muhan_select_item);
                                        }
                                    }
                                }

                                // Everything below runs only while the watering popup is not open.
                                if (newgarden.muhan_popup_check != 2) {
                                    rect1[0] = 0;
                                    rect1[1] = 260;
                                    rect1[2] = 52;
                                    rect1[3] = 52;
                                    // Bottom-left button, 52 by 52. Tapping it with nothing open
                                    // sets go_title.
                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0 && tap_t.newgarden_popup == 0 && tap_t.newgarden_dogam == 0 && newgarden.menu_select_potnum == 0 && tap_t.newgarden_friend_view == 0 && newgarden.friend_view == 0) {
                                        newgarden.go_title = 1;
                                        if (tap_t.sound == 0)
                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                        return;
                                    } else if (m_sp.m_play_scene.checkCollision(rect, rect1) == false && tap_t.pot_view == 0 && tap_t.newgarden_popup == 0 && tap_t.newgarden_dogam == 0 && newgarden.menu_select_potnum == 0 && tap_t.newgarden_friend_view == 0 && newgarden.friend_view == 0) {
                                        newgarden.popup_btn_on = 0;
                                        EF_ReleaseFrame(newgarden.back_btn);
                                        newgarden.back_btn = null;
                                        newgarden.back_btn = EF_CreateFrame(22, 10);
                                        EF_SetPositionFrame(newgarden.back_btn, ccp1(3, 317));
                                        EF_ShowFrame(newgarden.back_btn);
                                        EF_ReorderFrame(newgarden.back_btn, 1);
                                    }

                                    // While the dogam is open, only its close button is handled,
                                    // and the method returns either way. Menu frame ids are
                                    // menu_select*2+1 for a plain tab and menu_select*2+2 for the
                                    // active one, so menu 2 uses frames 5 and 6.
                                    if (tap_t.newgarden_dogam == 1) {											//도감창 끄기
                                        rect1[0] = 0;
                                        rect1[1] = 260;
                                        rect1[2] = 52;
                                        rect1[3] = 52;
                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                            EF_ReleaseFrame(newgarden.menu[newgarden.menu_select]);
                                            newgarden.menu[newgarden.menu_select] = null;
                                            newgarden.menu[newgarden.menu_select] = EF_CreateFrame(22, newgarden.menu_select * 2 + 1);
                                            EF_ReorderFrame(newgarden.menu[newgarden.menu_select], 4);
                                            newgarden.menu_status = 1;
                                            newgarden.menu_select = dogam.menu_backup;
                                            EF_ReleaseFrame(newgarden.menu[newgarden.menu_select]);
                                            newgarden.menu[newgarden.menu_select] = null;
                                            newgarden.menu[newgarden.menu_select] = EF_CreateFrame(22, newgarden.menu_select * 2 + 2);
                                            EF_ReorderFrame(newgarden.menu[newgarden.menu_select], 4);
                                            Make_Alpha(1);
                                            if (tap_t.sound == 0)
                                                m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                        }

                                        return;
                                    }

                                    // Plant info popup. The method returns at the end of this
                                    // block, so taps never reach the menus beneath it.
                                    if (newgarden.platns_popup != 0&&newgarden.friend_view ==0)                          //식물 정보창 끄기
                                    {
                                        rect1[0] = (int) (320 + m_sp.m_screenOverWidth/2);
                                        rect1[1] = 270;
                                        rect1[2] = 60;
                                        rect1[3] = 45;

                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true)
                                            newgarden.platns_popup = 3;

                                        // Three costume slots, 76 wide, start at 130 plus half the
                                        // over-width. costume_on 1 asks to put a costume on and 2
                                        // asks to take it off. Either request is ignored while
                                        // another is still pending.
                                        for (i = 0; i < 3; i++) {                                                   //의상입히기
                                            rect1[0] = (int) (130 + i * 76 + m_sp.m_screenOverWidth/2);
                                            rect1[1] = 69;
                                            rect1[2] = 76;
                                            rect1[3] = 80;

                                            if (m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                                if(newplants[newgarden.tap_page].costume_on[i]==1&&newgarden.change_costume==0) {
                                                    newgarden.change_costume  = (i+1);
                                                }
                                                else if(newplants[newgarden.tap_page].costume_on[i]==2&&newgarden.release_costume==0) {
                                                    newgarden.release_costume  = (i+1);
                                                }
                                                return;
                                            }
                                        }


                                        rect1[0] = (int) (184 + m_sp.m_screenOverWidth/2);                           //가든에서 키우기
                                        rect1[1] = 14;
                                        rect1[2] = 103;
                                        rect1[3] = 40;
                                        // The grow button copies the plant's mission status. A
                                        // three-star plant with no mission posts a share message
                                        // with id garden*10 + tap_page (garden 2, page 7 gives 27)
                                        // and returns without starting play.
                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newgarden.popup_btn_on==1) {

                                            newgarden.popup_btn_on = 0;
                                            tap_t.garden_mission_play=0;
                                            if(newplants[newgarden.tap_page].status>0) {
                                                tap_t.garden_mission_play=newplants[newgarden.tap_page].status;
                                            }
                                            if(newplants[newgarden.tap_page].star==3) {
                                                tap_t.newgarden_nomission=-1;
                                                if(tap_t.garden_mission_play==0) {
                                                    SmilePlantsFacebook temp_pf = SmilePlantsFacebook.sharedeFacebook(m_sp);
                                                    temp_pf.facebook_message(tap_t.garden*10+newgarden.tap_page);
                                                }
                                            }
                                            else
                                                tap_t.newgarden_nomission=0;
                                            if(tap_t.newgarden_nomission==-1&&tap_t.garden_mission_play==0) {
                                                tap_t.newgarden_nomission = 0;
                                                return;
                                            }

                                            newgarden.platns_popup = 3;
                                            tap_t.newgarden_plants_page = newgarden.tap_page;
                                            tap_t.garden_plant_num = newgarden.tap_page;
                                            tap_t.garden_plant_jong = newplants[newgarden.tap_page].jong-1;
                                            tap_t.garden_play = 1;
                                            tap_t.garden = newgarden.menu_select;
                                            tap_t.page=tap_t.garden;
                                            tap_t.star_num = newplants[newgarden.tap_page].star;	//뉴가든 별 상태
                                            Check_Pot_Powerup(newplants[newgarden.tap_page].potnum);
                                            if (tap_t.sound == 0)
                                                m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                            newgarden.go_play = 1;
                                        }

                                        else if (m_sp.m_play_scene.checkCollision(rect, rect1) == false&&newgarden.popup_btn_on==1)  //팝업창 끄기
                                        {
                                            // With nomission at -1 and no mission, a tap outside
                                            // just clears nomission. A three-star plant also keeps
                                            // its popup unchanged.
                                            if(tap_t.newgarden_nomission==-1&&tap_t.garden_mission_play==0) {
                                                tap_t.newgarden_nomission = 0;
                                                return;
                                            }
                                            if(newplants[newgarden.tap_page].star==3) {
                                                return;
                                            }

                                            EF_ReleaseFrame(newgarden.plants_popup_back);
                                            newgarden.plants_popup_back = null;
                                            newgarden.plants_popup_back = EF_CreateFrame(22, 61);
                                            EF_SetPositionFrame(newgarden.plants_popup_back, ccp1(m_sp.m_screenWidth / 2 - 120, 320));
                                            EF_ReorderFrame(newgarden.plants_popup_back, 21);
                                            newgarden.popup_btn_on = 0;
                                        }

                                        rect1[0] = m_plantsOverHalfWidth+299;
                                        rect1[1] = 4;
                                        rect1[2] = 49;
                                        rect1[3] = 53;
                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newgarden.popup_btn1_on==1) {
                                            newgarden.popup_btn1_on = 0;
                                            newgarden.platns_popup = 3;
                                            newgarden.open_potmenu = 1;
                                            tap_t.pot_open = 1;
                                            tap_t.pot_open_num = newgarden.tap_page;
                                            return;
                                        }
                                        else if (m_sp.m_play_scene.checkCollision(rect, rect1) == false&&newgarden.popup_btn1_on==1) {

                                            EF_ReleaseFrame(newgarden.plants_popup_back);
                                            newgarden.plants_popup_back = null;
                                            newgarden.plants_popup_back = EF_CreateFrame(22, 61);
                                            EF_SetPositionFrame(newgarden.plants_popup_back, ccp1(m_sp.m_screenWidth / 2 - 120, 320));
                                            EF_ReorderFrame(newgarden.plants_popup_back, 21);
                                            newgarden.popup_btn1_on = 0;
                                            return;
                                        }
                                        return;
                                    }

                                    // There are menu_num-1 tabs, 58 wide, starting at x 51, so tab
                                    // 3 spans 225 to 283. Tab 4 (garden 4) opens alert 140 until
                                    // seed_open.sav holds 1. In a friend's garden tab 4 is
                                    // ignored, and it is also locked when that friend's score
                                    // entry is 0.
                                    for (i = 0; i < menu_num - 1; i++)					//메뉴
                                    {
                                        rect1[0] = 51 + i * 58;
                                        rect1[1] = 273;
                                        rect1[2] = 58;
                                        rect1[3] = 48;
                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_status == 0 && newgarden.platns_popup == 0 && tap_t.pot_view == 0 && newgarden.menu_select_potnum == 0) {
                                            if (newgarden.friend_view != 0 && i == 4)
                                                return;
                                            int seed_open=0;
                                            seed_open = m_sp.m_garden_scene.Data_Load("seed_open.sav",seed_open);
                                            if(newgarden.friend_view ==1&&(long) friendinfo[7][i].score==0L)
                                                seed_open=0;
                                            if(i==4&&seed_open==0)
                                            {
                                                newgarden.alert = 140;
                                                return;
                                            }
                                            newgarden.menu_status = 1;
                                            dogam.menu_backup = newgarden.menu_select;

                                            // garden_backup is updated only in the player's own
                                            // garden, so a friend's tab never becomes the return
                                            // target.
                                            if(newgarden.friend_view ==0)
                                                tap_t.garden_backup = i;

                                            newgarden.menu_select = i;
                                            tap_t.garden = newgarden.menu_select;
                                            Make_Alpha(1);
                                            if (tap_t.sound == 0)
                                                m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                            return;
                                        } else if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.menu_status == 0 && newgarden.platns_popup == 0 && tap_t.pot_view == 0 && newgarden.menu_select_potnum == 0) {
                                            int seed_open=0;
                                            seed_open = m_sp.m_garden_scene.Data_Load("seed_open.sav",seed_open);
                                            if(i==4&&seed_open==0)
                                            {
                                                newgarden.alert = 140;
                                                return;
                                            }
                                            if ( i == 5 && newgarden.friend_view ==0)
                                            {
                                                if (tap_t.newgarden_friend_view == 0) {
                                                    int cc=0;
                                                    cc = m_sp.m_garden_scene.Data_Load("newgarden_friend_tutorial.sav",cc);
                                                    if(cc==0) {
                                                        newgarden.tutorial = EF_CreateFrame(24, 25);
                                                        EF_SetPositionFrame(newgarden.tutorial, ccp1(m_sp.m_screenWidth / 2 + 140, 230));
                                                        EF_ReorderFrame(newgarden.tutorial, 98);
                                                        tap_t.newgarden_tutorial = 3;
                                                        return;
                                                    }

                                                    tap_t.rank_table_num = 0;
                                                    tap_t.rank_table_num_backup = 0;
                                                    tap_t.rank_table_num_backup = tap_t.rank_table_num;
                                                    newgarden.get_rank = 1;
                                                    tap_t.newgarden_friend_view = 1;
                                                    newgarden.make_spinner = 1;
                                                }
                                                return;
                                            }
                                            else if ( i == 5 && newgarden.friend_view ==1)
                                            {
                                                i=0;
                                                EF_SetAnimation(newgarden.pot, 2);
                                                newgarden.menu_select = 4;
                                                newgarden.friend_view =0;
                                            }
                                            newgarden.menu_status = 3;
                                            dogam.menu_backup = newgarden.menu_select;
                                            newgarden.menu_select = i;
                                            tap_t.garden = newgarden.menu_select;
                                            Make_Alpha(1);
                                            if (tap_t.sound == 0)
                                                m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                            return;
                                        }
                                    }                                                                      //메뉴

                                    // The buy button sets go_store only while the watering popup
                                    // state is positive, and does not return.
                                    if(tap_t.newgarden_friend_view!=4&&newgarden.menu_status == 0) 		//구입하기 버튼
                                    {
                                        rect1[0] = (int) (354 + m_sp.m_screenOverWidth);
                                        rect1[1] = 274;
                                        rect1[2] = 125;
                                        rect1[3] = 38;
                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.muhan_popup_check > 0) {
                                            newgarden.go_store = 1;
                                        }
                                        // In a friend's garden, the three cards either collect
                                        // money (friend_money) or offer a seed: seed 1 opens alert
                                        // 200 and other values open alert 201. tap_page is set
                                        // before each card is tested. The block always returns.
                                        if(newgarden.friend_view !=0)																//-친구 수확
                                        {
                                            rect1[0] = (int) (16 + m_sp.m_screenOverWidth/2 - 140 * (m_sp.m_screenOverScaleX - 1));
                                            rect1[1] = 31;
                                            rect1[2] = 132;
                                            rect1[3]= 200;
                                            newgarden.tap_page = tap_t.page-1;
                                            if(newgarden.tap_page>=0&&newgarden.tap_page<=newplants.length) {
                                                if(m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newplants[newgarden.tap_page].money>0&&newgarden.m_ani==0&&newgarden.scroll_check==0) {
                                                    newgarden.friend_money=1;
                                                    return;
                                                }
                                                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newplants[newgarden.tap_page].seed>0&&newgarden.scroll_check==0) {
                                                    if(newplants[newgarden.tap_page].seed==1){
                                                        newgarden.alert = 200;
                                                    } else {
                                                        newgarden.alert = 201;
                                                    }
                                                    return;
                                                }
                                                rect1[0] = (int) (185 + m_sp.m_screenOverWidth/2);
                                                rect1[1] = 31;
                                                rect1[2] = 132;
                                                rect1[3]= 200;
                                                newgarden.tap_page = tap_t.page;
                                                if(m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newplants[newgarden.tap_page].money>0&&newgarden.m_ani==0&&newgarden.scroll_check==0) {
                                                    newgarden.friend_money=1;
                                                    return;
                                                }
                                                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newplants[newgarden.tap_page].seed>0&&newgarden.scroll_check==0) {
                                                    if(newplants[newgarden.tap_page].seed==1){
                                                        newgarden.alert = 200;
                                                    } else {
                                                        newgarden.alert = 201;
                                                    }
                                                    return;
                                                }
                                                rect1[0] = (int) (317 + m_sp.m_screenOverWidth/2 + 140 * (m_sp.m_screenOverScaleX - 1));
                                                rect1[1] = 31;
                                                rect1[2] = 132;
                                                rect1[3]= 200;
                                                newgarden.tap_page = tap_t.page+1;
                                                if(m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newplants[newgarden.tap_page].money>0&&newgarden.scroll_check==0) {
                                                    newgarden.friend_money=1;
                                                    return;
                                                }
                                                else if(m_sp.m_play_scene.checkCollision(rect, rect1) == true&&newplants[newgarden.tap_page].seed>0&&newgarden.scroll_check==0) {
                                                    if(newplants[newgarden.tap_page].seed==1){
                                                        newgarden.alert = 200;
                                                    } else {
                                                        newgarden.alert = 201;
                                                    }
                                                    return;
                                                }
                                            }
                                            return;
                                        }																						//-친구 수확

                                        // The pot window button is 75 by 75 at 424 plus the
                                        // over-width. Outside garden 4, while beans are open,
                                        // alert 202 offers to move to garden 4 instead.
                                        rect1[0] = (int) (424 + m_sp.m_screenOverWidth);			//포트창 열기
                                        rect1[1] = 5;
                                        rect1[2] = 75;
                                        rect1[3] = 75;
                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0 && newgarden.menu_select_potnum == 0 && newgarden.friend_view ==0 && tap_t.newgarden_friend_view==0&&newgarden.re_friend_view==0&&newgarden.scroll_check==0) {
                                            int beans_open=0;
                                            beans_open = m_sp.m_garden_scene.Data_Load("beans_open.sav", beans_open);
                                            if(beans_open==1&&newgarden.menu_select!=4) {
                                                newgarden.alert = 202;
                                                return;
                                            } else {
                                                Make_Potmenu();
                                                if (tap_t.sound == 0)
                                                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                            }
                                            return;
                                        }

                                        // With a pot chosen, tapping a card picks the plant that
                                        // gets it. The right card works only while page is below
                                        // potnum for this garden.
                                        if( (tap_t.pot_view == 0&&newgarden.menu_select_potnum>0 && tap_t.newgarden_popup == 0 && tap_t.newgarden_dogam == 0) )	//터닝식물
                                        {
                                            rect1[0] = (int) (16 + m_sp.m_screenOverWidth/2 - 140 * (m_sp.m_screenOverScaleX - 1));
                                            rect1[1] = 31;
                                            rect1[2] = 112;
                                            rect1[3] = 144;
                                            if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0&&tap_t.page>0) {
                                                newgarden.change_pot=1;
                                                newgarden.tap_page = tap_t.page-1;
                                            }
                                            rect1[0] = (int) (185 + m_sp.m_screenOverWidth/2);
                                            rect1[1] = 31;
                                            rect1[2] = 112;
                                            rect1[3] = 144;
                                            if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0) {
                                                newgarden.change_pot=1;
                                                newgarden.tap_page = tap_t.page;
                                            }
                                            rect1[0] = (int) (317 + m_sp.m_screenOverWidth/2 + 140 * (m_sp.m_screenOverScaleX - 1));
                                            rect1[1] = 31;
                                            rect1[2] = 112;
                                            rect1[3] = 144;
                                            if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0&&tap_t.page<(potnum[newgarden.menu_select])) {
                                                newgarden.change_pot=1;
                                                newgarden.tap_page = tap_t.page+1;
                                            }
                                        }

                                        // With no pot chosen, in gardens 0 to 3, tapping a card's
                                        // pot starts play if the plant has a mission status.
                                        // Otherwise it opens the info popup if the slot holds a
                                        // plant, or runs the rare seed check if the slot is empty.
                                        if( (tap_t.pot_view == 0&&newgarden.menu_select_potnum==0 && tap_t.pot_view == 0) )	//터닝 화분
                                        {
                                            if(newgarden.menu_select<4) {
                                                rect1[0] = (int) (16 + m_sp.m_screenOverWidth/2 - 140 * (m_sp.m_screenOverScaleX - 1));
                                                rect1[1] = 31;
                                                rect1[2] = 132;
                                                rect1[3] = 200;
                                                if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0&&tap_t.page>0) {
                                                    newgarden.tap_page = (tap_t.page-1);
                                                    // The pot hit box is 80 by 50 around the pot's own
                                                    // offset. With a 480-wide screen and pot_x 20, the
                                                    // left card gives 240-10+20-115 = 135. The center
                                                    // card has no extra shift and the right card adds
                                                    // 135. y is pot_y plus 195.
                                                    rect1[0] = (int) (m_sp.m_screenWidth / 2 - 10f + pot_x[newplants[newgarden.tap_page].potnum]-115f);
                                                    rect1[1] = pot_y[newplants[newgarden.tap_page].potnum]+195;
                                                    rect1[2] = 80;
                                                    rect1[3] = 50;
                                                    if (newplants[newgarden.tap_page].status>0&&m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                                        tap_t.newgarden_plants_page = newgarden.tap_page;
                                                        tap_t.garden_plant_num = newgarden.tap_page;
                                                        tap_t.garden_plant_jong = newplants[newgarden.tap_page].jong-1;
                                                        tap_t.garden_play = 1;
                                                        tap_t.star_num = newplants[newgarden.tap_page].star;
                                                        tap_t.garden = newgarden.menu_select;
                                                        tap_t.garden_mission_play=0;
                                                        if(newplants[newgarden.tap_page].status>0) {
                                                            tap_t.garden_mission_play=newplants[newgarden.tap_page].status;
                                                        }
                                                        if(newplants[newgarden.tap_page].star==3) {
                                                            tap_t.newgarden_nomission=-1;
                                                        }
                                                        else
                                                            tap_t.newgarden_nomission=0;
                                                        Check_Pot_Powerup(newplants[newgarden.tap_page].potnum);
                                                        newgarden.go_play = 1;
                                                        if (tap_t.sound == 0)
                                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                    } else if(newplants[newgarden.tap_page].jong>0) {
                                                        newgarden.platns_popup = 1;
                                                        if (tap_t.sound == 0)
                                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                    }
                                                    else {
                                                        int[] obj = new int[4];
                                                        int[] obj1 = new int[10];
                                                        // The four-entry and ten-entry save files are merged
                                                        // here. A zero in the _1 array takes the matching
                                                        // value from the four-entry file. Indexes 4 and up
                                                        // come only from the _1 file, so a nonzero _1 entry
                                                        // always wins.
                                                        m_sp.m_garden_scene.Data_Load("open_rare.sav", obj);
                                                        m_sp.m_garden_scene.Data_Load("open_rare_1.sav", obj1);
                                                        if(obj1[0]==0)
                                                            obj1[0] = obj[0];
                                                        if(obj1[1]==0)
                                                            obj1[1] = obj[1];
                                                        if(obj1[2]==0)
                                                            obj1[2] = obj[2];
                                                        if(obj1[3]==0)
                                                            obj1[3] = obj[3];

                                                        // The same fallback applies to used rare seeds, but
                                                        // only for indexes 0 to 2. Index 3 and up come only
                                                        // from use_rare_seed_1.sav.
                                                        int[] obj2 = new int[4];
                                                        int[] obj3 = new int[10];
                                                        m_sp.m_garden_scene.Data_Load("use_rare_seed.sav", obj2);
                                                        m_sp.m_garden_scene.Data_Load("use_rare_seed_1.sav", obj3);
                                                        if(obj3[0]==0)
                                                            obj3[0] = obj2[0];
                                                        if(obj3[1]==0)
                                                            obj3[1] = obj2[1];
                                                        if(obj3[2]==0)
                                                            obj3[2] = obj2[2];

                                                        // Only slot 9 holds the rare seed. It plays once per
                                                        // garden, when open_rare marks it opened (1) and
                                                        // use_rare_seed marks it unused (0). The used flag
                                                        // is saved before go_play is set, so leaving the
                                                        // play does not reopen the seed.
                                                        if (newgarden.tap_page==9) {
                                                            if ((obj1[newgarden.menu_select]==1) && (obj3[newgarden.menu_select] == 0)) {
                                                                tap_t.rare_start_play = 1;
                                                                tap_t.garden_play = 0;
                                                                tap_t.garden = newgarden.menu_select;
                                                                tap_t.garden_mission_play = 0;

                                                                // Garden 3 maps to stage 15. The other gardens map
                                                                // to menu_select plus 9, so garden 0 gives 9, garden
                                                                // 1 gives 10 and garden 2 gives 11.
                                                                if(tap_t.garden==3) {
                                                                    tap_t.stage_num = 15;
                                                                }
                                                                else
                                                                    tap_t.stage_num = newgarden.menu_select+9;

                                                                newgarden.go_play = 1;
                                                                obj3[newgarden.menu_select] = 1;
                                                                m_sp.m_garden_scene.Data_Save("use_rare_seed_1.sav", obj3);

                                                                if (tap_t.sound == 0)
                                                                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                            } else if (obj1[newgarden.menu_select] == 0) {
                                                                // Alert 121 is for a rare slot that has not been
                                                                // opened. Alert 120 covers an opened slot that is
                                                                // already used and any other empty slot.
                                                                newgarden.alert = 121;
                                                            } else {
                                                                newgarden.alert = 120;
                                                            }
                                                        } else
                                                            newgarden.alert = 120;
                                                    }
                                                }
                                                rect1[0] = (int) (185 + m_sp.m_screenOverWidth/2);
                                                rect1[1] = 31;
                                                rect1[2] = 132;
                                                rect1[3] = 200;
                                                // The center card is also blocked while platns_popup
                                                // is 3 or more, which the popup's own buttons set.
                                                if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0&&newgarden.platns_popup<3) {
                                                    newgarden.tap_page = tap_t.page;
                                                    rect1[0] = (int) (m_sp.m_screenWidth / 2 - 10 + pot_x[newplants[newgarden.tap_page].potnum]);
                                                    rect1[1] = pot_y[newplants[newgarden.tap_page].potnum]+195;
                                                    rect1[2] = 80;
                                                    rect1[3] = 50;
                                                    if (newplants[newgarden.tap_page].status>0&&m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                                        tap_t.newgarden_plants_page = newgarden.tap_page;
                                                        tap_t.garden_plant_num = newgarden.tap_page;
                                                        tap_t.garden_plant_jong = newplants[newgarden.tap_page].jong-1;
                                                        tap_t.garden_play = 1;
                                                        tap_t.star_num = newplants[newgarden.tap_page].star;
                                                        tap_t.garden = newgarden.menu_select;
                                                        tap_t.garden_mission_play=0;
                                                        if(newplants[newgarden.tap_page].status>0) {
                                                            tap_t.garden_mission_play=newplants[newgarden.tap_page].status;
                                                        }
                                                        if(newplants[newgarden.tap_page].star==3) {
                                                            tap_t.newgarden_nomission=-1;
                                                        }
                                                        else
                                                            tap_t.newgarden_nomission=0;

                                                        Check_Pot_Powerup(newplants[newgarden.tap_page].potnum);
                                                        newgarden.go_play = 1;
                                                        if (tap_t.sound == 0)
                                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                    }
                                                    else if(newplants[newgarden.tap_page].jong>0) {

                                                        newgarden.platns_popup = 1;
                                                        if (tap_t.sound == 0)
                                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                    }
                                                    else {
                                                        int[] obj = new int[4];
                                                        int[] obj1 = new int[9];
                                                        m_sp.m_garden_scene.Data_Load("open_rare.sav", obj);
                                                        m_sp.m_garden_scene.Data_Load("open_rare_1.sav", obj1);
                                                        if(obj1[0]==0)
                                                            obj1[0] = obj[0];
                                                        if(obj1[1]==0)
                                                            obj1[1] = obj[1];
                                                        if(obj1[2]==0)
                                                            obj1[2] = obj[2];
                                                        if(obj1[3]==0)
                                                            obj1[3] = obj[3];

                                                        int[] obj2 = new int[4];
                                                        int[] obj3 = new int[10];
                                                        m_sp.m_garden_scene.Data_Load("use_rare_seed.sav", obj2);
                                                        m_sp.m_garden_scene.Data_Load("use_rare_seed_1.sav", obj3);
                                                        if(obj3[0]==0)
                                                            obj3[0] = obj2[0];
                                                        if(obj3[1]==0)
                                                            obj3[1] = obj2[1];
                                                        if(obj3[2]==0)
                                                            obj3[2] = obj2[2];

                                                        if (newgarden.tap_page==9) {
                                                            if ((obj1[newgarden.menu_select]==1) && (obj3[newgarden.menu_select] == 0)) {
                                                                tap_t.rare_start_play = 1;
                                                                tap_t.garden_play = 0;
                                                                tap_t.garden = newgarden.menu_select;
                                                                tap_t.garden_mission_play = 0;
                                                                if(tap_t.garden==3) {
                                                                    tap_t.stage_num = 15;
                                                                }
                                                                else
                                                                    tap_t.stage_num = newgarden.menu_select+9;
                                                                newgarden.go_play = 1;
                                                                obj3[newgarden.menu_select] = 1;
                                                                m_sp.m_garden_scene.Data_Save("use_rare_seed_1.sav", obj3);
                                                                if (tap_t.sound == 0)
                                                                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                            } else if (obj1[newgarden.menu_select] == 0) {
                                                                newgarden.alert = 121;
                                                            } else
                                                                newgarden.alert = 120;
                                                        } else
                                                            newgarden.alert = 120;
                                                    }
                                                }
                                                rect1[0] = (int) (317 + m_sp.m_screenOverWidth/2 + 140 * (m_sp.m_screenOverScaleX - 1));
                                                rect1[1] = 31;
                                                rect1[2] = 132;
                                                rect1[3] = 200;
                                                // The right card needs page below potnum minus one,
                                                // so page+1 stays a valid slot.
                                                if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0&&tap_t.page<(potnum[newgarden.menu_select]-1)) {
                                                    newgarden.tap_page = (tap_t.page+1);
                                                    rect1[0] = (int) (m_sp.m_screenWidth / 2 - 10 + pot_x[newplants[newgarden.tap_page].potnum]+135f);
                                                    rect1[1] = pot_y[newplants[newgarden.tap_page].potnum]+195;
                                                    rect1[2] = 80;
                                                    rect1[3] = 50;
                                                    if (newplants[newgarden.tap_page].status>0&&m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                                        tap_t.newgarden_plants_page = newgarden.tap_page;
                                                        tap_t.garden_plant_num = newgarden.tap_page;
                                                        tap_t.garden_plant_jong = newplants[newgarden.tap_page].jong-1;
                                                        tap_t.garden_play = 1;
                                                        tap_t.star_num = newplants[newgarden.tap_page].star;
                                                        tap_t.garden = newgarden.menu_select;
                                                        tap_t.garden_mission_play=0;
                                                        if(newplants[newgarden.tap_page].status>0) {
                                                            tap_t.garden_mission_play=newplants[newgarden.tap_page].status;
                                                        }
                                                        if(newplants[newgarden.tap_page].star==3) {
                                                            tap_t.newgarden_nomission=-1;
                                                        }
                                                        else
                                                            tap_t.newgarden_nomission=0;

                                                        Check_Pot_Powerup(newplants[newgarden.tap_page].potnum);
                                                        newgarden.go_play = 1;
                                                        if (tap_t.sound == 0)
                                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                    }
                                                    else if(newplants[newgarden.tap_page].jong>0) {
                                                        newgarden.platns_popup = 1;
                                                        if (tap_t.sound == 0)
                                                            m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                    }
                                                    else {
                                                        int[] obj = new int[4];
                                                        int[] obj1 = new int[10];
                                                        m_sp.m_garden_scene.Data_Load("open_rare.sav", obj);
                                                        m_sp.m_garden_scene.Data_Load("open_rare_1.sav", obj1);
                                                        if(obj1[0]==0)
                                                            obj1[0] = obj[0];
                                                        if(obj1[1]==0)
                                                            obj1[1] = obj[1];
                                                        if(obj1[2]==0)
                                                            obj1[2] = obj[2];
                                                        if(obj1[3]==0)
                                                            obj1[3] = obj[3];

                                                        int[] obj2 = new int[4];
                                                        int[] obj3 = new int[10];
                                                        m_sp.m_garden_scene.Data_Load("use_rare_seed.sav", obj2);
                                                        m_sp.m_garden_scene.Data_Load("use_rare_seed_1.sav", obj3);
                                                        if(obj3[0]==0)
                                                            obj3[0] = obj2[0];
                                                        if(obj3[1]==0)
                                                            obj3[1] = obj2[1];
                                                        if(obj3[2]==0)
                                                            obj3[2] = obj2[2];

                                                        if (newgarden.tap_page==9) {
                                                            if ((obj1[newgarden.menu_select]==1) && (obj3[newgarden.menu_select] == 0)) {
                                                                tap_t.rare_start_play = 1;
                                                                tap_t.garden_play = 0;
                                                                tap_t.garden = newgarden.menu_select;
                                                                tap_t.garden_mission_play = 0;
                                                                if(tap_t.garden==3) {
                                                                    tap_t.stage_num = 15;
                                                                }
                                                                else
                                                                    tap_t.stage_num = newgarden.menu_select+9;

                                                                newgarden.go_play = 1;
                                                                obj3[newgarden.menu_select] = 1;
                                                                m_sp.m_garden_scene.Data_Save("use_rare_seed_1.sav", obj3);
                                                                if (tap_t.sound == 0)
                                                                    m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                                            } else if (obj1[newgarden.menu_select] == 0) {
                                                                newgarden.alert = 121;
                                                            } else
                                                                newgarden.alert = 120;
                                                        } else
                                                            newgarden.alert = 120;
                                                    }
                                                }
                                            }
                                        }

                                        // The pot window close button scales its x with
                                        // m_screenOverScaleX. It works only when no pot is chosen.
                                        rect1[0] = (int) (453 * m_sp.m_screenOverScaleX);								//포트창 닫기
                                        rect1[1] = 234;
                                        rect1[2] = 50;
                                        rect1[3] = 45;
                                        if (m_sp.m_play_scene.checkCollision(rect, rect1) == true&& tap_t.pot_view != 0&&newgarden.menu_select_potnum==0) {
                                            Close_Potmenu();
                                            if (tap_t.sound == 0)
                                                m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
                                        }

                                        // When the finger lifts, the pot strip snaps to a 94-pixel
                                        // column. A remainder above 60 snaps forward: x=250 leaves
                                        // 62 and targets 282. A remainder of 60 or less snaps
                                        // back: x=200 leaves 12 and targets 188. The forward test
                                        // runs before the end clamp, so a far-right position with
                                        // a large remainder still snaps forward first.
                                        if(nscroll.x%SCROLL_WIDTH!=0&&(nscroll.x%SCROLL_WIDTH)>60)
                                        {
                                            nscroll.m_check =1;
                                            nscroll.m_check_x = nscroll.x+(SCROLL_WIDTH-nscroll.x%SCROLL_WIDTH);
                                        }
                                        else if(nscroll.x>(846-m_sp.m_screenWidth)) {
                                            nscroll.m_check =1;
                                            nscroll.m_check_x = (int) (376-m_sp.m_screenOverWidth);
                                        }
                                        else if(nscroll.x%SCROLL_WIDTH!=0&&(nscroll.x%SCROLL_WIDTH)<=60)
                                        {
                                            nscroll.m_check =2;
                                            nscroll.m_check_x =  nscroll.x-nscroll.x%SCROLL_WIDTH;
                                        }
                                        else{
                                            nscroll.m_check =0;
                                        }



                                        // Pots can be chosen only while the window is open and the
                                        // strip is not moving. menu_num 0 lists the catalog, and
                                        // other values list stored pots.
                                        if (tap_t.pot_view == 1&&nscroll.on==0)  //화분 스크롤 정지
                                        {                                                   //포트 화면 =======================
                                            if(newgarden.menu_num==0)
                                            {
                                                for(i=0;i<6;i++)
                                                {
                                                    int col = nscroll.x/SCROLL_WIDTH;
                                                    // At the clamped end position with an over-width
                                                    // below 94, the first column is partly off screen.
                                                    // Its rect starts negative and the rest shift by the
                                                    // over-width.
                                                    if(nscroll.x==(int)(376-m_sp.m_screenOverWidth)&&m_sp.m_screenOverWidth<SCROLL_WIDTH)
                                                    {
                                                        col = (nscroll.x-1)/SCROLL_WIDTH;
                                                        if(i==0) rect1[0] = (int) -(SCROLL_WIDTH-m_sp.m_screenOverWidth);
                                                        else if(i>0) rect1[0] = (int) (3+i*SCROLL_WIDTH-SCROLL_WIDTH+m_sp.m_screenOverWidth);
                                                        rect1[1] = 110;
                                                        rect1[2] = SCROLL_WIDTH;
                                                        rect1[3] = 100;
                                                    }
                                                    else
                                                    {
                                                        rect1[0] = 3+i*SCROLL_WIDTH;
                                                        rect1[1] = 110;
                                                        rect1[2] = SCROLL_WIDTH;
                                                        rect1[3] = 100;
                                                    }
                                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true) {  	//0 1 2 3 4단계 중 선택
                                                        if(newgarden.menu_select==0)
                                                        {
                                                            // The column under the tap is col plus i.
                                                            // With x=188 and i=2 that is entry 4 of the garden's
                                                            // pot list. One is added so that 0 can mean "nothing
                                                            // selected".
                                                            newgarden.menu_select_potnum =  pot_level1[col+i]+1;
                                                        }
                                                        if(newgarden.menu_select==1)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level2[col+i]+1;
                                                        }
                                                        if(newgarden.menu_select==2)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level3[col+i]+1;
                                                        }
                                                        if(newgarden.menu_select==3)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level4[col+i]+1;
                                                        }
                                                        if(newgarden.menu_select==4)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level5[col+i]+1;
                                                        }
                                                        newgarden.alert = 1;
                                                    }
                                                }
                                            }
                                            else //화분보관시 선택
                                            {
                                                // Each storage column is split into two 47-pixel
                                                // halves. The left half asks to sell (alert 2). The
                                                // right half puts the pot into use.
                                                for(i=0;i<5;i++)
                                                {
                                                    rect1[0] = 3+i*SCROLL_WIDTH;
                                                    rect1[1] = 110;
                                                    rect1[2] = 47;
                                                    rect1[3] = 30;
                                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && newgarden.mypot[nscroll.x/SCROLL_WIDTH+i] != 0) {
                                                        newgarden.menu_select_potnum = nscroll.x/SCROLL_WIDTH+i;
                                                        newgarden.alert = 2;
                                                    }
                                                }
                                                for(i=0;i<5;i++)
                                                {
                                                    rect1[0] = 3+i*SCROLL_WIDTH+47;
                                                    rect1[1] = 110;
                                                    rect1[2] = 47;
                                                    rect1[3] = 30;
                                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                                        // A pot that Check_Pot rejects opens alert 130 and
                                                        // stops here, so the slot is not emptied.
                                                        if(Check_Pot(newgarden.mypot[nscroll.x/SCROLL_WIDTH+i])==false) {
                                                            newgarden.alert = 130;
                                                            return;
                                                        }
                                                        // In garden 4 the pot is applied straight away. The
                                                        // order is: take the number, empty the slot,
                                                        // reorder, return the old pot through Insert_pot,
                                                        // then rebuild the frame.
                                                        if(tap_t.garden==4) {

                                                            newgarden.menu_select_potnum = newgarden.mypot[nscroll.x/SCROLL_WIDTH+i];
                                                            newgarden.mypot[nscroll.x/SCROLL_WIDTH+i] = 0;
                                                            Reorder_Pot();
                                                            Insert_pot( muhan.pot_num );
                                                            muhan.pot_num = newgarden.menu_select_potnum;
                                                            EF_ReleaseFrame(muhan.pot);
                                                            muhan.pot = null;
                                                            muhan.pot = EF_CreateFrame(22, newgarden.menu_select_potnum + 138);
                                                            EF_SetPositionFrame(muhan.pot, ccp1(186,47));
                                                            EF_ShowFrame(muhan.pot);
                                                            EF_ReorderFrame(muhan.pot, 1);
                                                            newgarden.menu_select_potnum = 0;
                                                        }
                                                        else
                                                        {
                                                            newgarden.menu_select_potnum = newgarden.mypot[nscroll.x/SCROLL_WIDTH+i];
                                                            newgarden.mypot[nscroll.x/SCROLL_WIDTH+i] = 0;
                                                            Reorder_Pot();
                                                        }
                                                        Close_Potmenu();

                                                    }
                                                }
                                            }
                                        }

                                        // A release always ends the gesture, so the scroll base,
                                        // the moving flag and scroll_check are reset here.
                                        nscroll.base_x = 0;
                                        nscroll.on = 0;
                                        newgarden.scroll_check = 0;
                                    }
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

	/**
	 * Called on each finger move. It swaps button frames between their pressed and normal look as
	 * the touch enters or leaves a button, and drags the pot list. Only one state is handled per
	 * call, in this order: alert shown, muhan popup, plants popup, then the plain garden view.
	 */
	public void Touch_Move(int x, int y)
	{
		int plant_num = 0;

		int touch_collision[] = new int[4];
		int object_collision[] = new int[4];

		// Moves are ignored on these devices until frame_new_select reaches 20
		if (frame_new_select < 20 && (tap_t.ipad == 2 || tap_t.ipod == 1))
			return;

		// The touch is a 10x10 box centred on the finger. For example, x=100, y=50 gives a box
		// from (95,45) to (105,55).
		touch_collision[0] = x - 5;
		touch_collision[1] = y - 5;
		touch_collision[2] = 10;
		touch_collision[3] = 10;

		// This is set before the muhan popup return, so it is set even when that popup swallows
		// the move.
		newgarden.scroll_check = 1;

		if (newgarden.alertnum != 0) {
			object_collision[0] = (int) (m_sp.m_screenWidth / 2.0F - 100.0F);
			object_collision[1] = 115;
			object_collision[2] = 100;
			object_collision[3] = 30;

			if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
				if (newgarden.alertnum == 1 || newgarden.alertnum == 99 || newgarden.alertnum == 120
						|| newgarden.alertnum == 140 || newgarden.alertnum == 201) {
					if ((newgarden.alertnum == 1 || newgarden.alertnum == 120 || newgarden.alertnum == 140
							|| newgarden.alertnum == 201 || newgarden.alertnum == 202)
							&& newgarden.alert_btn1_on == 0) {
						// The _on flag makes the frame swap happen only when the state changes,
						// not on every move event. The old frame is released before its
						// replacement is created.
						newgarden.alert_btn1_on = 1;
						EF_ReleaseFrame(newgarden.alert_btn1);
						newgarden.alert_btn1 = null;
						newgarden.alert_btn1 = EF_CreateFrame(25, 3);
						EF_SetPositionFrame(newgarden.alert_btn1,
								ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
						EF_ReorderFrame(newgarden.alert_btn1, 99);
					} else if (newgarden.alertnum == 2 && newgarden.alert_btn1_on == 0) {
						newgarden.alert_btn1_on = 1;
						EF_ReleaseFrame(newgarden.alert_btn1);
						newgarden.alert_btn1 = null;
						newgarden.alert_btn1 = EF_CreateFrame(25, 3);
						EF_SetPositionFrame(newgarden.alert_btn1,
								ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
						EF_ReorderFrame(newgarden.alert_btn1, 99);
					}
				}
			}

			if (!m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
				if (newgarden.alertnum == 1 || newgarden.alertnum == 99 || newgarden.alertnum == 140
						|| newgarden.alertnum == 201 || newgarden.alertnum == 120) {
					if ((newgarden.alertnum == 1 || newgarden.alertnum == 120 || newgarden.alertnum == 140
							|| newgarden.alertnum == 201)
							&& newgarden.alert_btn1_on == 1) {
						newgarden.alert_btn1_on = 0;
						EF_ReleaseFrame(newgarden.alert_btn1);
						newgarden.alert_btn1 = null;
						newgarden.alert_btn1 = EF_CreateFrame(25, 2);
						EF_SetPositionFrame(newgarden.alert_btn1,
								ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
						EF_ReorderFrame(newgarden.alert_btn1, 99);
					} else if (newgarden.alertnum == 2 && newgarden.alert_btn1_on == 1) {
						newgarden.alert_btn1_on = 0;
						EF_ReleaseFrame(newgarden.alert_btn1);
						newgarden.alert_btn1 = null;
						newgarden.alert_btn1 = EF_CreateFrame(25, 2);
						EF_SetPositionFrame(newgarden.alert_btn1,
								ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
						EF_ReorderFrame(newgarden.alert_btn1, 99);
					}
				}
			}

			// Right alert button box. Both alert buttons are drawn at the same point
			// (screenWidth/2, 175) at z 99, so the frame picks the look, not the position.
			object_collision[0] = (int) (m_sp.m_screenWidth / 2.0F + 5.0F);
			object_collision[1] = 115;
			object_collision[2] = 100;
			object_collision[3] = 30;

			if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
				if (newgarden.alert_btn2_on == 0
						&& (newgarden.alertnum == 201 || newgarden.alertnum == 140 || newgarden.alertnum == 1
								|| newgarden.alertnum == 99 || newgarden.alertnum == 201 || newgarden.alertnum == 120)) {
					newgarden.alert_btn2_on = 1;
					EF_ReleaseFrame(newgarden.alert_btn2);
					newgarden.alert_btn2 = null;
					newgarden.alert_btn2 = EF_CreateFrame(25, 5);
					EF_SetPositionFrame(newgarden.alert_btn2,
							ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
					EF_ReorderFrame(newgarden.alert_btn2, 99);
				}
			} else {
				if (newgarden.alert_btn2_on == 1
						&& (newgarden.alertnum == 201 || newgarden.alertnum == 140 || newgarden.alertnum == 1
								|| newgarden.alertnum == 99 || newgarden.alertnum == 201 || newgarden.alertnum == 120)) {
					newgarden.alert_btn2_on = 0;
					EF_ReleaseFrame(newgarden.alert_btn2);
					newgarden.alert_btn2 = null;
					newgarden.alert_btn2 = EF_CreateFrame(25, 4);
					EF_SetPositionFrame(newgarden.alert_btn2,
							ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
					EF_ReorderFrame(newgarden.alert_btn2, 99);
				}
			}

			// Alert 99 only uses the two-button boxes above. Every other alert goes on to the
			// single-button checks.
			if (newgarden.alertnum != 99) {
				// Single button for alerts 200, 100, 130 and 203. On a 480-wide screen the box
				// spans x 150..270.
				object_collision[0] = (int) (m_sp.m_screenWidth / 2.0F - 60.0F - 30.0F);
				object_collision[1] = 115;
				object_collision[2] = 120;
				object_collision[3] = 30;

				if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
					if ((newgarden.alertnum == 200
							|| newgarden.alertnum == 100
							|| newgarden.alertnum == 130
							|| newgarden.alertnum == 203)
							&& newgarden.alert_btn1_on == 0) {

						newgarden.alert_btn1_on = 1;

						EF_ReleaseFrame(newgarden.alert_btn1);
						newgarden.alert_btn1 = null;

						newgarden.alert_btn1 = EF_CreateFrame(25, 1);
						EF_SetPositionFrame(newgarden.alert_btn1,
								ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
						EF_ReorderFrame(newgarden.alert_btn1, 99);
					}
				}

				if (!m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
					if ((newgarden.alertnum == 200
							|| newgarden.alertnum == 100
							|| newgarden.alertnum == 130
							|| newgarden.alertnum == 203)
							&& newgarden.alert_btn1_on == 1) {

						newgarden.alert_btn1_on = 0;
						EF_ReleaseFrame(newgarden.alert_btn1);
						newgarden.alert_btn1 = null;

						newgarden.alert_btn1 = EF_CreateFrame(25, 0);
						EF_SetPositionFrame(newgarden.alert_btn1,
								ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
						EF_ReorderFrame(newgarden.alert_btn1, 99);
					}
				}

				if (newgarden.alertnum != 200
						&& newgarden.alertnum != 100
						&& newgarden.alertnum != 130
						&& newgarden.alertnum != 203) {

					// Alerts 101 and 102 use a box shifted right. On a 480-wide screen it spans x
					// 180..300.
					object_collision[0] = (int) (m_sp.m_screenWidth / 2.0F - 60.0F);
					object_collision[1] = 115;
					object_collision[2] = 120;
					object_collision[3] = 30;

					if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
						if (newgarden.alertnum == 101 && newgarden.alert_btn1_on == 0) {
							newgarden.alert_btn1_on = 1;
							EF_ReleaseFrame(newgarden.alert_btn1);
							newgarden.alert_btn1 = null;
							newgarden.alert_btn1 = EF_CreateFrame(25, 1);
							EF_SetPositionFrame(newgarden.alert_btn1,
									ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
							EF_ReorderFrame(newgarden.alert_btn1, 99);

						}
					}

					if (!m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
						if (newgarden.alertnum == 101 && newgarden.alert_btn1_on == 1) {

							newgarden.alert_btn1_on = 0;
							EF_ReleaseFrame(newgarden.alert_btn1);
							newgarden.alert_btn1 = null;
							newgarden.alert_btn1 = EF_CreateFrame(25, 0);
							EF_SetPositionFrame(newgarden.alert_btn1,
									ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
							EF_ReorderFrame(newgarden.alert_btn1, 99);
						}
					}

					if (newgarden.alertnum != 101) {
						if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
							if (newgarden.alertnum == 102 && newgarden.alert_btn1_on == 0) {

								newgarden.alert_btn1_on = 1;
								EF_ReleaseFrame(newgarden.alert_btn1);
								newgarden.alert_btn1 = null;
								newgarden.alert_btn1 = EF_CreateFrame(25, 1);
								EF_SetPositionFrame(newgarden.alert_btn1,
										ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
								EF_ReorderFrame(newgarden.alert_btn1, 99);
							}
						}

						if (!m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
							if (newgarden.alertnum == 102 && newgarden.alert_btn1_on == 1) {
								newgarden.alert_btn1_on = 0;
								EF_ReleaseFrame(newgarden.alert_btn1);
								newgarden.alert_btn1 = null;
								newgarden.alert_btn1 = EF_CreateFrame(25, 0);
								EF_SetPositionFrame(newgarden.alert_btn1,
										ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
								EF_ReorderFrame(newgarden.alert_btn1, 99);
							}
						}

						// Any alertnum not matched above falls back to the two-button layout.
						if (newgarden.alertnum != 102) {
							object_collision[0] = (int) (m_sp.m_screenWidth / 2.0F - 100.0F);
							object_collision[1] = 115;
							object_collision[2] = 100;
							object_collision[3] = 30;

							if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
								if (newgarden.alertnum == 1 && newgarden.alert_btn1_on == 0) {
									newgarden.alert_btn1_on = 1;
									EF_ReleaseFrame(newgarden.alert_btn1);
									newgarden.alert_btn1 = null;
									newgarden.alert_btn1 = EF_CreateFrame(25, 3);
									EF_SetPositionFrame(newgarden.alert_btn1,
											ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
									EF_ReorderFrame(newgarden.alert_btn1, 99);

								} else if (newgarden.alertnum == 2 && newgarden.alert_btn1_on == 0) {
									newgarden.alert_btn1_on = 1;
									EF_ReleaseFrame(newgarden.alert_btn1);
									newgarden.alert_btn1 = null;
									newgarden.alert_btn1 = EF_CreateFrame(25, 3);
									EF_SetPositionFrame(newgarden.alert_btn1,
											ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
									EF_ReorderFrame(newgarden.alert_btn1, 99);
								}
							}

							if (!m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
								if (newgarden.alertnum == 1 && newgarden.alert_btn1_on == 1) {
									newgarden.alert_btn1_on = 0;
									EF_ReleaseFrame(newgarden.alert_btn1);
									newgarden.alert_btn1 = null;
									newgarden.alert_btn1 = EF_CreateFrame(25, 2);
									EF_SetPositionFrame(newgarden.alert_btn1,
											ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
									EF_ReorderFrame(newgarden.alert_btn1, 99);

								} else if (newgarden.alertnum == 2 && newgarden.alert_btn1_on == 1) {
									newgarden.alert_btn1_on = 0;
									EF_ReleaseFrame(newgarden.alert_btn1);
									newgarden.alert_btn1 = null;
									newgarden.alert_btn1 = EF_CreateFrame(25, 2);
									EF_SetPositionFrame(newgarden.alert_btn1,
											ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
									EF_ReorderFrame(newgarden.alert_btn1, 99);
								}
							}

							object_collision[0] = (int) (m_sp.m_screenWidth / 2.0F + 5.0F);
							object_collision[1] = 115;
							object_collision[2] = 100;
							object_collision[3] = 30;

							if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
								if (newgarden.alert_btn2_on == 0) {
									newgarden.alert_btn2_on = 1;
									EF_ReleaseFrame(newgarden.alert_btn2);
									newgarden.alert_btn2 = null;
									newgarden.alert_btn2 = EF_CreateFrame(25, 5);
									EF_SetPositionFrame(newgarden.alert_btn2,
											ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
									EF_ReorderFrame(newgarden.alert_btn2, 99);
								}
							} else {
								if (newgarden.alert_btn2_on == 1) {
									newgarden.alert_btn2_on = 0;
									EF_ReleaseFrame(newgarden.alert_btn2);
									newgarden.alert_btn2 = null;
									newgarden.alert_btn2 = EF_CreateFrame(25, 4);
									EF_SetPositionFrame(newgarden.alert_btn2,
											ccp1(m_sp.m_screenWidth / 2.0F, 175.0F));
									EF_ReorderFrame(newgarden.alert_btn2, 99);
								}
							}
						}
					}
				}
			}
		}

		// Nothing is tracked while the muhan popup is shown
		else if (newgarden.muhan_popup_check > 0) {
			return;
		}

		else if (newgarden.platns_popup != 0) {
			object_collision[0] = m_plantsOverHalfWidth + 184;
			object_collision[1] = 14;
			object_collision[2] = 103;
			object_collision[3] = 40;

			if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
				// newplants is indexed by tap_page, which must be 0..19 and point at a non-null
				// entry. A plant with star 3 and status 0 never gets a pressed look.
				if (newplants[newgarden.tap_page].star == 3 && newplants[newgarden.tap_page].status == 0) {
				} else if (newgarden.popup_btn_on == 0) {
					// Both parts must hold. A plant with star 3 but nonzero status, or with status
					// 0 and star not 3, also stays unhighlighted.
					if (newplants[newgarden.tap_page].star != 3 && newplants[newgarden.tap_page].status != 0) {
						newgarden.popup_btn_on = 1;
						EF_ReleaseFrame(newgarden.plants_popup_back);
						newgarden.plants_popup_back = null;
						newgarden.plants_popup_back = EF_CreateFrame(22, 106);
						EF_SetPositionFrame(newgarden.plants_popup_back,
								ccp1(m_sp.m_screenWidth / 2.0F - 120.0F, 320.0F));
						EF_ReorderFrame(newgarden.plants_popup_back, 21);
					}
				}
			} else {
				if (newgarden.popup_btn_on == 1) {
					newgarden.popup_btn_on = 0;
					EF_ReleaseFrame(newgarden.plants_popup_back);
					newgarden.plants_popup_back = null;
					// The restored look repeats the star/status test: frame 91 for star 3 with
					// status 0, otherwise 61.
					if (newplants[newgarden.tap_page].star == 3 && newplants[newgarden.tap_page].status == 0) {
						newgarden.plants_popup_back = EF_CreateFrame(22, 91);
					} else {
						newgarden.plants_popup_back = EF_CreateFrame(22, 61);
					}
					EF_SetPositionFrame(newgarden.plants_popup_back,
							ccp1(m_sp.m_screenWidth / 2.0F - 120.0F, 320.0F));
					EF_ReorderFrame(newgarden.plants_popup_back, 21);
				}
			}
			// Second popup button, offset by m_plantsOverHalfWidth. Both popup buttons replace the
			// same plants_popup_back frame, so one button's look overwrites the other's.
			object_collision[0] = m_plantsOverHalfWidth + 299;
			object_collision[1] = 4;
			object_collision[2] = 49;
			object_collision[3] = 53;

			if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
				if (newplants[newgarden.tap_page].star == 3 && newplants[newgarden.tap_page].status == 0) {
				} else if (newgarden.popup_btn1_on == 0) {
					if (newplants[newgarden.tap_page].star != 3 && newplants[newgarden.tap_page].status != 0) {
						newgarden.popup_btn1_on = 1;
						EF_ReleaseFrame(newgarden.plants_popup_back);
						newgarden.plants_popup_back = null;
						newgarden.plants_popup_back = EF_CreateFrame(22, 222);
						EF_SetPositionFrame(newgarden.plants_popup_back,
								ccp1(m_sp.m_screenWidth / 2.0F - 120.0F, 320.0F));
						EF_ReorderFrame(newgarden.plants_popup_back, 21);
					}
				}
			} else {
				if (newgarden.popup_btn1_on == 1) {
					newgarden.popup_btn1_on = 0;
					EF_ReleaseFrame(newgarden.plants_popup_back);
					newgarden.plants_popup_back = null;
					if (newplants[newgarden.tap_page].star == 3 && newplants[newgarden.tap_page].status == 0) {
						newgarden.plants_popup_back = EF_CreateFrame(22, 91);
					} else {
						newgarden.plants_popup_back = EF_CreateFrame(22, 61);
					}
					EF_SetPositionFrame(newgarden.plants_popup_back,
							ccp1(m_sp.m_screenWidth / 2.0F - 120.0F, 320.0F));
					EF_ReorderFrame(newgarden.plants_popup_back, 21);
				}
			}
		} else {
			// Back button box at the left edge, 52x52 starting at y 260.
			object_collision[0] = 0;
			object_collision[1] = 260;
			object_collision[2] = 52;
			object_collision[3] = 52;

			if (m_sp.m_play_scene.checkCollision(touch_collision, object_collision)) {
				// The back button highlights only when no pot view, popup, dogam or friend view is
				// open. popup_btn_on is shared with the plants popup button above.
				if (tap_t.pot_view == 0 && tap_t.newgarden_popup == 0 && tap_t.newgarden_dogam == 0
						&& newgarden.popup_btn_on == 0 && newgarden.menu_select_potnum == 0
						&& tap_t.newgarden_friend_view == 0 && newgarden.friend_view == 0) {
					newgarden.popup_btn_on = 1;
					EF_ReleaseFrame(newgarden.back_btn);
					newgarden.back_btn = null;
					newgarden.back_btn = EF_CreateFrame(22, 107);
					EF_SetPositionFrame(newgarden.back_btn, ccp1(3.0F, 317.0F));
					EF_ShowFrame(newgarden.back_btn);
					EF_ReorderFrame(newgarden.back_btn, 1);
				}
			} else {
				if (newgarden.popup_btn_on == 1 && tap_t.newgarden_friend_view == 0 && newgarden.friend_view == 0) {
					newgarden.popup_btn_on = 0;
					EF_ReleaseFrame(newgarden.back_btn);
					newgarden.back_btn = null;
					newgarden.back_btn = EF_CreateFrame(22, 10);
					EF_SetPositionFrame(newgarden.back_btn, ccp1(3.0F, 317.0F));
					EF_ShowFrame(newgarden.back_btn);
					EF_ReorderFrame(newgarden.back_btn, 1);
				}
			}

			// With menu_num 0 the list is taken to hold 9 items. Otherwise the nonzero entries
			// among the first 50 of mypot are counted, so mypot needs at least 50 slots.
			if (newgarden.menu_num == 0) {
				plant_num = 9;
			} else {
				for (int i = 0; i < 50; i++) {
					if (newgarden.mypot[i] != 0)
						plant_num++;
				}
			}
			// This is set whether or not the list is long enough to scroll.
			nscroll.on = 1;

			// Only lists longer than 5 items scroll, and only while the pot view is open.
			if (plant_num > 5 && tap_t.pot_view == 1) {
				// base_x 0 means no previous move, so the first move scrolls by 0. A finger at
				// exactly x 0 is also read as unset.
				if (nscroll.base_x == 0)
					nscroll.base_x = x;
				// Dragging left scrolls forward. For example, base 200 and x 180 gives move_x 20,
				// so nscroll.x grows by 20.
				nscroll.move_x = nscroll.base_x - x;
				nscroll.base_x = x;
				nscroll.x += nscroll.move_x;
				if (nscroll.x < 0)
					nscroll.x = 0;

				// Each item is 94 px wide. For example, 9 items with m_screenOverWidth 0 gives a
				// maximum of 4*94 = 376. This clamp runs after the lower one, so a negative
				// maximum leaves nscroll.x negative.
				if (nscroll.x > ((plant_num - 5) * SCROLL_WIDTH - m_sp.m_screenOverWidth)) {
					nscroll.x = (int) ((plant_num - 5) * SCROLL_WIDTH - m_sp.m_screenOverWidth);
}
			}
		}
}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		tap_t.scene = 6;
		Log.i(null, "newgarden ccTouchesBegan");
		int menu_select = newgarden.menu_select;
		return true;
	}

	/**
	 * Intentionally empty; tilt input is ignored by this scene.
	 */
	public void accelerometer(Object accelerometer, Object acceleration) {
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		Log.i(null, "newgarden ccTouchesEnded");
		int garden = tap_t.garden;
		int menu_select = newgarden.menu_select;
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		int menu_select = newgarden.menu_select;
		return true;
	}

	/**
	 * Releases every frame, animation, label and layer the scene holds and sets each field to
	 * null. Assumes newgarden, muhan, dogam, friendinfo and all 20 newplants entries are non-null.
	 * Only scroller and pageControl are null-checked here.
	 */
	public void All_Clear()
	{
		// Stopped first so the scheduled GameControl callback does not run while the fields below
		// are being released and set to null.
		unschedule("GameControl");
		
		// Saved, once init has loaded it, before any teardown starts, so the archive is written
		// while the scene's objects are still in place.
		if (archive_loaded) m_sp.m_garden_scene.Data_Save("archive.sav", tap_t.archive);
		
		newgarden.friend_view = 0;
		EF_ReleaseFrame(newgarden.ipad_wood);newgarden.ipad_wood=null;
		EF_ReleaseAnimation(newgarden.hand_tap);newgarden.hand_tap=null;
		EF_ReleaseFrame(newgarden.muhan_item_select);newgarden.muhan_item_select=null;
		EF_ReleaseFrame(newgarden.muhan_item_back);newgarden.muhan_item_back=null;
		EF_ReleaseFrame(newgarden.muhan_item);newgarden.muhan_item=null;
		EF_ReleaseFrame(newgarden.muhan_select_item);newgarden.muhan_select_item=null;
		EF_ReleaseFrame(muhan.pot_back);muhan.pot_back=null;
		{
			int i;
			if(muhan!=null){
				EF_ReleaseFrame(muhan.pot);muhan.pot=null;
				EF_ReleaseFrame(muhan.myrank_back);muhan.myrank_back=null;
				removeChild(muhan.myrank_nick,true);muhan.myrank_nick=null;
				removeChild(muhan.rank_grade,true);muhan.rank_grade=null;
				removeChild(muhan.myrank_score,true);muhan.myrank_score=null;
				removeChild(muhan.mypic,true);muhan.mypic=null;
				EF_ReleaseFrame(newgarden.muhan_popup);newgarden.muhan_popup=null;
				for(i=0;i<4;i++){
					removeChild(newgarden.muhan_item_price[i],true);newgarden.muhan_item_price[i]=null;
				}
				removeChild(muhan.mini_height,true);muhan.mini_height=null;
				removeChild(muhan.muhan_height,true);muhan.muhan_height=null;
				for(i=0;i<50;i++){
					EF_ReleaseFrame(muhan.mini_pot_middle[i]);muhan.mini_pot_middle[i]=null;
				}
				EF_ReleaseFrame(muhan.mini_pot_bottom);muhan.mini_pot_bottom=null;
				EF_ReleaseFrame(muhan.mini_pot_top);muhan.mini_pot_top=null;
				EF_ReleaseFrame(muhan.mini_back);muhan.mini_back=null;
				EF_ReleaseFrame(muhan.mini_obj);muhan.mini_obj=null;
				EF_ReleaseFrame(muhan.mini_line);muhan.mini_line=null;
				EF_ReleaseFrame(muhan.mini_cm);muhan.mini_cm=null;
				EF_ReleaseFrame(muhan.muhan_cm);muhan.muhan_cm=null;
				EF_ReleaseFrame(muhan.btn);muhan.btn=null;
				EF_ReleaseFrame(muhan.cm_arrow);muhan.cm_arrow=null;

				EF_ReleaseAnimation(muhan.bottom);muhan.bottom=null;
				EF_ReleaseAnimation(muhan.top);muhan.top=null;
				for(i=0;i<10;i++){
					EF_ReleaseAnimation(muhan.middle[i]);muhan.middle[i]=null;
				}
			}
			
			EF_ReleaseFrame(newgarden.plants_popup_back);newgarden.plants_popup_back=null;
			EF_ReleaseFrame(newgarden.plants_picture);newgarden.plants_picture=null;
			for(i=0;i<3;i++){
				EF_ReleaseFrame(newgarden.pcoustume[i]);newgarden.pcoustume[i]=null;
				EF_ReleaseFrame(newgarden.pcoustume_star[i]);	newgarden.pcoustume_star[i]=null;
				EF_ReleaseFrame(newgarden.pcoustume_on[i]);newgarden.pcoustume_on[i]=null;
			}
			for(i=0;i<10;i++){
				EF_ReleaseFrame(newgarden.menu[i]);newgarden.menu[i]=null;
				EF_ReleaseFrame(newgarden.menu_name[i]);newgarden.menu_name[i]=null;
			}

			EF_ReleaseFrame(newgarden.alpha);newgarden.alpha=null;

			EF_ReleaseFrame(newgarden.back_btn);newgarden.back_btn=null;
			EF_ReleaseFrame(newgarden.menu_btn);newgarden.menu_btn=null;
			EF_ReleaseFrame(newgarden.store_btn);newgarden.store_btn=null;

			EF_ReleaseFrame(newgarden.money_back);newgarden.money_back=null;
			EF_ReleaseFrame(newgarden.money_back);newgarden.money_back=null;
			removeChild(newgarden.money,true);newgarden.money=null;
			removeChild(newgarden.name,true);newgarden.name=null;
			removeChild(newgarden.birth,true);newgarden.birth=null;
			removeChild(newgarden.p_size,true);newgarden.p_size=null;

			EF_ReleaseFrame(newgarden.notice);newgarden.notice=null;

			EF_ReleaseAnimation(newgarden.pot);newgarden.pot=null;

			EF_ReleaseFrame(newgarden.potview_back);newgarden.potview_back=null;
			EF_ReleaseFrame(newgarden.potview_top);newgarden.potview_top=null;
			for(i=0;i<50;i++){
				EF_ReleaseFrame(newgarden.potmenu_back[i]);	newgarden.potmenu_back[i]=null;
				EF_ReleaseFrame(newgarden.potmenu_pot	[i]);	newgarden.potmenu_pot[i]=null;
				EF_ReleaseFrame(newgarden.potmenu_starfence[i]);	newgarden.potmenu_starfence[i]=null;
				EF_ReleaseFrame(newgarden.potmenu_style	[i]);newgarden.potmenu_style[i]=null;
				EF_ReleaseFrame(newgarden.potmenu_style1[i]);	newgarden.potmenu_style1[i]=null;
				removeChild(newgarden.pot_price[i],true);newgarden.pot_price[i]=null;
			}
		}

		EF_ReleaseFrame(newgarden.tutorial);newgarden.tutorial=null;
		removeChild(newgarden.m_panel,true);newgarden.m_panel=null;
		EF_ReleaseFrame(newgarden.m_back);newgarden.m_back=null;

		EF_ReleaseFrame(newgarden.alert_back);newgarden.alert_back=null;
		EF_ReleaseFrame(newgarden.alert_btn1);newgarden.alert_btn1=null;
		EF_ReleaseFrame(newgarden.alert_btn2);newgarden.alert_btn2=null;
		removeChild(newgarden.pot_alert_price,true);newgarden.pot_alert_price=null;

		EF_ReleaseFrame(newgarden.friends_popup);newgarden.friends_popup=null;
		removeChild(newgarden.plants_bosang,true);newgarden.plants_bosang=null;

		EF_ReleaseFrame(newgarden.level_panel);newgarden.level_panel=null;
		removeChild(newgarden.level_label,true);newgarden.level_label=null;
		removeChild(newgarden.total_label,true);newgarden.total_label=null;
		removeChild(newgarden.level_gaze,true);newgarden.level_gaze=null;

		EF_ReleaseFrame(dogam.back);dogam.back=null;
		{
			int i,j;
			for(i=0;i<100;i++){
				EF_ReleaseFrame(dogam.plant_img[i]);dogam.plant_img[i]=null;
			}
			// Walks a full 10 by 100 grid. friendinfo must be allocated to at least that shape
			// with every cell filled, or this throws.
			for(i=0;i<10;i++){
				for(j=0;j<100;j++){
					EF_ReleaseFrame(friendinfo[i][j].back);friendinfo[i][j].back=null;
					removeChild(friendinfo[i][j].level,true);friendinfo[i][j].level=null;
					removeChild(friendinfo[i][j].jumsu,true);friendinfo[i][j].jumsu=null;
					removeChild(friendinfo[i][j].nick,true);friendinfo[i][j].nick=null;
					removeChild(friendinfo[i][j].ranking,true);friendinfo[i][j].ranking=null;
					removeChild(friendinfo[i][j].s_score,true);friendinfo[i][j].s_score=null;

					EF_ReleaseFrame(friendinfo[i][j].pot);friendinfo[i][j].pot=null;
					EF_ReleaseFrame(friendinfo[i][j].panel);friendinfo[i][j].panel=null;
				}
			}
		}
		
		{
			// Walks all 20 plant slots. Each newplants entry must have been created, since the
			// array starts as 20 nulls.
			for(int i=0;i<20;i++){
				removeChild(newgarden.lock_starnum,true);
				removeChild(newgarden.lock_starnum1,true);
					EF_ReleaseAnimation(newplants[i].ani);newplants[i].ani=null;
					for(int j=0;j<3;j++){
					EF_ReleaseAnimation(newplants[i].ani_costume[j]);newplants[i].ani_costume[j]=null;
				}
				EF_ReleaseFrame(newplants[i].pot_img);newplants[i].pot_img=null;
				EF_ReleaseAnimation(newplants[i].ai_ani);newplants[i].ai_ani=null;
				EF_ReleaseFrame(newplants[i].ai_img);newplants[i].ai_img=null;
				EF_ReleaseAnimation(newplants[i].money_ani);newplants[i].money_ani=null;
				EF_ReleaseAnimation(newplants[i].seed_ani);newplants[i].seed_ani=null;

				EF_ReleaseFrame(muhan.rank_back[i]);muhan.rank_back[i]=null;
				EF_ReleaseFrame(muhan.rank_obj[i]);muhan.rank_obj[i]=null;
				EF_ReleaseFrame(muhan.rank_plants[i]);muhan.rank_plants[i]=null;
				removeChild(muhan.rank_nick[i],true);muhan.rank_nick[i]=null;
				removeChild(muhan.rank_score[i],true);muhan.rank_score[i]=null;
				removeChild(muhan.pic[i],true);muhan.pic[i]=null;
			}
		}
		removeChild(newgarden.nick,true);newgarden.nick=null;
		// Pages are detached from the scroller before the scroller itself is removed below. The
		// slot is cleared even when there is no scroller.
		for(int i=0;i<20;i++){
			if (scroller != null)
				scroller.removeChild(page[i], true);
			page[i]=null;
		}
		removeChild(particle,true);particle=null;
		EF_ReleaseFrame(background);background=null;
		EF_ReleaseFrame(background_fence);background_fence=null;

		removeChild(scroller,true);scroller=null;
		// The page control is taken off its view before release, and skipped when it was never
		// created.
		if(pageControl != null){
			pageControl.removeFromSuperview();
			pageControl.release();
			pageControl=null;
		}
		// Runs last, after every named child has been released one by one.
		DelAll();
	}

	/**
	 * All_Clear runs only when tap_t.ipad is not 2 and tap_t.ipod is not 1. Otherwise the scene's
	 * frames and labels are left as they are. The heap log is written in both cases.
	 */
	@Override
	public void dealloc()
	{
		if(tap_t.ipad!=2&&tap_t.ipod!=1){
			All_Clear();
		}
		m_sp.m_plants_util.heapMemoryLog();
	}
}
