package monitor1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for the native libusb access of the agent on Linux and VMware ESX (a HID channel to a
 * UPS on USB). There is no such UPS here: the one device it lists is the UPS stand-in
 * (stubs/ups) on a pseudo-terminal, named by the system property "upsstandin.usb" or the
 * environment variable UPS_STANDIN_USB. Without that setting it finds no device.
 * Like the native library it keeps one device list for the whole process, whichever object is
 * asked. Commands go to the pseudo-terminal as they are; the reply is read up to a carriage
 * return, replyLen characters or one second.
 */
public class LinuxUsbEsx {

	// vendor and product id the stand-in device reports (a Megatec-protocol USB UPS)
	static final int VENDOR_ID = 0x0665;
	static final int PRODUCT_ID = 0x5161;
	static final long HANDLE = 1;

	private static final Object lock = new Object();
	private static boolean listed = false;
	private static String serial = "";
	private static FileInputStream in = null;
	private static FileOutputStream out = null;

	private static String devicePath() {
		String path = System.getProperty("upsstandin.usb");
		if (path == null || path.equals(""))
			path = System.getenv("UPS_STANDIN_USB");
		if (path == null || path.equals("") || !new File(path).exists())
			return null;
		return path;
	}

	public void Init2(int osVersion) {
	}

	public ArrayList findAllUSB() {
		ArrayList list = new ArrayList();
		synchronized (lock) {
			close();
			listed = devicePath() != null;
			if (listed) {
				list.add(Long.valueOf(HANDLE));
				// the serial number the device reports when it is enumerated
				serial = readSerial();
			}
		}
		return list;
	}

	/**
	 * Looks the device up again; it is found when it is listed at that index and has the given
	 * ids and serial (ids of 0 and a serial the agent does not know match any).
	 */
	public int findUSBDevices(String serialNum, int pid, int vid, int index) {
		synchronized (lock) {
			listed = devicePath() != null;
			if (!listed || index != 0)
				return 0;
			if ((pid != 0 && pid != PRODUCT_ID) || (vid != 0 && vid != VENDOR_ID))
				return 0;
			if (util.isValidSerialNum(serialNum) && !serialNum.equals(serial))
				return 0;
			return 1;
		}
	}

	public long getHandleByIndex(int index) {
		return (listed && index == 0) ? HANDLE : 0;
	}

	public int getProductIdByIndex(int index) {
		return (listed && index == 0) ? PRODUCT_ID : 0;
	}

	public int getVendorIdByIndex(int index) {
		return (listed && index == 0) ? VENDOR_ID : 0;
	}

	public String getSeviralNumByIndex(int index) {
		return (listed && index == 0) ? serial : "";
	}

	/** Reads the serial number from the device again. */
	public void setSerial(long dev) {
		synchronized (lock) {
			if (dev == HANDLE && listed)
				serial = readSerial();
		}
	}

	public void freeList() {
		synchronized (lock) {
			close();
			listed = false;
		}
	}

	public String OrderUPS(String command, int commandLen, int replyLen, long dev) {
		synchronized (lock) {
			if (dev != HANDLE || !listed || command == null)
				return "";
			if (commandLen < command.length())
				command = command.substring(0, Math.max(commandLen, 0));
			return exchange(command, replyLen);
		}
	}

	private String readSerial() {
		String reply = exchange("WH\r", 128).trim();
		if (reply.startsWith("#"))
			return reply.substring(1).trim();
		return "";
	}

	private String exchange(String command, int replyLen) {
		String path = devicePath();
		if (path == null)
			return "";
		StringBuffer reply = new StringBuffer();
		try {
			if (in == null) {
				in = new FileInputStream(path);
				out = new FileOutputStream(path);
			}
			while (in.available() > 0)
				in.read();
			out.write(command.getBytes("ISO-8859-1"));
			out.flush();
			long end = System.currentTimeMillis() + 1000;
			while (System.currentTimeMillis() < end) {
				if (in.available() > 0) {
					int c = in.read();
					if (c < 0)
						break;
					reply.append((char) c);
					if (c == '\r' || (replyLen > 0 && reply.length() >= replyLen))
						break;
				} else {
					Thread.sleep(10);
				}
			}
		} catch (IOException e) {
			close();
		} catch (InterruptedException e) {
		}
		return reply.toString();
	}

	private static void close() {
		try {
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		} catch (IOException e) {
		}
		in = null;
		out = null;
	}
}
