/*
 * Config list stored under the section name Security that accepts every object, since isValid
 * always returns true.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;

public class ClientSecurityList extends ConfigList {

	protected static final String SECTION_NAME = "Security";

	public ClientSecurityList(ConfigListable container)  {
		super(container);
		setName(SECTION_NAME);
	}

	public boolean isValid(ConfigObject o) {
		return true;
	}
  

}
