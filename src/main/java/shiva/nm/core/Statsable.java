package shiva.nm.core;

/*
 * The device side of a StatsObject: reads it from the box.
 */
public interface Statsable {
	default boolean readDevice() {
		return false;
	}
}
