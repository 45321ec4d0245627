/*
 * Keeps the syslog host list in step with the numbered Addr, Format, Port, AddrType, SyslogPrio
 * and SyslogMask lines of the config file's Log section. readFile first makes one entry per
 * distinct Addr number, then fills the other fields by matching each line's number to an entry
 * through numberExists. writeFile rebuilds the Log section from the list, numbering lines by list
 * position. whatsWrongWithEntry rejects an address already in the list.
 */
package shiva.nm.deviceconfig.lras;

import java.util.Vector;

import shiva.nm.clientconfig.Log;
import shiva.nm.clientconfig.SyslogHostEntry;
import shiva.nm.clientconfig.SyslogHostList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigLine;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.LRASLoggingPriorities;
import shiva.nm.utilities.Helpers;

public class LRASSyslogHostList extends CFDeviceObject implements ConfigListable, DuplicateRemoval {

	public LRASSyslogHostList(Device container) {
		super(container);
		setClientObject(new SyslogHostList(this));
	}

	public LRASSyslogHostList(Device container, CFDeviceObject other) {
		super(container, other);
	}

	public boolean readFile(ConfigFile cf) {
		if (!super.readFile(cf))
			return false;
		ConfigSection cs = cf.getSection("Log");
		if (cs == null)
			return false;
		((SyslogHostList)getClientObject()).removeAllElements();
		Vector addrs = cs.getSomeEntries("Addr");
		Vector ports = cs.getSomeEntries("Port");
		Vector formats = cs.getSomeEntries("Format");
		Vector addrTypes = cs.getSomeEntries("AddrType");
		Vector syslogPrios = cs.getSomeEntries("SyslogPrio");
		Vector syslogMasks = cs.getSomeEntries("SyslogMask");

		for (int i=0;i<addrs.size();i++) {
			ConfigLine addrLine = (ConfigLine)addrs.elementAt(i);
			String addrEntry = addrLine.getEntry();
			// An entry name starting with AddrType, compared without regard to case, is skipped,
			// so only host address lines create entries.
			if (addrEntry.regionMatches(true, 0, "AddrType", 0, 8))
				continue;
			String addrNo = Helpers.getSectionNumber(addrEntry);
			String addrValue = addrLine.getValue();
			// When a number is already present, its first entry is kept and the repeated Addr line
			// is ignored.
			if (numberExists(addrNo) == null) {
				SyslogHostEntry entryToAdd = (SyslogHostEntry)newEntry();
				entryToAdd.setName(addrValue.toLowerCase());
				((Primitive)entryToAdd.get("Number")).init(addrNo);
				((Primitive)entryToAdd.get("Addr")).init(addrValue);
				((Primitive)entryToAdd.get("Format")).init((String)null);
				((Primitive) entryToAdd.get("Port")).init((String) null);
				((Primitive) entryToAdd.get("AddrType")).init((String) null);
				((Primitive) entryToAdd.get("SyslogPrio")).init((String) null);
				((Primitive) entryToAdd.get("SyslogMask")).init((String) null);
				((SyslogHostList)getClientObject()).addElement(entryToAdd); 
			}
		}
		// These calls must follow the loop, because setVectorValues only updates entries that
		// already exist. A Port or Format line whose number has no Addr line is dropped.
		setVectorValues(formats, "Format");
		setVectorValues(ports, "Port");
		setVectorValues(addrTypes, "AddrType");
		setVectorValues(syslogPrios, "SyslogPrio");
		setVectorValues(syslogMasks, "SyslogMask");

		return true;
	}

	public boolean writeFile(ConfigFile cf) {
		// Works on a clone of the Log section so that its other lines survive while all host lines
		// are removed and rewritten. The file must already have a Log section; otherwise clone is
		// called on null.
		ConfigSection cs = (ConfigSection)cf.getSection("Log").clone();
		cf.removeSection("Log");
		cs.removeSomeEntries("Addr");
		cs.removeSomeEntries("Format");
		cs.removeSomeEntries("Port");
		cs.removeSomeEntries("AddrType");
		cs.removeSomeEntries("SyslogPrio");
		cs.removeSomeEntries("SyslogMask");

		SyslogHostList hostList = (SyslogHostList)getClientObject();
		for (int i=0;i<hostList.size();i++) {
			SyslogHostEntry entry = (SyslogHostEntry)hostList.elementAt(i);
			String addr = entry.get("Addr").toString();
			String format = ((ConStringTable)entry.get("Format")).getKey();
			String port = entry.get("Port").toString();
			String addrType = ((ConStringTable)entry.get("AddrType")).getKey();
			String syslogPrio = ((ConStringTable)entry.get("SyslogPrio")).getKey();
			String syslogMask = entry.get("SyslogMask").toString();

			String addrLine = "Addr";
			String formatLine = "Format";
			String portLine = "Port";
			String addrTypeLine = "AddrType";
			String syslogPrioLine = "SyslogPrio";
			String syslogMaskLine = "SyslogMask";

			// Line names come from list position, not from the stored Number. With three entries,
			// the keys are Addr, Addr1 and Addr2, and the other keys follow the same pattern.
			if (i != 0) {
				addrLine += i;
				formatLine += i;
				portLine += i;
				addrTypeLine += i;
				syslogPrioLine += i;
				syslogMaskLine += i;
			}
			cs.setLine(addrLine, addr);
			cs.setLine(formatLine, format);
			cs.setLine(portLine, port);
			Log log = (Log)device.get("Log");
			LRASLoggingPriorities loggingExternalPrio = (LRASLoggingPriorities)log.get("ExternalPrio");
			// The AddrType line is written only when the Log ExternalPrio index is neither "0" nor
			// "1".
			if (! (loggingExternalPrio.index().equals("1")) && ! (loggingExternalPrio.index().equals("0"))) 
				cs.setLine(addrTypeLine, addrType);
			cs.setLine(syslogPrioLine, syslogPrio);
			cs.setLine(syslogMaskLine, syslogMask);

			
		}
		cs.setAllModified(true);
		cf.addSection(cs);

		// The superclass write runs only after the rebuilt Log section has been added back.
		return super.writeFile(cf);
	}

	public Object copy() {
		return new LRASSyslogHostList((Device)device, this).getClientObject();
	}

	public ErrorList whatsWrong() {
		return null;
	}

	/**
	 * Compares the given Addr with every list element by exact string equality. The first match
	 * adds a single IDS_DuplicateSyslogHost error and stops the scan; returns null when nothing
	 * matches.
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject obj) {
		ErrorList errorList = new ErrorList();
		/* Addr must be unique */
		SyslogHostEntry objectPassedIn = (SyslogHostEntry)obj;
		String addrPassedIn = ((ConString)objectPassedIn.get("Addr")).getValue();

		SyslogHostList hostList = (SyslogHostList)getClientObject();
		for (int i=0;i<hostList.size();i++) {
			SyslogHostEntry existingObject = (SyslogHostEntry)hostList.elementAt(i);
			String existingAddr = ((ConString)existingObject.get("Addr")).getValue();
			if (addrPassedIn.equals(existingAddr)) {
				Helpers.addError(errorList, (Device) device, "IDS_DuplicateSyslogHost", addrPassedIn);
				break;
			}
		}

		if (errorList.size() == 0)
			return null;
		return errorList;
	}

	public ConfigObject newEntry() {
		return ((ConfigObject)new LRASSyslogHostEntry((Device) device).getClientObject());
	}

	/**
	 * Always returns -1, so new hosts are made only through newEntry.
	 */
	public int findFree() {
		return -1;
	}

	public void removeDuplicates(ConfigObject obj) {
		((SyslogHostList)getClientObject()).removeDuplicatesHelper(obj);
	}

	/**
	 * Linear search that compares num with each entry's Number as text and returns the first
	 * match, or null. num must not be null.
	 */
	protected SyslogHostEntry numberExists(String num) {
		SyslogHostList hostList = (SyslogHostList)getClientObject();
		for (int i=0;i<hostList.size();i++) {
			SyslogHostEntry currentEntry = (SyslogHostEntry)hostList.elementAt(i);
			String currentNumber = ((ConInt)currentEntry.get("Number")).toString();
			if (num.equals(currentNumber)) {
				return currentEntry;
			}
		}
		return null;
	}

	/**
	 * For each line, takes the number from its entry name, finds the entry with that number and
	 * initialises the field named by settable with the line's value. Lines whose number matches no
	 * entry are ignored.
	 */
	protected void setVectorValues(Vector inVect, String settable) {
		for (int i=0;i<inVect.size();i++) {
			ConfigLine line = (ConfigLine)inVect.elementAt(i);
			String entry = line.getEntry();
			String number = Helpers.getSectionNumber(entry);
			String value = line.getValue();
			SyslogHostEntry existingEntry = numberExists(number);
			if (existingEntry != null) {
				((Primitive) existingEntry.get(settable)).init((String) value);
			}
		}
	}
}
