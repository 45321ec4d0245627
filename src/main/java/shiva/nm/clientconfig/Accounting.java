/*
 * Config object that adds only a constructor passing the container upward.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class Accounting extends ConfigObject {

	public Accounting(Configurable container)  {
		super(container);
	}
}
