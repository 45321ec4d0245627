package shiva.nm.core.bootp;

//-----------------------------------------------------------------------------
// packet class
//	Base of the UDP packets: big-endian Pack/UnPack helpers.
//	A bare packet is an empty datagram.
//-----------------------------------------------------------------------------

public class packet
{
	public int GetSize()
	{
		return 0;
	}

	public void PackBytes(byte[] buffer)
	{
	}

	// Store the low len bytes of value at offset, most significant first
	public void PackLong(byte[] buffer, int offset, long value, int len)
	{
		for (int i=len-1; i >= 0; i--, value>>=8)
			if (offset+i < buffer.length)
				buffer[offset+i]=(byte)value;
	}

	public void PackInt(byte[] buffer, int offset, int value, int len)
	{
		PackLong(buffer, offset, value, len);
	}

	public void PackInt(byte[] buffer, int offset, int value)
	{
		PackLong(buffer, offset, value, 4);
	}

	public void PackStringBuffer(byte[] buffer, int offset, StringBuffer s)
	{
		for (int i=0; i < s.length() && offset+i < buffer.length; i++)
			buffer[offset+i]=(byte)s.charAt(i);
	}

	// Bytes past the end of the buffer read as 0
	public long UnPackNumber(byte[] buffer, int offset, int len)
	{
		long value=0;
		for (int i=offset; i < offset+len; i++)
			value=(value<<8) | (i < buffer.length ? buffer[i] & 0xff : 0);
		return value;
	}

	public int UnPackInt(byte[] buffer, int offset, int len)
	{
		return (int)UnPackNumber(buffer, offset, len);
	}

	// C string: at most len bytes, up to the first NUL
	public StringBuffer UnPackStringBuffer(byte[] buffer, int offset, int len)
	{
		StringBuffer s=new StringBuffer();
		for (int i=offset; i < offset+len && i < buffer.length && buffer[i] != 0; i++)
			s.append((char)(buffer[i] & 0xff));
		return s;
	}
}
