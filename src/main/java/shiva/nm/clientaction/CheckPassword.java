package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConDiscretInt;

/**
 * Check the password.
 * <p/>
 * Possible error codes are NOT_CHECKED_YET, RIGHT_PASSWORD,
 * WRONG_PASSWORD and NOT_RESPONDING.
 */

public class CheckPassword extends ActionObject {

	/** 
	 * Password not checked yet. Get a password from user.
	 */	
	public static final int NOT_CHECKED_YET = 1;

	/** Password checked and it is right.
	 */	
	public static final int RIGHT_PASSWORD = 2;

	/** Password checked and it is wrong.
	 */	
	public static final int WRONG_PASSWORD = 3;

	/** The remote device is not responding.
	 */	
	public static final int NOT_RESPONDING = 4;

	public CheckPassword(Actionable container) {
		super(container);
	}

	/**
	 * The "NotifyError" field must exist and be a Bool, or the cast or call fails.
	 */
	public void setNotifyError(boolean b) {
		((Bool) ((ClientObject) this).get("NotifyError")).setValue(b);
	}

	/**
	 * Same precondition, for "PasswordPrompt" as a Bool.
	 */
	public void setPasswordPrompt(boolean b) {
		((Bool) ((ClientObject) this).get("PasswordPrompt")).setValue(b);
	}

	/**
	 * "ErrorCode" must exist as a ConDiscretInt. The class comment lists the four expected codes.
	 */
	public int getErrorCode() {
		return ((ConDiscretInt) ((ClientObject) this).get("ErrorCode")).getValue();
	}

}
