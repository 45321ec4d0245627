/*
 * Builds a one-line display title for a device and caches it in the instance, so later calls
 * return the same string. A MultiDevice gets a fixed resource string. A file-backed device
 * combines three parts: the device type from its class's SAP and firmware mapping, the quoted base
 * name of its host file, and its formatted image version. Other devices build the title from
 * DeviceInfo fields, joined by " - ". Null is returned when the device info can't be read, and
 * nothing is cached then, so a later call tries again.
 */
package com.pelberel.nm.deviceviews;

import com.pelberel.resources.manager.ResUtil;

import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.device.FileDevice;
import shiva.nm.device.MultiDevice;
import shiva.nm.device.discovery.DeviceType;
import shiva.nm.device.discovery.IPDevice;
import shiva.nm.device.files.FileDeviceMap;
import shiva.nm.device.files.SAPAndFWType;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.LRASSystemVersionString;

public class CreateTitle {
	/**
	 * Cached result; null means not yet built, so getTitle builds it again.
	 */
	String title;
	public String getTitle(Device device) {
		if (title == null) {
			if (device instanceof MultiDevice) {
				title = ResUtil.get("IDS_MULTIDEVICESELECTION");
			}
			else if (device instanceof FileDevice) {
				SAPAndFWType saf = FileDeviceMap.reverseLookup(device.getClass().getName());
				// An Ethernet SAP type of -1 means none is mapped, so the Token Ring SAP type is
				// used instead.
				int sapType = saf.getEthernetSAPType();
				if (sapType == -1)
					sapType = saf.getTokenRingSAPType();
				title = (new DeviceType(sapType, saf.getHWRevision())).toString();
				AddressInfo ai = (AddressInfo)device.get("AddressInfo");
				if (ai != null) {
					String filename = new String(ai.getHost());
					int index;
					// Path and extension are stripped only when the host contains a '/', e.g.
					// "cfg/router.txt" becomes "router"; a host with no slash is kept whole,
					// extension included.
					if ((index = filename.lastIndexOf('/')) > -1) {
						filename = filename.substring(index + 1);
						int dotIndex = filename.lastIndexOf('.');
						if (dotIndex != -1)
							filename = filename.substring(0, dotIndex);
					}
					if (filename.length() > 0) {
						if (title.length() > 0)
							title += " - ";
						title += "\"" + filename + "\"";
					}
				}
				// The separator is added whenever anything precedes it, so the image version
				// always ends the title.
				if (title.length() > 0)
					title += " - ";
				String imageVersion = saf.getImageVersion();
				if ((imageVersion.length() == 10) && (imageVersion.substring(6, 8) != "80")) {
					imageVersion = imageVersion.substring(0, 6) + "80" +
							imageVersion.substring(8, imageVersion.length());
				}
				title +=	(new LRASSystemVersionString(IPDevice.hexToByte(imageVersion))).toString();
			}
			else {
				DeviceInfo di = (DeviceInfo) device.get("DeviceInfo");
				if (di != null) {
					// If the info is unread and reading fails, null is returned without caching,
					// so the next call retries.
					if (!di.getReadFlag() && !di.readDevice())
						return null;
					// From here the title is non-null, so even an empty result is cached and
					// returned as an empty string.
					title = new String();
					ConString value = (ConString)di.get("HardwareVersion");
					ConLong type = (ConLong)di.get("DeviceType");
					if (value != null && value.getValue() != null && type != null) {
						if (title.length() > 0)
							title += " - ";
						title += (new DeviceType((int)type.getValue(), value.getValue()).toString());
					}
					value = (ConString)di.get("DeviceName");
					if (value != null && value.toString() != null) {
						if (title.length() > 0)
							title += " - ";
						title += "\"" + value.toString() + "\"";
					}
					value = (ConString)di.get("IPAddress");
					if (value != null && value.toString() != null) {
						if (title.length() > 0)
							title += " - ";
						title += value.toString();
					}
					value = (ConString)di.get("MACAddress");
					if (value != null && value.getValue() != null) {
						if (title.length() > 0)
							title += " - ";
						title += IPDevice.byteToHex(value.getValue().getBytes());
					}
					value = (ConString)di.get("ImageVersion");
					if (value != null && value.toString() != null) {
						if (title.length() > 0)
							title += " - ";
						title += (new LRASSystemVersionString(value.toString())).toString();
					}
				}
			}
		}
		return title;
	}
}
