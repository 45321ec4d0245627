package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.DHCP;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiDHCP extends MultiConfigObjects implements Configurable {

    /**
     * The dhcp field initializer runs after super(container), so it is already set here.
     * DHCPServer holds a new MultiIPAddressList's client object.
     */
    public MultiDHCP(MultiDevice container) {
        super(container);
        setClientObject(dhcp);
        ((DHCP) dhcp).setName("DHCP");
        MultiIPAddressList serverList = new MultiIPAddressList(container);
        dhcp.set("DHCPServer", serverList.getClientObject());
    }

    private DHCP dhcp = new DHCP(this);

    /**
     * Creates a new MultiDHCP holding a clone of the DHCP object, then
     * copies the rest over with newDHCP.copy(this), which comes last.
     */
    public Object copy() {
        MultiDHCP newDHCP = new MultiDHCP(container);
        newDHCP.dhcp = (DHCP) dhcp.clone(newDHCP);
        newDHCP.setClientObject(newDHCP.dhcp);
        return newDHCP.copy(this);
    }

}
