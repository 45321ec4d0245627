/*
 * Wraps one DigPathServer, the element of a DigPathServerList, for a multi-device configuration. A
 * new instance fills in protocol type, IP and IPX address fields through setDefault. The copy
 * constructor instead takes the client object from the superclass and skips those defaults. Device
 * reads and writes do nothing and succeed. getConfigObject asks the device's DigitalPathways
 * server list for a fresh entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.DigPathServer;
import shiva.nm.clientconfig.DigPathServerList;
import shiva.nm.clientconfig.DigitalPathways;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.Hex8DigitAddressWithPrefix;
import shiva.nm.primitives.HexAddress;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASDigPathProtocolTypes;

public class MultiDigPathServer extends MultiConfigObjects implements
		Configurable {

	private DigPathServer digPathServer;

	public MultiDigPathServer(MultiDevice container) {
		super(container);
		this.digPathServer = new DigPathServer(this);
		setClientObject(this.digPathServer);
		setDefault();
	}

	protected MultiDigPathServer(MultiDevice container,
			MultiDigPathServer other) {
		super(container, other);
		// This cast requires the superclass copy to have left a DigPathServer as the client
		// object.
		this.digPathServer = (DigPathServer) getClientObject();
	}

	public void setDefault() {
		digPathServer.set("ProtocolType", new LRASDigPathProtocolTypes(null),
				false);
		digPathServer.set("IPAddress", new IPAddress(null), false);
		digPathServer.set("IPPort", new ConInt(null, 1, 32768, 2626), false);
		digPathServer.set("IPXNetwork", new Hex8DigitAddressWithPrefix(null),
				false);
		digPathServer.set("IPXNode", new HexAddress(null, 14, ""), false);
		digPathServer.set("IPXSocket", new HexAddress(null, 6, ""), false);
	}

	public boolean readDevice() {
		return true;
	}

	public boolean writeDevice() {
		return true;
	}

	public Object copy() {
		MultiDigPathServer cpy = new MultiDigPathServer(container, this);
		return ((MultiDigPathServer) cpy).getClientObject();
	}

	public ConfigObject getConfigObject(Device device) {
		// Assumes the device holds a DigitalPathways object with a Server list; if either is
		// missing, this line or the next one throws.
		DigitalPathways dp = (DigitalPathways) device.get("DigitalPathways");
		DigPathServerList dpsl = (DigPathServerList) dp.get("Server");
		return (dpsl.newEntry());
	}
}
