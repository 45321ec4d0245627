/*
 * Reads the statistics objects of an LRAS 6.1 device from a box run in-process and compares them
 * with the values that box serves. read(), rows() and column() fetch objects afresh and flatten
 * their values for comparison. mo() maps a client object back to its DeviceObject so the Collector
 * can poll it, and waitFor() waits up to ten seconds for polled samples. A shared box on .35
 * serves most tests; the reboot and no-answer tests start their own boxes on .37 and .36.
 */
package shiva.nm.devicestats;

import static org.junit.Assert.*;

import com.pelberel.nm.core.DeviceCollector;
import com.pelberel.nm.core.data.DataSource;

import java.util.Enumeration;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

import Snmp.SnmpTimeticks;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.clientstats.DMCModemTable;
import shiva.nm.clientstats.DSX1ConfigTable;
import shiva.nm.clientstats.DeviceState;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.device.Device;
import shiva.nm.device.LRAS6p1Device;
import shiva.nm.monitor.DataSet;
import standin.ShivaStandIn;

/** The stats MOs of an LRAS 6.1 read from in-process device stand-ins (127.0.0.35-37). */
public class StatsTest {
	/**
	 * The value behind memoryFree, overwritten on the box so that re-reads and polls can show the
	 * change.
	 */
	static final String MEMORY_FREE = "1.3.6.1.4.1.166.1.8.2.0";
	static ShivaStandIn box;
	static Device device;

	@BeforeClass
	public static void start() throws Exception {
		// Set before the device is made and cleared in stop(), so no other test class inherits the
		// short timings.
		System.setProperty("nm.poll", "500");		// Collector period (read when a device is made)
		System.setProperty("nm.snmp.timeout", "500");	// a silent box costs 2 x 0.5 s
		box = ShivaStandIn.start("127.0.0.35", 22, 120000);
		device = new LRAS6p1Device("127.0.0.35", "public", null);
	}

	@AfterClass
	public static void stop() {
		box.stop();
		System.clearProperty("nm.poll");
		System.clearProperty("nm.snmp.timeout");
	}

	static StatsObject read(Device d, String mo) {
		StatsObject o = (StatsObject)d.get(mo);
		assertTrue(mo, o.readDevice());
		return o;
	}

	static String value(Object o, String param) {
		// Concatenating turns a null parameter into the text null, which deviceInformation tests
		// for.
		return "" + ((ClientObject)o).get(param);
	}

	/** The rows of a table MO, read afresh; at least min of them. */
	static StatsList rows(String mo, int min) {
		// Each call reads the device again and asserts the read succeeded before counting rows.
		StatsList l = (StatsList)read(device, mo);
		assertTrue(mo + " rows " + l.size(), l.size() >= min);
		return l;
	}

	static String column(StatsList l, String param) {
		// Values are joined by single spaces; three rows alice, bob and carol give alice bob
		// carol.
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < l.size(); i++)
			b.append(i > 0 ? " " : "").append(value(l.elementAt(i), param));
		return b.toString();
	}

	// the MO (DeviceObject) whose client object device.get(name) gives
	static DeviceObject mo(Device d, String name) {
		Object c = d.get(name);
		for (Enumeration e = d.elements(); e.hasMoreElements();) {
			DeviceObject o = (DeviceObject)e.nextElement();
			// Matched by identity against the client object; null if no managed object owns it.
			if (o.getClient() == c)
				return o;
		}
		return null;
	}

	static void waitFor(DataSet ds, int n) throws InterruptedException {
		// Checks every 100 ms until n samples arrive or ten seconds pass, then asserts the count.
		for (long end = System.currentTimeMillis() + 10000; ds.size() < n && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertTrue("samples " + ds.size(), ds.size() >= n);
	}

	/** Name, versions, memory, flash and times; a value changed on the box is seen after a re-read. */
	@Test
	public void deviceInformation() throws Exception {
		StatsObject info = read(device, "DeviceInfo");
		assertEquals(box.name, value(info, "DeviceName"));
		assertEquals(new String(box.mac, "ISO-8859-1"), value(info, "MACAddress"));
		assertEquals("22", value(info, "DeviceType"));
		assertEquals("127.0.0.35", value(info, "IPAddress"));
		StatsObject v = read(device, "SystemVersionEntry");
		assertEquals("6.1", value(v, "vImage"));
		assertEquals("3.2", value(v, "vPROM"));
		assertEquals("22", value(read(device, "FirmwareDeviceInfo"), "DeviceType"));
		assertEquals("16777216", value(read(device, "MemoryEntry"), "memoryTotal"));
		assertEquals("4194304", value(read(device, "FlashEntry"), "flashTotal"));
		assertEquals(3, ((StatsList)read(device, "FlashComponentTable")).size());
		assertFalse("null".equals(value(read(device, "TimesEntry"), "timeOfDay")));
		assertEquals(box.name, value(read(device, "ConfigEntry"), "confName"));
		assertEquals("Lab rack 2", value(read(device, "MIB2SystemEntry"), "sysLocation"));

		box.setName("Renamed-35");
		// The box's SNMP values are changed while holding its lock; the two re-reads below must
		// show the new name and memoryFree.
		synchronized (box) {
			box.snmp.put(new OID(MEMORY_FREE), new Integer32(1234567));
		}
		assertEquals("Renamed-35", value(read(device, "DeviceInfo"), "DeviceName"));
		assertEquals("1234567", value(read(device, "MemoryEntry"), "memoryFree"));
	}

	/** The session table. */
	@Test
	public void sessions() {
		assertEquals("alice bob carol", column(rows("SessionTable", 3), "sessUser"));
		assertEquals("1001 1002 1003", column(rows("SessionLineTable", 3), "sessLineSession"));
	}

	/** The slot/line table; RealSlotList builds the cards from the internal slot table. */
	@Test
	public void slotsAndLines() {
		StatsList l = rows("SlotLineTable", 4);
		assertEquals("1", value(l.elementAt(0), "slSlot"));
		assertEquals("2", value(l.elementAt(1), "slLine"));
		RealSlotList cards = (RealSlotList)device.get("RealSlotList");
		assertTrue(cards.readDevice());
		assertEquals(4, cards.size());
		assertEquals("shiva_cpu060_v1", value(cards.elementAt(0), "Card"));
		assertEquals("3", value(cards.elementAt(2), "Number"));
	}

	/** Interface and Ethernet counters. */
	@Test
	public void interfacesAndEthernet() throws Exception {
		StatsList l = rows("IfTable", 4);
		assertEquals("Ethernet", value(l.elementAt(0), "ifDescr"));
		assertEquals("T1 Line DB", value(l.elementAt(2), "ifDescr"));
		StatsList eth = (StatsList)device.get("EthernetTable");
		assertTrue(eth.readDevice());
		assertEquals(1, eth.size());
		// Parameter 5 of the single Ethernet entry.
		assertEquals("323744", value(eth.elementAt(0), "5"));
		DeviceCollector c = ((DataSource)device.get("Collector")).getCollector();	// as a monitor window polls it
		// The collection is registered under this test as owner and released with the same owner;
		// it keeps only the latest sample.
		DataSet polled = c.collect(this, mo(device, "EthernetTable"), DataSet.storeLatestSample, 0);
		waitFor(polled, 1);
		c.release(this, polled);
		assertEquals("323744", value(((StatsList)polled.lastElement()).elementAt(0), "5"));
	}

	/** T1/E1 and DMC modem tables. */
	@Test
	public void t1e1AndDmc() {
		DSX1ConfigTable dsx1 = (DSX1ConfigTable)rows("DSX1ConfigTable", 2);
		assertEquals("FR-CIRCUIT-A PRI-DIALIN-B", column(dsx1, "dsx1CircuitIdentifier"));
		// findEntry, keyed by a row's line index, returns that very row object.
		assertSame(dsx1.elementAt(1), dsx1.findEntry(value(dsx1.elementAt(1), "dsx1LineIndex")));
		assertEquals("1 2", column(rows("PerfT1E1Table", 2), "perfT1E1Index"));
		DMCModemTable dmc = (DMCModemTable)rows("DMCModemTable", 2);
		assertEquals("17 18", column(dmc, "dmcModemCallNumber"));
		assertSame(dmc.elementAt(1), dmc.findEntry(value(dmc.elementAt(1), "dmcModemIfIndex")));
	}

	/** The log buffer. */
	@Test
	public void logBuffer() {
		StatsList l = rows("LogBufferTable", 5);
		assertEquals("System started", value(l.elementAt(0), "logBufferText"));
		assertEquals("alice", value(l.elementAt(2), "logBufferUser"));
	}

	/** IP and IPX routing tables. */
	@Test
	public void routing() {
		// Only a prefix is compared, because the table may hold more than these three routes.
		assertTrue(column(rows("IPRoutingTable", 4), "ipRouteDest").startsWith("0.0.0.0 127.0.0.0 192.0.2.0"));
		assertEquals("1 2", column(rows("IPXRoutingTable", 2), "ipxRouteNwIfIndex"));
	}

	/** The Collector polls a stats MO; DeviceState goes running, down, initialising, running as the box reboots. */
	@Test
	public void collectorAndDeviceState() throws Exception {
		ShivaStandIn b = ShivaStandIn.start("127.0.0.37", 22, 60000);
		try {
			b.rebootDownMillis = 3000;
			b.rebootInitMillis = 2000;
			Device d = new LRAS6p1Device("127.0.0.37", "public", null);
			DeviceCollector c = ((DataSource)d.get("Collector")).getCollector();
			Object me = new Object();
			// storeEverySample keeps each poll, so the set grows with every sample.
			DataSet mem = c.collect(me, mo(d, "MemoryEntry"), DataSet.storeEverySample, 0);
			waitFor(mem, 1);
			assertEquals("9437184", value(mem.lastElement(), "memoryFree"));
			synchronized (b) {
				b.snmp.put(new OID(MEMORY_FREE), new Integer32(7654321));
			}
			// Two more samples rather than one, because a poll already under way when the value
			// changed may still bring the old number.
			waitFor(mem, mem.size() + 2);
			assertEquals("7654321", value(mem.lastElement(), "memoryFree"));
			// The device's own MemoryEntry object also holds the polled value.
			assertEquals("7654321", value(d.get("MemoryEntry"), "memoryFree"));
			c.release(me, mem);

			DataSet st = c.collect(me, mo(d, "DeviceState"), DataSet.storeEverySample, 0);
			waitFor(st, 1);
			SNMP snmp = (SNMP)d.get("SNMP");
			// The set is made through the device's SNMP object with the box's write community; it
			// starts the reboot that the state sequence then shows.
			assertTrue(snmp.setVariable(snmp.open("127.0.0.37", b.writeCommunity()), ".1.3.6.1.4.1.166.2.1.2.1.0", new SnmpTimeticks(1)));
			// Index of the last sample before the reboot.
			int from = st.size() - 1;
			// Seven seconds covers the 3 s down and 2 s initialising phases plus polls on either
			// side.
			Thread.sleep(7000);
			c.release(me, st);
			Vector seq = new Vector();
			// Consecutive repeats are collapsed: the states 1 1 2 2 4 4 1 become [1, 2, 4, 1].
			for (int i = from; i < st.size(); i++) {
				String s = value(st.elementAt(i), "State");
				if (seq.isEmpty() || !s.equals(seq.lastElement()))
					seq.addElement(s);
			}
			assertEquals("[1, 2, 4, 1]", seq.toString());
		} finally {
			b.stop();
		}
	}

	/** A box that does not answer: reads fail with SNMP_ERROR in bounded time, DeviceState says down. */
	@Test(timeout = 20000)
	public void noAnswer() throws Exception {
		ShivaStandIn b = ShivaStandIn.start("127.0.0.36", 22, 60000);
		Device d = new LRAS6p1Device("127.0.0.36", "public", null);
		// A first read must succeed, so the later failures come from the stopped box and not from
		// the setup.
		read(d, "DeviceInfo");
		b.stop();
		SNMP snmp = (SNMP)d.get("SNMP");
		assertFalse(((StatsObject)d.get("DeviceInfo")).readDevice());
		assertEquals(SNMP.SNMP_ERROR, snmp.getLastErrorCode());
		assertFalse(((StatsObject)d.get("SessionTable")).readDevice());
		assertFalse(((RealSlotList)d.get("RealSlotList")).readDevice());
		// DeviceState still reads successfully while the box is silent, reporting
		// DeviceState.REBOOT.
		assertEquals("" + DeviceState.REBOOT, value(read(d, "DeviceState"), "State"));
	}
}
