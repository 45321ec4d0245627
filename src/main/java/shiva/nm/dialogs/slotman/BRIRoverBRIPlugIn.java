package shiva.nm.dialogs.slotman;

import shiva.nm.clientconfig.Slot;

/** The Six-BRI card of a BRI Rover and its lines. */
public class BRIRoverBRIPlugIn extends CardPlugIn {
	protected boolean wanted(Slot s) {
		return s.isWanCard();
	}
}
