package shiva.nm.deviceconfig.lras2;

import com.pelberel.resources.manager.ResUtil;

import java.util.Vector;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IntLimits;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras2.LRAS2SlotCardTypes;
import shiva.nm.utilities.Helpers;
import shiva.nm.utilities.Trace;

/**
 * LRAS2SlotList.java
 *
 */


public class LRAS2SlotList extends CFDeviceObject implements ConfigListable
{
    protected SlotList slotList;

    /**
     * Defaults go on the list before it is bound as the client object.
     */
    public LRAS2SlotList(Device container) {
        super(container);
        slotList = new SlotList(this);
        setDefault();
		((DeviceObject)this) .setClientObject(slotList);
    }
    
    /**
     * Copy constructor: the base class supplies the client object, and defaults are not reapplied.
     */
    protected LRAS2SlotList(Device container, CFDeviceObject cf) {
        super(container, cf);
        slotList = (SlotList)((DeviceObject)this) .getClientObject();
    }

    // Configurable interface methods

    public void setDefault() {
        ((ClientObject)slotList).set("NewCardType", new LRAS2SlotCardTypes(null));
        ((ClientObject)slotList).set("Adjuster", new ConInt(0));
    }

    /** Read the section from the file. */
    public boolean readFile(ConfigFile confFile) {
        if (!((DeviceObject)this) .readList(confFile, "Slot")) return false;
        // Slots missing from the file are added as empty entries, so every slot number up to the
        // limit is present.
        fillInBlanks(slotList);
        return true ;
    }

    /** Write the section into the file. */
    /** Sections of card types missing from the list are removed first */

    public boolean writeFile(ConfigFile confFile) {
        // Sections for card types with no card in any slot are removed before the slots are
        // written. Type 2 pairs with UART, 3 with Ethernet and 5 with Token_Ring.
        if(!hasCard(slotList, 2)) {
            zapSection("UART", confFile) ;
            }

        if(!hasCard(slotList, 3)) {
            zapSection("Ethernet", confFile) ;
            }

        if(!hasCard(slotList, 5)) {
            zapSection("Token_Ring", confFile) ;
            }

        return ((DeviceObject)this) .writeList(confFile, "Slot");
    }

    /**
     * Quick utility to remove sections from config file. Sections whose names
     * contain an asterisk are kept.
     *
     * @param   secName     Prefix of sections to be removed
     * @param   cf          Config file to be tidied
     */

    protected void zapSection(String secName, ConfigFile cf) {
        Vector v = cf.getSomeSections(secName) ;
        for(int i = 0 ; i < v.size() ; i++) {
            // get rid of sections without asterisks
            if( ((String)v.elementAt(i)).indexOf("*") == -1 ) {
                cf.removeSection((String)v.elementAt(i)) ;
            }
        }
    }

    /**
     * Is there a card of type cType in SlotList ? Not to be confused with
     * functions in Slot object. The card must be of the requested type.
     *
     * @param   sl      SlotList object to search in
     * @param   cType   The type of card to search for.
     * @return  true if a card of type cType found in sl
     */

    protected boolean hasCard(SlotList sl, int cType) {
        for(int i = 0 ; i < sl.size() ; i++) {
            Slot osl = (Slot)sl.elementAt(i) ;
            if( osl.getCardType() == cType ) {
                return true ;
            }
        }
        return false ;
    }

    /**
     * Is there a E1 card in the SlotList?
     *
     * @return  True if there is.
     */

    protected boolean hasE1Card() {
        for(int i = 0 ; i < slotList.size() ; i++) {
            if( ((Slot)slotList.elementAt(i)).isE1Card() ) {
                return true ;
            }
        }

        return false ;
    }   

    /**
     * Is there a T1 card in the SlotList?
     *
     * @return  True if there is.
     */

    protected boolean hasT1Card() {
        for(int i = 0 ; i < slotList.size() ; i++) {
            if( ((Slot)slotList.elementAt(i)).isT1Card() ) {
                return true ;
            }
        }

        return false ;
    }   


    /**
     * Place a copy of ourselves in the given ConfigObject
     *
     * @param	dest	ConfigObject to hold copy of this object
     */

    public ConfigObject copy(ConfigObject dest) {
        if (dest instanceof SlotList) {
            // Replaces this object's list with a clone of dest. Any other type is only logged, and
            // the current list is returned unchanged.
            slotList = (SlotList)dest.clone();
        } else {
            Trace.error((Object)this, "Can't copy.");
        }

        return slotList;
    }

	/** Make a copy */
    public Object copy() {
        Device newd = super.device ;
	    LRAS2SlotList newSL = new LRAS2SlotList(newd, this);
        return ((DeviceObject)newSL) .getClientObject() ;
    }

	/** Check syntax */
    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList() ;
        // fLastOneUseClock is true once any earlier slot uses a clock. fClockErrDone keeps the
        // "only one clock" error to a single report, however many slots clash.
        boolean hasCPUCard = false, fClockErrDone = false, fLastOneUseClock = false;
        String noneString     = ResUtil.get("IDS_NONE");

        for( int n = 0; n < slotList.size(); n++ ) {
            Slot sl = (Slot) slotList.elementAt(n) ;
            
            if(sl == null) continue;
            
            errorList.addErrorList( ((ConfigObject)sl).whatsWrong() );

            if( !hasCPUCard )
                hasCPUCard = sl.isCpuCard();

            String sClock = ((ConStringTable)((ClientObject)sl).get("Clock")).lookup() ;
            // A null clock counts as no clock.
            boolean fIsClockOn = sClock==null ? false : !sClock.equals(noneString);
            if (fLastOneUseClock && fIsClockOn) {
                if (!fClockErrDone) {
                    Helpers.addError( errorList, super.device, "IDS_OnlyOneMVIPClock" );
                    fClockErrDone = true;
                }
            }
            fLastOneUseClock = fLastOneUseClock || fIsClockOn;
        }

        // This only requires a CPU card somewhere in the list. Its position is checked per entry
        // in whatsWrongWithEntry.
        if (!hasCPUCard) {
            Helpers.addError( errorList, super.device, "IDS_MustHaveACPUCardInSlot1" );
        }

        return errorList.size() == 0 ? null : errorList ;
        
    }

    /**
     * Return any errors for the given object
     *
     * @param o SlotObject to be checked
     */

    public ErrorList whatsWrongWithEntry(ConfigObject o)
	{
        ErrorList errorList = new ErrorList() ;
        
        if(o instanceof Slot) {
            Slot sl = (Slot)o ;
            String cardType = ((ConStringTable)((ClientObject)sl).get("Card")).index() ;
            int slotNum = ((ConInt)((ClientObject)sl).get("Number")).getValue() ;

            // Mixing E1 and T1 adds a message but does not stop the placement checks below.
            if ((sl.isE1Card() && hasT1Card()) ||
                (sl.isT1Card() && hasE1Card())) {
                Helpers.addError( errorList, super.device, "IDS_MixingE1T1IsNotRecommended" );
            }
          // Slot 3 is handled as a special case. We expect to clear it from the
          // ChoiceBox but if we can't, it still cannot be added.
            if (slotNum == 3) {
                Helpers.addError( errorList, super.device, "IDS_CannotAddCardToSlot3" );
                return errorList ;
            }

            // The placement rules are checked in order, and the first one broken returns at once.
            // Slot 1 takes only a CPU card, and slot 2 takes only an Ethernet or Token Ring card.
            if (sl.isCpuCard() && slotNum != 1) {
                Helpers.addError( errorList, super.device, "IDS_CPUCardMustBeInSlot1" );
                return errorList ;
            }

            if (!sl.isCpuCard() && slotNum == 1 ) {
                Helpers.addError( errorList, super.device, "IDS_OnlyCPUToSlot1" );
                return errorList ;
            }

            if ((sl.isEthernetCard() || sl.isTokenRingCard()) &&
                 !(slotNum == 2)) {
                 Helpers.addError( errorList, super.device, "IDS_EtherCardMustBeInSlot2" );
                 return errorList ;
            }

            if (!(sl.isEthernetCard() || sl.isTokenRingCard()) && slotNum == 2 ) {
                Helpers.addError( errorList, super.device, "IDS_OnlyEtherToSlot2" );
                return errorList ;
            }
            
            return  errorList;
        }
 
        // Non-Slot objects return null. A Slot that passes every rule returns an empty list.
        return null ;
    }

	/*
	** Methods required to implement ConfigListable
	*/

	/**
	 * Return a new entry */

	public ConfigObject newEntry()
		{
        LRAS2SlotCardTypes nct = (LRAS2SlotCardTypes)((ClientObject)slotList).get("NewCardType") ;

            // If there is a selected card, then create a Slot with a card object
        // attached
        LRAS2Slot slot = new LRAS2Slot(super.device);
        Slot clientSlot = (Slot)((DeviceObject)slot) .getClientObject() ;

            // With a card type selected, its key is copied into the new slot and a matching card
            // is built. A failed add is only traced, and the slot is still returned.
            if( (nct != null) && !((Primitive)nct).equals("unassigned") ) {
                LRAS2SlotCardTypes clientCards = (LRAS2SlotCardTypes)((ClientObject)clientSlot).get("Card") ;

                // Some trouble here if  nct thinks its a control card, but
                // clientCards doesn't!
                ((ConStringTable)clientCards).setValue(((ConStringTable)nct).index()) ;

                if( !slot.addCard() ) {
                    Trace.error("Add card failed when creating new slot object") ;
                    }
            } else {
                // Add an empty card object with an empty WAN list and empty line lists
            LRASCard card = new LRASCard(super.device);
            ((ClientObject)clientSlot).set("CardObject", ((DeviceObject)card).getClientObject());
                Card clientCard = (Card)((DeviceObject)card) .getClientObject() ;

                // Without a card type, a placeholder card with empty WAN, CPU, Ethernet and Token
                // Ring line lists is attached, so CardObject is always set.
                WANInterfaceList List = (WANInterfaceList)super.device.get("WANInterfaceList") ;
                WANInterfaceList wil = (WANInterfaceList)(List) .copy() ;

                ((ConfigList)wil) .removeAllElements() ;
                ((ClientObject)clientCard).set("Lines", wil) ;

            ((ClientObject)clientCard).set("CPULines", ((DeviceObject)new LRASUARTList(null)).getClientObject()) ;
            ((ClientObject)clientCard).set("EthLines", ((DeviceObject)new LRASEthList(null)).getClientObject()) ;
            ((ClientObject)clientCard).set("TkrLines", ((DeviceObject)new LRASTkrList(null)).getClientObject()) ;
            }

		return (ConfigObject)clientSlot ;
		}


    /**
     * Find slot number for un-used slot record.
     */

    public int findFree()
        {
        return -1 ;
        }

    /**
     * Some boxes have fixed number of slots, but possibly empty. Add empty slots to the SlotList if
     * they are missing.
     *
     * @param   slotList      The SlotList to which empty slots will be added
     */

    protected void fillInBlanks(SlotList slotList) {
        // This entry is used only to read the upper limit of Number, which gives the highest slot
        // number. It is not added to the list.
        Slot ito = (Slot)slotList.newEntry() ;
        if( ito == null ) return ;
        ConInt num = (ConInt)((ClientObject)ito).get("Number") ;

        // This has become quite a long sequence to get the high index of the Slot
        // numbers.
        IntLimits lim = num.getLimits() ;
        int maxSlotNum = lim.high ;

        // For example, a limit of 4 ensures slots 1 to 4 each have an entry.
        for(int slotnum = 1 ; slotnum <= maxSlotNum ; slotnum++) {
            Slot slot = slotList.findEntry(slotnum) ;
            if( slot == null ) {
                // Filler slots hold "Empty" and are marked unmodified, so they are not treated as
                // user changes.
                ito = (Slot)slotList.newEntry() ;

                ConStringTable cst = (ConStringTable)((ClientObject)ito).get("Card") ;
                cst.setValue("Empty") ;
                ((Primitive)cst).setModified(false) ;

                num = (ConInt)((ClientObject)ito).get("Number") ;
                num.setValue(slotnum) ;
                ((Primitive)num).setModified(false) ;

                ((ConfigObject)ito) .setName("Slot" + slotnum) ;
                ((ConfigObject)ito) .setModified(false) ;

                ((ConfigList)slotList) .insertElementAt((ConfigObject)ito, slotnum - 1) ;
            } else {
				((ConfigObject)slot) .setName("Slot" + slotnum) ;
				// Name the card object after the slot's card type.
				Card card = (Card)((ClientObject)slot).get("CardObject") ;
				// Existing slots are renamed "Slot<n>", and their card object is named after the
				// card type value.
				ConStringTable cst = (ConStringTable)((ClientObject)slot).get("Card") ;
				((ConfigObject)card) .setName(cst.getValue()) ;
			}
        }
    }
}
