package shiva.nm.dialogs.utils;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;

/** Base of the project's plain dialogs. */
public class OurDialog extends Dialog {
	public OurDialog(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		setBackground(Color.lightGray);
	}
}
