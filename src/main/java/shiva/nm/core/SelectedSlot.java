package shiva.nm.core;

import java.util.Vector;

/*
 * A selected slot, with the lines selected in it (none: the whole slot).
 */
public class SelectedSlot extends SelectedHotspot {
	Vector lines = new Vector();

	public SelectedSlot(int number, String name) {
		super(number, name);
	}

	public void addLine(SelectedLine line) {
		if (!lines.contains(line))
			lines.addElement(line);
	}

	public Vector getLines() {
		return lines;
	}
}
