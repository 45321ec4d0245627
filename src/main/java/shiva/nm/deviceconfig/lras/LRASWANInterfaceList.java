package shiva.nm.deviceconfig.lras;

import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASSlotCardTypes;

/**
 * Defines a Configuration Object list for Wide Area Network (WAN) interfaces through the list
 * class.
 */
public class LRASWANInterfaceList extends CFDeviceObject implements ConfigListable {
  private WANInterfaceList wanInterfaceList;

  public LRASWANInterfaceList(Device container) {
    super(container);
    wanInterfaceList = new WANInterfaceList(this);
    // Safe before setClientObject because setDefault uses the field, which is already assigned.
    setDefault();
    setClientObject(wanInterfaceList);
  }

  protected LRASWANInterfaceList(Device container, CFDeviceObject other) {
    super(container,other);
    wanInterfaceList = (WANInterfaceList)getClientObject();
  }

  /**
   * Set as many elements to default as possible.  Some values
   * depend on interrelated values, so only use this, if you know all
   * the consistent values (i.e. causes no exceptions thrown), other
   * wise, don't call it
     */
  public void setDefault() {
    // NewLineType decides which line class newEntry creates.
    wanInterfaceList.set("NewLineType",new LRASSlotCardTypes(null));
  }

  public boolean readFile(ConfigFile cf) {
    return readList(cf,"WANInterface");
  }

  public boolean writeFile(ConfigFile cf) {
    return writeList(cf,"WANInterface");
  }

  public Object copy() {
    LRASWANInterfaceList newWIL = new LRASWANInterfaceList(super.device,this);
    return newWIL.getClientObject();
  }

  public ErrorList whatsWrong() {
    return null;
  }

  public ErrorList whatsWrongWithEntry(ConfigObject obj) {
    return null;
  }

  // returns an entry with the same type as the LineType Element.
  public ConfigObject newEntry() {
    LRASSlotCardTypes nlt = (LRASSlotCardTypes)(wanInterfaceList.get("NewLineType"));
    // With no type, "unassigned" or a type without an index, a plain LRASWANInterface is used.
    if ((nlt == null) || (nlt.equals("unassigned")) || ((nlt != null) && (nlt.index() == null)))
      return (ConfigObject)
        (new LRASWANInterface(super.device)).getClientObject();

     CardsBundle bun = (CardsBundle)(device.get("CardsBundle"));
     // The bundle value is "className,lineCount"; only the text before the last comma is the class
     // name.
     String nameAndLines = bun.getLineClassName(nlt.index());
     int commaIndex = nameAndLines.lastIndexOf((char)',');

     // Only get up until the last comma.
     String className = nameAndLines.substring(0,commaIndex);
     // The named class must extend LRASWANInterface and is built with its no-arg constructor, so
     // setDevice must follow to give it a client object.
     LRASWANInterface line = (LRASWANInterface)(ClassHelpers.createFromName(className));
     if (line != null)
       {
         line.setDevice(super.device);
         return (ConfigObject)line.getClientObject();
       }
     // A class that could not be created falls back to a plain interface.
     return (ConfigObject)
       (new LRASWANInterface(super.device)).getClientObject();
  }

  public int findFree() {
    return wanInterfaceList.findFreeHelper();
  }
}
