/*
 * Holds the DHCP section plus a list of DHCP server addresses stored under DHCPServer. Reading and
 * writing handle the section named after the DHCP object, then pass the file to the server list
 * after giving it that same name.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.DHCP;
import shiva.nm.clientconfig.IPAddressList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;

/** 
 *	Class LRASDHCP.
 */
public class LRASDHCP extends CFDeviceObject 
	implements Configurable
{
   	
	public LRASDHCP(Device container) {
		super(container);
		setClientObject(dhcp);
        dhcp.setName("DHCP");
        // The server list is attached before setDefault, which sets only the three scalar fields,
        // so the list is kept.
        LRASIPAddressList serverList=new LRASIPAddressList(device,"DHCPServer");
        dhcp.set("DHCPServer",serverList.getClientObject());
		setDefault();		
	}

	protected DHCP dhcp;

	      {
              dhcp=new DHCP(this);
          }	

	/**
	 *	void setDefault
	 *
	 */
	public void setDefault() {
		dhcp.set("Enabled", new Bool(null), false);
		dhcp.set("LeaseTime", new ConInt(null, 1, 65535, 2), false);
		dhcp.set("ReconnectAndNoShareNames", new Bool(null), false);
	}
	
	
	public boolean readFile(ConfigFile cf) {
		// Only this section read decides the result; whatever the server list's readFile returns
		// is not checked.
		if (!readSection(cf, dhcp.getName())) return false;
		IPAddressList dnsList = (IPAddressList)((ClientObject) dhcp).get("DHCPServer");
		dnsList.setName(dhcp.getName());
		dnsList.readFile(cf);
		return true;
	}
	
	
	
	/**
	 *	boolean writeFile
	 *
	 */
	public boolean writeFile(ConfigFile cf) {
		if (!writeSection(cf, dhcp.getName())) return false;
		IPAddressList dnsList = (IPAddressList)((ClientObject) dhcp).get("DHCPServer");
		dnsList.setName(dhcp.getName());
		dnsList.writeFile(cf);
		return true;
	}
	
	
	public Object copy() {
		// The defaulted data and server list built by the constructor are replaced by a clone of
		// this object's data tied to the new owner.
		LRASDHCP newDHCP = new LRASDHCP(device);
		newDHCP.dhcp = (DHCP) dhcp.clone(newDHCP);
		newDHCP.setClientObject(newDHCP.dhcp);
		return newDHCP.dhcp;
	}
	
	
   /** ErrorList whatsWrong()
    */
	public ErrorList whatsWrong() {
		
		// The list stays empty, so this always returns null.
		ErrorList errorList = new ErrorList();
		
		return errorList.size() == 0 ? null : errorList;
	}	
}
