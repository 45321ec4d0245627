/*
 * Wraps one syslog host as a SyslogHostEntry client object and fills it with default primitives: a
 * number, a mandatory IP address, a format, a port, an address type, a priority and a mask.
 * readFile, writeFile and whatsWrong do no work here. LRASSyslogHostList creates these entries
 * through newEntry and initialises their fields from the Log section.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.SyslogHostEntry;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddressMandatory;
import shiva.nm.primitives.lras.LRASSyslogAddrTypes;
import shiva.nm.primitives.lras.LRASSyslogFormats;
import shiva.nm.primitives.lras.LRASSyslogPrios;

public class LRASSyslogHostEntry extends CFDeviceObject implements Configurable {

	private SyslogHostEntry syslogHostEntry;

	public LRASSyslogHostEntry(Device container) {
		super(container);
		syslogHostEntry = new SyslogHostEntry(this);
		setClientObject(syslogHostEntry);
		setDefault();
	}

	/**
	 * This constructor leaves syslogHostEntry unset, so setDefault must not be called on an
	 * instance built this way. copy() relies on super(container, other) to supply the client
	 * object it returns.
	 */
	public LRASSyslogHostEntry(Device container, CFDeviceObject other) {
		super(container, other);
	}

	public void setDefault() {
		syslogHostEntry.set("Number", new ConInt(null), false);
		syslogHostEntry.set("Addr", new IPAddressMandatory(null), false);
		syslogHostEntry.set("Format", new LRASSyslogFormats(null), false);
		// Port is limited to 1..32767 and starts at 514; SyslogMask below is limited to 0..255 and
		// starts at 0.
		syslogHostEntry.set("Port", new ConInt(null, 1, 32767, 514), false);
		syslogHostEntry.set("AddrType", new LRASSyslogAddrTypes(null), false);
		syslogHostEntry.set("SyslogPrio", new LRASSyslogPrios(null), false);
		syslogHostEntry.set("SyslogMask", new ConInt(null, 0, 255, 0), false);
	}

	public boolean readFile(ConfigFile cf) {
		return true;
	}

	public boolean writeFile(ConfigFile cf) {
		return true;
	}

	public Object copy() {
		LRASSyslogHostEntry newEntry = new LRASSyslogHostEntry((Device) device, this);
		return newEntry.getClientObject();
	}

	public ErrorList whatsWrong() {
		return null;
	}
 
}
