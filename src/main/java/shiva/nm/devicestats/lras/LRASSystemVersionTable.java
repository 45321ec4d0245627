/*
 * Wraps device system version data as an SNMPDeviceTable backed by a SystemVersionTable client
 * object.
 */
package shiva.nm.devicestats.lras;

import shiva.nm.clientstats.SystemVersionTable;
import shiva.nm.core.SNMPDeviceTable;
import shiva.nm.device.Device;

public class LRASSystemVersionTable extends SNMPDeviceTable {
    public LRASSystemVersionTable(Device container) {
        super(container, ".iso.org.dod.internet.private.enterprises.shiva.sSystems.version"); 
        super.setClientObject(systemVersionTable);
    }

    /**
     * Runs before the constructor body despite its position, so setClientObject receives a built
     * table.
     */
    private SystemVersionTable systemVersionTable = new SystemVersionTable(this);

}
