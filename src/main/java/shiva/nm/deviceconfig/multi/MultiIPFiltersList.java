/*
 * Top level of a three-level filter structure: this list's entries are MultiIPFilterElementList
 * client objects, and their entries are MultiIPFilterElement client objects. The protected
 * constructor either builds an empty IPFiltersList or clones another wrapper's list, so copy gets
 * its clone during construction.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPFiltersList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiIPFiltersList
    extends MultiConfigLists
    implements ConfigListable
{
    /** Creates a MultiIPFiltersList. */
    public MultiIPFiltersList(MultiDevice container)
    {
        this(container, null);
    }
    
    /** Creates a MultiIPFiltersList, cloning other's list if given. */
    protected MultiIPFiltersList(MultiDevice container, 
        MultiIPFiltersList other)
    {
        super(container);
        if (other == null) {
            ipFiltersList = new IPFiltersList(this);
        } else {
            // Cloning with this as the argument binds the copy to the new wrapper rather than to
            // other.
            ipFiltersList = (IPFiltersList)other.ipFiltersList.clone(this);
        }
        setClientObject(ipFiltersList);
    }
    
    protected IPFiltersList ipFiltersList;

    /** Deep copy. */
    public Object copy() {
        MultiIPFiltersList newList = new MultiIPFiltersList(container, this);
        // copy extended objects
        return newList.copy(this);
    }
    
    /** Returns a new MultiIPFilterElementList configObject. */
    public ConfigObject newEntry() {
        return (ConfigObject)(new MultiIPFilterElementList(container)).getClientObject();
    }
}
