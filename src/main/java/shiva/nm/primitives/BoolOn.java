package shiva.nm.primitives;

/** A flag that is on unless the file says otherwise. */
public class BoolOn extends Bool {

	public BoolOn(String init) {
		super(init, true);
	}
}
