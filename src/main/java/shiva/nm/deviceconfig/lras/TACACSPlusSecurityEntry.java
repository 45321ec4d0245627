/*
 * Describes a TACACS+ server entry with the same default port 49 as the plain TACACS entry and the
 * inherited no-reboot flag, but with a secret of size 10.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.device.Device;

public class TACACSPlusSecurityEntry extends TACACSSecurityEntry {

  public static final int DEFAULT_PORT = 49;
  public static final int SECRET_SIZE = 10;

  public TACACSPlusSecurityEntry(Device iContainer) {
    super(iContainer);
  }

  protected TACACSPlusSecurityEntry(Device iContainer, TACACSPlusSecurityEntry iCopy) {
    super(iContainer, iCopy);
  }

  /**
   * Returning true makes SecurityList accept and encode a third, secret token after address and
   * port.
   */
  public boolean hasSecret() {
    return true;
  }

  public int getDefaultPortNumber() {
    return DEFAULT_PORT;
  }

  public int getSecretSize() {
    return SECRET_SIZE;
  }

  public Object copy() {
    return new TACACSPlusSecurityEntry(device, this).getClientObject();
  }
  
}
