/*
 * Adds D56 6.0 slot, card, plugin and display resources on top of a 6.0 file-based base device. It
 * copies itself by building a fresh instance and replacing that instance's object table with a
 * clone of this one's.
 */
package shiva.nm.device;

import java.io.IOException;

import shiva.nm.core.DeviceObjects;

/**
 * This class represent a D56 6.0 LRAS Device from a file.
 *
 */
public class D566p0File extends ShivOS6p0File {

    /**
     * The base registrations run first, and these entries follow under the same keys.
     */
    protected void addMOs () {
        super.addMOs ();

	add ("SlotList", "shiva.nm.deviceconfig.d56.v6p0.D566p0SlotList");
	add ("PluginBundle","shiva.nm.deviceresource.d56.v6p0.file.D566p0FilePluginBundleObject");
	add ("DeviceIcon", "shiva.nm.deviceresource.d56.D56DeviceIcon");
	add ("CardsBundle", "shiva.nm.deviceresource.d56.v6p0.D566p0CardsBundle");

	add ("DeviceViews", "shiva.nm.deviceresource.d56.v6p0.D566p0DeviceViews");
	add ("SelectionInfo", "shiva.nm.deviceresource.d56.D56SelectionInfo");
    }

    public D566p0File (String fName) throws IOException {
	super (fName);
    }


   /** Returns a copy of this <code>D566p0File</code>.
    * @return a clone of this <code>D566p0File</code>.
    */
    public Object clone () {

        D566p0File d = null;

	try
	{
            AddressInfo ai = (AddressInfo)this.get ("AddressInfo");
            String host = ai.getHost ();

	    d = new D566p0File (host);

            d.deviceObjects = (DeviceObjects)this.deviceObjects.clone ();
	}
	catch (IOException e)
	{
	    // If construction fails, d stays null, and that null is what clone returns.
	    e.printStackTrace ();
	}

        return d;
    }
}
