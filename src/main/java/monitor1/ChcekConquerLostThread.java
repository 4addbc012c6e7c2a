/*
 * Polls forever, every two seconds, for the first listed USB device whose pid and vid match fixed
 * values. When that device passes the status check and util.hasConquerPlug() holds, it sends one
 * string request to it, sets autoSearch on the ThreadUSB at the same list position, then waits
 * three more seconds. The position in USBDeviceUtil.usbList is reused as the index into
 * usbThreads.
 */
package monitor1;

import monitor1.usb.USBDeviceUtil;

import privozo.sutil;

public class ChcekConquerLostThread extends Thread {

	static final int USB_PORT_INDEX = 4;

	public ChcekConquerLostThread() {
	}

	public void run() {
		int pid = 0;
		int vid;
		int which, status;
		boolean foundConquerIndex;


		do {
			try {
				sleep(2000);
			} catch (InterruptedException e) {
			}
			foundConquerIndex = false;
			which = 0;
			for (int i = 0; i < USBDeviceUtil.usbList.size(); i++) {
				pid = util.cclgetDataIntExt(Monitor1.osName, 2230, USB_PORT_INDEX, 0, i);
				vid = util.cclgetDataIntExt(Monitor1.osName, 2229, USB_PORT_INDEX, 0, i);
				if (pid == 4 && vid == 1754) {
					which = i;
					foundConquerIndex = true;
					break;
				}
			}

			if (!foundConquerIndex) {
				continue;
			}
			status = util.cclgetUPSInfoInt(Monitor1.osName, 701, USB_PORT_INDEX, which, -1, 0);
			if (sutil.sCheckUPSStatus(status, 16) != 1) {
				continue;
			}
			if (!util.hasConquerPlug()) {
				continue;
			}
			util.cclgetUPSInfoString(Monitor1.osName, 2212, USB_PORT_INDEX, which, -1, 0);
			ThreadUSB t = (ThreadUSB)USBDeviceUtil.usbThreads.get(which);
			t.autoSearch = 1;
			try {
				sleep(3000);
			} catch (InterruptedException e) {
			}

		}  while (true);

	}


}
