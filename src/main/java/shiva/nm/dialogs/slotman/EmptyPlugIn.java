package shiva.nm.dialogs.slotman;

import java.awt.Dialog;
import java.awt.Frame;

import shiva.nm.clientconfig.Slot;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigObjectDialog;

/** An empty slot: plan a card into it (its Card choice; the card's objects follow). */
public class EmptyPlugIn extends CardPlugIn {
	protected boolean wanted(Slot s) {
		return s.isEmpty();
	}

	protected Dialog dialog(Frame f, ConfigEditor slot, String title) {
		return new ConfigObjectDialog(f, title, slot, true);
	}
}
