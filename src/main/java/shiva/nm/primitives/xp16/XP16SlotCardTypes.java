package shiva.nm.primitives.xp16;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class XP16SlotCardTypes extends ConStringTable
{
	/**
	* Constrained string constructor
	*/
	
	public XP16SlotCardTypes()
	{
		super();
		// These keys match the labels of XP16RealSlotCardTypes, while the text shown comes from
		// the core string table.
		add("Tristate",Helpers.coreStringTable().get("IDS_Tristate"));
		add("Empty",Helpers.coreStringTable().get("IDS_Empty"));
		add("XP16_Shiva_CPU040_v1",Helpers.coreStringTable().get("IDS_SHIVA_CPU040"));
		add("XP16_Shiva_Ethernet_v1",Helpers.coreStringTable().get("IDS_SHIVA_ETHERNET"));
		add("XP16_Shiva_16_V34_Modem_Card",Helpers.coreStringTable().get("IDS_16_V34_MODEM_CARD"));
	}

	/**
	* Create a ConString object initialized to a local String
	* @param l The initial string.
	*/
	
	public XP16SlotCardTypes(String l)
	{
		this();
		// select runs against the filled table because this() always runs first.
		select(l);
	}

}
