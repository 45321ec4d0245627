package shiva.nm.primitives;

/** Whether a NetWare interface is the home network. */
public class HomeNotHome extends ConStringTable {

	public HomeNotHome(String init) {
		add("1", "home");
		add("2", "notHome");
		select(init);
	}
}
