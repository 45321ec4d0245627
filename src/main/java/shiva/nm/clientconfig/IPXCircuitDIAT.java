/*
 * Config object that starts with four named fields, all null, and does nothing on either knockout.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class IPXCircuitDIAT extends ConfigObject
{
public IPXCircuitDIAT(Configurable container)
{
super(container);
initFields();
}

private void initFields()
{
set("Name",null);
set("IPX DIAT",null);
set("IPX Address",null);
set("Number",null);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}

}
