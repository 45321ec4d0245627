/*
 * Config object for four RIP fields, each null at first, plus an interface code of ISDN or ETH
 * that starts as ETH.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class IPXRIP extends ConfigObject
{
public static final int ISDN=1;
public static final int ETH=2;
public int interfce=ETH;

public IPXRIP(Configurable container)
{
super(container);
initFields();
}
/**
 * Values outside ISDN..ETH (1 to 2) are ignored, so setInterface(0) or setInterface(3) leaves the
 * current code as it was.
 */
public void setInterface(int val)
{
if(val>=ISDN && val<=ETH)
interfce=val;
}
private void initFields()
{
set("Enable RIP",null);
set("Ignore Incoming RIP",null);
set("Retry Count",null);
set("RIP Retry Interval",null);
}

protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
