package shiva.nm.core;

/*
 * A selected hotspot of a device picture: its number and name.
 */
public class SelectedHotspot {
	int number;
	String name;

	public SelectedHotspot(int number, String name) {
		this.number = number;
		this.name = name;
	}

	public int getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((SelectedHotspot)o).number == number;
	}

	public int hashCode() {
		return number;
	}
}
