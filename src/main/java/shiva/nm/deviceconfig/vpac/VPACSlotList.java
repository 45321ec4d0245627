/*
 * Keeps a device's client-side SlotList in step with a config file. readFile reads the "Slot"
 * sections, then pads every slot number inside the Number limits that was not read with an
 * unmodified "Empty" slot. writeFile writes the slots back; when no slot holds card type 10, it
 * first removes UART and Ethernet sections whose names contain no "*". whatsWrong and
 * whatsWrongWithEntry check the whole list and single entries, newEntry builds a slot from the
 * NewCardType property, and the copy methods clone the list that every method shares.
 */
package shiva.nm.deviceconfig.vpac;

import com.pelberel.resources.manager.ResUtil;

import java.util.Vector;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.deviceconfig.lras.LRASWANInterfaceList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IntLimits;
import shiva.nm.primitives.vpac.VPACSlotCardTypes;
import shiva.nm.utilities.Helpers;
import shiva.nm.utilities.Trace;

public class VPACSlotList extends CFDeviceObject
    implements ConfigListable
{
    public VPACSlotList( Device inDevice )
    {
        super( inDevice );
        // The slotList field initializer has already run once super returns, so setDefault fills
        // the list before it is registered as the client object.
        setDefault();
        setClientObject( slotList );
    }

    private SlotList slotList = new SlotList( this );

    public void setDefault()
    {
        slotList.set("NewCardType",new VPACSlotCardTypes( null ));
        // Hidden Adjuster property
        slotList.set
            ("Adjuster", new ConInt(-1));
    }

    public boolean readFile(ConfigFile cf)
    {

        // On a failed read no padding is done and false is returned.
        if (!readList(cf,"Slot"))  return(false);
        // If we got here then we have a list of slots.
        // Now we fill in the blank spots with SLOTn Empty
        fillInBlanks(slotList);

        return (true);
    }
    public boolean writeFile(ConfigFile cf)
    {
        // Card type 10 is matched by exact code; with no such slot, the UART and Ethernet sections
        // are removed before the slots are written.
        if (!hasCard(slotList,10))
        {
            zapSection("UART",cf);
            zapSection("Ethernet",cf);
        }
        return (writeList(cf,"Slot"));
    }

    /**
     * Cleanly remove all sections with a prefix of secName
     */
    private void zapSection(String secName,ConfigFile cf)
    {
        Vector v = cf.getSomeSections(secName);
        for (int i = 0; i < v.size(); i++)
        {
            String st = (String) v.elementAt(i);
            // Section names containing "*" are kept; all other names with the prefix are removed.
            if (st.indexOf("*") == -1)
            {
                cf.removeSection((String)v.elementAt(i));
            }
        }
    }

    /**
     * Linear scan that returns true at the first slot with the given type code; an empty list
     * gives false.
     */
    private boolean hasCard(SlotList slotList, int cType)
    {
        for (int i = 0; i < slotList.size(); i++)
        {
            Slot sl = (Slot)slotList.elementAt(i);
			if (sl.getCardType() == cType)
			{
				return (true);
			}
        }
        return(false);
    }
    /**
     * Scans the shared slotList field; whatsWrongWithEntry uses it with hasT1Card to spot a T1/E1
     * mix.
     */
    private boolean hasE1Card()
    {
        for (int i = 0; i < slotList.size(); i++)
        {
            Slot sl = (Slot)slotList.elementAt(i);
			if (sl.isE1Card())
			{
				return (true);
			}
        }
        return(false);
    }
    private boolean hasT1Card()
    {
        for (int i = 0; i < slotList.size(); i++)
        {
            Slot sl = (Slot)slotList.elementAt(i);
			if (sl.isT1Card())
			{
				return (true);
			}
        }
        return(false);
    }
    public ConfigObject copy(ConfigObject other)
    {
        // Only a SlotList is accepted; anything else is logged and the current list is returned
        // unchanged.
        if (other instanceof SlotList)
            slotList = (SlotList)((SlotList)other).clone();
        else
            Trace.error(this,"Can't copy.");
        return(slotList);
    }

    public Object copy()
    {
        VPACSlotList newSL = new VPACSlotList( super.device );
        // The clone is bound to the new wrapper and then registered as its client object; the
        // cloned list is returned, not the wrapper.
        newSL.slotList = (SlotList)slotList.clone( newSL );
	    newSL.setClientObject( newSL.slotList );
        return(newSL.slotList);
    }

    /**
     * Collects every non-null slot's own errors plus at most one IDS_OnlyOneMVIPClock error, and
     * returns null when nothing is wrong.
     */
    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList();
        String noneString = ResUtil.get("IDS_NONE");

        // Only one MVIP clock may be present
        boolean hasMVIPClock = false;
        boolean hasCPU = false;
        boolean hasClockErrorDone = false;
        for (int i = 0; i < slotList.size(); i++)
        {
            Slot sl = (Slot)slotList.elementAt(i);
            if (sl == null) continue;
            errorList.addErrorList(sl.whatsWrong());

            String clockType = ((ConStringTable)sl.get("Clock")).lookup();
            // A slot counts as clocked when its Clock lookup is non-null and differs from the
            // localized IDS_NONE text.
            boolean yepThisOneHasAClock = (clockType == null) ? false : (!clockType.equals(noneString));
                        
            if( hasMVIPClock && yepThisOneHasAClock && !hasClockErrorDone )
            {
                Helpers.addError( errorList, super.device, "IDS_OnlyOneMVIPClock" );
                hasClockErrorDone = true;
            }

            // The flag is updated after the check, so the first clocked slot never reports itself.
            // For example, with clocks None, A, B, slot two sets the flag and slot three adds the
            // single error.
            hasMVIPClock = hasMVIPClock || yepThisOneHasAClock;
        }

        return(errorList.size() == 0 ? null : errorList);
    }


    public ErrorList whatsWrongWithEntry(ConfigObject obj)
    {
        ErrorList errorList = null;
        if (obj instanceof Slot)
        {
            errorList = new ErrorList();
            Slot sl = (Slot)obj;
            //Determine and check for mixed T1/E1
            ((ConStringTable)sl.get("Card")).index();
            // Since && binds tighter than ||, this reads as (E1 here and a T1 in the list) or (T1
            // here and an E1 in the list); checking continues after the error is added.
            if (sl.isE1Card() && hasT1Card() || (sl.isT1Card() && hasE1Card()))
            {
                Helpers.addError( errorList, super.device, "IDS_MixingE1T1IsNotRecommended" );
            }

            // Make sure that master bridge card is in slot 5 and  slave bridge card is in slot 10
            int slotNum = ((ConInt)sl.get("Number")).getValue();
            // A misplaced master bridge returns at once, so the slave bridge check is skipped.
            if (sl.isMasterBridgeCard()   && (slotNum != 5 ))
            {
                Helpers.addError( errorList, super.device, "IDS_MasterBridgeInSlot5" );
                return(errorList);
            }
 
            if (sl.isSlaveBridgeCard()   && (slotNum != 10 ))
            {
                Helpers.addError( errorList, super.device, "IDS_SlaveBridgeInSlot10" );
                return(errorList);

            } 
        }
        // Non-Slot objects and slots with no errors both give null.
        if ((errorList == null) || (errorList.size() == 0))
            return (null);
        return(errorList);
    }

    public ConfigObject newEntry()
    {
        VPACSlotCardTypes nct = (VPACSlotCardTypes)slotList.get("NewCardType");    
        //Create a slot + card + lines/hostIP
        VPACSlot slot = new VPACSlot( super.device );
        Slot clientSlot = (Slot)slot.getClientObject();
        // Try to set the card in the slot
        if ( (nct != null) && (!nct.equals( "unassigned" )) )
        {
            VPACSlotCardTypes clientCards = (VPACSlotCardTypes)clientSlot.get("Card");
            clientCards.setValue( nct.index() );

            if( !slot.addCard() )
            {
                Trace.error( "Add card failed when creating new slot object" );
            }
        }
        else
        {
            // Otherwise the slot gets a bare VPACCard with empty WAN, UART, Ethernet and Tkr line
            // lists, each built without a device.
            VPACCard card = new VPACCard( super.device );
            clientSlot.set("CardObject",card.getClientObject());
            Card clientCard = (Card)card.getClientObject();
            clientCard.set("Lines",new LRASWANInterfaceList(null).getClientObject());
            clientCard.set("CPULines",new LRASUARTList(null).getClientObject());
            clientCard.set("EthLines",new LRASEthList(null).getClientObject());
            clientCard.set("TkrLines",new LRASTkrList(null).getClientObject());
        }
        return(clientSlot);
    }
    public int findFree()
    {
        // No free slot is ever offered.
        return(-1);
    }

    /**
     * Returns the index of the first slot numbered above slotnum, or the list size, skipping null
     * entries. For numbers 1, 2 and 5, slotnum 3 gives index 2.
     */
    private int insertIndex(SlotList slotList, int slotnum)
    {
        for (int i = 0; i < slotList.size(); i++)
        {
            Slot sl = (Slot)slotList.elementAt(i);
            if (sl != null && ((ConInt)sl.get("Number")).getValue() > slotnum)
                return (i);
        }
        return (slotList.size());
    }

    private void fillInBlanks(SlotList slotList)
    {
        // This entry is used only to read the Number limits; when newEntry returns null, nothing
        // is padded.
        Slot newSlot = (Slot)slotList.newEntry();
        if (newSlot == null)    return;

        ConInt num = (ConInt)newSlot.get("Number");
        IntLimits lim = num.getLimits();
        int maxSlotNum = lim.high;
        int minSlotNum = lim.low;

        // For example, with limits 1 to 10 and slots 2 and 5 read, eight Empty slots are inserted
        // in number order.
        for ( int slotnum = minSlotNum; slotnum <= maxSlotNum; slotnum++ )
        {
            // A slot number missing from slotList gets an empty slot
            Slot slot = (Slot)slotList.findEntry(slotnum);
            if (slot == null)
            {
                newSlot = (Slot)slotList.newEntry();
                ConStringTable cst = (ConStringTable)newSlot.get("Card");
                cst.setValue("Empty");
                // Each padded value and slot is marked unmodified, so padding alone does not count
                // as a change.
                cst.setModified(false);
                num = (ConInt)newSlot.get("Number");
                num.setValue(slotnum);
                num.setModified(false);
                newSlot.setName("Slot" + slotnum);
                newSlot.setModified(false);
                slotList.insertElementAt(newSlot,insertIndex(slotList,slotnum));
            }
            else
            {
                // Existing slots are renamed SlotN, and their card is named after its Card value.
                slot.setName("Slot" + slotnum);
                Card card = (Card)slot.get("CardObject");
                ConStringTable cst = (ConStringTable)slot.get("Card");
                card.setName(cst.getValue());
            }
        }
    }
}
