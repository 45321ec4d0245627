package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASSlotCardTypes;

/**
 * The token ring line list; only its first entry is ever read or written.
 */
public class LRASTkrList extends CFDeviceObject implements ConfigListable 
	{

	private LANList aTkrList;

	/**
	Needed to be a ClientObject
	@see shiva.nm.core.DeviceObject#DeviceObject()
	*/
	public LRASTkrList( Device ddMom)
		{
		super( ddMom);
		
		aTkrList = new LANList(this);
		// setDefault writes into aTkrList, so the list must exist first.
		setDefault();
		setClientObject(aTkrList);
		}

	/**
	Make a copy of an object that already exists.
	*/
	protected LRASTkrList( Device ddMom, CFDeviceObject original)
		{
		super( ddMom, original);
		aTkrList = (LANList)getClientObject();
		}

	/**
	This MUST be implemented. <br>
	don't set the Device Field in here!
	*/
	public void setDefault()
		{
		aTkrList.set( "NewLineType", new LRASSlotCardTypes(null));
		}

	/**
	Reads the first line as the "Token_Ring" section
	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean readFile( ConfigFile cf)
		{
		// The list must hold at least one line, which LRASTkrCard.addLines gives it when the
		// bundle count is above zero.
		LAN aTkrl= ((LAN)aTkrList.elementAt(0));
		// Renaming the first line replaces its EntryN name, so reads and writes of that line use
		// "Token_Ring".
		aTkrl.setName( "Token_Ring");
		return( aTkrl.readFile( cf));
		}


	/**
	Writes the first line as the "Token_Ring" section
	@param cf		The ConfigFile to write into
	*/
	public boolean writeFile( ConfigFile cf)
		{
		LAN aTkrl= ((LAN)aTkrList.elementAt(0));
		aTkrl.setName( "Token_Ring");
		return( aTkrl.writeFile( cf));
		}

	/**
	return a deep copy of an instance of this object
	*/
	public Object copy()
		{
		ClientObject co;
		co = (new LRASTkrList( device, this)).getClientObject();
		return ((Object)co);
		}

	/**
	@return always null, no checks are made
	*/

	public ErrorList whatsWrong()
		{
		return null;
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
	Easy away of startin the list.

	@return a newly created ConfigObject with it's DD set
	my now be used to add to the list
	*/
	public ConfigObject newEntry()
		{
		LRASTkrLine lrm;
		ConfigObject co;
		
		// Always makes an LRASTkrLine; the NewLineType setting is not consulted here.
		lrm = new LRASTkrLine(device);
		co = (ConfigObject) lrm.getClientObject();
		return co;
		}

	/**
	Return a free (unused) item in the list
	@returns an index, -1 means no free
	*/
	public int findFree()
		{
		return aTkrList.findFreeHelper();
		}



	} // End Class LRASTkrList
