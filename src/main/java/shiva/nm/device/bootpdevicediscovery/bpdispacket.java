package shiva.nm.device.bootpdevicediscovery;

import shiva.nm.core.bootp.bootppacket;
import shiva.nm.core.bootp.packet;
import shiva.nm.device.discovery.shivaDiscoveryInfo;

//-----------------------------------------------------------------------------
// bpdispacket class
//	General purpose class that represents a bpdispacket as defined in RFC 951
//	Please see this RFC for further details
//
//	Usage:
//		1. Create new bootppacket
//		2. Call PackBytes() to get the bytes from the object
//			You call UnPackBytes() to fill the object with incomming addresses
//
//	The bootppacket is a generic packet.  We add  the extra fields supported
//	Class is extended to include the OP codes.
//  Also the protocol is extended to include Shiva discovery 
//	The bootp standard vendor field is used for this purpose.
//-----------------------------------------------------------------------------


public class bpdispacket extends bootppacket
{
	// Version of discovery packet
	int m_vers; // 4 bytes
	// Name of device
	StringBuffer m_deviceName; // 48 bytes  - c Null terminated
	// Hardware Revision
	int m_hw; // 4 bytes
	// Version of current image
	StringBuffer m_imageVers; // 6 bytes c Null terminated
	// Status of device
	int m_status; // 4 bytes
	// Group of device
	StringBuffer m_group; // 32 bytes c Null terminated

	/**
	 * This is true only after UnpackBytes found a non-empty vendor block. The name, hw, hw
	 * revision and image version getters then read m_shivaDiscInfo instead of the fixed fields.
	 */
	boolean isVendorSpecificFilled;// Set to true if we could decode vendor specific

	shivaDiscoveryInfo m_shivaDiscInfo;

	/**
	 * The discovery fields start at byte 108, where the RFC 951 boot file field begins, and sit
	 * end to end: vers 108, name 112, hw 160, image 164, status 170, group 174, ending at 206.
	 * That is inside the 128-byte file field.
	 */
	private static final int versOffset=108;
	private static final int devNameOffset=versOffset+4;
	private static final int hwOffset=devNameOffset+48;
	private static final int imageVersOffset=hwOffset+4;
	private static final int statusOffset=imageVersOffset+6;
	private static final int groupOffset=statusOffset+4;

	// Constructor
	public bpdispacket()
	{
		// Op code 1: boot request
		super(1);
		isVendorSpecificFilled=false;

		m_deviceName=new StringBuffer();
		m_imageVers=new StringBuffer();
		m_group=new StringBuffer();

		m_shivaDiscInfo = new shivaDiscoveryInfo();
	}

	// Use this constructor if you want to use another buffer to set the 
	// bpdispacket.  
	// Can also be used to link between a generatic packet and another.
	public bpdispacket(bootppacket copyFrombootppacket)
	{
		// this() must run first so m_shivaDiscInfo exists before UnpackBytes parses the vendor
		// block into it.
		this();
		// Copy the bytes to a buffer
		byte[] message=new byte[300];
		// 300 bytes is the BOOTP message size. The source is re-serialised and reparsed in the
		// discovery layout.
		copyFrombootppacket.PackBytes(message);
		// Set ourselves from that buffer
		this.UnpackBytes(message);
	}

	public int GetVersion()
	{
		return m_vers;
	}

	public StringBuffer GetDeviceName()
	{
		if (isVendorSpecificFilled)
			return (m_shivaDiscInfo.getDeviceName());
		else
			return m_deviceName;
	}

	public int GetHW()
	{
		if (isVendorSpecificFilled)
			return m_shivaDiscInfo.GetHW();
		else
			return m_hw;
	}

	public int GetHWRev()
	{
		// Check if vendor information exists and if so get from it.
		if (isVendorSpecificFilled)
			return (m_shivaDiscInfo.GetHWRev());
		else
		// TODO: Return final result here 
		return 0;
	}

	public StringBuffer GetImageVersion()
	{
		if (isVendorSpecificFilled)
			return m_shivaDiscInfo.GetImageVersion();
		else
			return m_imageVers;
	}

	/**
	 * Unlike the name, hw and image version getters, this never consults the vendor block.
	 */
	public int GetStatus()
	{
		return m_status;
	}

	/**
	 * This always returns the fixed field at offset 174, even when vendor info was decoded.
	 */
	public StringBuffer GetGroup()
	{
		return m_group;
	}

	// Pack fields.
	// Interface method implemented for packet
	public void PackBytes(byte[] packet1)
	{
		// Set the vendor specific before packet
		byte[] shivaDiscInfoMessage=new byte[m_shivaDiscInfo.GetSize()];
		// The vendor block is packed and handed to the base before super.PackBytes, so the base
		// serialises the current discovery info.
		m_shivaDiscInfo.PackBytes(shivaDiscInfoMessage);
		this.SetVendorSpecific(shivaDiscInfoMessage);

		// Pack the bootp packet first
		super.PackBytes(packet1);

		// These are written after the base, so they overwrite whatever the base put at bytes 108
		// to 205.
		PackInt(packet1, bpdispacket.versOffset, m_vers);
		PackStringBuffer(packet1, bpdispacket.devNameOffset, m_deviceName);
		PackInt(packet1, bpdispacket.hwOffset, m_hw);
		PackStringBuffer(packet1, bpdispacket.imageVersOffset, m_imageVers);
		PackInt(packet1, bpdispacket.statusOffset, m_status);
		PackStringBuffer(packet1, bpdispacket.groupOffset, m_group);
	}

	// UnPack fields.
	// Interface method implemented for packet
	public void UnpackBytes(byte[] packet1)
	{
		// Unpack the bootp packet first
		super.UnpackBytes(packet1);

		// Don't assume host addressing here.  unpack
		m_vers=UnPackInt(packet1, bpdispacket.versOffset, 4);
		// The lengths must match the offset steps above, or neighbouring fields would shift or
		// overlap.
		m_deviceName=UnPackStringBuffer(packet1, bpdispacket.devNameOffset, 48);
		m_hw=UnPackInt(packet1, bpdispacket.hwOffset, 4);
		m_imageVers=UnPackStringBuffer(packet1, bpdispacket.imageVersOffset, 6);
		m_status=UnPackInt(packet1, bpdispacket.statusOffset, 4);
		m_group=UnPackStringBuffer(packet1, bpdispacket.groupOffset, 32);

		// Try to decode the vendor field (The rest of the packet, if any)
		String tempString=new String();
		// The vendor field passes through a String and getBytes() with the platform default
		// charset before it is parsed.
		tempString=super.m_vend.toString();
		// Now unpack it to get the shiva vendor specific
		m_shivaDiscInfo.UnpackBytes(tempString.getBytes());
		// An empty vendor block leaves every getter on the fixed fields.
		isVendorSpecificFilled=!m_shivaDiscInfo.isEmpty();
	}

	//-----------------------------------------------------------------------------
	// Decode()
	public void Decode()
	{
		// Decode the bootp packet and then the shiva vendor specific
		super.Decode();
		// Base fields are decoded before the vendor info.
		m_shivaDiscInfo.Decode();
	}
}
