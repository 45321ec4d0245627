package shiva.nm.core.bootp;

//-----------------------------------------------------------------------------
// pkthandler class
//	Base of the packet handlers: the receiver sets each packet it takes and
//	calls HandlePacket(), which reads it with GetPacket().
//-----------------------------------------------------------------------------

public abstract class pkthandler extends Thread
{
	Object m_packet;

	public abstract void HandlePacket();

	public Object GetPacket()
	{
		return m_packet;
	}

	synchronized void HandlePacket(Object receivedPacket)
	{
		m_packet=receivedPacket;
		HandlePacket();
	}

	public void cleanup()
	{
		m_packet=null;
	}
}
