// Stand-in for the SnmpPDU class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't be had
// here); own code, only the members this product calls. The BER encoding and decoding of the message is handed on to
// org.snmp4j (PDU, PDUv1, BER).
package com.adventnet.snmp.snmp2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.asn1.BER;
import org.snmp4j.asn1.BERInputStream;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;

/**
 * One SNMP message. The command is the raw PDU tag: -96 GET, -95 GETNEXT, -94 RESPONSE, -93 SET, -92 v1 TRAP,
 * -91 GETBULK, -90 INFORM, -89 v2 TRAP, -88 REPORT. Version 0 = v1 (the default), 1 = v2c, 3 = v3 (not sent by
 * this stand-in). A PDU to send goes to its own address (setAddress / setRemotePort, or its protocol options) when it
 * has one, else to the session's peer.
 */
public class SnmpPDU {
    private static final OID SNMP_TRAP_OID = new OID(new int[] {1, 3, 6, 1, 6, 3, 1, 1, 4, 1, 0});
    private static final OID SNMP_TRAPS = new OID(new int[] {1, 3, 6, 1, 6, 3, 1, 1, 5});

    private byte command = -96;
    private int reqid;
    private int version;
    private String community;
    private int errstat;
    private int errindex;
    private final Vector<SnmpVarBind> varbinds = new Vector<>();
    private InetAddress address;
    private int remotePort;
    private UDPProtocolOptions options;
    private int clientID;
    private byte[] userName;
    // v1 trap fields
    private SnmpOID enterprise;
    private int trapType;
    private int specificType;

    public SnmpPDU() {
    }

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public int getReqid() {
        return reqid;
    }

    public void setReqid(int reqid) {
        this.reqid = reqid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCommunity() {
        return community;
    }

    public void setUserName(byte[] userName) {
        this.userName = userName;
    }

    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    int getClientID() {
        return clientID;
    }

    public void setEnterprise(SnmpOID enterprise) {
        this.enterprise = enterprise;
    }

    /** Generic trap number: from a v1 trap, or for a v2 trap the RFC 3584 mapping of snmpTrapOID.0. */
    public int getTrapType() {
        if (command == -89 || command == -90) {
            OID t = trapOID();
            if (t != null && t.size() == SNMP_TRAPS.size() + 1 && t.startsWith(SNMP_TRAPS))
                return t.last() - 1;
            return t == null ? 0 : 6;
        }
        return trapType;
    }

    /** Specific trap number: from a v1 trap, or for a v2 trap the last sub-identifier of snmpTrapOID.0. */
    public int getSpecificType() {
        if (command == -89 || command == -90) {
            OID t = trapOID();
            if (t == null || (t.size() == SNMP_TRAPS.size() + 1 && t.startsWith(SNMP_TRAPS)))
                return 0;
            return t.last();
        }
        return specificType;
    }

    private OID trapOID() {
        for (SnmpVarBind vb : varbinds) {
            if (SNMP_TRAP_OID.equals(vb.getObjectID().getOID()) && vb.getVariable().getVariable() instanceof OID)
                return (OID) vb.getVariable().getVariable();
        }
        return null;
    }

    /** "" when the agent reported no error, else the error status text and index. */
    public String getError() {
        if (errstat == 0)
            return "";
        return PDU.toErrorStatusText(errstat) + " (error status " + errstat + ", error index " + errindex + ")";
    }

    public void addNull(SnmpOID oid) {
        varbinds.add(new SnmpVarBind(oid, new SnmpVar(new Null())));
    }

    public void addVariableBinding(SnmpVarBind varbind) {
        varbinds.add(varbind);
    }

    /** The OID of binding i, or null past the last one. */
    public SnmpOID getObjectID(int i) {
        return i >= 0 && i < varbinds.size() ? varbinds.get(i).getObjectID() : null;
    }

    /** The value of binding i, or null past the last one. */
    public SnmpVar getVariable(int i) {
        return i >= 0 && i < varbinds.size() ? varbinds.get(i).getVariable() : null;
    }

    /** The value bound to oid, or null when the PDU has no such binding. */
    public SnmpVar getVariable(SnmpOID oid) {
        for (SnmpVarBind vb : varbinds)
            if (vb.getObjectID().equals(oid))
                return vb.getVariable();
        return null;
    }

    /** The bindings (SnmpVarBind), in order. */
    public Vector getVariableBindings() {
        return varbinds;
    }

    public String printVarBinds() {
        StringBuilder sb = new StringBuilder();
        for (SnmpVarBind vb : varbinds)
            sb.append("Object ID: ").append(vb.getObjectID()).append('\n')
                    .append(vb.getVariable().getTypeString()).append(": ").append(vb.getVariable()).append('\n');
        return sb.toString();
    }

    public InetAddress getAddress() {
        if (address == null && options != null && options.getRemoteHost() != null) {
            try {
                return InetAddress.getByName(options.getRemoteHost());
            } catch (UnknownHostException e) {
                return null;
            }
        }
        return address;
    }

    public void setAddress(InetAddress address) {
        this.address = address;
    }

    public String getRemoteHost() {
        if (address != null)
            return address.getHostAddress();
        return options != null ? options.getRemoteHost() : null;
    }

    public int getRemotePort() {
        if (remotePort == 0 && options != null)
            return options.getRemotePort();
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    /** For a received PDU: sender host/port and the local port and addresses it came in on. */
    public ProtocolOptions getProtocolOptions() {
        return options;
    }

    public void setProtocolOptions(ProtocolOptions options) {
        this.options = (UDPProtocolOptions) options;
    }

    public String toString() {
        return "SnmpPDU[command=" + command + ", version=" + version + ", reqid=" + reqid + ", remote="
                + getRemoteHost() + ":" + getRemotePort() + ", error=" + getError() + ", trap=" + getTrapType() + "/"
                + getSpecificType() + ", varbinds=" + varbinds + "]";
    }

    // ---- BER, handed on to SNMP4J ----

    /** The whole message: SEQUENCE { version, community, PDU }. */
    byte[] encode(String defaultCommunity, long sysUpTime) throws SnmpException {
        PDU p;
        if (command == -92) {
            PDUv1 v1 = new PDUv1();
            if (enterprise != null) {
                if (enterprise.getOID() == null)
                    throw new SnmpException("Invalid enterprise OID: " + enterprise);
                v1.setEnterprise(enterprise.getOID());
            }
            v1.setGenericTrap(trapType);
            v1.setSpecificTrap(specificType);
            v1.setTimestamp(sysUpTime);
            p = v1;
        } else {
            p = new PDU();
            p.setRequestID(new Integer32(reqid));
            p.setErrorStatus(errstat);
            p.setErrorIndex(errindex);
        }
        p.setType(command);
        for (SnmpVarBind vb : varbinds) {
            OID oid = vb.getObjectID().getOID();
            if (oid == null)
                throw new SnmpException("Invalid OID: " + vb.getObjectID());
            p.add(new VariableBinding(oid, vb.getVariable().getVariable()));
        }
        String c = community != null ? community : defaultCommunity;
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            BER.encodeInteger(body, BER.INTEGER, version);
            new OctetString(c == null ? new byte[0] : c.getBytes(SnmpAPI.encoding)).encodeBER(body);
            p.encodeBER(body);
            ByteArrayOutputStream msg = new ByteArrayOutputStream();
            BER.encodeHeader(msg, BER.SEQUENCE, body.size());
            body.writeTo(msg);
            return msg.toByteArray();
        } catch (IOException e) {
            throw new SnmpException("Cannot encode PDU: " + e.getMessage());
        }
    }

    /** Reads a v1/v2c message; IOException when it is no such message. */
    static SnmpPDU decode(byte[] data, int length) throws IOException {
        BERInputStream in = new BERInputStream(ByteBuffer.wrap(data, 0, length));
        BER.MutableByte tag = new BER.MutableByte();
        BER.decodeHeader(in, tag);
        if (tag.getValue() != BER.SEQUENCE)
            throw new IOException("Not an SNMP message");
        int version = BER.decodeInteger(in, tag);
        if (version != 0 && version != 1)
            throw new IOException("Unsupported SNMP version " + version);
        OctetString community = new OctetString();
        community.decodeBER(in);
        in.mark(16);
        int pduType = in.read();
        in.reset();
        SnmpPDU pdu = new SnmpPDU();
        pdu.version = version;
        pdu.community = new String(community.getValue(), SnmpAPI.encoding);
        PDU p;
        if ((byte) pduType == -92) {
            PDUv1 v1 = new PDUv1();
            v1.decodeBER(in);
            if (v1.getEnterprise() != null)
                pdu.enterprise = SnmpOID.of(v1.getEnterprise());
            pdu.trapType = v1.getGenericTrap();
            pdu.specificType = v1.getSpecificTrap();
            p = v1;
        } else {
            p = new PDU();
            p.decodeBER(in);
            pdu.reqid = p.getRequestID().getValue();
            pdu.errstat = p.getErrorStatus();
            pdu.errindex = p.getErrorIndex();
        }
        pdu.command = (byte) p.getType();
        for (VariableBinding vb : p.getVariableBindings())
            pdu.varbinds.add(new SnmpVarBind(SnmpOID.of(vb.getOid()), new SnmpVar(vb.getVariable())));
        return pdu;
    }
}
