package shiva.nm.device.bootpdevicediscovery;

import java.net.InetAddress;

import shiva.nm.core.bootp.pkthandler;
import shiva.nm.core.bootp.pktreceiver;
import shiva.nm.core.bootp.udpreceiver;
import shiva.nm.core.bootp.udpsender;

//-----------------------------------------------------------------------------
// deviceBPDiscoverer class
//	Provides a simple interface to the discovery REACTOR objects
//
// The discoverer can operate in two modes
//	1. Unicast 
//		You need to pass the IP address of the device to the constructor
//	2. Blockbroadcast 
//		You need to pass it the MAC address of the device to the constructor
//
//	Usage:
//		1. Create new deviceBPDiscoverer
//		2. Call bootpDiscover() to perhaps get a reply.  You then use
//			the object to find out what kind of device it was that replied
//	You call you can pass a handler to the constructor.  
//	deviceBPDiscoverer will forward all received packets to that handler.
//	THE HANDLER MAY BE NOTFIED MORE THAN ONCE.  If you want to filter the multiple
//	responses then the handler will have to do this.  That will come when we have 
//	multiple devices responding and thier is a nead to determine if that is the 
//	same device or a different one
//-----------------------------------------------------------------------------

public class deviceBPDiscoverer
{
	// Object that will be passed the reply packets
	pkthandler m_deviceReplyHandler;
	// We should be part of pkthandler.  Then we could use this
	// but it would slow down optimal path
	InetAddress m_deviceIPAddress;
	String m_deviceMACAddress;
	// The type of discover to do
	int m_discoverType;
	// My sleepthread member
	sleepthread mySleepThread;

	/**
	 * This is kept as a field, unlike in deviceDiscoverer, so stopBootpDiscover can reach the
	 * receiver.
	 */
	bpdisreceiver mybpdisReceiver;

	// Null constructor
	public deviceBPDiscoverer()
	{
	}

	// deviceBPDiscoverer constructor
	// This constructor allows you to specify the context object that
	// will be notified when a reply packet is received
	public deviceBPDiscoverer(pkthandler deviceReplyHandler)
	{
		// m_discoverType stays 0 here, so bootpDiscover broadcasts.
		m_deviceReplyHandler=deviceReplyHandler;
	}

	// deviceBPDiscoverer constructor
	// This constructor allows you to specify the context method that
	// will be notified when a reply packet is received
	// And also the IP address of the device you wish to discover
	public deviceBPDiscoverer(pkthandler deviceReplyHandler, InetAddress deviceIPAddress)
	{
		m_deviceReplyHandler=deviceReplyHandler;
		m_deviceIPAddress=deviceIPAddress;
		// Type 1 sends the request unicast to m_deviceIPAddress. Every other type broadcasts.
		m_discoverType=1;
	}

	// deviceBPDiscoverer constructor
	// This constructor allows you to specify the method that
	// will be notified when a reply packet is received
	// And also the MAC address of the device you wish to discover
	public deviceBPDiscoverer(pkthandler deviceReplyHandler, String deviceMACAddress)
	{
		m_deviceReplyHandler=deviceReplyHandler;
		m_deviceMACAddress=deviceMACAddress;
		m_discoverType=2;
	}

	//-----------------------------------------------------------------------------
	// bootpDiscover
	// The reactor pattern is used here
	// A UDP packet is broadcast only.  
	// The bootp discovery packet is sent.  
	// Then the calling thread is halted for X seconds as defined in timeout
	public void bootpDiscover(int timeout)
	{
		// Create the bpdisreceiver and bpdishandlerinf
		// and bpdisreply
		mybpdisReceiver=new bpdisreceiver();
		// Add in the bpHandler to the receiver
		mybpdisReceiver.InstallBPDisHandler(m_deviceReplyHandler);
		// Start it listening
		mybpdisReceiver.StartReceiving();
		// Now send the request
		bpdisRequest mybpdisrequest=new bpdisRequest();
		// Now send the packet.  It will be broadcast
		bpdissender mybpdissender=new bpdissender(mybpdisrequest);
		// We only change the dest IP if this is a point to point packet
		if (this.m_discoverType == 1)
		{
			// A null address set here replaces the broadcast target.
			mybpdissender.setDestIP(this.m_deviceIPAddress);
		}
		// Send it
		mybpdissender.send();

		// Create the thread that will kill the loop thread after X seconds 
		mySleepThread=new sleepthread(mybpdisReceiver, timeout);
		// run() executes on the calling thread, so bootpDiscover blocks for timeout seconds and
		// the receiver is already torn down when this returns.
		mySleepThread.run();
		
		// If we are done then notify the device reply handler that the discovery is finished
		// WE MUST DO THIS TO ENSURE THAT THE HANDLER CAN CLEANUP.
		if(m_deviceReplyHandler instanceof bpdisListener)
		{
			// The listener is notified only after teardown, so no replies arrive after
			// discoveryFinished.
			System.out.println("Discovery finished called");
			((bpdisListener)m_deviceReplyHandler).discoveryFinished();
		}
		
		// Cleanup handler if its thread has finished
		if (!((Thread)m_deviceReplyHandler).isAlive())
		{
			((pkthandler)m_deviceReplyHandler).cleanup();
			// The handler is cleaned up and dropped only if its thread has ended. A handler that
			// is still running is kept.
			m_deviceReplyHandler=null;
		}
	}
	
	/**
	 * mySleepThread must already be set by bootpDiscover, or this call fails at once.
	 */
	public void stopBootpDiscover() {
		mySleepThread.interrupt();
		// The receiver is stopped, its socket closed and cleaned up, then nulled so a second call
		// skips this part.
		if(mybpdisReceiver != null) {
			((Thread)mybpdisReceiver).stop();
			((udpreceiver)mybpdisReceiver).CloseSocket();
			mybpdisReceiver.cleanup();
			mybpdisReceiver = null;
		}
		mySleepThread.stop();
	}
}
