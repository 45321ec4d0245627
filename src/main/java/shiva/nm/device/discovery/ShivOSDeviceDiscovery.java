/*
 * Finds devices by sending an SNMP GET for six fixed OIDs and, depending on the mode, a UDP
 * discovery packet to one address or a broadcast address, then gathers the answers into IPDevice
 * objects. Every public discover call runs the same private sequence: prepare the SNMP session and
 * request, start the UDP receiver and sender, send and wait, drain the SNMP replies, collect the
 * devices added through AddToShivaUDPDevices, merge both lists by address, and close the session.
 * The session, request, reply and UDP objects are instance fields shared by these steps, so one
 * instance can run only one discovery at a time.
 */
package shiva.nm.device.discovery;

import Snmp.SnmpPDU;
import Snmp.SnmpSession;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.core.ClientSNMPCache;
import shiva.nm.core.SNMP;
import shiva.nm.core.bootp.packet;
import shiva.nm.core.bootp.udpsender;
import shiva.nm.primitives.lras.LRASSystemVersionString;
import shiva.nm.utilities.Trace;

public class ShivOSDeviceDiscovery 
{
  protected static final int          DISCOVERY_PORT = 1502;
  
  protected Vector                    discoveredDevices = new Vector();
  protected SNMP                      socket;
  /**
   * In milliseconds; single-device mode counts it in 1000 ms polling steps, and broadcast mode
   * counts it in retryTime rounds.
   */
  protected long                      timeout;
  
  public  ShivOSDeviceDiscovery() {
      timeout = 10 * 1000; // 10 sec default timeout
  }

  public void setTimeout(long time) {
      timeout = time;
  }

  public Vector discover(String ipAddress, String community) {
      // A null address becomes the nm.broadcast system property, or the built-in broadcast default
      // when that property is unset; the mode defaults to SNMP only.
      return discover(ipAddress == null ? System.getProperty("nm.broadcast", "255.255.255.255") : ipAddress, community, false, DISCOVER_IMAGE_ONLY);
  }
  
  /**
   * With any other value, broadcast rounds send nothing but still wait out their time.
   */
  public static final int DISCOVER_IMAGE_ONLY = 1;        // SNMP only
  public static final int DISCOVER_VROM_ONLY = 2;         // UDP only
  public static final int DISCOVER_IMAGE_AND_VROM = 3;    // BOTH SNMP & UDP
  
  public Vector discover(String ipAddress, String community, int nDiscoverWhat) {
      return discover(ipAddress == null ? System.getProperty("nm.broadcast", "255.255.255.255") : ipAddress, community, false, nDiscoverWhat);
  }
  
  /**
   * Single-device mode passes the address on unchanged, with no broadcast substitution, and only
   * the SNMP request is sent.
   */
  public Vector discoverDevice(String ipAddress, String community) {
      return discover(ipAddress, community, true, DISCOVER_IMAGE_ONLY);
  }
  
  /**
   * nDiscoverWhat has no effect on sending here, because the single-device path sends only SNMP.
   */
  public Vector discoverDevice(String ipAddress, String community, int nDiscoverWhat) {
      return discover(ipAddress, community, true, nDiscoverWhat);
  }
  
  private Vector discover(String ipAddress, String community, boolean bDiscoverOne, int nDiscoverWhat)
 {
    Vector SNMPDiscoveredDevices = new Vector();
    Vector UDPDiscoveredDevices = new Vector();
    Vector discoveredDevices = new Vector();
    
    // Both preparations run before anything is sent, so the UDP receiver is already listening and
    // the sender can reuse its socket.
    prepareShivaSNMPDiscovery(ipAddress, community);
    prepareShivaUDPDiscovery(ipAddress);
    
    SendOutDiscoveryPacket(bDiscoverOne, nDiscoverWhat);
    
    // SNMP replies are drained before the UDP results are read; UDP devices reach their list
    // through AddToShivaUDPDevices during the waits.
    SNMPDiscoveredDevices = collectShivaSNMPDevices();
    UDPDiscoveredDevices = collectShivaUDPDevices();
    // Broadcast mode has already stopped and nulled the receiver in SendOutDiscoveryPacket; this
    // check covers single-device mode, where it is still running.
    if (this.m_shivaUDPReceiver != null) {
        this.m_shivaUDPReceiver.cleanup();
        this.m_shivaUDPReceiver = null;
    }
    
    // When an address shows up in both lists, the UDP entry is kept; see mergeDeviceVectors.
    discoveredDevices = mergeDeviceVectors(SNMPDiscoveredDevices, UDPDiscoveredDevices);
    
    this.m_snmp.close(this.m_sess);

        return discoveredDevices;
    }

    private void prepareShivaSNMPDiscovery (String ipAddress, String community) {
        m_snmp = ClientSNMPCache.getSNMP();

        // Falls back to "public" so the session always opens with a community string.
        if (community == null || community.length() == 0) community = "public";
        m_sess = m_snmp.open(ipAddress, community, DISCOVERY_PORT);
        // Reply variables come back in the order the OIDs are added below, and
        // collectShivaSNMPDevices and dumpReply read them by index 0 to 5.
        m_pdu = m_snmp.newGetReq();
        // Cleared so that collection never starts from a stale reply left by an earlier run.
        m_reply = null;

        // preload the pdu with the various oids to retrieve
        m_snmp.addOID(m_pdu, ".1.3.6.1.4.1.166.1.11.11.0");     // name
        m_snmp.addOID(m_pdu, ".1.3.6.1.2.1.2.2.1.6.1");         // mac address
        m_snmp.addOID(m_pdu, ".1.3.6.1.4.1.166.1.7.1.0");       // version number
        m_snmp.addOID(m_pdu, ".1.3.6.1.4.1.166.1.7.3.0");       // type
        m_snmp.addOID(m_pdu, ".1.3.6.1.4.1.166.1.7.5.0");       // revision
        m_snmp.addOID(m_pdu, ".1.3.6.1.4.1.166.4.3.14.0");      // IP address
    }

    private void prepareShivaUDPDiscovery (String ipAddress) {
        // setup UDP Broadcasting
        this.m_discoveredShivaUDPDevices.removeAllElements();
        this.m_shivaUDPReceiver = new shivaudpreceiver();

        // attach to our handler
        shivaudphandler myShivaUDPHandler = new shivaudphandler();

        // let myShivaUDPHandler know about this instance
        myShivaUDPHandler.setParent(this);

        // Install the above handler in the listener
        this.m_shivaUDPReceiver.InstallShivaUDPHandler(myShivaUDPHandler);

        // set the listener to wait for replies
        this.m_shivaUDPReceiver.StartReceiving();

        packet mypacket = new packet();
        // The sender is built on the receiver's socket, so the receiver has to be created and
        // started first.
        this.m_shivaUDPSender = new udpsender(mypacket, null, DISCOVERY_PORT, this.m_shivaUDPReceiver.GetSocket());

        try {
            // An unresolvable address only prints a stack trace, and this method leaves the
            // sender's destination unset.
            InetAddress destIP = InetAddress.getByName(ipAddress);
            this.m_shivaUDPSender.setDestIP(destIP);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    private void SendOutDiscoveryPacket(boolean bDiscoverOne, int nDiscoverWhat){
        // Sends the SNMP request once, then polls checkResponses every second; e.g. a 2500 ms
        // timeout gives sleeps ending at 1000, 2000 and 3000 ms. A failed send returns at once,
        // and an interrupted sleep ends the wait early.
        if (bDiscoverOne) {
            int elapsed;
            try {
                this.m_sess.send(this.m_pdu);
                elapsed = 0;
            } catch (Exception e) {
                return;
            }
            while (elapsed < timeout && (this.m_sess.checkResponses() == null) && !cancelled) {
                try {
                    Thread.sleep(1000);
                    elapsed += 1000;
                } catch (Exception e) {
                    return;
                }
            }
        } else {
             // send the discovery here via SNMP and UDP
            for (int elapsed = 0; elapsed < timeout && !cancelled; elapsed += retryTime) {
                 try {
                    if((nDiscoverWhat == DISCOVER_IMAGE_ONLY) || (nDiscoverWhat == DISCOVER_IMAGE_AND_VROM)){
                        this.m_sess.send(this.m_pdu);
                    }
                    if((nDiscoverWhat == DISCOVER_VROM_ONLY) || (nDiscoverWhat == DISCOVER_IMAGE_AND_VROM)){
                        this.m_shivaUDPSender.send();     
                    }
                    // wait here for replies
                    waitForDiscoveryReplies(retryTime);
                 } catch (Exception e) {
                    e.printStackTrace();
                    break;
                 }
            }
            // The receiver is stopped here, before collection, so only UDP replies that arrived
            // during the waits are counted.
            this.m_shivaUDPReceiver.cleanup();
            this.m_shivaUDPReceiver = null;
        }
    }
    private void waitForDiscoveryReplies (long timeout){
        try {
            // An interruption is swallowed, so a round can end early.
            Thread.sleep(timeout);
        } catch (Exception e) {}
    }
    private Vector collectShivaSNMPDevices() {
        Vector discoveredDevices = new Vector();
        // receive(0) is called again and again until it returns null, taking every queued reply.
        this.m_reply = this.m_sess.receive(0);

        while (this.m_reply != null) {
            try {
                String name = this.m_snmp.getAsString(this.m_reply, 0);
                byte [] macAddr = this.m_snmp.getAsSnmpVar(this.m_reply, 1).toBytes();
                String ipAddr = this.m_snmp.getAsString(this.m_reply, 5);
                // Reply variables follow the OID order: 0 name, 1 MAC, 2 version, 3 type, 4
                // revision, 5 IP; the type is built from the integers at 3 and 4.
                DeviceType type = new DeviceType(this.m_snmp.getInt(this.m_reply, 3).intValue(), this.m_snmp.getInt(this.m_reply, 4).intValue());

                // If the device model is not supported, do not try to load it
                if(type.isSupported()){
                    // create the new device and add it to the vector - unless it's already in the Vector
                    IPDevice newdev = new IPDevice(name, type, ipAddr, macAddr, this.m_snmp.getAsString(this.m_reply, 2).getBytes(), this.m_snmp.getAsString(this.m_reply, 4));
                    // Duplicates are detected by address string, and the first reply from an
                    // address is kept.
                    boolean alreadyFound = false;
                    for(Enumeration e = discoveredDevices.elements(); e.hasMoreElements();) {
                        IPDevice ipdev = (IPDevice)e.nextElement();
                        if (ipdev != null  &&  ipdev.theSameDevice(newdev)) {
                            alreadyFound = true;
                            break;
                        }
                    }
                    if (!alreadyFound) discoveredDevices.addElement(newdev);
                }
            } catch (Exception e) {
                // if one agent fails, it doesn't bring down the whole collection
                Trace.error(new StringBuffer("ShivOSDeviceDiscovery: \n").append(e.getMessage()).toString());
            }
            this.m_reply = this.m_sess.receive(0);
        }
        return discoveredDevices;
    }

    private Vector collectShivaUDPDevices() {
        Vector discoveredDevices = new Vector();

        // devices reported through AddToShivaUDPDevices
        Enumeration shivaUDPDevices = this.m_discoveredShivaUDPDevices.elements(); 

        while (shivaUDPDevices.hasMoreElements()) {
            try {
                // Same address-based de-duplication as the SNMP list, keeping the first UDP report
                // for each address; an element that is not an IPDevice is skipped through the
                // catch.
                IPDevice shivaUDPDevice = (IPDevice)shivaUDPDevices.nextElement();
                boolean alreadyFound = false;
                for (Enumeration e = discoveredDevices.elements(); e.hasMoreElements();) {
                    IPDevice ipdev = (IPDevice)e.nextElement();
                    if (ipdev != null  &&  ipdev.theSameDevice(shivaUDPDevice)) {
                        alreadyFound = true;
                        break;
                    }
                }
                if (!alreadyFound) discoveredDevices.addElement(shivaUDPDevice);
            } catch (Exception e) {
                // if one agent fails, it doesn't bring down the whole collection
            }
        }
        return discoveredDevices;
    }

private Vector mergeDeviceVectors(Vector deviceVector1, Vector deviceVector2) 
{
	// If both inputs are null the result is null; if only one is null, the other is returned
	// unchanged.
	if (deviceVector1 == null && deviceVector2 == null)
		return null;
	else if (deviceVector1 == null)
		return deviceVector2;
	else if (deviceVector2 == null)
		return deviceVector1;

	Enumeration vector1Devices = deviceVector1.elements(); 

	while (vector1Devices.hasMoreElements()) {
		try {
			IPDevice vector1IPDevice = (IPDevice)vector1Devices.nextElement();
			boolean alreadyFoundInVector2 = false;
			Enumeration e = deviceVector2.elements();
			while(e.hasMoreElements()) {
   				IPDevice vector2IPDevice = (IPDevice)e.nextElement();
				if (vector2IPDevice != null  &&  vector2IPDevice.theSameDevice(vector1IPDevice)) {
    					alreadyFoundInVector2 = true;
    					break;
				}
			}
			// SNMP devices missing from the UDP vector are added to that vector itself, so the UDP
			// list is changed and returned; e.g. UDP [Y, Z] and SNMP [X, Y] give [Y from UDP, Z,
			// X].
			if (!alreadyFoundInVector2) deviceVector2.addElement(vector1IPDevice);
		} catch (Exception e) {
			// if one agent fails, it doesn't bring down the whole collection
		}
	}

	return deviceVector2;
}
    
/**
 * Appends without checking for repeats; collectShivaUDPDevices drops duplicates by address later.
 */
public void AddToShivaUDPDevices(IPDevice dev)
{
	// add this discovered UDP devices to the vector
	m_discoveredShivaUDPDevices.addElement(dev);
}

    /**
     * Traces each reply variable by its OID index, showing the MAC and the version as hex of the
     * string's bytes.
     */
    void dumpReply(SNMP snmp, SnmpPDU reply)
    {
        Trace.debug(new StringBuffer("    Name: \"").append(snmp.getAsString(reply, 0)).append("\"").toString());
        Trace.debug(new StringBuffer("    MAC address: ").append(convertToHex(snmp.getAsString(reply, 1))).toString());
        Trace.debug(new StringBuffer("    Version number: ").append(convertToHex(snmp.getAsString(reply, 2))).append(" (").append(new LRASSystemVersionString(snmp.getAsString(reply, 2)).toString()).append(")").toString());
        Trace.debug(new StringBuffer("    Type: ").append(snmp.getAsString(reply, 3)).toString());
        Trace.debug(new StringBuffer("    H/W revision: ").append(snmp.getAsString(reply, 4)).toString());
        Trace.debug(new StringBuffer("    IP address: ").append(snmp.getAsString(reply, 5)).toString());
    }

    String convertToHex(String src)
    {
        // The hex is taken from the string's bytes in the platform default charset.
        return IPDevice.byteToHex(src.getBytes());
    }
    
    public static void main(String[] args) {
        // Runs one single-device SNMP discovery and exits without printing the result.
        ShivOSDeviceDiscovery sodd = new ShivOSDeviceDiscovery();
        sodd.discoverDevice("203.0.113.73", "public");
        System.exit(0);
    }

  protected shivaudpreceiver m_shivaUDPReceiver;
  protected udpsender m_shivaUDPSender;
  protected Vector m_discoveredShivaUDPDevices = new Vector();

    /**
     * Both send loops read this; once it is true they stop after the current step.
     */
    boolean cancelled = false;

    protected SNMP          m_snmp;
    protected SnmpSession   m_sess;
    protected SnmpPDU       m_pdu;
    protected SnmpPDU       m_reply;
    /**
     * Length of each broadcast round in milliseconds, also used as the sleep passed to
     * waitForDiscoveryReplies.
     */
    int retryTime = 10 * 1000;
}
