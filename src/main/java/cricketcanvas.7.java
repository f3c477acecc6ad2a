import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

 class cricketcanvas extends Canvas implements Runnable 
{
 SoundPlayer soundController ;
 cricket main;
 boolean tour = false;
 bat bt ;
 
 ball b;
 keeper kp;
 stats stats_2=new stats();
 boolean exit_msg=false;
 boolean newGameMsg =false;
 boolean loadGameMsg=false;
 byte pre_menuno ;
 byte menuno ;
 
 /**
  * Number of entries in each menu, indexed by menu number; index 0 is unused. The scroll code
  * wraps the highlight at menu_nos-1, or at menu_nos-2 on the main menu while no game can be
  * continued.
  */
 static byte menu_nos[] ={0,7,2,1,1,4,1,2,4,4,4,5, 4,4,5,2,3,6,5,2, 1,1,1, 1,1,3,1,1,2,1, 1, 2,  5,  5};
 byte menu_point[];
 /**
  * How many rows of each menu fit on screen at once; indexed the same way as menu_nos and must
  * keep the same length. Only menu 1 shows fewer rows (4) than it has entries (7), so only there
  * does the start point move.
  */
 static final byte menu_items_visible[] = {0,4,2,1,1,4,1,2,4,4,4,5, 4,4,5,2,3,6,5,2, 1,1,1,1,1,3,1,1,2,1,1, 2,  5,  5};

 byte menu_stpoint[];
 boolean start_menu,finish_menu;
 boolean cont=false;
 boolean disp_save_msg;
 boolean disp_noload_msg ;
 boolean disp_save;
 boolean disp_load=false;
 boolean disp_exit=false;
 
 int field_poshort,select_count,start,end;
 short swap_player[];
 short swap_cnt;
 
 short your_team,opp_team;
 int odi_poshort=1;
 int scene_no;
 boolean show_mssg ;
 boolean testmode=false;
 int settings_poshort;
 int load_poshort;
 int mfs_poshort;//Memory For Saving
 public PNGList mypng; 
 Image img_batsman,img_batsman1; 
 Image img_bastVec[];
 short tossIndex;
 boolean tossAnimationStart;
 short selectPlayerPoint;
 boolean selectplayer;
 boolean tour1;
 
 public void menukeyPressed(int keyCode)
{
  // while a message is shown only 5 and the fire key get through
  if((disp_noload_msg || disp_save_msg) && keyCode!=53 && keyCode!=-5)
    return ;

  if(keyCode==53 && menuno==29)
    return;

 // A confirmation is pending. The left soft key, 5 or FIRE accepts it, and the right soft key
 // drops it. After that, only the exit prompt lets the key carry on to normal handling.
 if(disp_save || disp_exit ||disp_load ||exit_msg )
 {
 		
  if(keyCode == -21 || keyCode ==53 || (getGameAction(keyCode) == FIRE))//get Game Action
  {
	// Accepting the exit prompt on the main menu stops the sound before the MIDlet is destroyed.
	// Any exception on the way out is swallowed.
	if(menuno==1 && exit_msg){
		 try
		 { soundController.stopSound(); main.destroyApp(false);
			main.notifyDestroyed();}	
			catch(Exception xe){}
	}
    if(disp_load)
    {
     main.load_sel(load_poshort);
     disp_load=false;
    }
    if(disp_save)
    {main.save_stats(); disp_save=false;}
    else if(disp_exit){
     disp_exit=false;
     // Passes the index of the last visible row of the current menu.
     main.sel_after_over_menu(menu_items_visible[menuno]-1);
     cont=true;
    }
    
  }
  else if(keyCode == -22)//right soft key
  {disp_save=false;
   disp_exit=false;}
  if(!exit_msg)
   return;
  

 }
 
 if(keyCode==-21)
  { 
	if(menuno==29) return ;
	if(menuno==21)
	{
		tour=true;	
	}
    if(menuno==4) 
    {

        if(!selectplayer ){
        // Records the first or second player chosen for a swap. When the second one is stored, the
        // pair is swapped and the counter resets, so swap_player only ever needs two slots.
        swap_player[swap_cnt]=  (short)select_count;

         swap_cnt++;
         if(swap_cnt >1 )
         {
			main.Swap_players();
			
          swap_cnt=0;
         }
        
         repaint();
         return; 
     } else if(selectplayer && selectPlayerPoint!=0) {
	   selectplayer=false;
	 }else
     {
      main.odi_sel();
      select_count = 0;
      start = 0; end = 7;
      menuchange(menuno,(byte)6);
	  selectPlayerPoint=0;
      selectplayer=true ; 
     } 
    }
    else if(!start_menu && !finish_menu && !exit_msg && !(menuno ==4)){
   	if(main.bluegame && !main.isServer )
	{
		// In a two-device game, only the server may act on menus 3, 5 and 6.
		if(menuno==3 || menuno==5 || menuno==6) return ; 
	}
	 	main.select(menu_point[menuno],cont,menuno);
     	if(menuno==1){
		if(main.type.equals("menu") )
   		soundController.playWavSound((byte)0);
	}
        // Compares references, not contents, unlike the equals test above. It matches only when
        // type holds the same string object, for example one assigned from the literal "canvas".
        if(main.type=="canvas"){
     	soundController.stopSound();
	}
   }
   return;
  }
  
  
  else if(keyCode==-22)
  {
	  if(menuno==2 &&newGameMsg)
	  {
	   newGameMsg=false;
	   return;
	  }
	  if(menuno==27 && loadGameMsg)
	  {
	   loadGameMsg=false;
	   return ;
	  }
      if(menuno == 33){
      	 menuchange(menuno,(byte)32);
        return;
      }
	if(menuno == 6 ) tour = false ;
	if(menuno == 25 || menuno==11 || menuno==9 ) return;
   if(menuno == 1){
	if(!exit_msg)
		exit_msg = true;                
	else
		exit_msg = false;
	}
	else if (menuno==7 || menuno==22||menuno==9||menuno==11||menuno==14) return;
	else if(menuno==10 || menuno==8) {
		main.screen.run=true;
		soundController.stopSound();
		unloadMenuImage();
		main.type="canvas";
	}
	
    else if(menuno == 2)
    { 
     menuchange(menuno,(byte)1);
 }
    else if(menuno==6) { if(!main.toss) { select_count = 0;  menuchange(menuno,(byte)4);} }
    else if(menuno==3){ if(odi_poshort ==1 && stats.quickGame) {odi_poshort=0; repaint(); return; }   
		Runtime.getRuntime().gc();
		menuchange(menuno,(byte)2); }
    else if(menuno==33){
    	 menuchange(menuno,(byte)32);
    }
   
    else if(menuno==4) {
     stats_2.savePlayer();
	 selectPlayerPoint=0;
   
	 if(!selectplayer){
		main.odi_sel();
		select_count = 0;
		start = 0; end = 7;
		menuchange(menuno,(byte)6);
	  	selectplayer=true;
		return;	} 
	 	if(stats.quickGame) 
         	menuchange(menuno,(byte)5);
			else{
		 	menuchange(menuno,(byte)21);
			}
	}
    else if(menuno ==12 || menuno==13){ 
		 if(stats_2.quick_match || stats_2.scenerio_game){
	   menuchange(menuno,(byte)25);
	  }else{ if(menuno==12){
	    		// Which in-match menu comes back depends on ai, innings_over, match_over and
	    		// testmode. Every finished state leads to menu 25.
	    		if(stats_2.ai == 2 ) 
					if(!stats_2.innings_over)
						if(!testmode)
							menuchange((byte)12,(byte)11);
						else
							menuchange((byte)12,(byte)14);
		     		else
		     			menuchange((byte)12,(byte)25);
	    		else{
					if(!stats_2.innings_over){
						if(stats_2.match_over)
	     					menuchange((byte)12,(byte)25);
						else
	     					menuchange((byte)12,(byte)9);
					}else
			 				menuchange((byte)12,(byte)25);
	   		}
	   }else{
	   		if(stats_2.ai == 1 )
	    	{
				 if(!stats_2.innings_over)
		     	menuchange((byte)12,(byte)9);
		   	 else
				menuchange((byte)12,(byte)25);
	    	}
	    	else																																						
				if(!stats_2.innings_over)
				{
					if(stats_2.match_over)
			    		menuchange((byte)12,(byte)25);
					else		    	
			    		menuchange((byte)12,(byte)11);
				}else
		     	menuchange((byte)12,(byte)25);
	   }
	  }
    }
    
    else if(menuno==15) menuchange( (byte)15,(byte)2);                                   
    else if(menuno == 16 || menuno==17) {   
    	
    	soundController.stopSound();
		unloadMenuImage();
		sel_palate();	
		main.type="canvas";
	
    }

    else if(menuno==18) menuchange((byte)18,(byte)16);
      else if(menuno == 19) menuchange(menuno,(byte)17);

    else if(menuno ==20 && stats_2.round_index<=0 && cricket.NO_OF_TEAMS_PER_GROUP ==3) menuchange((byte)20,(byte)5);
    else if(menuno==20 && pre_menuno ==25)menuchange((byte)20,(byte)25);


    else if(menuno==21)
    { 
      if(tour1) return;
      menuchange((byte)21,(byte)20);
    }
	else if(menuno==23) menuchange((byte)23,(byte)3);
	else if(menuno==24) menuchange((byte)24,(byte)2);
	else if(menuno==26) menuchange((byte)26,(byte)1);
	else if(menuno==27) menuchange((byte)27,(byte)2);
	else if(menuno==28) menuchange((byte)28,(byte)1);
	else if(menuno==29) {
		main.ingameState() ; menuchange((byte)29,(byte)pre_menuno);
		}
    else if(menuno==30)
    {
     if(!main.bluegame)
       {main.type= "menu"; menuchange((byte)30,(byte)2);

	repaint();
	}
    }
	else if(menuno==31) menuchange((byte)31,(byte)1);
	else if(menuno==32){
     main.type= "menu";

	 menuchange((byte)32,(byte)main.temp_state);
	 repaint();
	 }

    else if(menuno==5)
    {   menuchange(menuno,(byte)3);
     if(stats.quickGame)
     {
	// Loads the opponent's batsman image for the team screen before mypng is dropped. System.gc
	// follows to free the loaded image list on a small heap.
	if(mypng==null) mypng = new PNGList();
	mypng.LoadImage("menubastman",(short)opp_team);
	 img_batsman1 = mypng.loadImage[0];
     
	 mypng.remove() ;
	 System.gc();

     }
     
	// Cleared on every path out of menu 5, so the next team change builds a fresh PNGList.
	mypng = null;

    }
	else if(tour)
	{
	main.type="stats";
        stats_2.show_tournament_status=true;
	repaint();
	}
	else if(stats_2.tournament && menuno==5) menuchange(menuno,(byte)3);
	else menuchange(menuno,(byte)(menuno-1));

  }  

  
  switch (getGameAction(keyCode))
  {
  
   case UP://Scroll up
    {
	if (menuno==2 && newGameMsg) return ;
      if(!start_menu && !finish_menu && !exit_msg)
     {
      
      // The second half can never be true, because menuno cannot be 3 and 4 at once. Only the main
      // menu with no game to continue takes this branch, and that branch leaves the last entry out
      // of the wrap range.
      if((!cont && menuno==1) ||(menuno==3 && menuno==4))
      {
      	if( (menuno==3||menuno==4)  ||menu_point[menuno]==menu_stpoint[menuno] || menu_point[menuno]==0) 
      	{ menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-2):(byte)(menu_point[menuno]-1); 
      	 // Keeps the highlighted row inside the visible window. For example, with point 5 and 4
      	 // visible rows, the start becomes 5-3 = 2, so rows 2..5 are drawn.
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-2):(byte)(menu_point[menuno]-1);
      }
      else
      {
      	if( menu_point[menuno]==menu_stpoint[menuno] || menu_point[menuno]==0) 
      	{ menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-1):(byte)(menu_point[menuno]-1); 
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-1):(byte)(menu_point[menuno]-1);
      }
      
      
      if (menuno==3 && !main.bluegame && !stats_2.tournament && !stats_2.scenerio_game)
      		{
      			// odi_poshort moves focus between the two team rows: 0 is the player's team and 1
      			// is the opponent. Both up and down just flip between the two.
      			if(odi_poshort > 0) odi_poshort--; else  odi_poshort=1;
			}
	  	  else if(menuno==4 && !main.bluegame) {
		  if(selectplayer) {
		  	if(selectPlayerPoint ==0)
				selectPlayerPoint=1;
			  else
			  	selectPlayerPoint=0;
		  } else if(select_count <=0) select_count = 0 ; else select_count-- ;
		} 
        
		else if (menuno==26) 
			{if(settings_poshort ==0) settings_poshort = 1; else settings_poshort =0;}
		else if (menuno ==27) 
		{if(load_poshort> 0) load_poshort--; else load_poshort=main.prefs.save_game.size()-1;}
		else if (menuno ==28) 
		{if(mfs_poshort> 0) mfs_poshort--; else  mfs_poshort=1;}

    repaint();
     }
    }
   break;
   
   case DOWN://Scroll down
    {
	if (menuno==2 && newGameMsg) return ;
      if(!start_menu && !finish_menu && !exit_msg)
     {
      
      if((!cont && menuno==1) ||(menuno==3 && menuno==4))
      {
      	// The window only has to move when the highlight sits on the last visible row or on the
      	// last reachable entry. Otherwise the start point stays as it is.
      	if( menu_point[menuno]==menu_stpoint[menuno]+menu_items_visible[menuno]-1 || menu_point[menuno]==menu_nos[menuno]-2) 
      	{ menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-2?(byte)0:(byte)(menu_point[menuno]+1); 
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-2?(byte)0:(byte)(menu_point[menuno]+1);
      }
      else
      {
      	if( menu_point[menuno]==menu_stpoint[menuno]+menu_items_visible[menuno]-1 || menu_point[menuno]==menu_nos[menuno]-1) 
      	{ menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-1?(byte)0:(byte)(menu_point[menuno]+1); 
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-1?(byte)0:(byte)(menu_point[menuno]+1);
      }
      
      
      if (menuno==3 && !main.bluegame && !stats_2.tournament && !stats_2.scenerio_game)
      		{
      			if(odi_poshort < 1) odi_poshort++; else  odi_poshort=0;
			}
	  	  else if(menuno==4 && !main.bluegame) {
		  if(selectplayer) {
		  	if(selectPlayerPoint ==0)
				selectPlayerPoint=1;
			  else
			  	selectPlayerPoint=0;
		  } else if(select_count >=13) select_count = 13 ; else select_count++ ;
		} 
        
		else if (menuno==26) 
			{if(settings_poshort ==1) settings_poshort = 0; else settings_poshort =1;}
		else if (menuno ==27) 
		{if(load_poshort < main.prefs.save_game.size()-1) load_poshort++; else load_poshort=0;}
		else if (menuno ==28) 
		{if(mfs_poshort < 1) mfs_poshort++; else  mfs_poshort=0;}

    repaint();
     }
    }
   break;
   
   case RIGHT:
                {
                 if (menuno==3) {
                	if(odi_poshort ==0){
					// Team indexes run 0..11 and wrap around. In a normal match, a team equal to
					// the other side is skipped. Tournaments and scenario games allow both sides
					// to pick the same team.
					if (your_team < 11) {
			    	your_team++;
					if(your_team ==opp_team && !stats_2.tournament && !stats_2.scenerio_game)
					
			    	{
			     		if (your_team < 11) your_team++;
			     		else your_team = 0;
			    	}
			   		 }else{
			    		your_team = 0;
		      			if(your_team ==opp_team && !stats_2.tournament && !stats_2.scenerio_game)
				  				your_team = 1;
		     		 }
					if(mypng==null) mypng = new PNGList();

			mypng.LoadImage("menubastman",(short)your_team);
	 
				 img_batsman = mypng.loadImage[0];
	 
				 // Only the player's batsman image is cut into frames. The full image is dropped
				 // straight after to save memory.
				 img_bastVec = StoreImage(img_batsman,3, bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
			 img_batsman = null;
			 mypng.remove() ;
			 System.gc();
				 }
		         else{
			  if (opp_team < 11) {
			  	opp_team++;
			  	if(opp_team ==your_team && !stats_2.tournament && !stats_2.scenerio_game)
			   	{
						if (opp_team < 11) opp_team++;
			    	 	else opp_team = 0;
			   	}
			   	}else{
			 	 opp_team = 0;
		      		if(opp_team ==your_team && !stats_2.tournament && !stats_2.scenerio_game) opp_team = 1;
		     	} 
			   if(stats.quickGame) { if(mypng==null) mypng = new PNGList();
			   mypng.LoadImage("menubastman",(short)opp_team);
			   img_batsman1 = mypng.loadImage[0];
			   mypng.remove();
			   }
		    	}
		}
        else  if(menuno==29 && stats_2.ai == 2 && !b.freehit_restriction)
        {
         		// In a 20-over match from the sixth over on, all four field settings cycle.
         		// Otherwise only settings 0 and 1 are offered while fewer than max_overs/5 overs
         		// are bowled, outside test mode.
         		if(stats_2.max_overs ==20 &&   ( b.overs >= 6 ))        
         		{
         			if (field_poshort < 3)
         				field_poshort++;
         			else
         				field_poshort=0;
         		}else
				{ 
         		if(b.overs < (stats_2.max_overs/5) && !testmode )
         		{
					if (field_poshort == 0)
						field_poshort=1;
					else
						field_poshort=0;
         		}else
				{
         			if (field_poshort < 3)
         				field_poshort++;
         			else
         				field_poshort=0;
         		}
			}
			// Field settings are numbered from 1 on the keeper side, hence the +1.
			kp.set_fielders(field_poshort+1);
			return;
         	}
         else if(menuno==24){
         	// Scene selection runs from 1 up to the number of unlocked scenes. Past the end, when
         	// all 20 scenes are unlocked and clr_scenes > 1, a message shows, and the next press
         	// wraps to the other end.
         	if(show_mssg){ scene_no = 1 ; show_mssg=false;
         	 repaint() ; return ;  }
         	if(scene_no < main.prefs.scene_no)
         	{scene_no++;show_mssg=false; repaint();return ;}
         	else if(main.prefs.scene_no == 20 &&  main.prefs.clr_scenes >1)
         	{
         		show_mssg=true;
         		repaint();return ;
         	}
         }
         else if(menuno==6) { if(!tossAnimationStart && tossIndex == 0)
         			tossIndex = 1;}
         }
        break;
        
   case LEFT:
   {
	if (menuno==3) {
     if(odi_poshort ==0){
	  if (your_team > 0) {
	   your_team--;
	  
	   if( your_team ==opp_team &&  (! main.screen.stats_2.tournament) && !main.screen.stats_2.scenerio_game)
	    {
	     		if  (your_team > 0) your_team--;
	     			else
					your_team = 11;
		    		}
	   }
	   	else{
	   		your_team = 11;
		      	if(your_team ==opp_team  && ! main.screen.stats_2.tournament && !main.screen.stats_2.scenerio_game)
				   your_team = 10;
		     	}
			if(mypng==null) mypng = new PNGList();

			mypng.LoadImage("menubastman",(short)your_team);
	 
			img_batsman = mypng.loadImage[0];
	 
			img_bastVec = StoreImage(img_batsman,3, bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
			img_batsman = null;
			mypng.remove() ;
			System.gc();
		     	}else{
			  if (opp_team > 0) {
			  
			   opp_team--;
			  
			   if(opp_team ==your_team && !main.screen.stats_2.tournament && !main.screen.stats_2.scenerio_game)
			   {
					if  (opp_team > 0) opp_team--;
			     		else opp_team = 11;
			   }
			   }			   
			   else{
			 	 	opp_team = 11;
		      		if(opp_team ==your_team && !main.screen.stats_2.tournament && !main.screen.stats_2.scenerio_game) opp_team = 10;
		     	}
	
			  if(stats.quickGame){ if(mypng==null) mypng = new PNGList();
				mypng.LoadImage("menubastman",(short)opp_team);
			   img_batsman1 = mypng.loadImage[0];
			   mypng.remove();
			  }
			}
		}

        else  if(menuno==29 && stats_2.ai == 2 && !b.freehit_restriction)
        {
        	if(stats_2.max_overs ==20 &&   ( b.overs>= 6 ))
        	{
         		if (field_poshort > 0)
         			field_poshort--;
         		else
         			field_poshort=3;
         	}
			else
			{
         	if(b.overs < (stats_2.max_overs/5) && !testmode)
         	{
				if (field_poshort == 0)
					field_poshort=1;
				else
					field_poshort=0;
         	}else
			{
         		if (field_poshort > 0)
         			field_poshort--;
         		else
         			field_poshort=3;
         	}
			}
			kp.set_fielders(field_poshort+1);
			return;
         	}
		else if(menuno==24)
		{
			if(show_mssg){ scene_no = 20 ; show_mssg=false;
         	 repaint() ; return ;  }
			if(scene_no > 1 )  {scene_no-- ; show_mssg=false; repaint(); return ;}
			else if( main.prefs.scene_no == 20  && main.prefs.clr_scenes > 1)
			{ show_mssg=true;
				repaint();return ;
				
			}
			
		}
		else if(menuno==6) { if(tossIndex == 1 && !tossAnimationStart)
			tossIndex = 0;}
		
    }        
   break;
   case FIRE://fire
   {
     if(menuno==4 && selectplayer)
     {
      // On the player-selection prompt, FIRE acts the same as the left soft key.
      menukeyPressed(-21);
      return;
     }
     if(menuno==21)
     {
      tour=true;
     }
     if(disp_noload_msg)
     {
      disp_noload_msg=false;
      repaint();
     }
     else if(disp_save_msg)
     {
      disp_save_msg=false;
      repaint();
     }
     else if(menuno==4 && !selectplayer) 
     {
        swap_player[swap_cnt]= (short) select_count;
         swap_cnt++;
         if(swap_cnt >1)
         {
	          	main.Swap_players();
          	swap_cnt=0;
         }
         repaint();
     }
     else if(!start_menu && !finish_menu && !exit_msg && menuno!=4)
     main.select(menu_point[menuno],cont,menuno);
   }
   break;
          
                    
  } 
 
} 

 
}
