/*
 * Adds an "AllowL2F" flag, false by default, to the base user and keeps it in step with the user's
 * tag list. Parsing the "l2f" flag turns it on, and generating the tag list appends "/l2f" when it
 * is on.
 */
package shiva.nm.deviceconfig.lras.v5p4;

import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASUser;
import shiva.nm.primitives.Bool;

public class LRASUserv5p4 extends LRASUser
{
    public LRASUserv5p4(Device container)
    {
        super(container);
    }

    protected LRASUserv5p4(Device d, LRASUser s)
    {
        super(d,s);
    }

    public void setDefault()
    {
        super.setDefault();
        user.set("AllowL2F", new Bool(null), false);
    }

    protected boolean parseFlag(String flag)
    {
        // The match is exact and case-sensitive. Any other flag goes to the parent parser, whose
        // result is returned. Both methods cast user.get("AllowL2F") to Bool, so setDefault must
        // have run first.
        if(flag.equals("l2f"))
        { 
            ((Bool)user.get("AllowL2F")).setValue(true);
            return(true);
        }
        return super.parseFlag(flag);
    }

    protected String generateTagList()
    {
        String tmpS = super.generateTagList();
        boolean tmpB = ((Bool)user.get("AllowL2F")).isTrue();
        
        if(tmpB)
            tmpS += "/l2f";
            
        return(tmpS);
    }

    public Object copy()
    {
        LRASUserv5p4 newUsr = new LRASUserv5p4(device,this);
        return newUsr.getClientObject();
    }
}
