package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.UART;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.lras.LRASAnswerInit;
import shiva.nm.primitives.lras.LRASInitString;
import shiva.nm.primitives.lras.LRASUARTNumber;
import shiva.nm.primitives.lras.PortFlowControl;
import shiva.nm.primitives.lras.PortModemNames;
import shiva.nm.primitives.lras.PortSpeed;

/**
 * One UART port with five protocols under the keys "IP", "IPX", "AT", "NetBEUI" and "Bridge", plus
 * its port settings.
 */
public class LRASUART extends CFDeviceObject implements Configurable 
	{

	private UART aUART;

	/**
	The NullCtor, all DDs must have a 
	NullConstructor per the Class Loader's  Interface
	*/
	public LRASUART()
		{
		}

	/** Shouldn't need to call these directly. ctor() -> init() <br>
	This is just how you give an object a device
	@see shiva.nm.core.DeviceObject#DeviceObject()
	*/
	public LRASUART( Device ddMom)
		{
		super( ddMom);
		init();
		}

	/**
	Make a copy of an object that already exists.
	*/
	protected LRASUART( Device ddMom, CFDeviceObject original)
		{
		super( ddMom, original);
		// A copy skips init, so aUART comes from the copied client object.
		aUART = (UART)getClientObject();
		}

	private void init()
		{
		LRASUARTProtocol bI, bIP, bIPX, bAT, bNB;
		
		aUART = new UART(this);
		setClientObject(aUART);

		bIP = new LRASUARTProtocol( device);
		bIPX = new LRASUARTProtocol( device);
		bAT = new LRASUARTProtocol( device);
		bNB = new LRASUARTProtocol( device);
		bI = new LRASUARTProtocol( device);
		
		// readFile and writeFile fetch the protocols by these same keys; a key renamed here must
		// be renamed there too.
		aUART.set( "IP", bIP.getClientObject());
		aUART.set( "IPX", bIPX.getClientObject());
		aUART.set( "AT", bAT.getClientObject());
		aUART.set( "NetBEUI", bNB.getClientObject());
		aUART.set( "Bridge", bI.getClientObject());

		setDefault();

		return ;
		}
	/**
	Gives an object made by the null constructor its device
	and builds its contents.
	*/
	protected void setDevice( Device took)
		{
		// An object made by the null constructor has a null aUART until this runs;
		// LRASUARTList.newEntry relies on it.
		super.setContainer(took);
		init();
		}
	public void setDefault()
		{		
		aUART.set("Number", new LRASUARTNumber(null));
		// A new port starts enabled; the other settings start from their own defaults.
		aUART.set("Enabled",  new Bool( true));
		aUART.set("ModemName", new PortModemNames());
		aUART.set("AnswerInit", new LRASAnswerInit(null));
		aUART.set("InitString", new LRASInitString(null));
		aUART.set("Flow", new PortFlowControl(null));
		aUART.set("Rate", new PortSpeed());
		}

	/**

	@param cf		The ConfigFile the protocol is expecting
	*/

	public boolean readFile( ConfigFile cf)
		{
		// Protocol sections are read only after the numbered section reads; otherwise nothing more
		// is read and false is returned.
		if( readNumberedSection( cf))
			{
			ClientObject me;
			ConfigObject co;
			String curName,curSec;

			me = getClientObject();

			// Each protocol section is named after the port, e.g. "<port name>:IPX"; a missing
			// section leaves that protocol at its defaults.
			curSec = aUART.getName();
			curName = curSec+":IP";
			co = (ConfigObject)me.get("IP");
			co.setName(curName);
			if( cf.hasSection(curName))
				co.readFile( cf);

			curName = curSec+":IPX";
			co = (ConfigObject)me.get("IPX");
			co.setName(curName);
			if( cf.hasSection(curName))
				co.readFile( cf);

			curName = curSec+":AT";
			co = (ConfigObject)me.get("AT");
			co.setName(curName);
			if( cf.hasSection(curName))
				co.readFile( cf);

			curName = curSec+":Bridge";
			co = (ConfigObject)me.get("Bridge");
			co.setName(curName);
			if( cf.hasSection(curName))
				co.readFile( cf);

			curName = curSec+":NetBEUI";
			co = (ConfigObject)me.get("NetBEUI");
			co.setName(curName);
			if( cf.hasSection(curName))
				co.readFile( cf);

			// True is returned whatever the protocol reads returned.
			return true;		
			}
		else
			return false;		
		}


	public boolean writeFile( ConfigFile cf)
		{
		// When the numbered section fails to write, no protocol section is written and false is
		// returned.
		if( writeNumberedSection( cf, "UART"))
			{
			ClientObject me;
			String curName,curSec;
			ConfigObject co;
			me = getClientObject();

			// All five protocol sections are always written, and their results are ignored.
			curSec = aUART.getName();
			curName = curSec+":IP";
			co = (ConfigObject)me.get("IP");
			co.setName(curName);
			co.writeFile( cf);

			curName = curSec+":IPX";
			co = (ConfigObject)me.get("IPX");
			co.setName(curName);
			co.writeFile( cf);

			curName = curSec+":AT";
			co = (ConfigObject)me.get("AT");
			co.setName(curName);
			co.writeFile( cf);

			curName = curSec+":Bridge";
			co = (ConfigObject)me.get("Bridge");
			co.setName(curName);
			co.writeFile( cf);

			curName = curSec+":NetBEUI";
			co = (ConfigObject)me.get("NetBEUI");
			co.setName(curName);
			co.writeFile( cf);

			return true;
			}
		else
			return false;		
		}
	


	/**
	return a deep copy of an instance of this object
	*/
	public Object copy()
		{
		ClientObject co;
		co = (new LRASUART( device, this)).getClientObject();
		return ((Object)co);
		}

	/**
	@return always null, no checks are made
	*/

	public ErrorList whatsWrong()
		{
		return(null);
		}
	} // End Class LRASUART
