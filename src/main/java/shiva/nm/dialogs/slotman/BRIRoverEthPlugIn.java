package shiva.nm.dialogs.slotman;

import shiva.nm.clientconfig.Slot;

/** The Ethernet card of a BRI Rover. */
public class BRIRoverEthPlugIn extends CardPlugIn {
	protected boolean wanted(Slot s) {
		return s.isEthernetCard();
	}
}
