package com.prinedex.Game;

import com.prinedex.config.LogUtil;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.nhncorp.SKSMILEPLANTS.SmilePlantsLayer;
import java.util.Calendar;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class Plants_Newgarden_Scene extends SmilePlantsLayer{
    
    int menu_num;
    Plants_Menu_Scene.t_ptap tap_t;
    t_tap_newplants newplants[] = new t_tap_newplants[20];
    public t_friendinfo friendinfo[][];
    int plus_level_width;
    int mission_jong[][];
    int potnum[];
    int openstar[];
    SmilePlants m_sp;
    t_tap_newgarden newgarden;
    t_newgarden_level newgarden_level;

public void Insert_Newgardenplants(int arg_jong)
{
// tap_t is taken from m_sp on first use, so this method works before any other code has set it.
if( tap_t==null )
  tap_t=m_sp.tap_t;
    LogUtil.log("insert", "Insert_Newgardenplants : " + arg_jong);     
    int  save[]=new int[340];
    int sum=13;
    
    int pot_mission_clear_save[]=new int[3];
    int pot_mission_clear_save_1[]=new int[10];
    
    m_sp.m_garden_scene.Data_Load("open_rare.sav",pot_mission_clear_save);
    m_sp.m_garden_scene.Data_Load("open_rare_1.sav",pot_mission_clear_save_1);
    
    // unset entries fall back to the older open_rare values
    if( pot_mission_clear_save_1[0]==0 )
    pot_mission_clear_save_1[0]=pot_mission_clear_save[0];
    if( pot_mission_clear_save_1[1]==0 )
    pot_mission_clear_save_1[1]=pot_mission_clear_save[1];
    if( pot_mission_clear_save_1[2]==0 )
    pot_mission_clear_save_1[2]=pot_mission_clear_save[2];
     
    
    // Each group of jong values belongs to one garden: 1-3 and 10 to garden 0, 4-6 and 11 to 1,
    // 7-9 and 12 to 2, 13-16 to 3. menu_select is set before the check, so it changes even when
    // the method returns because a different garden tab is open.
    if( arg_jong==1 || arg_jong==2 || arg_jong==3 || arg_jong==10 ) 
    {
        newgarden.menu_select=0;
        if( tap_t.garden!=0 ) return;
        tap_t.garden=0;
        
        if( arg_jong==10 )
        {
            // Jong 10 marks the garden 0 rare entry as 2. Jong 11 does the same for entry 1, 12
            // for entry 2 and 16 for entry 3.
            pot_mission_clear_save_1[0]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }
    }
    if( arg_jong==4 || arg_jong==5 || arg_jong==6 || arg_jong==11 )
    {
        newgarden.menu_select=1;
        if( tap_t.garden!=1 ) return;
        tap_t.garden=1;
        int second=0;
        // This progress value only ever rises. Jong 4 raises it to 1 and jong 5 to 2, and it is
        // never lowered.
        second=m_sp.m_garden_scene.Data_Load("newgarden_second_garden.sav", second);
        if( arg_jong==4 )
        {
            if( second<1 )
            {
                second=1;
                m_sp.m_garden_scene.Data_Save("newgarden_second_garden.sav",second);
            }
        }
        else if( arg_jong==5 )
        {
            if( second<2 )
            {
                second=2;
                m_sp.m_garden_scene.Data_Save("newgarden_second_garden.sav",second);
            }
        }
        if( arg_jong==11 )
        {
            pot_mission_clear_save_1[1]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }
    }
    if( arg_jong==7 || arg_jong==8 || arg_jong==9  || arg_jong==12 )
    {
        newgarden.menu_select=2;  
        if( tap_t.garden!=2 ) return;
        tap_t.garden=2;
        
        if( arg_jong==12 )
        {
            pot_mission_clear_save_1[2]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }


        int second=0;
        second=m_sp.m_garden_scene.Data_Load("newgarden_thrid_garden.sav", second);
        if( arg_jong==7 )
        {
            if( second<1 )
            {
                second=1;
                m_sp.m_garden_scene.Data_Save("newgarden_thrid_garden.sav",second);
            }
        }
        else if( arg_jong==8 )
        {
            if( second<2 )
            {
                second=2;
                m_sp.m_garden_scene.Data_Save("newgarden_thrid_garden.sav",second);
            }
        }
    }
    if( arg_jong==13 || arg_jong==14 || arg_jong==15 || arg_jong==16 )
    {
        newgarden.menu_select=3;  
        if( tap_t.garden!=3 ) return;
        tap_t.garden=3;
        
        if( arg_jong==16 )
        {
            pot_mission_clear_save_1[3]=2;
            m_sp.m_garden_scene.Data_Save("open_rare_1.sav",pot_mission_clear_save_1);
        }


        int second=0;
        second=m_sp.m_garden_scene.Data_Load("newgarden_4_garden.sav", second);
        if( arg_jong==13 )
        {
            if( second<1 )
            {
                second=1;
                m_sp.m_garden_scene.Data_Save("newgarden_4_garden.sav",second);
            }
        }
        else if( arg_jong==14 )
        {
            if( second<2 )
            {
                second=2;
                m_sp.m_garden_scene.Data_Save("newgarden_4_garden.sav",second);
            }
        }
    }
    // Unless norating.sav holds 2, every insert adds one to insert_plants_num.sav and writes
    // norating.sav back as 0.
    int no_rating_save=0;
    no_rating_save=m_sp.m_garden_scene.Data_Load("norating.sav",no_rating_save);
    if( no_rating_save!=2 )
    {               
        int jj=0;
        jj=m_sp.m_garden_scene.Data_Load("insert_plants_num.sav",jj);
        jj+=1;
        m_sp.m_garden_scene.Data_Save("insert_plants_num.sav",jj);
        no_rating_save=0;
        m_sp.m_garden_scene.Data_Save("norating.sav",no_rating_save);
    }    

    if( tap_t.garden==0 ) m_sp.m_garden_scene.Data_Load("newgarden_plants.sav",save);
    if( tap_t.garden==1 ) m_sp.m_garden_scene.Data_Load("newgarden_plants_1.sav",save);
    if( tap_t.garden==2 ) m_sp.m_garden_scene.Data_Load("newgarden_plants_2.sav",save);
    if( tap_t.garden==3 ) m_sp.m_garden_scene.Data_Load("newgarden_plants_3.sav",save);
    
    LogUtil.log("insert", "Insert_Newgardenplants 2");
    // Each plant uses 13 ints, so 20 plants take slots 0-259 of the 340. For example, plant 2
    // starts at 26 and its money is at 38.
    for(int i=0;i<20;i++)
    {
        newplants[i].jong=save[(sum*i)+0];
        newplants[i].costume=save[(sum*i)+1];
        newplants[i].size=save[(sum*i)+2];
        newplants[i].star=save[(sum*i)+3];
        newplants[i].year=save[(sum*i)+4];
        newplants[i].month=save[(sum*i)+5];
        newplants[i].day=save[(sum*i)+6];
        newplants[i].status=save[(sum*i)+7];
        newplants[i].potnum=save[(sum*i)+8];
        
        newplants[i].costume_on[0]=save[(sum*i)+9];
        newplants[i].costume_on[1]=save[(sum*i)+10];
        newplants[i].costume_on[2]=save[(sum*i)+11];
        newplants[i].money=save[(sum*i)+12];
    }
    LogUtil.log("insert", "Insert_Newgardenplants 3");
    // The pot index i is used directly as the newplants slot. The first empty pot whose mission
    // jong matches gets the plant, and the method returns after one insert.
    for(int p=0;p<4;p++)
    {
        for(int i=0; i<potnum[p]; i++)
        {
            if( mission_jong[p][i]!=arg_jong ) continue;
            if( newplants[i].jong!=0 ) continue;

            long timeBase=0;
            timeBase=System.currentTimeMillis();
            Calendar c=Calendar.getInstance();
            c.setTimeInMillis(timeBase);
            
            LogUtil.log("insert", "Insert_Newgardenplants 4 : " + i);
            // Pot 9 opens only when the star count kept in pot_s[150] reaches openstar[p].
            // Otherwise the method returns without inserting.
            if( i==9 )
            {
                int pot_s[]=new int[300];
                m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", pot_s);
                
                if( tap_t.garden==0 && m_sp.m_play_scene.get_s(pot_s[150])<openstar[p] ) return;
                if( tap_t.garden==1 && m_sp.m_play_scene.get_s(pot_s[150])<openstar[p] ) return;
                if( tap_t.garden==2 && m_sp.m_play_scene.get_s(pot_s[150])<openstar[p] ) return;
            }
            
            // garden_j.sav is reloaded before one cell is written, so the other saved cells keep
            // their values.
            m_sp.m_garden_scene.Data_Load("garden_j.sav",tap_t.garden_jong);
            tap_t.play_jong=1;
            tap_t.garden_jong[tap_t.garden][i]=tap_t.play_jong;
            m_sp.m_garden_scene.Data_Save("garden_j.sav",tap_t.garden_jong);

            newplants[i].year=c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so the +1 below stores months as 1-12.
            newplants[i].month=c.get(Calendar.MONTH);
            newplants[i].month=newplants[i].month+1;
            newplants[i].day=c.get(Calendar.DATE);
            newplants[i].jong=arg_jong;
            newplants[i].size=100;

            LogUtil.log("insert", "Insert_Newgardenplants 5");
            Make_Save();

            
            int newgarden_open=1;
            m_sp.m_garden_scene.Data_Save("newgarden_open.sav",newgarden_open);
            
            tap_t.page=i;
            tap_t.newgarden_plants_page=i;
            Insert_Score(40);
            m_sp.m_play_scene.Insert_Archive(5);

            
            tap_t.pot_open_num=i;
            tap_t.pot_open=1;

            if( arg_jong==2 )
            {
                int at=1;
                m_sp.m_garden_scene.Data_Save("newgarden_first_garden.sav",at);
            }
            
            m_sp.m_play_scene.Insert_Archive(4);
            return;
        }

    }
  // This is reached only when no pot took the plant. arg_jong indexes the 20-entry table, so it
  // must be 0-19.
  LogUtil.log("insert", "Insert_Newgardenplants 4");
    int bosang[]=new int[20];
    bosang[1]=30;
    bosang[2]=30;
    bosang[3]=30;
   
    bosang[4]=60;
    bosang[5]=60;
    bosang[6]=60;
   
    bosang[7]=90;
    bosang[8]=90;
    bosang[9]=90;
    
    bosang[10] = 30;
    bosang[11] = 60;

    bosang[12] = 90;
    bosang[13] = 90;
    bosang[14] = 90;
    bosang[15] = 90;

    bosang[16] = 90;
    bosang[17] = 90;
    bosang[18] = 90;
    bosang[19] = 90;
    
    tap_t.newgarden_plants_bosang=bosang[arg_jong];
}

public void Insert_muhansize(int arg_enum)
{
    // Only the level-up flag is set. arg_enum is not read.
    tap_t.muhan_level_up_check = 1;
    
}

private boolean jong(int index, boolean bFlag,boolean left) {
	return false;
}
public void Insert_plantsize(int size,int num,int star)
{
    int pot_s[]=new int[300];
    int sum=1;
    m_sp.m_garden_scene.Data_Load("newgarden_pot_s.sav", pot_s);
    m_sp.m_garden_scene.Data_Load("newgarden_open.sav",sum);
    
    // Size and star only ever increase. A lower value passed in leaves the stored one.
    if( size>newplants[num].size )
    {
        newplants[num].size=size;
    }
    if( star>newplants[num].star )
    {
        newplants[num].star=star;
        // Each costume slot below the new star count that is still 0 is marked 2. It adds one to
        // the star total in pot_s[150] (kept through set_s/get_s) and 20 points of score, so a
        // slot is never counted twice.
        for(int i=0;i<star;i++)
        {
            if( newplants[num].costume_on[i]==0 )
            {
                tap_t.page=num;
                
                pot_s[150]=m_sp.m_play_scene.set_s(m_sp.m_play_scene.get_s(pot_s[150])+1);
                newplants[num].costume_on[i]=2;

                Insert_Score(20);
            }
        }
         if( newplants[num].star>=3 )
         {
             m_sp.m_play_scene.Insert_Archive(6);
             
             // Pot 9 at three stars marks the current garden in rare_costume.sav. Archive 15 fires
             // once all three entries are 1.
             if( num==9 )
             {
               int rare_save[]=new int[3];
               m_sp.m_garden_scene.Data_Load("rare_costume.sav",rare_save);
               rare_save[tap_t.garden]=1;
               m_sp.m_garden_scene.Data_Save("rare_costume.sav",rare_save);
               int jj=0;
               for(int i1=0;i1<3;i1++)
               {
                   if( rare_save[i1]==1 ) jj=jj+1;
               }
               if( jj==3 )
               {
                    m_sp.m_play_scene.Insert_Archive(15);
               }
             }
         }
    }
    // every slot but 150 is filled with noise
    for(int i=0;i<pot_s.length;i++)
    {
        if( i!=150 )
        {
            pot_s[i]=((rand()%1000)^tap_t.key);
        }
    }
    m_sp.m_garden_scene.Data_Save("newgarden_pot_s.sav", pot_s);
    Make_Save();


}

public void Mission_Clear(int num)
{
    // When mission_clear is 2, the payout is cleared instead of rolled.
    if( tap_t.mission_clear==2 )
    {
        newplants[num].status=0;
        newplants[num].money=0;
        Make_Save();
    }
    else
    {
        tap_t.mission_clear=1;
        newplants[num].status=0;
        // One roll in 0-99 sets the payout. The default split is 50/35/15 for 5/10/15. Gardens 0-2
        // replace it with a 65/25/10 split: 5/10/15, 10/15/20 and 15/20/30. Garden 3 keeps the
        // default.
        int ran=rand()%100;
        if( ran<50)
        {
            newplants[num].money=5;
        }
        else if( ran<85 )
        {
            newplants[num].money=10;
        }
        else
        {
            newplants[num].money=15;
        }
        if( tap_t.garden==0 )
        {
            if( ran<65 )
            {
                newplants[num].money=5;
            }
            else if( ran<90 )
            {
                newplants[num].money=10;
            }
            else
            {
                newplants[num].money=15;
            }
        }
        if( tap_t.garden==1 )
        {
            if( ran<65 )
            {
                newplants[num].money=10;
            }
            else if( ran<90 )
            {
                newplants[num].money=15;
            }
            else
            {
                newplants[num].money=20;
            }
        }
        if( tap_t.garden==2 )
        {
            if( ran<65 )
            {
                newplants[num].money=15;
            }
            else if( ran<90 )
            {
                newplants[num].money=20;
            }
            else
            {
                newplants[num].money=30;
            }
        }
        Make_Save();
    }
}

public void Make_Level() 
{
    int sum;
    int i=0;
    int level=0;
    // Level bands start at 200 and each later step adds 200+5*i. Level 1 is below 200, level 2
    // below 400, level 3 below 605 and level 4 below 815.
    sum=200;

    if( newgarden.friend_view==0 ) newgarden_level.level=m_sp.m_garden_scene.Data_Load("newgarden_level.sav", newgarden_level.level);

    newgarden.level_panel=EF_CreateFrame( 22, 129 );

    EF_SetPositionFrame(newgarden.level_panel,ccp1(280+m_sp.m_screenOverWidth+13+plus_level_width,313));
    EF_ShowFrame(newgarden.level_panel);
    EF_ReorderFrame(newgarden.level_panel,1);
    while(true)
    {
        level++;
        if( newgarden_level.total_jumsu<sum )
        {
            // When the computed level differs from the saved one, beans_open.sav is set and the
            // pot animation is rebuilt. This happens only above level 1 and only on the player's
            // own garden.
            if( level!=newgarden_level.level && newgarden.friend_view==0 )
            {
                if( level>1 )
                {
                    int open=1;
                    int save=1;
                    m_sp.m_garden_scene.Data_Save("beans_open.sav", open);
                    EF_ReleaseAnimation( newgarden.pot );
                    newgarden.pot=null;
                    // With save fixed at 1, animation 38 is chosen only when menu_select is 4.
                    if( save>=1 &&  newgarden.menu_select!=4 )
                    {
                        newgarden.pot=EF_CreateAnimation(22, 37 );   
                    }
                    else
                    {
                        newgarden.pot=EF_CreateAnimation(22, 38 );
                    }
                    EF_SetPositionAnimation( newgarden.pot,ccp1(m_sp.m_screenWidth-54,50 ));
                    EF_SetAnimation( newgarden.pot, 2 );
                    EF_ReorderAnimation( newgarden.pot, 1 );    
                }
                m_sp.m_garden_scene.Data_Save("newgarden_level.sav", level);
            }
            newgarden_level.level=level;
            if( newgarden_level.level>=10 )
            {
                
                // One archive per full ten levels. Level 25 gives archives 32 and 33.
                for(i=0;i<newgarden_level.level/10;i++)
                {
                    m_sp.m_play_scene.Insert_Archive(32+i);
                }
            }

            newgarden.level_label = CCLabelAtlas.label("" + newgarden_level.level,"number_14.png",10,12,'0');
            newgarden.level_label.setPosition(ccp1(321+plus_level_width+m_sp.m_screenOverWidth,295));
            newgarden.level_label.setAnchorPoint(ccp(0,0));
            addChild(newgarden.level_label,3);
            
            newgarden.level_gaze = CCSprite.sprite("puzzle_newgarden_0.png", CGRectMake(tap_t.ipad*162,tap_t.ipad*186,tap_t.ipad*80,tap_t.ipad*21));
            newgarden.level_gaze.setAnchorPoint( ccp( 0, 1) );
            newgarden.level_gaze.setPosition(ccp1(299+plus_level_width+m_sp.m_screenOverWidth,295));
            addChild(newgarden.level_gaze,2);
            return;
        }
        sum=sum+(i*5)+200;
        i++;
    }
}
public void Draw_Level()
{
    int gaze_w=0;
    int pre_level=0;
    int level=0;
    int num2;
    int num1_check;
    int sum=200;
    int i=0;

    // A nonzero no_draw_level skips the whole redraw.
    if( tap_t.no_draw_level!=0 ) return;
    if( newgarden.friend_view!=0 )
    {
        while(true)
        {
            level++;
            // In friend view the level comes from the friend's score in friendinfo[8], and nothing
            // is saved.
            if( friendinfo[8][newgarden.select_friend_num].score<sum )
            {
                if( newgarden.level_label!=null ) newgarden.level_label.setString(""+level);
                if( newgarden.total_label!=null ) newgarden.total_label.setString(""+level);
                break;
            }
            pre_level=sum;
            sum=sum+(i*5)+200;
            i++;
        }
    }
    else
    {
        if( newgarden.nick==null && newgarden.make_spinner==0 )
        {

            while(true)
            {
                level++;
                if( newgarden_level.total_jumsu<sum )
                {
                    if( newgarden.level_label!=null ) newgarden.level_label.setString(""+level);
                    if( newgarden.total_label!=null ) newgarden.total_label.setString(""+level);
                    break;
                }
                pre_level=sum;
                sum=sum+(i*5)+200;
                i++;
            }
        }
    }
    if( level!=newgarden_level.level && newgarden.friend_view==0)
    {
        if( level>1 )
        {
            int open=1;
            int save=1;
            m_sp.m_garden_scene.Data_Save("beans_open.sav", open);
            
            EF_ReleaseAnimation( newgarden.pot );
            newgarden.pot=null;
            if( save>=1 &&  newgarden.menu_select!=4 )
            {
                newgarden.pot=EF_CreateAnimation(22, 37 );   
            }
            else
            {
                newgarden.pot=EF_CreateAnimation(22, 38 );
            }
            EF_SetPositionAnimation( newgarden.pot,ccp1(m_sp.m_screenWidth-54,50 ));
            EF_SetAnimation( newgarden.pot, 2 );
            EF_ReorderAnimation( newgarden.pot, 1 );    
                    
            if( level>=10 )
            {
                // Only the archive for the current tens is sent here. Level 20 gives 33.
                m_sp.m_play_scene.Insert_Archive(31+(level/10));
            }

        }
        m_sp.m_garden_scene.Data_Save("newgarden_level.sav", level);

        
       // The level sent in the event is the previously stored one, because newgarden_level.level
       // is updated only after this block.
       m_sp.flurryMap.clear();
        m_sp.flurryMap.put(""+newgarden_level.level,"-level");
        SmilePlantsLayer.FlurryAgent.logEvent("NEWGARDEN_LEVEL", m_sp.flurryMap);
        
    }
    newgarden_level.level=level;
    num1_check=sum;
    num2=pre_level;
    
    // The first band has no lower bound, so its width is taken as 205 instead of 200. The <=0
    // guard keeps the division below safe.
    if( num1_check==200 )  num1_check=205;
    num1_check=num1_check-num2;
    if( num1_check<=0 )  num1_check=1;
    num2=newgarden_level.total_jumsu-num2;

    if( newgarden.friend_view!=0 )
        num2=(int)(friendinfo[8][newgarden.select_friend_num].score-pre_level);
    
    // Gauge width is progress through the current band scaled to 116 and clamped. With a total of
    // 500 in the 400-605 band, the width is 100*116/205 = 56.
    gaze_w=(num2*116)/num1_check;
    if( gaze_w<0 )   gaze_w=0;
    if( gaze_w>116 )   gaze_w=116;

    newgarden.level_gaze.setTextureRect(CGRectMake(tap_t.ipad*162,tap_t.ipad*186,tap_t.ipad*gaze_w,tap_t.ipad*21));
}
public void Make_Menu()
{

    // The selected tab uses frame 3+i and starts fully raised (move 8). The others use frame 7+i.
    // Tab 4 uses frames 12 and 13 instead.
    for(int i=0;i<(menu_num-1);i++)
    {
        EF_ReleaseFrame(newgarden.menu[i]);
        newgarden.menu[i]=null;
        newgarden.menu_move_frame[i]=0;
        if( newgarden.menu_select==i )
        {

            if( i!=4 )
            newgarden.menu[i]=EF_CreateFrame( 33, 3+i);
            else
            newgarden.menu[i]=EF_CreateFrame( 33, 12);

            newgarden.menu_move_frame[i]=8;
        }
        else
        {
            if( i!=4 )
            newgarden.menu[i]=EF_CreateFrame( 33, 7+i);
            else
            newgarden.menu[i]=EF_CreateFrame( 33, 13);
        }
        EF_SetPositionFrame(newgarden.menu[i],ccp1(0,320));
        EF_ReorderFrame(newgarden.menu[i], 4);
    }
    EF_ReleaseFrame(newgarden.menu[menu_num]);
    newgarden.menu[menu_num]=null;
    newgarden.menu[menu_num]=EF_CreateFrame( 33, 0);
    EF_SetPositionFrame(newgarden.menu[menu_num],ccp1(0,320));
    EF_ReorderFrame(newgarden.menu[menu_num], 4);
}

public void Make_Menu_Name()
{
}
public void Draw_Menu()
{
    if( newgarden.friend_view==0 )
    {
    }
    else
    {
    }               
    for(int i=0;i<(menu_num-1);i++)
    {
        if( newgarden.menu_status==1 )
        {
            // The selected tab steps up to move 8 and the others step back to 0. The frame is
            // swapped only at the end points (0 or 8), so the sprite changes once per transition.
            if( (newgarden.menu_select==i ) && newgarden.menu_move_frame[i]<8 )              
            {
                if( newgarden.menu_move_frame[i]<8 )
                {
                 if( newgarden.menu_move_frame[i]==0 )
                 {
                    EF_ReleaseFrame(newgarden.menu[i]);
                    newgarden.menu[i]=null;
                    if( i!=4 )
                        newgarden.menu[i]=EF_CreateFrame( 33, 3+i);
                    else
                        newgarden.menu[i]=EF_CreateFrame( 33, 12);
                    
                    EF_ReorderFrame(newgarden.menu[i], 4);

                 }
                 newgarden.menu_move_frame[i]=newgarden.menu_move_frame[i]+1;
                }
            }
            else if( (newgarden.menu_select!=i ) && newgarden.menu_move_frame[i]>0 )
            {
                if( newgarden.menu_move_frame[i]==8 )
                {
                    EF_ReleaseFrame(newgarden.menu[i]);
                    newgarden.menu[i]=null;

                    if( i!=4 )    
                        newgarden.menu[i]=EF_CreateFrame( 33, 7+i);
                    else
                        newgarden.menu[i]=EF_CreateFrame( 33, 13);
                                                       
                    EF_ReorderFrame(newgarden.menu[i], 4);
                }
                newgarden.menu_move_frame[i]=newgarden.menu_move_frame[i]-1;
            }
        }
        // Each move step lifts the tab 2 units, so a selected tab sits 16 units above 320.
        EF_SetPositionFrame(newgarden.menu[i],ccp1(0,320-(newgarden.menu_move_frame[i]*2)));

        // With newgarden_friend_view 4 the selected tab stays at 320. Its move count is reset
        // unless the menu is animating.
        if( tap_t.newgarden_friend_view==4 && newgarden.menu_select==i )
        {
           if( newgarden.menu_status!=1 )
              newgarden.menu_move_frame[i]=0;
           EF_SetPositionFrame(newgarden.menu[i],ccp1(0,320));
        }

    }

}
public void Draw_Moneybox()
{
    if( newgarden.m_ani>0 )
    {
        // The box slides down 2 units a frame to -65, which takes 33 frames. It waits until m_stop
        // passes 20, then rises 3 units a frame. Once above 0 it releases m_back and m_panel and
        // stops animating.
        if( newgarden.m_ani==1 )
        {
            newgarden.m_height=newgarden.m_height-2;
            if( newgarden.m_height<=-65 )
            {
                newgarden.m_height=-65;
                newgarden.m_stop=newgarden.m_stop+1;
                if( newgarden.m_stop>20 ) newgarden.m_ani=2;
            }
        }
        else if( newgarden.m_ani==2 )
        {
                newgarden.m_stop=0;
                newgarden.m_height=newgarden.m_height+3;
                if( newgarden.m_height>0 )
                {
                    newgarden.m_height=0;
                    newgarden.m_ani=0;
                    EF_ReleaseFrame(newgarden.m_back);
                    newgarden.m_back=null;
                    removeChild(newgarden.m_panel, true);
                    newgarden.m_panel=null;
                }
        }

         EF_SetPositionFrame(newgarden.m_back,ccp1((m_sp.m_screenWidth/2.0f)-116,newgarden.m_height+380));

        if( newgarden.m_panel!=null )
        {
            newgarden.m_panel.setPosition(ccp1(m_sp.m_screenWidth/2.0f,newgarden.m_height+350));
        }
    }
}
}
