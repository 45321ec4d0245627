package shiva.nm.dialogs.accounting;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Accounting (J25): RADIUS accounting servers. */
public class AccountingPlugin extends ConfigPlugin {
	public AccountingPlugin() {
		super("IDM_ACCOUNTING", new String[] { "Accounting" });
	}
}
