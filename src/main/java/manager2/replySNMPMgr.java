/*
 * Polls the selected UPS device and stores each answered value in the program's data buffers.
 * start opens the shared reply session on local port 2198, registers one instance as its client
 * and runs a second one as a thread that calls reDraw about once a second. reDraw fills a GET
 * request with OIDs taken in turn from a per-protocol table, each suffixed .999.port.unit, and
 * sends it with SNMPSend; the static Send_Count keeps the table position between requests.
 * callback maps each answered OID to a command number with getCommandNo, which may also set
 * SNMPMgr.dataIndex, and setCommandNoData hands the value text to a setter that parses it and
 * stores it through mautil.
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import privozo.ErrorLog;
import privozo.sutil;
import sclass.SSNMPProt1Class;
import sclass.SSNMPMibClass;

/*此类处理SNMP回复,
*还提供了发送SNMP请求的方法.(例
*SNMPSend(字符串ip，SnmpPDU pdu)
**/
public class replySNMPMgr implements SnmpClient, Runnable {
	// SNMP OID 模組
	int Brasanex_3A3_Send[] = { 15, 81, 87, 90, 91, 92, 93, 94, 95, 96, 107,
			112, 152, 104, 113, 4, 20, 34, 72, 100, 9, 23, 25, 26, 106, 105,
			136, 43, 24, 89, 145, 191, 192, 193, 201, 198 };
	/**
	 * Wrap count for the Brasanex_3A3_Send table above, which reDraw walks for protocols 8 and 17.
	 * Once Send_Count reaches this count, reDraw sets it back to 0 before reading the table again,
	 * so the table is read from index 0 up to this count minus one on every pass.
	 */
	static int Brasanex_3A3_Send_No = 35;
	/**
	 * OID_ARRAY indexes that reDraw requests in turn for protocol 6. Entries that match the first
	 * group of cases in reDraw's switch (9, 24, 25, 26, 89 to 93, 95, 96, 104, 112 and the others
	 * listed there) are requested for unit indexes 0 to 6 of the selected port; every other entry
	 * is requested once, for the selected UPS only.
	 */
	int Brasanex_ARRAY_Send[] = { 81, 87, 89, 90, 91, 92, 93, 94, 95, 96, 152,
			107, 112, 104, 113, 4, 20, 34, 72, 67, 100, 9, 23, 24, 25, 26, 106,
			105, 15, 43, 191, 192, 193, 201, 198 };
	/**
	 * Wrap count for Brasanex_ARRAY_Send; reDraw resets Send_Count to 0 when it is negative or has
	 * reached this count, so the table index stays between 0 and this count minus one.
	 */
	static int Brasanex_ARRAY_Send_No = 34;
	/**
	 * Table for any protocol that none of reDraw's named branches handles. That branch wraps on
	 * Brasanex_Send.length rather than on a separate count, so every entry in the array, including
	 * the value 168 that appears twice, is requested once per pass of the table.
	 */
	int Brasanex_Send[] = { 81, 87, 89, 90, 91, 92, 93, 94, 95, 96, 152, 107,
			108, 109, 110, 111, 112, 104, 113, 4, 20, 34, 72, 67, 100, 9, 25,
			26, 105, 106, 169, 15, 43, 131, 168, 191, 192, 193, 201, 198, 145,
			80, 202, 203, 208, 209, 168 };
	/**
	 * OID_ARRAY indexes for protocol 14 while module view is off. Entries 9, 93 and 136 are
	 * requested with the fixed unit index 0x19, which is 25, instead of the selected UPS; the rest
	 * use the selected UPS. The wrap count for this table is SMR_System_Send_No below.
	 */
	int SMR_System_Send[] = { 9, 15, 20, 34, 72, 81, 91, 93, 104, 136, 113, 152,
			153, 166, 191, 152 };
	static int SMR_System_Send_No = 15;
	/**
	 * OID_ARRAY indexes for protocol 21; each entry adds one OID for the selected port and UPS,
	 * and ATS_Send_No is the wrap count reDraw checks before each read of this table.
	 */
	int ATS_Send[] = { 15, 20, 34, 72, 113, 195, 196, 197 };
	static int ATS_Send_No = 8;
	/**
	 * OID_ARRAY indexes for protocol 25 while module view is off. Entries 210 and 211 are
	 * requested with unit index 1, every other entry with the selected UPS, and wrapping is
	 * decided by the array's own length.
	 */
	int Inverter_System_Send[] = { 15, 20, 34, 72, 81, 91, 104, 113, 152, 153, 191, 210, 211 };
	/**
	 * Cursor into whichever table the current protocol uses. It is static, so the next reDraw
	 * resumes where the last request stopped instead of starting each request from the top. Every
	 * branch resets it to 0 when it is negative or beyond its table, which also covers a change of
	 * protocol that leaves the cursor past the end of a shorter table.
	 */
	static int Send_Count = 0;
	/**
	 * Set to 1 while run is inside reDraw, so a cycle that finds it already set skips reDraw
	 * instead of building a second request over the first. run clears it both after a normal
	 * return and in its catch block, so an exception thrown by reDraw cannot leave it stuck at 1.
	 */
	static int snmpTimerFlag = 0;

	int tmpProtocol = -1;
	/**
	 * Busy flag for SNMPSend: 1 while a send is in progress. A caller that finds it set polls
	 * every 100 ms for up to 3 seconds, then takes the flag and sends whether or not the earlier
	 * send has finished.
	 */
	static int snmpSendFlag = 0;
	/**
	 * Busy flag for callback, used the same way as snmpSendFlag: an answer that arrives while
	 * another is being parsed waits up to 3 seconds for it to finish before going ahead with its
	 * own parsing.
	 */
	static int snmpCallBack = 0;
	static String sCurrentIP = "";
	/**
	 * The instance that runs the polling thread; stop reaches the thread through it. The instance
	 * registered with the reply session as its client is a separate object, so the two share state
	 * only through the static fields.
	 */
	static replySNMPMgr snmpSmart = null;
	/**
	 * Loop condition for run. It is volatile so that the false written by stop on another thread
	 * is seen by the polling thread, which then leaves its loop after finishing the current sleep
	 * and reDraw.
	 */
	volatile boolean running = true;
	/**
	 * Accepts a PDU only when its community string equals the one passed in; String.equals makes
	 * the comparison exact and case-sensitive.
	 */
	public boolean authenticate(SnmpPDU pdu, String community) {
		return community.equals(pdu.getCommunity());
	}

	/**
	 * Builds the reply session on SNMPMgr.api and registers a fresh instance as its client, so
	 * answers to requests sent on this session arrive in callback. Local port, community and the
	 * 60 second timeout are set before open, which is where they take effect. An SnmpException
	 * from open is caught and start goes on to create the polling thread either way.
	 */
	public static void start() {
		SNMPMgr.replySession = new SnmpSession(SNMPMgr.api);
		SNMPMgr.replySession.addSnmpClient(new replySNMPMgr()); // add snmp
																// client into
																// session
		SNMPMgr.replySession.setLocalPort(2198);
		SNMPMgr.replySession.setCommunity("public");
		SNMPMgr.replySession.setTimeout(60 * 1000);
		try {
			SNMPMgr.replySession.open();
		} catch (SnmpException ex) {
		}

		// A second instance runs the poll loop. Its instance fields, such as running, are separate
		// from those of the client registered above, which is why stop acts on this object and not
		// on the session's client.
		snmpSmart = new replySNMPMgr();
		new Thread(snmpSmart).start();

	}

	/**
	 * Ends polling by clearing running on the thread's instance and dropping the reference; the
	 * reply session stays open and its client keeps handling any answers that still arrive. A
	 * second call finds snmpSmart null and does nothing.
	 */
	public static void stop() {
		if (snmpSmart != null) {
			snmpSmart.running = false;
			snmpSmart = null;
		}
	}

	/**
	 * Handles one incoming PDU. It returns false for a null PDU or for an answer from a host other
	 * than the viewed one, and true otherwise. Only GET responses are parsed; each variable
	 * binding is mapped to a command number and its value stored for the current view buffer.
	 * remoteProtocol stays -1 throughout and reaches every setter as its third argument.
	 */
	public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
		int i = 0;
		String tmpString = null;
		int tmpInt = 0, tmpInt2 = 0;
		int remoteProtocol = -1, portIndex = 0, upsIndex = 0;
		String tmpString2 = "";
		int remoteBuffer = -1;
		int dataOK = -1;
		if (pdu == null) {
			return false;
		}
		// wait up to 3 seconds for a callback already in progress
		if (snmpCallBack == 1) {
			// Polls the flag every 100 ms until it clears or 3 seconds have passed; an
			// InterruptedException only cuts that one sleep short and the wait carries on.
			long ddd = System.currentTimeMillis();
			while (System.currentTimeMillis() - ddd < 3000 && snmpCallBack != 0) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException ei) {
				}
			}
		}
		// Marks this callback busy; each return after this point clears the flag again before
		// leaving.
		snmpCallBack = 1;
		// The sender's address decides below whether the PDU is accepted and which buffer its data
		// belongs to.
		tmpString = pdu.getAddress().getHostAddress();
		// Only when sutilCheckIPAddress returns 1 is the sender compared with the viewed device;
		// for any other result remoteBuffer stays -1, the PDU is still parsed, and -1 is passed on
		// to the setters as the buffer.
		if (sutil.sutilCheckIPAddress(tmpString) == 1) {
			// An answer from any host other than Manager2.ViewBufferIP is dropped with the busy
			// flag cleared; a match binds its data to the buffer number in Manager2.ViewBuffer.
			if (!sutil.equalHostName(tmpString, Manager2.ViewBufferIP)) {
				snmpCallBack = 0;
				return false;
			} else
				remoteBuffer = Manager2.ViewBuffer;
		}
		// Commands -96, -92 and -89 are accepted but nothing is parsed from them, so they only
		// reach the counter check below, which dataOK still at -1 skips. -96 is the same byte as
		// the 0xA0 that SNMPSend counts as a GET.
		if (pdu.getCommand() == -96 || pdu.getCommand() == -92
				|| pdu.getCommand() == -89)
			;
		// get response
		else if (pdu.getCommand() == -94) {
			// dataOK starts at 1 for a GET response and drops to 0 when any variable comes back as
			// the text NULL; it then keeps the port and counter update after the loop from running
			// for this PDU.
			dataOK = 1; // normal
			// Walks the bindings until getObjectID returns null, so the number of bindings is
			// never read up front.
			for (i = 0; pdu.getObjectID(i) != null; i++) {
				tmpString = pdu.getObjectID(i).toString();
				// an OID may end in .999.<port index>.<ups index>
				tmpInt = tmpString.indexOf(".999.", 0);
				if (tmpInt != -1) {
					// The port number runs from just after .999. (tmpInt + 5, the length of that
					// text) to the next dot, and the UPS number from that dot to the end. For an
					// OID ending .999.3.1 this gives portIndex 3 and upsIndex 1. Text that is not
					// a number becomes 0.
					tmpInt2 = tmpString.indexOf(".", tmpInt + 5);
					if (tmpInt2 != -1 && tmpInt2 < tmpString.length()) {
						tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
						try {
							portIndex = Integer.parseInt(tmpString2);
						} catch (Exception ex) {
							portIndex = 0;
						}

						tmpString2 = tmpString.substring(tmpInt2 + 1,
								tmpString.length());
						try {
							upsIndex = Integer.parseInt(tmpString2);
						} catch (Exception ex) {
							upsIndex = 0;
						}
					}
					// The suffix is cut off so getCommandNo sees only the base OID, which is what
					// its tables list.
					tmpString = tmpString.substring(0, tmpInt);
				}
				// getCommandNo returns -1 for an OID found in neither table, and such bindings are
				// skipped. It can also set SNMPMgr.dataIndex and dataOID, which several setters
				// read, so it has to run before setCommandNoData for the same binding.
				tmpInt = getCommandNo(tmpString);
				if (tmpInt != -1) {
					// The value is passed on as its string form; each setter parses that text
					// itself, so one dispatch path serves numbers, texts and comma lists alike.
					tmpString2 = pdu.getVariable(i).toString();
					if (tmpString == null)
						dataOK = 0;
					else if (tmpString2.equals("NULL"))
						dataOK = 0;
					// The arguments fill setCommandNoData's parameters in order: command number,
					// value text, protocol (-1 here), buffer, port index and UPS index. Its return
					// value, 1 or -1, is not used here.
					tmpInt2 = setCommandNoData(tmpInt, tmpString2,
							remoteProtocol, remoteBuffer, portIndex, upsIndex);
				}
			}
		}

		// A valid answer shows the agent is reachable. If more than 30 GETs had gone out since the
		// last such answer, the port this answer came from becomes the port SNMPSend uses; either
		// way the counter restarts at 0.
		if (dataOK == 1 && remoteBuffer != 0)
		{
			if (SNMPMgr.GET_REQ_COUNT > 30)
				SNMPMgr.SNMPUsePort = pdu.getRemotePort();
			SNMPMgr.GET_REQ_COUNT = 0;
		}
		snmpCallBack = 0;
		return true;
	}

	/**
	 * Required by the SnmpClient interface; any debug text the library passes in is discarded.
	 */
	public void debugPrint(String debugOutput) {
	}

	/**
	 * Appends one binding whose value has the given type. realByte, when it is not -1, is used as
	 * the type tag directly and the name is ignored; otherwise the type name is mapped to its tag,
	 * with BITS sharing STRING's tag 4. An unknown name, or a value SnmpVar.createVariable cannot
	 * build, leaves the PDU unchanged and reports nothing to the caller.
	 */
	static void addvarbind(SnmpPDU pdu, SnmpOID oid, String type,
			String value, byte realByte) {
		byte dataType;

		if (realByte != -1) {
			dataType = realByte;
		} else if (type.equals("INTEGER")) {
			dataType = 2;
		} else if (type.equals("STRING")) {
			dataType = 4;
		} else if (type.equals("GAUGE")) {
			dataType = 66;
		} else if (type.equals("TIMETICKS")) {
			dataType = 67;
		} else if (type.equals("OPAQUE")) {
			dataType = 68;
		} else if (type.equals("IPADDRESS")) {
			dataType = 64;
		} else if (type.equals("COUNTER")) {
			dataType = 65;
		} else if (type.equals("OID")) {
			dataType = 6;
		} else if (type.equals("BITS")) {
			dataType = 4;
		} else if (type.equals("NULL")) {
			dataType = 5;
		} else {
			return;
		}

		SnmpVar var = null;
		try {
			var = SnmpVar.createVariable(value, dataType);
		} catch (SnmpException ex) {
			return;
		}
		SnmpVarBind varbind = new SnmpVarBind(oid, var);
		pdu.addVariableBinding(varbind);
	}

	/**
	 * Poll loop: sleeps one second, then runs reDraw unless snmpTimerFlag shows a run still in
	 * progress. Any exception thrown by reDraw is logged through ErrorLog and the loop carries on,
	 * so one failed cycle does not end polling.
	 */
	public void run() {
		while (running) {
			try{
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
				}
				if (snmpTimerFlag == 0)
				{
					snmpTimerFlag = 1;
					reDraw();
					snmpTimerFlag = 0;
				}
			}
			catch(Exception e){
				snmpTimerFlag = 0;
				// The entry goes to UPSPILOT.ERR with UPSPILOT.TMP and 1000000 passed as given,
				// and names this class and the exception text.
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "replySNMPMgr error:"+e.toString());
			}
		}
	}

    // Builds a GET request with the next batch of OIDs for the selected device and sends it
    void reDraw()
    {
        // The PDU made here is replaced before use; when ViewBuffer is 0 or 3 no request is built
        // and nothing is sent this cycle.
        SnmpPDU pdu2 = new SnmpPDU();
        if (( Manager2.ViewBuffer!=0)&&(Manager2.ViewBuffer!=3))
        {
            pdu2 = null;
            pdu2 = new SnmpPDU();
            // -96 is the byte 0xA0, so SNMPSend counts this request in SNMPMgr.GET_REQ_COUNT and
            // callback later resets that count when a valid answer arrives.
            pdu2.setCommand((byte) -96);
            // Aims for 20 bindings per request. Branches that add several OIDs advance j for the
            // extra ones on top of the loop's own step, so a seven-OID entry advances j by eight
            // and an entry near the end can take the request past 20 bindings.
            for (int j = 0; j < 20; j++)
            {
                // Protocol 6 walks Brasanex_ARRAY_Send; the later branches handle 8 and 17, 21,
                // 14, 25 and then every other protocol.
                if ((Manager2.Protocol==6)  )
                {
                    // The wrap check runs before each read of the table, so Send_Count never
                    // indexes past Brasanex_ARRAY_Send_No minus one, even right after a protocol
                    // change.
                    if (( Send_Count<0)||(Send_Count>=Brasanex_ARRAY_Send_No))
                        Send_Count=0;
                    // The switch tests the table entry itself, an OID_ARRAY index, not the cursor;
                    // entries listed in the first group are sent for unit indexes 0 to 6, all
                    // others for the selected UPS only.
                    switch(Brasanex_ARRAY_Send[Send_Count])
                    {
                      case 9:
                      case 24:
                      case 25:
                      case 26:
                      case 89:
                      case 90:
                      case 91:
                      case 92:
                      case 93:
                      case 95:
                      case 96:
                      case 104:
                      case 112:
                      case 168:
                      case 169:
                        {
                       // Example: with entry 90 and selPortIndex 2, this adds
                       // OID_ARRAY[90].999.2.0 through OID_ARRAY[90].999.2.6, seven bindings with
                       // null values.
                       String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
                       tmpString +=".999.";
                       tmpString +=String.valueOf(Manager2.selPortIndex);
                       for (int i=0;i<7;i++)
                       {
                         String tmpString2=tmpString+".";
                         tmpString2 +=String.valueOf(i);
                         SnmpOID oid = new SnmpOID(tmpString2);
                         pdu2.addNull(oid);
                         j++;
                       }
                       Send_Count++;
                       break;
                        }
                      default:
                        {
                       // One OID for the selected port and UPS; with port 2 and UPS 1 the suffix
                       // is .999.2.1.
                       String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
                       tmpString +=".999.";
                       tmpString +=String.valueOf(Manager2.selPortIndex);
                       tmpString +=".";
                       tmpString +=String.valueOf(Manager2.selUPSIndex);
                       SnmpOID oid = new SnmpOID(tmpString);
                       pdu2.addNull(oid);
                       Send_Count++;
                       break;
                        }
                    }
                }else
                if ((Manager2.Protocol==8)||(Manager2.Protocol==17))
                {
                    // Protocols 8 and 17 share Brasanex_3A3_Send and its wrap count
                    // Brasanex_3A3_Send_No.
                    if (( Send_Count<0)||(Send_Count>=Brasanex_3A3_Send_No))
                    Send_Count=0;
                    // Cases decide the trailing unit index: 0 for the first group, the cabinet or
                    // UPS index for 24, 25, 26 and 112, both 0 and the UPS index for 104, and the
                    // selected UPS for every other entry.
                    switch(Brasanex_3A3_Send[Send_Count])
                    {
                        case 4:
                        case 23:
                        case 43:
                        case 81:
                        case 87:
                        case 105:
                        case 106:
                        case 152:
                                {
                                    String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                                        tmpString +=".999.";
                                        tmpString +=String.valueOf(Manager2.selPortIndex);
                                        String tmpString2=tmpString+".";
                                        tmpString2 +=String.valueOf(0);
                                        SnmpOID oid = new SnmpOID(tmpString2);
                                        pdu2.addNull(oid);
                                        Send_Count++;
                                    break;
                                }
                        case 24:
                        case 25:
                        case 26:
                        case 112:
                                {
                                            String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                                            tmpString +=".999.";
                                            tmpString +=String.valueOf(Manager2.selPortIndex);
                                            String tmpString2;
                                            // When selCabinetSelect is 1, these four entries are
                                            // asked for selCabinetIndex; otherwise they use
                                            // selUPSIndex like the default case.
                                            if (Manager2.selCabinetSelect==1)
                                            {
                                                tmpString2=tmpString+".";
                                                tmpString2 +=String.valueOf(Manager2.selCabinetIndex);
                                            }
                                            else
                                            {
                                                tmpString2=tmpString+".";
                                                tmpString2 +=String.valueOf(Manager2.selUPSIndex);
                                            }
                                            SnmpOID oid = new SnmpOID(tmpString2);
                                            pdu2.addNull(oid);
                                            Send_Count++;
                                            break;
                                }
                        case 104:
                                {
                                    String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                                        tmpString +=".999.";
                                        tmpString +=String.valueOf(Manager2.selPortIndex);
                                        String tmpString2=tmpString+".";
                                        tmpString2 +=String.valueOf(0);
                                        SnmpOID oid = new SnmpOID(tmpString2);
                                        pdu2.addNull(oid);
                                        // Entry 104 adds a second OID, so j is stepped once more
                                        // to count the extra binding against the 20-binding
                                        // target.
                                        j++;
                                        tmpString2=tmpString+".";
                                        tmpString2 +=String.valueOf(Manager2.selUPSIndex);
                                        oid = new SnmpOID(tmpString2);
                                        pdu2.addNull(oid);
                                        Send_Count++;
                                    break;
                                }
                        default:
                                {
                              String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                           tmpString +=".999.";
                           tmpString +=String.valueOf(Manager2.selPortIndex);
                           tmpString +=".";
                           tmpString +=String.valueOf(Manager2.selUPSIndex);

                    SnmpOID oid = new SnmpOID(tmpString);
                    pdu2.addNull(oid);
                          Send_Count++;
                          break;

                                }
                    }
                }
                else  if ((Manager2.Protocol==21)  )
                {
                    // Protocol 21 has no per-entry cases; each entry adds one OID for the selected
                    // port and UPS.
                    if (( Send_Count<0)||(Send_Count>=ATS_Send_No))
                    Send_Count=0;
                    String tmpString=SSNMPProt1Class.OID_ARRAY[ATS_Send[Send_Count]];
                    tmpString +=".999.";
                    tmpString +=String.valueOf(Manager2.selPortIndex);
                    tmpString +=".";
                    tmpString +=String.valueOf(Manager2.selUPSIndex);
                    SnmpOID oid = new SnmpOID(tmpString);
                    pdu2.addNull(oid);
                    Send_Count++;

                }
                else
                if (Manager2.Protocol==14)
                {
                    // Protocol 14: with module view off the SMR table is walked one entry per
                    // slot; with it on, a module-status request is built instead of walking any
                    // table.
                    if (Manager2.isShowModule==0)
                    {
                        // On wrap the cursor is reset and break leaves the batch loop at once, so
                        // this request carries only the bindings added so far and the next reDraw
                        // starts the table from 0.
                        if (( Send_Count<0)||(Send_Count>=SMR_System_Send_No))
                        {    Send_Count=0; break;   }
                switch(SMR_System_Send[Send_Count])
                {
                  case 9:
                  case 93:
                  case 136:
                                {
                                    String tmpString=SSNMPProt1Class.OID_ARRAY[SMR_System_Send[Send_Count]];
                                    tmpString +=".999.";
                                    tmpString +=String.valueOf(Manager2.selPortIndex);
                                    tmpString +=".";
                                    // 0x19 is the fixed unit index 25 used for entries 9, 93 and
                                    // 136 of this table, whatever UPS is selected.
                                    tmpString +=String.valueOf(0x19);
                                    SnmpOID oid = new SnmpOID(tmpString);
                                    pdu2.addNull(oid);
                                    Send_Count++;
                                    break;
                                }
                default:
                      {
                            String tmpString=SSNMPProt1Class.OID_ARRAY[SMR_System_Send[Send_Count]];
                            tmpString +=".999.";
                            tmpString +=String.valueOf(Manager2.selPortIndex);
                            tmpString +=".";
                            tmpString +=String.valueOf(Manager2.selUPSIndex);
                            SnmpOID oid = new SnmpOID(tmpString);
                            pdu2.addNull(oid);
                            Send_Count++;
                            break;
                         }
                }
                    }
                    else
                    {
                            // Module view always asks first for OID_ARRAY[153] at unit 0 of the
                            // selected port; the module OIDs that follow depend on moduleIndex.
                            String tmpString=SSNMPProt1Class.OID_ARRAY[153];
                            tmpString +=".999.";
                             tmpString +=String.valueOf(Manager2.selPortIndex);
                             tmpString +=".";
                             tmpString +=String.valueOf(0);
                             SnmpOID oid = new SnmpOID(tmpString);
                             pdu2.addNull(oid);
                    // moduleIndex 1 covers modules 1 to 24 with OID_ARRAY 154 and 155, 2 covers 25
                    // to 27 with 156 and 157, and 3 covers 28 to 51 with 158 and 159; each present
                    // module adds two OIDs.
                    if ((Manager2.moduleIndex==1) )
                    {
                                    // entryIndex locates the viewed device among the program's
                                    // entries; it is the first index into moduleStatus and is
                                    // passed to magetUPSInfoInt below.
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    // Buffer 1 reads module presence from Manager2.moduleStatus,
                                    // buffer 2 from mautil.magetUPSInfoInt with data id 1943; a
                                    // module counts as present only when the value is 1.
                                    if (Manager2.ViewBuffer==1)
                      {
                                      for (int i=1;i<=24;i++)
                          {
                          // Example: if module 5 on port 1 is present, the request gains
                          // OID_ARRAY[154].999.1.5 and OID_ARRAY[155].999.1.5.
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      // This break leaves the batch loop, not a switch, so the
                                      // module request is built once and sent without further
                                      // bindings.
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=1;i<=24;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);

                            }
                        }
                        // Same early exit for buffer 2, so each reDraw sends one module request
                        // per cycle.
                        break;
                      }
                    }
                    else if ((Manager2.moduleIndex==2))
                    {
                                    // Same lookup as for moduleIndex 1, over the three modules 25
                                    // to 27.
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    if (Manager2.ViewBuffer==1)
                      {
                                      for (int i=25;i<=27;i++)
                          {
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[156];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[157];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      // Leaves the batch loop after the buffer 1 module list, as
                                      // in the moduleIndex 1 branch.
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=25;i<=27;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[156];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[157];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                            }
                        }
                        break;
                      }
                    }
                    else if ((Manager2.moduleIndex==3))
                    {
                                    // Same lookup over modules 28 to 51, using OID_ARRAY 158 and
                                    // 159.
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    if (Manager2.ViewBuffer==1)
                      {
                                      // Example: module 30 present on port 1 adds
                                      // OID_ARRAY[158].999.1.30 and OID_ARRAY[159].999.1.30.
                                      for (int i=28;i<=51;i++)
                          {
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[158];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[159];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      // Leaves the batch loop after one pass over the 24 modules.
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=28;i<=51;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[158];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);

                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[159];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);

                                              pdu2.addNull(oid);
                            }
                        }
                        // Leaves the batch loop after the buffer 2 pass over modules 28 to 51.
                        break;
                      }
                    }
                    }
                  }
                  else
                  if (Manager2.Protocol==25)
                  {
              // Protocol 25 mirrors protocol 14 but walks Inverter_System_Send, and its module
              // view builds the module list only when moduleIndex is 1.
              if (Manager2.isShowModule==0)
              {
                // Same early end of the batch as the protocol 14 branch when the cursor runs past
                // the table.
                if (( Send_Count<0)||(Send_Count>=Inverter_System_Send.length))
                  {    Send_Count=0; break;   }
                switch(Inverter_System_Send[Send_Count])
                {
                  case 210:
                  case 211:
                            {
                              // Entries 210 and 211 are requested at unit index 1 rather than the
                              // selected UPS.
                              String tmpString=SSNMPProt1Class.OID_ARRAY[Inverter_System_Send[Send_Count]];
                             tmpString +=".999.";
                             tmpString +=String.valueOf(Manager2.selPortIndex);
                             tmpString +=".";
                             tmpString +=String.valueOf(1);
                             SnmpOID oid = new SnmpOID(tmpString);
                             pdu2.addNull(oid);
                             Send_Count++;
                             break;
                            }
                  default:
                        {
                          // Every other entry is requested for the selected port and UPS, one OID
                          // per slot.
                          String tmpString=SSNMPProt1Class.OID_ARRAY[Inverter_System_Send[Send_Count]];
           tmpString +=".999.";
           tmpString +=String.valueOf(Manager2.selPortIndex);
           tmpString +=".";
           tmpString +=String.valueOf(Manager2.selUPSIndex);
           SnmpOID oid = new SnmpOID(tmpString);
           pdu2.addNull(oid);

                            Send_Count++;
                            break;
                           }

                }
              }
              else
              {
                            // Module view for protocol 25 starts with the same OID_ARRAY[153] unit
                            // 0 request as protocol 14.
                            String tmpString=SSNMPProt1Class.OID_ARRAY[153];
                            tmpString +=".999.";
                                        tmpString +=String.valueOf(Manager2.selPortIndex);
                                        tmpString +=".";
                                        tmpString +=String.valueOf(0);
                                        SnmpOID oid = new SnmpOID(tmpString);
                                        pdu2.addNull(oid);
                    if ((Manager2.moduleIndex==1) )
                    {
                                    // Same presence lookup as protocol 14's moduleIndex 1 branch,
                                    // modules 1 to 24.
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    if (Manager2.ViewBuffer==1)
                      {
                                      for (int i=1;i<=24;i++)
                          {
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      // Leaves the batch loop once the buffer 1 module list is
                                      // built.
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=1;i<=24;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);

                            }
                        }
                        // Leaves the batch loop once the buffer 2 module list is built.
                        break;
                      }
                    }

                  }
                }
                else {
                    // Any other protocol walks Brasanex_Send, one OID per slot for the selected
                    // port and UPS.
                    if ((Send_Count < 0) || (Send_Count >= Brasanex_Send.length))
                        Send_Count = 0;
                    String tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_Send[Send_Count]];
                    tmpString += ".999.";
                    tmpString += String.valueOf(Manager2.selPortIndex);
                    tmpString += ".";
                    tmpString += String.valueOf(Manager2.selUPSIndex);
                    SnmpOID oid = new SnmpOID(tmpString);
                    pdu2.addNull(oid);
                    Send_Count++;
                }
            }
           // The batch is sent only when a viewed address is set, and SNMPSend's result is not
           // checked. Send_Count has already moved on, so the OIDs of a failed send are asked
           // again only on the table's next pass.
           if (Manager2.ViewBufferIP!=null)
                SNMPSend(Manager2.ViewBufferIP,pdu2);
        }

  }
	/**
	 * Maps a base OID, with any .999 suffix already removed, to the command number in column 1 of
	 * the matching MIB table row, or -1. Indexed rows also set SNMPMgr.dataOID and dataIndex,
	 * which the list setters read.
	 */
	public int getCommandNo(String oid)
	{
		int j = -1;
		int i = 0;
		String tmp = "";
		String tmp2 = "";
		int idxNo = 0;
	
		// The table is chosen by substring: an OID containing 1437 uses Sinetec1Mibs, else one
		// containing 33 uses RFC1628Mibs. Checking 1437 first means an OID containing both goes to
		// Sinetec1Mibs.
		if (oid.indexOf("1437")!=-1) {
			i = 0;
			tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmp += ".";
			while (!tmp.startsWith("mibEnd")) {
				if (!oid.startsWith(tmp)) {
					i++;
					tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
					tmp += ".";
				} else {
					try {
						// Column 1 holds the command number as text; text that is not a number
						// gives -1, which callback treats as an unknown OID and skips.
						j = Integer.parseInt((String) SSNMPMibClass.Sinetec1Mibs[i][1].toString());
					}
					catch (NumberFormatException nfe) {
						j = -1;
					}
					break;
				}
			}
			// Column 2 equal to 1 marks an indexed row: dataOID takes its prefix and dataIndex the
			// OID's last number. If prefix P matched P.4, dataIndex becomes 4; negatives and
			// non-numbers give 0. When no row matched, i sits on the mibEnd row and that row's
			// column 2 is tested here.
			if (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")==true) {
				SNMPMgr.dataOID = ((String) SSNMPMibClass.Sinetec1Mibs[i][0]);
				if (oid.startsWith(tmp)) {
					tmp2 = oid.substring((oid.lastIndexOf(".") + 1), oid.length());
					try {
						idxNo = Integer.parseInt(tmp2);
					} catch (NumberFormatException nfe) {
						idxNo = 0;
					}
					if (idxNo < 0)
						idxNo = 0;
					SNMPMgr.dataIndex = idxNo;
				} else
					SNMPMgr.dataIndex = 0;
			}
		} else if (oid.indexOf("33")!=-1) {
			// Same scan, number parsing and index handling as above, over RFC1628Mibs.
			i = 0;
			tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmp += ".";
			while (!tmp.startsWith("mibEnd")) {
				if (!oid.startsWith(tmp)) {
					i++;
					tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					tmp += ".";
				} else {
					try {
						j = Integer.parseInt((String) SSNMPMibClass.RFC1628Mibs[i][1].toString());
					}
					catch (NumberFormatException nfe) {
						j = -1;
					}
					break;
				}
			}
			if (SSNMPMibClass.RFC1628Mibs[i][2].equals("1")==true) {
				SNMPMgr.dataOID = ((String) SSNMPMibClass.RFC1628Mibs[i][0]);
				if (oid.startsWith(tmp)) {
					tmp2 = oid.substring((oid.lastIndexOf(".") + 1), oid.length());
					try {
						idxNo = Integer.parseInt(tmp2);
					} catch (NumberFormatException nfe) {
						idxNo = 0;
					}
					if (idxNo < 0)
						idxNo = 0;
					SNMPMgr.dataIndex = idxNo;
				} else 
					SNMPMgr.dataIndex = 0;
			}
		}

		// -1 when no row matched, or when the OID contained neither 1437 nor 33.
		return j;
	}
	
	/**
	 * Looks up the row at or after the given OID and sets SNMPMgr.dataOID and dataIndex to the
	 * next item to read, returning that item's command number; RFC1628Mibs is searched only when
	 * Sinetec1Mibs gives -1.
	 */
	public int getNextCommandNo(String oid)
	{
		int j = -1;
		int i = 0;
		String tmp = "";
		String tmp2 = "";
		int idxNo = 0;
		
		i = 0;
		tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		tmp += ".";
		// Advances while the row prefix plus dot sorts before the OID in plain string order, so
		// the search relies on the table being listed in that order. String order puts 1.2.10.
		// before 1.2.9. j keeps the command number of the last row passed.
		while (!tmp.startsWith("mibEnd") && (oid.compareTo(tmp) > 0)) {
			try {
				j = Integer.parseInt((String) SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			}
			catch (NumberFormatException nfe) {
				j = -1;
			}
			i++;
			tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmp += ".";
		}
		// 현재 패킷 지정 oid - (i - 1)
		i--;
		// i now names the last row that sorted before the OID; tmp is reloaded without the
		// trailing dot for the prefix test below.
		tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		// Indexed row: stay on it and move the index one past the OID's last number, so P.4 gives
		// dataIndex 5. A number outside 0 to 30, or an OID outside the row, resets the index to 0.
		if (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")==true) {
			// 값이 같다면 다음 것 설정.
			SNMPMgr.dataOID = ((String) SSNMPMibClass.Sinetec1Mibs[i][0]);
			if (oid.startsWith(tmp)) {
				tmp2 = oid.substring((oid.lastIndexOf(".") + 1), oid.length());
				try {
					idxNo = Integer.parseInt(tmp2);
				} catch (NumberFormatException nfe) {
					idxNo = 0;
				}
				if (idxNo >= 0 && idxNo <= 30)
					SNMPMgr.dataIndex = idxNo + 1;
				else
					SNMPMgr.dataIndex = 0;
			} else
				SNMPMgr.dataIndex = 0;
		} else {
			// Plain row: step to the following row, whose command number becomes the answer; a
			// number of 0 there is treated as not found and sends the search on to the RFC table.
			i++;
			// 아니면 그 다음 것으로 설정
			SNMPMgr.dataOID = ((String) SSNMPMibClass.Sinetec1Mibs[i][0]);

			try {
				j = Integer.parseInt((String) SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			}
			catch (NumberFormatException nfe) {
				j = -1;
			}
			if (j == 0)
				j = -1;
		}

		// Sinetec1에 없다면 RFC에 있다는 것.
		if (j == -1) {
			// Fallback over RFC1628Mibs: scans from its first row while the OID sorts at or before
			// each row prefix plus dot, and returns the last number read, or -1 when the first row
			// already fails the test.
			i = 0;
			tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmp += ".";
			while (!tmp.startsWith("mibEnd") && (oid.compareTo(tmp) <= 0)) {
				try {
					j = Integer.parseInt((String) SSNMPMibClass.RFC1628Mibs[i][1].toString());
				}
				catch (NumberFormatException nfe) {
					j = -1;
				}
				i++;
				tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmp += ".";
			}
			return j;
		} else
			return j;		
	}

/**
 * Calls the setter for the command number and returns 1, or -1 for an unknown number. As callback
 * passes them, id carries the protocol, totalObject the buffer, boardID the port index and mode
 * the UPS index, and each setter gets them in that order. 502 and 5912 are known numbers that
 * store nothing.
 */
public int setCommandNoData(int receiverType, String strTemp, int id, int totalObject, int boardID, int mode)   
{
  int result = 1;
    switch(receiverType) 
    {
    case 100: 
        setsusBroadcastAllUser(strTemp, id, totalObject); 
    break;
    case 101: 
        setsusBroadcastDomainUser(strTemp, id, totalObject);                 
    break;  
     case 103: 
        setsusCountdownSetting(strTemp, id, totalObject, boardID, mode);
    break;
    case 104: 
        setsusCountdownTimer(strTemp, id, totalObject, boardID, mode);
    break;
    case 106: 
        setsusOffDelayTime(strTemp, id, totalObject, boardID);    
    break;      
    case 107: 
        setsusAlarmDelay(strTemp, id, totalObject);     
    break;
   case 108:  
       setsusAlarmInterval(strTemp, id, totalObject);     
    break;
    case 109: 
        setsusFaultCode(strTemp, id, totalObject, boardID, mode);
    break;           
    case 110:        
        setsusShutdownFile(strTemp, id, totalObject);                     
    break;
    case 111:        
        setsusAppOffDelay(strTemp, id, totalObject);                     
    break;
    case 113:        
        setsusRemoteDownDelay(strTemp, id, totalObject);                     
    break;
    case 114:        
        setsusEnableBatlowShutdown(strTemp, id, totalObject, boardID);                     
    break;
    case 115:        
        setsusOsName(strTemp, id, totalObject);                     
    break;
    case 116:        
        setsusEnableShutdownFile(strTemp, id, totalObject);                     
    break; 
    case 117:        
        setsusAcceptRemoteDown(strTemp, id, totalObject);                     
    break;
    case 118:        
        setsusRemoteDownAgentIP(strTemp, id, totalObject);                     
    break;  
    case 119:        
        setsusAcceptRemoteDownIP(strTemp, id, totalObject);                     
    break; 
    case 120:        
        setupsAutoTest(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 121:        
        setupsInputType(strTemp, id, totalObject, boardID, mode);                     
    break;      
    case 122:        
        setupsEBM(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 123:        
        setsusBatteryVoltNeg(strTemp, id, totalObject, boardID, mode);                     
    break;       
    case 124:        
        setupsModeEnable(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 125:        
        setupsSlewRate(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 126:        
        setupsBypassVoltRange(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 127:        
        setupsBypassFreqRange(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 128:        
        setupsECOVoltRange(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 129:        
        setupsECOFreqRange(strTemp, id, totalObject, boardID, mode);                     
    break;  
    case 130:        
        setsusSerialNumber(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 131:        
        setsusModuleExistence(strTemp, id, totalObject, boardID, mode);                     
    break;  
    case 132:        
        setsusInverterStaticInfo(strTemp, id, totalObject, boardID, mode);                     
    break;   
    case 133:        
        setsusInverterDynamicInfo(strTemp, id, totalObject, boardID, mode);                     
    break;   
    case 134:        
        setsusSTSStaticInfo(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 135:        
        setsusSTSDynamicInfo(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 136:        
        setsusRectifierStaticInfo(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 137:        
        setsusRectifierDynamicInfo(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 138:        
        setsusSystemPara(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 139:        
        setsusInverterOnOffPara(strTemp,id, totalObject, boardID, mode);                     
    break;
    case 140:        
        setsusInverterPara(strTemp, id, totalObject, boardID, mode);                     
    break;   
    case 141:        
        setsusSTSPara(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 142:        
        setsusRectifierOnOffPara(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 143:        
        setsusRectifierPara(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 144:        
        setsusModuleOPVolt(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 145:        
        setsusATSInputData(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 146:        
        setsusATSOutputData(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 147:        
        setsusATSInfoStatus(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 148:        
        setsusInverterSystemMode(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 149:        
        setsusInverterSystemMBSPosition(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 150:        
        setsusDeviceInternalAlarm(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 151:        
        setsusEnableCapacitySd(strTemp, id, totalObject, boardID);                     
    break;
    case 152:        
        setsusCapacitySdValue(strTemp, id, totalObject, boardID);                     
    break;
    case 204:        
        setsusAdministratorPassword(strTemp, id, totalObject);                     
    break;
    case 207:        
        setsusAUPSModuleInfo(strTemp, id, totalObject, boardID);                     
    break;
    case 208:        
        setsusConfigPowerVA(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 209:        
        setsusOutputTotalPowerW(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 210:        
        setsusOutputTotalPowerVA(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 211:        
        setsusPagerContentCFG(strTemp, id, totalObject);                     
    break;
    case 214: 
        setsusEnableEMailAuth(strTemp, id, totalObject);    
    break;
    case 215: 
        setsussEMailPassword(strTemp, id, totalObject);  
    break;
    case 217: 
        setsusEMailToCnt(strTemp,id, totalObject);
    break;   
    case 218: 
        setsusLastEvent2(strTemp, id, totalObject, boardID, mode);
    break;
    case 219: 
        setsusEMailSMTPServer(strTemp, id, totalObject);
    break;
    case 221: 
        setsusEMailSMTPPort(strTemp, id, totalObject);
    break;
    case 222: 
        setsusEMailSMTPEncryption(strTemp, id, totalObject);
    break;
    case 300: 
        setsusMaxEventFileLength(strTemp, id, totalObject);
    break;   
    case 301: 
        setsusEventNumRecords(strTemp, id, totalObject);
    break;
    case 302: 
        setsusEMailToAddress(strTemp, id, totalObject);
    break;
    case 303: 
        setsusEventRecord(strTemp, id, totalObject);
    break;
    case 304: 
        setsusDataRecordInterval(strTemp, id, totalObject);
    break;
    case 305: 
        setsusMaxDataFileLength(strTemp, id, totalObject);
    break;
    case 306: 
        setsusDataNumRecords(strTemp, id, totalObject);
    break; 
    case 307: 
        setsusEnableShutdownSystem(strTemp, id, totalObject, boardID);
    break; 
  case 308: 
       setsusDataRecord(strTemp, id, totalObject);
    break;
    case 309: 
       setsusBroadcastEPRC(strTemp, id, totalObject);
     break;
    case 310:
       setsusEMailEPRC(strTemp, id, totalObject);   
    break;
    case 400: 
        setsusNoTestEntry(strTemp,id, totalObject);
    break; 
    case 401: 
        setsusSchTestOperator(strTemp, id, totalObject);
    break;   
    case 402: 
        setsusRemoteDownTaskNumber(strTemp, id, totalObject);
    break;        
   case 403: 
        setsusSchTestSetting(strTemp, id, totalObject);
    break;
    case 500: 
        setsusNoOnOffEntry(strTemp,id, totalObject);
    break; 
    case 501: 
        setsusSchOnOffOperator(strTemp, id, totalObject);
    break;
    case 502: 
    case 5912: 
    break; 
    case 503: 
        setsusSchOnOffSetting(strTemp, id, totalObject);
    break;   
   case 605: 
       setsusSMSTestResult(strTemp, id, totalObject);
   break;  
    case 606: 
       setsusSMSNeedPinCode(strTemp, id, totalObject);
   break;      
    case 608: 
       setsusSMSRecvPhone(strTemp, id, totalObject);
   break; 
    case 609: 
       setsusSMSPinCode(strTemp, id, totalObject);
   break;
   case 610: 
       setsusSMSPort(strTemp, id, totalObject);
   break;
    case 611: 
       setsusSMSBaudrate(strTemp, id, totalObject);
   break; 	   
   case 612: 
       setsusSMSSendArea(strTemp, id, totalObject);
   break;   
   case 700:
       setsusConfigBatteryVoltage(strTemp, id, totalObject, boardID, mode);
   break;
    case 701:
       setsusSMSContentCFG(strTemp, id, totalObject);
   break;  
    case 801:
       setsusPagerDialOutWay(strTemp, id, totalObject);
    break;        
    case 900:
       setsusPagerExteriorWait(strTemp, id, totalObject);
    break;
    case 902:
       setsusPagerAccessWait(strTemp, id, totalObject);
    break;
    case 903:
       setsusPagerMsgBeforeWait(strTemp, id, totalObject);
    break;
    case 904:
       setsusPagerExteriorCode(strTemp, id, totalObject);
    break;
    case 905:
       setsusPagerAccessNumber(strTemp, id, totalObject);
    break;
    case 906:
       setsusPagerNumber(strTemp, id, totalObject);
    break;
    case 907:
       setsusPagerMsgEndCode(strTemp, id, totalObject);
    break;
    case 1000:
       setsusPagerPort(strTemp, id, totalObject);
    break;
     case 2000:
       setupsIdentCellNo(strTemp, id, totalObject, boardID, mode);
    break;
    case 2001:
       setupsIdentModel(strTemp, id, totalObject, boardID, mode);
    break;
   case 2002:
       setupsIdentAutoDetect(strTemp, id, totalObject, boardID, mode);
    break;
    case 2003:
       setupsIdentAgentSoftwareVersion(strTemp, id, totalObject);
    break;
   case 2005:
       setupsIdentAttachedDevices(strTemp, id, totalObject);
   break;
   case 2006:
       setupsIdentModelTITAN(strTemp, id, totalObject, boardID, mode);
   break;
 case 2100:
       setupsOutputRating(strTemp, id, totalObject, boardID, mode);
   break;
 case 2101:
       setupsSecondsOnBattery(strTemp, id, totalObject, boardID, mode);
   break;
 case 2103:
       setupsEstimatedChargeRemaining(strTemp, id, totalObject, boardID, mode);
   break;
 case 2104:
       setupsBatteryVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2105:
       setupsBatteryTemperature(strTemp, id, totalObject, boardID, mode);
   break;
 case 2106:
       setupsEstimatedTimeRemaining(strTemp, id, totalObject, boardID, mode);
   break;
 case 2107:
       setupsWorkMode(strTemp, id, totalObject, boardID, mode);
   break;
 case 2108:
       setupsIsSuportOutputFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2109:
       setsusATSControl(strTemp, id, totalObject, boardID, mode);
   break;
case 2110:
       setupsBatteryTemperature2(strTemp, id, totalObject, boardID, mode);
   break;
 case 2203:
       setupsInputFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2204:
       setupsInputVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2205:
       setupsInputBpsVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2206:
       setupsInputBpsFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2301:
       setupsOutputFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2304:
       setupsOutputVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2307:
       setupsOutputPercentLoad(strTemp, id, totalObject, boardID, mode);
   break;
 case 2602:
       setupsTestResultsSummary(strTemp, id, totalObject, boardID, mode);
   break;
 case 2705:
       setsusRemoteCtl(strTemp, id, totalObject);
   break;
 case 5001:
       setsusAutoSearchEnable(strTemp, id, totalObject);
   break;
 case 5100:
       setsusMailFrom(strTemp, id, totalObject);
   break;
 case 5114:
       setupsStatus(strTemp, id, totalObject, boardID, mode);
   break;
 case 5115:
       setsusOutputPhaseType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5116:
       setsusPhaseType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5117:
       setsusLineType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5118:
       setsusMaxVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5119:
       setsusMinVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5120:
       setsusPositiveBUSVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5121:
       setsusNegativeBUSVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5122:
       setsusOutputCurrent(strTemp, id, totalObject, boardID, mode);
   break;
 case 5123:
       setupsExtendStatus(strTemp, id, totalObject, boardID, mode);
   break;
 case 5500:
       setsusFreqLowLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5501:
       setsusFreqHighLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5502:
       setsusVoltLowLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5503:
       setsusVoltHighLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5504:
       setsusKeyOff(strTemp, id, totalObject, boardID, mode);
   break;
 case 5505:
       setsusKeyOn(strTemp, id, totalObject, boardID, mode);
   break;
 case 5506:
       setsusBypassAlarm(strTemp, id, totalObject, boardID, mode);
   break;
 case 5507:
       setsusBatAlarm(strTemp, id, totalObject, boardID, mode);
   break;
 case 5508:
       setsusEnableBypass(strTemp, id, totalObject, boardID, mode);
   break;
 case 5509:
       setsusEnableReboot(strTemp, id, totalObject, boardID, mode);
   break;
 case 5510:
	  
       setsusFanLockCheck(strTemp, id, totalObject, boardID, mode);
   break;
 case 5511:
       setsusEnableECO(strTemp, id, totalObject, boardID, mode);
   break;
 case 5512:
       setsusEnableEPO(strTemp, id, totalObject, boardID, mode);
   break;
 case 5513:
       setsusEnableConverter(strTemp, id, totalObject, boardID, mode);
   break;
 case 5514:
       setsusEnableBuzerAlarm(strTemp, id, totalObject, boardID, mode);
   break;
 case 5515:
       setsusEnableAutoDetectFreq(strTemp, id, totalObject, boardID, mode);
   break;
 case 5516:
       setsusEnableAutoTransfer(strTemp, id, totalObject, boardID, mode);
   break;
 case 5517:
       setsusEnablePowerSement(strTemp, id, totalObject, boardID, mode);
   break;
 case 5518:
       setsusEnableParallel(strTemp, id, totalObject, boardID, mode);
   break;
 case 5519:
       setsusEnableShortCurcultClear(strTemp, id, totalObject, boardID, mode);
   break;
 case 5520:
       setsusEnableDeepSchager(strTemp, id, totalObject, boardID, mode);
   break;
 case 5521:
       setupsLineFreqRange(strTemp, id, totalObject, boardID, mode);
   break;
 case 5522:
       setsusOutputVoltAjust(strTemp, id, totalObject, boardID, mode);
   break;
 case 5523:
       setsusOutputVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5524:
       setsusOutputFreq(strTemp, id, totalObject, boardID, mode);
   break;
 case 5525:
       setsusMaxActiveW(strTemp, id, totalObject, boardID, mode);
   break;
 case 5526:
       setsusMaxViewV(strTemp, id, totalObject, boardID, mode);
   break;
 case 5527:
       setsusMaxChager(strTemp, id, totalObject, boardID, mode);
   break;
 case 5528:
       setsusBatteryUnix(strTemp, id, totalObject, boardID, mode);
   break;
 case 5529:
       setsusEnableAutoBypass(strTemp, id, totalObject, boardID, mode);
   break;
 case 5566:
       setsusEnableBackupTime(strTemp, id, totalObject, boardID);
   break;
 case 5700:
       setsusEPRC(strTemp, id, totalObject);
   break;
 case 5800:
       setsusCustomerCnt(strTemp, id, totalObject);
   break;
 case 5801:
       setsusCustomer(strTemp, id, totalObject);
   break;
 case 5900:
       setsusBypVoltType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5901:
       setupsLongTimeDchgModule(strTemp, id, totalObject, boardID, mode);
   break;
 case 5902:
       setsusSystemDownType(strTemp, id, totalObject);
   break;
 case 5905:
       setupsGreenFunction(strTemp, id, totalObject, boardID, mode);
   break;
 case 5908:
       setsusUPSPortInfo(strTemp, id, totalObject);
   break;
 case 5909:
       setsusPCPortInfo(strTemp, id, totalObject);
   break;
 case 5913:
       setsusParallelCountdownTimer(strTemp, id, totalObject);
case 5910:
       setsusMultiplyInput(strTemp, id, totalObject, boardID);
   break;
 case 5911:
       setsusMultiplyOffType(strTemp, id, totalObject, boardID);
   break;
 case 5918:
       setsusEnableRemainingTimeShut(strTemp, id, totalObject, boardID);
   break;
 case 5919:
       setsusRemainingTimeShut(strTemp, id, totalObject, boardID);
   break;

   default:
       result = -1 ;
  }  
  
    return result;
 }

  /**
   * Stores the text unchanged as data id 725 for the given port and UPS; no parsing, so an empty
   * answer is stored as empty text.
   */
  public void setsusFaultCode( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    mautil.masetUPSInfoData( Manager2.osName, 725, -1, setDataString, -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  /**
   * Stores the integer as global data id 2101 for the buffer. Integer.parseInt rejects text with
   * spaces or a decimal point, and then nothing is stored.
   */
  public void setsusBroadcastAllUser( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 2101, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Stores the integer as global data id 2102; a non-number returns before storing.
   */
  public void setsusBroadcastDomainUser( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 2102, tmpInt, "", -1, remoteBuffer);
  }

  // Each comma-terminated field is the value for the next UPS on the port.
  public void setsusCountdownSetting( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort, int upsCN)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    // Text after the last comma is ignored, and a non-number stops the loop with the earlier UPS
    // values already stored. Example: "700,30," stores 700 for UPS 0 and, since 30 is below 60,
    // the default 600 for UPS 1.
    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      // The accepted range is 60 to 86400; any value outside it is replaced by 600 rather than
      // dropped.
      if( tmpInt < 60 || tmpInt > 86400)
      {
        tmpInt = 600;
      }

      mautil.masetUPSInfoData( Manager2.osName, 809, tmpInt, "", -1,
        upsPort, fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  /**
   * Stores the integer as data id 702 for one port and UPS, with no range check.
   */
  public void setsusCountdownTimer( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 702, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  /**
   * A per-UPS list in the same format as setsusCountdownSetting, stored under data id 810 at UPS
   * index 0, 1, 2 and so on.
   */
  public void setsusOffDelayTime( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      // Values outside 60 to 5940 become 120, so "90,6000," stores 90 for UPS 0 and 120 for UPS 1.
      if( tmpInt < 60 || tmpInt > 5940)
      {
        tmpInt = 120;
      }

      mautil.masetUPSInfoData( Manager2.osName, 810, tmpInt, "", -1,
        upsPort, fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  /**
   * Stores global data id 210 for the buffer; a value below 0 or above 86400 is stored as 0.
   */
  public void setsusRemoteDownDelay( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 0 || tmpInt > 86400)
    {
      tmpInt = 0;
    }

    mautil.masetData( Manager2.osName, 210, tmpInt, "", -1,
      remoteBuffer);
  }

  /**
   * Stores global data id 212; values outside 60 to 3600 become 600, so 30 is stored as 600.
   */
  public void setsusAlarmDelay( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 60 || tmpInt > 3600)
    {
      tmpInt = 600;
    }

    mautil.masetData( Manager2.osName, 212, tmpInt, "", -1,
      remoteBuffer);
  }

  /**
   * Stores global data id 211; values outside 60 to 3600 become 60, which is also the lower bound.
   */
  public void setsusAlarmInterval( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 60 || tmpInt > 3600)
    {
      tmpInt = 60;
    }

    mautil.masetData( Manager2.osName, 211, tmpInt, "", -1,
      remoteBuffer);
  }

  /**
   * Stores the text unchanged as global data id 235.
   */
  public void setsusShutdownFile( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 235, -1, setDataString, -1, remoteBuffer);
  }

  /**
   * Stores global data id 236; values outside 60 to 3600 become 60.
   */
  public void setsusAppOffDelay( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 60 || tmpInt > 3600)
    {
      tmpInt = 60;
    }

    mautil.masetData( Manager2.osName, 236, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Stores global data id 766 with no range check; a non-number stores nothing.
   */
  public void setsusParallelCountdownTimer( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 766, tmpInt, "", -1,
      remoteBuffer);
  }

  /**
   * Stores the integer as global data id 107 for the buffer, the number as received.
   */
  public void setsusOsName( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 107, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Per-UPS list of comma-terminated flags under data id 811; any number other than 1 is stored as
   * 0, so "1,2," stores 1 for UPS 0 and 0 for UPS 1.
   */
  public void setsusEnableBatlowShutdown( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 811, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  /**
   * Same per-UPS flag list as setsusEnableBatlowShutdown, stored under data id 815.
   */
  public void setsusEnableBackupTime( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 815, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  /**
   * Same per-UPS flag list, stored under data id 816; a non-number stops the list.
   */
  public void setsusMultiplyInput( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 816, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  // Fields are separated by '~'; "*" stands for an empty entry. Remaining entries are cleared.
  public void setsusMultiplyOffType( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    String strArray[] = sutil.splitString( setDataString, "~");
    int i;

    for( i = 0; i < strArray.length; i++)
    {
      if( strArray[i].equals( "*"))
      {
        strArray[i] = "";
      }

      mautil.masetUPSInfoData( Manager2.osName, 220, -1, strArray[i],
        -1, upsPort, i, -1, remoteBuffer);
    }

    // Indexes from the piece count up to 128 are set to empty text, so a shorter list leaves no
    // entries behind from an earlier, longer one. Example: three pieces fill indexes 0 to 2 and
    // clear 3 to 128.
    for( int j = i; j < 129; j++)
    {
      mautil.masetUPSInfoData( Manager2.osName, 220, -1, "", -1, upsPort,
        j, -1, remoteBuffer);
    }
  }

  /**
   * Same per-UPS flag list, stored under data id 812; values other than 1 become 0.
   */
  public void setsusEnableShutdownSystem( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 812, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  /**
   * Stores global data id 219 clamped to 0 to 200: 250 is stored as 200 and -5 as 0.
   */
  public void setsusRemoteDownTaskNumber( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 0)
    {
      tmpInt = 0;
    }
    else if( tmpInt > 200)
    {
      tmpInt = 200;
    }

    mautil.masetData( Manager2.osName, 219, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Two numbers "a,b": a goes to global data id 204 and b, the rest of the text, to 205. Without a
   * comma nothing is stored; a bad second number still leaves a stored.
   */
  public void setsusSystemDownType( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;
    int start = 0;
    int end;

    end = setDataString.indexOf( ',', start);

    if( end == -1)
    {
      return;
    }

    try
    {
      tmpInt = Integer.parseInt( setDataString.substring( 0, end));
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 204, tmpInt, "", -1, remoteBuffer);

    try
    {
      tmpInt = Integer.parseInt( setDataString.substring( end + 1, setDataString.length()));
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 205, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Stores the text as global data id 1304 and may then grant administrator rights, as the comment
   * below states.
   */
  public void setsusAdministratorPassword( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 1304, -1, setDataString, -1, remoteBuffer);

    // An empty password on the viewed buffer grants administrator rights when enabled.
    if( "".equals( setDataString) &&
        !Manager2.administrator &&
        Manager2.ViewBuffer == remoteBuffer &&
        mautil.magetDataInt( Manager2.osName, 261, -1, remoteBuffer) == 1)
    {
      // The title is set again from ViewBufferName after the rights change, as setsusRemoteCtl
      // also does when it removes them.
      Manager2.administrator = true;
      mautil.maSetTitle( Manager2.ViewBufferName);
    }
  }

  /**
   * Parses "a,b,c,d" for one port and UPS: a as int to 705, b as long to 709, c as int to 706 and
   * d, the rest, as long to 710. Parsing stops at the first missing comma or bad number, keeping
   * what is already stored; "3,100,2,50" stores all four.
   */
  public void setsusLastEvent2( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort, int upsCN)
  {
    int tmpInt = 0;
    long tmpLong = 0;
    int start = 0;
    int end;
    String tmpString = "";

    end = setDataString.indexOf( ",", 0);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( Exception e)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 705, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ",", start);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpLong = Long.parseLong( tmpString);
    }
    catch( Exception eep11)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 709, -1, "", tmpLong,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ",", start);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( Exception eep11)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 706, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);

    if( end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( end + 1, setDataString.length());

    try
    {
      tmpLong = Long.parseLong( tmpString);
    }
    catch( Exception eep11)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 710, -1, "", tmpLong,
      upsPort, upsCN, -1, remoteBuffer);
  }

  /**
   * Stores the text unchanged as global data id 216.
   */
  public void setsusEMailSMTPServer( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 216, -1, setDataString, -1,
      remoteBuffer);
  }

  /**
   * Stores the integer as global data id 217; a non-number stores nothing.
   */
  public void setsusEnableEMailAuth( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 217, tmpInt, "", -1,
      remoteBuffer);
  }

  /**
   * Stores the text unchanged as global data id 218.
   */
  public void setsussEMailPassword( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 218, -1, setDataString,
      -1, remoteBuffer);
  }

  /**
   * Stores the integer as global data id 213, with no range check.
   */
  public void setsusEMailSMTPPort( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 213, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Stores the integer as global data id 219; a non-number stores nothing.
   */
  public void setsusEMailSMTPEncryption( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 219, tmpInt, "", -1, remoteBuffer);
  }

  // Format: protocol,value[,moduleValue,...]; module values are only read for protocols 8 and 17.
  public void setsusAUPSModuleInfo( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    int protocol;
    String tmpString;

    end = setDataString.indexOf( ",", 0);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      protocol = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    start = end + 1;
    end = setDataString.indexOf( ",", start);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    // The second field goes to global data id 726, with upsPort passed as the index argument of
    // masetData.
    mautil.masetData( Manager2.osName, 726, tmpInt, "", upsPort,
      remoteBuffer);

    // For protocol 8 or 17 each further comma-terminated value goes under data id 731 at module
    // index 0, 1 and so on; "8,1,0,1," stores 1 to 726 and 0 and 1 for modules 0 and 1. Other
    // protocols stop after the second field.
    if( protocol == 8 || protocol == 17)
    {
      start = end + 1;
      end = setDataString.indexOf( ",", start);

      while( end != -1)
      {
        tmpString = setDataString.substring( start, end);

        try
        {
          tmpInt = Integer.parseInt( tmpString);
        }
        catch( NumberFormatException nfe)
        {
          return;
        }

        mautil.masetUPSInfoData( Manager2.osName, 731, tmpInt, "", -1,
          upsPort, fieldIndex, -1, remoteBuffer);
        fieldIndex++;
        start = end + 1;
        end = setDataString.indexOf( ",", start);
      }
    }
  }

  /**
   * Stores the integer as data id 507 for one port and UPS.
   */
  public void setsusConfigPowerVA( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 507, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
  }

  /**
   * Four fields "a,b,c,d" go to data ids 1018, 1012, 1013 and 1014, the last running to the end of
   * the text. "100,200,300,400" stores all four; a missing comma or bad number stops with earlier
   * fields kept.
   */
  public void setsusOutputTotalPowerW( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1018, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1012, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1013, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
    start = end + 1;

    if( end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, setDataString.length());

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1014, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  /**
   * Same four-field layout as setsusOutputTotalPowerW, stored under data ids 1019, 1015, 1016 and
   * 1017.
   */
  public void setsusOutputTotalPowerVA( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1019, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1015, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1016, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;

    if( end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, setDataString.length());

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1017, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  /**
   * Stores global data id 304; values outside 1000 to 1000000 become 32000.
   */
  public void setsusMaxEventFileLength( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 1000 || tmpInt > 1000000)
    {
      tmpInt = 32000;
    }

    mautil.masetData( Manager2.osName, 304, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Stores global data id 309; a negative count is stored as 0.
   */
  public void setsusEventNumRecords( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 0)
    {
      tmpInt = 0;
    }

    mautil.masetData( Manager2.osName, 309, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Puts the text in Dialog_EventLog.EventData at slot dataIndex - 1, where dataIndex is the OID's
   * last number set by getCommandNo for this binding; an OID ending .5 fills slot 4.
   */
  public void setsusEventRecord( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    Dialog_EventLog.EventData[SNMPMgr.dataIndex - 1] = setDataString;
  }

  /**
   * Stores global data id 302; values outside 1 to 3600 become 60.
   */
  public void setsusDataRecordInterval( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 1 || tmpInt > 3600)
    {
      tmpInt = 60;
    }

    mautil.masetData( Manager2.osName, 302, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Stores global data id 303; values outside 1000 to 1000000 become 32000, as for the event file.
   */
  public void setsusMaxDataFileLength( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 1000 || tmpInt > 1000000)
    {
      tmpInt = 32000;
    }

    mautil.masetData( Manager2.osName, 303, tmpInt, "", -1, remoteBuffer);
  }

  /**
   * Only 0 or 1 is stored under global data id 145; any other number is dropped, not replaced by a
   * default.
   */
  public void setsusAutoSearchEnable( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt == 0 || tmpInt == 1)
    {
      mautil.masetData( Manager2.osName, 145, tmpInt, "", -1, remoteBuffer);
    }
  }


	//SNMP SET.		
	public void setsusDataNumRecords(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		// Stores global data id 310; a negative count is stored as 0.
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		if(tmpInt < 0) tmpInt = 0;
		mautil.masetData(
				Manager2.osName,
				310, 
				tmpInt, "", -1 , remoteBuffer);
	}
	/**
	 * Same slot rule as setsusEventRecord, for Dialog_DataLog.DataLog, but a slot outside the
	 * array is ignored, so a dataIndex of 0 stores nothing.
	 */
	public void setsusDataRecord(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		recordIndex = SNMPMgr.dataIndex - 1;

		if(recordIndex < 0 || recordIndex >= Dialog_DataLog.DataLog.length) return;
		Dialog_DataLog.DataLog[recordIndex] = setDataString;
	}		
	/**
	 * Stores the schedule test entry count as global data id 1601.
	 */
	public void setsusNoTestEntry(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetData(
				Manager2.osName,
				1601, 
				tmpInt, "", -1 , remoteBuffer);
	}
	/**
	 * Handles schedule list edits: text starting ADD appends an entry, text starting DELETE
	 * empties the list by setting the count under 1601 to 0. ADD needs more than 3 characters and
	 * DELETE more than 6 before the prefix is read.
	 */
	public void setsusSchTestOperator(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;
		String	tmpString = "";

		if(setDataString.length() > 3) {
			tmpString = setDataString.substring(0,3);
		}
		else {
			tmpString = "";
		}

		if(tmpString.equals("ADD")) {
			if(setDataString.length() < 5) return;
			// The entry text starts at character 5, so two characters after ADD are skipped; in
			// "ADD: x" parsing starts at x.
			tmpString = setDataString.substring(5,setDataString.length());

			// SNMPSchDownTestStringtoData fills sutil's static fields read below; only a return of
			// 1 stores anything.
			if(new sutil().SNMPSchDownTestStringtoData(1,tmpString) == 1) {
				// The current count under 1601 is the slot for the new entry; its fields go under
				// 1602 to 1613 at that slot.
				tmpInt = mautil.magetDataInt(
						Manager2.osName,
						1601, -1, remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1602, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1603, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1604, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1605, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1606, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1607, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1608, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1609, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1610, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1611, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1612, 
							sutil.sutilDays, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1613, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);

				// The count is raised only after every field is stored, so slot count - 1 always
				// holds the newest entry.
				mautil.masetData(
						Manager2.osName,
						1601, 
						tmpInt + 1, "", -1 , remoteBuffer);

				// Global data id 116 is then set to 5; setsusSchOnOffOperator sets it to 3
				// instead.
				mautil.masetData(
						Manager2.osName,
						116, 
						5, "", -1 , remoteBuffer);
			}
		}
		else {
			if(setDataString.length() > 6) {
				tmpString = setDataString.substring(0,6);
			}
			else {
				tmpString = "";
			}

			if(tmpString.equals("DELETE")) {
				mautil.masetData(
						Manager2.osName,
						1601, 
						0, "", -1 , remoteBuffer);
			}
		}
	}
	/**
	 * Rewrites one existing entry: fields under 1602 to 1613 at slot dataIndex - 1, so an OID
	 * ending .3 updates slot 2; the count under 1601 is left alone.
	 */
	public void setsusSchTestSetting(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;

			if(new sutil().SNMPSchDownTestStringtoData(1,setDataString) == 1) {
				tmpInt = SNMPMgr.dataIndex - 1;
				mautil.masetData(
							Manager2.osName,
							1602, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1603, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1604, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1605, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1606, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1607, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1608, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1609, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1610, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1611, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1612, 
							sutil.sutilDays, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1613, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);
			}
	}
	/**
	 * Stores the on/off schedule entry count as global data id 1501.
	 */
	public void setsusNoOnOffEntry(String setDataString, 
			int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetData(
				Manager2.osName,
				1501, 
				tmpInt, "", -1 , remoteBuffer);
	}
	/**
	 * Same ADD and DELETE handling as setsusSchTestOperator for the on/off list: count under 1501,
	 * fields under 1502 to 1512, and data id 116 set to 3. This list has no field for sutilDays.
	 */
	public void setsusSchOnOffOperator(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;
		String	tmpString = "";

		if(setDataString.length() > 3) {
			tmpString = setDataString.substring(0,3);
		}
		else {
			tmpString = "";
		}

		if(tmpString.equals("ADD")) {
			if(setDataString.length() < 5) return;
			tmpString = setDataString.substring(5,setDataString.length());

			if(new sutil().SNMPSchDownTestStringtoData(1,tmpString) == 1) {
				tmpInt = mautil.magetDataInt(
						Manager2.osName,
						1501, -1, remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1502, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1503, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1504, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1505, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1506, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1507, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1508, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1509, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1510, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1511, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1512, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);

				mautil.masetData(
						Manager2.osName,
						1501, 
						tmpInt + 1, "", -1 , remoteBuffer);

				mautil.masetData(
						Manager2.osName,
						116, 
						3, "", -1 , remoteBuffer);
			}
		}
		else {
			if(setDataString.length() > 6) {
				tmpString = setDataString.substring(0,6);
			}
			else {
				tmpString = "";
			}

			if(tmpString.equals("DELETE")) {
				mautil.masetData(
						Manager2.osName,
						1501, 
						0, "", -1 , remoteBuffer);
			}
		}
	}
	/**
	 * Rewrites on/off entry dataIndex - 1 under 1502 to 1512, leaving the count under 1501
	 * unchanged.
	 */
	public void setsusSchOnOffSetting(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;

			if(new sutil().SNMPSchDownTestStringtoData(1,setDataString) == 1) {
				tmpInt = SNMPMgr.dataIndex - 1;
				mautil.masetData(
							Manager2.osName,
							1502, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1503, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1504, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1505, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1506, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1507, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1508, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1509, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1510, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1511, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1512, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);
			}
	}
		
	/**
	 * Stores up to six numbers for entry dataIndex - 1 under 312, 315, 316, 319, 320 and 321. A
	 * field that is not a number becomes 1 for the first and 2 for the rest; each field is stored
	 * only when a comma follows it.
	 */
	public void setsusEPRC(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt		= 0;
		int		indexStart 	= 0;
		int		indexEnd	= 0;
		String	tmpString;
		
		// Comma separated fields, each stored under its own data id
		indexStart = 0;
		// 1.
		indexEnd = setDataString.indexOf(",",indexStart);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 1;
			}
			mautil.masetData(
					Manager2.osName,
					312, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
	
		// 2.
		indexStart 	= indexEnd;
		// Each later search starts one past the previous comma, and the field is the text between
		// the two commas.
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
						Manager2.osName,
						315, 
						tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}
		
		// 3.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
						Manager2.osName,
						316, 
						tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}
					
		// 4.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
					Manager2.osName,
					319, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
		
		// 5.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
					Manager2.osName,
					320, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
		
		// 6.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
					Manager2.osName,
					321, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
	}
	/**
	 * Stores global data id 2103; unlike most setters, a non-number stores 0 rather than nothing.
	 */
	public void setsusCustomerCnt(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int				tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception ex) {}
		
		mautil.masetData(
				Manager2.osName,
				2103, 
				tmpInt, "", -1 , remoteBuffer);
	}
	/**
	 * "name,5" stores name as text under 2104 and 5 under 2105, both at slot dataIndex - 1; a bad
	 * number becomes 0. Without a comma nothing is stored.
	 */
	public void setsusCustomer(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		String	tmpString;
		int				tmpInt;
		int				indexStart 	= 0;
		int				indexEnd		= 0;
		
		// 1. Text before the first comma.
		indexEnd = setDataString.indexOf(",");
		if(indexEnd == -1) return;
		tmpString = setDataString.substring(indexStart,indexEnd);
		mautil.masetData(
				Manager2.osName,
				2104, 
				-1, tmpString, SNMPMgr.dataIndex - 1 , remoteBuffer);
		indexStart = indexEnd + 1;

		// 2. Number after the comma.
		tmpString = setDataString.substring(indexStart,setDataString.length());
		try {
		tmpInt = Integer.parseInt(tmpString);
		} catch (Exception ex) {tmpInt = 0;}
		
		mautil.masetData(
				Manager2.osName,
				2105, 
				tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
	}
	/**
	 * Stores global data id 2106; a non-number stores 0.
	 */
	public void setsusEMailToCnt(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int				tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception ex) {}
		
		mautil.masetData(
				Manager2.osName,
				2106, 
				tmpInt, "", -1 , remoteBuffer);
	}
	/**
	 * Up to 191 comma-terminated numbers under data id 315 at indexes 0 to 190; a non-number
	 * becomes 0 and the first missing comma ends the list, so "1,x,0," stores 1, 0 and 0.
	 */
	public void setsusBroadcastEPRC(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		i;
		String	tmpString;
		int		tmpInt;
		int		indexStart 	= 0;
		int		indexEnd		= 0;
		
		for(i = 0;i < 191;++i) {
			indexEnd = setDataString.indexOf(",",indexStart);
			if(indexEnd == -1) return;
			tmpString = setDataString.substring(indexStart,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 0;
			}
			mautil.masetData(
					Manager2.osName,
					315, 
					tmpInt, "", i , remoteBuffer);			
			indexStart = indexEnd + 1;
		}
	}
	/**
	 * Same list format as setsusBroadcastEPRC, stored under data id 316 at indexes 0 to 190.
	 */
	public void setsusEMailEPRC(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		i;
		String	tmpString;
		int		tmpInt;
		int		indexStart 	= 0;
		int		indexEnd		= 0;
		
		for(i = 0;i < 191;++i) {
			indexEnd = setDataString.indexOf(",",indexStart);
			if(indexEnd == -1) return;
			tmpString = setDataString.substring(indexStart,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 0;
			}
			mautil.masetData(Manager2.osName,
					316, 
					tmpInt, "", i , remoteBuffer);			
			indexStart = indexEnd + 1;
		}
	}
	/**
	 * "address,5" stores the address as text under 2107 and 5 under 2108, both at slot dataIndex -
	 * 1; a bad number becomes 0.
	 */
	public void setsusEMailToAddress(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		String	tmpString;
		int				tmpInt;
		int				indexStart 	= 0;
		int				indexEnd		= 0;
		
		// 1. Address before the first comma.
		indexEnd = setDataString.indexOf(",");
		if(indexEnd == -1) return;
		tmpString = setDataString.substring(indexStart,indexEnd);
		mautil.masetData(
				Manager2.osName,
				2107, 
				-1, tmpString, SNMPMgr.dataIndex - 1 , remoteBuffer);
		indexStart = indexEnd + 1;

		// 2. Number after the comma.
		tmpString = setDataString.substring(indexStart,setDataString.length());
		try {
		tmpInt = Integer.parseInt(tmpString);
		} catch (Exception ex) {tmpInt = 0;}
		
		mautil.masetData(
				Manager2.osName,
				2108, 
				tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
	}

	/**
	 * Stores the integer as data id 808 for one port and UPS.
	 */
	public void setsusConfigBatteryVoltage(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					808,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}

	/**
	 * Stores the text unchanged as global data id 214.
	 */
	public void setsusMailFrom(String setDataString, 
			int remoteProtocol, int remoteBuffer)
	{
		mautil.masetData(
				Manager2.osName,
				214, 
				-1, setDataString, -1 , remoteBuffer);
	}

	/**
	 * Stores the integer as data id 712 for one port and UPS.
	 */
	public void setsusLineType(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
				Manager2.osName,
				712, 
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Stores the integer as data id 911 for one port and UPS.
	 */
	public void setsusPhaseType(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					911,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Reads the phase from the first character and the frequency from character 2 onward, skipping
	 * the separator: "3,50" stores 3 under 1020 and 50 under 1023. The phase must therefore be a
	 * single digit.
	 */
	public void setsusOutputPhaseType(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpIntPhase 		= 0;
		int		tmpIntFrequency 	= 0;

		try {
			tmpIntPhase = Integer.parseInt(setDataString.substring(0,1));
			tmpIntFrequency = Integer.parseInt(setDataString.substring(2));
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
				Manager2.osName,
				1020,
				tmpIntPhase, "", -1, 
					portIndex , upsIndex, -1 , remoteBuffer);
		mautil.masetUPSInfoData(
				Manager2.osName,
				1023, 
				tmpIntFrequency, "", -1, 
					portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Stores the integer as data id 904 for one port and UPS.
	 */
	public void setsusMaxVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						904, 
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Stores the integer as data id 905 for one port and UPS.
	 */
	public void setsusMinVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						905,
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Stores the integer as data id 906 for one port and UPS.
	 */
	public void setsusPositiveBUSVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					906,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Stores the integer as data id 907 for one port and UPS.
	 */
	public void setsusNegativeBUSVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					907,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * "a,b,c,d" stores a, b, c and the rest d under 1005, 1009, 1010 and 1011; a missing comma or
	 * bad number stops with earlier values kept.
	 */
	public void setsusOutputCurrent(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		indexStart;
		int		indexEnd;
		String	tmpString;
		int		tmpInt = 0;

		indexStart 	= 0;
		indexEnd	= 0;

		// 1.
		indexEnd = setDataString.indexOf(",",indexStart);
		if (indexEnd != -1 && indexEnd < setDataString.length()) {
			tmpString = setDataString.substring(indexStart,indexEnd);
		} else {
			return;
		}
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						1005,
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);

		// 2.
		indexStart 	= indexEnd + 1;
		indexEnd = setDataString.indexOf(",",indexStart);
		if (indexEnd != -1 && indexEnd < setDataString.length()) {
			tmpString = setDataString.substring(indexStart,indexEnd);
		} else {
			return;
		}
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					1009,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);

		// 3.
		indexStart 	= indexEnd + 1;
		indexEnd = setDataString.indexOf(",",indexStart);
		if (indexEnd != -1 && indexEnd < setDataString.length()) {
			tmpString = setDataString.substring(indexStart,indexEnd);
		} else {
			return;
		}
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						1010,
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);

		// 4.
		if (indexEnd >= setDataString.length()) return;
		tmpString = setDataString.substring(indexEnd + 1,setDataString.length());
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					1011,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}

	/**
	 * Stores the integer as data id 807 for one port and UPS.
	 */
	public void setupsIdentCellNo(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
				Manager2.osName,
				807, 
				tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Stores data id 501, then sets SNMPMgr.GROUP_READ_END_FLAG to 1; a bad number returns before
	 * the flag is touched.
	 */
	public void setupsIdentAutoDetect(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}

		mautil.masetUPSInfoData(
				Manager2.osName,
				501, 
				tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
		SNMPMgr.GROUP_READ_END_FLAG = 1;
	}
	/**
	 * Stores the text unchanged as data id 502 for one port and UPS.
	 */
	public void setupsIdentModel(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		
		mautil.masetUPSInfoData(
					Manager2.osName,
					502, 
					-1, setDataString, -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	/**
	 * Stores the text unchanged as data id 509 for one port and UPS.
	 */
	public void setupsIdentModelTITAN(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		
		mautil.masetUPSInfoData(
					Manager2.osName,
					509, 
					-1, setDataString, -1, portIndex , upsIndex, -1 , remoteBuffer);
	}


    // Global MIB
    public void setupsIdentAgentSoftwareVersion(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	// Stores the text as global data id 506 and sets GROUP_READ_END_FLAG to 1 with no parsing, so
	// the flag is set even for empty text.
	mautil.masetData(Manager2.osName, 506, -1,SetDataString,  -1L, remoteBuffer);
	SNMPMgr.GROUP_READ_END_FLAG = 1;
    }

    public void setupsIdentAttachedDevices(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	// Stores the text unchanged as global data id 505.
	mautil.masetData(Manager2.osName, 505, -1,SetDataString,  -1L, remoteBuffer);
    }

    public void setupsSecondsOnBattery(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 804 for one port and UPS; a non-number stores nothing.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 804, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsEstimatedChargeRemaining(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 806 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 806, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsEstimatedTimeRemaining(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 805 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 805, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsWorkMode(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 743 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 743, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsBatteryVoltage(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 802 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 802, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsBatteryTemperature(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 803 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 803, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsInputFrequency(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 901 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 901, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsInputVoltage(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// "a,b,c,d" goes to 902, 908, 909 and 910, the last running to the end; "220,221,222,50"
	// stores all four, and a missing comma or bad number stops with earlier values kept.
	int tmpInt=0;
	int idx0=0;
	int idx1=SetDataString.indexOf(',',idx0);

	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 902, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 908, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 909, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	}
	else
            return;
	if (idx0 > SetDataString.length())
	    return;
	String tmpString = SetDataString.substring(idx0, SetDataString.length());

	try {
	    tmpInt = Integer.parseInt(tmpString);
	} catch (NumberFormatException nfe) {
	    return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 910, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsOutputFrequency(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 1002 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1002, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsIsSuportOutputFrequency(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 1022 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1022, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsOutputVoltage(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Same four-value layout as setupsInputVoltage, stored under 1003, 1006, 1007 and 1008.
	int tmpInt=0;
	int idx0=0;
	int idx1=SetDataString.indexOf(',',idx0);

	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 1003, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 1006, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 1007, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	}
	else
            return;
	if (idx0 > SetDataString.length())
	    return;
	String tmpString = SetDataString.substring(idx0, SetDataString.length());  

	try {
	    tmpInt = Integer.parseInt(tmpString);
	} catch (NumberFormatException nfe) {
	    return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1008, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsOutputPercentLoad(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 1004 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1004, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsTestResultsSummary(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 601 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 601, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsStatus(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;
	// Without a comma the whole text is the status for 701. With one, the first field is a
	// protocol id, and only 15 is handled: "15,a,b" stores a under 701 and b under 731; other ids
	// store nothing.
	int idx1=SetDataString.indexOf(",",0);

	if (idx1 == -1) {
            try {
		tmpInt = Integer.parseInt(SetDataString);
            } catch (NumberFormatException nfe) {
		return;
            }
            mautil.masetUPSInfoData(Manager2.osName, 701, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
	} else {
	    int protocolId=0;
	    int idx0 = 0;
	    String tmpString = SetDataString.substring(idx0, idx1);

    	    try {
		protocolId = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    // protocol 15 reports the status followed by an extra status value
	    if (protocolId == 15) {
		idx0 = idx1+1;
		idx1 = SetDataString.indexOf(",",idx0);
		if (idx1 == -1)
		    return;
	        tmpString = SetDataString.substring(idx0, idx1);
	        try {
		    tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
		    return;
		}
	        mautil.masetUPSInfoData(Manager2.osName, 701, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

		idx0 = idx1+1;
		idx1 = SetDataString.length();
		if (idx0 > idx1)
		    return;
	        tmpString = SetDataString.substring(idx0, idx1);
	        try {
		    tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
		    return;
		}
	        mautil.masetUPSInfoData(Manager2.osName, 731, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
	    }
	}
    }

    //Group1 MIB
    public void setsusRemoteCtl(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	// Global data id 261 is the flag setsusAdministratorPassword checks for 1 before granting
	// rights on an empty password.
	mautil.masetData(Manager2.osName, 261, tmpInt,"",  -1L, remoteBuffer);

	// A 0 for the viewed buffer withdraws administrator rights and resets the title; other buffers
	// only get the stored value.
	if (remoteBuffer==Manager2.ViewBuffer && tmpInt==0) {
	    if (Manager2.administrator) {
		Manager2.administrator = false;
		mautil.maSetTitle(Manager2.ViewBufferName);
	    }
	}
    }

    public void setsusEnableShutdownFile(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	// Stores the integer as global data id 262.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetData(Manager2.osName, 262, tmpInt,"",  -1L, remoteBuffer);
    }

    public void setsusAcceptRemoteDown(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	// Stores the integer as global data id 263.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetData(Manager2.osName, 263, tmpInt, "",  -1L, remoteBuffer);
    }

    public void setsusAcceptRemoteDownIP(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	// Stores the text unchanged as global data id 299.
	mautil.masetData(Manager2.osName, 299, -1,SetDataString,  -1L, remoteBuffer);
    }

    public void setsusRemoteDownAgentIP(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	// Stores the text unchanged as global data id 264.
	mautil.masetData(Manager2.osName, 264, -1,SetDataString,  -1L, remoteBuffer);
    }

    public void setsusFreqLowLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 713 for one port and UPS, with no range check.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 713, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusFreqHighLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 714 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 714, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusVoltLowLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 715 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 715, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusVoltHighLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 716 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 716, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusKeyOff(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 717 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 717, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusKeyOn(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 718 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 718, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBypassAlarm(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 719 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 719, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusFanLockCheck(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 744 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 744, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBatAlarm(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 720 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 720, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableBypass(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 721 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 721, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableReboot(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 722 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 722, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBypVoltType(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 508 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 508, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusOutputVoltAjust(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 757 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 757, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusOutputVolt(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 762 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 762, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }
    public void setsusOutputFreq(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 763 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 763, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusMaxActiveW(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 758 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 758, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusMaxViewV(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 759 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 759, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusMaxChager(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 760 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 760, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBatteryUnix(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 761 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 761, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableECO(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 747 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 747, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableAutoBypass(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 764 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 764, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableEPO(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 748 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 748, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public  void setsusEnableConverter(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	// Stores the integer as data id 749 for one port and UPS.
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 749, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

	
/******************************************************************************************/

	/*
	----------------------------------------
	SNMP SET UPSINFO DATA
	----------------------------------------
	 */
	public void setsusEnableBuzerAlarm(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the integer as data id 750 for one port and UPS; a non-number stores nothing.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 750, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableAutoTransfer(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the integer as data id 751 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 751, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableAutoDetectFreq(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the integer as data id 752 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 752, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnablePowerSement(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the integer as data id 753 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 753, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableParallel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the integer as data id 754 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 754, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableShortCurcultClear(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the integer as data id 755 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 755, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableDeepSchager(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		// Stores the integer as data id 756 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 756, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

/********************************************************************************************************************************/

	/*
	----------------------------------------
	SNMP SET SMS DATA
	----------------------------------------
	 */

	public	void	setsusSMSTestResult( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the integer as global data id 273.
		int itest = 0;
		try 
		{
			itest = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}		
		mautil.masetData(Manager2.osName, 273, itest, "", -1L,remoteBuffer);
	}

	public	void	setsusSMSNeedPinCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the integer as global data id 266.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 266, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusSMSBaudrate( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the integer as global data id 271, the number as received.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 271, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusSMSSendArea( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the integer as global data id 279.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 279, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusSMSRecvPhone( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the text unchanged as global data id 268.
		mautil.masetData(Manager2.osName, 268, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusSMSPinCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{	
		// Stores the text unchanged as global data id 269.
		mautil.masetData(Manager2.osName, 269, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusSMSPort ( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the text unchanged as global data id 270.
		mautil.masetData(Manager2.osName, 270, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusSMSContentCFG( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Up to 191 comma-separated numbers under data id 319 at indexes 0 to 190, the id
		// setsusEPRC also writes for one entry.
		saveIntArray( setDataString, 319, 191, remoteBuffer );
	}

	// Stores up to maxNo comma-separated integers at successive indexes; unparsable items become 0
	private	void	saveIntArray( String data, int bufferIndex, int maxNo, int remoteBuffer )
	{
		String[]	items;
		int tmpInt = 0;
		items = sutil.splitString( data, ",");
		// Items past maxNo are ignored: with maxNo 191 and 200 items, only indexes 0 to 190 are
		// written, and an unparsable item is stored as 0 rather than ending the list.
		int max = Math.min( maxNo, items.length);
		for( int i = 0; i < max; i++ )
		{
			try
			{
				tmpInt = Integer.parseInt(items[i]);
			}
			catch(Exception e)
			{
				tmpInt = 0;
			}
			mautil.masetData( Manager2.osName, bufferIndex, tmpInt, "", i, remoteBuffer);
		}
	}

/************************************************************************************************************************************/

	/*
	----------------------------------------
	SNMP SET PAGER DATA
	----------------------------------------
	 */

	public	void	setsusPagerDialOutWay( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		// Stores the integer as global data id 281.
		mautil.masetData(Manager2.osName, 281, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerExteriorWait( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		// Stores the integer as global data id 282.
		mautil.masetData(Manager2.osName, 282, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerAccessWait( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		// Stores the integer as global data id 283.
		mautil.masetData(Manager2.osName, 283, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerMsgBeforeWait( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		// Stores the integer as global data id 284.
		mautil.masetData(Manager2.osName, 284, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerExteriorCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the text unchanged as global data id 287.
		mautil.masetData(Manager2.osName, 287, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusPagerAccessNumber( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the text unchanged as global data id 289.
		mautil.masetData(Manager2.osName, 289, -1, setDataString, -1L, remoteBuffer);
	}
	public	void	setsusPagerNumber( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the text unchanged as global data id 290.
		mautil.masetData(Manager2.osName, 290, -1, setDataString, -1L, remoteBuffer);
	}
	public	void	setsusPagerMsgEndCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the integer as global data id 291.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 291, tmpInt, "", -1L, remoteBuffer);
	}
	public	void	setsusPagerPort( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Stores the text unchanged as global data id 296.
		mautil.masetData(Manager2.osName, 296, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusPagerContentCFG( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Up to 191 comma-separated numbers under data id 320 at indexes 0 to 190, the id
		// setsusEPRC also writes for one entry.
		saveIntArray( setDataString, 320, 191, remoteBuffer );
	}

/*************************************************************************************/

	/*
	----------------------------------------
	SNMP SET UPS DATA
	----------------------------------------
	 */

	public	void	setsusUPSPortInfo( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int		first, second;
		String	tmpString;
		int tmpInt = 0;
		
		// "2,P1,P2," stores 2 under 2201 and the texts P1 and P2 under 2202 at indexes 0 and 1;
		// text after the last comma is ignored, and the count is stored as sent, not checked
		// against the entries.
		first = setDataString.indexOf(",", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 2201, tmpInt, "", -1L, remoteBuffer);
		first++;

		second = setDataString.indexOf(",", first);
		int i = 0;

		// each following comma-terminated item is stored at its own index
		while (second != -1)
		{
			tmpString = setDataString.substring(first, second);
			mautil.masetData(Manager2.osName, 2202, -1, tmpString, i, remoteBuffer);
			i++;
			first = second + 1;
			second = setDataString.indexOf(",", first);
		}
	}	//SNMP Set UPS Port Info

	public	void	setsusPCPortInfo( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int		first, second;
		String	tmpString;
		int tmpInt = 0;

		// Same layout as setsusUPSPortInfo: the count goes to 2207 and each comma-terminated text
		// to 2208 at index 0, 1 and so on.
		first = setDataString.indexOf(",", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 2207, tmpInt, "", -1L, remoteBuffer);
		first++;

		second = setDataString.indexOf(",", first);
		int i = 0;

		while (second != -1)
		{
			tmpString = setDataString.substring(first, second);
			mautil.masetData(Manager2.osName, 2208, -1, tmpString, i, remoteBuffer);
			i++;
			first = second + 1;
			second = setDataString.indexOf(",", first);
		}
	}	//SNMP Set PC Port Info

/**************************************************************************************/

	/*
	----------------------------------------
	SNMP SET UPS DATA
	----------------------------------------
	 */

	public	void	setupsOutputRating( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Storing inside the try gives the same result as the other setters: a non-number stores
		// nothing under 504.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 504, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsGreenFunction( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Stores the integer as data id 728 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 728, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsAutoTest( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Stores the integer as data id 729 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 729, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsInputType( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Only 0, 1 or 2 is stored under data id 912; other numbers are dropped.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			if (tmpInt >= 0 && tmpInt <= 2)
				mautil.masetUPSInfoData(Manager2.osName, 912, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsEBM( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Only values 0 to 10 are stored under data id 813; others are dropped.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			if (tmpInt >= 0 && tmpInt <= 10)
				mautil.masetUPSInfoData(Manager2.osName, 813, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsLongTimeDchgModule( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Stores the integer as data id 730 for one port and UPS, the id setsusModuleExistence
		// writes per module.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 730, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setsusBatteryVoltNeg( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Stores the integer as data id 801 for one port and UPS.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 801, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public	void	setupsModeEnable( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Only 0 or 2 is stored under data id 742; any other number, 1 included, is dropped.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			if (tmpInt == 0 || tmpInt == 2)
				mautil.masetUPSInfoData(Manager2.osName, 742, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsSlewRate( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Only 1, 2 or 3 is stored under data id 741; other numbers are dropped.
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			if (tmpInt == 1 || tmpInt == 2 || tmpInt == 3)
				mautil.masetUPSInfoData(Manager2.osName, 741, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsBypassVoltRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// "low;high" with a semicolon: each side is stored under 733 and 734 only when within 5 to
		// 30. An out-of-range first value is skipped but the second is still read, while a
		// non-number stops; "10;40" stores only 10.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 5 && tmpInt <= 30)
			mautil.masetUPSInfoData(Manager2.osName, 733, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 5 && tmpInt <= 30)
			mautil.masetUPSInfoData(Manager2.osName, 734, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS Bypass Voltage Range

	public	void	setupsBypassFreqRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// Same "low;high" layout, stored under 735 and 736 when each value is within 2 to 20.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 20)
			mautil.masetUPSInfoData(Manager2.osName, 735, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 20)
			mautil.masetUPSInfoData(Manager2.osName, 736, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS Bypass Frequerncy Range

	public	void	setupsECOVoltRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// Same "low;high" layout, stored under 737 and 738 when each value is within 1 to 10.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 1 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 737, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 1 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 738, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS ECO+ Voltage Range

	public	void	setupsECOFreqRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// Same "low;high" layout, stored under 739 and 740 when each value is within 2 to 10.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 739, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 740, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS ECO+ Frequerncy Range

	public	void	setupsLineFreqRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;
		int tmpInt = 0;

		// Same "low;high" layout stored under 745 and 746, with no range check on either value.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;

		tmpString = setDataString.substring(0, first);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 745, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;

		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 746, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}	//SNMP Set UPS Line Frequence Range

	public	void	setsusSerialNumber( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		// Stores the text unchanged as data id 2212 for one port and UPS.
		mautil.masetUPSInfoData(Manager2.osName, 2212, -1, setDataString, -1L, portIndex, upsIndex, -1, remoteBuffer);
	}	//SNMP Set UPS Serial Number

	public	void	setsusModuleExistence( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int	i, first, index;
		String	tmpStr;
		int tmpInt = 0;

		index = 0;

		// Reads 51 comma-terminated numbers for modules 1 to 51 and stores a module's value under
		// 730 only when it is 1 or -1, leaving other modules as they were. A missing comma or bad
		// number stops the scan.
		for( i = 1; i < 52; i++ )
		{
			first  = setDataString.indexOf(",", index);
			if (first == -1)
				return;
			tmpStr = setDataString.substring(index, first);
			try
			{
				tmpInt = Integer.parseInt(tmpStr);
			}
			catch (Exception e)
			{
				return;
			}
			if (tmpInt == 1 || tmpInt == -1)
				mautil.masetUPSInfoData(Manager2.osName, 730, tmpInt, "", -1L, portIndex, i, -1, remoteBuffer);
			index = first + 1;
		}
	}	//SNMP Set UPS BatteryModule Existence Group

	// Four comma-terminated values, each stored under its own item and module index
	public	void	setsusModuleOPVolt( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		String	tmpString;
		int		first, second;
		int tmpInt = 0;

		first = 0;
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		// The four values go to fixed units rather than upsIndex: 902 and 1003 for unit 28, 1006
		// for unit 1 and 1003 for unit 25, units that setsusSystemPara and setsusSTSPara also
		// write.
		mautil.masetUPSInfoData(Manager2.osName, 902, tmpInt, "", -1L, portIndex, 28, -1, remoteBuffer);
		
		first = second + 1;
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1003, tmpInt, "", -1L, portIndex, 28, -1, remoteBuffer);

		first = second + 1;
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1006, tmpInt, "", -1L, portIndex, 1, -1, remoteBuffer);

		first = second + 1;
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1003, tmpInt, "", -1L, portIndex, 25, -1, remoteBuffer);
	}


  public void setsusInverterStaticInfo( String setDataString,
					int remoteProtocol,
					int remoteBuffer,
					int portIndex, 
					int upsIndex  )
  {
    int tmpInt = 0;
    int first = 0;
    // Ten comma-terminated fields: numbers to 1003, 902, 1007, 1008, 1012 and 1004, texts to 2212,
    // 2210 and 2211, then a number to 1020. The outer do-while(false) lets the first field leave
    // with break; later fields use return, and both end the method. "1,2,3," stores three and
    // stops.
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    String tmpString = setDataString.substring( first, second );
    try {
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }

    mautil.masetUPSInfoData( Manager2.osName, 
			     1003, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
                               902, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1007, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1008, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1012, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1004, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2212, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2210, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2211, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);
	

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1020, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


  } while (false); // DO-WHILE
}
	

  public void setsusInverterDynamicInfo( String setDataString,
					 int remoteProtocol,
					 int remoteBuffer,
					 int portIndex, 
					 int upsIndex  )
  {
    int tmpInt = 0;
    int first = 0;
    // Fourteen comma-terminated fields: numbers to 1006, 1005, 802, 1002, 1018 and 1019, text to
    // 503, then numbers to 803, 701, 908, 901, 729, 728 and 712. Parsing stops at the first
    // missing comma or bad number, keeping earlier fields.
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    String tmpString = setDataString.substring( first, second );
    try {
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }
    
    mautil.masetUPSInfoData( Manager2.osName,
			     1006, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1005, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       802, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1002, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1018, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1019, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       503, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       803, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       701, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       908, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       901, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       729, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       728, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       712, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

  } while (false); // DO-WHILE

}



  public void setsusSTSStaticInfo( String setDataString,
				   int remoteProtocol,
				   int remoteBuffer,
				   int portIndex, 
				   int upsIndex  )
  {
    int tmpInt = 0;
    int first = 0;
    // Eight comma-terminated fields: a number to 1010, texts to 2212, 2210 and 2211, then numbers
    // to 904, 905, 906 and 907, stopping at the first missing comma or bad number.
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    String tmpString = setDataString.substring( first, second );
    try {
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }

    mautil.masetUPSInfoData( Manager2.osName,
			     1010, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2212, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2210, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2211, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);
	

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       904, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       905, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       906, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       907, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

  } while (false); // DO-WHILE
}
	

  public void setsusSTSDynamicInfo( String setDataString,
				   int remoteProtocol,
				   int remoteBuffer,
				   int portIndex, 
				   int upsIndex  )
  {
    int tmpInt = 0;
    int first = 0;
    // Fourteen comma-terminated fields: numbers to 902, 901, 908, 1009, 1003, 1005, 1018 and 1002,
    // text to 503, number to 803, text to 725, then numbers to 712, 701 and 728.
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    String tmpString = setDataString.substring( first, second );
    try {
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }
    
    mautil.masetUPSInfoData( Manager2.osName,
			     902, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   901, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   908, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1009, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1003, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1005, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1018, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1002, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			   503, 
			   -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   803, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			   725, 
			   -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   712, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   701, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   728, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


  } while (false); // DO-WHILE

}

// Methods that parse comma- and semicolon-separated setting strings and pass each parsed
// value on to the management utility.

	/** This function will set the Static Value for Rectifier.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusRectifierStaticInfo(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceT) {
		// Six comma-terminated fields for one port and device: numbers to 904, 1006 and 1012,
		// texts to 2212, 2210 and 2211. linefrom, bufferTo, portNum and deviceT receive the
		// protocol, buffer, port index and UPS index.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0 ;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,904,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1006,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1012,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,2212,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,2210,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,2211,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the Dynamic Value for Rectifier.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusRectifierDynamicInfo(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceT) {
		// Seven comma-terminated fields: numbers to 902, 1003, 1005 and 1018, text to 503, then
		// numbers to 803 and 701; the last field needs its comma too.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i=0 ;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,902,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1003,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1005,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1018,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,503,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,803,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,701,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the System Parameter for device.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusSystemPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Five fields: 2206 and 2213 through masetData with portNum as index, 1006 at unit 1, 1003
		// at unit 28, and text to 725 at deviceNo.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2206, tmpInt,"", portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2213, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1006,
					tmpInt,"",(long)-1,portNum,1,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1003,
					tmpInt,"",(long)-1,portNum,28,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,725,
					-1,tmpString,(long)-1,portNum,deviceNo,-1,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the OnOff Parameter for Inverter.
	 *
	 *   @param  setDataString "deviceNo,schedule;" pairs
	 *
	 */
	public void setsusInverterOnOffPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Up to 25 "a,b;" pairs for devices 0 to 24: a goes under 730 at that device, b through
		// masetDataIntExt under 2219. "1,5;0,3;" sets device 0 to 1 and 5 and device 1 to 0 and 3.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = -1;
		int devNo = 0;
		for ( devNo = 0 ; devNo < 25; devNo++ ) {
			// j starts at -1, so the first pass reads from index 0; later passes start just after
			// the previous semicolon.
			i = j+1;   // skip the previous separator
			j = setDataString.indexOf(',',i);
			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}
				mautil.masetUPSInfoData(Manager2.osName,
						730, tmpInt,"",(long)-1,
						portNum,devNo,-1,bufferTo);
				i = j+1;   // for comma
				j = setDataString.indexOf(';',i);
			}
			else
				return ;

			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}

				// masetDataIntExt takes the port, the second number and the device number in that
				// order, not masetData's layout.
				mautil.masetDataIntExt(Manager2.osName, 2219,
						portNum,tmpInt,devNo,bufferTo);
			}
			else
				return ;
		}
	}

	/** This function will set the Parameter for Inverter.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusInverterPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Ten comma-terminated numbers: 2214 and 2215 by port, 1008 and 1007 at unit 1, then 2216,
		// 2217, 2218, 2226, 2227 and 2220 by port.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2214, tmpInt,"", portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2215, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1008,
					tmpInt,"",(long)-1,portNum,1,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1007,
					tmpInt,"",(long)-1,portNum,1,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2216, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2217, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2218, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2226, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2227, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2220, tmpInt,"",portNum,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the Parameter for STS.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusSTSPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Six numbers: 905, 904, 907 and 906 at the fixed unit 25, then 2220 and 2226 by port.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,905,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,904,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,907,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,906,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}
			mautil.masetData(Manager2.osName, 2220, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}
			mautil.masetData(Manager2.osName, 2226, tmpInt,"",portNum,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the OnOff Parameter for Rectifier.
	 *
	 *   @param  setDataString "deviceNo,schedule;" pairs
	 *
	 */
	public void setsusRectifierOnOffPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// "a,b;" pairs: the first pair is device 0, the rest devices 28 to 51; "1,4;0,2;" stores 1
		// and 4 for device 0 and 0 and 2 for device 28.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		int devNo = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,730,
					tmpInt,"",(long)-1,portNum,0,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(';',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetDataIntExt(Manager2.osName, 2225,
					portNum,tmpInt,(long)0,bufferTo);    // for rectifier OnOff data
		}
		else
			return ;

		// the remaining pairs belong to devices 28 to 51
		for ( devNo = 28; devNo < 52; devNo++ ) {
			i = j+1;   // for semicolon
			j = setDataString.indexOf(',',i);
			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}

				mautil.masetUPSInfoData(Manager2.osName,730,
						tmpInt,"",(long)-1,portNum,devNo,-1,bufferTo);
				i = j+1;   // for comma
				j = setDataString.indexOf(';',i);
			}
			else
				return ;

			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}

				mautil.masetDataIntExt(Manager2.osName, 2225,
						portNum, tmpInt, devNo,bufferTo);    // for rectifier
				// OnOff data
				// setting
			}
			else
				return ;
		}
		return ;
	}

	/** This function will set the Parameter for Rectifier.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusRectifierPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Five comma-terminated numbers stored by port under 2221, 2222, 2223, 2224 and 2227.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2221, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2222, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2223, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2224, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2227, tmpInt,"",portNum,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the Inverter System Mode.
	 *
	 *   @param  setDataString the mode as a number
	 *
	 */
	public void setsusInverterSystemMode(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Stores the integer as data id 728 for one port and device.
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
			mautil. masetUPSInfoData(Manager2.osName, 728, tmpInt,"",(long)-1,portNum,deviceNo,-1,bufferTo);
		} catch (NumberFormatException ex) {
			return ;
		}
	}

	/** This function will set the Inverter System MBS Position.
	 *
	 *   @param  setDataString the position as a number
	 *
	 */
	public void setsusInverterSystemMBSPosition(String setDataString,
			int linefrom, int bufferTo, int portNum, int deviceNo) {
		// Stores the integer as data id 729 for one port and device.
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
			mautil. masetUPSInfoData(Manager2.osName, 729, tmpInt,"",(long)-1,portNum,deviceNo,-1,bufferTo);
		} catch (NumberFormatException ex) {
			return ;
		}
	}

	/** This function will set the Device Internal Alarm.
	 *
	 *   @param  setDataString the alarm text
	 *
	 */
	public void setsusDeviceInternalAlarm(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Stores the text unchanged as data id 509 for one port and device.
		mautil. masetUPSInfoData(Manager2.osName, 509, -1,setDataString,(long)-1,portNum,deviceNo,-1,bufferTo);
	}

	/**
	 * Sends a request on the reply session, so the answer comes back to callback. Waits up to 3 s
	 * for a send already in progress. A link-local or site-local IPv6 address is tried with each
	 * scope id of this machine until one send succeeds. GET requests are counted in
	 * SNMPMgr.GET_REQ_COUNT; callback clears the count when an answer arrives.
	 *
	 * @return 1: success -1: failure
	 */
	public static int SNMPSend(String IP, SnmpPDU sendPDU) {
		int cclReturn = 1;
		if (sendPDU == null)
			return -1;
		// Same 3 second wait as callback's, polling every 100 ms; the flag is then taken whether
		// or not the earlier send has ended.
		if (snmpSendFlag == 1) {
			long ddd = System.currentTimeMillis();
			while (System.currentTimeMillis() - ddd < 3000) {
				if (snmpSendFlag == 0)
					break;
				try {
					Thread.sleep(100);
				} catch (InterruptedException ex) {
				}
			}
		}
		snmpSendFlag = 1;
		// Only GETs are counted; callback resets the counter on a valid answer, so it counts GETs
		// sent since the last one.
		if (sendPDU.getCommand() == (byte) 0xA0)
			SNMPMgr.GET_REQ_COUNT++;
		// The community is forced to public on every PDU, matching the session set up in start.
		sendPDU.setCommunity("public");
		String scopeIDString = mautil.getSendScopeID(IP);
		// Scoped sending applies to addresses starting FE80 or FEC0, either case, when the osName
		// id is not 8 or 24 and a scope list exists; otherwise the address is used as given.
		if (Manager2.osName != 8 && Manager2.osName != 24
				&& (IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") || IP.startsWith("fec0"))
				&& !scopeIDString.equals("")) {
			int scopeIndex = scopeIDString.indexOf(';');
			while (scopeIndex != -1) {
				// Example: fe80::1 with scope list "4;7;" first tries fe80::1%4, and only when
				// that send throws tries fe80::1%7.
				String destinationIP = IP + "%" + scopeIDString.substring(0, scopeIndex);
				SNMPMgr.replySession.setPeername(destinationIP);
				// The remote port comes from SNMPMgr.SNMPUsePort, which callback can switch to the
				// port answers actually came from.
				SNMPMgr.replySession.setRemotePort(SNMPMgr.SNMPUsePort);
				try {
					SNMPMgr.replySession.send(sendPDU);
					cclReturn = 1;
					break;
				} catch (SnmpException e) {
					cclReturn = -1;
					scopeIDString = scopeIDString.substring(scopeIndex + 1);
					scopeIndex = scopeIDString.indexOf(';');
				}
			}
		} else {
			SNMPMgr.replySession.setPeername(IP);
			SNMPMgr.replySession.setRemotePort(SNMPMgr.SNMPUsePort);
			try {
				SNMPMgr.replySession.send(sendPDU);
			} catch (SnmpException e) {
				cclReturn = -1;
			}
		}
		// Releases the send lock for the next caller once this send has finished.
		snmpSendFlag = 0;
		return cclReturn;
	}

	/**
	 * Stores comma-terminated integers under the given ids in turn, for one UPS; a missing comma
	 * or a bad number stops it, leaving the earlier values stored.
	 */
	private void saveUPSIntFields(String setDataString, int[] ids, int remoteBuffer, int portIndex, int upsIndex) {
		int first = 0;
		int second;
		int tmpInt;
		for (int i = 0; i < ids.length; i++) {
			// Each value must be followed by a comma, so a final value without one is lost;
			// setupsInputBpsVoltage appends a comma for this. With ids 904 to 907, "1,2,3,4,"
			// stores all four.
			second = setDataString.indexOf(',', first);
			if (second == -1)
				return;
			try {
				tmpInt = Integer.parseInt(setDataString.substring(first, second));
			} catch (NumberFormatException nfe) {
				return;
			}
			mautil.masetUPSInfoData(Manager2.osName, ids[i], tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			first = second + 1;
		}
	}

	/**
	 * Stores one comma-terminated integer per UPS of the port (UPS 0, 1, 2...) under bufferIndex;
	 * a bad number stops it, leaving the earlier values stored.
	 */
	private void saveUPSIntArray(String setDataString, int bufferIndex, int remoteBuffer, int portIndex) {
		int first = 0;
		int upsIndex = 0;
		int tmpInt;
		int second = setDataString.indexOf(',', first);
		// "5,0," stores 5 for UPS 0 and 0 for UPS 1; text after the last comma is ignored.
		while (second != -1) {
			try {
				tmpInt = Integer.parseInt(setDataString.substring(first, second));
			} catch (NumberFormatException nfe) {
				return;
			}
			mautil.masetUPSInfoData(Manager2.osName, bufferIndex, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf(',', first);
		}
	}

	/** ATS input data: "current max,current min,voltage max,voltage min," under 904 to 907. */
	public void setsusATSInputData(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		saveUPSIntFields(setDataString, new int[] { 904, 905, 906, 907 }, remoteBuffer, portIndex, upsIndex);
	}

	/** ATS output data: "current max,current min,voltage max,voltage min," under 1002 to 1005. */
	public void setsusATSOutputData(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		saveUPSIntFields(setDataString, new int[] { 1002, 1003, 1004, 1005 }, remoteBuffer, portIndex, upsIndex);
	}

	/**
	 * ATS information and status: "connection status,logic mode,input source 1,input source
	 * 2,group name,network card name," under 765, 722 (numbers) and 2210, 2212, 502, 503 (texts).
	 */
	public void setsusATSInfoStatus(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int[] ids = { 765, 722, 2210, 2212, 502, 503 };
		int first = 0;
		int second;
		int tmpInt;
		for (int i = 0; i < ids.length; i++) {
			second = setDataString.indexOf(',', first);
			if (second == -1)
				return;
			String tmpString = setDataString.substring(first, second);
			// The first two fields are numbers and a bad one stops the parse; the other four are
			// stored as text unchecked.
			if (i < 2) {
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException nfe) {
					return;
				}
				mautil.masetUPSInfoData(Manager2.osName, ids[i], tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			} else
				mautil.masetUPSInfoData(Manager2.osName, ids[i], -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
			first = second + 1;
		}
	}

	/** Capacity shutdown enabled, one comma-terminated value per UPS of the port, under 823. */
	public void setsusEnableCapacitySd(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex) {
		saveUPSIntArray(setDataString, 823, remoteBuffer, portIndex);
	}

	/** Capacity shutdown value, one comma-terminated value per UPS of the port, under 824. */
	public void setsusCapacitySdValue(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex) {
		saveUPSIntArray(setDataString, 824, remoteBuffer, portIndex);
	}

	public void setupsBatteryTemperature2(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID) {
		// Stores the integer as data id 817 for one port and UPS.
		int tmpInt = 0;
		try {
			tmpInt = Integer.parseInt(SetDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 817, tmpInt, "", -1L, nportIndex, nUpsID, -1, remoteBuffer);
	}

	/**
	 * Bypass voltages: three integers joined by commas with no trailing comma, under 913, 914 and
	 * 915.
	 */
	public void setupsInputBpsVoltage(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID) {
		// The added comma lets saveUPSIntFields read the last value: "220,221,222" becomes
		// "220,221,222," and stores all three.
		saveUPSIntFields(SetDataString + ",", new int[] { 913, 914, 915 }, remoteBuffer, nportIndex, nUpsID);
	}

	public void setupsInputBpsFrequency(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID) {
		// Stores the integer as data id 916 for one port and UPS.
		int tmpInt = 0;
		try {
			tmpInt = Integer.parseInt(SetDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 916, tmpInt, "", -1L, nportIndex, nUpsID, -1, remoteBuffer);
	}

	public void setupsExtendStatus(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID) {
		// Stores the integer as data id 767 for one port and UPS.
		int tmpInt = 0;
		try {
			tmpInt = Integer.parseInt(SetDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 767, tmpInt, "", -1L, nportIndex, nUpsID, -1, remoteBuffer);
	}

	/**
	 * Remaining-time shutdown enabled, one comma-terminated value per UPS of the port, under 819;
	 * anything other than 1 counts as disabled.
	 */
	public void setsusEnableRemainingTimeShut(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex) {
		int first = 0;
		int upsIndex = 0;
		int tmpInt;
		int second = setDataString.indexOf(',', first);
		while (second != -1) {
			try {
				tmpInt = Integer.parseInt(setDataString.substring(first, second));
			} catch (NumberFormatException nfe) {
				return;
			}
			if (tmpInt != 1)
				tmpInt = 0;
			mautil.masetUPSInfoData(Manager2.osName, 819, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			upsIndex++;
			first = second + 1;
			second = setDataString.indexOf(',', first);
		}
	}

	/** Remaining time for the shutdown, one comma-terminated value per UPS of the port, under 820. */
	public void setsusRemainingTimeShut(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex) {
		saveUPSIntArray(setDataString, 820, remoteBuffer, portIndex);
	}

	/**将逗号分隔的各项数据依次写入对应的数据缓冲区.
	*遇到无法解析的数值或缺少逗号时停止.
	**/	
	public void setsusATSControl(String setDataString, int remoteProtocol, int remoteBuffer, int nTotalATSIndex, int nATSboxIndex){
		int tmpInt = 0;
		int first = 0;
		int second = setDataString.indexOf(',', first);
	    if(second == -1 || second >= setDataString.length()) return;	
		String tmpString = setDataString.substring(first, second);
		try{
			tmpInt = Integer.parseInt(tmpString);
		}catch(NumberFormatException nfe){
			return;
		}		
		return;
	}
}
