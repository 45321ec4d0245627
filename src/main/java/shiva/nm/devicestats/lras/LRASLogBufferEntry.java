/*
 * Wraps one log buffer row in a LogBufferEntry client object with eight typed holders, keyed by
 * logBufferSequence. The constructor installs the defaults, applies the given row through set and
 * caches the device's SNMP helper. refresh and readDevice re-fetch the row for the current
 * sequence number. copy attaches a clone of the client entry to a bare instance.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.LogBufferEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.LRASLogBufferFacilities;
import shiva.nm.primitives.lras.LRASLoggingPriorities;

public class LRASLogBufferEntry extends StatsDeviceObject implements Statsable  {
  public LRASLogBufferEntry(Device container, String [] init ) {
    super(container);
    logBufferEntry = new LogBufferEntry( this );
    setClientObject(logBufferEntry);
    setDefault();
    set(init);
    snmp = (SNMP)device.get("SNMP");
  }
  /**
   * Leaves logBufferEntry and snmp unset. copy fills in the entry, and readDevice looks up snmp
   * later.
   */
  private LRASLogBufferEntry( Device container ) {
    super(container);
  }
  public void setDefault() {
    logBufferEntry.set("logBufferSequence", new ConInt(null));
    logBufferEntry.set("logBufferPriority", new LRASLoggingPriorities(null));
    logBufferEntry.set("logBufferFacility", new LRASLogBufferFacilities(null));
    logBufferEntry.set("logBufferTimeOfDay", new ConInt(null));
    logBufferEntry.set("logBufferTimeTicks", new ConString(null, 0, 255));
    // Text, port and user start as empty strings, while the other five holders start with null
    // values.
    logBufferEntry.set("logBufferText", new ConString("", 0, 255));
    logBufferEntry.set("logBufferPort",new ConString("", 0, 255));
    logBufferEntry.set("logBufferUser",new ConString("", 0, 255));
  }

  public void set( String [] init ) {
    if ( init != null ) init( init);
  }


  public boolean refresh( DataSource source){
    // The sequence number is the row key, so it must be set before refresh or readDevice runs.
    // Eight columns are requested, one for each default.
    String index = logBufferEntry.get("logBufferSequence").toString();
    String row [] = source.getTableEntry(".1.3.6.1.4.1.166.1.6.3.1", 8, index);
    if ( row == null ) return false;
    set(row);
    return true;
  }

  public boolean readDevice() {
    // Needed for instances built by copy, because their private constructor never sets snmp.
    if (snmp == null) snmp = (SNMP) device.get("SNMP");
    SnmpSession sess = ( (ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
    if ( sess== null) return false;
    String index = logBufferEntry.get("logBufferSequence").toString();
    String row [] = snmp.getTableEntry(sess,".1.3.6.1.4.1.166.1.6.3.1", 8, index);
    if ( row == null ) return false;
    set(row);
    return true;
  }

  public Object copy() {
  LRASLogBufferEntry newE = new LRASLogBufferEntry( device);
    newE.logBufferEntry = (LogBufferEntry) logBufferEntry.clone(newE);
    newE.setClientObject( newE.logBufferEntry);
    return newE.logBufferEntry;
  }

  private LogBufferEntry logBufferEntry;
  private SNMP snmp;
}
