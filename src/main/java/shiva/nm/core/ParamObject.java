package shiva.nm.core;

/*
 * One named parameter of a ClientObject; inFile says whether it is a key of the object's section.
 */
public class ParamObject implements Cloneable {
	String ident;
	Object param;
	boolean inFile;

	ParamObject(String ident, Object param, boolean inFile) {
		this.ident = ident;
		this.param = param;
		this.inFile = inFile;
	}

	public String getIdent() {
		return ident;
	}

	public Object getParam() {
		return param;
	}
}
