package shiva.nm.clientconfig;

import shiva.nm.core.Configurable;

/****************************************************************************
Class WANCard contains configuration for a WAN card.
***************************************************************************/
public class WANCard
	extends Card
{

	/**
     * Constructs a WANCard object.
     * @param Config list which holds WAN Card objects.
     */
	public WANCard(Configurable container)
	{
		super(container);
                // Lines is the only field added to what Card provides, and it starts null. Both
                // knockout hooks are empty, so nothing is cleared on knockout.
                initFields();
	}
    
	/** Initializes all fields in the object. */
	protected void initFields()
	{
            set("Lines", null);
	}
	/**************************************************************************
	A name is not required.
	**************************************************************************/
	protected void multiDeviceKnockout()
	{
	}

	/**************************************************************************
	A name is not required.
	**************************************************************************/
	protected void multiEntryKnockout()
	{
	}
}
