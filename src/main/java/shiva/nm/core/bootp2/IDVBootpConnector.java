package shiva.nm.core.bootp2;

//-----------------------------------------------------------------------------
// IDVBootpConnector class
//	Access to a SwitchStart BOOTP server over TCP/IP. There is no such server
//	here, so initBootpSrvAccessWrapper() fails and nothing is sent.
//-----------------------------------------------------------------------------

public class IDVBootpConnector
{
	public boolean initBootpSrvAccessWrapper()
	{
		return false;
	}

	public void findBootpRequestWrapper(byte[] hwAddress)
	{
	}

	public boolean sendBootpReplyWrapper(Object data)
	{
		return false;
	}

	public void stopBootpSrvAccess()
	{
	}
}
