/*
 * Sets a serial port's status over SNMP, using the port number directly as the serialLineStatus
 * index with no table lookup from slot and line. The requested mode is mapped to a status value,
 * and mode 1 repeats the write after a three-second pause. OK is set true once the writes have
 * been issued.
 */
package shiva.nm.deviceaction.lr;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import shiva.nm.clientaction.SetPortMode;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;

public class LRSetPortMode extends DeviceObject implements Actionable {
    private Device device;
    private SetPortMode setPortMode;
    private SNMP snmp;

    public LRSetPortMode (Device container) {
	device = container;
	setPortMode = new SetPortMode(this);
	setClientObject(setPortMode);
	setDefault();
    }

    public void setDefault () {
	setPortMode.set("Port", new ConInt(null, 1, 16));
	setPortMode.set("Mode", new ConInt(null, 1, 5));
	setPortMode.set("OK", new Bool(null));
    }

    public boolean apply () {
	((Bool)setPortMode.get("OK")).setValue(false);
	
	snmp = (SNMP)device.get("SNMP");
	SnmpSession sess =
	    ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
	if (sess == null) return false;
	
	// The port comes from the ConInt's string form, so whatever toString yields is appended
	// verbatim to the OID.
	String port = ((ConInt)setPortMode.get("Port")).toString();
	String oid = ".iso.org.dod.internet.private.enterprises.shiva.sSystems.line.serialLineTable.serialLineEntry.serialLineStatus";
	oid = oid+"."+port;
	
	int mode = ((ConInt)setPortMode.get("Mode")).getValue();
	// The default here is 1, so mode 5, permitted by the 1..5 range, sends 1. Modes 1 and 2 send
	// 2, and modes 3 and 4 send 1.
	int value = 1;

	switch (mode) {
        case 1:
            value = 2;
            break;
        case 2:
            value = 2;
            break;
        case 3:
            value = 1;
            break;
        case 4:
            value = 1;
            break;
        }

	SnmpInt val = new SnmpInt(value);

	snmp.setVariable(sess, oid, val);
	if (mode==1) {
	    try {
		Thread.sleep(3000);
	    } catch (Exception e) {
	    }
	    val = new SnmpInt(2);
	    snmp.setVariable(sess, oid, val);
	}

	((Bool)setPortMode.get("OK")).setValue(true);
	return true;
    }
}
