/*
 * Config object that adds no fields and makes both knockout methods do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class LANETALKZone extends ConfigObject
{
public LANETALKZone(Configurable container)
{
super(container);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
