/*
 * Builds a phone group's client object with default settings and attaches its child objects: IP,
 * IPX, AT and NetBEUI protocol settings, in and out pools, data link, phone numbers and WAN
 * interfaces. It then moves that whole tree to and from a config file. Reading starts from the
 * numbered phone group section and passes that section's name to each child. The protocol children
 * read from sections named with ":IP", ":IPX" and so on appended, and only when such a section
 * exists. Writing first derives the section name from the Number setting, writes the main entries,
 * and then writes every child, including all four protocol sections.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroup;
import shiva.nm.clientconfig.PhoneGroupDataLink;
import shiva.nm.clientconfig.PhoneGroupPhoneNumbers;
import shiva.nm.clientconfig.PhoneGroupPools;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.LRASCallTypes;
import shiva.nm.primitives.lras.LRASTagIDs;
import shiva.nm.primitives.lras.PhoneGroup56KAnswer;
import shiva.nm.primitives.lras.PhoneGroup56KInit;
import shiva.nm.primitives.lras.PhoneGroupAnswer;
import shiva.nm.primitives.lras.PhoneGroupFlow;
import shiva.nm.primitives.lras.PhoneGroupInit;
import shiva.nm.primitives.lras.PhoneGroupModem;
import shiva.nm.primitives.lras.PhoneGroupNumber;
import shiva.nm.primitives.lras.PhoneGroupRate;
import shiva.nm.utilities.Helpers;

// A phone group has its subsidiary objects attached to
// its clientObject.  They are created here, since readFile
// only fills them in.

public class LRASPhoneGroup extends CFDeviceObject implements Configurable
{
    public LRASPhoneGroup(Device d)
    {
        super(d);
        // Field initializers run right after super(d), so phoneGroup already exists here even
        // though it is declared below the constructor.
        setClientObject(phoneGroup);
        //  phoneGroups take care of their children.
        LRASPhoneGroupIP ip = new LRASPhoneGroupIP(d);
        LRASPhoneGroupIPX ipx = new LRASPhoneGroupIPX(d);
        LRASPhoneGroupAT at = new LRASPhoneGroupAT(d);
        LRASPhoneGroupNetBEUI nb = new LRASPhoneGroupNetBEUI(d);
        // Children are attached under these keys, and readFile, writeFile and copy look them up by
        // the same strings, so a key renamed here must be renamed there too.
        phoneGroup.set("IP", ip.getClientObject());
        phoneGroup.set("IPX", ipx.getClientObject());
        phoneGroup.set("AT", at.getClientObject());
        phoneGroup.set("NetBEUI", nb.getClientObject());
        // Both pool children come from the same class and differ only by the label passed in.
        phoneGroup.set("InPools",
                       (new LRASPhoneGroupPools(super.device, "InPools")).getClientObject());
        phoneGroup.set("OutPools",
                       (new LRASPhoneGroupPools(super.device, "OutPools")).getClientObject());
        LRASPhoneGroupDataLink pgdl = (new LRASPhoneGroupDataLink(d));
        phoneGroup.set("DataLink", pgdl.getClientObject());
        LRASPhoneGroupPhoneNumbers pgpn = (new LRASPhoneGroupPhoneNumbers(d));
        phoneGroup.set("PhoneNumber", pgpn.getClientObject());
        LRASPhoneGroupWANInterfaces pgwi = 
            (new LRASPhoneGroupWANInterfaces(d));
        phoneGroup.set("WANInterface", pgwi.getClientObject());
        // Defaults are applied after the children are attached; setDefault replaces only the flat
        // settings and leaves these children as they are.
        setDefault();
    }

    protected PhoneGroup phoneGroup = new PhoneGroup(this);

    /**
     * Each setting gets a fresh default primitive, so calling this again discards any value read
     * from a file.
     */
    public void setDefault()
    {
        phoneGroup.set("Number", new PhoneGroupNumber(null));
        phoneGroup.set("Enabled", new BoolOn(null));
        phoneGroup.set("PhoneGroupName", new ConString("", 0, 30));
        phoneGroup.set("AutoShellDelay", new ConInt(null, 1, 65535, 1));
        phoneGroup.set("IgnoreSwitchCallType", new Bool(null));
        phoneGroup.set("CallType", new LRASCallTypes(null));
        phoneGroup.set("ToneDialing", new Bool(null));
        phoneGroup.set("LanToLanOriginate", new BoolOn(null));
        phoneGroup.set("LanToLanAnswer", new BoolOn(null));
        phoneGroup.set("VirtualDialin", new BoolOn(null));
        phoneGroup.set("VirtualLanToLan", new BoolOn(null));
        phoneGroup.set("DialBackPool", new ConString("", 1, 30));
        phoneGroup.set("ModemName", new PhoneGroupModem(null));
        phoneGroup.set("Rate", new PhoneGroupRate(null));
        phoneGroup.set("Flow", new PhoneGroupFlow(null));
        phoneGroup.set("InitString", new PhoneGroupInit(null));
        phoneGroup.set("AnswerInit", new PhoneGroupAnswer(null));
        phoneGroup.set("InitString56K", new PhoneGroup56KInit(null));
        phoneGroup.set("AnswerInit56K", new PhoneGroup56KAnswer(null));
        phoneGroup.set("PPPBACPEnabled", new BoolOn(null));
        phoneGroup.set("PPPCompressionMicrosoft", new Bool(null));
        phoneGroup.set("TagID", new LRASTagIDs(null));
        phoneGroup.set("ShortModemFile", new ConString("dmcards.ini", 0, 256));
    }

    /**
     * Keys that writeFile passes to writeSection. Number and ShortModemFile are set in setDefault
     * but are absent here, so writeSection is not given them.
     */
    static String[] entries =
    {
        "Enabled", "PhoneGroupName", "AutoShellDelay",
        "IgnoreSwitchCallType", "CallType", "ToneDialing",
        "LanToLanOriginate", "LanToLanAnswer", "VirtualDialin",
        "VirtualLanToLan", "DialBackPool",
        "ModemName", "Rate", "Flow", "InitString", "AnswerInit",
        "InitString56K", "AnswerInit56K",
        "PPPBACPEnabled", "PPPCompressionMicrosoft", "TagID"
    };
    
    public boolean readFile(ConfigFile cf)
    {
	// If the numbered section cannot be read, no child is touched and false is returned.
	if(!readNumberedSection(cf))
	    return false;
	PhoneGroupDataLink pgdl = 
	    (PhoneGroupDataLink)phoneGroup.get("DataLink");
	PhoneGroupPools in = 
	    (PhoneGroupPools)phoneGroup.get("InPools");
	PhoneGroupPools out = 
	    (PhoneGroupPools)phoneGroup.get("OutPools");
	PhoneGroupPhoneNumbers pgpn = 
	    (PhoneGroupPhoneNumbers)phoneGroup.get("PhoneNumber");
	PhoneGroupWANInterfaces pgwi = 
	    (PhoneGroupWANInterfaces)phoneGroup.get("WANInterface");

	// Taken after the section read; each child below receives this same name.
	String sectionName = phoneGroup.getName();

	//  Retrieve the DataLink entries for this phone group. 
	pgdl.setName(sectionName);
	// The children's read results are ignored, and the method returns true once the main section
	// has been read.
	pgdl.readFile(cf); 
	
	// Retrieve the InPools, OutPools, Phone Numbers, and WAN
	// Interfaces for this phone group. 
	in.setName(sectionName);
	in.readFile(cf);
	out.setName(sectionName);
	out.readFile(cf);
	pgpn.setName(sectionName);
	pgpn.readFile(cf);
	pgwi.setName(sectionName);
	pgwi.readFile(cf);

        //  Retrieve the protocol info for this phone group.
        
	String name = sectionName+":"+"IP";
	((ConfigObject)phoneGroup.get("IP")).setName(name);
	// A missing protocol section leaves that child at its constructor defaults, although its name
	// is still set.
	if(cf.hasSection(name))
	   ((ConfigObject)phoneGroup.get("IP")).readFile(cf);
	name = sectionName+":"+"IPX";
	((ConfigObject)phoneGroup.get("IPX")).setName(name);
	if(cf.hasSection(name))
	   ((ConfigObject)phoneGroup.get("IPX")).readFile(cf);
	name = sectionName+":"+"AT";
	((ConfigObject)phoneGroup.get("AT")).setName(name);
	if(cf.hasSection(name))
	   ((ConfigObject)phoneGroup.get("AT")).readFile(cf);
	name = sectionName+":"+"NetBEUI";
	((ConfigObject)phoneGroup.get("NetBEUI")).setName(name);
	if(cf.hasSection(name))
	   ((ConfigObject)phoneGroup.get("NetBEUI")).readFile(cf);

	return true;
    }

    public boolean writeFile(ConfigFile cf)
    {
	ConInt number = (ConInt)phoneGroup.get("Number");
	// Derived from the Number setting. A null result stops the write before anything is put into
	// the file.
	String name = Helpers.getSectionName("PhoneGroup", number);
	if(name == null)
	    return false;
	// Stored back so that the object's name matches the section being written.
	phoneGroup.setName(name);
	
	// Writes only the keys listed in entries.
	writeSection(cf, name, entries);

        PhoneGroupDataLink pgdl = 
	    (PhoneGroupDataLink)phoneGroup.get("DataLink");
	PhoneGroupPools in = 
	    (PhoneGroupPools)phoneGroup.get("InPools");
	PhoneGroupPools out = 
	    (PhoneGroupPools)phoneGroup.get("OutPools");
	PhoneGroupPhoneNumbers pgpn = 
	    (PhoneGroupPhoneNumbers)phoneGroup.get("PhoneNumber");
	PhoneGroupWANInterfaces pgwi = 
	    (PhoneGroupWANInterfaces)phoneGroup.get("WANInterface");

	//  Save the DataLink entries for this phone group. 
	pgdl.setName(name);
	// As in readFile, the children's results are ignored and true is returned.
	pgdl.writeFile(cf); 
	
	// Save the InPools, OutPools, Phone Numbers, and WAN
	// Interfaces for this phone group. 
	in.setName(name);
	in.writeFile(cf);
	out.setName(name);
	out.writeFile(cf);
	pgpn.setName(name);
	pgpn.writeFile(cf);
	pgwi.setName(name);
	pgwi.writeFile(cf);

        // Save protocol info for this phone group.
        
	String sectionName = name+":"+"IP";
	((ConfigObject)phoneGroup.get("IP")).setName(sectionName);
	((ConfigObject)phoneGroup.get("IP")).writeFile(cf);
	// Every protocol section is written unconditionally here, while readFile reads one only when
	// it already exists.
	sectionName = name+":"+"IPX";
	((ConfigObject)phoneGroup.get("IPX")).setName(sectionName);
	((ConfigObject)phoneGroup.get("IPX")).writeFile(cf);
	sectionName = name+":"+"AT";
	((ConfigObject)phoneGroup.get("AT")).setName(sectionName);
	((ConfigObject)phoneGroup.get("AT")).writeFile(cf);
	sectionName = name+":"+"NetBEUI";
	((ConfigObject)phoneGroup.get("NetBEUI")).setName(sectionName);
	((ConfigObject)phoneGroup.get("NetBEUI")).writeFile(cf);
	
	return true;
    }

    public Object copy()
    {
        // The new wrapper builds its own children and defaults. Its client object is then replaced
        // by a clone bound to that wrapper, and the clone is returned, not the wrapper.
        LRASPhoneGroup newPG = new LRASPhoneGroup(super.device);
        newPG.phoneGroup = (PhoneGroup) phoneGroup.clone(newPG);
        newPG.setClientObject(newPG.phoneGroup);
        return newPG.phoneGroup;
    }

    public ErrorList whatsWrong()
    {
        ErrorList el = new ErrorList();

        // Returns null rather than an empty list when there are no errors. No checks add entries
        // here.
        if(el.size() == 0)
            return null;

        return el;
    }
}
