/*
 * Builds and runs the seed-bag selection menu. init loads the save files, opens any bag whose star
 * threshold is met, builds one scroll page per bag (its pot, seed sprites and name), and schedules
 * GameControl every 0.03 s. GameControl is a per-frame state machine driven by fields of tap_t:
 * once tap_check is 99 or more it counts frames, gogarden picks the scene the sequence ends in,
 * and alert_make, alert_jong and alert_clear drive the popup built by Make_Alert. Bag state lives
 * in tap_t.seed (status per bag) and tap_t.seed_num (seeds left), mirrored to menu_seed.sav and
 * seednum.sav through m_garden_scene. scene() calls dealloc before init, so each entry releases
 * the previous visit's sprites first.
 */
package com.prinedex.Game;

import android.app.AlertDialog;
import android.view.MotionEvent;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.IData;
import com.prinedex.config.Plants_FileIO;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Animation;
import com.prinedex.engine.EF_Frame;
import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import java.util.ArrayList;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

//=======================================================================
public class Plants_Menu_Scene extends SmilePlantsLayer
{
	/**
	 * Scene ids kept in tap_t.scene. GameControl runs its menu logic only while the value equals
	 * MENU, and each hand-off below writes the matching id.
	 */
	public static final int  MENU       = 0;
	public static final int  GAME       = 1;
	public static final int  GARDEN     = 2;
	public static final int  TITLE      = 3;
	public static final int  GARDEN_SELECT = 4;
	public static final int  STORE      = 5;
	public static final int  NEWGARDEN  = 6;

	/**
	 * Screen size record copied from m_sp on every scene() call. Make_Bontu centres an opened
	 * empty bag's name on lcd.x/2, lcd.y/2+15.
	 */
	Plants_Play_Scene.t_lcd lcd;
	SmilePlants m_sp;

	/**
	 * These arrays are indexed by bag number, not scroll page: bag 4 sits on scroll page 3 and bag
	 * 3's pot on page 4. menu_score holds the star-requirement label shown on a bag whose status
	 * is 1.
	 */
	CCLabelAtlas menu_score[]= new CCLabelAtlas[10];
	EF_Frame medal[]= new EF_Frame[10], name[]= new EF_Frame[10];
	EF_Animation pot[]= new EF_Animation[10];
	EF_Frame bongtu_back[]= new EF_Frame[10];
	EF_Frame bongtu[]= new EF_Frame[10];
	/**
	 * Up to three seed sprites per bag. The second index is the seed slot and matches the three
	 * columns of tap_t.seed_jong.
	 */
	EF_Animation bongtu_seed[][] = new EF_Animation[10][3];
	/**
	 * Price labels of the seed purchase panel. Only slots 0..2 are filled, and they are removed
	 * when the panel closes.
	 */
	public CCLabelAtlas seed_money[] = new CCLabelAtlas[10];

	/**
	 * Star thresholds for opening bags 1, 2 and 4 (30, 60 and 90). bean_start_level, also 90,
	 * opens bag 3. Both are set in the constructor and compared with get_s(star_num[150]) in init.
	 */
	int star_1, star_2, star_3;
	int bean_start_level;
	/**
	 * Per-pot star data taken from newgarden_pot_s.sav. Only entry 150 is read here, as the
	 * argument get_s turns into the star total.
	 */
	int star_num[]= new int[300];
	int alert;
	/**
	 * Set once init has loaded archive.sav. dealloc and All_Clear write archive.sav back only
	 * while this is true, so the first scene() call, whose dealloc runs before any load, does not
	 * save the still-zeroed array.
	 */
	private boolean archive_loaded;

	int[] space_jong;
	/**
	 * Layout tables indexed by the number of seeds in a bag (0..3). s_x is the first seed's x
	 * offset, s_gap the spacing between seeds, and reorder the z order per slot. With 3 seeds the
	 * offsets are 0, 30 and 60, and the middle seed draws at z 3 above its neighbours at 2. With 2
	 * seeds the offsets are 10 and 47.
	 */
	int[][] reorder;
	int[] s_x;
	int[] s_gap;
	
	/**
	 * Scroll pages. page1, page2, page3 and page5 hold bags 0, 1, 2 and 4, page4 holds bag 3's
	 * pot, and page6 holds an extra pot.
	 */
	CCLayer page1, page2, page3, page4, page5, page6, page7, page8, page9;
	/**
	 * Ordered list handed to CCScrollLayer. Its order, not the page variable names, fixes which
	 * layer appears at each scroll position.
	 */
	ArrayList seed;
	ArrayList _permissions;
	CCScrollLayer scroller;

	UIPageControl pageControl;

	//=======================================================================	
	public class t_ptap implements IData
	{
		/**
		 * alert_make requests a popup kind and alert_jong holds the kind on screen. alert_clear 1
		 * closes the popup and 2 rebuilds it, alert_go leaves for the store, and alert_btn1_on and
		 * alert_btn2_on hold the button press states.
		 */
		public int alert, alert_btn1_on, alert_btn2_on, alert_clear, alert_go, alert_jong, alert_make;
		int archive_num, bongtu_up, bongtu_up_frame;
		public int buy_bongtu;
		int buy_money, buy_re_seed;
		public int buy_seed;
		int call;
		public int connect;
		int end_page, facebook_start;
		public int gaden_num, garden;
		int garden_backup, garden_costume_effect, garden_hand, garden_mission_play, garden_num, garden_plant_jong, garden_plant_num, garden_play;
		public int gogarden, ixrorio_alert_status, hsp_disconnect, info_money, ipad, ipad_height, ipod;
		int item_gaze, item_money;
		public int item_no_bug;
		int item_time;
		public int key, login_ok, make_rank;
		int menu_num;
		public int menu_restart;
		int mission_clear;
		public int move_c;
		int move_garden, muhan_level_up_check;
		public int muhan_network, muhan_popup;
		int muhan_select_item, muhan_size;
		public int newgarden_dogam, newgarden_friend_view;
		int newgarden_nomission, newgarden_plants_bosang, newgarden_plants_page;
		public int newgarden_popup, newgarden_tutorial;
		int newnotice, no_draw_level;
		public int no_ixrorio;
		int notime;
		public int page;
		int play_jong, pot_open, pot_open_num;
		public int pot_view, promotion_check;
		int purchas_stop;
		public int rank_table_num;
		int rank_table_num_backup, rare_start_play, reward_check;
		public int scene;
		int scene_backup;
		public int seed_tutorial, sound;
		int stage_backup, stage_num, star_num;
		public int tap_check;
		int title_open, tutorial_check_num;
		public int user_data;
		/**
		 * Per-page seed kinds. The row is the page index, the columns are the three seed slots,
		 * and row 3 serves bag 4.
		 */
		int[][] garden_jong = new int[20][20];
		int[][] seed_jong = new int[20][3];
		/**
		 * seed_num[i] is the number of seeds left in bag i. Entry 18 is a separate stock for stage
		 * -1, and entry 19 is the first-run marker set by Make_Save.
		 */
		public int[] seed_num = new int[20];
		/**
		 * seed[i] is bag i's status: 1 shows the star requirement and 2 means opened. Other
		 * non-zero values come from insert_seed.
		 */
		public int[] seed = new int[20];
		public int[] money = new int[10];
		public int item_check[] = new int[3];
		public int[] door_open = new int[4];
		int[] insert_seed = new int[20];
		int[] archive = new int[100];
		/**
		 * Pick counters per stage id, used by the stage re-roll in GameControl.
		 */
		int[] tap_rand = new int[40];

		public byte[] Save()
		{
			 // cnt counts the ints already written, so field k lands at byte k*4. Scalars advance
			 // cnt with cnt++. Fixed arrays write at cnt+j and then add their length, which gives
			 // the same offsets.
			 int      cnt  = 0;
		     byte[] buf = new byte[Size()];

		    Plants_FileIO.BufSave(this.tap_check,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.page,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.end_page,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.stage_num,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.gogarden,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.scene,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.scene_backup,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.stage_backup,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.menu_num ,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.gaden_num,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.garden_play,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.garden_plant_jong,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.garden_plant_num,buf,cnt++ * 4);
		    Plants_FileIO.BufSave(this.garden_mission_play,buf,cnt++ * 4);

		        // garden_jong is 20×20 and is written row by row: 400 ints starting at int 14
		        // (byte 56). seed_jong therefore begins at int 414 and seed_num at int 474 (byte
		        // 1896).
		        for(int j1 = 0; j1 < garden_jong.length ; j1++)  {
		            for(int j2 = 0; j2 < garden_jong[j1].length; j2++)  {
		            	Plants_FileIO.BufSave(this.garden_jong[j1][j2] ,buf, (cnt++)*4);
		            }
		        }

		        for(int j1 = 0; j1 < seed_jong.length ; j1++)  {
		            for(int j2 = 0; j2 < seed_jong[j1].length; j2++)  {
		            	Plants_FileIO.BufSave(this.seed_jong[j1][j2] ,buf, (cnt++)*4);
		            }
		        }
 	     
	        for(int j = 0; j < seed_num.length; j++)  {
	        	Plants_FileIO.BufSave(this.seed_num[j] ,buf, (cnt+j)*4);
	        }  cnt +=  seed_num.length;
	        
		    for(int j = 0; j < seed.length; j++)  {
		    	 Plants_FileIO.BufSave(this.seed[j] ,buf, (cnt+j)*4);
		    }   cnt +=  seed.length;
		    for(int j = 0; j < money.length; j++)   {
		    	Plants_FileIO.BufSave(this.money[j] ,buf, (cnt+j)*4);
		    }   cnt +=  money.length;
		    for(int j = 0; j < item_check.length; j++)  {
		    	Plants_FileIO.BufSave(this.item_check[j] ,buf, (cnt+j)*4);
		    }   cnt +=  item_check.length;
		    // sound sits between the item_check and door_open arrays. Moving it would shift every
		    // later offset, and saves written before the change would then load into the wrong
		    // fields.
		    Plants_FileIO.BufSave(this.sound,buf,cnt++ * 4);
		    for(int j = 0; j < door_open.length; j++)  {	Plants_FileIO.BufSave(this.door_open[j] ,buf, (cnt+j)*4);  	}
		    cnt +=  door_open.length;
		    for(int j = 0; j < insert_seed.length; j++)  { Plants_FileIO.BufSave(this.insert_seed[j] ,buf, (cnt+j)*4); 	}
		    cnt += insert_seed.length;
		    Plants_FileIO.BufSave(this.garden_hand,buf,cnt++ * 4); 
		    Plants_FileIO.BufSave(this.facebook_start,buf,cnt++ * 4); 
			  for(int j = 0; j < archive.length; j++)  { Plants_FileIO.BufSave(this.archive[j] ,buf, (cnt+j)*4); 	}
		        cnt +=  archive.length;
		   Plants_FileIO.BufSave(this.buy_seed,buf,cnt++ * 4); 
		   Plants_FileIO.BufSave(this.pot_view,buf,cnt++ * 4); 
		   Plants_FileIO.BufSave(this.newgarden_popup,buf,cnt++ * 4); 
		   Plants_FileIO.BufSave(this.newgarden_nomission,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.newgarden_dogam,buf,cnt++ * 4); 
		   Plants_FileIO.BufSave(this.newgarden_tutorial,buf,cnt++ * 4); 
		   Plants_FileIO.BufSave(this.title_open,buf,cnt++ * 4); 
		
		   Plants_FileIO.BufSave(this.garden_num,buf,cnt++ * 4); 
		   Plants_FileIO.BufSave(this.garden_costume_effect,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.alert_make,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.alert_jong,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.alert_clear,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.alert_go,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.alert_btn1_on,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.alert_btn2_on,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.tutorial_check_num,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.mission_clear,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.garden,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.move_garden,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.newgarden_friend_view,buf,cnt++ * 4);

		   Plants_FileIO.BufSave(this.newgarden_plants_bosang,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.alert,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.rank_table_num,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.rank_table_num_backup,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.newgarden_plants_page,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.muhan_size,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.muhan_level_up_check,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.item_money,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.item_gaze,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.item_time,buf,cnt++ * 4);

		   Plants_FileIO.BufSave(this.star_num,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.call,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.muhan_select_item,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.pot_open,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.pot_open_num,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.buy_money,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.promotion_check,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.purchas_stop,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.newnotice,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.notime,buf,cnt++ * 4);

		   Plants_FileIO.BufSave(this.muhan_network,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.muhan_popup,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.rare_start_play,buf,cnt++ * 4);
		   // tap_rand holds 40 counters, but the stage picker only reads and clears the first 20.
		   for(int j = 0; j < tap_rand.length; j++)  { Plants_FileIO.BufSave(this.tap_rand[j] ,buf, (cnt+j)*4); 	}
			cnt += tap_rand.length;
		   Plants_FileIO.BufSave(this.no_draw_level,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.archive_num,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.garden_backup,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.ipad,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.ipad_height,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.ipod,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.hsp_disconnect,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.menu_restart,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.buy_bongtu,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.info_money,buf,cnt++ * 4);

		   Plants_FileIO.BufSave(this.no_ixrorio,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.login_ok,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.ixrorio_alert_status,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.key,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.reward_check,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.bongtu_up,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.bongtu_up_frame,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.play_jong,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.seed_tutorial,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.buy_re_seed,buf,cnt++ * 4);

		   Plants_FileIO.BufSave(this.move_c,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.connect,buf,cnt++ * 4);
		   Plants_FileIO.BufSave(this.item_no_bug,buf,cnt++ * 4);
		   // This is the last field. The layout totals 761 ints, or 3044 bytes, which fits inside
		   // the 3048 bytes Size() allocates.
		   Plants_FileIO.BufSave(this.user_data,buf,cnt++ * 4);

		   return buf;
		}
		
		public void Load(byte[] data)
		{
			 int      cnt  = 0;
		
			// A null buffer leaves every field at its current value. Otherwise fields are read
			// back in exactly the order Save wrote them, using the same offset arithmetic.
			if ( data !=null) {
				this.tap_check                   =  Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.page                        =  Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.end_page                    =  Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.stage_num                   =  Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.gogarden                    =  Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.scene                        = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.scene_backup                 = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.stage_backup                 = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.menu_num          			 = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
		        this.gaden_num                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.garden_play                 = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.garden_plant_jong           = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.garden_plant_num            = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
				this.garden_mission_play         = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
	   
			        for(int j1 = 0; j1 < garden_jong.length ; j1++)  {
				          for(int j2 = 0; j2 < garden_jong[j1].length; j2++)  {
				        	  this.garden_jong[j1][j2]  = Plants_FileIO.BufLoad( data, (cnt++)*4  );
				          }
				        }
			        for(int j1 = 0; j1 < seed_jong.length ; j1++)  {
				          for(int j2 = 0; j2 < seed_jong[j1].length; j2++)  {
				        	  this.seed_jong[j1][j2]  = Plants_FileIO.BufLoad( data, (cnt++)*4  );
				          }
				        }

			        for(int j = 0; j < seed_num.length; j++)   {
			        	this.seed_num[j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4  );
			        }   cnt +=  seed_num.length;

			        for(int j = 0; j < seed.length; j++)  { 
			        	this.seed[j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4  );
			        }  cnt +=  seed.length;

			        for(int j = 0; j < money.length; j++)  { 
			        	this.money[j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4  );
			        }  cnt +=  money.length;
					
					for(int j = 0; j < item_check.length; j++)  {
						this.item_check[j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4   );
			        }  cnt +=  item_check.length;
					
					 this.sound = Plants_FileIO.BufLoad( data, (cnt++)*4 ) ;
					  for(int j = 0; j < door_open.length; j++)  {
				         this.door_open [j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4   );
				    }  cnt +=  door_open.length;
					  for(int j = 0; j < insert_seed.length; j++)  {
						  this.insert_seed [j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4   );
				    }  cnt +=  insert_seed.length;
					  this.garden_hand                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					  this.facebook_start                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					  
					  for(int j = 0; j < archive.length; j++)  {
						  this.archive [j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4   );
				    }  cnt +=  archive.length;
					    this.buy_seed                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.pot_view                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.newgarden_popup                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.newgarden_nomission               = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.newgarden_dogam                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.newgarden_tutorial                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.title_open                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					
					    this.garden_num                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    
					    this.garden_costume_effect                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.alert_make                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.alert_jong                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.alert_clear                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.alert_go                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.alert_btn1_on                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.alert_btn2_on                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.tutorial_check_num                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.mission_clear                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.garden                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.move_garden                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.newgarden_friend_view                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    
					    this.newgarden_plants_bosang                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.alert                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.rank_table_num                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.rank_table_num_backup                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.newgarden_plants_page                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.muhan_size                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.muhan_level_up_check                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.item_money                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.item_gaze                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.item_time                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );

					    this.star_num                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.call                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.muhan_select_item                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.pot_open                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.pot_open_num                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.buy_money                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.promotion_check                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.purchas_stop                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.newnotice                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.notime                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );

					    this.muhan_network                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.muhan_popup                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.rare_start_play                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    
						  for(int j = 0; j < tap_rand.length; j++)  {
							  this.tap_rand [j]  = Plants_FileIO.BufLoad( data, (cnt+j)*4   );
					    }  cnt +=  tap_rand.length;
					    this.no_draw_level                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
						this.archive_num                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.garden_backup                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.ipad                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.ipad_height                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.ipod                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.hsp_disconnect                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.menu_restart                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.buy_bongtu                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.info_money                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );

					    this.no_ixrorio                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.login_ok                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.ixrorio_alert_status                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.key                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.reward_check                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.bongtu_up                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.bongtu_up_frame                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.play_jong                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );

					    this.seed_tutorial                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.buy_re_seed                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );

					    this.move_c                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );

					    this.connect                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
					    this.item_no_bug                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );

					    this.user_data                   = Plants_FileIO.BufLoad( data,  cnt++ * 4  );
			}
			 
		}

		@Override
		public int Size() {
			// Buffer length Save allocates. It must stay at least 3044 bytes to hold all 761 ints
			// written above.
			return 3048;
		}
	}
	//=======================================================================
	public class t_select
	{
		int stage;
		int plants;
		int plants_num;
	}

	/**
	 * Snapshot of a stage as stored in stage_save.sav. Check_Menu_Save reads only ing, and a value
	 * of 1 makes init raise alert 6.
	 */
	public class t_menu_save_stage implements IData
	{
		int ing, total_point, total_point_end, real_score, level,re_num ;
		int side_slotsize[] = new int[7];
		int jong[][] = new int[8][8] ;
		int min, sec, hour ;

		@Override
		public byte[] Save() {
			 byte[] buf = new byte[Size()];
		 	 // Write order is five scalars, side_slotsize[7], level, jong 8×8, then min, sec and
		 	 // hour: 5+7+1+64+3 = 80 ints, exactly the 320 bytes of Size(). level is written after
		 	 // side_slotsize rather than in declaration order, and Load mirrors that.
		 	 int      cnt  = 0;

		 	Plants_FileIO.BufSave(this.ing,buf,cnt++ * 4);
			Plants_FileIO.BufSave(this.total_point,buf,cnt++ * 4);
			Plants_FileIO.BufSave(this.total_point_end,buf,cnt++ * 4);
			Plants_FileIO.BufSave(this.real_score,buf,cnt++ * 4);
			Plants_FileIO.BufSave(	this.re_num,buf,cnt++ * 4); 

		 	for(int j = 0; j < side_slotsize.length; j++)  {
		 		Plants_FileIO.BufSave(this.side_slotsize[j] ,buf, (cnt++)*4);
		    }
			Plants_FileIO.BufSave(	this.level,buf,cnt++ * 4); 
			// The literal bounds of 8 match jong's 8×8 allocation. Resizing jong means changing
			// these loops, the Load loops and Size() together.
			for(int j1 = 0; j1 < 8 ; j1++)  {
		          for(int j2 = 0; j2 < 8; j2++)  {
		        	  Plants_FileIO.BufSave(	this.jong[j1][j2] ,buf, (cnt++)*4);
		          }
		     }
			Plants_FileIO.BufSave(this.min,buf,cnt++ * 4); 
			Plants_FileIO.BufSave(this.sec,buf,cnt++ * 4); 
			Plants_FileIO.BufSave(this.hour,buf,cnt++ * 4); 
			 return buf;
		}

		@Override
		public void Load(byte[] data) {
			
			// A null buffer leaves the fields unchanged.
			if (data!=null) {
				int cnt =0;
				this.ing = Plants_FileIO.BufLoad(data, (cnt++)*4);
				this.total_point = Plants_FileIO.BufLoad(data, (cnt++)*4);
				this.total_point_end = Plants_FileIO.BufLoad(data, (cnt++)*4);
				this.real_score = Plants_FileIO.BufLoad(data, (cnt++)*4);
				this.re_num = Plants_FileIO.BufLoad(data, (cnt++)*4);
				
				  for(int j = 0; j < side_slotsize.length; j++)  {
					  this.side_slotsize[j]=Plants_FileIO.BufLoad(data, (cnt++)*4);
				  }
			
				  this.level= Plants_FileIO.BufLoad(data, (cnt++)*4);
				  
				  for(int j1 = 0; j1 < 8 ; j1++)  {
			          for(int j2 = 0; j2 < 8; j2++)  {
			        	  this.jong[j1][j2]=Plants_FileIO.BufLoad(data, (cnt++)*4);
			          }
			     }
			  
				  this.min = Plants_FileIO.BufLoad(data, (cnt++)*4);
				  this.sec = Plants_FileIO.BufLoad(data, (cnt++)*4);
				  this.hour = Plants_FileIO.BufLoad(data, (cnt++)*4);
			}
		}

		@Override
		public int Size() {
			return 320;
		}
	}
	/**
	 * Single instance whose fields drive GameControl, the popups and the saved menu state. It is
	 * public, so it can be read from outside this class.
	 */
	public t_ptap tap_t = new t_ptap();
	t_select select_t = new t_select();
	t_menu_save_stage menu_save_stage = new t_menu_save_stage();

	EF_Frame star, seed_tutorial;
	EF_Frame buy_seed;
	EF_Frame num_back;
	EF_Frame alert_back,alert_btn1, alert_btn2;
	EF_Animation pot_select;

	EF_Frame back_ground;
	EF_Frame go_garden_panel, go_garden_btn, go_facebook_btn;
	EF_Frame go_back_btn, go_menu_btn, go_store_btn;


	EF_Frame money_icon;
	CCLabelAtlas plants_num;
	CCLabelAtlas starnum, money;
	EF_Frame test;

	//=======================================================================
	public Plants_Menu_Scene(SmilePlants sp)
	{
		star_1 = 30;
		star_2 = 60;
		star_3 = 90;
		bean_start_level = 90;
		space_jong = new int[]{0, 1, 2, 0, 2, 1, 0, 2, 2};
		// Row 3, {2,3,2}, raises the middle of three seeds; rows 0..2 keep every slot at z 2.
		reorder = new int[][]{{2, 2, 2}, {2, 2, 2}, {2, 2, 2}, {2, 3, 2}};
		s_x = new int[]{0, 28, 10, 0};
		s_gap = new int[]{0, 0, 37, 30};
		this.m_sp = sp;
		// Registers m_sp with the SmilePlantsLayer base before any EF_ helper is called.
		SetSmilePlants(m_sp);
	}

	public void LoginFaceBook()
	{	}

	//=======================================================================
	@Override
	public CCScene scene()
	{
		// lcd is refreshed from m_sp on every entry, before init runs.
		lcd = m_sp.lcd;
		CCScene scene = CCScene.node();
		scene = CCScene.node();

	    // add layer as a child to scene
		scene.addChild(this);
	  // dealloc runs before init. This stops the GameControl schedule, saves archive.sav if it was
	  // loaded, and releases the previous visit's sprites and labels before new ones are built.
	  dealloc();
	  init();
		return scene;
	}

	//=======================================================================
	public void init(){
		int i;
		System.gc();
		CCDirector.sharedDirector().winSize();
		System.gc();
		// menu_restart is cleared first. The schedule call further down only runs while it is 0.
		tap_t.menu_restart        =  0;
				
		// seed_jong and the archive array are loaded before anything reads them. archive_loaded
		// then allows the archive to be saved on exit.
		m_sp.m_garden_scene.Data_Load("config_s.sav", tap_t.seed_jong);
		m_sp.m_garden_scene.Data_Load("archive.sav", tap_t.archive);
		archive_loaded = true;
	
		// An ipad value of 2 lifts top-bar items by 40 points. Any other value leaves them at
		// their base y.
		if (tap_t.ipad==2)  { tap_t.ipad_height     =  40;   } else 
		{ tap_t.ipad_height     =  0;   }
	
		
		// Per-entry reset: start on the menu with no pending popup, no pending tap, and no mission
		// or no-mission garden play.
		tap_t.scene                 =   MENU;
		tap_t.alert_make                 =    0;
		tap_t.tap_check             =  0;
		tap_t.garden_mission_play   =  0;
		tap_t.newgarden_nomission   =   0;
		
		// Load_Save may write first-run defaults to the save files, so it must run before the seed
		// loads below.
		Load_Save();
		
		m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", star_num);
		m_sp.m_garden_scene.Data_Load("menu_seed.sav", tap_t.seed);
		int level = 0;
		m_sp.m_garden_scene.Data_Load("newgarden_level.sav", level);

		// unlock seed bags by collected stars
		if(  m_sp.m_play_scene.get_s(star_num[150]) >=  star_3  && tap_t.seed[4]!=2 ) {
			FlurryAgent.logEvent("OPEN_SPECIAL");
			
			m_sp.m_play_scene.Insert_Archive(8);
			
			// Opening a bag sets its status to 2 and grants 3 seeds. Both arrays are then saved,
			// so the change persists even if the menu is left at once.
			tap_t.seed[4]  =  2;
			tap_t.seed_num[4]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 =   9;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
		
			if(  tap_t.seed[3]!=2 ) {
				 FlurryAgent.logEvent("OPEN_BEAN");
				tap_t.seed[3]  =  2;
				tap_t.seed_num[3]  =  3;
				m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
				m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
				tap_t.alert_make                 =   10;
				int seed_open = 1;
				// seed_open.sav is set to 1 whenever bag 3 opens, both here and in the bean branch
				// and in Open_Bontu.
				m_sp.m_garden_scene.Data_Save("seed_open.sav", seed_open);
				m_sp.m_play_scene.Insert_Archive(9);
			}
		
		}
		else if ( m_sp.m_play_scene.get_s(star_num[150]) >=  bean_start_level  && tap_t.seed[3]!=2 ) {
			 FlurryAgent.logEvent("OPEN_BEAN");
			tap_t.seed[3]  =  2;
			tap_t.seed_num[3]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 =   7;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
			int seed_open = 1;
			m_sp.m_garden_scene.Data_Save("seed_open.sav", seed_open);
			m_sp.m_play_scene.Insert_Archive(9);
		}
	
		else if (  m_sp.m_play_scene.get_s(star_num[150]) >=  star_2  && tap_t.seed[2]!=2  ) { 
			 FlurryAgent.logEvent("OPEN_FRUIT");
			
				m_sp.m_play_scene.Insert_Archive(8);
			
			tap_t.seed[2]  =  2;
			tap_t.seed_num[2]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 =   5;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
		}
	
		else if (  m_sp.m_play_scene.get_s(star_num[150]) >=  star_1  && tap_t.seed[1]!=2  ) {
			 FlurryAgent.logEvent("OPEN_VEGATABLE");
			
				m_sp.m_play_scene.Insert_Archive(7);
			
			tap_t.seed[1]  =  2;
			tap_t.seed_num[1]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 =   4;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
		}
		
		// Re-reads menu_seed.sav so tap_t.seed matches whatever the branches above saved.
		m_sp.m_garden_scene.Data_Load("menu_seed.sav", tap_t.seed);
		// The EF_ChangeScene calls bracket each page's sprite creation: they switch to the page
		// layer, create the sprites, then switch back to this layer.
		EF_ChangeScene( this );
		tap_t.gogarden               =     0;
		this.setIsTouchEnabled( true );
		this.setIsAccelerometerEnabled( true );
		// GameControl runs every 0.03 s, about 33 frames per second. The frame counts below
		// (tap_check, frame_menu, buy_bongtu) are measured at that rate.
		if (tap_t.menu_restart == 0) this.schedule( "GameControl" , 0.03f );
		back_ground  = EF_CreateFrame( 15 , 1  );
		EF_SetPositionFrame( back_ground ,  ccp1(0,  320 ));
		EF_SetConstScaleX( back_ground, m_sp.m_screenOverScaleX );
		EF_ShowFrame(back_ground);
		EF_ReorderFrame( back_ground , 0 );
		EF_SetScale(back_ground, 2.0);

		// The back button starts on frame 46. GameControl swaps it for frame 47 when a return to
		// the title begins.
		go_back_btn  = EF_CreateFrame( 15 , 46  );
		EF_SetPositionFrame( go_back_btn ,  ccp1( 5 , tap_t.ipad_height+315));
		EF_ShowFrame(go_back_btn);
		EF_ReorderFrame( go_back_btn , 3 );

		// Bag 0 page. Status 1 shows frame 2, an opened empty bag shows frame 87, and a bag with
		// seeds shows back frame 84, front frame 86 and one animation per seed.
		page1 = CCLayer.node();
		EF_ChangeScene( page1 );
		
		if ( tap_t.seed[0] == 1)  {
			bongtu[0] = EF_CreateFrame( 15 , 2);
		}  else  {
			if ( tap_t.seed_num[0]==0) {
				bongtu[0] = EF_CreateFrame( 15 , 87);
			}
			else {
				bongtu_back[0] = EF_CreateFrame( 15 , 84);
				bongtu[0] = EF_CreateFrame( 15 , 86);
				for(i = 0; i < tap_t.seed_num[0];i++) {
					// Each visible seed slot is reset to kind 1 before its animation is made, so
					// the animation index kind+11 is 12 here whatever config_s.sav held.
					tap_t.seed_jong[0][i]  =  1;
					bongtu_seed[0][i] = EF_CreateAnimation( 15 , tap_t.seed_jong[0][i]+11 );
				}
			}
		}  	
		EF_SetPositionFrame( bongtu_back[0] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
		EF_ReorderFrame( bongtu_back[0] , 1  );
		for(i = 0; i < tap_t.seed_num[0];i++) {
			// x is centre-80 + s_x[n] + s_gap[n]*i for n seeds. With 3 seeds the sprites sit at
			// centre-80, centre-50 and centre-20.
			EF_SetPositionAnimation( bongtu_seed[0][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[0]]*i  +  s_x[tap_t.seed_num[0]] , m_sp.m_screenHeight/2+60 ));
			EF_ReorderAnimation( bongtu_seed[0][i] , reorder[tap_t.seed_num[0]][i] );
			EF_SetAnimation( bongtu_seed[0][i] , 2 );
			// Gives each seed a different start point in its animation.
			bongtu_seed[0][i].curAniTime = rand()%10;
		}
		EF_SetPositionFrame( bongtu[0] , ccp1( m_sp.m_screenWidth/2-80  , 220 ));
		EF_ReorderFrame( bongtu[0] , 6  );
		
	

		name[0] = EF_CreateFrame( 15 , 5);
		// An opened but empty bag shows its name 30 points lower (centre+15 instead of centre+45).
		if ( tap_t.seed_num[0]==0 && tap_t.seed[0]==2)
			EF_SetPositionFrame( name[0] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+15 ));
						else    
							EF_SetPositionFrame( name[0] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+45 ));
		EF_ShowFrame(name[0]);
		EF_ReorderFrame( name[0] , 6  );
	
		
	
		page2 = CCLayer.node();
		EF_ChangeScene( page2 );
		if ( tap_t.seed[1] == 1)  { bongtu[1] = EF_CreateFrame( 15 , 2);}
		else   {
			if ( tap_t.seed_num[1]==0) {
				bongtu[1] = EF_CreateFrame( 15 , 87);
			}
			else  {
				bongtu_back[1] = EF_CreateFrame( 15 , 84);
				bongtu[1] = EF_CreateFrame( 15 , 86);
				for(i =0; i < tap_t.seed_num[1];i++) {
					tap_t.seed_jong[1][i]  =  1;
					bongtu_seed[1][i] = EF_CreateAnimation( 15 , tap_t.seed_jong[1][i]+11 );
				}
				
			}
		}
		EF_SetPositionFrame( bongtu_back[1] , ccp1( m_sp.m_screenWidth/2-80 , m_sp.m_screenHeight/2+60 ));
		EF_ReorderFrame( bongtu_back[1] , 1  );
		for(i = 0; i < tap_t.seed_num[1];i++) {
			EF_SetPositionAnimation( bongtu_seed[1][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[1]]*i  +  s_x[tap_t.seed_num[1]] , m_sp.m_screenHeight/2+60 ));
			EF_ReorderAnimation( bongtu_seed[1][i] , reorder[tap_t.seed_num[1]][i] );
			EF_SetAnimation( bongtu_seed[1][i] , 2 );
			bongtu_seed[1][i].curAniTime = rand()%10;
		}
		EF_SetPositionFrame( bongtu[1] , ccp1( m_sp.m_screenWidth/2-80 , m_sp.m_screenHeight/2+60 ));
		EF_ReorderFrame( bongtu[1] , 5  );
		
		name[1] = EF_CreateFrame( 15 , 6);
		if ( tap_t.seed_num[1]==0 && tap_t.seed[1]==2)
			EF_SetPositionFrame( name[1] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+15 ));
						else  
							EF_SetPositionFrame( name[1] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+45 ));
		EF_ShowFrame(name[1]);
		EF_ReorderFrame( name[1] , 6  );


		// A status-1 bag shows its star requirement (star_1, 30, here) using the number_9.png
		// digit atlas of 12×17 glyphs starting at '0'.
		if ( tap_t.seed[1] == 1)  {
			menu_score[1] = CCLabelAtlas.label("" + star_1, "number_9.png", 12, 17, '0');
			menu_score[1].setPosition(ccp1(m_sp.m_screenWidth/2-9,m_sp.m_screenHeight/2-46));
			menu_score[1].setAnchorPoint( CGPoint.ccp(0.5f, 0.0f) );
			menu_score[1].setString("" + star_1);
			page2.addChild(menu_score[1], 6);
		}

		page3 = CCLayer.node();
		EF_ChangeScene( page3 );
		if ( tap_t.seed[2] == 1)  {
			bongtu[2] = EF_CreateFrame( 15 , 2);
		}
		else  { 
			if ( tap_t.seed_num[2]==0) {
				bongtu[2] = EF_CreateFrame( 15 , 87);
			}
			else  {
			bongtu_back[2] = EF_CreateFrame( 15 , 84);
			bongtu[2] = EF_CreateFrame( 15 , 86);
			for(i = 0; i < tap_t.seed_num[2];i++) {
				tap_t.seed_jong[2][i]  =  1;
				bongtu_seed[2][i] = EF_CreateAnimation( 15 , tap_t.seed_jong[2][i]+11 );
			}
			}
		}
		EF_SetPositionFrame( bongtu_back[2] , ccp1( m_sp.m_screenWidth/2-80 , m_sp.m_screenHeight/2+60 ));
		EF_ReorderFrame( bongtu_back[2] , 1  );
		for(i = 0; i < tap_t.seed_num[2];i++) {
			EF_SetPositionAnimation( bongtu_seed[2][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[2]]*i  +  s_x[tap_t.seed_num[2]] , m_sp.m_screenHeight/2+60 ));
			EF_ReorderAnimation( bongtu_seed[2][i] , reorder[tap_t.seed_num[2]][i] );
			EF_SetAnimation( bongtu_seed[2][i] , 2 );
			bongtu_seed[2][i].curAniTime = rand()%10;
		}
		EF_SetPositionFrame( bongtu[2] , ccp1( m_sp.m_screenWidth/2-80 , m_sp.m_screenHeight/2+60 ));
		EF_ReorderFrame( bongtu[2] , 5  );
		
	

		name[2] = EF_CreateFrame( 15 , 7);
		if ( tap_t.seed_num[2]==0 && tap_t.seed[2]==2)
			EF_SetPositionFrame( name[2] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+15 ));
						else    
							EF_SetPositionFrame( name[2] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+45 ));
		EF_ShowFrame(name[2]);
		EF_ReorderFrame( name[2] , 6  );
	

		if ( tap_t.seed[2] == 1)   {
			menu_score[2] = CCLabelAtlas.label("" + star_2, "number_9.png", 12, 17, '0');
			menu_score[2].setPosition(ccp1(m_sp.m_screenWidth/2-9,  m_sp.m_screenHeight/2-46));
			menu_score[2].setAnchorPoint( CGPoint.ccp(0.5f, 0.0f) );
			page3.addChild(menu_score[2], 6);
			menu_score[2].setString("" + star_2);
		}

		page4 = CCLayer.node();
		EF_ChangeScene( page4 );
	
		 // page4 shows bag 3 as a single pot animation instead of a bag: animation 9 while its
		 // status is 1, animation 8 otherwise.
		 if ( tap_t.seed[3] == 1)   {
				pot[3]         = EF_CreateAnimation( 15 , 9  );
		 }	
		else {
				pot[3]         = EF_CreateAnimation( 15 , 8  );
			}	 
		 EF_SetPositionAnimation( pot[3] , ccp1( m_sp.m_screenWidth/2-80, m_sp.m_screenHeight/2+60 ));
		 EF_SetAnimation( pot[3] , 2 );
		 EF_ReorderAnimation( pot[3] , 1  );

		if ( tap_t.seed[3] == 1) {
			// The requirement shown for bag 3 is bean_start_level.
			menu_score[3] = CCLabelAtlas.label("" + bean_start_level, "number_9.png", 12, 17, '0');
			menu_score[3].setPosition(ccp1(m_sp.m_screenWidth/2-9, m_sp.m_screenHeight/2-46));
			menu_score[3].setAnchorPoint( ccp(0.5f, 0.0f) );
			menu_score[3].setString("" + bean_start_level);
			page4.addChild(menu_score[3], 2);
		}

	    page5 = CCLayer.node();
		EF_ChangeScene( page5 );
		if ( tap_t.seed[4] == 1)  {
			bongtu[4] = EF_CreateFrame( 15 , 2);
		}
		else  { 
			if ( tap_t.seed_num[4]==0) {
				bongtu[4] = EF_CreateFrame( 15 , 87);
			}
			else  {
			bongtu_back[4] = EF_CreateFrame( 15 , 84);
			bongtu[4] = EF_CreateFrame( 15 , 86);
				for(i = 0; i < tap_t.seed_num[4];i++) {
					// Bag 4's seed kinds live in row 3 of seed_jong, not row 4. Make_Bontu and
					// Open_Restart read the same row.
					tap_t.seed_jong[3][i]  =  1;
					bongtu_seed[4][i] = EF_CreateAnimation( 15 , tap_t.seed_jong[3][i]+11 );
			}
			}
		}
		EF_SetPositionFrame( bongtu_back[4] , ccp1( m_sp.m_screenWidth/2-80 , m_sp.m_screenHeight/2+60 ));
		EF_ReorderFrame( bongtu_back[4] , 1  );
		for(i = 0; i < tap_t.seed_num[4];i++) {
			EF_SetPositionAnimation( bongtu_seed[4][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[4]]*i  +  s_x[tap_t.seed_num[4]] , m_sp.m_screenHeight/2+60 ));
			EF_ReorderAnimation( bongtu_seed[4][i] , reorder[tap_t.seed_num[4]][i] );
			EF_SetAnimation( bongtu_seed[4][i] , 2 );
			bongtu_seed[4][i].curAniTime = rand()%10;
		}
		EF_SetPositionFrame( bongtu[4] , ccp1( m_sp.m_screenWidth/2-80 , m_sp.m_screenHeight/2+60 ));
		EF_ReorderFrame( bongtu[4] , 5  );
		
	

		name[4] = EF_CreateFrame( 15 , 4);
		if ( tap_t.seed_num[4]==0 && tap_t.seed[4]==2)
			EF_SetPositionFrame( name[4] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+15 ));
						else    
							EF_SetPositionFrame( name[4] , ccp1( m_sp.m_screenWidth/2 , m_sp.m_screenHeight/2+45 ));
		EF_ShowFrame(name[4]);
		EF_ReorderFrame( name[4] , 6  );
	

		if ( tap_t.seed[4] == 1)   {
			menu_score[4] = CCLabelAtlas.label("" + star_3, "number_9.png", 12, 17, '0');
			menu_score[4].setPosition(ccp1(m_sp.m_screenWidth/2-9, m_sp.m_screenHeight/2-46));
			menu_score[4].setAnchorPoint( ccp(0.5f, 0.0f) );
			menu_score[4].setString("" + star_3);
			page5.addChild(menu_score[4], 6);
		}

		page6 = CCLayer.node();
		// page6 holds a pot that is always present. Its status is forced to 1, so it counts toward
		// total_seed.
		EF_ChangeScene( page6 , 0);
		tap_t.seed[5]  =  1;
		pot[5] = EF_CreateAnimation( 15 , 10 );
		EF_SetPositionAnimation( pot[5] , ccp1(m_sp.m_screenWidth/2-80, m_sp.m_screenHeight/2+60 ));
		EF_SetAnimation( pot[5] , 2 );
		EF_ReorderAnimation( pot[5] , 1  );
		
		m_sp.m_garden_scene.Data_Load("newgarden_plants_num.sav", tap_t.money);

		EF_ChangeScene( this  );
		
		
		int total_seed;
		total_seed = 0;
	
		// total_seed counts every non-zero status among the 20 entries. After first run, entries
		// 0..5 are set, giving 6, plus any stage ids insert_seed stored later. The count becomes
		// both the page-dot count and end_page.
		for(i = 0; i < 20; i++) if(tap_t.seed[i] != 0) total_seed++;
		
		
		// This order puts page5 (bag 4) at scroll position 3 and page4 (bag 3's pot) at position
		// 4. tap_t.page follows scroll order, which is why several methods swap 3 and 4 when
		// indexing bag arrays.
		seed = new ArrayList();
		seed.add( page1);
		seed.add( page2);
		seed.add( page3);
		seed.add( page5);
		seed.add( page4);
		seed.add( page6);

		
		
		// The page width passed to the scroll layer is 230 plus m_screenOverWidth.
		scroller = new CCScrollLayer(m_sp, seed, (int) (230.0f + m_sp.m_screenOverWidth));
		
		if (tap_t.ipad==2) {
			pageControl = UIPageControl.initWithFrame(this, CGRect.make(240.0f,295.0f,0,0));
		}
		else {
			pageControl = UIPageControl.initWithFrame(this, CGRect.make(240.0f,295.0f,0,0));
		}
		    pageControl.currentPage = 0;
		    pageControl.numberOfPages = total_seed;    
		    tap_t.page  =  0;
		    tap_t.end_page  =  total_seed;    
		    // The dots start hidden. GameControl shows them once frame_menu reaches 30, about 0.9
		    // s.
		    pageControl.hidden = true;

		    tap_t.stage_backup = 0;
		    // The menu reopens on menu_num, which each hand-off to another scene records from
		    // tap_t.page. The scroll layer receives menu_num+1.
		    tap_t.page = tap_t.menu_num;
			scroller.moveToPage(tap_t.menu_num+1);
			this.addChild(scroller);
			frame_menu = 0;
	
		Check_plants_num(); 
		m_sp.m_plants_sound.StopSound();
		// Menu music plays only while sound is 0.
		if(tap_t.sound == 0) m_sp.m_plants_sound.PlaySound(R.raw.bgm_menu, true);
	
		tap_t.garden_play = 0;
		
		// The same release-then-create pattern appears throughout: the old frame is freed and
		// nulled before a new one is made, so repeated entries do not stack sprites.
		EF_ReleaseFrame( money_icon ); money_icon  = null;
		money_icon = EF_CreateFrame( 15  , 0  );
		for(i = 1; i  < 100; i++)
		{
			if(m_sp.m_play_scene.get_m() < Math.pow((double)10, (double)i)){ break; }
		}
		 EF_SetPositionFrame( money_icon ,  ccp1(m_sp.m_screenWidth-129,  318 ));
		 EF_ReorderFrame( money_icon , 99);
		 // The label is anchored at its right edge (anchor 1,0), so longer amounts grow leftward.
		 // GameControl rewrites its text every frame.
		 money = CCLabelAtlas.label(""+m_sp.m_play_scene.get_m(), "number_9.png", 12, 17, '0');
		 money.setPosition(ccp1(m_sp.m_screenWidth-47,  tap_t.ipad_height+285));
		 money.setAnchorPoint( CGPoint.ccp(1.0f, 0.0f) );
		 money.setString(""+m_sp.m_play_scene.get_m());
		 this.addChild(money, 99);
		 star = EF_CreateFrame( 15 , 8);
		 EF_SetPositionFrame( star ,  ccp1( m_sp.m_screenWidth-48, 46 ));
		 EF_ReorderFrame( star , 99);
		 m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", star_num);
		 // The star counter uses the number_1.png atlas of 16×21 glyphs, also right-anchored.
		 starnum = CCLabelAtlas.label(""+m_sp.m_play_scene.get_s(star_num[150]), "number_1.png", 16, 21, '0');
		 starnum.setPosition(ccp1(m_sp.m_screenWidth-53,  11));
		 starnum.setAnchorPoint( ccp(1.0f, 0.0f) );
		 starnum.setString(""+m_sp.m_play_scene.get_s(star_num[150]));
		 this.addChild(starnum, 99);

		// A saved stage raises alert 6, unless the menu reopens on page 4, the bag-3 pot page.
		if( Check_Menu_Save() && tap_t.page != 4)  {
			tap_t.alert_make                 = 6;
		}
		
		EF_ReleaseAllTexture();
		 // seed_tutorial takes Data_Load's return value. GameControl treats 0 as the signal to
		 // remove the tutorial frame and then sets the field to 2.
		 tap_t.seed_tutorial = m_sp.m_garden_scene.Data_Load("seed_tutorial.sav", tap_t.seed_tutorial);
	}
	//=======================================================================
	public void Load_Save()
	{
		String filename = null;
		filename  =  "seednum.sav";
		// tap_t.seed is replaced with a zeroed array. init reloads it from menu_seed.sav after
		// this method returns.
		tap_t.seed = null;
		tap_t.seed = new int[20];
		m_sp.m_garden_scene.Data_Load(filename, tap_t.seed_num);

		// first run: create the default seed save
		if(tap_t.seed_num[19] ==0)
		{
			tap_t.seed_num[0]  =  3;
			tap_t.seed_num[1]  =  0;
			tap_t.seed_num[2]  =  0;
			tap_t.seed_num[3]  =  0;
			tap_t.seed_num[4]  =  0;

			
			// Make_Save writes seednum.sav with the marker set. The later save of seednum.sav in
			// this block carries the same marker.
			Make_Save();
			tap_t.seed[0]  =  2;
			tap_t.seed[1]  =  1;
			tap_t.seed[2]  =  1;
			tap_t.seed[3]  =  1;
			tap_t.seed[4]  =  1;
			tap_t.seed[5]  =  1;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);

			// The recharge count is read, raised by 10 and written back, so an existing value is
			// added to rather than overwritten.
			m_sp.m_store_scene.item_save.recharge = m_sp.m_garden_scene.Data_Load("recharge.sav", m_sp.m_store_scene.item_save.recharge);
			m_sp.m_store_scene.item_save.recharge +=  10;
			m_sp.m_garden_scene.Data_Save("recharge.sav", m_sp.m_store_scene.item_save.recharge);

			m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
			m_sp.m_garden_scene.Data_Save("config_s.sav", tap_t.seed_jong);
			  
		}

	}

	//=======================================================================
	public void Make_Save()
	{
		String filename = null;
		
		filename  =  "seednum.sav";
		// Every call stamps the marker, so any save made through Make_Save also stops Load_Save
		// from treating the next start as a first run.
		tap_t.seed_num[19]  =  1;
		
		m_sp.m_garden_scene.Data_Save(filename, tap_t.seed_num);
	}

	//=======================================================================
	public void Open_Bontu(int num)  // NEW seed
	{  
		// Both arrays are reloaded from their files before the change. num is a bag number (1
		// vegetable, 2 fruit, 3 bean, 4 special, as the logged event names read). Each case sets
		// status 2, 3 seeds and its alert kind, and any other num changes nothing but
		// menu_restart.
		m_sp.m_garden_scene.Data_Load("menu_seed.sav", tap_t.seed);
		m_sp.m_garden_scene.Data_Load("seednum.sav", tap_t.seed_num);
		if(num == 3)
		{   
			 FlurryAgent.logEvent("OPEN_BEAN");
			tap_t.seed[3]  =  2;
			tap_t.seed_num[3]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 = 7;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
			int seed_open;
			seed_open = 1;
			m_sp.m_garden_scene.Data_Save("seed_open.sav", seed_open);
			m_sp.m_play_scene.Insert_Archive(9);
		}
		else if(num == 4)
		{   
			FlurryAgent.logEvent("OPEN_SPECIAL");
				m_sp.m_play_scene.Insert_Archive(8);
				
			tap_t.seed[4]  =  2;
			tap_t.seed_num[4]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 = 9;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
		}
		else if(num == 2)
		{   
			 FlurryAgent.logEvent("OPEN_FRUIT");
				m_sp.m_play_scene.Insert_Archive(8);
			
			tap_t.seed[2]  =  2;
			tap_t.seed_num[2]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 = 5;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
		}
		else if(num == 1)
		{   
			FlurryAgent.logEvent("OPEN_VEGATABLE");
				m_sp.m_play_scene.Insert_Archive(7);
			
			tap_t.seed[1]  =  2;
			tap_t.seed_num[1]  =  3;
			m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
			tap_t.alert_make                 = 4;
			m_sp.m_garden_scene.Data_Save("seednum.sav", tap_t.seed_num);
		}
	
		// GameControl rebuilds the page only when menu_restart equals 2, not 1.
		tap_t.menu_restart = 1;
	}
	
	
	//=======================================================================
	public void Draw_Bongtu_Up()
	{
		// Called each frame while bongtu_up is non-zero. num maps the page to the bag array index
		// (page 3 to bag 4); for page 4 and above num stays 0.
		int num = 0;
		if(tap_t.page == 0)  {
			num  =  0;
			EF_ChangeScene( page1 , 0 );
		}
		else if(tap_t.page == 1)  { num  =  1; EF_ChangeScene( page2 , 0 ); }
		else if(tap_t.page == 2)  { num  =  2; EF_ChangeScene( page3 , 0 ); }
		else if(tap_t.page == 3)  { num  =  4; EF_ChangeScene( page5 , 0 ); }
		else if(tap_t.page == 4)  { EF_ChangeScene( page4 , 0 ); }
		else if(tap_t.page == 5)  { EF_ChangeScene( page6 , 0 ); }
		else if(tap_t.page == 6)  { EF_ChangeScene( page7 , 0 ); }
		else if(tap_t.page == 7)  { EF_ChangeScene( page8 , 0 ); }

		// The first seed rises 16 points per frame from y 220: frame 1 is at 236, frame 5 at 300,
		// and frame 6 at 316, where the rise ends.
		tap_t.bongtu_up_frame++;
		for (int i  =  0; i < 1; i++) {
			// seed_num has already been lowered by one when this runs, so index seed_num+1 gives
			// the layout for the count before the take. With 2 seeds left, s_x[3] = 0 and the i =
			// 0 term puts the seed at centre-80.
			EF_SetPositionAnimation( bongtu_seed[num][i] , ccp1(m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[num]+1]*i  +  s_x[tap_t.seed_num[num]+1] , tap_t.bongtu_up_frame*16 +220));
		}

	
		// After the sixth frame the rising kind is saved as play_jong and the page's row shifts
		// left (slot 1 to 0, slot 2 to 1, slot 2 cleared). The row index is tap_t.page, so page 3
		// uses row 3, the same row bag 4's sprites read.
		if(tap_t.bongtu_up_frame > 5) {
			tap_t.bongtu_up  =  0;
			tap_t.bongtu_up_frame  =  5;
			
			m_sp.m_garden_scene.Data_Save("play_jong.sav", tap_t.seed_jong[tap_t.page][0]);
			tap_t.play_jong = tap_t.seed_jong[tap_t.page][0];
			tap_t.seed_jong[tap_t.page][0]  =  tap_t.seed_jong[tap_t.page][1];
			tap_t.seed_jong[tap_t.page][1]  =  tap_t.seed_jong[tap_t.page][2];
			tap_t.seed_jong[tap_t.page][2]  =  0;
			m_sp.m_garden_scene.Data_Save("config_s.sav", tap_t.seed_jong);
			
		}
		
		EF_ChangeScene( this  );
	}
	
	//=======================================================================
	public void Make_Bontu(int num)
	{
		// num arrives as a page index. jong_page keeps it for the seed_jong row, while num becomes
		// the bag index (page 3 to bag 4 on page5). Every old sprite of the bag is released before
		// the new ones are made.
		int jong_page = num, i;
		if (num == 0)  EF_ChangeScene( page1 );
		if (num == 1)  EF_ChangeScene( page2 );
		if (num == 2)  EF_ChangeScene( page3 );
		if (num == 3)  {
			EF_ChangeScene(page5 );
			num = 4;
		}
		EF_ReleaseFrame(name[num]); name[num] = null;
		EF_ReleaseAnimation(pot[num]); pot[num] = null;
		EF_ReleaseFrame(bongtu[num]); bongtu[num] = null;
		EF_ReleaseFrame(bongtu_back[num]); bongtu_back[num] = null;
		
	
		if ( tap_t.seed[num]   == 1)   {
			bongtu[num] = EF_CreateFrame( 15 , 2);
		}
		else  {
			if ( tap_t.seed_num[num]!=0) {
				bongtu_back[num] = EF_CreateFrame( 15 , 84);
				bongtu[num] = EF_CreateFrame( 15 , 86);

				// All three seed slots are released first, so a bag that shrank keeps no leftover
				// sprite in its last slot.
				for(i = 0; i < 3; i++) {
					EF_ReleaseAnimation(bongtu_seed[num][i]);		
					bongtu_seed[num][i] =null;
				}
				for(i = 0; i < tap_t.seed_num[num]; i++) {
					EF_ReleaseAnimation(bongtu_seed[num][i]);
					bongtu_seed[num][i] = null;
			
					// Unlike init, the kind comes from seed_jong, so each seed shows its stored
					// kind (animation 11+kind).
					bongtu_seed[num][i] = EF_CreateAnimation( 15 , 11+tap_t.seed_jong[jong_page][i] );
				}
			}
			else {
				bongtu[num] = EF_CreateFrame( 15 , 87);
			}
		}
		EF_SetPositionFrame( bongtu_back[num] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
		EF_ReorderFrame( bongtu_back[num] , 1  );
		for(i = 0; i < tap_t.seed_num[num]; i++) {
			EF_SetPositionAnimation( bongtu_seed[num][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[num]]*i  +  s_x[tap_t.seed_num[num]] , 220 ));
			EF_ReorderAnimation( bongtu_seed[num][i] , reorder[tap_t.seed_num[num]][i] );
			EF_SetAnimation( bongtu_seed[num][i] , 2 );
			bongtu_seed[num][i].curAniTime = rand()%10;
		}
		EF_SetPositionFrame( bongtu[num] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
		EF_ReorderFrame( bongtu[num] , 6  );
		EF_ReleaseFrame(name[num]);name[num] =null;
		
		// Name frames: bags 0, 1 and 2 use frames 5, 6 and 7 (num+5), and bag 4 uses frame 4, as
		// in init.
		if(num==4)
			name[num] = EF_CreateFrame( 15 , 4);
		else 
			name[num] = EF_CreateFrame( 15 , num+5);

		
		
		if ( tap_t.seed_num[num]==0 && tap_t.seed[num]==2)
			EF_SetPositionFrame( name[num] , ccp1( lcd.x/2 , lcd.y/2+15 ));
						else  
			EF_SetPositionFrame( name[num] , ccp1( m_sp.m_screenWidth/2 , 205 ));
		EF_ShowFrame( name[num] );
		EF_ReorderFrame( name[num] , 6  );
	
		EF_ChangeScene( this  );
		}
	
	//=======================================================================
	public boolean Check_Menu_Save()
	{
		// ing is zeroed before the load, so the result is true only when stage_save.sav sets it to
		// 1.
		menu_save_stage.ing =  0;
		m_sp.m_garden_scene.Data_Load("stage_save.sav", menu_save_stage);
		if (menu_save_stage.ing == 1)
		return true;
		return false;
	}
		
	//=======================================================================
	public void Check_Alert()
	{
	
		// alert_jong is the alert currently on screen, copied from alert_make by Make_Alert. Kinds
		// 1, 2, 3, 6 and 8 have two buttons; the other kinds have one.
		if(tap_t.alert_jong > 0)   {
			// A btn1_on of 1 shows button 1 pressed: frame 3 beside frame 4 for two-button alerts,
			// or frame 1 for single-button ones. Button 2's press state is cleared.
			if( tap_t.alert_btn1_on  ==  1) {
				if (tap_t.alert_jong  ==  1 || tap_t.alert_jong  ==  2
						|| tap_t.alert_jong  ==  3
						|| tap_t.alert_jong  ==  6
						|| tap_t.alert_jong  ==  8)  {
						EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
						EF_ReleaseFrame(alert_btn2);alert_btn2 = null;
						alert_btn1 = EF_CreateFrame( 25  , 3  );
						EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
						EF_ReorderFrame( alert_btn1 , 99);
						alert_btn2 = EF_CreateFrame( 25  , 4  );
						EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
						EF_ReorderFrame( alert_btn2 , 99);
					}  else  {
						EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
						alert_btn1 = EF_CreateFrame( 25  , 1  );
						EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
						EF_ReorderFrame( alert_btn1 , 99);
					}
					tap_t.alert_btn2_on = 0;
				}
				
				// State 2 on either button restores the normal frames (2 and 4, or 0) and clears
				// both states.
				if(tap_t.alert_btn1_on ==2 || tap_t.alert_btn2_on  ==  2) {
					if (tap_t.alert_jong  ==  1 || tap_t.alert_jong  ==  2
						|| tap_t.alert_jong  ==  3
						|| tap_t.alert_jong  ==  6
						|| tap_t.alert_jong  ==  8)  {
						EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
						EF_ReleaseFrame(alert_btn2);alert_btn2 = null;
						alert_btn1 = EF_CreateFrame( 25  , 2  );
						EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
						EF_ReorderFrame( alert_btn1 , 99);
						alert_btn2 = EF_CreateFrame( 25  , 4  );
						EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
						EF_ReorderFrame( alert_btn2 , 99);
					} else {
						EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
						alert_btn1 = EF_CreateFrame( 25  , 0  );
						EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
						EF_ReorderFrame( alert_btn1 , 99);
					}
					tap_t.alert_btn2_on = 0;
					tap_t.alert_btn1_on = 0;
				}
				
				// Button 2 pressed: frame 5 replaces frame 4 while button 1 returns to frame 2.
				if(tap_t.alert_btn2_on  ==  1 ) {
					EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
					EF_ReleaseFrame(alert_btn2);alert_btn2 = null;
					alert_btn1 = EF_CreateFrame( 25  , 2  );
					EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
					EF_ReorderFrame( alert_btn1 , 99);
					alert_btn2 = EF_CreateFrame( 25  , 5  );
					EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
					EF_ReorderFrame( alert_btn2 , 99);
					tap_t.alert_btn1_on = 0;
				}
			}
			
			// A pending alert is built first, then a pending clear is applied, both within the
			// same frame.
			if(tap_t.alert_make > 0) Make_Alert();
			
			if(tap_t.alert_clear > 0) {
				Clear_Alert();
			}
			
			  // alert_go drops all popup and purchase state, then switches to the store with a 0.5
			  // s transition.
			  if( tap_t.alert_go > 0) {//go to Store
			    	 tap_t.alert_go = 0;
			    	 tap_t.alert_clear = 0;
			    	 tap_t.alert_make  = 0;
			    	 tap_t.alert_jong  = 0;
			    	 tap_t.buy_seed = 0;
			    	
					EF_ReplaceScene(this, 0.5f, m_sp.m_store_scene);
					tap_t.scene  =  STORE;
			   
			    }  

	}
	
	//=======================================================================
	public void Open_Restart()
	{
		// Rebuilds the page currently shown after a bag's status or count changed, and removes
		// that page's star-requirement label. Pages 1, 2 and 3 map to bags 1, 2 and 4.
		if(tap_t.page == 1)   {
			EF_ChangeScene(page2 , 0 );  
			EF_ReleaseFrame(bongtu[1]);bongtu[1] = null;
			EF_ReleaseFrame(bongtu_back[1]);bongtu_back[1] = null;
	 
		  
			if (tap_t.seed[1]   == 1) {
				bongtu[1] = EF_CreateFrame( 15 , 2);
			}
			else  {
				if ( tap_t.seed_num[1]!=0) {
					bongtu_back[1] = EF_CreateFrame( 15 , 84);
					bongtu[1] = EF_CreateFrame( 15 , 86);
					for(int i = 0; i < 3; i++)  {
						EF_ReleaseAnimation(bongtu_seed[1][i]);
						bongtu_seed[1][i] = null;
					}
					for(int i = 0; i < tap_t.seed_num[1]; i++) {
						// As in init, rebuilt seeds are reset to kind 1.
						tap_t.seed_jong[1][i]  =  1;
						EF_ReleaseAnimation(bongtu_seed[1][i]);
						bongtu_seed[1][i] = null;
						bongtu_seed[1][i] = EF_CreateAnimation( 15 , tap_t.seed_jong[1][i]+11 );
					}
				}
				else {
					bongtu[1] = EF_CreateFrame( 15 , 87);
				}
			}
			EF_SetPositionFrame( bongtu_back[1] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
			EF_ReorderFrame( bongtu_back[1] , 1  );
			for(int i = 0; i < tap_t.seed_num[1]; i++) {
				EF_SetPositionAnimation( bongtu_seed[1][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[1]]*i  +  s_x[tap_t.seed_num[1]] , 220 ));
				EF_ReorderAnimation( bongtu_seed[1][i] , reorder[tap_t.seed_num[1]][i] );
				EF_SetAnimation( bongtu_seed[1][i] , 2 );
				bongtu_seed[1][i].curAniTime = rand()%10;
			}
			EF_SetPositionFrame( bongtu[1] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
			EF_ReorderFrame( bongtu[1] , 4  );
			EF_ReleaseFrame(name[1]);name[1] =null;
			name[1] = EF_CreateFrame( 15 , 6);

			if ( tap_t.seed_num[1]==0 && tap_t.seed[1]==2)
				EF_SetPositionFrame( name[1] , ccp1( m_sp.m_screenWidth/2 , 175 ));
							else    
								EF_SetPositionFrame( name[1] , ccp1( m_sp.m_screenWidth/2 , 205 ));
			EF_ShowFrame( name[1] );
			EF_ReorderFrame( name[1] , 6  );
			
			page2.removeChild(menu_score[1],true);
		}		
		
		if(tap_t.page == 2)   {
			EF_ChangeScene(page3 , 0 );
			EF_ReleaseFrame(bongtu[2]);bongtu[2] = null;
			EF_ReleaseFrame(bongtu_back[2]);bongtu_back[2] = null;
			if (tap_t.seed[2]   == 1) {
				bongtu[2] = EF_CreateFrame( 15 , 2);
			}
			else {
				if ( tap_t.seed_num[2]!=0) {
					bongtu_back[2] = EF_CreateFrame( 15 , 84);
					bongtu[2] = EF_CreateFrame( 15 , 86);
					for(int i  =  0; i < 3; i++) {
						EF_ReleaseAnimation(bongtu_seed[2][i]);
						bongtu_seed[2][i] = null;
					}
					for(int i = 0; i < tap_t.seed_num[2]; i++)  {
						tap_t.seed_jong[2][i]  =  1;
						EF_ReleaseAnimation(bongtu_seed[2][i]);
						bongtu_seed[2][i] = null;
						bongtu_seed[2][i] = EF_CreateAnimation( 15 , tap_t.seed_jong[2][i]+11 );
					}
				}
				else {
					bongtu[2] = EF_CreateFrame( 15 , 87);
				}
			}
			EF_SetPositionFrame( bongtu_back[2] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
			EF_ReorderFrame( bongtu_back[2] , 1  );
			for(int i = 0; i < tap_t.seed_num[2]; i++) {
				EF_SetPositionAnimation( bongtu_seed[2][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[2]]*i  +  s_x[tap_t.seed_num[2]] , 220 ));
				EF_ReorderAnimation( bongtu_seed[2][i] , reorder[tap_t.seed_num[2]][i] );
				EF_SetAnimation( bongtu_seed[2][i] , 2 );
				bongtu_seed[2][i].curAniTime = rand()%10;
			}
			EF_SetPositionFrame( bongtu[2] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
			EF_ReorderFrame( bongtu[2] , 4  );
			EF_ReleaseFrame(name[2]);name[2] =null;
			name[2] = EF_CreateFrame( 15 , 7);
			if ( tap_t.seed_num[2]==0 && tap_t.seed[2]==2)
				EF_SetPositionFrame( name[2] , ccp1( m_sp.m_screenWidth/2 , 175 ));
							else    
								EF_SetPositionFrame( name[2] , ccp1( m_sp.m_screenWidth/2 , 205 ));
			EF_ShowFrame( name[2] );
			EF_ReorderFrame( name[2] , 6  );
			
			page3.removeChild(menu_score[2],true);
		}

		if(tap_t.page == 3) 	  {
			EF_ChangeScene(page5 , 0 );
			EF_ReleaseFrame(bongtu[4]);bongtu[4] = null;
			EF_ReleaseFrame(bongtu_back[4]);bongtu_back[4] = null;
			if (tap_t.seed[4]   == 1) {
				bongtu[4] = EF_CreateFrame( 15 , 2);
			}
			else  {
				if ( tap_t.seed_num[4]!=0) {
					bongtu_back[4] = EF_CreateFrame( 15 , 84);
					bongtu[4] = EF_CreateFrame( 15 , 86);  
					for(int i = 0; i < 3; i++)  {
						EF_ReleaseAnimation(bongtu_seed[4][i]);
						bongtu_seed[4][i] = null;
					}
					for(int i = 0; i < tap_t.seed_num[4]; i++)  {
						tap_t.seed_jong[3][i]  =  1;
						EF_ReleaseAnimation(bongtu_seed[4][i]);
						bongtu_seed[4][i] = null;
						bongtu_seed[4][i] = EF_CreateAnimation( 15 , tap_t.seed_jong[3][i]+11 );
					}
				}
				else {
					bongtu[4] = EF_CreateFrame( 15 , 87);
				}
			}
			EF_SetPositionFrame( bongtu_back[4] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
			EF_ReorderFrame( bongtu_back[4] , 1  );
			for(int i = 0; i < tap_t.seed_num[4]; i++)  {
				EF_SetPositionAnimation( bongtu_seed[4][i] , ccp1( m_sp.m_screenWidth/2-80 + s_gap[tap_t.seed_num[4]]*i  +  s_x[tap_t.seed_num[4]] , 220 ));
				EF_ReorderAnimation( bongtu_seed[4][i] , reorder[tap_t.seed_num[4]][i] );
				EF_SetAnimation( bongtu_seed[4][i] , 2 );
				bongtu_seed[4][i].curAniTime = rand()%10;
			}
			EF_SetPositionFrame( bongtu[4] , ccp1( m_sp.m_screenWidth/2-80 , 220 ));
			EF_ReorderFrame( bongtu[4] , 4  );
			EF_ReleaseFrame(name[4]);name[4] =null;
			name[4] = EF_CreateFrame( 15 , 4);
			if ( tap_t.seed_num[4]==0 && tap_t.seed[4]==2)
				EF_SetPositionFrame( name[4] , ccp1( m_sp.m_screenWidth/2 , 175 ));
							else    
								EF_SetPositionFrame( name[4] , ccp1( m_sp.m_screenWidth/2 , 205 ));
			EF_ShowFrame( name[4] );
			EF_ReorderFrame( name[4] , 6  );
			
			page5.removeChild(menu_score[4],true);
		}

		// The pot page is rebuilt on page 4, and also on page 3 once the star total reaches 90
		// (bean_start_level's value), because bag 3 opens together with bag 4 at that level.
		if(tap_t.page == 4 ||  (m_sp.m_play_scene.get_s(star_num[150]) >= 90 && tap_t.page == 3 )  )	{
			EF_ChangeScene( page4 , 0);

		EF_ReleaseAnimation(pot[3]);pot[3] = null;
		
		if ( tap_t.seed[3] == 1)  {
			pot[3]  =  EF_CreateAnimation( 15 , 9 );
		}
		else {
			pot[3] = EF_CreateAnimation( 15 , 8);
		}

		EF_SetPositionAnimation( pot[3] , ccp1( m_sp.m_screenWidth/2-80, 220 ));
		EF_SetAnimation( pot[3] , 2 );
		EF_ReorderAnimation( pot[3] , 1  );
	
		page4.removeChild(menu_score[3],true);
	}
		EF_ChangeScene( this , 0 );
	}
		
	//=======================================================================
	int frame_menu; 
	public void GameControl(float delta)
	{
		int i;
		// Per-frame order: advance animations, drop the seed tutorial, step the seed rise, then
		// either rebuild after a restart or run the menu logic. A menu_restart of 2 takes the
		// whole frame.
		EF_NextAnimationGroup(0);
		// A seed_tutorial of 0 removes the tutorial frame once and then becomes 2, so the frame is
		// not released again.
		if (tap_t.seed_tutorial == 0 && seed_tutorial != null) {
			EF_ReleaseFrame(seed_tutorial);seed_tutorial = null;
			tap_t.seed_tutorial = 2;
		}
		if(tap_t.bongtu_up!=0) {
			Draw_Bongtu_Up();
		}
		if(tap_t.menu_restart  ==  2) {
	
			Open_Restart();
			tap_t.menu_restart = 0;
		}
		else if(tap_t.scene == MENU)    {
			Check_Alert();
			
			// buy_bongtu works as a delay: any positive value starts the count, and the purchase
			// begins on the frame the count passes 2. Status 33, an offline user, or a client
			// flagged by isCracked or isCheated each stop the purchase; an offline user is sent to
			// login.
			if (tap_t.buy_bongtu > 0) {
				tap_t.buy_bongtu++;
				if(tap_t.buy_bongtu > 2) {
					
					tap_t.buy_bongtu = 0;
					if (m_sp.tap_t.ixrorio_alert_status ==33){
						// The notice dialog must be built on the Android UI thread, so it is
						// posted with runOnUiThread while this frame returns.
						m_sp.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AlertDialog.Builder alertView = new AlertDialog.Builder(m_sp);
								alertView.setTitle("\uacf5\uc9c0");
								alertView.setMessage("\ud55c\uac8c\uc784 \uc11c\ubc84 \uc810\uac80\uc911\uc785\ub2c8\ub2e4");
								alertView.setPositiveButton("\ud655\uc778",null);
								alertView.show();						
							}
						});
						return;
					}	else if (m_sp.m_plantsIxrorio.mobileIxrorio.getUserState().getConnectState() == UserState.ConnectState.OFFLINE){			
							m_sp.m_plantsIxrorio.onLoginClick(null);
							return;
					}	else if (m_sp.m_plantsIxrorio.mobileIxrorio.isCracked() == true
								|| m_sp.m_plantsIxrorio.mobileIxrorio.isCheated() == true ) {
						return;
					}					
				
					// Purchase id by page: 1 vegetable, 2 fruit, 3 special, 4 beanstalk. Pages 0
					// and 5 buy nothing.
					if(tap_t.page == 1) {
						FlurryAgent.logEvent("BTN BUY GARDEN2");
						m_sp.purchase(SmilePlants.purchaseId.vegetable.ordinal());
					}
					       
					if(tap_t.page == 2) {
						FlurryAgent.logEvent("BTN BUY GARDEN3");
						m_sp.purchase(SmilePlants.purchaseId.fruit.ordinal());
					 }
					       
					if(tap_t.page == 3) {
						FlurryAgent.logEvent("BTN BUY GARDEN4");
						m_sp.purchase(SmilePlants.purchaseId.special.ordinal());
					 }    
					
					if(tap_t.page == 4) {
						FlurryAgent.logEvent("BTN BUY GARDEN_BEANSTALK");
					    m_sp.purchase(SmilePlants.purchaseId.beanstalk.ordinal());
					 }
					
				}
			   
			}   

			    frame_menu++;
				// The page dots follow tap_t.page every frame and become visible at frame 30.
				if (pageControl!=null) pageControl.currentPage  =  tap_t.page;
				if (frame_menu >= 30 && pageControl != null)
					pageControl.hidden  =  false;
			
				if(money != null) money.setString(""+m_sp.m_play_scene.get_m());
				EF_SetPositionFrame( go_garden_btn , ccp1( 0 , 320));
					
				if(tap_t.page != tap_t.stage_backup) {
				}
		
					// gogarden 88 with the purchase panel open closes the panel: the panel and its
					// three price labels are removed, the back button returns, and the bag is
					// rebuilt for the current page.
					if (tap_t.gogarden == 88 && tap_t.buy_seed == 1)
					{
							EF_ReleaseFrame(buy_seed);buy_seed = null;
							tap_t.buy_seed = 0;
							tap_t.tap_check = 0;
							
							
							tap_t.gogarden = 0;
							EF_ShowFrame(go_back_btn);
							for(i = 0; i < 3; i++) {
								removeChild(seed_money[i], true); seed_money[i] = null;
							}
							Make_Bontu(tap_t.page);
							return;
					}
		
					
					EF_SetPositionFrame( go_garden_btn , ccp1( 360+m_sp.m_screenOverWidth, 310));
					EF_SetPositionFrame( go_back_btn , ccp1( 5 , 315));
					
				
					
					// Tap sequence: once tap_check is 99 or above it rises by one per frame, and
					// fixed values trigger steps. Starting from 99, it reaches 100 after 1 frame,
					// 102 after 3, 105 after 6, 110 after 11 (about 0.33 s) and 132 after 33
					// (about 1 s).
					if (tap_t.tap_check >= 99)  {
						// page 3 shows seed 4 and page 4 shows seed 3
						int tap_p = tap_t.page;
						if (tap_t.page == 3) tap_p = 4;
						else if (tap_t.page == 4) tap_p = 3;
						// A final copy is needed because the UI-thread Runnable below can only
						// capture an effectively final local.
						final int tap_p_ = tap_p;

						tap_t.tap_check++;
							// gogarden 3: at 100 the back button switches to frame 47; at 102 the
							// menu records the page and hands over to the title scene. Every frame
							// in this mode returns early, so nothing below it runs.
							if(tap_t.gogarden == 3) {
								if(tap_t.tap_check == 100 ){
									EF_ReleaseFrame(go_back_btn);go_back_btn = null;
									go_back_btn  = EF_CreateFrame( 15 , 47  );
									EF_SetPositionFrame( go_back_btn ,  ccp1( 5 , tap_t.ipad_height+315));
									EF_ShowFrame(go_back_btn);
									EF_ReorderFrame( go_back_btn , 3 );	
									return;
								}
								if(tap_t.tap_check == 102)   {
									tap_t.menu_num = tap_t.page;
									EF_ReplaceScene(this, 1.0f, m_sp.m_title_scene);
									tap_t.scene  =  TITLE;
								
									tap_t.tap_check = 0;
									tap_t.gogarden = 0;
										// Each hand-off detaches and releases the page control
										// once. The null check prevents a second release on later
										// frames.
										if (pageControl != null) { 
											pageControl.removeFromSuperview();
											pageControl.release();
											pageControl = null;
										}
								}  
								return;
							}
							// gogarden 2: the button switches to frame 51 at 100, and the garden
							// select scene starts at 105.
							if(tap_t.gogarden == 2)  {
								
								if(tap_t.tap_check == 100 ) {
									EF_ReleaseFrame(go_garden_btn);go_garden_btn = null;
									go_garden_btn  = EF_CreateFrame( 15 , 51  );
									EF_SetPositionFrame( go_garden_btn ,  ccp1( 360+m_sp.m_screenOverWidth, 310));
									EF_ShowFrame(go_garden_btn);
									EF_ReorderFrame( go_garden_btn , 3 );	
									return;
								}
								if(tap_t.tap_check == 105)   {
									tap_t.menu_num = tap_t.page;
									EF_ReplaceScene(this, 1.0f, m_sp.m_gardenselect_scene);
									tap_t.scene  =  GARDEN_SELECT;
								
									tap_t.tap_check = 0;
									tap_t.gogarden = 0;
									tap_t.garden_play = 0;
								  
										if (pageControl != null) {
											pageControl.removeFromSuperview();
											pageControl.release();
											pageControl = null;
										}
								}
								return;
							}
							// gogarden 4: the button switches to frame 50 at 100; at 105 the tap
							// state is cleared without any scene change.
							if(tap_t.gogarden == 4)   {
								if(tap_t.tap_check == 100  )
								{
									EF_ReleaseFrame(go_garden_btn);go_garden_btn = null;
									go_garden_btn  = EF_CreateFrame( 15 , 50  );
									EF_SetPositionFrame( go_garden_btn ,  ccp1( 360+m_sp.m_screenOverWidth, 310));
									EF_ShowFrame(go_garden_btn);
									EF_ReorderFrame( go_garden_btn , 3 );	
									return;
								}
								if(tap_t.tap_check == 105)   {
									tap_t.menu_num = tap_t.page;
								
									tap_t.tap_check = 0;
									tap_t.gogarden = 0;
									tap_t.garden_play = 0;
								  
										if (pageControl != null) {
											pageControl.removeFromSuperview();
											pageControl.release();
											pageControl = null;
										}
								}
								return;
							}  
							// gogarden 6: the popup is cleared at 100; at 102 play_jong is
							// reloaded and the play scene starts on the current page's garden.
							if(tap_t.gogarden == 6)   {
								if(tap_t.tap_check == 100)   {
									tap_t.alert_clear = 1;
									Clear_Alert();
									return;
								}
								if(tap_t.tap_check == 102)   {
									tap_t.menu_num = tap_t.page;
						
									tap_t.play_jong = m_sp.m_garden_scene.Data_Load("play_jong.sav", tap_t.play_jong);
									EF_ReplaceScene(this, 0.5f, m_sp.m_play_scene);
									tap_t.scene  =  GAME;
									
								tap_t.garden_play = 0;
								
									tap_t.garden  =  tap_t.page;
									tap_t.tap_check = 0;
									tap_t.gogarden = 0;
								  
										if (pageControl != null) {
											pageControl.removeFromSuperview();
											pageControl.release();
											pageControl = null;
										}
								}	   
								return;
							}  

						if(tap_t.tap_check == 110)  {
							// pick the stage for the tapped seed bag
							tap_t.menu_num = tap_t.page;
							// Base pick: three stages per page (page 2 gives 6..8). Pages 0 to 3
							// replace this value below, page 4 sets stage 0, and pages 5 and above
							// keep it.
							tap_t.stage_num = tap_t.page*3 + rand()%3;
							int[] rare = new int[3];
							int[] rare_1 = new int[10];
							m_sp.m_garden_scene.Data_Load("open_rare.sav", rare);
							m_sp.m_garden_scene.Data_Load("open_rare_1.sav", rare_1);
							// Entries of open_rare_1.sav that are 0 fall back to open_rare.sav. A
							// 1 for the current page makes the rare stage (9, 10, 11 or 15) the
							// pick once that page's full range is open.
							if (rare_1[0] == 0) rare_1[0] = rare[0];
							if (rare_1[1] == 0) rare_1[1] = rare[1];
							if (rare_1[2] == 0) rare_1[2] = rare[2];
							int rand_insert;
							// Page 0 draws from stages 0..1 until newgarden_first_garden.sav reads
							// 1, then from 0..2. rand_insert records the range size for the
							// re-roll.
							if (tap_t.page == 0) {
								int first = 0;
								first = m_sp.m_garden_scene.Data_Load("newgarden_first_garden.sav", first);
								if (first != 1) {
									tap_t.stage_num = rand()%2;
									rand_insert = 2;
								} else {
									tap_t.stage_num = rand()%3;
									rand_insert = 3;
									if (rare_1[tap_t.page] == 1) tap_t.stage_num = 9;
								}
								// Re-roll rule, the same on every page: if the picked stage
								// already has more than 1 recorded pick, up to 100 draws look for
								// a different stage in the range, and the first success clears
								// counters 0..19. The pick's counter then rises. Example: page 0
								// with range 0..2 picks stage 1 while tap_rand[1] = 2; a draw of 2
								// replaces it, the counters reset, and tap_rand[2] becomes 1.
								if (tap_t.tap_rand[tap_t.stage_num] > 1) {
									for (int j = 0; j < 100; j++) {
										int rand_d = rand()%rand_insert;
										if (tap_t.stage_num != rand_d) {
											tap_t.stage_num = rand_d;
											for (int k = 0; k < 20; k++) tap_t.tap_rand[k] = 0;
											break;
										}
									}
								}
								tap_t.tap_rand[tap_t.stage_num]++;
							} else if (tap_t.page == 1) {
								int first = 0;
								first = m_sp.m_garden_scene.Data_Load("newgarden_second_garden.sav", first);
								// With first at 0 the range holds only stage 3, so every re-roll
								// draw equals it and the counter simply keeps rising.
								if (first == 0) {
									rand_insert = 1;
									tap_t.stage_num = 3;
								} else if (first == 1) {
									rand_insert = 2;
									tap_t.stage_num = rand()%2 + 3;
								} else {
									rand_insert = 3;
									tap_t.stage_num = rand()*100%3 + 3;
									if (rare_1[tap_t.page] == 1) tap_t.stage_num = 10;
								}
								if (tap_t.tap_rand[tap_t.stage_num] > 1) {
									for (int j = 0; j < 100; j++) {
										int rand_d = rand()%rand_insert + 3;
										if (tap_t.stage_num != rand_d) {
											tap_t.stage_num = rand_d;
											for (int k = 0; k < 20; k++) tap_t.tap_rand[k] = 0;
											break;
										}
									}
								}
								tap_t.tap_rand[tap_t.stage_num]++;
							} else if (tap_t.page == 2) {
								int first = 0;
								first = m_sp.m_garden_scene.Data_Load("newgarden_thrid_garden.sav", first);
								if (first == 0) {
									rand_insert = 1;
									tap_t.stage_num = 6;
								} else if (first == 1) {
									rand_insert = 2;
									tap_t.stage_num = rand()*100%2 + 6;
								} else {
									rand_insert = 3;
									tap_t.stage_num = rand()*100%3 + 6;
									if (rare_1[tap_t.page] == 1) tap_t.stage_num = 11;
								}
								if (tap_t.tap_rand[tap_t.stage_num] > 1) {
									for (int j = 0; j < 100; j++) {
										int rand_d = rand()%rand_insert + 6;
										if (tap_t.stage_num != rand_d) {
											tap_t.stage_num = rand_d;
											for (int k = 0; k < 20; k++) tap_t.tap_rand[k] = 0;
											break;
										}
									}
								}
								tap_t.tap_rand[tap_t.stage_num]++;
							} else if (tap_t.page == 3) {
								int first = 0;
								first = m_sp.m_garden_scene.Data_Load("newgarden_4_garden.sav", first);
								if (first == 0) {
									rand_insert = 1;
									tap_t.stage_num = 12;
								} else if (first == 1) {
									rand_insert = 2;
									tap_t.stage_num = rand()*100%2 + 12;
								} else {
									rand_insert = 3;
									tap_t.stage_num = rand()*100%3 + 12;
									if (rare_1[tap_t.page] == 1) tap_t.stage_num = 15;
								}
								if (tap_t.tap_rand[tap_t.stage_num] > 1) {
									for (int j = 0; j < 100; j++) {
										int rand_d = rand()%rand_insert + 12;
										if (tap_t.stage_num != rand_d) {
											tap_t.stage_num = rand_d;
											for (int k = 0; k < 20; k++) tap_t.tap_rand[k] = 0;
											break;
										}
									}
								}
								tap_t.tap_rand[tap_t.stage_num]++;
							} else if (tap_t.page == 4) {
								tap_t.tap_check = 0;
								if (tap_t.seed[tap_p] != 2) {
									tap_t.alert_make = 3;
									return;
								}
								tap_t.newgarden_nomission = 0;
								tap_t.garden_mission_play = 0;
								tap_t.garden_play = 1;
								tap_t.garden = 4;
								tap_t.page = tap_t.garden;
								tap_t.stage_num = 0;
								if (pageControl != null) {
									pageControl.removeFromSuperview();
									pageControl.release();
									pageControl = null;
								}
								if (tap_t.sound == 0) m_sp.m_plants_sound.PlayEffect(R.raw.effect_btn_click);
								tap_t.scene = GAME;
								EF_ReplaceScene(this, 1.0f, m_sp.m_play_scene);
								return;
							}

							// buy_re_seed on page 3 opens the seed purchase panel at once if bag 4
							// is opened. Prices are seed_price × (page+1), giving 120, 220 and 320
							// on page 3, with labels at x 150, 253 and 356.
							if (tap_t.buy_re_seed == 1 && tap_t.page == 3) {
								tap_t.buy_re_seed = 0;
								if (tap_t.seed[tap_p] > 1 && tap_t.buy_seed == 0 && tap_t.page != 4) {
									tap_t.tap_check = 0;
									tap_t.buy_seed = 1;
									buy_seed = EF_CreateFrame( 15 , 38 );
									EF_SetPositionFrame( buy_seed , ccp1( m_sp.m_screenWidth/2-170 , 245 ));
									EF_ReorderFrame( buy_seed , 50 );
									int[] seed_price = {30, 55, 80, 30};
									for(i = 0; i < 3; i++) {
										int page = tap_t.page;
										seed_money[i] = CCLabelAtlas.label("" + seed_price[i]*(page+1), "number_2.png", 10, 14, '0');
										seed_money[i].setPosition(ccp1(i*103 + 150, 70));
										seed_money[i].setAnchorPoint( ccp(1.0f, 0.0f) );
										addChild(seed_money[i], 99);
									}
									EF_HideFrame(go_back_btn);
									return;
								}
							}

							// If Data_Load of newgarden_open.sav returns 0 on page 0, the stage is
							// forced to 0 and counted again.
							int check = 0;
							if (m_sp.m_garden_scene.Data_Load("newgarden_open.sav", check) == 0 && tap_t.page == 0) {
								tap_t.stage_num = 0;
								tap_t.tap_rand[tap_t.stage_num]++;
							}

							// Stage -1 draws from the separate stock in seed_num[18]. Any other
							// stage needs the bag opened (status 2) with seeds left; otherwise the
							// tap is cancelled.
							if (tap_t.stage_num == -1 && tap_t.seed_num[18] > 0) {
								tap_t.seed_num[18]--;
								Make_Save();
							} else {
								if (tap_t.stage_num == -1 || tap_t.seed_num[tap_p] <= 0 || tap_t.seed[tap_p] != 2) {
									tap_t.tap_check = 0;
									// A cancelled tap on an opened bag shows the purchase panel
									// instead. On page 2 the prices are 90, 165 and 240, with
									// labels at x 124, 227 and 330 plus half of m_screenOverWidth.
									if (tap_t.seed[tap_p] > 1 && tap_t.buy_seed == 0 && tap_t.page != 4) {
										tap_t.buy_seed = 1;
										buy_seed = EF_CreateFrame( 15 , 38 );
										EF_SetPositionFrame( buy_seed , ccp1( m_sp.m_screenWidth/2-170 , 245 ));
										EF_ReorderFrame( buy_seed , 50 );
										int[] seed_price = {30, 55, 80};
										for(i = 0; i < 3; i++) {
											int page = tap_t.page;
											seed_money[i] = CCLabelAtlas.label("" + seed_price[i]*(page+1), "number_2.png", 10, 14, '0');
											seed_money[i].setPosition(ccp1(124 + m_sp.m_screenOverWidth/2 + i*103, 70));
											seed_money[i].setAnchorPoint( ccp(1.0f, 0.0f) );
											addChild(seed_money[i], 99);
										}
										EF_HideFrame(go_back_btn);
										return;
									}
									// On the UI thread, a bag whose status is 1 or less raises
									// alert 3 unless the page is 4.
									m_sp.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (tap_t.seed[tap_p_] > 1) {
												if (tap_t.buy_seed == 0) {}
											} else if (tap_t.page != 4) {
												tap_t.alert_make = 3;
											}
										}
									});
									return;
								}
								// The seed is spent and saved before the rise animation starts.
								tap_t.seed_num[tap_p]--;
								Make_Save();
							}

							if (tap_t.gogarden == 2) {
								EF_ReleaseFrame(go_garden_btn);go_garden_btn = null;
								go_garden_btn  = EF_CreateFrame( 15 , 39  );
								EF_SetPositionFrame( go_garden_btn ,  ccp1( 360+m_sp.m_screenOverWidth, 310));
								EF_ShowFrame(go_garden_btn);
								EF_ReorderFrame( go_garden_btn , 3 );
							}
							else  {
									// On end_page the stage is weighted. The cut-offs 30, 50, 65,
									// 75, 83, 90 and 95 give stages 0..7 shares of 30, 20, 15, 10,
									// 8, 7, 5 and 5 out of 100. Example: a draw of 70 gives stage
									// 3, and insert_seed receives 4.
									if (tap_t.page == tap_t.end_page) {
										int rand_num = EF_GetRandom(0,100) % 100;
										if(rand_num < 30)       tap_t.stage_num  =  0;
										else if(rand_num < 50)  tap_t.stage_num  =  1;
										else if(rand_num < 65)  tap_t.stage_num  =  2;
										else if(rand_num < 75)  tap_t.stage_num  =  3;
										else if(rand_num < 83)  tap_t.stage_num  =  4;
										else if(rand_num < 90)  tap_t.stage_num  =  5;
										else if(rand_num < 95)  tap_t.stage_num  =  6;
										else tap_t.stage_num  =  7; 
										// insert_seed stores stage_num+1 as a status only if no
										// entry already holds that value.
										insert_seed(tap_t.stage_num+1);
										
										tap_t.menu_num = tap_t.page;
										   tap_t.garden_play = 0;
										   tap_t.garden  =  tap_t.page;
										EF_ReplaceScene(this, 1.0f, m_sp.m_play_scene);
											tap_t.scene  =  GAME;
											tap_t.tap_check = 0;
											tap_t.gogarden = 0;
											
												pageControl.removeFromSuperview();
												pageControl.release();
												pageControl = null;
									    return;
									}
									
										// Otherwise the seed rise starts: stage_backup remembers
										// the page, the open effect plays, and bongtu_up hands the
										// animation to Draw_Bongtu_Up from the next frame.
										tap_t.stage_backup  =  tap_t.page;
										EF_ReleaseFrame(go_garden_panel);go_garden_panel = null;
										
										if (tap_t.page  ==  0) EF_ChangeScene(page1);
										else if (tap_t.page  ==  1) EF_ChangeScene(page2);
										else if (tap_t.page  ==  2) EF_ChangeScene(page3);
										else if (tap_t.page  ==  3) EF_ChangeScene(page5);
										else if (tap_t.page  ==  4) EF_ChangeScene(page4);
										else if (tap_t.page  ==  5) EF_ChangeScene(page6);
										else if (tap_t.page  ==  6) EF_ChangeScene(page7);
										else if (tap_t.page  ==  7) EF_ChangeScene(page8);
										if(tap_t.sound == 0) m_sp.m_plants_sound.PlayEffect(R.raw.effect_seed_open);
										
									 EF_ChangeScene(this);
										 tap_t.bongtu_up = 1;
										tap_t.bongtu_up_frame = 0;
								}
								
						} else {
							// At 132, which is 22 frames after the stage pick, gogarden 0 starts
							// the play scene on the page's garden. The tap state is then cleared
							// in every case.
							if(tap_t.tap_check == 132)  {
								   tap_t.menu_num = tap_t.page;
								   if (tap_t.gogarden == 0) {
								EF_ReplaceScene(this, 0.5f, m_sp.m_play_scene);
								tap_t.scene  =  GAME;
							    tap_t.garden_play = 0;
								tap_t.garden  =  tap_t.page;
								}
								else if (tap_t.gogarden == 2)     tap_t.scene  =  GARDEN;
						        tap_t.tap_check = 0;
						        tap_t.gogarden = 0;
							    if (pageControl != null) { 
									pageControl.removeFromSuperview();
									pageControl.release();
									pageControl = null;
								}
							}
						}   

					}   
				// The dots are redrawn every menu frame while the control exists.
				if (pageControl != null) pageControl.drawPoint();
		}  
	}
	
	//=======================================================================
	public void insert_bongtu_seed(int num)
	{
		// Fills the first num slots of the current page's seed_jong row and saves config_s.sav.
		// Each slot ends as kind 1; on page 3 the roll's result is replaced by the assignment that
		// follows it.
		int rare_check = 0;
		int rand_num = 0;
		int[] rare_1 = new int[10];

		
		m_sp.m_garden_scene.Data_Load("open_rare_1.sav", rare_1);
		
		for(int i = 0; i < num; i++)
		{
			if(tap_t.page == 3)  {
				rand_num = rand()%200; 
				if(rand_num > 198 && rare_1[3] == 0 && rare_check == 0) {
					tap_t.seed_jong[tap_t.page][i]  =  2;
					rare_check = 1;
				}
				else if(rand_num > 150) 
					tap_t.seed_jong[tap_t.page][i]  =  1;
				else 
					tap_t.seed_jong[tap_t.page][i]  =  0;
				tap_t.seed_jong[tap_t.page][i] = 1;
			}
			else 
				tap_t.seed_jong[tap_t.page][i]  =  1;
		}

		m_sp.m_garden_scene.Data_Save("config_s.sav", tap_t.seed_jong);
	}
	
	//=======================================================================
	public void insert_seed(int jong)
	{
		// A jong already present anywhere stops the insert; after first run, entries hold 1 and 2,
		// so a jong of 1 or 2 adds nothing. Otherwise the first 0 entry takes the value and
		// menu_seed.sav is saved. With no 0 entry, nothing changes.
		for(int i = 0; i < 20; i++)
		{
			if(tap_t.seed[i] == jong)
				return;
		}
		for(int i = 0; i < 20; i++)
		{
			if(tap_t.seed[i] == 0)
			{
				tap_t.seed[i]  =  jong;
				m_sp.m_garden_scene.Data_Save("menu_seed.sav", tap_t.seed);
				return;
			}
		}
	}
	
	
	//=======================================================================
	public void Check_plants_num()
	{
		// A non-zero plants_num from plants_num.sav shows a badge frame at (465, 310). A zero
		// leaves any earlier badge in place.
		select_t.plants_num = m_sp.m_garden_scene.Data_Load("plants_num.sav", select_t.plants_num);
		if (select_t.plants_num != 0)
		{
			EF_ReleaseFrame( num_back ); num_back = null;
			num_back = EF_CreateFrame( 14  ,  12  );
			EF_SetPositionFrame( num_back ,  ccp1( 465 , 310 ));
			EF_ReorderFrame( num_back , 99);
		}
	}
	
	//=======================================================================
	public void alertView(AlertDialog alert,int buttonIndex)
	{
		// Button 0 cancels the pending tap. Button 1 buys: stage -1 costs 30, and the page needs
		// at least page × 15 stars (page 3: 45), else alert 3. On success the price is taken from
		// money, the current page's bag gains one seed, and tap_check 100 resumes the tap sequence
		// on the next frame.
		if (buttonIndex ==  0)
		{
			tap_t.tap_check = 0;
		}
		else if (buttonIndex ==  1)
		{
			int seed_price = m_sp.m_play_scene.Seed_Price(tap_t.stage_num);
			if (tap_t.stage_num == -1) seed_price =  30;
			m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", star_num);
			if (tap_t.page*15 > m_sp.m_play_scene.get_s(star_num[150])) {
				tap_t.alert_make                 = 3;
			} else {
				m_sp.m_play_scene.set_m(m_sp.m_play_scene.get_m() - seed_price);
				tap_t.tap_check = 100;
				if (tap_t.stage_num == -1) tap_t.seed_num[18] ++;
				else tap_t.seed_num[tap_t.page == 3 ? 4 : (tap_t.page == 4 ? 3 : tap_t.page)] ++;
				Make_Save();
				m_sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", tap_t.money);
				
			}
		}
	}
	
	//=======================================================================
	public void Clear_Alert()
	{
		// A value of 1 removes the popup and all button state. A value of 2 rebuilds the alert on
		// screen by feeding alert_jong back through Make_Alert.
		if(tap_t.alert_clear ==  1)     {
			tap_t.alert_clear = 0;
			tap_t.alert_jong = 0;
			
			EF_ReleaseFrame(alert_back);alert_back = null;
			EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
			EF_ReleaseFrame(alert_btn2);alert_btn2 = null;
			
			tap_t.alert_btn2_on = 0;
			tap_t.alert_btn1_on = 0;
		}

	
		else if(tap_t.alert_clear ==  2) {
			tap_t.alert_clear = 0;
			tap_t.alert_make = tap_t.alert_jong;	
			Make_Alert();	
		}
	}
	//=======================================================================
	public void Make_Alert()
	{
		// Frees any previous popup first, then builds the one for alert_make, centred horizontally
		// at y 160 and z 99. Kinds 1, 2, 3, 6 and 8 get buttons at frames 2 and 4; kinds 4, 5, 7,
		// 9 and 10 get one button at frame 0.
		EF_ReleaseFrame(alert_back);alert_back = null;
		EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
		EF_ReleaseFrame(alert_btn2);alert_btn2 = null;
		if(tap_t.alert_make == 1)    {
			alert_back = EF_CreateFrame( 25  , 6  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1 = EF_CreateFrame( 25  , 2  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
			alert_btn2 = EF_CreateFrame( 25  , 4  );
			EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn2 , 99);
		}
		
		if (tap_t.alert_make == 2)   {
			alert_back = EF_CreateFrame( 25  , 19  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1 = EF_CreateFrame( 25  , 2  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
			alert_btn2 = EF_CreateFrame( 25  , 4  );
			EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn2 , 99);
		}
		
		if(tap_t.alert_make == 3)   {
			// Kind 3's background depends on the page: frames 50, 51, 56 and 52 for pages 1 to 4.
			// Other pages create no background frame.
			if (tap_t.page==1)   alert_back = EF_CreateFrame( 25 , 50);
			if (tap_t.page==2)   alert_back = EF_CreateFrame( 25 , 51);
			if (tap_t.page==3)   alert_back = EF_CreateFrame( 25 , 56);
			if (tap_t.page==4)   alert_back = EF_CreateFrame( 25 , 52);

			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1 = EF_CreateFrame( 25  , 2  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
			alert_btn2 = EF_CreateFrame( 25  , 4  );
			EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn2 , 99);
		}
		
		if(tap_t.alert_make == 4)   {
			alert_back = EF_CreateFrame( 25  , 24  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1 = EF_CreateFrame( 25 , 0    );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
		} 	if(tap_t.alert_make == 5)   {
		alert_back = EF_CreateFrame( 25  , 25  );
		EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
		EF_ReorderFrame( alert_back , 99);
		alert_btn1 = EF_CreateFrame( 25 , 0    );
		EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
		EF_ReorderFrame( alert_btn1 , 99);
		} 	
		
		if(tap_t.alert_make == 6)   {
			alert_back = EF_CreateFrame( 25  ,  31  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1     =  EF_CreateFrame( 25  , 2  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
			alert_btn2 = EF_CreateFrame( 25  , 4  );
			EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn2 , 99);
		} 
		
		if(tap_t.alert_make == 7)   {
			alert_back = EF_CreateFrame( 25  ,  33  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1     =  EF_CreateFrame( 25  , 0  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
		
		} 
		if(tap_t.alert_make == 9)   {
			alert_back = EF_CreateFrame( 25  ,  54  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1     =  EF_CreateFrame( 25  , 0  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
		} 
		if(tap_t.alert_make == 10)   {
			alert_back = EF_CreateFrame( 25  ,  55  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1     =  EF_CreateFrame( 25  , 0  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
		} 
		if(tap_t.alert_make == 8)   {
			alert_back = EF_CreateFrame( 25  ,  38  );
			EF_SetPositionFrame( alert_back ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_back , 99);
			alert_btn1 = EF_CreateFrame( 25  , 2  );
			EF_SetPositionFrame( alert_btn1 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn1 , 99);
			alert_btn2 = EF_CreateFrame( 25  , 4  );
			EF_SetPositionFrame( alert_btn2 ,  ccp1( m_sp.m_screenWidth/2, 160 ));
			EF_ReorderFrame( alert_btn2 , 99);
		}

		// The kind moves into alert_jong and alert_make is cleared, so Check_Alert builds each
		// popup only once. Both buttons start unpressed.
		tap_t.alert_jong  =  tap_t.alert_make;
		tap_t.alert_make = 0;
		tap_t.alert_btn2_on = 0;
		tap_t.alert_btn1_on = 0;
	}

	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// The touch callbacks claim no events and change no state.
		return false;
	}
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	public void accelerometer(Object accelerometer, Object acceleration) {
	}
	
	public void All_Clear()
	{
		// Writes the archive back, stops the frame callback, then releases every sprite and label
		// this menu created.
		if (archive_loaded) m_sp.m_garden_scene.Data_Save("archive.sav", tap_t.archive);
		unschedule( "GameControl" );
		EF_ReleaseFrame(star); star = null;
		EF_ReleaseFrame(seed_tutorial); seed_tutorial = null;
		EF_ReleaseFrame(alert_btn1);alert_btn1 = null;
		EF_ReleaseFrame(alert_btn2);alert_btn2 = null;
		EF_ReleaseFrame(alert_back);alert_back = null;
		
		EF_ReleaseAnimation(pot_select);pot_select = null;
		
		
		EF_ReleaseFrame(back_ground);back_ground = null;
		EF_ReleaseFrame(go_garden_panel);go_garden_panel = null;
		EF_ReleaseFrame(go_garden_btn);go_garden_btn = null;
		EF_ReleaseFrame(go_facebook_btn);go_facebook_btn = null;
		EF_ReleaseFrame(go_back_btn); go_back_btn = null;
		EF_ReleaseFrame(go_menu_btn); go_menu_btn = null;
		EF_ReleaseFrame(go_store_btn); go_store_btn = null;
		
		
		EF_ReleaseFrame(num_back); num_back = null;
		
		EF_ReleaseFrame(buy_seed);buy_seed = null;
		
		removeChild( plants_num ,  true );
		removeChild( starnum ,  true );
		
		EF_ReleaseFrame(test);test = null;
		
		for(int i = 0; i < 10; i++) {
			removeChild( menu_score[i] ,  true );menu_score[i] = null; 
			EF_ReleaseFrame(medal[i]);medal[i] = null;
			EF_ReleaseFrame(name[i]);name[i] = null;
			EF_ReleaseAnimation(pot[i]);pot[i] = null;
			EF_ReleaseAnimation(bongtu_seed[i][0]);
			bongtu_seed[i][0] =null;
			EF_ReleaseAnimation(bongtu_seed[i][1]);
			bongtu_seed[i][1] =null;
			EF_ReleaseAnimation(bongtu_seed[i][2]);
			bongtu_seed[i][2] =null;
			
			EF_ReleaseFrame(bongtu[i]);bongtu[i] = null;
			EF_ReleaseFrame(bongtu_back[i]);bongtu_back[i] = null;
		}
		for(int i = 0; i < 3; i++) { 
			removeChild( seed_money[i] ,  true ); seed_money[i] = null;
		}
		
		// name, medal and pot are replaced with fresh arrays after release. bongtu, bongtu_back
		// and bongtu_seed keep their arrays, now holding null entries.
		medal = new EF_Frame[10]; 
		name = new EF_Frame[10];
		pot = new EF_Animation[10];
		 
		removeChild( page1 ,  true ); removeChild( page2 ,  true ); 
		removeChild( page3 ,  true ); removeChild( page4 ,  true );
		removeChild( page5 ,  true ); 
		removeChild( page6 ,  true ); removeChild( page7 ,  true );  removeChild( page8 ,  true ); 
		removeChild( page9 ,  true );
		page1 = null; page2 = null; page3 = null; page4 = null; page5 = null; 
		page6 = null; page7 = null; page8 = null;
		page9 = null;
		
		EF_ReleaseFrame(money_icon); money_icon = null;
		removeChild( money ,  true );
		money = null;
		
		// The scroll layer and the page control are detached last, before DelAll.
		removeChild( scroller ,  true );
		scroller = null;
		
		if (pageControl != null) { 
			pageControl.removeFromSuperview();
			pageControl.release();
			pageControl = null;
		}	
		DelAll();
		
	}
	
	@Override
	public void dealloc()
	{
		// Saves archive.sav, once init has loaded it, before All_Clear, which saves it again.
		if (archive_loaded) m_sp.m_garden_scene.Data_Save("archive.sav", tap_t.archive);
		unschedule( "GameControl" );
		All_Clear();
		m_sp.m_plants_util.heapMemoryLog();
	}
}
