package shiva.nm.device.files;

import com.pelberel.resources.manager.ResUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import shiva.nm.clientaction.GetUserList;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigSection;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.device.FileDevice;
import shiva.nm.device.discovery.DeviceType;
import shiva.nm.device.discovery.IPDevice;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

/**
 * A class to help write out device config files.
 */
public final class ConfigFileHelper {

	/** A constant string that holds the section header. */
	public static final String strSectionHeader = "DeviceTypeInfo";

	/** A constant string that holds MAC address. */
	public static final String strMACAddress = "MACAddress";

	/** A constant string that holds the Image version of the device. */
	public static final String strImageVersion = "ImageVersion";

	/** A constant string that holds the device type of the device. */
	public static final String strDeviceType = "DeviceType";

	/** A constant string that holds the device type index of the device. */
	public static final String strDeviceTypeIndex = "DeviceTypeIndex";

	/** A constant string that holds the IP address of the device. */
	public static final String strIPAddress = "IPAddress";

	/** A constant string that holds the device name of the device. */
	public static final String strDeviceName = "DeviceName";

	/** A constant string that holds the hardware revision of the device. */
	public static final String strHWRevision = "HWRevision";

	/**
     * Save the configuration data (not the users) to the specified file. If the
     * path specified is just to a directory, then a default filename is used
     * that is unique.
     *
     * @param  device   the device
     * @param  filename the filename to use to save the configuration
     * @return boolean values stating whether the configuration is saved
     * successfully or what
     */
	public static boolean saveDeviceConfig(Device device, String filename) {
		if (device == null) {
			Trace.debug("A null device passed into saveDevice");
			return false;
		}

		if (filename == null || filename.length() == 0) {
			Trace.debug("An invalid filename passed into saveDevice");
			return false;
		}

		// check the filename, if it is a directory then get a unique name
		File file = new File(filename);

		if (file.isDirectory()) {
			// getUniqueFilename returns the path of a file that does not yet exist, so this
			// recursion takes the file branch on its second pass.
			return saveDeviceConfig(device, getUniqueFilename(device, filename, getDefaultFileExtension()));
		} else {
			// A name with no extension gets the config extension, for example "rtr" becomes "rtr."
			// plus that extension. An existing extension such as "rtr.txt" is kept.
			filename = checkFileName(filename, getDefaultFileExtension());
			// Built from the device's bytes so that the section removals below apply only to the
			// file being written. If the device has no "ConfigFile", this throws
			// NullPointerException.
			ConfigFile configFile = new ConfigFile(((ConfigFile) (device.get("ConfigFile"))).getFileAsByte());

			// The header goes into DeviceTypeInfo, which none of the removals below touch.
			writeDeviceHeader(device, configFile);

			// Leave the users and user options out of the config file.
			configFile.removeSection("Users");
			configFile.removeSection("UserOptions");

			// The Version section is not written to the config file.
			configFile.removeSection("Version");

			return saveFile(configFile, filename);
		}

	}

	/**
     * Gets the users from the device. Also merges both the users and the
     * version information into a ConfigFile and then uses saveFile to write the
     * file to the disk.
     *
     * @param   device    the device
     * @param   filename  the file or directory to save the user list to
     *
     * @return  whether the user list was saved
     */
	public static boolean saveDeviceUserlist(Device device, String filename) {
		if (device == null) {
			Trace.debug("A null device passed into saveDevice");
			return false;
		}

		if (filename == null || filename.length() == 0) {
			Trace.debug("An invalid filename passed into saveDevice");
			return false;
		}

		// check the filename, if it is a directory then get a unique name
		File file = new File(filename);

		if (file.isDirectory()) {
			return saveDeviceUserlist(device, getUniqueFilename(device, filename, getDefaultUserExtension()));
		} else {
			filename = checkFileName(filename, getDefaultUserExtension());

			// Now get the users
			GetUserList getUsers = (GetUserList) device.get("GetUserList");

			// The user list is fetched only if it has not already been applied. When there is no
			// GetUserList, the sections already in the device's config are written as they are.
			if (getUsers != null && getUsers.getStatus() == false) {
				getUsers.apply();
			}

			ConfigFile fileToWrite = new ConfigFile();
			ConfigFile fileOnDevice = (ConfigFile) device.get("ConfigFile");

			//To merge the users and the Config File Section headers.
			fileToWrite.addSection(fileOnDevice.getSection("Users"));
			fileToWrite.addSection(fileOnDevice.getSection("UserOptions"));

			// Version is optional, whereas Users and UserOptions are always requested.
			if (fileOnDevice.getExistingSection("Version") != null) {
				fileToWrite.addSection(fileOnDevice.getExistingSection("Version"));
			}

			return saveFile(fileToWrite, filename);
		}

	}

	public static boolean saveDeviceAll(Device device, String filename) {
		if (device == null) {
			Trace.debug("A null device passed into saveDevice");
			return false;
		}

		if (filename == null || filename.length() == 0) {
			Trace.debug("An invalid filename passed into saveDevice");
			return false;
		}

		// check the filename, if it is a directory then get a unique name
		File file = new File(filename);

		if (file.isDirectory()) {
			return saveDeviceAll(device, getUniqueFilename(device, filename, getDefaultFileAndUserExtension()));
		} else {
			filename = checkFileName(filename, getDefaultFileAndUserExtension());

			// Get the users
			GetUserList getUsers = (GetUserList) device.get("GetUserList");

			if (getUsers != null && getUsers.getStatus() == false) {
				getUsers.apply();
			}

			// Nothing is removed here, so the Users, UserOptions and Version sections stay in the
			// saved file.
			ConfigFile configFile = new ConfigFile(((ConfigFile) (device.get("ConfigFile"))).getFileAsByte());

			writeDeviceHeader(device, configFile);

			return saveFile(configFile, filename);
		}

	}

	/**
     * Tries to save the given configuration to the given filename. Returns true
     * is successful.
     *
     * @param   configFile  the configuration to save
     * @param   filename    the file to write to
     *
     * @return  whether the file was written
     */
	private static boolean saveFile(ConfigFile configFile, String filename) {
		boolean status = false;

		try {
			// Returns false for a null configFile or an IOException. Any other exception reaches
			// the caller.
			if (configFile != null) {
				configFile.writeFile(filename);
				status = true;
			}
		} catch (IOException e) {
			Trace.debug("Couldn't save config file to filename: \"" + filename + "\"");
		}

		return status;
	}

	/**
     * Save the device's configuration, with the device header, to the
     * specified file.
     *
     * @param   device    the device
     * @param   filename  the file to write to
     *
     * @return  whether the file was written
     */
	private static boolean saveDevice(Device device, String filename) {
		boolean status = false;

		if (device == null) {
			Trace.debug("A null device passed into saveDevice");
			return status;
		}

		if (filename == null || filename.length() == 0) {
			Trace.debug("An invalid filename passed into saveDevice");
			return status;
		}

		// Unlike the public savers, this takes the filename as given, with no extension check and
		// no directory handling.
		ConfigFile configFile = new ConfigFile(((ConfigFile) (device.get("ConfigFile"))).getFileAsByte());

		writeDeviceHeader(device, configFile);

		status = saveFile(configFile, filename);

		return status;
	}

	/**
     * Save the device's configuration to the host of its address info.
     *
     * @param   device  the file device
     *
     * @return  whether the file was written
     */
	public static boolean saveDevice(FileDevice device) {
		boolean status = false;

		if (device == null) {
			Trace.debug("A null device passed into saveDevice");
			return status;
		}

		// The address host is used as the file path. With no AddressInfo, nothing is written and
		// the result is false.
		AddressInfo address = (AddressInfo) (device.get("AddressInfo"));

		if (address != null) {
			status = saveDevice(device, address.getHost());
		}

		return status;
	}


	/**
     * Gets the file extension for config files.
     *
     * @return  the config file extension
     */
	public static String getDefaultFileExtension() {
		return ResUtil.get("IDS_DEFCONFIGFILEEXT");
	}

	/**
     * Gets the file extension for user files.
     *
     * @return  the user file extension
     */
	public static String getDefaultUserExtension() {
		return ResUtil.get("IDS_DEFUSERLISTEXT");
	}

	/**
     * Gets the file extension for combined config and user files.
     *
     * @return  the config and user file extension
     */
	public static String getDefaultFileAndUserExtension() {
		return ResUtil.get("IDS_DEFCONFIGANDUSERSEXT");
	}

	/**
     * Gets wildcard search that contains the default file extension.
     *
     * @return  the config file wildcard
     */
	public static String makeWildFileName() {
		return new StringBuffer("*.").append(getDefaultFileExtension()).toString();
	}

	/**
     * Gets wildcard search that contains the default user extension.
     *
     * @return  the user file wildcard
     */
	public static String makeWildUserName() {
		return new StringBuffer("*.").append(getDefaultUserExtension()).toString();
	}

	/**
     * Gets wildcard search that contains the default both user and config
     * extension.
     *
     * @return  the config and user file wildcard
     */
	public static String makeWildFileAndUserName() {
		return new StringBuffer("*.").append(getDefaultFileAndUserExtension()).toString();
	}

	/**
	 * This function returns the default extensions for legacy devices
	 */
	public static String makeWildLegacy() {
		// Legacy types "a" and "b" give "*.a;*.b;", with the trailing semicolon kept. No legacy
		// types give an empty string.
		String strReturn = new String();
		Enumeration e = FileDeviceMap.legacyTypes();

		while (e.hasMoreElements()) {
			strReturn = new StringBuffer(strReturn).append("*.").append((String) e.nextElement()).append(";").toString();
		}

		return strReturn;
	}

	/**
     * Check the given filename for validity. Checks for a file extension, and
     * adds the default extension if necessary.
     *
     * @param   filename  the file name
     * @return  A filename with appropriate extension, if necessary.
     */
	public static String checkFileName(String filename) {
		return checkFileName(filename, getDefaultFileExtension());
	}

	/**
     * Check the given filename for an extension, and adds the given extension
     * if necessary.
     *
     * @param   filename   the file name
     * @param   extension  the extension to add
     *
     * @return  A filename with appropriate extension, if necessary.
     */
	public static String checkFileName(String filename, String extension) {
		//  Check if there is a dot in the filename string
		int dotIndex = filename.lastIndexOf('.');

		// A dot only counts as an extension if no separator follows it. So "cfg.d/rtr" still gets
		// ".ext" added, while "rtr." gets only "ext". A null filename throws NullPointerException.
		if (dotIndex != -1 && filename.indexOf(System.getProperty("file.separator"), dotIndex + 1) == -1) {
			if (dotIndex >= (filename.length() - 1)) {
				//The file end with dot, simply add the extension
				return new StringBuffer(filename).append(extension).toString();
			} else {
				//The filename already has the extension
				return filename;
			}
		} else {
			return new StringBuffer(filename).append(".").append(extension).toString();
		}
	}

	/**
     * Write the device header.
     *
     * @param  device       Device
     * @param  configFile   ConfigFile to add the header section to
     */
	public static void writeDeviceHeader(Device device, ConfigFile configFile) {
		if (device instanceof FileDevice) {
			writeFileDeviceHeader((FileDevice) device, configFile);
		} else {
			writeRealDeviceHeader(device, configFile);
		}
	}

	public static void writeDeviceHeader(BufferedWriter bufferedWriter, Device device) throws java.io.IOException {
		// The header is framed by a blank line before and after it.
		bufferedWriter.newLine();

		if (device instanceof FileDevice) {
			writeFileDeviceHeader(bufferedWriter, (FileDevice) device);
		} else {
			writeRealDeviceHeader(bufferedWriter, device);
		}

		bufferedWriter.newLine();
	}
/**
     * Looks up the SAPAndFWType for the file device's class. If none is found
     * then it doesn't do any thing. Otherwise it adds the SAP, FW and
     * Hardware rev details to the DeviceTypeInfo section.
     *
     * @param  device      the file device
     * @param  configFile  ConfigFile to add the header section to
     */
	private static void writeFileDeviceHeader(FileDevice device, ConfigFile configFile) {
		// Device classes with no mapping get no DeviceTypeInfo entries at all.
		SAPAndFWType sapAndFWType = FileDeviceMap.reverseLookup(device.getClass().getName());

		if (sapAndFWType != null) {
			ConfigSection section = configFile.getSection(strSectionHeader);

			int deviceType = sapAndFWType.getEthernetSAPType();

			// A "Token_Ring:IP" section switches the index from the Ethernet SAP type to the Token
			// Ring SAP type.
			if (configFile.hasSection("Token_Ring:IP")) {
				deviceType = sapAndFWType.getTokenRingSAPType();
			}

			section.addPair(strDeviceTypeIndex, Integer.toString(deviceType));

			DeviceType devType = new DeviceType(deviceType, sapAndFWType.getHWRevision());

			section.addPair(strDeviceType, devType.toString());
			section.addPair(strImageVersion, sapAndFWType.getImageVersion());
			section.addPair(strHWRevision, sapAndFWType.getHWRevision());
		}
	}

	private static void writeFileDeviceHeader(BufferedWriter bufferedWriter, FileDevice device)
			throws java.io.IOException {
		SAPAndFWType sapAndFWType = FileDeviceMap.reverseLookup(device.getClass().getName());

		if (sapAndFWType != null) {
			String strToWrite = "[" + strSectionHeader + "]";

			bufferedWriter.write(strToWrite, 0, strToWrite.length());
			bufferedWriter.newLine();

			ConfigFile configFile = (ConfigFile) device.get("ConfigFile");
			int deviceType = sapAndFWType.getEthernetSAPType();

			// Unlike the ConfigFile variant, a device without a ConfigFile here just keeps the
			// Ethernet type.
			if (configFile != null && configFile.hasSection("Token_Ring:IP")) {
				deviceType = sapAndFWType.getTokenRingSAPType();
			}

			strToWrite = strDeviceTypeIndex + "=" + deviceType;
			bufferedWriter.write(strToWrite, 0, strToWrite.length());
			bufferedWriter.newLine();

			DeviceType devType = new DeviceType(deviceType, sapAndFWType.getHWRevision());

			strToWrite = (strDeviceType + "=" + devType.toString());
			bufferedWriter.write(strToWrite, 0, strToWrite.length());
			bufferedWriter.newLine();

			strToWrite = (strImageVersion + "=" + sapAndFWType.getImageVersion());
			bufferedWriter.write(strToWrite, 0, strToWrite.length());
			bufferedWriter.newLine();

			strToWrite = (strHWRevision + "=" + sapAndFWType.getHWRevision());
			bufferedWriter.write(strToWrite, 0, strToWrite.length());
			bufferedWriter.newLine();
		}
	}

	/**
     * Adds the values read from the device's DeviceInfo to the DeviceTypeInfo
     * section.
     *
     * @param  device      the device
     * @param  configFile  ConfigFile to add the header section to
     */
	private static void writeRealDeviceHeader(Device device, ConfigFile configFile) {
		ConfigSection section = configFile.getSection(strSectionHeader);
		DeviceInfo orig = (DeviceInfo) device.get("DeviceInfo");

		if (orig != null) {
			// readDevice() is tried only when the info has not been read yet. If that read fails,
			// no values are added.
			if (orig.getReadFlag() || orig.readDevice()) {
				ConString sValue = null;

				sValue = (ConString) orig.get("DeviceName");

				if (sValue != null && sValue.getValue() != null) {
					section.addPair(ConfigFileHelper.strDeviceName, sValue.getValue());
				}

				sValue = (ConString) orig.get("MACAddress");

				if (sValue != null && sValue.getValue() != null) {
					// getBytes() uses the platform default charset before hex encoding. The same
					// string can therefore give different hex on hosts with different charsets.
					section.addPair(ConfigFileHelper.strMACAddress, IPDevice.byteToHex(sValue.getValue().getBytes()));
				}

				sValue = (ConString) orig.get("ImageVersion");

				if (sValue != null && sValue.getValue() != null) {
					section.addPair(ConfigFileHelper.strImageVersion, IPDevice.byteToHex(
						sValue.getValue().getBytes()));
				}

				sValue = (ConString) orig.get("HardwareVersion");

				if (sValue != null && sValue.getValue() != null) {
					section.addPair(ConfigFileHelper.strHWRevision, sValue.getValue());
				}

				ConLong lValue = (ConLong) orig.get("DeviceType");

				// sValue still holds HardwareVersion at this point. The type index and name are
				// only written when a hardware version exists, and the name is built from that
				// version.
				if (lValue != null && sValue != null && sValue.getValue() != null) {
					section.addPair(ConfigFileHelper.strDeviceTypeIndex, Long.toString(lValue.getValue()));

					// The cast keeps only the low 32 bits of the long.
					section.addPair(ConfigFileHelper.strDeviceType, new DeviceType((int) lValue.getValue(),
							sValue.getValue()).toString());
				}

				sValue = (ConString) orig.get("IPAddress");

				if (sValue != null && sValue.getValue() != null) {
					section.addPair(ConfigFileHelper.strIPAddress, sValue.getValue());
				}
			}
		}
	}

	private static void writeRealDeviceHeader(BufferedWriter bufferedWriter, Device device) throws java.io.IOException {
		// The section header line is written even when no DeviceInfo is available, leaving an
		// empty section.
		String strToWrite = "[" + strSectionHeader + "]";

		bufferedWriter.write(strToWrite, 0, strToWrite.length());
		bufferedWriter.newLine();

		DeviceInfo orig = (DeviceInfo) device.get("DeviceInfo");

		if (orig != null) {
			if (orig.getReadFlag() || orig.readDevice()) {
				ConString sValue = null;

				sValue = (ConString) orig.get("DeviceName");

				if (sValue != null && sValue.getValue() != null) {
					strToWrite = (ConfigFileHelper.strDeviceName + "=" + sValue.getValue());
					bufferedWriter.write(strToWrite, 0, strToWrite.length());
					bufferedWriter.newLine();
				}

				sValue = (ConString) orig.get("MACAddress");

				if (sValue != null && sValue.getValue() != null) {
					strToWrite = (ConfigFileHelper.strMACAddress + "=" +
					IPDevice.byteToHex(sValue.getValue().getBytes()));

					bufferedWriter.write(strToWrite, 0, strToWrite.length());
					bufferedWriter.newLine();
				}

				sValue = (ConString) orig.get("ImageVersion");

				if (sValue != null && sValue.getValue() != null) {
					strToWrite = (ConfigFileHelper.strImageVersion + "=" +
					IPDevice.byteToHex(sValue.getValue().getBytes()));

					bufferedWriter.write(strToWrite, 0, strToWrite.length());
					bufferedWriter.newLine();
				}

				sValue = (ConString) orig.get("HardwareVersion");

				if (sValue != null && sValue.getValue() != null) {
					strToWrite = (ConfigFileHelper.strHWRevision + "=" + sValue.getValue());
					bufferedWriter.write(strToWrite, 0, strToWrite.length());
					bufferedWriter.newLine();
				}

				ConLong lValue = (ConLong) orig.get("DeviceType");

				if (lValue != null && sValue != null && sValue.getValue() != null) {
					// This writes the int-cast value, while the ConfigFile variant writes the full
					// long. The two differ for values outside the int range.
					strToWrite = (ConfigFileHelper.strDeviceTypeIndex + "=" + (int) lValue.getValue());
					bufferedWriter.write(strToWrite, 0, strToWrite.length());
					bufferedWriter.newLine();

					strToWrite = (ConfigFileHelper.strDeviceType + "=" + (new DeviceType((int) lValue.getValue(),
						sValue.getValue())).toString());

					bufferedWriter.write(strToWrite, 0, strToWrite.length());
					bufferedWriter.newLine();
				}

				sValue = (ConString) orig.get("IPAddress");

				if (sValue != null && sValue.getValue() != null) {
					strToWrite = (ConfigFileHelper.strIPAddress + "=" + sValue.getValue());
					bufferedWriter.write(strToWrite, 0, strToWrite.length());
					bufferedWriter.newLine();
				}
			}
		}
	}

	/**
	 * For directory "/cfg", base "rtr" and extension "cfg", this tries "/cfg/rtr.cfg", then
	 * "/cfg/rtr_0.cfg", "/cfg/rtr_1.cfg" and so on. It returns the absolute path of the first one
	 * that does not exist.
	 */
	private static final String getUniqueFilename(Device device, String directory, String extension) {
		String filename = new StringBuffer(directory).append(directory.endsWith(File.separator) ? "" : File.separator)
				.append(getBaseName(device)).toString();

		File file = new File(new StringBuffer(filename).append(".").append(extension).toString());

		int i = 0;

		while (file.exists()) {
			file = new File(new StringBuffer(filename).append("_").append(i++).append(".").append(extension).toString());
		}

		return file.getAbsolutePath();
	}

	private static final String getBaseName(Device device) {
		if (device instanceof FileDevice) {
			AddressInfo ai = (AddressInfo) (device.get("AddressInfo"));

			// A FileDevice without AddressInfo throws NullPointerException here.
			return ai.getHost();
		}

		ConfigFile configFile = (ConfigFile) device.get("ConfigFile");
		ConfigSection section = configFile.getExistingSection("System");

		if (section != null) {
			return section.getValue("Name");
		}

		// When there is no System section, the literal text "null" becomes the base name, for
		// example "null.cfg".
		return "null";
	}


}
