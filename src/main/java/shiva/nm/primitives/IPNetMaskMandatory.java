package shiva.nm.primitives;

/** An IP network mask that must be given. */
public class IPNetMaskMandatory extends IPNetMask {

	public IPNetMaskMandatory(String init) {
		super(init);
	}

	public boolean isValid(String s) {
		return isMask(s);
	}
}
