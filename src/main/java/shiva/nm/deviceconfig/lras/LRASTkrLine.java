package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LAN;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;

/**
 * One token ring line, holding an IP protocol and two IPX protocols kept under the keys "IP",
 * "IPX_8022" and "IPX_SNAP".
 */
public class LRASTkrLine extends shiva.nm.core.CFDeviceObject implements Configurable 
	{

	private LAN aTkrLine;

	/**
	The NullCtor, all DDs must have a 
	NullConstructor per the Class Loader's  Interface
	*/
	public LRASTkrLine()
		{
		}

	/** Shouldn't need to call these directly. ctor() -> init() <br>
	This is just how you give an object a device
	@see shiva.nm.core.DeviceObject#DeviceObject()
	*/
	public LRASTkrLine( Device ddMom)
		{
		super( ddMom);
		init();
		}

	/**
	Gets called when copy() sets the device
	*/
	protected LRASTkrLine( Device ddMom, CFDeviceObject original)
		{
		super( ddMom, original);
		// A copy skips init, so aTkrLine comes from the copied client object, not a new LAN.
		aTkrLine = (LAN)getClientObject();
		}

	private void init()
		{
		LRASLANIPProtocol eIP;
		LRASLANIPXProtocol eIPX_8022, eIPX_SNAP;
		
		aTkrLine = new LAN(this);
		setClientObject(aTkrLine);

		eIP = new LRASLANIPProtocol( device);
		eIPX_8022 = new LRASLANIPXProtocol( device);
		eIPX_SNAP = new LRASLANIPXProtocol( device);
		
		
		// readFile and writeFile fetch these by the same keys; renaming a key means changing all
		// three places.
		aTkrLine.set( "IP", eIP.getClientObject());
		aTkrLine.set( "IPX_8022", eIPX_8022.getClientObject());
		aTkrLine.set( "IPX_SNAP", eIPX_SNAP.getClientObject());
		
		setDefault();
		
		return ;
		}

	/**
	Gives an object made by the null constructor its device
	and builds its contents.
	*/
	protected void setDevice( Device took)
		{
		// An object made by the null constructor has a null aTkrLine until this runs, so call it
		// before any other method.
		super.setContainer(took);
		init();
		}

	public void setDefault()
		{
		return;
		}

	/**

	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean readFile( ConfigFile cf)
		{
		ConfigObject co;
		ClientObject me;
		String curName,curSec;
		
		me = getClientObject();

		
		// Section names are built from the line name, e.g. "Token_Ring" gives "Token_Ring:IP"; a
		// missing section leaves that protocol at its defaults.
		curSec = aTkrLine.getName();
		curName = curSec+":IP";
		co = (ConfigObject)me.get("IP");
		co.setName(curName);
		if( cf.hasSection(curName))
			{
			co.readFile( cf);
			}

		
		curName = curSec+":IPX_8022";
		co = (ConfigObject)me.get("IPX_8022");
		co.setName(curName);
		if( cf.hasSection(curName))
			{
			co.readFile( cf);
			}
		
		curName = curSec+":IPX_SNAP";
		co = (ConfigObject)me.get("IPX_SNAP");
		co.setName(curName);
		if( cf.hasSection(curName))
			{
			co.readFile( cf);
			}

		// Returns true whatever the protocol reads returned.
		return true;
		}

	/**

	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean writeFile( ConfigFile cf)
		{
		ConfigObject co;
		ClientObject me;
		String curName,curSec;
		
		me = getClientObject();

		
		// All three sections are always written and their results are ignored.
		curSec = aTkrLine.getName();
		curName = curSec+":IP";
		co = (ConfigObject)me.get("IP");
		co.setName(curName);
		co.writeFile( cf);
		
		curName = curSec+":IPX_8022";
		co = (ConfigObject)me.get("IPX_8022");
		co.setName(curName);
		co.writeFile( cf);
		
		curName = curSec+":IPX_SNAP";
		co = (ConfigObject)me.get("IPX_SNAP");
		co.setName(curName);
		co.writeFile( cf);
		return true;
		}

	/**
	return a deep copy of an instance of this object
	*/
	public Object copy()
		{
		ClientObject co;
		co = (new LRASTkrLine( device, this)).getClientObject();
		return ((Object)co);
		}

	/**
	@return always null, no checks are made
	*/

	public ErrorList whatsWrong()
		{
		return(null);
		}
	} // End Class LRASTkrLine
