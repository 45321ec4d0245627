package shiva.nm.deviceconfig.multi;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.MultiDevice;

/**
 * Default parent class for a multi-object-list.
 * 
 * @see shiva.nm.core.ConfigList
 * @see shiva.nm.deviceconfig.multi.MultiWANInterfaceList
 */
public abstract class MultiConfigLists extends MultiConfigObjects
		implements DuplicateRemoval {

	/**
	 * Creates a list.
	 */
	public MultiConfigLists(MultiDevice multiDevice) {
		super(multiDevice);
	}

	/**
	 * Copy constructor.
	 */
	protected MultiConfigLists(MultiDevice container, MultiConfigObjects other) {
		super(container, other);
	}

	/**
	 * Returns the highest free index reported by the member lists and this
	 * object's own list.
	 * 
	 * @see shiva.nm.core.ConfigList#findFree
	 * @see shiva.nm.core.ConfigList#findFreeHelper
	 */
	public int findFree() {
		// Starts at -1, so -1 comes back when no list reports a free index. Members reporting 3
		// and 5 with the own list at 4 give 5.
		int free = -1;
		for (int i = 0; i < objects.size(); i++) {
			ConfigList list = (ConfigList) objects.elementAt(i);
			int listFree = list.findFree();
			if (listFree > free) {
				free = listFree;
			}
		}
		ConfigList list = (ConfigList) clientObject;
		int listFree = list.findFreeHelper();
		if (listFree > free) {
			free = listFree;
		}
		return free;
	}

	/**
	 * Check this object and its list members for errors.
	 * 
	 * @see shiva.nm.core.ConfigListable#whatsWrongWithEntry
	 * @see shiva.nm.core.ErrorList
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject obj) {
		// The member lists are refreshed from this list before any of them is checked.
		ConfigList list = (ConfigList) clientObject;
		list.updateMultiDevice(objects, false);
		ErrorList errorList = new ErrorList();
		for (int i = 0; i < objects.size(); i++) {
			ConfigList confList = (ConfigList) objects.elementAt(i);
			ErrorList whatsWrong = confList.whatsWrongWithEntry(obj);
			if (whatsWrong != null) {
				errorList.addErrorList(whatsWrong);
			}
		}
		// No errors yields null, not an empty ErrorList.
		return errorList.size() == 0 ? null : errorList;
	}

	/**
	 * Removes duplicates of the given object from these lists.
	 * 
	 * @see shiva.nm.core.DuplicateRemoval
	 */
	public void removeDuplicates(ConfigObject obj) {
		// Member lists are refreshed and cleared first; the own list is handled last through
		// removeDuplicatesHelper.
		ConfigList list = (ConfigList) clientObject;
		list.updateMultiDevice(objects, false);
		for (int i = 0; i < objects.size(); i++) {
			ConfigList confList = (ConfigList) objects.elementAt(i);
			confList.removeDuplicates(obj);
		}
		ConfigList thisList = (ConfigList) clientObject;
		thisList.removeDuplicatesHelper(obj);
	}
}
