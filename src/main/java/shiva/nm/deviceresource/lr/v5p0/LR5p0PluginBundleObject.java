/*
 * Device resource object for the LR5p0PluginBundle table: it registers a PluginBundle client built
 * over this object, then stores a new bundle through set.
 */
package shiva.nm.deviceresource.lr.v5p0;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LR5p0PluginBundleObject extends ResourceDeviceObject implements Disposable
{
    public LR5p0PluginBundleObject( Device device )
    {
        super( device );
        setClientObject( new PluginBundle( this ) );
        set( new LR5p0PluginBundle() );
    }
    
    public boolean dispose()
    {
        super.dispose();
        
        return true;
    }
}
