package shiva.nm.core;

// -------------------------------------------------------------- //
//     Exception used to handle socket and stream timeouts        //
// -------------------------------------------------------------- //
class SFTPTimeoutException extends Exception
{
	/**
	 * Thrown in place of ThreadDeath when a stream operation is cut short.
	 */
	public SFTPTimeoutException()
	{
		super();
	}

	public SFTPTimeoutException(String msg)
	{
		super(msg);
	}
}
