/*
 * Config object with no logic of its own; reads, writes and checks go to its container.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class Licensing extends ConfigObject
{
	public Licensing(Configurable container)
	{
		super(container);
	}
}
