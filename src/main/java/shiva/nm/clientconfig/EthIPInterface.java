/*
 * An IP interface configuration that registers five null keys for forwarding, routing, bridging
 * and spoofing flags. Both knockout methods clear the IP Address key.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class EthIPInterface extends ConfigObject
{

  public EthIPInterface(Configurable container)
  {
    super(container); 

    initFields();
  }

  private void initFields()
  {
    set("IP Forwarding", null);
    set("Routing Enabled", null);
    set("Bridging Enabled", null);
    set("TCP Spoofing", null);
    set("NetBIOS Spoofing", null);
  }

  /**
   * IP Address is not among the keys initFields adds, so this call puts it in with a null value.
   */
  protected void multiDeviceKnockout()
  {
    set("IP Address", null);
  }

  protected void multiEntryKnockout()
  {
    set("IP Address", null);
  }

}
