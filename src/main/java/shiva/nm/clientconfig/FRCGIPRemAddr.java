/*
 * A remote address entry with two null keys, Address and Dlci. Entry knockout clears both keys;
 * device knockout is empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class FRCGIPRemAddr extends ConfigObject
{

  public FRCGIPRemAddr(Configurable container)
  {
    super(container);

    initFields();
  }

  private void initFields()
  {
    set("Address", null);
    set("Dlci", null);
  }

  protected void multiDeviceKnockout()
  {
    
  }

  protected void multiEntryKnockout()
  {
    set("Address", null);
    set("Dlci", null);
  }

}
