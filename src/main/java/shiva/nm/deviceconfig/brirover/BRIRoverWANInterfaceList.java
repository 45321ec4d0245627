/*
 * Holds the device's list of WAN interfaces and builds each new entry as the interface class that
 * matches the list's "NewLineType" card type. The public constructor creates an empty
 * WANInterfaceList, seeds its defaults and registers it as the client object. The protected
 * constructor, which copy() uses, takes over the client object installed from an existing object
 * instead. newEntry looks up the card type's class name in the device's CardsBundle and creates
 * that class. It falls back to a plain LRASWANInterface when the type is missing, unassigned or
 * has no index, or when the class cannot be created.
 */
package shiva.nm.deviceconfig.brirover;

import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASWANInterface;
import shiva.nm.primitives.brirover.BRIRoverSlotCardTypes;

public class BRIRoverWANInterfaceList extends CFDeviceObject implements ConfigListable
{
    private WANInterfaceList wanInterfaceList;
    public BRIRoverWANInterfaceList(Device d) {
        super(d);
        wanInterfaceList = new WANInterfaceList(this);
        // setDefault writes into wanInterfaceList, so it must run after the assignment above; the
        // list is registered as the client object only once it has been seeded.
        this.setDefault();
        this.setClientObject(wanInterfaceList);
    }

    protected BRIRoverWANInterfaceList(Device d, CFDeviceObject co) {
        super(d, co);
        // No defaults are applied here; the list is the client object that the superclass
        // constructor set up from co.
        wanInterfaceList = (WANInterfaceList)this.getClientObject();
    }

    public void setDefault() {
        wanInterfaceList.set("NewLineType", new BRIRoverSlotCardTypes(null));
    }
    public boolean readFile(ConfigFile cf) {
        return this.readList(cf, "WANInterface");
    }
    public boolean writeFile(ConfigFile cf) { return this.writeList(cf, "WANInterface"); }

    public Object copy() {
        BRIRoverWANInterfaceList newWIL = new BRIRoverWANInterfaceList(super.device, this);
        return newWIL.getClientObject();
    }

    /* ConfigListable Methods */

    public ErrorList whatsWrong() { return null; }
    public ErrorList whatsWrongWithEntry(ConfigObject co) { return null; }

    public ConfigObject newEntry() {
        String className;
        LRASWANInterface iface;
        BRIRoverSlotCardTypes nlt = (BRIRoverSlotCardTypes)wanInterfaceList.get("NewLineType");
        if (nlt == null) return (ConfigObject)new LRASWANInterface(super.device).getClientObject();
        if (nlt.equals("unassigned")) return (ConfigObject)new LRASWANInterface(super.device).getClientObject();
        if (nlt.index() == null) return (ConfigObject)new LRASWANInterface(super.device).getClientObject();
        CardsBundle bun = (CardsBundle)super.device.get("CardsBundle");
        // The bundle string has the form className,lineCount; for example "a.b.C,2" gives "a.b.C".
        // It must contain a comma, otherwise lastIndexOf returns -1 and substring(0, -1) throws.
        String nameAndLines = bun.getLineClassName(nlt.index());
        int commaIndex = nameAndLines.lastIndexOf(',');
        className = nameAndLines.substring(0, commaIndex);
        iface = (LRASWANInterface)ClassHelpers.createFromName(className);
        if (iface == null) return (ConfigObject)new LRASWANInterface(super.device).getClientObject();
        // An interface created by name has no device yet. setDevice attaches it, and in D56BRILine
        // it also builds the client object, so getClientObject must come after this call.
        iface.setDevice(super.device);
        return (ConfigObject)iface.getClientObject();
    }

    public int findFree() {
        return wanInterfaceList.findFreeHelper();
    }
}
