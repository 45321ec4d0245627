/*
 * Adds D56 5.4 slot, phone group and display resources on top of a file-based base device. It
 * copies itself by building a new instance and cloning the object table.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.DeviceObjects;

/**
 * This class represent a D56 5.4 LRAS Device from a file.
 *
 */
public class D565p4File extends ShivOS4p5p7BaseFile {

    /**
     * The base registrations run first, so these D56 entries are added after them under the same
     * keys.
     */
    protected void addMOs () {
        super.addMOs ();

	add ("SlotList", "shiva.nm.deviceconfig.d56.D56SlotList");
	add ("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");
	add ("PluginBundle","shiva.nm.deviceresource.d56.file.D56FilePluginBundleObject");
	add ("DeviceIcon", "shiva.nm.deviceresource.d56.D56DeviceIcon");
	add ("DeviceViews","shiva.nm.deviceresource.d56.D56DeviceViews");
	add ("SelectionInfo", "shiva.nm.deviceresource.d56.D56SelectionInfo");
	add ("CardsBundle", "shiva.nm.deviceresource.d56.D56CardsBundle");
    }

    public D565p4File (String fName) throws IOException {
	super (fName);
    }


   /** Returns a copy of this <code>D565p4File</code>.
    * @return a clone of this <code>D565p4File</code>.
    */
    public Object clone () {

        D565p4File d = null;

	try
	{
            AddressInfo ai = (AddressInfo)this.get ("AddressInfo");
            String host = ai.getHost ();

	    d = new D565p4File (host);

            d.deviceObjects = (DeviceObjects)this.deviceObjects.clone ();
	}
	catch (IOException e)
	{
	    // On IOException the trace is printed and d stays null, so callers of clone must check for
	    // null.
	    e.printStackTrace ();
	}

        return d;
    }

}
