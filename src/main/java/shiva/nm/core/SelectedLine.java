package shiva.nm.core;

/*
 * A selected line of a selected slot.
 */
public class SelectedLine extends SelectedHotspot {
	/**
	 * number and name go to SelectedHotspot unchanged; nothing is added.
	 */
	public SelectedLine(int number, String name) {
		super(number, name);
	}
}
