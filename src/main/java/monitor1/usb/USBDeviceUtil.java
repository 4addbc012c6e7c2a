/*
 * Finds USB UPS devices, stores their ids and serials in configuration through the util.ccl*
 * calls, restores them from that configuration, and runs one ThreadUSB per device. All state is
 * static and shared: usbList holds device handles, flag and count pick the kept entries out of
 * usbList, usbThreads holds the running threads, and whichUsb selects between winUsb and linuxUsb.
 * A search goes through searchUSB: close threads, detect devices, optionally re-query serials,
 * filter, save, open. Startup goes through openUSBFromFile, which reads the stored slots into
 * usbList and starts a thread for each. saveUSBFile and openAllUSBFromSearchResult read flag and
 * count, so getFlag must run before either of them.
 */
package monitor1.usb;

import java.util.ArrayList;

import monitor1.LinuxUsbEsx;
import monitor1.Monitor1;
import monitor1.ThreadUSB;
import monitor1.WindowsUSB;
import monitor1.util;

import brasanex.tool.Tool;

import privozo.ErrorLog;

public class USBDeviceUtil {
	/**
	 * Size of flag and of the scratch array in deleteNoSerialUSB; openUSBByIndex starts no thread
	 * once this many exist.
	 */
	public static final int MAX_USB_NUMBER = 32;
	/**
	 * Passed as the port argument to every configuration read and write and to each ThreadUSB.
	 */
	public static final int USB_PORT_INDEX = 4;

	/**
	 * Entries are Long handles; after readUSBFile a 0 marks a stored UPS that was not found, kept
	 * so that list index i still matches stored slot i.
	 */
	public static ArrayList usbList = new ArrayList(); //返回连接到主机的所有USB设备的句柄

	public static ArrayList usbThreads = new ArrayList();

	public static WindowsUSB winUsb;
	public static LinuxUsbEsx linuxUsb;

	/**
	 * The first count entries are ascending indices into usbList of the devices kept by
	 * deleteNoSerialUSB.
	 */
	public static int[] flag = new int[MAX_USB_NUMBER];
	public static int count;
	/**
	 * -1 means no interface was chosen; the value is also stored under key 202.
	 */
	public static int whichUsb = -1; //0 winusb and 1 libusb-esx
	/**
	 * Set to true by readUSBFile and to false by findAllUSB; openAllUSBFromSearchResult turns on
	 * auto-search only when it is false.
	 */
	public static boolean openFromFile = false;


	/**
	 * The result is stored and the configuration written only when detection chose an interface,
	 * so a -1 leaves the stored choice as it was.
	 */
	public static void setUsbInterface() {
		whichUsb = checkDevice();
		if (whichUsb != -1)
		{
			util.cclsetData(Monitor1.osName,  202, whichUsb, "",-1, 0);
		    util.tool.mWriteCFG(Monitor1.osName);
		}
	}

	public static void findAllUSB() {
		// On a platform that checkDevice does not handle, usbList is not reassigned, so clearing
		// it here leaves it empty.
		clearUSB();
		setUsbInterface();
	    openFromFile = false;
	}

	/**
	 * Stored slot i describes usbList[flag[i]]. With no kept devices only a zero count is written;
	 * otherwise each slot gets product id, vendor id, cleaned serial and handle, and the
	 * configuration is written once at the end.
	 */
	public static void saveUSBFile() {
		if (count == 0) {
			util.cclsetData(Monitor1.osName,  2203, 0, "", USB_PORT_INDEX, 0);
		} else {
			for (int i = 0; i < count; i++) {
				// Handles and driver lookups use flag[i], the position in the search list, while
				// the stored slot uses the compacted i.
				long usb = (Long)usbList.get(flag[i]);
				String serial = "";
				if (whichUsb == 1) { //libusb-esx
					util.cclsetDataIntExt(Monitor1.osName, 2230, USB_PORT_INDEX, linuxUsb.getProductIdByIndex(flag[i]), i, 0);
					util.cclsetDataIntExt(Monitor1.osName, 2229, USB_PORT_INDEX, linuxUsb.getVendorIdByIndex(flag[i]), i, 0);
					serial = linuxUsb.getSeviralNumByIndex(flag[i]);
				} else {
					if (Monitor1.osName == 6) { //looked up by device handle instead of index
						util.cclsetDataIntExt(Monitor1.osName, 2230, USB_PORT_INDEX, winUsb.getProductIdByDev(usb), i, 0);
						util.cclsetDataIntExt(Monitor1.osName, 2229, USB_PORT_INDEX, winUsb.getVendorIdByDev(usb), i, 0);
						serial = winUsb.getSeviralNumberByDev(usb);
					} else {
						util.cclsetDataIntExt(Monitor1.osName, 2230, USB_PORT_INDEX, winUsb.getProductIdByIndex(flag[i]), i, 0);
						util.cclsetDataIntExt(Monitor1.osName, 2229, USB_PORT_INDEX, winUsb.getVendorIdByIndex(flag[i]), i, 0);
						serial = winUsb.getSeviralNumByIndex(flag[i]);
					}
				}

				// Keeps at most 28 characters, e.g. a 35-character serial is saved as its first
				// 28. A null serial gets past this check and is stored as SASV below.
				if (serial != null && serial.length() > 28) {
					serial = serial.substring(0, 28);
				}

				// After this chain the stored serial is valid, "SASV" or "NAK". For example
				// "X1SASV" becomes "SASV" and "ERRNAK" becomes "NAK". A serial containing both
				// markers becomes "SASV", because that test runs first.
				if (serial == null || serial.indexOf("SASV") != -1) {
					serial = "SASV";
				}
				else if (serial.indexOf("NAK") != -1) {
					serial = "NAK";
				}
				else if (!util.isValidSerialNum(serial)) {
					serial = "SASV";
				}

				util.cclsetUPSInfoData(Monitor1.osName, 2212, -1, serial, -1, USB_PORT_INDEX, i, -1, 0);
				util.cclsetUPSInfoData(Monitor1.osName, 2231, -1 , "", usb, USB_PORT_INDEX, i, -1, 0);
			}
			util.tool.mWriteCFG(Monitor1.osName);
		}
	}

	/**
	 * Appends one usbList entry per stored slot 0..upsNo-1 so openAllUSBFromFile can pair entry i
	 * with slot i. It also replaces both driver objects with fresh instances.
	 */
	public static void readUSBFile() {
		whichUsb = util.cclgetDataInt(Monitor1.osName,  202, -1, 0);
		winUsb = new WindowsUSB();
		linuxUsb = new LinuxUsbEsx();

		int upsNo = util.cclgetDataInt(Monitor1.osName,  2203, USB_PORT_INDEX,0);
		for (int i = 0; i < upsNo; i ++) {
			int vendorId = util.cclgetDataIntExt(Monitor1.osName, 2229, USB_PORT_INDEX, 0, i);
			int productId = util.cclgetDataIntExt(Monitor1.osName, 2230, USB_PORT_INDEX, 0, i);
			String seviralNum = util.cclgetUPSInfoString(Monitor1.osName, 2212, USB_PORT_INDEX, i, -1,0);
			int find = 0, cnt = 0;

			// A stored "SASV" or "NAK" is kept; any other invalid serial is replaced by "SASV" and
			// written back.
			if (!util.isValidSerialNum(seviralNum) && seviralNum.indexOf("SASV") ==-1 && seviralNum.indexOf("NAK") == -1 ) {
				seviralNum = "SASV";
			}

			util.cclsetUPSInfoData(Monitor1.osName, 2212, -1, seviralNum, -1, USB_PORT_INDEX, i, -1, 0);
			// Outside osName 6, devices are matched by serial and ids through findUSBDevices with
			// the slot index, and the handle is then fetched by that index; osName 6 uses
			// findDevice, which returns the handle directly.
			if(Monitor1.osName !=6 ){

			if (whichUsb == 1) { //linux usb
				linuxUsb.Init2(Monitor1.osVersion);
				find = linuxUsb.findUSBDevices(seviralNum, productId, vendorId, i);
				Tool.sleep(800);
				if (Monitor1.debugOutput)
				{
					String string;
					string = "findUSBDevices:" +find+ " seviralNum:" + seviralNum;
					ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 10000000, string);
				}

			} else { //windows usb
				if (Monitor1.osName == 8 || Monitor1.osName == 24
						|| Monitor1.osName == 9 || Monitor1.osName == 28)
					winUsb.Init2(Monitor1.osVersion);

				//try up to three times to find the device
				while (find == 0 && cnt++ < 3) {
				   find = winUsb.findUSBDevices(seviralNum, productId, vendorId, i);
				   if (Monitor1.debugOutput)
				   {
					   String string;
					   string = "findUSBDevices:" +find+ " seviralNum:" + seviralNum;
					   ErrorLog.WriteErrorLog("MonitorDebugOutput", "UPSPILOT.TMP", 10000000, string);
				   }

				   Tool.sleep(800);
				}
			}

			// Only a result of 1 counts as found; anything else appends 0 so that the list stays
			// aligned with the slots.
			if (find == 1) { //ups found
				long handle = 0;
				if (whichUsb == 1) {
					handle = linuxUsb.getHandleByIndex(i);
				} else {
					handle = winUsb.getHandleByIndex(i);
				}
				usbList.add(new Long(handle));
			} else {
				usbList.add(new Long(0));
			}
		} else if(Monitor1.osName ==6){

					long ups = winUsb.findDevice(productId,vendorId,seviralNum);
					Tool.sleep(800);
					// A handle of 0 from findDevice is appended as it is and later treated as no
					// UPS connected.
					usbList.add(new Long(ups));

			  }





		}

		openFromFile = true; //opened from file
	}

	/**
	 * Thread i gets id 323+i and is flagged as connected only for a non-zero handle. A stored
	 * protocol of 0 under key 2205 starts it in auto-search. Threads start 2 s apart, so n devices
	 * hold the caller for about 2n seconds.
	 */
	public static void openAllUSBFromFile() {
		String serial = null;
		for (int i = 0; i < usbList.size(); i++) {
			long dev = (Long)usbList.get(i);
			ThreadUSB u = new ThreadUSB(323 + i, USB_PORT_INDEX, dev, i);
			if (dev == 0 ) {
				u.setHasUPSConnectedFlag(0);
			} else {
				u.setHasUPSConnectedFlag(1);
			}
			int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, USB_PORT_INDEX, 0, i);
			if (protocol == 0) {
				u.autosearchAgain = true;
				u.autoSearch = 1;
			}
			usbThreads.add(u);
			u.start();
			try {
				Thread.sleep(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	/**
	 * Opens only the count kept devices, giving thread i the same compacted slot number that
	 * saveUSBFile used.
	 */
	public static void openAllUSBFromSearchResult() { //opens the ups kept after search
		String serial = null;
		for (int i = 0; i < count; i++) {
			long dev = (Long)usbList.get(flag[i]);
			ThreadUSB u = new ThreadUSB(323 + i, USB_PORT_INDEX, dev, i);
			if (dev == 0 ) {
				u.setHasUPSConnectedFlag(0);
			} else {
				u.setHasUPSConnectedFlag(1);
			}
			if (!openFromFile) { //auto search only after a fresh search
				u.autoSearch = 1;
			}
			usbThreads.add(u);
			u.start();
			try {
				Thread.sleep(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void searchUSB() {
		// Type 1 keeps closeUSB from freeing the Windows device list on osName 6, where handles
		// are looked up by device.
		closeUSB(1);//close all thread
		findAllUSB();
		if (Monitor1.osName == 8) {
			// The serial re-query runs only for osName 8; every platform then filters, saves and
			// opens, in that order, because the last two read flag and count.
			checkSerialNum();
		}
		deleteNoSerialUSB();
		saveUSBFile();
		openAllUSBFromSearchResult();
	}

	/**
	 * Walks every detected device; querySerial does nothing for devices whose serial is already
	 * valid.
	 */
	public static void checkSerialNum() {
		String serial = "";
		for (int i = 0; i < usbList.size(); i++) {
			long dev = (Long) usbList.get(i);
			if (whichUsb == 1) { //Linux USB
				serial = linuxUsb.getSeviralNumByIndex(i);
				querySerial(linuxUsb, serial, dev, i);
			} else {
				if (Monitor1.osName == 6) { //looked up by device handle
					serial = winUsb.getSeviralNumberByDev(dev);
					querySerial(winUsb, serial, dev, i);
				}else {
					serial = winUsb.getSeviralNumByIndex(i);
					querySerial(winUsb, serial, dev, i);
				}
			}
		}
	}

	/**
	 * For an invalid serial, runs up to three rounds of four commands followed by setSerial,
	 * re-reads the serial by index, and stops early once it is valid. Six 800 ms delays per round
	 * mean three failing rounds take about 14.4 s per device, plus command time. Nothing is
	 * returned; deleteNoSerialUSB later reads whatever serial the driver now reports. Objects of
	 * other types are ignored.
	 */
	public static void querySerial(Object usb, String serial, long dev, int index) {
		String temp = "";

		if (!util.isValidSerialNum(serial)) {
			if (usb instanceof LinuxUsbEsx) {
				for (int i = 0; i < 3; i++) {
					delay(800);
					((LinuxUsbEsx)usb).OrderUPS("PI\r", 3, 5, dev);

					delay(800);
					((LinuxUsbEsx)usb).OrderUPS("WH\r", 3, 128, dev);

					delay(800);
					((LinuxUsbEsx)usb).OrderUPS("SD?\r", 4, 4, dev);

					delay(800);
					((LinuxUsbEsx)usb).OrderUPS("F\r", 2, 22, dev);

					delay(800);
					((LinuxUsbEsx)usb).setSerial(dev);
					temp = ((LinuxUsbEsx)usb).getSeviralNumByIndex(index);

					delay(800);
					if (util.isValidSerialNum(temp)) {
						break;
					}
				}
			} else if (usb instanceof WindowsUSB) {
				for (int i = 0; i < 3; i++) {
					delay(800);
					((WindowsUSB)usb).OrderUPS("PI\r", 3, 5, dev);

					delay(800);
					((WindowsUSB)usb).OrderUPS("WH\r", 3, 128, dev);

					delay(800);
					((WindowsUSB)usb).OrderUPS("SD?\r", 4, 4, dev);

					delay(800);
					((WindowsUSB)usb).OrderUPS("F\r", 2, 22, dev);

					delay(800);
					((WindowsUSB)usb).setSerial(dev);
					temp = ((WindowsUSB)usb).getSeviralNumByIndex(index);

					delay(800);
					if (util.isValidSerialNum(temp)) {
						break;
					}
				}
			}
		}
	}

	/**
	 * Keeps every device with a valid serial and only the first one without. For example, serials
	 * valid, invalid, invalid, valid mark 1,1,0,1, and getFlag then yields flag 0,1,3 and count 3.
	 */
	public static void deleteNoSerialUSB() {
		String serial = "";
		boolean find_no_serial_flag = false;
		int[] temFlag = new int[MAX_USB_NUMBER];
		for (int t = 0; t < temFlag.length; t ++ ){
			temFlag[t] = 0;
		}
		for (int i = 0; i < usbList.size(); i++) {
			if (whichUsb == 1) { //linux usb
				serial = linuxUsb.getSeviralNumByIndex(i);
			} else {
				if (Monitor1.osName == 6) { //looked up by device handle
					long usb = (Long)usbList.get(i);
					serial = winUsb.getSeviralNumberByDev(usb);
				}else {
					serial = winUsb.getSeviralNumByIndex(i);
				}
			}
			if (!util.isValidSerialNum(serial)) {
				if (find_no_serial_flag == false) {	//first time find the usb in which serial is invalid so keeps it
					find_no_serial_flag = true;
					temFlag[i] = 1;
				}
				else {	//it find for more than one time so just delete it
					temFlag[i] = 0;
				}
			} else {
				temFlag[i] = 1;
			}
		}
		getFlag(temFlag);
	}

	/**
	 * Resets count first so that earlier results are replaced; entries of flag at or beyond count
	 * keep old values and are never read.
	 */
	public static void getFlag(int[] temFlag) {
		count = 0;
		for (int i = 0; i < temFlag.length; i++) {
			if (temFlag[i] == 1) {
				flag[count] = i;
				count++;
			}
		}
	}

	public static void openUSBFromFile() {
		readUSBFile();
		openAllUSBFromFile();
	}

	public static int getPortNochanged() {
		for (int i = 0; i < usbList.size(); i++) {

		}
		return 0;
	}

	public static void clearUSB() {
		if (usbList != null) {
			usbList.clear();
		}
	}

	/**
	 * Asks each thread to close and stop, waits up to 30 s for them, then frees the driver list
	 * through a new instance. It returns early, freeing nothing, when no threads exist. usbList is
	 * left unchanged.
	 */
	public static void closeUSB(int type) {
		ThreadUSB thread = null;
		if (usbThreads == null || usbThreads.isEmpty()) {
			return;
		}

		for (int i = 0; i < usbThreads.size(); i++) {
		    thread = (ThreadUSB)usbThreads.get(i);
		    thread.closeUSB();
		    thread.stopRun();
		}
		makeSureAllThreadUSBStop();
		if (whichUsb == 1) { //Linux USB or ESX
			new LinuxUsbEsx().freeList();
		} else {
			if (Monitor1.osName == 6 && type == 1) {
				;
			} else {
				new WindowsUSB().freeList();
			}
		}

		usbThreads.clear();
	}

	public static boolean hasUSB() {
		if (usbList == null || usbList.isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * Also true when no threads exist.
	 */
	public static boolean hasFinishSearch() {
		ThreadUSB t = null;
		for (int i = 0; i < usbThreads.size(); i++) {
			t = (ThreadUSB)usbThreads.get(i);
			if (t.autoSearch == 1) {
				return false;
			}
		}
		return true;
	}

	public static boolean hasThread() {
		return !usbThreads.isEmpty();
	}

	/**
	 * Both branches increment the counter, so the stored count equals usbThreads.size(); threads
	 * without a found UPS are set to search again. For example, three threads at position 2 store
	 * 3 and return 3.
	 */
	public static int checkAndSaveSearchResult(int position) {
		ThreadUSB t = null;
		int USBupsNo = 0;
		util.cclsetData(Monitor1.osName, 2202, -1, "USB", position, 0);
		util.cclsetData(Monitor1.osName, 2209, USB_PORT_INDEX, "", position, 0);

		for (int i = 0; i < usbThreads.size(); i++) {
			t = (ThreadUSB)usbThreads.get(i);
		    if (t.foundUPS == 1) {
		    	USBupsNo ++;
		    } else {
		    	USBupsNo ++;
		    	t.autosearchAgain = true;
		    	t.autoSearch = 1;
		    }
		}
		//update ini
		util.cclsetData(Monitor1.osName,  2203, USBupsNo, "", USB_PORT_INDEX, 0);
		if (USBupsNo > 0) {
			return (position + 1);
		} else {
			return position;
		}
	}

	/**
	 * Removes the thread and the handle at the same index, so later entries of both lists shift
	 * down together; an index past the end is ignored.
	 */
	public static void closeUSBByIndex(int index) {
		if (index < usbThreads.size()) {
			ThreadUSB tb = (ThreadUSB)usbThreads.get(index);
			tb.closeUSB();
			tb.stop();
			usbThreads.remove(index);
			usbList.remove(index);
		}
	}

	/**
	 * Adds a thread with id 222 and slot number equal to the current thread count, with
	 * auto-search on; usbList is not extended.
	 */
	public static void openUSBByIndex(long dev) {
		if (usbThreads.size() < MAX_USB_NUMBER) {
			ThreadUSB tb = new ThreadUSB(222, USB_PORT_INDEX, dev, usbThreads.size());
			usbThreads.add(tb);
			tb.autoSearch = 1;
			tb.start();
		}
	}

	/**
	 * Returns the interface code and, as a side effect, replaces usbList. On osName 8 or 24 a
	 * stored choice is used as it is; otherwise an osVersion below 6 picks winusb, "ESX" in
	 * os.version picks libusb-esx, and anything else tries winusb and then libusb-esx. It returns
	 * -1 if both of those find nothing or the platform matches no branch.
	 */
	public static int checkDevice() {
		whichUsb = util.cclgetDataInt(Monitor1.osName, 202, -1, 0);
		winUsb = new WindowsUSB();
		linuxUsb = new LinuxUsbEsx();

		if (Monitor1.osName == 8 || Monitor1.osName == 24){
			if (whichUsb == 1) { //libusb-esx
				linuxUsb.Init2(Monitor1.osVersion);
				usbList = linuxUsb.findAllUSB();
				return whichUsb;
			} else if (whichUsb == 0) { //winusb
				winUsb.Init2(Monitor1.osVersion);
				usbList  = winUsb.findAllUSB();
				return whichUsb;
			} else { //interface not stored yet
				if (Monitor1.osVersion < 6) { //windows
					winUsb.Init2(Monitor1.osVersion);
					usbList  = winUsb.findAllUSB();
					return 0;
				}

				String osVersion = System.getProperty("os.version");
				if (osVersion.indexOf("ESX") >= 0) { //vmware esx
					linuxUsb.Init2(Monitor1.osVersion);
					usbList  = linuxUsb.findAllUSB();
					return 1;
				} else { //try winusb first, then libusb-esx
					winUsb.Init2(Monitor1.osVersion);
					usbList  = winUsb.findAllUSB();
					if (usbList != null && !usbList.isEmpty()) {
						return 0;
					} else {
						linuxUsb.Init2(Monitor1.osVersion);
						usbList  = linuxUsb.findAllUSB();
						if (usbList != null && !usbList.isEmpty()) {
							return 1;
						}
					}
				}
			}
		} else if (Monitor1.osName == 28 || Monitor1.osName == 9) {
			// These platforms call Init rather than Init2; the branch below calls neither.
			winUsb.Init();
			usbList  = winUsb.findAllUSB();
			return 0;
		} else if (Monitor1.osName == 11 || Monitor1.osName == 23 || Monitor1.osName == 3 || Monitor1.osName == 2
				|| Monitor1.osName == 10 || Monitor1.osName == 1 || Monitor1.osName == 29 || Monitor1.osName == 12) {
			usbList = winUsb.findAllUSB();
			return 0;
		} else if (Monitor1.osName == 6) {
			usbList = winUsb.findAllUSB();
			return 0;
		}

		return -1;
	}

	public static void delay(int mms) {
		try {
			Thread.sleep(mms);
		} catch (InterruptedException e) {}
	}

	 /**
	     * Waits up to 30 seconds for all USB threads to stop.
	     */
	    public static void makeSureAllThreadUSBStop() {
	      // Polls once a second, so it may return up to about a second after the last thread ends;
	      // after 30 s it returns even if threads are still alive.
	      long beginTime = System.currentTimeMillis();
	      long maxDelayTime = 30000; //30 seconds

	      while (System.currentTimeMillis() - beginTime < maxDelayTime && !isAllStopped()) {
	        try {
	          Thread.sleep(1000);
	        } catch (InterruptedException i) {

	        }
	      }
	    }

	    /**
	     * Null entries are skipped, and an empty list counts as all stopped.
	     */
	    public static boolean isAllStopped() {
	      int size = usbThreads.size();
	      ThreadUSB tempThread = null;

	      for (int i = 0; i < size; i++) {
	        tempThread = (ThreadUSB)usbThreads.get(i);
	        if (tempThread != null) {
	          if (tempThread.isAlive()) {
	              return false;
	          }
	        }
	      }

	      return true;
	    }

	public static void main(String[] args) {

	}

}
