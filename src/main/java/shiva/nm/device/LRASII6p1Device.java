package shiva.nm.device;

/**
 * Extends LRASII5p4Device, not LRASII6p0Device, so none of the 6.0 entries are inherited. Each 6.1
 * key, including T1AutoDetect, is registered here directly.
 */
public class LRASII6p1Device extends LRASII5p4Device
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
        add("SlotList", "shiva.nm.deviceconfig.lras2.v6p1.LRAS26p1SlotList");
        add("RealSlotList", "shiva.nm.deviceconfig.lras2.v6p1.LRAS26p1RealSlotList");
        add("PluginBundle", "shiva.nm.deviceresource.lras2.v6p1.LRASII6p1PluginBundleObject");
        add("DeviceViews", "shiva.nm.deviceresource.lras2.v6p1.LRASII6p1DeviceViews");
        add("T1AutoDetect", "shiva.nm.deviceaction.lras.v6p0.LRAST1AutoDetect");
        add("CardsBundle", "shiva.nm.deviceresource.lras2.v6p1.LRASII6p1CardsBundle");
        // Same accounting class as LRAS6p1Device.
        add("Accounting", "shiva.nm.deviceconfig.lras.v6p1.LRAS6p1Accounting");
    }

    /**
     * Creates a new Shiva LAS II 6.1 access device for managing the
     * specified LAS Model.
     *
     * @param host
     */
    public LRASII6p1Device(String host)
        { super(host); }
    public LRASII6p1Device(String host, String pass)
        { super(host, pass); }
    public LRASII6p1Device(String host, String community, String pass)
        { super(host, community, pass); }
    public LRASII6p1Device(String host, String pass, String community,
                           String fName)
        { super(host, pass, community, fName); }
}
