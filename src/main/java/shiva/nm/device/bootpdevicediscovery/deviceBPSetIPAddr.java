package shiva.nm.device.bootpdevicediscovery;

import java.net.InetAddress;

import shiva.nm.core.bootp.bootppacket;
import shiva.nm.core.bootp.udpsender;
import shiva.nm.core.bootp2.DetermineBootpContext;
import shiva.nm.core.bootp2.IDVBootpConnector;
import shiva.nm.core.bootp2.IDVSetAddressData;
import shiva.nm.core.bootp2.MacAddress;
import shiva.nm.utilities.Trace;

//-----------------------------------------------------------------------------
// deviceBPSetIPAddr class
//	Sets the IP address of a device through BOOTP.
//-----------------------------------------------------------------------------

public class deviceBPSetIPAddr
{
	// The hardware address.
	String m_deviceHWAddress;
	/**
	 * This is a private copy of the byte address. It stays null when the constructor got null or
	 * an empty array, and the string form is then used instead.
	 */
	byte[] m_deviceHWAddressByte;
	// The IPAddress of the device we will change
	// There should be either hardware address or IPAddress present
	InetAddress m_deviceIPAddress;

	/**
	 * These are set on each bootpSetIPaddr call so setAddressThroughIDV can read them.
	 */
	InetAddress TheSubNetMask;
	InetAddress TheDefGW;

	// Null constructor
	public deviceBPSetIPAddr()
	{
	}

	// Construct with hardardware address
	public deviceBPSetIPAddr(String deviceHWAddress)
	{
		m_deviceHWAddress=deviceHWAddress;
	}

	// Construct with hardardware address
	// And new IP address to use
	public deviceBPSetIPAddr(String deviceHWAddress, InetAddress deviceIPAddress)
	{
		m_deviceHWAddress=deviceHWAddress;
		m_deviceIPAddress=deviceIPAddress;
	}

	// Construct with hardardware address
	public deviceBPSetIPAddr(String deviceHWAddress, byte[] deviceHWAddressByte)
	{
		m_deviceHWAddress=deviceHWAddress;
		// Copy the bytes
		if (deviceHWAddressByte != null)
		{
			if (deviceHWAddressByte.length > 0)
			{
				// The array is copied element by element so later changes to the caller's array do
				// not alter the address that is sent.
				m_deviceHWAddressByte=new byte[deviceHWAddressByte.length];
				for (int i=0; i < deviceHWAddressByte.length; i++)
				{
					m_deviceHWAddressByte[i]=deviceHWAddressByte[i];
				}
			}
		}
	}

	// Construct with hardardware address
	// And new IP address to use
	public deviceBPSetIPAddr(String deviceHWAddress, byte[] deviceHWAddressByte,
	                         InetAddress deviceIPAddress)
	{
		m_deviceHWAddress=deviceHWAddress;
		// Copy the bytes
		if (deviceHWAddressByte != null)
		{
			if (deviceHWAddressByte.length > 0)
			{
				m_deviceHWAddressByte=new byte[deviceHWAddressByte.length];
				for (int i=0; i < deviceHWAddressByte.length; i++)
				{
					m_deviceHWAddressByte[i]=deviceHWAddressByte[i];
				}
			}
		}
		m_deviceIPAddress=deviceIPAddress;
	}

	//-----------------------------------------------------------------------------
	// Main function to do work
	public void bootpSetIPaddr(InetAddress IPaddr)
	{
		// The mask and gateway are sent as null.
		this.bootpSetIPaddr(IPaddr, null, null);
	}

	//-----------------------------------------------------------------------------
	// Main function to do work
	public void bootpSetIPaddr(InetAddress IPaddr, InetAddress subnetMask, InetAddress defGateway)
	{
		System.out.println("deviceBPSetIPAddr:bootpSetIPAddr() running....");
		// The argument address wins over the constructor address. If both are null, nothing is
		// sent.
		InetAddress addr=null;
		this.TheSubNetMask=subnetMask;
		this.TheDefGW=defGateway;

		// see if we have a parameter IP address
		if (IPaddr != null)
			addr=IPaddr;
		else
		// Or a member IP address
		if (m_deviceIPAddress != null)
			addr=m_deviceIPAddress;

		// See if we have a parameter or member hardware address
		int strlen=m_deviceHWAddress.length();
		// A non-empty byte address takes precedence, and the string form is used only without one.
		// m_deviceHWAddress must be non-null in every case, because its length is read first.
		if ((addr != null) && (m_deviceHWAddressByte != null))
		{
			bpSetIPaddrRequest mybpSetIPaddrRequest;
			bpIPaddrsender mybpIPaddrsender;

			// Create the object with the new address
			{
				mybpSetIPaddrRequest=new bpSetIPaddrRequest(m_deviceHWAddressByte, addr,
				                                            subnetMask, defGateway);
				// Send the new IP address
				mybpIPaddrsender=new bpIPaddrsender(mybpSetIPaddrRequest);
				//
				// Depening on whether we are using SwitchStart Server or 
				// NM BootP server, the flow is a bit different
				// SwitchStart Server 
				//		- Communication is over TCP/IP thru IDV Connector
				//
				DetermineBootpContext TheContext=new DetermineBootpContext();
				// Contexts 2 and 3 send the address through the IDV connector first. The UDP
				// request below is sent in every context.
				int TheContextNumber=TheContext.getContext();
				// Contexts 2 and 3 also send the address through the IDV connector
				if (TheContextNumber == 2 || 
					TheContextNumber == 3)
				{
					setAddressThroughIDV(addr);
				}
				// else use original as to where for BOOTP server/client
				mybpIPaddrsender.send();

				// The trace pairs the new address with the hardware address string taken from the
				// request.
				Trace.debug(addr.toString()+"is set to "+mybpSetIPaddrRequest.GetClientHWAddressStr().toString());
			}
		}
		else
		if ((addr != null) && (m_deviceHWAddress.length() > 0))
		{
			bpSetIPaddrRequest mybpSetIPaddrRequest;
			bpIPaddrsender mybpIPaddrsender;

			// Create the object with the new address
			{
				mybpSetIPaddrRequest=new bpSetIPaddrRequest(m_deviceHWAddress, addr,
				                                            subnetMask, defGateway);
				// Send the new IP address
				mybpIPaddrsender=new bpIPaddrsender(mybpSetIPaddrRequest);
				//
				// Depening on whether we are using SwitchStart Server or 
				// NM BootP server, the flow is a bit different
				// SwitchStart Server 
				//		- Communication is over TCP/IP thru IDV Connector
				//
				DetermineBootpContext TheContext=new DetermineBootpContext();
				int TheContextNumber=TheContext.getContext();
				// Contexts 2 and 3 also send the address through the IDV connector
				if (TheContextNumber == 2 || 
					TheContextNumber == 3)
				{
					// This has the same context rule as the byte branch: IDV first for 2 and 3,
					// then UDP always.
					setAddressThroughIDV(addr);
				}
				// else use original as to where for BOOTP server/client
				mybpIPaddrsender.send();
			
				Trace.debug(addr.toString()+"is set to "+mybpSetIPaddrRequest.GetClientHWAddressStr().toString());
			}
		}
	}

	
	/**
	 * Both hardware address forms are set, bytes then string. The byte form is null unless a
	 * non-empty byte array was given.
	 */
	protected void setAddressThroughIDV(InetAddress anAddress)
	{
		IDVSetAddressData TheAddressData=new IDVSetAddressData();
		TheAddressData.setYourIPAddress(anAddress);
		TheAddressData.setClientHardAddress(m_deviceHWAddressByte);
		TheAddressData.setClientHardAddress(m_deviceHWAddress);
		TheAddressData.setNetMask(TheSubNetMask);
		TheAddressData.setDefGW(TheDefGW);
		
		IDVBootpConnector IDVConn=new IDVBootpConnector();
		// If initialisation fails, nothing goes through IDV and no error is raised. The UDP send
		// still follows in bootpSetIPaddr.
		if (IDVConn.initBootpSrvAccessWrapper())
		{
			// Look up a request with an all-zero MAC address before sending the reply
			byte[] TmpData=new MacAddress("000000000000").getBytes();
			IDVConn.findBootpRequestWrapper(TmpData);
			boolean Result=IDVConn.sendBootpReplyWrapper(TheAddressData.getData());
			System.out.println("Result of sendBootpReplyWrapper call = "+Result);
			// Access is stopped after every reply, so each call opens its own session.
			IDVConn.stopBootpSrvAccess();
		}
	}
}
