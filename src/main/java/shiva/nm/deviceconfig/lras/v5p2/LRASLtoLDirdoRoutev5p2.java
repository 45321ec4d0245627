package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.LtoLDirdoRoute;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.v4p5p7.LRASMetricv4p5p7;
import shiva.nm.primitives.lras.v5p2.LRASLtoLDirdoMaskv5p2;
import shiva.nm.primitives.lras.v5p2.LRASLtoLDirdoNetv5p2;

/**
 * This is the class for  v5.2+ single Lan to Lan DIRDO Route object.
 * This class just contains a LtoLDirdoRoute.
 */
public class LRASLtoLDirdoRoutev5p2 extends CFDeviceObject implements Configurable
{
    /*+--------+*/
    /*| Layout |*/
    /*+--------+*/

    private LtoLDirdoRoute ltoLDirdoRoute;

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/

    /**
     * Constructor.
     *
     * @param device The device this object is associated with
     */
    public LRASLtoLDirdoRoutev5p2(Device device)
    {
        super(device);

        // The client object must be registered before setDefault, because setDefault fills its
        // fields.
        this.ltoLDirdoRoute = new LtoLDirdoRoute(this);
        this.setClientObject(ltoLDirdoRoute);
        // Destination and NextHop share the net primitive type, Netmask uses the mask type, and
        // Metric uses the v4.5.7 metric type.
        setDefault();
    }

    /*+-----------------+*/
    /*| Configurable method |*/
    /*+-----------------+*/

    /**
     * Set the defaults for this object.
     */
    public void setDefault()
    {
        ((ClientObject)ltoLDirdoRoute).set("Destination", new LRASLtoLDirdoNetv5p2(null));
        ((ClientObject)ltoLDirdoRoute).set("NextHop", new LRASLtoLDirdoNetv5p2(null));
        ((ClientObject)ltoLDirdoRoute).set("Netmask", new LRASLtoLDirdoMaskv5p2(null));
        ((ClientObject)ltoLDirdoRoute).set("Metric", new LRASMetricv4p5p7(null));
    }

    /*+-----------------+*/
    /*| CFObject method |*/
    /*+-----------------+*/

    /**
     * Reads all config info for this object from a ConfigFile.
     *
     * @param cf A ConfigFile to read from
     * @return success
     */
    public boolean readFile(ConfigFile cf)
    {
        // A single route has no section of its own. The owning list reads it from the DIRDORoute
        // line.
        return true;
    }

    /**
     * Writes all config info to a ConfigFile for this object.
     *
     * @param cf A ConfigFile to write to
     * @return success
     */
    public boolean writeFile(ConfigFile cf)
    {
        // Nothing is written here. The owning list writes every route as part of one DIRDORoute
        // line.
        return true;
    }

    /**
     * Returns a copy of this object.
     *
     * @return Copy of the object.
     */
    public Object copy()
    {
        // The constructor's defaults are replaced by a clone owned by the new object.
        LRASLtoLDirdoRoutev5p2 newObject = new LRASLtoLDirdoRoutev5p2(super.device);
   
        newObject.ltoLDirdoRoute= (LtoLDirdoRoute)(((ConfigObject)ltoLDirdoRoute).clone(newObject));
        newObject.setClientObject(newObject.ltoLDirdoRoute);
 
        return newObject.ltoLDirdoRoute;
    }

    /**
     * Returns any found Errors.
     *
     * @return an ErrorList describing the errors with this ConfigObject
     */
    public ErrorList whatsWrong()
    {
      // Per-route duplicate checks live in the list's whatsWrongWithEntry.
      return null;
      
    }
  
}
