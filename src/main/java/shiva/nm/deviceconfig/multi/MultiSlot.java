/*
 * Wraps a Slot whose CardObject entry is a MultiCard client object, optionally built for a named
 * card type. That type is kept in newCardType so getConfigObject can preset the device SlotList's
 * NewCardType before asking it for a new entry. copy carries the type across to the clone.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

public class MultiSlot extends MultiConfigObjects
                       implements Configurable
{

  public MultiSlot(MultiDevice container)
  {
    super(container);
    setClientObject(slot);

    MultiCard mc = new MultiCard(container);
    slot.set("CardObject", mc.getClientObject());
  } /* MultiSlot */

  /**
   * Created by the field initializer before either constructor body runs, so both constructors can
   * use it.
   */
  private Slot slot = new Slot(this);
  /**
   * Stays null unless the two-argument constructor receives a non-null type.
   */
  private String newCardType;
  
  public MultiSlot(MultiDevice container, String nct)
  {
    super(container); 
  
    setClientObject(slot);

    ConStringTable clientCards = (ConStringTable)slot.get("Card");
    MultiCard mc;
    // A null type falls back to the plain MultiCard, the same as the one-argument constructor.
    if (nct != null)
		{
			mc = new MultiCard(container, nct);
			newCardType = nct;
		}
    else
      mc = new MultiCard(container);

    slot.set("CardObject", mc.getClientObject());
	} /* MultiSlot */
  

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSlot newSlot = new MultiSlot(container);
    // Copied by reference, because the one-argument constructor used just above never sets it.
    newSlot.newCardType = newCardType;
    newSlot.slot = (Slot)slot.clone(newSlot);
    newSlot.setClientObject(newSlot.slot);

    return newSlot.copy(this);
  } /* copy */

	public ConfigObject getConfigObject(Device device) 
  {
    // The order matters: NewCardType is set first so newEntry sees this slot's card type. When
    // newCardType is null, null is passed to setValue.
    SlotList sl = (SlotList)device.get("SlotList");
    ConStringTable nct = (ConStringTable)sl.get("NewCardType");
    nct.setValue(newCardType);

    return sl.newEntry();
	} /* getConfigObject */

} /* MultiSlot */
