/*
 * Builds the TCP/IP settings object for the device, proto, which holds the single-valued keys and
 * four list objects: routes, remote address pool, time servers and DNS servers. readFile reads the
 * section, loads each list under the same section name, and then puts the separate
 * DomainNameServer and TimeServer values at the head of their lists. writeFile does the reverse:
 * it moves each list head back into its key, writes the section and the lists, and then puts the
 * heads back. whatsWrong reports RIP settings that conflict with each other, and reports when
 * TCP/IP is disabled.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.IPAddr;
import shiva.nm.clientconfig.IPAddressList;
import shiva.nm.clientconfig.TCPIP;
import shiva.nm.clientconfig.TCPIPPoolList;
import shiva.nm.clientconfig.TCPIPRouteList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASPassword;
import shiva.nm.primitives.lras.LRASRIPTypes;
import shiva.nm.utilities.Helpers;

public class LRASTCPIP extends CFDeviceObject implements Configurable
	{
	/**
	 * Java runs the proto field initializer after super(container) returns, so the super
	 * constructor cannot see proto. Each list wrapper is built on the same device, and only its
	 * client object is stored in proto.
	 */
	public LRASTCPIP(Device container)		
		{
		super(container);
		setClientObject(proto);
		proto.setName("TCP/IP");
		LRASTCPIPRouteList rl = new LRASTCPIPRouteList(device);
		LRASTCPIPPoolList pl = new LRASTCPIPPoolList(device);
		LRASIPAddressList tl = new LRASIPAddressList(device, "TimeServerList");
		LRASIPAddressList dl = new LRASIPAddressList(device, "DomainNameServerList");
		proto.set("Route", rl.getClientObject());
		proto.set("RemoteAddressPool", pl.getClientObject());
		proto.set("TimeServerList", tl.getClientObject());
		proto.set("DomainNameServerList", dl.getClientObject());
		setDefault();
		}
		
		/**
		 * copy replaces this field with a clone, so it must then call setClientObject again to
		 * keep the client object in step.
		 */
		protected TCPIP proto = new TCPIP(this);	
		
		public void setDefault()
			{
			proto.set("Enabled", new BoolOn(null));
			proto.set("DefaultRoute", new IPAddress(null));
			proto.set("DomainNameServer", new IPAddress(null));
			proto.set("TimeServer", new IPAddress(null));
			proto.set("NoUDPChecksums", new Bool(null));
			proto.set("ZeroFillBroadcast", new Bool(null));
			proto.set("AcceptClientAddr", new Bool(null), false);
			proto.set("UseUserAddr", new BoolOn(null), false);
			proto.set("UsePortAddr", new Bool(null));
			proto.set("UsePoolAddr", new BoolOn(null));
			proto.set("RIPOutput", new LRASRIPTypes(null), false);
			proto.set("RIPInput", new LRASRIPTypes(null), false);
			proto.set("RIPPassword", new LRASPassword(null), false);
			proto.set("RIPIgnoreDefault", new Bool(null), false);
			proto.set("RIPIgnoreNetRoutes", new Bool(null), false);
			proto.set("RIPIgnoreHostRoutes", new Bool(null), false);
			proto.set("RIPOutputHostRoutes", new Bool(null), false);
			proto.set("RIPOutputNoDefault", new Bool(null), false);
			proto.set("RIPAuthentication", new Bool(null), false);
			proto.set("RIPOutputNoSplit", new BoolOn(null), false);
			proto.set("RIPOutputPoison", new Bool(null), false);
			proto.set("DomainNameSuffix", new ConString(null, 0, 64, ""));
			}
			
			public boolean readFile(ConfigFile cf)
				{
				// If the section cannot be read, the lists are not loaded and keep whatever they
				// held before.
				if(!readSection(cf, proto.getName())) return false;
					TCPIPRouteList routeList = (TCPIPRouteList)proto.get("Route");
					TCPIPPoolList poolList = (TCPIPPoolList)proto.get("RemoteAddressPool");
					IPAddressList timeServerList = (IPAddressList)proto.get("TimeServerList");
					IPAddressList DNSList = (IPAddressList)proto.get("DomainNameServerList");

					// The lists live in the same section as the scalar keys, so each list is given
					// the section name before readDevice.
					String name = proto.getName();
					routeList.setName(name);
					routeList.readDevice();
					poolList.setName(name);
					poolList.readDevice();
					timeServerList.setName(name);
					timeServerList.readDevice();
					DNSList.setName(name);
					DNSList.readDevice();
				
					// the first server has its own key; show it at the head of the list
					IPAddress firstDNS = (IPAddress)proto.get("DomainNameServer");
				
					if(firstDNS != null && DNSList != null)
						{
						if(!firstDNS.getValue().equals(""))
							{
							IPAddr l = (IPAddr)DNSList.newEntry();
							((ConString)(l.get("Address"))).setValue(firstDNS.getValue());
							l.setName(firstDNS.getValue());
							// Clearing the modified flags on the entry and the list stops the
							// merge from counting as a user edit.
							l.setModified(false);
								
							DNSList.insertElementAt(l,0);
							DNSList.setModified(false);
							}
					}

					// The time server gets the same merge, applied to its own list.
					IPAddress firstTime = (IPAddress)proto.get("TimeServer");
								
					if(firstTime != null && timeServerList != null)
						{
						if(!firstTime.getValue().equals(""))
							{
							IPAddr l = (IPAddr)timeServerList.newEntry();
							((ConString)(l.get("Address"))).setValue(firstTime.getValue());
							l.setName(firstTime.getValue());
							l.setModified(false);
								
							timeServerList.insertElementAt(l,0);
							timeServerList.setModified(false);
							}
						}
					
				return true;
				}

			public boolean writeFile(ConfigFile cf)
				{
				TCPIPRouteList routeList = (TCPIPRouteList)proto.get("Route");
				TCPIPPoolList poolList = (TCPIPPoolList)proto.get("RemoteAddressPool");
				IPAddressList timeServerList = (IPAddressList)proto.get("TimeServerList");
				IPAddressList DNSList = (IPAddressList)proto.get("DomainNameServerList");

				// These hold the removed heads so they can be put back after writing, on both the
				// failure path and the success path.
				IPAddr dnsHead = null;
				IPAddr timeHead = null;

				// the head of each list goes back to its own key
				if(DNSList != null)
					{
					IPAddress firstDNS = (IPAddress)proto.get("DomainNameServer");
					// With an empty list the separate key is cleared, so no old first server is
					// written.
					if(DNSList.size() == 0)
						{
						if(firstDNS.getValue() != "")
							{
							firstDNS.setValue("");
							}
						}
					else
						{
						IPAddr l = (IPAddr)DNSList.elementAt(0);
					
						String L = ((ConString)(l.get("Address"))).getValue();
						String F = null;
						if(firstDNS != null)
							F = firstDNS.getValue();
						if(!L.equals(F))
							{
							firstDNS.setValue(L);
							}
						dnsHead = l;
						DNSList.removeElementAt(0);
						}
					}

				if(timeServerList != null)
					{
					IPAddress firstTime = (IPAddress)proto.get("TimeServer");
					if(timeServerList.size() == 0)
						{
						if(firstTime.getValue() != "")
							{
							firstTime.setValue("");
							}
						}
					else
						{
						IPAddr l = (IPAddr)timeServerList.elementAt(0);
					
						String L = ((ConString)(l.get("Address"))).getValue();
						String F = null;
						if(firstTime != null)
							F = firstTime.getValue();
						if(!L.equals(F))
							{
							firstTime.setValue(L);
							}
						timeHead = l;
						timeServerList.removeElementAt(0);
						}
					}
					
				// If writing fails, the heads are put back before returning, so the lists in
				// memory look as they did before the call.
				if(!writeSection(cf, proto.getName()))
					{
					restoreHead(timeServerList, timeHead);
					restoreHead(DNSList, dnsHead);
					return false;
					}
				// The lists are written after the section, each one under the section name.
				String name = proto.getName();
				routeList.setName(name);
				routeList.writeFile(cf);
				poolList.setName(name);
				poolList.writeFile(cf);
				timeServerList.setName(name);
				timeServerList.writeFile(cf);
				DNSList.setName(name);
				DNSList.writeFile(cf);
				// The heads are put back last so the first servers still show in the lists after
				// saving.
				restoreHead(timeServerList, timeHead);
				restoreHead(DNSList, dnsHead);
				return true;
				}
				
		/**
		 * A null head means the list was empty when written, so nothing is inserted.
		 */
		private void restoreHead(IPAddressList list, IPAddr head)
			{
			if(list != null && head != null)
				list.insertElementAt(head, 0);
			}

		/**
		 * Builds a new object with default lists, then gives it a clone of proto bound to the new
		 * owner. It returns the client object, not the LRASTCPIP.
		 */
		public Object copy()
			{
			LRASTCPIP newObj = new LRASTCPIP(device);
			newObj.proto = (TCPIP)proto.clone(newObj);
			newObj.setClientObject(newObj.proto);
			return newObj.proto;
			}

		/**
		 * Collects every problem rather than stopping at the first. Ignoring host routes is
		 * flagged when RIP input is none, V2 or V2C. Sending host routes is flagged when output is
		 * none or V2. Returns null when nothing is wrong.
		 */
		public ErrorList whatsWrong()
			{
			ErrorList errList = new ErrorList();
			String input = proto.get("RIPInput").toString();
			if((input.equals("none") || input.equals("V2") || input.equals("V2C")) &&
				((Bool)proto.get("RIPIgnoreHostRoutes")).isTrue())
				{
				Helpers.addError(errList, device, "IDS_RipIgnoreHostRoutesSet");
					
				}
			String output = proto.get("RIPOutput").toString();
			if((output.equals("none") || output.equals("V2")) &&
				((Bool)proto.get("RIPOutputHostRoutes")).isTrue())
				{
				Helpers.addError(errList, device, "IDS_RipOutputHostRoutesSet");
					
				}
			if(!((Bool)proto.get("Enabled")).isTrue())
				{
				Helpers.addError(errList, device, "IDS_YouWillNotBeAbleToManageThisBox");
				}
			
			return errList.size()==0 ? null : errList;
			}

}
