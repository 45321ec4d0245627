package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigLine;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASWANINumber;

/**
 * Represents a WAN interface in the LRASDevice system.
 */
public class LRASWANInterface extends CFDeviceObject implements Configurable {
  private WANInterface wanInterface;

  /**
   * Has no client object until setDevice is called; newEntry relies on this after creating the
   * class by name.
   */
  public LRASWANInterface() {
    super();
  }

  public LRASWANInterface(Device container) {
    super(container);
    init();
  }

  public LRASWANInterface(Device container,CFDeviceObject other) {
    super(container,other);
  }

  private void init() {
    wanInterface = new WANInterface(this);
    setClientObject(wanInterface);
    setDefault();
  }

  /**
   * Each call replaces the client object with a fresh one holding defaults.
   */
  public void setDevice(Device container) {
    super.setContainer(container);
    init();
  }

  public Device getDevice() {
    return super.device;
  }

  /**
   * Set as many elements to default as possible.  Some values
   * depend on interrelated values, so only use this, if you know all
   * the consistent values (i.e. causes no exceptions thrown), other
   * wise, don't call it
   */
  public void setDefault() {
    ClientObject client = getClientObject();
    client.set("Number",new LRASWANINumber(null));
    client.set("Slot",new ConInt(null,0,255));
    client.set("Enabled",new Bool(true));
    client.set("Line",new ConInt(null,1,65535));
  }

  public boolean readFile(ConfigFile cf) {
    String section = getClientObjectName();
    // A name ending in "*" is read as that literal section; any other name is read as a numbered
    // section.
    if (section.endsWith("*"))
      return readSection(cf,section);
    else
      return readNumberedSection(cf);
  }

  public String getWANSectionName() {
    String section = getClientObjectName();
    if (section.endsWith("*"))
      return section;
    else
      return section + ( (ConInt)(getClientObject().get("Number"))).toString();
  }

  public boolean writeFile(ConfigFile cf) {
    // Always writes under the prefix "WANInterface", whatever name the object carries.
    return writeNumberedSection(cf,"WANInterface");
  }

  public Object copy() {
    LRASWANInterface newWI = new LRASWANInterface(super.device,this);
    return newWI.getClientObject();
  }

  public ErrorList whatsWrong() {
    return null;
  }

  // override these to remove/add additional WAN-link specific entries.

  /** returns the additional entries to be read/written from the LRAS,
      that aren't known by NetManager.
      These must be entirely self-contained.  That is, if they
      have a value, they can store it. */
  public String[] getAdditionalEntries() {
    // Null means there are no extra entries; removeAdditionalEntries treats it as nothing to
    // remove.
    return null;
  }

  /**
   * Removes the additional entries from this interface's section.
   *
   * @return false if the section doesn't exist, true otherwise
   */
  public boolean removeAdditionalEntries(ConfigFile cf) {
    // All these helpers work on the section from getWANSectionName and return false when it is
    // absent.
    ConfigSection section = (ConfigSection)cf.getSection(getWANSectionName());
    if (section == null)
      return false;
    String entries[] = getAdditionalEntries();
    if (entries != null) {
      for (int i = 0; i<entries.length; ) {
        section.removeLine(entries[i++]);
      }
      // True whether or not any entries were listed.
      return true;
    }
    else {
      return true;
    }
  }

  /**
   * Adds a "name=value" entry to the section.
   */
  public boolean addAdditionalEntry(ConfigFile cf, String entryName, String value) {
    ConfigSection section = (ConfigSection)cf.getSection(getWANSectionName());
    if (section == null)
      return false;
    section.addPair(entryName,value);
    return true;
  }

  /**
   * Adds a plain entry to the section.  Used for entries that aren't "name=value" pairs
   */
  public boolean addAdditionalEntry(ConfigFile cf, String wholeEntry) {
    // A null entry returns false without looking up the section.
    if (wholeEntry != null) {
      ConfigSection section = (ConfigSection)cf.getSection(getWANSectionName());
      if (section == null)
        return false;
      section.addLine(new ConfigLine(wholeEntry));
      return true;
    }
    return false;
  }

  /**
   * Have a look if a fancy entry exists in the section
   * @returns true if it was there, false otherwise
   */
  public boolean hasAdditionalEntry(ConfigFile cf, String entry) {
    ConfigSection section = (ConfigSection)cf.getSection(getWANSectionName());
    if (section == null)
      return false;
    return section.hasEntry(entry);
  }
}
