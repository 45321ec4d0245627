package shiva.nm.primitives;

import shiva.nm.core.Encryption;

/** A password kept in the config file in its encrypted form. */
public class EncryptedConfigPassword extends ConString {

	protected int maxLength = 255;

	public EncryptedConfigPassword(String init) {
		super(init, 0, 0, "");
	}

	public void setMaxLength(int n) {
		maxLength = n;
	}

	/** Stores a clear password encrypted; false if it is too long. */
	public boolean setPassword(String clear) {
		if (clear == null || clear.length() > maxLength)
			return false;
		setValue(clear.length() == 0 ? "" : Encryption.bertPhil(clear, 19));
		return true;
	}
}
