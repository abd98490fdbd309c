package com.prinedex.Game;

import android.app.ProgressDialog;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.UIPageControl;
import com.prinedex.engine.EF_Frame;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabelAtlas;

public class Plants_Newgarden_Scene extends SmilePlantsLayer {
    EF_Frame background;
    EF_Frame background_fence;
    int menu_num;
    UIPageControl pageControl;
    CCScrollLayer scroller;
    Plants_Menu_Scene.t_ptap tap_t;
    CCLayer[] page = new CCLayer[20];
    t_tap_newplants[] newplants = new t_tap_newplants[20];
    public t_friendinfo[][] friendinfo;
    int[][] mission_jong;
    int[] pot_x;
    int[] pot_y;
    int[] costume_layer;
    int[] costume_layern1;
    int[] costume_layern2;
    int[] costume_layern3;
    int[] potnum;
    int[] plants_ani_spr_num;
    int[] plants_nani_num;
    int[] plants_ani_costume_num;
    int[] openstar;
    SmilePlants m_sp;
    t_tap_newgarden newgarden;
    t_newgarden_level newgarden_level;
    t_muhan muhan;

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
}
