/*
 * Models a BRI Rover phone group on top of the LRAS phone group, editing the client-side
 * phoneGroup object that the LRAS base holds. The constructor puts BRI Rover versions of the
 * InPools, PhoneNumber and WANInterface children into that object and then runs setDefault to
 * install this device's fields. Reading and validation are left to the LRAS base. writeFile names
 * a section from the Number field, writes the keys listed in entries, then gives each child and
 * protocol object a section name and has it write itself. copy clones the wrapped phoneGroup onto
 * a new wrapper.
 */
package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.PhoneGroup;
import shiva.nm.clientconfig.PhoneGroupDataLink;
import shiva.nm.clientconfig.PhoneGroupPhoneNumbers;
import shiva.nm.clientconfig.PhoneGroupPools;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroup;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupPools;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.brirover.BRIRoverCallTypes;
import shiva.nm.primitives.brirover.BRIRoverModemName;
import shiva.nm.primitives.brirover.BRIRoverPhoneGroupAnswer;
import shiva.nm.primitives.brirover.BRIRoverPhoneGroupInit;
import shiva.nm.primitives.lras.LRASTagIDs;
import shiva.nm.primitives.lras.PhoneGroupFlow;
import shiva.nm.primitives.lras.PhoneGroupNumber;
import shiva.nm.primitives.lras.PhoneGroupRate;
import shiva.nm.utilities.Helpers;

/** 
 * This class represents the BRI Rover PhoneGroup object.  
 * Has a LRASPhoneGroup Object wrapped inside of it.
 */
public class BRIRoverPhoneGroup extends LRASPhoneGroup
{
	// constructor
	public BRIRoverPhoneGroup(Device container)
	{
		// The set calls below act on the phoneGroup held by the base class, replacing whatever it
		// stored under the same keys; setDefault runs after the children are placed.
		super(container);
		// create the inPools object - need to override this one
		((ClientObject)phoneGroup).set("InPools", ((DeviceObject)new LRASPhoneGroupPools 
			(device, "InPools")).getClientObject()); 
				
		// override the LRAS phoneNumbers object
		BRIRoverPhoneGroupPhoneNumbers phoneNumbers = new BRIRoverPhoneGroupPhoneNumbers(container);
		((ClientObject)phoneGroup).set("PhoneNumber", ((DeviceObject)phoneNumbers)
				.getClientObject());
		
		// create the wanInterfaces object and set it into the phoneGroup object
		BRIRoverPhoneGroupWANInterfaces wanInterfaces = new BRIRoverPhoneGroupWANInterfaces(container);
		((ClientObject)phoneGroup).set("WANInterface", ((DeviceObject)wanInterfaces)
				.getClientObject());
		
		// set the Default Values of this object
		setDefault();
		
	}


	/**
	 * Each call puts a new primitive under its key, so calling this again resets every listed
	 * field. AutoShellDelay gets the bounds 1 and 65535, and PhoneGroupName gets the bounds 0 and
	 * 30.
	 */
	public void setDefault()
	{
		// override the number field
		((ClientObject)phoneGroup).set("Number",new PhoneGroupNumber(null));
		((ClientObject)phoneGroup).set("Enabled",new BoolOn(null));
		((ClientObject)phoneGroup).set("PhoneGroupName", new ConString("",0,30));
		((ClientObject)phoneGroup).set("AutoShellDelay", new ConInt(null,1,65535,1));
		((ClientObject)phoneGroup).set("IgnoreSwitchCallType", new Bool(null));
		((ClientObject)phoneGroup).set("CallType", new BRIRoverCallTypes(null));
		((ClientObject)phoneGroup).set("ToneDialing", new Bool(null));
		((ClientObject)phoneGroup).set("LanToLanOriginate", new BoolOn(null));
		((ClientObject)phoneGroup).set("LanToLanAnswer", new BoolOn(null));
		((ClientObject)phoneGroup).set("VirtualDialin", new BoolOn(null));
		((ClientObject)phoneGroup).set("VirtualLanToLan", new BoolOn(null));
		((ClientObject)phoneGroup).set("ModemName", new BRIRoverModemName(null));
		((ClientObject)phoneGroup).set("Rate", new PhoneGroupRate(null));
		((ClientObject)phoneGroup).set("Flow", new PhoneGroupFlow(null));
		((ClientObject)phoneGroup).set("InitString", new BRIRoverPhoneGroupInit(null));
		((ClientObject)phoneGroup).set("AnswerInit", new BRIRoverPhoneGroupAnswer(null));
		((ClientObject)phoneGroup).set("PPPBACPEnabled", new BoolOn(null));
		((ClientObject)phoneGroup).set("TagID", new LRASTagIDs(null));
		((ClientObject)phoneGroup).set("ShortModemFile", new ConString("bridmc.ini",0,256)); // dummy holder, not used
	}


	/**
	 * These are the keys that writeSection emits, in this order. Number and ShortModemFile are not
	 * listed: Number is written only through the section name, and ShortModemFile is never
	 * written.
	 */
	static String[] entries =
	{
		"Enabled",
		"PhoneGroupName",
		"AutoShellDelay",
		"IgnoreSwitchCallType",
		"CallType",
		"ToneDialing",
		"LanToLanOriginate",
		"LanToLanAnswer",
		"VirtualDialin",
		"VirtualLanToLan",
		"ModemName",
		"Rate",
		"Flow",
		"InitString",
		"AnswerInit",
		"PPPBACPEnabled",
		"TagID"
	};

	public boolean readFile(ConfigFile cf)
	{
		// all the settings are handled by the lrasPhoneGroup class
		return super.readFile(cf);

	}


	// write out this object to the ConfigFile
	public boolean writeFile(ConfigFile cf)
	{

		// first, gather up the key/value pairs and write out this section
		ConInt val = (ConInt)((ClientObject)phoneGroup).get("Number");
		// The section name comes from the Number value, so two groups with equal Number would
		// share a section.
		String section = Helpers.getSectionName("PhoneGroup",val);

		if (section == null)
		{
			// Returning here leaves the file unchanged for this group, because no write has
			// happened yet.
			return false;
		}

		// name the section the way we want it to be
		((ConfigObject)phoneGroup).setName(section);

		//reuse this method from one of the device objects
		((DeviceObject)this).writeSection(cf, section, entries);

		// Each child is fetched and cast here. Below, it is renamed to this group's section before
		// its writeFile runs, so its keys land under the same heading.
		PhoneGroupDataLink dl = (PhoneGroupDataLink)((ClientObject)phoneGroup).get("DataLink");
		PhoneGroupPools inp = (PhoneGroupPools)((ClientObject)phoneGroup).get("InPools");
		PhoneGroupPools outp = (PhoneGroupPools)((ClientObject)phoneGroup).get("OutPools");
		PhoneGroupPhoneNumbers pn = 
				(PhoneGroupPhoneNumbers)((ClientObject)phoneGroup).get("PhoneNumber");
		PhoneGroupWANInterfaces wan = 
				(PhoneGroupWANInterfaces)((ClientObject)phoneGroup).get("WANInterface");

		((ConfigObject)dl).setName(section);
		((ConfigObject)dl).writeFile(cf);

		((ConfigObject)inp).setName(section);
		((ConfigObject)inp).writeFile(cf);

		((ConfigObject)outp).setName(section);
		((ConfigObject)outp).writeFile(cf);

		// call the writeFile method on the phoneGroup objects
		((ConfigObject)pn).setName(section);
		((ConfigObject)pn).writeFile(cf);

		((ConfigObject)wan).setName(section);
		((ConfigObject)wan).writeFile(cf);

		// Protocol objects get the section name plus a suffix. A section S yields S:IP, S:IPX,
		// S:AT and S:NetBEUI, written in that order.
		String protSection = section + ":IP";
		((ConfigObject)((ClientObject)phoneGroup).get("IP")).setName(protSection);
		((ConfigObject)((ClientObject)phoneGroup).get("IP")).writeFile(cf);

		protSection = section + ":IPX";
		((ConfigObject)((ClientObject)phoneGroup).get("IPX")).setName(protSection);
		((ConfigObject)((ClientObject)phoneGroup).get("IPX")).writeFile(cf);

		protSection = section + ":AT";
		((ConfigObject)((ClientObject)phoneGroup).get("AT")).setName(protSection);
		((ConfigObject)((ClientObject)phoneGroup).get("AT")).writeFile(cf);

		protSection = section + ":NetBEUI";
		((ConfigObject)((ClientObject)phoneGroup).get("NetBEUI")).setName(protSection);
		((ConfigObject)((ClientObject)phoneGroup).get("NetBEUI")).writeFile(cf);

		// The boolean results of the child writeFile calls do not affect this return value.
		return true;
	}


	public Object copy()
	{
		// The constructor builds a full wrapper with defaults. Its phoneGroup is then replaced by
		// a clone bound to newPG, and setClientObject keeps the wrapper's client reference
		// pointing at that clone.
		BRIRoverPhoneGroup newPG = new BRIRoverPhoneGroup(device);
		newPG.phoneGroup = (PhoneGroup)((ConfigObject)phoneGroup).clone(newPG);
		((DeviceObject)newPG).setClientObject(newPG.phoneGroup);
		// The caller receives the cloned client object, not the BRIRoverPhoneGroup wrapper.
		return newPG.phoneGroup;
	}


	/**
	 * No BRI Rover specific checks are added; the child objects' own whatsWrong overrides apply
	 * only where the base class calls them.
	 */
	public ErrorList whatsWrong()
	{
		// let the LRAS method do its work
		return super.whatsWrong();
	}


}
