/*
 * Config object with no fields of its own. Its entry knockout sets Number to null, and its device
 * knockout does nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class LAN extends ConfigObject
{
public LAN(Configurable container)
{
super(container);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout()
{
set("Number",null);
}
}
