/*
 * Builds and keeps the list of WAN interface lines that belong to one card. init empties a copy of
 * the device-wide WANInterfaceList, stores it under "Lines", and sets its NewLineType to the card
 * type before addLines. addLines then creates as many lines as CardsBundle gives for that type.
 * readFile matches each card line to the device list by slot and line number: matched lines read
 * that entry's section, and unmatched lines get new free interface numbers. writeFile writes the
 * lines in order.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.WANInterface;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

/**
 * Represents a WAN card in the LRAS_Device system.
 */
public class LRASWANCard extends LRASCard implements Configurable {

  public LRASWANCard() {
    super();
  }

  public LRASWANCard(Device d) {
    super(d);
  }

  public LRASWANCard(Device d, String cardType) {
    super(d, cardType);
  }

  protected LRASWANCard(Device container, CFDeviceObject other) {
    super(container, other);
    super.aCard = (Card)getClientObject();
  }
  
  /**
   * Initialise the card with an empty line list of the card's type,
   * then add its lines.
   */
  public void init() {
    // The rest of this method relies on super.aCard and super.cType.
    super.init();

    WANInterfaceList wanList =
        (WANInterfaceList)(super.device.get("WANInterfaceList"));
    // The copy keeps the device list's own settings, such as NewLineType read below, and
    // removeAllElements then leaves it with no lines.
    WANInterfaceList wil = (WANInterfaceList) wanList.copy();
    wil.removeAllElements();
    super.aCard.set("Lines",wil);
    super.aCard.set("CPULines",null);

    // set the new line type for the client object.
    ConStringTable lineTypes =  (ConStringTable)(wil.get("NewLineType"));
    // Set before addLines, so entries made by newEntry there match this card's type.
    lineTypes.setValue(super.cType);
    addLines();
  }
  
  /**
   * Add the correct number of line for this card type.
   *
   * @see shiva.nm.clientresource.CardsBundle
   */
  public void addLines() {
    WANInterfaceList lineList =
        (WANInterfaceList)(super.aCard.get("Lines"));

    WANInterfaceList mainList =
        (WANInterfaceList)(device.get("WANInterfaceList"));

    // If the device has no main list, lines get no default entry copied from it.
    if (mainList != null)
    {

      // Make sure the main list has been read from the device.

      if (!mainList.getStatus()) {
          // Read only when getStatus reports false, so an already-read list is not read again.
          mainList.readDevice();
      }
      lineList.setDefaultEntry(mainList.getDefaultEntry());
    }


    CardsBundle bun = (CardsBundle)(device.get("CardsBundle"));
    String nameAndLines = bun.getLineClassName(super.cType);

    // The number of lines follows the last comma.
    int numLines = Integer.parseInt((nameAndLines).substring(nameAndLines.lastIndexOf((char)',') + 1));
    for (int i = 0; i < numLines; i++) {
      WANInterface line = (WANInterface) lineList.newEntry();
      ConInt slotNum = (ConInt) line.get("Slot");
      ConInt lineNum = (ConInt) line.get("Line");
      ConInt num = (ConInt)line.get("Number");
      num.setInStar(false);
      // Line numbers run from 1, and every line takes the card's own slot number.
      lineNum.setValue(i + 1);
      slotNum.setValue((int) ((ConInt)(super.aCard.get("SlotNum"))).getValue());
      // Names are per card (WANInterface1, WANInterface2, ...), not the device-wide interface
      // number.
      line.setName("WANInterface" + (i+1));
      lineList.addElement(line);
    }
  }

  public boolean readFile(ConfigFile cf) {
    WANInterfaceList wIL = (WANInterfaceList)(device.get("WANInterfaceList"));
    // With no device list there is nothing to match against, and this is still treated as success.
    if (wIL == null) {
      return true;
    }
    ConStringTable lineTypes = (ConStringTable)(wIL.get("NewLineType"));
    // The type is set before readDevice, so any entries the list creates while reading are of this
    // card's type.
    lineTypes.setValue(super.cType);

    wIL.readDevice();

    int slotNum = ( (ConInt) (super.aCard.get("SlotNum"))).getValue();
    WANInterfaceList lineList = (WANInterfaceList) (super.aCard.get("Lines"));
    // Each unmatched line takes startInt and then increments it: if findFree gives 5 and two lines
    // are unmatched, they get 5 and 6.
    int startInt = wIL.findFree();
    for (int lineNum = 0; lineNum < lineList.size(); lineNum++) {
      WANInterface tmpWI;
      if (isDodgyXircomCard())
        tmpWI = wIL.findSlotAndLine(slotNum, 2);
      else
        tmpWI = wIL.findSlotAndLine(slotNum, lineNum + 1);
      int newIntNum;
      if (tmpWI == null) {
        newIntNum = startInt++;
        WANInterface line = (WANInterface)lineList.elementAt(lineNum);
        line.setName("WANInterface"+(lineNum+1));
        ConInt slotN = (ConInt)line.get("Slot");
        ConInt lineN = (ConInt)line.get("Line");
        ConInt numNum = (ConInt)line.get("Number");
        slotN.setValue(slotNum);
        if (isDodgyXircomCard())
          lineN.setValue(2);
        else
          lineN.setValue(lineNum+1);
        numNum.setValue(newIntNum);
      }
      else {
        WANInterface line = (WANInterface)lineList.elementAt(lineNum);
        if (line == null) {
          Trace.warning("Line object is null...");
        }
        else {
          // Borrows the device entry's name so readFile finds that entry's section, then restores
          // the per-card name.
          line.setName(tmpWI.getName());
          line.readFile(cf);
          line.setName("WANInterface" + (lineNum + 1));
        }
      }
    }
    return true;
  }

  public boolean writeFile(ConfigFile cf) {
    WANInterfaceList lineList =
        (WANInterfaceList)(super.aCard.get("Lines"));

    for (int lineNum = 0; lineNum < lineList.size(); lineNum++) {
      WANInterface line =
          (WANInterface)lineList.elementAt(lineNum);
      // Stops at the first line that fails to write, and later lines are not written.
      if (!line.writeFile(cf))
        return false;
    }
    return true;
  }

  public Object copy() {
    LRASWANCard newWC = new LRASWANCard(super.device,this);
    return newWC.getClientObject();
  }

  public final boolean isDodgyXircomCard() {
    // A null type counts as neither of the two PRI_ISA types.
    if (cType == null)
      return false;
    if (cType.equals("PRI_ISA24"))
      return true;
    if (cType.equals("PRI_ISA32"))
      return true;
    return false;
  }
}
