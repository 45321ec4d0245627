package com.pelberel.controls;

import java.awt.FlowLayout;
import java.awt.Panel;

/** The row of rollover buttons above the chassis picture. */
public class ButtonPanel extends Panel {
	public ButtonPanel() {
		super(new FlowLayout(FlowLayout.LEFT, 2, 2));
	}
}
