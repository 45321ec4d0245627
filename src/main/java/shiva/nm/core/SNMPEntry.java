package shiva.nm.core;

/*
 * One row of an SNMPTable: its columns as primitives, by column name.
 */
public class SNMPEntry extends StatsObject {
	/**
	 * Only passes container on; all behavior comes from StatsObject.
	 */
	public SNMPEntry(Statsable container) {
		super(container);
	}
}
