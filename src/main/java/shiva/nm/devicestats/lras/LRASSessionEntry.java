/*
 * Wraps one row of the session table as a device object, holding its values in a SessionEntry
 * client object keyed by column name. The constructor first puts a typed default in each of the 39
 * columns and then applies any supplied row. refresh and readDevice both look up the row that
 * matches the current sessIdentifier, from a DataSource or live over the device's SNMP session,
 * and pass it through set. copy builds a second wrapper around a clone of the client object and
 * returns that clone.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.SessionEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.OctetString;
import shiva.nm.primitives.lras.SessionActivityStates;
import shiva.nm.primitives.lras.SessionStatusStates;
import shiva.nm.utilities.Trace;

public class LRASSessionEntry extends StatsDeviceObject implements Statsable {
  /**
   * Holds every column value and is also registered as this object's client object; copy points
   * both at the same clone.
   */
  private SessionEntry sessionEntry;
  private SNMP snmp;

  public LRASSessionEntry( Device container, String[] init ) {
    super( container );

    // instantiate the NMS object portion
    sessionEntry = new SessionEntry( this );
    // The client object is registered before setDefault runs, and setDefault writes into this same
    // instance.
    super.setClientObject( sessionEntry );

    setDefault();	// first set all default values
    set(init);		// then try to update with actual info
 }

  /**
   * Only copy calls this, and copy supplies a cloned SessionEntry itself, so defaults are skipped
   * here.
   */
  private LRASSessionEntry( Device container ) {
	super( container );
  }

  /**
   * Gives each of the 39 columns an empty typed value: a null ConInt or state object for numbers
   * and states, an empty ConString bounded 0 to 100 for text, and an OctetString with a fixed
   * default for the two IPX fields. The count matches the 39 columns requested in refresh and
   * readDevice.
   */
  public void setDefault() { 
	sessionEntry.set("sessIdentifier",new ConInt(null));
	sessionEntry.set("sessLines",new ConInt(null));
	sessionEntry.set("sessStatus",new SessionStatusStates(null));
	sessionEntry.set("sessUser",new ConString("",0,100));
	sessionEntry.set("sessConnect",new ConInt(null));
	sessionEntry.set("sessIdle",new ConInt(null));
	sessionEntry.set("sessVirtual",new ConInt(null));
	sessionEntry.set("sessVirtualIdle",new ConInt(null));
	sessionEntry.set("sessMaxVirtualIdle",new ConInt(null));
	sessionEntry.set("sessSuspended",new ConInt(null));
	sessionEntry.set("sessVirtualLastChange",new ConInt(null));
	sessionEntry.set("sessLocation",new ConString("",0,100));
	sessionEntry.set("sessActivity",new SessionActivityStates(null));
	sessionEntry.set("sessDescription",new ConString("",0,100));
	sessionEntry.set("sessMaxConnect",new ConInt(null));
	sessionEntry.set("sessMaxIdle",new ConInt(null));
	sessionEntry.set("sessPacketSize",new ConInt(null));
	sessionEntry.set("sessProtocols",new ConInt(null));
	sessionEntry.set("sessIpaddr",new ConString("",0,100));
	sessionEntry.set("sessIPAddrSrc",new ConInt(null));
	sessionEntry.set("sessIpxNet",new OctetString(null,0,256,"00 00 00 00 00"));
	sessionEntry.set("sessIpxNode",new OctetString(null,0,256,"00 00 00 00 00"));
	sessionEntry.set("sessDdpAddress",new ConString("",0,100));
	sessionEntry.set("sessNetbeuiAddr",new ConString("",0,100));
	sessionEntry.set("sessPPPCompDecomp",new ConInt(null));
	sessionEntry.set("sessPPPCompComp",new ConInt(null));
	sessionEntry.set("sessPPPCompDecompRatio",new ConInt(null));
	sessionEntry.set("sessPPPCompCompRatio",new ConInt(null));
	sessionEntry.set("sessPPPCompExpandedPackets",new ConString("",0,100));
	sessionEntry.set("sessPPPCompExpandedOctets",new ConString("",0,100));
	sessionEntry.set("sessPPPCompExpandedTooBig",new ConString("",0,100));
	sessionEntry.set("sessPPPCompStacSendCheck",new ConInt(null));
	sessionEntry.set("sessPPPCompStacRecvCheck",new ConInt(null));
	sessionEntry.set("sessTotalConnect",new ConInt(null));
	sessionEntry.set("sessPPPCompSentUncompressed",new ConString("",0,100));
	sessionEntry.set("sessPBurstIpxNcpAccelReq",new ConString("",0,100));
	sessionEntry.set("sessPBurstIpxNcpBytesReq",new ConString("",0,100));
	sessionEntry.set("sessPBurstIpxNcpAccel",new ConString("",0,100));
	sessionEntry.set("sessPBurstIpxNcpBytes",new ConString("",0,100));
  }

  /**
   * A null row leaves the current values untouched, so an entry built with null, as
   * createIndexedEntry does, keeps its defaults.
   */
  public void set(String[] data) {
	if(data!=null) 
   		init(data);
  }

  public boolean refresh( DataSource dataSource ) {
	// The row is found by the current sessIdentifier, so that value has to be set before
	// refreshing.
	String index = sessionEntry.get("sessIdentifier").toString();
	String[] row = dataSource.getTableEntry(".1.3.6.1.4.1.166.1.14.2.1", 39, index);
	// When the source has no such row, false is returned and the entry is left unchanged.
	if(row==null) return false;
	set(row);
	return true;
	
  }

  public boolean readDevice() {
    if( snmp == null ) {
      // The SNMP helper is taken from the device on first use and kept for later calls.
      snmp = (SNMP)super.device.get("SNMP");
    }

	SnmpSession sess = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();

	if( sess == null ) {
	  // Logs the problem and returns without touching any value when the device has no open
	  // session.
	  Trace.error(this, "The SNMP Session was NULL");
	  return false;
	}

	String index = sessionEntry.get("sessIdentifier").toString();
	String[] row = snmp.getTableEntry(sess , ".1.3.6.1.4.1.166.1.14.2.1", 39, index);
	if(row==null) return false;
	set(row);
	return true;
  }

  public Object copy() {
	// The result is the cloned SessionEntry rather than the new wrapper, the same kind of object
	// that getClientObject gives back.
	LRASSessionEntry newE = new LRASSessionEntry(super.device);
	newE.sessionEntry = (SessionEntry) sessionEntry.clone(newE);
	newE.setClientObject(newE.sessionEntry);
	return newE.sessionEntry;
  } 

}
