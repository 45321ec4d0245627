package shiva.nm.primitives;

/** A firmware version as the device gives it (one char per byte); subclasses format it. */
public class SystemVersion extends ConString {

	public SystemVersion(String init) {
		super(init, 0, 0, "");
	}
}
