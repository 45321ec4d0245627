package com.pelberel.controls.editor;

/**
 * Base of the hiliters. A subclass's scanLine(ln) calls fillBuffer(ln), finds the
 * hilited stretches of <code>buffer</code> (keyStarts/keyEnds/keyTypes: 1 key,
 * 2 comment, 3 literal, 4 section) and stores them in the line's HiliteInfo.
 */
public abstract class Hilite {
	protected LineMan lines;
	protected int tabSize;
	protected boolean tabsAreChars;
	protected char[][] keys;
	protected char[] buffer;
	protected int keyCt;
	protected int[] keyStarts, keyEnds;
	protected byte[] keyTypes;
	protected boolean inComment, inLiteral;

	public Hilite(LineMan lines, int tabSize, boolean tabsAreChars) {
		this.lines = lines;
		this.tabSize = tabSize;
		this.tabsAreChars = tabsAreChars;
	}

	protected abstract void scanLine(int ln);

	/** The text with each tab replaced by spaces up to the next tab stop. */
	static String expand(String s, int tabSize) {
		if (s.indexOf('\t') < 0)
			return s;
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != '\t')
				b.append(c);
			else
				do
					b.append(' ');
				while (b.length() % tabSize != 0);
		}
		return b.toString();
	}

	/**
	 * Puts line ln (tabs expanded unless they are characters) into buffer, carries
	 * comment and literal state over from the line before; returns the length.
	 */
	protected int fillBuffer(int ln) {
		String s = lines.getString(ln);
		buffer = (tabsAreChars ? s : expand(s, tabSize)).toCharArray();
		int n = buffer.length + 2;
		if (keyStarts == null || keyStarts.length < n) {
			keyStarts = new int[n];
			keyEnds = new int[n];
			keyTypes = new byte[n];
		}
		HiliteInfo prev = ln > 0 ? lines.getHiliteInfo(ln - 1) : null;
		inComment = prev != null && prev.inComment;
		inLiteral = prev != null && prev.inLiteral;
		keyCt = 0;
		return buffer.length;
	}

	/** True when buffer[start..end) is one of the keys. */
	protected boolean matchKeys(int start, int end) {
		for (int k = 0; keys != null && k < keys.length; k++) {
			char[] key = keys[k];
			if (key.length != end - start)
				continue;
			int i = 0;
			while (i < key.length && key[i] == buffer[start + i])
				i++;
			if (i == key.length)
				return true;
		}
		return false;
	}
}
