package shiva.nm.dialogs.slotman;

import shiva.nm.clientconfig.Slot;

/** A slot whose card differs between the devices of a group: plan one card for them all. */
public class TriStatePlugIn extends EmptyPlugIn {
	protected boolean wanted(Slot s) {
		return true;
	}
}
