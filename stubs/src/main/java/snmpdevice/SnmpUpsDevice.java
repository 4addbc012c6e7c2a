// Stand-in for an SNMP UPS network card (a device on the network, which no test can have here): a plain UDP SNMP
// agent built on org.snmp4j that answers GET requests (SNMP v1 and v2c) for the system group and the RFC 1628
// UPS-MIB objects of a single-phase UPS, answers the UDP scan request of the device search with its MAC address, and
// sends the RFC 1628 on-battery trap to a trap receiver when its mains fails. It listens on the loopback by default.
package snmpdevice;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The UPS it reports runs on mains (230 V, 50 Hz, 35 % load, battery full) until setOnBattery(true), which
 * switches the output source to battery, drops the input voltage to 0, counts the seconds on battery and sends the
 * upsTrapOnBattery trap to the trap receiver if one is set; setBatteryLow(true) reports a low battery.
 */
public class SnmpUpsDevice implements CommandResponder {
    /** upsMIB, given as this card's sysObjectID */
    public static final String UPS_MIB = "1.3.6.1.2.1.33";
    /** the UDP port the device search sends its scan request to */
    public static final int SCAN_PORT = 4679;

    private static final String SYS = "1.3.6.1.2.1.1.";
    private static final String UPS = UPS_MIB + ".1.";
    private static final OID UPS_TRAPS = new OID(UPS_MIB + ".2");
    private static final String SCAN_REQUEST = "<SCAN_REQUEST/>";

    private final String host;
    private final int port;
    private final String community;
    private final String macAddress = "02:00:7f:00:00:01";
    private final Map<OID, Variable> mib = new TreeMap<>();
    private final long startTime = System.currentTimeMillis();
    private long onBatterySince;
    private Snmp snmp;
    private DatagramSocket scanSocket;
    private String trapHost;
    private int trapPort;

    /**
     * @param host the address to listen on, e.g. 127.0.0.1
     * @param port the SNMP port
     * @param community the community the device answers to
     */
    public SnmpUpsDevice(String host, int port, String community) {
        this.host = host;
        this.port = port;
        this.community = community;
        set(SYS + "1.0", new OctetString("UPS SNMP card (stand-in)"));
        set(SYS + "2.0", new OID(UPS_MIB));
        set(UPS + "1.1.0", new OctetString("Stand-in"));                 // upsIdentManufacturer
        set(UPS + "1.2.0", new OctetString("UPS-1000"));                 // upsIdentModel
        set(UPS + "1.3.0", new OctetString("1.0"));                      // upsIdentUPSSoftwareVersion
        set(UPS + "2.1.0", new Integer32(2));                            // upsBatteryStatus: normal
        set(UPS + "2.2.0", new Integer32(0));                            // upsSecondsOnBattery
        set(UPS + "2.3.0", new Integer32(45));                           // upsEstimatedMinutesRemaining
        set(UPS + "2.4.0", new Integer32(100));                          // upsEstimatedChargeRemaining (%)
        set(UPS + "2.5.0", new Integer32(545));                          // upsBatteryVoltage (0.1 V)
        set(UPS + "2.7.0", new Integer32(25));                           // upsBatteryTemperature (degrees C)
        set(UPS + "3.2.0", new Integer32(1));                            // upsInputNumLines
        set(UPS + "3.3.1.2.1", new Integer32(500));                      // upsInputFrequency (0.1 Hz)
        set(UPS + "3.3.1.3.1", new Integer32(230));                      // upsInputVoltage (V)
        set(UPS + "3.3.1.4.1", new Integer32(16));                       // upsInputCurrent (0.1 A)
        set(UPS + "4.1.0", new Integer32(3));                            // upsOutputSource: normal
        set(UPS + "4.2.0", new Integer32(500));                          // upsOutputFrequency (0.1 Hz)
        set(UPS + "4.3.0", new Integer32(1));                            // upsOutputNumLines
        set(UPS + "4.4.1.2.1", new Integer32(230));                      // upsOutputVoltage (V)
        set(UPS + "4.4.1.3.1", new Integer32(15));                       // upsOutputCurrent (0.1 A)
        set(UPS + "4.4.1.4.1", new Integer32(320));                      // upsOutputPower (W)
        set(UPS + "4.4.1.5.1", new Integer32(35));                       // upsOutputPercentLoad
        set(UPS + "5.1.0", new Integer32(500));                          // upsBypassFrequency (0.1 Hz)
        set(UPS + "5.3.1.2.1", new Integer32(230));                      // upsBypassVoltage (V)
        set(UPS + "7.3.0", new Integer32(6));                            // upsTestResultsSummary: noTestsInitiated
        set(UPS + "9.7.0", new Integer32(2));                            // upsConfigLowBattTime (minutes)
    }

    private synchronized void set(String oid, Variable value) {
        mib.put(new OID(oid), value);
    }

    private synchronized Variable get(OID oid) {
        if (oid.equals(new OID(SYS + "3.0")))
            return new TimeTicks((System.currentTimeMillis() - startTime) / 10);
        if (oid.equals(new OID(UPS + "2.2.0")) && onBatterySince > 0)
            return new Integer32((int) ((System.currentTimeMillis() - onBatterySince) / 1000));
        return mib.get(oid);
    }

    /** Traps go to host:port (the manager's trap port); null host: no traps. */
    public void setTrapReceiver(String host, int port) {
        this.trapHost = host;
        this.trapPort = port;
    }

    /** Mains fails (true) or returns (false). */
    public void setOnBattery(boolean onBattery) {
        synchronized (this) {
            onBatterySince = onBattery ? System.currentTimeMillis() : 0;
            set(UPS + "4.1.0", new Integer32(onBattery ? 5 : 3));
            set(UPS + "3.3.1.3.1", new Integer32(onBattery ? 0 : 230));
            set(UPS + "3.3.1.2.1", new Integer32(onBattery ? 0 : 500));
            set(UPS + "3.3.1.4.1", new Integer32(onBattery ? 0 : 16));
        }
        if (onBattery)
            sendOnBatteryTrap();
    }

    public void setBatteryLow(boolean low) {
        set(UPS + "2.1.0", new Integer32(low ? 3 : 2));
        set(UPS + "2.3.0", new Integer32(low ? 1 : 45));
        set(UPS + "2.4.0", new Integer32(low ? 10 : 100));
    }

    public void start() throws IOException {
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(
                new UdpAddress(InetAddress.getByName(host), port));
        snmp = new Snmp(transport);
        snmp.addCommandResponder(this);
        transport.listen();
        try {
            scanSocket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(host), SCAN_PORT));
            Thread t = new Thread(this::answerScans, "SnmpUpsDevice-scan");
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            System.err.println("SnmpUpsDevice: UDP scan port " + SCAN_PORT + " not available: " + e.getMessage());
        }
    }

    public void stop() throws IOException {
        if (scanSocket != null)
            scanSocket.close();
        if (snmp != null)
            snmp.close();
    }

    /** GET requests with the right community; other requests are not answered. */
    public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
        PDU request = event.getPDU();
        // Only GET is answered: the GETNEXT of a walk, GETBULK and SET, which SNMP agents answer,
        // get no reply here and time out.
        if (request == null || request.getType() != PDU.GET)
            return;
        if (!community.equals(new String(event.getSecurityName())))
            return;
        boolean v1 = event.getMessageProcessingModel() == MessageProcessingModel.MPv1;
        PDU response = (PDU) request.clone();
        response.setType(PDU.RESPONSE);
        response.setErrorStatus(PDU.noError);
        response.setErrorIndex(0);
        Vector<VariableBinding> result = new Vector<>();
        for (int i = 0; i < request.size(); i++) {
            OID oid = request.get(i).getOid();
            Variable value = get(oid);
            if (value == null) {
                if (v1) {
                    // v1: the whole request comes back unchanged with the error
                    response.setErrorStatus(PDU.noSuchName);
                    response.setErrorIndex(i + 1);
                    result = new Vector<>(request.getVariableBindings());
                    break;
                }
                // Every missing OID gives noSuchObject here, while an SNMP v2c agent gives
                // noSuchInstance when the object exists but that instance does not (e.g. UPS +
                // "2.2.1").
                value = Null.noSuchObject;
            }
            result.add(new VariableBinding(oid, value));
        }
        response.setVariableBindings(result);
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
                    event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
                    event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
            event.setProcessed(true);
        } catch (Exception e) {
            System.err.println("SnmpUpsDevice: " + e);
        }
    }

    /** Answers "<SCAN_REQUEST/>" with this card's MAC address. */
    private void answerScans() {
        byte[] buf = new byte[256];
        byte[] reply = ("<SCAN_RESPONSE macAddress=\"" + macAddress + "\"/>").getBytes();
        while (!scanSocket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                scanSocket.receive(p);
                if (new String(p.getData(), 0, p.getLength()).startsWith(SCAN_REQUEST))
                    scanSocket.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
            } catch (IOException e) {
                // closed, or one bad packet
            }
        }
    }

    /** upsTrapOnBattery as an SNMP v1 trap (enterprise upsTraps, specific 1). */
    private void sendOnBatteryTrap() {
        if (trapHost == null || snmp == null)
            return;
        PDUv1 trap = new PDUv1();
        trap.setType(PDU.V1TRAP);
        trap.setEnterprise(UPS_TRAPS);
        trap.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
        trap.setSpecificTrap(1);
        trap.setTimestamp((System.currentTimeMillis() - startTime) / 10);
        trap.add(new VariableBinding(new OID(UPS + "2.3.0"), get(new OID(UPS + "2.3.0"))));
        trap.add(new VariableBinding(new OID(UPS + "2.2.0"), get(new OID(UPS + "2.2.0"))));
        trap.add(new VariableBinding(new OID(UPS + "9.7.0"), get(new OID(UPS + "9.7.0"))));
        CommunityTarget<UdpAddress> target = new CommunityTarget<>();
        target.setCommunity(new OctetString(community));
        target.setVersion(SnmpConstants.version1);
        try {
            target.setAddress(new UdpAddress(InetAddress.getByName(trapHost), trapPort));
            snmp.send(trap, target);
        } catch (IOException e) {
            System.err.println("SnmpUpsDevice: trap not sent: " + e);
        }
    }

    /**
     * Runs the device until the process ends. Arguments: [port (default 1161)] [community (public)]
     * [trap receiver port on 127.0.0.1]. Typing "battery", "mains", "low" or "normal" on stdin changes its state.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1161;
        String community = args.length > 1 ? args[1] : "public";
        SnmpUpsDevice device = new SnmpUpsDevice("127.0.0.1", port, community);
        if (args.length > 2)
            device.setTrapReceiver("127.0.0.1", Integer.parseInt(args[2]));
        device.start();
        System.out.println("SNMP UPS device stand-in on 127.0.0.1:" + port + ", community " + community);
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("battery"))
                device.setOnBattery(true);
            else if (line.equals("mains"))
                device.setOnBattery(false);
            else if (line.equals("low"))
                device.setBatteryLow(true);
            else if (line.equals("normal"))
                device.setBatteryLow(false);
        }
        // stdin closed (e.g. started in the background): keep answering
        Thread.currentThread().join();
    }
}
