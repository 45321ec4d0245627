/*
 * Wraps one LAN client object and wires in its protocol children. The constructor creates one IP,
 * four IPX and one ETALK2 protocol wrapper on the same container and stores each wrapper's client
 * object in the LAN under its own key. copy() replaces the LAN with a clone bound to the new
 * wrapper. fetchObjects reports success without doing any work, and getConfigObject returns null
 * for any device.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.LAN;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiLAN extends MultiConfigObjects implements Configurable
{

	public MultiLAN(MultiDevice container)
	{
		super(container);
		setClientObject(lan);
		MultiLANIPProtocol lIP = new MultiLANIPProtocol(container);
		MultiLANIPXProtocol lIPX_8022 = new MultiLANIPXProtocol(container);
		// These are separate instances, so each IPX key gets its own client object.
		MultiLANIPXProtocol lIPX_8023 = new MultiLANIPXProtocol(container);
		MultiLANIPXProtocol lIPX_ETHERII = new MultiLANIPXProtocol(container);
		MultiLANIPXProtocol lIPX_SNAP = new MultiLANIPXProtocol(container);
		MultiLANETALKProtocol lETALK2 = new MultiLANETALKProtocol(container);
		lan.set("IP", lIP.getClientObject());
		lan.set("IPX_8022", lIPX_8022.getClientObject());
		lan.set("IPX_8023", lIPX_8023.getClientObject());
		lan.set("IPX_ETHERII", lIPX_ETHERII.getClientObject());
		lan.set("IPX_SNAP", lIPX_SNAP.getClientObject());
		lan.set("ETALK2", lETALK2.getClientObject());
	}


	private LAN lan = new LAN(this);

	
	public Object copy()
	{
		MultiLAN newLAN = new MultiLAN(container);
		newLAN.lan = (LAN) lan.clone(newLAN);
		newLAN.setClientObject(newLAN.lan);
		return newLAN.copy(this);
	}

	protected boolean fetchObjects()
	{
		return true;
	}

	public ConfigObject getConfigObject(Device d)
	{
		return null;
	}
}
