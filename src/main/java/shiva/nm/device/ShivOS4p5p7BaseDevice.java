/*
 * Builds the named registry of managed objects for a ShivOS4p5p7 device reached over the network.
 * The registry holds configuration, action, storage, stats and proxy entries, most given as fully
 * qualified class names and some as ready-made instances. Every constructor leads into the
 * four-argument one. That constructor calls the overridable addMOs, fills in the address info with
 * defaults for missing values, registers the SNMP client session and can load a configuration
 * file. Subclasses override addMOs, call super first and then add further names or add existing
 * names again.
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

public abstract class ShivOS4p5p7BaseDevice extends Device
{
  /**
   * Called from the four-argument constructor, so through dynamic dispatch a subclass override
   * runs here too, before the subclass constructor body. Entries are grouped only by the comments;
   * the call order is the order of registration.
   */
  protected void addMOs() {
    // Configuration MO(s)
    this.add("SlotList", "shiva.nm.deviceconfig.lras.LRASSlotList");
    this.add("WANInterfaceList", "shiva.nm.deviceconfig.lras.LRASWANInterfaceList");
    this.add("IPFiltersList", "shiva.nm.deviceconfig.lras.v4p5p7.LRASIPFiltersListv4p5p7");
    this.add("LtoL", "shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLv4p5p7");
    this.add("LtoLSiteList", "shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLSiteListv4p5p7");
    this.add("SNMPConf", "shiva.nm.deviceconfig.lras.v4p5p7.LRASSNMPConfv4p5p7");
    this.add("Log", "shiva.nm.deviceconfig.lras.v4p5p7.LRASLogv4p5p7");
    this.add("PhoneGroupList", "shiva.nm.deviceconfig.lras.LRASPhoneGroupList");
    this.add("TCPIP", "shiva.nm.deviceconfig.lras.LRASTCPIP");
    this.add("DHCP", "shiva.nm.deviceconfig.lras.LRASDHCP");
    this.add("SystemConf", "shiva.nm.deviceconfig.lras.v4p5p7.LRASSystemConfv4p5p7");
    this.add("AppleTalk", "shiva.nm.deviceconfig.lras.LRASAppleTalk");
    this.add("Netware", "shiva.nm.deviceconfig.lras.LRASNetware");
    this.add("Bridge", "shiva.nm.deviceconfig.lras.LRASBridge");
    this.add("DialIn", "shiva.nm.deviceconfig.lras.LRASDialIn");
    this.add("DialOut", "shiva.nm.deviceconfig.lras.LRASDialOut");
    this.add("PPP", "shiva.nm.deviceconfig.lras.LRASPPP");
    this.add("Accelerators", "shiva.nm.deviceconfig.lras.LRASAccelerators");
    this.add("UserList", "shiva.nm.deviceconfig.lras.LRASUserList");
    this.add("UserOptions", "shiva.nm.deviceconfig.lras.LRASUserOptions");
    this.add("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v4p5p7.LRASUserListIPFiltersListv4p5p7");
    this.add("Security", "shiva.nm.deviceconfig.lras.LRASSecurity");
    this.add("SecurID", "shiva.nm.deviceconfig.lras.LRASSecurID");
    this.add("DigitalPathways", "shiva.nm.deviceconfig.lras.LRASDigitalPathways");
    this.add("Accounting", "shiva.nm.deviceconfig.lras.LRASAccounting");

    // Action MO(s)
    this.add("ApplyChanges", "shiva.nm.deviceaction.lras.LRASApplyChanges");
    this.add("CheckPassword", "shiva.nm.deviceaction.lras.LRASCheckPassword");
    this.add("SetPassword", "shiva.nm.deviceaction.lras.LRASSetPassword");
    this.add("SetDate", "shiva.nm.deviceaction.lras.LRASSetDate");
    this.add("ClearActivityLog", "shiva.nm.deviceaction.lras.LRASClearActivityLog");
	this.add("DeviceState", "shiva.nm.devicestats.lras.ShivOsDeviceState");
    this.add("RebootSystem", "shiva.nm.deviceaction.lras.ShivOsRebootSystem");
    this.add("GetConfig", "shiva.nm.deviceaction.lras.ShivOSGetConfig");
    this.add("GetUserList", "shiva.nm.deviceaction.lras.ShivOSGetUserList");
    this.add("SetLineMode", "shiva.nm.deviceaction.lras.LRASSetLineMode");
    this.add("BootUpgrade", "shiva.nm.deviceaction.lras.LRASBootUpgrade");
    this.add("ManageSession", "shiva.nm.deviceaction.lras.LRASManageSession");


    // Storage MO(s)
    this.add("Collector", "com.pelberel.nm.core.DeviceCollector");

    // Stats MO(s)
    this.add("DeviceInfo", "shiva.nm.devicestats.lras.LRASDeviceInfo");
    this.add("FirmwareDeviceInfo", "shiva.nm.devicestats.lras.LRASFirmwareDeviceInfo");
    this.add("IfTable", "shiva.nm.devicestats.lras.LRASIfTable");
    this.add("NWIfTable", "shiva.nm.devicestats.lras.LRASNWIfTable");
    this.add("AtPortTable", "shiva.nm.devicestats.lras.LRASAtPortTable");
    // These stats objects are built directly rather than by class name. Each receives this device
    // while it is still being constructed, before host, password and community are set below.
    this.add(new LRASATalk(this, null));
    this.add("IPAddressTable", "shiva.nm.devicestats.lras.LRASIPAddressTable");
    this.add(new LRASMemoryEntry(this, null));
    this.add(new LRASFlashEntry(this, null));
    this.add(new LRASFlashComponentTable(this));
    this.add(new LRASSystemVersionEntry(this, null));
    this.add(new LRASTimesEntry(this, null));
    this.add(new LRASConfigEntry(this, null));
    this.add(new LRASMIB2SystemEntry(this, null));
    this.add(new LRASUsersEntry(this, null));
    this.add("SlotLineTable", "shiva.nm.devicestats.lras.LRASSlotLineTable");
    this.add("PerfT1E1Table", "shiva.nm.devicestats.lras.LRASPerfT1E1Table");
    this.add("DSX1ConfigTable", "shiva.nm.devicestats.lras.LRASDSX1ConfigTable");
    this.add("LogBufferTable", "shiva.nm.devicestats.lras.LRASLogBufferTable");
    this.add("IPRoutingTable", "shiva.nm.devicestats.lras.LRASIPRoutingTable");
    this.add("IPXRoutingTable", "shiva.nm.devicestats.lras.LRASIPXRoutingTable");
    this.add("SessionTable", "shiva.nm.devicestats.lras.LRASSessionTable");
    this.add("SessionLineTable", "shiva.nm.devicestats.lras.LRASSessionLineTable");
    this.add("DMCModemTable", "shiva.nm.devicestats.lras.LRASDMCModemTable");
    this.add("PerfSystemTable", "shiva.nm.devicestats.lras.LRASPerfSystemTable");
    this.add("GetDate", "shiva.nm.devicestats.lras.LRASGetDate");
    this.add("RebootFlag", "shiva.nm.devicestats.lras.ShivOsRebootFlag");


    // Proxy MO(s)
    this.add(new DeviceAddressInfo());
    this.add(new DeviceConfigFile());
    this.add(new DeviceSNMP());
    // Each table is defined by an SNMP object path under the shiva enterprise subtree ending at
    // the table's entry node, instead of by a dedicated class.
    this.add("EthernetTable", new SNMPDeviceTable(this, ".iso.org.dod.internet.private.enterprises.shiva.temporary.tEther.tEtherTable.tEtherEntry"));
    this.add("InternalSlotTable", new SNMPDeviceTable(this, ".iso.org.dod.internet.private.enterprises.shiva.sSystems.slot.internalSlotTable.internalSlotEntry"));
    this.add("SessTable", new SNMPDeviceTable(this, ".iso.org.dod.internet.private.enterprises.shiva.sSystems.session.sessTable.sessEntry"));
	// It is registered last, after the proxy entries, and subclasses such as VPAC5p5Device and
	// XP16Device add this name again with their own class.
	this.add("RealSlotList", "shiva.nm.deviceconfig.lras.LRASRealSlotList");
  }

  /**
   * With only a host, the password becomes "" and the community "public", and no file is read.
   */
  public ShivOS4p5p7BaseDevice(String host) {
    this(host, null, null, null);
  }

  /**
   * The community defaults to "public" and no file is read.
   */
  public ShivOS4p5p7BaseDevice(String host, String pass) {
    this(host, pass, null, null);
  }

  /**
   * The parameter order here is community then password, but they are passed on as password then
   * community, so argument order differs between the three- and four-argument forms.
   */
  public ShivOS4p5p7BaseDevice(String host, String community, String pass) {
    this(host, pass, community, null);
  }

  /**
   * All other constructors end here, and a null fName skips the file load.
   */
  public ShivOS4p5p7BaseDevice(String host, String pass,
                               String community, String fName) {
    // This runs before the AddressInfo and ConfigFile lookups below, which read from the registry
    // that addMOs fills.
    this.addMOs();

    AddressInfo addressInfo = (AddressInfo) this.get("AddressInfo");
    addressInfo.setHost(host);
    // A null password is stored as an empty string.
    addressInfo.setPassword(pass == null ? "" : pass);
    // A null community falls back to "public".
    addressInfo.setCommunity(community == null ? "public" : community);

    // The session is registered only after the host, password and community are set.
    this.add("ClientSnmpSession", "shiva.nm.device.DeviceSnmpSession");

    if(fName != null) {
      ConfigFile configFile = (ConfigFile) this.get("ConfigFile");

      try {
        // A read failure is only traced, so the device is still constructed without the file
        // contents; the file variant instead lets the exception out.
        configFile.readFile(fName);
      } catch(IOException e) {
        Trace.error("File exception.");
      }
    }
  }
}
