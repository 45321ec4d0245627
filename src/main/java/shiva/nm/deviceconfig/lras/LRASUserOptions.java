/*
 * Supplies LRAS defaults for the user options and links them to the device object. A UserOptions
 * client object is built and bound to this wrapper, and copies reuse the client object that the
 * base copy constructor installs. readFile and writeFile hand straight to the base class.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.UserOptions;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

/**
 * LRAS specific for the user-options section (particularly for passwd expiration).
 */
public class LRASUserOptions extends CFDeviceObject implements Configurable {

  /** The user options for this device */
  private UserOptions userOptions;
  
  /**
   * Creates a fresh UserOptions tied to this object and registers it as the client object before
   * the defaults are filled in.
   */
  public LRASUserOptions(Device container) {
    super(container);
    userOptions = new UserOptions(this);
    setClientObject(userOptions);
    setDefault();
  }
  
  /**
   * Takes the client object that the base copy constructor set up and skips setDefault, so the
   * values carried by the copy are kept.
   */
  protected LRASUserOptions(Device container, LRASUserOptions other) {
    super(container, other);
    userOptions = (UserOptions)getClientObject();
  }
  
  /**
   * Set all default values.
   */
  public void setDefault() {
    // Each key gets a new ConInt built from fixed literals; the false argument sits where
    // SecurityEntry passes rebootRequired().
    userOptions.set("ExpireDays",new ConInt(null,0,9999,60), false);
    userOptions.set("GraceLogins",new ConInt(null,0,99,3), false);
    userOptions.set("PWAttempts",new ConInt(null,0,999,3), false);
  }
  
  public boolean readFile(ConfigFile cf) {
    return super.readFile(cf);
  }
  
  public boolean writeFile(ConfigFile cf) {
    return super.writeFile(cf);
  }

  /**
   * Returns the client object of the new wrapper, not the wrapper itself.
   */
  public Object copy() {
    LRASUserOptions newOpt = new LRASUserOptions(super.device, this);
    return newOpt.getClientObject();
  }

  public ErrorList whatsWrong() {
    ErrorList errorList = new ErrorList();
    if (errorList.size() == 0) {
      return null;
    } else {
      return errorList;
    }
  }
}
