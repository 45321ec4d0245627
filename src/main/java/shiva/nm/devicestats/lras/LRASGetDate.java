/*
 * Reads the device clock over SNMP into a GetDate client object, which holds a date/time value, a
 * time zone and an OK flag. refresh ignores its DataSource and goes straight to the device, so
 * both paths need a live ClientSnmpSession.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.GetDate;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;

public class LRASGetDate extends StatsDeviceObject implements Statsable {

  public LRASGetDate(Device container) {
      super(container);
    setClientObject(getDate);
    setDefault();
      snmp = (SNMP)device.get("SNMP");
    }

    /**
     * Field initializers run after super() and before the rest of the constructor body, so getDate
     * already exists when the constructor passes it to setClientObject.
     */
    GetDate getDate = new GetDate(this);
    ConInt intTimeZone;
    ConInt intTimeOfDay;
    ConInt intTimeRTC;
  private SNMP snmp;



  public void setDefault () {
    getDate.set("DateTime", new ConInt(null));
    getDate.set("TimeZone", new ConInt(null));
    getDate.set("OK", new Bool(null));
  }



    public boolean refresh(DataSource s) {
    return readDevice();
    }



    public boolean readDevice() {
    ((Bool)getDate.get("OK")).setValue(false);

        // OK has just been cleared, so every early return below leaves it false while the other
        // fields keep their previous values.
        if (snmp == null) snmp = (SNMP)device.get("SNMP");
        SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

    if (sess == null)
          return false;

      String shivaoidDigits = ".1.3.6.1.4.1.166.1.9.";

      // Each OID is the shared prefix plus a suffix; for example the time zone OID becomes
      // ".1.3.6.1.4.1.166.1.9.2.0".
      String timeRTC = new StringBuffer(shivaoidDigits).append("1.0").toString();
      String timeZone = new StringBuffer(shivaoidDigits).append("2.0").toString();
      String timeOfDay = new StringBuffer(shivaoidDigits).append("3.0").toString();

      // The time zone is read before the time of day, and neither field is written until both
      // reads succeed, so a failed read changes nothing but the OK flag.
      SnmpInt tmpTimeZone = snmp.getIntVariable(sess,timeZone);

      if(tmpTimeZone == null) return false;

      SnmpInt tmpTimeOfDay = snmp.getIntVariable(sess,timeOfDay);

      if(tmpTimeOfDay == null) return false;

      intTimeZone = new ConInt(tmpTimeZone.toString());
      getDate.set("TimeZone",intTimeZone);
      intTimeOfDay = new ConInt(tmpTimeOfDay.toString());
      // The time-of-day value is stored under the "DateTime" key.
      getDate.set("DateTime",intTimeOfDay);
      ((Bool)getDate.get("OK")).setValue(true);
      return true;
    }



    /**
     * The public constructor gives the new wrapper its own defaults; they are then replaced by a
     * clone of this client object owned by the new wrapper, and that clone is returned.
     */
    public Object copy() {
      LRASGetDate tmp = new LRASGetDate(device);
      tmp.getDate = (GetDate)getDate.clone(tmp);
      tmp.setClientObject(tmp.getDate);

      return tmp.getDate;
    }

}
