/*
 * Action object that only defines session operation codes 2 to 4 and keeps no state of its own.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class ManageSession extends ActionObject
{

	public static final int DISCONNECT = 2;
	public static final int SUSPEND = 3;
	public static final int RESUME = 4;

	public ManageSession(Actionable container)
	{
		super(container);
	}

}
