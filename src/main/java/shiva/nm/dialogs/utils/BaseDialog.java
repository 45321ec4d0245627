package shiva.nm.dialogs.utils;

import java.awt.Dialog;
import java.awt.Frame;

/** Base of the password dialogs: title, help topic (unused, no help system), modal, resizable. */
public class BaseDialog extends Dialog {
	public BaseDialog(Frame parent, String title, String helpTopic, boolean modal, boolean resizable) {
		super(parent, title, modal);
		setResizable(resizable);
	}
}
