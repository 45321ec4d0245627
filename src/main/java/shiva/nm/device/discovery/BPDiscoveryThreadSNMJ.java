/*
 * Packet handler that turns each received discovery packet into an IPDevice and collects the
 * devices, skipping any packet whose client hardware address is already collected. HandlePacket
 * reads the current packet through GetPacket. getResult returns the live vector, so devices added
 * later still appear in it.
 */
package shiva.nm.device.discovery;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.core.bootp.pkthandler;
import shiva.nm.device.bootpdevicediscovery.bpdispacket;

/**
 * 
 * Description: Extends pkthandler class.  
 * Contains a vector of devices and the implementation of packet handler
 *  
 * 
 */

public class BPDiscoveryThreadSNMJ extends pkthandler 
{
	Object  parent ;
    Vector  devices = new Vector();

    public  void run() 
    {
    	super.run();
    }
    public  void setParent(Object obj)
    {
    	this.parent = obj;
    }
    public  void HandlePacket() 
    {
	    String HWRevision="0";
	    bpdispacket bpPacket=null;
	    bpPacket =(bpdispacket )GetPacket();
	    if( isRedundantPacket(bpPacket) )
	    	return;
	    DeviceType devType= new DeviceType(bpPacket.GetHW(),bpPacket.GetHWRev());
	    byte [] mac=((bpdispacket )GetPacket()).GetClientHWAddress();
	    IPDevice device = new IPDevice(((bpdispacket)GetPacket()).GetDeviceName().toString().trim(), devType, "-",((bpdispacket)GetPacket()).GetClientHWAddress(),((bpdispacket)GetPacket()).GetImageVersion().toString().getBytes(), HWRevision);
	    // A device counts as consistent only when the packet's file field is blank after trimming.
	    device.setConsistent(((bpdispacket)GetPacket()).m_file.toString().trim().equals(""));
	    devices.addElement(device);
    }
	
    private boolean isRedundantPacket(bpdispacket pkt)
    {
    	String macAddr=shiva.nm.device.discovery.IPDevice.byteToHex(((bpdispacket)GetPacket()).GetClientHWAddress());
    	// Linear scan that compares the current packet's MAC, as hex, with each stored device's
    	// MAC.
    	for(Enumeration e=devices.elements(); e.hasMoreElements() ;)
    	{
    		IPDevice  theDevice=(IPDevice)e.nextElement();
    		if( macAddr.equals(theDevice.getMACAddress()))		
    			return true;    		
    	}
    	return false;
    }    
	public Vector getResult() 
	{
	    return devices;
	}
}
