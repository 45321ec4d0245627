package shiva.nm.primitives;

/** The status of a NetWare interface. */
public class NetwareIfStatus extends ConStringTable {

	public NetwareIfStatus(String init) {
		add("1", "up");
		add("2", "down");
		select(init);
	}
}
