/*
 * An AppleTalk zone entry that registers four null keys (Zone Name, Default Zone, Desired Zone,
 * Number), which EthATZoneList reads when searching. Both knockout methods are empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class EthATZoneListItem extends ConfigObject
{

  public EthATZoneListItem(Configurable container)
  {
    super(container); 

    initFields();
  }

  private void initFields()
  {
    set("Zone Name", null);
    set("Default Zone", null);
    set("Desired Zone", null);
    set("Number", null);
  }

  protected void multiDeviceKnockout()
  {

  }

  protected void multiEntryKnockout()
  {

  }

}
