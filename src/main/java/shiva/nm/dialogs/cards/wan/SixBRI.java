package shiva.nm.dialogs.cards.wan;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of the BRI Rover's Six-BRI card: the card and its BRI lines. */
public class SixBRI extends CardDialog {
	public SixBRI(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
