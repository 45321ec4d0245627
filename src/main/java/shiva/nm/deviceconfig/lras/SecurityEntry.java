/*
 * Abstract base for server security entries, holding a ClientSecurityEntry as its client object.
 * Subclasses answer four questions (secret or not, default port, secret size, reboot flag) that
 * setDefault and formName consult. readFile and writeFile do nothing and report success.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.ClientSecurityEntry;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddressMandatory;

/**
 * Abstract security entry for both RADIUS and TacacsPlus entries.
 */
public abstract class SecurityEntry extends CFDeviceObject {

  protected ClientSecurityEntry _client;

  
  /**
   * setDefault runs inside this constructor and calls the abstract methods, so subclass overrides
   * must not depend on subclass fields that are not yet initialised.
   */
  public SecurityEntry(Device container) {
    super(container);
    setClientObject(_client = new ClientSecurityEntry(this));
    setDefault();
  }
  
  
  /**
   * Unlike the public constructor this does not call setDefault, so the copied client values are
   * kept.
   */
  protected SecurityEntry(Device container,SecurityEntry entry) {
    super(container,entry);
    _client = (ClientSecurityEntry)getClientObject();
  }
  
  
  public void setDefault() {
    _client.set("IPAddress",new IPAddressMandatory(null),rebootRequired());
    _client.set("PortNumber",new ConInt(null,1,32767,getDefaultPortNumber()),rebootRequired());
    // Entries without a secret have no "Secret" key, and formName relies on hasSecret to skip it.
    if (hasSecret())
      _client.set("Secret",new ConString("",0,getSecretSize()),rebootRequired());
  }
 
  
  public String formName() {
    // Joins the values with commas, e.g. address A, port 1645 and secret S give "A,1645,S".
    String name = new String(_client.get("IPAddress").toString() + "," + 
                 _client.get("PortNumber").toString());
    if (hasSecret())
      name += "," + _client.get("Secret").toString();
    return name;
  }
 
  
  public abstract boolean hasSecret();
  
  public abstract int getDefaultPortNumber();
  
  public abstract int getSecretSize();
  
  public abstract boolean rebootRequired();
  
  
  public boolean readFile(ConfigFile cf) {
    return true;
  }
  
  public boolean writeFile(ConfigFile cf) {
    return true;
  }
  
  
  public ErrorList whatsWrong() { return null; }

  
  public abstract Object copy();

}
