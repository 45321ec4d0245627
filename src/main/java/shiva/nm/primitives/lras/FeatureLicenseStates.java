package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
Contains a list of feature license states.  Stringtable index = keyword.

<pre>
			[colour displayed]

			Stringtable
			Index (= keyword)
unknown		1			[black]
valid		2			[green]
noKey		3			[red]
badKey		4			[purple]
expired		5			[grey]
badDate		6			[blue]

</pre>
*/

public class FeatureLicenseStates extends ConStringTable
{
	/**
	 * The add order sets each entry's position, and getSuggestedDisplayColour depends on that
	 * position.
	 */
	public FeatureLicenseStates()
	{
		add("1", Helpers.coreStringTable().get("IDS_UNKNOWN"));
		add("2", Helpers.coreStringTable().get("IDS_VALID"));
		add("3", Helpers.coreStringTable().get("IDS_NO_KEY"));
		add("4", Helpers.coreStringTable().get("IDS_BAD_KEY"));
		add("5", Helpers.coreStringTable().get("IDS_EXPIRED"));
		add("6", Helpers.coreStringTable().get("IDS_BAD_DATE"));
	}

	public FeatureLicenseStates(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}

	/**
	 * The colour follows the 0-based position from getIndex, not the 1-based keyword. For example,
	 * key "3" sits at index 2 and gives red. Reordering the add calls changes the colours.
	 */
	public String getSuggestedDisplayColour()
	{
		switch (getIndex())
		{
			case 0:			return "black";
			case 1:			return "green";
			case 2:			return "red";
			case 3:			return "purple";
			case 4:			return "grey";
			case 5:			return "blue";
		}

		// This should never occur
		return "black";
	}
}
