package shiva.nm.core;

/*
 * The rows (SNMPEntry) of a table read by an SNMPDeviceTable.
 */
public class SNMPTable extends StatsList {
	/**
	 * Only passes container on; all behavior comes from StatsList.
	 */
	public SNMPTable(Statsable container) {
		super(container);
	}
}
