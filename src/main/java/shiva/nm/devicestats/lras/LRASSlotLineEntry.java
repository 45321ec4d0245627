/*
 * Wraps one row of the slot-line table, with seven columns, in a SlotLineEntry client object. Rows
 * are addressed by a two-part index built from slot and line. The constructor sets defaults,
 * applies any supplied row and fetches the SNMP helper. refresh and readDevice reload the row from
 * a DataSource or over SNMP.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.SlotLineEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASSlotLineAdminStates;
import shiva.nm.primitives.lras.LRASSlotLineOperStates;
import shiva.nm.primitives.lras.LRASSlotLineTypes;

public class LRASSlotLineEntry extends StatsDeviceObject implements Statsable {
  private SlotLineEntry slotLineEntry;
  private SNMP snmp;

  public LRASSlotLineEntry( Device container, String[] init ) {
    super( container );

    // instantiate the NMS object portion
    slotLineEntry = new SlotLineEntry( this );
    super.setClientObject( slotLineEntry );

    setDefault();	// first set all default values
    set(init);		// then try to update with actual info
    // The SNMP helper is taken here at construction, yet readDevice still checks it for null
    // because the private copy constructor skips this step.
    snmp = (SNMP)super.device.get("SNMP");
 }

  private LRASSlotLineEntry( Device container ) {
	super( container );
  }

  /**
   * Seven defaults, matching the column count of 7 used when fetching. Type and state columns use
   * their own state classes.
   */
  public void setDefault() { 
	slotLineEntry.set("slSlot",new ConInt(null));
	slotLineEntry.set("slLine",new ConInt(null));
	slotLineEntry.set("slType",new LRASSlotLineTypes(null));
	slotLineEntry.set("slIfIndex",new ConInt(null));
	slotLineEntry.set("slAdminType",new ConInt(null));
	slotLineEntry.set("slAdminStatus",new LRASSlotLineAdminStates(null));
	slotLineEntry.set("slOperStatus",new LRASSlotLineOperStates(null));
  }

  public void set(String[] init) {
	// Null input is ignored, which keeps the defaults or the values from the last read.
	if(init!=null) 
   		super.init(init);
  }

  public boolean refresh( DataSource dataSource ) {
	// The index joins slot and line with a dot: if they print as 3 and 12, the index is "3.12".
	String index = slotLineEntry.get("slSlot").toString()+"."+slotLineEntry.get("slLine");
	String[] row = dataSource.getTableEntry(".1.3.6.1.4.1.166.1.18.2.1", 7, index);
	if(row==null) return false;
	set(row);
	return true;
  }

  public boolean readDevice() {
    if( snmp == null ) {
      snmp = (SNMP)super.device.get("SNMP");
    }

	SnmpSession sess = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();

	if( sess == null ) {
	  // With no open session, this returns false and changes nothing.
	  return false;
	}

	String index = slotLineEntry.get("slSlot").toString()+"."+slotLineEntry.get("slLine");
	String[] row = snmp.getTableEntry(sess , ".1.3.6.1.4.1.166.1.18.2.1", 7, index);
	if(row==null) return false;
	set(row);
	return true;
  }

  public Object copy() {
	// The clone gets this wrapper's device, and the method returns the cloned SlotLineEntry.
	LRASSlotLineEntry newE = new LRASSlotLineEntry(super.device);
	newE.slotLineEntry = (SlotLineEntry) slotLineEntry.clone(newE);
	newE.setClientObject(newE.slotLineEntry);
	return newE.slotLineEntry;
  } 

}
