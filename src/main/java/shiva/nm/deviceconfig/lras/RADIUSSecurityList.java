/*
 * RADIUS server list that gives SecurityList its entry name and a limit of three entries, and
 * creates RADIUS entries as its new list members.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;

public class RADIUSSecurityList extends SecurityList {

  public static final String ENTRY_NAME = "RadiusServerList";
   
  public static final int MAX_ENTRIES = 3;
  
  
  public RADIUSSecurityList(Device container) {
    super(container);
  }
  
  
  protected RADIUSSecurityList(Device container, SecurityList list) {
    super(container,list);
  }

  
  public String getEntryName() { return ENTRY_NAME; }
  
  protected int getMaxEntries() { return MAX_ENTRIES; } 
  
  
  public Object copy() {
    return (new RADIUSSecurityList(device,this)).getClientObject();
  }
  
  /**
   * Each new entry is built with SecurityEntry.setDefault, so it starts with port 1645 and a
   * Secret field.
   */
  public ConfigObject newEntry() {
    return (ConfigObject)(new RADIUSSecurityEntry(device)).getClientObject();
  }
  
}
