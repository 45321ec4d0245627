package shiva.nm.dialogs.slotman;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Slots: the slot list, each slot's card, clock and enabled state, its card and lines. */
public class SlotPlugIn extends ConfigPlugin {
	public SlotPlugIn() {
		super("IDM_SLOT", new String[] { "SlotList" });
		refresh = true;
	}
}
