/*
 * Device resource object for the LR5p7PluginBundle table: it registers a PluginBundle client built
 * over this object, then stores a new bundle through set.
 */
package shiva.nm.deviceresource.lr.v5p7;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LR5p7PluginBundleObject extends ResourceDeviceObject implements Disposable
{
    public LR5p7PluginBundleObject( Device device )
    {
        super( device );
        setClientObject( new PluginBundle( this ) );
        set( new LR5p7PluginBundle() );
    }
    
    public boolean dispose()
    {
        super.dispose();
        
        return true;
    }
}
