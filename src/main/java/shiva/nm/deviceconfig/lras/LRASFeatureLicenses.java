/*
 * Maps the "Licensing" section of the config file to a client FeatureLicenses object, one line per
 * kit name with a comma-separated license list as its value. readFile loads the lines, and
 * writeFile rebuilds the section from the stored kits. copy clones the client object onto a new
 * wrapper.
 */
package shiva.nm.deviceconfig.lras;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.clientconfig.FeatureLicenses;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigLine;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.CommaSepList;

public class LRASFeatureLicenses
		extends CFDeviceObject
		implements Configurable
{
	public  LRASFeatureLicenses(Device p)
	{
		super (p);
		licenses = new FeatureLicenses(this);
		setClientObject (licenses);
	}

	public boolean readFile (ConfigFile cf)
	{
		// A missing section is read as empty, and the read still succeeds.
		ConfigSection cs = cf.getSection (LICENSES_SECTION_NAME);
		Vector v = null;

		if (cs == null)
			v = new Vector();
		else
			v = cs.getAllEntries();

		Enumeration e = v.elements();
		while (e.hasMoreElements())
		{
			ConfigLine cl = (ConfigLine)e.nextElement();
			// Lines with an empty name or an empty value are skipped.
			if (cl.getEntry().length() > 0 && cl.getValue().length() > 0)
			{
				licenses.setLicenses (cl.getEntry(), new CommaSepList (cl.getValue()));
			}
		}
		return true;
	}

	public boolean writeFile (ConfigFile cf)
	{
		// Removing and re-adding the section first means no line from earlier file contents
		// survives the write.
		cf.removeSection (LICENSES_SECTION_NAME);
		cf.addSection (LICENSES_SECTION_NAME);

		ConfigSection cs = cf.getSection (LICENSES_SECTION_NAME);
		// If the fresh section still cannot be found, nothing is written and false is returned.
		if (cs == null)
			return false;

		Enumeration e = licenses.getKits();

		while (e.hasMoreElements())
		{
			String kitName = (String)e.nextElement();
			CommaSepList kitLicenses = licenses.getLicenses (kitName);
			cs.setLine (kitName, kitLicenses.toString());
		}
		return true;
	}

	public Object copy()
	{
		LRASFeatureLicenses copy = new LRASFeatureLicenses(device);
		copy.licenses = (FeatureLicenses)((ConfigObject)licenses).clone (copy);
		copy.setClientObject (copy.licenses);
		return copy.licenses;
	}

	/**
	 * No checks are made, so this always reports no errors.
	 */
	public ErrorList whatsWrong() { return null; }

	private FeatureLicenses licenses;
	private final String LICENSES_SECTION_NAME = "Licensing";
}
