package shiva.nm.core;

import java.util.Enumeration;

import shiva.nm.device.AddressInfo;

/**
 *  Shiva OS Telnet CLI
 *<p>Specialised class for Shiva OS systems.
 */
public class ShivOSTelnet extends CLI
{
	/** --MORE-- identifier */
	private static final String MORE = "--MORE--";

	/** The timeout value in milliseconds before calling open to fail */
	protected static int openTimeout = 20000;

	/** The number of times open will retry */
	protected static int openRetries = 4;

	/** Delay in milliseconds between closing and opening a connection. Default = 6000 */
	protected static int closeDelay = 6000;

	/** Time in ms of the last close */
	protected long closeTime;

	/** Rebooting flag */
	protected boolean isRebooting = false;

	/** Connection open flag */
	protected boolean isOpen = false;

	/** Cached session password */
	protected static String cachedPassword = "";

	/** Logged in status */
	protected boolean isLoggedIn = false;

	/** Stored address information for session */
	protected AddressInfo addressInfo;

	/**
	 *  Constructor.
	 *  Creates a Telnet transport for the given address.
	 *<p>
	 *  @param addressInfo the address information to open the session on.
	 */
	public ShivOSTelnet(AddressInfo addressInfo)
	{
		this.addressInfo = addressInfo;
		init(new Telnet(addressInfo));
	}

	/**
	 *  Open a Telnet connection.
	 *<p>
	 *  @param timeout the timeout in ms before calling open to fail.
	 *  @return true if successful, false if not.
	 */
	protected boolean open(int timeout)
	{
		// isOpen follows the transport result, so a failed open also leaves the session marked
		// closed.
		isOpen = super.transport.open(timeout);
		return isOpen;
	}

	/**
	 *  Open a Telnet connection with multiple attempts.
	 *<p>
	 *  @param retries the number of times to attempt to open a connection.
	 *  @return true if successful, false if not.
	 */
	protected boolean waitForOpen(int retries)
	{
		for (int r = retries; r > 0; r--)
		{
			// Every attempt uses openTimeout, not a caller's timeout. If each attempt runs to its
			// limit, the default 4 retries wait about 4 × 20000 ms = 80 s. A retries value of 0 or
			// less makes no attempt and returns false.
			if (open(openTimeout))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 *  Close the session.
	 *<p>
	 *  @return success status.
	 */
	protected boolean close()
	{
		// Closing a session that is not open does nothing, reports success and leaves closeTime
		// unchanged.
		if (!isOpen)
		{
			return true;
		}

		boolean status = super.transport.close();

		// isOpen is cleared even when the transport close reports failure.
		closeTime = System.currentTimeMillis();
		isOpen = false;
		return status;
	}

	/**
	 *  Close, then reopen the connection.
	 *<p>
	 *  @return success status of open session.
	 */
	protected boolean reconnect()
	{
		close();
		// Only one attempt is made, so a reconnect gives up after a single openTimeout.
		return waitForOpen(1);
	}

	/**
	 *  Login to the Telnet session as root.
	 *<p>
	 *  @return success status.
	 */
	protected boolean login()
	{
		// The user name, the password if there is one, and a newline are sent in that order. No
		// reply is read, so the result is always true and only means the credentials were sent.
		super.transport.send("root\n");
		if (addressInfo != null && addressInfo.getPassword() != null)
		{
			super.transport.send(addressInfo.getPassword());
		}
		super.transport.send("\n");
		return true;
	}

	/**
	 *  Set the transport used by the session.
	 */
	protected void init(ACLTransport transportHandler)
	{
		super.transport = transportHandler;
	}

	/**
	 *  Returns the current ACL transport.
	 *<p>
	 *  @return the current ACL transport.
	 */
	public ACLTransport getTransport()
	{
		return super.transport;
	}

	/**
	 *  Returns the current ACL transport as a Telnet transport.
	 *<p>
	 *  @return the current ACL transport as a Telnet transport.
	 */
	public Telnet getTelnetSession()
	{
		return (Telnet)getTransport();
	}

	/**
	 *  Open a session if not already open, then login.
	 *<p>
	 *  @return status of the opening the session, true if successful, false if not.
	 */
	private boolean openSessionAndLogin(int timeout)
	{
		// Use the existing connection or open a new one
		if (isOpened() ||
			open(timeout))
		{
			// An already open session is logged in again on every call.
			isLoggedIn = login();
			return isLoggedIn;
		}

		return false;
	}

	/**
	 *  Start a Shiva OS session on the current device.
	 *<p> Opens a Shiva OS session and logs in with default timeout value.
	 *  @return boolean true if successful, false if not.
	 */
	public boolean startSession()
	{
		return startSession(openTimeout);
	}

	/**
	 *  Start a Shiva OS session on the current device.
	 *<p>
	 *  Opens a Shiva OS session and logs in.
	 *  @param timeout the timeout value in ms.
	 *  @return success status of opening the Shiva OS session.
	 */
	public boolean startSession(int timeout)
	{
		boolean b = openSessionAndLogin(timeout);
		// Listeners hear about both success and failure. A null listener list skips notification.
		if (getListeners() != null)
		{
			notifyListenersForOpen(new CLITransportEvent(this, b));
		}

		return b;
	}

	/**
	 *  Shut down a Shiva OS session.
	 *<p>
	 *
	 *  @return the status of closing the Shiva OS session.
	 */
	public boolean endSession()
	{
		boolean b = close();
		if (getListeners() != null)
		{
			notifyListenersForClose(new CLITransportEvent(this, b));
		}

		return b;
	}

	/**
	 *  Send a string to the device being configured via a Shiva OS session.
	 *
	 *  @param s the string to send to the device being configured via a Shiva OS session.
	 *  @return true if successful, false if not.
	 */
	public boolean send(String s)
	{
		boolean b = super.transport.send(s);
		// Only successful sends are passed on to listeners.
		if ((getListeners() != null) && (b))
		{
			notifyListenersForSent(new CLITransportEvent(this, s));
		}

		return b;
	}

	/**
	 *  Handle a --MORE-- prompt.
	 *<p>
	 *  Instructs CLI to scroll to the next screen by sending the next page identifier
	 *  and returns the string up to --MORE--.
	 *<p>
	 *  This method appends to an existing string. It can be used in a loop to catch multiple pages.
	 *<p>
	 *  @param sb the string to append to.
	 *  @return the extended string.
	 */
	public String waitForNextPage(String sb)
	{
		// The response includes the marker itself, and the 8 characters removed below are its
		// length. These must change together with MORE.
		sb += responseUntil(MORE);

		// strip --MORE--
		sb = sb.substring(0, sb.length() - 8);

		// A space asks the device for the next page. The following wait for eight spaces, the
		// width of the marker, makes the next read start after them.
		send(" ");
		lookFor("        ");
		 // skip --MORE-- rest
		return sb;
	}

	/**
	 *  Skip n lines of CLI response.
	 *<p>
	 *  @param n the number of lines to skip.
	 */
	public void skipLines(int n)
	{
		// A value of n that is 0 or less reads nothing.
		for (int s = 0; s < n; s++)
		{
			lookFor("\n");
		}
	}

	/**
	 *  Ensures every '\r' in the string is followed by a '\n'.
	 *
	 *  @param inString the string to clean
	 *  @return the cleaned string.
	 */
	public static String cleanTelnetString(String inString)
	{
		// For example, "a\rb\r" becomes "a\r\nb\r\n". An inserted '\n' is visited next and passed
		// over because it is not '\r'.
		int currentPos = 0;
		StringBuffer strBuffer = new StringBuffer(inString);

		// get the character at the current position
		while (currentPos < strBuffer.length())
		{
			char currentChar = strBuffer.charAt(currentPos);
			if (currentChar == '\r')
			{
				if (currentPos == strBuffer.length() - 1)
				{
					strBuffer.append('\n');
				}
				else
				{
					// check next, if it's a \n, condition discharged
					char nextChar = strBuffer.charAt(currentPos + 1);
					if (nextChar != '\n')
					{
						// else insert a '\n'
						strBuffer.insert(currentPos + 1, '\n');
					}
				}
			}

			currentPos++;
		}

		return strBuffer.toString();
	}

	/**
	 *  Are we logged in?
	 *<p>
	 *  @return an indication of the logged in status.
	 */
	public final boolean isLoggedIn()
	{
		return isLoggedIn;
	}

	/**
	 *  Is the connection open?
	 *<p>
	 *  @return an indication of the connected status.
	 */
	public final boolean isOpened()
	{
		return isOpen;
	}

	/**
	 *  Notify all listeners of a port opening
	 *  @param e the Telnet event
	 */
	protected synchronized void notifyListenersForOpen(CLITransportEvent e)
	{
		// Listener callbacks run on the calling thread while this object's lock is held.
		Enumeration ve = getListeners().elements();
		while (ve.hasMoreElements())
		{
			((CLITransportListener) ve.nextElement()).sessionOpened(e);
		}
	}

	/**
	 *  Notify all listeners of a port closing
	 *  @param e the Telnet event
	 */
	protected synchronized void notifyListenersForClose(CLITransportEvent e)
	{
		Enumeration ve = getListeners().elements();
		while (ve.hasMoreElements())
		{
			((CLITransportListener) ve.nextElement()).sessionClosed(e);
		}
	}

	/**
	 *  Notify all listeners of a port sending something
	 *  @param e the Telnet event
	 */
	protected synchronized void notifyListenersForSent(CLITransportEvent e)
	{
		Enumeration ve = getListeners().elements();
		while (ve.hasMoreElements())
		{
			((CLITransportListener) ve.nextElement()).stringSent(e);
		}
	}

	/**
	 *  Enable or disable exceptions on timeouts.
	 *<p>
	 *  @param exceptionsEnabled true to enable exceptions, false to disable.
	 */
	public void setExceptionEnabled(boolean exceptionsEnabled)
	{
		super.setExceptionEnabled(exceptionsEnabled);

		// The cast requires the transport to be a Telnet. Any other transport given to init fails
		// here with ClassCastException.
		if (super.transport != null)
		{
			((Telnet) super.transport).setExceptionEnabled(exceptionsEnabled);
		}
	}
}
