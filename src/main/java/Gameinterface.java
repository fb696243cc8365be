/*
 * Draws each non-gameplay screen of a 96x65 game: the loading bar, the animated title, the main
 * and pause menus, the help, about and controls text, settings, the level intro, game over and
 * high score. The constructor first splits help.txt and about.txt on '~' into string arrays, then
 * loads the images. Each show method repaints the whole screen. The menu and text screens place
 * rows from the shared scroll and selection fields, which nothing in this class changes. Several
 * methods step frame counters (eyectr, blink, loadctr, flevel) on every call, so their animation
 * speed depends on how often they are called.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Gameinterface 
	{
	/**
	 * Overlay drawn at (49,23) on the title screen while eyectr is between 5 and 8.
	 */
	Image eye1;
	int[] ax = new int[2];
	/**
	 * Highlighted main-menu row, 0 to 6; any other value draws no highlight. It also places the
	 * scrollbar thumb at y = 6*(1+selRectPos).
	 */
	int selRectPos = 0;
	/**
	 * Highlighted pause-menu row, 0 to 7; it places the thumb the same way as selRectPos.
	 */
	int selPausePos = 0;
	/**
	 * Highlighted settings row; only 0 to 2 draw a highlight.
	 */
	int selRectPos1 = 0;
	 /**
	  * Frames shown on the logo screen; it sets both the progress bar width and the page switch at
	  * 50.
	  */
	 int loadctr=0;
	 Image logoimg; 
	 Image titleimg;
	 /**
	  * Cycles 0 to 9 on the title screen; the eye overlay shows on 4 of every 10 calls.
	  */
	 int eyectr = 0;
	 /**
	  * Counts 0 to 10 and wraps on the title screen; its branches only set the font.
	  */
	 int blink = 0;
	 int blevel=0;
	 int tlevel=0;
	 /**
	  * Frame counter for the blinking "Level" label, shared by Level and showmessage.
	  */
	 int flevel=0;
	 /**
	  * Fixed to 96x65 in the constructor; every layout below is computed from these.
	  */
	 int  Width,Height;
	 /**
	  * Target score shown by Level. It starts at 2000, but the first Level call adds 2000, so 4000
	  * is what appears.
	  */
	 int value = 2000;
	 /**
	  * Lets Level add to value only on its first call; nothing in this class sets it back to true.
	  */
	 boolean bval = true;
	 
	 boolean vibrate = true;
	 /**
	  * Picks the ON or OFF label in settings.
	  */
	 boolean sound = true;

	 /**
	  * Help lines, one per '~'-terminated segment; drawing stops at the first null. A 101st
	  * segment would throw out of bounds, which ends up in the constructor's catch.
	  */
	 String[] helpTextarr = new String[100];
	 /**
	  * About lines, filled the same way as helpTextarr but with room for 20.
	  */
	 String[] abtTextarr = new String[20];
	 /**
	  * Row offset shared by every scrolling screen; each step moves the text up 10 px.
	  */
	 int scroll = 0;
	 
	 Image mainmenu;
	 Image pausemenu;
	 Image arrow;
	 /**
	  * Soft key image drawn bottom right on the text screens.
	  */
	 Image menu ;
	 /**
	  * Soft key image drawn bottom left on the menus, settings and level intro.
	  */
	 Image select;
	 Image menu1;
	 int cdPage1 = 0;

		int cdPage = 0; 
		/**
		 * Any exception in the try skips every load after it and leaves those images null, so a
		 * later drawImage of them throws NullPointerException. The same message prints whichever
		 * step failed.
		 */
		public Gameinterface() 
	    { 


			Width = 96;
			Height = 65;
			
			try 
			{
				  readHelp();
				  readAbout();
				  
				  eye1 = Image.createImage("/eye1.png");
				  titleimg= Image.createImage("/title.png");
				  logoimg= Image.createImage("/logo.png");
				  mainmenu= Image.createImage("/menu.png");
				  pausemenu= Image.createImage("/pause.png");
				  arrow = Image.createImage("/arrow.png");
				  menu = Image.createImage("/menu.png");menu1 = Image.createImage("/menu1.png");
				  select = Image.createImage("/select.png");
		        	
		         } 
			catch (Exception e)
			{
				System.out.println("Help not Found");
			}

		}
		
	

		/**
		 * Each row i sits at y = 8+10*(i-scroll) and passes through calculateYCorrection. With
		 * scroll 2, "New game" gets -12 and is moved off screen, while "Settings" (i=4) lands at
		 * 28.
		 */
		public void showMenu(Graphics g)
		    {
					g.setColor(102, 153, 255);
			    	
					 g.setColor(255,255,255);
			    	//menu 
			   
			    	 g.fillRect(0, 0, Width, Height);
			      	
			    	g.setColor(0,0,0);
			    	// A black panel offset by 3 px is drawn first, and the white panel at (4,4)
			    	// covers most of it, leaving a dark edge on the right and bottom.
			    	g.fillRect(7, 07,  (Width -8), (Height-18));
			    	g.drawRect(4, 04,  (Width -8), (Height-18));
			    	
			    	g.setColor(255, 255, 255);
			    	g.fillRect(4, 04,  (Width -8), (Height-18));
			    	
			    	g.setColor(0,0,0);	
					g.drawRect(4, 04,  (Width -8), (Height-18));
					
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

					g.setColor(0,0,0);
					g.drawString(" New game",6,calculateYCorrection(8+10*(0-scroll)),Graphics.TOP|Graphics.LEFT);					
					g.drawString(" Help",6,calculateYCorrection(8+10*(1-scroll)),Graphics.TOP|Graphics.LEFT);
					g.drawString(" Game controls",6,calculateYCorrection(8+10*(2-scroll)),Graphics.TOP|Graphics.LEFT);
					g.drawString(" High scores",6,calculateYCorrection(8+10*(3-scroll)),Graphics.TOP|Graphics.LEFT);
					g.drawString(" Settings",6,calculateYCorrection(8+10*(4-scroll)),Graphics.TOP|Graphics.LEFT);
					g.drawString(" About",6,calculateYCorrection(8+10*(5-scroll)),Graphics.TOP|Graphics.LEFT);
					g.drawString(" Exit",6,calculateYCorrection(8+10*(6-scroll)),Graphics.TOP|Graphics.LEFT);
					// The highlighted row is redrawn at its raw y, without calculateYCorrection,
					// so the highlight follows the selection even outside the 8..45 band.
					switch (selRectPos)
					{
						case 0:
							g.setColor(102, 153, 255);
							g.fillRoundRect(6,8+10*(0-scroll),(Width -20),10 ,2 ,2 );
							g.setColor(0,0,0);
							g.drawString(" New game",6,8+10*(0-scroll),Graphics.TOP|Graphics.LEFT);
							break;
						case 1:
							g.setColor(102, 153, 255);
							g.fillRoundRect(6,8+10*(1-scroll),(Width -20),10 ,2 ,2 );
							g.setColor(0,0,0);
							g.drawString(" Help",6,8+10*(1-scroll),Graphics.TOP|Graphics.LEFT);
							break;
						case 2:
							g.setColor(102, 153, 255);
							g.fillRoundRect(6,8+10*(2-scroll),(Width -20),10 ,2 ,2 );
							g.setColor(0,0,0);
							g.drawString(" Game controls",6,8+10*(2-scroll),Graphics.TOP|Graphics.LEFT);
							break;
						case 3:
							g.setColor(102, 153, 255);
							g.fillRoundRect(6,8+10*(3-scroll),(Width -20),10 ,2 ,2 );
							g.setColor(0,0,0);
							g.drawString(" High scores",6,8+10*(3-scroll),Graphics.TOP|Graphics.LEFT);
							break;
						case 4:
							g.setColor(102, 153, 255);
							g.fillRoundRect(6,8+10*(4-scroll),(Width -20),10 ,2 ,2 );
							g.setColor(0,0,0);
							g.drawString(" Settings",6,8+10*(4-scroll),Graphics.TOP|Graphics.LEFT);
							break;
						case 5:
							g.setColor(102, 153, 255);
							g.fillRoundRect(6,8+10*(5-scroll),(Width -20),10 ,2 ,2 );
							g.setColor(0,0,0);
							g.drawString(" About",6,8+10*(5-scroll),Graphics.TOP|Graphics.LEFT);
							break;
						case 6:
							g.setColor(102, 153, 255);
							g.fillRoundRect(6,8+10*(6-scroll),(Width -20),10 ,2 ,2 );
							g.setColor(0,0,0);
							g.drawString(" Exit",6,8+10*(6-scroll),Graphics.TOP|Graphics.LEFT);
							break;
					}
					
					g.setColor(0,0,0);
					// Scrollbar track from y 6 to 49. The thumb moves 6 px per item, so Exit (6)
					// puts it at 42.
					g.drawRect(Width-12, 06, 3, (Height-22));
					g.fillRect(Width-12, (06*(1+selRectPos)), 3, 5);	
					
					g.drawImage(select, 2, Height-9, Graphics.TOP|Graphics.LEFT);
		    }
		/**
		 * Rows start at y 25 and move 10 px per scroll step. The header bar is painted last, at y
		 * 10 to 22, so it covers any row scrolled up into that area.
		 */
		public void showControls(Graphics g)
		{
			 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
	    	
	    	g.setColor(0,0,0);
	    	g.fillRect(05, 14,  (Width -6), (Height-24));
	    	
	    	g.setColor(255, 255, 255);
	    	g.fillRect(2, 11,  (Width -6), (Height-21));
	    	
	    	g.setColor(0,0,0);	
			g.drawRect(2, 11,  (Width -6), (Height-21));
			
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			g.setColor(0,0,0);
			int j=0;
			g.drawString("Press any ",4,calculateYCorrection(12+13+10*(j-scroll)),Graphics.TOP|Graphics.LEFT);j++;
			// The offset 5 raises the lower cutoff to 13 for this row only.
			g.drawString("numeric key",4,calculateYCorrection(12+13+10*(j-scroll),5),Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("to move the",4,calculateYCorrection(12+13+10*(j-scroll)),Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("chopper up and",4,calculateYCorrection(12+13+10*(j-scroll)),Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("release it to",4,calculateYCorrection(12+13+10*(j-scroll)),Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("move the",4,calculateYCorrection(12+13+10*(j-scroll)),Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("chopper down.",4,calculateYCorrection(12+13+10*(j-scroll)),Graphics.TOP|Graphics.LEFT);
			
			
			g.drawRect(Width-10, 24, 3, (Height-37));
			// The thumb moves 5 px per scroll step from y 24.
			g.fillRect(Width-10, (24+5*scroll), 3, 7);	
			
			g.drawString("Game controls",03+7,01,Graphics.TOP|Graphics.LEFT);
			g.drawImage(menu, Width-15,  Height-9, Graphics.TOP|Graphics.LEFT);
		
			g.setColor(255,255,255);
			// Painted after the text on purpose, so it overwrites rows that scroll under the
			// header.
			g.fillRect(2, 10, (Width-6), 12);g.setColor(0,0,0);g.drawRect(2, 10, (Width-6), 12);
			g.drawString("Actions",37,13,Graphics.TOP|Graphics.LEFT);
			g.drawString("Keys",7,13,Graphics.TOP|Graphics.LEFT);
			
		}
		/**
		 * Draws helpTextarr row j at y = 13+10*(j-scroll) until the first null entry; rows outside
		 * 8..45 are moved off screen.
		 */
		public void showHelp(Graphics g)
		{
			 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
	    	
	    	g.setColor(0,0,0);
	    	g.fillRect(05, 14,  (Width -6), (Height-24));
	    	
	    	g.setColor(255, 255, 255);
	    	g.fillRect(2, 11,  (Width -6), (Height-24));
	    	
	    	g.setColor(0,0,0);	
			g.drawRect(2, 11,  (Width -6), (Height-24));
			
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			g.setColor(0,0,0);
			for(int j=0; j < helpTextarr.length ;j++)
			{				
				 if (helpTextarr[j]!= null)
					g.drawString(helpTextarr[j],4,calculateYCorrection(13+10*(j-scroll)),Graphics.TOP|Graphics.LEFT);
				else
					break;
			}
			
			
			g.drawRect(Width-10, 15, 3, (Height-30));
			// The thumb moves only 1 px per scroll step, starting at y 16 when scroll is 0.
			g.fillRect(Width-10, (15+1*(1+scroll)), 3, 15);	
			
			g.drawString("Help",03+32,02,Graphics.TOP|Graphics.LEFT);
			g.drawImage(menu, Width-15,  Height-9, Graphics.TOP|Graphics.LEFT);
		}
		/**
		 * A fixed help page whose rows are 10 px apart from y 4, with no scrolling or clipping;
		 * the last row is the soft key label.
		 */
		public void showHelp1(Graphics g)
		{
			 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
	    	
	    	g.setColor(0,0,0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			int k = 10;int x = 5;int y = 4;
			int j=0;
			
			g.drawString("Help  ",40,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("the rings and grab",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("the micro power   ",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("boosters to make ",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("him invincible. Just   ",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("Next",x,y+k*j,Graphics.TOP|Graphics.LEFT);
		}
		/**
		 * A second fixed help page, laid out the same way as showHelp1.
		 */
		public void showHelp2(Graphics g)
		{
			 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
	    	
	    	g.setColor(0,0,0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			int k = 10;int x = 5;int y = 4;
			int j=0;
			
			g.drawString("Help  ",40,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("watch out for the  ",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("various obstacles",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("like the dark clouds, ",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("the bright sun, small  ",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("Next",x,y+k*j,Graphics.TOP|Graphics.LEFT);
		}
		/**
		 * The third fixed help page. It has three text rows, so the label sits at the sixth row
		 * position.
		 */
		public void showHelp3(Graphics g)
		{
			 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
	    	
	    	g.setColor(0,0,0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			int k = 10;int x = 5;int y = 4;
			int j=0;
			
			g.drawString("Help  ",40,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("planes in the sky and",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("parachutes which may ",x,y+k*j,Graphics.TOP|Graphics.LEFT);j++;
			g.drawString("cause him damage.",x,y+k*j,Graphics.TOP|Graphics.LEFT);
			// one blank line is left before the soft key label
			g.drawString("Menu",x,y+k*5,Graphics.TOP|Graphics.LEFT);
		}		

			/**
			 * The title is drawn over a blue fill on every call. The counters only change what is
			 * added on top, so each call must come from one frame.
			 */
			public void showTitle(Graphics g)
		    {
				g.setColor(116,162,255); 
		        g.fillRect(0, 0, Width,Height);
		        g.drawImage(titleimg, 0, 0, Graphics.TOP|Graphics.LEFT);
		       
	    	    // eyectr 0 to 4 draws the plain title, 5 to 8 adds the eye overlay, and 9 resets
	    	    // to 0 with no overlay, giving a 10-call cycle.
	    	    if (eyectr<=4)
                {
                    g.drawImage(titleimg, 0, 0, Graphics.TOP|Graphics.LEFT);
                    eyectr ++;
                }
                else if (eyectr > 4)
                {
                    if (eyectr <= 8)
                    {
                        g.drawImage(eye1, 49, 23, Graphics.TOP|Graphics.LEFT);
                        eyectr ++;
                    }
                    else eyectr = 0;
                }

                // blink climbs 0 to 6, then 6 to 10 through the font branch, and resets to 0 on
                // the call after reaching 10.
                if (blink<=5) blink++;
                else if (blink>=5)
                {
                    if (blink >= 10) blink = 0;
                    else
                    {
                	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                        blink++;
                    }
                }
			      	
			    	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

					g.setColor(0,0,0);
					g.drawImage(menu1, 2, Height-9, Graphics.TOP|Graphics.LEFT);
		    }

	    /**
	     * The logo screen draws titleimg with a progress bar along the bottom. It sets c.page to 1
	     * once loadctr reaches 50, so the caller must check page after this returns.
	     */
	    public void showLogo(Graphics g, gamecanvas c)
	    {
	    	g.setColor(0,0,0);
            g.fillRect(0, 0, Width,Height);
            // The clip keeps the bar inside the screen: at loadctr 50 its width is 100 px from x
            // 2, which would run past the 96 px edge.
            g.setClip(0, 0, Width,Height);

	    	  g.drawImage(titleimg, 0, 0, Graphics.TOP|Graphics.LEFT);
                loadctr ++;
                if (loadctr >= 50) c.page = 1;
                g.setColor(0,0,0);
                g.fillRect(0, (Height-5), Width, 5);
                g.setColor(255,255,0);
                g.drawRect(0, (Height-6), Width, 6);
                g.setColor(255,0,0);
                g.fillRect(2, (Height-4), 2*loadctr, 3);
	    }
	    /**
	     * Draws the score passed in, not a stored field; "Next" is the soft key label.
	     */
	    public void showGameOver(Graphics g, int score)
	    {
	    	g.setColor(255, 255, 255);
	    	g.fillRect(0, 0, Width, Height);
	    	
			g.setColor(0,0,0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.setColor(0,0,0);
			g.drawString("Game Over",25,4,Graphics.TOP|Graphics.LEFT);
			g.drawString("Score : "+score,25,30,Graphics.TOP|Graphics.LEFT);
			g.drawString("Next",2,Height-9,Graphics.TOP|Graphics.LEFT);

			
		}
	    
	    /**
	     * Draws a 4 px border for a fixed 176x208 area, independent of Width and Height.
	     */
	    public void showKeyBg(Graphics g)
	    {
	    	g.setColor(102, 153, 255);
	    	g.fillRect(0, 0, 176, 4);
	    	g.fillRect(0, 0, 4, 208);
	    	g.fillRect(0, 208-4, 176, 4);
	    	g.fillRect(176-4, 0, 4, 208);

	    }

	    // Splits about.txt into lines separated by '~'
	    public void readAbout()
		{	
			
			try{
				InputStream in2 = getClass().getResourceAsStream("/about.txt"); 
				String tempAbt = "";
				byte[] b1 = new byte[1];
				int i = 0;

					while((in2.read(b1) != -1))
					{
						
						if((new String(b1)).equals("~"))
						{
							
							abtTextarr[i] = tempAbt;
							tempAbt = "";
							i++;
							
						}
						else tempAbt = tempAbt + new String(b1);
					}
				in2.close();
			}
			catch(IOException e) 
			{				
				e.printStackTrace();
			}
			
		}
		// Moves lines outside the visible text area off screen
private int calculateYCorrection(int y, int offset)
		{
			if (y < (8+offset)) return -20;
			if (y > (45)) return -20;
			
			return y;
		}

		/**
		 * Same as the two-argument form with offset 0. The band 8..45 holds rows at 8, 18, 28 and
		 * 38 when they fall on the 10 px grid.
		 */
		private int calculateYCorrection(int y)
		{
			if (y < 8) return -20;
			if (y > (45)) return -20;
			
			return y;
		}
	    // Splits help.txt into lines separated by '~'
	    public void readHelp()
		{	
			
			try{
				InputStream in2 = getClass().getResourceAsStream("/help.txt"); 
				String tempAbt = "";
				byte[] b1 = new byte[1];
				int i = 0;

					while((in2.read(b1) != -1))
					{
						
						if((new String(b1)).equals("~"))
						{
							
							helpTextarr[i] = tempAbt;
							tempAbt = "";
							i++;
							
						}
						else tempAbt = tempAbt + new String(b1);
					}
				in2.close();
			}
			catch(IOException e) 
			{				
				e.printStackTrace();
			}
			
		}
	 /**
	  * Shows abtTextarr the same way showHelp shows the help lines, using the shared scroll field.
	  */
	 public void showcredits(Graphics g,int j)
	 {
		 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
		    	
	    	g.setColor(0,0,0);
	    	g.fillRect(05, 14,  (Width -6), (Height-24));
	    	
	    	g.setColor(255, 255, 255);
	    	g.fillRect(2, 11,  (Width -6), (Height-24));
	    	
	    	g.setColor(0,0,0);	
			g.drawRect(2, 11,  (Width -6), (Height-24));
			
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			g.setColor(0,0,0);
			for(int p=0; p < abtTextarr.length ;p++)
			{				
				if (abtTextarr[p]!= null)
					g.drawString(abtTextarr[p],4,calculateYCorrection(13+10*(p-scroll)),Graphics.TOP|Graphics.LEFT);
				else 
					break;
			} 
			
			g.drawRect(Width-10, 15, 3, (Height-30));
			// The thumb moves 4 px per scroll step from y 15.
			g.fillRect(Width-10, (15+4*(scroll)), 3, 7);	
			
			g.drawString("About",03+32,02,Graphics.TOP|Graphics.LEFT);
			g.drawImage(menu, Width-15,  Height-9, Graphics.TOP|Graphics.LEFT);
	 }
	    /**
	     * Eight rows instead of seven, with Continue first, so every item after it sits one row
	     * lower than in showMenu.
	     */
	    public void showpause(Graphics g)
	    {
			 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
	    	
	    	g.setColor(0,0,0);
	    	g.fillRect(7, 07,  (Width -8), (Height-18));
	    	g.drawRect(4, 04,  (Width -8), (Height-18));
	    	
	    	g.setColor(255, 255, 255);
	    	g.fillRect(4, 04,  (Width -8), (Height-18));
	    	 
	    	g.setColor(0,0,0);	
			g.drawRect(4, 04,  (Width -8), (Height-18));
			
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			g.setColor(0,0,0);
			g.drawString(" Continue",6,calculateYCorrection(8+10*(0-scroll)),Graphics.TOP|Graphics.LEFT);
			g.drawString(" New game",6,calculateYCorrection(8+10*(1-scroll)),Graphics.TOP|Graphics.LEFT);
			g.drawString(" Help",6,calculateYCorrection(8+10*(2-scroll)),Graphics.TOP|Graphics.LEFT);
			g.drawString(" Game controls",6,calculateYCorrection(8+10*(3-scroll)),Graphics.TOP|Graphics.LEFT);
			g.drawString(" High scores",6,calculateYCorrection(8+10*(4-scroll)),Graphics.TOP|Graphics.LEFT);
			g.drawString(" Settings",6,calculateYCorrection(8+10*(5-scroll)),Graphics.TOP|Graphics.LEFT);
			g.drawString(" About",6,calculateYCorrection(8+10*(6-scroll)),Graphics.TOP|Graphics.LEFT);
			g.drawString(" Exit",6,calculateYCorrection(8+10*(7-scroll)),Graphics.TOP|Graphics.LEFT);
			switch (selPausePos)
			{
				case 0:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(0-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" Continue",6,8+10*(0-scroll),Graphics.TOP|Graphics.LEFT);
					break;
				case 1:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(1-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" New game",6,8+10*(1-scroll),Graphics.TOP|Graphics.LEFT);
					break;
				case 2:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(2-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" Help",6,8+10*(2-scroll),Graphics.TOP|Graphics.LEFT);
					break;
				case 3:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(3-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" Game controls",6,8+10*(3-scroll),Graphics.TOP|Graphics.LEFT);
					break;
				case 4:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(4-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" High scores",6,8+10*(4-scroll),Graphics.TOP|Graphics.LEFT);
					break;
				case 5:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(5-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" Settings",6,8+10*(5-scroll),Graphics.TOP|Graphics.LEFT);
					break;
				case 6:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(6-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" About",6,8+10*(6-scroll),Graphics.TOP|Graphics.LEFT);
					break;
				case 7:
					g.setColor(102, 153, 255);
					g.fillRoundRect(6,8+10*(7-scroll),(Width -20),10 ,2 ,2 );
					g.setColor(0,0,0);
					g.drawString(" Exit",6,8+10*(7-scroll),Graphics.TOP|Graphics.LEFT);
					break;
			}
			
			g.setColor(0,0,0);
			g.drawRect(Width-12, 06, 3, (Height-22));
			// A 2 px thumb at 6*(1+selPausePos), for example 48 for Exit (7).
			g.fillRect(Width-12, (06*(1+selPausePos)), 3, 2);	
			
			g.drawImage(select,2,Height-9,Graphics.TOP|Graphics.LEFT);
	    }
	    /**
	     * Rows sit at y 14, 24 and 34, all inside the 8..45 band, so calculateYCorrection never
	     * hides them. The highlight is drawn before the selected row's text is drawn again on top
	     * of it.
	     */
	    public void showOptions(Graphics g)
		{
			 g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);
	    	
	    	g.setColor(0,0,0);
	    	g.fillRect(05, 14,  (Width -6), (Height-24));
	    	
	    	g.setColor(255, 255, 255);
	    	g.fillRect(2, 11,  (Width -6), (Height-23));
	    	
	    	g.setColor(0,0,0);	
			g.drawRect(2, 11,  (Width -6), (Height-23));
			
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

			g.setColor(0,0,0);
			int lineHeight = 10;
			int x = 15;
			int j=4;
			String s2;
			if(sound)
				s2="Sound   <ON >";
			else 
				s2="Sound   <OFF>";
			
			g.drawString(s2,x-10,(calculateYCorrection(j+lineHeight*(1))),Graphics.TOP|Graphics.LEFT);
			g.drawString("Reset high scores",x-10,(calculateYCorrection(j+lineHeight*(2))),Graphics.TOP|Graphics.LEFT);
			g.drawString("Menu",x-10,(calculateYCorrection(j+lineHeight*(3))),Graphics.TOP|Graphics.LEFT);
			g.setColor(102, 153, 255);
			if (selRectPos1<=2)
			g.fillRoundRect(x-12,(calculateYCorrection(j+lineHeight*(selRectPos1+1))),(Width -7),10 ,2 ,2 );
			g.setColor(0,0,0);
			switch (selRectPos1)
			{
				case 0:
					g.drawString(s2,x-10,(calculateYCorrection(j+lineHeight*(1))),Graphics.TOP|Graphics.LEFT);
					 break;
				case 1:
					g.drawString("Reset high scores",x-10,(calculateYCorrection(j+lineHeight*(2))),Graphics.TOP|Graphics.LEFT);
					break;
				case 2:
					g.drawString("Menu",x-10,(calculateYCorrection(j+lineHeight*(3))),Graphics.TOP|Graphics.LEFT);
					break;
			 }
			g.drawString("Settings",30,2,Graphics.TOP|Graphics.LEFT);
			g.drawImage(select, 2, Height-9, Graphics.TOP|Graphics.LEFT);

	    }	
	 /**
	  * Shows value, which is 4000 after the first call, and flashes "Level x". flevel climbs 0 to
	  * 3 over three calls with no label. After that it swings between 3 and 2, so the label
	  * appears on every other call.
	  */
	 public  void Level(Graphics g,int x)
	    {
		    if (bval)
		    	value = value+2000;
			bval = false;
	    	g.setColor(102, 153, 255);
	    	g.setColor(255,255,255);
	    	 g.fillRect(0, 0, Width, Height);
	    	g.setColor(0,0,0); g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	    	g.setColor(0,0,0);
	    	g.drawString("Score "+value,05, 5, Graphics.TOP|Graphics.LEFT);  
	    	g.drawString("points to complete",05, 15, Graphics.TOP|Graphics.LEFT);
	    	g.drawString( "this level. ", 05, 25,  Graphics.TOP|Graphics.LEFT);
	    	g.drawString( " ", 05, 35,  Graphics.TOP|Graphics.LEFT);
	    	g.drawString( "", 05, 45,  Graphics.TOP|Graphics.LEFT);

			g.drawImage(select, 2, Height-9, Graphics.TOP|Graphics.LEFT);
			if (flevel <=2)
			{
				flevel ++;
		    }
			
			else
			{
	    		g.drawString( "Level "+ (Integer.toString(x)), 25, 40,  Graphics.TOP|Graphics.LEFT);
	    		flevel--;
			}

	    }
	 	/**
	 	 * Same blinking logic as Level, sharing flevel, but with a fixed 2000 target and the label
	 	 * "Level 1".
	 	 */
	 	public  void showmessage(Graphics g)
	    {
	    	g.setColor(255,255,255);
	    	
	    	 g.fillRect(0, 0, Width, Height);g.setColor(0,0,0); g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	    	g.drawString("  ", 05, 5, Graphics.TOP|Graphics.LEFT);  
	    	g.drawString("Score 2000 points ", 05, 5, Graphics.TOP|Graphics.LEFT);
	    	g.drawString("to complete", 05, 15, Graphics.TOP|Graphics.LEFT);
	    	g.drawString( "this level ", 05, 25,  Graphics.TOP|Graphics.LEFT);
	    	g.drawString( " ", 05, 35,  Graphics.TOP|Graphics.LEFT);
	    	g.drawString( "", 05, 45,  Graphics.TOP|Graphics.LEFT);

			g.drawImage(select, 2, Height-9, Graphics.TOP|Graphics.LEFT);
			if (flevel <=2)
			{
				flevel ++;
		    }
			
			else
			{
	    		g.drawString( "Level 1", 25, 40,  Graphics.TOP|Graphics.LEFT);
	    		flevel--;
			}

	    }
	 	/**
	 	 * Reads the name through the class, since gamecanvas.rname is static, and the score from
	 	 * the instance c. Both are drawn at x 40 beside their labels at y 24 and 34.
	 	 */
	 	public void showHiScore(Graphics g,gamecanvas c)
		{
			g.setColor(255,255,255);
	    	 g.fillRect(0, 0, Width, Height);
	    	g.setColor(0,0,0);
	    	
	    	g.fillRect(05, 14,  (Width -6), (Height-24));
	    	
	    	g.setColor(255, 255, 255);
	    	g.fillRect(2, 11,  (Width -6), (Height-24));
	    	
	    	g.setColor(0,0,0);	
			g.drawRect(2, 11,  (Width -6), (Height-24));
			g.setColor(0,0,0);
			int k = 10;
			int x = 5;
			int  y = 4;
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("High score  ",25,1,Graphics.TOP|Graphics.LEFT);
			g.drawString("Name  :",x,y+k*2,Graphics.TOP|Graphics.LEFT);
			g.drawString("Score  :",x,y+k*3,Graphics.TOP|Graphics.LEFT);
			g.drawString("  "+gamecanvas.rname,x+35,y+k*2,Graphics.TOP|Graphics.LEFT);
			g.drawString("  "+c.rscore,x+35,y+k*3,Graphics.TOP|Graphics.LEFT);
			g.drawImage(menu, Width-15,  Height-9, Graphics.TOP|Graphics.LEFT);
		}

}
