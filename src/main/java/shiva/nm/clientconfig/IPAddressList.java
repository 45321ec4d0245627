/*
 * Holds IPAddr entries and can remove every entry whose "Address" value matches a given one.
 * removeDuplicatesHelper casts each element to IPAddr, which relies on isValid keeping other types
 * out.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.IPAddress;
import shiva.nm.utilities.Trace;

/**
 * Manages the list of IP Addresses
 *
 **/
public class IPAddressList extends ConfigList {

    public IPAddressList(ConfigListable parent) {
        super(parent);
    }

    protected boolean isValid(ConfigObject obj) {
        if (obj instanceof IPAddr)
            return true;

        Trace.error(this.getClass().getName() +
                    "- invalid config object");

        return false;
    }

    /**
     * Compares address strings exactly. The index advances only when nothing was removed, so
     * adjacent matches are not skipped: for A, A, B with A, index 0 is removed twice and B stays.
     */
    public void removeDuplicatesHelper( ConfigObject objPassedIn) {
        IPAddr eObj;
        IPAddress ipAddrPassedIn = (IPAddress)((IPAddr)objPassedIn).get("Address");
        String addr1 = ipAddrPassedIn.getValue();

        for (int i = 0; i < this.size (); ) {
            eObj = (IPAddr)this.elementAt(i);
            IPAddress eObjIPFld = (IPAddress)eObj.get("Address");
            String addr2 = eObjIPFld.getValue();
            if (addr1.equals(addr2))
                this.removeElementAt(i);
            else
                i++;
        }
    }

}
