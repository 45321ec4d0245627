/*
 * Wraps a PerfT1E1Entry client object for one row of a thirteen-column device table, with six
 * ConInt fields and seven ConLong fields. The constructor gives each field a null-valued
 * primitive, applies any supplied row values through init, and then caches the device's SNMP
 * helper. refresh and readDevice both look the row up by perfT1E1Index, request all thirteen
 * columns and write the result back through set. A missing session or row returns false and leaves
 * every field unchanged.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.PerfT1E1Entry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;

public class LRASPerfT1E1Entry extends StatsDeviceObject implements Statsable{

  private PerfT1E1Entry perfT1E1Entry;
  private SNMP snmp;

  public LRASPerfT1E1Entry(Device device,String[] args){
    super(device);
    perfT1E1Entry = new PerfT1E1Entry(this);
    setClientObject(perfT1E1Entry);
    setDefault();
    if(args!=null)
      set(args);
	snmp = (SNMP)super.device.get("SNMP");
  }

  /**
   * Only copy calls this; defaults are skipped because the cloned client object supplies every
   * field.
   */
  private LRASPerfT1E1Entry(Device device){
    super(device);
  }

  /**
   * Thirteen fields are created here, matching the 13 columns requested in refresh and readDevice.
   */
  public void setDefault() {
	 ((ClientObject)perfT1E1Entry).set("perfT1E1Index",new ConInt(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1Interval",new ConInt(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1AvgTrunkInUtil",new ConInt(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1AvgTrunkOutUtil",new ConInt(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1PeakTrunkInUtil",new ConInt(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1PeakTrunkOutUtil",new ConInt(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1TrunkInIoErrors",new ConLong(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1TrunkOutIoErrors",new ConLong(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1AnalogCallsAccepted",new ConLong(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1DigitalCallsAccepted",new ConLong(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1CallsRefused",new ConLong(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1ReceiveDrops",new ConLong(null));
	 ((ClientObject)perfT1E1Entry).set("perfT1E1TransmitDrops",new ConLong(null));
  }

  public void set(String[] args) {
    super.init(args);
  }

  public boolean refresh(DataSource datasource) {
    // Only perfT1E1Index forms the row key; perfT1E1Interval is filled from the row like any other
    // field.
    String index = ((ClientObject)perfT1E1Entry).get("perfT1E1Index").toString();
    String[] k = datasource.getTableEntry(".1.3.6.1.4.1.166.1.19.6.1",13,index);
    if(k==null)
      return false;
    set(k);
    return true;
 }

  public boolean readDevice() {
	// Re-fetched here if the device had no SNMP helper when the constructor ran.
	if (snmp == null)
		snmp = (SNMP)super.device.get("SNMP");
    SnmpSession session = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();
      // A null session returns false before the index is read or any request is sent.
      if(session==null)
        return false;
      String index = ((ClientObject)perfT1E1Entry).get("perfT1E1Index").toString();
	  String[] k = snmp.getTableEntry(session,".1.3.6.1.4.1.166.1.19.6.1",13,index);
      if(k==null)
        return false;
      set(k);
    return true;
  }

  public Object copy() {
    LRASPerfT1E1Entry newE = new LRASPerfT1E1Entry(super.device);
    newE.perfT1E1Entry = (PerfT1E1Entry)((StatsObject)this.perfT1E1Entry).clone(newE);
    newE.setClientObject(newE.perfT1E1Entry);
    // Returns the cloned PerfT1E1Entry rather than the wrapper.
    return newE.perfT1E1Entry;
  }

}
