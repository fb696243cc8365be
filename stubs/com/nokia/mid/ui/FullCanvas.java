// Stand-in for the Nokia UI API's FullCanvas, which no registry serves: a MIDP Canvas that covers
// the whole screen. Only what this game uses is here.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas
{
    protected FullCanvas()
    {
        setFullScreenMode(true);
    }
}
