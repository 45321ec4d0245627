/*
 * Models one XP16 phone group on top of the LRAS phone group. The constructor adds the InPools,
 * PhoneNumber and WANInterface sub-objects and then loads default parameters, and writeFile emits
 * the group to a ConfigFile. Writing derives a section name from the group's Number and writes the
 * flat parameters listed in entries under that name. It then renames the data link, both pool
 * lists, the phone numbers, the WAN interfaces, the IP filters and the IP, IPX, AT and NetBEUI
 * objects to that section or a suffixed form, and each one writes itself. Reading and validation
 * are left to LRASPhoneGroup.
 */
package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.PhoneGroup;
import shiva.nm.clientconfig.PhoneGroupDataLink;
import shiva.nm.clientconfig.PhoneGroupIPFilters;
import shiva.nm.clientconfig.PhoneGroupPhoneNumbers;
import shiva.nm.clientconfig.PhoneGroupPools;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.CFDeviceObject;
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
import shiva.nm.primitives.lras.LRASTagIDs;
import shiva.nm.primitives.lras.PhoneGroupFlow;
import shiva.nm.primitives.lras.PhoneGroupNumber;
import shiva.nm.primitives.lras.PhoneGroupRate;
import shiva.nm.primitives.xp16.XP16CallTypes;
import shiva.nm.primitives.xp16.XP16ModemName;
import shiva.nm.primitives.xp16.XP16PhoneGroupAnswer;
import shiva.nm.primitives.xp16.XP16PhoneGroupInit;
import shiva.nm.utilities.Helpers;

public class XP16PhoneGroup extends LRASPhoneGroup
{
    public XP16PhoneGroup (Device s)
    {
        // The base constructor creates phoneGroup, which every set call below relies on.
        super(s);
        
        // Create the InPools object
        LRASPhoneGroupPools inPools = new LRASPhoneGroupPools(device,"InPools");
        phoneGroup.set("InPools",inPools.getClientObject());
        
        // Create the Phone Number object
        XP16PhoneGroupPhoneNumbers pNumbers = new XP16PhoneGroupPhoneNumbers(s);
        phoneGroup.set("PhoneNumber",pNumbers.getClientObject());
        
        // Create the WAN Interface object
        XP16PhoneGroupWANInterfaces wanInterfaces = new XP16PhoneGroupWANInterfaces(s);
        phoneGroup.set("WANInterface",wanInterfaces.getClientObject());

        // Set default values
        setDefault();
    }

    /**
     * Replaces each listed parameter with a fresh object, so calling it again resets these values.
     * The InPools, PhoneNumber and WANInterface sub-objects are left untouched.
     */
    public void setDefault ()
    {
        phoneGroup.set("Number",new PhoneGroupNumber(null));
        phoneGroup.set("Enabled",new BoolOn(null));
        phoneGroup.set("PhoneGroupName",new ConString("",0,30));
        phoneGroup.set("AutoShellDelay",new ConInt(null,1,65535,1));
        phoneGroup.set("IgnoreSwitchCallType",new Bool(null));
        phoneGroup.set("CallType",new XP16CallTypes(null));
        phoneGroup.set("ToneDialing",new Bool(null));
        phoneGroup.set("LanToLanOriginate",new BoolOn(null));
        phoneGroup.set("LanToLanAnswer",new BoolOn(null));
        phoneGroup.set("VirtualDialin",new BoolOn(null));
        phoneGroup.set("VirtualLanToLan",new BoolOn(null));
        phoneGroup.set("ModemName",new XP16ModemName(null));
        phoneGroup.set("Rate",new PhoneGroupRate(null));
        phoneGroup.set("Flow",new PhoneGroupFlow(null));
        phoneGroup.set("InitString",new XP16PhoneGroupInit(null));
        phoneGroup.set("AnswerInit",new XP16PhoneGroupAnswer(null));
        phoneGroup.set("PPPBACPEnabled",new BoolOn(null));
        phoneGroup.set("TagID",new LRASTagIDs(null));
        phoneGroup.set("LongModemFile", new ConString("modems.snm", 0, 256));
    }

    /**
     * Parameters handed to writeSection for the group's own section. Number and LongModemFile are
     * set by setDefault but are not listed here; Number instead decides the section name.
     */
    static String entries[] =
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
        "TagID",
    };

    public boolean readFile (ConfigFile cf)
    {
        return(super.readFile(cf));
    }

    public boolean writeFile (ConfigFile cf)
    {
        String temp;

        // Get section name
        ConInt val = (ConInt)(phoneGroup.get("Number"));
        // If no section name can be formed from Number, nothing is written and the method reports
        // false.
        String section = Helpers.getSectionName("PhoneGroup",val);
        if (section == null) return(false);
        
        // Set PhoneGroup section name
        phoneGroup.setName(section);
        writeSection(cf,section,entries);

        // Get sub-sections
        PhoneGroupDataLink pgDataLink = (PhoneGroupDataLink)phoneGroup.get("DataLink");
        PhoneGroupPools pgInPools = (PhoneGroupPools)phoneGroup.get("InPools");
        PhoneGroupPools pgOutPools = (PhoneGroupPools)phoneGroup.get("OutPools");
        PhoneGroupPhoneNumbers pgPhoneNumbers = (PhoneGroupPhoneNumbers)phoneGroup.get("PhoneNumber");
        PhoneGroupWANInterfaces pgWANInterfaces = (PhoneGroupWANInterfaces)phoneGroup.get("WANInterface");
        // The IP filter list is not a direct child of the group; it sits inside the group's IP
        // object.
        PhoneGroupIPFilters pgIPFilters = (PhoneGroupIPFilters)((ConfigObject)phoneGroup.get("IP")).get("IPFilter");
        
        // Write its sub-sections

        // set datalink section name correctly
        pgDataLink.setName(section);
        pgDataLink.writeFile(cf);

        // Set PhoneGroupPools InPools name
        pgInPools.setName(section);
        pgInPools.writeFile(cf);
        // Set PhoneGroupPools section name
        pgOutPools.setName(section);
        pgOutPools.writeFile(cf);
        // The phone numbers and WAN interfaces take the plain section name, as the data link and
        // both pool lists do.
        pgPhoneNumbers.setName(section);
        pgPhoneNumbers.writeFile(cf);

        pgWANInterfaces.setName(section);
        pgWANInterfaces.writeFile(cf);

        // set ipfilters section name correctly
        pgIPFilters.setName(section + ":IP");
        // The filters get the same name, the section followed by ":IP", as the IP object gets in
        // the next step.
        pgIPFilters.writeFile(cf);

        // Write WAN Protocol User-Static info
        temp = section + ":IP";
        ((ConfigObject)phoneGroup.get("IP")).setName(temp);
        ((ConfigObject)phoneGroup.get("IP")).writeFile(cf);

        // Each protocol object gets the section name plus its own suffix, so each one is written
        // under a distinct name.
        temp = section + ":IPX";
        ((ConfigObject)phoneGroup.get("IPX")).setName(temp);
        ((ConfigObject)phoneGroup.get("IPX")).writeFile(cf);

        temp = section + ":AT";
        ((ConfigObject)phoneGroup.get("AT")).setName(temp);
        ((ConfigObject)phoneGroup.get("AT")).writeFile(cf);

        temp = section + ":NetBEUI";
        ((ConfigObject)phoneGroup.get("NetBEUI")).setName(temp);
        ((ConfigObject)phoneGroup.get("NetBEUI")).writeFile(cf);
 
        return(true);
    }

    public Object copy ()
    {
        // The new group's constructor builds its own sub-objects and defaults, and the clone of
        // this phoneGroup then replaces them. The cloned PhoneGroup is returned, not the
        // XP16PhoneGroup.
        XP16PhoneGroup newPG = new XP16PhoneGroup( device );
        newPG.phoneGroup = (PhoneGroup)phoneGroup.clone(newPG);
        newPG.setClientObject(newPG.phoneGroup);
        return newPG.phoneGroup;
    }

    public ErrorList whatsWrong()
    {
        // Adds no XP16-specific checks to the base validation.
        return(super.whatsWrong());
    }
}
