/*
 * Extends LRASCallTypes with a PIAFS call type labelled from the core string table; the String
 * constructor selects a value but, unlike its sibling classes, does not call setModified.
 */
package shiva.nm.primitives.lras.v5p4;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.lras.LRASCallTypes;
import shiva.nm.utilities.Helpers;

public class LRASCallTypesv5p4 extends LRASCallTypes
{
    public LRASCallTypesv5p4()
    {
        super();
        add("PIAFS", ((StringTableObject) Helpers.coreStringTable()).get("IDS_PIAFS"));
    }

    public LRASCallTypesv5p4(String value)
    {
        this();
        select(value);
    }
}
