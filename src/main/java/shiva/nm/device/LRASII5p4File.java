package shiva.nm.device;

import java.io.IOException;

/**
 * File-based counterpart of LRASII5p4Device. It registers SlotList but not RealSlotList, and
 * PluginBundle names the file variant.
 */
public class LRASII5p4File extends ShivOS4p5p7BaseFile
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
        // LRASII6p0File and LRASII6p1File inherit this list and replace only SlotList,
        // PluginBundle, DeviceViews and CardsBundle.
        add("UserList", "shiva.nm.deviceconfig.lras.v5p4.LRASUserListv5p4");
        add("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");
        add("UserListIPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASUserListIPFiltersListv5p2");
        add("IPFiltersList", "shiva.nm.deviceconfig.lras.v5p2.LRASIPFiltersListv5p2");
        add("PluginBundle", "shiva.nm.deviceresource.lras2.file.LRASIIFilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.lras2.LRASIIDeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.lras2.LRASIIDeviceViews");
        add("SelectionInfo", "shiva.nm.deviceresource.lras2.LRASIISelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.lras2.LRASIICardsBundle");
        add("SlotList", "shiva.nm.deviceconfig.lras2.LRAS2SlotList");
    }

    /**
     * Base constructor for when only a
     * file is available as an input source.
     *
     * @param fName - File name
     */
    public LRASII5p4File(String fName) throws IOException
    {
        super(fName);
    }
}
