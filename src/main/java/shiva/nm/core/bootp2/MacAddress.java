package shiva.nm.core.bootp2;

//-----------------------------------------------------------------------------
// MacAddress class
//	A hardware address written as hex digits, with or without separators:
//	"0080D3000001" or "00:80:d3:00:00:01".
//-----------------------------------------------------------------------------

public class MacAddress
{
	byte[] m_bytes=new byte[6];

	public MacAddress(String address)
	{
		int n=0;
		for (int i=0; i < address.length() && n < 12; i++)
		{
			int digit=Character.digit(address.charAt(i), 16);
			if (digit >= 0)
			{
				m_bytes[n/2]|=(byte)(n % 2 == 0 ? digit<<4 : digit);
				n++;
			}
		}
	}

	public byte[] getBytes()
	{
		return m_bytes;
	}
}
