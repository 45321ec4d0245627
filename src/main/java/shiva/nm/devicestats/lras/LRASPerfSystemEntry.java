/*
 * Wraps a PerfSystemEntry client object that holds four integer fields for one device table row.
 * The constructor gives each field an empty ConInt, applies any supplied row values through init,
 * and caches the device's SNMP helper. refresh and readDevice both use perfSystemInterval as the
 * row key, fetch the four values and write them back through set. A missing session or row returns
 * false and leaves the fields as they were.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.PerfSystemEntry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASPerfSystemEntry extends StatsDeviceObject implements Statsable{

  private PerfSystemEntry perfSystemEntry;
  private SNMP snmp;

  public LRASPerfSystemEntry(Device device,String[] args){
    super(device);
    perfSystemEntry = new PerfSystemEntry(this);
    setClientObject(perfSystemEntry);
    setDefault();
    if(args!=null)
      set(args);
	snmp = (SNMP)super.device.get("SNMP");
  }

  /**
   * Only copy calls this; defaults are skipped because the clone supplies every field.
   */
  private LRASPerfSystemEntry(Device device){
    super(device);
  }

  public void setDefault() {
	 ((ClientObject)perfSystemEntry).set("perfSystemInterval",new ConInt(null));
	 ((ClientObject)perfSystemEntry).set("perfSystemAvgCpuIdle",new ConInt(null));
	 ((ClientObject)perfSystemEntry).set("perfSystemValleyCpuIdle",new ConInt(null));
	 ((ClientObject)perfSystemEntry).set("perfSystemValleyMemFree",new ConInt(null));
  }

  public void set(String[] args) {
    super.init(args);
  }

  public boolean refresh(DataSource datasource) {
    String index = ((ClientObject)perfSystemEntry).get("perfSystemInterval").toString();
    // Four columns are requested, one per field in setDefault; perfSystemInterval is read as the
    // row key, so it must already be filled.
    String[] k = datasource.getTableEntry(".1.3.6.1.4.1.166.1.19.1.1",4,index);
    if(k==null)
      return false;
    set(k);
    return true;
 }

  public boolean readDevice() {
	// Looked up again if the constructor found no SNMP helper on the device.
	if (snmp == null)
		snmp = (SNMP)super.device.get("SNMP");
    SnmpSession session = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();
      if(session==null)
        return false;
      String index = ((ClientObject)perfSystemEntry).get("perfSystemInterval").toString();
	  String[] k = snmp.getTableEntry(session,".1.3.6.1.4.1.166.1.19.1.1",4,index);
      if(k==null)
        return false;
      set(k);
    return true;
  }

  public Object copy() {
    LRASPerfSystemEntry newE = new LRASPerfSystemEntry(super.device);
    newE.perfSystemEntry = (PerfSystemEntry)((StatsObject)this.perfSystemEntry).clone(newE);
    newE.setClientObject(newE.perfSystemEntry);
    // Returns the cloned PerfSystemEntry rather than the wrapper.
    return newE.perfSystemEntry;
  }

}
