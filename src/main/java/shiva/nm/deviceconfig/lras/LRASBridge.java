/*
 * Maps one set of bridge settings onto two sections of the configuration file, Bridge and NetBEUI,
 * which share a single Enabled field. Reading fills Enabled from each section in turn and keeps
 * the NetBEUI value as NetBEUIEnabled. Writing derives Enabled and the SAP type list from the LLC
 * and NetBEUI flags before each section is written.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Bridge;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.RingNumber;

/** 
 *	Class LRASBridge.
 */
public class LRASBridge extends CFDeviceObject 
	implements Configurable
{
	

	/**
	  * Constructor.
	  */
	public LRASBridge(Device container) {
		super(container);
		setClientObject(bridge);
		setDefault();		
	}

    private Bridge bridge;
    {
       bridge=new Bridge(this);
    }	

	/**
	 *	void setDefault
	 *
	 */
	public void setDefault() {
		bridge.set("LLCEnabled", new Bool(null), true);
		bridge.set("NetBEUIEnabled", new Bool(null), true);
		bridge.set("ExternalRing", new RingNumber("0x000"), true);
		bridge.set("InternalRing", new RingNumber("0x000"), true);
		bridge.set("LLCSAPTypes", new ConString(null, 0, 100, ""), true);
		bridge.set("Enabled", new Bool(null), false);
	}
	
	
	/**
	 * These are the fields exchanged with the Bridge section, so LLCEnabled is also read from
	 * there.
	 */
	static String[] bridgeEntries = {
		"Enabled",
		"LLCSAPTypes",
		"ExternalRing",
		"InternalRing",
		"LLCEnabled"
	};
	
	static String[] netbeuiEntries = {
		"Enabled"
	};
	
	public boolean readFile(ConfigFile cf) {
		if (!readSection(cf, "Bridge", bridgeEntries)) return false;
		boolean llcEnabled = ((Bool)bridge.get("LLCEnabled")).isTrue();
		((Bool)bridge.get("LLCEnabled")).setValue(llcEnabled);
		
		// This read overwrites Enabled with the NetBEUI value, so after readFile, Enabled holds
		// the NetBEUI state rather than the Bridge one.
		if (!readSection(cf, "NetBEUI", netbeuiEntries)) return false;
		boolean nbEnabled = ((Bool)bridge.get("Enabled")).isTrue();
		((Bool)bridge.get("NetBEUIEnabled")).setValue(nbEnabled);
		
		return true;
	}
	
	
	
	/**
	 *	boolean writeFile
	 *	We must write out special values for Bridge enable.
	 */
	public boolean writeFile(ConfigFile cf) {
		
		boolean llcEnabled = ((Bool)bridge.get("LLCEnabled")).isTrue();
		boolean nbEnabled = ((Bool)bridge.get("NetBEUIEnabled")).isTrue();
		boolean success;
		
		//build the LLC SAP TYPES line from the enabled protocols
		CommaSepList csl = new CommaSepList("");
		// The order matters for the written line: with both protocols on, it is the six LLC types,
		// then 0xF0, then 0xF4,0xF5; with only NetBEUI on, it is just 0xF0; with neither on, it is
		// empty.
		if (llcEnabled) csl.addEntry("0x00,0x02,0x04,0x05,0x08,0xE4");
		if (nbEnabled) csl.addEntry("0xF0");
		if (llcEnabled) csl.addEntry("0xF4,0xF5");
		((ConString)bridge.get("LLCSAPTypes")).setValue(csl.toString());
		((Bool)bridge.get("Enabled")).setValue(llcEnabled || nbEnabled);
        ((Bool)bridge.get("Enabled")).setModified
                (((Bool)bridge.get("LLCEnabled")).isModified());
		//first, we write out [BRIDGE], enabled if either protocol is on
        success = writeSection(cf, "Bridge", bridgeEntries);
		
		//now, we write out [NETBEUI] with Enabled set to the NetBEUI state
		((Bool)bridge.get("Enabled")).setValue(nbEnabled);
        ((Bool)bridge.get("Enabled")).setModified(((Bool)bridge.get("NetBEUIEnabled")).isModified());
		// Enabled is switched to the NetBEUI state before this write. The non-short-circuit &=
		// still writes NetBEUI when the Bridge write failed, and the result is false if either
		// write failed.
		success &= writeSection(cf, "NetBEUI", netbeuiEntries);
		
		return success;
	}
	
	
	/**
	 * Return a copy of this object.
	 */
	public Object copy() {
		LRASBridge newObj = new LRASBridge(device);
		newObj.bridge = (Bridge) bridge.clone(newObj);
		newObj.setClientObject(newObj.bridge);
		return newObj.bridge;
	}
	
	
    /** 
	* ErrorList whatsWrong()
    */
	public ErrorList whatsWrong() {
		
		ErrorList errorList = new ErrorList();
		
		return errorList.size() == 0 ? null : errorList;
	}	

}
