/*
 * Runs one frame of a side-scrolling chopper game each time paint is called. Each frame moves the
 * chopper, scrolls three screen-wide bands of clouds along the top and bottom edges, spawns and
 * scrolls level-dependent obstacles, rings and power-ups, tests them against a small hit box, and
 * draws the distance and lives. Screen page, speed, sound and input state are shared with the
 * gamecanvas held in gc. A crash runs the explosion frames in showExpl, then checking either ends
 * the game or raises the continue panel (plate), and the extra flag later resets the canvas for
 * the next life.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class chopcanvas extends FullCanvas
{	
	int rnd=0;
	gamecanvas gc; 	
	Image chop1,chop2;	
	Image chop4,chop5;	
	Image glow1,glow2;	
	Image obs;	
	Image circle1,circle2;	
	Image power;
	Image smallpara;
	Image sun;
	Image mind;
	Image cloud1,cloud2,cloud3;	
	Image blast[]=new Image[8];
	Image icon1,icon2;
	Image ring;
	
	
	int ctr=0;
	int distance = 0;
	int cdis;
	int xval = 5;
	/**
	 * Start height is 10 px above the vertical centre; set() restores the same value.
	 */
	int yval = (getHeight()/2) -10;
	int ctr1=0;
	int iconctr=0;			
		
	Rect first[]=new Rect[2];
	Rect sec[]=new Rect[2];
	Rect third[]=new Rect[2];
	Rect fdown[]=new Rect[2];
	Rect sdown[]=new Rect[2];
	Rect tdown[]=new Rect[2];
	/**
	 * Parked at (-20,-20) with zero size until a spawn replaces it.
	 */
	Rect obsrect=new Rect(-20,-20,0,0);
	Rect obsrect1=new Rect(-20,-20,0,0);
	Rect img = new Rect(0,0,0,0);
	/**
	 * Starts 10 px right of the screen so the ring is not visible before its first spawn.
	 */
	Rect obonus = new Rect(getWidth()+10,110,40,44);	
	Rect fuel=new Rect(-20,-20,0,0);	
	Rect smallrect1=new Rect(-20,-20,0,0);
	Rect smallrect2=new Rect(-20,-20,0,0);	
	Rect smallrect3=new Rect(-20,-20,0,0);
	
	Rect sunrect=new Rect(-20,-20,0,0);
	Rect mindrect=new Rect(-20,-20,0,0);
		
	/**
	 * Explosion frame counter, 1 to 6; showExpl wraps it back to 1.
	 */
	int blastctr=1;
	int speed = 10;
	int obsx1,obsy1;
	int obsctr;
	int bonusdistance=0;
	/**
	 * Shield counter: -1 means no shield; while it is 0 or more the ring is drawn and it drops by
	 * one per frame.
	 */
	int strengthval=-1;
		
	int lev=1;
	
		
			
	/**
	 * True makes the chopper climb and use the up frames; false makes it sink and use the down
	 * frames.
	 */
	boolean b = false;
	boolean explode = false;
	boolean showobs = false;
	boolean collision;
	boolean collision1;
	boolean gameOver = false;	
	boolean showbonus = false;
	boolean addbonus=false;
	boolean showglow=false;
	boolean showfuel=false;
	boolean showsun=false;	
	boolean showmind=false;
	boolean movedown=false;
	chopper midlet;

	/**
	 * Distance only grows while this is true; every crash path sets it false.
	 */
	boolean dis = true;
	/**
	 * Baseline for the 2000-distance check at the top of paint.
	 */
	int ld = 0;
	boolean lc = false;
	boolean sd = true;
	int lifectr = 3;
	int life = 3;
	/**
	 * Set by showExpl during a crash and cleared when the next life starts; while true it blocks
	 * the switch to page 16.
	 */
	boolean lifebool = false;
	Image life1;
	Image life2;
	Image panel;

	int platectr = 0;
	/**
	 * True while the continue panel is shown between lives.
	 */
	boolean plate = false;
	boolean extra = false;
	/**
	 * Frame counter for the blast animation on the continue panel.
	 */
	int blastctr1 = 1;


	/**
	 * Loads every image once; a failed load only prints a message, and images from the failing one
	 * onward stay null.
	 */
	public chopcanvas(gamecanvas pstruct)
	{
		gc=pstruct;
		b = false;

		try
		{
			chop1 = Image.createImage("/t1.png");		
			chop2 = Image.createImage("/t2.png");
			chop4 = Image.createImage("/c1.png");		
			chop5 = Image.createImage("/c2.png");
			blast[0] = Image.createImage("/e1.png");
			blast[1] = Image.createImage("/e2.png");
			blast[2] = Image.createImage("/e3.png");
			blast[3] = Image.createImage("/e4.png");
			blast[4] = Image.createImage("/e5.png");
			blast[5] = Image.createImage("/e6.png");
			obs = Image.createImage("/brick.png");
			circle1 = Image.createImage("/circle1.png");
			circle2 = Image.createImage("/circle2.png");
			cloud1 = Image.createImage("/cloud1.png");		
			cloud2 = Image.createImage("/cloud2.png");
			cloud3 = Image.createImage("/cloud3.png");			
			icon1 = Image.createImage("/icon1.png");		
			icon2 = Image.createImage("/icon2.png");
			power = Image.createImage("/power-up.png");
			ring = Image.createImage("/ring.png");
			smallpara = Image.createImage("/parasuit.png");	
			sun = Image.createImage("/sun2.png");
			mind = Image.createImage("/mind.png");			
			life1=Image.createImage("/life1.png");			
			life2=Image.createImage("/life2.png");			
			panel=Image.createImage("/panel.png");							
			Zero=Image.createImage("/0.png");
			One=Image.createImage("/1.png");
			Two = Image.createImage("/2.png");
			Three = Image.createImage("/3.png");
			Four = Image.createImage("/4.png");
			Five = Image.createImage("/5.png");
			Six = Image.createImage("/6.png");
			Seven = Image.createImage("/7.png");
			Eight = Image.createImage("/8.png");
			Nine = Image.createImage("/9.png");
		
		}catch(Exception e)
		{
			System.out.println("Exception Caught");
		}			
		
		
		// Each band is a pair of clouds; the top bands sit near y 0, the bottom ones about 8 px
		// above the screen bottom, and the three bands start one screen width apart so they tile
		// the scroll. All use cloud1's size for their bounds.
		first[0] = new Rect(5,0,cloud1.getWidth(),cloud1.getHeight());
		first[1] = new Rect(40,-2,cloud1.getWidth(),cloud1.getHeight());

		sec[0] = new Rect(getWidth()+5,-5,cloud1.getWidth(),cloud1.getHeight());
		sec[1] = new Rect(getWidth()+45,-3,cloud1.getWidth(),cloud1.getHeight());

		third[0] = new Rect(getWidth()*2+5,0,cloud1.getWidth(),cloud1.getHeight());
		third[1] = new Rect(getWidth()*2+45,-2,cloud1.getWidth(),cloud1.getHeight());

		fdown[0] = new Rect(0,getHeight()-8,cloud1.getWidth(),cloud1.getHeight());
		fdown[1] = new Rect(60,getHeight()-9,cloud1.getWidth(),cloud1.getHeight());		

		sdown[0] = new Rect(getWidth()+5,getHeight()-8,cloud1.getWidth(),cloud1.getHeight());
		sdown[1] = new Rect(getWidth()+65,getHeight()-10,cloud1.getWidth(),cloud1.getHeight());
			
		tdown[0] = new Rect(getWidth()*2+5,getHeight()-8,cloud1.getWidth(),cloud1.getHeight());
		tdown[1] = new Rect(getWidth()*2+65,getHeight()-5,cloud1.getWidth(),cloud1.getHeight());		
	}

	public void paint(Graphics g)
	{
		// When distance reaches 2000 past ld and no crash is under way, the shared page changes to
		// 16.
		if (distance >= ld + 2000 && lifebool == false)
				{
					gc.page = 16;
		}
		// At this point img still holds last frame's hit box, because it is rebuilt only after
		// these tests.
		if (b && speed > 0)
		{
			if(gameOver == false)
				yval -= 2;

			// The else-if chain tests at most one top band per frame: the first whose pair spans
			// the chopper horizontally. The middle band's span reaches 10 px further left. No test
			// runs while strengthval is above 0.
			if(first[0].xval<=xval+chop1.getWidth() && first[1].xval+first[1].wid>=xval && strengthval<=0)
			{
				for(int i = 0;i<=1;i++)
				{	
					if(img.checkcollision(first[i]))
						explode = true;
				}
			}
			else if(sec[0].xval<=xval+chop1.getWidth() && sec[1].xval+sec[1].wid>=xval-10 && strengthval<=0)
			{				
				for(int i = 0;i<=1;i++)
				{	
					if(img.checkcollision(sec[i]))
						explode = true;
								
				}				
			}

			else if(third[0].xval<=xval+chop1.getWidth() && third[1].xval+third[1].wid>=xval && strengthval<=0)
			{				
				for(int i = 0;i<=1;i++)
				{	
					if(img.checkcollision(third[i]))
						explode = true;					
				}				
			}						
		} 
		else 
		{
			if(gameOver == false)
				yval+= 2;

			if(first[0].xval<=xval+chop1.getWidth() && first[1].xval+first[1].wid>=xval && strengthval<=0)
			{
				for(int i = 0;i<=1;i++)
				{					
					// A bottom band hits once the chopper's lower edge reaches its y, about 8 px
					// above the screen bottom, so sinking to the floor is fatal.
					if(yval+chop1.getHeight()>=fdown[i].yval)
						explode = true;
				}				
			}
			else if(sec[0].xval<=xval+chop1.getWidth() && sec[1].xval+sec[1].wid>=xval-10 && strengthval<=0)
			{
				for(int i = 0;i<=1;i++)
				{					
					if(yval+chop1.getHeight()>=sdown[i].yval)
						explode = true;
				}				
			}
			else if(third[0].xval<=xval+chop1.getWidth() && third[1].xval+third[1].wid>=xval && strengthval<=0)
			{				
				for(int i = 0;i<=1;i++)
				{
					if(yval+chop1.getHeight()>=tdown[i].yval)
						explode = true;
				}				
			}									
		}	
		
		// The hit box is only 15 by 5 pixels, inset 5 px from the sprite's top-left corner, so
		// glancing overlaps with the image do not count.
		img = new Rect(xval+5,yval+5,15,5);		
		drawclouds(g);
			
		// A new spawn is rolled only when no obstacle, ring or fuel is on screen, so at most one
		// group is active at a time.
		if(!showobs && !showbonus && !showfuel)
		{
			if(lev == 1)
			{
				// The arithmetic shift keeps the sign, so the remainder falls in -5..5 and
				// Math.abs maps it to 0..5; outcome 1 spawns nothing at level 1.
				rnd=(new Random().nextInt()>>1)%6;
				if(Math.abs(rnd)== 0 && distance >35)
				{
					// Every spawn enters 10 px or more past the right edge and scrolls in from
					// there.
					obsrect = new Rect(getWidth()+10,33,obs.getWidth(),obs.getHeight());
					showobs = true;
				}
				else if(Math.abs(rnd)== 2 && distance >35)
				{
					obsrect = new Rect(getWidth()+10,10,obs.getWidth(),obs.getHeight());
					showobs = true;
				}
				else if(Math.abs(rnd)== 3 && distance >35)
				{
					obonus = new Rect(getWidth()+10,30,circle1.getWidth(),circle1.getHeight());
					showbonus = true;
				}
				else if(Math.abs(rnd)== 4 && distance >35)
				{
					obonus = new Rect(getWidth()+10,35,circle1.getWidth(),circle1.getHeight());
					showbonus = true;
				}
				else if(Math.abs(rnd)== 5 && distance >35 && strengthval<=0)
				{
					// Fuel is only offered while no shield is active.
					fuel = new Rect(getWidth()+10,30,power.getWidth(),power.getHeight());
					showfuel = true;
				}
			}
			else if(lev == 2)
			{
				// Seven outcomes here; rings need distance above 50 and fuel above 70, parachute
				// groups only above 35.
				rnd=(new Random().nextInt()>>1)%7;
				if(Math.abs(rnd)== 0 && distance >35)
				{
					smallrect1 = new Rect(getWidth()+10,12,smallpara.getWidth(),smallpara.getHeight());
					smallrect2 = new Rect(getWidth()+40,40,smallpara.getWidth(),smallpara.getHeight());
					showobs = true;
				}
				else if(Math.abs(rnd)== 1 && distance >35)
				{
					smallrect1 = new Rect(getWidth()+40,11,smallpara.getWidth(),smallpara.getHeight());
					smallrect2 = new Rect(getWidth()+8,40,smallpara.getWidth(),smallpara.getHeight());
					showobs = true;
				}
				else if(Math.abs(rnd)== 2 && distance >35)
				{
					smallrect1 = new Rect(getWidth()+10,10,smallpara.getWidth(),smallpara.getHeight());
					smallrect2 = new Rect(getWidth()+10,50,smallpara.getWidth(),smallpara.getHeight());
					showobs = true;
				}
				else if(Math.abs(rnd)== 3 && distance >35)
				{
					sunrect = new Rect(getWidth()+10,10,sun.getWidth(),sun.getHeight());
					smallrect2 = new Rect(getWidth()+50,40,smallpara.getWidth(),smallpara.getHeight());
					showsun = true;
					showobs = true;
				}

				else if(Math.abs(rnd)== 4 && distance >50)
				{
					obonus = new Rect(getWidth()+10,30,circle1.getWidth(),circle1.getHeight());
					showbonus = true;
				}
				else if(Math.abs(rnd)== 5 && distance >50)
				{
					obonus = new Rect(getWidth()+10,30,circle1.getWidth(),circle1.getHeight());
					showbonus = true;
				}
				else if(Math.abs(rnd)== 6 && distance >70 && strengthval<=0)
				{
					fuel = new Rect(getWidth()+10,30,power.getWidth(),power.getHeight());
					showfuel = true;
				}
			}
			else if(lev >= 3)
			{
				// From level 3 groups can hold three parachutes or mix in the sun or the bouncing
				// mind sprite.
				rnd=(new Random().nextInt()>>1)%7;
				if(Math.abs(rnd)== 0 && distance >35)
				{
					smallrect1 = new Rect(getWidth()+10,10,smallpara.getWidth(),smallpara.getHeight());
					smallrect2 = new Rect(getWidth()+40,40,smallpara.getWidth(),smallpara.getHeight());
					smallrect3 = new Rect(getWidth()+70,10,smallpara.getWidth(),smallpara.getHeight());
					showobs = true;
				}
				else if(Math.abs(rnd)== 1 && distance >35)
				{
					smallrect1 = new Rect(getWidth()+40,11,smallpara.getWidth(),smallpara.getHeight());
					sunrect = new Rect(getWidth()+5,40,sun.getWidth(),sun.getHeight());
					showobs = true;
					showsun = true;
				}
				else if(Math.abs(rnd)== 2 && distance >35)
				{
					smallrect1 = new Rect(getWidth()+10,40,smallpara.getWidth(),smallpara.getHeight());
					sunrect = new Rect(getWidth()+40,11,sun.getWidth(),sun.getHeight());
					smallrect3 = new Rect(getWidth()+75,43,smallpara.getWidth(),smallpara.getHeight());					
					showobs = true;
					showsun = true;
				}
				else if(Math.abs(rnd)== 3 && distance >35)
				{
					smallrect1 = new Rect(getWidth()+10,40,smallpara.getWidth(),smallpara.getHeight());
					smallrect2 = new Rect(getWidth()+40,10,smallpara.getWidth(),smallpara.getHeight());
					smallrect3 = new Rect(getWidth()+70,40,smallpara.getWidth(),smallpara.getHeight());					
					showobs = true;
				}
				else if(Math.abs(rnd)== 4 && distance >35)
				{
					// The mind sprite enters 80 px past the edge at y 40; its vertical bounce is
					// applied while drawing.
					mindrect = new Rect(getWidth()+80,40,mind.getWidth(),mind.getHeight());
					smallrect2 = new Rect(getWidth()+15,135,smallpara.getWidth(),smallpara.getHeight());
					showmind = true;
					showobs = true;
				}
				
				else if(Math.abs(rnd)== 5 && distance >50)
				{
					obonus = new Rect(getWidth()+10,35,circle1.getWidth(),circle1.getHeight());
					showbonus = true;
				}
				else if(Math.abs(rnd)== 6 && distance >70 && strengthval<=0)
				{
					fuel = new Rect(getWidth()+10,30,power.getWidth(),power.getHeight());
					showfuel = true;
				}
			}
		}
		if(showobs && lev == 1)
		{
			g.drawImage(obs, obsrect.xval ,obsrect.yval,Graphics.TOP|Graphics.LEFT);
			// Obstacles scroll at the same speed as the clouds and are dropped once 40 px past the
			// left edge.
			obsrect.xval = obsrect.xval - speed;
			if(obsrect.xval<=-40)
				showobs = false;
			collision = img.checkcollision(obsrect);
			if(collision && strengthval<=0)
			{
				dis = false;
				explode = true;
			}
		}
		else if(showobs && lev == 2)
		{
			g.drawImage(smallpara, smallrect1.xval ,smallrect1.yval,Graphics.TOP|Graphics.LEFT);
			g.drawImage(smallpara, smallrect2.xval ,smallrect2.yval,Graphics.TOP|Graphics.LEFT);
			smallrect1.xval = smallrect1.xval - speed;
			smallrect2.xval = smallrect2.xval - speed;
			// The group is hidden only after both parachutes have left the screen.
			if(smallrect1.xval<=-40 && smallrect2.xval<=-40)
				showobs = false;
		}
		else if(showobs && lev >= 3)
		{
			g.drawImage(smallpara, smallrect1.xval ,smallrect1.yval,Graphics.TOP|Graphics.LEFT);
			g.drawImage(smallpara, smallrect2.xval ,smallrect2.yval,Graphics.TOP|Graphics.LEFT);
			g.drawImage(smallpara, smallrect3.xval ,smallrect3.yval,Graphics.TOP|Graphics.LEFT);
			smallrect1.xval = smallrect1.xval - speed;
			smallrect2.xval = smallrect2.xval - speed;
			smallrect3.xval = smallrect3.xval - speed;
			if(smallrect1.xval<=-40 && smallrect2.xval<=-40 && smallrect3.xval<=-40)
				showobs = false;
		}
		if(lev == 2 || lev >= 3)
		{
			// Runs every frame at level 2 and above for all three parachute rectangles, whether or
			// not showobs is set.
			if((img.checkcollision(smallrect1)||img.checkcollision(smallrect2)||img.checkcollision(smallrect3)) && strengthval<=0)
			{
				dis = false;
				explode = true;
			}
		}
		if(showbonus)
		{
			// The ring's left half is drawn before the chopper and its right half after, so the
			// chopper is layered between the two halves.
			g.drawImage(circle1, obonus.xval-2 ,obonus.yval-2,Graphics.TOP|Graphics.LEFT);			
		}
		if(b)
		{
			drawupchopper(g);
		}
		else
			drawdownchopper(g);
		if(showbonus)
		{
			g.drawImage(circle2, obonus.xval + circle1.getWidth()-2 ,obonus.yval-2,Graphics.TOP|Graphics.LEFT);
			obonus.xval = obonus.xval - speed;
			// Reaching -40 also clears addbonus so the next ring can score.
			if(obonus.xval + circle2.getWidth() <=-40)
			{
				showbonus = false;
				addbonus=false;
			}
		}
		// addbonus makes a ring score once, even though the overlap lasts several frames; a hit
		// adds 100 to distance and starts the glow.
		if(showbonus && img.checkcollision(obonus) && addbonus ==false)
		{
			if(gc.intf.sound)
				gc.snd.playRing();
			showglow=true;
			distance += 100;
			addbonus=true;
		}
		if(showglow)
			bonusanim(g);
		if(showfuel) 
		{
			g.drawImage(power, fuel.xval ,fuel.yval,Graphics.TOP|Graphics.LEFT);
			fuel.xval = fuel.xval - speed;
			if(fuel.xval<=-80)
				showfuel = false;
		}
		// The fuel sprite is not hidden on contact, so every overlapping frame adds another 25 to
		// strengthval.
		if(showfuel && img.checkcollision(fuel))
		{
			g.setColor(0xff0000);
			strengthval += 25;
			if(gc.intf.sound)
				gc.snd.playBonus();					
		}
		// Example: one fuel frame from -1 gives 24, so the ring shows for 25 frames (24 down to
		// 0). At 0 the ring still draws while the collision tests, which need strengthval of 0 or
		// less, are already live.
		if(strengthval>=0 && !explode)
		{
			collision = false;
			g.setColor(0xff8204);
			g.drawImage(ring, xval +11 ,yval-5,Graphics.TOP|Graphics.LEFT);			
			strengthval--;
			// While shielded the chopper is nudged 2 px per frame back into the band from y 10 to
			// 53.
			if(yval<10)
				yval+=2;
			else if(yval>=53)
				yval-=2;
		}
		if(showsun)
		{
			g.drawImage(sun, sunrect.xval ,sunrect.yval,Graphics.TOP|Graphics.LEFT);
			sunrect.xval = sunrect.xval - speed;
			if(sunrect.xval<=-40)
				showsun=false;
			if(img.checkcollision(sunrect) && strengthval<=0)
			{
				dis = false;
				explode=true;	
			}
		}
		if(showmind)
		{

			g.drawImage(mind, mindrect.xval ,mindrect.yval,Graphics.TOP|Graphics.LEFT);
			mindrect.xval = mindrect.xval - speed;
			// Bounces 6 px per frame between y 10 and 55: from 40 moving up it goes 34, 28, 22,
			// 16, 10, then turns and goes 16, 22.
			if(mindrect.yval<=10)
				movedown=true;
			else if(mindrect.yval>=55)
				movedown=false;
			if(movedown)
				mindrect.yval = mindrect.yval + 6;
			else
				mindrect.yval = mindrect.yval - 6;
			
			if(mindrect.xval<=-40)
				showmind=false;
			if(img.checkcollision(mindrect) && strengthval<=0)
			{
				dis =  false;
				explode=true;	
			}
		}
		// Distance is drawn as digit images from x 60 at the top edge.
		DrawString(distance,60,2,g);
		if(explode)
		{
			dis = false;
			showExpl(g);
		}

		// Distance grows by 2 each frame without a crash; rings add 100 on top.
		if (dis == true && collision == false && explode == false)
		{
			distance += 2;
		}

		if(life!=0 && plate == false)
		{
		// One icon per remaining life with gaps of 2 px: for icon width w they sit at x 5, w+7 and
		// 2w+9.
		for(int n=1;n<=life;n++)
		{
			if(n==1)
			g.drawImage(life1, life1.getWidth()*(n-1)+5,3,Graphics.TOP|Graphics.LEFT);		
			else if(n==2)
			g.drawImage(life1,2+life1.getWidth()*(n-1)+5,3,Graphics.TOP|Graphics.LEFT);		
			else if(n==3)
			g.drawImage(life1,4+life1.getWidth()*(n-1)+5,3,Graphics.TOP|Graphics.LEFT);		
		}
		}
		// Continue panel, shown each frame until extra is set. It shifts gc.intf.ax left by 10 per
		// frame and pins ax[0] to 0 once ax[1] is at or below 0.
		if(plate == true && extra == false)
		{				
				for(int n=0;n<=1;n++)
				{
					gc.intf.ax[n]= gc.intf.ax[n] - 10;	
				}							
				if(gc.intf.ax[1]<=0)
					gc.intf.ax[0] = 0;
								
			for(int n=1;n<=life-1;n++)
			{
				if(n==1)
				g.drawImage(life1, life1.getWidth()*(n-1)+10,3,Graphics.TOP|Graphics.LEFT);		
				else if(n==2)
				g.drawImage(life1,5+life1.getWidth()*(n-1)+10,3,Graphics.TOP|Graphics.LEFT);		
				else if(n==3)
				g.drawImage(life1,10+life1.getWidth()*(n-1)+10,3,Graphics.TOP|Graphics.LEFT);		
			}					
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL)); 
			g.setColor(0xffffff);
			// The white fill covers the whole canvas, and the panel is drawn on top of it.
			g.fillRect(0,0,getWidth(),getHeight());
			g.setColor(0x0066cc);
			g.drawRoundRect(5,10,90,40,5,5);
			// The blast plays once per panel: after frame six the counter is 0, which no branch
			// matches.
			if(blastctr1==1)
			{
				g.drawImage(blast[0],6,20,Graphics.TOP|Graphics.LEFT);
				blastctr1++;
			}
			else if(blastctr1==2)
			{
				g.drawImage(blast[1],6,20,Graphics.TOP|Graphics.LEFT);
				blastctr1++;
			}
			else if(blastctr1==3)
			{
				g.drawImage(blast[2],6,20,Graphics.TOP|Graphics.LEFT);
				blastctr1++;
			}
			else if(blastctr1==4)
			{
				g.drawImage(blast[3],6,20,Graphics.TOP|Graphics.LEFT);
				blastctr1++;
			}
			else if(blastctr1==5)
			{
				g.drawImage(blast[4],6,20,Graphics.TOP|Graphics.LEFT);
				blastctr1++;
			}
			else if(blastctr1==6)
			{
				g.drawImage(blast[5],6,20,Graphics.TOP|Graphics.LEFT);
				blastctr1 = 0;
			}
			if(ctr1==0)
				{
					g.drawImage(chop1,6,22,Graphics.TOP|Graphics.LEFT);
					ctr1++;
				}
				else if(ctr1==1)
				{
					g.drawImage(chop2,6,22,Graphics.TOP|Graphics.LEFT);
					ctr1 = 0;
				}		
			
			g.setColor(0x0);			
			// With 3 lives the text reads "2 more lives"; with 2 it reads "1 more life".
			if(life>2)
			{
			g.drawString("Come on Choppy",7,12,Graphics.TOP|Graphics.LEFT);
			g.drawString(""+(life-1)+" more lives ",30,22,Graphics.TOP|Graphics.LEFT);
			g.drawString("to go.",30,32,Graphics.TOP|Graphics.LEFT);
			}
			else
			{
			g.drawString("Come on Choppy",7,12,Graphics.TOP|Graphics.LEFT);
			g.drawString(""+(life-1)+" more life ",30,22,Graphics.TOP|Graphics.LEFT);
			g.drawString("to go.",30,32,Graphics.TOP|Graphics.LEFT);
			}
			g.setColor(0x0);
			g.drawString("Continue",46,56,Graphics.TOP|Graphics.LEFT);
		}

		
		else if(plate == false && extra == true)
		{
			// Runs on a single frame to start the next life: it spends a life, resets the shared
			// game and speeds, returns to page 5, and grants a shield of 25, which lasts 26
			// frames.
			platectr = 0;
			lifebool = false;
			life --;
			gc.rc.setgame();

			set();
			
			speed = 10;
			gc.rc.speed = 10;
			gc.speed = 10;

			gc.intf.bval = true;
			gc.page = 5;
			
			strengthval = 25;
			lifebool=false;
			extra = false;
			
		}
	}

	/**
	 * Alternates the two up frames on each call by toggling ctr between 0 and 1.
	 */
	public void drawupchopper(Graphics g)
	{
		if(ctr==0)
		{
			g.drawImage(chop1,xval,yval,Graphics.TOP|Graphics.LEFT);
			ctr++;
		}
		else if(ctr==1)
		{
			g.drawImage(chop2,xval,yval,Graphics.TOP|Graphics.LEFT);
			ctr = 0;
		}			
	}
	/**
	 * Shares ctr with drawupchopper, so switching direction keeps the flap phase.
	 */
	public void drawdownchopper(Graphics g)
	{
		if(ctr==0)
		{
			g.drawImage(chop4,xval,yval,Graphics.TOP|Graphics.LEFT);
			ctr++;
		}
		else if(ctr==1)
		{
			g.drawImage(chop5,xval,yval,Graphics.TOP|Graphics.LEFT);
			ctr = 0;
		}
	}

	public void set()
	{
		// these locals shadow the fields, so only the chopper position is reset
		Rect first[] = new Rect[2];
		Rect sec[] = new Rect[2];
		Rect third[] = new Rect[2];
		Rect fdown[] = new Rect[2];
		Rect sdown[] = new Rect[2];
		Rect tdown[] = new Rect[2];
		Rect obsrect=new Rect(-20,-20,0,0);
		Rect obsrect1=new Rect(-20,-20,0,0);
		Rect img = new Rect(0,0,0,0);
		Rect obonus = new Rect(getWidth()+10,110,40,44);	
		Rect fuel=new Rect(-20,-20,0,0);	
		Rect smallrect1=new Rect(-20,-20,0,0);
		Rect smallrect2=new Rect(-20,-20,0,0);	
		Rect smallrect3=new Rect(-20,-20,0,0);
	
		Rect sunrect=new Rect(-20,-20,0,0);
		Rect mindrect=new Rect(-20,-20,0,0);
		

		// Same start position as the field initializers: 5 px from the left, 10 px above centre.
		xval = 5;
		yval = (getHeight()/2) -10;
	}

	/**
	 * Called on the last explosion frame. With one life or fewer it ends the game, storing the
	 * distance in cdis and stopping gc; otherwise it raises the continue panel.
	 */
	public void checking(Graphics g)
	{
		if(life <= 1)
		{
			gameOver = true;
			cdis = distance;
			gc.speed=0;
			gc.page = 7;
		}
		else
		{
			plate = true;
			return;
		}
	}

	/**
	 * Draws the six cloud pairs, scrolls them left by speed, then wraps any band whose neighbour
	 * has reached the left edge.
	 */
	public void drawclouds(Graphics g)
	{		
		for(int i = 0;i<=1;i++)
		{
			if(i==0)
				g.drawImage(cloud1,first[i].xval,first[i].yval,Graphics.TOP|Graphics.LEFT);
			else if(i==1)
				g.drawImage(cloud3,first[i].xval,first[i].yval,Graphics.TOP|Graphics.LEFT);
		}
		
		for(int i = 0;i<=1;i++)
		{
			if(i==0)
				g.drawImage(cloud2,fdown[i].xval,fdown[i].yval,Graphics.TOP|Graphics.LEFT);
			else if(i==1)
				g.drawImage(cloud3,fdown[i].xval,fdown[i].yval,Graphics.TOP|Graphics.LEFT);
		}		

		for(int i = 0;i<=1;i++)
		{
			if(i==0)
				g.drawImage(cloud2,sec[i].xval,sec[i].yval,Graphics.TOP|Graphics.LEFT);
			else if(i==1)
				g.drawImage(cloud1,sec[i].xval,sec[i].yval,Graphics.TOP|Graphics.LEFT);
		}

		for(int i = 0;i<=1;i++)
		{
			if(i==0)
				g.drawImage(cloud1,sdown[i].xval,sdown[i].yval,Graphics.TOP|Graphics.LEFT);
			else if(i==1)
				g.drawImage(cloud2,sdown[i].xval,sdown[i].yval,Graphics.TOP|Graphics.LEFT);
		}

		for(int i = 0;i<=1;i++)
		{
			if(i==0)
				g.drawImage(cloud3,third[i].xval,third[i].yval,Graphics.TOP|Graphics.LEFT);
			else if(i==1)
				g.drawImage(cloud2,third[i].xval,third[i].yval,Graphics.TOP|Graphics.LEFT);	
		}

		for(int i = 0;i<=1;i++)
		{
			if(i==0)
				g.drawImage(cloud3,tdown[i].xval,tdown[i].yval,Graphics.TOP|Graphics.LEFT);
			else if(i==1)
				g.drawImage(cloud1,tdown[i].xval,tdown[i].yval,Graphics.TOP|Graphics.LEFT);
		}
		
		// Both clouds of a pair move by the same amount, so their spacing within the pair never
		// changes.
		for(int i = 0;i<=1;i++)
		{			
			first[i].xval = first[i].xval - speed;
			fdown[i].xval = fdown[i].xval - speed;
			sec[i].xval = sec[i].xval - speed;
			sdown[i].xval = sdown[i].xval - speed;
			third[i].xval = third[i].xval - speed;
			tdown[i].xval = tdown[i].xval - speed;
		}
		
		// Each wrap places one band exactly one screen width after another. The three tests run
		// every frame while true, so the bands keep a one-width spacing and the band that scrolled
		// off reappears on the right.
		if(sec[0].xval<=0 || sdown[0].xval<=0)
		{
			{
				for(int i = 0;i<=1;i++)
				{
					first[i].xval = third[i].xval + getWidth();
					fdown[i].xval = tdown[i].xval + getWidth();				
				}
			}
		}
		if(third[0].xval<=0 || tdown[0].xval<=0)
		{
			{
				for(int i = 0;i<=1;i++)
				{
					sec[i].xval = first[i].xval + getWidth();
					sdown[i].xval = fdown[i].xval + getWidth();				
				}
			}
		}
		if(first[0].xval<=0 || fdown[0].xval<=0)
		{
			{
				for(int i = 0;i<=1;i++)
				{
					third[i].xval = sec[i].xval + getWidth();
					tdown[i].xval = sdown[i].xval + getWidth();				
				}
			}
		}						
	}

	/**
	 * Plays the six explosion frames at the chopper's position, one per paint call. The first
	 * frame plays the sound and stops gc; the sixth ends the crash and hands off to checking.
	 */
	public void showExpl(Graphics g)
	{			
		if(explode && plate == false && extra == false)
		{	
			lifebool = true;		
			if(blastctr==1)
			{			
				if(gc.intf.sound)					
					gc.snd.playExplosion();
				gc.speed=0;
				g.drawImage(blast[0],xval,yval,Graphics.TOP|Graphics.LEFT);
			}
			else if(blastctr==2)
			{				
				g.drawImage(blast[1],xval,yval,Graphics.TOP|Graphics.LEFT);
				
			}
			else if(blastctr==3)
			{
				g.drawImage(blast[2],xval,yval,Graphics.TOP|Graphics.LEFT);
				
			}
			else if(blastctr==4)
			{
				g.drawImage(blast[3],xval,yval,Graphics.TOP|Graphics.LEFT);				
			}
			else if(blastctr==5)
			{
				g.drawImage(blast[4],xval,yval,Graphics.TOP|Graphics.LEFT);				
			}
			else if(blastctr==6)
			{
				g.drawImage(blast[5],xval,yval,Graphics.TOP|Graphics.LEFT);
				// Set to 0 so the increment below leaves it at 1 for the next crash.
				blastctr=0;
				explode=false;
				checking(g);
				gc.snd.stopSounds();
			}
			blastctr++;
		}
	}

	/**
	 * Four-frame glow after a ring is collected: two icons alternate while drifting right, then
	 * showglow is cleared. The red "100" is drawn beside the chopper on every frame.
	 */
	public void bonusanim(Graphics g)
	{		
		if(iconctr==0)
		{
			g.drawImage(icon1,xval+chop1.getWidth()+3,yval-5,Graphics.TOP|Graphics.LEFT);
			iconctr++;
		}
		else if(iconctr == 1)
		{
			g.drawImage(icon2,xval+chop1.getWidth()+5,yval-8,Graphics.TOP|Graphics.LEFT);
			iconctr++;
		}
		else if(iconctr==2)
		{
			g.drawImage(icon1,xval+chop1.getWidth()+7,yval+5,Graphics.TOP|Graphics.LEFT);
			iconctr++;
		}
		else if(iconctr == 3)
		{
			g.drawImage(icon2,xval+chop1.getWidth()+9,yval+8,Graphics.TOP|Graphics.LEFT);
			iconctr=0;
			showglow=false;
		}
		g.setColor(0xff0000);		
		g.drawString("100",xval+chop1.getWidth()+3,yval,Graphics.TOP|Graphics.LEFT);		
	
	}

	//for distance counter
	private Image Zero;
	private Image One;
	private Image Two;
	private Image Three;
	private Image Four;
	private Image Five;
	private Image Six;
	private Image Seven;
	private Image Eight;
	private Image Nine;

	/**
	 * Any character other than a digit draws nothing, but DrawString still advances past it.
	 */
	public void DisplayNumber(char c,int x,int y,Graphics g)
	{
		switch(c)
		{
		case '0' : g.drawImage(Zero,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '1' : g.drawImage(One,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '2' : g.drawImage(Two,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '3' : g.drawImage(Three,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '4' : g.drawImage(Four,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '5' : g.drawImage(Five,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '6' : g.drawImage(Six,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '7' : g.drawImage(Seven,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '8' : g.drawImage(Eight,x,y,Graphics.TOP|Graphics.LEFT);
		break;
		case '9' : g.drawImage(Nine,x,y,Graphics.TOP|Graphics.LEFT);
		}
	}
	/**
	 * Each digit advances 7 px; for example 1234 at x 60 draws at 60, 67, 74 and 81 and returns
	 * 88, the x just past the last digit.
	 */
	public int DrawString(int value,int x,int y,Graphics g)
	{
		int dX=x;
		char[] ch;
		String digits = Integer.toString(value,10);
		ch=digits.toCharArray();
		for(int i=0;i<digits.length();i++)
		{
		DisplayNumber(ch[i],dX,y,g);
		dX=dX+7;
		}
		return(dX);
	}

	private static final byte GetBonusSound[] = {
        2, 74, 58, -128, 64, 65, 51, -88, -88, -110, -80, 35, 4, 26, -127, 104, -128, 0
    };

    /**
     * A byte array for the "ExplodeSound"
     */
    private static final byte ExplodeSound[] = {
        2, 74, 58, -128, 64, 65, 51, 13, -88, -110, -80, 35, 4, 26, -127, 104, -128, 0
    };
}
