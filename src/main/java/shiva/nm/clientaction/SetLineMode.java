/*
 * Action object defining four line mode codes, 1 to 4, with no state of its own.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class SetLineMode extends ActionObject {

	/**
	 * The class never stores a chosen mode itself.
	 */
	public static final int RESET = 1;
	public static final int ACTIVATE = 2;
	public static final int BUSYOUT = 3;
	public static final int IDLEBUSYOUT = 4;

	public SetLineMode(Actionable container) {
		super(container);
	}

}
