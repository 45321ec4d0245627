/*
 * Wraps a single IP protocol filter whose only field is "Filter". Fetch, read and write report
 * success without doing anything. copy clones the filter into a new wrapper. getConfigObject
 * returns null, so no per-device object is produced.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ProtocolIPFilter;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;

public class MultiProtocolIPFilter extends MultiConfigObjects
    implements Configurable
{
    public MultiProtocolIPFilter (MultiDevice container)
    {
        super(container);
	setClientObject (protocolIPFilter);
	setDefault();
    }

    private ProtocolIPFilter protocolIPFilter =
	new ProtocolIPFilter (this);
    public void setDefault()
    {
	protocolIPFilter.set ("Filter", new ConString ("", 1, 256));
    }
    
    protected boolean fetchObjects()
    {	return true;	}

    public boolean readDevice ()
    {
	return true;
    }
    public boolean writeDevice()
    {
	return true;
    }

    public Object copy()
    {
	MultiProtocolIPFilter newObj =
	    new MultiProtocolIPFilter (super.container);
	// The clone takes the place of the filter that the new wrapper's constructor built with its
	// defaults.
	newObj.protocolIPFilter =
	    (ProtocolIPFilter)protocolIPFilter.clone(newObj);
	newObj.setClientObject (newObj.protocolIPFilter);
	return newObj.copy (this);
    }

    public ConfigObject getConfigObject (Device d)
    {
	return null;
    }    
}
