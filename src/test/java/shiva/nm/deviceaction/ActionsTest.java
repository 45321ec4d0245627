/*
 * Runs each device job of an LRAS6p1Device against the box at HOST. Each result is checked either
 * by re-reading it through the program or by reading the box's own SNMP table and flash directly.
 * A new box is started before every test and stopped after it, so changed passwords, applied
 * config and reboots do not carry over between tests. The helpers build on each other: open
 * asserts that CheckPassword succeeds, fetched then pulls GetConfig and GetUserList into the
 * device, and read and apply work on that copy. The reboot tests use the box's rebootDownMillis
 * and rebootInitMillis timings and poll DeviceState until it reports RUN again.
 */
package shiva.nm.deviceaction;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.snmp4j.smi.OID;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.clientaction.BootUpgrade;
import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientaction.ManageSession;
import shiva.nm.clientaction.RebootSystem;
import shiva.nm.clientaction.SetLineMode;
import shiva.nm.clientconfig.UserList;
import shiva.nm.clientstats.DeviceState;
import shiva.nm.clientstats.LogBufferTable;
import shiva.nm.clientstats.StateListener;
import shiva.nm.core.ActionObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Encryption;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.device.LR5p0Device;
import shiva.nm.device.LRAS6p1Device;
import shiva.nm.device.files.ConfigFileHelper;
import shiva.nm.device.files.IPFileDevice;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.Primitive;
import standin.ShivaStandIn;

/** Jobs against the device stand-in (127.0.0.21, an LRAS 6.1), the device set up as IPDevice.getDevice does. */
public class ActionsTest {
	/**
	 * startBox gives every box the password PW, and open and the password tests expect it to
	 * match.
	 */
	static final String HOST = "127.0.0.21", PW = "secret";
	/**
	 * This field is static but is replaced in startBox before each test, so every test sees only
	 * its own box.
	 */
	static ShivaStandIn box;

	/**
	 * This per-test directory holds the saved config files and the upgrade package, and JUnit
	 * removes it after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void startBox() throws Exception {
		// A box is started per test rather than once per class, so the state a test leaves on the
		// box never reaches the next test.
		box = ShivaStandIn.start(HOST, 22, 600000);
		box.rebootDownMillis = 5000;	// longer than one SNMP request with its retry
		// rebootInitMillis sets how long the box spends initialising once it is back, before
		// DeviceState can read RUN.
		box.rebootInitMillis = 2000;
		box.setPassword(PW);
	}

	@After
	public void stopBox() {
		// Stopping the box after each test frees HOST for the next startBox.
		box.stop();
	}

	/** A device as the program opens it, password checked. */
	static Device open() {
		// The device starts with community public, and a successful check replaces it with one
		// derived from the password, as checkPassword asserts.
		Device d = new LRAS6p1Device(HOST, "public", null);
		assertEquals(CheckPassword.RIGHT_PASSWORD, check(d, PW));
		return d;
	}

	/**
	 * The result is the CheckPassword error code, such as RIGHT_PASSWORD, WRONG_PASSWORD or
	 * NOT_RESPONDING, not the boolean that apply returns.
	 */
	static int check(Device d, String pw) {
		CheckPassword c = (CheckPassword)d.get("CheckPassword");
		c.set("Password", pw);
		c.apply();
		return c.getErrorCode();
	}

	/**
	 * Each call opens a new device, so a second fetched shows only what the box holds, not edits
	 * made on an earlier device.
	 */
	static Device fetched() {
		Device d = open();
		assertTrue(((ActionObject)d.get("GetConfig")).apply());
		assertTrue(((ActionObject)d.get("GetUserList")).apply());
		return d;
	}

	/**
	 * The MO name is the assertion message, so a failed read names the MO that failed.
	 */
	static ConfigObject read(Device d, String mo) {
		ConfigObject o = (ConfigObject)d.get(mo);
		assertTrue(mo, o.readDevice());
		return o;
	}

	/**
	 * Reads one OID from the box over the device's own SNMP session, without going through any MO,
	 * and returns the value as text.
	 */
	static String snmpGet(Device d, String oid) {
		return ((SNMP)d.get("SNMP")).getVariable(((ClientSnmpSession)d.get("ClientSnmpSession")).getSession(), oid);
	}

	/**
	 * The three switches select changed sections only, the config file and the user list; apply
	 * must succeed, and the object is returned to the caller.
	 */
	static ApplyChanges apply(Device d, boolean changesOnly, boolean config, boolean users) {
		ApplyChanges a = (ApplyChanges)d.get("ApplyChanges");
		a.setSendChangesOnly(changesOnly);
		a.setSendConfigFile(config);
		a.setSendUserList(users);
		assertTrue(a.apply());
		return a;
	}

	static int state(Device d) {
		return ((DeviceState)d.get("DeviceState")).getState();
	}

	/**
	 * The loop tests the state before it asserts, so the test fails only when 30 s pass without
	 * RUN; the state is polled every 500 ms.
	 */
	static void waitUntilUp(Device d) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 30000; state(d) != DeviceState.RUN; Thread.sleep(500))
			assertTrue("back up", System.currentTimeMillis() < end);
	}

	@Test
	public void checkPassword() {
		Device d = new LRAS6p1Device(HOST, "public", null);
		// The wrong guess goes first on the same device, so the right password that follows shows
		// a failed check does not block a later one.
		assertEquals(CheckPassword.WRONG_PASSWORD, check(d, "guess"));
		assertEquals(CheckPassword.RIGHT_PASSWORD, check(d, PW));
		AddressInfo ai = (AddressInfo)d.get("AddressInfo");
		// After a right check the community comes from Encryption.getCommunity(PW), so it is no
		// longer public.
		assertEquals(Encryption.getCommunity(PW), ai.getCommunity());
		assertEquals(PW, ai.getPassword());
	}

	@Test
	public void checkPasswordWithBoxStopped() throws Exception {
		// A box is started and stopped again at this address, so nothing answers there and the
		// check reports NOT_RESPONDING.
		ShivaStandIn.start("127.0.0.29", 22, 60000).stop();
		Device d = new LRAS6p1Device("127.0.0.29", "public", null);
		((CheckPassword)d.get("CheckPassword")).setNotifyError(false);	// no message box
		assertEquals(CheckPassword.NOT_RESPONDING, check(d, PW));
	}

	@Test
	public void setPassword() {
		Device d = open();
		ClientObject s = (ClientObject)d.get("SetPassword");
		s.set("Password", PW);
		s.set("NewPassword", "n3w");
		assertTrue(((ActionObject)s).apply());
		// A second, separate device shows the change reached the box: the old password is now
		// wrong, the new one is right, and GetConfig still succeeds.
		Device other = new LRAS6p1Device(HOST, "public", null);
		assertEquals(CheckPassword.WRONG_PASSWORD, check(other, PW));
		assertEquals(CheckPassword.RIGHT_PASSWORD, check(other, "n3w"));
		assertTrue(((ActionObject)other.get("GetConfig")).apply());
	}

	@Test
	public void setDateThenGetDate() {
		Device d = open();
		ClientObject s = (ClientObject)d.get("SetDate");
		((ConInt)s.get("DateTime")).setValue(946684800);
		((ConInt)s.get("TimeZone")).setValue(-300);
		((Bool)s.get("Modified")).setValue(true);
		assertTrue(((ActionObject)s).apply());
		ClientObject g = (ClientObject)d.get("GetDate");
		assertTrue(((StatsObject)g).readDevice());
		// DateTime may move on between the SET and the read, so a 5 s delta is allowed; TimeZone
		// must match exactly.
		assertEquals(946684800, ((ConInt)g.get("DateTime")).getValue(), 5);
		assertEquals(-300, ((ConInt)g.get("TimeZone")).getValue());
	}

	@Test
	public void getConfigAndUserList() {
		Device d = fetched();
		assertEquals(box.name, read(d, "SystemConf").get("Name").toString());
		assertEquals("198.51.100.2", read(d, "TCPIP").get("DefaultRoute").toString());
		UserList users = (UserList)read(d, "UserList");
		assertNotNull(users.findEntry("alice"));
		assertNotNull(users.findEntry("carol"));
	}

	@Test
	public void applyChangesOnly() {
		Device d = fetched();
		ConfigFile cf = (ConfigFile)d.get("ConfigFile");
		ConfigObject tcp = read(d, "TCPIP");
		((IPAddress)tcp.get("DefaultRoute")).setValue("198.51.100.3");
		// The edited MO is written back into the device's ConfigFile, together with the section
		// removal, before ApplyChanges runs.
		tcp.writeFile(cf);
		// Dropping a whole section must also reach the box in changes-only mode, and the
		// hasSection check below tests this.
		cf.removeSection("DigitalPathways");
		apply(d, true, true, true);
		// A new device re-reads everything, so these checks see the box's state; bob still being
		// listed shows the users were kept.
		Device again = fetched();
		assertEquals("198.51.100.3", read(again, "TCPIP").get("DefaultRoute").toString());
		assertFalse(((ConfigFile)again.get("ConfigFile")).hasSection("DigitalPathways"));
		assertNotNull(((UserList)read(again, "UserList")).findEntry("bob"));
	}

	@Test
	public void applyWholeConfig() {
		Device d = fetched();
		ConfigObject sys = read(d, "SystemConf");
		((ConInt)sys.get("MaxConnections")).setValue(40);
		sys.writeFile((ConfigFile)d.get("ConfigFile"));
		// The whole config is sent without users, and bob still being on the box shows the user
		// list was left alone.
		apply(d, false, true, false);
		Device again = fetched();
		assertEquals(40, ((ConInt)read(again, "SystemConf").get("MaxConnections")).getValue());
		assertNotNull(((UserList)read(again, "UserList")).findEntry("bob"));
	}

	@Test
	public void applyUsersOnly() {
		Device d = fetched();
		UserList users = (UserList)read(d, "UserList");
		users.removeElement(users.findEntry("bob"));
		users.writeFile((ConfigFile)d.get("ConfigFile"));
		// Only the full user list is sent: bob's removal must reach the box while alice stays.
		apply(d, false, false, true);
		Device again = fetched();
		assertNull(((UserList)read(again, "UserList")).findEntry("bob"));
		assertNotNull(((UserList)read(again, "UserList")).findEntry("alice"));
	}

	@Test
	public void saveConfigUsersAndBothThenOpenAsFile() throws Exception {
		Device d = fetched();
		String dir = tmp.getRoot().getPath() + File.separator;
		assertTrue(ConfigFileHelper.saveDeviceConfig(d, dir + "box.cfg"));
		assertTrue(ConfigFileHelper.saveDeviceUserlist(d, dir + "box.usr"));
		assertTrue(ConfigFileHelper.saveDeviceAll(d, dir + "box.all"));
		// The .usr file is read back as a plain ConfigFile, and its Users section must list alice.
		ConfigFile usr = new ConfigFile();
		usr.readFile(dir + "box.usr");
		assertNotNull(usr.getExistingSection("Users").getValue("alice"));
		String[] files = { "box.cfg", "box.all" };
		for (int i = 0; i < files.length; i++) {
			// Both .cfg and .all open as an LRAS6p1File device, and only the .all file (i == 1)
			// has a Users section.
			Device f = new IPFileDevice(dir + files[i]).getDevice();
			assertEquals("shiva.nm.device.LRAS6p1File", f.getClass().getName());
			assertEquals(box.name, read(f, "SystemConf").get("Name").toString());
			assertEquals(i == 1, ((ConfigFile)f.get("ConfigFile")).hasSection("Users"));
		}
	}

	@Test
	public void manageSession() {
		Device d = open();
		ClientObject m = (ClientObject)d.get("ManageSession");
		// Session 1002 is suspended, resumed and disconnected in turn, and after each step the box
		// value at the OID ending in 1002 must equal the mode number just set.
		int[] modes = { ManageSession.SUSPEND, ManageSession.RESUME, ManageSession.DISCONNECT };
		for (int i = 0; i < modes.length; i++) {
			((ConInt)m.get("sessIdentifier")).setValue(1002);
			((ConInt)m.get("sessStatus")).setValue(modes[i]);
			assertTrue(((ActionObject)m).apply());
			assertEquals(String.valueOf(modes[i]), snmpGet(d, ".1.3.6.1.4.1.166.1.14.2.1.3.1002"));
		}
	}

	@Test
	public void setLineAndPortMode() throws Exception {
		Device d = open();
		ClientObject l = (ClientObject)d.get("SetLineMode");
		((Primitive)l.get("Slot")).init("4");
		((ConInt)l.get("Line")).setValue(2);
		((ConInt)l.get("Mode")).setValue(SetLineMode.BUSYOUT);
		assertTrue(((ActionObject)l).apply());
		assertEquals("2", snmpGet(d, ".1.3.6.1.4.1.166.1.18.2.1.6.4.2"));

		// A second box of type 9 gives an LR5p0Device, whose SetPortMode is keyed by port alone;
		// for the same BUSYOUT the value read back there is 1, not 2.
		ShivaStandIn lr = ShivaStandIn.start("127.0.0.22", 9, 60000);
		try {
			Device r = new LR5p0Device("127.0.0.22", "public", null);
			ClientObject p = (ClientObject)r.get("SetPortMode");
			((ConInt)p.get("Port")).setValue(2);
			((ConInt)p.get("Mode")).setValue(SetLineMode.BUSYOUT);
			assertTrue(((ActionObject)p).apply());
			assertEquals("1", snmpGet(r, ".1.3.6.1.4.1.166.1.17.1.1.6.2"));
		} finally {
			lr.stop();
		}
	}

	@Test
	public void clearActivityLog() {
		Device d = open();
		LogBufferTable before = (LogBufferTable)d.get("LogBufferTable");
		assertTrue(before.readDevice());
		// The log must hold entries before the clear, so an empty read afterwards shows the clear
		// took effect.
		assertTrue(before.size() > 0);
		assertTrue(((ActionObject)d.get("ClearActivityLog")).apply());
		// The log is read through a newly opened device, so the result comes from the box and not
		// from the table read earlier.
		LogBufferTable after = (LogBufferTable)open().get("LogBufferTable");
		assertTrue(after.readDevice());
		assertEquals(0, after.size());
	}

	@Test
	public void rebootWithoutWaiting() throws Exception {
		Device d = open();
		RebootSystem r = (RebootSystem)d.get("RebootSystem");
		r.setCheck(false);
		assertTrue(r.apply());
		// Right after apply the device already reports REBOOT, without any wait.
		assertEquals(DeviceState.REBOOT, state(d));
		waitUntilUp(d);
	}

	/** The wait modes poll the box behind a wait animation, which needs a window. */
	@Test
	public void rebootAndWait() throws Exception {
		// The test is skipped where there is no display, because new Frame() throws in a headless
		// environment.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		final Frame frame = new Frame();
		box.rebootInitMillis = 8000;	// long enough for a poll to see the box initialising
		int[] modes = { DeviceState.REBOOT, DeviceState.RUN };
		for (int i = 0; i < modes.length; i++) {
			Device d = open();
			final Device[] reached = { null };
			final boolean[] done = { false };
			RebootSystem r = (RebootSystem)d.get("RebootSystem");
			r.setCheck(false);
			r.setStateListener(new StateListener() {
				public void stateReached(Device dev, boolean saved) {
					synchronized (done) { reached[0] = dev; done[0] = true; done.notifyAll(); }
				}
				public Frame getFrame() { return frame; }
			});
			((DeviceState)d.get("DeviceState")).monitoredState = modes[i];
			assertTrue(r.apply());
			synchronized (done) {
				// The wait lasts up to 40 s, and it ends early on the listener's notifyAll or is
				// rechecked every second.
				for (long end = System.currentTimeMillis() + 40000; !done[0] && System.currentTimeMillis() < end;)
					done.wait(1000);
			}
			assertTrue(done[0]);
			assertEquals(modes[i] == DeviceState.RUN ? d : null, reached[0]);
			// When only REBOOT was awaited the box may still be down, so the test waits for RUN
			// before the next round opens a device.
			if (modes[i] == DeviceState.RUN)
				assertEquals(DeviceState.RUN, state(d));
			else
				waitUntilUp(d);
		}
		frame.dispose();
	}

	@Test
	public void bootUpgrade() throws Exception {
		Device d = open();
		assertTrue(((StatsObject)d.get("DeviceInfo")).readDevice());	// as the program has (window title)
		BootUpgrade b = (BootUpgrade)d.get("BootUpgrade");
		((ConInt)b.get("Why Reboot")).setValue(3);
		((ConString)b.get("Who Reboot")).setValue("upgrader");
		((ConInt)b.get("How Reboot")).setValue(2);
		((ConString)b.get("Reboot Comment")).setValue("new image");
		((ConInt)b.get("RebootTime")).setValue(1);
		((ConInt)b.get("confChecksum")).setValue(4711);
		Frame parent = GraphicsEnvironment.isHeadless() ? null : new Frame();	// with a parent it waits for the box
		box.rebootDownMillis = 12000;	// it re-reads DeviceInfo (timing out) before it looks for the box going down
		b.setAnimParent(parent);
		assertTrue(b.apply());
		// This is the OID prefix of the reboot variables, which the test reads from the box's own
		// SNMP table to see what BootUpgrade set.
		String p = "1.3.6.1.4.1.166.2.1.2.";
		assertEquals("upgrader", box.snmp.get(new OID(p + "7.0")).toString());
		assertEquals("new image", box.snmp.get(new OID(p + "8.0")).toString());
		assertEquals(4711, box.snmp.get(new OID(p + "2.0")).toInt());
		// Without a parent, apply returns at once and leaves the device in REBOOT; with one it has
		// already waited, so only the frame is disposed.
		if (parent == null)
			assertEquals(DeviceState.REBOOT, state(d));
		else
			parent.dispose();
		waitUntilUp(d);
	}

	@Test
	public void upgradeSendsSplitFilesThenReboots() throws Exception {
		Device d = open();
		File dir = tmp.getRoot(), pkg = new File(dir, "fw.pkg");
		FileOutputStream out = new FileOutputStream(pkg);
		out.write("SDIR0010ABCDEFGH".getBytes("ISO-8859-1"));
		// The V data 0A0B0C0D is hex text, and it becomes the four bytes 10, 11, 12, 13 in the
		// .vrom file checked below.
		out.write(section('V', "0000", "0A0B0C0D"));
		out.write(section('V', "056C", "FFFF"));	// LanRover only: skipped for an LRAS
		StringBuilder image = new StringBuilder();
		// 700 values of i & 0xFF are written as hex text; the last one is 699 & 0xFF = 187 = 0xBB,
		// the byte checked at imag[699].
		for (int i = 0; i < 700; i++)	// more than one TFTP block
			image.append(String.format("%02X ", i & 0xFF));
		out.write(section('I', "0000", image.toString()));
		out.close();
		Frame parent = GraphicsEnvironment.isHeadless() ? null : new Frame();	// with a parent it shows its progress and waits
		box.rebootDownMillis = 12000;	// it re-reads DeviceInfo (timing out) before it looks for the box going down
		// A null return means success, and the split .vrom and .imag files then sit next to the
		// package.
		assertNull(com.pelberel.nm.NetManager.upgrade(d, pkg, parent));
		byte[] vrom = Files.readAllBytes(new File(dir, "fw.pkg.vrom").toPath()), imag = Files.readAllBytes(new File(dir, "fw.pkg.imag").toPath());
		assertArrayEquals(new byte[] { 10, 11, 12, 13 }, vrom);
		assertEquals(700, imag.length);
		assertEquals((byte)0xBB, imag[699]);
		// The box's flash must hold both files under the same names, byte for byte.
		assertArrayEquals(vrom, box.flash.get("fw.pkg.vrom"));
		assertArrayEquals(imag, box.flash.get("fw.pkg.imag"));
		assertEquals("root", box.snmp.get(new OID("1.3.6.1.4.1.166.2.1.2.7.0")).toString());	// then the reboot SET
		if (parent != null)
			parent.dispose();
		box.stop();
		// With the box stopped, the returned text names the .vrom file that could not be sent.
		assertTrue(com.pelberel.nm.NetManager.upgrade(d, pkg, null).contains("fw.pkg.vrom"));	// no answer: no reboot
	}

	/** An SDAT section: 8-byte header, type, hex data length, version, subtype, hardware, check type, data. */
	public static byte[] section(char type, String hw, String data) throws Exception {
		// The header is the type, the data length as 8 hex digits, version 1, subtype 0, the
		// hardware code and CHKSUM; for 'V', "0000", "0A0B0C0D" this gives V00000008100000CHKSUM,
		// 21 characters.
		String h = type + String.format("%08X", data.length()) + "1" + "0" + hw + "CHKSUM";
		// The length field counts the 8-character prefix too: 8 + 21 = 29 = 0x1D, so the example
		// starts SDAT001D.
		return ("SDAT" + "00" + String.format("%02X", 8 + h.length()) + h + data).getBytes("ISO-8859-1");
	}
}
