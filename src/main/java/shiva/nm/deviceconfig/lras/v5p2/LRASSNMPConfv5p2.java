package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.SNMPConf;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASSNMPCommListv4p5p7;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASSNMPConfv4p5p7;

/**
 * This is the class for v5.2+ Remote Access Server SNMP Config object
 * This just extends the v4.5.7 class.  It uses the v5.2 trap host and trusted host lists.
 */
public class LRASSNMPConfv5p2 extends LRASSNMPConfv4p5p7 implements Configurable

{

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/

    /**
     * Constructor.
     *
     * @param device Utility object relative to this SNMPConfv5.  */
    public LRASSNMPConfv5p2(Device device)
    {
        // The parent's SNMPConf is replaced by a fresh one owned by this object, so the v5.2 lists
        // below are attached to it.
        super(device, true);
        this.snmpConf= new SNMPConf(this);
        this.setClientObject(snmpConf);  
        // The community list stays at v4.5.7. The trap and trusted host lists use the v5.2
        // classes, which add a five-host limit.
        LRASSNMPCommListv4p5p7 commList = new LRASSNMPCommListv4p5p7(device);
        LRASSNMPTrapHostListv5p2 trapHostList = new LRASSNMPTrapHostListv5p2(device);
        LRASSNMPTrustedHostListv5p2 trustedHostList = new LRASSNMPTrustedHostListv5p2(device);

        ((ClientObject)snmpConf).set("SNMPCommList",((DeviceObject)commList).getClientObject());
        ((ClientObject)snmpConf).set("SNMPTrapHostList",((DeviceObject)trapHostList).getClientObject());
        ((ClientObject)snmpConf).set("SNMPTrustedHostList",((DeviceObject)trustedHostList).getClientObject());
      
        // Defaults are set only after all three lists are attached.
        this.setDefault();
    }

    /*+-----------------+*/
    /*| CFObject method |*/
    /*+-----------------+*/

    /**
     * Returns a copy of this object.
     *
     * @return Copy of the object.
     */
    public Object copy()
    {
        // The new object's own lists are discarded in favour of a clone of this configuration.
        LRASSNMPConfv5p2 newObject = new LRASSNMPConfv5p2(super.device);
   

            newObject.snmpConf= (SNMPConf)(((ConfigObject)snmpConf).clone(newObject));
            newObject.setClientObject(newObject.snmpConf);

                  return newObject.snmpConf;

    }
}
