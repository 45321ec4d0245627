package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.SNMPTrapHostList;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASSNMPTrapHostEntryv4p5p7;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASSNMPTrapHostListv4p5p7;
import shiva.nm.utilities.Helpers;

/**
 * This is the class for  v5.2+ LRAS SNMP Trap Host List object.  It
 * extends the 4.5.7 version to implement ConfigListable and limit the number of trap hosts.
 */
public class LRASSNMPTrapHostListv5p2 extends LRASSNMPTrapHostListv4p5p7 implements ConfigListable
{

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/

    /**
     * Constructor.
     *
     * @param device Utility data for the object.
     */
    public LRASSNMPTrapHostListv5p2(Device device)
    {
        super(device);
    }

    /*+-----------------+*/
    /*| CFObject method |*/
    /*+-----------------+*/

    /**
     * Returns a copy of this object.
     *
     * @return Copy of the object.
     */
    public Object copy()
    {
        LRASSNMPTrapHostListv5p2 newObject = new LRASSNMPTrapHostListv5p2(super.device);
   
            
        // The fresh list from the constructor is replaced by a clone owned by the new object, then
        // registered as its client object.
        newObject.snmpTrapHostList= (SNMPTrapHostList)(((ConfigObject)snmpTrapHostList).clone(newObject));
          
           
        newObject.setClientObject(newObject.snmpTrapHostList);

                  // Returns the cloned client list, not the device object.
                  return newObject.snmpTrapHostList;

    }

    /**
     * Returns any found Errors.
     *
     * @return an ErrorList if there are too many trap hosts, otherwise null
     */
    public ErrorList whatsWrong()
    {
       ErrorList errorList = new ErrorList();

        // More than five trap hosts is an error, so exactly five is allowed. The limit is not
        // passed to the message.
        if (((ConfigList)snmpTrapHostList).size() > 5)
            Helpers.addError(errorList,super.device,"IDS_TooManyTrapHosts");

        // Returns null rather than an empty list when the count is within the limit.
        return (errorList.size() == 0) ? null : errorList;
    } 
    /**
     * From a list, create a new entry of the type
     *
     * @return ConfigObject  new entry
     */
    public   ConfigObject newEntry() 
    {
        // Only the list changed in v5.2. Entries are still v4.5.7 trap host entries.
        return (ConfigObject)(new LRASSNMPTrapHostEntryv4p5p7(super.device).getClientObject());
    }
}
