/*
 * Carries a reply to an authentication form as an action object: an address, the pressed button
 * and up to three text values, each stored as the caller sets it and shown by toString.
 */
package shiva.nm.clientaction;

import java.net.InetAddress;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;

/**
 * Reply from an authentication form.
 */

public class AuthenticationReply extends ActionObject {

	protected InetAddress address;

	/**
	 * Button codes run from IDOK = 1 to IDNO = 7; setButton takes a ConInt and does not check it
	 * against these codes.
	 */
	public static final int IDOK = 1;
	public static final int IDCANCEL = 2;
	public static final int IDABORT = 3;
	public static final int IDRETRY = 4;
	public static final int IDIGNORE = 5;
	public static final int IDYES = 6;
	public static final int IDNO = 7;
	
	
	protected ConInt button;
	protected ConString edit1, edit2, edit3;

	public AuthenticationReply(Actionable container) {
		super(container);
	}

	public void setAddress(InetAddress val) {
		address = val;
	}

	public InetAddress getAddress() {
		return address;	
	}

	/**
	 * Record response.
	 */

	public void setButton(ConInt val) {
		// Stores the reference as given, so null is accepted and toString then prints null.
		button = val;
	}

	public ConInt getButton() {
		return button;
	}

	public void setEdit1(ConString val) {
		edit1 = val;
	}

	public ConString getEdit1() {
		return edit1;
	}

	public void setEdit2(ConString val) {
		edit2 = val;
	}

	public ConString getEdit2() {
		return edit2;
	}

	public void setEdit3(ConString val) {
		edit3 = val;
	}

	public ConString getEdit3() {
		return edit3;
	}

	/**
	 * Appends the button and the three edit values, each on its own line, to the base class text;
	 * the address is not included.
	 */
	public String toString() {
		return super.toString() + 
		"\n button=" + getButton() + 
		"\n edit1=" + getEdit1() + 
		"\n edit2=" + getEdit2() + 
		"\n edit3=" + getEdit3();
	}

}
