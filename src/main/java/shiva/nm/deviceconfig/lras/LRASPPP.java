/*
 * Keeps PPP settings in the fixed "PPP" section: Compression, Multilink, MultilinkFragment and
 * MultilinkFragmentSize. The client object is built in a field initializer and registered in the
 * constructor. copy clones the settings onto a new instance.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PPP;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;

public class LRASPPP extends CFDeviceObject implements Configurable
{
   public LRASPPP(Device container)
   {
      super(container);
      // ppp already exists here, since field initializers run after super(container) returns.
      setClientObject(ppp);
      setDefault();
   }

	private PPP ppp = new PPP(this);

   public void setDefault()
   {
		ppp.set("Compression", new BoolOn(null), true);
		ppp.set("Multilink", new Bool(null), true);
		ppp.set("MultilinkFragment", new Bool(null), true);
		// The fragment size is an integer from 0 to 32767, with a default of 30.
		ppp.set("MultilinkFragmentSize", new ConInt(null, 0, 32767, 30), true);
   }

   public boolean readFile(ConfigFile cf)
   {
		return readSection(cf, "PPP");
   }

   public boolean writeFile(ConfigFile cf)
   {
		return writeSection(cf, "PPP");
   }

   public Object copy()
   {
	  // Defaults set by this constructor are replaced by the clone below, which is bound to newObj
	  // and registered again as its client object.
	  LRASPPP newObj = new LRASPPP(device);
      newObj.ppp  = (PPP)(ppp.clone(newObj));
      newObj.setClientObject((ClientObject)(newObj.ppp));
      return newObj.ppp;
   }

   public ErrorList whatsWrong()
   {
	  // No checks fill the list, so this always returns null.
	  ErrorList errorList = new ErrorList();
	  return  (errorList.size() == 0 ? null : errorList);
   }
}
