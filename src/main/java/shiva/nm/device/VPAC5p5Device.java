/*
 * A concrete network device on the ShivOS5p2Device registry that adds VPAC-specific slot entries
 * and UI resource entries. These include the plugin bundle, icon, views, selection info and cards
 * bundle.
 */
package shiva.nm.device;

public class VPAC5p5Device extends ShivOS5p2Device {

  protected void addMOs() {
    super.addMOs();

    // Configuration MO(s)
    this.add("SlotList", "shiva.nm.deviceconfig.vpac.VPACSlotList");
    this.add("RealSlotList", "shiva.nm.deviceconfig.vpac.VPACRealSlotList");
    this.add("PluginBundle", "shiva.nm.deviceresource.vpac.VPACPluginBundleObject");
    this.add("DeviceIcon", "shiva.nm.deviceresource.vpac.VPACDeviceIcon");
    this.add("DeviceViews", "shiva.nm.deviceresource.vpac.VPACDeviceViews");
    this.add("SelectionInfo", "shiva.nm.deviceresource.vpac.VPACSelectionInfo");
    this.add("CardsBundle", "shiva.nm.deviceresource.vpac.VPACCardsBundle");

  }

  public VPAC5p5Device(String host) {
    super(host);
  }

  public VPAC5p5Device(String host, String pass) {
    super(host, pass);
  }

  public VPAC5p5Device(String host, String community, String pass) {
    super(host, community, pass);
  }

  public VPAC5p5Device(String host, String pass,
                       String community, String fName) {
    super(host, pass, community, fName);
  }

}
