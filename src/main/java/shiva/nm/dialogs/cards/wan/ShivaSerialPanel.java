package shiva.nm.dialogs.cards.wan;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of serial WAN cards: the card and its serial lines. */
public class ShivaSerialPanel extends CardDialog {
	public ShivaSerialPanel(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
