package brasanex.snmpm.mib;

import com.adventnet.snmp.snmp2.SnmpPDU;

import java.util.Collection;

import brasanex.event.ConstTrap;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.data.UpsStatusEx;

/**
 * The MIB of one kind of device: which OIDs to ask for, how to read them and how to turn its
 * traps and alarm strings into events.
 */
public interface MibVendor extends ConstTrap {

	Collection getModelOids();

	OidItem getModelOid(Integer key);

	Collection getDataOids();

	OidItem getDataOid(Integer key);

	String getString(SnmpPDU pdu, OidItem item);

	Integer getInteger(SnmpPDU pdu, OidItem item);

	/**
	 * The OID of the input voltage of line R, which tells whether the card reaches a UPS.
	 */
	String getInvROid();

	/**
	 * The Dell MIB turns the trap's specific type into an event and drops specific types it does
	 * not know.
	 */
	void processTrap(Device device, SnmpPDU pdu);

	/**
	 * alarmStatus is the polled alarm text; status holds values last polled (Dell takes the test
	 * result from it).
	 */
	void processAlarmString(Device device, String alarmStatus, UpsStatusEx status);

	/**
	 * One of ConstMibType.
	 */
	Integer getType();

	/**
	 * The root OID of the vendor MIB, matched against a device's sysObjectID.
	 */
	String getKeyoid();
}
