package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of LRAS Frame Relay errtypes.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
unknownError			1
receiveShort			2
receiveLong				3
illegalDLCI				4
unknownDLCI				5
dlcmiProtocolError		6
dlcmiUnknownIE			7
dlcmiSequenceError		8
dlcmiUnknownRpt			9
noErrors				10

</pre>
*/

public class FRErrTypes extends ConStringTable
{
	/**
	 * The ten keys match the keyword table above, from "1" to "10".
	 */
	public FRErrTypes()
	{
		add("1", Helpers.coreStringTable().get("IDS_UNKNOWN_ERROR"));
		add("2", Helpers.coreStringTable().get("IDS_RECEIVE_SHORT"));
		add("3", Helpers.coreStringTable().get("IDS_RECEIVE_LONG"));
		add("4", Helpers.coreStringTable().get("IDS_ILLEGAL_DLCI"));
		add("5", Helpers.coreStringTable().get("IDS_UNKNOWN_DLCI"));
		add("6", Helpers.coreStringTable().get("IDS_DLCMI_PROTOCOL_ERROR"));
		add("7", Helpers.coreStringTable().get("IDS_DLCMI_UNKNOWN_IE"));
		add("8", Helpers.coreStringTable().get("IDS_DLCMI_SEQUENCE_ERROR"));
		add("9", Helpers.coreStringTable().get("IDS_DLCMI_UNKNOWN_RPT"));
		// noErrors is keyword 10, not 0. Keys are strings, so "10" and "1" are separate entries.
		add("10", Helpers.coreStringTable().get("IDS_NO_ERRORS"));
	}

	public FRErrTypes(String key)
	{
		// The table is filled first so select can find the key.
		this();
		select(key);
	}
}
