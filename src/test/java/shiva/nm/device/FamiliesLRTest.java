package shiva.nm.device;

import static org.junit.Assert.*;

import com.pelberel.nm.deviceviews.CreateTitle;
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
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.snmp4j.smi.OID;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.clientaction.CheckPassword;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.clientresource.DeviceViews;
import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.ActionObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigList;
import shiva.nm.device.discovery.IPDevice;
import shiva.nm.device.discovery.ShivOSDeviceDiscovery;
import shiva.nm.device.files.IPFileDevice;
import shiva.nm.dialogs.featsub.FeatSubPlugin;
import shiva.nm.dialogs.slotman.BRIRoverBRIPlugIn;
import shiva.nm.dialogs.slotman.CardPlugIn;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.primitives.ConStringTable;
import standin.ShivaStandIn;

/**
 * The LanRover and BRI Rover families as NetManager.open() opens them (discovery, password, config,
 * users, slots, title), then the chassis picture, a card plugin applied to the box and a monitor.
 */
public class FamiliesLRTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	String key;

	@BeforeClass
	public static void bundles() {
		ResUtil.registerBundle("shiva.nm.resources.AllCoreBundle");
	}

	static Device open(String addr) {
		Device d = ((IPDevice)new ShivOSDeviceDiscovery().discoverDevice(addr, "public").elementAt(0)).getDevice("public");
		CheckPassword cp = (CheckPassword)d.get("CheckPassword");
		cp.set("Password", "pw");
		assertTrue(cp.apply());
		assertTrue(((ActionObject)d.get("GetConfig")).apply());
		assertTrue(((ActionObject)d.get("GetUserList")).apply());
		assertTrue(((RealSlotList)d.get("RealSlotList")).readDevice());
		assertNotNull(new CreateTitle().getTitle(d));
		return d;
	}

	static String conf(ShivaStandIn box, String section, String key) {
		for (int i = 0; i < box.config.size(); i++)
			if (box.config.get(i).name.equals(section))
				return box.config.get(i).get(key);
		return null;
	}

	static void sendChanges(Device d) {
		ApplyChanges a = (ApplyChanges)d.get("ApplyChanges");
		a.setSendChangesOnly(true);
		assertTrue(a.apply());
	}

	// the hotspot key of a right-click at (x, y) of the LR's 504x51 rear picture
	String click(Device d, int x, int y) {
		HyperGraphic hg = (HyperGraphic)((DeviceViews)d.get("DeviceViews")).getGraphicView();
		hg.addHyperGraphicListener(new HyperGraphicListener() {
			public void hotspotAction(HyperGraphicEvent e) { key = e.getKey(); }
		});
		Container p = hg.getPanel(null);
		p.setSize(800, 600);
		p.doLayout();
		Component g = p.getComponent(1);
		key = null;
		hg.mouseClicked(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_MASK,
			(g.getSize().width - 504) / 2 + x, (g.getSize().height - 51) / 2 + y, 1, false));
		return key;
	}

	@Test
	public void lanRover() throws Exception {
		System.setProperty("standin.version", "05:00:00:80:00");	// a LanRover/E Plus 5.0
		ShivaStandIn box = ShivaStandIn.start("127.0.0.110", 9, 120000);
		System.clearProperty("standin.version");
		try {
			box.setPassword("pw");
			Device d = open("127.0.0.110");
			assertTrue(d instanceof LR5p0Device);
			// its feature licence kits (J28)
			ConfigEditor ed = new FeatSubPlugin().editor(d);
			ed.setText("NewKit", "PowerBurst");
			ed.setText("NewKeys", "PB-0000000042");
			assertNull(ed.apply());
			// a Serial card planned into the empty slot 4 reaches the box as port 4
			ConfigEditor root = new CardPlugIn().editor(d), slots = root.kid("SlotList");
			assertEquals("Empty", ((ConStringTable)slots.entry(3).get("Card")).index());
			slots.edit(3).setText("Card", "Serial");
			assertNull(root.apply());
			sendChanges(d);
			assertEquals("PB-0000000042", conf(box, "Licensing", "PowerBurst"));
			assertEquals("Serial", conf(box, "Serial4", "CardType"));
			// the port modules and the Ethernet card (slot 9) in the picture; each card has its menu
			assertTrue(click(d, 172, 26).startsWith("General:InternalModem"));
			assertEquals("IDX_CARD", ((PluginBundle)d.get("PluginBundle")).getBundle().getString("General:InternalModem"));
			assertEquals("General:TempEthCard", click(d, 335, 25));
			// Busy-out and Activate of the BRI module's first port from the slot summary
			StatsWindow w = new com.pelberel.nm.rasmon.slotsummary.SlotSummaryPlugin().createWindow(d);
			assertTrue(w.refresh());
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
		Files.copy(new File("src/test/resources/configs/lr50.cfg").toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		Device d = new IPFileDevice(f.getPath()).getDevice();
		assertTrue(((ActionObject)d.get("GetConfig")).apply());
		assertEquals("General:TempEthCard", click(d, 335, 25));	// the slot list is read again for the picture
	}

	@Test
	public void briRover() throws Exception {
		ShivaStandIn box = ShivaStandIn.start("127.0.0.111", 34, 120000);
		try {
			box.setPassword("pw");
			Device d = open("127.0.0.111");
			assertTrue(d instanceof BRIRoverDevice);
			ConfigList real = (ConfigList)d.get("RealSlotList");
			assertEquals("Shiva_Six_BRI", ((ConStringTable)((ClientObject)real.elementAt(2)).get("Card")).lookup());
			// the Six-BRI card's first line: its directory number reaches the box's WANInterface1
			BRIRoverBRIPlugIn p = new BRIRoverBRIPlugIn();
			ConfigEditor root = p.editor(d), slots = root.kid("SlotList");
			ConfigEditor lines = slots.edit(p.find(d, slots)).kid("CardObject").kid("Lines");
			assertEquals(6, lines.size());
			lines.edit(0).setText("DirectoryNumber0", "5559876");
			assertNull(root.apply());
			sendChanges(d);
			assertEquals("5559876", conf(box, "WANInterface1", "DirectoryNumber0"));
			StatsWindow w = new com.pelberel.nm.rasmon.device.BRIDevGeneralPlugin().createWindow(d);
			assertTrue(w.refresh());
			assertTrue(w.findRow("DeviceName", box.name) >= 0);
		} finally {
			box.stop();
		}
	}
}
