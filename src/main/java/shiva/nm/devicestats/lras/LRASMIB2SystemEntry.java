/*
 * Fills one MIB2SystemEntry client object with the system group's seven values, read as a single
 * variable sequence from either a DataSource or a live SNMP session. Unlike the table entries,
 * there is no index. refresh and readDevice request the same base OID with 1 and 7 and pass the
 * result to the inherited init through set. copy attaches a clone of the client entry to a bare
 * instance.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.MIB2SystemEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;

public class LRASMIB2SystemEntry extends StatsDeviceObject implements Statsable {

  public LRASMIB2SystemEntry(Device container, String init[] ) {
    super( container );
    mib2SystemEntry = new MIB2SystemEntry( this );
    setClientObject(mib2SystemEntry);
    // Defaults are set first so every attribute has a typed holder even when no values are
    // supplied.
    setDefault();
    if (init != null) {
      set( init );
    }
  }

  /**
   * Used only by copy, which assigns the cloned entry before returning it.
   */
  private LRASMIB2SystemEntry( Device container ) {
    super( container );
  }

  public void setDefault() {
    // Seven holders are set, matching the range 1 to 7 requested in refresh and readDevice;
    // sysServices alone is an integer.
    mib2SystemEntry.set("sysDescr",new ConString(null, 0, 255));
    mib2SystemEntry.set("sysObjectID",new ConString(null, 0, 255));
    mib2SystemEntry.set("sysUpTime", new ConString(null, 0, 255));
    mib2SystemEntry.set("sysContact", new ConString(null, 0, 255));
    mib2SystemEntry.set("sysName", new ConString(null, 0, 255));
    mib2SystemEntry.set("sysLocation", new ConString(null, 0, 255));
    mib2SystemEntry.set("sysServices", new ConInt(null) );
  }

  public void set( String init[] ) {
    init( init );
  }

  public boolean refresh( DataSource source ) {
    String [] vars = source.getVariableSequence(".1.3.6.1.2.1.1", 1, 7) ;

    // A null result leaves the current values untouched and reports failure.
    if ( vars == null ) return false;
    set( vars );
    return true;
  }

  public boolean readDevice() {
    // The SNMP helper is cached after the first call. A null session returns false.
    if (snmp == null) snmp = (SNMP) device.get("SNMP");
    SnmpSession sess = ( (ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
    if ( sess== null) return false;
    String [] vars = snmp.getVariableSequence(sess, ".1.3.6.1.2.1.1", 1, 7 );

    if ( vars == null ) return false;

    set(vars);
    return true;
  }

  public Object copy() {
  LRASMIB2SystemEntry entry = new LRASMIB2SystemEntry( device);
    entry.mib2SystemEntry = (MIB2SystemEntry) mib2SystemEntry.clone( entry);
    entry.setClientObject( entry.mib2SystemEntry);
    return entry.mib2SystemEntry;
  }

  private MIB2SystemEntry mib2SystemEntry;
  private SNMP snmp;
}
