/*
 * Holds the chassis slots and accepts only Slot objects. Slots can be looked up by their Number
 * value or by their name. newEntry builds a slot from the container and, when a default entry
 * exists, copies its Enabled, Card and Clock values into it.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

public class SlotList extends ConfigList
{
    public SlotList(ConfigListable container)
    {
        super(container);
        set("NewCardType", null);
    }

    protected boolean isValid(ConfigObject obj)
    {
        if (obj instanceof Slot)
            return true;

        // Rejecting an object logs a trace error tied to this list and returns false.
        Trace.error(this, "invalid config object");
        return false;
    }

    /**
     * Returns the first slot in list order whose Number equals the argument, or null when none
     * matches.
     */
    public Slot findEntry(int slot)
    {
        Slot    entry;
        ConInt  num;

        for (int i = 0; i < size(); i++)
        {
            entry = (Slot)elementAt(i);
            num = (ConInt)entry.get("Number");
            if (num.getValue() == slot)
                return entry;
        }

        return null;
    }

    /**
     * Slots with no name are skipped, so a null slotName never matches and the method returns
     * null.
     */
    public Slot	findEntry(String slotName)
    {
        for (int i = 0; i < size(); i++)
        {
            Slot entry = (Slot)elementAt(i);
            if ((entry.getName() != null) &&
                (entry.getName().equals(slotName)))
            {
                return entry;
            }
        }

        return null;
    }

    public ConfigObject newEntry()
    {
        ConfigObject newOne = ((ConfigListable)container).newEntry();

        // With no default entry nothing is copied, and the container's new entry is returned as
        // is.
        if (defaultEntry == null)
            return newOne;

        // copy enabled state
        Bool bool = (Bool)((Slot)defaultEntry).get("Enabled");
        // Each copied value then has its modified flag reset, so a new slot does not start out
        // flagged as modified.
        if (bool != null)
        {
            // use setValue for an indirect value
            ((Bool)newOne.get("Enabled")).setValue(bool.getValue());
            ((Bool)newOne.get("Enabled")).setModified(false);
        }
        // copy card type
        ConStringTable cst = (ConStringTable)((Slot)defaultEntry).get("Card");
        // The card type is copied by table index; Enabled and Clock go through setValue instead.
        if (cst != null)
        {
            ((ConStringTable)newOne.get("Card")).setIndex(cst.getIndex());
            ((ConStringTable)newOne.get("Card")).setModified(false);
        }
        // copy clock type
        cst = (ConStringTable)((Slot)defaultEntry).get("Clock");
        if (cst != null)
        {
            // use setValue for an indirect value
            ((ConStringTable)newOne.get("Clock")).setValue(cst.index());
            ((ConStringTable)newOne.get("Clock")).setModified(false);
        }

        return newOne;
    }
}
