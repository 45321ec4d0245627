/*
 * Tests each configuration plugin's editor model against a device built from a config file. Each
 * test checks that apply() refuses a bad value with a message naming the field, and that accepted
 * values land in the right ConfigFile section and key. Most tests build a device from a temporary
 * file via file(), create the plugin's ConfigEditor by reflection, set text, call apply, and then
 * read back either the raw section line or a fresh editor. The last test runs against a live
 * ShivaStandIn box over SNMP. It covers the password check, fetching the config, date and time,
 * password change, T1 auto-detect and ApplyChanges, then fetches the config again through a new
 * device object.
 */
package shiva.nm.dialogs;

import static org.junit.Assert.*;

import com.pelberel.nm.plugins.IconDefinition;
import com.pelberel.nm.plugins.IconEvent;
import com.pelberel.nm.plugins.LicensingScheme;
import com.pelberel.nm.plugins.PluggableParams;
import com.pelberel.nm.plugins.PluginManager;
import com.pelberel.resources.manager.ResUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientaction.T1AutoDetect;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.ActionObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.LRAS6p1Device;
import shiva.nm.deviceaction.lras.v6p0.LRAST1AutoDetect;
import shiva.nm.device.files.IPFileDevice;
import shiva.nm.dialogs.slotman.CardPlugIn;
import shiva.nm.dialogs.slotman.EmptyPlugIn;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigPlugin;
import shiva.nm.primitives.PasswordCache;
import standin.ShivaStandIn;

/**
 * Each configuration area through its plugin and the config MOs: the editor the
 * plugin's dialog shows (its model, no window), OK's apply, the config file written, bad values refused.
 */
public class ConfigPluginsTest {
	/**
	 * JUnit gives each test method a fresh folder and deletes it afterwards, so files written by
	 * file() never carry over between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void bundles() {
		// Runs once for the class, before any test, so the AllCoreBundle resources are registered
		// before any device or plugin is created.
		ResUtil.registerBundle("shiva.nm.resources.AllCoreBundle");
	}

	// the stand-in's LRAS 6.1 CONFIG as a saved file, or one of the test samples
	Device file(String sample) throws Exception {
		File f = tmp.newFile();
		FileOutputStream o = new FileOutputStream(f);
		// With null, a DeviceTypeInfo header (type index 22) goes before the CONFIG.ini text so
		// IPFileDevice can tell the device type; a named sample is copied byte for byte.
		if (sample == null) {
			o.write("[DeviceTypeInfo]\nDeviceTypeIndex=22\nImageVersion=0601000000\nHWRevision=0\n".getBytes());
			o.write(Files.readAllBytes(new File("stubs/src/main/resources/standin/CONFIG.ini").toPath()));
		} else
			o.write(Files.readAllBytes(new File("src/test/resources/configs/" + sample).toPath()));
		o.close();
		// The device reads back from this file, and its "ConfigFile" entry is what line()
		// inspects.
		return new IPFileDevice(f.getPath()).getDevice();
	}

	/**
	 * Reflection needs a public no-argument constructor on each plugin; a class that is not a
	 * ConfigPlugin fails with ClassCastException.
	 */
	static ConfigEditor editor(String plugin, Device d) throws Exception {
		return ((ConfigPlugin)Class.forName(plugin).getDeclaredConstructor().newInstance()).editor(d);
	}

	/**
	 * Reads the stored value straight from the ConfigFile, independent of any editor, so it shows
	 * what apply really wrote.
	 */
	static String line(Device d, String section, String key) {
		return ((ConfigFile)d.get("ConfigFile")).getExistingSection(section).getValue(key);
	}

	/**
	 * apply() returns null on success and an error text on refusal; requiring the text to contain
	 * what also proves the right field was blamed, and err is the failure message so the whole
	 * text shows up.
	 */
	static void refused(ConfigEditor ed, String what) {
		String err = ed.apply();
		assertNotNull(what, err);
		assertTrue(err, err.indexOf(what) >= 0);
	}

	@Test
	public void general() throws Exception {
		Device d = file(null);
		ConfigEditor ed = editor("shiva.nm.dialogs.general.GeneralConfigPlugin", d);
		ed.setText("Name", "Lab-2");
		ed.setText("MultilinkFragmentSize", "40");
		ed.setText("MaxConnections", "999");
		// One bad field makes the whole apply fail; the next two asserts show nothing from the
		// batch was written (Name is still the seeded value, the device is unmodified).
		refused(ed, "MaxConnections");
		assertEquals("Shiva-LRAS", line(d, "System", "Name"));
		assertFalse(d.isModified());
		ed.setText("MaxConnections", "40");
		// The edits made before the refusal are still pending in the editor, so all three are
		// written together here.
		assertNull(ed.apply());
		assertTrue(d.isModified());
		assertEquals("Lab-2", line(d, "System", "Name"));
		assertEquals("40", line(d, "System", "MaxConnections"));
		// MultilinkFragmentSize is written under [PPP], not [System], so one editor spans several
		// sections.
		assertEquals("40", line(d, "PPP", "MultilinkFragmentSize"));
		// A new editor reads its values from the device, so this checks the round trip, not the
		// old editor's cache.
		assertEquals("Lab-2", editor("shiva.nm.dialogs.general.GeneralConfigPlugin", d).getText("Name"));
		Device b = file("brirover.cfg");
		ed = editor("shiva.nm.dialogs.general.GeneralConfigPluginBRIRover", b);
		// kid returns null for a child the plugin variant does not have.
		assertNull(ed.kid("AppleTalk"));
		ed.setText("Name", "Rover-2");
		assertNull(ed.apply());
		assertEquals("Rover-2", line(b, "System", "Name"));
	}

	@Test
	public void ip() throws Exception {
		Device d = file(null);
		ConfigEditor ed = editor("shiva.nm.dialogs.ip.IPPlugIn", d);
		ConfigEditor routes = ed.kid("TCPIP").kid("Route");
		// The last octet is over 255, so the address is refused.
		ed.setText("DefaultRoute", "198.51.100.300");
		refused(ed, "DefaultRoute");
		ed.setText("DefaultRoute", "198.51.100.9");
		ConfigEditor r = routes.addEntry();
		r.setText("Destination", "10.1.0.0");
		r.setText("NextHop", "198.51.100.3");
		r.setText("NetMask", "255.255.0.0");
		r.setText("Metric", "4");
		// edit(0) is the first existing route, not the new one; blanking its mask alone makes the
		// whole apply fail.
		routes.edit(0).setText("NetMask", "");
		refused(ed, "NetMask");
		// discard drops that row's pending edits, so apply succeeds with the seeded route intact
		// and the new one added.
		routes.edit(0).discard();
		assertNull(ed.apply());
		assertEquals("198.51.100.9", line(d, "TCP/IP", "DefaultRoute"));
		// Route entries are comma-joined fields separated by semicolons, and the new entry comes
		// last.
		assertTrue(line(d, "TCP/IP", "Route").endsWith(";10.1.0.0,198.51.100.3,255.255.0.0,4"));
		// Three rows means the seed held two routes before the one added here.
		assertEquals(3, editor("shiva.nm.dialogs.ip.IPPlugIn", d).kid("TCPIP").kid("Route").size());
		// written twice, TCP/IP keeps its time server (the head of its list has a key of its own)
		d = file("lras61.cfg");
		ConfigObject tcp = (ConfigObject)d.get("TCPIP");
		assertTrue(tcp.readDevice());
		// The second write must not lose TimeServer, which has a key of its own in the section.
		for (int i = 1; i <= 2; i++)
			assertTrue(tcp.writeFile((ConfigFile)d.get("ConfigFile")));
		assertEquals("192.0.2.123", line(d, "TCP/IP", "TimeServer"));
	}

	@Test
	public void ipxAndFilters() throws Exception {
		Device d = file(null);
		ConfigEditor ed = editor("shiva.nm.dialogs.ipx.IPXPlugIn", d);
		ed.setText("Autosense", "0");
		assertNull(ed.apply());
		assertEquals("0", line(d, "Netware", "Autosense"));
		ed = editor("shiva.nm.dialogs.ipfilter.IPFilterPlugIn", d);
		ConfigEditor f = ed.kid("IPFiltersList").addEntry();
		// A new filter row with no name is refused with a message containing "empty".
		refused(ed, "empty");
		f.setText("Name", "web");
		assertNull(ed.apply());
		// One filter after adding one means the seed had none.
		assertEquals(1, editor("shiva.nm.dialogs.ipfilter.IPFilterPlugIn", d).kid("IPFiltersList").size());
	}

	@Test
	public void lanToLanAndPhoneGroups() throws Exception {
		Device d = file(null);
		ConfigEditor ed = editor("shiva.nm.dialogs.lantolan.LtoLPlugIn", d);
		// The first site is stored in section "Site:Remote office".
		ConfigEditor site = ed.kid("LtoLSiteList").edit(0);
		site.setText("UserName", "dave");
		// A non-numeric try count is refused.
		site.setText("ConnectTries", "x5");
		refused(ed, "ConnectTries");
		site.setText("ConnectTries", "7");
		assertNull(ed.apply());
		assertEquals("dave", line(d, "Site:Remote office", "UserName"));
		ed = editor("shiva.nm.dialogs.pg.PGPlugIn", d);
		ConfigEditor pg = ed.kid("PhoneGroupList").edit(0);
		pg.setText("PhoneGroupName", "Dialin");
		ConfigEditor n = pg.kid("PhoneNumber").addEntry();
		n.setText("StartNumber", "5550200");
		n.setText("EndNumber", "5550209");
		assertNull(ed.apply());
		assertEquals("Dialin", line(d, "PhoneGroup1", "PhoneGroupName"));
		// Two ranges after adding one means the first phone group started with one.
		assertEquals(2, editor("shiva.nm.dialogs.pg.PGPlugIn", d).kid("PhoneGroupList").edit(0).kid("PhoneNumber").size());
	}

	@Test
	public void slotsAndCards() throws Exception {
		Device d = file(null);
		CardPlugIn cp = new CardPlugIn();
		ConfigEditor root = cp.editor(d), slots = root.kid("SlotList");
		assertEquals(0, cp.find(d, slots));
		// The first line of the card in slot index 3 maps to [WANInterface1].
		ConfigEditor line = slots.edit(3).kid("CardObject").kid("Lines").edit(0);
		line.setText("Framing", "T1SF");
		assertNull(root.apply());
		assertEquals("T1SF", line(d, "WANInterface1", "Framing"));
		// plan a card into the first empty slot: its lines follow
		root = cp.editor(d);
		slots = root.kid("SlotList");
		// EmptyPlugIn.find gives the index of the first empty slot; the next assert shows it is
		// Slot5, so indexes are zero-based (Slot n is index n-1), and index 4 below is that slot.
		ConfigEditor e = slots.edit(new EmptyPlugIn().find(d, slots));
		e.setText("Card", "Shiva_Dual_Serial");
		assertNull(root.apply());
		assertEquals("Shiva_Dual_Serial", line(d, "Slot5", "Card"));
		// Planning a dual serial card creates its two lines.
		assertEquals(2, cp.editor(d).kid("SlotList").edit(4).kid("CardObject").kid("Lines").size());
		// emptied and disabled, the slot reads back as it was written
		root = cp.editor(d);
		root.kid("SlotList").edit(4).setText("Card", "Empty");
		root.kid("SlotList").edit(4).setText("Enabled", "0");
		assertNull(root.apply());
		// SlotList is re-read from the file, so the asserted Enabled value comes from what was
		// written.
		assertTrue(((ConfigObject)d.get("SlotList")).readDevice());
		assertEquals("0", cp.editor(d).kid("SlotList").edit(4).getText("Enabled"));
		slots = cp.editor(d).kid("SlotList");
		slots.edit(0).setText("Card", "Shiva_Dual_T1");
		// Putting a dual T1 card in index 0 is refused with a message mentioning CPU; root()
		// climbs to the top editor so the whole plugin is applied.
		refused(slots.root(), "CPU");
		// the dialogs the cards bundles name take the slot's editor
		String[] dialogs = { "wan.WANDialogTab", "wan.ShivaSerialPanel", "wan.QuadBRI", "wan.SixBRI", "lan.LanCardLaunchTabHolder",
			"lan.LanCardLaunchTabHolderNoAT", "ports.LRASSerialPortTabs", "ports.LRSerialPortTabs", "ports.BRISerialPortTabs",
			"ports.ISDNBriTabs", "ports.InternalModemTabs" };
		// This only checks that each card dialog class has a public (Frame, ConfigEditor)
		// constructor; getConstructor throws NoSuchMethodException otherwise, which fails the
		// test.
		for (int i = 0; i < dialogs.length; i++)
			Class.forName("shiva.nm.dialogs.cards." + dialogs[i]).getConstructor(new Class[] { java.awt.Frame.class, ConfigEditor.class });
		// other families' slot lists
		String[] fam = { "xp16.cfg", "lr50.cfg", "brirover.cfg" };
		// Each family's sample must yield a non-empty slot list through SlotPlugIn.
		for (int i = 0; i < fam.length; i++)
			assertTrue(fam[i], editor("shiva.nm.dialogs.slotman.SlotPlugIn", file(fam[i])).kid("SlotList").size() > 0);
	}

	@Test
	public void users() throws Exception {
		Device d = file("lras61.cfg");
		ConfigEditor ed = editor("com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin", d);
		ConfigEditor u = ed.kid("UserList").addEntry();
		u.setText("UserName", "alice");
		// The user name already exists in the sample, so the duplicate is refused.
		refused(ed, "already exists");
		u.setText("UserName", "dave");
		ed.setText("PWAttempts", "5");
		assertNull(ed.apply());
		// [Users] keys entries by user name.
		assertNotNull(line(d, "Users", "dave"));
		assertEquals("5", line(d, "UserOptions", "PWAttempts"));
	}

	@Test
	public void snmpLoggingAccountingSecurity() throws Exception {
		Device d = file(null);
		ConfigEditor ed = editor("shiva.nm.dialogs.snmp.SNMPPlugIn", d);
		ed.setText("sysLocation", "Rack 9");
		assertNull(ed.apply());
		assertEquals("Rack 9", line(d, "SNMP", "sysLocation"));
		ed = editor("shiva.nm.dialogs.logging.LoggingPlugIn", d);
		// A three-octet address is refused.
		ed.kid("Log").kid("SyslogHostList").edit(0).setText("Addr", "127.0.0");
		refused(ed, "Addr");
		ed.kid("Log").kid("SyslogHostList").edit(0).setText("Addr", "127.0.0.9");
		ed.kid("Log").kid("SyslogHostList").edit(0).setText("Port", "1514");
		assertNull(ed.apply());
		assertEquals("127.0.0.9", line(d, "Log", "Addr"));
		// A fresh editor reads the saved port back; applying it unchanged must keep Port in the
		// file.
		ed = editor("shiva.nm.dialogs.logging.LoggingPlugIn", d);	// read back from the config
		assertEquals("1514", ed.kid("Log").kid("SyslogHostList").edit(0).getText("Port"));
		assertNull(ed.apply());
		assertEquals("1514", line(d, "Log", "Port"));
		ed = editor("shiva.nm.dialogs.accounting.AccountingPlugin", d);
		ed.setText("RADIUSAccounting", "1");
		ConfigEditor s = ed.kid("Accounting").kid("RADIUSAcctServer").addEntry();
		s.setText("IPAddress", "192.0.2.9");
		s.setText("Secret", "s3");
		assertNull(ed.apply());
		assertEquals(1, editor("shiva.nm.dialogs.accounting.AccountingPlugin", d).kid("Accounting").kid("RADIUSAcctServer").size());
		ed = editor("shiva.nm.dialogs.security.SecurityPlugIn", d);
		// A port of 99999 is refused.
		ed.setText("MasterPort", "99999");
		refused(ed, "MasterPort");
		ed.setText("MasterPort", "5501");
		assertNull(ed.apply());
		assertEquals("5501", line(d, "SecurID", "MasterPort"));
	}

	@Test
	public void frameRelayFeaturesAndHelp() throws Exception {
		Device d = file(null);
		ConfigEditor ed = editor("shiva.nm.dialogs.fr.FRPlugIn", d);
		// edit(1) is the second circuit, stored as [FRCircuit2] because section numbers start at
		// 1.
		ConfigEditor c = ed.kid("FRCircuitList").edit(1);
		c.setText("DLCI", "5000");
		refused(ed, "DLCI");
		c.setText("DLCI", "102");
		c.setText("CIR", "48000");
		assertNull(ed.apply());
		assertEquals("48000", line(d, "FRCircuit2", "CIR"));
		assertNotNull(editor("shiva.nm.dialogs.featsub.FeatSubPlugin", file("lr50.cfg")).kid("FeatureLicenses"));
		ed = editor("shiva.nm.dialogs.featsub.FeatSubPlugin", d);
		ed.setText("PowerBurst", "PB-0001");
		assertNull(ed.apply());
		assertEquals("PB-0001", line(d, "Licensing", "PowerBurst"));
		// Configuration Through Help asks the host for the text view
		PluginManager m = new PluginManager(null, new LicensingScheme() {
			public boolean isLicensed(String key) { return true; }
		}, new PasswordCache());
		m.setDevice(d);
		PluggableParams p = m.getParams();
		new com.pelberel.nm.plugins.cth.GeneralCTHPlugin().iconClicked(new IconEvent(new IconDefinition(), 0, p));
		// The plugin asks the host for the text view by setting SWITCHTOTEXT on the params rather
		// than opening anything itself.
		assertTrue(p.isReturnFlagSet(PluggableParams.SWITCHTOTEXT));
	}

	@Test
	public void liveBoxDatePasswordApplyAndT1() throws Exception {
		// Device type 22 with a lifetime of 120000 ms, so the box ends itself after two minutes
		// even if finally is never reached; stop() frees its ports.
		ShivaStandIn box = ShivaStandIn.start("127.0.0.52", 22, 120000);
		try {
			// The box's SNMP write community is derived from this password, so it must be set
			// before the device connects.
			box.setPassword("pw52");
			Device d = new LRAS6p1Device("127.0.0.52", "public", null);
			CheckPassword cp = (CheckPassword)d.get("CheckPassword");
			// CheckPassword must succeed before GetConfig can fetch the configuration.
			cp.set("Password", "pw52");
			assertTrue(cp.apply());
			assertTrue(((ActionObject)d.get("GetConfig")).apply());
			ConfigEditor ed = editor("com.pelberel.nm.frontend.dialogs.datetime.SetDateTimePlugin", d);
			// An impossible day of the month is refused with a message quoting the expected
			// format.
			ed.setText("DateTime", "2001/02/30 04:05:06");
			refused(ed, "yyyy");
			ed.setText("DateTime", "2001/02/03 04:05:06");
			assertNull(ed.apply());
			assertEquals("2001/02/03 04:05:06", editor("com.pelberel.nm.frontend.dialogs.datetime.SetDateTimePlugin", d).getText("DateTime"));
			ed = editor("com.pelberel.nm.frontend.dialogs.password.SetPasswordPlugin", d);
			ed.setText("Password", "bad52");
			ed.setText("NewPassword", "new52");
			// New and confirm passwords differ, so it is refused before the old password is
			// checked.
			refused(ed, "differ");
			ed.setText("ConfirmPassword", "new52");
			refused(ed, "incorrect");
			// After the refusals the box still holds its first password.
			assertTrue(box.checkPassword("pw52"));
			ed.setText("Password", "pw52");
			assertNull(ed.apply());
			assertTrue(box.checkPassword("new52"));
			// T1/E1 auto-detect: the box reports D4 framing and AMI coding on line 1
			box.snmp.put(new OID("1.3.6.1.2.1.10.18.6.1.5.1"), new Integer32(3));
			box.snmp.put(new OID("1.3.6.1.2.1.10.18.6.1.6.1"), new Integer32(5));
			ConfigEditor root = new CardPlugIn().editor(d), lines = root.kid("SlotList").edit(3).kid("CardObject").kid("Lines");
			// Built directly so no window opens; the client does the detecting.
			LRAST1AutoDetect dt = new LRAST1AutoDetect(d);	// as d.get("T1AutoDetect") does, without its window
			T1AutoDetect t = (T1AutoDetect)dt.getClient();
			t.setInterfaces((WANInterfaceList)lines.getObject());
			final int[] found = new int[1];
			t.setListener(new com.pelberel.util.ObjectStateListener() {
				// Counts only state changes to 1; two are expected for this card's lines.
				public void objectStateChanged(Object o, int state) { found[0] += state == 1 ? 1 : 0; }
			});
			assertTrue(dt.apply());
			assertEquals(2, found[0]);
			lines.touch();
			assertNull(root.apply());
			// Apply sends the changes; fetched again they are the box's
			ApplyChanges a = (ApplyChanges)d.get("ApplyChanges");
			a.setSendChangesOnly(true);
			assertTrue(a.apply());
			// A new device object must log in with the changed password, since the box now holds
			// it.
			Device again = new LRAS6p1Device("127.0.0.52", "public", null);
			cp = (CheckPassword)again.get("CheckPassword");
			cp.set("Password", "new52");
			assertTrue(cp.apply());
			assertTrue(((ActionObject)again.get("GetConfig")).apply());
			// The framing and coding come from the box's stored config after ApplyChanges, not
			// from local state.
			assertEquals("T1SF", line(again, "WANInterface1", "Framing"));
			assertEquals("AMI", line(again, "WANInterface1", "Coding"));
		} finally {
			box.stop();
		}
	}
}
