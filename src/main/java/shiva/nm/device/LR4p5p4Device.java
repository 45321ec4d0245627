/*
 * Builds the description of one managed remote-access device: its managed objects, its
 * presentation resources and its connection settings. The constructor first fills the registry
 * through addMOs and addPOs. It then looks up the address entry registered there, sets host,
 * password and community on it, and adds an SNMP session entry. Most entries are registered as a
 * name paired with a fully qualified class name held as a string; a few are registered as
 * ready-built objects. When a file name is given, a stored configuration is read into the
 * registered config file entry last.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceConfigFile;
import shiva.nm.core.DeviceSNMP;
import shiva.nm.core.SNMPDeviceTable;
import shiva.nm.devicestats.lras.LRASATalk;
import shiva.nm.devicestats.lras.LRASConfigEntry;
import shiva.nm.devicestats.lras.LRASFlashEntry;
import shiva.nm.devicestats.lras.LRASMIB2SystemEntry;
import shiva.nm.devicestats.lras.LRASMemoryEntry;
import shiva.nm.devicestats.lras.LRASSystemVersionEntry;
import shiva.nm.devicestats.lras.LRASTimesEntry;
import shiva.nm.devicestats.lras.LRASUsersEntry;
import shiva.nm.utilities.Trace;

/**
 * Device subclass whose behavior lies only in what it registers; every registration and lookup
 * goes through the inherited add and get.
 */
public class LR4p5p4Device extends Device {

    /**
     * Registers configuration lists, device actions, statistics entries and support objects. The
     * constructor calls this before any lookup, so entries the constructor reads must be added
     * here.
     */
    protected void addMOs() {
        add("SlotList", "shiva.nm.deviceconfig.lr.LRSlotList");
        add("SerialList", "shiva.nm.deviceconfig.lr.LRSerialList");
	add("IPFiltersList","shiva.nm.deviceconfig.lras.v4p5p7." +
                            "LRASIPFiltersListv4p5p7");
        add("LtoL", "shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLv4p5p7");
        add("LtoLSiteList", "shiva.nm.deviceconfig.lras.v4p5p7." +
                             "LRASLtoLSiteListv4p5p7");
        add("SNMPConf", "shiva.nm.deviceconfig.lras.v4p5p7." +
                         "LRASSNMPConfv4p5p7");
        add("Log", "shiva.nm.deviceconfig.lras.v4p5p7." +
                    "LRASLogv4p5p7");
        add("TCPIP", "shiva.nm.deviceconfig.lras.LRASTCPIP");
        add("DHCP", "shiva.nm.deviceconfig.lras.LRASDHCP");
        add("SystemConf", "shiva.nm.deviceconfig.lr.LRSystemConf");
        add("AppleTalk", "shiva.nm.deviceconfig.lras.LRASAppleTalk");
        add("Netware", "shiva.nm.deviceconfig.lras.LRASNetware");
        add("Bridge", "shiva.nm.deviceconfig.lras.LRASBridge");
        add("DialIn", "shiva.nm.deviceconfig.lras.LRASDialIn");
        add("DialOut", "shiva.nm.deviceconfig.lras.LRASDialOut");
        add("PPP", "shiva.nm.deviceconfig.lras.LRASPPP");
        add("Accelerators","shiva.nm.deviceconfig.lras.LRASAccelerators");
        add("UserList", "shiva.nm.deviceconfig.lras.LRASUserList");
        add("UserOptions", "shiva.nm.deviceconfig.lras.LRASUserOptions");
        add("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v4p5p7." +
                            "LRASUserListIPFiltersListv4p5p7");
        add("Security", "shiva.nm.deviceconfig.lras.LRASSecurity");
        add("SecurID", "shiva.nm.deviceconfig.lras.LRASSecurID");
        add("DigitalPathways", "shiva.nm.deviceconfig.lras." +
                "LRASDigitalPathways");
        add("Accounting", "shiva.nm.deviceconfig.lras." +
                         "LRASAccounting");
        add("ApplyChanges", "shiva.nm.deviceaction.lras." +
                  "LRASApplyChanges");
        add("CheckPassword", "shiva.nm.deviceaction.lras." +
                  "LRASCheckPassword");
        add("SetPassword", "shiva.nm.deviceaction.lras." +
                  "LRASSetPassword");
        add("SetDate", "shiva.nm.deviceaction.lras." +
                  "LRASSetDate");
        add("RebootSystem", "shiva.nm.deviceaction.lras." +
                  "ShivOsRebootSystem");
        add("ClearActivityLog", "shiva.nm.deviceaction.lras." +
                  "LRASClearActivityLog");
        add("GetConfig","shiva.nm.deviceaction.lras." +
                  "ShivOSGetConfig");
        add("GetUserList", "shiva.nm.deviceaction.lras." +
                  "ShivOSGetUserList");
        add("BootUpgrade", "shiva.nm.deviceaction.lras." +
                  "LRASBootUpgrade");
		add("ManageSession", "shiva.nm.deviceaction.lras." + 
				  "LRASManageSession");				  
        add("SetPortMode", "shiva.nm.deviceaction.lr.LRSetPortMode");
        add("SetLineMode", "shiva.nm.deviceaction.lr.LRSetLineMode");
        add("Collector", "com.pelberel.nm.core.DeviceCollector");
        add ("DeviceInfo", "shiva.nm.devicestats.lr.LRDeviceInfo");
        add ("FirmwareDeviceInfo",
              "shiva.nm.devicestats.lr.LRFirmwareDeviceInfo");
        add("IfTable", "shiva.nm.devicestats.lras.LRASIfTable");
        add("NWIfTable", "shiva.nm.devicestats.lras.LRASNWIfTable");
        add("AtPortTable", "shiva.nm.devicestats.lras.LRASAtPortTable");
        // These statistics entries are built at once with this device and a null second argument,
        // instead of being registered by class name.
        add(new LRASATalk(this,null));
        add("IPAddressTable", "shiva.nm.devicestats.lras.LRASIPAddressTable");
        add(new LRASMemoryEntry(this, null));
        add(new LRASFlashEntry(this, null));
        add(new LRASSystemVersionEntry(this, null));
        add(new LRASTimesEntry(this, null));
        add(new LRASConfigEntry(this, null));
        add(new LRASMIB2SystemEntry(this, null));
        add(new LRASUsersEntry(this, null));
        add("SerialLineTable", "shiva.nm.devicestats.lr." +
                   "LRSerialLineTable");
        add("DeviceState", "shiva.nm.devicestats.lras." +
                "ShivOsDeviceState");

        add("LogBufferTable", "shiva.nm.devicestats.lras." +
                   "LRASLogBufferTable");
        add("IPRoutingTable", "shiva.nm.devicestats.lras." +
                   "LRASIPRoutingTable");
        add("IPXRoutingTable", "shiva.nm.devicestats.lras." +
                   "LRASIPXRoutingTable");
        add("SessionTable", "shiva.nm.devicestats.lras." +
                   "LRASSessionTable");
        add("SessionLineTable", "shiva.nm.devicestats.lras." +
                   "LRASSessionLineTable");
        add("GetDate", "shiva.nm.devicestats.lras." +
                   "LRASGetDate");
        add("RebootFlag", "shiva.nm.devicestats.lras." +
                   "ShivOsRebootFlag");

        // The address, config file and SNMP support objects are added without an explicit name.
        // The constructor later casts the results of get("AddressInfo") and get("ConfigFile"),
        // which depend on these registrations.
        DeviceAddressInfo addressInfo = new DeviceAddressInfo();
        add(addressInfo);

        DeviceConfigFile configFile = new DeviceConfigFile();
        add(configFile);
        DeviceSNMP deviceSNMP = new DeviceSNMP();
        add(deviceSNMP);


        // These two tables are built directly from symbolic SNMP object paths that name the table
        // entry, rather than from a class name.
        add ("EthernetTable", new SNMPDeviceTable(this,
         ".iso.org.dod.internet.private.enterprises.shiva.temporary.tEther." +
         "tEtherTable.tEtherEntry"));

        add("InternalSlotTable", new SNMPDeviceTable(this,
        ".iso.org.dod.internet.private.enterprises.shiva.sSystems." +
        "slot.internalSlotTable.internalSlotEntry"));
        add("RealSlotList", "shiva.nm.deviceconfig.lr.LRRealSlotList");

  }

    /**
     * Registers presentation resources such as the plugin bundle, icon, views, selection info and
     * card bundle, each by name and class name.
     */
    protected void addPOs() {
        add("PluginBundle", "shiva.nm.deviceresource.lr." +
               "LRPluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lr.LRDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lr.LRDeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.lr.LRSelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lr.LRCardsBundle");
    }

    /**
     * Host only: the password defaults to an empty string, the community defaults to "public", and
     * no config file is read.
     */
    public LR4p5p4Device(String host) {
        this(host, null, null, null);
    }
    /**
     * Host and password only; the community falls back to "public".
     */
    public LR4p5p4Device(String host, String pass) {
        this(host, pass, null, null);
    }

    // address, community, password.
    public LR4p5p4Device(String host, String community, String pass) {
        // The argument order differs from the four-argument constructor. Community comes second
        // here, so it is passed on in the third position: for example, ("h", "c", "p") becomes
        // ("h", "p", "c", null).
        this(host, pass, community, null);
    }

    /**
     * Main constructor that every other constructor delegates to; fName may be null to skip
     * reading a file.
     */
    public LR4p5p4Device(String host, String pass,
                              String community, String fName) {
        // Registration must come first, since the lines below read entries that addMOs creates.
        addMOs();
        addPOs();
        AddressInfo addressInfo = (AddressInfo)get("AddressInfo");
        addressInfo.setHost(host);
        // Null arguments are replaced with defaults: a null password becomes "" and a null
        // community becomes "public".
        addressInfo.setPassword(pass == null ? "" : pass);
        addressInfo.setCommunity(community == null ? "public" : community);
        // Added here in the constructor after addMOs and addPOs, so it is the last entry
        // registered before the optional file read.
        add("ClientSnmpSession", "shiva.nm.device.DeviceSnmpSession");
        if ( fName != null ) {
            ConfigFile configFile = (ConfigFile)get("ConfigFile");
            try{
                configFile.readFile(fName);
            } catch(IOException e) {
                Trace.error("File exception.");
            }
        }
    }
}
