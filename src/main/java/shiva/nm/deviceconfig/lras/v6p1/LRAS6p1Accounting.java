/*
 * Supplies version 6.1 defaults for the accounting settings inherited from LRASAccounting.
 * setDefault turns the log and RADIUS accounting flags off and attaches the client object of a
 * newly built AccountingList as the RADIUS accounting server entry.
 */
package shiva.nm.deviceconfig.lras.v6p1;

import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.AccountingList;
import shiva.nm.deviceconfig.lras.LRASAccounting;
import shiva.nm.primitives.Bool;

/*
 * LRAS6p1Accounting.java
 */


public class LRAS6p1Accounting extends LRASAccounting {

    public LRAS6p1Accounting(Device container) {
        super(container);
    }

    /**
     * Protected variant that hands an existing LRASAccounting to the superclass along with the
     * device.
     */
    protected LRAS6p1Accounting(Device container, LRASAccounting acc) {
        super(container, acc);
    }

    public void setDefault() {
        ((ClientObject)_accounting).set("LogAccounting", new Bool(false), true);
        ((ClientObject)_accounting).set("RADIUSAccounting", new Bool(false), true);
        ((ClientObject)_accounting).set("RADIUSAcctServer", ((DeviceObject)(new AccountingList(device))).getClientObject(), false);
    }

}
