package shiva.nm.device.bootpdevicediscovery;

import shiva.nm.core.bootp.bootppacket;

//-----------------------------------------------------------------------------
// bpdisRequest class
//	General purpose class that represents a bpdisRequest as defined in RFC 951
//	Please see this RFC for further details
//
//	Usage:
//		1. Create new bpdisRequest
//		2. Call PackBytes() to get the bytes from the object
//			You call UnPackBytes() to fill the object with incomming addresses
//
//	The bpdisRequest is a standard bpdispacket with the Device name and other 
//	device information not set.  
//	For this implementation it is just a question of whether any devices 
//	will reply to myself.
//-----------------------------------------------------------------------------

public class bpdisRequest extends bpdispacket
{
	/**
	 * This is a plain boot request (op 1) with no device fields filled in, which any listening
	 * device may answer.
	 */
	public bpdisRequest()
	{
		// The name marks this as our own request. bpdisreceiver keeps only shiva_discovery2 among
		// shiva_dis names, so an echo of this broadcast is not reported as a device.
		this.SetServerName("shiva_discovery1");
	}
}
