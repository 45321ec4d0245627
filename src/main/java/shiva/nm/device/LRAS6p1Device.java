package shiva.nm.device;

/**
 * Extends LRAS6p0Device, so every 6.0 entry is inherited and Accounting is the only addition.
 */
public class LRAS6p1Device extends LRAS6p0Device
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
        // LRASII6p1Device registers this same accounting class.
        add("Accounting", "shiva.nm.deviceconfig.lras.v6p1.LRAS6p1Accounting");
    }

    /**
     * Creates a new Shiva LAS 6.1 access device for managing
     * the specified LAS Model.
     *
     * @param host the host
     */
    public LRAS6p1Device(String host)
        { super(host); }
    public LRAS6p1Device(String host, String pass)
        { super(host, pass); }
    public LRAS6p1Device(String host, String community, String pass)
        { super(host, community, pass); }
    public LRAS6p1Device(String host, String pass, String community,
                         String fName)
        { super(host, pass, community, fName); }
}
