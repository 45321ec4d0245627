package shiva.nm.deviceconfig.xp16;

import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.xp16.XP16SlotCardTypes;
import shiva.nm.primitives.xp16.XP16SlotNumber;
import shiva.nm.utilities.Helpers;

/**
 * Class defines Slots for XP device types.
 * 
 */

public class XP16Slot extends CFDeviceObject implements Configurable  {

  public XP16Slot(Device device_in) {
    super(device_in);
    // The slot field is already initialised here, before setDefault fills it.
    setClientObject(slot);
    setDefault();
  }
 /**
  * This is a client layer for the slot.
  */
  private Slot slot = new Slot(this); 
  
 /**
  * Assign all primitives and or objects in slot to work with the configuration file.
  */
  public void setDefault() {
    slot.set("Number", new XP16SlotNumber(null));
    slot.set("Card", new XP16SlotCardTypes(null));
    slot.set("Enabled", new Bool(true));
   
  }

  private XP16Card card;

  /**
   * Add a card for a slot.
   * 
   * @param cardType the card type to add
   * @return true card added or slot empty, false card add failed
   */
  public boolean addCard(String cardType) {
    // An empty slot succeeds with no card object, so readFile and writeFile skip the card step.
    if (cardType.equals(Helpers.coreStringTable().get("IDS_EMPTY"))) {
      // nothing to do....
      return true;
    }
    // Get the class name from the ResourceBundle
    CardsBundle cb = (CardsBundle)device.get("CardsBundle");
    // A card type with no class name in CardsBundle fails, and the slot's Card value is left
    // unchanged.
    String cName = cb.getCardClassName(cardType);

    // Ensure we got a name ...
    if (cName == null)
      return false;

    // Create the new XP16Card
    card = (XP16Card)ClassHelpers.createFromName(cName);
    if (card == null)
      return false;

    // setParams must run before the client object is fetched, because it hands the card its device
    // and type.
    card.setParams(device, cardType);

    // Get the clientSide card and insert it in the Slot object
    Card cc = (Card)card.getClientObject();
    // Links the card's SlotNum to this slot's Number primitive.
    cc.set("SlotNum", slot.get("Number"));
    slot.set("CardObject", cc);
    
    // Update the card type
    XP16SlotCardTypes ct = (XP16SlotCardTypes)slot.get("Card");
    // The card type changes only after a card was created and attached.
    ct.setValue(cardType);
    
    return true;
  }

 /**
  * Add a card to the slot based on the current value of ct.
  * 
  * @return true card added
  *         false card add failed
  */
  public boolean addCard() {
    XP16SlotCardTypes clientCards = (XP16SlotCardTypes)slot.get("Card");
    // A null index means no card type is chosen, and that counts as failure.
    String ct = clientCards.index();
    
    if (ct != null) {
      return addCard(ct);
    }
    return false;
  }
  
 /**
  * Read a slot from the configuration file.
  * 
  * @param cf Source
  * @return true  read successful
  * @return false read failed
  */
  public boolean readFile(ConfigFile cf) {
    if (!readNumberedSection(cf)) {
      return false;
    }    

    ConStringTable ct = (ConStringTable)(slot.get("Card"));
    // The file holds the bare type and the table uses prefixed keys: "ABC" becomes "XP16_ABC".
    ct.setValue("XP16_" + ct.index());
    // Clearing the flag keeps the added prefix from counting as an edit, so writeFile leaves Card
    // alone unless the user changed it.
    ct.setModified(false);
     
    // If no card can be made, the read stops before any card data is read.
    if (!addCard()) {
      return false;
    }
    
    if (card != null) {
      return card.readFile(cf);
    }
   return true;
  }
  
 /**
  * Write the slot and its card to the configuration file.
  * 
  * @param cf Destination
  * @return true write successful, false write failed
  */
  public boolean writeFile(ConfigFile cf) {
    // The section must exist before getSection is asked for it below.
    if (!writeNumberedSection(cf,"Slot")) {
      return false;
    }
    ConStringTable ct = (ConStringTable)slot.get("Card");	// the file names the card without the XP16_ readFile adds
    // substring(5) drops the five characters of "XP16_": "XP16_ABC" is written as "ABC". Tristate
    // or unmodified values are not rewritten.
    if (ct.isModified() && !ct.isTristate() && String.valueOf(ct.index()).startsWith("XP16_")) cf.getSection(slot.getClientObjectName()).setLine("Card", ct.index().substring(5));
    // An empty slot has no card to write.
    if (card == null) {
      return true;
    }
    return card.writeFile(cf);
  }

 /**
  * Check for well formedness
  * 
  * @return null if no trouble found otherwise ErrorList.
  */
  public ErrorList whatsWrong() {
    return null;
  }

 /**
  * Make a copy of self.
  * 
  * @return copy of the ConfigObject
  */
  public Object copy() {
    XP16Slot newSlot = new XP16Slot(super.device);
  
    newSlot.slot = (Slot)slot.clone(newSlot);
    newSlot.setClientObject(newSlot.slot);
   
    return newSlot.slot;
  }
    
}
