package shiva.nm.deviceconfig.lras;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.LRASSlotCardTypes;
import shiva.nm.primitives.lras.LRASSlotClockTypes;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.utilities.Helpers;

/**
 * A slot of the device, which can hold an option card.<P>
 * The slot number, the card and its number of lines are used when
 * checking the clock setting of the slot.
 */
public class LRASSlot extends CFDeviceObject implements Configurable
{
	protected Slot slot;
	protected LRASCard card;

	public LRASSlot( Device container )
	{
		super( container );
		slot = new Slot( this );
		setClientObject( slot );
		setDefault();
	}

	protected LRASSlot( Device container, CFDeviceObject other )
	{
		super( container, other );
		slot = (Slot) this.getClientObject();
	}

	/** 
	 * Add a card according to the given type. If there's already a card in
	 * this slot, this card is replaced by the given one.
	 */
	public boolean addCard( String cardType )
	{
		// The empty card entry counts as success; no card is created and the card field is left as
		// it was.
		if ( cardType.equals( ( (StringTableObject) Helpers.coreStringTable() ).get( "IDS_EMPTY" ) ) )
			return true;

		CardsBundle bun = (CardsBundle) super.device.get( "CardsBundle" );
		String cardClassName = bun.getCardClassName( cardType );
		// An unknown card type, or a class that is not an LRASCard, gives false without touching
		// the current card.
		if ( cardClassName == null )
			return false;
		Object obj = ClassHelpers.createFromName( cardClassName );
		if ( !( obj instanceof LRASCard ) )
			return false;

		card = (LRASCard) obj;
		if ( card == null )
			return false;
		// The card must get its device and type before its client object is read below.
		card.setParams( super.device, cardType );
		Card clientCard = (Card) card.getClientObject();
		( (ClientObject) clientCard ).set( "SlotNum", ( (ClientObject) slot ).get( "Number" ) );
		( (ClientObject) slot ).set( "CardObject", clientCard );
		ConStringTable ct = (ConStringTable) ( (ClientObject) slot ).get( "Card" );
		ct.setValue( cardType );
		return true;
	}

	/** 
	 * Initialize the Slot with the already set card string in the 
	 * ConstringTable object.
	 */
	public boolean addCard()
	{
		ConStringTable clientCards = (ConStringTable) ( (ClientObject) slot ).get( "Card" );
		String ct = clientCards.index();
		// With no card value selected there is nothing to build, so the read fails.
		if ( ct != null )
			return addCard( ct );
		return false;
	}

	public void setDefault()
	{
		( (ClientObject) slot ).set( "Number", new LRASSlotNumber( null ) );
		( (ClientObject) slot ).set( "Card", new LRASSlotCardTypes( null ) );
		( (ClientObject) slot ).set( "Enabled", new Bool( true ) );
		( (ClientObject) slot ).set( "Clock", new LRASSlotClockTypes( null ) );
	}

	public boolean readFile( ConfigFile cf )
	{
		// The slot section is read first, since the card is built from its Card value and only
		// then reads its own section. Any failed step stops the read.
		if ( !readNumberedSection( cf ) )
			return false;
		if ( !addCard() )
			return false;
		if ( card != null )
			return card.readFile( cf );
		return true;
	}

	public boolean writeFile( ConfigFile cf )
	{
		// Write Slot infos
		if ( !writeNumberedSection( cf, "Slot" ) )
			return false;

		// Write Card infos, if there is a card
		if ( card == null )
			return true;
		else
			return card.writeFile( cf );
	}

	/** 
	 * Return the copy of the Slot with all its cards.
	 */
	public Object copy()
	{
		// The copy shares the client object state through the copy constructor, but its card field
		// is left null.
		LRASSlot newSlot = new LRASSlot( super.device, this );
		return ( (DeviceObject) newSlot ).getClientObject();
	}

	public ErrorList whatsWrong()
	{
		ErrorList errorList = new ErrorList();
		return whatsWrongWithClock( errorList );
	}

	/**
	 * Verify that the clock type is compatible with the card type.
	 */
	protected ErrorList whatsWrongWithClock( ErrorList errorList )
	{
		int nbLines = 0;

		String noneString = ResUtil.get("IDS_NONE");
		// Only slots with a WAN card may have a clock other than None.
		boolean isClockAllowed = slot.isWanCard();

		// check if it has a clock type
		String clockType = ((ConStringTable)((ClientObject)slot).get("Clock")).lookup();
		int slotNum = ( (ConInt) ( (ClientObject) slot).get("Number") ).getValue();

		// A missing clock value is an error only for a WAN card.
		if(clockType == null) {
			if(isClockAllowed)
				Helpers.addError( errorList, super.device, "IDS_BigTroubleWithWanInterface#", new Integer(slotNum).toString());
			return errorList;
		}
		// a slot without a WAN card may only have 'None' as clock
		if(!isClockAllowed) {		
			if(!clockType.equalsIgnoreCase(noneString)) {
				Helpers.addError( errorList, super.device, "IDS_Slot#CannotHaveAClockType", new Integer(slotNum).toString());
				return errorList;
			}
		}
		// get the card type value
		String cardType = ((ConStringTable)((ClientObject)slot).get("Card")).index();
		
		// Retrieve the number of lines for this card
		String strNb = ( (CardsBundle) super.device.get("CardsBundle") ).getString(cardType + "_Line");
		// The bundle value holds the line count after the first comma, for example "x,4" gives 4.
		// Without a comma the whole string is parsed. A missing or non-numeric value gives 0.
		if(strNb == null)
			nbLines = 0;	
		else {
			try {
				nbLines = Integer.parseInt (strNb.substring(strNb.indexOf(",")+1));
			}
			catch (NumberFormatException e) {
				nbLines = 0;
			}			
		}

		// check if they picked none, and it was allowed to be none
		if(clockType.equalsIgnoreCase(noneString))
			return errorList;
			
		String lineA = ResUtil.get("IDS_LineADriveMVIPMaster");
		String lineB = ResUtil.get("IDS_LineBDriveMVIPMaster");
		String lineC = ResUtil.get("IDS_LineCDriveMVIPMaster");
		String lineD = ResUtil.get("IDS_LineDDriveMVIPMaster");

		// Allowed clocks by line count: 1 line only A, 2 lines A or B, 4 lines A to D. Zero lines
		// cannot have a clock, and any other count is an error.
		switch (nbLines) {
			case 0:
				Helpers.addError( errorList, super.device, "IDS_ThisCardCannotHaveClock", cardType );
				break;
			case 1:
				if (!clockType.equalsIgnoreCase(lineA))
					Helpers.addError( errorList, super.device, "IDS_CannotHaveThisMVIPForSingle", clockType );
				break;
			case 2:
				if (!clockType.equalsIgnoreCase(lineB) && !clockType.equalsIgnoreCase(lineA))
					Helpers.addError( errorList, super.device, "IDS_CannotHaveThisMVIPForDual", clockType );
				break;
			case 4:
				if (!clockType.equalsIgnoreCase(lineC)
					&& !clockType.equalsIgnoreCase(lineD) && !clockType.equalsIgnoreCase(lineB)
					&& !clockType.equalsIgnoreCase(lineA))
					Helpers.addError( errorList, super.device, "IDS_SomethingWrongInMVIPClock", clockType );
				break;
			default:
				Helpers.addError( errorList, super.device, "IDS_WrongNumberOfLinesInCard", cardType );
				break;
		}
	
		// This path returns null when no error was added; the earlier returns hand back the list
		// as it stands.
		return errorList.size() == 0 ? null : errorList;
	}
}
