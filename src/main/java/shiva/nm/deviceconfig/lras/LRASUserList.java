package shiva.nm.deviceconfig.lras;

import com.pelberel.resources.manager.ResUtil;

import java.util.Vector;

import shiva.nm.clientconfig.User;
import shiva.nm.clientconfig.UserList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigLine;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.StringMap;

/**
 * User List config class for the LRAS's ASCII config
 */
public class LRASUserList extends CFDeviceObject
	implements ConfigListable, DuplicateRemoval {

	/**
	 * Constructor
	 */
	public LRASUserList(Device container) {
		super(container);
		this.userList = new UserList(this);
		this.setClientObject(this.userList);
	}

	/**
	 * Copy Constructor
	 */
	protected LRASUserList(Device container, LRASUserList other) {
		super(container, other);
		this.userList = (UserList)this.getClientObject();
	}

	/**
	 * Reads this class from the ASCII config file
	 * The list is in the "Users" section of the config
	 */
	public boolean readFile(ConfigFile cf) {
		// Every entry in "Users" becomes one user, keyed by its entry name.
		ConfigSection cs = cf.getSection("Users");
		
		Vector entryNames = cs.getAllEntryNames();
		for (int i=0; i < entryNames.size(); i++) {
			String filterName = (String)entryNames.elementAt(i);
			String parsingString = cs.getValue(filterName);
			//create the new para object, init it from the readFile, and add it to the list
			User entry = (User)newEntry();
			//set the user name before the tag is parsed
			((ConString)entry.get("UserName")).setValue(filterName);

			((ConfigObject)entry).setName(filterName);
			// The tag holds the flag text; UserName is set first because parsing hands it to the
			// IP filter list.
			entry.setTag(parsingString);
			entry.readFile(cf);	
			this.userList.addElement(entry);
		}

		return true;
	}

	/**
	 * Writes the current state of this object out
	 * to an ASCII config file
	 */
	public boolean writeFile(ConfigFile cf) {
		ConfigSection cs = cf.getSection("Users");

		// The section is dropped and recreated so removed users do not stay in the file.
		cf.removeSection("Users");
		cs = cf.getSection("Users");
		// Writing fails if the section cannot be recreated.
		if (cs == null) return false;

		for (int i=0; i<this.userList.size(); i++) {
			User entry = (User)this.userList.elementAt(i);
			// writeFile builds the tag, so it must run before the tag is added as a line.
			entry.writeFile(cf);
			cs.addLine(new ConfigLine((String)entry.getTag()));
		}
		return true;
	}


	/**
	 * Copy this object to a new object
	 */
	public Object copy() {
		LRASUserList newList = new LRASUserList(super.device, this);
		return newList.getClientObject();
	}

	public ErrorList whatsWrong() {
		int size = this.userList.size();

		// One slot per user; users with no errors give null.
		ErrorList[] errorList = new ErrorList[size];
		for (int i=0; i<size; i++) {
			User entry = (User)this.userList.elementAt(i);
			errorList[i] = entry.whatsWrong();
		}
		// Merges the per-user lists into one.
		ErrorList finalErrorList = ErrorList.newErrorList(errorList);
		return finalErrorList == null ? null
									  : finalErrorList;
	}

	/**
	 * @return User error string
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject obj) {
		ErrorList errorList = new ErrorList();
		User tmpUsr = (User)obj;
		String userName = ((ConString)tmpUsr.get("UserName")).toString();
		// Only a duplicate user name is reported.
		if (this.userList.isDuplicateName(tmpUsr)) {
			errorList.addError(newError("IDS_DUPLICATE_NAME"));
		}
		return errorList.size() == 0 ? null : errorList;
	}


	private ErrorEntry newError(String key) {
		StringMap sm = new StringMap(key, ResUtil.get(key));
		return new ErrorEntry(super.device, sm);
	}


	public ConfigObject newEntry() {
		return (ConfigObject)(new LRASUser(super.device)).getClientObject();
	}


	public int findFree() {
		// Users are keyed by name, so there is no free index.
		return -1;
	}

	public void removeDuplicates(ConfigObject obj) {
		this.userList.removeDuplicatesHelper(obj);
	}


	protected UserList userList;
}
