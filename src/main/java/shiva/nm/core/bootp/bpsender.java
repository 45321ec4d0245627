package shiva.nm.core.bootp;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;

//-----------------------------------------------------------------------------
// bpsender class
//	Sends a BOOTP packet from its own socket on nm.bind (default 127.0.0.1),
//	port fromPort (default 68), to the destination's toPort (default 67).
//	send() runs run(), which subclasses extend.
//-----------------------------------------------------------------------------

public class bpsender extends udpsender
{
	int m_fromPort;

	public bpsender(packet sendPacket, InetAddress destIP)
	{
		this(sendPacket, destIP, 68, 67);
	}

	public bpsender(packet sendPacket, InetAddress destIP, int fromPort, int toPort)
	{
		super(sendPacket, destIP, toPort, null);
		m_fromPort=fromPort;
	}

	public void send()
	{
		run();
	}

	public void run()
	{
		try
		{
			m_socket=new DatagramSocket(m_fromPort, InetAddress.getByName(System.getProperty("nm.bind", "127.0.0.1")));
			super.send();
			m_socket.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
