package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConStringTable;

/**
 * A token ring card: its lines live in the "TkrLines" list, and reading and writing go only
 * through that list.
 */
public class LRASTkrCard extends LRASCard implements Configurable 
	{

	public LRASTkrCard()
		{
		super();
		}


	/** This is just how you give an object a device
	@see shiva.nm.core.DeviceObject#DeviceObject()
	*/
	public LRASTkrCard( Device ddMom)
		{
		super( ddMom);
		}
	public LRASTkrCard( Device ddMomu, String cartType)
		{
		super( ddMomu, cartType);
		}

	/**
	Make a copy of an object that already exists.
	*/
	protected LRASTkrCard( Device ddMom, CFDeviceObject original)
		{
		super( ddMom, original);
		// A copy does not run init, so aCard is taken from this object's client object and later
		// calls work on what this object holds.
		aCard = (Card)getClientObject();
		}

	/**
	Builds the token ring line list for this card,
	sets its new line type to the card type and adds the lines.
	*/
	public void init()
		{
		super.init();
		
		LRASTkrList ddTL;
		LANList lt;
		ConStringTable nlt;
		
		ddTL = new LRASTkrList(device);
		lt = ((LANList)ddTL.getClientObject());
		aCard.set("TkrLines", lt);
		// The card carries no CPU lines.
		aCard.set( "CPULines", null);
		
		nlt = ((ConStringTable)lt.get("NewLineType"));
		// Sets the list's new line type to this card's type.
		nlt.setValue(cType);
		
		addLines();

		return;
		}

	/**
	Adds as many lines as the CardsBundle gives for this card type
	(the number after the last comma of the line class entry)
	*/
	public void addLines()
		{
		ConfigList cl= ((ConfigList)aCard.get("TkrLines"));
		CardsBundle	bun;
		String lType;
		LAN tkrLine;
		int x, lc;
		
		bun = (CardsBundle)(device.get("CardsBundle"));
		lType=bun.getLineClassName(cType);
		// The line count is the text after the last comma, so "x.y.Line,4" gives 4 lines; with no
		// comma the whole entry must be a number, or parseInt throws.
		x = lType.lastIndexOf( ',');
		lType = lType.substring( x+1);
		lc = Integer.parseInt(lType);

		for( x=0; x< lc; ++x)
			{
			 tkrLine = (LAN)cl.newEntry();
			 // Lines are named Entry0, Entry1, and so on up to lc-1; a count of zero adds none.
			 tkrLine.setName("Entry"+x);
			 cl.addElement(tkrLine);
			}
		
		return ;
		}

	/**

	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean readFile( ConfigFile cf)
		{
		ConfigList cl;
		cl = ((ConfigList)aCard.get("TkrLines"));
		return(cl.readFile( cf));
		}

	/**

	@param cf		The ConfigFile the protocol is expecting
	*/
	public boolean writeFile( ConfigFile cf)
		{
		ConfigList cl;
		cl = ((ConfigList)aCard.get("TkrLines"));
		return(cl.writeFile( cf));
		}

	public Object copy()
		{
		ClientObject co;
		co = (new LRASTkrCard(device, this)).getClientObject();
		return co;
		}
}
