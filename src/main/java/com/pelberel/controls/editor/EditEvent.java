/*
 * Change event whose source is always a DocMan, since the only constructor takes one.
 */
package com.pelberel.controls.editor;

import java.util.EventObject;

public class EditEvent extends EventObject {
	EditEvent(DocMan source) {
		super(source);
	}
}
