package com.pelberel.tools;

import java.util.EventObject;

/**
 * A timer that ran out; the source is the listener it was set for.
 */
public class TimerEvent extends EventObject
{
	public TimerEvent(Object source)
	{
		super(source);
	}
}
