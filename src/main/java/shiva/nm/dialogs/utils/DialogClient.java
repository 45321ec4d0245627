package shiva.nm.dialogs.utils;

import java.awt.Dialog;

/** Told when a dialog it opened (OCHDialog) has been closed. */
public interface DialogClient {
	public void dialogDismissed(Dialog d);
}
