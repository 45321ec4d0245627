package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.SNMPTrustedHostList;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASSNMPTrustedHostEntryv4p5p7;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASSNMPTrustedHostListv4p5p7;
import shiva.nm.utilities.Helpers;

/**
 * This is the class for  v5.2+ LRAS SNMP Trusted Host List object.  It
 * extends the 4.5.7 version to implement ConfigListable and limit the number of trusted hosts.
 */
public class LRASSNMPTrustedHostListv5p2 extends LRASSNMPTrustedHostListv4p5p7 implements ConfigListable
{

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/

    /**
     * Constructor.
     *
     * @param device Utility data for the object.
     */
    public LRASSNMPTrustedHostListv5p2(Device device)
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
        LRASSNMPTrustedHostListv5p2 newObject = new LRASSNMPTrustedHostListv5p2(super.device);
   
            
        // The fresh list from the constructor is replaced by a clone owned by the new object, then
        // registered as its client object.
        newObject.snmpTrustedHostList= (SNMPTrustedHostList)(((ConfigObject)snmpTrustedHostList).clone(newObject));
          
           
        newObject.setClientObject(newObject.snmpTrustedHostList);

                  // Returns the cloned client list, not the device object.
                  return newObject.snmpTrustedHostList;

    }

    /**
     * Returns any found Errors.
     *
     * @return an ErrorList if there are too many trusted hosts, otherwise null
     */
    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList();
        // One value drives both the check and the message argument, so changing it keeps them in
        // step.
        int maxTrustedHosts = 5;
     
        // Six or more trusted hosts is an error; five is allowed.
        if (((ConfigList)snmpTrustedHostList).size() > maxTrustedHosts)
            Helpers.addError(errorList,super.device,"IDS_TooManyTrustedHosts",maxTrustedHosts);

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
        // Only the list changed in v5.2. Entries are still v4.5.7 trusted host entries.
        return (ConfigObject)(new LRASSNMPTrustedHostEntryv4p5p7(super.device).getClientObject());
    }
}
