/*
 * Config object that sets up eleven circuit security fields, each null until set. They cover local
 * and remote IDs and passwords, secret changes, two-way authentication and a return phone number.
 * Both knockouts do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class ISDNCircuitSecurity extends ConfigObject
{

public ISDNCircuitSecurity(Configurable container)
{
super(container);
initFields();
}
private void initFields()
{
set("Name",null);
set("Enabled",null);
set("Type",null);
set("Local ID",null);
set("Local Password",null);
set("Remote ID",null);
set("Remote Password",null);
set("Change Local Secret",null);
set("Change Remote Secret",null);
set("Two Way Authentication",null);
set("Return Phone Number",null);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
