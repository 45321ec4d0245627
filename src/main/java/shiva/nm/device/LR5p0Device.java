/*
 * Extends the older live device with a feature-license configuration entry and a feature
 * statistics table, and adds a newer plugin bundle in addPOs. The constructors pass through to
 * LR4p5p4Device, whose constructor calls these overrides.
 */
package shiva.nm.device;

public class LR5p0Device extends LR4p5p4Device {

    protected void addMOs() {
        // The parent's full set is registered before the two feature entries.
        super.addMOs();
        add("FeatureLicenses", "shiva.nm.deviceconfig.lras." +
                          "LRASFeatureLicenses");
        add("FeatureTable", "shiva.nm.devicestats.lras." +
                             "LRASFeatureTable");
    }

    protected void addPOs() {
        // The parent's resources are added first; PluginBundle, DeviceIcon, DeviceViews and
        // SelectionInfo are then added again under the same names.
        super.addPOs();
        add("PluginBundle", "shiva.nm.deviceresource.lr.v5p0." +
               "LR5p0PluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lr." +
                        "LRDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lr." +
                        "LRDeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.lr." +
                          "LRSelectionInfo");
    }

    public LR5p0Device(String host) {
        this(host, null, null, null);
    }
    public LR5p0Device(String host, String pass) {
        this(host, pass, null, null);
    }

    // address, community, password.
    public LR5p0Device(String host, String community, String pass) {
        // The argument order is swapped to match the four-argument constructor.
        this(host, pass, community, null);
    }

    public LR5p0Device(String host, String pass,
                              String community, String fName) {
        super(host, pass, community, fName);
    }
}
