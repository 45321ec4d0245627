package shiva.nm.dialogs.slotman;

import shiva.nm.clientconfig.Slot;

/** The CPU card of a BRI Rover and its console port. */
public class BRIRoverUARTPlugIn extends CardPlugIn {
	protected boolean wanted(Slot s) {
		return s.isCpuCard();
	}
}
