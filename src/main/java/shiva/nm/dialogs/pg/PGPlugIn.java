/*
 * Hands ConfigPlugin the key IDM_PG and the PhoneGroupList object.
 */
package shiva.nm.dialogs.pg;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Phone groups. */
public class PGPlugIn extends ConfigPlugin {
	public PGPlugIn() {
		super("IDM_PG", new String[] { "PhoneGroupList" });
	}
}
