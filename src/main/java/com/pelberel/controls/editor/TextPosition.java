package com.pelberel.controls.editor;

/** A place in the text: line and column, both counted from 0. */
public class TextPosition {
	public int line, column;

	public TextPosition(int line, int column) {
		this.line = line;
		this.column = column;
	}
}
