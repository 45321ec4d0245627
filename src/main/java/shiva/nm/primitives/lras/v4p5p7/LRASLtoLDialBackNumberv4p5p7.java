/*
 * A ConString, built with arguments 0, 25 and "", that also limits its characters to digits,
 * commas and hyphens.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.ConString;

public class LRASLtoLDialBackNumberv4p5p7 extends ConString
	{
		public LRASLtoLDialBackNumberv4p5p7(String value)
			{
				super(value, 0, 25, "");
			}
		public boolean isValid(String value)
			{
				if (!super.isValid(value))
					return false;
				// Scans every character: "555-0100,9" passes, "555 0100" fails on the space, and
				// an empty value skips the loop; Character.isDigit also accepts non-ASCII digits.
				for (int i = 0; i < value.length(); i++)
					{
						if (!Character.isDigit(value.charAt(i)))
							{
								Character ch = new Character(value.charAt(i));
								if (ch.equals(new Character(',')))
									continue;
								else if (ch.equals(new Character('-')))
									continue;
								else
									return false;
							}
					}
				return true;
			}
	}
