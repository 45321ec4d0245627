/*
 * Binds a LAN protocol client object to one config file section named after that object. The
 * constructor installs defaults. readFile loads the Net, DefaultZone and Locked entries, then
 * splits a hyphenated Net into StartNet and EndNet; writeFile merges them back into Net before
 * writing the section. The zone list is given the protocol's section name and is read or written
 * after the main entries. whatsWrong range-checks StartNet and EndNet.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LANETALKProtocol;
import shiva.nm.clientconfig.LANETALKZoneList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Helpers;

public class LRASLANETALKProtocol extends CFDeviceObject implements Configurable
{
	protected LANETALKProtocol proto;
	/**
	 * Only these three entries go to the section; StartNet and EndNet exist only in memory and are
	 * derived from Net or folded back into it.
	 */
	private String [] m_entries = {"Net","DefaultZone","Locked"};

	public LRASLANETALKProtocol(Device container)
	{
		super(container);
		proto = new LANETALKProtocol(this);
		setClientObject((ClientObject)proto);
		setDefault();
	}

	/**
	 * Copy constructor: takes proto from whatever client object the superclass constructor left
	 * and skips setDefault, so copied values are kept.
	 */
	protected LRASLANETALKProtocol(Device container, CFDeviceObject other)
	{
		super(container, other);
		proto = (LANETALKProtocol)getClientObject();
	}

	public void setDefault()
	{
		proto.set("Locked", new Bool(null));
		proto.set("DefaultZone", new ConString(null, 1, 10, ""));
		// StartNet and EndNet both default to "1000", which is inside the 1 to 65279 range that
		// whatsWrong accepts.
		proto.set("StartNet", new ConString(null, 1, 5, "1000"));
		proto.set("EndNet", new ConString(null, 1, 5, "1000"));
		proto.set("Net", new ConString(null, 1, 10, ""));

		// The list's entry name is "Zone". Only its client object is stored here, and readFile and
		// writeFile fetch it back from proto.
		proto.set("Zone", new LRASLANETALKZoneList(device,"Zone").getClientObject());
	}

	public boolean readFile(ConfigFile cf)
	{
		if (!readSection(cf, proto.getName(), m_entries))
			return false;
		ConString cs = (ConString) proto.get("Net");
		ConString startNet = (ConString) proto.get("StartNet");
		ConString endNet = (ConString) proto.get("EndNet");
		
		if(cs != null)
		{
			String tmp = cs.getValue();
        
			// Splits at the first hyphen, so "100-200" gives StartNet "100" and EndNet "200". A
			// Net without a hyphen leaves both unchanged.
			if (tmp != null && tmp.indexOf("-") != -1)
			{
				startNet.setValue(tmp.substring(0, tmp.indexOf("-")));
				endNet.setValue(tmp.substring(tmp.indexOf("-") + 1));
			}
		}
		
		LANETALKZoneList zone = (LANETALKZoneList)proto.get("Zone");
		String section = proto.getName();
		// Renaming the list to the protocol's section makes it read its entry from that same
		// section.
		zone.setName(section);
		zone.readFile(cf);

		return true;
	}

	public boolean writeFile(ConfigFile cf)
	{
		ConString cs = (ConString) proto.get("Net");
		ConString startNet = (ConString) proto.get("StartNet");
		ConString endNet = (ConString) proto.get("EndNet");

		if(cs != null)
		{			
			String tmp = cs.getValue();

			if (tmp != null && tmp.indexOf("-") != -1)
			{
				String oldStart = tmp.substring(0, tmp.indexOf("-"));
				String oldEnd = tmp.substring(tmp.indexOf("-") + 1);

				String newNet = "";
				boolean modified = false;

				// If the startNet/endNet is not tristate, and actually is modified
				// write out the newNet
				// otherwise, write out the original oldStart-oldEnd

				if (!startNet.isTristate() && startNet.isModified())
				{
					newNet += startNet.getValue();
					modified = true;
				}
				else
					newNet += oldStart;

				// Each half is chosen on its own, so on a Net of "100-200", changing only EndNet
				// to 300 builds "100-300".
				newNet += "-";
				if (!endNet.isTristate() && endNet.isModified())
				{
					newNet += endNet.getValue();
					modified = true;
				}
				else
					newNet += oldEnd;

				// Net is replaced only when at least one half changed; otherwise the string read
				// from the file is written back untouched.
				if (modified)
					cs.setValue(newNet);
			}
			else
			{
				// With no hyphenated Net, both halves must be non-tristate to build one, e.g.
				// "1000-1000" from the defaults.
				if (!startNet.isTristate() && !endNet.isTristate())
					cs.setValue(startNet.getValue() + "-" + endNet.getValue());
			}

		}

		// Net is merged before this call so that the written section holds the combined value.
		if (!writeSection(cf, proto.getName(), m_entries))
			return false;
		LANETALKZoneList zone = (LANETALKZoneList)proto.get("Zone");
		String section = proto.getName();
		zone.setName(section);
		zone.writeFile(cf);

		return true;

	}

	public Object copy()
	{
		LRASLANETALKProtocol newProt = new LRASLANETALKProtocol(device, this);
        return newProt.getClientObject();
	}

	public ErrorList whatsWrong()
	{
		ErrorList errorList = new ErrorList();

		ConString startNet = (ConString)proto.get("StartNet");
		ConString endNet = (ConString)proto.get("EndNet");
		// A missing StartNet or EndNet yields null, the same result as having no errors.
		if(startNet == null || endNet == null)
			return null;

		// Empty or non-numeric text parses to 0, which fails the lower bound of 1 and is reported
		// as invalid.
		int st_int = parseNet(startNet.getValue());
		int end_int = parseNet(endNet.getValue());
        
		if (st_int < 1 || st_int > 65279)
			Helpers.addError(errorList, device, "IDS_YouHaveEnteredAnInvalidStartNet");
		if (end_int < 1 || end_int > 65279)
			Helpers.addError(errorList, device, "IDS_YouHaveEnteredAnInvalidEndNet");

		// Equal values pass; only a start above the end is flagged.
		if (st_int > end_int)
			Helpers.addError(errorList, device, "IDS_EndNetMustBeGreaterThanStartNet");
        
		return (errorList.size() == 0 ? null : errorList);
	}

	private static int parseNet(String value)
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

}
