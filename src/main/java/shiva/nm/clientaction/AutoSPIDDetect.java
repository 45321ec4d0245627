package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;
import shiva.nm.primitives.ConString;

public class AutoSPIDDetect extends ActionObject
{
	ConString primDir;
	ConString primSPID;
	ConString secDir;
	ConString secSPID;

	/**
	 * Fixed value, returned as-is by getTestSPID.
	 */
	private static final String testSPID = "01010101010101";

	public AutoSPIDDetect(Actionable container)
	{
		super(container);
	}

	/*
	 * Checks numbers and return false if the numbers are invalid.
	 */

	public boolean setNumbers(String primNum, String secNum)
	{
		// Invalid input changes nothing. A null secNum keeps any earlier secDir rather than
		// clearing it.
		if (isValid(primNum, secNum)) {
			primDir = new ConString(primNum, 1, 30);
			if (secNum != null)
				secDir = new ConString(secNum, 1, 30);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Get the primary line's directory number.
	 *
	 */

	public String getPrimaryDir()
	{
		if (primDir != null)
			return primDir.getValue();
		else
			return null;
	}

	/**
	 * Get the primary line's SPID, if detected.
	 *
	 */

	public String getPrimarySPID()
	{
		if (primSPID != null)
			return primSPID.getValue();
		else
			return null;
	}

	public void setPrimarySPID(ConString s) {
		primSPID = s;
	}

	/**
	 * Get the secondary line's directory number.
	 *
	 */

	public String getSecondaryDir()
	{
		if (secDir != null)
			return secDir.getValue();
		else
			return null;
	}

	/**
	 * Get the Secondary line's SPID, if detected.
	 *
	 */

	public String getSecondarySPID()
	{
		if (secSPID != null)
			return secSPID.getValue();
		else
			return null;
	}

	public void setSecondarySPID(ConString s) {
		secSPID = s;
	}

	/**
	 * The fake SPID used for testing.
	 */

	public String getTestSPID()
	{
		return testSPID;
	}

	/**
	 * check and make sure there a valid primary number and possibly secondary.
	 */

	 public boolean isValid()
	 {
		// The primary number is required. A secondary number is optional but must differ from the
		// primary.
		if (primDir != null) {
			if (secDir != null)
				return isValid(primDir.getValue(), secDir.getValue());
			else
				return true;
		} else
			return false;
	}

	 private boolean isValid(String primNum, String secNum)
	 {
		 // Equality ignores everything but digits: "555-1234" and "(555) 1234" both reduce to
		 // "5551234" and are rejected as a pair. Two numbers with no digits at all also count as
		 // equal.
		 if (primNum != null && primNum.length() > 0) {
			 if (secNum != null)
				 return !areEqual(primNum, secNum);
			 else
				 return true;
		 } else
			 return false;
	 }

	private boolean areEqual(String num1, String num2)
	{
		return convert2number(num1).equals(convert2number(num2));
	}

	/**
	 * Keeps only characters Character.isDigit accepts, which includes non-ASCII digits.
	 */
	private String convert2number(String param)
	{
		StringBuffer num = new StringBuffer();
		for (int i = 0; i < param.length(); i++) {
			char c = param.charAt(i);
			if (Character.isDigit(c))
				num.append(c);
		}
		return num.toString();
	}

	public String toString() {
		return super.toString();
	}

}
