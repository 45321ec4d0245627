package shiva.nm.primitives;

/** A semicolon separated list. */
public class SemiColonSepList extends CharSepList {

	public SemiColonSepList(String text) {
		super(text, ";");
	}
}
