/*
 * One IP interface entry, registering twelve null keys for address, subnet, broadcast, RIP and
 * numbering settings. getNetwork combines the address and subnet keys into a network value, which
 * EthIPInterfaceList uses to match entries.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPNetMask;

public class EthIPInterfaceListItem extends ConfigObject
{

  public EthIPInterfaceListItem(Configurable container)
  {
    super(container);

    initFields();
  }

  private void initFields()
  {
    set("IP Address", null);
    set("Subnet IP Address", null);
    set("Enable Broadcast", null);
    set("Broadcast Styles", null);
    set("RIP Enabled", null);
    set("Interface Cost", null);
    set("Retry Count", null);
    set("Retry Interval", null);
    set("Include Default Routes", null);
    set("Ignore RIP Updates", null);
    set("RIP Version", null);
    set("Number", null);
  }

  public long getNetwork()
  {
    long entryIP = IPAddress.inetaddr(((IPAddress)get("IP Address")).getValue());
    long entryNet = IPAddress.inetaddr(((IPNetMask)get("Subnet IP Address")).getValue());
    entryNet &= entryIP;
    return(entryNet);
  }

  protected void multiDeviceKnockout()
  {

  }

  /**
   * Entry knockout clears only the IP Address key; device knockout is empty.
   */
  protected void multiEntryKnockout()
  {
    set("IP Address", null);
  }

}
