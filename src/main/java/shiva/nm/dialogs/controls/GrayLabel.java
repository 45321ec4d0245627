package shiva.nm.dialogs.controls;

import java.awt.Color;
import java.awt.Label;

/** A label on the light gray of the dialogs. */
public class GrayLabel extends Label {
	public GrayLabel(String text) {
		super(text);
		setBackground(Color.lightGray);
	}
}
