/*
 * A configuration object with no fields of its own, built on its container; both knockout methods
 * are empty, so neither clears anything.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class DigitalPathways extends ConfigObject
{

  public DigitalPathways(Configurable container)
  {
    super(container); 
  }

  protected void multiDeviceKnockout()
  {

  }

  protected void multiEntryKnockout()
  {

  }

}
