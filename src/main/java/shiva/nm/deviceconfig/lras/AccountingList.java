package shiva.nm.deviceconfig.lras;

import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;

/** 
 *	Class AccountingList.
 *	Used to keep a list of AccountingEntries.
 */
public class AccountingList extends SecurityList {
	
	/**
	 *	The name used for the entries of this list.
	 */
	protected static final String NAME = "RADIUSAcctServer";
	
	/**
	 *	This is the maximum number of entries for this List.
	 */
	public static final int MAX_ENTRIES = 3;
	
	
	/**
	 * Constructor.
	 *
	 * @param container Device of which this object is part of.
	 */
	public AccountingList(Device container) {
		super(container);
		// Only this constructor sets the list name. The cloning constructor leaves naming to the
		// superclass copy.
		_clientList.setName("Accounting");
	}
	
	
	/**
	 * Cloning Constructor
	 */
	protected AccountingList(Device container, AccountingList list) {
		super(container, list);
	}
	
	
	
	/**
	 *	protected String getEntryName returns NAME.
	 *
	 */
	protected String getEntryName() { return NAME; }
	
	/**
	 *	protected int getMaxEntries returns MAX_ENTRIES.
	 *
	 */
	protected int getMaxEntries() { return MAX_ENTRIES; }
	
	
	/**
	 *	Return a copy of this object.
	 *
	 */
	public Object copy() {
		// The clone is built from this list and its client object is returned.
		return (new AccountingList(device,this)).getClientObject();
	}	
	
	
	/**
	 * Create and return a new ConfigObject derived instance associated with
	 * this ClientObject.  This method is being overridden here to return the
	 * client object of a new AccountingEntry.
	 *
	 * @return The ConfigObject instance.
	 */
	public ConfigObject newEntry() {
		// Each new list entry is an AccountingEntry. This gives entries the accounting default
		// port and a secret.
		return ((ConfigObject)(new AccountingEntry(device)).getClientObject());
	}	
	
}
