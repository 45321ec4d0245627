package shiva.nm.primitives;

/** A key and the text it maps to. */
public class StringMap {

	String key;
	String value;

	public StringMap(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String map() { return value; }

	public String toString() { return value; }
}
