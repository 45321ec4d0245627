package shiva.nm.dialogs.utils;

import java.awt.Insets;
import java.awt.Panel;

/** Base of the panels that fill a dialog. */
public class DialogPanel extends Panel {
	public Insets getInsets() {
		return new Insets(5, 5, 5, 5);
	}
}
