package shiva.nm.core.bootp;

import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.util.Vector;

//-----------------------------------------------------------------------------
// bpreceiver class
//	Receives on a BOOTP port; each datagram goes as a bootppacket to the
//	methods installed with InstallBOOTPReceiver.
//-----------------------------------------------------------------------------

public class bpreceiver extends udpreceiver
{
	Vector m_bootpReceivers=new Vector();

	public bpreceiver(int port)
	{
		super(port);
	}

	public void InstallReceivers()
	{
		InstallUDPReceiver(CreateReceivePktMethod("ReceiveBOOTPPacket"));
	}

	public void InstallBOOTPReceiver(Method receiveMethod)
	{
		m_bootpReceivers.addElement(receiveMethod);
	}

	public void ReceiveBOOTPPacket(Object receivedPacket)
	{
		bootppacket bp=new bootppacket(0);
		bp.UnpackBytes(((DatagramPacket)receivedPacket).getData());
		for (int i=0; i < m_bootpReceivers.size(); i++)
			Invoke(m_bootpReceivers.elementAt(i), bp);
	}
}
