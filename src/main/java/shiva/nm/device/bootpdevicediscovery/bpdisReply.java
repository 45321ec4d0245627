package shiva.nm.device.bootpdevicediscovery;

//-----------------------------------------------------------------------------
// bpdisReply class
//	General purpose class that represents a bpdisReply as defined in RFC 951
//	Please see this RFC for further details
//
//	Usage:
//		1. Create new bpdisReply
//		2. Call PackBytes() to get the bytes from the object
//			You call UnPackBytes() to fill the object with incomming addresses
//
//	The bpdisReply is a standard bpdispacket with the Device name and other 
//	device information set.  
//	Don't get confused between bpdisrequest and bpdisreply.  
//	They are essentially the same.  The request is block broadcast one and the 
//	reply is an attempt to a unicast packet to the devices we know about
//	But even this is not a gurantee.  The best we can hope is to receive a broadcast
//	This class is just to simulate the difference
//-----------------------------------------------------------------------------

public class bpdisReply extends bpdispacket
{
}
