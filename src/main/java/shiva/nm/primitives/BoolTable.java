/*
 * Maps the SNMP codes 1 and 2 to true and false, then selects init.
 */
package shiva.nm.primitives;

/** An SNMP TruthValue. */
public class BoolTable extends ConStringTable {

	public BoolTable(String init) {
		add("1", "true");
		add("2", "false");
		select(init);
	}
}
