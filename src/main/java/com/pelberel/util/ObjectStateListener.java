package com.pelberel.util;

/**
 * Told when the state of an object it watches changes.
 */
public interface ObjectStateListener
{
	/**
	 * What a state value means is up to the watched object; none is defined here.
	 */
	public void objectStateChanged(Object source, int state);
}
