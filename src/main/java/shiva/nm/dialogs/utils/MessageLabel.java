package shiva.nm.dialogs.utils;

import java.awt.Label;

/** The message line of a wait animation. */
public class MessageLabel extends Label {
	public MessageLabel(String text) {
		super(text, Label.CENTER);
	}
}
