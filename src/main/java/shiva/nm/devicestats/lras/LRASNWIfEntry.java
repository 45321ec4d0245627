/*
 * Wraps an NWIfEntry client object for one row of an eight-column device table, filled from a
 * DataSource or an SNMP table read. The constructor gives each field an empty typed primitive and
 * applies any supplied row values through init. Both refresh and readDevice key the lookup on the
 * entry's current nwifIndex value, so that field has to hold the row index before either is
 * called. LRASNWIfTable sets it through createIndexedEntry or from the row values. The constructor
 * does not look up the SNMP helper; readDevice fetches it on first use.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.NWIfEntry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.EnabledDisabledOneTwo;
import shiva.nm.primitives.HomeNotHome;
import shiva.nm.primitives.NetwareIfStatus;
import shiva.nm.primitives.NetwareIfTypes;
import shiva.nm.primitives.OctetString;

public class LRASNWIfEntry extends StatsDeviceObject implements Statsable{

  private NWIfEntry nwifEntry;
  private SNMP snmp;

  /**
   * A null args leaves every field at its empty default; createIndexedEntry relies on this to
   * build blank entries.
   */
  public LRASNWIfEntry(Device device,String[] args){
    super(device);
    nwifEntry = new NWIfEntry(this);
    setClientObject(nwifEntry);
    setDefault();
    if(args!=null)
      set(args);
  }

  /**
   * Only copy calls this, so no defaults are set and the cloned client object supplies the fields.
   */
  private LRASNWIfEntry(Device device){
    super(device);
  }

  public void setDefault() {
	((ClientObject)nwifEntry).set("nwifIndex",new ConInt(null));
	((ClientObject)nwifEntry).set("nwifDescr",new ConString(null,0,255));
	((ClientObject)nwifEntry).set("nwifType",new NetwareIfTypes(null));
	((ClientObject)nwifEntry).set("nwifNetwork",new OctetString(null,0,100));
	((ClientObject)nwifEntry).set("nwifNode",new OctetString(null,0,100));
	((ClientObject)nwifEntry).set("nwifStatus",new NetwareIfStatus(null));
	((ClientObject)nwifEntry).set("nwifHome",new HomeNotHome(null));
	((ClientObject)nwifEntry).set("nwifNBForward",new EnabledDisabledOneTwo(null));
  }

  public void set(String[] args) {
    super.init(args);
  }

  public boolean refresh(DataSource datasource) {
    String index = ((ClientObject)nwifEntry).get("nwifIndex").toString();
    // The 8 equals the number of fields setDefault creates; a null row leaves the entry unchanged
    // and returns false.
    String[] k = datasource.getTableEntry(".1.3.6.1.4.1.166.4.6.5.2.1",8,index);
    if(k==null)
      return false;
    set(k);
    return true;
  }

  public boolean readDevice() {
    SnmpSession session = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();
    // Fetched here because the constructor never sets snmp.
    if (snmp==null)
	snmp = (SNMP)super.device.get("SNMP");
    if(session==null)
      return false;
    String index = ((ClientObject)nwifEntry).get("nwifIndex").toString();
    String[] k = snmp.getTableEntry(session,".1.3.6.1.4.1.166.4.6.5.2.1",8,index);
    if(k==null)
      return false;
    set(k);
    return true;
  }

  public Object copy() {
    LRASNWIfEntry newE = new LRASNWIfEntry(super.device);
    newE.nwifEntry = (NWIfEntry)((StatsObject)this.nwifEntry).clone(newE);
    newE.setClientObject(newE.nwifEntry);
    // Returns the cloned NWIfEntry rather than the wrapper.
    return newE.nwifEntry;
  }

}
