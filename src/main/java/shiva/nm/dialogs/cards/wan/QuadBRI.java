package shiva.nm.dialogs.cards.wan;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of the Quad-BRI card: the card and its BRI lines. */
public class QuadBRI extends CardDialog {
	public QuadBRI(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
