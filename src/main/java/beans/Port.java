package beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One port of a remote agent with the UPS devices found on it, in the order the agent reports
 * them. portIndex is the agent's own number for the port (0 to 4), which may differ from the
 * port's position in the agent's list; it starts as that position.
 */
public class Port implements Serializable{

    private int portIndex;

    private String portName = "";

    private int cabinetStatus;

    private boolean cabinetShow;

    /**
     * A device's position in this list is its upsIndex. Devices are only added or removed at the
     * end, so positions stay 0 to size-1.
     */
    private ArrayList devices = new ArrayList();

    public Port() {
    }

    public Port(int portIndex) {
        this.portIndex = portIndex;
    }

    public int getDeviceNo() {
        return devices.size();
    }

    /**
     * Appends a device at the next position on this port.
     */
    public void addNewDevice() {
        // The new device's position is the size before adding, so the third device gets upsIndex
        // 2.
        Device device = new Device(portIndex, devices.size());
        // It takes the current name. Later renames reach it through setPortName.
        device.setPortName(portName);
        devices.add(device);
    }

    /**
     * Removes the last device; does nothing when the port has none.
     */
    public void deleteDevice() {
        if (!devices.isEmpty())
            devices.remove(devices.size() - 1);
    }

    /**
     * Returns null for a position outside 0 to getDeviceNo()-1.
     */
    public Device getDevice(int upsIndex) {
        if (upsIndex < 0 || upsIndex >= devices.size())
            return null;
        return (Device) devices.get(upsIndex);
    }

    public int getCabinetStatus() {
        return cabinetStatus;
    }

    public void setCabinetStatus(int cabinetStatus) {
        this.cabinetStatus = cabinetStatus;
    }

    public boolean isCabinetShow() {
        return cabinetShow;
    }

    public void setCabinetShow(boolean cabinetShow) {
        this.cabinetShow = cabinetShow;
    }

    public int getPortIndex() {
        return portIndex;
    }

    /**
     * The devices already on the port move to the new index.
     */
    public void setPortIndex(int portIndex) {
        this.portIndex = portIndex;
        for (int i = 0; i < devices.size(); i++)
            ((Device) devices.get(i)).setIndexPoint(new IndexPoint(portIndex, i));
    }

    public String getPortName() {
        return portName;
    }

    /**
     * The devices already on the port take the new name too.
     */
    public void setPortName(String portName) {
        this.portName = portName;
        for (int i = 0; i < devices.size(); i++)
            ((Device) devices.get(i)).setPortName(portName);
    }
}
