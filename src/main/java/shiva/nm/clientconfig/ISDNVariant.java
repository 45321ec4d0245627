package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * Config object with four switch fields: switch type, fixed switch type, power detect and bearer
 * capability. Each starts as null, and both knockouts do nothing.
 */
public class ISDNVariant extends ConfigObject
{
public ISDNVariant(Configurable container)
{
super(container);
initFields();
}
private void initFields()
{
set("Switch Type",null);
set("Fixed Switch Type",null);
set("Power Detect",null);
set("Bearer Capability",null);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
