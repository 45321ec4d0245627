package com.pelberel.tools;

import java.util.Hashtable;

/**
 * One-shot timers: a listener added with a delay (ms) is sent one
 * TimerEvent when the delay has passed, unless it is removed first.
 */
public class TimerManager
{
	private static Hashtable timers = new Hashtable();

	public static void addTimerListener(final TimerListener listener, final int millis)
	{
		Thread t = new Thread("TimerManager")
		{
			public void run()
			{
				try { sleep(millis); } catch (InterruptedException e) { return; }
				synchronized (timers)
				{
					if (timers.get(listener) != this) return;
					timers.remove(listener);
				}
				listener.processTimerEvent(new TimerEvent(listener));
			}
		};
		t.setDaemon(true);
		synchronized (timers)
		{
			removeTimerListener(listener);
			timers.put(listener, t);
		}
		t.start();
	}

	public static void removeTimerListener(TimerListener listener)
	{
		Thread t;
		synchronized (timers) { t = (Thread)timers.remove(listener); }
		if (t != null) t.interrupt();
	}
}
