/*
 * A concrete network device built directly on the ShivOS4p5p7 base registry, without the frame
 * relay entries of ShivOS5p2Device. It adds its own slot, phone group and feature license
 * configuration, a port mode action, resource entries and serial line and feature stats.
 */
package shiva.nm.device;

public class XP16Device extends ShivOS4p5p7BaseDevice
{

  protected void addMOs() {
    // Base entries come first, so SlotList, RealSlotList and PhoneGroupList below are the last
    // additions for those names.
    super.addMOs();

    // Configuration MO(s)
    this.add("SlotList", "shiva.nm.deviceconfig.xp16.XP16SlotList");
    this.add("RealSlotList", "shiva.nm.deviceconfig.xp16.XP16RealSlotList");
    this.add("PhoneGroupList", "shiva.nm.deviceconfig.xp16.XP16PhoneGroupList");
    this.add("FeatureLicenses", "shiva.nm.deviceconfig.lras.LRASFeatureLicenses");

    // Action MO(s)
    this.add("SetPortMode", "shiva.nm.deviceaction.xp16.XP16SetPortMode");

    // Resource MO(s)
    this.add("PluginBundle", "shiva.nm.deviceresource.xp16.XP16PluginBundleObject");
    this.add("DeviceIcon", "shiva.nm.deviceresource.xp16.XP16DeviceIcon");
    this.add("DeviceViews", "shiva.nm.deviceresource.xp16.XP16DeviceViews");
    this.add("SelectionInfo", "shiva.nm.deviceresource.xp16.XP16SelectionInfo");
    this.add("CardsBundle", "shiva.nm.deviceresource.xp16.XP16CardsBundle");

    // Stats MO(s)
    this.add("SerialLineTable", "shiva.nm.devicestats.lr.LRSerialLineTable");
    this.add("FeatureTable", "shiva.nm.devicestats.lras.LRASFeatureTable");
  }

  public XP16Device(String host) {
    super(host);
  }

  public XP16Device(String host, String pass) {
    super(host, pass);
  }

  public XP16Device(String host, String community, String pass) {
    super(host, community, pass);
  }

  public XP16Device(String host, String pass,
                    String community, String fName) {
    super(host, pass, community, fName);
  }
}
