/*
 * Holds one interface row as an IfEntry client object filled with 22 typed attribute holders. The
 * public constructor installs the defaults and, when given a String[] row, hands it to the
 * inherited init. refresh and readDevice re-fetch the row for the current ifIndex, from a
 * DataSource or a live SNMP session, and feed it through the same set path. copy builds a bare
 * instance through the private constructor and attaches a clone of the IfEntry.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.IfEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConTime;
import shiva.nm.primitives.OctetString;
import shiva.nm.primitives.lras.IfOperStates;
import shiva.nm.primitives.lras.IfStates;
import shiva.nm.primitives.lras.IfTypes;

public class LRASIfEntry extends  StatsDeviceObject implements Statsable {
  public LRASIfEntry(Device container, String init[]) {
    super(container);
    ifEntry = new IfEntry( this );
    setClientObject(ifEntry);
    // Defaults go in before the row so that every attribute has a typed holder, even when init is
    // null and no row is applied.
    setDefault();
    if (init != null) {
      set( init );
    }
  }

  /**
   * Used only by copy. It leaves ifEntry null until copy assigns the clone, so no other method
   * should run on the bare instance before that.
   */
  private LRASIfEntry(Device container) {
    super(container);
  }
  /**
   * Twenty-two attributes are set here, matching the 22 passed as the column argument when a row
   * is fetched.
   */
  public void setDefault() {
    ifEntry.set("ifIndex",new ConInt(null));
    ifEntry.set("ifDescr",new ConString(null, 0, 255));
    ifEntry.set("ifType",new IfTypes(null));
    ifEntry.set("ifMtu",new ConInt(null));
    ifEntry.set("ifSpeed",new ConLong(null));
    ifEntry.set("ifPhysAddress", new OctetString(null, 0, 100));
    ifEntry.set("ifAdminStatus", new IfStates(null));
    ifEntry.set("ifOperStatus", new IfOperStates(null));
    ifEntry.set("ifLastChange", new ConTime(null));
    ifEntry.set("ifInOctets", new ConLong(null));
    ifEntry.set("ifInUcastPkts", new ConLong(null));
    ifEntry.set("ifInNUcastPkts", new ConLong(null));
    ifEntry.set("ifInDiscards", new ConLong(null));
    ifEntry.set("ifInErrors", new ConLong(null));
    ifEntry.set("ifInUnknownProtos", new ConLong(null));
    ifEntry.set("ifOutOctets", new ConLong(null));
    ifEntry.set("ifOutUcastPkts", new ConLong(null));
    ifEntry.set("ifOutNUcastPkts", new ConLong(null));
    ifEntry.set("ifOutDiscards", new ConLong(null));
    ifEntry.set("ifOutErrors", new ConLong(null));
    ifEntry.set("ifOutQLen", new ConLong(null));
    ifEntry.set("ifSpecific", new ConString(null, 0, 100));
  }
  /**
   * There is no null check here. The constructor guards against null itself, and refresh and
   * readDevice call this only with a non-null row.
   */
  public void set(String init[] ) {
    init( init );
  }

  public boolean refresh( DataSource source) {
    // The row key is whatever ifIndex currently holds, so the entry must already carry an index,
    // for example one set by createIndexedEntry or by an earlier row.
    String index = ifEntry.get("ifIndex").toString();
    String row [] = source.getTableEntry(".1.3.6.1.2.1.2.2.1", 22, index);
    if ( row == null ) return false;
    set(row);
    return true;
  }

  public boolean readDevice() {
    // The session is read before the SNMP helper is cached. A null session returns false without
    // changing any attribute.
    SnmpSession sess = ( (ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
    if (snmp == null) snmp = (SNMP) device.get("SNMP");
    if ( sess== null) return false;
    String index = ifEntry.get("ifIndex").toString();
    String row [] = snmp.getTableEntry(sess,".1.3.6.1.2.1.2.2.1", 22, index);
    if ( row == null ) return false;
    set(row);
    return true;
  }

  public Object copy() {
    LRASIfEntry newE = new LRASIfEntry(device);
    newE.ifEntry = (IfEntry) ifEntry.clone(newE);
    newE.setClientObject(newE.ifEntry);
    return newE.ifEntry;
  }


  private IfEntry ifEntry;
  private SNMP snmp;
}
