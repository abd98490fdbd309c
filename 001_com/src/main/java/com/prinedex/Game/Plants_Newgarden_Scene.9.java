package com.prinedex.Game;

import android.util.Log;
import com.prinedex.config.UIPageControl;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import org.cocos2d.nodes.CCLabel;

public class Plants_Newgarden_Scene extends SmilePlantsLayer {
   SmilePlants m_sp;

   t_dogam dogam;
   t_newgarden_level newgarden_level;
   t_nscroll nscroll;
   t_tap_newgarden newgarden;
   t_tap_newplants[] newplants = new t_tap_newplants[20];
   int[]pot_level1,pot_level2,pot_level3,pot_level4,pot_level5;
   int[]pot_style,pot_style1,pot_style_level, pot_style_level1;
   int[]style, style1, style_level, style_level1;

   int menu_num;
   Plants_Menu_Scene.t_ptap tap_t;
   UIPageControl pageControl;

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
         EF_SetPositionFrame(newgarden.potmenu_back[i], ccp1(i * 94 + 3, 262));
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
               EF_SetPositionFrame(newgarden.potmenu_style[i], ccp1(i * 94 + 63, 250));
               EF_ReorderFrame(newgarden.potmenu_style[i], 13);
            }
            if(style1[i] != 0)
            {
               newgarden.potmenu_style1[i] = EF_CreateFrame(22, (style1[i]-1)*4+204+style_level1[i]-1);
               EF_SetPositionFrame(newgarden.potmenu_style1[i], ccp1(i * 94 + 40, 250));
               EF_ReorderFrame(newgarden.potmenu_style1[i], 13);
            }
         }
         else if(newgarden.menu_num==1)
         {
            style[i] = pot_style[newgarden.mypot[i]];
            style_level[i] = pot_style_level[newgarden.mypot[i]];
            if(style[i] != 0)
            {
               // Owned-pot styles use a different index: style 2 and level 1 gives (2-1)*3+157+1 =
               // 161.
               newgarden.potmenu_style[i] = EF_CreateFrame(22, (style[i]-1)*3+157+style_level[i]);
               EF_SetPositionFrame(newgarden.potmenu_style[i], ccp1(i * 94 + 63, 250));
               EF_ReorderFrame(newgarden.potmenu_style[i], 13);
            }
            // Pot ids above 17 use a separate frame offset, so id 20 maps to frame 167 and id 5 to
            // frame 19.
            if(newgarden.mypot[i] > 17) newgarden.potmenu_pot[i] = EF_CreateFrame(22, newgarden.mypot[i] + 147);
            else newgarden.potmenu_pot[i] = EF_CreateFrame(22, newgarden.mypot[i] + 14);
         }
         EF_SetPositionFrame(newgarden.potmenu_pot[i], ccp1(i * 94 + 3, 262));
         EF_ReorderFrame(newgarden.potmenu_pot[i], 12);

         EF_SetPositionFrame(newgarden.potmenu_back[i],ccp1(i * 94 + 3-nscroll.x, 237));
      	 // Final slot placement; the positions set earlier for back and pot are replaced here. The
      	 // pot is centred on i*94+60 minus the scroll offset, so slot 0 with an 80-wide texture
      	 // and no scroll lands at x=20, and y is 157 plus half the texture height.
      	 EF_SetPositionFrame(newgarden.potmenu_pot[i],ccp1(i * 94 + 60-nscroll.x - newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.width/2, 157+ newgarden.potmenu_pot[i].frameModules[0].sprite.getTextureRect().size.height/2));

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

         EF_SetPositionFrame(newgarden.potmenu_style[i], ccp1(i*94+ 63, 250));
         EF_SetPositionFrame(newgarden.potmenu_style1[i], ccp1(i*94+ 40, 250));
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
   
}
