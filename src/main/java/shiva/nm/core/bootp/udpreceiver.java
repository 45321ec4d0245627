package shiva.nm.core.bootp;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Vector;

//-----------------------------------------------------------------------------
// udpreceiver class
//	A daemon thread receiving datagrams on a socket bound to the address of
//	the nm.bind property (default 127.0.0.1); each DatagramPacket goes to the
//	receiver methods installed with InstallUDPReceiver(CreateReceivePktMethod(name)).
//-----------------------------------------------------------------------------

public class udpreceiver extends Thread implements pktreceiver
{
	DatagramSocket m_socket;
	Vector m_receivers=new Vector();

	// Any free port
	public udpreceiver()
	{
		this(0);
	}

	protected udpreceiver(int port)
	{
		setDaemon(true);
		try
		{
			m_socket=new DatagramSocket(port, InetAddress.getByName(System.getProperty("nm.bind", "127.0.0.1")));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void run()
	{
		while (m_socket != null)
		{
			DatagramPacket receivedPacket=new DatagramPacket(new byte[1500], 1500);
			try
			{
				m_socket.receive(receivedPacket);
			}
			catch (IOException e)
			{
				return;	// socket closed
			}
			for (int i=0; i < m_receivers.size(); i++)
				Invoke(m_receivers.elementAt(i), receivedPacket);
		}
	}

	void Invoke(Object receiveMethod, Object receivedPacket)
	{
		try
		{
			((Method)receiveMethod).invoke(this, new Object[] {receivedPacket});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void StartReceiving()
	{
		start();
	}

	public DatagramSocket GetSocket()
	{
		return m_socket;
	}

	public void CloseSocket()
	{
		if (m_socket != null)
			m_socket.close();
	}

	public void cleanup()
	{
		m_receivers.removeAllElements();
	}

	// The public method name(Object) of this receiver
	public Method CreateReceivePktMethod(String name)
	{
		try
		{
			return getClass().getMethod(name, new Class[] {Object.class});
		}
		catch (NoSuchMethodException e)
		{
			throw new IllegalArgumentException(name);
		}
	}

	public void InstallUDPReceiver(Method receiveMethod)
	{
		m_receivers.addElement(receiveMethod);
	}

	// Give the packet to a pkthandler
	public void ProcessHandler(Object handler, Object receivedPacket)
	{
		if (handler instanceof pkthandler)
			((pkthandler)handler).HandlePacket(receivedPacket);
	}
}
