package shiva.nm.device.discovery;

import java.util.Vector;

import shiva.nm.core.bootp.pkthandler;

/**
 * Turns each Shiva UDP discovery packet into one IPDevice and passes it to the parent. It keeps no
 * state of its own between packets.
 */
public class shivaudphandler extends pkthandler {
	
	Object parent;		// ShivOSDeviceDiscovery
	
	Vector devices = new Vector();

	public shivaudphandler(){
		super();
	}
	
	public void run() {
		super.run();
	}

	/**
	 * The parent must be a ShivOSDeviceDiscovery before HandlePacket runs. Otherwise the cast
	 * there throws, with a NullPointerException if no parent was set.
	 */
	public void setParent(Object p) {
		this.parent = p;
	}

	public void HandlePacket() {
		// create DeviceType object:
		DeviceType devType = new DeviceType (((shivaudppacket)GetPacket()).GetShivaDiscInfo().GetHWType(), ((shivaudppacket)GetPacket()).GetShivaDiscInfo().GetHWRevStr());
		
		// create IPDevice object:
		IPDevice device = new IPDevice (((shivaudppacket)GetPacket()).GetShivaDiscInfo().GetDeviceName().trim(), // device name (w/o surrounding whitespace)
										devType, 																			// device type
										"-",
										((shivaudppacket)GetPacket()).GetShivaDiscInfo().GetMACAddressBytes(), 		    // device MAC
										((shivaudppacket)GetPacket()).GetShivaDiscInfo().GetImageVersionBytes(),
										((shivaudppacket)GetPacket()).GetShivaDiscInfo().GetHWRevStr()
										 );

		// add device to the main internal device list in ShivOSDeviceDiscovery (parent)
		 ((ShivOSDeviceDiscovery)parent).AddToShivaUDPDevices(device);
	}

}
