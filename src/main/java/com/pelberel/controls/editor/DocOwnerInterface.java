/*
 * Callbacks to a document's owner after that document is closed, saved, or saved under a new
 * filename.
 */
package com.pelberel.controls.editor;

public interface DocOwnerInterface {
	public void closedDoc(DocInterface d);

	public void savedDoc(DocInterface d);

	public void savedAsDoc(DocInterface d, String filename);
}
