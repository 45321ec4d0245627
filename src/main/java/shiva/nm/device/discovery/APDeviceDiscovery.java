/*
 * Sends a discovery request as a UDP broadcast and collects the replies into a list of devices on
 * a background thread. The constructor binds the socket and starts run, which loops with no exit
 * condition and receives replies on that same socket. Each reply is parsed into an IPDevice and
 * kept only if its MAC address is new. discover can be called repeatedly, and each request carries
 * the MAC addresses already collected, read from the list that the receive thread is filling.
 */
package shiva.nm.device.discovery;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.dialogs.utils.Assert;

public class APDeviceDiscovery extends Thread
{
    public Vector   discoveredDevices = new Vector();
    public Hashtable discoveredDevice = new Hashtable();
    protected  DatagramSocket socket = null;
    protected static byte version = 1;
    protected static byte [] discoverMsgHdr = {(byte)0x44,(byte)0x49,(byte)0x52,(byte)0x4B,0,version,0,0};
    byte[] bversion={0x44,0x49,0x52,0x4B};

    protected static final int MAXDGRAM = 512;
    /**
     * (512 - 8) / 6 = 84 MAC addresses fit after the 8-byte header in one request.
     */
    protected static final int maxNAD = (MAXDGRAM - discoverMsgHdr.length)/6;

    protected static final int DISCOVERY_PORT = 9896;

    public APDeviceDiscovery()
    throws SocketException
    {
        socket = new DatagramSocket(new java.net.InetSocketAddress(System.getProperty("nm.bind", "127.0.0.1"), 0));
        this.start();
    }

    public boolean discover(byte product)
    {
        int deviceCount = discoveredDevices.size();
        // Example: with 100 devices known only the first 84 are sent, giving an 8 + 84*6 = 512
        // byte packet.
        int numNAD = (deviceCount < maxNAD) ? deviceCount : maxNAD;
        Assert.notFalse(discoverMsgHdr.length == 8);
        int size = discoverMsgHdr.length + numNAD*6;
        byte [] packet = new byte[size];
        System.arraycopy(discoverMsgHdr,0,packet,0,discoverMsgHdr.length);

        packet[6] = product;                    // Product Id
        packet[7] = (byte)numNAD;               // NAD Index, numNAD MAC addresses follows
        for(int i = 0; i < numNAD; i++) {
            IPDevice d = (IPDevice)discoveredDevices.elementAt(i);
            System.arraycopy(d.MACAddr,0,packet,discoverMsgHdr.length+i*6,6);
        }

        try {
            InetAddress localhost = InetAddress.getLocalHost();
            InetAddress broadcast = InetAddress.getByName(System.getProperty("nm.broadcast", "255.255.255.255"));
            DatagramPacket dp = new DatagramPacket(packet, packet.length, broadcast, DISCOVERY_PORT);
            socket.send(dp);
        }
        catch( IOException e)  {
            return false;
        }
        return true;
    }

    public void run()
    {
        byte[] buffer = new byte[1024];
        DatagramPacket dp = new DatagramPacket(buffer, buffer.length);

        while(true) {
            try {
                // receive shrinks the packet length to the size of the last datagram, so the
                // length is reset each pass or a longer reply would be cut short.
                dp.setLength(buffer.length);
                socket.receive(dp);
                // Replies shorter than 18 bytes cannot hold the MAC at bytes 12 to 17, so they are
                // skipped.
                if(dp.getLength() < 18)
                    continue;
                byte[] MacbAddr = new byte[6];
                byte[] BAName = new byte[40];
                byte[] BAType = new byte[40];
                int LName = 0, LType = 0;
                int i = 0;

                for(i = 0; i < 6; i++)
                    MacbAddr[i] = dp.getData()[12+i];

                // Extension data entries: type byte, length byte, then data
                int pos = 18;
                while(dp.getLength() > pos + 1 && dp.getData()[pos] != 0) {
                    int EDType = dp.getData()[pos];
                    int EDLen  = dp.getData()[pos+1];
                    // Bytes are signed, so a length byte above 127 reads as negative and stops
                    // parsing, as does a length over 40 or data running past the packet end.
                    // Example: type 2 with length 10 at offset 18 copies bytes 20 to 29 into the
                    // name and moves on to offset 30.
                    if(EDLen < 0 || EDLen > (EDType == 1 ? BAType.length : BAName.length)
                            || pos + 2 + EDLen > dp.getLength())
                        break;
                    pos += 2;
                    for(i = 0; i < EDLen ; i++)
                        if(EDType == 1)
                            BAType[i] = dp.getData()[pos+i];
                        else
                            BAName[i] = dp.getData()[pos+i];
                    pos += EDLen;
                    if( EDType==1 )
                        LType=EDLen;
                    else
                        LName=EDLen;
                }
                IPDevice temp;
                if( LType>0 )
                	temp=new IPDevice(LName>0?new String(BAName,0,LName):new String(""),new String(BAType,0,LType),dp.getAddress().getHostAddress(), MacbAddr,bversion,"Revision");
                else
                	temp=new IPDevice(LName>0?new String(BAName,0,LName):new String(""),new DeviceType(1),dp.getAddress().getHostAddress(), MacbAddr,bversion,"Revision");
                
                String MacbAddrs=IPDevice.byteToHex(MacbAddr);
                // Only the first reply for each MAC is kept, and later replies from that device
                // are dropped even if their name or type differ.
                if (!discoveredDevice.containsKey(MacbAddrs))  
                {
                 	 discoveredDevice.put(MacbAddrs,temp);
                 	 discoveredDevices.addElement(temp);
                }
            }
            catch( IOException e) 
            {
            }
        }
    }
}
