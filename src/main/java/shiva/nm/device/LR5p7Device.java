package shiva.nm.device;

/**
 * Registers the LR5p7 objects on top of those of LR4p5p4Device. An entry added here under a key
 * the base already uses takes the place of the inherited one.
 */
public class LR5p7Device extends LR4p5p4Device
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
        // The class names are plain strings, so the compiler does not check that the named classes
        // exist.
        add("RealSlotList", "shiva.nm.deviceconfig.lr.v5p7.LR5p7RealSlotList");
        add("FeatureTable", "shiva.nm.devicestats.lras.LRASFeatureTable");
    }

    protected void
    addPOs()
    {
        //
        // Call this first so that classes added by our
        // super are added. That way, if we update one of
        // those such that we derive it from another class,
        // any updates made here will override what the base
        // class did.
        //
        super.addPOs();
        add("PluginBundle", "shiva.nm.deviceresource.lr.v5p7.LR5p7PluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lr.LRDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lr.LRDeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lr.LRSelectionInfo");
    }

    /**
     * Create a new instance.
     * @param host
     */
    public LR5p7Device(String host)
        { this(host, null, null, null); }
    /**
     * Values not given are passed as null to the four-argument form.
     */
    public LR5p7Device(String host, String pass)
        { this(host, pass, null, null); }
    /**
     * This form takes community before pass, unlike the four-argument form, so the two are swapped
     * when forwarded.
     */
    public LR5p7Device(String host, String community, String pass)
        { this(host, pass, community, null); }
    public LR5p7Device(String host, String pass, String community,
                       String fName)
        { super(host, pass, community, fName); }
}
