package shiva.nm.deviceconfig.lras;

import com.pelberel.resources.manager.ResUtil;

import shiva.nm.clientconfig.User;
import shiva.nm.clientconfig.UserIPFilterList;
import shiva.nm.clientconfig.UserOptions;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConDiscretInt;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.EncryptedConfigPassword;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.StringMap;

/**
 * User Config class for the LRAS's ASCII config
 */
public class LRASUser extends CFDeviceObject
	implements Configurable {

	/**
	 * Constructor
	 */
	public LRASUser(Device container) {
		// The User must exist before setDefault, which stores every field in it.
		super(container);
		this.user = new User(this);
		this.setClientObject(this.user);
		this.setDefault();
	}

	/**
	 * Copy Constructor
	 */
	protected LRASUser(Device container, LRASUser other) {
		super(container, other);
		// Takes the User that the superclass constructor registered as client object; setDefault
		// is not called, so no field is reset here.
		this.user = (User)this.getClientObject();
	}

	/**
	 * Default settings and Range restrictions
	 */
	public void setDefault() {
		// User names are 1 to 47 characters long.
		this.user.set("UserName", new ConString(null, 1, 47, ""), false);
		this.user.set("UserPassword", new EncryptedConfigPassword(null), false);
		this.user.set("AllowDialIn", new Bool(null, true), false);
		this.user.set("IPAddress", new IPAddress(null), false);
		this.user.set("AllowDialOut", new Bool(null), false);
		this.user.set("AllowLanToLan", new Bool(null), false);
		this.user.set("AllowChangePassword", new Bool(null), false);
		this.user.set("AllowShell", new Bool(null), false);
		this.user.set("AllowTelnetPing", new Bool(null), false);
		this.user.set("FailedLogins", new ConInt(null, 0, 9999, 0), false);		
		this.user.set("IsLocked", new Bool(null, false), false);
		this.user.set("DialBackType", new ConString(null, 1, 10, "disabled"), false);	
		this.user.set("DialBackNumber", new ConString(null, 1, 25, ""), false);		
		this.user.set("DialBackNumber2", new ConString(null, 1, 25, ""), false);		
		// NumberOfLinks accepts only 1 to 8 and defaults to 2, which is also used when the "ml"
		// flag is missing on read.
		int[] tab = {1,2,3,4,5,6,7,8};
		this.user.set("NumberOfLinks", new ConDiscretInt(null, tab, 2), false);		
		this.user.set("MaxConnectionTime", new ConInt(null, 0, 9999, 60), false);	
		// The IP filter names live in their own list object, which needs UserName set before it
		// reads or writes.
		this.user.set("IPFilters", (new LRASUserIPFilterList(super.device)).getClientObject(), false);
		// Holds unrecognised flags, each with its leading "/", and is appended verbatim when the
		// line is rebuilt.
		this.user.set("Extra", new ConString(null, 0, 255, ""), false);
	}

//-------------------------------------------------------------------------------------
//	readFile/internal use functions 
//-------------------------------------------------------------------------------------


	/**
     * <Flag>=  <Value>
     * pwd	    <password> Password
     * di	    Dial In (flag present if permission granted)
     * do	    Dial Out (flag present if permission granted)
     * rt	    LAN-to-LAN (flag present if permission granted)
     * tp	    Telnet ping (flag present if permission granted)
     * fail >=0	Number of failed logins
     * rd	    Roaming Dialback
     * fd	    Dialback required
     * db	    Dialback number
     * db2	    Second dialback number
     * pw	    Permission to change password (flag present if permission granted)
     * max[0-9]+ 	Max connection time (0=no limit)
     * ml (n>=1)	Maximum number of links (subject to availability)
     * sh	    Permission to run a shell (flag present if permission granted)
     * ip	    Assigned IP address
     * ipf	    IP filter names, semi-colon separated list 
     * Unknown flags are kept in the "Extra" field.
     */
	private void parseFlagList(String str, ConfigFile cf) {
		// Flags are "/" separated, e.g. "di/do/ml=2/fail=3".
		CharSepList list = new CharSepList(str, "/");
		StringBuffer extra = new StringBuffer();

		//set up the user name for the ip filter list
		UserIPFilterList userIPFilterList = (UserIPFilterList) this.user.get("IPFilters");
		// The filter list finds its line through UserName, so it must be set before readFile.
		userIPFilterList.set("UserName", (ConString) this.user.get("UserName"));

		//now try to read in each ip filter list
		userIPFilterList.readFile(cf);
		int i=0;
		while (list.hasMoreTokens()) {
			String flag = (String)list.nextToken();
			// Empty tokens, as in "di//do", are skipped.
			if (!flag.equals("")) {
				if (!parseFlag(flag)) {
					// The leading "/" is kept so Extra can be appended directly in
					// generateTagList, e.g. "/xy/zz".
					extra.append("/" + flag);
				}

			}

			i++;
		}

		// set the valid flag for the bools - if it was there, it was parsed then 
		Bool tmpB = (Bool)this.user.get("AllowDialIn");
		// A permission is true only if its flag was present, so a missing "di" turns dial-in off
		// even though its default is true.
		tmpB.setValue(tmpB.isAssigned());
		tmpB = (Bool)this.user.get("AllowDialOut");
		tmpB.setValue(tmpB.isAssigned());
		tmpB = (Bool)this.user.get("AllowLanToLan");
		tmpB.setValue(tmpB.isAssigned());
		tmpB = (Bool)this.user.get("AllowChangePassword");
		tmpB.setValue(tmpB.isAssigned());
		tmpB = (Bool)this.user.get("AllowShell");
		tmpB.setValue(tmpB.isAssigned());
		tmpB = (Bool)this.user.get("AllowTelnetPing");
		tmpB.setValue(tmpB.isAssigned());

		// set the valid flag for the strings 
		ConString tmpS = (ConString)this.user.get("DialBackType");
		// With neither "fd" nor "rd", dialback is "disabled".
		if (!tmpS.isAssigned())	tmpS.setValue("disabled");

		// set the valid flag for the ints 
		ConInt tmpI = (ConDiscretInt)this.user.get("NumberOfLinks");
		// Missing "ml" falls back to the default of 2.
		if (!tmpI.isAssigned()) tmpI.setValue(tmpI.getDefault());

		// set the valid flag for the ints 
		tmpI = (ConInt)this.user.get("MaxConnectionTime");
		// Missing "max" means 0, no limit, which is also when generateTagList leaves "/max" out.
		if (!tmpI.isAssigned()) tmpI.setValue(0);

		// set the value of the extra field
		tmpS = (ConString)this.user.get("Extra");
		// Extra is replaced on every parse; it becomes "" when every flag was recognised.
		tmpS.setValue(extra.toString());
	}

    /**
     * Sets the config object matching the flag.
     * @return false if the flag is not recognized
     */
	protected boolean parseFlag(String str) {

		// The first matching branch wins and later ones match substrings, so reordering changes
		// which field a token sets.
		if (str.equals("di")) {
			((Bool)this.user.get("AllowDialIn")).setValue(true);
		} else if (str.equals("do")) {
			((Bool)this.user.get("AllowDialOut")).setValue(true);
		} else if (str.equals("rt")) {
			((Bool)this.user.get("AllowLanToLan")).setValue(true);
		} else if (str.equals("pw")) {
			((Bool)this.user.get("AllowChangePassword")).setValue(true);
		} else if (str.equals("sh")) {
			((Bool)this.user.get("AllowShell")).setValue(true);
		} else if (str.equals("tp")) {
			((Bool)this.user.get("AllowTelnetPing")).setValue(true);
		} else if (str.startsWith("fail")) {
			// A bad number is ignored and FailedLogins keeps its value; the token still counts as
			// recognised.
			try {
			  	((ConInt)this.user.get("FailedLogins")).setValue(Integer.parseInt(str.substring(str.indexOf('=')+1)));
			} catch (Exception e) {}
		} else if (str.equals("fd")) {
			((ConString)this.user.get("DialBackType")).setValue("required");
		} else if (str.equals("rd")) {
			((ConString)this.user.get("DialBackType")).setValue("roaming");
		} else if (str.indexOf("pwd") != -1) {
			((EncryptedConfigPassword)this.user.get("UserPassword")).setValue(str.substring(str.indexOf('=')+1));
		} else if (str.indexOf("ml") != -1) {
			// A bad number is ignored and NumberOfLinks keeps its value.
			try {
			  	((ConDiscretInt)this.user.get("NumberOfLinks")).setValue(Integer.parseInt(str.substring(str.indexOf('=')+1)));
			} catch (Exception e) {}
		} else if (str.indexOf("ip=") != -1) {
			((IPAddress)this.user.get("IPAddress")).setValue(str.substring(str.indexOf('=')+1));
		} else if (str.indexOf("db=") != -1) {
			((ConString)this.user.get("DialBackNumber")).setValue(str.substring(str.indexOf('=')+1));
		} else if (str.indexOf("db2") != -1) {
			((ConString)this.user.get("DialBackNumber2")).setValue(str.substring(str.indexOf('=')+1));
		} else if (str.indexOf("max") != -1) {
			((ConInt)this.user.get("MaxConnectionTime")).setValue(Integer.parseInt(str.substring(str.indexOf('=')+1)));
		} else if (str.indexOf("ipf=") != -1) {
			// ip filters are read by the ip filter list
		} else {
			// The caller keeps unrecognised flags in Extra.
			return false;
		}

		// "ipf=" also returns true so it is not copied into Extra; the filter list reads it
		// itself.
		return true;
	}

	/**
	 * Builds a tag list based on config objects
	 */
	protected String generateTagList() {

		// Builds the whole line "name=flags", e.g. "bob=/pwd=x/di/fail=2/ml=2"; "ml" is always
		// written.
		String result = new String(((ConString)this.user.get("UserName")).getValue() + "=");
		ConString tmpS = (EncryptedConfigPassword)this.user.get("UserPassword");
		// The password is written only when not empty.
		if (!tmpS.getValue().equals("")) result = result + "/pwd=" + tmpS;
		boolean tmpB = ((Bool)this.user.get("AllowDialIn")).isTrue();
		if (tmpB) result = result + "/di";
		tmpB = ((Bool)this.user.get("AllowDialOut")).isTrue();
		if (tmpB) result = result + "/do";
		tmpB = ((Bool)this.user.get("AllowLanToLan")).isTrue();
		if (tmpB) result = result + "/rt";
		tmpB = ((Bool)this.user.get("AllowShell")).isTrue();
		if (tmpB) result = result + "/sh";
		tmpB = ((Bool)this.user.get("AllowTelnetPing")).isTrue();
		if (tmpB) result = result + "/tp";
		int tmpI = ((ConInt)this.user.get("FailedLogins")).getValue();
		// A count of 0 is omitted.
		if (tmpI != 0)	result = result + "/fail=" + tmpI;
		tmpS = (ConString)this.user.get("DialBackType");
		// "disabled" writes neither "fd" nor "rd".
		if (tmpS.getValue().equals("required")) result = result + "/fd";
		if (tmpS.getValue().equals("roaming")) result = result + "/rd";
		tmpB = ((Bool)this.user.get("AllowChangePassword")).isTrue();
		if (tmpB) result = result + "/pw";
		tmpS = (ConString)this.user.get("DialBackNumber");
		// Dialback numbers are written only when assigned.
		if (tmpS.isAssigned()) result = result + "/db=" + tmpS;
		tmpS = (ConString)this.user.get("DialBackNumber2");
		if (tmpS.isAssigned()) result = result + "/db2=" + tmpS;
		tmpI = ((ConInt)this.user.get("MaxConnectionTime")).getValue();
		if (tmpI != 0) result = result + "/max=" + tmpI;
		ConDiscretInt tmpConInt = (ConDiscretInt)this.user.get("NumberOfLinks");
		tmpI = tmpConInt.getValue();
		// An unassigned link count writes the default, so the line always carries "/ml=".
		if (tmpConInt.isAssigned()) result = result + "/ml=" + tmpI;
		else result = result + "/ml=" + tmpConInt.getDefault();
		tmpS = (ConString)this.user.get("IPAddress");
		if (tmpS.isAssigned()) result = result + "/ip=" + tmpS.getValue();
		((ConString)this.user.get("Extra")).getValue();
		// Extra comes last and already carries its own "/" separators.
		result = result + ((ConString)this.user.get("Extra")).getValue();
		return result;
	}


	/**
	 * Reads this class from the ASCII config file
	 * The list is in the "Users" section of the config
	 */
	public boolean readFile(ConfigFile cf) {
		//parse the tag list
		this.parseFlagList((String)this.user.getTag(),  cf);
		// options related 
		UserOptions userOptions = (UserOptions)super.device.get("UserOptions");
		// Without user options IsLocked is left unchanged; reading still succeeds.
		if (userOptions == null) return true;

		ConInt pwAttempts = (ConInt)userOptions.get("PWAttempts");
		if (pwAttempts == null) return true;

		// Lockout needs strictly more failures than allowed, e.g. with PWAttempts 3 a user is
		// locked at 4.
		ConInt failedLogins = (ConInt)this.user.get("FailedLogins");
		if (failedLogins == null) return true;

		// set the lockout flag
		((Bool)this.user.get("IsLocked")).setValue(failedLogins.getValue() > pwAttempts.getValue());

		return true;

	}

	/**
	 * Writes the current state of this object out
	 * to an ASCII config file
	 */
	public boolean writeFile(ConfigFile cf) {

		ConInt failedLogins = (ConInt)this.user.get("FailedLogins");
		// Returns true without writing when FailedLogins is absent.
		if (failedLogins == null) return true;

		// create the tag list
		String entry = generateTagList();

		//set up the user name for the ip filter list
		UserIPFilterList userIPFilterList = (UserIPFilterList) this.user.get("IPFilters");
		// The filter list finds its line through UserName, so it must be set before writeFile.
		userIPFilterList.set("UserName", (ConString) this.user.get("UserName"));

		ConfigSection cs = cf.getSection("Users");
		// An empty line for this user is written first so the filter list has an entry to fill and
		// read back below.
		cs.setLine(((ConString)this.user.get("UserName")).getValue(), "");

		// now write the ipfilters file
		userIPFilterList.writeFile(cf);

		// now get the ipfilter line
		String ipfString = cs.getValue(((ConString)this.user.get("UserName")).getValue());



		// now write out the line in user profile
		if (ipfString.equals("")) this.user.setTag(entry);
		else this.user.setTag(entry + "/ipf=" + ipfString);

		// The stored tag gains the filter names, e.g. "bob=/di/ml=2/ipf=f1;f2".
		return true;
	}


	/**
	 * Copy this object to a new object
	 */
	public Object copy() {
		// Returns the copy's User, not the LRASUser wrapper.
		LRASUser newUsr = new LRASUser(super.device, this);
		return newUsr.getClientObject();
	}

	/**
	 * Returns null when nothing is wrong.
	 */
	public ErrorList whatsWrong() {
		ErrorList errorList = new ErrorList();

		boolean dialIn = ((Bool)this.user.get("AllowDialIn")).isTrue();
		// Address and dialback checks apply only to users allowed to dial in.
		if (dialIn) {
			IPAddress tmpAddr = (IPAddress)this.user.get("IPAddress"); 
			if (!tmpAddr.isValid(tmpAddr.getValue()))
				errorList.addError(newError("IDS_INVALID_IP_ADDRESS"));

			String dialBackType = ((ConString)this.user.get("DialBackType")).getValue();
			String dialBackNumber = ((ConString)this.user.get("DialBackNumber")).getValue();
			String dialBackNumber2 = ((ConString)this.user.get("DialBackNumber2")).getValue();
			int numberOfLinks = ((ConInt)this.user.get("NumberOfLinks")).getValue();


			// Required dialback needs a number; a number of only spaces counts as empty.
			if (dialBackType.equals("required") && dialBackNumber.trim().equals("")) {
				errorList.addError(newError("IDS_DIAL_BACK_REQUIRED_INCONSISTENCE"));
			}

		}

		return errorList.size() == 0 ? null : errorList;
	}


	/**
	 * The message text is looked up with the same key.
	 */
	private ErrorEntry newError(String key) {
		StringMap sm = new StringMap(key, ResUtil.get(key));
		return new ErrorEntry(super.device, sm);
	}

	protected User user;
}
