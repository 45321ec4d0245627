package shiva.nm.core.bootp;

import shiva.nm.utilities.Trace;

//-----------------------------------------------------------------------------
// bootppacket class
//	A 300-byte BOOTP packet (RFC 951) kept as its raw bytes.
//	m_file is the file field as a C string, m_vend all 64 vend bytes as chars.
//-----------------------------------------------------------------------------

public class bootppacket extends packet
{
	byte[] m_data=new byte[300];
	public StringBuffer m_file=new StringBuffer();
	public StringBuffer m_vend=new StringBuffer();

	public bootppacket(int op)
	{
		m_data[0]=(byte)op;
		m_data[1]=1;	// htype Ethernet
		m_data[2]=6;	// hlen
		Fields();
	}

	public int GetSize()
	{
		return 300;
	}

	public void PackBytes(byte[] buffer)
	{
		System.arraycopy(m_data, 0, buffer, 0, Math.min(300, buffer.length));
	}

	public void UnpackBytes(byte[] buffer)
	{
		m_data=new byte[300];
		System.arraycopy(buffer, 0, m_data, 0, Math.min(300, buffer.length));
		Fields();
	}

	// Refresh m_file and m_vend from the bytes
	private void Fields()
	{
		m_file=UnPackStringBuffer(m_data, 108, 128);
		m_vend=new StringBuffer();
		for (int i=236; i < 300; i++)
			m_vend.append((char)(m_data[i] & 0xff));
	}

	public void Decode()
	{
		Trace.debug("bootp op "+GetOp()+" chaddr "+GetClientHWAddressStr()+" sname "+GetServerName());
	}

	public int GetOp()
	{
		return m_data[0] & 0xff;
	}

	public String GetServerName()
	{
		return UnPackStringBuffer(m_data, 44, 64).toString();
	}

	public void SetServerName(String name)
	{
		for (int i=0; i < 64; i++)
			m_data[44+i]=(byte)(i < name.length() ? name.charAt(i) : 0);
	}

	public byte[] GetClientHWAddress()
	{
		byte[] hw=new byte[6];
		System.arraycopy(m_data, 28, hw, 0, 6);
		return hw;
	}

	// Lower case, colon separated: 00:80:d3:00:00:01
	public String GetClientHWAddressStr()
	{
		StringBuffer s=new StringBuffer();
		for (int i=28; i < 34; i++)
			s.append(i > 28 ? ":" : "").append(Character.forDigit((m_data[i]>>4) & 15, 16)).append(Character.forDigit(m_data[i] & 15, 16));
		return s.toString();
	}

	public void SetVendorSpecific(byte[] vend)
	{
		System.arraycopy(vend, 0, m_data, 236, Math.min(64, vend.length));
		Fields();
	}
}
