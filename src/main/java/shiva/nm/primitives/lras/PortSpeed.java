/*
 * Lists seven port speeds from 2400 to 115200, each used as both key and label, with 9600 as the
 * default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

public class PortSpeed extends ConStringTable
	{
		public PortSpeed()
			{
				add("2400", "2400");
				add("4800", "4800");
				add("9600", "9600");
				add("19200", "19200");
				add("38400", "38400");
				add("57600", "57600");
				add("115200", "115200");
				setDefault("9600");
			}
		public PortSpeed(String key)
			{
				this();
				select(key);
			}
	}
