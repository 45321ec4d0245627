package shiva.nm.core;

/*
 * One line of a CONFIG section: "Entry=Value", or a plain entry (no '=').
 */
public class ConfigLine {
	String entry;
	String value;		// null for a plain entry
	String text;		// the line as read, until the value changes
	boolean modified;

	public ConfigLine(String line) {
		text = line;
		int i = line.indexOf('=');
		if (i < 0) {
			entry = line.trim();
		} else {
			entry = line.substring(0, i).trim();
			value = line.substring(i + 1);
		}
	}

	ConfigLine(String entry, String value) {
		this.entry = entry;
		this.value = value;
	}

	public String getEntry() {
		return entry;
	}

	public String getValue() {
		return value == null ? "" : value;
	}

	public String toString() {
		return text != null ? text : value == null ? entry : entry + "=" + value;
	}
}
