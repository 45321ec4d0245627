/*
 * WAN interface for a serial line: it first sets up the WANInterface fields, then adds Signaling,
 * LineSpeed, LineMode, ClockMode and ClockInverted. Both knockout hooks pass straight to the
 * superclass.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.Configurable;

public class ShivaSerialLine extends WANInterface
{
	public ShivaSerialLine(Configurable container)
	{
		super(container);
	}

	protected void initFields()
	{
		super.initFields();

		set("Signaling", null);
		set("LineSpeed", null);
		set("LineMode", null);
		set("ClockMode", null);
		set("ClockInverted", null);
	}

    protected void multiDeviceKnockout()
    {
        super.multiDeviceKnockout();
    }

    protected void multiEntryKnockout()
    {
        super.multiEntryKnockout();
    }
}
