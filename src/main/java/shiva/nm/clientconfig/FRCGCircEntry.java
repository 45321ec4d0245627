/*
 * A frame relay circuit-group entry holding a single Number key. Entry knockout sets that key back
 * to null; device knockout is empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class FRCGCircEntry extends ConfigObject
{

  public FRCGCircEntry(Configurable container)
  {
    super(container);

    initFields();
  }

  private void initFields()
  {
    set("Number", null);
  }

  protected void multiDeviceKnockout()
  {

  }

  protected void multiEntryKnockout()
  {
    set("Number", null);
  }

}
