/*
 * Holds a device's three time fields, timeRTC, timeZone and timeOfDay, as a TimesEntry client
 * object. Defaults are set first, then any given strings are applied through the inherited init.
 * refresh reads the values from a DataSource and readDevice reads them from the device's SNMP
 * session. Both return false without changing the fields when no values come back.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.TimesEntry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConTime;

public class LRASTimesEntry extends StatsDeviceObject implements Statsable {
    private TimesEntry timesEntry;

    private SNMP snmp;

    public LRASTimesEntry(Device container, String[] init) {
        super(container);
        timesEntry = new TimesEntry(this);
        super.setClientObject(timesEntry);
        setDefault();
        if (init != null)
            set(init);
        // This is fetched after construction, and fetched again in readDevice if it is still null.
        snmp = (SNMP) super.device.get("SNMP");
    }

    /**
     * Leaves timesEntry unset; only copy calls this constructor, and it supplies a clone.
     */
    private LRASTimesEntry(Device container) {
        super(container);
    }

    public void setDefault() {
        ((ClientObject) timesEntry).set("timeRTC", new ConTime(null));
        ((ClientObject) timesEntry).set("timeZone", new ConInt(null));
        ((ClientObject) timesEntry).set("timeOfDay", new ConTime(null));
    }

    public void set(String[] init) {
        super.init(init);
    }

    public boolean refresh(DataSource source) {
        String vars[];
        // Asks for the sequence under this OID with the arguments 1 and 3; a null result means the
        // read failed.
        vars = (String[]) source.getVariableSequence(".1.3.6.1.4.1.166.1.9",
                1, 3);
        if (vars == null)
            return false;
        else
            set(vars);
        return true;
    }

    public boolean readDevice() {
        String vars[];
        if (snmp == null)
            snmp = (SNMP) super.device.get("SNMP");
        SnmpSession sess = ((ClientSnmpSession) super.device
                .get("ClientSnmpSession")).getSession();
        // With no open session, the method stops before touching the SNMP helper.
        if (sess == null)
            return false;
        vars = snmp.getVariableSequence(sess, ".1.3.6.1.4.1.166.1.9", 1,
                3);
        if (vars == null)
            return false;
        else
            set(vars);
        return true;
    }

    public Object copy() {
        LRASTimesEntry entry = new LRASTimesEntry(super.device);
        entry.timesEntry = (TimesEntry) ((StatsObject) timesEntry).clone(entry);
        entry.setClientObject(entry.timesEntry);
        // The clone, bound to the new entry, is what callers receive.
        return entry.timesEntry;
    }
}
