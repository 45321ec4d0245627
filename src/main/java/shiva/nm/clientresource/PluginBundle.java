/*
 * Exposes a plugin's ResourceBundle, read from the value stored under this client object's own
 * name and cast to ResourceBundle.
 */
package shiva.nm.clientresource;

import java.util.ResourceBundle;

import shiva.nm.core.ResourceClientObject;
import shiva.nm.core.ResourceDeviceObject;

public class PluginBundle extends ResourceClientObject {

	public PluginBundle (ResourceDeviceObject plugin) {
		super(plugin);
	}

	public ResourceBundle getBundle() {
		return (ResourceBundle)get(getClientObjectName());
	}

	/** Standard object to string method.
	 */
	public String toString () {
		return getClass().getName();
	}
}
