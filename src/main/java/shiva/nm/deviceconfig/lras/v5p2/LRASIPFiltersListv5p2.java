package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASIPFiltersListv4p5p7;

// CLASS:IPFiltersList
public class LRASIPFiltersListv5p2 extends LRASIPFiltersListv4p5p7
{
   	// DeviceObjects support cloning to define a basic relationship between DeviceObjects
   	// and clients that share them.  This clone constructor allows a copy to share
   	// their DeviceObjects with other DeviceObjects. All of the duplication of DeviceObjects
   	// should occur in the clone() method.
  	protected LRASIPFiltersListv5p2(Device dev, LRASIPFiltersListv5p2 orig)
   	{
       	super(dev, orig);
   	}

    public LRASIPFiltersListv5p2(Device dev)
    {
        super(dev);
    }
    
    /**
     * Read ini file 5.2 implementation.
     *
     * @param cf	The ConfigFile to read from.
     *
     * @return True if this section is read properly, false otherwise
     */
    public boolean readFile(ConfigFile cf)
    {
   	    // Delegates unchanged. Per-entry parsing belongs to the LRASIPFilterElementListv5p2
   	    // entries that newEntry creates.
   	    return super.readFile(cf);
    }
   	
   	/**
     * Write ini file 5.2 implementation.
     *
     * @param cf	The ConfigFile to write to.
     *
     * @return True if this section is written properly, false otherwise
     */
	public boolean writeFile(ConfigFile cf)
	{
   	    return super.writeFile(cf);
	}

    public Object copy()
    {
       	LRASIPFiltersListv5p2 obj = new LRASIPFiltersListv5p2(device, this);
        // The copy is built by the clone constructor, and the client object is returned rather
        // than this wrapper.
        return obj.getClientObject();
    }
  	
    public ConfigObject newEntry()
    {
        // New entries are 5.2 element lists, so their elements use the 5.2 tag format.
        return (ConfigObject)new LRASIPFilterElementListv5p2(device).getClientObject();
    }
    
    /**
     * Returns whether anything is wrong with this object's configuration parameters.
     *
     * @return ErrorList containing a list of error IDs or null if there are no errors.
     */
    public ErrorList whatsWrong()
    {
        return super.whatsWrong();
    }

    /**
     * Returns whether anything is wrong with the configuration parameters of a specified entry of this list.
     *
     * @return ErrorList containing a list of error IDs or null if there are no errors.
     */
    public ErrorList whatsWrongWithEntry(ConfigObject objPassedIn)
    {
        return super.whatsWrongWithEntry(objPassedIn);
    }
    
    /**
	 * Finds the next free entry in a list.  If not entries are free then -1 is returned.
	 * @return -1 if no free entry is available, otherwise 0 .. total-1
	 */
	public int findFree()
	{
        // Inherited behaviour; -1 means no slot is free.
        return super.findFree();
    }
}
