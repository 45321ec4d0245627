/*
 * Token ring card that keeps its lines in a LAN list under "TkrLines" instead of CPU lines, and
 * hands file reading and writing to that list. init uses device and cType, so setParams sets the
 * container and the type before calling it. addLines creates as many LAN entries as the card
 * bundle's line string gives after its last comma.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.LAN;
import shiva.nm.clientconfig.LANList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lr.LRSlotNumber;

/**
 * A token ring card
 */
public class LRTkrCard extends LRCard implements Configurable {

  /**
   * Leaves the container and type unset; setParams supplies both and runs init.
   */
  public LRTkrCard() {}

  public LRTkrCard(Device container, String cardType) {
      super(container,cardType);
  }

  public void init() {
    super.init();
    LRASTkrList tkrList = new LRASTkrList(device);
    LANList lanList = (LANList)tkrList.getClientObject();
    aCard.set("TkrLines", lanList);
    // The "CPULines" entry is set to null, so this card holds no CPU lines.
    aCard.set("CPULines", null);
    ConStringTable lineTypes = (ConStringTable) lanList.get("NewLineType");
    // The line type is set before addLines creates the entries.
    lineTypes.setValue(cType);
    addLines();
  }

  protected void setCardType(String cardType) {
    super.setCardType(cardType);
  }
  
  public void setParams(Device container, String cardType){
    setContainer(container);
    setCardType(cardType);
    init();
  }
  

  /**
   * Adds line objects depending on card type
   */
  public void addLines() {
    LANList lineList = (LANList)aCard.get("TkrLines");
    CardsBundle bundle = (CardsBundle)device.get("CardsBundle");
    String nameAndLines = bundle.getLineClassName(cType);
    // The count is the text after the last comma, so "X,2" gives 2. With no comma the whole string
    // is parsed, and a non-numeric tail throws NumberFormatException.
    int numLines = Integer.parseInt(nameAndLines.substring(nameAndLines.lastIndexOf(',') + 1));
    for(int i=0; i<numLines; i++) {
        LAN line = (LAN)lineList.newEntry();
        // Entries are named from zero: Entry0, Entry1 and so on.
        line.setName("Entry" + i);
        lineList.addElement(line);
    }
  }

  /**
   * Initial values of parameters
   */
  public void setDefault() {
    super.setDefault();
    aCard.set("SlotNum", new LRSlotNumber(null)); 
  }


  /**
   * Refreshes token ring banks
   */
  public boolean readFile(ConfigFile cf) {
    LANList lineList = (LANList)aCard.get("TkrLines");
    return(lineList.readFile(cf));
  }

  public boolean writeFile(ConfigFile cf) {
    LANList lineList = (LANList)aCard.get("TkrLines");
    return(lineList.writeFile(cf));
  }

  public Object copy() {
    // The copy is built for the same device and type, then its client card is replaced by a clone
    // of this one; the client Card is returned.
    LRTkrCard tkr = new LRTkrCard(device, cType);
    tkr.aCard = (Card)aCard.clone(tkr);
    tkr.setClientObject(tkr.aCard);
    return tkr.aCard;
  }

  public ErrorList whatsWrong() {return null;}
}
