package shiva.nm.primitives;

/** An SNMP enabled(1) / disabled(2) value. */
public class EnabledDisabledOneTwo extends ConStringTable {

	public EnabledDisabledOneTwo(String init) {
		add("1", "enabled");
		add("2", "disabled");
		select(init);
	}
}
