/*
 * Answers SNMP traffic for the UPS monitor. start opens one shared reply session on local port
 * 2199 and registers an instance of this class, whose callback then receives every PDU and
 * branches on its tag byte. Read requests map each OID to a command number through the MIB tables
 * in getCommandNo or getNextCommandNo, call getCommandNoData, and add the resulting value to a
 * reply sent through SNMPSend. Set requests and received responses pass each value to
 * setCommandNoData, whose set* handlers parse it and write it through util. Handlers talk to
 * callback only through SNMPAgent's static fields (dataString, dataType, dataOID, dataIndex,
 * dataIP), so each lookup, handler call and read of those fields must happen back to back, one OID
 * at a time.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import sclass.SSNMPMibClass;
import privozo.sutil;
import privozo.LogClass;
import sclass.SSNMPProt1Class;

/**
 * Implements the library's SnmpClient callback interface. start registers one instance on
 * SNMPAgent.replySession, and the state these methods share lives in static fields here and in
 * SNMPAgent, so any number of instances would see the same values.
 */
public class replySNMPAgent  implements SnmpClient {

	static int snmpTimerFlag = 0;
	/**
	 * Row count of the event log found by the last funsusEventNumRecords call. funsusEventRecord
	 * answers NULL for any row index above it, so a manager has to read the count before it reads
	 * the rows; until then the count is 0 and every positive index is refused.
	 */
	static int EventLogLines = 0;
	/**
	 * Same role for the data log: funsusDataNumRecords sets it and funsusDataRecord uses it as the
	 * upper bound for the row index in SNMPAgent.dataIndex.
	 */
	static int DataLogLines = 0;
	static int TrapLogLines = 0;
	/**
	 * Busy flag for the shared reply session. SNMPSend raises it to 1 while it changes the
	 * session's peer name and port and sends, and lowers it afterwards. Other callers poll it for
	 * at most 3 seconds and then go ahead anyway.
	 */
	static int snmpSendFlag = 0;
	/**
	 * callback overwrites this with 0 at the start of every PDU.
	 */
	int tmpProtocol = -1;

	static int networkAlarmInputBad = 0;
	static StringBuffer sDownAgents = new StringBuffer("");

	/**
	 * SnmpAgentAPI / SnmpClient sessionStarter
	 */
	public static void start() {

		// Builds the single reply session on the API object held by SNMPAgent and registers a
		// fresh replySNMPAgent, so PDUs arriving on it reach callback. The session is kept in
		// SNMPAgent.replySession, which SNMPSend reuses for every outgoing packet, both replies
		// and traps.
		SNMPAgent.replySession = new SnmpSession(SNMPAgent.api);
		SNMPAgent.replySession.addSnmpClient(new replySNMPAgent());
		// The local port is fixed at 2199. sendShutdownCommand sends to the same port number on
		// other hosts, so agents started this way can reach each other's sessions.
		SNMPAgent.replySession.setLocalPort(2199);
		SNMPAgent.replySession.setCommunity("public");
		// An SnmpException from open is caught and dropped, so start still returns normally, and
		// the IPv6 step below still runs, when the session could not be opened.
		try {
			SNMPAgent.replySession.open();
		} catch (SnmpException e) {
		}
		
		// Only values 2 and 3 of data item 1959 create an IPv6MuticastThread. The new object is
		// not stored anywhere, and any other value, including a failed read, skips this step.
		int type = util.cclgetDataInt(Monitor1.osName, 1959, -1, 0);
		if(type == 2 || type == 3)
			new IPv6MuticastThread();		
	}
	/**
	 * Accepts a PDU only when the community argument equals the PDU's community exactly, with case
	 * counted. A null PDU community gives false, while a null argument would throw from equals.
	 */
	public boolean authenticate(SnmpPDU pdu, String community) {
		return community.equals(pdu.getCommunity());
	}

	/**
	 * SnmpClient callback
	 */
	public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
		// Entry point for every PDU on the reply session. Each branch is picked by the PDU tag as
		// a signed byte: -96 (0xA0, GetRequest) and -95 (0xA1, GetNextRequest) are answered, -93
		// (0xA3, SetRequest) is applied and echoed, -94 (0xA2, Response) and -88 (0xA8, Report)
		// are applied without a reply, -92 and -89 are the two trap tags, and -91 and -90 are
		// dropped. Every path except a null PDU returns true.
		int i = 0;

		String tmpString = null;
		int tmpInt = 0;
		int tmpInt2 = 0;
		// portIndex and upsIndex are declared once per PDU, not once per OID. A value parsed from
		// one OID's .999 suffix therefore stays in place for later OIDs of the same PDU that carry
		// no suffix, or whose suffix has no second dot.
		int portIndex = 0;
		int upsIndex = 0;
		int remoteProtocol = -1;
		String tmpString2 = "";
		int remoteBuffer = -1;
		int dataOK = -1;

		// A null PDU is the only input for which callback returns false.
		if (pdu == null)
			return false;

		// Both values are fixed at 0 before any branch runs. Every setCommandNoData call made from
		// this method therefore passes protocol 0, and the -93 branch passes a literal 0 for the
		// buffer as well.
		remoteProtocol = 0;
		tmpProtocol = remoteProtocol;
		remoteBuffer = 0;

		// -92 is 0xA4, the SNMPv1 Trap tag. In this branch only command number 2527 has any
		// effect, and only under the two checks below.
		if (pdu.getCommand() == -92) {

			i = 0;
			// OIDs are read by position until getObjectID gives null. i is advanced right after
			// the read, so the same counter serves every OID in the PDU.
			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;
				tmpInt = getCommandNo(tmpString);

				if (tmpInt == 2527) {

					// Remote shutdown is honoured only while data item 263 is 1.
					// setsusAcceptRemoteDown writes that item, and funsusAcceptRemoteDown reports
					// it.
					if (util.cclgetDataInt(Monitor1.osName,
							263, -1, 0) == 1) {

						// While ThreadTimer.remoteShutdownFlag is already 1, further traps are
						// ignored, so a pending remote shutdown is not restarted or redirected.
						if(ThreadTimer.remoteShutdownFlag != 1){
							// The sender's address is stored first. A matching entry from the list
							// replaces it below, so ThreadTimer gets the spelling kept in the
							// configuration rather than the one in the packet. When nothing
							// matches, the sender's address stays here but the flag is not raised.
							ThreadTimer.sRemoteDownIP = pdu.getAddress().getHostAddress();
							// Item 299 is a space-separated list of accepted hosts, the same list
							// setsusAcceptRemoteDownIP writes. Only entries followed by a space
							// are compared: in "a b " both a and b are checked, while in "a b" the
							// last entry b is never reached.
							tmpString = util.cclgetDataString(Monitor1.osName, 299, -1, 0);
							int nf = 0, nl = 0;
							nl = tmpString.indexOf(' ',nf);
							while(nl != -1){
								String ks = tmpString.substring(nf,nl);
								// sutil.equalHostName decides whether the sender and the entry
								// match. On each match the entry is stored, the flag is set to 1
								// and startRemoteDownDelay is reset to 0, so a later matching
								// entry only overwrites the same fields.
								if(sutil.equalHostName(ThreadTimer.sRemoteDownIP, ks)){
									ThreadTimer.sRemoteDownIP = ks;
									ThreadTimer.remoteShutdownFlag = 1;					
									ThreadTimer.startRemoteDownDelay = 0;
								}
								// nf moves past the space just found, so the next indexOf starts
								// at the following entry. Two spaces in a row give an empty entry
								// that is still compared.
								nf = ++nl;
								nl = tmpString.indexOf(' ',nf);
								
							}
						}
					}
				}
			}
			return true;
		}

		// -89 is 0xA7, the SNMPv2 Trap tag. Command 102 makes replyAgentInfo answer and command
		// 200 makes replyInternetAgentInfo answer; each builds and sends its own full PDU to the
		// sender, once for every matching OID in the trap.
		if (pdu.getCommand() == -89) {

			for (i = 0; pdu.getObjectID(i) != null; i++) {

				tmpString = pdu.getObjectID(i).toString();
				tmpInt = getCommandNo(tmpString);

				if (tmpInt == 102) {
					replyAgentInfo(pdu);
				} else if (tmpInt == 200) {
					replyInternetAgentInfo(pdu);
				}
			}
			return true;
		}

		// -96 is 0xA0, GetRequest. Every OID the library can parse is answered in one reply tagged
		// -94 (0xA2, Response), and the request id is copied so the manager can pair the reply
		// with its request.
		if (pdu.getCommand() == -96) {

			dataOK = 1;
			i = 0;
			SnmpPDU pdu2 = new SnmpPDU();
			// SNMPAgent.dataIP records who asked, for any handler that needs it. It is shared
			// static state and is overwritten by the next PDU.
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			pdu2.setCommand((byte) -94);
			pdu2.setReqid(pdu.getReqid());

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				SnmpOID oid = new SnmpOID(tmpString);
				// An OID string that SnmpOID cannot turn into a value is skipped entirely: it gets
				// no varbind and causes no error in the reply.
				if (oid.toValue() != null) {

					// an OID may carry a ".999.<port>.<ups>" suffix
					tmpInt = tmpString.indexOf(".999.", 0);

					if (tmpInt != -1) {

						// An OID may carry a port and unit as "P.999.2.3". tmpInt is the position
						// of ".999.", tmpInt + 5 is the first digit of the port, and tmpInt2 is
						// the dot before the unit, so portIndex becomes 2 and upsIndex 3.
						tmpInt2 = tmpString.indexOf('.', tmpInt + 5);

						// tmpInt2 < length always holds once tmpInt2 is not -1, so in effect this
						// only requires a second dot after the port number. For "P.999.2" neither
						// index is parsed and both keep their earlier values, but the suffix is
						// still cut off below.
						if (tmpInt2 != -1
								&& tmpInt2 < tmpString.length()) {
							tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
							try {
								// A non-numeric port such as "x" falls back to 0 instead of
								// rejecting the OID; the unit is handled the same way below.
								portIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								portIndex = 0;
							}

							tmpString2 = tmpString.substring(tmpInt2 + 1,
									tmpString.length());
							try {
								upsIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								upsIndex = 0;
							}

						}
						// The suffix is removed before the table lookup, so "P.999.2.3" is looked
						// up as "P". The reply still carries the original OID with its suffix,
						// because oid was built before this cut.
						tmpString = tmpString.substring(0, tmpInt);
					}

					// For flagged table rows getCommandNo also sets SNMPAgent.dataOID and
					// dataIndex. Row-based handlers such as funsusEventRecord and funsusCustomer
					// read that index, so the lookup must come before the handler call.
					tmpInt = getCommandNo(tmpString);

					if (tmpInt != -1) {

						// The handler leaves its answer in SNMPAgent.dataString and dataType,
						// which are read straight after this call.
						getCommandNoData(tmpInt, portIndex, upsIndex);

						// "CCLCCL" is the marker a handler sets when it has nothing to report;
						// funsusSchTestOperator always sets it. Such OIDs are left out of the
						// reply instead of being answered with a value.
						if (!SNMPAgent.dataString.equals("CCLCCL"))
							addvarbind(pdu2, oid, SNMPAgent.dataType,
									SNMPAgent.dataString, (byte) -1);
					}

				}
			}
			// getGeneralCommunity always gives "public", and SNMPSend sets "public" again before
			// sending, so this value never reaches the wire by itself.
			pdu2.setCommunity(getGeneralCommunity(
					pdu.getAddress().getHostAddress(), 0));
			// The reply goes back to the address and UDP port the request came from, through the
			// shared reply session and its busy flag.
			SNMPSend(pdu.getAddress().getHostAddress(), pdu2,
					pdu.getRemotePort());
			return true;
		}

		// -94 is 0xA2, the Response tag. Values in a response that reaches this session are
		// applied through setCommandNoData for port 0 and unit 0, and nothing is sent back.
		if (pdu.getCommand() == -94) {

			dataOK = 1;
			i = 0;
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				tmpInt = getCommandNo(tmpString);

				if (tmpInt != -1) {
					// i has already been advanced, so i - 1 is the position of the OID just read.
					// The variable's text form is what every set handler parses.
					tmpString2 = pdu.getVariable(i - 1).toString();
					// The result of setCommandNoData is stored but not tested. A command number
					// with no set case just returns -1 there and changes nothing.
					tmpInt2 = setCommandNoData(tmpInt, tmpString2,
							remoteProtocol, remoteBuffer, 0, 0);
				}
			}
			return true;
		}

		// -95 is 0xA1, GetNextRequest. Each OID is answered with the value of the following MIB
		// row or table index, and the reply carries that new OID instead of the one that was asked
		// for.
		if (pdu.getCommand() == -95) {

			dataOK = 1;
			i = 0;
			SnmpPDU pdu2 = new SnmpPDU();
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			pdu2.setCommand((byte) -94);
			pdu2.setReqid(pdu.getReqid());

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				SnmpOID oid = new SnmpOID(tmpString);
				if (oid.toValue() != null) {

					// getNextCommandNo leaves the successor in SNMPAgent.dataOID and dataIndex,
					// and the reply OID is built from them right away: dataOID "T" and dataIndex 6
					// give "T.6".
					tmpInt = getNextCommandNo(tmpString);

					if (tmpInt != -1) {
						tmpString = SNMPAgent.dataOID + ".";
						tmpString = tmpString + SNMPAgent.dataIndex;
						oid = new SnmpOID(tmpString);

						// GetNext parses no .999 suffix, so per-port handlers always answer here
						// for port 0, unit 0, and per-unit list handlers get a count of 0 unless
						// they read the count themselves.
						getCommandNoData(tmpInt, 0, 0);

						if (!SNMPAgent.dataString.equals("CCLCCL"))
							addvarbind(pdu2, oid, SNMPAgent.dataType,
									SNMPAgent.dataString, (byte) -1);
					}
				}
			}
			pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(), 0));
			SNMPSend(pdu.getAddress().getHostAddress(), pdu2,
					pdu.getRemotePort());

			return true;
		}

		// -91 (0xA5, GetBulk) and -90 (0xA6, Inform) are accepted and dropped without any reply.
		if (pdu.getCommand() == -91
				|| pdu.getCommand() == -90) {
			return true;
		}

		// -88 is 0xA8, the Report tag. It is handled like a received response, except that each
		// OID is mapped with getNextCommandNo, so the value goes to the command of the following
		// row. Nothing is sent back.
		if (pdu.getCommand() == -88) {

			dataOK = 1;
			i = 0;
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				// getNextCommandNo also moves SNMPAgent.dataOID and dataIndex to the successor,
				// which row-based set handlers then use.
				tmpInt = getNextCommandNo(tmpString);

				if (tmpInt != -1) {
					tmpString2 = pdu.getVariable(i - 1).toString();
					tmpInt2 = setCommandNoData(tmpInt, tmpString2,
							remoteProtocol, remoteBuffer, 0, 0);
				}
			}
			return true;
		}

		// -93 is 0xA3, SetRequest. Every parsable OID is echoed back with its incoming value and
		// type and then applied for the port and unit from its .999 suffix, and one reply holding
		// all echoes is sent.
		if (pdu.getCommand() == -93) {

			dataOK = 1;
			i = 0;

			SnmpPDU pdu2 = new SnmpPDU();
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			pdu2.setCommand((byte) -94);
			pdu2.setReqid(pdu.getReqid());

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				SnmpOID oid = new SnmpOID(tmpString);
				if (oid.toValue() != null) {

					// The echo is added before the value is applied, whatever the handler does
					// with it, so the reply repeats the request even when a setter rejects or
					// clamps the value. Passing the variable's own type byte makes addvarbind
					// ignore the "NULL" type name.
					addvarbind(pdu2, oid, "NULL", pdu.getVariable(i - 1)
							.toString(), pdu.getVariable(i - 1).getType());

					tmpInt = tmpString.indexOf(".999.", 0);
					if (tmpInt != -1) {

						tmpInt2 = tmpString.indexOf('.', tmpInt + 5);

						if (tmpInt2 != -1
								&& tmpInt2 < tmpString.length()) {
							tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
							try {
								portIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								portIndex = 0;
							}

							tmpString2 = tmpString.substring(tmpInt2 + 1,
									tmpString.length());
							try {
								upsIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								upsIndex = 0;
							}

						}
						tmpString = tmpString.substring(0, tmpInt);
					}

					// The lookup uses the OID without its suffix, so "P.999.1.0" is applied as
					// command "P" to port 1, unit 0.
					tmpInt = getCommandNo(tmpString);

					if (tmpInt != -1) {

						tmpString2 = pdu.getVariable(i - 1).toString();

						// The buffer argument is a literal 0 here, while portIndex and upsIndex
						// come from the suffix of this OID or an earlier one in the same PDU.
						tmpInt2 = setCommandNoData(tmpInt, tmpString2,
								remoteProtocol, 0, portIndex, upsIndex);
					}
				}
			}

			pdu2.setCommunity(getGeneralCommunity(
					pdu.getAddress().getHostAddress(), 0));
			SNMPSend(pdu.getAddress().getHostAddress(), pdu2,
					pdu.getRemotePort());

			return true;
		}

		// Any other tag is accepted silently and gets no reply.
		return true;
	}

	/**
	 * Required by SnmpClient. Debug text from the session is discarded.
	 */
	public void debugPrint(String debugOutput) {
	}

	/**
	 * Adds one varbind built from a text value. With realByte -1 the type name picks the ASN.1
	 * tag: INTEGER 2, STRING and BITS 4 (OCTET STRING), NULL 5, OID 6, IPADDRESS 64 (0x40),
	 * COUNTER 65, GAUGE 66, TIMETICKS 67, OPAQUE 68. Any other realByte is used as the tag as it
	 * is. If the library rejects the value for that tag, nothing is added, so a reply can hold
	 * fewer varbinds than the request.
	 */
	static void addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value,
			byte realByte) {

		byte dataType = 4;

		// -1 is the "no tag given" value. Every handler-driven reply passes it, and only the set
		// echo passes a real type byte.
		if (realByte == (byte) (-1)) {

			if (type.equals("INTEGER")) {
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
			} else if (!type.equals("NULL")) {
				return;
			} else {
				dataType = 5;
			}

		} else {
			dataType = realByte;
		}
		SnmpVar var = null;
		try {
			var = SnmpVar.createVariable(value, dataType);
		} catch (SnmpException e) {
			return;
		}

		SnmpVarBind varbind = new SnmpVarBind(oid, var);
		// Bindings are appended, so their order in the reply follows the order of the calls.
		pdu2.addVariableBinding(varbind);
	}

	/**
	 * Sends a PDU tagged -92 (0xA4, the SNMPv1 Trap tag) to port 2199 of agentIP, the same port
	 * start binds for its own session. The OID below is used both as the enterprise and as the
	 * varbind name, with an empty OCTET STRING as the value. A null or empty address sends
	 * nothing.
	 */
	public static void sendShutdownCommand(String agentIP) {

		SnmpPDU pdu2 = new SnmpPDU();
		// The address check comes before any network work, so a missing address costs no send and
		// no wait on the busy flag.
		if (agentIP == null || "".equals(agentIP))
			return;
		pdu2 = null;

		pdu2 = new SnmpPDU();
		pdu2.setCommand((byte) -92);
		SnmpOID oid = new SnmpOID(".1.3.6.1.2.1.33.1.6.3.25.0");
		pdu2.setEnterprise(oid);
		byte dataType = 4;
		// If the empty value cannot be encoded, the exception is dropped and the PDU goes out with
		// no varbinds.
		try {
			SnmpVar var = SnmpVar.createVariable("", dataType);
			SnmpVarBind varbind = new SnmpVarBind(oid, var);
			pdu2.addVariableBinding(varbind);
		} catch (Exception e) {
		}

		// The result of SNMPSend is not used, so the caller never learns whether the send worked.
		SNMPSend(agentIP, pdu2, 2199);
	}

	/**
	 * Send remote shutdown command etc
	 * 
	 * @param IP
	 *            remote ip address
	 * @param sendPDU
	 *            snmp pdu
	 * @return 1: success -1: failure
	 */
	public static int SNMPSend(String IP, SnmpPDU sendPDU, int iPort) {

		// cclReturn starts at 1 and becomes -1 whenever a send throws.
		int cclReturn = 1;

		// Busy wait for the shared session: while another send holds snmpSendFlag, poll every 100
		// ms for at most 3 seconds. After that the send goes ahead whatever the flag says.
		if(snmpSendFlag == 1){
			long startTime = System.currentTimeMillis();
			while(System.currentTimeMillis() - startTime < 3000){
				if(snmpSendFlag == 0)
					break;
				try {
					Thread.sleep(100);
				} catch (InterruptedException e1) {}
			}
		}
		
		// Claims the session before its peer name and port are changed.
		snmpSendFlag = 1;
		
		// A null PDU sends nothing and returns -1.
		if (sendPDU == null) {
			return -1;
		}

		// Any community the caller set is replaced by "public", so getGeneralCommunity's result
		// has no effect of its own.
		sendPDU.setCommunity("public");
		String scopeIDString = util.getSendScopeID(IP);
		// IPv6 link-local (fe80) and site-local (fec0) addresses need a zone suffix such as "%4"
		// to pick an interface. That form is built only when Monitor1.osName is neither 8 nor 24,
		// and only the all-upper and all-lower spellings of the prefix are recognised. An empty
		// scope text also skips this path.
		if(Monitor1.osName != 8 &&
				 Monitor1.osName != 24 &&
				(IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") ||
				IP.startsWith("fec0")) && !scopeIDString.equals("")){
				
			int scopeIndex = -1;
			scopeIndex = scopeIDString.indexOf(';');
			boolean sendError = true;
			// Tries each scope in turn. With scopes "4;7;" and address "fe80::1" it sends to
			// "fe80::1%4", and only if that throws does it try "fe80::1%7". Entries not followed
			// by ';' are never tried, and when no entry qualifies the PDU is not sent at all.
			while(scopeIndex != -1 && sendError){
				String destinationIP = IP;
				destinationIP = destinationIP + '%';
				destinationIP = destinationIP + scopeIDString.substring(0, scopeIndex);
				SNMPAgent.replySession.setPeername(destinationIP);
				SNMPAgent.replySession.setRemotePort(iPort);
				try {
					SNMPAgent.replySession.send(sendPDU);
					// break ends the loop on the first send that does not throw. sendError is
					// never cleared, so otherwise the loop stops only when the scope list runs
					// out.
					break;
				} catch (SnmpException e) {
					cclReturn = -1;
					sendError = true;
					// The scope that failed is cut off the front of the list, and the next ';' is
					// searched in what remains.
					scopeIDString = scopeIDString.substring(scopeIndex+1, scopeIDString.length());
					scopeIndex = scopeIDString.indexOf(';');
				}
			}
		}
		else{
			// Plain addresses, and scoped ones on the excluded systems, are sent as given. The
			// peer name and port stay set on the shared session until the next send changes them.
			SNMPAgent.replySession.setPeername(IP);
			SNMPAgent.replySession.setRemotePort(iPort);
			try {
				SNMPAgent.replySession.send(sendPDU);
			} catch (SnmpException e) {
				cclReturn = -1;
			}
		}

		// Releases the session for the next caller.
		snmpSendFlag = 0;
		return cclReturn;
	}

	/**
	 * get command No
	 * 
	 * @param oidString
	 *            OID string
	 * @return command No
	 */
	public int getCommandNo(String oidString) {

		// Maps an OID string to a command number through two tables of rows {OID, command number,
		// flag}, each ended by a row whose OID starts with "mibEnd". A row matches when its OID
		// plus "." is a prefix of the request, and the first match wins, so row order decides
		// overlaps. For rows flagged "1" it also sets SNMPAgent.dataOID to the row OID and
		// dataIndex to the request's last arc. It returns -1 when nothing matches or the number
		// does not parse.
		int returnInt = -1;
		int i = 0;
		String tmpString = "";
		String tmpString2 = "";
		int tmpInt = 0;
		int cclFound = 0;

		// Any OID containing "1437" anywhere in its text is searched only in Sinetec1Mibs. It
		// never falls through to RFC1628Mibs, even when no row matches.
		if (oidString.indexOf("1437") != -1) {
			i = 0;
			tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString += ".";
			// The loop ends only on a match or on the "mibEnd" sentinel row, so every table must
			// keep that row last.
			loop1: while (!tmpString.startsWith("mibEnd")) {
				if (!oidString.startsWith(tmpString)) {
					i++;
					tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
					tmpString += ".";
				} else {
					try {
						returnInt = Integer
								.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
					} catch (NumberFormatException e) {
						returnInt = -1;
					}
					break loop1;
				}
			}
			// After a failed search i rests on the sentinel row, and that row's flag column is
			// what gets tested here.
			if (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")) {
				SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
				// Example: row "T" flagged "1" and request "T.12" give dataOID "T" and dataIndex
				// 12. A non-numeric or negative last arc gives 0, and a request that does not lie
				// under the row also sets 0.
				if (oidString.startsWith(tmpString)) {
					tmpString2 = oidString.substring(
							oidString.lastIndexOf(".") + 1,
							oidString.length());
					try {
						tmpInt = Integer.parseInt(tmpString2);
					} catch (NumberFormatException e) {
						tmpInt = 0;
					}
					if (tmpInt < 0) {
						tmpInt = 0;
					}
					SNMPAgent.dataIndex = tmpInt;
				} else {
					SNMPAgent.dataIndex = 0;
				}
			}
			return returnInt;
		}

		// OIDs that contain "33" but not "1437" are looked up in RFC1628Mibs. This is a plain
		// substring test on the text, not a check of a particular arc.
		if (oidString.indexOf("33") != -1) {
			i = 0;
			tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString += ".";
			loop1: while (!tmpString.startsWith("mibEnd")) {
				if (!oidString.startsWith(tmpString)) {
					i++;
					tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					tmpString += ".";
				} else {
					try {
						returnInt = Integer
								.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
					} catch (NumberFormatException e) {
						returnInt = -1;
					}
					cclFound = 1;
					break loop1;
				}
			}
			// Second pass for scalars asked for without their instance. Request "R" fails against
			// row "R" because "R." is not a prefix of it, but "R.0" matches. oidString keeps the
			// added ".0", so a flagged row found this way gets dataIndex 0.
			if (cclFound == 0) {
				i = 0;
				tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString += ".";
				oidString += ".0";
				loop1: while (!tmpString.startsWith("mibEnd")) {
					if (oidString.startsWith(tmpString)) {
						try {
							returnInt = Integer
									.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
						} catch (NumberFormatException e) {
							returnInt = -1;
						}
						cclFound = 1;
						break loop1;
					}
					i++;
					tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					tmpString += ".";
				}
			}
			// dataOID and dataIndex are changed only for flagged rows that matched. A lookup with
			// no match in this table clears them to "" and 0.
			if (cclFound == 1) {
				if (SSNMPMibClass.RFC1628Mibs[i][2].equals("1")) {
					SNMPAgent.dataOID = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					if (oidString.startsWith(tmpString)) {
						tmpString2 = oidString.substring(
								oidString.lastIndexOf(".") + 1,
								oidString.length());
						try {
							tmpInt = Integer.parseInt(tmpString2);
						} catch (NumberFormatException e) {
							tmpInt = 0;
						}
						if (tmpInt < 0) {
							tmpInt = 0;
						}
						SNMPAgent.dataIndex = tmpInt;
					} else {
						SNMPAgent.dataIndex = 0;
					}
				}
			} else {
				SNMPAgent.dataOID = "";
				SNMPAgent.dataIndex = 0;
			}
			return returnInt;
		}

		// OIDs containing neither marker return -1 and leave dataOID and dataIndex as they were.
		return returnInt;
	}

	/**
	 * Finds the successor of an OID for GetNext and Report and returns its command number, leaving
	 * the successor in SNMPAgent.dataOID and dataIndex. Rows are compared with String.compareTo,
	 * so each table must be sorted in that text order, not in numeric arc order: ".1.10" sorts
	 * before ".1.9". Under a flagged table row the successor is the next index of the same row;
	 * otherwise it is the first instance of the next row.
	 */
	public int getNextCommandNo(String oidString) {

		int returnInt = -1;
		int i = 0;
		String tmpString = "";
		String tmpString2 = "";
		int tmpInt = 0;
		// an OID before the agent's own tree is looked for in the RFC 1628 table
		Object[][] mibs = oidString.compareTo(".1.3.6.1.4.1.1437") < 0 ? SSNMPMibClass.RFC1628Mibs : SSNMPMibClass.Sinetec1Mibs;

		i = 0;
		tmpString = (String) mibs[i][0];
		tmpString += ".";
		// Walks past every row that sorts before the request and remembers the command of the last
		// one passed. The walk stops on the first row at or after the request, or on the sentinel.
		while (!tmpString.startsWith("mibEnd")
				&& (oidString.compareTo(tmpString) > 0)) {
			try {
				returnInt = Integer
						.parseInt(mibs[i][1].toString());
			} catch (NumberFormatException e) {
				returnInt = -1;
			}
			i++;
			tmpString = (String) mibs[i][0];
			tmpString += ".";
		}
		// i now names the last row that sorts before the request, or -1 when the request sorts
		// before the first row.
		i--;

		// i is -1 for an OID before the first row, which gets the first row below
		if (i >= 0 && mibs[i][2].equals("1")) {
			tmpString = (String) mibs[i][0];
			SNMPAgent.dataOID = (String) mibs[i][0];
			// Inside a table row: request "T.5" under row "T" gives dataIndex 6 and that row's
			// command, so the reply OID becomes "T.6". The index does not stop at the real row
			// count; the handler decides what to answer past the end.
			if (oidString.startsWith(tmpString)) {
				tmpString2 = oidString.substring(oidString.lastIndexOf(".") + 1,
						oidString.length());
				try {
					tmpInt = Integer.parseInt(tmpString2);
				} catch (NumberFormatException e) {
					tmpInt = 0;
				}
				// A last arc below 0 or above 100000, or one that does not parse (0), gives 0 here
				// or 1, so the walk starts the table over instead of overflowing.
				if (tmpInt < 0 || tmpInt > 100000) {
					SNMPAgent.dataIndex = 0;
				} else {
					SNMPAgent.dataIndex = tmpInt + 1;
				}
			} else {
				// A request that sorts after a table row without lying under it also gets index 0.
				SNMPAgent.dataIndex = 0;
			}
		} else {
			// Scalar row, or before the first row: step to the row where the walk stopped. Scalar
			// row "S" and request "S.0", which sorts after "S.", lead to the next row "N", and the
			// reply OID becomes "N.0", or "N.1" when N is a table.
			i++;
			SNMPAgent.dataOID = (String) mibs[i][0];
			// a scalar's value is its ".0", a table's first row is row 1
			SNMPAgent.dataIndex = mibs[i][2].equals("1") ? 1 : 0;
			try {
				returnInt = Integer.parseInt(mibs[i][1]
						.toString());
			} catch (NumberFormatException e) {
				returnInt = -1;
			}

			// A command number of 0 is treated like a failed parse and sends the lookup to the
			// fallback below.
			if (returnInt == 0) {
				returnInt = -1;
			}
		}

		// Fallback when no usable row was found, for example after stepping onto the sentinel row.
		// It walks RFC1628Mibs from the top while the request sorts at or before each row and
		// returns the command of the last such row; dataOID and dataIndex keep what was set above.
		if (returnInt == -1) {
			i = 0;
			tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString += ".";
			while (!tmpString.startsWith("mibEnd")
					&& (oidString.compareTo(tmpString) <= 0)) {
				try {
					returnInt = Integer
							.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				} catch (NumberFormatException e) {
					returnInt = -1;
				}
				i++;
				tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString += ".";
			}
			return returnInt;
		}

		return returnInt;
	}

/**
 * Reply side of the SNMP agent. It implements SnmpClient and routes each command number to the
 * method that handles that command's reply data.
 */
    //接收数据
    /*
     * 获取相对应命令的回复数据
     * @param: index,命令编号
     */
    public void getCommandNoData(int index,int ups_no,int upsNum){
        // Dispatches a command number to the fun* handler that fills SNMPAgent.dataString and
        // dataType. The two ints come from the .999 suffix, port first and then unit, or are 0 for
        // GetNext. Some handlers take the second one as a unit index and others, such as
        // funsusCountdownSetting, as a count of units. Handlers without parameters read global
        // items, or the table row in SNMPAgent.dataIndex. A number with no case leaves both fields
        // as the previous handler left them.
        switch (index) {
            case 100:
                //广播所有用户信息
                funsusBroadcastAllUser();
                break;
            case 101:
                //广播域用户
                funsusBroadcastDomainUser();
                break;
            // Per-unit list handlers such as this one get upsNum as the number of units and answer
            // one comma-terminated value per unit, so the OID suffix has to carry the count.
            case 103:
                //停机前倒计时
                funsusCountdownSetting(ups_no, upsNum);
                break;
            case 104:
                //关机倒计时
                funsusCountdownTimer(ups_no, upsNum);
                break;
            case 106:
                //关机延迟时间
                funsusOffDelayTime(ups_no,upsNum);
                break;
            case 107:
                //告警延迟
                funsusAlarmDelay();
                break;
            case 108:
                //告警间隔
                funsusAlarmInterval();
                break;
            case 109:
                //错误代码
                funsusFaultCode(ups_no,upsNum);
                break;
            case 110:
                //节省性关机档名称
                funsusShutdownFile();
                break;
            case 111:
                //关闭应用程序延迟时间
                funsusAppOffDelay();
                break;
            case 113:
                //远程关机延迟时间
                funsusRemoteDownDelay();
                break;
            case 114:
                //低电压自动关机
                funsusEnableBatlowShutdown(ups_no,upsNum);
                break;
            case 115:
                //操作系统名
                funsusOsName();
                break;
            case 116:
                //启动节省型关机功能
                funsusEnableShutdownFile();
                break;
            case 117:
                //接受远程关机状态
                funsusAcceptRemoteDown();
                break;
            case 118:
                //远程关机Agent的IP地址表
                funsusRemoteDownAgentIP();
                break;
            case 119:
                //接受远程关机状态的IP地址表
                funsusAcceptRemoteDownIP();
                break;
            case 120:
                //自动测试/周期测试状态控制
                funupsAutoTest(ups_no,upsNum);
                break;
            case 121:
                //输入市电波形模式设定
                funupsInputType(ups_no,upsNum);
                break;
            case 122:
                //电池模块
                funupsEBM(ups_no,upsNum);
                break;
            case 123:
                //电池电压检测为负
                funsusBatteryVoltNeg(ups_no,upsNum);
                break;
            case 124:
                //UPS运行模式
                funupsModeEnable(ups_no,upsNum);
                break;
            case 125:
                //输入追踪频率转换率
                funupsSlewRate(ups_no,upsNum);
                break;
            case 126:
                //市电压旁路供电范围
                funupsBypassVoltRange(ups_no,upsNum);
                break;
            case 127:
                //市频旁路供电范围
                funupsBypassFreqRange(ups_no,upsNum);
                break;
            case 128:
                //市电压节电范围
                funupsECOVoltRange(ups_no,upsNum);
                break;
            case 129:
                //市频节电范围
                funupsECOFreqRange(ups_no,upsNum);
                break;
            case 130:
                //UPS主机序号
                funsusSerialNumber(ups_no,upsNum);
                break;
            case 131:
                //模块存在信息
                funsusModuleExistence(ups_no,upsNum);
                break;
            case 132:
                //逆变模块静态信息
                funsusInverterStaticInfo(ups_no,upsNum);
                break;
            case 133:
                //逆变模块动态信息
                funsusInverterDynamicInfo(ups_no,upsNum);
                break;
            case 134:
                //静态开关模块静态信息
                funsusSTSStaticInfo(ups_no,upsNum);
                break;
            case 135:
                //静态开关模块动态信息
                funsusSTSDynamicInfo(ups_no,upsNum);
                break;
            case 136:
                //整流模块静态信息
                funsusRectifierStaticInfo(ups_no,upsNum);
                break;
            case 137:
                //整流模块动态信息
                funsusRectifierDynamicInfo(ups_no,upsNum);
                break;
            case 138:
                //系统配置设定信息
                funsusSystemPara(ups_no, upsNum);
                break;
            case 139:
                //逆变模块开关机设定参数
                funsusInverterOnOffPara(ups_no,upsNum);
                break;
            case 140:
                //逆变模块运行设定参数
                funsusInverterPara(ups_no,upsNum);
                break;
            case 141:
                //STS模块设定参数
                funsusSTSPara(ups_no, upsNum);
                break;
            case 142:
                //整流模块开关机设定参数
                funsusRectifierOnOffPara(ups_no,upsNum);
                break;
            case 143:
                //整流模块运行设定参数
                funsusRectifierPara(ups_no,upsNum);
                break;
            case 144:
                //模块输出电压
                funsusModuleOPVolt(ups_no,upsNum);
                break;
            case 145:
                //自动转换模块(ATS)输入电力数据
                funsusATSInputData(ups_no,upsNum);
                break;
            case 146:
                //自动转换模块(ATS)输出电力数据
                funsusATSOutputData(ups_no,upsNum);
                break;
            case 147:
                //自动转换模块(ATS)信息和状态
                funsusATSInfoStatus(ups_no,upsNum);
                break;
            case 148:
                //逆变系统工作模式
                funsusInverterSystemMode(ups_no,upsNum);
                break;
            case 149:
                //逆变系统MBS工作状态
                funsusInverterSystemMBSPosition(ups_no,upsNum);
                break;
            case 150:
                //设备内部告警信息
                funsusDeviceInternalAlarm(ups_no,upsNum);
                break;
            // 151 and 152 pass only the port. The number of units is read from item 2203 inside
            // getArrayDataInt.
            case 151:
                //启用容量关机
                funsusEnableCapacitySd(ups_no);
                break;
            case 152:
                //容量关机值
                funsusCapacitySdValue(ups_no);
                break;
            case 204:
                //管理员密码
                funsusAdministratorPassword();
                break;
            // 207 passes only the port. The handler reads the protocol of unit 0 and the module
            // values itself.
            case 207:
                //AUPS模块信息
                funsusAUPSModuleInfo(ups_no);
                break;
            case 208:
                //标称输出视在功率
                funsusConfigPowerVA(ups_no,upsNum);
                break;
            case 209:
                //输出总有功功率
                funsusOutputTotalPowerW(ups_no,upsNum);
                break;
            case 210:
                //输出总视在功率
                funsusOutputTotalPowerVA(ups_no,upsNum);
                break;
            case 211:
                //Pager发送内容设定
                funsusPagerContentCFG();
                break;
            case 214:
                //E-mail启动认证功能
                funsusEnableEMailAuth();
                break;
            case 215:
                //E-mail认证密码
                funsusEMailPassword();
                break;
            case 217:
                // E-mail收信人数目
                funsusEMailToCnt();
                break;
            case 218:
                //最后事件
                funsusLastEvent2(ups_no,upsNum);
                break;
            case 219:
                //E-mail SMTP服务器
                funsusEMailSMTPServer();
                break;
            case 221:
                //E-mail SMTP服务器端口号
                funsusEMailSMTPPort();
                break;
            case 222:
                //E-mail SMTP服务器加密方式
                funsusEMailSMTPEncryption();
                break;
            case 300:
                // 系统事件档案大小
                funsusMaxEventFileLength();
                break;
            // Reading the record count (301) also refreshes EventLogLines, the bound that case 303
            // checks, so a walk that reads 301 first gets every record.
            case 301:
                // 系统事件档案的记录数目
                funsusEventNumRecords();
                break;
            case 302:
                // 发送E-mail的接收地址
                funsusEMailToAddress();
                break;
            // Row-indexed log read: uses SNMPAgent.dataIndex from the table lookup of this OID,
            // limited by the last count read through case 301.
            case 303:
                // 系统事件记录
                funsusEventRecord();
                break;
            case 304:
                // 数据档案记录间隔时间
                funsusDataRecordInterval();
                break;
            case 305:
                // 数据档案大小
                funsusMaxDataFileLength();
                break;
            case 306:
                // 数据档案的记录数目
                funsusDataNumRecords();
                break;
            case 307:
                //启用系统关机
                funsusEnableShutdownSystem(ups_no,upsNum);
                break;
            // Same as case 303 for the data log, limited by the last count read through case 306.
            case 308:
                // 系统数据记录
                funsusDataRecord();
                break;
            case 309:
                //发送广播消息的事件
                funsusBroadcastEPRC();
                break;
            case 310:
                //发送E-mail的事件
                funsusEMailEPRC();
                break;
            case 400:
                //排定电池测试项目数目
                funsusNoTestEntry();
                break;
            case 401:
                //排定电池测试操作人员
                funsusSchTestOperator();
                break;
            case 402:
                //远程关机排定任务编号
                funsusRemoteDownTaskNumber();
                break;
            // Schedule rows are addressed as SNMPAgent.dataIndex - 1, so OID index 1 is stored row
            // 0.
            case 403:
                // 排定电池测试，周期测试，(每个排定测试项目)
                funsusSchTestSetting();
                break;
            case 500:
                //排定开/关机数目
                funsusNoOnOffEntry();
                break;
            // Same 1-based row addressing as case 403, for the on/off schedule.
            case 503:
                //排定UPS的开/关机
                funsusSchOnOffSetting();
                break;
            case 605:
                //行动电话模块启动测试结果
                funsusSMSTestResult();
                break;
            case 606:
                //行动电话模块是否需要PIN码
                funsusSMSNeedPinCode();
                break;
            case 608:
                //行动电话模块简讯收讯电话
                funsusSMSRecvPhone();
                break;
            case 609:
                //行动电话模块PIN码
                funsusSMSPinCode();
                break;
            case 610:
                //SMS具体COM端口
                funsusSMSPort();
                break;
            case 611:
                //SMS具体波特率设定
                funsusSMSBaudrate();
                break;
            case 612:
                //SMS/Android收信区碼
                funsusSMSSendArea();
                break;
            case 700:
                //电池电压设定
                funsusConfigBatteryVoltage(ups_no,upsNum);
                break;
            case 701:
                //SMS/Andriod发送类型设定
                funsusSMSContentCFG();
                break;
            case 801:
                //Pager拨号方式
                funsusPagerDialOutWay();
                break;
            case 900:
                //外拨等待出缆讯时间
                funsusPagerExteriorWait();
                break;
            case 901:
                //通信协议
                funsusProtocol(ups_no,upsNum);
                break;
            case 902:
                //等待回应时间
                funsusPagerAccessWait();
                break;
            case 903:
                //传讯前Pager延迟的时间
                funsusPagerMsgBeforeWait();
                break;
            case 904:
                //外线码
                funsusPagerExteriorCode();
                break;
            case 905:
                //传呼机/声讯中心/汉王收信存取码
                funsusPagerAccessNumber();
                break;
            case 906:
                //传呼机前收信号码
                funsusPagerNumber();
                break;
            case 907:
                //传呼机讯息结束码
                funsusPagerMsgEndCode();
                break;
            case 1000:
                //传呼机具体COM端
                funsusPagerPort();
                break;
            case 2000:
                //UPS铭牌序号
                funupsIdentCellNo(ups_no,upsNum);
                break;
            case 2001:
                //UPS机种/型号
                funupsIdentModel(ups_no,upsNum);
                break;
            case 2002:
                //UPS自动侦测机种/型号
                funupsIdentAutoDetect(ups_no,upsNum);
                break;
            case 2003:
                //Agent软件版本
                funupsIdentAgentSoftwareVersion();
                break;
            case 2005:
                //所接的UPS设备个数
                funupsIdentAttachedDevices();
                break;
            case 2006:
                //额外机种/型号资讯
                funupsIdentModelTITAN(ups_no,upsNum);
                break;
            case 2100:
                //额定输出
                funupsOutputRating(ups_no,upsNum);
                break;
            case 2101:
                //从市电停电以后，宕机或回到市电所经过的秒数
                funupsSecondsOnBattery(ups_no,upsNum);
                break;
            case 2103:
                //电池容量百分比
                funupsEstimatedChargeRemaining(ups_no,upsNum);
                break;
            case 2104:
                //电池组电压
                funupsBatteryVoltage(ups_no,upsNum);
                break;
            case 2105:
                //电池组温度
                funupsBatteryTemperature(ups_no,upsNum);
                break;
            case 2106:
                //电池组预估剩余分钟数
                funupsEstimatedTimeRemaining(ups_no,upsNum);
                break;
            case 2107:
                //工作模式(Single/Parallel)
                funupsWorkMode(ups_no,upsNum);
                break;
            case 2108:
                //是否支持输出频率值(有些机种无此功能)
                funupsIsSuportOutputFrequency(ups_no,upsNum);
                break;
            case 2109:
                //自动转换模块控制输入BIT
                funsusATSControl(ups_no,upsNum);
                break;
            case 2110:
                //电池组温度
                funupsBatteryTemperature2(ups_no,upsNum);
                break;
            case 2203:
                //输入电压频率数据
                funupsInputFrequency(ups_no,upsNum);
                break;
            case 2204:
                //输入电压数据
                funupsInputVoltage(ups_no,upsNum);
                break;
            case 2205:
                //输入旁路电压(Bypass voltage)
                funupsInputBpsVoltage(ups_no,upsNum);
                break;
            case 2206:
                //输入旁路频率(Bypass Frequency)
                funupsInputBpsFrequency(ups_no,upsNum);
                break;
            case 2301:
                //输出频率
                funupsOutputFrequency(ups_no,upsNum);
                break;
            case 2304:
                //输出电压
                funupsOutputVoltage(ups_no,upsNum);
                break;
            case 2307:
                //输出负载百分比
                funupsOutputPercentLoad(ups_no,upsNum);
                break;
            case 2600:
                //电池测试编号
                funupsTestId();
                break;
            case 2602:
                //目前(或上次)电池测试的结果
                funupsTestResultsSummary(ups_no,upsNum);
                break;
            case 2705:
                //Remote Control
                funsusRemoteCtl();
                break;
            case 5000:
                //自动侦测串口
                funsusAutoSearchComPort();
                break;
            case 5001:
                //自动侦测启动
                funsusAutoSearchEnable();
                break;
            case 5100:
                //E-mail发信人
                funsusMailFrom();
                break;
            case 5114:
                //所有UPS状态信息
                funupsStatus(ups_no,upsNum);
                break;
            case 5115:
                //输出供电相
                funsusOutputPhaseType(ups_no,upsNum);
                break;
            case 5116:
                //供电相类型
                funsusPhaseType(ups_no,upsNum);
                break;
            case 5117:
                //UPS内部交流输入线位置
                funsusLineType(ups_no,upsNum);
                break;
            case 5118:
                //最大电压
                funsusMaxVolt(ups_no,upsNum);
                break;
            case 5119:
                //最小电压
                funsusMinVolt(ups_no,upsNum);
                break;
            case 5120:
                //正BUS电压
                funsusPositiveBUSVolt(ups_no,upsNum);
                break;
            case 5121:
                //负BUS电压
                funsusNegativeBUSVolt(ups_no,upsNum);
                break;
            case 5122:
                //输出电流
                funsusOutputCurrent(ups_no,upsNum);
                break;
            case 5123:
                //UPS扩充状态
                funupsExtendStatus(ups_no,upsNum);
                break;
            case 5500:
                //频率下限
                funsusFreqLowLimit(ups_no,upsNum);
                break;
            case 5501:
                //频率上限
                funsusFreqHighLimit(ups_no,upsNum);
                break;
            case 5502:
                //电压下限
                funsusVoltLowLimit(ups_no,upsNum);
                break;
            case 5503:
                //电压上限
                funsusVoltHighLimit(ups_no,upsNum);
                break;
            case 5504:
                //关机键
                funsusKeyOff(ups_no,upsNum);
                break;
            case 5505:
                //开机键
                funsusKeyOn(ups_no,upsNum);
                break;
            case 5506:
                //旁路告警
                funsusBypassAlarm(ups_no,upsNum);
                break;
            case 5507:
                //电池告警
                funsusBatAlarm(ups_no,upsNum);
                break;
            case 5508:
                //启用旁路
                funsusEnableBypass(ups_no,upsNum);
                break;
            case 5509:
                //启用重启
                funsusEnableReboot(ups_no,upsNum);
                break;
            case 5510:
                //风扇锁定检测
                funsusFanLockCheck(ups_no,upsNum);
                break;
            case 5511:
                //启用ECO
                funsusEnableECO(ups_no,upsNum);
                break;
            case 5512:
                //启用EPO
                funsusEnableEPO(ups_no,upsNum);
                break;
            case 5513:
                //启用转换器
                funsusEnableConverter(ups_no,upsNum);
                break;
            case 5514:
                // 启用蜂鸣器告警
                funsusEnableBuzerAlarm(ups_no,upsNum);
                break;
            case 5515:
                //启用频率自动侦测
                funsusEnableAutoDetectFreq(ups_no,upsNum);
                break;
            case 5516:
                //启用自动转换
                funsusEnableAutoTransfer(ups_no,upsNum);
                break;
            case 5517:
                //启用电源分段
                funsusEnablePowerSement(ups_no,upsNum);
                break;
            case 5518:
                //启用并机
                funsusEnableParallel(ups_no,upsNum);
                break;
            case 5519:
                //启用短路清除
                funsusEnableShortCurcultClear(ups_no,upsNum);
                break;
            case 5520:
                //启用深度放电
                funsusEnableDeepDischager(ups_no,upsNum);
                break;
            case 5521:
                //支持市电频率范围设置
                funupsLineFreqRange(ups_no,upsNum);
                break;
            case 5522:
                //输出电压调节
                funsusOutputVoltAjust(ups_no,upsNum);
                break;
            case 5523:
                //输出电压
                funsusOutputVolt(ups_no,upsNum);
                break;
            case 5524:
                //输出频率
                funsusOutputFreq(ups_no,upsNum);
                break;
            case 5525:
                //最大有功功率
                funsusMaxActiveW(ups_no,upsNum);
                break;
            case 5526:
                //最大视在功率
                funsusMaxViewV(ups_no,upsNum);
                break;
            case 5527:
                //最大充电
                funsusMaxChager(ups_no,upsNum);
                break;
            case 5528:
                // 电池单元数
                funsusBatteryUnix(ups_no,upsNum);
                break;
            case 5529:
                //启用自动旁路
                funsusEnableAutoBypass(ups_no,upsNum);
                break;
            case 5566:
                //启用备份时间
                funsusEnableBackupTime(ups_no,upsNum);
                break;
            // Reads the row selected by SNMPAgent.dataIndex - 1, so it only gives a meaningful
            // answer for an OID whose table lookup set that index.
            case 5700:
                funsusEPRC();
                break;
            case 5800:
                //用户数
                funsusCustomerCnt();
                break;
            // Row-indexed like case 5700; case 5800 reports how many rows exist.
            case 5801:
                //具体的用户
                funsusCustomer();
                break;
            case 5900:
                //旁路标称电压
                funsusBypVoltType(ups_no,upsNum);
                break;
            case 5901:
                //电池长时间放电模块
                funupsLongTimeDchgModule(ups_no,upsNum);
                break;
            case 5902:
                
                //脱机之系统关机顺序
                funsusSystemDownType();
                break;
            case 5905:
              
                //绿色节能功能
                funupsGreenFunction(ups_no,upsNum);
                break;
            case 5908:
                //UPS的RS232的用途
                funsusUPSPortInfo();
                break;
            case 5909:
              
                //PC的RS232的用途
                funsusPCPortInfo();
                break;
            case 5910:
                //Multiplex之输入（port个数）
                funsusMultiplyInput(ups_no,upsNum);
                break;
            case 5911:
               
                //Multiplex之部份port的关机类型
                funsusMultiplyOffType(ups_no,upsNum);
                break;
            case 5913:
                
                //UPS并机时之平均放电倒数计时
                funsusParallelCountdownTimer();
                break;
            case 5918:
                //Remaining Time Shutdown
                funsusEnableRemainingTimeShut(ups_no,upsNum);
                break;
            case 5919:
                //Rem Time Left-Business UPS
                funsusRemainingTimeShut(ups_no,upsNum);
            default:
                break;
        }
    }

  /**
   * Reports UPS item 702 of the addressed port and unit as a decimal INTEGER; there is no set case
   * for this command number.
   */
  public void funsusCountdownTimer(int portIndex,int upsIndex) {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,702,portIndex,upsIndex,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
  }


/**
 * Returns string item 725 of the addressed unit as a STRING varbind; an empty string is still sent
 * as an empty value.
 */
public void funsusFaultCode(int portIndex,int upsIndex) {
	String tmpString="";
	tmpString=util.cclgetUPSInfoString(Monitor1.osName,725,portIndex,upsIndex,-1,0);
	SNMPAgent.dataString=tmpString;
	SNMPAgent.dataType="STRING";
}


/**
 * Reports global item 2101 as INTEGER; setsusBroadcastAllUser writes the same item.
 */
public void funsusBroadcastAllUser() {
	int tmpInt=0;
	tmpInt=util.cclgetDataInt(Monitor1.osName,2101,-1,0);
	SNMPAgent.dataString=String.valueOf(tmpInt);
	SNMPAgent.dataType="INTEGER";
}


/**
 * Reports global item 2102 as INTEGER; setsusBroadcastDomainUser writes it.
 */
public void funsusBroadcastDomainUser() {
	int tmpInt=0;
	tmpInt=util.cclgetDataInt(Monitor1.osName,2102,-1,0);
	SNMPAgent.dataString=String.valueOf(tmpInt);
	SNMPAgent.dataType="INTEGER";
}


/**
 * Builds one value of item 809 per unit, each followed by a comma: three units holding 600, 300
 * and 120 give "600,300,120,". A count of 0 gives an empty STRING. setsusCountdownSetting reads
 * this same shape back.
 */
public void funsusCountdownSetting(int portIndex,int upsIndex) {
  	  int tmpInt=0;
  	  StringBuffer tmpBuffer=new StringBuffer("");
  	  // upsIndex is the number of UPS units on the port
  	  for (int i=0;i<upsIndex;i++) {
  	    tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,809,portIndex,i,-1,0);
  	    tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
  	  }
  	SNMPAgent.dataString=tmpBuffer.toString();
  	 SNMPAgent.dataType="STRING";
}


/**
 * Same comma-terminated per-unit list for item 810, with upsNo as the number of units;
 * setsusOffDelayTime parses the same format.
 */
public void funsusOffDelayTime(int portIndex,int upsNo) {
  	  int tmpInt=0;
  	  StringBuffer tmpBuffer=new StringBuffer("");
  	  for (int i=0;i<upsNo;i++) {
  	    tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,810,portIndex,i,-1,0);
  	    tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
  	  }
  	SNMPAgent.dataString=tmpBuffer.toString();
  	 SNMPAgent.dataType="STRING";
}


/**
 * Reports item 210 as INTEGER; setsusRemoteDownDelay keeps it within 0..86400.
 */
public void funsusRemoteDownDelay() {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,210,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
}


/**
 * Reports item 212; the setter stores only 60..3600 and replaces other numbers with 600.
 */
public void funsusAlarmDelay() {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,212,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
}


/**
 * Reports item 211; the setter stores only 60..3600 and replaces other numbers with 60.
 */
public void funsusAlarmInterval() {
  	 int tmpInt=0;
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,	211,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
}


/**
 * Returns string item 235, which setsusShutdownFile writes back verbatim.
 */
public void funsusShutdownFile() {
	int tmpInt =0; 
  	 String tmpString="";
  	 tmpString=util.cclgetDataString(Monitor1.osName,235,-1,0);
  	 SNMPAgent.dataString=tmpString;
  	 SNMPAgent.dataType="STRING";
  
  }


/**
 * Reports item 236; the setter bounds it to 60..3600 with 60 as the replacement.
 */
public void funsusAppOffDelay() {
	
	 int tmpInt =0; 
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,236,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";   
}


/**
 * Reports global item 766 as INTEGER; no set case exists for command 5913.
 */
public void funsusParallelCountdownTimer() {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,766,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
  
  }


/**
 * Reports item 107 as INTEGER. setCommandNoData has no case 115, so this value is read-only over
 * SNMP.
 */
public void funsusOsName() {
	int tmpInt =0; 
	String tmpString="";
	tmpInt=util.cclgetDataInt(Monitor1.osName,107,-1,0);
	SNMPAgent.dataString=String.valueOf(tmpInt);
	SNMPAgent.dataType="INTEGER";
}


/**
 * Comma-terminated per-unit list of item 811. The setter stores every value other than 1 as 0, so
 * readers see only 0 and 1 from it.
 */
public void funsusEnableBatlowShutdown(int portIndex,int upsNo) {
	int tmpInt=0;
	StringBuffer tmpBuffer=new StringBuffer("");
	for (int i=0;i<upsNo;i++) {
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,811,portIndex,i,-1,0);
		tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
	}
	SNMPAgent.dataString=tmpBuffer.toString();
	SNMPAgent.dataType="STRING";
}


/**
 * Comma-terminated per-unit list of item 819; setsusEnableRemainingTimeShut writes the same shape,
 * forcing values other than 1 to 0.
 */
public void funsusEnableRemainingTimeShut(int portIndex,int upsNo) {
	int tmpInt=0;
	StringBuffer tmpBuffer=new StringBuffer("");
	for (int i = 0; i < upsNo; i++) {
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 819,portIndex, i, -1, 0);
		tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
	}
	SNMPAgent.dataString=tmpBuffer.toString();
	SNMPAgent.dataType="STRING";
}


/**
 * Comma-terminated per-unit list of item 820; setsusRemainingTimeShut stores whatever integers it
 * is given.
 */
public void funsusRemainingTimeShut(int portIndex,int upsNo) {
	int tmpInt=0;
	StringBuffer tmpBuffer=new StringBuffer("");
	for (int i = 0; i < upsNo; i++) {
		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,820,portIndex,i,-1,0);
		tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
	}
	SNMPAgent.dataString=tmpBuffer.toString();
	SNMPAgent.dataType="STRING";
}


	/**
	 * Sends a received value to the set* handler for its command number and returns 1, or -1 for a
	 * number with no case. The result only says whether a case exists: a handler that rejects the
	 * value returns silently and still counts as 1. portIndex and upsIndex come from the .999
	 * suffix, and remoteBuffer is passed on to most util writes.
	 */
	public int setCommandNoData(int index,String setDataString
			,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
		int returnBoo=1;   
		switch (index) 
        {
            case 100:
              setsusBroadcastAllUser(setDataString,remoteProtocol,remoteBuffer);
              break; 
            case 101:
              setsusBroadcastDomainUser(setDataString,remoteProtocol,remoteBuffer);
              break;
             
            case 103:
              setsusCountdownSetting(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex); 
	     	  break;
            // 105, 212, 213, 501, 800, 2601, 5105, 5530 and 5600 appear only in this switch;
            // getCommandNoData has no read case for them, so these are write-only actions.
            case 105:
              setsusEventActionID(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);   
   		      break;                    

	    	case 106:
	    	  // Only the port is passed. The number of units comes from how many comma-terminated
	    	  // values the string holds.
	    	  setsusOffDelayTime(setDataString,remoteProtocol,remoteBuffer,portIndex);
	    	  break;  
	    	case 107:
				setsusAlarmDelay(setDataString,remoteProtocol,remoteBuffer);
				break;
	    	case 108:
				setsusAlarmInterval(setDataString,remoteProtocol,remoteBuffer);
				break;	 
	    	case 110:
				setsusShutdownFile(setDataString,remoteProtocol,remoteBuffer);
				break;
	    	case 111:
				setsusAppOffDelay(setDataString,remoteProtocol,remoteBuffer);
				break;
			// 112 and 5912 are recognised but have no handler, so they return 1 with no effect at
			// all.
			case 112:
				break;
	    	case 113:
    	        setsusRemoteDownDelay(setDataString,remoteProtocol,remoteBuffer);
				break;
	    	case 114:
              setsusEnableBatlowShutdown(setDataString,remoteProtocol,remoteBuffer,portIndex);	
	          break;	
	    	case 116:
			  setsusEnableShutdownFile(setDataString,remoteProtocol,remoteBuffer);
	          break;	
	    	case 117:
              setsusAcceptRemoteDown(setDataString,remoteProtocol,remoteBuffer);
	          break;	 
	    	case 118:
              setsusRemoteDownAgentIP(setDataString,remoteProtocol,remoteBuffer);  
 	          break;
	    	case 119:
 	          setsusAcceptRemoteDownIP(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 120:
	    	  setupsAutoTest(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 121:
	    	  setupsInputType(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 122:
	    	  setupsEBM(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 124:
	    	  setupsModeEnable(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 125:
	    		setupsSlewRate(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 126:
	    		setupsBypassVoltRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 127:
	    		setupsBypassFreqRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 128:
	    		setupsECOVoltRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 129:
	    		setupsECOFreqRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 151:
	    		setsusEnableCapacitySd(setDataString,remoteProtocol,remoteBuffer,portIndex);
          	    break; 
	    	case 152:
	    		setsusCapacitySdValue(setDataString,remoteProtocol,remoteBuffer,portIndex);
          	    break; 	
	    	case 204:
              setsusAdministratorPassword(setDataString,remoteProtocol,remoteBuffer);  
 	          break; 	
	    	case 211:
              setsusPagerContentCFG(setDataString,remoteProtocol,remoteBuffer);  
 	          break; 
	    	// Pager test: stores two fields and then writes a request code to item 116, see
	    	// setsusTestPager.
	    	case 212:
              setsusTestPager(setDataString,remoteProtocol,remoteBuffer);  
 	          break;
	    	// E-mail test: stores the text and writes code 14 to item 116.
	    	case 213:
              setsusTestEMail(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 214:
              setsusEnableEMailAuth(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 215:
              setsussEMailPassword(setDataString,remoteProtocol,remoteBuffer);  
 	          break;
	    	case 217:
              setsusEMailToCnt(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 218:
              setsusLastEvent2(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
 	          break;	  	        
	    	case 219:
              setsusEMailSMTPServer(setDataString,remoteProtocol,remoteBuffer);
 	          break;	
	    	case 221:
              setsusEMailSMTPPort(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 222:
              setsusEMailSMTPEncryption(setDataString,remoteProtocol,remoteBuffer);
 	          break;	
 	        case 300:
              setsusMaxEventFileLength(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 301:
              setsusEventNumRecords(setDataString,remoteProtocol,remoteBuffer);    
 	          break;
	    	case 302:
               setsusEMailToAddress(setDataString,remoteProtocol,remoteBuffer);
 	          break;	
	    	case 304:
              setsusDataRecordInterval(setDataString,remoteProtocol,remoteBuffer); 
 	          break;	
	    	case 305:
              setsusMaxDataFileLength(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 306:
               setsusDataNumRecords(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 307:
              setsusEnableShutdownSystem(setDataString,remoteProtocol,remoteBuffer,portIndex); 
 	          break;	
	        case 309:
              setsusBroadcastEPRC(setDataString,remoteProtocol,remoteBuffer);
 	          break; 	
	    	case 310:
              setsusEMailEPRC(setDataString,remoteProtocol,remoteBuffer);
 	          break;
             case 400:
              setsusNoTestEntry(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 401:
              setsusSchTestOperator(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 402:
              setsusRemoteDownTaskNumber(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
             case 403:
              setsusSchTestSetting(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 500:
              setsusNoOnOffEntry(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
             case 501:
              setsusSchOnOffOperator(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 503:
              setsusSchOnOffSetting(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
             case 606:
              setsusSMSNeedPinCode(setDataString,remoteProtocol,remoteBuffer);
  	          break; 
             case 608:
              setsusSMSRecvPhone(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 
             case 609:
              setsusSMSPinCode(setDataString,remoteProtocol,remoteBuffer); 
  	          break;  
	        case 610:
              setsusSMSPort(setDataString,remoteProtocol,remoteBuffer);
  	          break;  
	        case 611:
              setsusSMSBaudrate(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
	        case 612:
              setsusSMSSendArea(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
	        case 700:
	    	  setsusConfigBatteryVoltage(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break; 
	    	case 701:
              setsusSMSContentCFG(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 
	        // SMS test: stores seven fields and writes code 15 to item 116 if all of them parse.
	        case 800:
              setsusSMSTest(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	
	        case 801:
              setsusPagerDialOutWay(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	
         case 900:
              setsusPagerExteriorWait(setDataString,remoteProtocol,remoteBuffer);
  	          break;  	
	     case 903:
              setsusPagerMsgBeforeWait(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
         case 904:
              setsusPagerExteriorCode(setDataString,remoteProtocol,remoteBuffer);  
  	          break;
         case 905:
	    	  setsusPagerAccessNumber(setDataString,remoteProtocol,remoteBuffer);
	    	  break;	
	     case 902:
              setsusPagerAccessWait(setDataString,remoteProtocol,remoteBuffer);
 	          break;
         case 906:
              setsusPagerNumber(setDataString,remoteProtocol,remoteBuffer);
  	          break; 
         case 907:
              setsusPagerMsgEndCode(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
        case 1000:
              setsusPagerPort(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	
         case 2705:
              setsusRemoteCtl(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	  	          
         case 2000:
	    	   setupsIdentCellNo(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;
	     case 2001:
	    	   setupsIdentModel(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;	    
	     case 2006:
	    	   setupsIdentModelTITAN(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;
	     case 2100:
	    	   setupsOutputRating(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;			    	 	    	 		
	     case 2600:
	    	   setupsTestId(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;	
	     // Writes a string command into item 119 of the unit, see setupsTestSpinLock.
	     case 2601:
	    	   setupsTestSpinLock(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;
	     case 5000:
		       setsusAutoSearchComPort(setDataString,remoteProtocol,remoteBuffer);  
			   break;    
	     case 5001:
		       setsusAutoSearchEnable(setDataString,remoteProtocol,remoteBuffer);  
			   break;    
	     case 5100:
		       setsusMailFrom(setDataString,remoteProtocol,remoteBuffer);  
			   break;    
	     case 5105:
		       setsusChgBatAlarm(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);  
			   break;    
	     case 5530:
	    	 setsusWriteCFG(setDataString,remoteProtocol,remoteBuffer);
	    	   break; 
		 case 5502:
			setsusVoltLowLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5503:
			setsusVoltHighLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5500:
			setsusFreqLowLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5501:
			setsusFreqHighLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5514:
             setsusEnableBuzerAlarm(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
             break;
         case 5505:
			setsusKeyOn(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5507:
			setsusBatAlarm(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5508:
			setsusEnableBypass(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5509:
			setsusEnableReboot(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5511:
			setsusEnableECO(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5512:
        	setsusEnableEPO(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
        	break;
         case 5513:
			setsusEnableConverter(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5515:
			setsusEnableAutoDetectFreq(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5516:
			setsusEnableAutoTransfer(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5517:
			setsusEnablePowerSement(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5518:
			setsusEnableParallel(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5519:
			setsusEnableShortCurcultClear(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5520:
			setsusEnableDeepSchager(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5521:
			setupsLineFreqRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	break;
         case 5522:
			setsusOutputVoltAjust(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	break;
         case 5523:
			setsusOutputVolt(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5524:
			setsusOutputFreq(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5527:
			setsusMaxChager(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5528:
			setsusBatteryUnix(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5529:
			setsusEnableAutoBypass(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5566:
			setsusEnableBackupTime(setDataString,remoteProtocol,remoteBuffer,portIndex);
			break;
         // Forwards raw control text to the unit as an immediate command, with the command code
         // picked from its prefix.
         case 5600:
			setsusUPSCtlPara(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5700:
		     setsusEPRC(setDataString,remoteProtocol,remoteBuffer);    	  
			 break;                  
        case 5800:
		    setsusCustomerCnt(setDataString,remoteProtocol,remoteBuffer);
		    break;
        case 5801:
			setsusCustomer(setDataString,remoteProtocol,remoteBuffer);
			break;
        case 5902:
			setsusSystemDownType(setDataString,remoteProtocol,remoteBuffer);
			break;
       
   	    case 5905:
           setupsGreenFunction(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
           break;                            
  
        case 5910:
			setsusMultiplyInput(setDataString,remoteProtocol,remoteBuffer,portIndex);
			break;
        case 5911:
			setsusMultiplyOffType(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
        case 5909:
		     setsusPCPortInfo(setDataString,remoteProtocol,remoteBuffer);    	  
		     break;
        case 5912:
			break;
    	case 5918:
    	   setsusEnableRemainingTimeShut(setDataString,remoteProtocol,remoteBuffer,portIndex);
    	   break;	
    	case 5919:
    	   setsusRemainingTimeShut(setDataString,remoteProtocol,remoteBuffer,portIndex); 
    	   break;		   		               
          // Unknown numbers make the result -1, which callback stores but never checks.
          default:
            returnBoo=-1;
            break;
        }
		return returnBoo;
	}

/**
* <p> <b>Builds SNMP reply values from UPS, data, event and e-mail settings and stores
* them in SNMPAgent.dataString and SNMPAgent.dataType.</b> </p>
*/
	/*****************************************************************************************
	* susEnableBackupTime - 
	****************************************************************************************/
	public void funsusEnableBackupTime(int portIndex, int upsNo){
			// Per-unit list of item 815. The count is the larger of the caller's upsNo and item
			// 2203 for the port, so a GetNext, which passes 0, still lists every configured unit:
			// upsNo 0 and item 2203 at 2 give two entries such as "1,0,".
			int tmpInt = 0;
			StringBuffer tmpBuffer = new StringBuffer("");
			int realNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			if(realNo > upsNo) {
				upsNo = realNo;
			}
			for(int i = 0;i < upsNo ;i++){
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, i, -1,0);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			
			SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susMultiplyInput - 
	****************************************************************************************/
	public void funsusMultiplyInput(int portIndex, int upsNo){
			// Same widening of the count through item 2203, for item 816; setsusMultiplyInput
			// stores values other than 1 as 0.
			int tmpInt = 0;
			StringBuffer tmpBuffer = new StringBuffer("");
			int realNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			if(realNo > upsNo) {
				upsNo = realNo;
			}
			for(int i = 0;i < upsNo ;i++){
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, i, -1, 0);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			
			SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susMultiplyOffType - 
	****************************************************************************************/
	public void funsusMultiplyOffType(int portIndex, int upsNo){
			// Joins per-unit string item 220 with "~" between entries and no trailing separator.
			// An empty entry is sent as "*" so every position stays visible: two units holding "A"
			// and "" give "A~*". setsusMultiplyOffType turns "*" back into an empty string.
			String string = "";
			int realNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			if(realNo > upsNo) {
				upsNo = realNo;
			}
			for(int i = 0; i < upsNo; i++){
				if (!"".equals(string)) {
					string +=  "~";
				}
				String t = util.cclgetUPSInfoString(Monitor1.osName, 220,
					portIndex, i, -1,0);
				if(t.equals("")) {
					t = "*";
				}
				string += t;
			}
			
			SNMPAgent.dataString = string;
			SNMPAgent.dataType = "STRING";
	}
	
    /*****************************************************************************************
	* EnableShutdownSystem - 
	****************************************************************************************/
	public void funsusEnableShutdownSystem(int portIndex, int upsNo){
			// Unlike the handlers around it, upsNo is replaced outright by item 2203 for the port,
			// so the count in the OID suffix plays no part.
			int tmpInt = 0;
			StringBuffer tmpBuffer = new StringBuffer("");
			upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			for(int i = 0;i < upsNo ;i++){
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, i, -1,0);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			
			SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susAdministratorPassword - 
	****************************************************************************************/
	public void funsusAdministratorPassword(){
			// Returns string item 1304 as a STRING; setsusAdministratorPassword stores the same
			// item verbatim.
			int tmpInt = 0;
			String tmpString = "";
			
			tmpString = util.cclgetDataString(Monitor1.osName,1304, -1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susLastEvent2 - 
	****************************************************************************************/
	public void funsusLastEvent2(int portIndex, int upsIndex){
			// Builds "a,b,c,d" from items 705 (int), 709 (long), 706 (int) and 710 (long), with no
			// trailing comma, e.g. "3,120,5,240". The two long values are read through
			// cclgetUPSInfoLong, which takes one argument fewer than the int reader.
			int tmpInt = 0;
			long tmpLong = 0; 
			
			// 705, 709, 706, 710
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 705, portIndex, upsIndex, -1,0); 
			String tmpString = String.valueOf(tmpInt) + ",";
			
			tmpLong = util.cclgetUPSInfoLong(Monitor1.osName, 709, portIndex, upsIndex,0); 
			
			tmpString = tmpString + String.valueOf(tmpLong);
			tmpString += ",";
			
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, upsIndex, -1,0); 
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpLong = util.cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, upsIndex,0); 
			tmpString = tmpString + String.valueOf(tmpLong);
		
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailSMTPServer - 
	****************************************************************************************/
	public void funsusEMailSMTPServer(){
			// Returns string item 216; setsusEMailSMTPServer writes it verbatim.
			int tmpInt = 0;
			String tmpString = "";
			
			tmpString = util.cclgetDataString(Monitor1.osName,216, -1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEnableEMailAuth - 
	****************************************************************************************/
	public void funsusEnableEMailAuth(){
			// Item 217 is numeric but is sent with type STRING, so a manager receives the digits
			// as text.
			int tmpInt = 0;
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,217, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailPassword - 
	****************************************************************************************/
	public void funsusEMailPassword(){
			// Returns string item 218; setsussEMailPassword writes it verbatim.
			String tmpString = "";
			
			tmpString = util.cclgetDataString(Monitor1.osName, 218,-1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailSMTPPort - 
	****************************************************************************************/ 
	public void funsusEMailSMTPPort(){
			// Item 213 is also sent as STRING text, not as an INTEGER.
			int tmpInt = 0;
		
			tmpInt = util.cclgetDataInt(Monitor1.osName,213, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailSMTPEncryption - 
	****************************************************************************************/
	public void funsusEMailSMTPEncryption(){
			// Item 219 sent as STRING text.
			int tmpInt = 0;
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,219, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susMaxEventFileLength - 
	****************************************************************************************/
	public void funsusMaxEventFileLength(){
			// Reports item 304 as INTEGER; the setter keeps it within 1000..1000000 and uses 32000
			// otherwise.
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,304, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}

	/*****************************************************************************************
	* susEventNumRecords - 
	****************************************************************************************/
	public void funsusEventNumRecords(){
			// Counts the lines of the event log file whose name is item 103, stores the count in
			// item 309 and in EventLogLines, and reports it. funsusEventRecord uses EventLogLines
			// as its upper bound, so the count must be read before the records.
			int tmpInt = 0;
			tmpInt = (new LogClass()).getLogLines2(Monitor1.osName,util.cclgetDataString(Monitor1.osName,103, -1,0));
			util.cclsetData(Monitor1.osName,309, tmpInt, "",-1L,0);
			
			EventLogLines = tmpInt;
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}

	/*****************************************************************************************
	* susEventRecord - 
	****************************************************************************************/
	public void funsusEventRecord(){
			// Returns line SNMPAgent.dataIndex of the event log named by item 103. Past
			// EventLogLines, for a null line or for an empty one, it answers the pair
			// "NULL"/"NULL", which addvarbind turns into an ASN.1 NULL varbind rather than leaving
			// the OID out.
			int tmpInt = 0;
			String tmpString = "";
			String tmpString2 = "";
			// The bound is whatever the last count read left. Before any count read it is 0, and
			// every positive index gets NULL.
			if(SNMPAgent.dataIndex > EventLogLines){
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
				return ;
			}
			tmpString = (new LogClass()).getLogRecord(Monitor1.osName,util.cclgetDataString(Monitor1.osName,103, -1,0),SNMPAgent.dataIndex);
			if(tmpString != null){
				if (!tmpString.equals("")){
					SNMPAgent.dataString = tmpString;
					SNMPAgent.dataType = "STRING";
				}else{
					SNMPAgent.dataString = "NULL";
					SNMPAgent.dataType = "NULL";
				}
			}else{
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
			}
	}// susEventRecord end
	
	
	/*****************************************************************************************
	* susDataRecordInterval - 
	****************************************************************************************/
	public void funsusDataRecordInterval(){
			// Reports item 302; the setter keeps it within 1..3600 and uses 60 otherwise.
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,302, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susMaxDataFileLength - 
	****************************************************************************************/
	public void funsusMaxDataFileLength(){
			// Reports item 303; the setter keeps it within 1000..1000000 and uses 32000 otherwise.
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,303, -1 ,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susDataNumRecords - 
	****************************************************************************************/
	public void funsusDataNumRecords(){
			// Counts the lines of the file named by item 102 and keeps the count in DataLogLines
			// for funsusDataRecord. Unlike the event count, it is not written back to any data
			// item.
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = (new LogClass()).getLogLines2(Monitor1.osName,util.cclgetDataString(Monitor1.osName,102, -1 ,0));
			DataLogLines = tmpInt;
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susRemoteDownTaskNumber - 
	****************************************************************************************/
	public void funsusRemoteDownTaskNumber(){
			// Reports item 219 as INTEGER; setsusRemoteDownTaskNumber writes it clamped to 0..200.
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,219, -1 ,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susDataRecord - 
	****************************************************************************************/
	public void funsusDataRecord(){
			// Same as funsusEventRecord for the file named by item 102, bounded by DataLogLines.
			String tmpString = "";
			if(SNMPAgent.dataIndex > DataLogLines){
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
				return ;
			}
			tmpString = (new LogClass()).getLogRecord(Monitor1.osName, util.cclgetDataString(Monitor1.osName,102, -1,0), SNMPAgent.dataIndex);
			if(tmpString != null){
				if (!tmpString.equals("")){
					SNMPAgent.dataString = tmpString;
					SNMPAgent.dataType = "STRING";
				}else{
					SNMPAgent.dataString = "NULL";
					SNMPAgent.dataType = "NULL";
				}
			}else{
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
			}
	}
	
	/*****************************************************************************************
	* susNoTestEntry - 
	****************************************************************************************/
	public void funsusNoTestEntry(){
			// Reports item 1601, the number of stored test rows. An ADD through
			// setsusSchTestOperator writes at that index and then raises it by one.
			int tmpInt = 0;
			String tmpString = "";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,1601, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susSchTestOperator - 
	****************************************************************************************/
	public void funsusSchTestOperator(){
			// Always reports the CCLCCL marker, so callback leaves this OID out of Get and GetNext
			// replies. The command only does something on a set (ADD or DELETE in
			// setsusSchTestOperator).
			int tmpInt = 0;
			String tmpString = "";
			
			SNMPAgent.dataString = "CCLCCL";
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susSchTestSetting - 
	****************************************************************************************/
	public void funsusSchTestSetting(){
			// Formats schedule row SNMPAgent.dataIndex - 1, where OID index 1 is stored row 0,
			// from items 1602 to 1613 through sutil.toSNMPSchTestString. The leading 1 is passed
			// the same way as the 1 in setsusSchTestSetting's parse call.
			int tmpInt = 0;
			String tmpString = "";
			
			
			sutil susutil = new sutil();
			
			tmpString = susutil.toSNMPSchTestString(1,
				util.cclgetDataInt(Monitor1.osName,1602, SNMPAgent.dataIndex - 1,0),       //scbEnable
				util.cclgetDataInt(Monitor1.osName,1609, SNMPAgent.dataIndex - 1,0),       //scbPeriod
				util.cclgetDataInt(Monitor1.osName,1603, SNMPAgent.dataIndex - 1,0),       //scbDay
				util.cclgetDataInt(Monitor1.osName,1604, SNMPAgent.dataIndex - 1,0),       //scbHour
				util.cclgetDataInt(Monitor1.osName,1605, SNMPAgent.dataIndex - 1,0),       //scbMin
				util.cclgetDataInt(Monitor1.osName,1606, SNMPAgent.dataIndex - 1,0),       //scbLBWarning
				util.cclgetDataInt(Monitor1.osName,1607, SNMPAgent.dataIndex - 1,0),       //scbShutdown
				util.cclgetDataInt(Monitor1.osName,1608, SNMPAgent.dataIndex - 1,0),       //scbImmediateShutdown
				util.cclgetDataInt(Monitor1.osName,1610, SNMPAgent.dataIndex - 1,0),       //scbAbnormal
				util.cclgetDataInt(Monitor1.osName,1611, SNMPAgent.dataIndex - 1,0),       //scbAlways      
				util.cclgetDataInt(Monitor1.osName,1612, SNMPAgent.dataIndex - 1,0),       //scbOperatingTime     
				util.cclgetDataString(Monitor1.osName,1613, SNMPAgent.dataIndex - 1,0));  //sedBackupTime
		
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susNoOnOffEntry - 
	****************************************************************************************/
	public void funsusNoOnOffEntry(){
			// Reports item 1501, the number of stored on/off schedule rows.
			int tmpInt = 0;
			String tmpString = "";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,1501, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susSchOnOffSetting - 
	****************************************************************************************/
	public void funsusSchOnOffSetting(){
			// Same format for on/off row dataIndex - 1 from items 1502 to 1512. The operating-time
			// argument is a constant 0 here.
			int tmpInt = 0;
			String tmpString = "";
		
		sutil susutil = new sutil();
		
		tmpString = susutil.toSNMPSchTestString(1,
			util.cclgetDataInt(Monitor1.osName,1502, SNMPAgent.dataIndex - 1,0),       //scbEnable
			util.cclgetDataInt(Monitor1.osName, 1509, SNMPAgent.dataIndex - 1,0),       //scbPeriod
			util.cclgetDataInt(Monitor1.osName, 1503, SNMPAgent.dataIndex - 1,0),       //scbDay
			util.cclgetDataInt(Monitor1.osName, 1504, SNMPAgent.dataIndex - 1,0),       //scbHour
			util.cclgetDataInt(Monitor1.osName, 1505, SNMPAgent.dataIndex - 1,0),       //scbMin
			util.cclgetDataInt(Monitor1.osName, 1506, SNMPAgent.dataIndex - 1,0),       //scbLBWarning
			util.cclgetDataInt(Monitor1.osName, 1507, SNMPAgent.dataIndex - 1,0),       //scbShutdown
			util.cclgetDataInt(Monitor1.osName, 1508, SNMPAgent.dataIndex - 1,0),       //scbImmediateShutdown
			util.cclgetDataInt(Monitor1.osName, 1510, SNMPAgent.dataIndex - 1,0),       //scbAbnormal
			util.cclgetDataInt(Monitor1.osName, 1511, SNMPAgent.dataIndex - 1,0),       //scbAlways      
			0,       //scbOperatingTime     
			util.cclgetDataString(Monitor1.osName, 1512, SNMPAgent.dataIndex - 1,0));  //sedBackupTime
		
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEPRC - 
	****************************************************************************************/
	public void funsusEPRC(){
			// Six comma-terminated values for row SNMPAgent.dataIndex - 1 from items 312, 315,
			// 316, 319, 320 and 321 in that order, e.g. "1,2,2,2,2,0,". setsusEPRC parses the same
			// order back.
			int tmpInt = 0;
			String tmpString = "";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 312, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 315, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 316, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 319, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 320, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 321, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susCustomerCnt - 
	****************************************************************************************/
	public void funsusCustomerCnt(){
			// Reports item 2103, the number of customer rows, as INTEGER.
			int tmpInt = 0;
			String tmpString = "";
		
			tmpInt = util.cclgetDataInt(Monitor1.osName, 2103, -1,0);
			tmpString = String.valueOf(tmpInt);
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susCustomer - 
	****************************************************************************************/
	public void funsusCustomer(){
			// Reports row dataIndex - 1 as "text,number" from string item 2104 and int item 2105,
			// e.g. "abc,1". setsusCustomer splits at the first comma, so a comma inside the text
			// would move part of it into the number.
			int tmpInt = 0;
			String tmpString = "";
			
			String string = util.cclgetDataString(Monitor1.osName, 2104, SNMPAgent.dataIndex - 1,0);
			tmpString = string;
			string = String.valueOf(util.cclgetDataInt(Monitor1.osName, 2105, SNMPAgent.dataIndex - 1,0));
			tmpString += ",";
			tmpString = tmpString + string;
			
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susEMailToCnt - 
	****************************************************************************************/
	public void funsusEMailToCnt(){
			// Reports item 2106, the number of recipient rows, as INTEGER.
			int tmpInt = 0;
			String tmpString = "";
		
			tmpInt = util.cclgetDataInt(Monitor1.osName, 2106, -1,0);
			tmpString = String.valueOf(tmpInt);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susEMailToAddress - 
	****************************************************************************************/
	public void funsusEMailToAddress(){
			// Reports row dataIndex - 1 as "text,number" from items 2107 and 2108;
			// setsusEMailToAddress splits it at the first comma.
			int tmpInt = 0;
			String tmpString = "";
			
			String string = util.cclgetDataString(Monitor1.osName, 2107, SNMPAgent.dataIndex - 1,0);
			tmpString = string;
			string = String.valueOf(util.cclgetDataInt(Monitor1.osName, 2108, SNMPAgent.dataIndex - 1,0));
			tmpString += ",";
			tmpString = tmpString + string;
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susBroadcastEPRC - 
	****************************************************************************************/
	public void funsusBroadcastEPRC(){
			// Lists item 315 for indexes 0..190 as 191 comma-terminated values;
			// setsusBroadcastEPRC reads up to 191 back. funsusEPRC reports the same item for a
			// single row as its second field.
			int tmpInt = 0;
			StringBuffer tmpString = new StringBuffer("");
			
			for(int i = 0 ;i < 191 ;i++){
				tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName, 315, i,0)) + ",");
			}
			
			SNMPAgent.dataString = tmpString.toString();
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susEMailEPRC - 
	****************************************************************************************/
	public void funsusEMailEPRC(){
			// Same 191-value list for item 316, read back by setsusEMailEPRC.
			int tmpInt = 0;
			StringBuffer tmpString = new StringBuffer("");

			for(int i = 0 ;i < 191 ;i++){
				tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName, 316, i,0)) + ",");
			}

			SNMPAgent.dataString = tmpString.toString();
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susConfigBatteryVoltage - 
	****************************************************************************************/
	public void funsusConfigBatteryVoltage(int portIndex, int upsIndex){
			// Reports item 808 of the addressed unit; setsusConfigBatteryVoltage stores any
			// integer there.
			int tmpInt = 0;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 808, portIndex, upsIndex, -1,0); 
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susProtocol - 
	****************************************************************************************/
	public void funsusProtocol(int portIndex, int upsIndex){
			// Reports item 2205, read with cclgetDataIntExt for the port and unit, as STRING. Many
			// setters below compare this value, for example against 12 and 16 or 8 and 17, to
			// decide whether to send a command.
			int tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
			String tmpString = String.valueOf(tmpInt);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	
	/*****************************************************************************************
	* susAutoSearchComPort - 
	****************************************************************************************/
	public void funsusAutoSearchComPort(){
			// Always reports "0". The search itself is started, and waited for, in
			// setsusAutoSearchComPort.
			int tmpInt = 0;
			SNMPAgent.dataString = "0";
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susAutoSearchEnable - 
	****************************************************************************************/
	public void funsusAutoSearchEnable(){
			// Reports item 145. setsusAutoSearchEnable parses nothing and writes nothing, so this
			// value cannot be changed over SNMP.
			int tmpInt = 0;
			tmpInt = util.cclgetDataInt(Monitor1.osName, 145, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susMailFrom - 
	****************************************************************************************/
	public void funsusMailFrom(){
			// Returns string item 214; setsusMailFrom writes it verbatim.
			String tmpString = "";
			tmpString = util.cclgetDataString(Monitor1.osName, 214, -1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	
	/*****************************************************************************************
	* susLineType - 
	****************************************************************************************/
	public void funsusLineType(int portIndex, int upsIndex){
			// Reports item 712 of the unit; funsusATSControl and the dynamic-info lists include
			// the same item.
			int tmpInt = 0;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 712, portIndex, upsIndex, -1,0); 
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susPhaseType - 
	****************************************************************************************/
	public void funsusPhaseType(int portIndex, int upsIndex){
			// Reports item 911 of the unit as INTEGER.
			int tmpInt = 0;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 911, portIndex, upsIndex, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	*susOutputPhaseType  - 
	****************************************************************************************/
	public void funsusOutputPhaseType (int portIndex, int upsIndex) {
		
	   	// Two values, items 1020 and 1023, joined by one comma with no trailing comma, e.g. "1,3".
	   	int tmpInt1 = util.cclgetUPSInfoInt(Monitor1.osName, 1020, portIndex, upsIndex, -1,0); 
	   	int tmpInt2	= util.cclgetUPSInfoInt(Monitor1.osName, 1023, portIndex, upsIndex, -1,0); 
	   	String tmpString = String.valueOf(tmpInt1) + "," + tmpInt2;
			SNMPAgent.dataString =tmpString;
			SNMPAgent.dataType = "STRING";
	}

// Handler methods that read UPS and system values and store them in SNMPAgent.dataString and SNMPAgent.dataType.
    public void funsusMaxVolt(int iPort, int iAHDR)
    {

        // Reports item 904 of the unit; funsusSTSStaticInfo and funsusATSInputData repeat it
        // inside their lists.
        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 904, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 905 of the unit as INTEGER.
     */
    public void funsusMinVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 905, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 906 of the unit as INTEGER.
     */
    public void funsusPositiveBUSVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 906, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 907 of the unit as INTEGER.
     */
    public void funsusNegativeBUSVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 907, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Four values, items 1005, 1009, 1010 and 1011, joined by commas with no trailing comma, e.g.
     * "12,11,13,10".
     */
    public void funsusOutputCurrent(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1005, iPort, iAHDR, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1009, iPort, iAHDR, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1010, iPort, iAHDR, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1011, iPort, iAHDR, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * When item 2205 for this unit is 15, the answer is "protocol,status,module" as a STRING, e.g.
     * "15,2,4" from 2205, 701 and 731. For any other value it is item 701 alone as INTEGER, so the
     * type of this OID depends on the unit.
     */
    public void funupsStatus(int iPort, int iAHDR)
    {

        int iTemp = 0;

        int iTempProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, iPort, 0, iAHDR);

        if(iTempProtocol == 15)
        {

            iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 701, iPort, iAHDR, -1, 0);

            String sTemp = new StringBuffer(String.valueOf(iTempProtocol)).append(",").toString();
            sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).append(",").toString();
            sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(util.cclgetUPSInfoInt(Monitor1.osName, 731, iPort, iAHDR, -1, 0))).toString();

            SNMPAgent.dataString = sTemp;
            SNMPAgent.dataType = "STRING";

        } else {

                iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 701, iPort, iAHDR, -1, 0);
                SNMPAgent.dataString = String.valueOf(iTemp);
                SNMPAgent.dataType = "INTEGER";
            }
    }

    /**
     * Reports item 261; setsusRemoteCtl writes any integer there.
     */
    public void funsusRemoteCtl()
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetDataInt(Monitor1.osName, 261, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 262; setsusEnableShutdownFile writes it.
     */
    public void funsusEnableShutdownFile()
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetDataInt(Monitor1.osName, 262, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 263, the item callback checks before it acts on a remote shutdown trap.
     */
    public void funsusAcceptRemoteDown()
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetDataInt(Monitor1.osName, 263, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Returns the space-separated host list in item 299 that callback scans for remote shutdown
     * senders.
     */
    public void funsusAcceptRemoteDownIP()
    {

        String sTemp = "";

        sTemp = util.cclgetDataString(Monitor1.osName, 299, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Returns string item 264; setsusRemoteDownAgentIP writes it verbatim.
     */
    public void funsusRemoteDownAgentIP()
    {

        String sTemp = "";

        sTemp = util.cclgetDataString(Monitor1.osName, 264, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 713; setsusFreqLowLimit stores any integer there without a range check.
     */
    public void funsusFreqLowLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 713, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 714; setsusFreqHighLimit writes it.
     */
    public void funsusFreqHighLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 714, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 715; setsusVoltLowLimit writes it.
     */
    public void funsusVoltLowLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 715, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 716; setsusVoltHighLimit writes it.
     */
    public void funsusVoltHighLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 716, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 508 of the unit; it has no set case.
     */
    public void funsusBypVoltType(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 508, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports global items 204 and 205 as "a,b"; setsusSystemDownType expects the same shape back.
     */
    public void funsusSystemDownType()
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetDataInt(Monitor1.osName, 204, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetDataInt(Monitor1.osName, 205, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 717; command 5504 has no set case.
     */
    public void funsusKeyOff(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 717, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 718; setsusKeyOn stores any integer there.
     */
    public void funsusKeyOn(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 718, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 719; command 5506 has no set case.
     */
    public void funsusBypassAlarm(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 719, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 744; command 5510 has no set case.
     */
    public void funsusFanLockCheck(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 744, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 720; setsusBatAlarm writes it.
     */
    public void funsusBatAlarm(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 720, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 721; setsusEnableBypass writes it.
     */
    public void funsusEnableBypass(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 721, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 722; setsusEnableReboot stores it and, on protocols 12 and 16, also sends an
     * "AR" command.
     */
    public void funsusEnableReboot(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 722, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 757; setsusOutputVoltAjust stores the signed adjustment there.
     */
    public void funsusOutputVoltAjust(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 757, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 762; setsusOutputVolt stores only the six accepted voltages.
     */
    public void funsusOutputVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 762, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 763. setsusOutputFreq only sends a command and does not write this item.
     */
    public void funsusOutputFreq(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 763, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 758; command 5525 has no set case.
     */
    public void funsusMaxActiveW(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 758, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 759; command 5526 has no set case.
     */
    public void funsusMaxViewV(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 759, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 760; setsusMaxChager stores only 1..8.
     */
    public void funsusMaxChager(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 760, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 761; setsusBatteryUnix stores only 12..24.
     */
    public void funsusBatteryUnix(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 761, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 747; setsusEnableECO stores any integer.
     */
    public void funsusEnableECO(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 747, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 764; setsusEnableAutoBypass writes it.
     */
    public void funsusEnableAutoBypass(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 764, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 748; setsusEnableEPO writes it.
     */
    public void funsusEnableEPO(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 748, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 750; setsusEnableBuzerAlarm writes it.
     */
    public void funsusEnableBuzerAlarm(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 750, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 754; setsusEnableParallel writes it.
     */
    public void funsusEnableParallel(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 754, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 753; setsusEnablePowerSement writes it.
     */
    public void funsusEnablePowerSement(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 753, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 751; setsusEnableAutoTransfer writes it.
     */
    public void funsusEnableAutoTransfer(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 751, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 752; setsusEnableAutoDetectFreq writes it.
     */
    public void funsusEnableAutoDetectFreq(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 752, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 755; setsusEnableShortCurcultClear writes it.
     */
    public void funsusEnableShortCurcultClear(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 755, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 749; setsusEnableConverter writes it.
     */
    public void funsusEnableConverter(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 749, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 756; setsusEnableDeepSchager writes it for command 5520.
     */
    public void funsusEnableDeepDischager(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 756, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 807; setupsIdentCellNo writes it.
     */
    public void funupsIdentCellNo(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 807, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 501 of the unit; it has no set case.
     */
    public void funupsIdentAutoDetect(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 501, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Returns string item 502 with CR and LF removed by sutil.cutCRLF, so what is read back can
     * differ from what setupsIdentModel stored.
     */
    public void funupsIdentModel(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        sTemp = util.cclgetUPSInfoString(Monitor1.osName, 502, iPort, iAHDR, -1, 0);
        sTemp = new sutil().cutCRLF(sTemp);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Same CR/LF trimming for string item 509, which setupsIdentModelTITAN writes.
     */
    public void funupsIdentModelTITAN(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        sTemp = util.cclgetUPSInfoString(Monitor1.osName, 509, iPort, iAHDR, -1, 0);
        sTemp = new sutil().cutCRLF(sTemp);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Returns global string item 506 as it is.
     */
    public void funupsIdentAgentSoftwareVersion()
    {

        int iTemp = 0;
        String sTemp = "";

        sTemp = util.cclgetDataString(Monitor1.osName, 506, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Returns item 505 as a STRING, read as text.
     */
    public void funupsIdentAttachedDevices()
    {

        int iTemp = 0;
        String sTemp = "";

        sTemp = util.cclgetDataString(Monitor1.osName, 505, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 804 of the unit as INTEGER.
     */
    public void funupsSecondsOnBattery(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 804, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 806 of the unit as INTEGER.
     */
    public void funupsEstimatedChargeRemaining(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 806, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 743, the same item addOneOidToPDU lists per unit in the agent-info replies.
     */
    public void funupsWorkMode(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 743, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 805 of the unit as INTEGER.
     */
    public void funupsEstimatedTimeRemaining(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 805, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 802 of the unit; funsusInverterDynamicInfo includes it as its third field.
     */
    public void funupsBatteryVoltage(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 802, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

// Handler methods that read UPS, SMS, pager and port data through util and store the result
// in SNMPAgent.dataString and SNMPAgent.dataType.
	public void funupsBatteryTemperature(int portIndex,int upsIndex)
	{
        // Reports item 803 of the unit; the inverter and STS dynamic lists include it as well.
        int tmpInt=0;
        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 803,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Reports item 901 of the unit as INTEGER.
	 */
	public void funupsInputFrequency(int portIndex,int upsIndex)
	{
      int tmpInt=0;
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,901,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Four values, items 902, 908, 909 and 910, joined by commas with no trailing comma.
	 */
	public void funupsInputVoltage(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 902,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 908,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 909,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 910,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString =tmpString;
      SNMPAgent.dataType = "STRING";
	}

	/**
	 * Reports item 1022 of the unit as INTEGER.
	 */
	public void funupsIsSuportOutputFrequency(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1022,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Reports item 1002 of the unit as INTEGER.
	 */
	public void funupsOutputFrequency(int portIndex,int upsIndex)
	{
      int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1002,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Four values, items 1003, 1006, 1007 and 1008, joined by commas with no trailing comma.
	 */
	public void funupsOutputVoltage(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1003,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1006,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1007,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1008,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString =tmpString;
      SNMPAgent.dataType = "STRING";
	}

	/**
	 * Reports item 1004 of the unit; the agent-info replies list it per unit except on protocols
	 * 14 and 25.
	 */
	public void funupsOutputPercentLoad(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1004,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Reports global item 603 as INTEGER.
	 */
	public void funupsTestId()
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt = util.cclgetDataInt(Monitor1.osName, 603,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Reports item 601 of the unit. setupsTestId rewrites entries holding 5 to 1 on protocols 8
	 * and 17.
	 */
	public void funupsTestResultsSummary(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 601,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Builds "protocol,count," from item 2205 of unit 0 and item 726 of the port. For protocol 8
	 * or 17 it appends item 731 of units 0..7, e.g. "8,3,1,1,1,0,0,0,0,0,"; other protocols end
	 * after the second comma.
	 */
	public void funsusAUPSModuleInfo(int portIndex)
	{
	  int tmpInt=0;
      String tmpString="";

      int protocol =util.cclgetDataIntExt(Monitor1.osName,2205,portIndex,0,0);
      tmpInt = util.cclgetDataInt(Monitor1.osName,726,portIndex,0);

	  tmpString =String.valueOf(protocol);
	  tmpString+=",";
	  tmpString+=String.valueOf(tmpInt);
	  tmpString+=",";

	  // protocols 8 and 17 also report the values of the eight modules
	  if(protocol==8||protocol==17)
	    for(int i=0;i<8;i++)
	    {
	       tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,731,portIndex,i,-1,0);
	       tmpString+=String.valueOf(tmpInt);
		   tmpString+=",";
	    }

      SNMPAgent.dataString=tmpString;
      SNMPAgent.dataType = "STRING";
	}

	/**
	 * Reports item 507 of the unit as INTEGER.
	 */
	public void funsusConfigPowerVA(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,507,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString=String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Item 1018 first, then 1012, 1013 and 1014, joined by commas with no trailing comma.
	 */
	public void funsusOutputTotalPowerW(int portIndex,int upsIndex)
	{
      int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1018,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1012,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1013,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1014,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString=tmpString;
      SNMPAgent.dataType = "STRING";
	}

	/**
	 * Item 1019 first, then 1015, 1016 and 1017, in the same comma-joined form.
	 */
	public void funsusOutputTotalPowerVA(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1019,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1015,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1016,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1017,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString=tmpString;
      SNMPAgent.dataType = "STRING";
	}

	/**
	 * Reports item 273, which setsusSMSTest writes from the first field of its input.
	 */
	public void funsusSMSTestResult()
	{
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 273,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Reports item 266; setsusSMSNeedPinCode writes it.
	 */
	public void funsusSMSNeedPinCode()
	{
  	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 266,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Reports item 271; setsusSMSBaudrate writes it.
     */
    public void funsusSMSBaudrate()
	{
  	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 271,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Reports item 279; setsusSMSSendArea writes it.
     */
    public void funsusSMSSendArea()
    {
  	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 279,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Returns string item 268; setsusSMSRecvPhone writes it verbatim.
     */
    public void funsusSMSRecvPhone()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,268,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    /**
     * Returns string item 269; setsusSMSPinCode writes it verbatim.
     */
    public void funsusSMSPinCode()
	{
		String tmpString="";
        tmpString= util.cclgetDataString(Monitor1.osName,269,-1,0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
	}

	/**
	 * Returns string item 270; setsusSMSPort writes it verbatim.
	 */
	public void funsusSMSPort()
	{
		String tmpString="";
        tmpString= util.cclgetDataString(Monitor1.osName,270,-1,0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Lists item 319 for indexes 0..190 as 191 comma-terminated values, the shape
     * setsusSMSContentCFG parses.
     */
    public void funsusSMSContentCFG()
    {
	  int tmpInt=0;
      StringBuffer tmpString=new StringBuffer("");
      for(int i=0;i<191;i++)
            tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName,319,i,0))+",");

      SNMPAgent.dataString = tmpString.toString();
      SNMPAgent.dataType   = "STRING";
	}

    /**
     * Reports item 281; setsusPagerDialOutWay writes it.
     */
    public void funsusPagerDialOutWay()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 281,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Reports item 282; setsusPagerExteriorWait writes it.
     */
    public void funsusPagerExteriorWait()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 282,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Reports item 283; setsusPagerAccessWait writes it.
     */
    public void funsusPagerAccessWait()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 283,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Reports item 284; setsusPagerMsgBeforeWait writes it.
     */
    public void funsusPagerMsgBeforeWait()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 284,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Returns string item 287; setsusPagerExteriorCode writes it.
     */
    public void funsusPagerExteriorCode()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,287,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    /**
     * Returns string item 289; setsusPagerAccessNumber writes it.
     */
    public void funsusPagerAccessNumber()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,289,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    /**
     * Returns string item 290; setsusPagerNumber writes it.
     */
    public void funsusPagerNumber()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,290,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 291; setsusPagerMsgEndCode writes it.
     */
    public void funsusPagerMsgEndCode()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 291,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    /**
     * Returns string item 296; setsusPagerPort writes it.
     */
    public void funsusPagerPort()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,296,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    /**
     * Lists item 320 for indexes 0..190 as 191 comma-terminated values, the shape
     * setsusPagerContentCFG parses.
     */
    public void funsusPagerContentCFG()
    {
	  int tmpInt=0;
      StringBuffer tmpString=new StringBuffer("");
      for(int i=0;i<191;i++)
            tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName,320,i,0))+",");

      SNMPAgent.dataString = tmpString.toString();
      SNMPAgent.dataType   = "STRING";
	}

    /**
     * Reports the count from item 2201 followed by that many names from item 2202, each
     * comma-terminated, e.g. "2,A,B,". Command 5908 has no set case.
     */
    public void funsusUPSPortInfo()
    {
	  int tmpInt=0;
	  tmpInt = util.cclgetDataInt(Monitor1.osName, 2201,-1,0);
      String tmpString = String.valueOf(tmpInt)+",";
      for(int i=0;i<tmpInt;i++)
      {
         String sPortName = util.cclgetDataString(Monitor1.osName,2202,i,0);
         tmpString+=sPortName;
         tmpString+=",";
      }
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    /**
     * Same shape from items 2207 and 2208; setsusPCPortInfo reads "count,name,…," back into those
     * items.
     */
    public void funsusPCPortInfo()
    {
	  int tmpInt=0;
	  tmpInt = util.cclgetDataInt(Monitor1.osName, 2207,-1,0);
      String tmpString = String.valueOf(tmpInt);
      tmpString+=",";
      for(int i=0;i<tmpInt;i++)
      {
         String sPortName = util.cclgetDataString(Monitor1.osName,2208,i,0);
         tmpString+=sPortName;
         tmpString+=",";
      }
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 504 of the unit; setupsOutputRating stores it and may also send a "V" command.
     */
    public void funupsOutputRating(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 504,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 728; setupsGreenFunction stores it and may also send "GR".
     */
    public void funupsGreenFunction(int portIndex,int upsIndex)
    {
 	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 728,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 729; setupsAutoTest stores it and may also send "AT".
     */
    public void funupsAutoTest(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 729,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 730 of the addressed unit; funsusModuleExistence reads the same item for units
     * 1..51.
     */
    public void funupsLongTimeDchgModule(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 730,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 912; setupsInputType stores only 0, 1 or 2.
     */
    public void funupsInputType(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 912,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 813; setupsEBM stores only 0..10.
     */
    public void funupsEBM(int portIndex,int upsIndex)
    {
   	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 813,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 801 of the unit as INTEGER.
     */
    public void funsusBatteryVoltNeg(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 801,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 742. setupsModeEnable only sends a command and does not write it.
     */
    public void funupsModeEnable(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 742,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 741. setupsSlewRate only sends a command and does not write it.
     */
    public void funupsSlewRate(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 741,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Items 733 and 734 joined by ';', the separator setupsBypassVoltRange expects, e.g. "10;15".
     * That setter only sends a command and does not store these items.
     */
    public void funupsBypassVoltRange(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 733,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataString+=";";

        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 734,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString+=String.valueOf(tmpInt);
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Items 735 and 736 joined by ';'. setupsBypassFreqRange likewise sends without storing.
     */
    public void funupsBypassFreqRange(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 735,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataString+=";";

        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 736,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString+=String.valueOf(tmpInt);
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Items 737 and 738 joined by ';'; setupsECOVoltRange stores its first field in 737 and its
     * second in 738, so a read returns them in the same order.
     */
    public void funupsECOVoltRange(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 737,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataString+=";";

        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 738,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString+=String.valueOf(tmpInt);
        SNMPAgent.dataType = "STRING";
    }

	/**
	 * Builds "high;low" from the ECO high (739) and low (740) readings, with no trailing
	 * separator, e.g. 55 and 45 give "55;45". Swapping the two calls swaps the ends of the range.
	 */
	public void funupsECOFreqRange(int portIndex, int upsIndex)
	 {
			int tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 739, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataString = SNMPAgent.dataString + ";";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 740, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = SNMPAgent.dataString + String.valueOf(tmpInt); 
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	public void funupsLineFreqRange(int portIndex, int upsIndex)
	 {
			int tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 745, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataString = SNMPAgent.dataString + ";";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 746, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = SNMPAgent.dataString + String.valueOf(tmpInt); 
			SNMPAgent.dataType = "STRING";
			return ;
	  }
	/**
	 * Returns string item 2212 of the unit. The static-info lists and the agent-info type list
	 * include the same string.
	 */
	public void funsusSerialNumber(int portIndex, int upsIndex)
	 {
			String tmpStr;
			tmpStr = util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	/**
	 * The result always has 51 entries, each followed by a comma. replyAgentInfo builds the same
	 * list after a "protocol,port,0;" header for protocols 14 and 25.
	 */
	public void funsusModuleExistence(int portIndex, int upsIndex)
	 {
		 	String tmpStr = "";
		 	int tmpInt;
		 	// queries modules 1..51 regardless of upsIndex
		  	for (int i = 1; i < 52; i++)
			{
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 730, portIndex, i, -1, 0);
				tmpStr += String.valueOf(tmpInt);
				tmpStr += ",";
			}
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	/**
	 * Four fixed readings, each comma-terminated: item 902 and item 1003 of unit 28, item 1006 of
	 * unit 1, and item 1003 of unit 25. Only the port parameter is used.
	 */
	public void funsusModuleOPVolt(int portIndex, int upsIndex)
	 {
		 	String tmpStr = "";
		 	int tmpInt;
		 	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 902, portIndex, 28, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, 28, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1006, portIndex, 1, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, 25, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	/**
	 * Ten comma-terminated fields in fixed order: 1003, 902, 1007, 1008, 1012, 1004, the strings
	 * 2212, 2210 and 2211, then 1020. A comma inside one of the strings would shift every later
	 * field for the reader.
	 */
	public void funsusInverterStaticInfo(int portIndex, int upsIndex)
	 {
			String tmpStr = "";
			int tmpInt;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 902, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1007, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1008, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1012, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1004, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1020, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  }
	/**
	 * Fourteen comma-terminated fields: 1006, 1005, 802, 1002, 1018, 1019, string 503, 803, 701,
	 * 908, 901, 729, 728 and 712, all for the same port and unit.
	 */
	public void funsusInverterDynamicInfo(int portIndex, int upsIndex)
	{
			String tmpStr = "";
			int tmpInt;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1006, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1005, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 802, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1002, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1018, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1019, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 503, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 803, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 908, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 901, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 729, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 728, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 712, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	}

	/**
	 * Eight fields in all: item 1010, the strings 2212, 2210 and 2211, then items 904, 905, 906
	 * and 907.
	 */
	public void funsusSTSStaticInfo(int portIndex, int upsIndex)
	{
		String tmpStr = "";
		int tmpInt;
		// comma-separated list of STS static values
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1010, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 904, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 905, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 906, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 907, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
		return ;
	} 
	
	/**
	 * Fourteen fields: 902, 901, 908, 1009, 1003, 1005, 1018, 1002, string 503, 803, string 725,
	 * 712, 701 and 728.
	 */
	public void funsusSTSDynamicInfo(int portIndex, int upsIndex)
	{
		String tmpStr = "";
		int tmpInt;
		// comma-separated list of STS dynamic values
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 902, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 901, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 908, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1009, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1005, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1018, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1002, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 503, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 803, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 725, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 712, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 728, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
	
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
		return ;
	} 

/*
 * Builds SNMP reply values from UPS and system data and stores them in SNMPAgent.
 */
    public void funsusRectifierStaticInfo(int dataIndex, int boxId) {
        // Six comma-terminated fields for the given port (dataIndex) and unit (boxId): the integer
        // items 0x388, 0x3ee and 0x3f4, then the strings 0x8a4, 0x8a2 and 0x8a3.
        int recvIntData = 0;

        String recvData = "";     //(2)	整流器系统信息
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x388, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ee, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3f4, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x8a4, dataIndex, boxId, -1, 0);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x8a2, dataIndex, boxId, -1, 0);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x8a3, dataIndex, boxId, -1, 0);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Seven comma-terminated fields: the integers 0x386, 0x3eb, 0x3ed and 0x3fa, string 0x1f7,
     * then 0x323 and 0x2bd.
     */
    public void funsusRectifierDynamicInfo(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(3)	整流器实时数据
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x386, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3eb, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ed, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3fa, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x1f7, dataIndex, boxId, -1, 0);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x323, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2bd, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }


    /**
     * Five comma-terminated fields from mixed sources: port-level items 0x89e and 0x8a5, item
     * 0x3ee of unit 1, item 0x3eb of unit 28, and string 0x2d5 of the unit given by boxId.
     */
    public void funsusSystemPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(1)	系统参数查询
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x89e, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a5, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ee, dataIndex, 1, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3eb, dataIndex, 28, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x2d5, dataIndex, boxId, -1, 0);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Twenty-five "a,b;" pairs for units 0..24, where a is unit item 0x2da and b is item 0x8ab
     * read through cclgetDataIntExt, e.g. "1,0;0,0;…". boxId is not used.
     */
    public void funsusInverterOnOffPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(3)	逆变器开关机参数查询
        for(int i=0; i<25; i++) {
            recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2da, dataIndex, i, -1, 0);
            recvData += String.valueOf(recvIntData);
            recvData += ",";
            recvIntData = util.cclgetDataIntExt(Monitor1.osName, 0x8ab, dataIndex, 0, i);
            recvData += String.valueOf(recvIntData);
            recvData += ";";
        }
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Ten comma-terminated fields: port-level items 0x8a6 and 0x8a7, items 0x3f0 and 0x3ef of unit
     * 1, then port-level 0x8a8, 0x8a9, 0x8aa, 0x8b2, 0x8b3 and 0x8ac.
     */
    public void funsusInverterPara(int dataIndex, int boxId) {
        int recvIntData = 0;
        String recvData = "";     //(4)	逆变器参数查询
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a6, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a7, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3f0, dataIndex, 1, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ef, dataIndex, 1, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a8, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a9, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8aa, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b2, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b3, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ac, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Six fields: items 0x389, 0x388, 0x38b and 0x38a of the fixed unit 25, then port-level items
     * 0x8ac and 0x8b2.
     */
    public void funsusSTSPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(5)	STS参数查询
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x389, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x388, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x38b, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x38a, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ac, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b2, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Unit 0 first, then units 28..51, each as an "a,b;" pair from items 0x2da and 0x8b1, so the
     * answer always holds 25 pairs.
     */
    public void funsusRectifierOnOffPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(6)	整流器开关机参数查询
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2da, dataIndex, 0, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataIntExt(Monitor1.osName, 0x8b1, dataIndex, 0, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ";";

        for(int i=28; i<52; i++) {
            recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2da, dataIndex, i, -1, 0);
            recvData += String.valueOf(recvIntData);
            recvData += ",";
            recvIntData = util.cclgetDataIntExt(Monitor1.osName, 0x8b1, dataIndex, 0, i);
            recvData += String.valueOf(recvIntData);
            recvData += ";";
        }
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Five comma-terminated port-level fields: 0x8ad, 0x8ae, 0x8af, 0x8b0 and 0x8b3.
     */
    public void funsusRectifierPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(7)	整流器参数查询
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ad, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ae, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8af, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b0, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b3, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 0x2d8 of the unit as INTEGER.
     */
    public void funsusInverterSystemMode(int dataIndex, int boxId) {
        int recvIntData = 0;

        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2d8, dataIndex, boxId, -1, 0);    //(8)	逆变器系统运行方式
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 0x2d9 of the unit as INTEGER.
     */
    public void funsusInverterSystemMBSPosition(int dataIndex, int boxId) {
        int recvIntData = 0;

        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2d9, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Sends an immediate "FH" request to the unit and reads string 0x1fd only after a 2-second
     * sleep. The whole call, and so the Get reply that contains it, takes at least 2 seconds for
     * each such OID.
     */
    public void funsusDeviceInternalAlarm(int dataIndex, int boxId) {    //(10)    设备内部告警信息查询
        util.sendImediatelyCommand("FH", 0x03d, dataIndex, boxId);
        try { Thread.sleep(2000); }
        catch(Exception ex){}

        String recvData = "";
        recvData = util.cclgetUPSInfoString(Monitor1.osName, 0x1fd, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 0x331 of the unit as INTEGER.
     */
    public void funupsBatteryTemperature2(int dataIndex, int boxId) {    //(11)    电池组温度
        int recvIntData = 0;
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x331, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Reports item 0x2ff of the unit as INTEGER.
     */
    public void funupsExtendStatus(int dataIndex, int boxId) {    //(12)　　扩展状态

        int recvIntData = 0;
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2ff, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Three values, items 0x391, 0x392 and 0x393, joined by commas with no trailing comma.
     */
    public void funupsInputBpsVoltage(int dataIndex, int boxId) {        //(13)    旁路线电压
        int recvIntData = 0;
        String recvData = "";

        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x391, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x392, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x393, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);

        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reports item 0x394 of the unit as INTEGER.
     */
    public void funupsInputBpsFrequency(int dataIndex, int boxId) {    //(14)    旁路频率
        int recvIntData = 0;

        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x394, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Per-unit list of item 0x337 for the port, with the unit count taken from item 2203.
     * setsusEnableCapacitySd writes the same item under its decimal number 823.
     */
    public void funsusEnableCapacitySd(int dataIndex) {
        getArrayDataInt(0x337, dataIndex);
    }

    /**
     * Per-unit list of item 0x338; setsusCapacitySdValue writes it as 824.
     */
    public void funsusCapacitySdValue(int dataIndex) {
        getArrayDataInt(0x338, dataIndex);
    }

// SNMP agent replies: builds the reply strings for ATS data and applies incoming
// SNMP set requests to UPS and system settings.
    // get ATS control data
    public void funsusATSControl(int portIndex, int upsIndex)
    {
	// Seven comma-terminated fields from items 712, 722, 713, 714, 715, 716 and 504, in that
	// order.
	String tmpStr = "";
	int tmpInt;
     // each value is followed by a comma
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,712 ,portIndex,upsIndex,-1,0);  
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
     // ATS logic mode
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,722 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";   
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,713 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,714 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,715 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,716 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";   
    // priority logic mode
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,504 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 				
		
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }
    // get ATS Input data
    public void funsusATSInputData(int portIndex, int upsIndex)
    {
	// Items 904 to 907 as one comma-terminated list of four; each is also available alone through
	// commands 5118 to 5121.
	String tmpStr = "";
	int tmpInt;
     // Input Current Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,904 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Input Current Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,905,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Input Voltage Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,906 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  
	// Input Voltage Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,907 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  				
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }
     // get ATS Output data
    public void funsusATSOutputData(int portIndex, int upsIndex)
    {
	// Items 1002 to 1005 as four comma-terminated fields.
	String tmpStr = "";
	int tmpInt;
     // Output Current Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1002 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Output Current Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1003,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Output Voltage Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1004 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  
     // Output Voltage Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1005 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  				
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }  
    // get ATS Info Status data
    public void funsusATSInfoStatus(int portIndex, int upsIndex)
    {
	// Six comma-terminated fields: items 765 and 722, then the strings 2210, 2212, 502 and 503.
	String tmpStr = "";
	int tmpInt;
     // ATS connection status
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,765 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // ATS logic mode
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,722,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
   // ATS input sources
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName,2210, portIndex, upsIndex, -1 ,0);
		tmpStr += ","; 
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName,2212, portIndex, upsIndex, -1 ,0);
		tmpStr += ",";
		//group name
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1 ,0);
		tmpStr += ",";  	
		//networkCard name
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 503, portIndex, upsIndex, -1 ,0);
		tmpStr += ",";  				
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }
       
    // set BroadcastAllUser 
	public void setsusBroadcastAllUser(String setDataString,int remoteProtocol,int remoteBuffer){
		// Parses the whole value as a decimal int and writes item 2101. Anything unparsable, such
		// as "1a" or "", leaves the item as it was.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		util.cclsetData(Monitor1.osName,2101,tmpInt,"",-1,remoteBuffer); 
	}	

    // set BroadcastDomainUser 
	public void setsusBroadcastDomainUser(String setDataString,int remoteProtocol,int remoteBuffer){
		// Same parse-or-ignore rule for item 2102.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		util.cclsetData(Monitor1.osName,2102,tmpInt,"",-1,remoteBuffer); 
	}	

    // set counter down delay time, one comma-terminated value per UPS
	public void setsusCountdownSetting(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex ,int upsNo){
		// Parses a comma-terminated list, one value per unit index 0, 1, 2 and so on; text after
		// the last comma is ignored. Values outside 60..86400 become 600. For each unit whose
		// stored 809 differs, the new value is written and util.updateCountdownTimer gets the old
		// value and the difference: going from 600 to 900 passes 600 and +300. A non-numeric entry
		// stops the loop, keeping the units already written.
		int tmpInt = 0,count = 0,from = 0,to = 0,tmpInt2 = 0;
		// A value with no comma at all changes nothing.
		if ((from = setDataString.indexOf(',',to)) == -1){ return; }

		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt < 60 || tmpInt > 86400 ){ //check
				tmpInt = 600; 
			}
			tmpInt2 = util.cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, count, -1 ,remoteBuffer);
			// Units whose value is unchanged are skipped, so their running countdowns are not
			// touched.
			if( tmpInt != tmpInt2 ){
			util.cclsetUPSInfoData(Monitor1.osName,809, tmpInt, "" ,-1,portIndex, count, -1, remoteBuffer);
			// move the running countdown by the change
			util inst = new util();
			inst.updateCountdownTimer(tmpInt2, (tmpInt - tmpInt2), remoteBuffer, portIndex, count);
			}
			count++;
			to = from + 1;	
		}
	}

    // set server control OffDelayTime
	public void setsusOffDelayTime(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		// Same list format for item 810, with range 60..5940 and 120 as the replacement. Every
		// entry is written, with no comparison against the stored value.
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt < 60 || tmpInt > 5940 ){ //check
				tmpInt = 120; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,810, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set server control MultipleInputSupport
	public void setsusMultiplyInput(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		// Comma-terminated per-unit list for item 816. Any value other than 1 is stored as 0, and
		// a non-numeric entry stops the loop partway.
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,816, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set MultiInOff Type
	public void setsusMultiplyOffType(String setDataString,int remoteProtocol,int remoteBuffer ,int portIndex,int upsIndex){
		// Splits the value at "~" with sutil.splitString and stores entry j as string item 220 of
		// unit j, with "*" stored as "". If the split gives no entries, units 0..128 are all
		// cleared to "". Units past the last entry given keep their old text.
		String[] tmpArr = sutil.splitString(setDataString,"~");
		if ( tmpArr.length < 1 ){
			for(int j = 0 ; j < 129 ; j++){
				util.cclsetUPSInfoData(Monitor1.osName, 220, -1, "", -1, portIndex, j, -1, remoteBuffer);
			}
			return;
		}
		for(int j = 0 ; j < tmpArr.length ; j++){
			if(tmpArr[j].equals("*")){
				tmpArr[j] = "";
			}
			//set the string to shutdown
			util.cclsetUPSInfoData(Monitor1.osName, 220, -1, tmpArr[j], -1, portIndex, j, -1, remoteBuffer);
		}
	}
    // set server control RemoteDownDelay
	public void setsusRemoteDownDelay(String setDataString,int remoteProtocol,int remoteBuffer){
		// 7 is written to item 116 before the value is parsed, so even an unparsable value causes
		// that write. A parsed value outside 0..86400 is stored as 0.
		int tmpInt = 0;
		// Server As Slave
		util.cclsetData(Monitor1.osName,116,7,"",-1,remoteBuffer);
		// step2	
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 0 || tmpInt > 86400 ){ //check
			tmpInt = 0; 
		}
		util.cclsetData(Monitor1.osName,210,tmpInt,"",-1,remoteBuffer);
	}
    // set AlarmDelay
	public void setsusAlarmDelay(String setDataString,int remoteProtocol,int remoteBuffer){
		// A number outside 60..3600 is stored as 600, while unparsable input is dropped: "5"
		// stores 600, but "x" keeps the old value.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 60 || tmpInt > 3600 ){ //check
			tmpInt = 600; 
		}
		util.cclsetData(Monitor1.osName,212,tmpInt,"",-1,remoteBuffer);
	}		
    // set AlarmInterval
	public void setsusAlarmInterval(String setDataString,int remoteProtocol,int remoteBuffer){
		// Range 60..3600; out-of-range numbers become 60 and unparsable input changes nothing.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 60 || tmpInt > 3600 ){ //check
			tmpInt = 60; 
		}
		util.cclsetData(Monitor1.osName,211,tmpInt,"",-1,remoteBuffer);
	}
    // set ShutdownFile
	public void setsusShutdownFile(String setDataString,int remoteProtocol,int remoteBuffer){
		// Stores the text verbatim in item 235, with -1 in the integer slot. Empty text is stored
		// too.
		util.cclsetData(Monitor1.osName, 235, -1, setDataString ,-1,remoteBuffer);	
	}
    // set AppOffDelay
	public void setsusAppOffDelay(String setDataString,int remoteProtocol,int remoteBuffer){
		// Range 60..3600 with 60 as the replacement, written to item 236.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 60 || tmpInt > 3600 ){ //check
			tmpInt = 60; 
		}
		util.cclsetData(Monitor1.osName,236,tmpInt,"",-1,remoteBuffer);
	}
    // set BatlowShutdown
	public void setsusEnableBatlowShutdown(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		// Comma-terminated per-unit list for item 811; non-1 values become 0 and a bad entry stops
		// the loop.
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,811, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set BackupTime
	public void setsusEnableBackupTime(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		// Same per-unit 0/1 list, for item 815.
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,815, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set ShutdownSystem
	public void setsusEnableShutdownSystem(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		// Same per-unit 0/1 list, for item 812.
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,812, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set server control AdministratorPassword
	public void setsusAdministratorPassword(String setDataString,int remoteProtocol,int remoteBuffer){
		// Stores the text verbatim in item 1304, which funsusAdministratorPassword returns.
		util.cclsetData(Monitor1.osName,1304,-1,setDataString,-1,remoteBuffer);
	}

    // set server control LastEvent
	public void setsusLastEvent2(String setDataString,int remoteProtocol,int remoteBuffer, int portIndex, int upsIndex){
		// Takes one integer event code. Port 100 is a special address: the code goes to
		// util.setGeneralLastEvent instead of to a unit. Otherwise the port must be 0..4 and the
		// unit below item 2203's count for that port, or nothing is written: port 2 with 3 units
		// accepts units 0..2.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if(portIndex == 100){
			util inst = new util();
			inst.setGeneralLastEvent(tmpInt,remoteBuffer);
			return;
		}
		if ( portIndex < 0 || portIndex >= 5 ){
			return;
		}
		if ( upsIndex < 0 ){
			return;
		}		
		int tmpInt2 = util.cclgetDataInt(Monitor1.osName,2203,portIndex,remoteBuffer);		
		if ( upsIndex >= tmpInt2 ){
			return;
		}
		util.cclwriteLastEvent(tmpInt,portIndex,upsIndex);
	}

    // set server control EventActionID
	public void setsusEventActionID(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex, int upsIndex){
		// Writes item 138 of the addressed unit with no range check. setupsTestId writes codes 25,
		// 28 and 31 to the same item.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		util.cclsetUPSInfoData(Monitor1.osName,138, tmpInt,"",-1,portIndex,upsIndex,-1,remoteBuffer);
	}

    // set server control TestEMail
	public void setsusTestEMail(String setDataString,int remoteProtocol,int remoteBuffer){
		// Stores the text in item 215 and only then sets item 116 to 14, so the text is in place
		// by the time item 116 changes.
		util.cclsetData(Monitor1.osName,215,-1,setDataString,-1,remoteBuffer);
		util.cclsetData(Monitor1.osName, 116, 14, "" ,-1,remoteBuffer);
	}
    // set server control EMailSMTPServer
	public void setsusEMailSMTPServer(String setDataString,int remoteProtocol,int remoteBuffer){
		// Stores the SMTP server text verbatim in item 216.
		util.cclsetData(Monitor1.osName,216,-1,setDataString,-1,remoteBuffer);
	}
    // set server control EnableEMailAuth
	public void setsusEnableEMailAuth(String setDataString,int remoteProtocol,int remoteBuffer){
		// Integer for item 217, with no range check; unparsable input is ignored.
		int  tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		util.cclsetData(Monitor1.osName,217,tmpInt,"",-1,remoteBuffer);
	}
    // set server control EMailPassword
	public void setsussEMailPassword(String setDataString,int remoteProtocol,int remoteBuffer){
		// Stores the text verbatim in item 218.
		util.cclsetData(Monitor1.osName,218,-1,setDataString,-1,remoteBuffer);
	}
    // set server control EMailSMTPPort
	public void setsusEMailSMTPPort(String setDataString,int remoteProtocol,int remoteBuffer){
		// Integer port number for item 213, with no range check.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		util.cclsetData(Monitor1.osName,213,tmpInt,"",-1,remoteBuffer);
	}
    // set server control EMailSMTPEncryption
	public void setsusEMailSMTPEncryption(String setDataString,int remoteProtocol,int remoteBuffer){
		// Integer for item 219, with no range check.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		util.cclsetData(Monitor1.osName,219,tmpInt,"",-1,remoteBuffer);
	}

    // config server control MaxEventFileLength
	public void setsusMaxEventFileLength(String setDataString,int remoteProtocol,int remoteBuffer){
		// Range 1000..1000000, with 32000 as the replacement, for item 304.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 1000 || tmpInt > 1000000 ){ 
	
			tmpInt = 32000; 
		}
		util.cclsetData(Monitor1.osName,304,tmpInt,"",-1,remoteBuffer);
	}
    // config server control EventNumRecords
	public void setsusEventNumRecords(String setDataString,int remoteProtocol,int remoteBuffer){
		// Negative numbers become 0. funsusEventNumRecords overwrites item 309 with the real line
		// count every time the count is read.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 0 ){ 
			tmpInt = 0; 
		}
		util.cclsetData(Monitor1.osName,309,tmpInt,"",-1,remoteBuffer);
	}
    // config server control DataRecordInterval
	public void setsusDataRecordInterval(String setDataString,int remoteProtocol,int remoteBuffer){
		// Range 1..3600, with 60 as the replacement, for item 302.
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		if ( tmpInt < 1 || tmpInt > 3600 ){ 
			tmpInt = 60; 
		}
		util.cclsetData(Monitor1.osName,302,tmpInt,"",-1,remoteBuffer);
	}
    // config server control MaxDataFileLength
	public void setsusMaxDataFileLength(String setDataString,int remoteProtocol,int remoteBuffer){
		// Range 1000..1000000, with 32000 as the replacement, for item 303.
		int  tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		if ( tmpInt < 1000 || tmpInt > 1000000 ){ 
			tmpInt = 32000; 
		}
		util.cclsetData(Monitor1.osName,303,tmpInt,"",-1,remoteBuffer);
	}

// Setter handlers that parse incoming SNMP set values and write them through the util helpers.
    public void setsusDataNumRecords(String setDataString, int remoteProtocol, int remoteBuffer) {
        // Writes item 310, negative numbers becoming 0. funsusDataNumRecords counts the file
        // itself instead of reading this item.
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        if (tmpInt < 0) {
            tmpInt = 0;
        }
        util.cclsetData(Monitor1.osName, 310, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Clamped rather than replaced: 250 is stored as 200 and -3 as 0.
     */
    public void setsusRemoteDownTaskNumber(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        if (tmpInt < 0) {
            tmpInt = 0;
        }
        if ((tmpInt > 200)) {
            tmpInt = 200;
        }
        util.cclsetData(Monitor1.osName, 219, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Stores the schedule row count in item 1601 with no check. ADD in setsusSchTestOperator
     * writes its new row at this index.
     */
    public void setsusNoTestEntry(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 1601, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Takes "ADD" followed by two more characters and a schedule text from position 5 on, or
     * "DELETE" followed by at least one more character, since only values longer than six
     * characters are tested for it. ADD writes the parsed fields to row N, the current item 1601,
     * raises 1601 to N + 1 and writes 5 to item 116. DELETE only resets the count 1601 to 0;
     * stored rows stay. A value of three or fewer characters does nothing.
     */
    public void setsusSchTestOperator(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";

        if (setDataString.length() > 3) {
            tmpString = setDataString.substring(0, 3);
        }
        else {
            tmpString = "";
        }
        if (tmpString.equals("ADD")) {
            tmpString = setDataString.substring(5, setDataString.length());
            // sutil leaves the parsed fields in its static members (sutilFirst, sutilYear and so
            // on), so the parse and the writes below must not interleave with another parse.
            if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
                int tmpInt = util.cclgetDataInt(Monitor1.osName, 1601, -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
                // The count is raised only after every field of the new row has been stored.
                util.cclsetData(Monitor1.osName, 1601, tmpInt + 1, "", -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 116, 5, "", -1, remoteBuffer);
            }
        }
        else {
            if (setDataString.length() > 6) {
                tmpString = setDataString.substring(0, 6);
            }
            else {
                tmpString = "";
            }
            if (tmpString.equals("DELETE")) {
                util.cclsetData(Monitor1.osName, 1601, 0, "", -1, remoteBuffer);
            }
        }
    }

    /**
     * Rewrites the existing row SNMPAgent.dataIndex - 1, chosen by this OID's table lookup,
     * without touching the count. A string sutil rejects changes nothing.
     */
    public void setsusSchTestSetting(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";
        if (new sutil().SNMPSchDownTestStringtoData(1, setDataString) == 1) {
            int tmpInt = SNMPAgent.dataIndex - 1;
            util.cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
        }
    }

    /**
     * Stores the on/off row count in item 1501 with no check.
     */
    public void setsusNoOnOffEntry(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 1501, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Same ADD and DELETE handling as setsusSchTestOperator for items 1501 to 1512, writing code 3
     * to item 116 after an ADD.
     */
    public void setsusSchOnOffOperator(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";

        if (setDataString.length() > 3) {
            tmpString = setDataString.substring(0, 3);
        }
        else {
            tmpString = "";
        }
        if (tmpString.equals("ADD")) {
            tmpString = setDataString.substring(5, setDataString.length());
            if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
                int tmpInt = util.cclgetDataInt(Monitor1.osName, 1501, -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1501, tmpInt + 1, "", -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 116, 3, "", -1, remoteBuffer);
            }
        }

        else {
            if (setDataString.length() > 6) {
                tmpString = setDataString.substring(0, 6);
            }
            else {
                tmpString = "";
            }
            if (tmpString.equals("DELETE")) {
                util.cclsetData(Monitor1.osName, 1501, 0, "", -1, remoteBuffer);
            }
        }
    }

    /**
     * Rewrites on/off row SNMPAgent.dataIndex - 1 from a parsed schedule string; items 1502 to
     * 1512 are written in the same order as in the ADD path.
     */
    public void setsusSchOnOffSetting(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";
        if (new sutil().SNMPSchDownTestStringtoData(1, setDataString) == 1) {
            int tmpInt = SNMPAgent.dataIndex - 1;
            util.cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
        }
    }


    /**
     * Stores any parsed integer in item 808 of the unit.
     */
    public void setsusConfigBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;}
        util.cclsetUPSInfoData(Monitor1.osName, 808, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        return;
    }


     public void setsusAutoSearchEnable(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
    }

    /**
     * With value 1 and item 113 at 0, sets 113 to 1 and 116 to 0, polls every 500 ms for up to 60
     * seconds until 113 returns to 0, then forces 113 back to 0. The SNMP reply is sent only after
     * this returns, so the manager can wait up to a minute. Any value other than 1 does nothing.
     */
    public void setsusAutoSearchComPort(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        if ((tmpInt < 0) || (tmpInt > 1)) {
            tmpInt = 0;
        }
        if (tmpInt == 1) {
            if (util.cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) == 0) {
                util.cclsetData(Monitor1.osName, 113, 1, "", -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 116, 0, "", -1, remoteBuffer);
                long startTime = System.currentTimeMillis();
                // Wait up to 60 seconds for the search to finish
                while ((System.currentTimeMillis() - startTime < 60000) && (util.cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) != 0)) {
                    try {
                        Thread.sleep(500);
                    }
                    catch (InterruptedException e) {}
                }
                util.cclsetData(Monitor1.osName, 113, 0, "", -1, remoteBuffer);
            }
        }
    }

    /**
     * Stores the sender address text verbatim in item 214.
     */
    public void setsusMailFrom(String setDataString, int remoteProtocol, int remoteBuffer) {
        util.cclsetData(Monitor1.osName, 214, -1, setDataString, -1, remoteBuffer);
        return;
    }

    /**
     * Only the value 0 has an effect: it writes 0 through cclsetDataIntExt to item 112 for the
     * port and unit. setupsTestSpinLock writes 10 to the same item.
     */
    public void setsusChgBatAlarm(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt == 0) {
            util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, tmpInt, upsIndex, 0);
        }
    }



    /**
     * Stores any parsed integer in item 261.
     */
    public void setsusRemoteCtl(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 261, tmpInt, "", -1, remoteBuffer);
        return;
    }

    /**
     * Stores any parsed integer in item 262.
     */
    public void setsusEnableShutdownFile(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;}
        util.cclsetData(Monitor1.osName, 262, tmpInt, "", -1, remoteBuffer);
        return;
    }


    /**
     * Item 263 gates the remote shutdown branch in callback; only the value 1 lets a trap start a
     * shutdown there.
     */
    public void setsusAcceptRemoteDown(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 263, tmpInt, "", -1, remoteBuffer);
        return;
    }


    /**
     * The host list must be space-separated and end with a space for its last host to be compared
     * in callback's remote shutdown branch.
     */
    public void setsusAcceptRemoteDownIP(String setDataString, int remoteProtocol, int remoteBuffer) {
        util.cclsetData(Monitor1.osName, 299, -1, setDataString, -1, remoteBuffer);
        return;
    }


    /**
     * Expects "a,b": a goes to item 204 and b to item 205. a is written before b is parsed, so
     * "1,x" updates only item 204, and a value with no comma changes nothing.
     */
    public void setsusSystemDownType(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0, first = 0, second;
        second = setDataString.indexOf(',', first);
	    if (second == -1) {
            return;
	    }
        try {
            tmpInt = Integer.parseInt(setDataString.substring(0, second));
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 204, tmpInt, "", -1, remoteBuffer);
        try {
            tmpInt = Integer.parseInt(setDataString.substring(second + 1, setDataString.length()));
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 205, tmpInt, "", -1, remoteBuffer);
        return;
    }


    /**
     * Stores the address text verbatim in item 264.
     */
    public void setsusRemoteDownAgentIP(String setDataString, int remoteProtocol, int remoteBuffer) {
        util.cclsetData(Monitor1.osName, 264, -1, setDataString, -1, remoteBuffer);
        return;
    }


    /**
     * Stores any parsed integer in item 713 of the unit; unparsable input is ignored.
     */
    public void setsusFreqLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 713, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 718 of the unit.
     */
    public void setsusKeyOn(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 718, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 764 of the unit.
     */
    public void setsusEnableAutoBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 764, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 721 of the unit.
     */
    public void setsusEnableBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 721, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 714 of the unit.
     */
    public void setsusFreqHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 714, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 715 of the unit.
     */
    public void setsusVoltLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 715, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 716 of the unit.
     */
    public void setsusVoltHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 716, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 807 of the unit.
     */
    public void setupsIdentCellNo(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 807, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores the text verbatim in item 502. funupsIdentModel strips CR and LF when it reads the
     * item back.
     */
    public void setupsIdentModel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        util.cclsetUPSInfoData(Monitor1.osName, 502, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);
    }

    /**
     * Stores the text verbatim in item 509.
     */
    public void setupsIdentModelTITAN(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        util.cclsetUPSInfoData(Monitor1.osName, 509, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);
    }

    /**
     * Sends a test command to a unit. The unit code is 999 with unit 0 when the port's item 2205
     * is 9, otherwise item 2204 of the unit. A code of 0..255 is appended as two hex digits after
     * a comma: 7 gives ",07", 200 gives ",C8", and 999 gives nothing. "0" sends "T…" and "1" sends
     * "TL…", both setting item 604 to 1. "3" sends "CT…", logs last event 18, maps 604 values 1, 2
     * and 3 to codes 25, 28 and 31 in item 138, and resets 604 to 0.
     */
    public void setupsTestId(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int tmpUPS = 0;
        String tmpString = "";
        int tmpInt;
        if (util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0) == 9) {
            tmpUPS = 999;
            upsIndex = 0;
        }
        else {
            tmpUPS = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, remoteBuffer, upsIndex);
        }
        try {
            tmpString = Integer.toHexString(tmpUPS).toUpperCase();
        }
        catch (Exception e) {
            tmpString = "";
        }
        // Append the UPS id as a two-digit hex suffix when it fits in one byte
        if ((tmpUPS >= 0) && (tmpUPS < 16)) {
            tmpString = "," + "0" + tmpString;
        }
        else if ((tmpUPS >= 16) && (tmpUPS < 256)) {
            tmpString = "," + tmpString;
        }
        else {
            tmpString = "";
        }
        // Values other than "0", "1" and "3" send nothing, but the protocol 8/17 pass below still
        // runs.
        if (setDataString.equals("0")) {
            tmpString = "T" + tmpString;
            util.sendImediatelyCommand(tmpString, 8,
                                 portIndex, upsIndex);
            util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        else if (setDataString.equals("1")) {
            tmpString = "TL" + tmpString;
            util.sendImediatelyCommand(tmpString, 9,
                                 portIndex, upsIndex);
            util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        else if (setDataString.equals("3")) {
            tmpString = "CT" + tmpString;
            util.sendImediatelyCommand(tmpString, 14, portIndex, upsIndex);
            util.cclwriteLastEvent(18, portIndex, upsIndex);
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, upsIndex, -1, remoteBuffer);
            if (tmpInt == 1) {
                util.cclsetUPSInfoData(Monitor1.osName, 138, 25, "", -1, portIndex, upsIndex, -1, remoteBuffer);
            }
            else if (tmpInt == 2) {
                util.cclsetUPSInfoData(Monitor1.osName, 138, 28, "", -1, portIndex, upsIndex, -1, remoteBuffer);
            }
            else if (tmpInt == 3) {
                util.cclsetUPSInfoData(Monitor1.osName, 138, 31, "", -1, portIndex, upsIndex, -1, remoteBuffer);
            }
            util.cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }

        // Afterwards, on protocols 8 and 17, every unit 1..128 whose item 601 is 5 gets last event
        // 18 and has 601 set to 1, whatever value was sent. upsIndex may already have been forced
        // to 0 above.
        tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, upsIndex);
        if ((tmpInt == 8) || (tmpInt == 17)) {
            for (int i = 1; i < 129; i++) {
                if (util.cclgetUPSInfoInt(Monitor1.osName, 601, portIndex, i, -1, 0) == 5) {
                    util.cclwriteLastEvent(18, portIndex, i);
                    util.cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1, portIndex, i, -1, 0);
                }
            }
        }
    }

/*
 * Setter handlers that parse incoming string values and store them through
 * util.
 */
	public void setupsTestSpinLock(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		// Writes 10 to item 112 first, using the unit as passed in, then stores the value with the
		// unit code as string item 119 and sets 604 to 1. The code is found as in setupsTestId:
		// "abc" with code 7 becomes "abc,07", with code 200 "abc,C8", and with code 999 stays
		// "abc".
		util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 10, upsIndex, 0);
		String s1 = "";
		int code;
		int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex,
				remoteBuffer, 0);
		if (protocol == 9) {
			code = 999;
			upsIndex = 0;
		} else {
			code = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex,
					remoteBuffer, upsIndex);
		}
		try {
			s1 = Integer.toHexString(code).toUpperCase();
		} catch (Exception e) {
			s1 = "";
		}
		// Append the code as two hex digits when it fits in one byte
		if ((code >= 0) && (code < 16)) {
			String s2 = setDataString + ",0";
			s1 = s2 + s1;
		} else if ((code >= 16) && (code < 256)) {
			String s2 = setDataString + ",";
			s1 = s2 + s1;
		} else {
			s1 = setDataString;
		}
		util.cclsetUPSInfoData(Monitor1.osName, 119, -1, s1, -1L, portIndex,
				upsIndex, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex,
				upsIndex, -1, remoteBuffer);
	}

	/**
	 * Parses the six-field shape funsusEPRC produces, e.g. "1,2,2,2,2,0,", into items 312, 315,
	 * 316, 319, 320 and 321 of row SNMPAgent.dataIndex - 1. A field that does not parse is stored
	 * with a default (1 for the first, 2 for the next four, 0 for the last) instead of being
	 * skipped.
	 */
	public void setsusEPRC(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int value;
		int start = 0;
		int end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 1;
			}
			util.cclsetData(Monitor1.osName, 312, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 315, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 316, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 319, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 320, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 321, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
	}

	/**
	 * Unparsable input stores 0, whereas most setters here leave the item unchanged on bad input.
	 */
	public void setsusCustomerCnt(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (Exception e) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2103, value, "", -1L, remoteBuffer);
	}

	/**
	 * Splits at the first comma: the text before it goes to string item 2104 and the number after
	 * it to item 2105 (0 when unparsable), both at row SNMPAgent.dataIndex - 1, e.g. "abc,1". A
	 * value without a comma changes nothing.
	 */
	public void setsusCustomer(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int value;
		int comma = string.indexOf(",");
		if (comma == -1) {
			return;
		}
		String part = string.substring(0, comma);
		util.cclsetData(Monitor1.osName, 2104, -1, part,
				SNMPAgent.dataIndex - 1, remoteBuffer);
		part = string.substring(comma + 1, string.length());
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2105, value, "",
				SNMPAgent.dataIndex - 1, remoteBuffer);
	}

	/**
	 * Unparsable input stores 0 in item 2106.
	 */
	public void setsusEMailToCnt(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (Exception e) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2106, value, "", -1L, remoteBuffer);
	}

	/**
	 * Same "text,number" split for recipient row dataIndex - 1, into items 2107 and 2108.
	 */
	public void setsusEMailToAddress(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int value;
		int comma = string.indexOf(",");
		if (comma == -1) {
			return;
		}
		String part = string.substring(0, comma);
		util.cclsetData(Monitor1.osName, 2107, -1, part,
				SNMPAgent.dataIndex - 1, remoteBuffer);
		part = string.substring(comma + 1, string.length());
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2108, value, "",
				SNMPAgent.dataIndex - 1, remoteBuffer);
	}

	/**
	 * Reads up to 191 comma-terminated entries into item 315 at indexes 0..190. Unparsable entries
	 * store 0, and a missing final comma ends the list, so "1,0" writes only index 0.
	 */
	public void setsusBroadcastEPRC(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 315, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	/**
	 * Same list handling for item 316.
	 */
	public void setsusEMailEPRC(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 316, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	/**
	 * Forwards the text unchanged to the unit as an immediate command, choosing the command code
	 * from its prefix; unknown prefixes use 6. Prefixes are tested top to bottom and the first hit
	 * wins, so a new prefix has to go before any shorter prefix it starts with, as VSR does before
	 * VS.
	 */
	public void setsusUPSCtlPara(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		int command;
		if (setDataString.startsWith("MASTERW=")) {
			command = 132;
		} else if (setDataString.startsWith("SETNOMVW=")) {
			command = 133;
		} else if (setDataString.startsWith("SETSYNWINW=")) {
			command = 134;
		} else if (setDataString.startsWith("SETDLYTIMEW=")) {
			command = 135;
		} else if (setDataString.startsWith("SVADJW=")) {
			command = 136;
		} else if (setDataString.startsWith("SFADJW=")) {
			command = 137;
		} else if (setDataString.startsWith("BUZW=")) {
			command = 129;
		} else if (setDataString.startsWith("CB")) {
			command = 15;
		} else if (setDataString.startsWith("PA")) {
			command = 75;
		} else if (setDataString.startsWith("VSR")) {
			command = 77;
		} else if (setDataString.startsWith("VS")) {
			command = 63;
		} else if (setDataString.startsWith("FS")) {
			command = 62;
		} else if (setDataString.startsWith("VHLS")) {
			command = 64;
		} else if (setDataString.startsWith("VLLS")) {
			command = 65;
		} else if (setDataString.startsWith("LVS")) {
			command = 66;
		} else if (setDataString.startsWith("PLS")) {
			command = 67;
		} else if (setDataString.startsWith("FR")) {
			command = 68;
		} else if (setDataString.startsWith("FT")) {
			command = 85;
		} else if (setDataString.startsWith("FM")) {
			command = 86;
		} else if (setDataString.startsWith("SI")) {
			command = 69;
		} else if (setDataString.startsWith("SMHLS")) {
			command = 71;
		} else if (setDataString.startsWith("SMLLS")) {
			command = 72;
		} else if (setDataString.startsWith("SIHLS")) {
			command = 73;
		} else if (setDataString.startsWith("SILLS")) {
			command = 74;
		} else if (setDataString.startsWith("SOP")) {
			command = 70;
		} else if (setDataString.startsWith("CLS")) {
			command = 78;
		} else if (setDataString.startsWith("OVS")) {
			command = 79;
		} else if (setDataString.startsWith("RST")) {
			command = 80;
		} else if (setDataString.startsWith("SR")) {
			command = 81;
		} else if (setDataString.startsWith("PF")) {
			command = 7;
		} else if (setDataString.startsWith("SCE")) {
			command = 106;
		} else if (setDataString.startsWith("FUNCD")) {
			command = 117;
		} else if (setDataString.startsWith("FUNCE")) {
			command = 118;
		} else if (setDataString.startsWith("LVHL")) {
			command = 144;
		} else if (setDataString.startsWith("SPI")) {
			command = 145;
		} else if (setDataString.startsWith("DS")) {
			command = 146;
		} else if (setDataString.startsWith("PE")) {
			command = 16;
		} else if (setDataString.startsWith("PD")) {
			command = 17;
		} else {
			command = 6;
		}
		util.sendImediatelyCommand(setDataString, command, portIndex, upsIndex);
	}

	/**
	 * Stores any parsed integer in item 266.
	 */
	public void setsusSMSNeedPinCode(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 266, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores any parsed integer in item 271.
	 */
	public void setsusSMSBaudrate(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 271, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores any parsed integer in item 279.
	 */
	public void setsusSMSSendArea(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 279, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores the text verbatim in item 268.
	 */
	public void setsusSMSRecvPhone(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 268, -1, setDataString, -1L,
				remoteBuffer);
	}

	/**
	 * Stores the text verbatim in item 269.
	 */
	public void setsusSMSPinCode(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 269, -1, setDataString, -1L,
				remoteBuffer);
	}

	/**
	 * Stores the text verbatim in item 270.
	 */
	public void setsusSMSPort(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 270, -1, setDataString, -1L,
				remoteBuffer);
	}

	/**
	 * Reads up to 191 comma-terminated entries into item 319; unparsable entries store 0.
	 */
	public void setsusSMSContentCFG(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 319, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	/**
	 * Needs at least seven commas. Fields 1, 2 and 7 are integers stored to items 273, 274 and
	 * 278; fields 4, 5 and 6 are text stored to 275, 276 and 277; field 3 is not used. Item 116
	 * gets 15 after all writes, so a bad integer stops partway, keeps the earlier writes and
	 * leaves 116 alone. "1,2,x,a,b,c,3," writes 1, 2, a, b, c and 3.
	 */
	public void setsusSMSTest(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int comma1 = setDataString.indexOf(",", 0);
		int comma2 = setDataString.indexOf(",", comma1 + 1);
		int comma3 = setDataString.indexOf(",", comma2 + 1);
		int comma4 = setDataString.indexOf(",", comma3 + 1);
		int comma5 = setDataString.indexOf(",", comma4 + 1);
		int comma6 = setDataString.indexOf(",", comma5 + 1);
		int comma7 = setDataString.indexOf(",", comma6 + 1);
		if ((comma1 == -1) || (comma2 == -1) || (comma3 == -1)
				|| (comma4 == -1) || (comma5 == -1) || (comma6 == -1)
				|| (comma7 == -1)) {
			return;
		}
		String part = setDataString.substring(0, comma1);
		int value;
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			return;
		}
		util.cclsetData(Monitor1.osName, 273, value, "", -1L, remoteBuffer);
		part = setDataString.substring(comma1 + 1, comma2);
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			return;
		}
		util.cclsetData(Monitor1.osName, 274, value, "", -1L, remoteBuffer);
		part = setDataString.substring(comma3 + 1, comma4);
		util.cclsetData(Monitor1.osName, 275, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(comma4 + 1, comma5);
		util.cclsetData(Monitor1.osName, 276, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(comma5 + 1, comma6);
		util.cclsetData(Monitor1.osName, 277, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(comma6 + 1, comma7);
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			return;
		}
		util.cclsetData(Monitor1.osName, 278, value, "", -1L, remoteBuffer);
		util.cclsetData(Monitor1.osName, 116, 15, "", -1L, remoteBuffer);
	}

	/**
	 * Stores any parsed integer in item 281.
	 */
	public void setsusPagerDialOutWay(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 281, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores any parsed integer in item 282.
	 */
	public void setsusPagerExteriorWait(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 282, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores any parsed integer in item 283.
	 */
	public void setsusPagerAccessWait(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 283, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores any parsed integer in item 284.
	 */
	public void setsusPagerMsgBeforeWait(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 284, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores the text verbatim in item 287.
	 */
	public void setsusPagerExteriorCode(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 287, -1, setDataString, -1L,
				remoteBuffer);
	}

	/**
	 * Stores the text verbatim in item 289.
	 */
	public void setsusPagerAccessNumber(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 289, -1, setDataString, -1L,
				remoteBuffer);
	}

	/**
	 * Stores the text verbatim in item 290.
	 */
	public void setsusPagerNumber(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 290, -1, setDataString, -1L,
				remoteBuffer);
	}

	/**
	 * Stores any parsed integer in item 291.
	 */
	public void setsusPagerMsgEndCode(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 291, value, "", -1L, remoteBuffer);
	}

	/**
	 * Stores the text verbatim in item 296.
	 */
	public void setsusPagerPort(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 296, -1, setDataString, -1L,
				remoteBuffer);
	}

	/**
	 * Reads up to 191 comma-terminated entries into item 320; unparsable entries store 0.
	 */
	public void setsusPagerContentCFG(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 320, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	/**
	 * Needs "a;b;" with two semicolons: a goes to item 297, b to item 298, and then item 116 gets
	 * 6. Anything after the second ';' is ignored.
	 */
	public void setsusTestPager(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int first = setDataString.indexOf(";", 0);
		int second = setDataString.indexOf(";", first + 1);
		if ((first == -1) || (second == -1)) {
			return;
		}
		String part = setDataString.substring(0, first);
		util.cclsetData(Monitor1.osName, 297, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(first + 1, second);
		util.cclsetData(Monitor1.osName, 298, -1, part, -1L, remoteBuffer);
		util.cclsetData(Monitor1.osName, 116, 6, "", -1L, remoteBuffer);
	}

	/**
	 * Expects "count,name1,name2,…," as funsusPCPortInfo builds it: the count goes to item 2207
	 * and each comma-terminated name to item 2208 at index 0, 1 and so on. The count is not
	 * checked against the number of names, and a name without a final comma is dropped.
	 */
	public void setsusPCPortInfo(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int start = setDataString.indexOf(",", 0);
		if (start == -1) {
			return;
		}
		String part = setDataString.substring(0, start);
		int value;
		try {
			value = Integer.parseInt(part);
		} catch (Exception e) {
			return;
		}
		util.cclsetData(Monitor1.osName, 2207, value, "", -1L, remoteBuffer);
		start++;
		int end = setDataString.indexOf(",", start);
		value = 0;
		for (; end != -1; end = setDataString.indexOf(",", start)) {
			part = setDataString.substring(start, end);
			util.cclsetData(Monitor1.osName, 2208, -1, part, value,
					remoteBuffer);
			value++;
			start = end + 1;
		}
	}

	/**
	 * Stores any parsed integer in item 720 of the unit.
	 */
	public void setsusBatAlarm(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		int value = 0;
		String unused = "";
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetUPSInfoData(Monitor1.osName, 720, value, "", -1L,
				portIndex, upsIndex, -1, remoteBuffer);
	}

	/**
	 * Stores the value in item 722 and, when the unit's item 2205 is 12 or 16, also sends "AR"
	 * plus the raw text with code 32, e.g. "AR1".
	 */
	public void setsusEnableReboot(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		int value = 0;
		String unused = "";
		try {
			value = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 722, value, "", -1L,
					portIndex, upsIndex, -1, remoteBuffer);
			int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205,
					portIndex, remoteBuffer, upsIndex);
			if ((protocol == 12) || (protocol == 16)) {
				util.sendImediatelyCommand("AR" + setDataString, 32,
						portIndex, upsIndex);
			}
		} catch (NumberFormatException nfe) {
			return;
		}
	}

    /**
     * The parameter names here differ from the other setters: protocol, indexStart, baudIndex and
     * indxUps receive remoteProtocol, remoteBuffer, portIndex and upsIndex, in the order
     * setCommandNoData passes them. The value goes to item 504 and, on protocols 12 and 16, is
     * also sent as "V" plus the text with code 35, e.g. "V1000".
     */
    public void setupsOutputRating(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 504, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
            int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
            if (iProtocol == 12 || iProtocol == 16) {
                util.sendImediatelyCommand(new StringBuffer("V").append(setDataString).toString(), 35, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores item 728 and, on protocols 12 and 16, sends "GR" plus the text with code 31.
     */
    public void setupsGreenFunction(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 728, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
            int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
            if (iProtocol == 12 || iProtocol == 16) {
                util.sendImediatelyCommand(new StringBuffer("GR").append(setDataString).toString(), 31, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores item 729 and, on protocols 12 and 16, sends "AT" plus the text with code 33.
     */
    public void setupsAutoTest(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 729, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
            int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
            if (iProtocol == 12 || iProtocol == 16) {
                util.sendImediatelyCommand(new StringBuffer("AT").append(setDataString).toString(), 33, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Only 0, 1 and 2 are accepted and stored in item 912. On protocols 12 and 16 they are sent as
     * "IPN", "IPW" and "IPG" with code 34; any other number does nothing at all.
     */
    public void setupsInputType(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 0) && (tmpInt <= 2)) {
                util.cclsetUPSInfoData(Monitor1.osName, 912, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
                if (iProtocol == 12 || iProtocol == 16) {
                    if (tmpInt == 0) {
                        tmpString = "IPN";
                    } else if (tmpInt == 1) {
                        tmpString = "IPW";
                    } else {
                        tmpString = "IPG";
                    }
                    util.sendImediatelyCommand(tmpString, 34, baudIndex, indxUps);
                }

            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Only 0..10 are accepted and stored in item 813. The command pads to two digits, so 3 sends
     * "EB03" and 10 sends "EB10", with code 36, on protocols 12 and 16.
     */
    public void setupsEBM(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 0) && (tmpInt <= 10)) {
                util.cclsetUPSInfoData(Monitor1.osName, 813, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
                if (iProtocol == 12 || iProtocol == 16) {
                    if (tmpInt == 10) {
                        tmpString = new StringBuffer("EB").append(String.valueOf(tmpInt)).toString();
                    } else {
                        tmpString = new StringBuffer("EB0").append(String.valueOf(tmpInt)).toString();
                    }
                    util.sendImediatelyCommand(tmpString, 36, baudIndex, indxUps);
                }

            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 747; no command is sent.
     */
    public void setsusEnableECO(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 747, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 748; no command is sent.
     */
    public void setsusEnableEPO(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 748, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 749; no command is sent.
     */
    public void setsusEnableConverter(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 749, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 750; no command is sent.
     */
    public void setsusEnableBuzerAlarm(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 750, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 751; no command is sent.
     */
    public void setsusEnableAutoTransfer(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 751, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 752; no command is sent.
     */
    public void setsusEnableAutoDetectFreq(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 752, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 753; no command is sent.
     */
    public void setsusEnablePowerSement(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 753, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 754; no command is sent.
     */
    public void setsusEnableParallel(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 754, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 755; no command is sent.
     */
    public void setsusEnableShortCurcultClear(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 755, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores any parsed integer in item 756; no command is sent.
     */
    public void setsusEnableDeepSchager(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 756, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts only 50 or 60 and sends "CF50" with code 103 or "CF60" with code 104. Nothing is
     * stored, so funsusOutputFreq keeps reporting item 763 as it was.
     */
    public void setsusOutputFreq(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt == 50) || (tmpInt == 60)) {
                if (tmpInt == 50) {
                    tmpString = "CF50";
                    util.sendImediatelyCommand(tmpString, 103, baudIndex, indxUps);
                } else {
                    tmpString = "CF60";
                    util.sendImediatelyCommand(tmpString, 104, baudIndex, indxUps);
                }

            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts only 200, 208, 220, 230, 240 or 250. The value is stored in item 762 and sent as "V"
     * plus the number with code 95; any other number does nothing.
     */
    public void setsusOutputVolt(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt == 200) || (tmpInt == 208) || (tmpInt == 220) || (tmpInt == 230) || (tmpInt == 240) || (tmpInt == 250)) {
                util.cclsetUPSInfoData(Monitor1.osName, 762, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                if (tmpInt == 200) {
                    tmpString = "V200";
                } else if (tmpInt == 208) {
                    tmpString = "V208";
                } else if (tmpInt == 220) {
                    tmpString = "V220";
                } else if (tmpInt == 230) {
                    tmpString = "V230";
                } else if (tmpInt == 240) {
                    tmpString = "V240";
                } else {
                    tmpString = "V250";
                }
                util.sendImediatelyCommand(tmpString, 95, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts exactly a sign and two digits. The stored number drops a leading zero, so "-05"
     * stores -5 and "+12" stores 12, while the command keeps the raw text, e.g. "VT-05" with code
     * 105.
     */
    public void setsusOutputVoltAjust(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        String tmpString2 = "";
        // Input is a sign followed by two digits; drop a leading zero before parsing
        if (setDataString == null || setDataString.length() != 3
                || (setDataString.charAt(0) != '-' && setDataString.charAt(0) != '+')
                || setDataString.charAt(1) < '0' || setDataString.charAt(1) > '9'
                || setDataString.charAt(2) < '0' || setDataString.charAt(2) > '9') {
            return;
        }
        if (setDataString.substring(0, 1).equals("-")) {
            if (setDataString.substring(1, 2).equals("0")) {
                tmpString2 = new StringBuffer("-").append(setDataString.substring(2, 3)).toString();
            } else {
                tmpString2 = new StringBuffer("-").append(setDataString.substring(1, 3)).toString();
            }
        } else {
            if (setDataString.substring(1, 2).equals("0")) {
                tmpString2 = setDataString.substring(2, 3);
            } else {
                tmpString2 = setDataString.substring(1, 3);
            }

        }

        try {
            tmpInt = Integer.parseInt(tmpString2);
            util.cclsetUPSInfoData(Monitor1.osName, 757, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
            tmpInt = 0;
        }
        tmpString = new StringBuffer("VT").append(setDataString).toString();
        util.sendImediatelyCommand(tmpString, 105, baudIndex, indxUps);
    }

    /**
     * Accepts 1..8, stores the value in item 760 and sends "CA" plus the raw text with code 110.
     */
    public void setsusMaxChager(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 1) && (tmpInt <= 8)) {
                util.cclsetUPSInfoData(Monitor1.osName, 760, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                tmpString = new StringBuffer("CA").append(setDataString).toString();
                util.sendImediatelyCommand(tmpString, 110, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts 12..24, stores the value in item 761 and sends "CP" plus the raw text with code 108.
     */
    public void setsusBatteryUnix(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 12) && (tmpInt <= 24)) {
                util.cclsetUPSInfoData(Monitor1.osName, 761, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                tmpString = new StringBuffer("CP").append(setDataString).toString();
                util.sendImediatelyCommand(tmpString, 108, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts 400..8000 and pads the command to four digits, so 400 sends "MW0400" and 8000 sends
     * "MW8000", with code 112. Nothing is stored.
     */
    public void setsusMaxActiveW(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 400) && (tmpInt <= 8000)) {
                if (tmpInt < 1000) {
                    tmpString = new StringBuffer("MW0").append(setDataString).toString();
                } else {
                    tmpString = new StringBuffer("MW").append(setDataString).toString();
                }

                util.sendImediatelyCommand(tmpString, 112, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts 500..10000 and pads to five digits: 500 sends "MV00500", 1500 "MV01500" and 10000
     * "MV10000", with code 114. Nothing is stored.
     */
    public void setsusMaxViewV(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 500) && (tmpInt <= 10000)) {
                if (tmpInt < 1000) {
                    tmpString = new StringBuffer("MV00").append(setDataString).toString();
                } else if ((tmpInt >= 1000) && (tmpInt < 10000)) {
                    tmpString = new StringBuffer("MV0").append(setDataString).toString();
                } else {
                    tmpString = new StringBuffer("MV").append(setDataString).toString();
                }

                util.sendImediatelyCommand(tmpString, 114, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Only 0 and 2 are accepted, sent as "MT0" or "MT2" with code 47. Nothing is stored.
     */
    public void setupsModeEnable(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt == 0) || (tmpInt == 2)) {
                if (tmpInt == 0) {
                    tmpString = "MT0";
                } else {
                    tmpString = "MT2";
                }

                util.sendImediatelyCommand(tmpString, 47, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts 1..3 and sends "SR1" to "SR3" with code 45. Nothing is stored.
     */
    public void setupsSlewRate(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 1) && (tmpInt <= 3)) {
                tmpString = new StringBuffer("SR").append(String.valueOf(tmpInt)).toString();
                util.sendImediatelyCommand(tmpString, 45, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Each side must be 5..30 and is padded to three digits, so "8;15" sends "BV008 015" with code
     * 54. Nothing is stored, and nothing is sent unless both sides pass.
     */
    public void setupsBypassVoltRange(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int stopPos = 0;
        String tmpString = "";
        String bCommand = "";
        int bTmpValue = 0;
        // Input is "low;high"
        stopPos = setDataString.indexOf(";", 0);
        if (stopPos == -1) {
            return;
        }
        tmpString = setDataString.substring(0, stopPos);
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 5) || (bTmpValue > 30)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = "BV00";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = "BV0";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }
        bCommand = new StringBuffer(bCommand).append(" ").toString();
        stopPos = stopPos + 1;
        tmpString = setDataString.substring(stopPos, setDataString.length());
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 5) || (bTmpValue > 30)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = new StringBuffer(bCommand).append("00").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = new StringBuffer(bCommand).append("0").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }


        util.sendImediatelyCommand(bCommand, 54, baudIndex, indxUps);

    }

    /**
     * Each side must be 2..20 and is padded the same way, so "3;12" sends "BF003 012" with code
     * 52. Nothing is stored.
     */
    public void setupsBypassFreqRange(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int stopPos = 0;
        String tmpString = "";
        String bCommand = "";
        int bTmpValue = 0;
        // Input is "low;high"
        stopPos = setDataString.indexOf(";", 0);
        if (stopPos == -1) {
            return;
        }
        tmpString = setDataString.substring(0, stopPos);
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 2) || (bTmpValue > 20)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = "BF00";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = "BF0";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }
        bCommand = new StringBuffer(bCommand).append(" ").toString();
        stopPos = stopPos + 1;
        tmpString = setDataString.substring(stopPos, setDataString.length());
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 2) || (bTmpValue > 20)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = new StringBuffer(bCommand).append("00").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = new StringBuffer(bCommand).append("0").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }
        util.sendImediatelyCommand(bCommand, 52, baudIndex, indxUps);

    }

    /**
     * Each side must be 1..10. The first side is stored in item 737 before the second is checked,
     * so "5;x" stores 5 and sends nothing, while "5;10" stores both and sends "EV005 010" with
     * code 43. The stores use buffer 0 rather than indexStart.
     */
    public void setupsECOVoltRange(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int stopPos = 0;
        String tmpString = "";
        String bCommand = "";
        int bTmpValue = 0;
        // Input is "low;high"
        stopPos = setDataString.indexOf(";", 0);
        if (stopPos == -1) {
            return;
        }
        tmpString = setDataString.substring(0, stopPos);
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 1) || (bTmpValue > 10)) {
            return;
        }
        util.cclsetUPSInfoData(Monitor1.osName, 737, bTmpValue, "", -1L, baudIndex, indxUps, -1, 0);
        if (bTmpValue < 10) {
            bCommand = "EV00";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
            bCommand = new StringBuffer(bCommand).append(" ").toString();
        } else {
            bCommand = "EV0";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
            bCommand = new StringBuffer(bCommand).append(" ").toString();
        }
        stopPos = stopPos + 1;
        tmpString = setDataString.substring(stopPos, setDataString.length());
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 1) || (bTmpValue > 10)) {
            return;
        }
        util.cclsetUPSInfoData(Monitor1.osName, 738, bTmpValue, "", -1L, baudIndex, indxUps, -1, 0);
        if (bTmpValue < 10) {
            bCommand = new StringBuffer(bCommand).append("00").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = new StringBuffer(bCommand).append("0").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }

        util.sendImediatelyCommand(bCommand, 43, baudIndex, indxUps);

    }

	/**
	 * Expects "high;low" (739 then 740, as masnmputil sends them), each an integer 2..10; any parse
	 * failure or out-of-range value returns early. The first value is stored before the second one
	 * is checked, so a bad second value leaves only the first one stored and sends nothing.
	 */
	public void setupsECOFreqRange(String setDataString,int remoteProtocol,int remoteBuffer, int portIndex,int upsIndex)
		{
	int first,tmpInt;
	String tmpString;
	String sCommand;

	first =setDataString.indexOf(";",0);
	if(first==-1)return;
	tmpString=setDataString.substring(0,first);
	try
	  {
		  tmpInt=Integer.parseInt(tmpString);
	  }
	  catch(Exception nfe)
	  {
		  return;
	  }
	  if(tmpInt<2 || tmpInt>10)
	  {
		  return;
	  }
    util.cclsetUPSInfoData(Monitor1.osName,739,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
	if(tmpInt<10)
	  {
		  sCommand="EF00";
		  sCommand+=String.valueOf(tmpInt);
	  }
	  else
	  {
		  sCommand="EF0";
		  sCommand+=String.valueOf(tmpInt);
	   }
	
		sCommand+=" ";
        // first now points just past the ';', so everything after it, including any further ';',
        // is parsed as the second number.
        first++;
		
        tmpString=setDataString.substring(first,setDataString.length());
	    try
		  {
			tmpInt=Integer.parseInt(tmpString);
	    }
	     catch(Exception nfe)
		 {
		 	return;
	     }
	   
	   if(tmpInt<2 || tmpInt>10)
	   {
		 	return;
	    }
	   util.cclsetUPSInfoData(Monitor1.osName,740,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
	   
	  if(tmpInt<10)
	  {
	  	sCommand+= "00";
	  	sCommand+=String.valueOf(tmpInt);
	   }
	   else
	   {
			sCommand+= "0";
			sCommand+=String.valueOf(tmpInt);
	   }
		  
		  // Code 41 carries the built text, e.g. "10;3" sends "EF010 003".
		  util.sendImediatelyCommand(sCommand,41,portIndex,upsIndex);
		 }
		 
		 
	/**
	 * Same "high;low" format and 2..10 range as setupsECOFreqRange, with LF prefix and the high
	 * (746) and low (745) line frequency; "10;3" sends "LF010 003". funupsLineFreqRange reads them
	 * back as "low;high", the order replySNMPMgr's reader takes.
	 */
	public void setupsLineFreqRange(String setDataString,int remoteProtocol,int remoteBuffer, int portIndex,int upsIndex)
	  		{
				int first,tmpInt;
				String tmpString;
				String sCommand;
				
				first =setDataString.indexOf(";",0);
				if(first==-1)return;
				tmpString=setDataString.substring(0,first);
				try
				{
				  tmpInt=Integer.parseInt(tmpString);
				}
				catch(Exception nfe)
				{
					return;
				}
				if(tmpInt<2 || tmpInt>10)
				{
					return;
				}
				util.cclsetUPSInfoData(Monitor1.osName,746,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
				if(tmpInt<10)
				{
					sCommand="LF00";
					sCommand+=String.valueOf(tmpInt);
				}
				else
				{
					sCommand="LF0";
					sCommand+=String.valueOf(tmpInt);
				 }
						  
				sCommand+=" ";
				first++;
						
				tmpString=setDataString.substring(first,setDataString.length());
				try
				{
					tmpInt=Integer.parseInt(tmpString);
				}
				 catch(Exception nfe)
				 {
					return;
				 }
						   
				if(tmpInt<2 || tmpInt>10)
				{
					return;
				}
				util.cclsetUPSInfoData(Monitor1.osName,745,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
						   
				if(tmpInt<10)
				{
					sCommand+= "00";
					sCommand+=String.valueOf(tmpInt);
				}
				else
				{
					sCommand+= "0";
					sCommand+=String.valueOf(tmpInt);
				}
				// Code 116 carries the built "LF" text, sent only after both fields passed their
				// checks.
				util.sendImediatelyCommand(sCommand,116,portIndex,upsIndex);
		  }

/**
 * Only the value 1 calls util.mWriteCFG. 0, out-of-range numbers and unparsable text do nothing.
 */
public void setsusWriteCFG(String setDataString,int remoteProtocol,int remoteBuffer)
	{
	int tmpInt=0;

try
  {
		  tmpInt=Integer.parseInt(setDataString);
	  }
	  catch(NumberFormatException nfe)
	  {
		  return;
	  }
	  if(tmpInt<0 || tmpInt>1)
	  {
		  tmpInt=0;
	  }
	
	if(tmpInt==1)
	  		new util().mWriteCFG(Monitor1.osName);	
	}

/**
 * Comma-terminated per-unit list into item 819 for units 0, 1 and so on. Values other than 1
 * become 0, and a non-numeric entry stops the loop, keeping the earlier writes.
 */
public void setsusEnableRemainingTimeShut(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
	{

		int first,second,iPort;
		int tmpInt=0;
		first=0;
		iPort=0;

	  second=setDataString.indexOf(',',first);
	  while(second!=-1)
    {
		String string=setDataString.substring(first,second);
      try
	  {
			tmpInt=Integer.parseInt(string);
	  }
	  catch(NumberFormatException nfe)
	  {
		  return;
	  }
		if(tmpInt!=1)
		{
			tmpInt=0;
		}
		util.cclsetUPSInfoData(Monitor1.osName,819,tmpInt,"",-1L,portIndex,iPort,-1,remoteBuffer);			
		iPort++;
		first=second+1;
        second=setDataString.indexOf(',',first);
    }
 }




/**
 * Same list walk for item 820, storing every parsed integer as it is.
 */
public void setsusRemainingTimeShut(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
	{

		int first,second,iPort;
		int tmpInt=0;
		first=0;
		iPort=0;

	  second=setDataString.indexOf(',',first);
	  while(second!=-1)
      {
		String string=setDataString.substring(first,second);
      try
	  {
			tmpInt=Integer.parseInt(string);
	  }
	  catch(NumberFormatException nfe)
	  {
		  return;
	  }
		util.cclsetUPSInfoData(Monitor1.osName,820,tmpInt,"",-1L,portIndex,iPort,-1,remoteBuffer);
			
		iPort++;
		first=second+1;
        second=setDataString.indexOf(',',first);
    }
	}


/**
 * Hands the comma-separated per-unit list to setArrayDataInt for item 823, the decimal form of the
 * 0x337 that funsusEnableCapacitySd reads.
 */
public void setsusEnableCapacitySd(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
		{
			setArrayDataInt(setDataString,823,portIndex,remoteBuffer);
		}
		
/**
 * Same for item 824, the decimal form of 0x338.
 */
public void setsusCapacitySdValue(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
		{
			setArrayDataInt(setDataString,824,portIndex,remoteBuffer);
		}
		  

	
/**
 * Always returns "public"; ipString and port are not used.
 */
public String getGeneralCommunity(String ipString,int port)
 	{
		    
		String cclReturn="public";
		   
		return cclReturn;
	}
		  

/**
 * Sends one PDU describing every configured port and its units. The first varbind holds
 * "host,portCount,name,units,…#port;…" plus an optional "#ip,ip,…" section from items 1925 and
 * 1926. Then, for each port, it adds "port,count,v0,v1,…," lists of unit codes (2204), protocols
 * (2205), states, names (502), types (2212), item 1004 or module data, and items 743 and 767. The
 * PDU is tagged -93 and sent to the sender's address and port.
 */
void replyAgentInfo(SnmpPDU pdu)
{
	SnmpOID oid;
	SnmpPDU pdu2;
              
    pdu2=new SnmpPDU();
	pdu.getAddress().getHostAddress();
	pdu2.setCommand((byte)-93);
	String tmpStr2;
	// A failure reading the host name leaves an empty host field instead of aborting the reply.
	try
	{
		tmpStr2=Monitor1.localHostName;
	}
	catch(Exception e0)
	{
		tmpStr2="";
	}
	String tmpString=tmpStr2+",";

	// For each index i below item 2201, the name comes from item 2202, the port number from 2209,
	// and the unit count from 2203 of that port number.
	int tmpInt=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
	
	tmpStr2=String.valueOf(tmpInt);
	tmpString+=tmpStr2;
	tmpString+=",";	

	String tmpStr1 = "";	

	for (int i=0;i<tmpInt;i++)
	{
			tmpStr2=util.cclgetDataString(Monitor1.osName,2202,i,0);
			tmpString+=tmpStr2;
			tmpString+=",";	
			int iPort=util.cclgetDataInt(Monitor1.osName,2209,i,0);
			int iupsNo=util.cclgetDataInt(Monitor1.osName,2203,iPort,0);
			tmpStr2=String.valueOf(iupsNo);
			tmpString+=tmpStr2;
			tmpString+=",";	
			tmpStr1 +=String.valueOf(iPort);
			tmpStr1 +=";";
	}
	
	// Example: host "h" with one port named "A" on port number 0 holding 2 units gives
	// "h,1,A,2,#0;" before any IP section.
	tmpString += "#";
	tmpString += tmpStr1;

	new util();
	int ipNo = util.cclgetDataInt(Monitor1.osName,1926,-1,0);
	String IPs = "";
	String tmpIP;
	for (int i = 0; i < ipNo; i++)
	{
		new util();
		tmpIP = util.cclgetDataString(Monitor1.osName,1925,i,0);
		IPs += tmpIP;
		IPs += ",";
	}

	// The IP section is added only when at least one entry exists, so a reader has to treat the
	// second '#' as optional.
	if (!IPs.equals(""))
	{
		tmpString += "#";
		tmpString += IPs;
	}
	
	oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.1.0");

        addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);
		
	int iportnum=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
	int iport;
	int iupsNo;

	// Each port repeats the same OIDs, so one reply can hold several varbinds with the same OID,
	// one per port, each starting with its port number to tell them apart.
	for (int j=0;j<iportnum;j++)
	{
		tmpStr2=util.cclgetDataString(Monitor1.osName,2202,j,0);
		iport=util.cclgetDataInt(Monitor1.osName,2209,j,0);
		iupsNo=util.cclgetDataInt(Monitor1.osName,2203,iport,0);
		tmpString=String.valueOf(iport)+",";

		tmpString+=String.valueOf(iupsNo);//communication port and number of UPS
		tmpString+=",";

		// The unit-code and protocol lists use the configured count; only the lists after the
		// widening below can be longer.
		for (int n=0;n<iupsNo;n++)
		{
			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2204,iport,0,n);
			tmpStr2=String.valueOf(tmpInt);
			tmpString+=tmpStr2;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.2.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);//communication port and number of UPS
		tmpString+=",";
		for (int n=0;n<iupsNo;n++)
		{
 			int iupsType=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,n);
			tmpStr2=String.valueOf(iupsType);
			tmpString+=tmpStr2;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.1.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		// The protocol of unit 0 stands for the whole port: 8 and 17 widen the following lists to
		// 129 entries and 6 to 7, whatever the configured count.
		int iupsState=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,0);

		// these types report a fixed number of entries instead of the UPS count
		if (iupsState==8||iupsState==17) iupsNo=129;
		if (iupsState==6) iupsNo=7;

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);
		tmpString+=",";

		for (int n=0;n<iupsNo;n++)
		{
			int iUpsState=0;
			// For protocol 21 the state list comes from item 765 instead of item 701.
			if (iupsState==21)
			{
				iUpsState=util.cclgetUPSInfoInt(Monitor1.osName,765,iport,n,-1,0);
			}
			else
			{
				iUpsState=util.cclgetUPSInfoInt(Monitor1.osName,701,iport,n,-1,0);
			}

			tmpStr2=String.valueOf(iUpsState);

			tmpString+=tmpStr2;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.2.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);
		tmpString+=",";

		for (int n=0;n<iupsNo;n++)
		{
 			String upsName=util.cclgetUPSInfoString(Monitor1.osName,502,iport,n,-1,0);
			tmpString+=upsName;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.4.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);
		tmpString+=",";

		for (int n=0;n<iupsNo;n++)
		{
 			String type=util.cclgetUPSInfoString(Monitor1.osName,2212,iport,n,-1,0);
			tmpString+=type;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.29.1.0");

		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,0);
		// Protocols 14 and 25 skip the item-1004 list and send "protocol,port,0;" plus item 730 of
		// units 1..51 instead. The others send the 1004 list and then, for 8/17 or 6, a module
		// block.
		if (tmpInt!=14 && tmpInt!=25 )
		{
			tmpString=String.valueOf(iport)+",";
			tmpString+=String.valueOf(iupsNo);
			tmpString+=",";

			for (int n=0;n<iupsNo;n++)
			{
 				int fFaultCode=util.cclgetUPSInfoInt(Monitor1.osName,1004,iport,n,-1,0);
				tmpStr2=String.valueOf(fFaultCode);
				tmpString+=tmpStr2;
				tmpString+=",";
			}

			oid=new SnmpOID(".1.3.6.1.2.1.33.1.1.5.0");
			addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,0);

			if (tmpInt==8||tmpInt==17)
			{
				// Module block for protocols 8 and 17: "protocol,port,count,m0,…,m7,x," from item
				// 726, item 731 of units 0..7, and item 732.
				tmpString=String.valueOf(tmpInt)+",";
				tmpString+=String.valueOf(iport);
				tmpString+=",";

				tmpInt=util.cclgetDataInt(Monitor1.osName,726,iport,0);
				tmpString+=String.valueOf(tmpInt);
				tmpString+=",";

				for (int n=0;n<8;n++)
				{
 					tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,731,iport,n,-1,0);
					tmpStr2=String.valueOf(tmpInt);
					tmpString+=tmpStr2;
					tmpString+=",";
				}

				tmpInt=util.cclgetDataInt(Monitor1.osName,732,iport,0);

				tmpString+=String.valueOf(tmpInt);
				tmpString+=",";

				oid=new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
				addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);
			}
			else
			{
				// Protocol 6 sends only the "protocol,port,count," head of the module block.
				if (tmpInt==6)
				{
					tmpString=String.valueOf(tmpInt)+",";
					tmpString+=String.valueOf(iport);
					tmpString+=",";

					tmpInt=util.cclgetDataInt(Monitor1.osName,726,iport,0);
					tmpString+=String.valueOf(tmpInt);
					tmpString+=",";

					oid=new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
					addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);		
				}
			}
		}
		else
		{
			tmpString=String.valueOf(tmpInt)+",";
			tmpString+=String.valueOf(iport)+",";//communication port
			tmpString+="0";
			tmpString+=";";

			for (int n=1;n<52;n++)
			{
 				int fFaultCode=util.cclgetUPSInfoInt(Monitor1.osName,730,iport,n,-1,0);
				tmpString+=String.valueOf(fFaultCode);
				tmpString+=",";
			}

			oid=new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
			addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);
		}

		// Items 743 and 767 per unit go under the OIDs at positions 206 and 204 of
		// SSNMPProt1Class.OID_ARRAY; replyInternetAgentInfo uses 207 and 205 for the same items.
		addOneOidToPDU(pdu2,iport,iupsNo,743,206);
		addOneOidToPDU(pdu2,iport,iupsNo,767,204);
	} 

	// Sent once after all ports have been added, so everything arrives in one PDU.
	SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());
 }

/**
 * Answers an SNMP query by building one response PDU of comma-separated STRING varbinds and
 * sending it back to the sender's address and port.
 */
	// 获得因特网代理可管理的IPS情况
	void replyInternetAgentInfo(SnmpPDU pdu) {
		// Builds the same kind of summary as replyAgentInfo under different OIDs: the summary
		// string, unit codes, protocols and the per-port lists. The 1004 list, the module block
		// and the OID_ARRAY positions for items 743 and 767 also use OIDs of their own.
		SnmpPDU pdu2 = new SnmpPDU();
		pdu.getAddress().getHostAddress();
		pdu2.setCommand((byte) -93);

		String szOut = "";

		String szHostName;

		try {
			szHostName = Monitor1.localHostName;
		} catch (Exception exc) {
			szHostName = "";
		}
		szOut += szHostName + ",";

		int nUPSPort = util.cclgetDataInt(Monitor1.osName, 2201, -1,0);
		String tmpString = "" + nUPSPort;
		szOut += tmpString;
		szOut += ",";

		String szPortsConfigured = "";
		for (int nIndex = 0; nIndex < nUPSPort; ++nIndex) {
			int nUPSIndex, nNumberOfUPSs;
			tmpString = util.cclgetDataString(Monitor1.osName, 2202, nIndex,0);
			szOut += tmpString;
			szOut += ",";
			nUPSIndex = util.cclgetDataInt(Monitor1.osName, 2209, nIndex,0);
			nNumberOfUPSs = util.cclgetDataInt(Monitor1.osName, 2203, nUPSIndex,0);
			tmpString = ""+nNumberOfUPSs;
			szOut += tmpString;
			szOut += ",";
			szPortsConfigured += String.valueOf(nUPSIndex);
			szPortsConfigured += ";";
		}

		// Example: host "h" with one port named "A" on port number 1 holding 3 units gives
		// "h,1,A,3,#1;" before any IP section.
		szOut += "#";
		szOut += szPortsConfigured;

		new util();
		int nTotalInternetAgent = util.cclgetDataInt(Monitor1.osName, 1926, -1,0);
		String IPs = "";
		String bufTmp = "";
		for (int nIndex = 0; nIndex < nTotalInternetAgent; nIndex ++) {
			new util();
			bufTmp = util.cclgetDataString(Monitor1.osName, 1925, nIndex,0);
			IPs += bufTmp;
			IPs += ",";
		}

		if (!IPs.equals("")) {
			szOut += "#";
			szOut += IPs;
		}

		SnmpOID oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.2.0");
		addvarbind(pdu2, oid, "STRING", szOut, (byte) -1);

		int nUPSNo = util.cclgetDataInt(Monitor1.osName, 2201,-1,0);
		for (int upsIndex = 0; upsIndex < nUPSNo; upsIndex++) {
			int nRemoteUPSPort;
			util.cclgetDataString(Monitor1.osName, 2202, upsIndex,0);
			int nUPSIndex1 = util.cclgetDataInt(Monitor1.osName, 2209, upsIndex,0);
			int nNumberOfUPSs1 = util.cclgetDataInt(Monitor1.osName, 2203,
							nUPSIndex1,0);
			String szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPSs1;
			szOut1 += ",";

			for (int nIndex = 0; nIndex < nNumberOfUPSs1; ++nIndex) {
				nRemoteUPSPort = util.cclgetDataIntExt(Monitor1.osName, 2204,nUPSIndex1, 0, nIndex);
				tmpString = "" + nRemoteUPSPort;
				szOut1 += tmpString;
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.3.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPSs1;
			szOut1 += ",";

			int nIndicatorStatus;
			for (int nIndex = 0; nIndex < nNumberOfUPSs1; ++nIndex) {
				nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,nUPSIndex1, 0, nIndex);
				tmpString = "" + nIndicatorStatus;
				szOut1 += tmpString;
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.4.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,
					nUPSIndex1, 0, 0);
			int nNumberOfUPS = nNumberOfUPSs1;

			// Same widening as replyAgentInfo: protocol 6 lists 7 entries and protocols 8 and 17
			// list 129, for states, names, types, item 1004 and the addOneOidToPDU lists.
			if (nIndicatorStatus == 6)
				nNumberOfUPS = 7;
			else if (nIndicatorStatus == 8 || nIndicatorStatus == 17)
				nNumberOfUPS = 129;

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPS;
			szOut1 += ",";

			for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
				if (nIndicatorStatus == 21)
					nRemoteUPSPort = util.cclgetUPSInfoInt(Monitor1.osName, 765,
							nUPSIndex1, nIndex, -1,0);
				else
					nRemoteUPSPort = util.cclgetUPSInfoInt(Monitor1.osName, 701,
							nUPSIndex1, nIndex, -1,0);
				tmpString = "" + nRemoteUPSPort;
				szOut1 += tmpString;
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.6.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPS;
			szOut1 += ",";
			for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
				szOut1 += util.cclgetUPSInfoString(Monitor1.osName, 502,
						nUPSIndex1, nIndex, -1,0);
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.7.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPS;
			szOut1 += ",";
			for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
				szOut1 += util.cclgetUPSInfoString(Monitor1.osName, 2212,
						nUPSIndex1, nIndex, -1,0);
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.25.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,
					nUPSIndex1, 0, 0);
			// Protocols 14 and 25 get the module-presence list instead of the item-1004 list.
			if (nIndicatorStatus != 14
					&& nIndicatorStatus != 25) {
				szOut1 = nUPSIndex1 + ",";
				szOut1 += nNumberOfUPS;
				szOut1 += ",";

				for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
					int nBufferSize;

					nBufferSize = util.cclgetUPSInfoInt(Monitor1.osName,
							1004, nUPSIndex1, nIndex, -1,0);
					tmpString = "" + nBufferSize;
					szOut1 += tmpString;
					szOut1 += ",";
				}
				oid = new SnmpOID(".1.3.6.1.2.1.33.1.2.3.0");
				addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

				nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,
						nUPSIndex1, 0, 0);

				if (nIndicatorStatus == 8
						|| nIndicatorStatus == 17) {
					szOut1 = nIndicatorStatus + ",";
					szOut1 += nUPSIndex1;
					szOut1 += ",";
					nRemoteUPSPort = util.cclgetDataInt(Monitor1.osName, 726,
							nUPSIndex1,0);
					szOut1 += nRemoteUPSPort;
					szOut1 += ",";

					for (int nIndex = 0; nIndex < 8; ++nIndex) {
						nRemoteUPSPort = util.cclgetUPSInfoInt(Monitor1.osName,
								731, nUPSIndex1, nIndex, -1,0);
						tmpString = "" + nRemoteUPSPort;
						szOut1 += tmpString;
						szOut1 += ",";
					}
					nRemoteUPSPort = util.cclgetDataInt(Monitor1.osName, 732,
							nUPSIndex1,0);
					szOut1 += nRemoteUPSPort;
					szOut1 += ",";
					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

				} else if (nIndicatorStatus == 6) {
					szOut1 = nIndicatorStatus + ",";
					szOut1 += nUPSIndex1;
					szOut1 += ",";
					nRemoteUPSPort = util.cclgetDataInt(Monitor1.osName, 726,
							nUPSIndex1,0);
					szOut1 += nRemoteUPSPort;
					szOut1 += ",";
					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);
				}
			} else {
				
				// Same "protocol,port,0;" header followed by item 730 of units 1..51 as in
				// replyAgentInfo, under this method's module OID.
				szOut1 = nIndicatorStatus+",";
				szOut1 += nUPSIndex1+",";
				szOut1+="0";
				szOut1+=";";
				for (int nIndex = 1; nIndex < 52; ++nIndex) {
					int nUPSCount = util.cclgetUPSInfoInt(Monitor1.osName,
							730, nUPSIndex1, nIndex, -1,0);
					szOut1 += String.valueOf(nUPSCount);
					szOut1 += ",";
				}
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
				addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);
			}
			
			addOneOidToPDU(pdu2, nUPSIndex1, nNumberOfUPS, 743,
					207);
			addOneOidToPDU(pdu2, nUPSIndex1, nNumberOfUPS, 767,
					205);
		}
		//返回当前UPS代理的数据
		SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());
	}

	 //将UPS一个端口下的数据放到SnmpPDU中
	 private void addOneOidToPDU(SnmpPDU pdu, int nUPSIndex1, int nNumberOfUPS, int dataBuf, int oidIndex)
	 {
		 // Adds one STRING varbind "port,count,v0,…," holding item dataBuf for each unit
		 // 0..count-1, under the OID at OID_ARRAY[oidIndex]; port 1 with count 2 and values 5 and
		 // 0 gives "1,2,5,0,". A count of 0 gives just "port,0,".
		 int nBufferSize;
		 //将IPS数据放到缓存
		 String szOut1 = nUPSIndex1 + ",";
		 szOut1 += nNumberOfUPS;
		 szOut1 += ",";
			
		 for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex)
		 {
			 nBufferSize = util.cclgetUPSInfoInt(Monitor1.osName, dataBuf, nUPSIndex1, nIndex, -1,0);
			 szOut1 += String.valueOf(nBufferSize);
			 szOut1 += ",";
		 }
		 
		 addvarbind(pdu, new SnmpOID(SSNMPProt1Class.OID_ARRAY[oidIndex]), "STRING",  szOut1, (byte) -1);
	 }
	
	/**
	 * Comma-terminated list of item bufferIndex for every unit of the port passed as upsIndex,
	 * with the count from item 2203. A port with no units gives an empty STRING.
	 */
	private void getArrayDataInt( int bufferIndex, int upsIndex) {
		StringBuffer tmpBuffer = new StringBuffer("");
		int nNumberOfUPS = util.cclgetDataInt(Monitor1.osName, 2203, upsIndex,0);
		int tmpInt;
		for (int i = 0; i < nNumberOfUPS; i++) {
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, bufferIndex, upsIndex, i, -1,0);
			tmpBuffer.append(String.valueOf(tmpInt) + ",");
		}
		SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
		SNMPAgent.dataType = "STRING";
	}

	/**
	 * Splits the value at commas and writes entry i to item bufIndex of unit i on the port passed
	 * as upsIndex, with unitIndex as the last util argument. The first unparsable entry stops the
	 * loop and keeps earlier writes, so "1,0,x,1" writes units 0 and 1 only.
	 */
	private void setArrayDataInt(String setDataString, int bufIndex,
			int upsIndex, int unitIndex) {
		int tmpInt;
		int unitCount;
		int i;
		String values[] = sutil.splitString(setDataString, ",");
		// An empty split changes nothing at all.
		if ((values == null) || (values.length == 0))
			return;
		unitCount = values.length;
		for (i = 0; i < unitCount; i++) {
			try {
				tmpInt = Integer.parseInt(values[i]);
			} catch (NumberFormatException nfe) {
				break;
			}
			util.cclsetUPSInfoData(Monitor1.osName, bufIndex, tmpInt,
					"", -1L, upsIndex, i, -1, unitIndex);
		}
	}

}
