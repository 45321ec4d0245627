/*
 * Wraps a SlotList and creates MultiSlot entries for it. newEntry reads the list's NewCardType
 * choice. In one branch it builds a slot carrying that card type, with its Card field set to
 * match; otherwise it builds a default slot. copy clones the list onto a new wrapper and defers to
 * the inherited copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

public class MultiSlotList extends MultiConfigLists 
                          implements ConfigListable
{

  public MultiSlotList(MultiDevice container)
  {
    super(container);
    setClientObject(slotList);
  } /* MultiSlotList */

  /**
   * Filled by the instance initializer below, which runs before the constructor body calls
   * setClientObject.
   */
  private SlotList slotList;
  {
    slotList = new SlotList(this);
  }

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSlotList newSL = new MultiSlotList(container);
    newSL.slotList = (SlotList)slotList.clone(newSL);
    newSL.setClientObject(newSL.slotList);
    return newSL.copy(this);
  } /* copy */

  /**************************************************************************/
  public ConfigObject newEntry()
  /**************************************************************************/
  {
    ConStringTable nct; 
    nct= (ConStringTable)slotList.get("NewCardType");
    // The else branch also covers a list that has no NewCardType entry.
    if (nct != null && !nct.equals("unassigned")) 
		{
      // nct.index() is passed both as the MultiCard type and, two lines below, as the slot's Card
      // value, so the two agree.
      MultiSlot ms = new MultiSlot(container, nct.index());
      Slot sl = (Slot)ms.getClientObject();
      ConStringTable clientCards = (ConStringTable)sl.get("Card"); 
      clientCards.setValue(nct.index());
      return sl;
		}
    else
		{
      MultiSlot ms = new MultiSlot(container);
      return (ConfigObject)ms.getClientObject();
		}
  } /* newEntry */

} /* MultiSlotList */
