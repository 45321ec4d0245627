/*
 * A frame relay circuit group that registers null Number, Enabled and Name keys. Entry knockout
 * resets Number and FRCircuits; device knockout is empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class FRCircuitGroup extends ConfigObject
{

  public FRCircuitGroup(Configurable container)
  {
    super(container); 

    initFields();
  }

  private void initFields()
  {
    set("Number", null);
    set("Enabled", null);
    set("Name", null);
  }

  protected void multiDeviceKnockout()
  {

  }

  /**
   * FRCircuits is not added by initFields, so this call creates it with a null value.
   */
  protected void multiEntryKnockout()
  {
    set("Number", null);
    set("FRCircuits", null);
  }

}
