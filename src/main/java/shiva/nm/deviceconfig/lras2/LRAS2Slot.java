package shiva.nm.deviceconfig.lras2;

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
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.LRASSlotClockTypes;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.primitives.lras2.LRAS2SlotCardTypes;
import shiva.nm.utilities.Helpers;

/*
 * LRAS2Slot.java
*/

public class LRAS2Slot extends CFDeviceObject implements Configurable
{

    protected Slot slot;
    protected LRASCard card;

    
    public LRAS2Slot(Device container) {
        super(container);
        slot = new Slot(this);
		((DeviceObject)this) .setClientObject(slot);
        setDefault();
    }
    
    /**
     * Copy constructor: the base class supplies the client object, so no defaults are set and no
     * new Slot is created.
     */
    protected LRAS2Slot(Device container, CFDeviceObject cf) {
        super(container, cf);
        slot = (Slot)((DeviceObject)this) .getClientObject();
    }
    
    /**
     * Add a card to this slot from the card-type string passed in
     *
     * @param   ct      String from client list (eg "8 x 56k")
     * @return  true if card was added.
     */

    public boolean addCard(String ct) {
        // This function deals only with CardsBundle.
        // If the GUI required client objects of the appropriate type, then it is
        // the responsibility of the GUI to provide them. We are only concerned
        // with the production of Cardn sections in the config file.

        if(ct.equals(((StringTableObject)Helpers.coreStringTable()).get("IDS_EMPTY"))) return true ;
        
        // The card type string is mapped to a class name. An unknown type returns false and no
        // card is attached.
        CardsBundle bun  = (CardsBundle)super.device.get("CardsBundle") ;
        String obClass = bun.getCardClassName(ct) ;
         
        if(obClass == null)
            return false ;
        
        // The class is created by name, and anything that is not an LRASCard is rejected.
        Object ob = ClassHelpers.createFromName(obClass);

        if(!(ob instanceof LRASCard))
            return false ;
        
        card = (LRASCard) ob ;

        if(card == null)
            return false ;
        
        // The card must be bound to the device and type before its client object is read below.
        card.setParams(super.device, ct);
 
        Card clientCard = (Card)((DeviceObject)card).getClientObject();

        ((ClientObject)clientCard).set("SlotNum", ((ClientObject)slot).get("Number"));
  
        ((ClientObject)slot).set("CardObject", clientCard);
  
        ConStringTable ct2 = (ConStringTable)((ClientObject)slot).get("Card");
        // The slot's Card value is set only after the card is attached, so a failed add leaves it
        // as it was.
        ct2.setValue(ct);

        return true ;
    }

    /**
     * Add a card to this slot from the card-type string we get
     * from the client object.
     *
     * @return  true if card was added.
     */

    public boolean addCard() {
        // Make a card object.
        ConStringTable clientCards = (ConStringTable)((ClientObject)slot).get("Card") ;
        // index() gives the card type key. Null means nothing is selected, which counts as
        // failure.
        String ct = clientCards.index() ;
        
        if( ct != null ) return addCard(ct);
         
        return false ;
    }

    // Configurable interface methods
    public void setDefault() {
        ((ClientObject)slot).set("Number", new LRASSlotNumber(null));
        ((ClientObject)slot).set("Card", new LRAS2SlotCardTypes(null));
        ((ClientObject)slot).set("Enabled", new Bool(true));
        ((ClientObject)slot).set("Clock", new LRASSlotClockTypes(null));
    }

    /** Read the section from the file. */
    public boolean readFile(ConfigFile confFile) {
        // The numbered section must be read first, because addCard takes the card type from the
        // Card value loaded here.
        if (!((DeviceObject)this) .readNumberedSection(confFile)) return false;

        if (!addCard()) {
            return false ;
        }
        
        // The card stays null when the slot holds the empty card type, and that case counts as
        // success.
        return card != null ? card.readFile(confFile) : true ;
    }

    /** Write the section into the file. */
    public boolean writeFile(ConfigFile confFile) {
        // The slot's own section is written before the card's sections.
        if (!((DeviceObject)this) .writeNumberedSection(confFile, "Slot")) return false;
  
        if (card == null) return true ;

        return card.writeFile(confFile) ;
    }

    /** Make a copy */
     public Object copy() {
        Device newd = super.device ;
        LRAS2Slot newSlot = new LRAS2Slot(newd, this);
        return ((DeviceObject)newSlot).getClientObject() ;
     }
     
    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList() ;
        return whatsWrongWithClock(errorList) ;
    }
    
    /**
     * Early returns hand back the list even when it is empty. Only the final path turns an empty
     * list into null, so callers must accept either.
     */
    protected ErrorList whatsWrongWithClock(ErrorList errorList){
        
        String noneString     = ResUtil.get("IDS_NONE");
        boolean isClockAllowed = slot.isWanCard() ;
         
        String clockType = ((ConStringTable)((ClientObject)slot).get("Clock")).lookup() ;
        int slotNum = ((ConInt)((ClientObject)slot).get("Number")).getValue() ;
        // A null clock means the slot was never loaded. This is an error only for WAN cards.
        if (clockType == null) { // this object has never been loaded.
            if (isClockAllowed)
                Helpers.addError( errorList, super.device, "IDS_BigTroubleWithWanInterface#", (new Integer(slotNum)).toString() );
            return errorList ;
        }
        
        // clock not allowed on slot card (ie not a WAN interface card)
        if (!isClockAllowed && !clockType.equalsIgnoreCase(noneString )){
            Helpers.addError( errorList, super.device, "IDS_Slot#CannotHaveAClockType", (new Integer(slotNum)).toString() );
            return errorList ;
        }

        String cardType = ((ConStringTable)((ClientObject)slot).get("Card")).index();
        String strNb;
        
        // CardsBundle has the attributes.
        CardsBundle bun  = (CardsBundle)super.device.get("CardsBundle") ;

        strNb = bun.getString(cardType+"_Line") ;

        int nbLines;
        if (strNb == null)
            nbLines = 0;
        else{
            try{
                // The line count is the text after the first comma: "X,4" gives 4. With no comma,
                // indexOf gives -1, so the whole string is parsed: "2" gives 2. Non-numeric text
                // gives 0.
                nbLines = Integer.parseInt(strNb.substring(strNb.indexOf(",")+1));  // warning "," should be a token.
            }catch (NumberFormatException e){
                nbLines = 0;
            }
        }

        // Then, run through the current clock options.
         
        if (clockType.equalsIgnoreCase(noneString)) {
            // considered ok for all cart types.
            return errorList;
        } else {
            String lineA = ResUtil.get("IDS_LineADriveMVIPMaster") ;
            String lineB = ResUtil.get("IDS_LineBDriveMVIPMaster") ;
            String lineC = ResUtil.get("IDS_LineCDriveMVIPMaster") ;
            String lineD = ResUtil.get("IDS_LineDDriveMVIPMaster") ;
            
            // The permitted clock lines depend on the line count. Zero lines allows none, one
            // allows A, two allows A or B, four allows A to D, and any other count is reported as
            // a bad card description.
            switch(nbLines){
                case 0: // card selection restricts options: CPU, none
                    Helpers.addError(errorList, super.device, "IDS_ThisCardCannotHaveClock", cardType);
                    break;
                
                case 1: // single clock or none
                    if (!clockType.equalsIgnoreCase(lineA)){
                        Helpers.addError(errorList, super.device, "IDS_CannotHaveThisMVIPForSingle", clockType);
                    }
                    break;
                
                case 2: // lineA or lineB assignments only
                    if (!clockType.equalsIgnoreCase(lineB) && !clockType.equalsIgnoreCase(lineA)){
                        Helpers.addError(errorList, super.device, "IDS_CannotHaveThisMVIPForDual", clockType);
                    }
                    break;
                
                case 4: // any MVIP slot assignments will do
                    if( !clockType.equalsIgnoreCase(lineC) &&
                        !clockType.equalsIgnoreCase(lineD) &&
                        !clockType.equalsIgnoreCase(lineB) &&
                        !clockType.equalsIgnoreCase(lineA)){
                        Helpers.addError(errorList, super.device, "IDS_SomethingWrongInMVIPClock", clockType);
                    }
                    break;
                
                default:
                    // something is wrong with the client list parse.
                    Helpers.addError(errorList, super.device, "IDS_WrongNumberOfLinesInCard", cardType);
                    break;
            }
            return errorList.size() == 0 ? null : errorList ;
        }
    }

}
