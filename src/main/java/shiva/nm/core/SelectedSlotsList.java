package shiva.nm.core;

import java.util.Vector;

/*
 * The slots (and lines) selected in a device picture.
 */
public class SelectedSlotsList extends Vector {
	public SelectedSlotsList() {
	}

	public void removeAll() {
		removeAllElements();
	}

	/** The index of the slot holding slot and all its lines, or -1. */
	public int containsDeep(SelectedSlot slot) {
		int i = indexOf(slot);
		if (i < 0)
			return -1;
		Vector have = ((SelectedSlot)elementAt(i)).lines;
		for (int j = 0; j < slot.lines.size(); j++)
			if (!have.contains(slot.lines.elementAt(j)))
				return -1;
		return i;
	}

	/** Adds the slot, or its lines to the slot already there. */
	public void addSlot(SelectedSlot slot) {
		int i = indexOf(slot);
		if (i < 0) {
			addElement(slot);
			return;
		}
		for (int j = 0; j < slot.lines.size(); j++)
			((SelectedSlot)elementAt(i)).addLine((SelectedLine)slot.lines.elementAt(j));
	}

	/** Removes the slot's lines, and the slot when it has no line left (or slot names none). */
	public void removeSlot(SelectedSlot slot) {
		int i = indexOf(slot);
		if (i < 0)
			return;
		Vector have = ((SelectedSlot)elementAt(i)).lines;
		for (int j = 0; j < slot.lines.size(); j++)
			have.removeElement(slot.lines.elementAt(j));
		if (slot.lines.size() == 0 || have.size() == 0)
			removeElementAt(i);
	}
}
