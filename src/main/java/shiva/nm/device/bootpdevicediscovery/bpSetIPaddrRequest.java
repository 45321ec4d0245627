package shiva.nm.device.bootpdevicediscovery;

import java.net.InetAddress;

import shiva.nm.core.bootp.bootppacket;
import shiva.nm.core.bootp.bpSetIPaddrpacket;

//-----------------------------------------------------------------------------
// bpSetIPaddrRequest class
//	General purpose class that represents a bpSetIPaddrRequest as defined in RFC 951
//	Please see this RFC for further details
//
//	Usage:
//		1. Create new bpSetIPaddrRequest
//			You can pass it either the MAC address or IP address
//		2. Call PackBytes() to get the bytes from the object
//			You call UnPackBytes() to fill the object with incoming addresses
//
//	The DiscoveryBootpPacket is a standard BootpPacket.  All fields are used in
//	there normal mode.  This includes the Vendor specific.
//-----------------------------------------------------------------------------

public class bpSetIPaddrRequest extends bpSetIPaddrpacket
{
	//-----------------------------------------------------------------------------
	// Constructor
	// Optional set the IP address.
	// If the IP address is not set the you must set the IP before the Boot server
	// will respond to the set IP address request
	public bpSetIPaddrRequest(String deviceHWAddress, InetAddress IPaddr)
	{
		// Every constructor sets the server name to shiva_discovery3. bpdisreceiver drops
		// shiva_dis names other than shiva_discovery2, so these requests are never reported as
		// discovered devices.
		super(deviceHWAddress, IPaddr);
		// Set the bootp server name
		this.SetServerName("shiva_discovery3");
	}

	//-----------------------------------------------------------------------------
	// Constructor
	// Optional set the IP address, Subnet mask, and default Gateway.
	// If the IP address is not set the you must set the IP before the Boot server
	// will respond to the set IP address request
	public bpSetIPaddrRequest(String deviceHWAddress, InetAddress IPaddr,
	                          InetAddress subnetMask, InetAddress defGateway)
	{
		// The subnet mask and gateway may be null. The one-address overload of
		// deviceBPSetIPAddr.bootpSetIPaddr passes null for both.
		super(deviceHWAddress, IPaddr, subnetMask, defGateway);

		// Set the bootp server name
		this.SetServerName("shiva_discovery3");
	}

	//-----------------------------------------------------------------------------
	// Constructor
	// Optional set the IP address.
	// If the IP address is not set the you must set the IP before the Boot server
	// will respond to the set IP address request
	public bpSetIPaddrRequest(byte[] deviceHWAddressByte, InetAddress IPaddr)
	{
		// This takes the raw hardware address bytes. deviceBPSetIPAddr uses this form whenever it
		// holds a non-empty byte copy, ahead of the string form.
		super(deviceHWAddressByte, IPaddr);

		// Set the bootp server name
		this.SetServerName("shiva_discovery3");
	}

	//-----------------------------------------------------------------------------
	// Constructor
	// Optional set the IP address, Subnet mask, and default Gateway.
	// If the IP address is not set the you must set the IP before the Boot server
	// will respond to the set IP address request
	public bpSetIPaddrRequest(byte[] deviceHWAddressByte, InetAddress IPaddr,
	                          InetAddress subnetMask, InetAddress defGateway)
	{
		// This has the same null rules for mask and gateway as the string form, and the same
		// server name mark.
		super(deviceHWAddressByte, IPaddr, subnetMask, defGateway);

		// Set the bootp server name
		this.SetServerName("shiva_discovery3");
	}
}
