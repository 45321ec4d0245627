/*
 * Reads and writes a frame relay circuit group's IP-address-to-DLCI mappings, stored as
 * address,dlci pairs in the "RemoteAddress" value of the group's section. When writing, a pair is
 * kept only if its address is not empty and its DLCI belongs to one of the group's attached
 * circuits. getAttachedCircuits finds the group in the device's FRCircuitGroupList by the number
 * in the section name, then looks up each attached circuit number in the device's FRCircuitList.
 * circuitWithDlci compares DLCIs against that result. whatsWrongWithEntry reports an entry whose
 * DLCI matches one already listed.
 */
package shiva.nm.deviceconfig.lras;

import java.util.Vector;

import shiva.nm.clientconfig.FRCGCircEntry;
import shiva.nm.clientconfig.FRCGCircList;
import shiva.nm.clientconfig.FRCGIPRemAddr;
import shiva.nm.clientconfig.FRCGIPRemAddrList;
import shiva.nm.clientconfig.FRCircuit;
import shiva.nm.clientconfig.FRCircuitGroup;
import shiva.nm.clientconfig.FRCircuitGroupList;
import shiva.nm.clientconfig.FRCircuitList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ComSepElSemiColSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

public class LRASFRCGIPRemAddrList extends CFDeviceObject implements ConfigListable
{
	public LRASFRCGIPRemAddrList(Device devIn)
	{
		super(devIn);
		setClientObject(frCGIPRemAddrList);
	}

	public boolean readFile(ConfigFile cfIn)
	{
		String section = frCGIPRemAddrList.getName();
		if (section == null)
		{
			return false;
		}
		ConfigSection cs = cfIn.getSection(section);
		if (cs == null)
		{
			return false;
		}
		String str = cs.getValue("RemoteAddress");
		ComSepElSemiColSepList list = new ComSepElSemiColSepList(str);
		while (list.hasMoreTokens())
		{
			FRCGIPRemAddr entry =
					(FRCGIPRemAddr) newEntry();
			CommaSepList pair = (CommaSepList) list.nextEntry();
			if (pair.hasMoreTokens())
			{
				((Primitive) entry.get("Address")).init(pair.nextToken());
			}
			// If a pair has no second token, the entry's name stays empty and its Dlci keeps its
			// default.
			String pairName = new String("");
			if (pair.hasMoreTokens())
			{
				pairName = pair.nextToken();
				((Primitive) entry.get("Dlci")).init(pairName);
			}
			entry.setName(pairName);
			frCGIPRemAddrList.addElement(entry);
		}
		return true;
	}

	public boolean writeFile(ConfigFile cfIn)
	{
		String section = frCGIPRemAddrList.getName();
		if (section == null)
		{
			return false;
		}
		ConfigSection cs = cfIn.getSection(section);
		// The attached circuits are worked out once for each write and reused for every pair.
		Vector attachedCircuits = getAttachedCircuits(section);
		ComSepElSemiColSepList list = new ComSepElSemiColSepList("");
		for (int i = 0; i < frCGIPRemAddrList.size(); i++)
		{
			FRCGIPRemAddr frCG =
					(FRCGIPRemAddr) frCGIPRemAddrList.elementAt(i);
			String addrStr = frCG.get("Address").toString();
			String dlciStr = frCG.get("Dlci").toString();
			// Pairs with an empty address, or with a DLCI not carried by any attached circuit, are
			// left out, so mappings to circuits no longer attached vanish from the file.
			if (!addrStr.equals("")
					&& circuitWithDlci(attachedCircuits, dlciStr))
			{
				list.addEntry(new StringBuffer(String.valueOf(addrStr))
						.append(",").append(dlciStr).toString());
			}
		}
		cs.setLine("RemoteAddress", list.toString());
		return true;
	}

	public Object copy()
	{

		LRASFRCGIPRemAddrList newfrCGL = new LRASFRCGIPRemAddrList(device);

		newfrCGL.frCGIPRemAddrList
				= (FRCGIPRemAddrList) frCGIPRemAddrList.clone(newfrCGL);
		newfrCGL.setClientObject(newfrCGL.frCGIPRemAddrList);

		return newfrCGL.frCGIPRemAddrList;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}

	public ErrorList whatsWrongWithEntry(ConfigObject obj)
	{
		ErrorList errorList = new ErrorList();

		FRCGIPRemAddr entryPassedIn = (FRCGIPRemAddr) obj;

		for (int i = 0; i < this.frCGIPRemAddrList.size(); i++)
		{
			FRCGIPRemAddr existingEntry =
					(FRCGIPRemAddr) this.frCGIPRemAddrList.elementAt(i);

			if (((ConInt) entryPassedIn.get("Dlci")).getValue()
					== ((ConInt) existingEntry.get("Dlci")).getValue())
			{
				Helpers.addError(errorList, this.device,
						"IDS_TheDlciExists", ((ConInt) entryPassedIn.get("Dlci")).getValue());
				// The search stops at the first match, so at most one error is added.
				break;
			}

		}

		// Returns null when no duplicate was found, otherwise the list holding the error.
		return (errorList.size() == 0 ? null : errorList);
	}

	public ConfigObject newEntry()
	{
		return (ConfigObject) (new LRASFRCGIPRemAddr(device)).getClientObject();
	}

	public int findFree()
	{
		return -1;
	}

	public Vector getAttachedCircuits(String section)
	{
		Vector list = new Vector();
		String sectionNumber = Helpers.getSectionNumber(section);
		// The section name must carry a decimal group number; Integer.parseInt throws
		// NumberFormatException otherwise.
		int groupNumber = Integer.parseInt(sectionNumber);

		FRCircuitGroupList groups
				= (FRCircuitGroupList) device.get( "FRCircuitGroupList");
		FRCircuitGroup thisGroup = (FRCircuitGroup) groups.findEntry(groupNumber);

		FRCGCircList attachedCircuits
				= (FRCGCircList) thisGroup.get("FRCircuits");

		FRCircuitList circuits
				= (FRCircuitList) device.get( "FRCircuitList");

		if (circuits != null)
		{
			// Loads the circuits from the device when getStatus reports false, before any lookup
			// uses them.
			if (!circuits.getStatus())
			{
				circuits.readDevice();
			}
			for (int i = 0; i < attachedCircuits.size(); i++)
			{
				FRCGCircEntry current
						= (FRCGCircEntry) attachedCircuits.elementAt(i);

				FRCircuit entryToAdd
						= (FRCircuit) circuits.findEntry(
								((ConInt) current.get("Number")).getValue());

				// Attached numbers with no matching circuit are skipped.
				if (entryToAdd != null)
				{
					list.addElement(entryToAdd);
				}
			}
			return list;
		}
		else
		{
			// With no FRCircuitList the result is empty, so writeFile drops every pair.
			return list;
		}
	}

	/**
	 * Returns false for an empty list without parsing dlci; otherwise dlci must be decimal text,
	 * or Integer.parseInt throws.
	 */
	public boolean circuitWithDlci(Vector circuitList, String dlci)
	{
		for (int i = 0; i < circuitList.size(); i++)
		{
			FRCircuit current = (FRCircuit) circuitList.elementAt(i);
			ConInt currentDlci
					= (ConInt) current.get("DLCI");

			// For example, dlci "100" matches a circuit whose DLCI value is 100.
			if ((int) currentDlci.getValue() == Integer.parseInt(dlci))
			{
				return true;
			}
		}
		return false;
	}

	private FRCGIPRemAddrList frCGIPRemAddrList = new FRCGIPRemAddrList(this);
}
