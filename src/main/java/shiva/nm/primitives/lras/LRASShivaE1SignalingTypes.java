/*
 * Lists the E1 signaling keys PRI, R1, R2 and None, defaulting to PRI; these are the names tested
 * by LRASShivaE1PRIPersonnality's switch type and variant methods.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

//
// Signaling types
//

public class LRASShivaE1SignalingTypes extends ConStringTable
{
	public LRASShivaE1SignalingTypes()
	{
		super();
		add("PRI", Helpers.coreStringTable().get("IDS_PRI"));
		add("R1", Helpers.coreStringTable().get("IDS_R1"));
		add("R2", Helpers.coreStringTable().get("IDS_R2"));
		// The key None is shown with the IDS_SIG_FRAME_RELAY label.
		add("None", Helpers.coreStringTable().get("IDS_SIG_FRAME_RELAY"));
		setDefault("PRI");
	}

	public LRASShivaE1SignalingTypes(String s)
	{
		this();
		select(s);
	}
}
