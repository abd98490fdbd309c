package com.prinedex.Game;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Animation;
import com.prinedex.engine.EF_Frame;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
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
    
}
