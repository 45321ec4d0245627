/*
 * Saved configuration files are opened as file devices, each family is checked as chosen from its
 * file, values are validated through whatsWrong, and an edit is written back and reopened. open
 * builds the device from a path and has each CFDeviceObject in it read its values from the file
 * before a test looks at them.
 */
package shiva.nm.device;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.files.ConfigFileHelper;
import shiva.nm.device.files.IPFileDevice;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddress;

/** Saved configuration files opened as devices, edited, validated and written back. */
public class FileDeviceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static String sample(String name) {
		return new File("src/test/resources/configs/" + name).getAbsolutePath();
	}

	static FileDevice open(String path) {
		FileDevice d = new IPFileDevice(path).getDevice();
		assertNotNull(path, d);
		for (Enumeration e = d.elements(); e.hasMoreElements();) {
			Object o = e.nextElement();
			// Only CFDeviceObject elements are read; other elements are left as built.
			if (o instanceof CFDeviceObject)
				((CFDeviceObject)o).readDevice();
		}
		return d;
	}

	static String get(Device d, String mo, String name) {
		// Gives a setting's text form, for comparing with the file's strings.
		return ((ConfigObject)d.get(mo)).get(name).toString();
	}

	@Test
	public void opensEachFamilyFromItsDeviceTypeInfo() {
		// Each row holds a sample file, the class in shiva.nm.device it must open as, and its
		// TCP/IP DefaultRoute.
		String[][] files = { { "lras61.cfg", "LRAS6p1File", "198.51.100.2" }, { "lr50.cfg", "LR5p0File", "192.0.2.1" },
			{ "xp16.cfg", "XP16File", "203.0.113.1" }, { "brirover.cfg", "BRIRoverFile", "192.0.2.65" } };
		for (int i = 0; i < files.length; i++) {
			Device d = open(sample(files[i][0]));
			assertEquals("shiva.nm.device." + files[i][1], d.getClass().getName());
			assertEquals(files[i][2], get(d, "TCPIP", "DefaultRoute"));
			// The [DeviceTypeInfo] section that chose the family is not kept as a section of the
			// opened configuration.
			assertFalse(((ConfigFile)d.get("ConfigFile")).hasSection("DeviceTypeInfo"));
		}
	}

	@Test
	public void validatesThroughErrorList() {
		Device d = open(sample("lras61.cfg"));
		ConfigObject tcp = (ConfigObject)d.get("TCPIP"), sys = (ConfigObject)d.get("SystemConf");
		((IPAddress)tcp.get("DefaultRoute")).setValue("300.1.2.3");
		((ConInt)sys.get("MaxConnections")).setValue(9999);
		// Each bad value gives one entry in its object's whatsWrong list: an address with 300 in
		// it, and a MaxConnections of 9999.
		assertEquals(1, tcp.whatsWrong().size());
		assertEquals(1, sys.whatsWrong().size());
		((IPAddress)tcp.get("DefaultRoute")).setValue("198.51.100.9");
		((ConInt)sys.get("MaxConnections")).setValue(40);
		// Once both values are back in range, whatsWrong gives null rather than an empty list.
		assertNull(tcp.whatsWrong());
		assertNull(sys.whatsWrong());
	}

	@Test
	public void writesBackAndReopens() throws Exception {
		File f = tmp.newFile("lab.cfg");
		Files.copy(new File(sample("lras61.cfg")).toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		FileDevice d = open(f.getPath());
		ConfigFile cf = (ConfigFile)d.get("ConfigFile");
		// The Banner text is kept to check that writing back and reopening leave a section nobody
		// edited as it was.
		String banner = cf.getExistingSection("Banner").getAsString();
		ConfigObject tcp = (ConfigObject)d.get("TCPIP");
		((IPAddress)tcp.get("DefaultRoute")).setValue("198.51.100.9");
		// The edit is first put into the ConfigFile object, which apply then writes to disk; the
		// route is read back from the file's TCP/IP section.
		tcp.writeFile(cf);

		// FileApplyChanges writes the configuration to the device's file
		assertTrue(((ApplyChanges)d.get("ApplyChanges")).apply());
		ConfigFile written = new ConfigFile();
		written.readFile(f.getPath());
		assertEquals("198.51.100.9", written.getExistingSection("TCP/IP").getValue("DefaultRoute"));

		// ConfigFileHelper adds the [DeviceTypeInfo] header, so the file opens again as the same family
		assertTrue(ConfigFileHelper.saveDevice(d));
		Device again = open(f.getPath());
		assertEquals(d.getClass(), again.getClass());
		assertEquals("198.51.100.9", get(again, "TCPIP", "DefaultRoute"));
		assertEquals(banner, ((ConfigFile)again.get("ConfigFile")).getExistingSection("Banner").getAsString());
	}
}
