/*
 * Sends a packet as one UDP datagram: send() sizes a buffer by GetSize(), fills it with
 * PackBytes() and sends it from the socket given to the constructor, or set later by a subclass,
 * to the destination and port.
 */
package shiva.nm.core.bootp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

//-----------------------------------------------------------------------------
// udpsender class
//	send() sends the packet's bytes from the socket to the destination and port.
//-----------------------------------------------------------------------------

public class udpsender
{
	packet m_packet;
	InetAddress m_destIP;
	int m_port;
	DatagramSocket m_socket;

	public udpsender(packet sendPacket, InetAddress destIP, int port, DatagramSocket socket)
	{
		m_packet=sendPacket;
		m_destIP=destIP;
		m_port=port;
		m_socket=socket;
	}

	public void setDestIP(InetAddress destIP)
	{
		m_destIP=destIP;
	}

	public void send()
	{
		byte[] buffer=new byte[m_packet.GetSize()];
		m_packet.PackBytes(buffer);
		try
		{
			// A failed send is only printed; the caller is not told.
			m_socket.send(new DatagramPacket(buffer, buffer.length, m_destIP, m_port));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
