/*
 * Runs the game as a page-number state machine on a full-screen canvas. A timer task repaints
 * every 150 ms, so paint acts as the game loop: it draws the current page and runs that page's
 * per-frame work. keyPressed moves between pages and menu selections. Page 0 builds the shared cc,
 * rc and gdm objects over successive logo frames. Page 5 is play, page 13 is pause and page 2 is
 * the main menu, and the speed, check and ingame flags carry state between paint and key handling.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;

public class gamecanvas extends FullCanvas
{
    chopcanvas cc;
    roadcanvas rc;
    gamecanvas gc;

    protected int fireKey;
    protected int upKey;
    protected int downKey;
    protected int leftKey;
    protected int rightKey;
    chopper midlet;
    /**
     * Play speed, copied into rc and cc on every page-5 frame; pausing sets it to 0.
     */
    int speed=7;
    int page=0,level=1,credit=0,value=0,value1=0,value2=0;
    /**
     * x and y hold the saved cc position that resume restores, and ll and backlife carry the level
     * and lives into the next level's fresh chopcanvas.
     */
    int x=0,y=0,ll=0,backlife=0;
    boolean check=false;
    static GameDataManager gdm;
    static String rname=new String();
    int rscore;
    int Score;
    boolean hiScore=false;

    public Timer timer;
    public gametimer task;
    Gameinterface intf;
    boolean ingame = false;
    int soundctr=0,soundctr1=0;
    SoundPlayer snd;


    public gamecanvas(chopper midlet)
    {
	snd=new SoundPlayer(midlet);
	task = new gametimer(this, this);
	timer = new java.util.Timer();
	// A zero delay with a 150 ms period means repaints start at once; run only calls repaint, and
	// gc1 is stored but not read.
	timer.schedule ( task,0,150 );
	fireKey = getKeyCode(FIRE);
	upKey = getKeyCode(UP);
	downKey = getKeyCode(DOWN);
	leftKey = getKeyCode(LEFT);
	rightKey = getKeyCode(RIGHT);
	this.midlet = midlet;
	intf=new Gameinterface();
    }

    public static class gametimer extends java.util.TimerTask
    {
	gamecanvas gc1;
	private final gamecanvas canvas;
	public gametimer(gamecanvas gc,gamecanvas gc1){
	this.canvas=gc;
	this.gc1=gc1;
	}

	/**
	* Throw a Repaint call out to the system. 
	*/
	public final void  run(){
	canvas.repaint();
	}
     }

    protected void hideNotify()
    {
	// The logo page goes on loading after a hide.
	if(page==0)
	return;
	// Saved so that choosing resume (selPausePos 0) puts cc back where it was.
	x=cc.xval;y=cc.yval;
	// Once play has started (check is set on the first play frame and cleared on the menu), hiding
	// goes to pause page 13; otherwise it goes to menu page 2.
	if(check||page==5)
	page=13;
	else
	page=2;
    }
        
    public void paint(Graphics g)
    {
	g.setColor(0,0,0);
	g.fillRect(0,0,getWidth(),getHeight());
	if(page==0)
	{
	 intf.showLogo(g,this);
	 // Each loadctr step makes one object, so loading is spread over several frames. Step 5 reads
	 // records through gdm, so it depends on step 4 having run first.
	 if(intf.loadctr==2)
	 cc = new chopcanvas(this);
	 else if(intf.loadctr==3)
	{
	 rc = new roadcanvas();
	 rc.setgame();
	}
	else if(intf.loadctr==4)
	gdm=new GameDataManager(this);
	else if(intf.loadctr==5)
	{
	gdm.GetRecords();
	gdm.getSettings();
	}
	}
	else if(page==1)
	{
	 intf.showTitle(g);
	 if(intf.sound)
	 snd.playBg();
	}
	else if(page==2)
	{
	 // These reset on every menu frame, so leaving play by any path back to page 2 clears score,
	 // speed and the ingame flag.
	 Score=0;
	 intf.showMenu(g);
	 speed=7;
	 ingame=false;
	 check=false;
	 intf.value=2000;
	}
	else if(page==3)
	intf.showHelp(g);
	else if(page==31)
	intf.showHelp1(g);
	else if(page==32)
	intf.showHelp2(g);
	if(page==33)
	intf.showHelp3(g);
	else if(page==4)
	intf.showControls(g);
	else if(page==5)
	{
	check=true;
	if(cc.lc)
	{
	 cc.lc=false;
	 cc.lev=ll;
	 cc.life=backlife;
	 cc.lev=cc.lev+1;
	 cc.distance=value2;
	 cc.ld=cc.distance;
	}
	rc.speed=speed;
	cc.speed=speed;
	rc.paint(g);
	cc.paint(g);
	}
	else if(page==6)
	{
	// The counter lets the tune start on only two frames; the right soft key resets it when
	// leaving page 6.
	if(intf.sound&&soundctr<2)
	{
	 snd.stopSounds();
	 snd.playHallOfFame();
	 soundctr++;
	}
	intf.showHiScore(g,this);
	}
	else if(page==7)
	{
	// Setting hiScore here makes the left soft key on page 7 go to page 8 instead of the menu.
	if(cc.distance>rscore)
	{
	 Score=cc.distance;
	 hiScore=true;
		snd.stopAllSounds();
	  }
	intf.showGameOver(g,cc.cdis);
	}
	else if(page==8)
	{
	if(intf.sound&&soundctr1<2)
	{
	 snd.stopSounds();
	 snd.playHiScore();
	 soundctr1++;
	}
	ingame=false;
	midlet.ShowForm();
	}
	else if(page==9)
	intf.showcredits(g,credit);
	else if(page==10)
	{
	intf.showOptions(g);
	}
	else if(page==13)
	{
	intf.showpause(g);
	ingame=true;
	}
	else if(page==16)
	{
	// Remembers the lives so they survive the new chopcanvas made when the level starts.
	backlife=cc.life;
	intf.Level(g,cc.lev+1);
	}
	else if(page==500)
	intf.showmessage(g);
    }

    public void keyPressed(int keyCode)
    {
	// Any key sets cc.b while playing, and keyReleased clears it.
	if(page==5)
	cc.b=true;

	// Zero toggles sound on any page once gdm is made, and stores it as setting 0, with value 0 for
	// off and 1 for on.
	if(keyCode==KEY_NUM0&&gdm!=null)
	{
	if(intf.sound)
	{
	 gdm.saveSettings(0,0);
	 intf.sound = false;
	}
	else
	{
	 gdm.saveSettings(0,1);
	 intf.sound = true;
	}
	}

	// Pound pauses from every page except the logo, because cc may not exist yet there.
	if(keyCode==KEY_POUND&&page!=0)
	{
	x=cc.xval;y=cc.yval;
	speed=0;
	page=13;
	intf.selPausePos=0;
	}
	// right soft key
	if(keyCode==-7)
	{
	if(page==5&&cc.plate&&!cc.extra)
	{
	 cc.dis=true;
	 cc.plate=false;
	 cc.extra=true;
	 cc.blastctr1=1;
	 cc.explode=false;
	 cc.strengthval=25;
	 page=5;
	}


	if(page==3)
	{
	intf.scroll=0;
	if(ingame)
	page=13;
	else
	page=2;
	}
	else if(page==4)
	{
	intf.scroll=0;
	if(ingame)
	page=13;
	else
	page=2;
	}
	else if(page==9)
	{
	if(ingame)
	{
	 // The scroll value matches the highlighted item. Moving down to pause item 6 raises scroll at
	 // items 3, 4 and 5, giving 3; menu item 5 gives 2.
	 intf.scroll=3;
	 page=13;
	}
	else
	{
	 intf.scroll=2;
	 page=2;
	}
	}
	else if(page==6)
	{
	if(ingame)
	{
	 soundctr=0;
	 intf.scroll=0;
	 intf.selPausePos=0;
	 page=13;
	}
	else
	{
	 soundctr=0;
	 page=2;
	}
	}
	}

	// left soft key
	if(keyCode==-6)
	{
	if(page==5)
	{
	 x=cc.xval;y=cc.yval;
	 speed=0;
	 page=13;
	 intf.selPausePos=0;
	}
	else if(page==2)
	{
	 speed=7;
	 // Fresh road and chopper objects are made before any menu item is handled, so starting play
	 // always begins from a new game.
	 cc=null;rc=null;
	 rc = new roadcanvas();
	 cc = new chopcanvas(this);
	 rc.setgame();
	 cc.gameOver = false;
	 cc.distance = 0;
	 if(intf.selRectPos==0)
	 page=500;
	 else if(intf.selRectPos==1)
	 {
	 intf.scroll=0;
	 page=3;
	 }
	 if(intf.selRectPos==2)
	 {
	 intf.scroll=0;
	 page=4;
	 }
	 if(intf.selRectPos==3)
	 {
	 intf.scroll=0;
	 gdm.GetRecords();
	 page=6;
	 }
	 if(intf.selRectPos==4)
	 {
	 intf.scroll=0;intf.selRectPos1=0;
	 page=10;
	 }
	 else if(intf.selRectPos==5)
	 {
	 intf.scroll=0;
	 page=9;
	 }
	 else if(intf.selRectPos==6)
	 midlet.exitMIDlet();
	}
	else if(page==16)
	{
	 // Distance and level are stashed before cc is replaced, and lc makes the next page-5 frame
	 // restore them.
	 value2=cc.distance;
	 ll=cc.lev;
	 rc.setgame();
	 cc=null;
	 cc = new chopcanvas(this);
	 cc.lc=true;
	 page=5;
	 intf.bval=true;
	}
	else if(page==500)
	page=5;

	else if(page==10)
	{
	if(intf.selRectPos1==0)
	{
	if(intf.sound)
	{
	 gdm.saveSettings(0,0);
	 intf.sound = false;
	}
	else
	{
	 gdm.saveSettings(0,1);
	 intf.sound = true;
	}
	}
	else if(intf.selRectPos1==1)
	{
	gdm.clearHighScore();
	page=6;
	intf.selRectPos=0;
	}
	else if(intf.selRectPos1==2)
	{
	 if(ingame)
	 {
	 intf. selPausePos=5;
	 // Matches pause item 5: scroll rises at items 3 and 4, giving 2; menu item 4 likewise gives
	 // 1.
	 intf.scroll=2;
	 page=13;
	 }
	 else
	 {
	 intf.selRectPos=4;
	 intf.scroll=1;
	 page=2;
	 }
	}
	}
	else if(page==13)
	{
	// Pause items: 0 resume, 1 restart, 2 help, 3 controls, 4 scores, 5 options, 6 credits, 7
	// exit.
	if(intf.selPausePos==0)
	{
	 cc.xval=x;cc.yval=y;
	 speed=7;
	 page=5;
	}
	else if(intf.selPausePos==1)
	{
	 speed=7;
	 cc=null;rc=null;
	 rc = new roadcanvas();
	 cc = new chopcanvas(this);
	 rc.setgame();
	 cc.gameOver = false;
	 cc.distance = 0;
	 intf.value=0;
	 page=500;
	}
	else if(intf.selPausePos==2)
	{
	 intf.scroll=0;
	 page=3;
	}
	else if(intf.selPausePos==3)
	{
	 intf.scroll=0;
	 page=4;
	}
	else if(intf.selPausePos==4)
	{
	 intf.scroll=0;
	 gdm.GetRecords();
	 page=6;
	}
	else if(intf.selPausePos==5)
	{
	 intf.scroll=0;intf.selRectPos1=0;
	 page=10;
	}
	else if(intf.selPausePos==6)
	{
	 intf.scroll=0;
	 page=9;
	}
	else if(intf.selPausePos==7)
	midlet.exitMIDlet();

	}
	else if(page==31)
	page=32;
	else if(page==32)
	page=33;
	else if(page==33)
	{
   	if(ingame)
	page=13;
	else
	page=2;
	}
	else if(page==1)
	{
	snd.stopSounds();
	page=2;
	}
	else if(page==7)
	{
	cc=null;
	cc = new chopcanvas(this);
	rc.setgame();
	cc.gameOver = false;
	cc.distance = 0;
	// hiScore comes from page 7's paint.
	if(hiScore)
	page=8;
	else
	page=2;
	}
        }
        // During play the left key climbs like any other key.
        else if(keyCode==leftKey&&page!=5)
        midlet.exitMIDlet();

	// The raw code -1 is accepted alongside the mapped up key. Wrapping from the first item to the
	// last also sets scroll to that item's value (3 for menu item 6, 4 for pause item 7).
	if ( (keyCode == upKey) || (keyCode == -1) )
	{
	if(page==2)
	{
	 if(intf.selRectPos==0)
	 {
	 intf.scroll=3;
	 intf.selRectPos=6;
	 }
	 else
	 {
	 intf.selRectPos--;
	 intf.scroll--;
	 }
	 if(intf.scroll<0)
	 intf.scroll=0;
	}
	if(page==10)
	{
	if(intf.selRectPos1==0)
	intf.selRectPos1=2;
	else
	intf.selRectPos1--;
	}
	else if(page==3)
        {
	 intf.scroll--;
	 if(intf.scroll<=0)
	 intf.scroll=0;
	}
	else if(page==9||page==4)
	{
	 intf.scroll--;
	 if(intf.scroll<=0)
	 intf.scroll=0;
	}
	else if(page==13)
	{
	if(intf.selPausePos==0)
	{
	 intf.selPausePos=7;
	 intf.scroll=4;
	}
	else
	{
	 intf.selPausePos--;
	 intf.scroll--;
	}
	if(intf.scroll<0)
	 intf.scroll=0;
	}

	 }
	 if ( (keyCode == downKey) || (keyCode == -2) )
	{
	if(page==2)
	{
	 // Scroll grows only when leaving item 3 or later; wrapping from item 6 to 0 puts scroll back
	 // to 0.
	 if(intf.selRectPos>=3)
	 intf.scroll++;
	 if(intf.selRectPos==6)
	 {
	 intf.scroll=0;
	 intf.selRectPos=0;
	 }
	 else
	 {
	 intf.selRectPos++;
	 }
	}
	if(page==10)
	{
	if(intf.selRectPos1==2)
	intf.selRectPos1=0;
	else
	intf.selRectPos1++;
	}
	else if(page==3)
         {
	 intf.scroll++;
	 // Each text page clamps scroll to its own limit: 17 for help, 4 for controls and 6 for
	 // credits.
	 if(intf.scroll>=17)
	 intf.scroll=17;
	}
	else if(page==4)
         {
	 intf.scroll++;
	 if(intf.scroll>=4)
	 intf.scroll=4;
	}
	else if(page==9)
         {
	 intf.scroll++;
	 if(intf.scroll>=6)
	 intf.scroll=6;
	}
	else if(page==13)
	{
	 // Same scheme as the menu, but with eight items; wrapping from item 7 resets both values.
	 if(intf.selPausePos>=3)
	 intf.scroll++;
	 if(intf.selPausePos==7)
	 {
	 intf.scroll=0;
	 intf.selPausePos=0;
	 }
	 else
	 {
	 intf.selPausePos++;
	 }
	}
	 }
    }

    protected void keyReleased(int keyCode)
    {
	if(page==5)
	cc.b=false;
     }

}
