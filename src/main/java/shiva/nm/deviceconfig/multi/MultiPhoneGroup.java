/*
 * Builds the client-side phone group for a MultiDevice and fills it with IP, IPX, AT, NetBEUI,
 * pool, data link, phone number and WAN interface sub-objects, each taken from its own wrapper on
 * the same container. copy clones the group onto a new sibling, and getConfigObject asks a
 * device's PhoneGroupList for a new entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroup;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPhoneGroup extends MultiConfigObjects implements Configurable {
	public MultiPhoneGroup(MultiDevice container) {
		super(container);
		setClientObject(phoneGroup);
		MultiPhoneGroupIP         ip        = new MultiPhoneGroupIP        (container);
		MultiPhoneGroupIPX        ipx       = new MultiPhoneGroupIPX       (container);
		MultiPhoneGroupAT         at        = new MultiPhoneGroupAT        (container);
		MultiPhoneGroupNetBEUI    nb        = new MultiPhoneGroupNetBEUI   (container);
		phoneGroup.set("IP",          ip.getClientObject());
		phoneGroup.set("IPX",         ipx.getClientObject());
		phoneGroup.set("AT",          at.getClientObject());
		phoneGroup.set("NetBEUI",     nb.getClientObject());
		// InPools and OutPools each get their own MultiPhoneGroupPools instance, so they start as
		// separate lists rather than one shared object.
		phoneGroup.set("InPools",     new MultiPhoneGroupPools       (container).getClientObject());
		phoneGroup.set("OutPools",    new MultiPhoneGroupPools       (container).getClientObject());
		MultiPhoneGroupDataLink dataLink = new MultiPhoneGroupDataLink(container);
		phoneGroup.set("DataLink",    dataLink.getClientObject());
		MultiPhoneGroupPhoneNumbers phoneNumbers = new MultiPhoneGroupPhoneNumbers(container);
		phoneGroup.set("PhoneNumber", phoneNumbers.getClientObject());
		MultiPhoneGroupWANInterfaces wanInterfaces = new MultiPhoneGroupWANInterfaces(container);
		phoneGroup.set("WANInterface", wanInterfaces.getClientObject());
	}
	private PhoneGroup phoneGroup = new PhoneGroup(this);
	public Object copy(){
		MultiPhoneGroup newPG = new MultiPhoneGroup(super.container);
		// The clone replaces the group the sibling's constructor just filled, so the sub-objects
		// reachable through the copy's field are those held by the clone.
		newPG.phoneGroup = (PhoneGroup)this.phoneGroup.clone(newPG);
		newPG.setClientObject(newPG.phoneGroup);
		return newPG.copy(this);
	}	
	public ConfigObject getConfigObject(Device device) {
		// Throws ClassCastException if the device's "PhoneGroupList" value is not a ConfigList,
		// and NullPointerException if that value is null.
		return (ConfigObject)((ConfigList)device.get("PhoneGroupList")).newEntry();
	}
}
