package shiva.nm.primitives;

/** A semicolon separated list whose entries are comma separated lists. */
public class ComSepElSemiColSepList extends SemiColonSepList {

	public ComSepElSemiColSepList(String text) {
		super(text);
	}

	public CommaSepList nextEntry() {
		return new CommaSepList(nextToken());
	}
}
