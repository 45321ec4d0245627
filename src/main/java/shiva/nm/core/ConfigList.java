/*
 * Keeps an ordered list of config-object entries that subclasses restrict through isValid, while
 * making and checking entries is handed to the ConfigListable container. readDevice records
 * whether the read worked and reports it to at most one listener. The modified state spreads from
 * the list to every entry, and the list counts as modified when any entry is. Cloning copies each
 * entry through its own container, falling back to a plain clone.
 */
package shiva.nm.core;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.device.event.ConfigDeviceEvent;
import shiva.nm.device.event.ConfigDeviceEventListener;

/*
 * A configuration object holding a list of entries (themselves config objects), made and
 * checked by its ConfigListable container.
 */
public class ConfigList extends ConfigObject {
	private Vector entries = new Vector();
	protected Object defaultEntry;
	protected boolean status;
	protected ConfigDeviceEventListener configDeviceEventListener;

	public ConfigList(ConfigListable container) {
		super(container);
	}

	public int size() {
		return entries.size();
	}

	public ConfigObject elementAt(int i) {
		return (ConfigObject)entries.elementAt(i);
	}

	public Enumeration elements() {
		return entries.elements();
	}

	public boolean contains(ConfigObject o) {
		return entries.contains(o);
	}

	protected boolean isValid(ConfigObject o) {
		return true;
	}

	/**
	 * Entries failing isValid are dropped with no error, leaving the list unchanged.
	 */
	public void addElement(ConfigObject o) {
		if (isValid(o))
			entries.addElement(o);
	}

	public void insertElementAt(ConfigObject o, int i) {
		if (isValid(o))
			entries.insertElementAt(o, i);
	}

	public void removeElementAt(int i) {
		entries.removeElementAt(i);
	}

	public void removeElement(ConfigObject o) {
		entries.removeElement(o);
	}

	public void removeAllElements() {
		entries.removeAllElements();
	}

	/** A new entry, made by the container. */
	public ConfigObject newEntry() {
		// The cast relies on the container being a ConfigListable, as the constructor requires.
		return ((ConfigListable)container).newEntry();
	}

	public void setDefaultEntry(Object o) {
		defaultEntry = o;
	}

	public Object getDefaultEntry() {
		return defaultEntry;
	}

	/** Whether the list has been read. */
	public boolean getStatus() {
		return status;
	}

	public boolean readDevice() {
		// status keeps the result for getStatus; the listener hears of failed reads as well as
		// good ones.
		status = super.readDevice();
		if (configDeviceEventListener != null)
			configDeviceEventListener.processConfigDeviceEvent(new ConfigDeviceEvent(this, status));
		return status;
	}

	public int findFree() {
		return findFreeHelper();
	}

	/** The next free entry number; lists override it. */
	public int findFreeHelper() {
		return size() + 1;
	}

	public ErrorList whatsWrongWithEntry(ConfigObject o) {
		return ((ConfigListable)container).whatsWrongWithEntry(o);
	}

	public void removeDuplicates(ConfigObject o) {
		// A container implementing DuplicateRemoval takes over; otherwise the list's own helper
		// runs, which does nothing here.
		if (container instanceof DuplicateRemoval)
			((DuplicateRemoval)container).removeDuplicates(o);
		else
			removeDuplicatesHelper(o);
	}

	/** Removes the entries that duplicate o; lists override it. */
	public void removeDuplicatesHelper(ConfigObject o) {
	}

	public void setModified(boolean b) {
		super.setModified(b);
		for (int i = 0; i < size(); i++)
			elementAt(i).setModified(b);
	}

	public boolean isModified() {
		// Entries are checked before the list's own flag and primitives; the first modified entry
		// ends the search.
		for (int i = 0; i < size(); i++)
			if (elementAt(i).isModified())
				return true;
		return super.isModified();
	}

	public void addDeviceEventListener(ConfigDeviceEventListener l) {
		// Only one listener is kept; a second call replaces the first.
		configDeviceEventListener = l;
	}

	public void removeDeviceEventListener(ConfigDeviceEventListener l) {
		if (configDeviceEventListener == l)
			configDeviceEventListener = null;
	}

	/** A deep copy: each entry is copied through its own device object. */
	public Object clone() {
		ConfigList c = (ConfigList)super.clone();
		// The copy gets its own entry vector and no listener, so adding or removing entries on it
		// leaves this list alone.
		c.entries = new Vector();
		c.configDeviceEventListener = null;
		for (int i = 0; i < size(); i++) {
			ConfigObject e = elementAt(i);
			// When copy returns null, as it does for an entry with no container, the entry is
			// cloned instead.
			Object n = e.copy();
			c.entries.addElement(n != null ? n : e.clone());
		}
		return c;
	}
}
