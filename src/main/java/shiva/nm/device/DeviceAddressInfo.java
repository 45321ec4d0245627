/*
 * Wraps a fresh AddressInfo as the client object of a device entry.
 */
package shiva.nm.device;

import shiva.nm.core.DeviceObject;

public class DeviceAddressInfo extends DeviceObject {
	
  /**
   * The field initializer runs before the constructor body, so a non-null object is installed.
   */
  protected AddressInfo addressInfo = new AddressInfo();

  public DeviceAddressInfo() {
      setClientObject(addressInfo);
  }

}
