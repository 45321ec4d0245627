/*
 * Uses the LRAS system settings unchanged except for the MaxConnections entry.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASSystemConf;
import shiva.nm.primitives.ConInt;

public class LRSystemConf extends LRASSystemConf {

  // Constructor
  public LRSystemConf(Device container) {
    super(container);
  }


  /**
   * Initial values of parameters
   */
  public void setDefault() {
    super.setDefault();

    // Runs after super.setDefault, so this MaxConnections entry replaces the inherited one.
    system.set("MaxConnections", new ConInt(null, 1, 200, 200), true);
  }

} // END LRSystemConf
