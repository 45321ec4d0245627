/*
 * Holds the configuration of one LAN-to-LAN site for a remote access device in an LtoLSite client
 * object, which also carries three child lists: port and phone numbers, weekly connections and
 * special connections. The constructor attaches the children and fills default values. readFile
 * loads a "Site:<name>" section from a ConfigFile, takes the site name from that section name,
 * then has each child list read under the same section name. writeFile does the reverse and
 * renames the section when SiteName has changed. whatsWrong checks rules that span several fields,
 * and copy clones the client object into a new site on the same device.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.LtoLPortAndPhoneNumberList;
import shiva.nm.clientconfig.LtoLSite;
import shiva.nm.clientconfig.LtoLSpecialConnectionList;
import shiva.nm.clientconfig.LtoLWeeklyConnectionList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Hex8DigitAddressWithPrefix;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLConnectTriesv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLDialBackNumberv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLInitialWaitv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLMaxConnectv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLMaxWaitv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLNumberOfLinksv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLSiteNamev4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLUserNamev4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLUserPasswordv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASMetricv4p5p7;
import shiva.nm.utilities.Helpers;

public class LRASLtoLSitev4p5p7 extends CFDeviceObject implements Configurable {
	public LRASLtoLSitev4p5p7(Device container) {
		super(container);
		// ltoLSite is already built here, because field initializers run right after
		// super(container) returns and before the rest of the constructor body.
		setClientObject(ltoLSite);

		// Each child list is stored under a fixed key; readFile, writeFile, whatsWrong and copy
		// all reach the children through these keys.
		LRASLtoLPortAndPhoneNumberListv4p5p7 portAndPhoneNumberList = new LRASLtoLPortAndPhoneNumberListv4p5p7(container);
		ltoLSite.set("PortAndPhoneNumberList", portAndPhoneNumberList.getClientObject());

		LRASLtoLWeeklyConnectionListv4p5p7 weeklies = new LRASLtoLWeeklyConnectionListv4p5p7(container);
		ltoLSite.set("WeeklyConnections", weeklies.getClientObject());

		LRASLtoLSpecialConnectionListv4p5p7 specials = new LRASLtoLSpecialConnectionListv4p5p7(container);
		ltoLSite.set("SpecialConnections", specials.getClientObject());

		// setDefault sets only the scalar keys, so the child lists attached above keep their
		// place.
		setDefault();
	}

    protected LtoLSite ltoLSite = new LtoLSite(this);

	public void setDefault() {
		ltoLSite.set("SiteName", new LRASLtoLSiteNamev4p5p7(null));
		// Enabled and EnableTimed are the only entries set with the extra false argument.
		ltoLSite.set("Enabled", new BoolOn(null), false);
		ltoLSite.set("ConnectOnStartup", new Bool(null));
		ltoLSite.set("Virtual", new Bool(null));
		ltoLSite.set("RoamingDialback", new Bool(null));
		ltoLSite.set("DialBackNumber", new LRASLtoLDialBackNumberv4p5p7(null));
		ltoLSite.set("NumberOfLinks", new LRASLtoLNumberOfLinksv4p5p7(null));
		ltoLSite.set("SingleDialNumber", new Bool(null));
		ltoLSite.set("EnableIP", new BoolOn(null));
		ltoLSite.set("IPDefaultRoute", new Bool(null));
		ltoLSite.set("IPDefaultRouteMetric", new LRASMetricv4p5p7(null));
		ltoLSite.set("EnableIPX", new BoolOn(null));
		ltoLSite.set("SuggestIPXNetEnabled", new Bool(null));
		ltoLSite.set("SuggestedIPXNetNumber", new Hex8DigitAddressWithPrefix(null));
		ltoLSite.set("EnableATalk", new BoolOn(null));
		ltoLSite.set("UserName", new LRASLtoLUserNamev4p5p7(null));
		ltoLSite.set("UserPassword", new LRASLtoLUserPasswordv4p5p7(null));
		ltoLSite.set("MaxConnect", new LRASLtoLMaxConnectv4p5p7(null));
		ltoLSite.set("Persistent", new Bool(null));
		ltoLSite.set("ConnectTries", new LRASLtoLConnectTriesv4p5p7(null));
		ltoLSite.set("InitialConnectTryWait", new LRASLtoLInitialWaitv4p5p7(null));
		ltoLSite.set("MaxConnectTryWait", new LRASLtoLMaxWaitv4p5p7(null));
		ltoLSite.set("EnableTimed", new Bool(null), false);

	}

    /**
     * These are the keys stored as entries in the site's section. SiteName is left out because it
     * is carried in the section name, and the three lists read and write themselves.
     */
    static String[] entries = new String[] {
        "Enabled","ConnectOnStartup","Virtual","RoamingDialback",
		"DialBackNumber","NumberOfLinks","SingleDialNumber","EnableIP",
		"IPDefaultRoute","IPDefaultRouteMetric","EnableIPX",
		"SuggestIPXNetEnabled","SuggestedIPXNetNumber","EnableATalk",
		"UserName","UserPassword","MaxConnect","Persistent",
		"ConnectTries","InitialConnectTryWait","MaxConnectTryWait",
		"EnableTimed"
    };

	public boolean readFile(ConfigFile cf) {
		String section = ltoLSite.getName();
		// Assumes the current name begins with the five-character prefix, which is cut off without
		// a check, so "Site:HQ" gives the site name "HQ".
		String startText = "Site:", siteName = section.substring(startText.length());
		((Primitive)ltoLSite.get("SiteName")).init(siteName);
		// On failure the method returns before any child list is read.
		if (!readSection(cf, section, entries)) {
			return false;
		}
		
		LtoLPortAndPhoneNumberList portsAndPhones = (LtoLPortAndPhoneNumberList)ltoLSite.get("PortAndPhoneNumberList");
        portsAndPhones.setName(section);
        // The child readFile results are ignored; once the site's own section has been read, the
        // method returns true.
        portsAndPhones.readFile(cf);

		LtoLWeeklyConnectionList weeklyConnections = (LtoLWeeklyConnectionList)ltoLSite.get("WeeklyConnections");
        weeklyConnections.setName(section);
        weeklyConnections.readFile(cf);

		LtoLSpecialConnectionList specialConnections = (LtoLSpecialConnectionList)ltoLSite.get("SpecialConnections");
        specialConnections.setName(section);
        specialConnections.readFile(cf);

		return true;
	}

	public boolean writeFile(ConfigFile cf) {
		ConString s = (ConString)ltoLSite.get("SiteName");		
		// append(s) uses the primitive's string form, so a SiteName of "HQ" gives the section
		// "Site:HQ".
		String section = new StringBuffer("Site:").append(s).toString();

		String oldName = ltoLSite.getName();
		// On a rename, the old section is dropped from the file and the site is marked modified. A
		// null old name skips this step.
		if (oldName != null && !section.equals(oldName)) {
			cf.removeSection(oldName);
			ltoLSite.setModified(true);
		}
		// The new name is stored so that the next write compares against it.
		ltoLSite.setName(section);
		writeSection(cf, section, entries);

		((ConfigObject)ltoLSite.get("PortAndPhoneNumberList")).setName(section);
		((ConfigObject)ltoLSite.get("PortAndPhoneNumberList")).writeFile(cf);

		((ConfigObject)ltoLSite.get("WeeklyConnections")).setName(section);
		((ConfigObject)ltoLSite.get("WeeklyConnections")).writeFile(cf);

		((ConfigObject)ltoLSite.get("SpecialConnections")).setName(section);
		((ConfigObject)ltoLSite.get("SpecialConnections")).writeFile(cf);

		return true;
	}

	public Object copy() {
		// The constructor builds default children, and these are then replaced by a clone bound to
		// newSite. The client object is returned, not the device object.
		LRASLtoLSitev4p5p7 newSite = new LRASLtoLSitev4p5p7(super.device);
		newSite.ltoLSite = (LtoLSite)ltoLSite.clone(newSite);
		newSite.setClientObject(newSite.ltoLSite);
		return newSite.ltoLSite;
	}

	public ErrorList whatsWrong() {
		ErrorList list = new ErrorList();

		// A virtual or roaming-dialback site needs a non-empty dial-back number.
		if (((Bool)ltoLSite.get("Virtual")).isTrue() || ((Bool)ltoLSite.get("RoamingDialback")).isTrue()) {
			if (((ConString)ltoLSite.get("DialBackNumber")).getValue().equals("")) {
				Helpers.addError(list, super.device, "IDS_MustHaveDialBackNumber");
			}
		}

		// Timed connections need at least one weekly or special entry; the error is raised only
		// when both lists are empty.
		if (((Bool)ltoLSite.get("EnableTimed")).isTrue()) {
			if (((LtoLWeeklyConnectionList)ltoLSite.get("WeeklyConnections")).size() < 1
					&& ((LtoLSpecialConnectionList)ltoLSite.get("SpecialConnections")).size() < 1) {
				Helpers.addError(list, super.device, "IDS_MustHaveAtLeastOneTimedConnection");
			}
		}

		// Equal waits pass; only an initial wait above the maximum fails, for example 30 against
		// 20.
		if (((ConInt)ltoLSite.get("InitialConnectTryWait")).getValue() > ((ConInt)ltoLSite.get("MaxConnectTryWait")).getValue()) {
			Helpers.addError(list, super.device, "IDS_InitialMustBeLessThanMax");
		}
		
		// Returns null rather than an empty list when nothing is wrong, so callers must test for
		// null.
		return list.size() == 0 ? null : list;
	}
}
