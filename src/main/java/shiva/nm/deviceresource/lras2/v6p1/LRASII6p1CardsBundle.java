package shiva.nm.deviceresource.lras2.v6p1;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.lras2.v6p0.LRASII6p0CardsBundle;

public class LRASII6p1CardsBundle extends LRASII6p0CardsBundle {
  public LRASII6p1CardsBundle(Device device) {
    super(device);
  }
  /**
   * This version's table is added before the parent chains its own, so the vector lists newer
   * tables first.
   */
  protected void chainTableAtEndOf(Vector tables){
    tables.addElement(contents);
    super.chainTableAtEndOf(tables);
  }
  /**
   * Keys are the card name plus a suffix; all four entries must use the same card name.
   */
  static final Object[][] contents = {
    /* Key for hashtable				Main shell instance for card		*/
    { "Shiva_HDMC",    "shiva.nm.deviceconfig.lras.LRASCard" },
    /* Key for hashtable				Card Type Number					*/
    { "Shiva_HDMC_Type", new Integer(4)},
    /* Key for hashtable				Card Dialog to run on double click	*/
    { "Shiva_HDMC_Dialog", "Unconfigurable" },
    /* Key for hashtable				Card Graphic to draw on main shell	*/
    { "Shiva_HDMC_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaDMC1256KHGCD" },
  };
}
