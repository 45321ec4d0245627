/*
 * A configuration object for an AppleTalk-style interface that, once the container is set,
 * registers four keys (Network, Node, Range Start, Range End), each starting as null. Both
 * knockout methods are empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class EthATInterface extends ConfigObject
{

  public EthATInterface(Configurable container)
  {
    super(container); 

    initFields();
  }

  private void initFields()
  {
    set("Network", null);
    set("Node", null);
    set("Range Start", null);
    set("Range End", null);
  }

  protected void multiDeviceKnockout()
  {

  }

  protected void multiEntryKnockout()
  {

  }

}
