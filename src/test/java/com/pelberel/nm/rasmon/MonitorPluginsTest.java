/*
 * Each monitor area is driven through its plugin's StatsWindow against one ShivaStandIn box that
 * is started once for the class. The checks cover the rows the window reads and the SNMP values
 * its actions leave at the box. start registers the core strings, starts the box and opens one
 * shared LRAS6p1Device whose password is already checked. All tests but the last build their
 * windows on that device through window. boxStoppedShowsNoAnswer starts a second box of its own,
 * so stopping it leaves the shared one running.
 */
package com.pelberel.nm.rasmon;

import static org.junit.Assert.*;

import com.pelberel.nm.rasmon.core.StatsWindow;
import com.pelberel.resources.manager.ResUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

import shiva.nm.clientaction.CheckPassword;
import shiva.nm.device.Device;
import shiva.nm.device.LRAS6p1Device;
import standin.ShivaStandIn;

/* Each monitor area through its plugin's stats MOs and actions, on an in-process device stand-in. */
public class MonitorPluginsTest {
	/**
	 * Shared by every test, so a value one test changes at the box stays changed for the tests
	 * that run after it: a session's status, the log, the domain name.
	 */
	static ShivaStandIn box;
	static Device device;

	/**
	 * Runs once before all tests: the box must be running before the device is opened against it.
	 */
	@BeforeClass
	public static void start() throws Exception {
		// Registers the strings ResUtil.get looks up, such as the communication-error text
		// compared in boxStoppedShowsNoAnswer.
		ResUtil.registerBundle("shiva.nm.resources.AllCoreBundle");
		box = ShivaStandIn.start("127.0.0.64", 22, 300000);
		box.setPassword("h12pw");
		// The device is opened with the same password the box was just given, or
		// CheckPassword.apply in open returns false and the class setup fails.
		device = open("127.0.0.64", "h12pw");
	}

	@AfterClass
	public static void stop() {
		// Stops only the shared box; the second box of boxStoppedShowsNoAnswer is stopped inside
		// that test.
		box.stop();
	}

	// as the program opens a box: the family class with the read community, then the password checked
	static Device open(String host, String password) {
		// The family class is built directly here, with "public" as the read community, rather
		// than chosen by discovery.
		Device d = new LRAS6p1Device(host, "public", null);
		CheckPassword cp = (CheckPassword)d.get("CheckPassword");
		cp.set("Password", password);
		// A refused password fails the test here, at open, rather than at a later read.
		assertTrue(cp.apply());
		return d;
	}

	/**
	 * Creates the plugin's window on the shared device and reads it once; getStatus is the
	 * assertion message, so a failed refresh reports the window's own error text.
	 */
	static StatsWindow window(StatsWindow.Plugin p) {
		StatsWindow w = p.createWindow(device);
		assertTrue(w.getStatus(), w.refresh());
		return w;
	}

	@Test
	public void deviceInformationAndSummary() {
		StatsWindow w = window(new com.pelberel.nm.rasmon.device.DevGeneralPlugin());
		assertTrue(w.findRow("DeviceName", box.name) >= 0);
		assertTrue(w.findRow("sysLocation", "Lab rack 2") >= 0);
		// Renaming at the box and refreshing the same window shows the new name, so each refresh
		// reads the box again.
		box.setName("Renamed-64");
		w.refresh();
		assertTrue(w.findRow("DeviceName", "Renamed-64") >= 0);
		w = window(new com.pelberel.nm.rasmon.devsum.DeviceSummaryPlugin());
		// findRow gives -1 when nothing matches, so a missing Frame Relay row fails this
		// comparison, while the Ethernet row must come before it.
		assertTrue(w.findRow("ifDescr", "Frame Relay DA") > w.findRow("ifDescr", "Ethernet"));
		assertTrue(w.findRow("ipAdEntAddr", "127.0.0.64") >= 0);
	}

	@Test
	public void sessionsDisconnectSuspendResume() {
		StatsWindow w = window(new com.pelberel.nm.rasmon.session.SessionPlugin());
		// findRow gives a zero-based index, so session 1003 found at index 2 makes it the third
		// row.
		assertEquals(3, w.findRow("sessIdentifier", "1003") + 1);
		assertTrue(w.doAction(StatsWindow.DISCONNECT, w.findRow("sessIdentifier", "1002")));
		// After DISCONNECT the box holds 2 at the OID ending in the session id 1002, and the row's
		// sessStatus also reads 2.
		assertEquals(2, box.snmp.get(new OID("1.3.6.1.4.1.166.1.14.2.1.3.1002")).toInt());
		assertEquals("2", w.getRow(w.findRow("sessIdentifier", "1002")).get("sessStatus").toString());
		// SUSPEND and then RESUME on session 1001 leave 3 and then 4 at its OID; each check reads
		// the value left by the action just before it.
		assertTrue(w.doAction(StatsWindow.SUSPEND, w.findRow("sessIdentifier", "1001")));
		assertEquals(3, box.snmp.get(new OID("1.3.6.1.4.1.166.1.14.2.1.3.1001")).toInt());
		assertTrue(w.doAction(StatsWindow.RESUME, w.findRow("sessIdentifier", "1001")));
		assertEquals(4, box.snmp.get(new OID("1.3.6.1.4.1.166.1.14.2.1.3.1001")).toInt());
		// Row -1, what findRow gives for no match, makes doAction return false.
		assertFalse(w.doAction(StatsWindow.DISCONNECT, -1));
	}

	@Test
	public void slotSummaryBusyOut() {
		StatsWindow w = window(new com.pelberel.nm.rasmon.slotsummary.SlotSummaryPlugin());
		assertEquals(8, w.getRowCount());
		// The row with slIfIndex 6 is written at the OID ending .3.1, so the action addresses the
		// box by a suffix that is not the interface index itself.
		int row = w.findRow("slIfIndex", "6");
		assertEquals("1", w.getRow(row).get("slAdminStatus").toString());
		assertTrue(w.doAction(StatsWindow.BUSYOUT, row));
		assertEquals(2, box.snmp.get(new OID("1.3.6.1.4.1.166.1.18.2.1.6.3.1")).toInt());
		assertEquals("2", w.getRow(w.findRow("slIfIndex", "6")).get("slAdminStatus").toString());
		// ACTIVATE puts back the 1 that was read before BUSYOUT.
		assertTrue(w.doAction(StatsWindow.ACTIVATE, w.findRow("slIfIndex", "6")));
		assertEquals(1, box.snmp.get(new OID("1.3.6.1.4.1.166.1.18.2.1.6.3.1")).toInt());
	}

	@Test
	public void cardAndSystemPerformance() {
		// findRow takes a column name and a value's text; the Ethernet window's column here is
		// named "5".
		assertTrue(window(new com.pelberel.nm.rasmon.ether.EtherPlugin()).findRow("5", "323744") >= 0);
		assertTrue(window(new com.pelberel.nm.rasmon.t1e1.T1E1Plugin()).findRow("dsx1CircuitIdentifier", "PRI-DIALIN-B") >= 0);
		assertEquals(2, window(new com.pelberel.nm.rasmon.dmc.DMCPlugin()).getRowCount());
		assertTrue(window(new com.pelberel.nm.rasmon.callcap.CallCapacityPlugin()).findRow("perfT1E1AnalogCallsAccepted", "41") >= 0);
		StatsWindow w = window(new com.pelberel.nm.rasmon.memcpu.MemCPUPlugin());
		assertTrue(w.findRow("perfSystemAvgCpuIdle", "88") >= 0);
		synchronized (box) {
			box.snmp.put(new OID("1.3.6.1.4.1.166.1.8.2.0"), new Integer32(1234567));
		}
		// Before refresh the window still holds the memoryFree it last read; only after refresh
		// does 1234567 appear.
		assertTrue(w.findRow("memoryFree", "1234567") < 0);
		w.refresh();
		assertTrue(w.findRow("memoryFree", "1234567") >= 0);
	}

	@Test
	public void activityLogClear() {
		StatsWindow w = window(new com.pelberel.nm.rasmon.logtable.LogTablePlugin());
		assertTrue(w.findRow("logBufferText", "Authentication failed") >= 0);
		// CLEARLOG is not tied to a row and is given -1; afterwards the window has no rows and the
		// box holds 0 at the log OID.
		assertTrue(w.doAction(StatsWindow.CLEARLOG, -1));
		assertEquals(0, w.getRowCount());
		assertEquals(0, box.snmp.get(new OID("1.3.6.1.4.1.166.1.6.1.0")).toInt());
	}

	@Test
	public void routingTables() {
		assertTrue(window(new com.pelberel.nm.rasmon.iproute.IPRoutePlugin()).findRow("ipRouteDest", "192.0.2.0") >= 0);
		assertEquals(2, window(new com.pelberel.nm.rasmon.ipxroute.IPXRoutePlugin()).getRowCount());
	}

	@Test
	public void frameRelayOverTelnet() {
		StatsWindow w = window(new com.pelberel.nm.rasmon.fr.FROverviewPlugin());
		// DLCI 101 is the row both telnet actions run on.
		int row = w.findRow("frStatusDLCI", "101");
		assertTrue(row >= 0 && w.findRow("frStatusDLCI", "200") >= 0);
		assertTrue(w.findRow("frCircuitDlci", "100") >= 0);
		// getStatus and getOutput are the failure messages, so a failed command shows its own
		// text; DLCISTATS output must list DLCI 101 as Active.
		assertTrue(w.getStatus(), w.doAction(StatsWindow.DLCISTATS, row));
		assertTrue(w.getOutput(), w.getOutput().indexOf("DLCI 101  Active") >= 0);
		// The action also stores the row's DLCI in the device's FRSelectionInfo as frDLCI.
		assertEquals("101", ((shiva.nm.core.ClientObject)device.get("FRSelectionInfo")).get("frDLCI").toString());
		// IFSTATS on the same row gives the interface listing, in which DLCI 200 shows as
		// Inactive.
		assertTrue(w.doAction(StatsWindow.IFSTATS, row));
		assertTrue(w.getOutput(), w.getOutput().indexOf(" 200  Inactive") >= 0 && w.getOutput().indexOf("Max supported VCs") >= 0);
	}

	@Test
	public void boxStoppedShowsNoAnswer() throws Exception {
		ShivaStandIn other = ShivaStandIn.start("127.0.0.65", 22, 300000);
		// The second box is never given a password by setPassword, so open is called with an empty
		// one.
		Device d = open("127.0.0.65", "");
		StatsWindow fr = new com.pelberel.nm.rasmon.fr.FROverviewPlugin().createWindow(d);
		StatsWindow s = new com.pelberel.nm.rasmon.session.SessionPlugin().createWindow(d);
		// Both windows must read while the box runs, so the later failures come from the stopped
		// box.
		assertTrue(fr.refresh() && s.refresh());
		other.stop();
		// The old timeout is kept for finally before it is shortened to 300, so that each
		// unanswered request gives up sooner.
		String timeout = System.getProperty("nm.snmp.timeout");
		System.setProperty("nm.snmp.timeout", "300");
		try {
			// The expected status is the communication-error text formatted with the stopped box's
			// address.
			String noAnswer = ResUtil.get("IDS_COMMUNICATIONERROR", "127.0.0.65");
			assertFalse(fr.doAction(StatsWindow.DLCISTATS, fr.findRow("frStatusDLCI", "100")));
			assertEquals(noAnswer, fr.getStatus());
			assertFalse(s.refresh());
			assertEquals(noAnswer, s.getStatus());
			// A failed refresh leaves the session window with no rows.
			assertEquals(0, s.getRowCount());
			// A window created after the box stopped fails its very first refresh.
			assertFalse(new com.pelberel.nm.rasmon.logtable.LogTablePlugin().createWindow(d).refresh());
			assertFalse(fr.refresh());
			assertEquals(noAnswer, fr.getStatus());
		} finally {
			// Restores the property as it was, cleared if it was unset and otherwise set to its
			// former value, so later tests use the usual timeout.
			if (timeout == null)
				System.clearProperty("nm.snmp.timeout");
			else
				System.setProperty("nm.snmp.timeout", timeout);
		}
	}
}
