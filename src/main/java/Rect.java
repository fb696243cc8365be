/**
 * A box on the play field, used for the chopper's hitbox and everything it can hit or catch.
 */
public class Rect
{
	int xval,yval,wid,height;

	public Rect(int x,int y,int w,int h)
	{
		xval=x;
		yval=y;
		wid=w;
		height=h;
	}

	/**
	 * True when the two boxes overlap. A box of zero size, like a parked one, overlaps nothing.
	 */
	public boolean checkcollision(Rect r)
	{
		if(wid<=0 || height<=0 || r.wid<=0 || r.height<=0)
			return false;
		return xval<r.xval+r.wid && r.xval<xval+wid && yval<r.yval+r.height && r.yval<yval+height;
	}
}
