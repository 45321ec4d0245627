/*
 * Keeps the PowerBurst and PowerSurf strings in the fixed "Licensing" section. The client object
 * is built in a field initializer and registered by the constructor. copy clones it onto a fresh
 * instance.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Licensing;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

public class LRASLicensing extends CFDeviceObject implements Configurable
{
   public LRASLicensing(Device container)
   {
      super(container);
      // licensing is already built here, because field initializers run after super(container)
      // returns and before this line.
      setClientObject(licensing);
      setDefault();
   }

	private Licensing licensing = new Licensing(this);

   public void setDefault()
   {
		// Each entry takes 0 to 31 characters, so the empty default is in range; the final
		// argument to set is true.
		licensing.set("PowerBurst", new ConString(null, 0, 31, ""), true);
		licensing.set("PowerSurf", new ConString(null, 0, 31, ""), true);
   }

   public boolean readFile(ConfigFile cf)
   {
		return readSection(cf, "Licensing");
   }

   public boolean writeFile(ConfigFile cf)
   {
		return writeSection(cf, "Licensing");
   }

   public Object copy()
   {
	  // The new object first gets its own defaults; these are then replaced by a clone tied to the
	  // new object, which is registered again as its client object.
	  LRASLicensing newObj = new LRASLicensing(device);
      newObj.licensing  = (Licensing)(licensing.clone(newObj));
      newObj.setClientObject((ClientObject)(newObj.licensing));
      return newObj.licensing;
   }

   public ErrorList whatsWrong()
   {
	  // Nothing is added to the list, so this always returns null.
	  ErrorList errorList = new ErrorList();
	  return  (errorList.size() == 0 ? null : errorList);
   }
}
