package shiva.nm.device;

import shiva.nm.core.DeviceObjects;

/**
 * This is a Device for d56 5.4 LRAS devices. This device monitors the
 * client via SNMP and configure the device by means of reads/writes the
 * sysConf file.
 *
 */
public class D565p4Device
    extends ShivOS4p5p7BaseDevice
{

    protected void addMOs ()
    {
	// The base registrations run first. Every name added after them repeats a key from the base
	// set with a D56-specific class, except PhoneGroupList, which uses the v5p4 LRAS class.
	super.addMOs ();

	add ("PhoneGroupList", "shiva.nm.deviceconfig.lras.v5p4.LRASPhoneGroupListv5p4");
	add ("PluginBundle","shiva.nm.deviceresource.d56.D56PluginBundleObject");
	add ("DeviceIcon", "shiva.nm.deviceresource.d56.D56DeviceIcon");
	add ("DeviceViews","shiva.nm.deviceresource.d56.D56DeviceViews");
	add ("SelectionInfo", "shiva.nm.deviceresource.d56.D56SelectionInfo");
	add ("CardsBundle", "shiva.nm.deviceresource.d56.D56CardsBundle");
	add ("SlotList", "shiva.nm.deviceconfig.d56.D56SlotList");
	add ("RealSlotList", "shiva.nm.deviceconfig.d56.D56RealSlotList");
    }

    /** Class constructor for D56 5.4 LRAS devices.
     * @param host the address of the device.
     */
    public D565p4Device (String host)
    {
	super (host);
    }


    /** Class constructor for LRAS devices.
     * @param host the address of the device.
     * @param pass the password to the device.
     */
    public D565p4Device (String host, String pass)
    {
	super (host, pass);
    }


    /** Class constructor for LRAS devices.
     * @param host the address of the device.
     * @param community the snmp community string.
     * @param pass the password to the device.
     */
    public D565p4Device (String host, String community,  String pass)
    {
	super (host, community, pass);
    }


    /** Class constructor for LRAS devices.
     * @param host the address of the device.
     * @param pass the password to the device.
     * @param community the snmp community string.
     * @param fName the name of the file attached to the device.
     */
    public D565p4Device (String host, String pass, String community, String fName)
    {
	super (host, pass, community, fName);
    }


   /** Returns a copy of this <code>D565p4Device</code>.
    * @return a clone of this <code>D565p4Device</code>.
    */
    public Object clone () {

        // Only the host is needed. The constructor builds a fresh object set with the default
        // password and community, and that set is then replaced wholesale below.
        AddressInfo ai = (AddressInfo)this.get ("AddressInfo");
        String host = ai.getHost ();

	D565p4Device d = new D565p4Device (host);

        // After this assignment, the copy's password, community and configuration come from this
        // device's cloned objects, not from the constructor defaults.
        d.deviceObjects = (DeviceObjects)this.deviceObjects.clone ();

        return d;
    }

}
