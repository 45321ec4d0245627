package shiva.nm.dialogs.utils;

import java.awt.FlowLayout;
import java.awt.Panel;

/** The row of buttons at the foot of a dialog: right aligned, or centred. */
public class ButtonPanel extends Panel {
	public ButtonPanel(boolean right) {
		super(new FlowLayout(right ? FlowLayout.RIGHT : FlowLayout.CENTER, 5, 5));
	}
}
