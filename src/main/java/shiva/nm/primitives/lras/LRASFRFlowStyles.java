package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
Various types of Flow styles supported
by various frame relay commands.
*/

public class LRASFRFlowStyles extends ConStringTable
{
	public LRASFRFlowStyles()
	{
		// "Both" is shown with the combined FECN and BECN label.
		add("None", Helpers.coreStringTable().get("IDS_NONE"));
		add("Fecn", Helpers.coreStringTable().get("IDS_FECN"));
		add("Becn", Helpers.coreStringTable().get("IDS_BECN"));
		add("Both", Helpers.coreStringTable().get("IDS_FECN_AND_BECN"));
	}

	public LRASFRFlowStyles(String cardKey)
	{
		// cardKey is one of the flow-style keys above: "None", "Fecn", "Becn" or "Both".
		this();
		select(cardKey);
	}
}
