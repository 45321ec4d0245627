/*
 * Describes the file-backed form of the same model. It registers a slot list, a card bundle and
 * display resources on top of ShivOS6p0File, with a plugin bundle taken from a file package. clone
 * rebuilds an instance from the stored host and copies the object collection into it.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.DeviceObjects;

public class D566p1File extends ShivOS6p0File {

    protected void addMOs() {
        super.addMOs();
        add("SlotList", "shiva.nm.deviceconfig.d56.v6p1." +
                        "D566p1SlotList");
        add("PluginBundle", "shiva.nm.deviceresource.d56.v6p1.file." +
               "D566p1FilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.d56." +
                        "D56DeviceIcon");
        add("CardsBundle", "shiva.nm.deviceresource.d56.v6p1." +
                          "D566p1CardsBundle");
        add("DeviceViews", "shiva.nm.deviceresource.d56.v6p1." +
                        "D566p1DeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.d56." +
                          "D56SelectionInfo");
  }


    public D566p1File(String fName) throws IOException {
        super(fName);
    }

    public Object clone() {
        // This stays null when the constructor throws, so callers of clone can receive null.
        D566p1File newFile = null;
        try {

            AddressInfo addressInfo = (AddressInfo)get("AddressInfo");
            String addr = addressInfo.getHost();
            // The stored host is handed back as the constructor's file name argument.
            newFile =  new D566p1File(addr);
            newFile.deviceObjects = (DeviceObjects)deviceObjects.clone();
        } catch(IOException e) {
            // A failed rebuild is only printed; no exception leaves clone.
            e.printStackTrace();
        }

        return newFile;

    }


}
