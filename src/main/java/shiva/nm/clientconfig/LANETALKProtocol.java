/*
 * Config object that adds no fields and overrides both knockouts so that neither does anything.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class LANETALKProtocol extends ConfigObject
{
public LANETALKProtocol(Configurable container)
{
super(container);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
