package shiva.nm.deviceconfig.lras;

import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.UARTList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASSlotCardTypes;

/**
 * The list of UART ports; each new entry's class comes from the CardsBundle entry for NewLineType.
 */
public class LRASUARTList extends CFDeviceObject implements ConfigListable 
	{

	private UARTList aUARTList;

	/**
	Needed to be a ClientObject
	@see shiva.nm.core.DeviceObject#DeviceObject()
	*/
	public LRASUARTList( Device ddMom)
		{
		super( ddMom);
		
		aUARTList = new UARTList(this);
		// setDefault writes into aUARTList, so the list must exist first.
		setDefault();
		setClientObject(aUARTList);
		}
	
	/**
	Make a copy of an object that already exists.
	*/
	protected LRASUARTList( Device ddMom, CFDeviceObject original)
		{
		super( ddMom, original);
		aUARTList = (UARTList)getClientObject();
		}

	public void setDefault()
		{
		aUARTList.set( "NewLineType", new LRASSlotCardTypes(null));
		}

	/**

	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean readFile( ConfigFile cf)
		{
		// The "UART" tag must match the one writeFile uses, or a written list will not read back.
		return(readList( cf, "UART"));
		}



	/**
	@param cf				The ConfigFile to write into
	*/
	public boolean writeFile( ConfigFile cf)
		{
		return(writeList( cf, "UART"));
		}

	/**
	return a deep copy of an instance of this object
	*/
	public Object copy()
		{
		ClientObject co;
		co = (new LRASUARTList( device, this)).getClientObject();
		return ((Object)co);
		}

	/**
	@return always null, no checks are made
	*/

	public ErrorList whatsWrong()
		{
		return(null);
		}

	/**
	@param d the ConfigObject that you wish to add
	@return always null, no checks are made
	*/
	public ErrorList whatsWrongWithEntry( ConfigObject d)
		{
		return(null);
		}


	/**
	Easy away of startin the list.    <br>
	The line class is taken from the CardsBundle entry
	for the current new line type.

	@return a newly created ConfigObject with it's DD set
	my now be used to add to the list
	*/
	public ConfigObject newEntry()
		{
		LRASSlotCardTypes cardType;
		
		String lastLine, className;
		LRASUART newC;
		int x;

		cardType = (LRASSlotCardTypes)aUARTList.get("NewLineType");
		// With no type set, an "unassigned" type or no index, a plain LRASUART is made.
		if( (cardType!= null) && !cardType.equals("unassigned") &&(cardType.index() != null) )
			{
			CardsBundle bun = (CardsBundle)(device.get("CardsBundle"));
			lastLine = bun.getLineClassName(cardType.index());
			x = lastLine.lastIndexOf(',');
			// The class name is the text before the last comma, so "x.y.Port,8" gives "x.y.Port";
			// with no comma, x is -1 and substring throws.
			className = lastLine.substring(0,x);
			
			// The named class must be LRASUART or a subclass, or the cast throws; a null result
			// falls back to a plain LRASUART.
			newC=	(LRASUART)ClassHelpers.createFromName(className);

			if (newC != null)
				{
				// Made through the null constructor, so setDevice must run to give it a device and
				// build its contents.
				newC.setDevice(device);
				return (ConfigObject)newC.getClientObject();
				}
			else
				{
				//non-fatal
				return (ConfigObject)(new LRASUART(device)).getClientObject();
				}
			}
		else
			{
			//non-fatal
			return (ConfigObject)(new LRASUART(device)).getClientObject();
			}
		}

	/**
	Return a free (unused) item in the list
	@returns an index, -1 means no free
	*/
	public int findFree()
		{
		return aUARTList.findFreeHelper();
		}
	} // End Class LRASUARTList
