/*
 * A concrete file-based counterpart of VPAC5p5Device on the ShivOS5p2File registry with the same
 * slot and resource names.
 */
package shiva.nm.device;

import java.io.IOException;

public class VPAC5p5File extends ShivOS5p2File {

  protected void addMOs() {
    super.addMOs();

    // Configuration MO(s)
    this.add("SlotList", "shiva.nm.deviceconfig.vpac.VPACSlotList");
    // The plugin bundle uses a file-specific class, while the other resources share the network
    // device's classes. RealSlotList is not re-added, so the file version from the base remains
    // the last one registered.
    this.add("PluginBundle", "shiva.nm.deviceresource.vpac.file.VPACFilePluginBundleObject");
    this.add("DeviceIcon", "shiva.nm.deviceresource.vpac.VPACDeviceIcon");
    this.add("DeviceViews", "shiva.nm.deviceresource.vpac.VPACDeviceViews");
    this.add("SelectionInfo", "shiva.nm.deviceresource.vpac.VPACSelectionInfo");
    this.add("CardsBundle", "shiva.nm.deviceresource.vpac.VPACCardsBundle");

  }

  public VPAC5p5File(String fName)
      throws IOException {
    super(fName);
  }

}
