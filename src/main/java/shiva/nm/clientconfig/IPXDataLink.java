/*
 * Config object with a single Datalink field, which starts as null, and an interface code that
 * starts as ETH; this class has no setter for that code.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class IPXDataLink extends ConfigObject
{
		   
public static final int ISDN=1;
public static final int ETH=2;
public int interfce=ETH;

public IPXDataLink(Configurable container)
{
super(container);
initFields();
}
private void initFields()
{
set("Datalink",null);
}

protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
