package manager2.table.model;

import gui.common.table.GuiRecord;

/**
 * One row of the device table: an SNMP device with its place in the tree ("SNMP->area"), its
 * readings as shown, and whether its web page can be opened (link).
 */
public class DeviceData implements GuiRecord {
    /**
     * This defaults to false; DeviceDataHandler sets it to true for every SNMP device it adds.
     */
    private boolean link = false;
    private String locus = "";
    private String alias = "";
    private String ip = "";
    private String model = "";
    /**
     * The status may hold several localized status names, and StatusComparator sorts by substring
     * matches in it.
     */
    private String status = "";
    /** 0 normal, 1 warning, 2 attention */
    private int statusColor = 0;
    /**
     * The load is kept as text such as "75%"; LoadComparator drops the last character to sort by
     * number.
     */
    private String load = "";
    private String vendor = "";
    private String version = "";
    private String serialNo = "";
    private String comPort = "";

    public boolean getLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public String getLocus() {
        return locus;
    }

    public void setLocus(String locus) {
        this.locus = locus;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * The COM port of a device on an agent's serial port; "" for an SNMP device.
     */
    public String getComPort() {
        return comPort;
    }

    /**
     * @param id a field id of FieldsConfig (Locus, IPAddress, Alias, ...)
     * @return the value shown in that column; "" for a field this device has no value for
     */
    public Object getFieldValue(String id) {
        // Ids are matched exactly and case-sensitively. An unknown id gives "" rather than null.
        if ("Locus".equals(id)) {
            return locus;
        } else if ("IPAddress".equals(id)) {
            return ip;
        } else if ("Alias".equals(id)) {
            return alias;
        } else if ("Model".equals(id)) {
            return model;
        } else if ("Status".equals(id)) {
            return status;
        } else if ("Load".equals(id)) {
            return load;
        } else if ("Link".equals(id)) {
            // the link column shows an icon only
            return "";
        } else if ("Vendor".equals(id)) {
            return vendor;
        } else if ("Version".equals(id)) {
            return version;
        } else if ("SerialNo".equals(id)) {
            return serialNo;
        }
        return "";
    }
}
