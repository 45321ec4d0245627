package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.IPFilterElementList;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASIPFilterElementListv4p5p7;

// CLASS:LRASIPFilterElementList
public class LRASIPFilterElementListv5p2 extends LRASIPFilterElementListv4p5p7
{
    private IPFilterElementList ipFilterElementList;

   	// DeviceObjects support cloning to define a basic relationship between DeviceObjects
   	// and clients that share them.  This clone constructor allows a copy to share
   	// their DeviceObjects with other DeviceObjects. All of the duplication of DeviceObjects
   	// should occur in the clone() method.
  	protected LRASIPFilterElementListv5p2(Device dev, LRASIPFilterElementListv5p2 orig)
   	{
       	super(dev, orig);
   	}

    public LRASIPFilterElementListv5p2(Device dev)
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
   	    // Delegates unchanged. The 5.2 tag format is handled by the LRASIPFilterElementv5p2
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
       	LRASIPFilterElementListv5p2 obj = new LRASIPFilterElementListv5p2(device, this);
       	// The copy comes from the clone constructor, and the caller gets the client object, not
       	// this wrapper.
       	return obj.getClientObject();
    }
    
    public ConfigObject newEntry()
    {
        // Entries are 5.2 elements, so each tag is parsed and written in the 5.2 field order.
        return (ConfigObject)new LRASIPFilterElementv5p2(device).getClientObject();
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
