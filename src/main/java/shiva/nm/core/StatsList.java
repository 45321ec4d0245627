package shiva.nm.core;

import java.util.Vector;

/*
 * Statistics kept as a table: a list of StatsObject rows.
 */
public class StatsList extends StatsObject {
	private Vector rows = new Vector();

	public StatsList(Statsable container) {
		super(container);
	}

	public int size() {
		return rows.size();
	}

	public Object elementAt(int i) {
		return rows.elementAt(i);
	}

	public boolean isValid(StatsObject o) {
		return true;
	}

	public void addElement(StatsObject o) {
		if (isValid(o))
			rows.addElement(o);
	}

	public void removeAllElements() {
		rows.removeAllElements();
	}

	/** A new row with the given index, made by the container. */
	public Object createElement(Integer index) {
		return container instanceof DeviceObjectTable
			? ((DeviceObjectTable)container).createIndexedEntry(index) : null;
	}

	/** Reads the whole table afresh. */
	public boolean readDevice() {
		rows.removeAllElements();
		return super.readDevice();
	}

	public Object clone() {
		StatsList c = (StatsList)super.clone();
		c.rows = new Vector();
		for (int i = 0; i < size(); i++)
			c.rows.addElement(((StatsObject)elementAt(i)).clone());
		return c;
	}
}
