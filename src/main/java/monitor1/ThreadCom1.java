package monitor1;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

import pelrenex.BatteryClass;
import privozo.ErrorLog;

/**
 * The protocol engine of one UPS port. util.openBBPort1..4 start one per serial port and hand it
 * the port name through openPortFlag; ThreadUSB extends it for a UPS on USB. The thread opens the
 * port, searches the UPS and its protocol when autoSearch is 1, then polls the UPS every
 * getRedrawInterval() ms: it writes each reading into the store, turns status changes into
 * events through util and sends the commands queued for it under ids 112/119.
 * Commands come from the tables UpsProt fills in Brasanex1Class.
 */
public class ThreadCom1 extends Thread implements SerialPortEventListener {

	long minPrime;

	/**
	 * 1 sends every command one character at a time with Brasanex1Class.charDelay between them
	 * (setting 249), for serial drivers that drop characters.
	 */
	public static int OneByteOnce = 0;

	/** 1 asks the thread to search the UPS and its protocol; the thread sets it back to 0. */
	public int autoSearch = 0;
	/** 1 once a UPS answered on this port. */
	public int foundUPS = 0;
	/** A search on a port already counted: the UPS count under 2203 is not raised again. */
	public boolean autosearchAgain = false;

	// util sets openPortFlag with sPortName and nBaudRate; the thread opens the port, keeps
	// portOpening at 1 while it does, and leaves portOpen at 1 when the port opened.
	int openPortFlag = 0;
	int portOpening = 0;
	int portOpen = 0;
	int nBaudRate = 2400;
	String sPortName = ""; //$NON-NLS-1$

	/**
	 * cclportIndex and upsCounter together address this UPS's entries in the store; every read and
	 * write below passes both.
	 */
	int cclportIndex = 0;
	int upsCounter = 0;
	/**
	 * 0 means no protocol is known yet; reDraw then counts a failed poll without asking the UPS.
	 */
	int cclProtocol = 0;

	// Poll state: ArrayIndex is the next of the queries asked after the status, smartCounter
	// counts the rounds of those queries. moduleCounter and cabinetCounter name the module and
	// cabinet polled on a UPS that has them.
	int ArrayIndex = 0;
	int smartCounter = 0;
	int moduleCounter = 0;
	int cabinetCounter = 0;
	/** The rating (F) has been read, so the remaining time can be worked out from the battery. */
	boolean bGetRT = false;
	/** The UPS information (I) has been read. */
	boolean bClaireModelDetected = false;
	/** The UPS has been asked once whether it reports its output frequency (QOF). */
	boolean bGetQOF = false;

	// The table row of the command being sent.
	int delay = 0;
	int readTime2 = 0;
	int cclMode1 = 0;
	/** The reply of the command being sent. */
	String str2 = ""; //$NON-NLS-1$

	SerialPort serialPort = null;
	InputStream inputStream = null;
	OutputStream outputStream = null;
	private StringBuffer readBuffer = new StringBuffer();

	private boolean bRun = true;
	/** While the UPS is searched its status is read but not turned into events. */
	private boolean searching = false;
	// Commands util.addImmediateCommand queues for this thread, sent with their table row.
	private int immediateBuffer[] = new int[32];
	/**
	 * immediateWrite is the last slot filled and immediateRead the last slot sent; equal means
	 * empty. Both wrap at 32, so at most 31 commands can wait.
	 */
	private int immediateWrite = 0;
	private int immediateRead = 0;
	/** The status word last written under 701. */
	private int upsStatus = 0;
	/** Status polls in a row that got no valid reply. */
	private int lostCounter = 0;
	private boolean bGetSerial = false;
	private boolean bOutputFreq = false;
	private String offlineModelName = ""; //$NON-NLS-1$
	private String retryCommand = null;
	/** The capacity when the mains came back, where this thread works the capacity out. */
	private int chargeInit = 0;

	public ThreadCom1( long minPrime, int portIndex ) {
		this.minPrime = minPrime;
		cclportIndex = portIndex;
	}

	public ThreadCom1( long minPrime, int portIndex, int upsIndex ) {
		this.minPrime = minPrime;
		cclportIndex = portIndex;
		upsCounter = upsIndex;
	}

	/**
	 * Returns with portOpen 0 when the port is unknown, still owned by another after 2 s, or gives
	 * no streams. A failure to add the listener or set the line is ignored, and the port still
	 * counts as open.
	 */
	void openBBPort( int iBaudRate ) {
		portOpen = 0;
		// A port saved in the configuration or typed in the port list (for example a
		// pseudo-terminal) is not always enumerated, so it is added by name first.
		if( findPort( sPortName ) == null )
			CommPortIdentifier.addPortName( sPortName, CommPortIdentifier.PORT_SERIAL, null );
		CommPortIdentifier portId = findPort( sPortName );
		if( portId == null )
			return;
		try {
			// open waits up to 2000 ms for another owner to release the port.
			serialPort = (SerialPort)portId.open( "ThreadCom1", 2000 ); //$NON-NLS-1$
		} catch( Exception e ) {
			serialPort = null;
			return;
		}
		try {
			inputStream = serialPort.getInputStream();
			outputStream = serialPort.getOutputStream();
		} catch( Exception e ) {
			closeBBPort();
			return;
		}
		try {
			serialPort.addEventListener( this );
			serialPort.notifyOnDataAvailable( true );
		} catch( Exception e ) {}
		try {
			serialPort.setSerialPortParams( iBaudRate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE );
			// DTR high and RTS low power the usual UPS cable
			serialPort.setDTR( true );
			serialPort.setRTS( false );
		} catch( Exception e ) {}
		// nBaudRate keeps the rate the port was opened with; AutoSearchComPort stores it under
		// 2206.
		nBaudRate = iBaudRate;
		portOpen = 1;
	}

	/**
	 * Only serial ports match; a port of another type with the same name is passed over.
	 */
	private CommPortIdentifier findPort( String name ) {
		Enumeration ports = CommPortIdentifier.getPortIdentifiers();
		while( ports != null && ports.hasMoreElements() ) {
			CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
			if( portId.getPortType() == CommPortIdentifier.PORT_SERIAL && portId.getName().equals( name ) )
				return portId;
		}
		return null;
	}

	/**
	 * Can be called with no port open; it then only clears the fields.
	 */
	void closeBBPort() {
		portOpen = 0;
		if( serialPort != null ) {
			try {
				serialPort.removeEventListener();
				serialPort.close();
			} catch( Exception e ) {}
		}
		serialPort = null;
		inputStream = null;
		outputStream = null;
	}

	protected boolean isOutputStreamNull() {
		return outputStream == null;
	}

	/**
	 * Runs on the driver's event thread, so readBuffer is shared with sendCommand and every access
	 * holds its lock.
	 */
	public void serialEvent( SerialPortEvent event ) {
		switch( event.getEventType() ) {
		case SerialPortEvent.DATA_AVAILABLE:
			readAvailable();
			break;
		}
	}

	/**
	 * Both the event thread and sendCommand call this; the lock keeps the characters of the two
	 * callers in order.
	 */
	private void readAvailable() {
		synchronized( readBuffer ) {
			try {
				InputStream in = inputStream;
				while( in != null && in.available() > 0 ) {
					int c = in.read();
					if( c < 0 )
						break;
					// Each byte becomes one char, matching the ISO-8859-1 used to send.
					readBuffer.append( (char)c );
				}
			} catch( Exception e ) {}
		}
	}

	/**
	 * Sends commandString as it is (it already ends with commandEnd) and returns what the UPS
	 * answered, up to and with upsEnd, or "" when nothing came within the command's read time.
	 * An index of -1 sends a text that has no table row.
	 */
	protected String sendCommand( String commandString, int commandIndex ) {
		OutputStream out = outputStream;
		if( commandString == null || out == null )
			return ""; //$NON-NLS-1$

		// Without a table row the reply ends at upsEnd, at 128 characters or after 1000 ms,
		// whichever comes first.
		int replyLen = 128;
		int readTime = 1000;
		if( commandIndex >= 0 && commandIndex < Brasanex1Class.Brasanex1Numbers ) {
			replyLen = Brasanex1Class.maxReplyLength[commandIndex];
			readTime = Brasanex1Class.readTime[commandIndex];
		}

		if( Monitor1.debugOutput ) {
			ErrorLog.WriteErrorLog( "MonitorDebugOutput", "UPSPILOT.TMP", 10000000, //$NON-NLS-1$ //$NON-NLS-2$
					sPortName + " ThreadCom1 sendCommand:" + commandString + ":" ); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// What is left of an earlier reply is dropped, so it cannot be read as this one.
		readAvailable();
		synchronized( readBuffer ) {
			readBuffer.setLength( 0 );
		}
		try {
			// ISO-8859-1 maps each char from 0 to 255 to one byte, so the command goes out byte
			// for byte.
			byte bytes[] = commandString.getBytes( "ISO-8859-1" ); //$NON-NLS-1$
			if( OneByteOnce == 1 ) {
				for( int i = 0; i < bytes.length; i++ ) {
					out.write( bytes[i] );
					out.flush();
					// A pause of charDelay ms follows each byte, so a 4-byte command spends 4 ×
					// charDelay in pauses.
					sleepMs( Brasanex1Class.charDelay );
				}
			}
			else {
				out.write( bytes );
				out.flush();
			}
		} catch( Exception e ) {
			return ""; //$NON-NLS-1$
		}

		// The read time counts from after this pause, not from the write.
		sleepMs( Brasanex1Class.readDelay );
		String ret = ""; //$NON-NLS-1$
		long endTime = System.currentTimeMillis() + readTime;
		while( true ) {
			readAvailable();
			synchronized( readBuffer ) {
				int end = readBuffer.indexOf( Brasanex1Class.upsEnd );
				if( end != -1 ) {
					ret = readBuffer.substring( 0, end + Brasanex1Class.upsEnd.length() );
					readBuffer.delete( 0, end + Brasanex1Class.upsEnd.length() );
					break;
				}
				// A reply without upsEnd is cut at the row's maximum length; a maxReplyLength of 0
				// or less turns this limit off.
				if( replyLen > 0 && readBuffer.length() >= replyLen ) {
					ret = readBuffer.substring( 0, replyLen );
					readBuffer.delete( 0, replyLen );
					break;
				}
			}
			// On timeout whatever arrived is returned even without upsEnd, so the parsers must
			// cope with partial text.
			if( System.currentTimeMillis() >= endTime ) {
				synchronized( readBuffer ) {
					ret = readBuffer.toString();
					readBuffer.setLength( 0 );
				}
				break;
			}
			sleepMs( 20 );
		}

		if( Monitor1.debugOutput ) {
			ErrorLog.WriteErrorLog( "MonitorDebugOutput", "UPSPILOT.TMP", 10000000, //$NON-NLS-1$ //$NON-NLS-2$
					sPortName + " ThreadCom1 sendCommand reply:" + ret + ":" ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ret;
	}

	/**
	 * Opening, searching and polling all run on this one thread in turn, so a slow reply delays
	 * everything else on this port.
	 */
	public void run() {
		while( bRun ) {
			if( openPortFlag == 1 ) {
				portOpening = 1;
				// The flag is cleared before opening, so a request set again while the port opens
				// is served on the next pass.
				openPortFlag = 0;
				openBBPort( nBaudRate );
				portOpening = 0;
				// util sets autoSearch just after the port opened, so the first poll waits
				sleepMs( getRedrawInterval() );
				continue;
			}

			if( !isOutputStreamNull() ) {
				if( autoSearch == 1 ) {
					searching = true;
					AutoSearchComPort();
					searching = false;
					// After a search the status starts from 0, so the first valid poll reports
					// every set bit as new.
					upsStatus = 0;
					lostCounter = 0;
					autoSearch = 0;
				}
				else {
					// A port opened from the saved configuration keeps the protocol found
					// before; without one the UPS is searched again.
					if( cclProtocol == 0 ) {
						int protocol = util.cclgetDataIntExt( Monitor1.osName, 2205, cclportIndex, 0, upsCounter );
						if( protocol > 0 ) {
							cclProtocol = protocol;
							foundUPS = 1;
						}
						else {
							autosearchAgain = true;
							searching = true;
							AutoSearchComPort();
							searching = false;
						}
					}
					reDraw();
				}
			}

			// The pause follows every pass, also with no port open, so an idle thread wakes once a
			// second.
			sleepMs( getRedrawInterval() );
		}
	}

	/**
	 * The loop ends after the current pass and its sleep; this does not close the port.
	 */
	public void stopRun() {
		bRun = false;
	}

	/**
	 * One poll: the queued commands first, then the status, then one of the other queries. No
	 * valid status three times in a row is a lost connection.
	 */
	void reDraw() {
		sendImmediateCommands();

		// With no protocol known, three polls in a row count as a lost connection, the same as
		// three unanswered status queries.
		if( cclProtocol == 0 ) {
			lostCounter++;
			if( lostCounter >= 3 )
				checkUPSStatus( 16 );
			return;
		}

		if( OrderUPS( 19, "" ) != 1 ) { //$NON-NLS-1$
			lostCounter++;
			if( lostCounter >= 3 )
				checkUPSStatus( 16 );
			return;
		}
		if( lostCounter >= 3 ) {
			// the connection is back: the readings are asked again
			bGetRT = false;
			bClaireModelDetected = false;
			smartCounter = 0;
		}
		lostCounter = 0;

		// F and I are asked in the first rounds only; a UPS that does not know them is not
		// asked again and again.
		switch( ArrayIndex ) {
		case 0:
			if( !bGetRT && smartCounter < 3 )
				bGetRT = (OrderUPS( 1, "" ) == 1); //$NON-NLS-1$
			break;
		case 1:
			if( !bClaireModelDetected && smartCounter < 3 )
				bClaireModelDetected = (OrderUPS( 0, "" ) == 1); //$NON-NLS-1$
			break;
		case 2:
			if( cclProtocol == 1 )
				OrderUPS( 2, "" ); //$NON-NLS-1$
			break;
		case 3:
			// QOF is asked once. If the UPS answered, it is asked every round; if not, never
			// again.
			if( (cclProtocol == 1 || cclProtocol == 19 || cclProtocol == 26) && (!bGetQOF || bOutputFreq) ) {
				bOutputFreq = (OrderUPS( 29, "" ) == 1); //$NON-NLS-1$
				bGetQOF = true;
				util.cclsetUPSInfoData( Monitor1.osName, 1022, bOutputFreq ? 1 : 0, "", -1, cclportIndex, upsCounter, -1, 0 ); //$NON-NLS-1$
			}
			break;
		case 4:
			if( !bGetSerial ) {
				OrderUPS( 120, "" ); //$NON-NLS-1$
				bGetSerial = true;
			}
			smartCounter++;
			break;
		}
		ArrayIndex++;
		if( ArrayIndex > 4 )
			ArrayIndex = 0;
	}

	/**
	 * Sends what util.addImmediateCommand queued and what the store holds for this UPS: the
	 * command index under 112 and its text under 119.
	 */
	private void sendImmediateCommands() {
		// Queued commands go out before the status query, so a queued command waits at most one
		// poll interval.
		while( immediateRead != immediateWrite ) {
			immediateRead++;
			if( immediateRead >= 32 )
				immediateRead = 0;
			OrderUPS( immediateBuffer[immediateRead], "" ); //$NON-NLS-1$
		}

		int index = util.cclgetDataIntExt( Monitor1.osName, 112, cclportIndex, 0, upsCounter );
		// The loop ends only when the index read back from 112 falls outside the table.
		while( index >= 0 && index < Brasanex1Class.Brasanex1Numbers ) {
			// The index is stored before its text, so the text may come a moment later.
			String text = ""; //$NON-NLS-1$
			// Up to 5 tries 100 ms apart, about half a second; if no text comes the table command
			// is sent without it.
			for( int i = 0; i < 5 && text.equals( "" ); i++ ) { //$NON-NLS-1$
				text = util.cclgetUPSInfoString( Monitor1.osName, 119, cclportIndex, upsCounter, -1, 0 );
				if( text.equals( "" ) ) //$NON-NLS-1$
					sleepMs( 100 );
			}
			if( text.equals( "" ) ) //$NON-NLS-1$
				OrderUPS( index, "" ); //$NON-NLS-1$
			else
				sendLongCommand( index, text );
			index = util.cclgetDataIntExt( Monitor1.osName, 112, cclportIndex, 0, upsCounter );
		}
	}

	/**
	 * Like OrderUPS, but the whole command text comes from the store instead of the table word
	 * plus parameters.
	 */
	private void sendLongCommand( int index, String text ) {
		String sCommand = text + Brasanex1Class.commandEnd;
		delay = Brasanex1Class.readDelay;
		readTime2 = Brasanex1Class.readTime[index];
		cclMode1 = Brasanex1Class.commandMode[index];
		str2 = sendCommand( sCommand, index );
		if( str2 == null )
			str2 = ""; //$NON-NLS-1$
		try {
			if( cclProtocol == 14 || cclProtocol == 19 ||
					cclProtocol == 25 || cclProtocol == 26 )
				checkSetSuccess( sCommand, cclProtocol, index, str2 );
			ReturnData( cclProtocol, index, str2 );
		} catch( NullPointerException ne ) {}
		catch( ArrayIndexOutOfBoundsException ae ) {}
		str2 = ""; //$NON-NLS-1$
	}

	/**
	 * Called from other threads; the indexes are plain ints with no lock.
	 */
	public void addImmediateCommand( int command ) {
		immediateWrite++;
		if( immediateWrite >= 32 )
			immediateWrite = 0;
		immediateBuffer[immediateWrite] = command;
	}

	/**
	 * Sends one command of the table, with sPara after its word, and reads the reply through
	 * ReturnData. Returns 1 for a valid reply, -1 otherwise.
	 */
	int OrderUPS( int indexCommand, String sPara ) {
		int returnData = -1;

		// An index outside the table returns -1 without touching the port.
		if( indexCommand < 0 || indexCommand >= Brasanex1Class.Brasanex1Numbers )
			return returnData;

		String sCommand = Brasanex1Class.command[indexCommand] + sPara + Brasanex1Class.commandEnd;
		delay = Brasanex1Class.readDelay;
		readTime2 = Brasanex1Class.readTime[indexCommand];
		cclMode1 = Brasanex1Class.commandMode[indexCommand];

		str2 = sendCommand( sCommand, indexCommand );
		if( str2 == null )
			str2 = ""; //$NON-NLS-1$

		try {
			if( cclProtocol == 14 || cclProtocol == 19 ||
					cclProtocol == 25 || cclProtocol == 26 ) {
				checkSetSuccess( sCommand, cclProtocol, indexCommand, str2 );
			}
			returnData = ReturnData( cclProtocol, indexCommand, str2 );
		} catch( NullPointerException ne ) {}
		catch( ArrayIndexOutOfBoundsException ae ) {}

		str2 = ""; //$NON-NLS-1$
		return returnData;
	}

	/**
	 * Searches the UPS on this port: each probe is sent twice at most, and the first answered
	 * one decides the protocol. The protocol, address (999: one UPS, no address), baud rate and
	 * UPS count go into the store under 2205, 2204, 2206 and 2203.
	 */
	int AutoSearchComPort() {
		// Each probe that gets no answer costs two read times plus 1.6 s of pauses, so a port
		// without a UPS takes several seconds to give up.
		int cclReturn = -1;
		int ReturnData = -1;
		this.foundUPS = 0;
		bGetRT = false;

		// the UPS names its protocol itself
		ReturnData = probe( 39 );
		if( ReturnData == 1 ) {
			cclReturn = 1;
			foundUPS = 1;
			// A UPS that names protocol 12 also gives its model through QOL.
			if( cclProtocol == 12 && probe( 30 ) == 1 ) {
				util.cclsetUPSInfoData( Monitor1.osName, 502, -1, getOfflineModelName(), -1,
						cclportIndex, upsCounter, -1, 0 );
			}
		}
		else {
			// cclProtocol is set before each probe so ReturnData reads the reply by its rules
			cclProtocol = 8;
			ReturnData = probe( 20 );
			if( ReturnData != 1 ) {
				cclProtocol = 6;
				ReturnData = probe( 20 );
			}
			if( ReturnData != 1 ) {
				cclProtocol = 9;
				ReturnData = probe( 87 );
			}
			if( ReturnData == 1 ) {
				cclReturn = 1;
				foundUPS = 1;
			}
			else {
				cclProtocol = 4;
				ReturnData = probe( 19 );
				if( ReturnData == 1 ) {
					cclReturn = 1;
					foundUPS = 1;
					// A UPS that answers the status query is told apart by what else it answers:
					// QOL gives 12, the bypass query 2 gives 1, and neither keeps 4.
					if( probe( 30 ) == 1 ) {
						cclProtocol = 12;
						util.cclsetUPSInfoData( Monitor1.osName, 502, -1, getOfflineModelName(), -1,
								cclportIndex, upsCounter, -1, 0 );
					}
					else if( probe( 2 ) == 1 ) {
						cclProtocol = 1;
						bGetQOF = false;
					}
					else
						cclProtocol = 4;
				}
				else {
					cclProtocol = 0;
					this.foundUPS = 0;
				}
			}
		}

		if( foundUPS == 1 ) {
			// Protocol 9 is written for all 129 UPS indexes on this port.
			if( cclProtocol == 9 ) {
				for( int i = 0; i < 129; i++ )
					util.cclsetDataIntExt( Monitor1.osName, 2205, cclportIndex, cclProtocol, i, 0 );
			}
			else
				util.cclsetDataIntExt( Monitor1.osName, 2205, cclportIndex, cclProtocol, upsCounter, 0 );
			int no = util.cclgetDataInt( Monitor1.osName, 2203, cclportIndex, 0 );
			// A repeated search on the same port does not count the UPS twice.
			if( !autosearchAgain )
				util.cclsetData( Monitor1.osName, 2203, no + 1, "", cclportIndex, 0 ); //$NON-NLS-1$
			util.cclsetDataIntExt( Monitor1.osName, 2204, cclportIndex, 999, upsCounter, 0 );
			util.cclsetData( Monitor1.osName, 2206, nBaudRate, "", cclportIndex, 0 ); //$NON-NLS-1$
			bClaireModelDetected = false;
			ArrayIndex = 0;
			bGetRT = false;
			smartCounter = 0;
			moduleCounter = 0;
			cabinetCounter = 0;
		}
		return cclReturn;
	}

	/**
	 * The 800 ms pause follows each try, also a successful one, before the next command goes out.
	 */
	private int probe( int indexCommand ) {
		int ret = OrderUPS( indexCommand, "" ); //$NON-NLS-1$
		sleepMs( 800 );
		if( ret != 1 ) {
			ret = OrderUPS( indexCommand, "" ); //$NON-NLS-1$
			sleepMs( 800 );
		}
		return ret;
	}

	public int getRedrawInterval() {
		return 1000;
	}

	String getPortName() {
		return sPortName;
	}

	/** The model an offline UPS gave for QOL (command 30). */
	String getOfflineModelName() {
		return offlineModelName;
	}

	/**
	 * The UPSes of protocols 14, 19, 25 and 26 answer a control command with "(ACK" or "(NAK". A
	 * refused or unanswered one is queued once more as a long command.
	 */
	void checkSetSuccess( String sCommand, int protocol, int command, String reply ) {
		// Only control commands (mode 1) are checked; a query's reply never leads to a retry.
		if( command < 0 || command >= Brasanex1Class.Brasanex1Numbers
				|| Brasanex1Class.commandMode[command] != 1 )
			return;
		if( reply != null && reply.startsWith( "(ACK" ) ) { //$NON-NLS-1$
			retryCommand = null;
			return;
		}
		String text = sCommand;
		if( text.endsWith( Brasanex1Class.commandEnd ) )
			text = text.substring( 0, text.length() - Brasanex1Class.commandEnd.length() );
		if( Monitor1.debugOutput ) {
			ErrorLog.WriteErrorLog( "MonitorDebugOutput", "UPSPILOT.TMP", 10000000, //$NON-NLS-1$ //$NON-NLS-2$
					sPortName + " ThreadCom1 command not accepted:" + text + ":" + reply ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// A command refused twice in a row is given up: the second refusal clears retryCommand
		// instead of queuing the command again.
		if( text.equals( retryCommand ) ) {
			retryCommand = null;
			return;
		}
		retryCommand = text;
		util.mSendLongCommand( Monitor1.osName, command, text, 0, cclportIndex, upsCounter );
	}

	/**
	 * Reads the reply to a command by the rules of the protocol and writes what it holds into
	 * the store. Returns 1 for a valid reply, -1 otherwise.
	 */
	int ReturnData( int protocol, int command, String reply ) {
		if( reply == null )
			return -1;
		String s = reply.trim();

		switch( command ) {
		case 19:
			return readStatus( protocol, s );
		case 0:
			return readInformation( s );
		case 1:
			return readRating( s );
		case 2: {
			// (MMM.M RR.R: bypass voltage and frequency
			String data[] = split( s, '(' );
			if( data == null || data.length < 2 )
				return -1;
			// Voltage is kept in whole volts and frequency in tenths, so 50.0 Hz is stored as 500.
			setInfo( 913, (int)Math.round( toDouble( data[0] ) ) );
			setInfo( 916, (int)Math.round( toDouble( data[1] ) * 10 ) );
			return 1;
		}
		case 29: {
			// (RR.R: output frequency
			String data[] = split( s, '(' );
			if( data == null || data.length < 1 )
				return -1;
			setInfo( 1002, (int)Math.round( toDouble( data[0] ) * 10 ) );
			return 1;
		}
		case 30:
			if( !s.startsWith( "#" ) || s.length() < 2 ) //$NON-NLS-1$
				return -1;
			offlineModelName = s.substring( 1 ).trim();
			return 1;
		case 39: {
			// (PInn: the protocol this program numbers nn
			if( !s.startsWith( "(PI" ) ) //$NON-NLS-1$
				return -1;
			int nn;
			try {
				nn = Integer.parseInt( s.substring( 3 ).trim() );
			} catch( Exception e ) {
				return -1;
			}
			// Only these protocol numbers are taken; any other answer leaves the search to the
			// later probes.
			if( nn != 1 && nn != 4 && nn != 12 && nn != 14 && nn != 19 && nn != 25 && nn != 26 )
				return -1;
			cclProtocol = nn;
			util.cclsetDataIntExt( Monitor1.osName, 2205, cclportIndex, cclProtocol, upsCounter, 0 );
			return 1;
		}
		case 20:
		case 87:
		case 61:
			// These probes only need a reply in parentheses that is not a refusal; the content is
			// not read.
			return (s.startsWith( "(" ) && !s.startsWith( "(NAK" )) ? 1 : -1; //$NON-NLS-1$ //$NON-NLS-2$
		case 120:
			if( !s.startsWith( "#" ) || s.length() < 2 ) //$NON-NLS-1$
				return -1;
			util.cclsetUPSInfoData( Monitor1.osName, 2212, -1, s.substring( 1 ).trim(), -1, cclportIndex, upsCounter, -1, 0 );
			return 1;
		default:
			// a control command: Megatec UPSes do not answer, the others answer (ACK or (NAK
			if( command >= 0 && command < Brasanex1Class.Brasanex1Numbers
					&& Brasanex1Class.commandMode[command] == 1 )
				return s.startsWith( "(NAK" ) ? -1 : 1; //$NON-NLS-1$
			// Any other query counts as answered when anything came back.
			return s.length() > 0 ? 1 : -1;
		}
	}

	/**
	 * (MMM.M NNN.N PPP.P QQQ RR.R S.SS TT.T b7b6b5b4b3b2b1b0: input voltage, input fault
	 * voltage, output voltage, load %, input frequency, battery voltage (of a cell when below
	 * 3.0), temperature and the status bits: b7 utility fail, b6 battery low, b5 bypass (boost or
	 * buck on a line-interactive UPS), b4 UPS failed, b3 standby type, b2 test in progress,
	 * b1 shutdown active, b0 beeper on.
	 */
	private int readStatus( int protocol, String s ) {
		String data[] = split( s, '(' );
		// All eight fields must be there, and the last must be exactly eight characters of 0 and
		// 1; otherwise nothing is written.
		if( data == null || data.length < 8 || data[7].length() != 8 )
			return -1;
		String bits = data[7];
		for( int i = 0; i < 8; i++ ) {
			if( bits.charAt( i ) != '0' && bits.charAt( i ) != '1' )
				return -1;
		}

		int inputVolt = (int)Math.round( toDouble( data[0] ) );
		int outputVolt = (int)Math.round( toDouble( data[2] ) );
		int load = (int)Math.round( toDouble( data[3] ) );
		int inputFreq = (int)Math.round( toDouble( data[4] ) * 10 );
		double battery = toDouble( data[5] );
		int temperature = (int)Math.round( toDouble( data[6] ) );

		// The battery voltage in tenths, and the voltage of one 12 V block for the tables of
		// BatteryClass.
		int batteryNo = util.cclgetUPSInfoInt( Monitor1.osName, 807, cclportIndex, upsCounter, -1, 0 );
		int batteryVolt;
		int blockVolt;
		// Example: 2.25 V per cell is 2.25 × 6 = 13.5 V per block, stored as 135, and with 807 at
		// 2 the battery is 270. A reading of 27.0 with 807 at 0 gives round(27 / 12) = 2 blocks,
		// so blockVolt is 270 / 2 = 135.
		if( battery < 3.0 ) {
			blockVolt = (int)Math.round( battery * 6 * 10 );
			batteryVolt = (batteryNo > 0) ? blockVolt * batteryNo : (int)Math.round( battery * 10 );
		}
		else {
			batteryVolt = (int)Math.round( battery * 10 );
			int blocks = (batteryNo > 0) ? batteryNo : (int)Math.round( battery / 12.0 );
			if( blocks < 1 )
				blocks = 1;
			blockVolt = batteryVolt / blocks;
		}

		// The bit string starts with b7, so charAt(0) is utility fail. b3 and b0 are not mapped,
		// and b5 counts only for protocols 1, 19 and 26.
		int newStatus = 0;
		if( bits.charAt( 0 ) == '1' )
			newStatus |= 32;
		if( bits.charAt( 1 ) == '1' )
			newStatus |= 2;
		if( bits.charAt( 2 ) == '1' && (protocol == 1 || protocol == 19 || protocol == 26) )
			newStatus |= 64;
		if( bits.charAt( 3 ) == '1' )
			newStatus |= 1;
		if( bits.charAt( 5 ) == '1' )
			newStatus |= 512;
		if( bits.charAt( 6 ) == '1' )
			newStatus |= 8;

		setInfo( 902, inputVolt );
		setInfo( 901, inputFreq );
		setInfo( 1003, outputVolt );
		setInfo( 1004, load );
		setInfo( 802, batteryVolt );
		setInfo( 803, temperature );

		// Capacity: for protocols 1 and 2, and 4 unless the charge is read from BL (818), the store
		// works it out from the battery voltage on each write of 802. Otherwise on battery from
		// the block voltage between BatteryClass.VOLTMIN and VOLTMAX; on line it grows from the
		// capacity the battery had when the mains came back (chargeInit) by one percent per 36 s
		// of charging (821, counted by ThreadTimer).
		if( protocol != 1 && protocol != 2 && (protocol != 4
				|| util.cclgetUPSInfoInt( Monitor1.osName, 818, cclportIndex, upsCounter, -1, 0 ) == 1) ) {
			// blockVolt is held to the range first, so a reading below VOLTMIN gives 0 % and one
			// above VOLTMAX gives 100 %.
			int capacity = (Math.min( Math.max( blockVolt, BatteryClass.VOLTMIN ), BatteryClass.VOLTMAX )
					- BatteryClass.VOLTMIN) * 100 / (BatteryClass.VOLTMAX - BatteryClass.VOLTMIN);
			if( (newStatus & 32) != 0 ) {
				chargeInit = capacity;
			}
			else if( chargeInit > 0 && chargeInit < 100 ) {
				int chargeSec = util.cclgetUPSInfoInt( Monitor1.osName, 821, cclportIndex, upsCounter, -1, 0 );
				// Example: chargeInit 40 and 1800 s of charging allow at most 40 + 50 = 90 %, and
				// a lower voltage figure wins. Reaching 100 ends the tracking.
				capacity = Math.min( capacity, chargeInit + chargeSec / 36 );
				if( capacity >= 100 )
					chargeInit = 0;
			}
			setInfo( 806, capacity );
		}

		// Remaining time from BatteryClass.remainingTime: the row by load in steps of 10 %, the
		// column by block voltage in tenths.
		int row = (Math.min( Math.max( load, BatteryClass.LOADMIN ), BatteryClass.LOADMAX ) - BatteryClass.LOADMIN) / 10;
		int column = Math.min( Math.max( blockVolt, BatteryClass.VOLTMIN ), BatteryClass.VOLTMAX ) - BatteryClass.VOLTMIN;
		// Both indexes are held again to the size the table allows.
		if( row >= BatteryClass.remainingTime.length )
			row = BatteryClass.remainingTime.length - 1;
		if( column > BatteryClass.MAXREMAININGTIME )
			column = BatteryClass.MAXREMAININGTIME;
		setInfo( 805, BatteryClass.remainingTime[row][column] );

		if( !searching )
			checkUPSStatus( newStatus );
		return 1;
	}

	/** #Company_Name(15) UPS_Model(10) Version(10) */
	private int readInformation( String s ) {
		if( !s.startsWith( "#" ) || s.length() < 2 ) //$NON-NLS-1$
			return -1;
		String company;
		String model;
		// A full-length reply is cut at fixed columns, company in 1 to 15 and model in 17 to 26; a
		// shorter one is split on spaces instead.
		if( s.length() >= 27 ) {
			company = s.substring( 1, 16 ).trim();
			model = s.substring( 17, Math.min( 27, s.length() ) ).trim();
		}
		else {
			String data[] = split( s, '#' );
			company = data.length > 0 ? data[0] : ""; //$NON-NLS-1$
			model = data.length > 1 ? data[1] : ""; //$NON-NLS-1$
		}
		util.cclsetUPSInfoData( Monitor1.osName, 503, -1, company, -1, cclportIndex, upsCounter, -1, 0 );
		// The model read from the UPS is kept unless the model was chosen by hand (501 is 0).
		if( !model.equals( "" ) ) { //$NON-NLS-1$
			String oldModel = util.cclgetUPSInfoString( Monitor1.osName, 502, cclportIndex, upsCounter, -1, 0 );
			int autoDetect = util.cclgetUPSInfoInt( Monitor1.osName, 501, cclportIndex, upsCounter, -1, 0 );
			if( oldModel.equals( "" ) || autoDetect != 0 ) { //$NON-NLS-1$
				util.cclsetUPSInfoData( Monitor1.osName, 502, -1, model, -1, cclportIndex, upsCounter, -1, 0 );
				setInfo( 505, 1 );
			}
		}
		return 1;
	}

	/** #MMM.M QQQ SS.SS RR.R: rated voltage, current, battery voltage and frequency */
	private int readRating( String s ) {
		String data[] = split( s, '#' );
		if( data == null || data.length < 4 )
			return -1;
		double battery = toDouble( data[2] );
		setInfo( 504, (int)Math.round( toDouble( data[0] ) ) );
		setInfo( 808, (int)Math.round( battery * 10 ) );
		// Example: a rated 24.0 V battery gives 240 under 808 and 2 blocks under 807. Below 6 V
		// the count rounds to 0, and 1 is stored.
		int batteryNo = (int)Math.round( battery / 12.0 );
		setInfo( 807, batteryNo > 0 ? batteryNo : 1 );
		return 1;
	}

	/**
	 * Writes the status word under 701 and turns each changed bit into its event: a set bit
	 * through util.setUPSStatusInfo, a cleared one through util.clearUPSStatusInfo. A lost
	 * connection (16) stands alone: it clears the readings itself, and the other bits are not
	 * reported as cleared.
	 */
	private void checkUPSStatus( int newStatus ) {
		// An unchanged word writes and reports nothing, so a steady state raises no repeated
		// events.
		int changed = upsStatus ^ newStatus;
		if( changed == 0 )
			return;

		util.cclsetUPSInfoData( Monitor1.osName, 701, newStatus, "", -1, cclportIndex, upsCounter, -1, 0 ); //$NON-NLS-1$
		upsStatus = newStatus;

		// upsStatus becomes 16 alone, so when the connection returns, every set bit of the next
		// status is reported again.
		if( (newStatus & 16) != 0 ) {
			util.setUPSStatusInfo( 16, cclProtocol, cclportIndex, upsCounter );
			return;
		}
		if( (changed & 16) != 0 )
			util.clearUPSStatusInfo( 16, cclProtocol, cclportIndex, upsCounter );
		// Bits 0 to 30 are checked; bit 31 is never reported.
		for( int i = 0; i < 31; i++ ) {
			int bit = 1 << i;
			if( bit == 16 || (changed & bit) == 0 )
				continue;
			if( (newStatus & bit) != 0 )
				util.setUPSStatusInfo( bit, cclProtocol, cclportIndex, upsCounter );
			else
				util.clearUPSStatusInfo( bit, cclProtocol, cclportIndex, upsCounter );
		}
	}

	private void setInfo( int index, int value ) {
		util.cclsetUPSInfoData( Monitor1.osName, index, value, "", -1, cclportIndex, upsCounter, -1, 0 ); //$NON-NLS-1$
	}

	/** The fields of a reply after its lead character, or null when the lead is missing. */
	private static String[] split( String s, char lead ) {
		// Fields are separated by any run of whitespace.
		if( s.length() < 2 || s.charAt( 0 ) != lead )
			return null;
		return s.substring( 1 ).trim().split( "\\s+" ); //$NON-NLS-1$
	}

	private static double toDouble( String s ) {
		try {
			return Double.parseDouble( s );
		} catch( Exception e ) {
			return 0;
		}
	}

	/**
	 * An interrupt ends the pause early, and the caller goes on as if it had run out.
	 */
	private static void sleepMs( long ms ) {
		try {
			Thread.sleep( ms );
		} catch( InterruptedException e ) {}
	}
}
