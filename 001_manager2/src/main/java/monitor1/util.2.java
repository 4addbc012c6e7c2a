package monitor1;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.swing.UIManager;

import monitor1.usb.USBDeviceUtil;
import privozo.sutil;

public class util{
	static SchDialog schframe;
	static ThreadCom1 tCom1 = null;
	static ThreadCom1 tCom2 = null;
	static ThreadCom1 tCom3 = null;
	static ThreadCom1 tCom4 = null;
	
	public int mWriteCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.WriteCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);
	}
	
	public int mReadCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.ReadCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);
	}
	
	int mInitMemoryWithCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.InitMemoryWithCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);
	}
	
	int mInitMemoryWithoutCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.InitMemoryWithoutCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);

	}
	
	int writeMessageLost(int messageIndex, int portIndex, String serial)
	{
		// Same ring as WriteMessageQueue: the message is written one slot past messageQueueWrite,
		// and when that slot is out of range slot 0 is reused and the index reset.
		if( (ThreadTimer.messageQueueWrite + 1 < 32) && (ThreadTimer.messageQueueWrite + 1 >= 0))
		{
			// Each entry is "messageIndex,portIndex,serial", built in four steps on the same slot;
			// readers split on the commas.
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] = new StringBuffer( String.valueOf( String.valueOf(messageIndex))).append(",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append(",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( serial).toString();
			ThreadTimer.messageQueueWrite ++ ;
		}
		else
		{
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf( String.valueOf(messageIndex))).append( ",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[0])).append( String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[0])).append(",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[0])).append( serial).toString();
			ThreadTimer.messageQueueWrite = 0;
		}
		return 1;
	}

	
	/**
	 * Posts "messageIndex,portIndex,upsIndex" for ThreadTimer to consume. There is no full check,
	 * so a writer that laps the reader overwrites unread entries.
	 */
	public static int WriteMessageQueue(int messageIndex, int portIndex, int upsIndex)
	{
		int cclReturn = 0;
		// The 32-slot ring wraps to slot 0 once the next index would leave 0..31; the reader in
		// ReadMessageQueue uses the same bound, so both must change together.
		if( (ThreadTimer.messageQueueWrite + 1 < 32) && (ThreadTimer.messageQueueWrite + 1 >= 0))
		{
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( String.valueOf( messageIndex))).append( ",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( ",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( String.valueOf( upsIndex)).toString();
			ThreadTimer.messageQueueWrite ++ ;
		}
		else
		{
			ThreadTimer.messageQueueBuffer[0] =  new  StringBuffer( String.valueOf( String.valueOf( messageIndex))).append( ",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[0])).append(String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[0] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[0])).append(",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[0])).append( String.valueOf( upsIndex)).toString();
			ThreadTimer.messageQueueWrite = 0;
		}
		return 1;
	}

	
	String ReadMessageQueue()
	{
		// The reader advances before reading, mirroring the writer's pre-increment, so both
		// indexes point at the last slot handled.
		ThreadTimer.messageQueueRead ++ ;
		if( (ThreadTimer.messageQueueRead >= 32) || (ThreadTimer.messageQueueRead < 0))
			ThreadTimer.messageQueueRead = 0;
		return ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueRead];
}
	
	////////////////////////////////////////////////////////////////////////////////

	int mAutoSearchComPort()
	{
		int i;

		int cclReturn = -1;
		String[] PortName = new String[100];
		String tmpString;
		int j, k, portNo;
				
		// Setting 114 to 1 at the start and to 0 at the end brackets the whole search; any new
		// early return must still reset it.
		cclsetData(Monitor1.osName, 114, 1, "", -1, 0);
		if (Monitor1.osName != 6)
		{		  
			closeAllPorts();	
		}
		cclInitPelreNex(true);
		clearPortInfo();
		
		if (Monitor1.osName != 21)
		{
			// Called before enumerating so CommPortIdentifier holds a current port list.
			new util().InitComPort( Monitor1.osName);
		}
		
		switch( Monitor1.osName)
		{
		case 6:
		case 9:
		case 10:
		case 11:
		case 12:
		case 23:
		case 28:
		case 29:
			USBDeviceUtil.searchUSB();
			break;
		case 8:
		case 24:
		{
			if (sutil.isSupportUsbOnLinux(Monitor1.osVersion))
			{
				USBDeviceUtil.searchUSB();
			}
		}
		break;
		}
			

		// Serial probing is skipped when osName is 6 on Intel, matching InitComPort, which
		// registers no ports in that case.
		portNo = j = k = i = 0;
		if( (Monitor1.osName != 6) || !sutil.isIntelArch())
		{
			updateCOMPort();
			Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
			if( autoports != null)
			{
				while( autoports.hasMoreElements()) 
				{
					CommPortIdentifier autoportId = (CommPortIdentifier)autoports.nextElement();
					int portType = autoportId.getPortType();
					// Only serial ports that checkPortExist confirms are collected. PortName holds
					// 100 entries, so more candidates than that would overflow it.
					if ( (portType == CommPortIdentifier.PORT_SERIAL) 
							&& (checkPortExist( autoportId.getName())) ) 
					{
						PortName[portNo] = autoportId.getName();
						portNo++;
					}
				}

				switch( Monitor1.osName) {
				case 1:
				case 2:
				case 10:
				case 11:
				case 12:
				case 23:
				case 29:
				{
					// sort the port names by their number after "COM"
					if( portNo > 4) {
						for( j = 0; j < portNo - 1; j++) 
						{
							for( k = j + 1; k < portNo; k++) {
								i = PortName[j].indexOf("COM", 0);
								if( i != -1) 
								{
									tmpString = PortName[j].substring(i + 3, PortName[j].length());
									int num1;
									try
									{
										num1 = Integer.parseInt( tmpString);
									}
									catch(Exception ne)
									{
										num1 = 0;
									}
									i = PortName[k].indexOf("COM", 0);
									if( i != -1) 
									{
										tmpString = PortName[k].substring(i + 3, PortName[k].length());
										int num2;
										try
										{
											num2 = Integer.parseInt( tmpString);
										}
										catch(Exception ne)
										{
											num2 = 0;
										}

										if( num1 > num2) 
										{
											tmpString = PortName[j];
											PortName[j] = PortName[k];
											PortName[k] = tmpString;
										}
									}
								}
							}
						}
					}
				}
				break;
				}

				// j counts threads that opened. A port that fails to open leaves its tComN null
				// and the next name is tried for the same slot, so at most four ports are probed
				// and later ones are ignored.
				j = 0;

				for( k = 0; k < portNo; k++) 
				{
					if( j == 0) 
					{
						openBBPort1(2400, PortName[k]);
						if( tCom1 != null) 
						{
							tCom1.autoSearch = 1;
							j ++;
						}
					} 
					else if( j == 1) 
					{
						openBBPort2(2400, PortName[k]);
						if( tCom2 != null) 
						{
							tCom2.autoSearch = 1;
							j ++;
						}
					} 
					else if( j == 2) 
					{
						openBBPort3(2400, PortName[k]);
						if( tCom3 != null) 
						{
							tCom3.autoSearch = 1;
							j ++;
						}
					} 
					else if( j == 3) 
					{
						openBBPort4(2400, PortName[k]);
						if( tCom4 != null) 
						{
							tCom4.autoSearch = 1;
							j ++;
						}
					}
				}
			} 
			else
			{
				cclReturn = -1;
			}
		}
	  
		// Waits until every probing thread clears autoSearch and the USB search finishes, polling
		// once a second, but never longer than 180000 ms (3 minutes).
		long startTime = System.currentTimeMillis();
		while( ((tCom1 != null) && (tCom1.autoSearch == 1)) 
				|| ((tCom2 != null) && (tCom2.autoSearch == 1))
				|| ((tCom3 != null) && (tCom3.autoSearch == 1)) 
				|| ((tCom4 != null) && (tCom4.autoSearch == 1))
				|| ( USBDeviceUtil.hasThread() && !USBDeviceUtil.hasFinishSearch()
				))
		{
			if ( (System.currentTimeMillis() - startTime) >= (180000) )
				break;

			try 
			{
				Thread.sleep( 1000);
			} catch( Exception e) {}
		}

		// j is reused as the next free result index, so found UPSes are stored contiguously from 0
		// whatever serial slot they came from; 2209 records that slot. Slots without a UPS are
		// cleared and their threads closed.
		j = 0;
		if( (tCom1 != null) && (tCom1.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom1.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 0, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 0, 0);
			closeBBPort1();
		}

		if( (tCom2 != null) && (tCom2.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom2.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 1, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 1, 0);
			closeBBPort2();
		}

		if( (tCom3 != null) && (tCom3.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom3.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 2, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 2, 0);
			closeBBPort3();
		}

		if( (tCom4 != null) && (tCom4.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom4.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 3, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 3, 0);
			closeBBPort4();
		}
		
		switch( Monitor1.osName) {
	    case 6:
	    case 9:
	    case 10:
	    case 11:
	    case 12:
	    case 23:
	    case 28:
	    case 29:
	    	{
	    		// USB results are appended after the serial ones; a higher returned count means
	    		// USB added at least one device.
	    		int tmpJ = USBDeviceUtil.checkAndSaveSearchResult(j);
	    		if ( tmpJ > j )
	    		{
	    			cclReturn = 1;
	    		}
	    		j = tmpJ;
	    	}
	    	break;
	    case 8:
	    case 24:
	    	{
	    		if (sutil.isSupportUsbOnLinux(Monitor1.osVersion))
	    		{
	    			int tmpJ = USBDeviceUtil.checkAndSaveSearchResult(j);
	    			if (tmpJ > j)
	    			{
	    				cclReturn = 1;
	    			}
	    			j = tmpJ;
	    		}
	    		else
	    		{
	    			cclsetData(Monitor1.osName, 2203, 0, "", 4, 0);
	    		}
	    	}
	    	break;
		}

		// Setting 2201 stores the total device count before the config is written.
		cclsetData(Monitor1.osName, 2201, j, "", -1, 0);
		mWriteCFG(Monitor1.osName);

		cclsetData(Monitor1.osName, 114, 0, "", -1, 0);
		cclsetData(Monitor1.osName, 135, 1, "", -1, 0);

		return cclReturn;
	}

	////////////////////////////////////////////////////////////////////////////////

	public void InitComPort(int osName) 
	{
		int i;
		if( (Monitor1.osName == 6) && sutil.isIntelArch())
		{
			return;
		}
		// Rescans so ports added or removed since start are seen. The null check falls through to
		// hasMoreElements, so a null enumeration would throw.
		CommPortIdentifier.initAgain();
		Enumeration ports = CommPortIdentifier.getPortIdentifiers();
		if( ports == null) {
			addComPort(osName);
		}

		i = 0;
		while( ports.hasMoreElements()) {
			CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
			switch( osName) {
			case 1:
			case 2:
			case 6:
			case 10:
			case 11:
			case 12:
			case 21:
			case 23:
			case 29:
				cclsetData( Monitor1.osName, 2208, -1, portId.getName(), i++, 0);
				break;
			}
		}

		switch( osName) {
		case 1:
		case 2:
		case 6:
		case 10:
		case 11:
		case 12:
		case 21:
		case 23:
		case 29:
			cclsetData( Monitor1.osName, 2207, i, "", -1, 0);
			break;
		}

		// With no ports enumerated, the names saved under 2207/2208 are registered by hand.
		if (i == 0)
			addComPort(osName);
    
		// This loop does not affect results; the first loop already used up the enumeration.
		i = 0;
		while( ports.hasMoreElements()) {
			CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
			i++;
		}
	}

	////////////////////////////////////////////////////////////////////////////

	void addComPort( int osName) 
	{
		int i, Com;
		String sPortName;     

		// The saved count is accepted only in 0..4; anything else registers nothing.
		Com = cclgetDataInt( Monitor1.osName, 2207, -1, 0);

		if( (Com < 0) || (Com > 4))
			Com = 0;
		
		for( i = 0; i < Com; i++) {
			sPortName = cclgetDataString (Monitor1.osName, 2208, i, 0);
			if(Monitor1.osName != 21)
			{
				CommPortIdentifier.addPortName( sPortName, CommPortIdentifier.PORT_SERIAL, null);
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	int mPopupSch(String Msg, int askquesFlag, int getQuesInput, int Timing) 
	{
		// Only the listed platforms show the dialog; all others do nothing and still return 1.
		boolean packFrame = false;
		boolean bXServer = false;

		if (Monitor1.osName == 6) {
			bXServer = true;
		}

		if (Monitor1.osName == 11      ||
				Monitor1.osName == 23     ||
				Monitor1.osName == 2    ||
				Monitor1.osName == 10      ||
				Monitor1.osName == 29        ||
				Monitor1.osName == 1 ||
				Monitor1.osName == 12       ||
				bXServer) {
			try {
				// Set System L&F
				UIManager.setLookAndFeel(
						UIManager.getSystemLookAndFeelClassName());
				// The previous dialog is disposed first so only one is open at a time.
				if (schframe != null) {
					schframe.dispose();
					schframe = null;
				}
				schframe = new SchDialog(Msg, askquesFlag, getQuesInput, Timing);

				if (packFrame) {
					schframe.pack();
				} else {
					schframe.validate();
				}

				//Center the window
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				Dimension frameSize = schframe.getSize();

				// The size is clamped to the screen so the centred origin is never negative, e.g.
				// a 1200-wide frame on a 1024 screen is placed at x 0.
				if (frameSize.height > screenSize.height) {
					frameSize.height = screenSize.height;
				}
				if (frameSize.width > screenSize.width) {
					frameSize.width = screenSize.width;
				}
				schframe.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
				schframe.setVisible(true);
				schframe.show();
				schframe.toFront();
			} catch (Exception e) {
			}
		}

		return 1;
	}

	///////////////////////////////////////////////////////////////////////////////

	static ThreadUSB tUSB = null;

	void openUSB() {
		if( tUSB == null) {
			tUSB = new ThreadUSB( 0x7B, 4);
			tUSB.start();
		}

		// Sets the request flag and waits up to 10 s, polling every 100 ms, for the thread to
		// clear it and finish opening.
		tUSB.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();
		while( ((tUSB.openPortFlag == 1) || (tUSB.portOpening == 1))
				&& ((System.currentTimeMillis()-timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeUSB() {
		if( tUSB != null) {
			tUSB.foundUPS = 0;
			tUSB.stop();
			tUSB = null;
			try { Thread.sleep( 500);} catch( InterruptedException e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void openBBPort1( int iBaudRate, String sPortName) {
		if( tCom1 == null) {
			tCom1 = new ThreadCom1( 0x7B, 0);
			tCom1.start();
		}

		tCom1.sPortName = sPortName;
		tCom1.nBaudRate = iBaudRate;
		tCom1.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();

		while( ( (tCom1.openPortFlag == 1) || (tCom1.portOpening == 1))
				&& ((System.currentTimeMillis() - timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}

		if( tCom1.portOpen == 0) {
			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeBBPort1() {
		// foundUPS is cleared before stopping so readers of this thread do not see a stale result.
		// The 500 ms pause gives the port time to be released before it is opened again.
		if( tCom1 != null) {
			tCom1.foundUPS = 0;
			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
			try { 
				Thread.sleep( 500);
			} catch( InterruptedException e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void openBBPort2( int iBaudRate, String sPortName) {
		if( tCom2 == null) {
			tCom2 = new ThreadCom1( 0x7B, 1);
			tCom2.start();
		}

		tCom2.sPortName = sPortName;
		tCom2.nBaudRate = iBaudRate;
		tCom2.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();
		while( ((tCom2.openPortFlag == 1) || (tCom2.portOpening == 1))
				&& ((System.currentTimeMillis() - timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}

		if( tCom2.portOpen == 0) {
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeBBPort2() {
		if( tCom2 != null) {
			tCom2.foundUPS = 0;
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
			try { Thread.sleep( 500);} catch( InterruptedException e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void openBBPort3(int iBaudRate, String sPortName) {
		if( tCom3 == null) {
			tCom3 = new ThreadCom1( 0x7B, 2);
			tCom3.start();
		}

		tCom3.sPortName = sPortName;
		tCom3.nBaudRate = iBaudRate;
		tCom3.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();
		while( ((tCom3.openPortFlag == 1) || (tCom3.portOpening == 1))
				&& ((System.currentTimeMillis()-timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}

		if( tCom3.portOpen == 0) {
			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeBBPort3() {
		if( tCom3 != null) {
			tCom3.foundUPS = 0;
			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
			try { Thread.sleep( 500);} catch( InterruptedException e) {}
		}
	}
}
