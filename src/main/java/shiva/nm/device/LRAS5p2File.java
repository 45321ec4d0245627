package shiva.nm.device;

import java.io.IOException;

/**
 * File-based counterpart of LRAS5p2Device. The keys are the same, with PluginBundle naming the
 * file variant.
 */
public class LRAS5p2File extends ShivOS5p2File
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
        // LRAS5p4File registers this same file bundle class, so a change to it reaches both.
        add("PluginBundle", "shiva.nm.deviceresource.lras.v5p2.file.LRAS5p2FilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lras.LRASDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lras.LRASDeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lras.LRASSelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lras.LRASCardsBundle");
    }

    /**
     * Base constructor for when only a
     * file is available as an input source.
     *
     * @param fName - File name
     */
    public LRAS5p2File(String fName) throws IOException
    {
        super(fName);
    }
}
