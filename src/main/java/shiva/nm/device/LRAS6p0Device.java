package shiva.nm.device;

/**
 * LRAS 6.0 device. Besides the presentation entries, it registers 6.0 slot lists, 6.0 views and
 * cards, and a T1AutoDetect action.
 */
public class LRAS6p0Device extends ShivOS6p0Device
{
    /**
     * Add the Managed Objects for this device.
     */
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
        // Both slot lists use 6.0 classes, while the phone group list stays the 5.4 class.
        add("SlotList", "shiva.nm.deviceconfig.lras.v6p0.LRAS6p0SlotList");
        add("RealSlotList", "shiva.nm.deviceconfig.lras.v6p0.LRAS6p0RealSlotList");
        add("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");
        add("PluginBundle", "shiva.nm.deviceresource.lras.v6p0.LRAS6p0PluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lras.LRASDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lras.v6p0.LRAS6p0DeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lras.LRASSelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lras.v6p0.LRAS6p0CardsBundle");
        // LRASII6p0Device and LRASII6p1Device register this same action class. LRAS6p1Device
        // inherits it through super.addMOs().
        add("T1AutoDetect", "shiva.nm.deviceaction.lras.v6p0.LRAST1AutoDetect");
    }

    /**
     * Creates a new Shiva LAS 6.0 access device for managing
     * the specified LAS Model.
     *
     * @param host the host
     */
    public LRAS6p0Device(String host)
        { super(host); }
    public LRAS6p0Device(String host, String pass)
        { super(host, pass); }
    public LRAS6p0Device(String host, String community, String pass)
        { super(host, community, pass); }
    public LRAS6p0Device(String host, String pass, String community,
                         String fName)
        { super(host, pass, community, fName); }
}
