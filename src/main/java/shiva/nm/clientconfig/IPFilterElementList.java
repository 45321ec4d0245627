/*
 * A named list of IPFilterElement entries: it carries its own Name field, accepts only
 * IPFilterElement objects, and proposes the next entry number from the entries' names.
 * IPFiltersList holds objects of this type.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

/**
 * IP Filter entry
 *
 **/


public class IPFilterElementList extends ConfigList {

    public IPFilterElementList(ConfigListable parent) {
        // Registers the Name field that IPFiltersList.removeDuplicatesHelper reads.
        super(parent);
        set("Name", null);
    }

    protected boolean isValid(ConfigObject obj) {
        if (obj instanceof IPFilterElement)
            return true;

        Trace.error (this.getClass().getName() +
                     "- invalid config object");

        return false;
    }

    public int findFreeHelper() {
        IPFilterElement entry;
        // One ConInt is reused and set again from each entry's name.
        ConInt fldName = new ConInt();
        int maxValue = 0;
        int num;

        for (int i = 0; i < size(); i++) {
            entry = (IPFilterElement)this.elementAt(i);

            fldName.init(entry.getName());
            num = fldName.getValue();

            if (num > maxValue)
                maxValue = num;
        }

        // Names that read as 1, 4 and 2 give 5, and an empty list gives 1.
        return maxValue + 1;
    }

}
