/*
 * Builds the hotspot description that a mouse action on the graphic reports, from an ordered list
 * of entries each holding an internal key, a display text and an index. The list is filled through
 * setHotspot and read back in insertion order. getInternalString joins the keys into a
 * colon-separated key for the listener event. getDisplayString builds the status-line text, with a
 * slot label in front when the descriptor is flagged as a slot.
 */
package com.pelberel.nm.hypergraphics;

import com.pelberel.resources.manager.ResUtil;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class HotspotDescriptor
{
    /**
     * Entries stay in insertion order, and that order fixes the order of the segments in both
     * built strings.
     */
    Vector hotspot = new Vector(1);
    boolean isSlot = false;

    HotspotDescriptor()
    {
    }

    HotspotDescriptor(String strInternal, String strDisplay, int index, boolean in_is_a_slot)
    {
        isSlot = in_is_a_slot;
        setHotspot(strInternal, strDisplay, index);
    }

    void setHotspot(String strInternal, String strDisplay, int index)
    {
        // A null internal key adds nothing, so a descriptor built with null has no entries:
        // getFirst then returns null and getInternalString returns only "General".
        if (strInternal != null)
            hotspot.addElement(new HotspotStruct(strInternal, strDisplay, index));
    }

    boolean isSlot()
    {
        return isSlot;
    }

    Enumeration getHotspot()
    {
        return hotspot.elements();
    }

    HotspotStruct getFirst()
    {
        try
        {
            // The size check covers the empty case; the catch only guards firstElement, which
            // throws NoSuchElementException on an empty Vector.
            if (hotspot.size() >= 1)
            {
                Object obj = hotspot.firstElement();
                if ((obj != null) && (obj instanceof HotspotStruct))
                    return (HotspotStruct) obj;
            }
        }
        catch (NoSuchElementException e)
        {
        }
        return null;
    }

    public String getInternalString()
    {
        // The result always starts with "General" and gains ":" plus the key for each non-null
        // entry, e.g. entries "card2" then "port4" give "General:card2:port4".
        String strReturn = new String("General");

        Enumeration e = hotspot.elements();
        while (e.hasMoreElements())
        {
            HotspotStruct struct = (HotspotStruct) e.nextElement();
            if (struct != null)
            {
                strReturn += ":";
                strReturn += struct.strInternal;
            }
        }

        return strReturn;
    }

    public String getDisplayString()
    {
        String strReturn = "";

        if (isSlot) strReturn = ResUtil.get("IDS_STATUSSLOT");

        // done is true when there is no slot prefix, so the " index: " part is skipped and entries
        // are joined with " - ". For example, entries "A" then "B" give "A - B"; for a slot with
        // first index 3 they give "Slot 3: A - B".
        boolean done = (strReturn.length() == 0);

        Enumeration e = hotspot.elements();
        while (e.hasMoreElements())
        {
            HotspotStruct struct = (HotspotStruct) e.nextElement();
            if (struct != null)
            {
                // The separator is added only once the text is non-empty, so an empty first
                // display text leaves the next entry with no separator in front.
                if (strReturn.length() > 0)
                {
                    if (!done)
                    {
                        strReturn += (" " + struct.index + ": ");
                        done = true;
                    } else
                    {
                        strReturn += " - ";
                    }
                }

                strReturn += struct.strDisplay;
            }
        }

        return strReturn;
    }
}
