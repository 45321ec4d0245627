/*
 * Extends the base state-file device with XP16 entries: addMOs keeps the inherited registrations,
 * then adds seven name-to-class-name pairs for slots, phone groups and device resources.
 */
package shiva.nm.device;

import java.io.IOException;

/**	State file (offline) representation for an XP16 device. 
 *
 *
 */

public class XP16File extends ShivOS4p5p7BaseFile {


	//Constructor
public XP16File(String fName) throws IOException{
	super(fName);
	}
	
protected void addMOs() {
		

	  // Inherited entries are registered before the XP16 ones below.
	  super.addMOs();	  
	  
	  add("SlotList","shiva.nm.deviceconfig.xp16.XP16SlotList");
	  
	  add ("PhoneGroupList", "shiva.nm.deviceconfig.xp16.XP16PhoneGroupList");
	  
	  add("PluginBundle","shiva.nm.deviceresource.xp16.file.XP16FilePluginBundleObject");
	  
	  add ("DeviceIcon","shiva.nm.deviceresource.xp16.XP16DeviceIcon");
	  
	  add ("DeviceViews","shiva.nm.deviceresource.xp16.XP16DeviceViews");
	  
	  add ("SelectionInfo", "shiva.nm.deviceresource.xp16.XP16SelectionInfo");
	  
	  add ("CardsBundle", "shiva.nm.deviceresource.xp16.XP16CardsBundle");
	}

}
