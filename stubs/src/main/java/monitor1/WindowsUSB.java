package monitor1;

import java.util.ArrayList;

/**
 * Stand-in for the native WinUSB/HID access of the agent (a Windows and Mac library). This
 * machine has none of those drivers, so it finds no device: every list is empty, every handle 0
 * and every command goes unanswered. ThreadUSB then tries LinuxUsbEsx.
 */
public class WindowsUSB {

	public void Init() {
	}

	public void Init2(int osVersion) {
	}

	public ArrayList findAllUSB() {
		return new ArrayList();
	}

	public int findUSBDevices(String serial, int pid, int vid, int index) {
		return 0;
	}

	public long findDevice(int pid, int vid, String serial) {
		return 0;
	}

	public long getHandleByIndex(int index) {
		return 0;
	}

	public int getProductIdByIndex(int index) {
		return 0;
	}

	public int getVendorIdByIndex(int index) {
		return 0;
	}

	public String getSeviralNumByIndex(int index) {
		return "";
	}

	public int getProductIdByDev(long dev) {
		return 0;
	}

	public int getVendorIdByDev(long dev) {
		return 0;
	}

	public String getSeviralNumberByDev(long dev) {
		return "";
	}

	public void setSerial(long dev) {
	}

	public void closeUSB(long dev) {
	}

	public void freeList() {
	}

	public String OrderUPS(String command, int replyLen, long dev) {
		return "";
	}

	public String OrderUPS(String command, int commandLen, int replyLen, long dev) {
		return "";
	}
}
