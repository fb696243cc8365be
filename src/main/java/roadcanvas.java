/*
 * Draws two 96×65 strips side by side and moves each left by speed pixels on every paint. setgame
 * places them at x 10 and 106; once the second strip reaches x 0, both restart at x 0 and 96.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

public class roadcanvas extends FullCanvas
{    
   int axis[]=new int[2];
   int speed=10;
    int Width=96,Height=65;
    public roadcanvas()
    {
    }

    public void setgame()
    {
        axis[0] = 10;
        axis[1] = axis[0]+Width;
    }

    public void paint(Graphics g)
    {
     g.setColor(255,255,255);
     g.fillRect(0,0,this.getWidth(),this.getHeight());
     for(int i=0; i<=1;  i++)
     {
     g.setColor(255,255,255);
     g.fillRect(axis[i],0,Width,Height);
     axis[i]=axis[i]-speed;
     }
     if(axis[1]<=0)
     {
        axis[0] = 0;
        axis[1] = axis[0] + Width;
     }
    }
}
