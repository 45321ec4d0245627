package shiva.nm.device;

/**
 * Extends ShivOS5p2Device and reuses the 5.2 plugin bundle. PhoneGroupList is the only
 * 5.4-specific entry.
 */
public class LRAS5p4Device extends ShivOS5p2Device
{
    protected void
    addMOs()
    {
        //
        // Call this first so that classes added by our
        // super are added. That way, if we update one of
        // those such that we derive it from another class,
        // any updates made here will override what the base
        // class did.
        //
        super.addMOs();
        // LRAS6p0Device, LRAS6p0File, LRAS6p1File and both LRASII5p4 classes register this same
        // class under this key.
        add("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");
        add("PluginBundle", "shiva.nm.deviceresource.lras.v5p2.LRAS5p2PluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lras.LRASDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lras.LRASDeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lras.LRASSelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lras.LRASCardsBundle");
    }

    /**
     * Creates a new Shiva LAS 5.4 network access device for managing
     * the specified LAS Model.
     *
     * @param host the host
     */
    public LRAS5p4Device(String host)
        { super(host); }
    public LRAS5p4Device(String host, String pass)
        { super(host, pass); }
    public LRAS5p4Device(String host, String community, String pass)
        { super(host, community, pass); }
    public LRAS5p4Device(String host, String pass, String community,
                         String fName)
        { super(host, pass, community, fName); }
}
