/*
 * Wraps one IP filter entry as a ProtocolIPFilter client object whose Filter string is its only
 * field set here. LRProtocolIPFilterList makes these through newEntry; this class does no reading,
 * writing or checking of its own.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.ProtocolIPFilter;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

public class LRProtocolIPFilter extends CFDeviceObject implements Configurable
{
    public LRProtocolIPFilter(Device container)
    {
        super(container);
        setClientObject( ipFilter );
        setDefault();
    }

    /**
     * Field initializers run before the constructor body, so ipFilter already exists when the
     * constructor hands it to setClientObject.
     */
    private ProtocolIPFilter ipFilter = new ProtocolIPFilter( this );

    public void setDefault()
    {
        ipFilter.set("Filter", new ConString("",1,256) );
    }

    public boolean readFile( ConfigFile cf )
    {
        // no reading done at this level
        return true;
    }

    public boolean writeFile( ConfigFile cf )
    {
        // no writing done at this level
        return true;
    }

    public Object copy()
    {
        LRProtocolIPFilter newFilter = new LRProtocolIPFilter( device );
        newFilter.ipFilter = (ProtocolIPFilter)ipFilter.clone( newFilter );
        newFilter.setClientObject( newFilter.ipFilter );

        return newFilter.ipFilter;
    }

    public ErrorList whatsWrong()
    {
        // no checks done at this level
        return null;
    }
}
