package com.prinedex.Game;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.IData;
import com.prinedex.config.Plants_FileIO;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Animation;
import com.prinedex.engine.EF_Frame;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.particlesystem.CCParticleSystem;

public class Plants_Newgarden_Scene extends SmilePlantsLayer
{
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
	
	/**
	 * @brief 게임씬의 개인 구조체
	 * @brief 내 식물 데이터
	 */
	public class t_tap_newplants
	{
		int potnum; /// 식물의 화분번호
		int seed; /// 꽃씨 번호
		int jong; /// 식물 종류 번호 0 - 60
		int size; /// 식물의 크기
		int costume;
		int[] ncostume = new int[3]; /// 1 - 미모사 세트, 2 - 크리스마스 세트
		int[] costume_on = new int[3];
		
		int star; /// 1 3 5
		
		int money; /// 생기는 돈
		int status; /// 식물의 상태 - 싹, 성장, 맺기, 맺기 추가, 열매
		
		int year, month, day; /// 식물 생일
		
		EF_Animation[] ani_costume = new EF_Animation[3]; /// 따로 식물 코스튬만 애니메이션 한다
		EF_Animation ani; /// 식물 에니메이션 제일 큰 성장
		EF_Frame pot_img, ai_img; /// 식물의 화분 이미지
		EF_Animation ai_ani, money_ani, seed_ani;
	}
	
	/**
	 * Twenty plant slots, each null until filled. All_Clear releases from all 20, so every slot
	 * must be set before teardown.
	 */
	t_tap_newplants[] newplants = new t_tap_newplants[20]; 
	
	/**
	 * @brief 게임씬의 개인 구조체
	 * @brief 순위에서 쓸 데이터
	 */
	public class t_tap_rank
	{
		int potnum; /// 식물의 화분번호
		int costume;
		int jong; /// 식물 종류 번호 0 - 60
		int size; /// 식물의 크기
		int[] ncostume = new int[3]; /// 1 - 미모사 세트, 2 - 크리스마스 세트
		int[] costume_on = new int[3];
		int star; /// 1 3 5
		int money; /// 생기는 돈
		int status; /// 식물의 상태 - 싹, 성장, 맺기, 맺기 추가, 열매
		int year, month, day; /// 식물 생일
	}
	
	public class t_friendcheck
	{
		public long membernum[] = new long[1000];
		public String[] nickname = new String[1000];

		public int friend_num;
		public int friend_real_num;
		int check_friendlist;
	}
	
	public class t_friendinfo
	{
		public String nickname;
		public String url;

		public long memberno;
		public double score;
		public int rank;
		
		public int picture;
		
		EF_Frame pot;
		CCLabel nick;
		CCLabel s_score;
		CCLabelAtlas jumsu;
		CCLabelAtlas ranking;
		CCLabelAtlas level;

		EF_Frame panel;
		
		int relationtype, online;
		
		EF_Frame back;
	}
	
	public class t_dogam
	{
		EF_Frame[] plant_img = new EF_Frame[100];
		EF_Frame back;
		int[] succes = new int[100];
		int menu_backup;
	}
	
	public class t_newgarden_level
	{
		int total_jumsu;
		int level;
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
	
	t_tap_newgarden newgarden;
	
	public class t_nscroll
	{
		int on;
		int x;
		int m_check, move_x, base_x, m_check_x;
	}

	SmilePlants m_sp;
	
	public t_friendinfo[][] friendinfo;
	
	Plants_Menu_Scene.t_ptap tap_t;

	/**
	 * Twenty scroll pages, matching the 20 slots cleared in All_Clear.
	 */
	CCLayer[] page = new CCLayer[20];

	CCParticleSystem particle;
	
	EF_Frame background;
	EF_Frame background_fence;
	CCScrollLayer scroller;
	
	int[] pot_price;

	UIPageControl pageControl;
	
	t_dogam dogam;
	t_muhan muhan;
	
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
		
		// Saved before any teardown starts, so the archive is written while the scene's objects
		// are still in place.
		m_sp.m_garden_scene.Data_Save("archive.sav", tap_t.archive);
		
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
