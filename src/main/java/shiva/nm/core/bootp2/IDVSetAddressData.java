package shiva.nm.core.bootp2;

import java.net.InetAddress;

//-----------------------------------------------------------------------------
// IDVSetAddressData class
//	The address settings for one device, handed to the IDV connector by getData()
//	as {ip, hardware address bytes, hardware address string, mask, gateway}.
//-----------------------------------------------------------------------------

public class IDVSetAddressData
{
	Object[] m_data=new Object[5];

	public void setYourIPAddress(InetAddress ip)
	{
		m_data[0]=ip;
	}

	public void setClientHardAddress(byte[] hwAddress)
	{
		m_data[1]=hwAddress;
	}

	public void setClientHardAddress(String hwAddress)
	{
		m_data[2]=hwAddress;
	}

	public void setNetMask(InetAddress mask)
	{
		m_data[3]=mask;
	}

	public void setDefGW(InetAddress gw)
	{
		m_data[4]=gw;
	}

	public Object getData()
	{
		return m_data;
	}
}
