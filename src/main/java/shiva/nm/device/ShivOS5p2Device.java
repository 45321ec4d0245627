/*
 * Extends the ShivOS4p5p7 network device registry with frame relay configuration and stats
 * entries. It also adds newer class versions under names the base already registered. Constructors
 * only pass their arguments to the base, where addMOs runs.
 */
package shiva.nm.device;

public abstract class ShivOS5p2Device extends ShivOS4p5p7BaseDevice
{

  protected void addMOs() {
    // Base entries are added first, so the later additions below are the last ones made for names
    // that are repeated.
    super.addMOs();

    // Configuration MO(s)
    this.add("FRInterfaceList", "shiva.nm.deviceconfig.lras.LRASFRInterfaceList");
    this.add("FRCircuitList", "shiva.nm.deviceconfig.lras.LRASFRCircuitList");
    this.add("FRCircuitGroupList", "shiva.nm.deviceconfig.lras.LRASFRCircuitGroupList");
    // UserList, Licensing and Accelerators come from the v5p4 package, while the other updated
    // names use v5p2.
    this.add("UserList", "shiva.nm.deviceconfig.lras.v5p4.LRASUserListv5p4");
    this.add("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASUserListIPFiltersListv5p2");
    this.add("IPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASIPFiltersListv5p2");
    this.add("LtoLSiteList", "shiva.nm.deviceconfig.lras.v5p2.LRASLtoLSiteListv5p2");
    this.add("SNMPConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSNMPConfv5p2");
    this.add("Licensing", "shiva.nm.deviceconfig.lras.v5p4.LRASLicensingv5p4");
    this.add("Accelerators", "shiva.nm.deviceconfig.lras.v5p4.LRASAcceleratorsv5p4");
    this.add("SystemConf", "shiva.nm.deviceconfig.lras.v5p2.LRASSystemConfv5p2");

    // Stats MO(s)
    this.add("FRDlcmiTable", "shiva.nm.devicestats.lras.LRASFRDlcmiTable");
    this.add("FRErrTable", "shiva.nm.devicestats.lras.LRASFRErrTable");
    this.add("FRSelectionInfo", "com.pelberel.nm.rasmon.core.LRASFRSelectionInfo");
    this.add("FRCircuitTable", "shiva.nm.devicestats.lras.LRASFRCircuitTable");
    this.add("FRStatusIFTable", "shiva.nm.devicestats.lras.LRASFRStatusIFTable");
    this.add("FRStat", "shiva.nm.devicestats.lras.LRASFRStat");

  }

  /**
   * The three-argument form below keeps the base's community-then-password order.
   */
  public ShivOS5p2Device(String host) {
    super(host);
  }

  public ShivOS5p2Device(String host, String pass) {
    super(host, pass);
  }

  public ShivOS5p2Device(String host, String community, String pass) {
    super(host, community, pass);
  }

  public ShivOS5p2Device(String host, String pass,
                         String community, String fName) {
    super(host, pass, community, fName);
  }

}
