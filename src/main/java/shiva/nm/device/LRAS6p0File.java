package shiva.nm.device;

import java.io.IOException;

/**
 * File-based counterpart of LRAS6p0Device. It does not itself register RealSlotList or
 * T1AutoDetect, and PluginBundle names the file variant.
 */
public class LRAS6p0File extends ShivOS6p0File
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
        add("SlotList", "shiva.nm.deviceconfig.lras.v6p0.LRAS6p0SlotList");
        add("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");
        // LRAS6p1File registers this same bundle class.
        add("PluginBundle", "shiva.nm.deviceresource.lras.v6p0.file.LRAS6p0FilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lras.LRASDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lras.v6p0.LRAS6p0DeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lras.LRASSelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lras.v6p0.LRAS6p0CardsBundle");
    }

    /**
     * Base constructor for when only a
     * file is available as an input source.
     *
     * @param fName - File name
     */
    public LRAS6p0File(String fName) throws IOException
    {
        super(fName);
    }
}
