/*
 * Holds an IP address through IPAddress, refusing the empty string in isValid before the parent's
 * own check.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.primitives.IPAddress;

public class LRASLtoLDirdoNetv5p2 extends IPAddress
{
    public LRASLtoLDirdoNetv5p2(String value)
    {
	super(value);
    }

    public boolean isValid(String val)
    {
	if (val.equals(""))
	    return false;

	return super.isValid(val);
    }
}
