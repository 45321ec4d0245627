/*
 * Hands ConfigPlugin the key IDM_ACCOUNTING and the single object name Accounting.
 */
package shiva.nm.dialogs.accounting;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Accounting: RADIUS accounting servers. */
public class AccountingPlugin extends ConfigPlugin {
	public AccountingPlugin() {
		super("IDM_ACCOUNTING", new String[] { "Accounting" });
	}
}
