package shiva.nm.core.bootp;

import java.net.InetAddress;

import shiva.nm.core.bootp2.MacAddress;

//-----------------------------------------------------------------------------
// bpSetIPaddrpacket class
//	BOOTP reply giving the device with hardware address chaddr the address
//	yiaddr; an optional subnet mask and gateway go in the vend field as
//	RFC 1048 options 1 and 3.
//-----------------------------------------------------------------------------

public class bpSetIPaddrpacket extends bootppacket
{
	public bpSetIPaddrpacket(String hwAddress, InetAddress ip)
	{
		this(new MacAddress(hwAddress).getBytes(), ip, null, null);
	}

	public bpSetIPaddrpacket(String hwAddress, InetAddress ip, InetAddress mask, InetAddress gw)
	{
		this(new MacAddress(hwAddress).getBytes(), ip, mask, gw);
	}

	public bpSetIPaddrpacket(byte[] hwAddress, InetAddress ip)
	{
		this(hwAddress, ip, null, null);
	}

	public bpSetIPaddrpacket(byte[] hwAddress, InetAddress ip, InetAddress mask, InetAddress gw)
	{
		super(2);
		System.arraycopy(hwAddress, 0, m_data, 28, Math.min(16, hwAddress.length));
		if (ip != null)
			System.arraycopy(ip.getAddress(), 0, m_data, 16, 4);
		byte[] vend={99, (byte)130, 83, 99, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int pos=4;
		InetAddress[] opt={mask, gw};
		for (int i=0; i < 2; i++)
			if (opt[i] != null)
			{
				vend[pos]=(byte)(i*2+1);
				vend[pos+1]=4;
				System.arraycopy(opt[i].getAddress(), 0, vend, pos+2, 4);
				pos+=6;
			}
		vend[pos]=(byte)255;
		SetVendorSpecific(vend);
	}
}
