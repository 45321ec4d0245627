/*
 * Builds the list of real slots for an LRAS device from the device's "InternalSlotTable" SNMP
 * table rather than from the config file. Each table row becomes a RealSlot client object,
 * obtained through newEntry from an LRASRealSlot, and is appended to slotList. The constructor
 * registers slotList as this object's client object. writeFile writes nothing and reports success.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.core.SNMPEntry;
import shiva.nm.core.SNMPTable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

/**
 * Stores the Real Slots in a LRAS device.
 *
 * @see shiva.nm.clientconfig.RealSlotList
 */
public class LRASRealSlotList extends CFDeviceObject
  implements ConfigListable
{
  public LRASRealSlotList (Device figgy)
  {
    super (figgy);

    // Field initialisers run after super(figgy) returns, so slotList already holds a fresh list
    // bound to this object when it is registered here.
    setClientObject(slotList);
  }

  //---------------------------------------------------------------------------

  protected RealSlotList slotList = new RealSlotList (this);

  //---------------------------------------------------------------------------

  public boolean readFile(ConfigFile cf)
  {
    slotList.setName("RealSlotList");

    // get the statslist from the device

    SNMPTable getStats;
    getStats = (SNMPTable)super.device.get("InternalSlotTable");

    // Returns false when the device has no slot table, or when reading it yields no rows; slotList
    // gets no new entries in either case.
    if (getStats == null)
    {
      // FIXME: add error message here
      return false;
    }
    else
    {
      // Rows are fetched from the device first, so the size check below sees the current table.
      getStats.readDevice();
      if(getStats.size()==0)
      {
        return false;
      }
    }

    Object obj = null;

    // For row n a new slot takes its Card from internalSlotName in lower case and its Number from
    // internalSlotIndex, and is named "Entry"+n; the third row, for example, becomes "Entry2".
    for (int n=0; n<getStats.size(); n++)
    {
      obj = getStats.elementAt(n);
      SNMPEntry entry = (SNMPEntry)obj;
      RealSlot co = (RealSlot)newEntry();
      ConStringTable cardType = (ConStringTable)((ClientObject)co).get("Card");
      ConLong number = (ConLong)((ClientObject)co).get("Number");

      // store the data that we recieved from getstats in the config object.
      // store the cardType in lower case
      cardType.setValue(
                 ((ConString)((ClientObject)entry).get(
                 "internalSlotName")).getValue().toLowerCase());
      number.setValue(
         ((ConLong)((ClientObject)entry).get(
         "internalSlotIndex")).getValue());

      co.setName("Entry"+n);
      slotList.addElement(co);
    }

    return true;
  }

  //---------------------------------------------------------------------------

  public boolean writeFile(ConfigFile cf)
  {
    return true;
  }

  //---------------------------------------------------------------------------

  public ConfigObject copy(ConfigObject co)
  {
    // Replaces slotList with a clone of the given list only when it is a RealSlotList; otherwise
    // it logs an error and returns the current list.
    if (co instanceof RealSlotList)
      slotList = (RealSlotList)co.clone();
    else
      Trace.error(this, "Can't copy.");

    return slotList;
  }

  //---------------------------------------------------------------------------

  public Object copy()
  {
    // The new object's constructor registered its own fresh list, so the clone bound to newSL is
    // assigned and registered again. The clone is returned, not the wrapper.
    LRASRealSlotList newSL = new LRASRealSlotList(this.device);

    newSL.slotList = (RealSlotList)slotList.clone(newSL);
    newSL.setClientObject(newSL.slotList);

    return (newSL.slotList);
  }

  //---------------------------------------------------------------------------

  public ErrorList whatsWrong()
  {
    return null;
  }

  //---------------------------------------------------------------------------

  public ErrorList whatsWrongWithEntry(ConfigObject entry)
  {
    return null;
  }

  //---------------------------------------------------------------------------

  public ConfigObject newEntry()
  {
    // Entries are built through an LRASRealSlot on the same device, and only its client object is
    // returned.
    return (ConfigObject)(new LRASRealSlot(this.device)).getClientObject();
  }

  //---------------------------------------------------------------------------

  public int findFree()
  {
    return -1;
  }
}
