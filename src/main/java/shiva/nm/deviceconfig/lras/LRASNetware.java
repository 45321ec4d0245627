/*
 * Keeps the Enabled and Autosense flags in the fixed "Netware" section, both starting as BoolOn
 * values. The client object comes from a field initializer and is registered in the constructor.
 * copy hands back a clone bound to a new instance.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Netware;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;

public class LRASNetware extends CFDeviceObject implements Configurable
{
   public LRASNetware(Device container)
   {
      super(container);
      // netware is set by its field initializer, which runs after super(container) and before this
      // line.
      setClientObject(netware);
      setDefault();
   }

	private Netware netware = new Netware(this);

   public void setDefault()
   {
		netware.set("Enabled", new BoolOn(null), true);
		netware.set("Autosense", new BoolOn(null), true);
   }

   public boolean readFile(ConfigFile cf)
   {
		return readSection(cf, "Netware");
   }

   public boolean writeFile(ConfigFile cf)
   {
		return writeSection(cf, "Netware");
   }

   public Object copy()
   {
	  // The fresh object's default client object is replaced by a clone of this one, re-parented
	  // and registered again.
	  LRASNetware newObj = new LRASNetware(device);
      newObj.netware  = (Netware)(netware.clone(newObj));
      newObj.setClientObject((ClientObject)(newObj.netware));
      return newObj.netware;
   }

   public ErrorList whatsWrong()
   {
	  // The list stays empty, so the result is always null.
	  ErrorList errorList = new ErrorList();
	  return  (errorList.size() == 0 ? null : errorList);
   }
}
