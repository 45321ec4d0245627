/*
 * Reads a two-column flash table from a device, either from a supplied DataSource or over the
 * device's live SNMP session, and keeps the values in a FlashEntry client object. Both read paths
 * fetch the same table, take its first row and pass it to set, so the client object is updated in
 * place.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.FlashEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;

public class LRASFlashEntry extends StatsDeviceObject implements Statsable {

  private FlashEntry flashEntry;

  private SNMP snmp;

  public LRASFlashEntry (Device container, String[] init) {
    super(container);

    flashEntry = new FlashEntry(this);
    setClientObject(flashEntry);

    // Defaults are installed before the row, so the entry has both typed fields even when init is
    // null.
    setDefault();
    if (init != null) set(init);

    // The SNMP helper is looked up here, but readDevice repeats the lookup when it is null, which
    // covers instances built by the private constructor.
    snmp = (SNMP)device.get("SNMP");
  }

  /**
   * Used only by copy; it creates no client object and sets no defaults, because copy installs a
   * cloned FlashEntry itself.
   */
  private LRASFlashEntry (Device container) {
    super(container);
  }

  public void setDefault () {
    flashEntry.set("flashTotal", new ConLong(null));
    flashEntry.set("flashAvailable", new ConLong(null));
  }

  public void set(String[] init) { init(init); }

  public boolean refresh(DataSource s) {
    // Only the first returned row is used; a null result leaves the current values unchanged and
    // reports false.
    Vector vect = s.getTable(".1.3.6.1.4.1.166.1.23", 2, new Object[] {getClientObject()});

    if (vect == null)
      return false;

    set((String[])vect.elementAt(0));
    return true;
  }

  public boolean readDevice() {
    if (snmp == null) snmp = (SNMP)device.get("SNMP");
    SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

    if (sess == null)
      return false;

    Vector vect = snmp.getTable(sess, ".1.3.6.1.4.1.166.1.23", 2, new Object[] {getClientObject()});

    if (vect == null)
      return false;

    set((String[])vect.elementAt(0));
    return true;
  }

  /**
   * Returns the cloned client object rather than the new wrapper, whose client object points back
   * at it.
   */
  public Object copy() {
    LRASFlashEntry entry = new LRASFlashEntry(device);

    entry.flashEntry = (FlashEntry)flashEntry.clone(entry);
    entry.setClientObject(entry.flashEntry);
    return entry.flashEntry;
  }
}
