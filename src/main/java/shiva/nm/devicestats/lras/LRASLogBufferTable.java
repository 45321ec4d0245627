/*
 * Reads the whole log buffer from a device over SNMP and collects each row as a LogBufferEntry in
 * logBufferTable, the client object of this wrapper. readDevice first reads a scalar giving the
 * row count, then hands that count to the extended getTable overload; refresh just calls
 * readDevice. createIndexedEntry builds entries keyed by logBufferSequence, and copy returns a
 * cloned table bound to a new wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.LogBufferEntry;
import shiva.nm.clientstats.LogBufferTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject1;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASLogBufferTable extends StatsDeviceObject1 implements Statsable, DeviceObjectTable  {
  public LRASLogBufferTable( Device container ) {
    super(container);
    // The field initializer runs after super returns and before this line, so a non-null table is
    // registered.
    setClientObject(logBufferTable);
  }

  private LogBufferTable logBufferTable = new LogBufferTable(this);
  private SNMP snmp;

  public boolean refresh( DataSource source ) {
    // The DataSource is ignored and data always comes from the live session, so refresh returns
    // false when there is no session.
    return readDevice();
  }

  public boolean readDevice() {
    if (snmp == null) snmp = (SNMP) device.get("SNMP");
    SnmpSession sess = ( (ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
    if ( sess== null) return false;
    int numRows;
    String nr = snmp.getVariable(sess,".1.3.6.1.4.1.166.1.6.1.0");
    // A non-numeric reply counts as zero rows. For example, "42" gives 42, while "abc" or a null
    // reply makes parseInt throw NumberFormatException and numRows becomes 0.
    try {
        numRows = Integer.parseInt(nr);
      }
      catch( NumberFormatException e ) {
        numRows = 0;
      }

    Object miscArgs[] = new Object[1];
    miscArgs[0] = getClientObject();
    Vector vect = snmp.getTable(sess, ".1.3.6.1.4.1.166.1.6.3.1",
      8, numRows,1, this, 10, miscArgs);
    if (vect == null) return false;

    for (int i =0;i <vect.size(); i++) {
      String[] eRow = (String[]) vect.elementAt(i);
      LRASLogBufferEntry LRASEntry = new LRASLogBufferEntry(device,eRow);
      LogBufferEntry entry = (LogBufferEntry) LRASEntry.getClientObject();
      logBufferTable.addElement( entry );
    }
    return true;
  }
  public StatsObject createBlankEntry() {
    return createIndexedEntry(null);
  }
  public StatsObject createIndexedEntry( Object index ) {
  LRASLogBufferEntry LRentry = new LRASLogBufferEntry(device,null);
  LogBufferEntry entry = (LogBufferEntry) LRentry.getClientObject();
  if (index == null ) return entry;
  Vector vIndex = (Vector) index;
  // index must be a Vector whose first element is an Integer. For example, Integer 5 becomes
  // logBufferSequence ConInt("5").
  String lineIndex = ((Integer)vIndex.elementAt(0)).toString();
  entry.set("logBufferSequence", new ConInt(lineIndex));
  return entry;
  }
  public Object copy() {
  LRASLogBufferTable newE = new LRASLogBufferTable(device);
  // The constructor's initializer already built a LogBufferTable for newE. It is replaced by a
  // clone owned by newE and re-registered.
  newE.logBufferTable = (LogBufferTable) logBufferTable.clone( newE);
  newE.setClientObject(newE.logBufferTable);
  return newE.logBufferTable;
  }
}
