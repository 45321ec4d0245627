/*
 * Wraps one row of the session-line table in a SessionLineEntry client object. It follows the same
 * steps as the session entry: 27 typed defaults, then any supplied row, then refreshes by the
 * sessLineLine index from a DataSource or over SNMP. Counter columns use ConLong, and the
 * identifier and configuration columns use ConInt.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.SessionLineEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class LRASSessionLineEntry extends StatsDeviceObject implements Statsable {
  /**
   * Holds the 27 column values and is registered as the client object. copy replaces both with one
   * clone.
   */
  private SessionLineEntry sessionLineEntry;
  private SNMP snmp;

  public LRASSessionLineEntry( Device container, String[] init ) {
    super( container );

    // instantiate the NMS object portion
    sessionLineEntry = new SessionLineEntry( this );
    // Registering the client object before setDefault means the defaults land in the same object
    // that callers read.
    super.setClientObject( sessionLineEntry );

    setDefault();	// first set all default values
    set(init);		// then try to update with actual info
 }

  /**
   * Only copy calls this constructor. It leaves sessionLineEntry unset until copy assigns the
   * clone.
   */
  private LRASSessionLineEntry( Device container ) {
	super( container );
  }

  /**
   * The 27 entries here match the column count passed to getTableEntry. Error and packet counters
   * start as null ConLong, and the dial-back number starts as an empty ConString of at most 100
   * characters.
   */
  public void setDefault() { 
	sessionLineEntry.set("sessLineLine",new ConInt(null));
	sessionLineEntry.set("sessLineSession",new ConInt(null));
	sessionLineEntry.set("sessDialBackNumber",new ConString("",0,100));
	sessionLineEntry.set("sessLinePacketSize",new ConInt(null));
	sessionLineEntry.set("sessLineLineMode",new ConInt(null));
	sessionLineEntry.set("sessLineAsyncOverruns",new ConLong(null));
	sessionLineEntry.set("sessLineAsyncParityErrs",new ConLong(null));
	sessionLineEntry.set("sessLineAsyncFrameErrs",new ConLong(null));
	sessionLineEntry.set("sessLineAsyncBreakErrs",new ConLong(null));
	sessionLineEntry.set("sessLineAsyncFcsErrs",new ConLong(null));
	sessionLineEntry.set("sessLineAsyncTooBig",new ConLong(null));
	sessionLineEntry.set("sessLineAsyncPktAbort",new ConLong(null));
	sessionLineEntry.set("sessLineSyncFcsErrs",new ConLong(null));
	sessionLineEntry.set("sessLineSyncOverruns",new ConLong(null));
	sessionLineEntry.set("sessLineSyncUnderruns",new ConLong(null));
	sessionLineEntry.set("sessLineSyncFrAborts",new ConLong(null));
	sessionLineEntry.set("sessLineSyncIntframes",new ConLong(null));
	sessionLineEntry.set("sessLinePktsIn",new ConLong(null));
	sessionLineEntry.set("sessLinePktsOut",new ConLong(null));
	sessionLineEntry.set("sessLineSlot",new ConInt(null));
	sessionLineEntry.set("sessLineChan",new ConInt(null));
	sessionLineEntry.set("sessLineType",new ConInt(null));
	sessionLineEntry.set("sessLineIfIndex",new ConInt(null));
	sessionLineEntry.set("sessLineSpeed",new ConInt(null));
	sessionLineEntry.set("sessLinePhysPort",new ConInt(null));
	sessionLineEntry.set("sessLineLogSlot",new ConInt(null));
	sessionLineEntry.set("sessLineLogChan",new ConInt(null));
  }

  /**
   * Ignores null, so a row that could not be read never overwrites the defaults.
   */
  public void set(String[] data) {
	if(data!=null) 
   		init(data);
  }

  public boolean refresh( DataSource dataSource ) {
	// Uses the line number already stored in the entry as the row index, so a blank entry has to
	// get sessLineLine first.
	String index = sessionLineEntry.get("sessLineLine").toString();
	String[] row = dataSource.getTableEntry(".1.3.6.1.4.1.166.1.14.3.1", 27, index);
	// A missing row gives false and keeps the old values.
	if(row==null) return false;
	set(row);
	return true;
	
  }

  public boolean readDevice() {
    if( snmp == null ) {
      // Looked up lazily because no SNMP reference is taken in the constructor.
      snmp = (SNMP)super.device.get("SNMP");
    }

	SnmpSession sess = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();

	if( sess == null ) {
	  // Logs and returns false so the caller can tell that nothing was read.
	  Trace.error(this, "The SNMP Session was NULL");
	  return false;
	}

	String index = sessionLineEntry.get("sessLineLine").toString();
	String[] row = snmp.getTableEntry(sess , ".1.3.6.1.4.1.166.1.14.3.1", 27, index);
	if(row==null) return false;
	set(row);
	return true;
  }

  public Object copy() {
	// The private constructor skips defaults, since the clone already carries every value. The
	// clone is returned rather than the wrapper.
	LRASSessionLineEntry newE = new LRASSessionLineEntry(super.device);
	newE.sessionLineEntry = (SessionLineEntry) sessionLineEntry.clone(newE);
	newE.setClientObject(newE.sessionLineEntry);
	return newE.sessionLineEntry;
  } 

}
