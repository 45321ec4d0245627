package shiva.nm.primitives;

import java.util.Vector;

/** Passwords already typed in this session, the last successful one first. */
public class PasswordCache {

	protected Vector passwords = new Vector();

	public PasswordCache() {
	}

	public void add(String pw) {
		if (pw != null && !passwords.contains(pw))
			passwords.addElement(pw);
	}

	public int size() { return passwords.size(); }

	public Object elementAt(int i) { return passwords.elementAt(i); }

	/** Moves the password that worked to the front. */
	public void wasSuccessful(int i) {
		Object pw = passwords.elementAt(i);
		passwords.removeElementAt(i);
		passwords.insertElementAt(pw, 0);
	}
}
