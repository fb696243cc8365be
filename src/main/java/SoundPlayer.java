import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays the game's tunes and effects, one at a time, from the MIDI files beside the images.
 * A sound that can't be played is only reported; it never stops a paint.
 */
public class SoundPlayer
{
	Player player;
	String playing="";

	public SoundPlayer(chopper midlet)
	{
	}

	public void play(String file)
	{
		stopSounds();
		try
		{
			player=Manager.createPlayer(getClass().getResourceAsStream(file),"audio/midi");
			playing=file;
			player.start();
		}
		catch(Exception e)
		{
			System.out.println("Sound not Played");
		}
	}

	/**
	 * The title tune: called on every title frame, it starts only when it isn't already playing.
	 */
	public void playBg()
	{
		if(!playing.equals("/title.mid") || player.getState()!=Player.STARTED)
			play("/title.mid");
	}

	public void playHallOfFame()
	{
		play("/halloffame.mid");
	}

	public void playHiScore()
	{
		play("/hiscore.mid");
	}

	public void playRing()
	{
		play("/ring.mid");
	}

	public void playBonus()
	{
		play("/bonus.mid");
	}

	public void playExplosion()
	{
		play("/explosion.mid");
	}

	public void stopSounds()
	{
		if(player!=null)
		{
			try
			{
				player.stop();
				player.close();
			}
			catch(Exception e)
			{
				System.out.println("Sound not Stopped");
			}
			player=null;
			playing="";
		}
	}

	public void stopAllSounds()
	{
		stopSounds();
	}
}
