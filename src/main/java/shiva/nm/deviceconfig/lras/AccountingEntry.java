package shiva.nm.deviceconfig.lras;

import shiva.nm.device.Device;

/** 
 *	Class AccountingEntry. 
 *	Used to keep IP addresses for RADIUS accounting servers.
 */
public class AccountingEntry extends RADIUSSecurityEntry { 
	
	/**
	 *	The default port number for an accounting server is 1646.
	 */
	public static final int DEFAULT_PORT = 1646;
	

	/**
	 * Constructor.
	 *
	 * @param container Device of which this object is part of.
	 */
	public AccountingEntry(Device container) {
		super(container);
	}
	
	
	
	/**
	 * Cloning constructor.
	 */
	protected AccountingEntry(Device container, AccountingEntry entry) {
		// This copies the state of the given entry. The type is kept, so hasSecret and
		// getDefaultPortNumber stay those of an accounting entry.
		super(container, entry);
	}
	
	
	/**
	 * boolean hasSecret returns true.
	 *
	 * @return true
	 */
	public boolean hasSecret() { return true; }
	
	/**
	 * int getDefaultPortNumber returns DEFAULT_PORT (1646).
	 *
	 * @return DEFAULT_PORT
	 */
	public int getDefaultPortNumber() { return DEFAULT_PORT; }
	
	
	
	
	/**
	 * Return a copy of this object.
	 *
	 */
	public Object copy() {
		// Returns the client object of the copy, not the AccountingEntry itself, like the other
		// copy methods.
		return (new AccountingEntry(device, this)).getClientObject();
	}	
}
