/*
 * Polls the server once a second for item 140. When the call succeeds and returns text other than
 * null or "-1", it shows that text as a warning dialog through TrayIcon2 and then brings that
 * dialog to the front.
 */
package trayicon2;

public class PopupDialogThread extends Thread
{
    public void run () 
    {
		String tmpString = "";
		while (true) 
		{
			if (TrayIcon2.myServerObject != null) 
			{
				int tmpInt = 0;
				try 
				{
					tmpString = TrayIcon2.myServerObject.getDataString(TrayIcon2.osName,140,-1,0);  
				}
				catch (Exception e) 
				{
					tmpInt = -1;		
				}
				if (tmpInt == -1) 
				{
					;
				}
				else 
				{
					if (tmpString == null) 
					{
					}
					else 
					{
						if (tmpString.equals("-1")) 
						{
						}
						else 
						{
							TrayIcon2.mPopupWarn(tmpString,false);
							TrayIcon2.frontWarnDialog();
						}
					}
				}
				tmpString = null;
			}
			// wait also while not connected, so the loop does not spin
			try 
			{
				Thread.sleep(1000);
			}
			catch (InterruptedException e) 
			{
			}
		}
    }

}
