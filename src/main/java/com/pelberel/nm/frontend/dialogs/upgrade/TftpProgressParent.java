/*
 * Lets the owner of an upgrade be told when the upgrade is cancelled.
 */
package com.pelberel.nm.frontend.dialogs.upgrade;

public interface TftpProgressParent
{
	public void UpgradeCancelled();
}
