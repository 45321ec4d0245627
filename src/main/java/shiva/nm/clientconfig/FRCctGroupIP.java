/*
 * Frame relay circuit-group IP settings, registering eighteen null keys for addressing, broadcast,
 * the RIP input and output options, and retry count. Device knockout clears Address; entry
 * knockout also clears Number and RemoteAddress.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class FRCctGroupIP extends ConfigObject
{

  public FRCctGroupIP(Configurable container)
  {
    super(container); 

    initFields();
  }

  private void initFields()
  {
    set("Number", null);
    set("Enabled", null);
    set("BroadcastEmulation", null);
    set("Address", null);
    set("Netmask", null);
    set("Broadcast", null);
    set("RIPOutput", null);
    set("RIPInput", null);
    set("RIPPassword", null);
    set("RIPIgnoreDefault", null);
    set("RIPIgnoreNetRoutes", null);
    set("RIPIgnoreHostRoutes", null);
    set("RIPOutputNoSplit", null);
    set("RIPOutputPoison", null);
    set("RIPOutputHostRoutes", null);
    set("RIPOutputNoDefault", null);
    set("RIPAuthentication", null);
    set("RetryCount", null);
  }

  /**
   * Only Address is cleared when the settings span multiple devices.
   */
  protected void multiDeviceKnockout()
  {
    set("Address", null);
  }

  /**
   * RemoteAddress is not among the keys initFields adds, so this call sets it to null as a new
   * key.
   */
  protected void multiEntryKnockout()
  {
    set("Number", null);
    set("Address", null);
    set("RemoteAddress", null);
  }

}
