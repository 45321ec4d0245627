/*
 * Contract for an open document: closing with or without saving, saving under its own or a new
 * name, reporting names and dirty state, editing lines, and adding a menu.
 */
package com.pelberel.controls.editor;

import java.awt.Menu;

public interface DocInterface {
	public void closeDoc(boolean save);

	public void saveDoc();

	public void saveAsDoc(String filename);

	public String getFilename();

	public String getShortname();

	public String isDirty();

	// the methods for manipulating data
	public void selectLine(int line);

	public String getSelection();

	public void deleteLine(int line);

	public void insertLine(int line, String text);

	public void addMenu(java.awt.Menu m);
}
