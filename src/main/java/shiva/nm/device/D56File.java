/*
 * Describes the file-backed form of the same model on top of ShivOS4p5p7BaseFile, with a file
 * plugin bundle and the shared slot list and resources. clone rebuilds an instance from the stored
 * host and copies the object collection into it, returning null if that rebuild throws.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.DeviceObjects;

public class D56File extends ShivOS4p5p7BaseFile {

    protected void addMOs() {
        super.addMOs();
        add("SlotList", "shiva.nm.deviceconfig.d56." +
                          "D56SlotList");
        add("PluginBundle", "shiva.nm.deviceresource.d56.file." +
               "D56FilePluginBundleObject");
        add("DeviceIcon", "shiva.nm.deviceresource.d56." +
                        "D56DeviceIcon");
        add("DeviceViews", "shiva.nm.deviceresource.d56." +
                        "D56DeviceViews");
        add("SelectionInfo","shiva.nm.deviceresource.d56." +
                          "D56SelectionInfo");
        add("CardsBundle", "shiva.nm.deviceresource.d56." +
                          "D56CardsBundle");
  }


    public D56File(String fName) throws IOException {
        super(fName);
    }

    public Object clone() {
        // This is left null if the constructor throws.
        D56File newFile = null;
        try {

            AddressInfo addressInfo = (AddressInfo)get("AddressInfo");
            String addr = addressInfo.getHost();
            // The stored host is passed as the file name argument.
            newFile =  new D56File(addr);
            newFile.deviceObjects =
                        (DeviceObjects)deviceObjects.clone();
        } catch(IOException e) {
            // The failure is only printed, so clone returns null instead of throwing.
            e.printStackTrace();
        }

        return newFile;

    }


}
