/*
 * Gives typed access to a device's selected slots list and selected items list, each stored under
 * its public constant key.
 */
package shiva.nm.clientresource;

import shiva.nm.core.ResourceClientObject;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedSlotsList;

/** current views selection per device
 */
public class SelectionInfo extends ResourceClientObject {

	// constants
	public static final String strSelectedSlotsList = "SelectedSlotsList";
	public static final String strSelectedItemsList = "SelectedItemsList";

	public SelectionInfo (ResourceDeviceObject device) {
		super(device);
	}

	public SelectedSlotsList getSelectedSlotsList () {
		// A null from get passes through the cast as null, while a value of another type throws
		// ClassCastException.
		return (SelectedSlotsList)get(strSelectedSlotsList);
	}

	public SelectedItemsList getSelectedItemsList () {
		return (SelectedItemsList)get(strSelectedItemsList);
	}

	/** Standard object to string method.
	 */
	public String toString () {
		return getClass().getName();
	}
}
