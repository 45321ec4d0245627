/*
 * Drives several device families end to end, each test against a box it starts itself: the box is
 * opened as discovery finds it, a setting is edited and sent, the box's own configuration is
 * checked, and a monitor window is refreshed. box() starts a box under per-call system properties,
 * and open() must run first, since the editors work on the configuration, user list and slot list
 * it reads. click() turns a position in a device picture into a hotspot key through the
 * listener-written field key. Tests that write files use the temporary folder rule.
 */
package shiva.nm.device;

import static org.junit.Assert.*;

import com.pelberel.nm.hypergraphics.HyperGraphic;
import com.pelberel.nm.hypergraphics.HyperGraphicEvent;
import com.pelberel.nm.hypergraphics.HyperGraphicListener;
import com.pelberel.nm.rasmon.core.StatsWindow;
import com.pelberel.resources.manager.ResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.snmp4j.smi.OID;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.ActionObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.StatsObject;
import shiva.nm.device.discovery.IPDevice;
import shiva.nm.device.discovery.ShivOSDeviceDiscovery;
import shiva.nm.device.files.ConfigFileHelper;
import shiva.nm.device.files.IPFileDevice;
import shiva.nm.dialogs.slotman.CardPlugIn;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigPlugin;
import shiva.nm.primitives.ConInt;
import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.ConfigList;
import shiva.nm.dialogs.featsub.FeatSubPlugin;
import shiva.nm.dialogs.slotman.BRIRoverBRIPlugIn;
import shiva.nm.primitives.ConStringTable;
import java.nio.file.Files;
import standin.ShivaStandIn;

/** LanRover, BRI Rover, LRAS-II, VPAC and XP16 opened as NetManager.open() does (stand-ins on 127.0.0.110-111, 133-135), a setting applied, a monitor. */
public class FamiliesTest {
	/**
	 * A fresh folder per test, removed afterwards; xp16 and lanRoverFilePicture write their cfg
	 * files here.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Written only by the listener that click() registers, because the anonymous listener has no
	 * other way to hand the key back; click() sets it to null first, so a click that hits no
	 * hotspot returns null.
	 */
	String key;

	@BeforeClass
	public static void bundles() {
		// Registered once, before any test builds a device or looks up a resource string such as
		// the hotspot menu names in lanRover.
		ResUtil.registerBundle("shiva.nm.resources.AllCoreBundle");
	}

	/**
	 * The hardware revision and version are set as system properties only around the start call;
	 * the finally clears both even if start throws, so nothing leaks into the next box. A null
	 * version leaves standin.version unset, as briRover relies on.
	 */
	static ShivaStandIn box(String addr, int type, String hwRev, String version) throws Exception {
		System.setProperty("standin.hwrev", hwRev);
		if (version != null) System.setProperty("standin.version", version);
		try {
			ShivaStandIn b = ShivaStandIn.start(addr, type, 120000);
			// Must match the password open() sends through CheckPassword.
			b.setPassword("fam");
			return b;
		} finally {
			System.clearProperty("standin.hwrev");
			System.clearProperty("standin.version");
		}
	}

	// discovery picks the family class; password, configuration, users and cards as the program reads them
	static Device open(String addr, Class family) {
		// A single address must yield exactly one discovered device, and getDevice must produce
		// exactly the expected family class. The password check comes before GetConfig, the user
		// list and the slot list; each has to report success.
		Vector v = new ShivOSDeviceDiscovery().discoverDevice(addr, "public");
		assertEquals(1, v.size());
		Device d = ((IPDevice)v.elementAt(0)).getDevice("public");
		assertEquals(family, d.getClass());
		CheckPassword cp = (CheckPassword)d.get("CheckPassword");
		cp.set("Password", "fam");
		assertTrue(cp.apply());
		assertTrue(((ActionObject)d.get("GetConfig")).apply());
		assertTrue(((ActionObject)d.get("GetUserList")).apply());
		assertTrue(((RealSlotList)d.get("RealSlotList")).readDevice());
		return d;
	}

	static ConfigEditor editor(String plugin, Device d) throws Exception {
		// The plugin class is loaded by name and needs a public no-argument constructor; any
		// reflection failure propagates and fails the test.
		return ((ConfigPlugin)Class.forName(plugin).getDeclaredConstructor().newInstance()).editor(d);
	}

	static ConfigEditor slot(ConfigEditor slots, int n) {
		// Matches on the slot's Number parameter, not on its list position: slot(list, 3) returns
		// the editor of whichever entry has Number 3. With no match it returns null, and the
		// caller's next call then fails.
		for (int i = 0; i < slots.size(); i++)
			if (((ConInt)slots.entry(i).get("Number")).getValue() == n)
				return slots.edit(i);
		return null;
	}

	static String boxLine(ShivaStandIn b, String section, String k) {
		// The first section with that name wins; a missing section gives null, which the
		// assertEquals calls report as a mismatch.
		for (int i = 0; i < b.config.size(); i++)
			if (b.config.get(i).name.equals(section))
				return b.config.get(i).get(k);
		return null;
	}

	// the hotspot key of a right-click at (x, y) of the w x h picture
	String click(Device d, int w, int h, int x, int y) {
		HyperGraphic hg = (HyperGraphic)((DeviceViews)d.get("DeviceViews")).getGraphicView();
		// A new listener is added on every call, and every one writes the same field.
		hg.addHyperGraphicListener(new HyperGraphicListener() {
			public void hotspotAction(HyperGraphicEvent e) { key = e.getKey(); }
		});
		Container p = hg.getPanel(null);
		// Sizing and laying out the panel gives component 1 (the picture) a real size to centre
		// in.
		p.setSize(800, 600);
		p.doLayout();
		Component g = p.getComponent(1);
		key = null;
		// The w x h picture is taken as centred in g. If g were 800 wide, the LanRover picture (w
		// 504) would start at (800 - 504) / 2 = 148, so x 335 becomes 483.
		hg.mouseClicked(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_MASK,
			(g.getSize().width - w) / 2 + x, (g.getSize().height - h) / 2 + y, 1, false));
		return key;
	}

	static void sendChanges(Device d) {
		ApplyChanges a = (ApplyChanges)d.get("ApplyChanges");
		// Only what was modified is sent, so the checks that follow see just the edited values.
		a.setSendChangesOnly(true);
		assertTrue(a.apply());
	}

	/** LRAS-II (hardware revision 2): the built-in DMC card in slot 3 can be edited; its monitor reads. */
	@Test
	public void lrasII() throws Exception {
		ShivaStandIn b = box("127.0.0.133", 22, "2", "05:04:00:80:00");
		try {
			Device d = open("127.0.0.133", LRASII5p4Device.class);
			// Slot 3 is looked up by number, because the built-in card need not be the third
			// entry.
			ConfigEditor root = new CardPlugIn().editor(d), dmc = slot(root.kid("SlotList"), 3);
			dmc.setText("Enabled", "0");
			// A null result from apply() is what these tests take as success.
			assertNull(root.apply());
			sendChanges(d);
			// Read back from the box's own configuration, proving the edit travelled the whole
			// path.
			assertEquals("0", boxLine(b, "Slot3", "Enabled"));
			StatsWindow w = new com.pelberel.nm.rasmon.dmc.DMCPlugin().createWindow(d);
			// The window's status text is the failure message if the refresh fails.
			assertTrue(w.getStatus(), w.refresh());
		} finally {
			b.stop();
		}
	}

	/** VPAC (type 33): its sixteen slots in the picture, its slots (a Quad T1 driving the clock) applied, T1/E1 monitor. */
	@Test
	public void vpac() throws Exception {
		ShivaStandIn b = box("127.0.0.134", 33, "0", "05:05:00:80:00");
		try {
			Device d = open("127.0.0.134", VPAC5p5Device.class);
			// Sixteen real slots were read by open().
			assertEquals(16, ((RealSlotList)d.get("RealSlotList")).size());
			// The key is checked only by prefix and is printed when that check fails.
			String key = click(d, 500, 418, 61, 380);
			assertTrue(key, key.startsWith("General:Quad_T1/PRI"));
			ConfigEditor ed = editor("shiva.nm.dialogs.slotman.SlotPlugIn", d);
			slot(ed.kid("SlotList"), 1).setText("Enabled", "0");
			assertNull(ed.apply());
			sendChanges(d);
			assertEquals("0", boxLine(b, "Slot1", "Enabled"));
			StatsWindow w = new com.pelberel.nm.rasmon.t1e1.T1E1Plugin().createWindow(d);
			assertTrue(w.getStatus(), w.refresh());
		} finally {
			b.stop();
		}
	}

	/** XP16: a phone group applied, all 16 ports busied out; as a saved file its modem card planned again keeps its name. */
	@Test
	public void xp16() throws Exception {
		ShivaStandIn b = box("127.0.0.135", 31, "0", "05:00:00:80:00");
		try {
			Device d = open("127.0.0.135", XP16Device.class);
			ConfigEditor ed = editor("shiva.nm.dialogs.pg.PGPlugIn", d);
			// Entry 2 is the third phone group, which the box stores as section PhoneGroup3.
			ed.kid("PhoneGroupList").edit(2).setText("PhoneGroupName", "Sales");
			assertNull(ed.apply());
			sendChanges(d);
			assertEquals("Sales", boxLine(b, "PhoneGroup3", "PhoneGroupName"));
			((ConInt)((ClientObject)d.get("SetPortMode")).get("Mode")).setValue(3);
			assertTrue(((ActionObject)d.get("SetPortMode")).apply());
			for (int i = 1; i <= 16; i++)
				assertEquals(2, b.snmp.get(new OID("1.3.6.1.4.1.166.1.18.2.1.6.3." + i)).toInt());
			File f = tmp.newFile("xp16.cfg");
			assertTrue(ConfigFileHelper.saveDeviceAll(d, f.getPath()));
			// Two passes: the first plans slot 3 as Empty, the second plans the modem card back.
			// Each pass reopens the saved file, applies and saves, so the second pass starts from
			// the emptied slot.
			for (int i = 0; i < 2; i++) {
				FileDevice fd = new IPFileDevice(f.getPath()).getDevice();
				ConfigEditor slots = editor("shiva.nm.dialogs.slotman.SlotPlugIn", fd);
				slot(slots.kid("SlotList"), 3).setText("Card", i == 0 ? "Empty" : "XP16_Shiva_16_V34_Modem_Card");
				assertNull(slots.apply());
				assertTrue(((ApplyChanges)fd.get("ApplyChanges")).apply() && ConfigFileHelper.saveDevice(fd));
			}
			// Opened once more from the saved file: a file-backed XP16 device whose Slot3 names
			// the card without the XP16_ prefix the editor used, with 16 lines.
			Device again = new IPFileDevice(f.getPath()).getDevice();
			assertEquals(XP16File.class, again.getClass());
			assertEquals("Shiva_16_V34_Modem_Card", ((ConfigFile)again.get("ConfigFile")).getExistingSection("Slot3").getValue("Card"));
			assertEquals(16, slot(editor("shiva.nm.dialogs.slotman.SlotPlugIn", again).kid("SlotList"), 3).kid("CardObject").kid("Lines").size());
			// the sample file has no [DialIn:IPX]: an empty network is none, so General applies
			ed = editor("shiva.nm.dialogs.general.GeneralConfigPlugin", new IPFileDevice(new File("src/test/resources/configs/xp16.cfg").getAbsolutePath()).getDevice());
			// setText returns true when the editor accepts the field.
			assertTrue(ed.setText("NBForward", "1"));
			assertNull(ed.apply());
		} finally {
			b.stop();
		}
	}

	@Test
	public void lanRover() throws Exception {
		ShivaStandIn box = box("127.0.0.110", 9, "0", "05:00:00:80:00");	// a LanRover/E Plus 5.0
		try {
			// opened with the community the box reads with
			box.readCommunity = "lan";
			Vector found = new ShivOSDeviceDiscovery().discoverDevice("127.0.0.110", "lan");
			assertTrue(((StatsObject)((IPDevice)found.elementAt(0)).getDevice("lan").get("DeviceInfo")).readDevice());
			box.readCommunity = "public";
			Device d = open("127.0.0.110", LR5p0Device.class);
			// its feature licence kits
			ConfigEditor ed = new FeatSubPlugin().editor(d);
			ed.setText("NewKit", "PowerBurst");
			ed.setText("NewKeys", "PB-0000000042");
			assertNull(ed.apply());
			// a Serial card planned into the empty slot 4 reaches the box as port 4
			ConfigEditor root = new CardPlugIn().editor(d), slots = root.kid("SlotList");
			// Entry 3 is the fourth slot; it must be Empty before the Serial card is planned into
			// it.
			assertEquals("Empty", ((ConStringTable)slots.entry(3).get("Card")).index());
			slots.edit(3).setText("Card", "Serial");
			assertNull(root.apply());
			sendChanges(d);
			// Both the licence kit and the card went out in the single sendChanges.
			assertEquals("PB-0000000042", boxLine(box, "Licensing", "PowerBurst"));
			assertEquals("Serial", boxLine(box, "Serial4", "CardType"));
			// the port modules and the Ethernet card (slot 9) in the picture; each card has its menu
			assertTrue(click(d, 504, 51, 172, 26).startsWith("General:InternalModem"));
			// The bundle maps the hotspot key to the IDX_CARD menu entry.
			assertEquals("IDX_CARD", ((PluginBundle)d.get("PluginBundle")).getBundle().getString("General:InternalModem"));
			assertEquals("General:TempEthCard", click(d, 504, 51, 335, 25));
			// Busy-out and Activate of the BRI module's first port from the slot summary
			StatsWindow w = new com.pelberel.nm.rasmon.slotsummary.SlotSummaryPlugin().createWindow(d);
			assertTrue(w.refresh());
			// The row is found by its serialLineIndex. Busy-out then Activate are checked by the
			// box's value at the same OID changing to 1 and then to 2.
			int row = w.findRow("serialLineIndex", "3");
			assertTrue(w.doAction(StatsWindow.BUSYOUT, row));
			assertEquals(1, box.snmp.get(new OID("1.3.6.1.4.1.166.1.17.1.1.6.3")).toInt());
			assertTrue(w.doAction(StatsWindow.ACTIVATE, row));
			assertEquals(2, box.snmp.get(new OID("1.3.6.1.4.1.166.1.17.1.1.6.3")).toInt());
		} finally {
			box.stop();
		}
	}

	@Test
	public void lanRoverFilePicture() throws Exception {
		File f = tmp.newFile("lr.cfg");
		// The device works on a copy in the temporary folder, leaving the sample under
		// src/test/resources unchanged.
		Files.copy(new File("src/test/resources/configs/lr50.cfg").toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		Device d = new IPFileDevice(f.getPath()).getDevice();
		// The configuration must be read before the picture can be drawn.
		assertTrue(((ActionObject)d.get("GetConfig")).apply());
		assertEquals("General:TempEthCard", click(d, 504, 51, 335, 25));	// the slot list is read again for the picture
	}

	@Test
	public void briRover() throws Exception {
		ShivaStandIn box = box("127.0.0.111", 34, "0", null);
		try {
			Device d = open("127.0.0.111", BRIRoverDevice.class);
			ConfigList real = (ConfigList)d.get("RealSlotList");
			// The third real slot holds the Six-BRI card.
			assertEquals("Shiva_Six_BRI", ((ConStringTable)((ClientObject)real.elementAt(2)).get("Card")).lookup());
			// the Six-BRI card's first line: its directory number reaches the box's WANInterface1
			BRIRoverBRIPlugIn p = new BRIRoverBRIPlugIn();
			ConfigEditor root = p.editor(d), slots = root.kid("SlotList");
			// find() gives the editor-list index of that card's slot; its CardObject holds six
			// lines.
			ConfigEditor lines = slots.edit(p.find(d, slots)).kid("CardObject").kid("Lines");
			assertEquals(6, lines.size());
			// Line index 0 is the one that lands in the box's WANInterface1.
			lines.edit(0).setText("DirectoryNumber0", "5559876");
			assertNull(root.apply());
			sendChanges(d);
			assertEquals("5559876", boxLine(box, "WANInterface1", "DirectoryNumber0"));
			StatsWindow w = new com.pelberel.nm.rasmon.device.BRIDevGeneralPlugin().createWindow(d);
			assertTrue(w.refresh());
			// findRow returns a negative number when no row matches.
			assertTrue(w.findRow("DeviceName", box.name) >= 0);
		} finally {
			box.stop();
		}
	}
}
