/*
 * Callbacks to an editor's owner: openedDoc returns a DocInterface, and lastFileClosed takes no
 * arguments.
 */
package com.pelberel.controls.editor;

public interface EditorOwnerInterface {
	public DocInterface openedDoc();

	public void lastFileClosed();
}
