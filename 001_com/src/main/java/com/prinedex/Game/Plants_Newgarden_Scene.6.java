package com.prinedex.Game;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.UIPageControl;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class Plants_Newgarden_Scene extends SmilePlantsLayer {
	t_muhan muhan;
	t_muhan_save muhan_save;
	public t_friendcheck friendcheck;
	public t_friendinfo[][] friendinfo;
	t_tap_newgarden newgarden;

	ArrayList array;
	CCLayer[] page = new CCLayer[20];
	UIPageControl pageControl;
	CCScrollLayer scroller;
	int[] muhan_size;
	int[] muhan_update_height;
	int[] muhan_start_level, muhan_levelup_size;
	int[] pot_y;

	SmilePlants m_sp;
	Plants_Menu_Scene.t_ptap tap_t;

	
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
				friendinfo[29][0].nickname = friendinfo[29][0].nickname.substring(0, friendinfo[29][0].nickname.length());
				muhan.myrank_nick = CCLabel.makeLabel(friendinfo[29][0].nickname, "Helvetica-Bold", 12.0f);
			} else if (count > 12) {
				friendinfo[29][0].nickname = friendinfo[29][0].nickname.substring(12);
				friendinfo[29][0].nickname = friendinfo[29][0].nickname.substring(0, friendinfo[29][0].nickname.length());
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
						friendinfo[6][k].nickname = friendinfo[6][k].nickname.substring(0, friendinfo[6][k].nickname.length());
						muhan.rank_nick[k] = CCLabel.makeLabel(friendinfo[6][k].nickname, "Helvetica-Bold", 12.0f);
					} else if (count > 12) {
						friendinfo[6][k].nickname = friendinfo[6][k].nickname.substring(12);
						friendinfo[6][k].nickname = friendinfo[6][k].nickname.substring(0, friendinfo[6][k].nickname.length());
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

}
