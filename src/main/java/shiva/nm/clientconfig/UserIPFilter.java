package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/****************************************************************************
Class UserIPFilter encapsulates IP information for a user.
***************************************************************************/
public class UserIPFilter
	extends ConfigObject
{

	/**************************************************************************
	Constructs a UserIPFilter object.
	@param Config list which holds UserIPFilter objects.
	**************************************************************************/
	public UserIPFilter(Configurable container)
	{
		super(container);
                // Name is the only field preset, and it starts null. Both knockout hooks are
                // empty, so neither of them clears it.
                initFields();
	}

    /** Initialize all the fields. */
	protected void initFields()
	{
            set("Name", null);
	}

	/**************************************************************************
	Nothing required.
	**************************************************************************/
	protected void multiDeviceKnockout()
	{
	}

	/**************************************************************************
	Nothing required.
	**************************************************************************/
	protected void multiEntryKnockout()
	{
	}
}
