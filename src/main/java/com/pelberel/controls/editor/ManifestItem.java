package com.pelberel.controls.editor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/** One section of a manifest: "Name: value" lines up to a blank line. */
public class ManifestItem {
	Hashtable attributes = new Hashtable();

	/** Reads the next section; false when the stream holds no more. */
	public boolean read(InputStream in) throws IOException {
		StringBuffer line = new StringBuffer();
		int c;
		while ((c = in.read()) != -1) {
			if (c == '\r')
				continue;
			if (c != '\n') {
				line.append((char) c);
				continue;
			}
			if (line.length() == 0 && !attributes.isEmpty())
				return true;
			put(line);
		}
		put(line);
		return !attributes.isEmpty();
	}

	private void put(StringBuffer line) {
		String s = line.toString();
		int i = s.indexOf(':');
		if (i > 0)
			attributes.put(s.substring(0, i).trim(), s.substring(i + 1).trim());
		line.setLength(0);
	}
}
