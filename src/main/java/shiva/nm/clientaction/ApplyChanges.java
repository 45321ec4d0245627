/*
 * Holds four option flags for an action object: send changes only, merge files, send the config
 * file and send the user list. The constructor sets their defaults, and copyFlagsFrom lets one
 * action take over another's settings.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class ApplyChanges extends ActionObject {

	private boolean sendChangesOnly, mergeFiles, sendConfigFile, sendUserList;

	/**
	 * Defaults are changes only, config file and user list on, and merging off.
	 */
	public ApplyChanges(Actionable container) {
		super(container);
		sendChangesOnly = true;
		mergeFiles = false;
		sendConfigFile = true;
		sendUserList = true;	
	}

	public void setSendChangesOnly(boolean sendChangesOnly) {
		this.sendChangesOnly = sendChangesOnly;
	}

	public boolean getSendChangesOnly() {
		return sendChangesOnly;
	}

	public void setSendConfigFile(boolean sendConfigFile) {
		this.sendConfigFile = sendConfigFile;
	}

	public boolean getSendConfigFile() {
		return sendConfigFile;
	}

	public void setSendUserList(boolean sendUserList) {
		this.sendUserList = sendUserList;
	}

	public boolean getSendUserList() {
		return sendUserList;
	}

	public void setMergeFiles(boolean mergeFiles) {
		this.mergeFiles = mergeFiles;
	}

	public boolean getMergeFiles() {
		return mergeFiles;
	}


	/**
	 * Copies all four flags through the setters; a null source leaves this object's flags
	 * unchanged.
	 */
	public void copyFlagsFrom(ApplyChanges other) {
		if (other != null) {
			setSendChangesOnly(other.getSendChangesOnly());
			setSendConfigFile(other.getSendConfigFile());
			setSendUserList(other.getSendUserList());
			setMergeFiles(other.getMergeFiles());
		}
	}


	public String toString() {
		return super.toString();
	}


}
