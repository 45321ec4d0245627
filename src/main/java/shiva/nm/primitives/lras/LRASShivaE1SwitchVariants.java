/*
 * Builds twelve E1 PRI variant keys and defaults to NET5; the card constructor fills the table
 * before selecting the given key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

//
// E1 PRI variants
//

public class LRASShivaE1SwitchVariants extends ConStringTable
{
	public LRASShivaE1SwitchVariants()
	{
		add("ATTCustom", Helpers.coreStringTable().get("IDS_ATTCustom"));
		add("NTICustom", Helpers.coreStringTable().get("IDS_NTICustom"));
		add("NAT1", Helpers.coreStringTable().get("IDS_NAT1"));
		add("NAT2", Helpers.coreStringTable().get("IDS_NAT2"));
		add("JATE", Helpers.coreStringTable().get("IDS_JATE"));
		add("NET3", Helpers.coreStringTable().get("IDS_NET3"));
		add("NET5", Helpers.coreStringTable().get("IDS_NET5"));
		add("VN3", Helpers.coreStringTable().get("IDS_VN3"));
		add("CCITT", Helpers.coreStringTable().get("IDS_CCITT"));
		// CTR4 and 1TR6PRI use their key text as the label instead of a core string table entry.
		add("CTR4","CTR4");
		add("1TR6PRI","1TR6PRI");
		add("TS014", Helpers.coreStringTable().get("IDS_TS014"));
		setDefault("NET5");
	}

	public LRASShivaE1SwitchVariants(String card)
	{
		this();
		select(card);
	}
}
