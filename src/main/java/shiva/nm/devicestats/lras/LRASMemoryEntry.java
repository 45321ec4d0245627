/*
 * Wraps a MemoryEntry client object for a device and fills its five memory fields, either from a
 * DataSource or by an SNMP read over the device's client session. The constructor installs the
 * client object, gives each field an empty ConLong, applies any supplied values through init, and
 * caches the device's SNMP helper. refresh and readDevice both fetch a fresh value sequence and
 * pass it through the same set path. copy clones the client object onto a bare wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.MemoryEntry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;

public class LRASMemoryEntry extends StatsDeviceObject implements Statsable{

  /**
   * Created in the public constructor; on a copy it is replaced by a clone bound to the new
   * wrapper.
   */
  private MemoryEntry memoryEntry;
  private SNMP snmp;

  public LRASMemoryEntry(Device device,String[] args){
    super(device);
    memoryEntry = new MemoryEntry(this);
    setClientObject(memoryEntry);
    setDefault();
    if(args!=null)
      set(args);
    snmp = (SNMP)super.device.get("SNMP");
  }

  /**
   * Only copy calls this: it skips setDefault and the SNMP lookup because the cloned client object
   * already carries every field.
   */
  private LRASMemoryEntry(Device device){
    super(device);
  }

  public void setDefault() {
	 ((ClientObject)memoryEntry).set("memoryTotal",new ConLong(null));
	 ((ClientObject)memoryEntry).set("memoryFree",new ConLong(null));
	 ((ClientObject)memoryEntry).set("memoryMalloc",new ConLong(null));
	 ((ClientObject)memoryEntry).set("memoryUnused",new ConLong(null));
	 ((ClientObject)memoryEntry).set("memoryConf",new ConLong(null));
  }

  public void set(String[] args) {
    super.init(args);
  }

  public boolean refresh(DataSource datasource) {
    // Five values are requested, the same count as the fields setDefault creates; a null result
    // leaves the fields unchanged and returns false.
    String[] k = datasource.getVariableSequence(".1.3.6.1.4.1.166.1.8",1,5);
    if(k==null)
      return false;
    set(k);
    return true;
  }

  public boolean readDevice() {
    // Looked up again here in case the device had no SNMP helper when the constructor ran.
    if(snmp==null)
      snmp = (SNMP)super.device.get("SNMP");
    SnmpSession session = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();
      if(session==null)
        return false;
	
      String[] k = snmp.getVariableSequence(session,".1.3.6.1.4.1.166.1.8",1,5);
      if(k==null)
        return false;
      set(k);
    return true;
  }
  public Object copy() {
    LRASMemoryEntry entry = new LRASMemoryEntry(super.device);
    entry.memoryEntry = (MemoryEntry)((StatsObject)this.memoryEntry).clone(entry);
    entry.setClientObject(entry.memoryEntry);
    // Returns the cloned MemoryEntry, not the new wrapper that owns it.
    return entry.memoryEntry;
  }

}
