package shiva.nm.primitives;

/** Digits within the length limits, or nothing. */
public class DigitsOrEmptyString extends ConString {

	public DigitsOrEmptyString(String init, int min, int max) {
		super(init, min, max, "");
	}

	public boolean isValid(String s) {
		return s != null && (s.length() == 0 || super.isValid(s) && DigitsOnlyString.allDigits(s));
	}
}
