package com.prinedex.Game;
import android.util.Log;

import com.prinedex.config.CCScrollLayer;
import com.prinedex.config.UIPageControl;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleExplosion;
import org.cocos2d.particlesystem.CCParticleSystem;

public class Plants_Newgarden_Scene extends SmilePlantsLayer{
	t_muhan muhan;
	CCParticleSystem particle;
	/**
	 * pot_price, pot_style and pot_style1 are indexed by a 1-based pot number minus one.
	 */
	int[] pot_price;
	int[] pot_style;
	int[] pot_style1;
	SmilePlants m_sp;
	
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
	CCScrollLayer scroller;
	UIPageControl pageControl;
	Plants_Menu_Scene.t_ptap tap_t;//게임씬의 구조체
	
	/**
	 * There are 20 pages, one per newplants entry, matching the loop in Del_Garden.
	 */
	CCLayer[] page=new CCLayer[20];
	t_tap_newgarden newgarden;
	t_tap_newplants[] newplants=new t_tap_newplants[20];
}
