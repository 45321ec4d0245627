package shiva.nm.core;

import com.pelberel.nm.core.data.DataSource;

/*
 * The device side of a StatsObject: reads it from the box, and refreshes it when the
 * Collector polls (through the poll's DataSource where the MO has its own refresh).
 */
public interface Statsable {
	default boolean readDevice() {
		return false;
	}

	default boolean refresh(DataSource source) {
		return readDevice();
	}
}
