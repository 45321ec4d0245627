package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Accounting;
import shiva.nm.clientconfig.ClientSecurityList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

/** 
 *	Class LRASAccounting.
 *	Holds the Accounting section and its list of RADIUS accounting servers.
 */
public class LRASAccounting extends CFDeviceObject implements Configurable {
	
	protected static final String SECTION_NAME = "Accounting";
	
	/**
	 * Constructor.
	 *
	 * @param container Device of which this object is part of.
	 */
	public LRASAccounting(Device container) {
		super(container);
		// This must be created before setClientObject and setDefault, because both use it.
		_accounting = new Accounting(this);
		setClientObject(_accounting);
		setDefault();		
	}
	
	
	/**
	 * Cloning constructor.
	 *
	 * @param container Device of which this object is part of.
	 */
	protected LRASAccounting(Device container, LRASAccounting acc) {
		super(container, acc);  // like a copy.
		// The cloning constructor skips setDefault. _accounting has to be taken from the copied
		// client object, or it would stay null.
		_accounting = (Accounting) getClientObject();
		
	}

	protected Accounting _accounting;

	
	/**
	 *	void setDefault resets the values
	 *
	 */
	public void setDefault() {
		_accounting.set("LogAccounting", new Bool(false), true);
		_accounting.set("RADIUSAccounting", new Bool(false), true); 
		// The key "RADIUSAcctServer" matches AccountingList.NAME. readFile and writeFile look the
		// list up under this key and cast it to ClientSecurityList.
		_accounting.set("RADIUSAcctServer", ((new AccountingList(device)).getClientObject()), true);
	}
	
	/**
	 * This method reads from the configuration file, then reads in the
	 * Accounting RADIUS List.
	 */
	public boolean readFile(ConfigFile cf) {
		// The section is read before the server list. If the section read fails, the list is left
		// unread.
		if (!readSection(cf, SECTION_NAME)) return false;
		ClientSecurityList secList = (ClientSecurityList) _accounting.get("RADIUSAcctServer");
		if (!secList.readFile(cf)) return false;
		return true;
	}
	
	
	
	/**
	 *	boolean writeFile writes out the Accounting Section, then writes out
	 *	the Accounting RADIUS List.
	 *
	 */
	public boolean writeFile(ConfigFile cf) {
		// Same order as readFile: the section first, then the server list. A failed section write
		// skips the list.
		if (!writeSection(cf, SECTION_NAME)) return false;
		ClientSecurityList secList = (ClientSecurityList) _accounting.get("RADIUSAcctServer");
		if (!secList.writeFile(cf)) return false;
		return true;
	}
	
	/**
	 * Return a copy of this object, which is a deep copy.
	 */
	public Object copy() {
		return (new LRASAccounting(device, this)).getClientObject();
	}
	
	
   /** ErrorList whatsWrong()
    */
	public ErrorList whatsWrong() {
	    // No checks are made, so this always reports no errors.
	    return null;
	}	

}
