package shiva.nm.primitives;

/** A single number or range such as "1-23"; empty allowed. */
public class OneNumberRangeString extends NumberRangeString {

	public OneNumberRangeString(String init) {
		super(init);
	}

	public boolean isValid(String s) {
		return super.isValid(s) && s.indexOf(',') < 0;
	}
}
