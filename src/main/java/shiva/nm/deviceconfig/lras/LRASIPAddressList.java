/*
 * Treats one config line, named at construction, as a semicolon separated list of IP addresses and
 * exposes it as a client IPAddressList. The CharSeperatedList base uses getCharSepList to split
 * the line, newEntry plus init to turn each token into an address entry, and encode to turn
 * entries back into text. whatsWrongWithEntry rejects an address already present, and
 * removeDuplicates hands that cleanup to the client list.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.IPAddr;
import shiva.nm.clientconfig.IPAddressList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

//
// represents a list of semicolon separated IP addresses on a single ConfigLine
public class LRASIPAddressList
	extends CharSeperatedList
	implements DuplicateRemoval
{

	/**
	 * The list name is kept for getEntryName, and copy passes it on so the clone uses the same
	 * line.
	 */
	public LRASIPAddressList (Device p, String listName)
	{
		super(p);
		m_listName = listName;

		m_ipList = new IPAddressList(this);
		setClientObject (m_ipList);
	}
	protected String getEntryName() { return m_listName; }
	/**
	 * The separator is chosen here, so swapping this list class changes how the line is split and
	 * joined.
	 */
	protected CharSepList getCharSepList(String line) { return new SemiColonSepList (line); }
	// takes a single token and constructs an entry
	protected void init (ConfigObject entry, String token) {  ((Primitive)((ClientObject)entry).get ("Address")).init(token); }

	// opposite of init...encode the entry so that it can be written to the config file
	protected String encode (ConfigObject entry) { return ((ClientObject)entry).get("Address").toString(); }

	/**
	 * The clone gets the new wrapper as owner and replaces the empty IPAddressList built by the
	 * constructor.
	 */
	public Object copy()
	{
		LRASIPAddressList newList = new LRASIPAddressList (device, m_listName);
		newList.m_ipList = (IPAddressList)((ConfigObject)m_ipList).clone (newList);
		newList.setClientObject (newList.m_ipList);
		return newList.m_ipList;
	}
	/**
	 * Each entry comes from an LRASIPAddress wrapper, so it already holds an "Address" primitive
	 * for init to fill.
	 */
	public ConfigObject newEntry() { return (ConfigObject) ((DeviceObject) new LRASIPAddress(device)).getClientObject(); }

	// dups aren't allowed
	public ErrorList whatsWrongWithEntry (ConfigObject obj)
	{
		// Returns null when no existing entry has the same address text.
		ErrorList errorList = new ErrorList();

		IPAddr objPassedIn = (IPAddr)obj;
		String piIPAddr = ((IPAddress)(((ClientObject)objPassedIn).get ("Address"))).getValue();

		for (int i = 0; i < m_ipList.size(); i++)
		{
			IPAddr existingObj = (IPAddr) m_ipList.elementAt(i);

			String ipAddr = ((IPAddress)(((ClientObject)existingObj).get("Address"))).getValue();
			if (ipAddr.equals (piIPAddr)) 
			{
				Helpers.addError (errorList, device,  "IDS_DuplicateIPAddress");
				break;
			}
		}
		return (errorList.size() == 0 ? null : errorList);
	}

	/**
	 * The actual removal is left to the client list's helper.
	 */
	public void removeDuplicates (ConfigObject objPassedIn) { m_ipList.removeDuplicatesHelper (objPassedIn);  }

	private IPAddressList m_ipList;
	private String m_listName;
}
