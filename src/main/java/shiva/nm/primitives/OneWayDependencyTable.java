package shiva.nm.primitives;

import java.util.Vector;

/** Which values of a dependent table go with which values of a master table. */
public class OneWayDependencyTable {

	protected ConStringTable master;
	protected ConStringTable dependent;
	protected Vector pairs = new Vector();	// of StringMap(dependent, master)

	public OneWayDependencyTable() {
	}

	public OneWayDependencyTable(ConStringTable master, ConStringTable dependent) {
		this.master = master;
		this.dependent = dependent;
	}

	public void add(String dependentKey, String masterKey) {
		pairs.addElement(new StringMap(dependentKey, masterKey));
	}

	/** Whether the dependent key may go with the master key. */
	public boolean allows(String masterKey, String dependentKey) {
		for (int i = 0; i < pairs.size(); i++) {
			StringMap m = (StringMap) pairs.elementAt(i);
			if (m.key.equalsIgnoreCase(dependentKey) && m.value.equalsIgnoreCase(masterKey))
				return true;
		}
		return false;
	}

	/** Whether the two tables' current values go together. */
	public boolean isValid() {
		return master == null || dependent == null || allows(master.index(), dependent.index());
	}
}
