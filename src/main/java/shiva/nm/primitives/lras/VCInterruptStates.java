/*
 * Its equals is true only for a String equal to one fixed constant; null and non-String objects
 * give false.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

public class VCInterruptStates extends ConStringTable
	{
		public boolean equals(Object obj)
			{
				if ((obj == null) || !(obj instanceof String))
					return false;
				if (((String)obj).equals("504C5553"))
					return true;
				return false;
			}
	}
