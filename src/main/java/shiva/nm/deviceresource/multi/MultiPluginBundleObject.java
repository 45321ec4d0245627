/*
 * Gives a multi device a plugin bundle built from its members' bundles, merged with
 * MergedPluginBundle so that only common entries remain.
 */
package shiva.nm.deviceresource.multi;

import com.pelberel.resources.manager.MergeCommonBundle;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.DeviceList;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiPluginBundleObject extends ResourceDeviceObject {
    public MultiPluginBundleObject(MultiDevice owner){
        super(owner);
        setClientObject(new PluginBundle(this));
        set(getPluginBundleFrom((Device)owner));
    }

    /**
     * Recurses, so nested multi devices merge their own members first; a plain device contributes
     * the bundle of its PluginBundle resource, or null if it has none.
     */
    private ResourceBundle getPluginBundleFrom(Device d){
        if (d instanceof MultiDevice){
            DeviceList deviceList=((MultiDevice)d).getDeviceList();
            MergeCommonBundle   firstContext=new MergedPluginBundle();
            for (Enumeration en=((Vector)deviceList).elements();en.hasMoreElements();){
                firstContext.mergeBundle(getPluginBundleFrom((Device)en.nextElement()));
            }
            // Returns null rather than an empty bundle when nothing was merged.
            return (firstContext.hasEntries())?firstContext:null;
        } else {
            PluginBundle pluginBundle=(PluginBundle)d.get("PluginBundle");
            return (pluginBundle!=null)?pluginBundle.getBundle():null;
        }
    }
}
