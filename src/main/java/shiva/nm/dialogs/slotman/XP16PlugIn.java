package shiva.nm.dialogs.slotman;

import shiva.nm.clientconfig.Slot;

/** The LAN card of an XP16. */
public class XP16PlugIn extends CardPlugIn {
	protected boolean wanted(Slot s) {
		return s.isEthernetCard() || s.isTokenRingCard();
	}
}
