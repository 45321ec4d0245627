package shiva.nm.device;

import shiva.nm.core.DeviceObjects;

/**
 * This is a Device for d56 6.0 LRAS devices. This device monitors the
 * client via SNMP and configure the device by means of reads/writes the
 * sysConf file.
 *
 */
public class D566p0Device
    extends ShivOS6p0Device
{
    protected void addMOs ()
    {
	// The base 6.0 registrations run first. The keys added after them use D56 6.0 classes.
	// T1AutoDetect is added here and not in the 5.4 device.
	super.addMOs ();

	add ("DeviceViews","shiva.nm.deviceresource.d56.v6p0.D566p0DeviceViews");
	add ("SlotList", "shiva.nm.deviceconfig.d56.v6p0.D566p0SlotList");
	add ("RealSlotList", "shiva.nm.deviceconfig.d56.v6p0.D566p0RealSlotList");

	add ("PluginBundle","shiva.nm.deviceresource.d56.v6p0.D566p0PluginBundleObject");
	add ("DeviceIcon", "shiva.nm.deviceresource.d56.D56DeviceIcon");
	add ("DeviceViews","shiva.nm.deviceresource.d56.v6p0.D566p0DeviceViews");
	add ("SelectionInfo", "shiva.nm.deviceresource.d56.D56SelectionInfo");
	add ("CardsBundle", "shiva.nm.deviceresource.d56.v6p0.D566p0CardsBundle");
	add ("T1AutoDetect", "shiva.nm.deviceaction.lras.v6p0.LRAST1AutoDetect");
    }


    /** Class constructor for d56 6.0 LRAS devices.
     * @param host the address of the device.
     */
    public D566p0Device (String host)
    {
	super (host);
    }


    /** Class constructor for LRAS devices.
     * @param host the address of the device.
     * @param pass the password to the device.
     */
    public D566p0Device (String host, String pass)
    {
	super (host, pass);
    }


    /** Class constructor for LRAS devices.
     * @param host the address of the device.
     * @param community the snmp community string.
     * @param pass the password to the device.
     */
    public D566p0Device (String host, String community,  String pass)
    {
	super (host, community, pass);
    }


    /** Class constructor for LRAS devices.
     * @param host the address of the device.
     * @param pass the password to the device.
     * @param community the snmp community string.
     * @param fName the name of the file attached to the device.
     */
    public D566p0Device (String host, String pass, String community, String fName)
    {
	super (host, pass, community, fName);
    }


   /** Returns a copy of this <code>D566p0Device</code>.
    * @return a clone of this <code>D566p0Device</code>.
    */
    public Object clone () {

        // Only the host is passed on. The new device starts with the constructor defaults for
        // password and community until its object set is replaced below.
        AddressInfo ai = (AddressInfo)this.get ("AddressInfo");
        String host = ai.getHost ();

	D566p0Device d = new D566p0Device (host);

        // The clone's object set is replaced wholesale, so it reflects this device's state rather
        // than a fresh registration.
        d.deviceObjects = (DeviceObjects)this.deviceObjects.clone ();

        return d;
    }
}
