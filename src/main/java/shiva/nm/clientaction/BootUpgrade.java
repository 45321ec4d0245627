/*
 * Action object holding an animation flag and an optional parent Frame, both set by the caller and
 * read back unchanged.
 */
package shiva.nm.clientaction;

import java.awt.Frame;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class BootUpgrade extends ActionObject {

	public BootUpgrade(Actionable container) {
		super(container);
	}

	/**
	 * Public and false by default; setDisplayAnimation writes this same field.
	 */
	public boolean displayAnimation = false;

	public void setDisplayAnimation(boolean val) {
		displayAnimation = val;
	}

	private Frame parent;

	public void setAnimParent(Frame a)	{
		parent = a;
	}

	public Frame getAnimParent() {
		return parent;
	}

	public String toString() {
		return super.toString();
	}
}
