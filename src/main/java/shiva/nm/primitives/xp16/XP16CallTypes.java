package shiva.nm.primitives.xp16;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class XP16CallTypes extends ConStringTable
{
	/**
	* Constrained string constructor
	*/
	
	public XP16CallTypes()
	{
		super();
		// This is the only entry, and its label is looked up in the core string table when the
		// object is built.
		add("Analog",Helpers.coreStringTable().get("IDS_Analog"));
		// This names the key given to add above, not its label, so the two "Analog" literals must
		// stay the same.
		setDefault("Analog");
	}

	/**
	* Create a ConString object initialized to a local String
	* @param l The initial string.
	*/
	
	public XP16CallTypes(String l)
	{
		this();
		// select runs only after this() has added the entry.
		select(l);
	}

}
