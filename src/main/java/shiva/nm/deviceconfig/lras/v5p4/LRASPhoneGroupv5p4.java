/*
 * Phone group that applies the base defaults first and then sets "CallType" to a v5p4 call-type
 * primitive, with copy cloning the group record onto a new wrapper.
 */
package shiva.nm.deviceconfig.lras.v5p4;

import shiva.nm.clientconfig.PhoneGroup;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroup;
import shiva.nm.primitives.lras.v5p4.LRASCallTypesv5p4;

public class LRASPhoneGroupv5p4 extends LRASPhoneGroup
{
    public LRASPhoneGroupv5p4(Device container)
    {
        super(container);
    }

    public void setDefault()
    {
        super.setDefault();

        phoneGroup.set("CallType", new LRASCallTypesv5p4(null));
    }

    public Object copy()
    {
        LRASPhoneGroupv5p4 newPG = new LRASPhoneGroupv5p4(device);
        // The clone is made against the new wrapper and then registered as its client object.
        newPG.phoneGroup = (PhoneGroup)phoneGroup.clone(newPG);
        newPG.setClientObject(newPG.phoneGroup);
        return newPG.phoneGroup;
    }

}
