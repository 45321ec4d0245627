package shiva.nm.dialogs.cards.ports;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of LanRover BRI cards: the card and its ISDN ports. */
public class ISDNBriTabs extends CardDialog {
	public ISDNBriTabs(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
