/*
 * Builds and saves the slot list of a device: reading makes eight serial-card slots from the
 * device's serial lines, then one network slot for Ethernet or token ring. Writing walks slots 1
 * to 9 and either writes each slot or removes that slot's serial sections. readFile and newEntry
 * share the list's "NewCardType" value: readFile sets it just before each newEntry call so that
 * the new slot gets the matching card. The client SlotList is the object given to setClientObject,
 * and both copy methods replace it with a clone.
 */
package shiva.nm.deviceconfig.lr;

import java.util.Vector;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Serial;
import shiva.nm.clientconfig.SerialList;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lr.LRSlotCardTypes;
import shiva.nm.utilities.Trace;

public class LRSlotList extends CFDeviceObject implements ConfigListable {

  public LRSlotList(Device container) {
    super(container);

    // Defaults go in before anything else, because newEntry reads "NewCardType" from the slot
    // list.
    setDefault();
    setClientObject(slotList);
  } // END LRSlotList

  public void setDefault() {
    slotList.set("NewCardType", new LRSlotCardTypes(null));
    slotList.set("Adjuster", new ConInt(-1));
  } // END setDefault

  public boolean readFile(ConfigFile cf) {

    SerialList serialList = (SerialList) device.get("SerialList");
    if (serialList == null) { return false; }

    // The serial list is refreshed from the device before entries are looked up by number.
    serialList.readDevice();

    boolean usingDef = false; //we're gonna use default values (there was no such lines in conf file)
    // remember default serial line
    Serial defSerial = (Serial) serialList.getDefaultEntry();
    // With no default entry, a fresh entry serves as the template for missing lines.
    if (defSerial == null) { defSerial = (Serial) serialList.newEntry(); }
    // for Serial modules
    for (int ind=1; ind <= 8; ind++) {
      boolean empty =false;
      usingDef = false;
      Serial serial = serialList.findEntry(ind);
      // A missing line is replaced by a copy of the default line, and usingDef is set so that the
      // slot is later marked unmodified.
      if (serial == null) {
        usingDef = true;
        serial = (Serial) defSerial.copy();
      }

      ConStringTable cType = (ConStringTable) serial.get("CardType");

      // A card type of "None" means the slot is empty: the default line is used and the type
      // becomes "Empty".
      if (cType.index().equals("None")) {    //there isn't such section in conf file
        usingDef = true;
        serial = (Serial) defSerial.copy();
	cType.setValue("Empty");
	empty = true;
      }

      // set  new card's type for slot
      ConStringTable slcType = (ConStringTable)slotList.get("NewCardType");
      // Copying the type into "NewCardType" makes the newEntry call below build a slot that holds
      // this card type.
      slcType.setValue(cType.index());

      // create a slot filled with card
      Slot slot = (Slot) slotList.newEntry();
      ConStringTable scType = (ConStringTable)slot.get("Card");
      ConInt number = (ConInt)slot.get("Number");
      number.setValue(ind);
      if (!empty)
        scType.setValue(cType.index());
      else
        scType.setValue("Empty");

      slot.setName("Slot"+ind);

      Card card = (Card) slot.get("CardObject");
      if (card != null) {
        SerialList lines = (SerialList)card.get("SerialLines");
        if (lines != null) { // we have serial line(s)
          // The card's lines are named Serial<ind>, Serial<ind+8> and so on, all with Number ind.
          // For example, slot 3 with two lines gets Serial3 and Serial11, the same pair that
          // removeSerial deletes.
          int i = ind;
          for (int x = 0; x < lines.size(); x++) {
            Serial tmpSerial = (Serial) lines.elementAt(x);
            ConInt serialNum = (ConInt)tmpSerial.get("Number");
            serialNum.setValue(ind);
            tmpSerial.setName("Serial" + i);
            i += 8;
          }
        }

        // The lines are renamed before the card reads the file.
        card.readFile(cf);
        card.setName("Card"+ind);
        if (lines != null) { lines.setName("SerialList"+ind); }

        // Slots built from defaults are flagged unmodified, since they hold no data read from the
        // file.
        if (usingDef) {
          slot.setModified(false);
          card.setModified(false);
          serial.setModified(false);
        }
      }

      slotList.addElement(slot);
    }

    // for Ethernet / TokenRing module
    ConStringTable slcType = (ConStringTable)slotList.get("NewCardType");
    // Any Ethernet section selects Ethernet; otherwise token ring is chosen even if the file has
    // no token ring section.
    Vector sections = cf.getSomeSections("Ethernet");
    String slotName = null;
    String linesName = null;
    if (sections.size() > 0) {
      slcType.setValue("TempEthCard");
      linesName = "EthLines";
      slotName = "Ethernet";
    }
    else {
      slcType.setValue("TempTkrCard");
      linesName = "TkrLines";
      slotName = "Token_Ring";
    }

    Slot slot = (Slot) slotList.newEntry();
    slot.setName(slotName);

    ConInt number = (ConInt)slot.get("Number");
    // The network slot is always number 9, after the eight serial slots.
    number.setValue(9);

    Card card = (Card) slot.get("CardObject");
    card.setName(slotName);
    card.readFile(cf);

    slotList.addElement(slot);

    return true;
  } // END readFile

  public boolean writeFile(ConfigFile cf) {
    boolean write = false;
    // Numbers 1 to 8 are the serial slots and 9 is the network slot; a number with no slot has its
    // serial sections removed.
    for(int i = 1; i <= 9; i++) {
      Slot slot = (Slot) slotList.findEntry(i);
      if (slot != null) {
        Card card=null;
        card = (Card) slot.get("CardObject");

        // delete added serial line in card
        if (card !=null) {
          SerialList serialList = (SerialList) card.get("SerialLines");
          if (serialList != null) {
            // Only the first line's CardType decides whether the card counts as empty, so a card
            // holding a serial list needs at least one line here.
            Serial ser = (Serial) serialList.elementAt(0);
            ConStringTable cst = (ConStringTable) ser.get("CardType");
            if (cst.getValue().equals("Empty")) {
              removeSerial(cf,i);
              continue;
            }
          }
        }

        if (! slot.writeFile(cf)) {
        }
      } else {
        // For i = 9 this removes Serial9 and Serial17, if they exist.
        removeSerial(cf,i);
      }
    }

    return true;
  }

  /**
   * Removes the sections of both serial lines of a slot, with their sub-sections
   */
  private void removeSerial(ConfigFile cf, int num) {
    // Each slot owns two serial numbers, num and num+8; for example, num 2 removes Serial2 and
    // Serial10, each with the sections that getSomeSections returns for "Serial2:" or "Serial10:".
    String delName = "Serial"+num;
    // remove serial line
    if (cf.hasSection(delName)) {
      cf.getSection(delName);
      cf.removeSection(delName);
      Vector sections = cf.getSomeSections(delName+":");
      for (int x = 0; x < sections.size(); x++) {
        cf.removeSection((String)sections.elementAt(x));
      }
    }

    delName = "Serial"+(num+8);
    if (cf.hasSection(delName)) {
      cf.removeSection(delName);
      Vector sections = cf.getSomeSections(delName+":");
      for (int x = 0; x < sections.size(); x++) {
        cf.removeSection((String)sections.elementAt(x));
      }
    }
  }

  /**
   * For a SlotList argument, this wrapper's list is replaced by a clone of it; any other argument
   * is logged and the current list is returned unchanged.
   */
  public ConfigObject copy(ConfigObject other) {
    if (other instanceof SlotList) {
      slotList = (SlotList) other.clone();
    } else {
      Trace.error(this, "Can't copy.");
    }
    return slotList;
  }

  /**
   * The new wrapper's constructor sets defaults, then its list is replaced by a clone bound to it
   * and registered again; the caller gets the cloned client list, not the wrapper.
   */
  public Object copy() {
    LRSlotList newSL = new LRSlotList(device);
    newSL.slotList = (SlotList) slotList.clone(newSL);
    newSL.setClientObject(newSL.slotList);
    return newSL.slotList;
  }

  private SlotList slotList = new SlotList(this);

  public int findFree() { // stub
    return -1;
  }
  public ErrorList whatsWrong() {return null;} // stub
  public ErrorList whatsWrongWithEntry(ConfigObject obj) {return null;} // stub

  /**
   * Without a chosen card type the slot gets a generic LRCard with a new LRSerialList. Otherwise
   * the slot's "Card" is set to the chosen type and addCard builds the card. The client Slot is
   * returned, not the LRSlot.
   */
  public ConfigObject newEntry() {
    LRSlotCardTypes nct = (LRSlotCardTypes) slotList.get("NewCardType");
    LRSlot slot = new LRSlot(device);
    Slot clientSlot = (Slot) slot.getClientObject();

   if (nct == null || ((Primitive) nct).equals("unassigned")) {
      LRCard card = new LRCard(device);
      clientSlot.set("CardObject", card.getClientObject());
      Card clientCard = (Card) card.getClientObject();
      clientCard.set("SerialLines",(new LRSerialList(null)).getClientObject());

    } else { // here nct is ConStringTable
       LRSlotCardTypes clientCards = (LRSlotCardTypes) clientSlot.get("Card");
       ((ConStringTable)clientCards).setValue(((ConStringTable)nct).index());
       if(!slot.addCard())
         Trace.error("Add card failed when creating new slot object");
    }
   return clientSlot;
  }

}
