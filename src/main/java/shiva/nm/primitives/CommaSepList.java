package shiva.nm.primitives;

/** A comma separated list. */
public class CommaSepList extends CharSepList {

	public CommaSepList(String text) {
		super(text, ",");
	}
}
