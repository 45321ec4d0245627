/*
 * Keeps the hotspots selected in a device picture, each at most once, in the order they were
 * added.
 */
package shiva.nm.core;

import java.util.Vector;

/*
 * The hotspots selected in a device picture.
 */
public class SelectedItemsList extends Vector {
	public SelectedItemsList() {
	}

	public void removeAll() {
		removeAllElements();
	}

	public void addItem(SelectedHotspot h) {
		// Equality is by class and number, so a same-numbered hotspot with another name is
		// ignored.
		if (!contains(h))
			addElement(h);
	}

	public void removeItem(SelectedHotspot h) {
		removeElement(h);
	}
}
