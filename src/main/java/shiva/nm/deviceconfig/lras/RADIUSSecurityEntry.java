/*
 * Fills in the RADIUS answers that SecurityEntry asks for: a Secret field sized 64, default port
 * 1645, and false as the reboot flag on every setting. copy builds a copied entry and returns its
 * client object.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.device.Device;

/**
 * RADIUS Specific security entry.
 */
public class RADIUSSecurityEntry extends SecurityEntry {

  public static final int DEFAULT_PORT = 1645;
  
  public static final int SECRET_SIZE = 64;
  
  public static final boolean REBOOT_REQUIRED = false;
  
  
  public RADIUSSecurityEntry(Device container) {
    super(container);
  }
   
  
  protected RADIUSSecurityEntry(Device container,RADIUSSecurityEntry entry) {
    super(container,entry);
  }
   
  
  public boolean hasSecret() { return true; }
  
  public int getDefaultPortNumber() { return DEFAULT_PORT; }
  
  public int getSecretSize() { return SECRET_SIZE; }
  
  public boolean rebootRequired() { return REBOOT_REQUIRED; }
   
  
  /**
   * The copy constructor skips setDefault, so the copied values stay in place.
   */
  public Object copy() {
    return (new RADIUSSecurityEntry(device,this)).getClientObject();
  }
  
}
