package com.pelberel.resources;

import java.util.ListResourceBundle;

/**
 * Button images; the code reads none by key yet.
 */
public class ButtonIconsBundle extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {};
}
