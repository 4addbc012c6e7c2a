/*
 * Checks how SnmpPDUChange splits a vendor's data OIDs into request units: the count printed by
 * its main entry, the request id and bindings each unit adds, and the reordering of a unit after a
 * reply. Vendors come from the MibVendorFactory singleton, so the expected sizes follow the vendor
 * tables rather than fixed numbers.
 */
package brasanex.snmpm.api;

import static org.junit.Assert.*;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import brasanex.snmp.ConstMibType;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;
import brasanex.snmpm.mib.OidItem;

/** A vendor's data OIDs split into requests of at most 38 (SnmpPDUChange). */
public class SnmpPDUChangeTest {

	@Test
	public void mainPrintsTheRequestCountForRfc1628() {
		// System.out is swapped for a buffer so the text main prints can be compared, and the
		// finally block puts the console back even if main throws.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			SnmpPDUChange.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		int oids = MibVendorFactory.instance().getVendor(ConstMibType.VENDOR_RFC1628).getDataOids().size();
		// (oids + 37) / 38 rounds up: 40 OIDs give 77 / 38 = 2 requests, while 38 give 75 / 38 =
		// 1.
		assertEquals(String.valueOf((oids + 37) / 38), out.toString().trim());
	}

	/** Eaton's 40 OIDs take two requests; the second holds only environment-module OIDs. */
	@Test
	public void secondRequestTakesTheNextIdAndSkipsAbsentModule() throws Exception {
		MibVendor eaton = MibVendorFactory.instance().getVendor(ConstMibType.VENDOR_EATON);
		// With a base request id of 500, the unit at index 1 is expected to stamp 501 on its PDU.
		SnmpPDUChange change = new SnmpPDUChange(eaton, 500, eaton.getDataOids());
		assertEquals(2, change.size());
		SnmpPDU withModule = new SnmpPDU();
		// The two calls differ only in their last argument; with -1 the unit is expected to add no
		// bindings at all.
		change.addNull(1, withModule, 3, 3, 2, 0);
		assertEquals(501, withModule.getReqid());
		assertEquals(eaton.getDataOids().size() - 38, withModule.getVariableBindings().size());
		SnmpPDU withoutModule = new SnmpPDU();
		change.addNull(1, withoutModule, 3, 3, 2, -1);
		assertEquals(0, withoutModule.getVariableBindings().size());
	}

	@Test
	public void unansweredOidMovesToTheEndOfItsRequest() throws Exception {
		MibVendor vendor = MibVendorFactory.instance().getVendor(ConstMibType.VENDOR_BRASANEX);
		SnmpPDUChange change = new SnmpPDUChange(vendor, 700, vendor.getDataOids());
		// getOids is kept as the live list, so the reordering adjustOids does in place shows here,
		// while before keeps the original order.
		List oids = (List) change.getChangeUnit(0).getOids();
		List before = new ArrayList(oids);
		SnmpPDU reply = new SnmpPDU();
		reply.setReqid(700);
		// Only the first OID is answered with null; every other OID gets an ordinary value.
		reply.addNull(((OidItem) before.get(0)).getOid());
		for (int i = 1; i < before.size(); i++)
			reply.addVariableBinding(new SnmpVarBind(((OidItem) before.get(i)).getOid(), SnmpVar.createVariable("1", (byte) 2)));
		change.adjustOids(reply);
		// The null-answered OID is expected to move to the end and the others to shift up by one.
		assertSame(before.get(1), oids.get(0));
		assertSame(before.get(0), oids.get(oids.size() - 1));
	}
}
