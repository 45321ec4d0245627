/*
 * A configuration list that admits only FRCGIPRemAddr objects and can be searched by DLCI.
 * findFreeHelper returns -1 regardless of the list's contents.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class FRCGIPRemAddrList extends ConfigList
{
	public FRCGIPRemAddrList(ConfigListable container)
	{
		super(container);
	}

	/**
	 * Rejects, with a Trace.error message, any object that is not an FRCGIPRemAddr.
	 */
	protected boolean isValid(ConfigObject obj)
	{
		if(obj instanceof FRCGIPRemAddr)
			return true;
		else
		{
			Trace.error(getClass().getName() + "- invalid config object");
			return false;
		}
	}

        /**
         * Scans in index order and returns the first entry whose Dlci ConInt equals the argument,
         * or null if none matches or the list is empty. Each entry's Dlci must already hold a
         * ConInt.
         */
        public FRCGIPRemAddr findDlci(int Dlci)
		{
                FRCGIPRemAddr entry;

		for(int i=0;i<size();i++)
                {
                        entry = (FRCGIPRemAddr)elementAt(i);
                        if(((ConInt)entry.get("Dlci")).getValue() ==
Dlci)
                        {
                                return entry;
                        }
                }
                return null;
   }

	public int findFreeHelper()
	{
		return -1;
	}

}
