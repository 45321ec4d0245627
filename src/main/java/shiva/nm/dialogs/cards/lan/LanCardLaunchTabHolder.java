package shiva.nm.dialogs.cards.lan;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of LAN cards: the card and its Ethernet or Token Ring line with its protocols. */
public class LanCardLaunchTabHolder extends CardDialog {
	public LanCardLaunchTabHolder(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
