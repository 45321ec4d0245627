package shiva.nm.core;

/*
 * The device side of an ActionObject: carries the action out on the box.
 */
public interface Actionable {
	default boolean apply() {
		return false;
	}
}
