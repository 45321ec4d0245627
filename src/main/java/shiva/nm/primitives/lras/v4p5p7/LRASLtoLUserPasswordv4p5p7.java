/*
 * An EncryptedConfigPassword whose maximum length is set to 16 right after the base constructor
 * runs.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.primitives.EncryptedConfigPassword;

public class LRASLtoLUserPasswordv4p5p7 extends EncryptedConfigPassword
	{
		public LRASLtoLUserPasswordv4p5p7(String value)
			{
				super(value);
				super.setMaxLength(16);
			}
	}
