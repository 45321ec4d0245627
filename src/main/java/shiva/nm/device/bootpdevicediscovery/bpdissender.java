package shiva.nm.device.bootpdevicediscovery;

import java.net.InetAddress;
import java.net.UnknownHostException;

import shiva.nm.core.bootp.bpsender;
import shiva.nm.core.bootp.udpsender;

//-----------------------------------------------------------------------------
// bpdissender
//	Inherits from bpsender
//		Usage
//		1. Create new bpdissender object
//			You need to pass the bpdispacket to the constructor
//			You need to pass it the request packet.
//		2. Call send() method to send to destination.
//		- The broadcast address can be used as the destination address.	
//		- The destination port number is set at # 67
//-----------------------------------------------------------------------------

public class bpdissender extends bpsender
{
	// The send port
	private static final int BOOTP_SEND_TO_PORT=67;
	// The from port
	private static final int BOOTP_FROM_PORT=68;

	/**
	 * This only delegates, so nothing extra happens when the send thread ends.
	 */
	public void run()
	{
		super.run();

		// Thread has ended
		// WE MAY WANT TO CAUSE THE RECEIVER TO FIND NEW TARGETS
	}

	//-----------------------------------------------------------------------------
	// bpdissender Constructor
	public bpdissender(bpdispacket mybpdispacket)
	{
		// Only the packet is passed here, with no second argument.
		super(mybpdispacket, null);

		// Set the destination to a broadcast
		try
		{
			// The default is broadcast, via nm.broadcast. deviceBPDiscoverer overrides the target
			// afterwards for type 1 unicast. If the name does not resolve, the trace is printed
			// and no destination is set here.
			InetAddress destIP=InetAddress.getByName(System.getProperty("nm.broadcast", "255.255.255.255"));
			this.setDestIP(destIP);
		}
		catch (UnknownHostException e)
		{
			// Nothing to do here
			e.printStackTrace();
		}
	}
}
