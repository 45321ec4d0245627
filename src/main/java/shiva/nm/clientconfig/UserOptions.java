package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/****************************************************************************
Class UserOptions encapsulates LRAS user options information.
***************************************************************************/
public class UserOptions
	extends ConfigObject
{
	/**************************************************************************
	Constructs a UserOptions object.
	@param Config list which will hold UserOptions objects.
	**************************************************************************/
	public UserOptions(Configurable container)
	{
		// Only the base constructor runs here. Both knockout hooks are empty, so ExpireDays,
		// GraceLogins and PWAttempts are never cleared by them.
		super(container);
	}

    /** Initialize all the fields. */
	protected void initFields()
	{
	    set("ExpireDays", null);
	    set("GraceLogins", null);
	    set("PWAttempts", null);
	}

	/**************************************************************************
	No name is required.
	**************************************************************************/
	protected void multiDeviceKnockout()
	{
	}

	/**************************************************************************
	No name is required.
	**************************************************************************/
	protected void multiEntryKnockout()
	{
	}
}
