package com.prinedex.Game;

import android.util.Log;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;

/**
 * Garden screen layer. Touch_Begin turns a touch into flags on newgarden and swaps sprite frames.
 * Init_Alert and Init_Alert_1 put the alert buttons back to their first frames.
 */
public class Plants_Newgarden_Scene extends SmilePlantsLayer {

    SmilePlants m_sp;
    int m_plantsOverHalfWidth;   
    
    t_tap_newgarden newgarden;  
    
    t_tap_newplants[] newplants = new t_tap_newplants[20];
    
    Plants_Menu_Scene.t_ptap tap_t;
    
    int frame_new_select;
	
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
          
          val1[0] = (int) (189);	val1[1] = (int) (67);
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
	
}
