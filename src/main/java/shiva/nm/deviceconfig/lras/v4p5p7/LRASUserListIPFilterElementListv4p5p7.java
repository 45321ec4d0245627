package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.device.Device;

/**
* 
* This class is implemented for User IP Filter Element List versions 4.5.7.
* It initializes the name of the section specific to the parent class.
*
*/
public class LRASUserListIPFilterElementListv4p5p7 extends LRASIPFilterElementListv4p5p7
{
    /**
     * This is the same section name as LRASUserListIPFiltersListv4p5p7, so the list and its
     * elements use one section.
     */
    private static String SECTION_NAME = "UserIPFilters";
    
    public LRASUserListIPFilterElementListv4p5p7(Device dev)
    {
        super(dev);
    }
    
    protected LRASUserListIPFilterElementListv4p5p7(Device dev, LRASUserListIPFilterElementListv4p5p7 orig)
    {
        super(dev, orig);
    }
    
    protected String getSectionName()
    {
        return SECTION_NAME;
    }
    
    public Object copy()
    {
        // The copy is built through the clone constructor, and the client object is returned
        // rather than the wrapper.
        LRASUserListIPFilterElementListv4p5p7 obj = new LRASUserListIPFilterElementListv4p5p7(device, this);
        
        return obj.getClientObject();
    }
}
