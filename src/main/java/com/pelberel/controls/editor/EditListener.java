/*
 * Callback interface that receives EditEvent objects through editorChange.
 */
package com.pelberel.controls.editor;

import java.util.EventListener;

public interface EditListener extends EventListener {
	public void editorChange(EditEvent e);
}
