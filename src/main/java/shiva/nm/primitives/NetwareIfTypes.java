package shiva.nm.primitives;

/** The type of a NetWare interface. */
public class NetwareIfTypes extends ConStringTable {

	public NetwareIfTypes(String init) {
		add("1", "other");
		add("2", "lan");
		add("3", "wan");
		add("4", "internal");
		select(init);
	}
}
