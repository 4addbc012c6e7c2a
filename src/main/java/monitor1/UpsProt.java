package monitor1;

/**
 * Fills the command tables of Brasanex1Class. Every port thread (ThreadCom1, ThreadUSB) builds its
 * commands from these rows: the command word, how long to wait for the reply (ms), the longest
 * reply expected and the mode (0 a query the UPS answers, 1 a setting or control command whose
 * empty reply says nothing about the connection).
 * A command is sent as its word, an optional parameter and commandEnd; a reply ends with upsEnd.
 * Commands queued through ids 112/119 come with their whole text, so for those the word here is
 * the prefix their senders use.
 */
public class UpsProt {

	/**
	 * Must run before any command is sent. The loop gives every row a default, and the calls below
	 * overwrite the named rows, so the loop has to stay first.
	 */
	public void initProtocol() {
		Brasanex1Class.commandEnd = "\r"; //$NON-NLS-1$
		Brasanex1Class.upsEnd = "\r"; //$NON-NLS-1$
		// Pause between two characters when ThreadCom1.OneByteOnce is 1, and the pause between
		// the end of a command and the first read.
		Brasanex1Class.charDelay = 10;
		// readDelay is one value for every command, while readTime differs: 1000 ms for queries
		// and 500 ms for control commands.
		Brasanex1Class.readDelay = 100;

		// Rows the code never names stay empty control commands.
		for( int i = 0; i < Brasanex1Class.Brasanex1Numbers; i++ ) {
			// An unnamed index sends just "\r" and waits 300 ms. Because it is mode 1, its empty
			// reply never clears the connection flag.
			setCommand( i, "", 300, 5, 1 ); //$NON-NLS-1$
		}

		// queries: "#Company_Name(15) UPS_Model(10) Version(10)"
		setCommand( 0, "I", 1000, 39, 0 ); //$NON-NLS-1$
		// "#MMM.M QQQ SS.SS RR.R": rated voltage, current, battery voltage and frequency
		setCommand( 1, "F", 1000, 22, 0 ); //$NON-NLS-1$
		// "(MMM.M RR.R": bypass voltage and frequency, answered by online UPSes only (protocol 1)
		setCommand( 2, "QBYV", 1000, 12, 0 ); //$NON-NLS-1$
		// "(MMM.M NNN.N PPP.P QQQ RR.R S.SS TT.T b7b6b5b4b3b2b1b0": the status of every protocol
		setCommand( 19, "Q1", 1000, 47, 0 ); //$NON-NLS-1$
		// "(..." from a UPS with cabinets or modules (protocols 8 and 6)
		setCommand( 20, "QSYS", 1000, 128, 0 ); //$NON-NLS-1$
		// "(RR.R": output frequency; UPSes without it stay silent (an empty reply is not a loss)
		setCommand( 29, "QOF", 1000, 6, 0 ); //$NON-NLS-1$
		// "#<model name>": answered by offline (standby) UPSes only (protocol 12)
		setCommand( 30, "QOL", 1000, 32, 0 ); //$NON-NLS-1$
		// "(PInn": the UPS names its protocol number itself
		setCommand( 39, "PI", 1000, 6, 0 ); //$NON-NLS-1$
		// fault history of a UPS with an internal alarm table
		setCommand( 61, "FH", 1000, 128, 0 ); //$NON-NLS-1$
		// "(..." from a UPS behind a CMC card (protocol 9)
		setCommand( 87, "QCMC", 1000, 128, 0 ); //$NON-NLS-1$
		// "#<serial number>"; UPSes without it stay silent (an empty reply is not a loss)
		setCommand( 120, "WH", 1000, 128, 0 ); //$NON-NLS-1$

		// control commands; the UPSes of protocols 14, 19, 25 and 26 answer "(ACK" or "(NAK"
		setCommand( 6, "E", 500, 5, 1 );         // "E..D..": functions on and off
		// Control rows allow 5 characters, which fits "(ACK" or "(NAK" and the "\r".
		setCommand( 7, "PF", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 8, "T", 500, 5, 1 );         // 10 second test
		setCommand( 9, "TL", 500, 5, 1 );        // test until battery low
		// Indexes 8 and 10 share "T", as do 11 and 12 ("S"), 35 and 95 ("V"), and 45 and 81
		// ("SR"). Only the index passed to ReturnData tells them apart.
		setCommand( 10, "T", 500, 5, 1 );        // "Tnn": test for nn minutes
		setCommand( 11, "S", 500, 5, 1 );        // "S<off>": UPS off after a delay
		setCommand( 12, "S", 500, 5, 1 );        // "S<off>R<on>": off, then on again
		setCommand( 13, "C", 500, 5, 1 );        // cancel the shutdown
		setCommand( 14, "CT", 500, 5, 1 );       // cancel the test
		setCommand( 15, "CB", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 16, "PE", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 17, "PD", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 31, "GR", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 32, "AR", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 33, "AT", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 34, "IP", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 35, "V", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 36, "EB", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 41, "EF", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 43, "EV", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 45, "SR", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 47, "MT", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 52, "BF", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 54, "BV", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 55, "QI1,", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 62, "FS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 63, "VS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 64, "VHLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 65, "VLLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 66, "LVS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 67, "PLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 68, "FR", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 69, "SI", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 70, "SOP", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 71, "SMHLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 72, "SMLLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 73, "SIHLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 74, "SILLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 75, "PA", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 77, "VSR", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 78, "CLS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 79, "OVS", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 80, "RST", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 81, "SR", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 85, "FT", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 86, "FM", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 95, "V", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 103, "CF50", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 104, "CF60", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 105, "VT", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 106, "SCE", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 108, "CP", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 110, "CA", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 112, "MW", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 114, "MV", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 116, "LF", 500, 5, 1 ); //$NON-NLS-1$
		// The trailing space is part of the word, so a parameter is sent after a space, as in
		// "FUNCD " + parameter + "\r".
		setCommand( 117, "FUNCD ", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 118, "FUNCE ", 500, 5, 1 ); //$NON-NLS-1$
		// Words ending in "=" take the value right after the sign.
		setCommand( 129, "BUZW=", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 132, "MASTERW=", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 133, "SETNOMVW=", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 134, "SETSYNWINW=", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 135, "SETDLYTIMEW=", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 136, "SVADJW=", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 137, "SFADJW=", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 144, "LVHL", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 145, "SPI", 500, 5, 1 ); //$NON-NLS-1$
		setCommand( 146, "DS", 500, 5, 1 ); //$NON-NLS-1$
	}

	/**
	 * Each call overwrites all four tables at that index. An index outside the tables throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void setCommand( int index, String command, int readTime, int maxReplyLength, int commandMode ) {
		Brasanex1Class.command[index] = command;
		Brasanex1Class.readTime[index] = readTime;
		Brasanex1Class.maxReplyLength[index] = maxReplyLength;
		Brasanex1Class.commandMode[index] = commandMode;
	}
}
