package shiva.nm.primitives.xp16;

import shiva.nm.primitives.ConStringTable;

public class XP16RealSlotCardTypes extends ConStringTable
{
	/**
	* Constrained string constructor
	*/
	
	public XP16RealSlotCardTypes()
	{
		super();
		// Each label here is a key of XP16SlotCardTypes, so renaming one side means renaming the
		// other.
		add("tristate","Tristate");
		add("empty","Empty");
		add("shiva_cpu040_v1","XP16_Shiva_CPU040_v1");
		add("shiva_ethernet_v1","XP16_Shiva_Ethernet_v1");
		add("shiva_16_v34_modem_card","XP16_Shiva_16_V34_Modem_Card");
	}

	/**
	* Create a ConString object initialized to a local String
	* @param l The initial string.
	*/
	
	public XP16RealSlotCardTypes(String l)
	{
		this();
		// select sees all five entries because this() runs first.
		select(l);
	}

}
