package com.prinedex.Game;
import android.app.ProgressDialog;
import android.util.Log;
import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsFacebook;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import net.talveren.asdk.R;

import org.cocos2d.layers.CCLayer;

/**
 * Scene for the new garden, including friends' gardens and garden 4. Touch_End decides what a
 * touch release does. It tests a fixed list of screen rects in priority order: popup buttons
 * first, then tutorial buttons, friend cards, the back button, the watering popup, the plant
 * popup, menu tabs, and finally the pot window. Each handler either returns or leaves flags for
 * the scene's update code to act on.
 */
public class Plants_Newgarden_Scene extends SmilePlantsLayer {
	/**
	 * newplants and page hold 20 entries, so every tap_page used as an index must stay between 0
	 * and 19.
	 */
	t_tap_newplants newplants[] = new t_tap_newplants[20];
    Plants_Menu_Scene.t_ptap tap_t;
    CCLayer page[] = new CCLayer[20];

    t_tap_newgarden newgarden;
    t_muhan muhan;
    t_muhan_save muhan_save;
    t_nscroll nscroll;
    t_dogam dogam;
    public t_friendcheck friendcheck;
    public t_friendinfo friendinfo[][];
    t_newgarden_level newgarden_level;


    int item_price[];
    int frame_new_select;
    int menu_num;
    int m_plantsOverHalfWidth;
    SmilePlants m_sp;

    int potnum[];
    int pot_level1[];
    int pot_level2[];
    int pot_level3[];
    int pot_level4[];
    int pot_level5[];
    int pot_price[];
    int pot_x[];
    int pot_y[];
    int muhan_size[];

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
                    	// Friend list view (state 4). Three cards at x 16, 185 and 317, each 132
                    	// by 200, show pages page-1, page and page+1. The card whose page equals
                    	// friend_num is the add-friend slot, and lower positive pages are friends.
                    	if(tap_t.newgarden_friend_view!=0 && newgarden.friend_view==0 && tap_t.newgarden_friend_view==4) {
                            // A release that ends a drag clears scroll_check and is not treated as
                            // a tap.
                            if(newgarden.scroll_check==1){
                                newgarden.scroll_check=0;
                                return;
                            }

                            int page = tap_t.page-1;
                            rect1[0] = 16;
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
                            rect1[0] = 185;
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

                            rect1[0] = 317;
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
                        rect1[0] = 185;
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
                            rect1[0] = 317;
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

                                for (i = 0; i < 5; i++) {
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
                                        else if((item_price[i]) >= m_sp.m_play_scene.get_m())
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
                                        rect1[0] = 354;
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
                                            rect1[0] = 16;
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
                                                rect1[0] = 185;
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
                                                rect1[0] = 317;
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
                                            rect1[0] = 16;
                                            rect1[1] = 31;
                                            rect1[2] = 112;
                                            rect1[3] = 144;
                                            if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0&&tap_t.page>0) {
                                                newgarden.change_pot=1;
                                                newgarden.tap_page = tap_t.page-1;
                                            }
                                            rect1[0] = 185;
                                            rect1[1] = 31;
                                            rect1[2] = 112;
                                            rect1[3] = 144;
                                            if (m_sp.m_play_scene.checkCollision(rect, rect1) == true && tap_t.pot_view == 0&&nscroll.on==0) {
                                                newgarden.change_pot=1;
                                                newgarden.tap_page = tap_t.page;
                                            }
                                            rect1[0] = 317;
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
                                                rect1[0] = 16;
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
                                                rect1[0] = 185;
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
                                                rect1[0] = 317;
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
                                                            } else if (obj[newgarden.menu_select] == 0) {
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
                                        if(nscroll.x%94!=0&&(nscroll.x%94)>60)
                                        {
                                            nscroll.m_check =1;
                                            nscroll.m_check_x = nscroll.x+(94-nscroll.x%94);
                                        }
                                        else if(nscroll.x>(846-m_sp.m_screenWidth)) {
                                            nscroll.m_check =1;
                                            nscroll.m_check_x = (int) (376-m_sp.m_screenOverWidth);
                                        }
                                        else if(nscroll.x%94!=0&&(nscroll.x%94)<=60)
                                        {
                                            nscroll.m_check =2;
                                            nscroll.m_check_x =  nscroll.x-nscroll.x%94;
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
                                                    // At the clamped end position with an over-width
                                                    // below 94, the first column is partly off screen.
                                                    // Its rect starts negative and the rest shift by the
                                                    // over-width.
                                                    if(nscroll.x==(int)(376-m_sp.m_screenOverWidth)&&m_sp.m_screenOverWidth<94)
                                                    {
                                                        if(i==0) rect1[0] = (int) -(94-m_sp.m_screenOverWidth);
                                                        else if(i>0) rect1[0] = (int) (3+i*94-94+m_sp.m_screenOverWidth);
                                                        rect1[1] = 110;
                                                        rect1[2] = 94;
                                                        rect1[3] = 100;
                                                    }
                                                    else
                                                    {
                                                        rect1[0] = 3+i*94;
                                                        rect1[1] = 110;
                                                        rect1[2] = 94;
                                                        rect1[3] = 100;
                                                    }
                                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true) {  	//0 1 2 3 4단계 중 선택
                                                        if(newgarden.menu_select==0)
                                                        {
                                                            // The column under the tap is nscroll.x/94 plus i.
                                                            // With x=188 and i=2 that is entry 4 of the garden's
                                                            // pot list. One is added so that 0 can mean "nothing
                                                            // selected".
                                                            newgarden.menu_select_potnum =  pot_level1[nscroll.x/94+i]+1;
                                                        }
                                                        if(newgarden.menu_select==1)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level2[nscroll.x/94+i]+1;
                                                        }
                                                        if(newgarden.menu_select==2)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level3[nscroll.x/94+i]+1;
                                                        }
                                                        if(newgarden.menu_select==3)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level4[nscroll.x/94+i]+1;
                                                        }
                                                        if(newgarden.menu_select==4)
                                                        {
                                                            newgarden.menu_select_potnum =  pot_level5[nscroll.x/94+i]+1;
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
                                                    rect1[0] = 3+i*94;
                                                    rect1[1] = 110;
                                                    rect1[2] = 47;
                                                    rect1[3] = 30;
                                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                                        newgarden.menu_select_potnum = nscroll.x/94+i;
                                                        newgarden.alert = 2;
                                                    }
                                                }
                                                for(i=0;i<5;i++)
                                                {
                                                    rect1[0] = 3+i*94+47;
                                                    rect1[1] = 110;
                                                    rect1[2] = 47;
                                                    rect1[3] = 30;
                                                    if (m_sp.m_play_scene.checkCollision(rect, rect1) == true) {
                                                        // A pot that Check_Pot rejects opens alert 130 and
                                                        // stops here, so the slot is not emptied.
                                                        if(Check_Pot(newgarden.mypot[nscroll.x/94+i])==false) {
                                                            newgarden.alert = 130;
                                                            return;
                                                        }
                                                        // In garden 4 the pot is applied straight away. The
                                                        // order is: take the number, empty the slot,
                                                        // reorder, return the old pot through Insert_pot,
                                                        // then rebuild the frame.
                                                        if(tap_t.garden==4) {

                                                            newgarden.menu_select_potnum = newgarden.mypot[nscroll.x/94+i];
                                                            newgarden.mypot[nscroll.x/94+i] = 0;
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
                                                            newgarden.menu_select_potnum = newgarden.mypot[nscroll.x/94+i];
                                                            newgarden.mypot[nscroll.x/94+i] = 0;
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

}
