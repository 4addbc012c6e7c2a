package monitor1;

import static monitor1.UpsTestSupport.info;
import static monitor1.UpsTestSupport.infoString;
import static monitor1.UpsTestSupport.waitFor;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import monitor1.usb.USBDeviceUtil;
import upsdevice.UpsDevice;

/**
 * The agent's search finds a line-interactive UPS stand-in behind the USB stand-in
 * (LinuxUsbEsx, named by the property upsstandin.usb) and polls it through ThreadUSB.
 */
public class ThreadUSBTest {

	/**
	 * The USB index, not a COM one, is used for both the store lookups and the port entry.
	 */
	static final int PORT = USBDeviceUtil.USB_PORT_INDEX;
	static File dir;
	static Process socat;
	static int searchResult;

	@BeforeClass
	public static void searchUps() throws Exception {
		dir = Files.createTempDirectory("ups").toFile();
		UpsTestSupport.startStore(dir);
		String usb = new File(dir, "usbUPS").getPath();
		String device = new File(dir, "device").getPath();
		socat = UpsTestSupport.socat(usb, device);
		new UpsDevice("line", "GASV0000000001").serve(device);
		System.setProperty("upsstandin.usb", usb);
		// no COM port to search, and no USB driver chosen yet
		util.cclsetData(Monitor1.osName, 2207, 0, "", -1, 0);
		util.cclsetData(Monitor1.osName, 202, -1, "", -1, 0);
		searchResult = new util().mAutoSearchComPort();
	}

	@AfterClass
	public static void stop() {
		util.closeAllPorts();
		System.clearProperty("upsstandin.usb");
		if (socat != null)
			socat.destroy();
		UpsTestSupport.removeDir(dir);
	}

	@Test
	public void usbSearchFindsTheUpsAndTheStoreHoldsItsReadings() throws Exception {
		assertEquals(1, searchResult);
		// the libusb driver was chosen and kept
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 202, -1, 0));
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 2201, -1, 0));
		assertEquals("USB", util.cclgetDataString(Monitor1.osName, 2202, 0, 0));
		assertEquals(PORT, util.cclgetDataInt(Monitor1.osName, 2209, 0, 0));
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 2203, PORT, 0));
		assertEquals("GASV0000000001", infoString(PORT, 2212));
		// it answers the status query but neither the offline nor the bypass query
		assertEquals(4, util.cclgetDataIntExt(Monitor1.osName, 2205, PORT, 0, 0));

		assertTrue(waitFor(() -> info(PORT, 1003) == 230 && infoString(PORT, 502).equals("LI-1000"), 20000));
		assertEquals(230, info(PORT, 902));
		assertEquals(25, info(PORT, 1004));
		assertEquals(0, info(PORT, 701));
	}
}
