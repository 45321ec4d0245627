/*
 * Action object carrying one wait flag, true by default, read and written through getWaitFlag and
 * setWaitFlag.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class ResetSystem extends ActionObject
{
	boolean wait = true;

	public ResetSystem(Actionable container)
	{
		super(container);
	}

	public boolean getWaitFlag()
	{
		return wait;
	}

	public void setWaitFlag(boolean waitflag)
	{
		wait = waitflag;
	}

	public String toString()
	{
	    return super.toString();	
	}	

}
