/*
 * Wraps a TCPIP client object named TCP/IP and gives it four child lists: routes, a remote address
 * pool, time servers and domain name servers. Each list comes from its own wrapper on the same
 * container. copy clones the TCPIP onto a new wrapper and defers to the inherited copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.TCPIP;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiTCPIP  extends MultiConfigObjects 
                          implements Configurable 
{
  public MultiTCPIP(MultiDevice container)
  {
    super(container);
    setClientObject(tcpip);
    tcpip.setName("TCP/IP");
    MultiTCPIPRouteList routeList = new MultiTCPIPRouteList(container);
    MultiTCPIPPoolList poolList = new MultiTCPIPPoolList(container);
    MultiIPAddressList timeList = new MultiIPAddressList(container);
    // Time servers and DNS servers use two separate MultiIPAddressList instances.
    MultiIPAddressList dnsList = new MultiIPAddressList(container);
    tcpip.set("Route", routeList.getClientObject());
    tcpip.set("RemoteAddressPool", poolList.getClientObject());
    tcpip.set("TimeServerList",timeList.getClientObject());
    tcpip.set("DomainNameServerList",dnsList.getClientObject());
  } /* MultiTCPIP */

  private TCPIP tcpip;
  {
    tcpip = new TCPIP(this);
  }

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiTCPIP newTCPIP = new MultiTCPIP(container);
    // The clone replaces the TCPIP that the constructor named and filled with child lists.
    newTCPIP.tcpip = (TCPIP)tcpip.clone(newTCPIP);
    newTCPIP.setClientObject(newTCPIP.tcpip);
    return newTCPIP.copy(this);
  } /* copy */

} /* MultiTCPIP */
