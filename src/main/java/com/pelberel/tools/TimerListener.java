package com.pelberel.tools;

/**
 * Told by the TimerManager when its time is up.
 */
public interface TimerListener
{
	public void processTimerEvent(TimerEvent event);
}
