package shiva.nm.core;

import shiva.nm.primitives.Primitive;

/*
 * The client side of a managed object: a bag of named parameters (primitives, nested objects).
 */
public class ClientObject implements Cloneable {
	private ParamObjects params = new ParamObjects();
	String name;
	private Object tag;

	public ClientObject() {
	}

	public Object get(String ident) {
		return params.get(ident);
	}

	/** Sets a parameter; a null value removes it. */
	public void set(String ident, Object value) {
		params.set(ident, value, true);
	}

	/** Sets a parameter; inFile false: added to a new config section only when it holds a value. */
	public void set(String ident, Object value, boolean inFile) {
		params.set(ident, value, inFile);
	}

	public ParamObjects getParamObjects() {
		return params;
	}

	public String getClientObjectName() {
		if (name != null)
			return name;
		String n = getClass().getName();
		return n.substring(n.lastIndexOf('.') + 1);
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public Object getTag() {
		return tag;
	}

	public void setDefault() {
	}

	/** A deep copy: primitives are cloned, nested config objects copied through their device objects. */
	public Object clone() {
		ClientObject c;
		try {
			c = (ClientObject)super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
		c.params = new ParamObjects();
		for (int i = 0; i < params.size(); i++) {
			ParamObject p = (ParamObject)params.elementAt(i);
			Object v = p.param;
			if (v instanceof Primitive)
				v = ((Primitive)v).clone();
			else if (v instanceof ConfigObject) {
				Object n = ((ConfigObject)v).copy();
				v = n != null ? n : ((ConfigObject)v).clone();
			}
			c.params.addElement(new ParamObject(p.ident, v, p.inFile));
		}
		return c;
	}
}
