package shiva.nm.dialogs.utils;

import java.awt.Insets;
import java.awt.Panel;

/** A plain panel with a small margin. */
public class MyPanel extends Panel {
	public Insets getInsets() {
		return new Insets(2, 2, 2, 2);
	}
}
