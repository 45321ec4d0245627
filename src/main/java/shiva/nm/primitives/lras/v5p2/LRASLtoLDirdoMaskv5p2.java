/*
 * Holds a netmask through IPNetMask but tightens validation so that an empty string is not
 * accepted.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.primitives.IPNetMask;

public class LRASLtoLDirdoMaskv5p2 extends IPNetMask
{
    public LRASLtoLDirdoMaskv5p2(String value)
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
