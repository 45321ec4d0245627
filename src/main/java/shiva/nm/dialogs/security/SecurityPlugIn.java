/*
 * Hands ConfigPlugin the key IDM_SECURITY and the Security, SecurID and DigitalPathways objects.
 */
package shiva.nm.dialogs.security;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Security and authentication servers. */
public class SecurityPlugIn extends ConfigPlugin {
	public SecurityPlugIn() {
		super("IDM_SECURITY", new String[] { "Security", "SecurID", "DigitalPathways" });
	}
}
