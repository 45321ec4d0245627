/*
 * Holds one device's system version record as a SystemVersionEntry client object with six typed
 * fields. The constructor first installs empty values through setDefault, then overlays any given
 * strings through the inherited init. refresh pulls the same variables from a DataSource and
 * readDevice pulls them from the device's SNMP session. Each returns false and leaves the fields
 * unchanged when no values come back.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.SystemVersionEntry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.LRASSystemVersionString;
import shiva.nm.primitives.lras.SystemVersions;

public class LRASSystemVersionEntry extends StatsDeviceObject implements
        Statsable {
    private SystemVersionEntry systemVersionEntry;
    private SNMP snmp;

    public LRASSystemVersionEntry(Device container, String init[]) {
        super(container);
        systemVersionEntry = new SystemVersionEntry(this);
        super.setClientObject(systemVersionEntry);
        setDefault();
        if (init != null)
            set(init);
        // This is looked up after the fields are set; it may be null, in which case readDevice
        // fetches it again.
        snmp = (SNMP) super.device.get("SNMP");
    }

    /**
     * Only copy uses this constructor. It skips creating and defaulting the client object, because
     * copy puts a cloned one in its place.
     */
    private LRASSystemVersionEntry(Device container) {
        super(container);
    }

    /**
     * Each field gets an empty value of the type that later strings are stored into; vSoftwareArch
     * is a ConString built with the arguments 0 and 20.
     */
    public void setDefault() {
        ((ClientObject) systemVersionEntry).set("vImage",
                new LRASSystemVersionString(null));
        ((ClientObject) systemVersionEntry).set("vPROM",
                new LRASSystemVersionString(null));
        ((ClientObject) systemVersionEntry).set("vHardware", new SystemVersions(
                null));
        ((ClientObject) systemVersionEntry).set("vSoftwareArch", new ConString(
                null, 0, 20));
        ((ClientObject) systemVersionEntry).set("vHardwareRev", new ConInt(
                null));
        ((ClientObject) systemVersionEntry).set("vBoot",
                new LRASSystemVersionString(null));
    }

    public void set(String[] init) {
        super.init(init);
    }

    public boolean refresh(DataSource source) {
        String vars[];
        // Reads the sequence under this OID with the arguments 1 and 6, and hands the strings to
        // set in the order they arrive.
        vars = (String[]) source.getVariableSequence(
                ".1.3.6.1.4.1.166.1.7", 1, 6);
        if (vars == null)
            return false;
        set(vars);
        return true;
    }

    public boolean readDevice() {
        String vars[];
        if (snmp == null)
            snmp = (SNMP) super.device.get("SNMP");
        SnmpSession sess = ((ClientSnmpSession) super.device.get("ClientSnmpSession")).getSession();
        // A null session ends the read before the SNMP helper is used, and the fields keep their
        // current values.
        if (sess == null)
            return false;
        vars = snmp.getVariableSequence(sess,
                ".1.3.6.1.4.1.166.1.7", 1, 6);
        if (vars == null)
            return false;
        set(vars);
        return true;
    }

    public Object copy() {
        LRASSystemVersionEntry entry = new LRASSystemVersionEntry(super.device);
        entry.systemVersionEntry = (SystemVersionEntry) ((StatsObject) systemVersionEntry)
                .clone(entry);
        entry.setClientObject(entry.systemVersionEntry);
        // Returns the cloned client object, not the new LRASSystemVersionEntry that owns it.
        return entry.systemVersionEntry;
    }
}
