package shiva.nm.device;

import java.io.IOException;

/**
 * File-based counterpart of LRAS4p5p7Device. Every key matches, except that PluginBundle names the
 * file variant.
 */
public class LRAS4p5p7File extends ShivOS4p5p7BaseFile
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
        add("PluginBundle", "shiva.nm.deviceresource.lras.v4p5p7.file.LRAS4p5p7FilePluginBundleObject");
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
    public LRAS4p5p7File(String fName) throws IOException
    {
        // An IOException from the base constructor propagates to the caller.
        super(fName);
    }
}
