/*
 * Lists up to three plain TACACS servers under the entry name TACACSServer and creates
 * TACACSSecurityEntry client objects as new entries. TACACSPlusSecurityList extends it, overriding
 * the name, limit, copy and entry factory.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;

public class TACACSSecurityList extends SecurityList {

  public static final String ENTRY_NAME = "TACACSServer";
  public static final int MAX_ENTRIES = 3;
  
  public TACACSSecurityList(Device iContainer) {
    super(iContainer);
  }

  protected TACACSSecurityList(Device iContainer, TACACSSecurityList iCopy) {
    super(iContainer, iCopy);
  }

  /**
   * the entry name
   */
  public String getEntryName() {
    return ENTRY_NAME;
  }
  
  protected int getMaxEntries() {
    return MAX_ENTRIES;
  }

  /**
   * The copy constructor builds a new wrapper on the same device, and the caller receives its
   * client object rather than the wrapper.
   */
  public Object copy() {
    return new TACACSSecurityList(device, this).getClientObject();
  }

  public ConfigObject newEntry() {
    return  ((ConfigObject) ( new TACACSSecurityEntry(device).getClientObject()));
  }
}
