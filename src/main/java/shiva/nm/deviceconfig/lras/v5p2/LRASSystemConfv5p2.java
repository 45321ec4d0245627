package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.core.ClientObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASSystemConf;
import shiva.nm.primitives.ConInt;

/**
 *  This is the class for  v5.2+ LRAS System Conf.
 */
public class LRASSystemConfv5p2 extends LRASSystemConf
{

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/

    /**
     * Constructor.
     *
     * @param device Utility data for the object.
     */
    public LRASSystemConfv5p2(Device device)
    {
        super(device);
    }

    /*+-----------------+*/
    /*| Operation       |*/
    /*+-----------------+*/

    /**
     * Set the defaults for this object.
     */
    public void setDefault()
    {
        // This must run first, so the MaxConnections primitive set below replaces any value the
        // parent's defaults gave it.
        super.setDefault();

        ((ClientObject)system).set("MaxConnections", new ConInt(null, 1, 600, 600), true);
    }

}
