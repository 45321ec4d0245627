/*
 * Phone group list whose new entries are v5p4 phone groups, so each new entry gets the v5p4
 * call-type default.
 */
package shiva.nm.deviceconfig.lras.v5p4;

import shiva.nm.clientconfig.PhoneGroupList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupList;

public class LRASPhoneGroupListv5p4 extends LRASPhoneGroupList
{
    public LRASPhoneGroupListv5p4(Device container)
    {
        super(container);
    }

    public Object copy()
    {
        LRASPhoneGroupListv5p4 newfrCGL=new LRASPhoneGroupListv5p4(device);
        // Clones the client list against the new wrapper and registers it as that wrapper's client
        // object, and the client list, not the wrapper, is returned.
        newfrCGL.phoneGroupList =
            (PhoneGroupList) phoneGroupList.clone(newfrCGL);
        newfrCGL.setClientObject(newfrCGL.phoneGroupList);
        return(newfrCGL.phoneGroupList);
    }

   public ConfigObject newEntry()
   {
       LRASPhoneGroupv5p4 newObj=new LRASPhoneGroupv5p4(device);
       return (ConfigObject)newObj.getClientObject();
   }
}
