/*
 * Sets one session's status on the device over SNMP, taking its inputs from a ManageSession client
 * object. The constructor builds that object and fills its defaults. apply then reads
 * sessIdentifier and sessStatus, appends the identifier to a base OID and sets the status there as
 * an integer.
 */
package shiva.nm.deviceaction.lras;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import shiva.nm.clientaction.ManageSession;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;

public class LRASManageSession extends DeviceObject implements Actionable {

	private Device				device;
	private ManageSession		manageSession;
	
	public LRASManageSession(Device device) {
		this.device = device;
		manageSession = new ManageSession(this);
		setClientObject((ClientObject)manageSession);
		setDefault();
	}	

	public void setDefault() {
		((ClientObject)manageSession).set("sessIdentifier", new ConInt(null, 256, 65535));
		((ClientObject)manageSession).set("sessStatus", new ConInt(null, 1, 4));
		((ClientObject)manageSession).set("Mode", new ConInt(null, 1, 4));
		((ClientObject)manageSession).set("OK", new Bool(null));
	}
		
	public boolean apply() {
		((Bool)((ClientObject)manageSession).get("OK")).setValue(false);

			// Better obtain the handle to the SNMP session
		SNMP snmp = (SNMP)(Object)device.get("SNMP");
		SnmpSession sess = ((ClientSnmpSession)(Object)device.get("ClientSnmpSession")).getSession();
		// With no open session nothing is sent, and OK stays false.
		if(sess == null)
			return false;

			// Get the session identifier
		int sessIndex = ((ConInt)((ClientObject)manageSession).get("sessIdentifier")).getValue();
		
			// The base OID for the session status, indexed by the session identifier
		String oid = new String(".1.3.6.1.4.1.166.1.14.2.1.3.");
		// The identifier picks the table row. For example, identifier 300 gives
		// .1.3.6.1.4.1.166.1.14.2.1.3.300.
		oid += sessIndex;
		
			// Get the session status
		int sessStatus = ((ConInt)((ClientObject)manageSession).get("sessStatus")).getValue();

		SnmpInt value = new SnmpInt(sessStatus);
		
		// The result of setVariable is not checked, so OK becomes true once the set has been
		// issued.
		snmp.setVariable(sess, oid, value);
		
		((Bool)((ClientObject)manageSession).get("OK")).setValue(true);
		
		return true;
	}

	public static void main(String args[])
	{
	}
	
}
