/*
 * Config list accepting only LtoLPortAndPhoneNumber entries, numbered from one by its count.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;

public class LtoLPortAndPhoneNumberList extends ConfigList
{
	public LtoLPortAndPhoneNumberList(ConfigListable container)
	{
		super(container);
	}

	protected boolean isValid(ConfigObject obj)
	{
		return obj instanceof LtoLPortAndPhoneNumber;
	}

	/** Entries are numbered 1..n when written. */
	public int findFreeHelper()
	{
		// With 3 entries the next number is 4; a number freed by a removal is not reused.
		return size() + 1;
	}
}
