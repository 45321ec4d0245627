/*
 * Describes a network device model by adding, in addMOs, its display resources and slot lists to
 * those of ShivOS4p5p7BaseDevice. Each entry pairs a lookup name with a fully qualified class
 * name. Constructors pass their arguments straight up. clone makes a new device from the stored
 * host and gives it a copy of this device's object collection.
 */
package shiva.nm.device;

import shiva.nm.core.DeviceObjects;

public class D56Device extends ShivOS4p5p7BaseDevice {

    protected void addMOs() {
        // The parent entries are registered first, and these names follow them.
        super.addMOs();
        add("PluginBundle", "shiva.nm.deviceresource.d56." +
               "D56PluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.d56." +
                        "D56DeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.d56." +
                        "D56DeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.d56." +
                          "D56SelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.d56." +
                          "D56CardsBundle");
        add("SlotList", "shiva.nm.deviceconfig.d56." +
                          "D56SlotList");
        add("RealSlotList", "shiva.nm.deviceconfig.d56." +
                          "D56RealSlotList");
    }

    public D56Device(String host) {
        super(host);
    }

    public D56Device(String host, String pass) {
        super(host, pass);
    }

    // address, community, password.
    public D56Device(String host, String community, String pass) {
        super(host, community, pass);
    }

    public D56Device(String host, String pass, String community,
                              String fName) {
        super(host, pass, community, fName);
    }

    public Object clone() {
        // The cast needs the AddressInfo entry to be registered and to hold an AddressInfo.
        AddressInfo addressInfo = (AddressInfo)get("AddressInfo");
        String addr = addressInfo.getHost();
        D56Device newDevice =  new D56Device(addr);
        // Whatever the constructor registered is replaced as a whole by the cloned collection.
        newDevice.deviceObjects = (DeviceObjects)deviceObjects.clone();

        return newDevice;

    }
}
