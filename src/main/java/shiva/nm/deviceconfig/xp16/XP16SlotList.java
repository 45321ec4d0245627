/*
 * Keeps the XP16 slot table as a SlotList client object and moves it to and from the config file's
 * "Slot" sections. Reading fills each slot number allowed by the Number limits but missing from
 * the file with an unmodified "Empty" slot. Before writing, the UART, Ethernet and Token_Ring
 * sections are removed when no slot holds card type 2, 3 or 5 respectively. whatsWrongWithEntry
 * enforces where CPU, Ethernet and token ring cards may sit, and newEntry builds new slots preset
 * from the list's NewCardType.
 */
package shiva.nm.deviceconfig.xp16;

import java.util.Vector;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IntLimits;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.xp16.XP16SlotCardTypes;
import shiva.nm.utilities.Helpers;
import shiva.nm.utilities.Trace;

public class XP16SlotList extends CFDeviceObject implements ConfigListable
{
    public XP16SlotList( Device parent )
    {
        super( parent );
        setDefault();
        setClientObject( slotList );
    }

    /**
     * Client-side list this object wraps; copy(ConfigObject) replaces this field without calling
     * setClientObject again, so the two can differ after that call.
     */
    private SlotList slotList = new SlotList( this );
    public void setDefault()
    {
	// NewCardType seeds newEntry(): a set type makes new slots carry that card, while null or
	// "unassigned" gives a plain card.
	slotList.set( "NewCardType", new XP16SlotCardTypes( null ) );
	slotList.set( "Adjuster", new ConInt(0) );
    }

    public boolean readFile( ConfigFile cf )
    {
        if( !readList( cf, "Slot" ) )
            return false;

        // Runs only after a successful read, so a failed read leaves the list without filler
        // slots.
        fillInBlanks( slotList );
        return true;
    }

    public boolean writeFile( ConfigFile cf )
    {
	// Sections are pruned before the slots are written, and a section type is removed only when no
	// slot at all holds the matching card type.
	if ( ! hasCard( slotList, 2 ) )
		zapSection( "UART", cf );

	if ( ! hasCard( slotList, 3 ) )
		zapSection( "Ethernet", cf );

	if ( ! hasCard( slotList, 5 ) )
		zapSection( "Token_Ring", cf );

        return writeList( cf, "Slot" );
    }

    private void zapSection( String secName, ConfigFile cf )
    {
	Vector v = cf.getSomeSections( secName );

	for ( int i=0; i< v.size(); i++ ) 
	{
		// Section names containing "*" are left in place; only the other matching sections are
		// removed.
		if  (((String) v.elementAt(i)).indexOf ( "*" ) == -1 )
			cf.removeSection( (String) v.elementAt( i ) );
	}
    }

    /**
     * Linear scan that returns true at the first slot whose card type equals cType, and false for
     * an empty list.
     */
    private boolean hasCard( SlotList slotList, int cType )
    {
        for(int i=0; i<slotList.size(); i++)
        {
            Slot sl = (Slot)slotList.elementAt(i);
		if ( sl.getCardType() == cType )
			return true;
        }
	return false;
    }

    public ConfigObject copy( ConfigObject other )
    {
        // Anything other than a SlotList is traced and ignored; the current list is returned
        // either way.
        if( other instanceof SlotList )
            slotList = (SlotList)other.clone();
        else
            Trace.error( this, "Can't copy." );
        return slotList;
    }
    public Object copy()
    {
        // The copy starts from its own defaults, then its list is replaced by a clone owned by the
        // copy; the cloned list, not the wrapper, is returned.
        XP16SlotList newSL = new XP16SlotList( super.device );
        newSL.slotList = (SlotList)slotList.clone(newSL);
	newSL.setClientObject( newSL.slotList );
        return newSL.slotList;
    }

    public ErrorList whatsWrong()
    {
        return null;
    }

    public ErrorList whatsWrongWithEntry( ConfigObject obj )
    {
        ErrorList errorList = new ErrorList();
	// Rules are checked in order and only the first broken one is reported; for example, a token
	// ring card in slot 3 passes both slot-1 checks and fails the slot-2 check. A valid slot, or
	// an object that is not a Slot, yields null rather than an empty list.
	if ( obj instanceof Slot )
	{
		Slot sl = (Slot) obj;
		ConStringTable cards = (ConStringTable) sl.get("Card" );
		int defCardType = cards.getIndex();
		int slotNum = ((ConInt)sl.get("Number")).getValue();

		if ( sl.isCpuCard() && slotNum != 1 )
		{
			Helpers.addError(errorList, super.device,
                                    "IDS_CPUCardMustBeInSlot1" );
			return errorList;
		}	

		if ( ! sl.isCpuCard() && slotNum == 1 )
		{
			Helpers.addError( errorList, super.device,
                                    "IDS_OnlyCPUToSlot1" );
			return errorList;
		}	

		if (( sl.isEthernetCard() || sl.isTokenRingCard() ) && slotNum!=2)
		{
			Helpers.addError(errorList, super.device,
                                    "IDS_EtherCardMustBeInSlot2" );
			return errorList;
		}	

		if ( ! sl.isEthernetCard() && ! sl.isTokenRingCard() && 
				slotNum==2 )
		{
			Helpers.addError( errorList, super.device, "IDS_OnlyEtherToSlot2" );
			return errorList;
		}
	}
	return null;
    }

    public ConfigObject newEntry()
    {
        XP16SlotCardTypes nct = (XP16SlotCardTypes) slotList.get("NewCardType");
        XP16Slot slot = new XP16Slot(super.device);
	Slot clientSlot = (Slot)slot.getClientObject();

	// With a chosen type, the card table is set to its index and addCard builds the matching card;
	// a failure is only traced and the slot is still returned.
	if ( nct != null && ! ((Primitive) nct).equals( "unassigned" ) )
        {
		XP16SlotCardTypes clientCards = (XP16SlotCardTypes) 
						clientSlot.get("Card");
		clientCards.setValue( nct.index() );
		
		if ( ! slot.addCard() )
			Trace.error( "Add card failed when creating new slot object" );
        }
	else
	{
		// Otherwise the slot gets a plain card whose WAN line list is an emptied copy of the
		// device's WANInterfaceList, plus fresh UART, Ethernet and token ring lists.
		XP16Card card = new XP16Card(super.device);
		clientSlot.set( "CardObject", card.getClientObject() );
		Card clientCard = (Card)card.getClientObject();
		WANInterfaceList List = (WANInterfaceList) 
					super.device.get("WANInterfaceList");
		WANInterfaceList wil = (WANInterfaceList) List.copy();
		wil.removeAllElements();
		clientCard.set( "Lines", wil );
		clientCard.set( "CPULines", (new LRASUARTList(null)).getClientObject() );
		clientCard.set( "EthLines", (new LRASEthList(null)).getClientObject() );
		clientCard.set( "TkrLines", (new LRASTkrList(null)).getClientObject() );
	}

	return clientSlot;
    }

    public int findFree()
    {
        return -1;
    }

    private void fillInBlanks( SlotList slotList )
    {
        // This first entry only serves to read the Number limits and is never added; a null entry
        // means nothing can be filled.
        Slot newSlot = (Slot) slotList.newEntry();
	if ( newSlot == null )
		return;

	ConInt num = (ConInt) newSlot.get("Number");
	IntLimits lim = num.getLimits();
	int maxSlotNum = ((IntLimits) lim).high;
	int minSlotNum = ((IntLimits) lim).low;

        // Both limits are inclusive: with limits 1 to 4 and slots 1 and 3 in the file, Slot2 and
        // Slot4 are added.
        for(int slotnum = minSlotNum; slotnum <= maxSlotNum; slotnum++)
	{
		Slot slot = (Slot) slotList.findEntry(slotnum);
		if (slot == null)
                {
			newSlot = (Slot) slotList.newEntry();
			ConStringTable cst = 
				(ConStringTable) newSlot.get( "Card" );
			// The Card and Number values and the slot itself are marked unmodified so filler slots
			// read as unchanged.
			cst.setValue( "Empty" );
			((Primitive) cst).setModified(false);
			num = (ConInt) newSlot.get( "Number" );
			num.setValue( slotnum );
			((Primitive) num).setModified( false );
			newSlot.setName( new StringBuffer("Slot"). 
				append(slotnum).toString() );
			newSlot.setModified(false);
			slotList.addElement( newSlot );
		}
	}
    }

}
