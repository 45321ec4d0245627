/*
 * Holds up to three TACACS+ servers under the entry name TACACSPlusServer. The parsing, encoding
 * and duplicate checks come unchanged from SecurityList, and new entries are
 * TACACSPlusSecurityEntry client objects, so each encoded entry also carries a secret.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;

public class TACACSPlusSecurityList extends TACACSSecurityList {

  public static final String ENTRY_NAME = "TACACSPlusServer";
  public static final int MAX_ENTRIES = 3;

  public TACACSPlusSecurityList(Device iContainer) {
    super(iContainer);   
  }

  protected TACACSPlusSecurityList(Device iContainer, TACACSPlusSecurityList iCopy) {
    super(iContainer, iCopy);
  }

  public String getEntryName() {
    return ENTRY_NAME;
  }
   
  /**
   * whatsWrongWithEntry reports too many entries once the list already holds three, so adding a
   * fourth is refused.
   */
  protected int getMaxEntries() {
    return MAX_ENTRIES;
  }

  public Object copy() {
    return new TACACSPlusSecurityList(device, this).getClientObject();
  }

  public ConfigObject newEntry()  {
    return (ConfigObject) ( new TACACSPlusSecurityEntry(device).getClientObject());
  }

}
