/*
 * Plays four MIDI clips through MMAPI players that are built when the object is created and reused
 * afterwards. playWavSound puts the chosen player into m_Player and sets its looping: endless for
 * the menu, once otherwise. It then registers this object as listener and prefetches or starts the
 * player, and stopSound stops whatever m_Player holds. The index field lets playerUpdate keep menu
 * music looping while stopping other clips at their end. Playback only happens while
 * canvas.sound_sel is set.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class SoundPlayer implements PlayerListener
{
	cricketcanvas canvas;
	public Player menu=null;
	public Player applause = null;
	public Player hit = null;
	public Player bowled_Player = null;
	public Player m_Player = null;
	public Player menu_Player = null;
	
	
	public final static byte   MENU_SOUND=0, 
							   BOWLED_OUT_SOUND=1, 
							   BATHIT_SOUND=2,
							   APPLAUSE_SOUND=3;	
	/**
	 * The last sound passed to playWavSound; playerUpdate uses it to decide whether end of media
	 * stops the player.
	 */
	byte index = 0;
	public SoundPlayer(cricketcanvas canvas)
	{
		this.canvas = canvas;
		loadAllSounds();
	}
	
	/**
	 * Acts on m_Player, not on the player argument. Errors and a lost device both lead to
	 * stopSound.
	 */
	public void playerUpdate(Player player, String event, Object eventData) 
	{
		if (event.equals(PlayerListener.END_OF_MEDIA))
		{
			if(index != MENU_SOUND)
				stopSound();
		}
		if (event.equals(PlayerListener.ERROR) || event.equals(PlayerListener.DEVICE_UNAVAILABLE))
		{
			stopSound();
		}
	}
	public synchronized void loadAllSounds()
	{
		loadSound(MENU_SOUND);
		loadSound(BOWLED_OUT_SOUND);   //for bowled out
		loadSound(BATHIT_SOUND);
		loadSound(APPLAUSE_SOUND);
	}
	byte buf[] = new byte[49152];
	/**
	 * The player is created only if its field is still null; realizing and prefetching it now
	 * makes later starts quicker. An existing player is reused. Any failure prints the trace and
	 * calls stopSound.
	 */
	public synchronized void loadSound(byte type)
	{
		
		System.out.println("type------------ "+type);
		try
		{
			
			InputStream tune= null;
			switch (type) 
			{
			
			case MENU_SOUND:	
						
							m_Player = menu_Player;
							if(menu_Player == null)
							{
								System.out.println(" eeeeeeeeeeeeee MENU_SOUND");
								tune = null;
								tune = this.getClass().getResourceAsStream("/sound/menu.mid");
								menu_Player= Manager.createPlayer(tune, "audio/midi");
								menu_Player.realize();
								menu_Player.prefetch();
							}
							
							break;		
							
			case BOWLED_OUT_SOUND:
								m_Player = bowled_Player;
								 System.out.println(" eeeeeeeeeeeeee BOWLED_OUT_SOUND");
								if(bowled_Player == null)
								{
									m_Player = null;
									tune = null;
									tune = this.getClass().getResourceAsStream("/sound/bowled_out.mid");
									bowled_Player = Manager.createPlayer(tune, "audio/midi");
									bowled_Player.realize();
									bowled_Player.prefetch();
								}
								break;
			case BATHIT_SOUND:
						
						System.out.println(" eeeeeeeeeeeeee BAT_HIT_SOUND");
						m_Player = hit;
						if(hit == null)
						{
							m_Player = null;
							tune = null;
							tune = this.getClass().getResourceAsStream("/sound/bat_hit.mid");
						    hit = Manager.createPlayer(tune, "audio/midi");
							hit.realize();
							hit.prefetch();
						}
									
						break;	
			
				
			case APPLAUSE_SOUND:
								
								System.out.println(" eeeeeeeeeeeeee APPLAUSE_SOUND");
								  m_Player = applause;
								  if(applause == null)
								  {
									 m_Player  = null;
									 tune = null;
									 tune = this.getClass().getResourceAsStream("/sound/applause.mid");
									 applause= Manager.createPlayer(tune, "audio/midi");
									 applause.realize();
									 applause.prefetch();
								  }
							                       
			                       break;
			}
		}
		catch (Exception e)
		{
			type = -1;
			stopSound();
			e.printStackTrace();
		}
		
	}
	
	InputStream is = null;
	Player menuSnd;
	boolean bathit = true;
	/**
	 * The loop count is set only on a player that is neither started nor closed, because MMAPI
	 * rejects setLoopCount on a started player. A value of -1 loops without end. A clip already
	 * playing keeps going rather than restarting.
	 */
	public void playWavSound(byte index)
	{
	    
		System.out.println("in playwav sound "+index);
		this.index = index;  
		if(canvas.sound_sel)
		{
			try
			{
				if(index == MENU_SOUND)
				{
					m_Player = null;
					m_Player = menu_Player;
					if(m_Player.getState() != Player.STARTED && m_Player.getState() != Player.CLOSED)
					{
						m_Player.setLoopCount(-1);
					}
				}
				else if(index == BOWLED_OUT_SOUND)
				{
					
					System.out.println(" i am in BOWLED_OUT_SOUND+++");
					m_Player = null;
					m_Player = bowled_Player;
					if(m_Player.getState() != Player.STARTED && m_Player.getState() != Player.CLOSED)
					{
						m_Player.setLoopCount(1);
					}
				}
				else if(index == BATHIT_SOUND)
				{
					bathit = true;
					System.out.println(" i am in BATHIT_SOUND******");
					m_Player = null;
					m_Player =hit; 
					if(m_Player.getState() != Player.STARTED && m_Player.getState() != Player.CLOSED)
					{
						m_Player.setLoopCount(1);
					}
				}
				else if(index == APPLAUSE_SOUND)
				{
					System.out.println(" i am in APPLAUSE_SOUND-----");
					m_Player = null;
					m_Player =applause; 
					if(m_Player.getState() != Player.STARTED && m_Player.getState() != Player.CLOSED)
					{
						m_Player.setLoopCount(1);
					}
				}
				if(m_Player!=null)
				{
				m_Player.addPlayerListener(this);
				// A realized player is prefetched first so the check below can start it. A STARTED
				// player passes both checks untouched.
				if (m_Player.getState() == Player.REALIZED)
					m_Player.prefetch();

				if (m_Player.getState() == Player.PREFETCHED)
					m_Player.start();
				}
				
			}
			catch (Exception ex)
			{
				System.out.println("*************************Error in   Sound ");
			}
		}
	}
	
	public void stopSound()
	{
		try
		{
			// With sound off, or with no player loaded, nothing stops.
			if(canvas.sound_sel && m_Player != null && m_Player.getState() != Player.CLOSED)
			m_Player.stop();
		}
		catch (MediaException ex)
		{
			ex.printStackTrace();
			
		}
	}
	
	/**
	 * Builds menuSnd from any resource URL, with the content type chosen by extension. Only
	 * MENU_SOUND is handled: it is realized and set to loop forever, but not started here.
	 */
	public void SoundManager(String url,byte type)
	{
		try{
			
			is = this.getClass().getResourceAsStream(url);
			String ctype = guessContentType(url);
			switch (type) 
			{
				case MENU_SOUND:   //for menu
							menuSnd = Manager.createPlayer(is, ctype);
							menuSnd.realize();
							menuSnd.setLoopCount(-1);    //for menu loop always
							
						    break;
			}
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Maps a file extension to an MMAPI content type. Any other extension yields null.
	 */
	private static String guessContentType(String url)
	     {
	       String ctype = null;
	       if (url.endsWith("wav"))
	           ctype = "audio/x-wav";
	        else if (url.endsWith("jts"))
	           ctype = "audio/x-tone-seq";
	        else if (url.endsWith("mid"))
	            ctype = "audio/midi";
	        else if (url.endsWith("amr"))
	            ctype = "audio/amr";
	        return ctype;
	    }

}
