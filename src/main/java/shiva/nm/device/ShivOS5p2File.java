/*
 * Extends the ShivOS4p5p7 file registry with frame relay configuration entries and newer class
 * versions of several existing names. It adds no stats entries, matching the file base.
 */
package shiva.nm.device;

import java.io.IOException;

public abstract class ShivOS5p2File extends ShivOS4p5p7BaseFile
{

  protected void addMOs() {
    // Base entries are added first, so these are the last additions for repeated names such as
    // IPFiltersList.
    super.addMOs();

    // Configuration MO(s)
    this.add("FRInterfaceList", "shiva.nm.deviceconfig.lras.LRASFRInterfaceList");
    this.add("FRCircuitList", "shiva.nm.deviceconfig.lras.LRASFRCircuitList");
    this.add("FRCircuitGroupList", "shiva.nm.deviceconfig.lras.LRASFRCircuitGroupList");
    // IPFiltersList, UserList and the other repeated names get the same classes as
    // ShivOS5p2Device.
    this.add("IPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASIPFiltersListv5p2");
    this.add("UserList", "shiva.nm.deviceconfig.lras.v5p4.LRASUserListv5p4");
    this.add("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASUserListIPFiltersListv5p2");
    this.add("LtoLSiteList", "shiva.nm.deviceconfig.lras.v5p2.LRASLtoLSiteListv5p2");
    this.add("SNMPConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSNMPConfv5p2");
    this.add("SystemConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSystemConfv5p2");
    this.add("Licensing", "shiva.nm.deviceconfig.lras.v5p4.LRASLicensingv5p4");
    this.add("Accelerators", "shiva.nm.deviceconfig.lras.v5p4.LRASAcceleratorsv5p4");

  }

  public ShivOS5p2File(String fName)
      throws IOException {
    super(fName);
  }

}
