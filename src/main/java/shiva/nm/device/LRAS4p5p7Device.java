package shiva.nm.device;

/**
 * Registers the LRAS 4.5/4.7 entries on top of ShivOS4p5p7BaseDevice. Unlike the LR classes, the
 * plugin bundle and icon entries go into addMOs, not addPOs.
 */
public class LRAS4p5p7Device extends ShivOS4p5p7BaseDevice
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
        // A key spelled differently from the inherited one would not replace it.
        add("PluginBundle", "shiva.nm.deviceresource.lras.v4p5p7.LRAS4p5p7PluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lras.LRASDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lras.LRASDeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lras.LRASSelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lras.LRASCardsBundle");
    }

    /**
     * Creates a new Shiva LAS 4.5/4.7 access device for managing the
     * specified LAS Model.
     *
     * @param host the host
     */
    public LRAS4p5p7Device(String host)
        { super(host); }
    public LRAS4p5p7Device(String host, String pass)
        { super(host, pass); }
    /**
     * Here community precedes pass and is forwarded in that order.
     */
    public LRAS4p5p7Device(String host, String community, String pass)
        { super(host, community, pass); }
    public LRAS4p5p7Device(String host, String pass, String community,
                           String fName)
        { super(host, pass, community, fName); }
}
