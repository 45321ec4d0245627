/*
 * Config object for three SAP fields, each null at first, plus an interface code of ISDN or ETH
 * that starts as ETH.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class IPXSAP extends ConfigObject
{
public static final int ISDN=1;
public static final int ETH=2;
public int interfce=ETH;

public IPXSAP(Configurable container)
{
super(container);
initFields();
}
/**
 * Out-of-range values such as 0 or 3 are dropped without notice, and the code keeps its current
 * value.
 */
public void setInterface(int val)
{
if(val>=ISDN && val<=ETH)
interfce=val;
}
private void initFields()
{
set("Enable SAP",null);
set("Retry Count",null);
set("SAP Retry Interval",null);
}

protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
