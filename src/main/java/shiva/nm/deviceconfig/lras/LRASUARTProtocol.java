package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.UARTProtocol;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

/**
 * One protocol setting of a UART port, holding a single "DialIn" flag.
 */
public class LRASUARTProtocol extends CFDeviceObject implements Configurable 
	{

	protected UARTProtocol proto;


	/**
	Needed to be a ClientObject
	@see shiva.nm.core.DeviceObject#DeviceObject()
	*/
	public LRASUARTProtocol( Device ddMom)
		{
		super( ddMom);
		init();
		}

	protected LRASUARTProtocol(Device ddMom, CFDeviceObject original)
		{
		super(ddMom, original);
		// A copy skips init, so proto comes from the copied client object.
		proto = (UARTProtocol)getClientObject();
		}

	private void init()
		{
		proto= new UARTProtocol(this);
		setClientObject(proto);
		setDefault();
		return;
		}
	public void setDefault()
		{
		// DialIn starts from Bool(null), not from true or false.
		proto.set("DialIn",new Bool(null));
		}

	/**

	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean readFile( ConfigFile cf)
		{
		// The section name is proto's name, which LRASUART sets to "<port name>:<protocol>" before
		// every read or write.
		return readSection( cf, proto.getName());
		}

	/**
	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean writeFile( ConfigFile cf)
		{
		return writeSection( cf, proto.getName());
		}
	/**
	return a deep copy of an instance of this object
	*/
	public Object copy()
		{
		ClientObject co;
		co = (new LRASUARTProtocol(device, this)).getClientObject();
		return ((Object)co);
		}


	/**
	@return always null, no checks are made
	*/

	public ErrorList whatsWrong()
		{
		return(null);
		}
	} // End Class LRASUARTProtocol
