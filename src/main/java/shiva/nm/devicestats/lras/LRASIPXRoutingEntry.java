/*
 * Holds one row of a nine-column IPX routing table in an IPXRoutingEntry client object, keyed by
 * ipxRouteDest. It follows the same pattern as LRASIPRoutingEntry: defaults first, then an
 * optional row, and single-row re-reads by destination from a DataSource or the device's SNMP
 * session.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.IPXRoutingEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConTime;
import shiva.nm.primitives.OctetString;
import shiva.nm.utilities.Trace;

public class LRASIPXRoutingEntry extends StatsDeviceObject implements Statsable {

  private IPXRoutingEntry ipxRoutingEntry;

  private SNMP snmp;

  public LRASIPXRoutingEntry (Device container, String[] init) {
    super(container);

    ipxRoutingEntry = new IPXRoutingEntry(this);
    setClientObject(ipxRoutingEntry);

    // set is called next even with a null row; set ignores null, leaving the defaults.
    setDefault();
    set(init);
  }

  /**
   * Copy-only constructor; no client object or defaults are created, and snmp is left for
   * readDevice to fetch.
   */
  private LRASIPXRoutingEntry (Device container) {
    super(container);
  }

  /**
   * Nine fields, matching the column count passed with the table OID in refresh and readDevice.
   */
  public void setDefault () {
    ipxRoutingEntry.set("ipxRouteDest", new OctetString(null, 0, 256, "00 00 00 00"));
    ipxRoutingEntry.set("ipxRouteNwIfIndex", new ConInt(null));
    ipxRoutingEntry.set("ipxRouteHops", new ConInt(null));
    ipxRoutingEntry.set("ipxRouteTime", new ConTime(""));
    ipxRoutingEntry.set("ipxRouteNextHop", new OctetString(null, 0, 256, "00 00 00 00"));
    ipxRoutingEntry.set("ipxRouteType", new ConInt(null));
    ipxRoutingEntry.set("ipxRouteProto", new ConInt(null));
    ipxRoutingEntry.set("ipxRouteAge", new ConInt(null));
    ipxRoutingEntry.set("ipxRouteUses", new ConInt(null));
  }

  public void set(String[] data) { if (data != null) init(data); }

  public boolean refresh(DataSource s) {
    // The destination's string form is the row index, so the entry re-reads whichever row matches
    // its current destination.
    String index = ((OctetString)ipxRoutingEntry.get("ipxRouteDest")).toString();
    String[] row = s.getTableEntry(".1.3.6.1.4.1.166.4.6.1.12.1", 9, index);

    if (row == null)
      return false;

    set(row);
    return true;
  }

  public boolean readDevice() {
    // snmp is only assigned here, as neither constructor sets it.
    if (snmp == null) snmp = (SNMP)device.get("SNMP");
    SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

    // A missing session is logged through Trace before failing.
    if (sess == null) {
      Trace.error(this, "The SNMP Session was NULL");
      return false;
    }

    String index = ((OctetString)ipxRoutingEntry.get("ipxRouteDest")).toString();
    // A null row returns false and keeps the current values.
    String[] row = snmp.getTableEntry(sess, ".1.3.6.1.4.1.166.4.6.1.12.1", 9, index);

    if (row == null)
      return false;

    set(row);
    return true;
  }

  /**
   * Returns the clone of the client object, owned by the new wrapper, not the wrapper itself.
   */
  public Object copy() {
    LRASIPXRoutingEntry newE = new LRASIPXRoutingEntry(device);

    newE.ipxRoutingEntry = (IPXRoutingEntry)ipxRoutingEntry.clone(newE);
    newE.setClientObject(newE.ipxRoutingEntry);
    return newE.ipxRoutingEntry;
  }
}
