package shiva.nm.primitives;

/** A flag written "On" / "Off". */
public class BoolOn extends Bool {

	public BoolOn(String init) {
		super(init);
	}

	protected String text() {
		return value ? "On" : "Off";
	}
}
