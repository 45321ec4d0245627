/*
 * Device resource object for the LRFilePluginBundle table: it registers a PluginBundle client
 * built over this object, then stores a new bundle through set.
 */
package shiva.nm.deviceresource.lr.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRFilePluginBundleObject extends ResourceDeviceObject implements Disposable
{
    public LRFilePluginBundleObject( Device device )
    {
        super( device );
        setClientObject( new PluginBundle( this ) );
        set( new LRFilePluginBundle() );
    }
    
    public boolean dispose()
    {
        super.dispose();
        
        return true;
    }
}
