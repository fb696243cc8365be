/*
 * Drives the chopper MIDlet through MicroEmulator's Headless starter and checks its pages, scores,
 * stored records, sounds and box collisions. Each test starts the MIDlet, takes its gamecanvas and
 * cancels the canvas timer, so the game moves only when the test calls paint on an offscreen 96x65
 * image. key() sends a press and a release and then paints one frame, which is how page changes
 * are stepped. Helpers chain toMenu, choose and play to reach a page. Tests then set fields on
 * gc.cc directly to force pickups and crashes.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet chopper in MicroEmulator as a phone would, then drives its gamecanvas with the
 * game's own keys and paints it frame by frame into a 96x65 image, one frame for each timer tick.
 */
public class chopperTest
{
	/**
	 * Key codes as the canvas receives them: negative codes for the two soft keys and for up and
	 * down.
	 */
	static final int LEFT_SOFT=-6,RIGHT_SOFT=-7,UP=-1,DOWN=-2;
	chopper midlet;
	gamecanvas gc;
	Image screen;

	@Before
	public void start() throws Exception
	{
		// "--rms memory" keeps the record stores in memory rather than in files, and the resizable
		// device is set to the same 96x65 size as the screen image.
		Headless.main(new String[]{"--rms","memory","--appclassloader","system","--resizableDevice","96","65","chopper"});
		midlet=(chopper)MIDletBridge.getCurrentMIDlet();
		gc=midlet.gc;
		// the test paints the frames itself, in place of the timer
		gc.timer.cancel();
		Thread.sleep(200);
		screen=Image.createImage(96,65);
	}

	/**
	 * One paint is one game tick, the same step the cancelled timer would have taken.
	 */
	void frames(int n)
	{
		for(int i=0;i<n;i++)
			gc.paint(screen.getGraphics());
	}

	/**
	 * Press and release both land before the frame, so this suits keys the game acts on when
	 * pressed. Held keys are instead sent with keyPressed and then frames, as in the climbing
	 * test.
	 */
	void key(int keyCode)
	{
		gc.keyPressed(keyCode);
		gc.keyReleased(keyCode);
		frames(1);
	}

	void toMenu()
	{
		// The first test shows the loading page still up after 45 frames, so 50 frames get past it
		// before LEFT_SOFT opens the menu.
		frames(50);
		key(LEFT_SOFT);
	}

	void choose(int item)
	{
		// Since UP from item 0 wraps to item 6, stepping DOWN reaches any item from 0 to 6.
		while(gc.intf.selRectPos!=item)
			key(DOWN);
		key(LEFT_SOFT);
	}

	void play()
	{
		toMenu();
		choose(0);
		// Choosing item 0 shows page 500; this LEFT_SOFT starts play on page 5.
		key(LEFT_SOFT);
	}

	/** A brick put on the chopper's hitbox. */
	void hit()
	{
		// A 30x30 obstacle is placed at the chopper's own corner, so checkcollision reports an
		// overlap on the next frame.
		gc.cc.showobs=true;
		gc.cc.obsrect=new Rect(gc.cc.xval,gc.cc.yval,30,30);
	}

	int pixel(int x,int y)
	{
		int[] rgb=new int[1];
		screen.getRGB(rgb,0,1,x,y,1,1);
		// getRGB returns ARGB, so masking off the alpha byte lets results compare with plain
		// 0xRRGGBB values.
		return rgb[0]&0xffffff;
	}

	/**
	 * Page changes made by display switches come from the emulator's own thread, so this polls up
	 * to 50 times 20 ms before asserting.
	 */
	void waitForPage(int page) throws InterruptedException
	{
		for(int i=0;i<50 && gc.page!=page;i++)
			Thread.sleep(20);
		assertEquals(page,gc.page);
	}

	@Test
	public void startShowsLoadingThenTitleThenMenu()
	{
		frames(45);
		assertEquals(0,gc.page);
		assertNotNull(gc.cc);
		assertNotNull(gc.rc);
		assertNotNull(gamecanvas.gdm);
		frames(6);
		assertEquals(1,gc.page);
		assertEquals(0x285abe,pixel(0,0));
		key(LEFT_SOFT);
		assertEquals(2,gc.page);
	}

	@Test
	public void nothingStoredGivesNoBestAndSoundOn()
	{
		frames(50);
		assertEquals("",gamecanvas.rname);
		assertEquals(0,gc.rscore);
		assertTrue(gc.intf.sound);
	}

	@Test
	public void menuWrapsAndScrolls()
	{
		toMenu();
		key(UP);
		assertEquals(6,gc.intf.selRectPos);
		assertEquals(3,gc.intf.scroll);
		key(UP);
		assertEquals(5,gc.intf.selRectPos);
		key(DOWN);
		key(DOWN);
		assertEquals(0,gc.intf.selRectPos);
		assertEquals(0,gc.intf.scroll);
		key(DOWN);
		key(LEFT_SOFT);
		assertEquals(3,gc.page);
	}

	@Test
	public void newGamePlaysAndHeldKeyClimbs()
	{
		toMenu();
		choose(0);
		assertEquals(500,gc.page);
		key(LEFT_SOFT);
		assertEquals(5,gc.page);
		int y=gc.cc.yval;
		gc.keyPressed(Canvas.KEY_NUM5);
		frames(3);
		assertTrue(gc.cc.yval<y);
		y=gc.cc.yval;
		gc.keyReleased(Canvas.KEY_NUM5);
		frames(3);
		assertTrue(gc.cc.yval>y);
		// The distance grows 2 a frame: the frame from key(LEFT_SOFT) plus 3 and 3 more make 7
		// frames, and 7 times 2 is 14.
		assertEquals(14,gc.cc.distance);
		assertEquals(3,gc.cc.life);
		y=gc.cc.yval;
		gc.keyPressed(gc.leftKey);
		frames(2);
		assertTrue(gc.cc.yval<y);
		assertSame(midlet,MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void ringPaysOnceAndPowerUpShields()
	{
		play();
		gc.cc.showbonus=true;
		gc.cc.obonus=new Rect(gc.cc.xval,gc.cc.yval,30,30);
		frames(3);
		// The ring overlaps for all 3 frames but pays 100 only once. That adds 3 frames at 2 each,
		// plus 2 from the frame painted by play().
		assertEquals(100+3*2+2,gc.cc.distance);
		gc.cc.showbonus=false;
		gc.cc.showfuel=true;
		gc.cc.fuel=new Rect(gc.cc.xval,gc.cc.yval,30,30);
		frames(1);
		gc.cc.showfuel=false;
		assertTrue(gc.cc.strengthval>0);
		hit();
		frames(3);
		assertFalse(gc.cc.explode);
	}

	@Test
	public void lostLifeShowsPanelThenGoesOnShielded()
	{
		play();
		hit();
		// The crash runs for 7 frames before the panel flag plate is set. RIGHT_SOFT then resumes
		// with one life fewer.
		frames(7);
		assertTrue(gc.cc.plate);
		key(RIGHT_SOFT);
		assertEquals(5,gc.page);
		assertEquals(2,gc.cc.life);
		assertTrue(gc.cc.strengthval>0);
	}

	@Test
	public void gameOverPastTheBestAsksForNameAndKeepsIt() throws Exception
	{
		play();
		gc.cc.life=1;
		// These 10 frames build a distance above the stored best of 0, so game over leads to the
		// name form.
		frames(10);
		hit();
		frames(7);
		assertEquals(7,gc.page);
		int score=gc.cc.distance;
		frames(1);
		key(LEFT_SOFT);
		// Showing the form makes hideNotify set page 13, so the wait checks that the form really
		// replaced the canvas.
		waitForPage(13);
		assertSame(midlet.form,Display.getDisplay(midlet).getCurrent());
		midlet.name.setString("Ace");
		midlet.commandAction(midlet.save,midlet.form);
		assertEquals(6,gc.page);
		assertEquals("Ace",gamecanvas.rname);
		assertEquals(score,gc.rscore);
		new GameDataManager(gc).GetRecords();
		assertEquals("Ace",gamecanvas.rname);
	}

	@Test
	public void gameOverBelowTheBestGoesToMenu()
	{
		play();
		gc.rscore=1000;
		gc.cc.life=1;
		hit();
		frames(8);
		assertEquals(7,gc.page);
		key(LEFT_SOFT);
		assertEquals(2,gc.page);
	}

	@Test
	public void nextLevelKeepsLivesAndDistance()
	{
		play();
		gc.cc.life=2;
		gc.cc.distance=2000;
		// Starting from distance 2000 on level 1, two frames are enough to reach the next-level
		// page 16.
		frames(2);
		assertEquals(16,gc.page);
		assertEquals(4000,gc.intf.value);
		key(LEFT_SOFT);
		assertEquals(5,gc.page);
		assertEquals(2,gc.cc.lev);
		assertEquals(2,gc.cc.life);
		assertTrue(gc.cc.distance>=2000);
	}

	@Test
	public void levelThreeStillBringsRingsAndPowerUps()
	{
		play();
		gc.cc.lev=3;
		gc.cc.distance=100;
		gc.cc.ld=100;
		boolean ring=false,power=false;
		for(int i=0;i<500 && !(ring && power);i++)
		{
			// Each frame clears every item and pins the chopper at y 20 with strengthval -1, so
			// only newly spawned rings and power-ups set the flags. The loop is capped at 500
			// frames.
			gc.cc.showobs=gc.cc.showbonus=gc.cc.showfuel=gc.cc.showsun=gc.cc.showmind=false;
			gc.cc.strengthval=-1;
			gc.cc.yval=20;
			frames(1);
			ring|=gc.cc.showbonus;
			power|=gc.cc.showfuel;
		}
		assertTrue(ring);
		assertTrue(power);
	}

	@Test
	public void pauseAndContinueWhereTheChopperWas()
	{
		play();
		frames(2);
		int y=gc.cc.yval;
		key(Canvas.KEY_POUND);
		assertEquals(13,gc.page);
		// Moving yval while paused checks that continuing brings back the earlier position, within
		// 2.
		gc.cc.yval=0;
		key(DOWN);
		key(DOWN);
		key(LEFT_SOFT);
		assertEquals(3,gc.page);
		key(RIGHT_SOFT);
		assertEquals(13,gc.page);
		key(UP);
		key(UP);
		key(LEFT_SOFT);
		assertEquals(5,gc.page);
		assertTrue(Math.abs(gc.cc.yval-y)<=2);
	}

	@Test
	public void hidingThePlayPauses()
	{
		play();
		gc.hideNotify();
		assertEquals(13,gc.page);
		key(LEFT_SOFT);
		assertEquals(5,gc.page);
	}

	@Test
	public void helpShowsHelpTextAndScrolls()
	{
		toMenu();
		choose(1);
		assertEquals(3,gc.page);
		assertEquals("Fly Choppy",gc.intf.helpTextarr[0]);
		for(int i=0;i<20;i++)
			key(DOWN);
		// After 20 DOWN presses the help text stops scrolling at 17. Controls stop at 4 after 6
		// presses and About at 6 after 8.
		assertEquals(17,gc.intf.scroll);
		assertNotNull(gc.intf.helpTextarr[20]);
		key(RIGHT_SOFT);
		assertEquals(2,gc.page);
	}

	@Test
	public void controlsScrollAndGoBack()
	{
		toMenu();
		choose(2);
		assertEquals(4,gc.page);
		for(int i=0;i<6;i++)
			key(DOWN);
		assertEquals(4,gc.intf.scroll);
		key(RIGHT_SOFT);
		assertEquals(2,gc.page);
	}

	@Test
	public void highScoresShowTheStoredBestWithItsTune()
	{
		frames(50);
		gamecanvas.gdm.saveHighScore("Bo",250);
		key(LEFT_SOFT);
		choose(3);
		assertEquals(6,gc.page);
		assertEquals("Bo",gamecanvas.rname);
		assertEquals(250,gc.rscore);
		assertNotNull(gc.snd.player);
		key(RIGHT_SOFT);
		assertEquals(2,gc.page);
		assertEquals(0,gc.soundctr);
	}

	@Test
	public void settingsToggleSoundAndResetHighScores()
	{
		toMenu();
		gamecanvas.gdm.saveHighScore("Bo",250);
		choose(4);
		assertEquals(10,gc.page);
		key(LEFT_SOFT);
		assertFalse(gc.intf.sound);
		// The stored setting is checked by resetting the field and reloading it, so only the
		// record store can turn it false again.
		gc.intf.sound=true;
		new GameDataManager(gc).getSettings();
		assertFalse(gc.intf.sound);
		key(DOWN);
		key(LEFT_SOFT);
		assertEquals(6,gc.page);
		assertEquals("",gamecanvas.rname);
		assertEquals(0,gc.rscore);
		new GameDataManager(gc).GetRecords();
		assertEquals(0,gc.rscore);
		key(RIGHT_SOFT);
		choose(4);
		key(UP);
		key(LEFT_SOFT);
		assertEquals(2,gc.page);
	}

	@Test
	public void aboutShowsAboutTextAndScrolls()
	{
		toMenu();
		choose(5);
		assertEquals(9,gc.page);
		assertEquals("Choppy",gc.intf.abtTextarr[0]);
		for(int i=0;i<8;i++)
			key(DOWN);
		assertEquals(6,gc.intf.scroll);
		key(RIGHT_SOFT);
		assertEquals(2,gc.page);
	}

	@Test
	public void exitEndsTheMIDlet()
	{
		toMenu();
		choose(6);
		assertNotSame(midlet,MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void zeroKeyTogglesSoundAndKeepsIt()
	{
		frames(50);
		key(Canvas.KEY_NUM0);
		assertFalse(gc.intf.sound);
		new GameDataManager(gc).getSettings();
		assertFalse(gc.intf.sound);
		key(Canvas.KEY_NUM0);
		new GameDataManager(gc).getSettings();
		assertTrue(gc.intf.sound);
	}

	@Test
	public void titleTuneStartsOnceAndStopsOnLeaving()
	{
		frames(51);
		Object tune=gc.snd.player;
		assertNotNull(tune);
		frames(3);
		assertSame(tune,gc.snd.player);
		key(LEFT_SOFT);
		// Leaving the title calls stopSounds, which closes the player and sets it to null.
		assertNull(gc.snd.player);
	}

	@Test
	public void noSoundStartsWhileSoundIsOff()
	{
		frames(45);
		key(Canvas.KEY_NUM0);
		// 45, 1 and 8 frames make 54, which is past the loading page. No title tune player exists
		// because sound was turned off.
		frames(8);
		assertEquals(1,gc.page);
		assertNull(gc.snd.player);
		play();
		hit();
		frames(1);
		assertNull(gc.snd.player);
	}

	@Test
	public void effectsEachStartTheirPlayer()
	{
		play();
		gc.cc.showbonus=true;
		gc.cc.obonus=new Rect(gc.cc.xval,gc.cc.yval,30,30);
		frames(1);
		assertEquals("/ring.mid",gc.snd.playing);
		gc.cc.showbonus=false;
		gc.cc.showfuel=true;
		gc.cc.fuel=new Rect(gc.cc.xval,gc.cc.yval,30,30);
		frames(1);
		assertEquals("/bonus.mid",gc.snd.playing);
		gc.cc.showfuel=false;
		gc.cc.strengthval=-1;
		hit();
		frames(1);
		assertEquals("/explosion.mid",gc.snd.playing);
	}

	@Test
	public void boxesOverlapOnlyWhenTheyShareArea()
	{
		Rect box=new Rect(10,10,15,5);
		assertTrue(box.checkcollision(new Rect(20,12,10,10)));
		assertFalse(box.checkcollision(new Rect(25,10,10,10)));
		assertFalse(box.checkcollision(new Rect(10,15,10,10)));
		assertFalse(box.checkcollision(new Rect(12,12,0,0)));
		assertFalse(new Rect(12,12,0,0).checkcollision(box));
	}
}
