package shiva.nm.device.discovery;

import java.net.DatagramPacket;
import java.util.Vector;

import shiva.nm.core.bootp.pktreceiver;
import shiva.nm.core.bootp.udpreceiver;

/*
** We create an instance of this class to handle Shiva UDP packets.
*/


public class shivaudpreceiver extends udpreceiver {

	public void run() {
		super.run();
	}
	
	/**
	 * The receive method is registered while the object is built. Handlers added later with
	 * InstallShivaUDPHandler only see packets processed after they were added.
	 */
	public shivaudpreceiver() {
		InstallReceivers();
	}

	Vector m_InstalledShivaUDPHandlers = new Vector();

    /**
	 * Function InstallReceivers
     *
	 * Install the receivers for this type of socket.
	 *
     * Signature: public void InstallReceivers()
	 */
    public void InstallReceivers() {

        // Install a Shiva UDP packet receiver:
        InstallUDPReceiver(CreateReceivePktMethod("ReceiveShivaUDPPacket"));
    }

	/**
	 * receivePacket must be a DatagramPacket. getData() returns the whole backing buffer and
	 * ignores the packet's offset and length, so the unpacker gets the full buffer.
	 */
	public void ReceiveShivaUDPPacket(Object receivePacket) {

      // First, get the packet data, and unpack it in the appropriate
      // shivaudppacket object:
      shivaudppacket receivedShivaUDPpacket = new shivaudppacket();
      receivedShivaUDPpacket.UnpackBytes(((DatagramPacket)receivePacket).getData());

      // Check to see if we care about the packet; if we do, call the
      // handlers with the Shiva UDP packet.
      if(PacketIsInteresting(receivedShivaUDPpacket)) {
        ProcessShivaUDPHandlers(receivedShivaUDPpacket);
      }
    }

    public void ProcessShivaUDPHandlers(shivaudppacket receivedShivaUDPPacket) {

	// Handlers run one after another on this thread, in the order they were installed.
	for(int i=0; i<m_InstalledShivaUDPHandlers.size(); i++)
		ProcessHandler(m_InstalledShivaUDPHandlers.elementAt(i), receivedShivaUDPPacket);

	}

    /**
     * Duplicates are not checked, so a handler installed twice is called twice for each packet.
     */
    public void InstallShivaUDPHandler(Object myShivaUDPHandler) {

	m_InstalledShivaUDPHandlers.addElement(myShivaUDPHandler);

	}

    public boolean PacketIsInteresting(shivaudppacket receivedShivaUDPPacket) {
	// Every packet is accepted. A subclass can override this to filter packets before any handler
	// sees them.
	return true;
	}


    public void cleanup() {
      ((Thread)this).stop();
      CloseSocket();
      for(int i=0; i<m_InstalledShivaUDPHandlers.size(); i++) {
        Object currHandler = m_InstalledShivaUDPHandlers.elementAt(i);
        if(currHandler instanceof Thread) {
          ((Thread)currHandler).stop();
        }
      }
      m_InstalledShivaUDPHandlers.removeAllElements();
      // After this, InstallShivaUDPHandler and ProcessShivaUDPHandlers throw NullPointerException,
      // so cleanup has to be the last call.
      m_InstalledShivaUDPHandlers = null;
      super.cleanup();
    }

}
