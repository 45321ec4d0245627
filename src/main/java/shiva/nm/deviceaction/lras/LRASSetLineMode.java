package shiva.nm.deviceaction.lras;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import shiva.nm.clientaction.SetLineMode;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASSlotNumber;

public class LRASSetLineMode extends DeviceObject implements Actionable {

    private Device              device;
	private SetLineMode			setLineMode;
	private SNMP    	        snmp;

	public LRASSetLineMode(Device device) {
		this.device = device;
		setLineMode = new SetLineMode(this);
		setClientObject((ClientObject)setLineMode);
		setDefault();
	}	

	/**
	 * Line and Mode are each limited to 1 to 4.
	 */
	public void setDefault() {
		((ClientObject)setLineMode).set("Slot", new LRASSlotNumber(null));
		((ClientObject)setLineMode).set("Line", new ConInt(null, 1, 4));
		((ClientObject)setLineMode).set("Mode", new ConInt(null, 1, 4));
		((ClientObject)setLineMode).set("OK", new Bool(null));
	}
		
	public boolean apply() {
		((Bool)((ClientObject)setLineMode).get("OK")).setValue(false);

			// Better obtain the handle to the SNMP session
		snmp = (SNMP)(Object)device.get("SNMP");
		SnmpSession sess = ((ClientSnmpSession)(Object)device.get("ClientSnmpSession")).getSession();
		if(sess == null)
			return false;

			// Get the slot number
		String slot = ((LRASSlotNumber)((ClientObject)setLineMode).get("Slot")).toString();
		
			// Get the line number
		String line = ((ConInt)((ClientObject)setLineMode).get("Line")).toString();

			// The base OID for the slot line status subtree
		String oid = new String(".iso.org.dod.internet.private.enterprises.shiva.sSystems.slot.slotLineTable.slotLineEntry.slAdminStatus");
		// Slot and line are appended through their toString. If they render as 2 and 3, the OID
		// ends in "slAdminStatus.2.3".
		oid = oid + "." + slot + "." + line;
		
			// Get the line mode
		int mode = ((ConInt)((ClientObject)setLineMode).get("Mode")).getValue();
		
			// Convert it to the LRAS built-in SNMP value
		int value = 1;
		// Mode to SNMP value: 1 and 3 give 2, 2 gives 1, 4 gives 4. Any other mode keeps the
		// default 1.
		switch ( mode ) {
			case 1:
			case 3:	
				value = 2;
				break;
				
			case 2:
				value = 1;
				break;
				
			case 4:
				value = 4;
				break;
		}
		
		SnmpInt val = new SnmpInt(value);

		snmp.setVariable(sess, oid, val);
		
			// Reset: after a pause, turn the line back on
		if(mode == 1) {
			// Mode 1 writes 2, waits 3 seconds, then writes 1, so the caller blocks for about 3
			// seconds. An interrupt only shortens the wait.
			try {
				Thread.sleep(3000);
			}
			catch(Exception e) {
			}
			val = new SnmpInt(1);
			snmp.setVariable(sess, oid, val);
		}

		((Bool)((ClientObject)setLineMode).get("OK")).setValue(true);
		return true;
	}
}
