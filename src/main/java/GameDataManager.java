import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Keeps the high score (name and score) and the settings in the phone's record store, so they
 * outlast a restart. Setting n is record n+1 of the settings store.
 */
public class GameDataManager
{
	gamecanvas gc;

	public GameDataManager(gamecanvas gc)
	{
		this.gc=gc;
	}

	/**
	 * Puts the stored name into gamecanvas.rname and the stored score into rscore, or an empty name
	 * and 0 when nothing is stored.
	 */
	public void GetRecords()
	{
		gamecanvas.rname="";
		gc.rscore=0;
		try
		{
			RecordStore rs=RecordStore.openRecordStore("HighScore",true);
			if(rs.getNumRecords()>0)
			{
				DataInputStream in=new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
				gamecanvas.rname=in.readUTF();
				gc.rscore=in.readInt();
			}
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println("Records not Found");
		}
	}

	public void saveHighScore(String name,int score)
	{
		try
		{
			ByteArrayOutputStream bytes=new ByteArrayOutputStream();
			DataOutputStream out=new DataOutputStream(bytes);
			out.writeUTF(name);
			out.writeInt(score);
			byte[] data=bytes.toByteArray();
			RecordStore rs=RecordStore.openRecordStore("HighScore",true);
			if(rs.getNumRecords()>0)
				rs.setRecord(1,data,0,data.length);
			else
				rs.addRecord(data,0,data.length);
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println("Record not Saved");
		}
	}

	public void clearHighScore()
	{
		try
		{
			RecordStore.deleteRecordStore("HighScore");
		}
		catch(Exception e)
		{
			System.out.println("Records not Found");
		}
		gamecanvas.rname="";
		gc.rscore=0;
	}

	/**
	 * Sound is setting 0: 1 on, 0 off. With nothing stored the default stays.
	 */
	public void getSettings()
	{
		try
		{
			RecordStore rs=RecordStore.openRecordStore("Settings",true);
			if(rs.getNumRecords()>0)
				gc.intf.sound=rs.getRecord(1)[0]==1;
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println("Settings not Found");
		}
	}

	public void saveSettings(int setting,int value)
	{
		try
		{
			byte[] data={(byte)value};
			RecordStore rs=RecordStore.openRecordStore("Settings",true);
			if(rs.getNumRecords()>setting)
				rs.setRecord(setting+1,data,0,1);
			else
				rs.addRecord(data,0,1);
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println("Settings not Saved");
		}
	}
}
