/*
 * Tests MultiDevice, which wraps a DeviceList of an LRAS 6.1 and a D56 6.1 device and answers the
 * same object names (GetConfig, TCPIP, CheckPassword, ApplyChanges, SetDate, PluginBundle) for
 * both members at once. The usual path reads a multi object, edits it, writes it into the members
 * with writeFile(null), applies the changes, and checks each box with confValue. Boxes at .71 and
 * .72 are started once and shared by the first four tests. The plugin and upgrade tests start
 * their own pairs, so they leave the shared boxes alone.
 */
package shiva.nm.device;

import static org.junit.Assert.*;

import com.pelberel.nm.deviceviews.fileview.FileView;
import com.pelberel.nm.plugins.IconDefinition;
import com.pelberel.nm.plugins.LicensingScheme;
import com.pelberel.nm.plugins.PluginManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OID;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.clientaction.BootUpgrade;
import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientresource.DeviceViews;
import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.ActionObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceList;
import shiva.nm.core.StatsObject;
import shiva.nm.dialogs.ip.IPPlugIn;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.PasswordCache;
import standin.ShivaStandIn;

/** Two boxes (an LRAS 6.1 and a D56 6.1 stand-in) worked on as one. */
public class MultiDeviceTest {
	/**
	 * Shared across tests that may run in any order: the password test restores d56's password in
	 * a finally, and it only asserts that d56's suffix is not one.example, which holds whatever an
	 * earlier test left there.
	 */
	static ShivaStandIn lras, d56;

	@BeforeClass
	public static void start() throws Exception {
		lras = ShivaStandIn.start("127.0.0.71", 22, 600000);
		d56 = ShivaStandIn.start("127.0.0.72", 30, 600000);
		lras.setPassword("pw");
		d56.setPassword("pw");
	}

	@AfterClass
	public static void stop() {
		lras.stop();
		d56.stop();
	}

	/**
	 * A fresh MultiDevice each call. Member 0 is always the LRAS and member 1 the D56, which
	 * member() and the assertions rely on.
	 */
	static MultiDevice multi() {
		DeviceList l = new DeviceList();
		l.addElement(new LRAS6p1Device("127.0.0.71", "pw"));
		l.addElement(new D566p1Device("127.0.0.72", "pw"));
		return new MultiDevice(l);
	}

	static Device member(MultiDevice m, int i) {
		return (Device)m.getDeviceList().elementAt(i);
	}

	/**
	 * Returns the key's value from the first section with that name, or null when the box has no
	 * such section.
	 */
	static String confValue(ShivaStandIn box, String section, String key) {
		for (int i = 0; i < box.config.size(); i++)
			if (box.config.get(i).name.equals(section))
				return box.config.get(i).get(key);
		return null;
	}

	// edits TCP/IP DomainNameSuffix through the multi config object and applies the changes
	static boolean editAndApply(MultiDevice m, String value) {
		ConfigObject tcpip = (ConfigObject)m.get("TCPIP");
		// Reading first loads the members' values into the multi object before the edit;
		// writeFile(null) then carries the edit into the members ahead of ApplyChanges. The apply
		// result is returned, not asserted, so the password test can expect false.
		assertTrue(tcpip.readDevice());
		((ConString)tcpip.get("DomainNameSuffix")).setValue(value);
		assertTrue(tcpip.writeFile(null));
		return ((ApplyChanges)m.get("ApplyChanges")).apply();
	}

	@Test
	public void getConfigAndApplyReachBoth() {
		MultiDevice m = multi();
		assertTrue(((ActionObject)m.get("GetConfig")).apply());
		// the text view left untouched changes no box
		FileView fv = (FileView)((DeviceViews)m.get("DeviceViews")).getFileView();
		// The view is opened and dismissed without an edit; the member's RebootFlag staying false
		// shows that this changed nothing.
		fv.getPanel(null);
		assertTrue(fv.panelDismissed());
		assertFalse(((Bool)((ClientObject)member(m, 0).get("RebootFlag")).get("RebootFlag")).isTrue());
		ConfigObject tcpip = (ConfigObject)m.get("TCPIP");
		assertTrue(tcpip.readDevice());
		// Both boxes share this suffix, so the merged object holds one plain value.
		assertEquals("example.com", tcpip.get("DomainNameSuffix").toString());
		ConfigObject sys = (ConfigObject)m.get("SystemConf");
		assertTrue(sys.readDevice());
		assertTrue(((ConString)sys.get("Name")).isTristate());	// the boxes' names differ
		assertTrue(editAndApply(m, "both.example"));
		// Both members are marked modified after the apply.
		assertTrue(member(m, 0).isModified() && member(m, 1).isModified());
		assertEquals("both.example", confValue(lras, "TCP/IP", "DomainNameSuffix"));
		assertEquals("both.example", confValue(d56, "TCP/IP", "DomainNameSuffix"));
		// accounting, whose multi object writes its own section and server list
		ConfigObject acct = (ConfigObject)m.get("Accounting");
		assertTrue(acct.readDevice());
		((Bool)acct.get("RADIUSAccounting")).setValue(true);
		assertTrue(acct.writeFile(null));
		assertTrue(((ApplyChanges)m.get("ApplyChanges")).apply());
		assertEquals("1", confValue(lras, "Accounting", "RADIUSAccounting"));
		assertEquals("1", confValue(d56, "Accounting", "RADIUSAccounting"));
	}

	@Test
	public void passwordRefusedByOneStillDoesTheOther() {
		// Only d56 now refuses pw: the merged check returns false, yet member 0 records OK and
		// member 1 does not.
		d56.setPassword("other");
		try {
			MultiDevice m = multi();
			CheckPassword cp = (CheckPassword)m.get("CheckPassword");
			cp.set("Password", "pw");
			assertFalse(cp.apply());
			assertTrue(((Bool)((ClientObject)member(m, 0).get("CheckPassword")).get("OK")).isTrue());
			assertFalse(((Bool)((ClientObject)member(m, 1).get("CheckPassword")).get("OK")).isTrue());
			// The apply reports failure overall and clears Success, yet the LRAS still gets the
			// new suffix.
			assertFalse(editAndApply(m, "one.example"));
			assertFalse(((Bool)((ClientObject)m.get("ApplyChanges")).get("Success")).isTrue());
			assertEquals("one.example", confValue(lras, "TCP/IP", "DomainNameSuffix"));
			assertFalse("one.example".equals(confValue(d56, "TCP/IP", "DomainNameSuffix")));
		} finally {
			d56.setPassword("pw");
		}
	}

	@Test
	public void setDateOnBoth() {
		MultiDevice m = multi();
		CheckPassword cp = (CheckPassword)m.get("CheckPassword");
		cp.set("Password", "pw");
		assertTrue(cp.apply());
		for (int i = 0; i < 2; i++) {
			// Each member's SetDate is filled in directly, with Modified set so that the multi
			// SetDate sends it.
			ClientObject sd = (ClientObject)member(m, i).get("SetDate");
			((ConInt)sd.get("DateTime")).setValue(900000000);
			((ConInt)sd.get("TimeZone")).setValue(0);
			((Bool)sd.get("Modified")).setValue(true);
		}
		assertTrue(((ActionObject)m.get("SetDate")).apply());
		StatsObject gd = (StatsObject)m.get("GetDate");
		assertTrue(gd.readDevice());
		// GetDate through the multi device yields a Vector with one ConInt per member.
		Vector dates = (Vector)gd.get("DateTime");
		assertEquals(2, dates.size());
		for (int i = 0; i < 2; i++) {
			int t = ((ConInt)dates.elementAt(i)).getValue();
			// Ten seconds of slack: a box set to 900000000 and read three seconds later gives
			// 900000003, which passes.
			assertTrue("date " + t, t >= 900000000 && t < 900000010);
		}
	}

	@Test
	public void mergedBundleHoldsOnlyCommonEntries() {
		MultiDevice m = multi();
		ResourceBundle mb = ((PluginBundle)m.get("PluginBundle")).getBundle();
		ResourceBundle b1 = ((PluginBundle)member(m, 0).get("PluginBundle")).getBundle();
		ResourceBundle b2 = ((PluginBundle)member(m, 1).get("PluginBundle")).getBundle();
		Vector keys = new Vector(Collections.list(mb.getKeys()));
		assertTrue(keys.contains("General:Log Table"));
		assertFalse(keys.contains("General:Frame Relay Overview"));	// LRAS only
		assertFalse(keys.contains("General:Ethernet"));	// D56 only
		for (int i = 0; i < keys.size(); i++) {
			String k = (String)keys.elementAt(i);
			assertTrue(k, b1.containsKey(k) && b2.containsKey(k));
			// Tokens are wrapped as :item: and searched for in the member's value wrapped as
			// :value:, so only whole items match. For a member value A:B, the token B is found as
			// :B: inside :A:B:, while Lo would not match :Log:.
			if (!k.startsWith("IDX_"))	// a menu node: the items both members list
				for (StringTokenizer t = new StringTokenizer(mb.getString(k), ":"); t.hasMoreTokens();) {
					String item = ":" + t.nextToken() + ":";
					assertTrue(k, (":" + b1.getString(k) + ":").indexOf(item) >= 0);
					assertTrue(k, (":" + b2.getString(k) + ":").indexOf(item) >= 0);
				}
		}
	}

	/**
	 * The same member order as multi(), but with caller-chosen addresses.
	 */
	static MultiDevice pair(String lrasAddr, String d56Addr) {
		DeviceList l = new DeviceList();
		l.addElement(new LRAS6p1Device(lrasAddr, "pw"));
		l.addElement(new D566p1Device(d56Addr, "pw"));
		return new MultiDevice(l);
	}

	@Test
	public void configPluginAppliedToBoth() throws Exception {
		ShivaStandIn a = ShivaStandIn.start("127.0.0.73", 22, 120000), b = ShivaStandIn.start("127.0.0.74", 30, 120000);
		try {
			a.setPassword("pw");
			b.setPassword("pw");
			MultiDevice m = pair("127.0.0.73", "127.0.0.74");
			assertTrue(((ActionObject)m.get("GetConfig")).apply());
			PluginManager pm = new PluginManager(null, new LicensingScheme() {	// licenses LITE, PLUS, 00000000
				public boolean isLicensed(String k) { return Arrays.asList("4C495445", "504C5553", "00000000").contains(k); }
			}, new PasswordCache());
			pm.setDevice(m);
			IconDefinition[] icons = pm.getConfiguratorIcons();
			ConfigEditor ed = null;
			// ed stays null if no configurator icon's listener is an IPPlugIn, and the setText
			// call below then fails.
			for (int i = 0; i < icons.length; i++)
				if (icons[i].getIconListener() instanceof IPPlugIn)
					ed = ((IPPlugIn)icons[i].getIconListener()).editor(m);
			ed.setText("DomainNameSuffix", "plugin.example");
			assertNull(ed.apply());
			// After the editor's apply, ApplyChanges must still send the change; both members'
			// configuration files and both boxes are then checked.
			assertTrue(((ApplyChanges)m.get("ApplyChanges")).apply());
			for (int i = 0; i < 2; i++)
				assertEquals("plugin.example", ((ConfigFile)member(m, i).get("ConfigFile")).getExistingSection("TCP/IP").getValue("DomainNameSuffix"));
			assertEquals("plugin.example", confValue(a, "TCP/IP", "DomainNameSuffix"));
			assertEquals("plugin.example", confValue(b, "TCP/IP", "DomainNameSuffix"));
		} finally {
			a.stop();
			b.stop();
		}
	}

	@Test
	public void upgradeSendsFirmwareToBoth() throws Exception {
		ShivaStandIn[] box = { ShivaStandIn.start("127.0.0.75", 22, 120000), ShivaStandIn.start("127.0.0.76", 30, 120000) };
		try {
			MultiDevice m = pair("127.0.0.75", "127.0.0.76");
			for (int i = 0; i < 2; i++) {
				box[i].setPassword("pw");
				// Both reboot phases are shortened to one second each.
				box[i].rebootDownMillis = box[i].rebootInitMillis = 1000;
			}
			CheckPassword cp = (CheckPassword)m.get("CheckPassword");
			cp.set("Password", "pw");
			assertTrue(cp.apply());
			java.io.File pkg = java.io.File.createTempFile("fw2", ".pkg");
			pkg.deleteOnExit();
			java.nio.file.Files.write(pkg.toPath(), shiva.nm.deviceaction.ActionsTest.section('I', "0000", "CAFE"));
			assertNull(com.pelberel.nm.NetManager.upgrade(m, pkg, null));	// headless: no anim parent, so no wait
			for (int i = 0; i < 2; i++) {
				// Each box's flash must hold the package's two payload bytes under the package
				// file name plus .imag.
				assertArrayEquals(new byte[] { (byte)0xCA, (byte)0xFE }, box[i].flash.get(pkg.getName() + ".imag"));
				assertEquals("root", box[i].snmp.get(new OID("1.3.6.1.4.1.166.2.1.2.7.0")).toString());
			}
			// Removes the .imag file beside the temporary package, if one was written.
			new java.io.File(pkg.getPath() + ".imag").delete();
		} finally {
			box[0].stop();
			box[1].stop();
		}
	}
}
