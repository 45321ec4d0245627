/*
 * Builds a BRI-Rover device whose data comes from a configuration file instead of a live unit: the
 * constructor registers the managed objects and then reads the named file. Compared with the
 * network device, it registers no SNMP statistics or session. Its apply, get-config, real-slot and
 * plugin entries use file-backed classes.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.DeviceConfigFile;

/**
 * This class represent a BRI-Rover device from a file.
 *
 */
public class BRIRoverFile
    extends FileDevice
{

    /**
     * An IOException from reading the file propagates, so the caller gets no device at all rather
     * than a partly read one.
     */
    public BRIRoverFile (String fName) throws IOException
    {
	// Registration precedes readFile, the same order the network device uses before reading its
	// file.
	addMOs ();
	readFile (fName);
    }


    /**
     * Only configuration, address, config-file and display entries are registered; there is no
     * SNMP object here.
     */
    protected void addMOs ()
    {
	// Apply and get-config are file-backed action classes rather than the device actions.
	add ("ApplyChanges","shiva.nm.deviceaction.file.FileApplyChanges");
	add ("GetConfig","shiva.nm.deviceaction.file.FileGetConfig");

	add ("LtoL","shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLv4p5p7");
	add ("Log","shiva.nm.deviceconfig.lras.v4p5p7.LRASLogv4p5p7");
	add ("TCPIP","shiva.nm.deviceconfig.lras.LRASTCPIP");
	add ("DHCP","shiva.nm.deviceconfig.lras.LRASDHCP");
	add ("Netware","shiva.nm.deviceconfig.lras.LRASNetware");
	add ("Bridge","shiva.nm.deviceconfig.lras.LRASBridge");
	add ("DialIn","shiva.nm.deviceconfig.lras.LRASDialIn");
	add ("DialOut","shiva.nm.deviceconfig.lras.LRASDialOut");
	add ("PPP","shiva.nm.deviceconfig.lras.LRASPPP");
	add ("UserList", "shiva.nm.deviceconfig.lras.LRASUserList");
	add ("UserOptions", "shiva.nm.deviceconfig.lras.LRASUserOptions");
	add ("Security", "shiva.nm.deviceconfig.lras.LRASSecurity");
	add ("SecurID", "shiva.nm.deviceconfig.lras.LRASSecurID");
	add ("DigitalPathways", "shiva.nm.deviceconfig.lras.LRASDigitalPathways");
	add ("Accounting", "shiva.nm.deviceconfig.lras.LRASAccounting");

	add (new DeviceAddressInfo ());
	add (new DeviceConfigFile ());

	//D56_4 stuff here.
	add ("FRInterfaceList", "shiva.nm.deviceconfig.lras.LRASFRInterfaceList");
	add ("FRCircuitList", "shiva.nm.deviceconfig.lras.LRASFRCircuitList");
	add ("FRCircuitGroupList", "shiva.nm.deviceconfig.lras.LRASFRCircuitGroupList");


	// BRIRover stuff here.
	add ("UserList", "shiva.nm.deviceconfig.lras.v5p4.LRASUserListv5p4");
	add ("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASUserListIPFiltersListv5p2");
	add ("IPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASIPFiltersListv5p2");
	add ("LtoLSiteList", "shiva.nm.deviceconfig.lras.v5p2.LRASLtoLSiteListv5p2");
	add ("SNMPConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSNMPConfv5p2");
	add ("Licensing", "shiva.nm.deviceconfig.lras.v5p4.LRASLicensingv5p4");
	add ("Accelerators", "shiva.nm.deviceconfig.lras.v5p4.LRASAcceleratorsv5p4");

	add ("SlotList", "shiva.nm.deviceconfig.brirover.BRIRoverSlotList");
	// RealSlotList and WANInterfaceList come from the file and BRI-Rover packages rather than the
	// classes the network device uses.
	add ("RealSlotList", "shiva.nm.deviceconfig.file.FileRealSlotList");
	add ("WANInterfaceList", "shiva.nm.deviceconfig.brirover.BRIRoverWANInterfaceList");

	add ("SystemConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSystemConfv5p2");
	add ("CardsBundle","shiva.nm.deviceresource.brirover.BRIRoverCardsBundle");
	add ("PluginBundle","shiva.nm.deviceresource.brirover.file.BRIRoverFilePluginBundleObject");
	add ("DeviceIcon", "shiva.nm.deviceresource.brirover.BRIRoverDeviceIcon");
	add ("DeviceViews","shiva.nm.deviceresource.brirover.BRIRoverDeviceViews");
	add ("SelectionInfo", "shiva.nm.deviceresource.brirover.BRIRoverSelectionInfo");
	add ("PhoneGroupList", "shiva.nm.deviceconfig.brirover.BRIRoverPhoneGroupList");
    }

}
