package shiva.nm.device.bootpdevicediscovery;

import shiva.nm.core.bootp.udpreceiver;

/**
 * The target must be a bpdisreceiver, because teardown casts it to udpreceiver and bpdisreceiver.
 */
public class sleepthread extends Thread
{
	// The thread to stop
	Thread m_threadToKill;
	// Seconds to wait
	int m_sleepSeconds;

	//-----------------------------------------------------------------------------
	// run()
	public void run()
	{
		try
		{
			// Seconds are converted to milliseconds, so 5 gives 5000. An interrupt ends the wait
			// early, and teardown still runs.
			Thread.sleep(1000*m_sleepSeconds);
		}
		catch (InterruptedException e)
		{
		}

		// When finished terminate the receiver thread
		m_threadToKill.stop();
		// Close the receiver socket and clean it up
		((udpreceiver)m_threadToKill).CloseSocket();
		((bpdisreceiver)m_threadToKill).cleanup();
		// The reference is dropped so the receiver is not torn down twice through this object.
		m_threadToKill=null;
		// Now destroy myself
		this.stop();
	}

	//-----------------------------------------------------------------------------
	// sleepthread constructor
	public sleepthread(Thread threadToKill, int sleepSeconds)
	{
		m_threadToKill=threadToKill;
		m_sleepSeconds=sleepSeconds;
	}
}
