/*
 * Holds one row of a 13-column IP routing table in an IPRoutingEntry client object, keyed by
 * ipRouteDest. Entries are created from full rows by LRASIPRoutingTable, or with no row by its
 * createIndexedEntry, and can later re-read their own row by destination from a DataSource or the
 * device's SNMP session.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.IPRoutingEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.utilities.Trace;

public class LRASIPRoutingEntry extends StatsDeviceObject implements Statsable {

  private IPRoutingEntry ipRoutingEntry;

  private SNMP snmp;

  public LRASIPRoutingEntry (Device container, String[] init) {
    super(container);

    ipRoutingEntry = new IPRoutingEntry(this);
    setClientObject(ipRoutingEntry);

    // set is called next even with a null row; its null guard is what lets createIndexedEntry
    // build an entry holding only these defaults.
    setDefault();
    set(init);
  }

  /**
   * Used only by copy, which supplies a cloned client object; snmp stays null until readDevice
   * looks it up.
   */
  private LRASIPRoutingEntry (Device container) {
    super(container);
  }

  /**
   * Thirteen fields, matching the column count used by refresh and readDevice.
   */
  public void setDefault () {
    ipRoutingEntry.set("ipRouteDest", new IPAddress(""));
    ipRoutingEntry.set("ipRouteIFIndex", new ConInt(null));
    ipRoutingEntry.set("ipRouteMetric1", new ConInt(null));
    ipRoutingEntry.set("ipRouteMetric2", new ConInt(null));
    ipRoutingEntry.set("ipRouteMetric3", new ConInt(null));
    ipRoutingEntry.set("ipRouteMetric4", new ConInt(null));
    ipRoutingEntry.set("ipRouteNextHop", new IPAddress(""));
    ipRoutingEntry.set("ipRouteType", new ConInt(null));
    ipRoutingEntry.set("ipRouteProto", new ConInt(null));
    ipRoutingEntry.set("ipRouteAge", new ConInt(null));
    ipRoutingEntry.set("ipRouteMask", new IPAddress(""));
    ipRoutingEntry.set("ipRouteMetric5", new ConInt(null));
    ipRoutingEntry.set("ipRouteInfo", new ConString("",0,100));
  }

  /**
   * A null array is ignored, so the defaults or earlier values stay in place.
   */
  public void set(String[] data) { if (data != null) init(data); }

  public boolean refresh(DataSource s) {
    // The current ipRouteDest is the row index; for an entry from createIndexedEntry this is the
    // ConString it was given.
    String index = ipRoutingEntry.get("ipRouteDest").toString();
    String[] row = s.getTableEntry(".1.3.6.1.2.1.4.21.1", 13, index);

    if (row == null)
      return false;

    set(row);
    return true;
  }

  public boolean readDevice() {
    // snmp is only assigned here, since neither constructor sets it.
    if (snmp == null) snmp = (SNMP)device.get("SNMP");
    SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

    // A missing session is traced as an error before returning false.
    if (sess == null) {
      Trace.error(this, "The SNMP Session was NULL");
      return false;
    }

    String index = ipRoutingEntry.get("ipRouteDest").toString();
    // On a null row nothing is changed and false is returned.
    String[] row = snmp.getTableEntry(sess, ".1.3.6.1.2.1.4.21.1", 13, index);

    if (row == null)
      return false;

    set(row);
    return true;
  }

  public Object copy() {
    LRASIPRoutingEntry newE = new LRASIPRoutingEntry(device);

    newE.ipRoutingEntry = (IPRoutingEntry)ipRoutingEntry.clone(newE);
    newE.setClientObject(newE.ipRoutingEntry);
    return newE.ipRoutingEntry;
  }
}
