package shiva.nm.primitives;

/** A ConStringTable whose keys are kept in lower case. */
public class LCaseConStringTable extends ConStringTable {

	public LCaseConStringTable() {
	}

	protected String norm(String key) {
		return key == null ? null : key.toLowerCase();
	}
}
