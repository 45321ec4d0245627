/*
 * Describes one network device model by listing, in addMOs, the named objects it carries on top of
 * those of ShivOS6p0Device. Each entry pairs a lookup name with the fully qualified class that
 * serves it, given as a string, and the entries cover configuration, display resources and
 * actions. The constructors only pass their arguments up. clone rebuilds a device from the stored
 * host, then swaps in a copy of this device's object collection.
 */
package shiva.nm.device;

import shiva.nm.core.DeviceObjects;

public class D566p1Device extends ShivOS6p0Device {

    protected void addMOs() {
        // The parent registrations run first, so every name below is added after them.
        super.addMOs();
        add("SlotList", "shiva.nm.deviceconfig.d56.v6p1." +
                        "D566p1SlotList");
        add("RealSlotList", "shiva.nm.deviceconfig.d56.v6p1." +
                        "D566p1RealSlotList");
        add("PluginBundle", "shiva.nm.deviceresource.d56.v6p1." +
               "D566p1PluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.d56." +
                        "D56DeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.d56.v6p1." +
                        "D566p1DeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.d56." +
                          "D56SelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.d56.v6p1." +
                          "D566p1CardsBundle");
        add("T1AutoDetect", "shiva.nm.deviceaction.lras.v6p0." +
                        "LRAST1AutoDetect");
        add("Accounting", "shiva.nm.deviceconfig.lras.v6p1." +
                         "LRAS6p1Accounting");
  }

    public D566p1Device(String host) {
        super(host);
    }

    public D566p1Device(String host, String pass) {
        super(host, pass);
    }

    // address, community, password.
    public D566p1Device(String host, String community, String pass) {
        super(host, community, pass);
    }

    public D566p1Device(String host, String pass, String community,
                              String fName) {
        super(host, pass, community, fName);
    }

    public Object clone() {
        // The host is read back from the AddressInfo entry, so that entry must be registered and
        // must hold an AddressInfo, or the cast fails.
        AddressInfo addressInfo = (AddressInfo)get("AddressInfo");
        String addr = addressInfo.getHost();
        // Only the host reaches the new constructor; the collection that constructor built is then
        // replaced by a clone of this device's collection.
        D566p1Device newDevice =  new D566p1Device(addr);
        newDevice.deviceObjects = (DeviceObjects)deviceObjects.clone();

        return newDevice;

    }
}
