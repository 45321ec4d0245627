package shiva.nm.device;

/**
 * LAS II 5.4 device on ShivOS4p5p7BaseDevice. It combines 5.4 user and phone group lists, 5.2 IP
 * filter lists, and LAS II presentation and slot classes. LRASII6p0Device and LRASII6p1Device
 * start from this list.
 */
public class LRASII5p4Device extends ShivOS4p5p7BaseDevice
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
        // The later LAS II classes call super.addMOs(), so any entry here they do not replace,
        // such as UserList and the filter lists, applies to them too.
        add("UserList", "shiva.nm.deviceconfig.lras.v5p4.LRASUserListv5p4");
        add("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");
        add("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASUserListIPFiltersListv5p2");
        add("IPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASIPFiltersListv5p2");
        add("PluginBundle", "shiva.nm.deviceresource.lras2.LRASIIPluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lras2.LRASIIDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lras2.LRASIIDeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lras2.LRASIISelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lras2.LRASIICardsBundle");
        // The 6.0 and 6.1 subclasses replace both slot lists with version-specific classes.
        add("SlotList", "shiva.nm.deviceconfig.lras2.LRAS2SlotList");
        add("RealSlotList", "shiva.nm.deviceconfig.lras2.LRAS2RealSlotList");
    }

    /**
     * Creates a new Shiva LAS II 5.4 access device for managing the
     * specified LAS Model.
     *
     * @param host
     */
    public LRASII5p4Device(String host)
        { super(host); }
    public LRASII5p4Device(String host, String pass)
        { super(host, pass); }
    public LRASII5p4Device(String host, String community, String pass)
        { super(host, community, pass); }
    public LRASII5p4Device(String host, String pass, String community,
                           String fName)
        { super(host, pass, community, fName); }
}
