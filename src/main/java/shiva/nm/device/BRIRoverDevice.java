/*
 * Builds a network-managed BRI-Rover device by registering, each under a string key, its
 * configuration sections, actions, SNMP statistics and tables, core objects and display resources.
 * Every constructor funnels into the four-argument one. That constructor calls addMOs, fills the
 * address record with host, password and community, and registers an SNMP session. It then reads a
 * configuration file, but only when a file name is given.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceConfigFile;
import shiva.nm.core.DeviceSNMP;
import shiva.nm.core.SNMPDeviceTable;
import shiva.nm.devicestats.lras.LRASATalk;
import shiva.nm.devicestats.lras.LRASConfigEntry;
import shiva.nm.devicestats.lras.LRASFlashComponentTable;
import shiva.nm.devicestats.lras.LRASFlashEntry;
import shiva.nm.devicestats.lras.LRASMIB2SystemEntry;
import shiva.nm.devicestats.lras.LRASMemoryEntry;
import shiva.nm.devicestats.lras.LRASSystemVersionEntry;
import shiva.nm.devicestats.lras.LRASTimesEntry;
import shiva.nm.devicestats.lras.LRASUsersEntry;
import shiva.nm.utilities.Trace;

/**
 * This is a Device for BRI-Rover LRAS devices. This device monitors the
 * client via SNMP and configure the device by means of reads/writes the
 * sysConf file.
 *
 */
public class BRIRoverDevice
    extends Device
{
    /**
     * Entries given as a class-name string are named by package path. The objects built here are
     * passed this device where their constructor takes one. The order runs from configuration
     * sections to actions, statistics, core objects, raw SNMP tables, frame relay lists, versioned
     * sections and finally display resources.
     */
    protected void addMOs ()
    {

	// LtoL and Log use the v4p5p7 classes, while the other base sections use unversioned ones.
	add ("LtoL","shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLv4p5p7");
	add ("Log","shiva.nm.deviceconfig.lras.v4p5p7.LRASLogv4p5p7");
	add ("TCPIP","shiva.nm.deviceconfig.lras.LRASTCPIP");
	add ("DHCP","shiva.nm.deviceconfig.lras.LRASDHCP");
	add ("Netware","shiva.nm.deviceconfig.lras.LRASNetware");
	add ("Bridge","shiva.nm.deviceconfig.lras.LRASBridge");
	add ("DialIn","shiva.nm.deviceconfig.lras.LRASDialIn");
	add ("DialOut","shiva.nm.deviceconfig.lras.LRASDialOut");
	add ("PPP","shiva.nm.deviceconfig.lras.LRASPPP");
	add ("Accelerators","shiva.nm.deviceconfig.lras.LRASAccelerators");
	add ("UserOptions", "shiva.nm.deviceconfig.lras.LRASUserOptions");
	add ("Security", "shiva.nm.deviceconfig.lras.LRASSecurity");
	add ("SecurID", "shiva.nm.deviceconfig.lras.LRASSecurID");
	add ("DigitalPathways", "shiva.nm.deviceconfig.lras.LRASDigitalPathways");
	add ("Accounting", "shiva.nm.deviceconfig.lras.LRASAccounting");

	// Device actions, from applying changes and password handling through reboot, config
	// retrieval, upgrade and session management.
	add ("ApplyChanges","shiva.nm.deviceaction.lras.LRASApplyChanges");
	add ("CheckPassword", "shiva.nm.deviceaction.lras.LRASCheckPassword");
	add ("SetPassword", "shiva.nm.deviceaction.lras.LRASSetPassword");
	add ("SetDate", "shiva.nm.deviceaction.lras.LRASSetDate");
	add ("ClearActivityLog", "shiva.nm.deviceaction.lras.LRASClearActivityLog");
	add ("DeviceState", "shiva.nm.devicestats.lras.ShivOsDeviceState");
	add ("RebootSystem", "shiva.nm.deviceaction.lras.ShivOsRebootSystem");
	add ("GetConfig", "shiva.nm.deviceaction.lras.ShivOSGetConfig");
	add ("GetUserList", "shiva.nm.deviceaction.lras.ShivOSGetUserList");
	add ("SetLineMode", "shiva.nm.deviceaction.lras.LRASSetLineMode");
	add ("BootUpgrade", "shiva.nm.deviceaction.lras.LRASBootUpgrade");
        add ("ManageSession", "shiva.nm.deviceaction.lras.LRASManageSession");

	add ("Collector", "com.pelberel.nm.core.DeviceCollector");

	add ("DeviceInfo", "shiva.nm.devicestats.lras.LRASDeviceInfo");
	add ("FirmwareDeviceInfo", "shiva.nm.devicestats.lras.LRASFirmwareDeviceInfo");

	add ("IfTable", "shiva.nm.devicestats.lras.LRASIfTable");
	add ("NWIfTable", "shiva.nm.devicestats.lras.LRASNWIfTable");
	add ("AtPortTable", "shiva.nm.devicestats.lras.LRASAtPortTable");
	// Objects built directly are added without a key and receive this device and a null second
	// argument.
	add (new LRASATalk (this, null));
	add ("IPAddressTable", "shiva.nm.devicestats.lras.LRASIPAddressTable");

        // These entries are built directly like LRASATalk, except the flash component table, which
        // takes only the device.
        add (new LRASMemoryEntry (this, null));
        add (new LRASFlashEntry (this, null));
        add (new LRASFlashComponentTable (this));
        add (new LRASSystemVersionEntry (this, null));
        add (new LRASTimesEntry (this, null));
        add (new LRASConfigEntry (this, null));
        add (new LRASMIB2SystemEntry (this, null));
        add (new LRASUsersEntry (this, null));

	add ("SlotLineTable", "shiva.nm.devicestats.lras.LRASSlotLineTable");
	add ("PerfT1E1Table", "shiva.nm.devicestats.lras.LRASPerfT1E1Table");
	add ("DSX1ConfigTable", "shiva.nm.devicestats.lras.LRASDSX1ConfigTable");
	add ("LogBufferTable", "shiva.nm.devicestats.lras.LRASLogBufferTable");

	add ("IPRoutingTable", "shiva.nm.devicestats.lras.LRASIPRoutingTable");
	add ("IPXRoutingTable", "shiva.nm.devicestats.lras.LRASIPXRoutingTable");

	add ("SessionTable", "shiva.nm.devicestats.lras.LRASSessionTable");
	add ("SessionLineTable", "shiva.nm.devicestats.lras.LRASSessionLineTable");

	add ("PerfSystemTable", "shiva.nm.devicestats.lras.LRASPerfSystemTable");
	add ("GetDate", "shiva.nm.devicestats.lras.LRASGetDate");
	add ("RebootFlag", "shiva.nm.devicestats.lras.ShivOsRebootFlag");

	// Core address, config-file and SNMP objects; the constructor later fetches the AddressInfo
	// and ConfigFile entries by key and casts them.
	add (new DeviceAddressInfo ());
	add (new DeviceConfigFile ());
	add (new DeviceSNMP ());

	// Generic SNMP tables, each bound to this device and to the dotted object-identifier path of
	// its table entry.
	add ("EthernetTable", new SNMPDeviceTable (this, ".iso.org.dod.internet.private.enterprises.shiva.temporary.tEther.tEtherTable.tEtherEntry"));
	add ("InternalSlotTable", new SNMPDeviceTable (this, ".iso.org.dod.internet.private.enterprises.shiva.sSystems.slot.internalSlotTable.internalSlotEntry"));
	add ("SessTable", new SNMPDeviceTable (this, ".iso.org.dod.internet.private.enterprises.shiva.sSystems.session.sessTable.sessEntry"));

	//D56_4 stuff here.
	add ("FRInterfaceList", "shiva.nm.deviceconfig.lras.LRASFRInterfaceList");
	add ("FRCircuitList", "shiva.nm.deviceconfig.lras.LRASFRCircuitList");
	add ("FRCircuitGroupList", "shiva.nm.deviceconfig.lras.LRASFRCircuitGroupList");

	// BRIRover stuff here.
	add ("UserList", "shiva.nm.deviceconfig.lras.v5p4.LRASUserListv5p4");
	// Versioned sections: v5p2 classes for filters, sites, SNMP and system settings, v5p4 for
	// users, licensing and accelerators.
	add ("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASUserListIPFiltersListv5p2");
	add ("IPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASIPFiltersListv5p2");
	add ("LtoLSiteList", "shiva.nm.deviceconfig.lras.v5p2.LRASLtoLSiteListv5p2");
	add ("SNMPConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSNMPConfv5p2");
	add ("Licensing", "shiva.nm.deviceconfig.lras.v5p4.LRASLicensingv5p4");
	add ("Accelerators", "shiva.nm.deviceconfig.lras.v5p4.LRASAcceleratorsv5p4");
	add ("SystemConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSystemConfv5p2");

	add ("FRDlcmiTable", "shiva.nm.devicestats.lras.LRASFRDlcmiTable");
	add ("FRErrTable", "shiva.nm.devicestats.lras.LRASFRErrTable");
	add ("FRSelectionInfo", "com.pelberel.nm.rasmon.core.LRASFRSelectionInfo");

	add ("FRCircuitTable", "shiva.nm.devicestats.lras.LRASFRCircuitTable");
	add ("FRStatusIFTable", "shiva.nm.devicestats.lras.LRASFRStatusIFTable");
	add ("FRStat", "shiva.nm.devicestats.lras.LRASFRStat");

	// Here RealSlotList uses the BRI-Rover class, whereas the file-backed variant registers a file
	// class under the same key.
	add ("SlotList", "shiva.nm.deviceconfig.brirover.BRIRoverSlotList");
	add ("RealSlotList", "shiva.nm.deviceconfig.brirover.BRIRoverRealSlotList");
	add ("WANInterfaceList", "shiva.nm.deviceconfig.lras.LRASWANInterfaceList");

	add ("CardsBundle", "shiva.nm.deviceresource.brirover.BRIRoverCardsBundle");
	add ("PluginBundle", "shiva.nm.deviceresource.brirover.BRIRoverPluginBundleObject");
	add ("DeviceIcon", "shiva.nm.deviceresource.brirover.BRIRoverDeviceIcon");
	add ("DeviceViews", "shiva.nm.deviceresource.brirover.BRIRoverDeviceViews");
	add ("SelectionInfo", "shiva.nm.deviceresource.brirover.BRIRoverSelectionInfo");

	add ("PhoneGroupList", "shiva.nm.deviceconfig.brirover.BRIRoverPhoneGroupList");
    }


    /** Class constructor for BRI-Rover devices.
     * @param host the address of the device.
     */
    public BRIRoverDevice (String host)
    {
	// Password, community and file name stay null, so the device gets an empty password, the
	// public community and no file read.
	this (host, null, null, null);
    }


    /** Class constructor for BRI-Rover devices.
     * @param host the address of the device.
     * @param pass the password to the device.
     */
    public BRIRoverDevice (String host, String pass)
    {
	this (host, pass, null, null);
    }


    /** Class constructor for BRI-Rover devices.
     * @param host the address of the device.
     * @param community the snmp community string.
     * @param pass the password to the device.
     */
    public BRIRoverDevice (String host, String community,  String pass)
    {
	// The community comes before the password here but is passed on as pass, community; for
	// example (h, "c", "p") stores password p and community c.
	this (host, pass, community, null);
    }


    /** Class constructor for BRI-Rover devices.
     * @param host the address of the device.
     * @param pass the password to the device.
     * @param community the snmp community string.
     * @param fName the name of the file attached to the device.
     */
    public BRIRoverDevice (String host, String pass, String community, String fName)
    {
	// This runs before any lookup, so the entries it registers exist when they are fetched below.
	addMOs ();

	AddressInfo addressInfo = (AddressInfo)this.get ("AddressInfo");
	addressInfo.setHost (host);
	// A null password becomes the empty string, so the address record never holds null here.
	addressInfo.setPassword (pass == null ? "" : pass);
	// A null community falls back to public, the usual SNMP read community.
	addressInfo.setCommunity (community == null ? "public" : community);

	add ("ClientSnmpSession","shiva.nm.device.DeviceSnmpSession");

	if (fName != null)
	{
	    ConfigFile configFile = (ConfigFile)this.get ("ConfigFile");
	    try
	    {
		// A read failure is not propagated: the device is still built, and only a fixed error
		// trace without the exception detail is written.
		configFile.readFile (fName);
	    }
	    catch (IOException e)
	    {
		Trace.error ("File exception.");
	    }
	}
    }

}
