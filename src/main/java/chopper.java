import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: it shows the one gamecanvas, and the form that asks for a name after a new best.
 */
public class chopper extends MIDlet implements CommandListener
{
	gamecanvas gc;
	Form form;
	TextField name;
	Command save=new Command("Save",Command.OK,1);

	public void startApp()
	{
		// startApp runs again after pauseApp; the canvas is made only once.
		if(gc==null)
		{
			gc=new gamecanvas(this);
			Display.getDisplay(this).setCurrent(gc);
		}
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		gc.timer.cancel();
	}

	public void exitMIDlet()
	{
		destroyApp(true);
		notifyDestroyed();
	}

	/**
	 * Page 8 calls this on every frame, so the form is made once and shown again.
	 */
	public void ShowForm()
	{
		if(form==null)
		{
			form=new Form("High score");
			name=new TextField("Name","",10,TextField.ANY);
			form.append(name);
			form.addCommand(save);
			form.setCommandListener(this);
		}
		if(Display.getDisplay(this).getCurrent()!=form)
			Display.getDisplay(this).setCurrent(form);
	}

	public void commandAction(Command c,Displayable d)
	{
		gamecanvas.gdm.saveHighScore(name.getString(),gc.Score);
		gamecanvas.gdm.GetRecords();
		gc.hiScore=false;
		gc.soundctr1=0;
		// Showing the form made hideNotify set page 13; the page is set before the canvas is shown,
		// so no frame painted on the emulator's event thread draws page 13 and sets ingame.
		gc.page=6;
		Display.getDisplay(this).setCurrent(gc);
	}
}
