/*
 * Holds a device's user-list settings as a UsersEntry client object with six typed fields, among
 * them a server name, default security settings, a user count and a modification time. Defaults
 * come first, and an optional string array is applied on top through the inherited init. refresh
 * and readDevice fetch the same variable range from a DataSource or from the device's SNMP
 * session. Both log a debug trace when the get returns nothing.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.UsersEntry;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolTable;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConTime;
import shiva.nm.primitives.lras.LRASClearTable;
import shiva.nm.primitives.lras.LRASUsersSecurityType;
import shiva.nm.utilities.Trace;

public class LRASUsersEntry extends StatsDeviceObject implements Statsable {

    private UsersEntry usersEntry;

    private SNMP snmp;

    /**
     * This constructor does not look up the SNMP helper; readDevice fetches it on first use.
     */
    public LRASUsersEntry(Device container, String[] init) { 
        super(container); 
        usersEntry = new UsersEntry(this); 
        super.setClientObject(usersEntry); 
        setDefault(); 
        if (init != null) 
            set(init); 
    }

    private LRASUsersEntry(Device container) {
        super(container);
    }

    /**
     * Every field starts empty; binderyServer is a ConString built with the arguments 0 and 255.
     */
    public void setDefault() {
        ((ClientObject) usersEntry).set("binderyServer", new ConString(null, 0,
                255));
        ((ClientObject) usersEntry).set("defaultSecurityType",
                new LRASUsersSecurityType(null));
        ((ClientObject) usersEntry).set("defaultServerOnly", new BoolTable(
                null));
        ((ClientObject) usersEntry).set("clearLocalUsers", new LRASClearTable(
                null));
        ((ClientObject) usersEntry).set("userCount", new ConInt(null));
        ((ClientObject) usersEntry)
                .set("userListModificationTime", new ConTime(null));
    }

    public void set(String[] init) {
        super.init(init);
    }

    public boolean refresh(DataSource source) {
        String vars[];
        // Reads under this OID with the arguments 5 and 6; a failure is traced and reported as
        // false, not thrown.
        vars = (String[]) source.getVariableSequence(".1.3.6.1.4.1.166.1.5", 5,
                6);
        if (vars == null) {
            Trace.debug(this, "SNMP get failed");
            return false;
        }
        set(vars);
        return true;
    }

    public boolean readDevice() {
        String vars[];
        if (snmp == null)
            snmp = (SNMP) super.device.get("SNMP");
        SnmpSession sess = ((ClientSnmpSession) super.device
                .get("ClientSnmpSession")).getSession();
        // A null session returns false without a trace message, unlike a failed get below.
        if (sess == null)
            return false;
        vars = snmp.getVariableSequence(sess, ".1.3.6.1.4.1.166.1.5", 5,
                6);
        if (vars == null) {
            Trace.debug(this, "SNMP get failed");
            return false;
        }
        set(vars);
        return true;
    }

    public Object copy() {
        // copy builds a bare entry, gives it a clone of usersEntry bound to that entry, and
        // returns the clone.
        LRASUsersEntry entry = new LRASUsersEntry(super.device);
        entry.usersEntry = (UsersEntry) ((StatsObject) usersEntry).clone(entry);
        entry.setClientObject(entry.usersEntry);
        return entry.usersEntry;
    }
}
