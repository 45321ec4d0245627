package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of LRAS call types.  Stringtable index = keyword.

<pre>
					Stringtable
					Index (= keyword)
digital				1
digitizedAnalog		2
digitalLeasedLine	3
rad120				4

</pre>
*/

public class LRASCallTypes extends ConStringTable
{
	public LRASCallTypes()
	{
		// These keys are the names, not the numbers 1 to 4. Callers must pass the names to select.
		add("Digital", Helpers.coreStringTable().get("IDS_DIGITAL"));
		add("DigitizedAnalog", Helpers.coreStringTable().get("IDS_DIGITIZED_ANALOG"));
		add("DigitalLeasedLine", Helpers.coreStringTable().get("IDS_DIGITAL_LEASED_LINE"));
		add("RAD120", Helpers.coreStringTable().get("IDS_RAD120"));

		// The default must exactly match one of the keys added above.
		setDefault("DigitizedAnalog");
	}

	public LRASCallTypes(String key)
	{
		// The table and default are set first so select can find the key.
		this();
		select(key);
	}
}
