/*
 * Action object with no state of its own beyond ActionObject.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class SetPortMode extends ActionObject
{

	public SetPortMode(Actionable container)
	{
		super(container);
	}

}
