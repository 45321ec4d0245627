package shiva.nm.device;

import java.io.IOException;

/**
 * Extends LRASII5p4File, not LRASII6p0File. It replaces the same four keys as LRASII6p0File with
 * 6.1 classes and registers no Accounting entry.
 */
public class LRASII6p1File extends LRASII5p4File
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
        add("SlotList", "shiva.nm.deviceconfig.lras2.v6p1.LRAS26p1SlotList");
        add("PluginBundle", "shiva.nm.deviceresource.lras2.v6p1.file.LRASII6p1FilePluginBundleObject");
        add("DeviceViews", "shiva.nm.deviceresource.lras2.v6p1.LRASII6p1DeviceViews");
        add("CardsBundle", "shiva.nm.deviceresource.lras2.v6p1.LRASII6p1CardsBundle");
    }

    /**
     * Base constructor for when only a
     * file is available as an input source.
     *
     * @param fName - File name
     */
    public LRASII6p1File(String fName) throws IOException
    {
        super(fName);
    }
}
