package com.pelberel.controls.editor;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;

/** A window of the editor; places its dialogs over its middle. */
public class TextFrame extends Frame {
	public Point getPlace(Dimension d) {
		Rectangle r = getBounds();
		return new Point(r.x + (r.width - d.width) / 2, r.y + (r.height - d.height) / 2);
	}
}
