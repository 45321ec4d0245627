package shiva.nm.core;

/*
 * A device-side statistics table that makes its own entries.
 */
public interface DeviceObjectTable {
	StatsObject createBlankEntry();

	StatsObject createIndexedEntry(Object index);
}
