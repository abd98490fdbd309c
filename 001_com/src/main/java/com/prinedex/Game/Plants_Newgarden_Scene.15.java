package com.prinedex.Game;

import android.util.Log;
import android.view.MotionEvent;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

public class Plants_Newgarden_Scene extends SmilePlantsLayer
{
	SmilePlants m_sp;
	int m_plantsOverHalfWidth;
	int frame_new_select;
	Plants_Menu_Scene.t_ptap tap_t;
	t_tap_newgarden newgarden;
	t_tap_newplants newplants[] = new t_tap_newplants[20];
	t_nscroll nscroll;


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
			// Fixed-position box, while the frame it swaps is placed relative to screenWidth.
			object_collision[0] = 184;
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
				if (nscroll.x > ((plant_num - 5) * 94 - m_sp.m_screenOverWidth)) {
					nscroll.x = (int) ((plant_num - 5) * 94 - m_sp.m_screenOverWidth);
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
}
