/*
 * Polls server item 153 every 200 ms. On value 1 it calls ShareMemFuns.SaveAndQuit(1) and then
 * writes 0 back, so one request causes one save. Any exception is swallowed and polling continues.
 */
package trayicon2;

import monitor1.ShareMemFuns;

public class ShutdownSaveFileThread extends Thread
{
	public ShutdownSaveFileThread()
	{

	}
	public void run()
	{
		int iSaveFile = 0;
		while(true)
		{
			try
			{
				iSaveFile = TrayIcon2.myServerObject.getDataInt(TrayIcon2.osName,153,-1,0);
				if (iSaveFile == 1)
				{
					ShareMemFuns.SaveAndQuit(1);
					TrayIcon2.myServerObject.setData(TrayIcon2.osName,153,0,"",-1,0);
				}
			}
			catch (Exception e)
			{}
			try
			{
				Thread.sleep(200);
			}
			catch (Exception e)
			{}
		}
	}
}
