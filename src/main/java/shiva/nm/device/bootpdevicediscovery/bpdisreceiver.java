package shiva.nm.device.bootpdevicediscovery;

import java.util.Vector;

import shiva.nm.core.bootp.bootppacket;
import shiva.nm.core.bootp.bpreceiver;
import shiva.nm.core.bootp.pktreceiver;

//-----------------------------------------------------------------------------
// bpdisreceiver class
//	This class receives bootp udp packet and determines what to do with it.
//	The DiscovreyReceive Packet forwards the packet on to bpdishandler 
//	Any message handler that wishes to be notified of bpdis packet must install
//	a handler by calling the method 
//	Usage:
//	All bpdishandler objects do NOT have to be implement bpdishandlerinf.
//	For example you can install a static java method directly if you want 
//	to have this executed when packet arrives.
//	BOOTPReceiver.InstallHandler(
//				CreateReceivePktMethod("HandleBPDispacket"));
//
//	Or you can install any object as long as object implement bpdishandler
//	just call the PutHandler()
//	BootPReceiver.PutHandler(objectIinstalled);  // Must implement ReceivePkt()
//-----------------------------------------------------------------------------


public class bpdisreceiver extends bpreceiver
{
	public void run()
	{
		super.run();
	}

	//-----------------------------------------------------------------------------
	// cleanup
	public void cleanup()
	{
		// Stop any handlers that are threads
		for (int i=0; i < m_InstalledBPDisHandlers.size(); i++)
		{
			// Handlers that are threads are stopped before the list is cleared. Other handlers are
			// just dropped.
			Object currHandler=m_InstalledBPDisHandlers.elementAt(i);
			if (currHandler instanceof Thread)
			{
				((Thread)currHandler).stop();
			}
		}
		m_InstalledBPDisHandlers.removeAllElements();
		// The list is null after this, so the receiver must not be reused for installs or
		// dispatch.
		m_InstalledBPDisHandlers=null;

		super.cleanup();
	}

	// Port number to receive at 
	private static final int BOOTP_SEND_TO_PORT=67;
	public bpdisreceiver()
	{
		// This listens on port 67, the BOOTP server port that bpdissender targets.
		super(BOOTP_SEND_TO_PORT);
		// This runs in the constructor so the packet method is in place before StartReceiving.
		this.InstallReceivers();
	}

	Vector m_InstalledBPDisHandlers=new Vector();// Installs for module to handle

	//-----------------------------------------------------------------------------
	// InstallReceivers()
	// Installs the method that receives the bootp packets
	public void InstallReceivers()
	{
		// The handler is given by method name, so it must match ReceiveBPDisPacket exactly. Base
		// receivers are installed first.
		super.InstallReceivers();
		// Install our handlers
		this.InstallBOOTPReceiver(this.CreateReceivePktMethod("ReceiveBPDisPacket"));
	}

	//-----------------------------------------------------------------------------
	// ReceiveBPDisPacket()
	// IF it is a bpdis packet we process the handlers
	public void ReceiveBPDisPacket(Object receivePacket)
	{
		// The incoming object must be a bootppacket. It is reparsed into the discovery layout
		// before filtering.
		bpdispacket receivedBPDispacket=new bpdispacket((bootppacket)receivePacket);
		if (this.PacketIsInteresting(receivedBPDispacket))
		{
			// For each handler installed in this module
			this.ProcessBootPDisHandlers(receivedBPDispacket);
		}
	}

	//-----------------------------------------------------------------------------
	// ProcessBootPDisHandlers()
	// Run thru the bpdis handlers
	public void ProcessBootPDisHandlers(bpdispacket receivedBPDispacket)
	{
		// Handlers run in install order, once per accepted packet.
		for (int i=0; i < m_InstalledBPDisHandlers.size(); i++)
			this.ProcessHandler(m_InstalledBPDisHandlers.elementAt(i), receivedBPDispacket);
	}

	//-----------------------------------------------------------------------------
	// InstallBPDisHandler()
	// Install our handler
	public void InstallBPDisHandler(Object myBPDisHandler)
	{
		// Duplicates are not checked, so a handler added twice is called twice per packet.
		m_InstalledBPDisHandlers.addElement(myBPDisHandler);
	}

	//-----------------------------------------------------------------------------
	// Is the packet we received interesting to us
	public boolean PacketIsInteresting(bpdispacket receivedBPDisPacket)
	{
		// Check if this advertisement packet
		boolean bInteresting=false; // Not interesting so far
		// For the moment we believe that anything that is
		// an discovery information
		// advertisement is interesting therefore
		// is a discovery information.
		// TODO: P1 check if the correct length
		// TODO: P1 check if the correct version
		// TODO: P1 check if the Device name looks OK

		// Do extra checking here of broadcast packets
		boolean bIsOldShivaDiscovery=false;
		// Op code 1: boot request
		if (receivedBPDisPacket.GetOp() == 1)
		{
			// Check that the vendor is shiva.  The first thee
			// bytes are the same
			// 00:80:D3
			String sHWAddress=receivedBPDisPacket.GetClientHWAddressStr().toString();

			// Once again we should do this a generic way
			if (sHWAddress.startsWith("00:80:d3"))
			{
				// to reduce rx thread traffic we reject the packet if the hardware address doest match
				// the shiva OUI

				// Now check if the name mark indicates someone from Shiva has sent this packet
				String sNameFirst16=receivedBPDisPacket.GetServerName();

				// A packet is kept only if it is op 1, its address string starts with the
				// lower-case prefix 00:80:d3, and its server name either lacks the shiva_dis
				// prefix or is exactly shiva_discovery2.
				if (sNameFirst16.startsWith("shiva_dis"))
				// Device management packet not from a managed device
				{
					// Our own shiva_discovery1 and shiva_discovery3 requests fail this test and
					// are dropped.
					if (sNameFirst16.compareTo("shiva_discovery2") == 0)
						bInteresting=true; // It only broadcast
				}
				else
					bInteresting=true; // It is a device management
										// but not a broadcast packet
			}
		}

		// Anything that is not op 1, or has another address prefix, is rejected here.
		return bInteresting;
	}
}
