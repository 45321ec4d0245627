/*
 * Holds one row of a five-column IP address table in an IPAddressEntry client object, keyed by its
 * ipAdEntAddr value. Rows arrive through the constructor, as LRASIPAddressTable supplies them, or
 * are re-read one at a time by address from a DataSource or the device's SNMP session.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.IPAddressEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPBroadcastAddress;
import shiva.nm.primitives.IPNetMask;

public class LRASIPAddressEntry extends StatsDeviceObject implements Statsable {

  private IPAddressEntry ipAddressEntry;

  private SNMP snmp;

  public LRASIPAddressEntry (Device container, String[] init) {
    super(container);

    ipAddressEntry = new IPAddressEntry(this);
    setClientObject(ipAddressEntry);

    // Defaults are installed before the row so the entry has all five typed fields even when init
    // is null.
    setDefault();
    if (init != null) set(init);

    snmp = (SNMP)device.get("SNMP");
  }

  /**
   * Only copy uses this; it skips the client object and defaults because copy supplies a cloned
   * entry, and it leaves snmp null for readDevice to look up later.
   */
  private LRASIPAddressEntry (Device container) {
    super(container);
  }

  public void setDefault () {
    ipAddressEntry.set("ipAdEntAddr", new IPAddress(null));
    ipAddressEntry.set("ipAdEntIfIndex", new ConInt(null));
    ipAddressEntry.set("ipAdEntNetMask", new IPNetMask(null));
    ipAddressEntry.set("ipAdEntBcastAddr", new IPBroadcastAddress(null));
    ipAddressEntry.set("ipAdEntReasmMaxSize", new ConLong(null));
  }

  public void set(String[] init) {
    init(init);
  }

  public boolean refresh(DataSource s) {
    // The lookup key is the entry's current address, so with only defaults the query uses the
    // default address's string form; the column count 5 matches the fields declared in setDefault.
    String index = ipAddressEntry.get("ipAdEntAddr").toString();
    String[] row = s.getTableEntry(".1.3.6.1.2.1.4.20.1", 5, index);

    if (row == null)
      return false;

    set(row);
    return true;
  }

  public boolean readDevice() {
    // The lazy lookup covers instances made by copy, whose snmp field is never set.
    if (snmp == null) snmp = (SNMP)device.get("SNMP");
    SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

    if (sess == null)
      return false;

    String index = ipAddressEntry.get("ipAdEntAddr").toString();
    // Same query as refresh but over the live session; a missing row returns false and leaves the
    // fields untouched.
    String[] row = snmp.getTableEntry(sess, ".1.3.6.1.2.1.4.20.1", 5, index);

    if (row == null)
      return false;

    set(row);
    return true;
  }

  public Object copy() {
    LRASIPAddressEntry entry = new LRASIPAddressEntry(device);

    entry.ipAddressEntry = (IPAddressEntry)ipAddressEntry.clone(entry);
    entry.setClientObject(entry.ipAddressEntry);
    return entry.ipAddressEntry;
  }
}
