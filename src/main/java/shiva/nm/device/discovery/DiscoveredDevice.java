package shiva.nm.device.discovery;

/**
 * 
 * Description: Base class for discovered devices.  
 */

public class DiscoveredDevice
{
    /**
     * Defaults to true. Only code in this package can change it.
     */
    private boolean isConsistent = true;
    /**
     * Returns true if Device is Consistent.
     */
    public boolean isConsistent()
    {
    	return isConsistent;
    }
    void setConsistent(boolean b)
    {
    	this.isConsistent = b;
    }

}
