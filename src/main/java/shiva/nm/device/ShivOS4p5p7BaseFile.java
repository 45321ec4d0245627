/*
 * Builds the named managed-object registry for a ShivOS4p5p7 configuration held in a file rather
 * than on a live device. It registers the same configuration entries as the network device. Its
 * actions are file-specific ApplyChanges and GetConfig, and it has no stats or SNMP entries.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.DeviceConfigFile;

public abstract class ShivOS4p5p7BaseFile extends FileDevice
{

  /**
   * Called from the constructor before the file is read, and subclasses extend it by calling super
   * first.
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
    // Unlike the network device, RealSlotList is registered among the configuration entries and
    // uses a file-backed class.
    this.add("RealSlotList", "shiva.nm.deviceconfig.file.FileRealSlotList");
    this.add("Security", "shiva.nm.deviceconfig.lras.LRASSecurity");
    this.add("SecurID", "shiva.nm.deviceconfig.lras.LRASSecurID");
    this.add("DigitalPathways", "shiva.nm.deviceconfig.lras.LRASDigitalPathways");
    this.add("Accounting", "shiva.nm.deviceconfig.lras.LRASAccounting");

    // Action MO(s)
    this.add("ApplyChanges", "shiva.nm.deviceaction.file.FileApplyChanges");
    this.add("GetConfig", "shiva.nm.deviceaction.file.FileGetConfig");

    // Proxy MO(s)
    this.add(new DeviceAddressInfo());
    this.add(new DeviceConfigFile());

  }

  /**
   * Any IOException from reading the file propagates, so no object is returned when the file
   * cannot be read.
   */
  public ShivOS4p5p7BaseFile(String fName)
      throws IOException {
    this.addMOs();

    // The file is read after every override of addMOs has run.
    this.readFile(fName);
  }

}
