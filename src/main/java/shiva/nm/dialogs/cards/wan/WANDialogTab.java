package shiva.nm.dialogs.cards.wan;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of T1/E1 and PRI cards: the card and its WAN interfaces. */
public class WANDialogTab extends CardDialog {
	public WANDialogTab(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
