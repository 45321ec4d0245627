/*
 * A HexAddress that adds one rule: zero is never valid.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.HexAddress;

// A 3 digit hex value with 0x prefix
public class RingNumber extends HexAddress
	{
		public RingNumber(String addr)
			{
				super(addr, 5, "");
			}
		public boolean isValid(String addr)
			{
				if (!super.isValid(addr))
					return false;
				// Rejects three spellings of zero even when the base check accepts them.
				if (addr.equals("0x000") ||
						addr.equals("0x00") ||
						addr.equals("0x0"))
					return false;
				return true;
			}
	}
