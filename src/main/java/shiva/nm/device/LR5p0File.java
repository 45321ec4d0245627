/*
 * File-backed counterpart of LR5p0Device. It adds the feature-license entry and a file plugin
 * bundle to LR4p5p4File's set, but no feature statistics table, and it is built only from a file
 * name.
 */
package shiva.nm.device;

import java.io.IOException;

public class LR5p0File extends LR4p5p4File {

    protected void addMOs() {
        super.addMOs();
        add("FeatureLicenses", "shiva.nm.deviceconfig.lras." +
                          "LRASFeatureLicenses");
   }

    protected void addPOs() {
        // The parent resources are added first, and four of their names are then added again.
        super.addPOs();
        add("PluginBundle", "shiva.nm.deviceresource.lr.v5p0.file." +
               "LR5p0FilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lr." +
                        "LRDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lr." +
                        "LRDeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.lr." +
                          "LRSelectionInfo");
    }

    public LR5p0File(String fName) throws IOException {
        super(fName);
    }
}
