package shiva.nm.core;

import java.util.Vector;

/*
 * The parameters of a ClientObject, in the order they were first set.
 */
public class ParamObjects extends Vector {
	ParamObject find(String ident) {
		for (int i = 0; i < size(); i++) {
			ParamObject p = (ParamObject)elementAt(i);
			if (p.ident.equals(ident))
				return p;
		}
		return null;
	}

	public Object get(String ident) {
		ParamObject p = find(ident);
		return p == null ? null : p.param;
	}

	/** Sets (or with null removes) a parameter, keeping its place. */
	public void set(String ident, Object value) {
		set(ident, value, true);
	}

	void set(String ident, Object value, boolean inFile) {
		ParamObject p = find(ident);
		if (value == null) {
			if (p != null)
				removeElement(p);
		} else if (p == null) {
			addElement(new ParamObject(ident, value, inFile));
		} else {
			p.param = value;
			p.inFile = inFile;
		}
	}
}
