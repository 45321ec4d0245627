/*
 * Editor operations: opening a document by filename, optionally read-only; creating a new one;
 * listing all open documents; and closing them all, with or without saving.
 */
package com.pelberel.controls.editor;

public interface EditorInterface {
	public void closeAllDocs(boolean save);

	public DocInterface[] getDocs();

	// object interface
	public DocInterface openDoc(String filename);

	public DocInterface openDoc(String filename, boolean readOnly);

	public DocInterface newDoc();

	public DocInterface newDoc(boolean e);
}
