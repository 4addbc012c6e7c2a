/*
 * Splits a vendor's list of polled OIDs into groups of at most 38, each sent as its own PDU with a
 * request ID of the base reqid plus its group index. Callers fill an outgoing PDU with null
 * bindings via addNull, then feed replies to adjustOids, which maps the reply's reqid back to its
 * group. A group drops OIDs the agent reports in error, moving them to an error list from which
 * restoreRemovedOids can bring them back. The isNmcNotConnectUps flag and the error threshold live
 * on the outer object and are shared by all groups.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import brasanex.snmp.ConstMibType;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;
import brasanex.snmpm.mib.OidItem;
import brasanex.snmpm.mib.dell.MibVendorDell;
import brasanex.snmpm.mib.rfc1628.MibVendorRFC1628;

public class SnmpPDUChange {

	private int pduLength = 38;

	private ChangeUnit[] units;

	private int size;

	private int reqid;

	private boolean isNmcNotConnectUps = false;

	/**
	 * Number of errored replies each group ignores before it starts removing OIDs; set per vendor
	 * in the constructor, 8 for Dell and 1 otherwise.
	 */
	public int MAX_NMC_INIT_ERRORCOUNT = 1;
	
	private MibVendor vendor;

	public SnmpPDUChange(MibVendor vendor, int reqid, Collection oids) {
		this.vendor = vendor;
		if(vendor.getType() == ConstMibType.VENDOR_DELL){
			MAX_NMC_INIT_ERRORCOUNT = 8;
		}else{
			MAX_NMC_INIT_ERRORCOUNT = 1;
		}
		
		this.reqid = reqid;
		// Ceiling division: 80 OIDs give (80+37)/38 = 3 groups holding 38, 38 and 4 OIDs; an empty
		// collection gives zero groups.
		size = (oids.size() + pduLength - 1) / pduLength;
		units = new ChangeUnit[size];
		Iterator it = oids.iterator();

		for (int i = 0; i < size; i++) {
			units[i] = new ChangeUnit(vendor.getType(), reqid + i);
			for (int j = 0; j < pduLength && it.hasNext(); j++) {
				OidItem oid = (OidItem) it.next();
				units[i].addOid(oid);
			}
		}
	}

	public int size() {
		return size;
	}

	public ChangeUnit getChangeUnit(int pduIndex) {
		return units[pduIndex];
	}

	public void addNull(int pduIndex, SnmpPDU pdu, int inLines, int outLines)
			throws Exception {
		addNull(pduIndex, pdu, inLines, outLines, 1, -1);
	}

	public void addNull(int pduIndex, SnmpPDU pdu, int inLines, int outLines,
			int bpsLines, int emd) throws Exception {
		if (pduIndex < size)
			units[pduIndex].addNull(pdu, inLines, outLines, bpsLines, emd);
	}

	public void adjustOids(SnmpPDU pdu) {
		// Example: with base reqid 1000, a reply with reqid 1002 maps to group 2.
		int pduIndex = pdu.getReqid() - reqid;
		if (pduIndex < size)
			units[pduIndex].adjustOids(pdu);
	}

	/**
	 * Each string restores at most one OID, taken from the first group whose error list holds a
	 * matching OID.
	 */
	public void restoreRemovedOids(ArrayList soids) {
		for (int i = 0; i < soids.size(); i++) {
			for (int j = 0; j < units.length; j++)
				if (units[j].restoreRemovedOid((String) soids.get(i)))
					break;
		}
	}

	class ChangeUnit {
		private Integer typeid;

		private int reqid;

		private ArrayList list = new ArrayList();

		private int nmcInitErrorCount;

		private ArrayList errorlist = new ArrayList();

		public ChangeUnit(Integer typeid, int reqid) {
			this.typeid = typeid;
			this.reqid = reqid;
		}

		public void addOid(OidItem oid) {
			list.add(oid);
		}

		public Collection getOids() {
			return list;
		}

		public void addNull(SnmpPDU pdu, int inLines, int outLines)
				throws Exception {

			this.addNull(pdu, inLines, outLines, 1, -1);
		}

		/**
		 * Line-typed OIDs are skipped unless enough lines exist: type 1 needs inLines of at least
		 * 3, type 2 outLines of at least 3, type 3 bpsLines of at least 2, and type 4 an emd other
		 * than -1. With the shorter overload's defaults, types 3 and 4 are always skipped.
		 */
		public void addNull(SnmpPDU pdu, int inLines, int outLines,
				int bpsLines, int emd) throws Exception {
			pdu.setReqid(reqid);
			Iterator it = list.iterator();
			while (it.hasNext()) {
				OidItem item = (OidItem) it.next();
				int lineType = item.getLineType();
				if (lineType == 1 && inLines < 3) {
					continue;
				} else if (lineType == 2 && outLines < 3) {
					continue;
				} else if (lineType == 3 && bpsLines < 2) {
					continue;
				} else if (lineType == 4 && emd == -1) {
					continue;
				}
				pdu.addNull(item.getOid());
			}
		}

		public void adjustOids(SnmpPDU pdu) {

			boolean oidOK = false;

			if (pdu == null || list == null) {
				return;
			}

			// A reply for another group is ignored, so only the group whose reqid matches changes
			// its list.
			if (pdu.getReqid() != reqid) {
				return;
			}
			if (!oidOK) {
				// For vendors other than Brasanex an error reply ends processing here when
				// removedErrorOid handles it.
				if (typeid != ConstMibType.VENDOR_BRASANEX) {
					if (removedErrorOid(pdu)) {
						return;
					} else {
						oidOK = true;
					}
				}
			}

			int len = list.size();
			for (int i = 0; i < len; i++) {
				OidItem item = (OidItem) list.get(i);
				SnmpVar var = pdu.getVariable(item.getOid());
				// Only the first OID without a value is moved to the end of the list, one per
				// reply.
				if (var == null || var.toValue() == null) {
					list.remove(i);
					list.add(item);
					break;
				}
			}
		}

		private boolean removedErrorOid(SnmpPDU pdu) {
			String error = pdu.getError();
			

			// A clean reply that carries the vendor's InvROid clears the shared flag.
			if (error == null || error.length() == 0) {
				if (includeInvoltrOid(pdu)) {
					isNmcNotConnectUps = false;
				}

				return false;
			}

			
			// The counter grows on each errored reply; with a limit of 1 the first error is
			// ignored and the second one starts removal.
			if (nmcInitErrorCount++ < MAX_NMC_INIT_ERRORCOUNT) {
				return true;
			}
			// When an errored reply carries the InvROid and the error text names it, the shared
			// flag is set, and while it is set every error is swallowed without removing anything.
			if (includeInvoltrOid(pdu)) {
				if (error.indexOf(vendor.getInvROid()) >= 0) {
					isNmcNotConnectUps = true;
				} else {
					isNmcNotConnectUps = false;
				}
			}

			if (isNmcNotConnectUps) {
				return true;
			}

			int len = list.size();
			for (int i = 0; i < len; i++) {
				OidItem item = (OidItem) list.get(i);
				String soid = item.toString();

				if (error.indexOf(soid) >= 0) {
					LogFileSnmp.getInstance().debug(
							"SnmpPDUChange : need removedErrorOid : 0"
									+ " :MibVendorRFC1628.mandatoryOids.contains(soid)="
									+ (MibVendorRFC1628.mandatoryOids
											.contains(soid)) + " oid=" + soid);
				}

				// OIDs listed in MibVendorRFC1628.mandatoryOids are never removed, even when the
				// error text names them.
				if (error.indexOf(soid) >= 0
						&& !MibVendorRFC1628.mandatoryOids.contains(soid)) {
					UDPProtocolOptions option = (UDPProtocolOptions) pdu
							.getProtocolOptions();
					String ip = option.getRemoteHost();
					LogFileSnmp.getInstance().debug(
							"SnmpPDUChange : removedErrorOid() : 1" + " :ip="
									+ ip + " oid=" + soid);
					LogFileSnmp.getInstance().error(
							"SnmpPDUChange : removedErrorOid() : 2" + " :ip="
									+ ip + " :error=" + error + " oid=" + soid);

					// For Dell only OIDs with a new-version suffix are removed, and they are not
					// kept in errorlist, so restoreRemovedOid cannot bring them back.
					if (typeid == ConstMibType.VENDOR_DELL) {
						if (isDellNewVersionOid(soid)) {
							list.remove(i);
						}
					} else {
						list.remove(i);
						errorlist.add(item);
					}

					return true;
				}
			}

			return false;
		}

		private boolean isDellNewVersionOid(String oid) {
			if (oid == null) {
				return false;
			}

			String oidSuffix[] = MibVendorDell.getNewVersionOidSuffix();
			for (int i = 0; i < oidSuffix.length; i++) {
				// The suffix must appear after the first character; a match at position 0 does not
				// count.
				if (oid.indexOf(oidSuffix[i]) > 0) {
					return true;
				}
			}

			return false;
		}

		public boolean restoreRemovedOid(String soid) {
			for (int i = 0; i < errorlist.size(); i++) {
				OidItem item = (OidItem) errorlist.get(i);
				// Matching is by substring of the OID text, and the first matching error entry is
				// moved back to the end of the polled list.
				if (item.getOid().toString().contains(soid)) {
					list.add(item);
					errorlist.remove(i);
					return true;
				}
			}

			return false;
		}

	}

	public static void main(String[] args) {
		MibVendor vendor = MibVendorFactory.instance().getVendor(
				ConstMibType.VENDOR_RFC1628);
		SnmpPDUChange change = new SnmpPDUChange(vendor, 1000, vendor
				.getDataOids());
		System.out.println(change.size());
	}

	public int getReqid() {
		return reqid;
	}

	public boolean isNmcNotConnectUps() {
		return isNmcNotConnectUps;
	}

	public void setNmcNotConnectUps(boolean isNmcNotConnectUps) {
		this.isNmcNotConnectUps = isNmcNotConnectUps;
	}

	/**
	 * Returns true when any variable binding's text contains the vendor's InvROid.
	 */
	private boolean includeInvoltrOid(SnmpPDU pdu) {
		boolean result = false;

		Collection vars = pdu.getVariableBindings();
		if (vars != null) {
			Iterator its = vars.iterator();

			while (its.hasNext()) {
				SnmpVarBind var = (SnmpVarBind) its.next();
				String value = var.toString();
				if (value != null && value.indexOf(vendor.getInvROid()) != -1) {
					result = true;
					break;
				}
			}
		}

		return result;
	}

}
