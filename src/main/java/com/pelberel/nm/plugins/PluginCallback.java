package com.pelberel.nm.plugins;

/**
 * Callback between a <code>Pluggable</code> and its host, with the
 * access rights a <code>Pluggable</code> may request.
 */
public interface PluginCallback
{
	/**
	 * These are plain values for the taskEntry flag, not bits, so they cannot be combined with OR.
	 */
	public final static int ACCESS_UNIQUE = 0;
	public final static int ACCESS_READONLY = 1;
	public final static int ACCESS_MODIFY = 2;

	/**
	 * @param p The <i>Pluggable</i> filing the request
	 * @param params The parameters of the <i>Pluggable</i>
	 * @param flag The access rights that this <i>Pluggable</i> requests
	 */
	boolean taskEntry(Pluggable p, PluggableParams params, int flag);

	/**
	 * @param p This <i>Pluggable</i> has finished its processing
	 * @param params This should match what was passed into <code>taskEntry()</code>.
	 */
	boolean taskExit(Pluggable p, PluggableParams params);
}
