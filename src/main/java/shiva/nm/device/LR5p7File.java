package shiva.nm.device;

import java.io.IOException;

/**
 * File-based counterpart of LR5p7Device. The presentation entries match, but RealSlotList and
 * PluginBundle name file-side classes.
 */
public class LR5p7File extends LR4p5p4File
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
        // Replaces any RealSlotList inherited from LR4p5p4File with the file-side class.
        add("RealSlotList", "shiva.nm.deviceconfig.file.FileRealSlotList");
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
        // Same keys as LR5p7Device.addPOs. Only PluginBundle differs, naming the file variant.
        add("PluginBundle", "shiva.nm.deviceresource.lr.v5p7.file.LR5p7FilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lr.LRDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lr.LRDeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lr.LRSelectionInfo");
    }

    /**
     * Creates a new instance 
     *
     * @param fName - File name
     */
    public LR5p7File(String fName)
        throws IOException
        { super(fName); }
}
