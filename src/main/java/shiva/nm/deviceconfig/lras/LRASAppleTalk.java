/*
 * Holds the AppleTalk section as a single enabled flag, reads and writes it as the named section
 * of the configuration file, and clones it for copies.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.AppleTalk;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;

/** 
 *	Class LRASAppleTalk.
 */
public class LRASAppleTalk extends CFDeviceObject
	implements Configurable
{
	

	/**
	  * Constructor.
	  */
	 public LRASAppleTalk(Device container) {
		super(container);
		// The instance initializer below runs before this body, so appleTalk already exists when
		// it is registered and defaulted here.
		setClientObject(appleTalk);
		setDefault();
		
	 }

	private AppleTalk appleTalk;
         {
           appleTalk=new AppleTalk(this);
         }	

	/**
	 *	void setDefault
	 *
	 */
	public void setDefault() {
		appleTalk.set("Enabled", new BoolOn(null), true);
	}
	
	
	public boolean readFile(ConfigFile cf) {
		if (!readSection(cf, "AppleTalk")) return false;
		return true;
	}
	
	
	
	/**
	 *	boolean writeFile
	 *
	 */
	public boolean writeFile(ConfigFile cf) {
		if (!writeSection(cf, "AppleTalk")) return false;
		return true;
	}
	
	
	public Object copy() {
		LRASAppleTalk newObj = new LRASAppleTalk(device);
		// The new object already holds defaulted data from its constructor; that data is replaced
		// here by a clone tied to the new owner, which is then registered.
		newObj.appleTalk = (AppleTalk) appleTalk.clone(newObj);
		newObj.setClientObject(newObj.appleTalk);
		return newObj.appleTalk;
	}
	
	
   /** ErrorList whatsWrong()
    */
	public ErrorList whatsWrong() {
		
		// Nothing is added to the list, so whatsWrong always returns null.
		ErrorList errorList = new ErrorList();
		
		return errorList.size() == 0 ? null : errorList;
	}	

}
