package shiva.nm.device.discovery;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import shiva.nm.device.LRAS6p1Device;
import shiva.nm.device.XP16Device;
import shiva.nm.device.bootpdevicediscovery.deviceBPSetIPAddr;
import standin.ShivaStandIn;

/** Finding in-process device stand-ins (127.0.0.30-32) by SNMP, Shiva UDP and BOOTP on 1502/67/68. */
public class DiscoveryTest {
	static ShivaStandIn lras, xp16;

	@BeforeClass
	public static void start() throws Exception {
		// the program's own sockets (BOOTP 67, set-IP from 1502) on an address of their own
		System.setProperty("nm.bind", "127.0.0.49");
		lras = ShivaStandIn.start("127.0.0.30", 22, 120000);
		xp16 = ShivaStandIn.start("127.0.0.31", 31, 120000);
	}

	@AfterClass
	public static void stop() {
		lras.stop();
		xp16.stop();
		System.clearProperty("nm.bind");
		// Both properties are cleared so that they do not reach other test classes.
		System.clearProperty("nm.broadcast");
	}

	/** The one device of v found at address ip (the UDP probe gives "-"), checked against box. */
	static IPDevice found(Vector v, String ip, ShivaStandIn box) {
		for (int i = 0; i < v.size(); i++) {
			IPDevice d = (IPDevice)v.elementAt(i);
			if (d.getIPAddress().equals(ip)) {
				assertEquals(box.name, d.getName());
				assertEquals(IPDevice.byteToHex(box.mac), d.getMACAddress());
				assertEquals(box.type, d.getDeviceType().getType());
				assertEquals("0", d.getHWRevision());
				assertTrue(d.getVersion(), d.getVersion().startsWith(IPDevice.byteToHex(box.version).substring(0, 4)));
				return d;
			}
		}
		fail(ip + " not in " + v);
		return null;
	}

	/** A box by address; its type and version pick the family class. */
	@Test
	public void discoverDeviceGivesFamilyClass() {
		Vector v = new ShivOSDeviceDiscovery().discoverDevice("127.0.0.30", "public");
		assertEquals(1, v.size());
		IPDevice d = found(v, "127.0.0.30", lras);
		assertEquals("0601008000", d.getVersion());
		assertTrue(d.getDevice("public") instanceof LRAS6p1Device);
		v = new ShivOSDeviceDiscovery().discoverDevice("127.0.0.31", "public");
		assertEquals(1, v.size());
		assertTrue(found(v, "127.0.0.31", xp16).getDevice("public") instanceof XP16Device);
	}

	/** Over the redirected broadcast in SNMP-only, UDP-only and both modes (10 s each). */
	@Test
	public void discoverOverBroadcastInEveryMode() {
		System.setProperty("nm.broadcast", "127.0.0.30");
		// Each run broadcasts to the redirected address.
		Vector v = new ShivOSDeviceDiscovery().discover(null, "public", ShivOSDeviceDiscovery.DISCOVER_IMAGE_ONLY);
		assertEquals(1, v.size());
		assertTrue(found(v, "127.0.0.30", lras).getDevice("public") instanceof LRAS6p1Device);
		v = new ShivOSDeviceDiscovery().discover(null, "public", ShivOSDeviceDiscovery.DISCOVER_VROM_ONLY);
		assertEquals(1, v.size());
		assertEquals("shiva.nm.device.LRAS6p1Device", found(v, "-", lras).getDeviceClass());
		v = new ShivOSDeviceDiscovery().discover(null, "public", ShivOSDeviceDiscovery.DISCOVER_IMAGE_AND_VROM);
		// In both modes the same box is found twice: once by its address, once as "-".
		assertEquals(2, v.size());
		found(v, "127.0.0.30", lras);
		found(v, "-", lras);
	}

	/** The box answers a wrong community with an error: nothing is found. */
	@Test
	public void wrongCommunityFindsNothing() {
		assertEquals(0, new ShivOSDeviceDiscovery().discoverDevice("127.0.0.30", "wrong").size());
	}

	/** BOOTP discovery finds a box without its address; set-IP gives it one that discovery then reports. */
	@Test
	public void bootpFindsBoxAndSetsItsAddress() throws Exception {
		ShivaStandIn box = ShivaStandIn.start("127.0.0.32", 22, 60000);
		try {
			System.setProperty("nm.broadcast", "127.0.0.32");
			final Vector[] result = new Vector[1];
			new DeviceDiscovery(null, new DiscoveryListener() {
				public void discoveryFinished(DeviceDiscovery dd, Vector devices) {
					synchronized (result) {
						result[0] = devices;
						result.notifyAll();
					}
				}
			}).discoverNonIP(2);
			synchronized (result) {
				// Waits under the lock until the listener stores a result or 10 s pass. Testing
				// result[0] under that same lock means a notify sent before the wait is not lost.
				for (long end = System.currentTimeMillis() + 10000; result[0] == null && System.currentTimeMillis() < end;)
					result.wait(1000);
			}
			assertNotNull(result[0]);
			assertEquals(1, result[0].size());
			IPDevice d = found(result[0], "-", box);
			new deviceBPSetIPAddr(d.getMACAddress(), d.getMACAddressByte()).bootpSetIPaddr(InetAddress.getByName("127.0.0.45"));
			// A short pause before discovering again.
			Thread.sleep(300);
			// Still reached at its old address, the box now reports 127.0.0.45.
			found(new ShivOSDeviceDiscovery().discoverDevice("127.0.0.32", "public"), "127.0.0.45", box);
		} finally {
			box.stop();
		}
	}
}
