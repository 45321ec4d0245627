package shiva.nm.dialogs.cards.ports;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of LanRover internal modem cards: the card and its modem port. */
public class InternalModemTabs extends CardDialog {
	public InternalModemTabs(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
