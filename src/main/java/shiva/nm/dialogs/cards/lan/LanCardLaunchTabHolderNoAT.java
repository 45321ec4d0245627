package shiva.nm.dialogs.cards.lan;

import java.awt.Frame;

import shiva.nm.dialogs.cards.CardDialog;
import shiva.nm.dialogs.utils.ConfigEditor;

/** The dialog of LAN cards of devices without AppleTalk. */
public class LanCardLaunchTabHolderNoAT extends CardDialog {
	public LanCardLaunchTabHolderNoAT(Frame parent, ConfigEditor slot) {
		super(parent, slot);
	}
}
