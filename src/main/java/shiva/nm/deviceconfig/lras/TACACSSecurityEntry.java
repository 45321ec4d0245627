/*
 * Describes a plain TACACS server entry with default port 49, no secret and no reboot on change,
 * so SecurityList reads and writes it as address and port only.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.device.Device;

public class TACACSSecurityEntry extends SecurityEntry {

  public static final int DEFAULT_PORT = 49;
  public static final int SECRET_SIZE = 0;
  public static final boolean REBOOT_REQUIRED = false;

  public TACACSSecurityEntry(Device iContainer) {
    super(iContainer);
  }

  protected TACACSSecurityEntry(Device iContainer, TACACSSecurityEntry iCopy) {
    super(iContainer, iCopy);
  }

  /**
   * Returning false makes SecurityList.init reject a three-token string, and makes encode leave
   * the secret out.
   */
  public boolean hasSecret() {
    return false;
  }

  public int getDefaultPortNumber() {
    return DEFAULT_PORT;
  }

  public int getSecretSize() {
    return SECRET_SIZE;
  }

  /**
   * @see shiva.nm.deviceconfig.lras.SecurityEntry#rebootRequired()
   */
  public boolean rebootRequired() {
    return REBOOT_REQUIRED;
  }

  /**
   * Builds a copy for the same device and returns its client object, not the wrapper.
   */
  public Object copy() {
    return new TACACSSecurityEntry(device, this).getClientObject();
  }
}
