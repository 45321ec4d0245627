/*
 * Builds a table of eight PRI variant keys with labels from the core string table, with ATTCustom
 * as the default; the card constructor fills the table and then selects the given key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

//
// PRI variants
//

public class LRASPrT1SwitchVariants extends ConStringTable
{
	public LRASPrT1SwitchVariants()
	{
		add("ATTCustom", Helpers.coreStringTable().get("IDS_ATTCustom"));
		add("NTICustom", Helpers.coreStringTable().get("IDS_NTICustom"));
		add("NAT2", Helpers.coreStringTable().get("IDS_NAT2"));
		add("JATE", Helpers.coreStringTable().get("IDS_JATE"));
		add("NET5", Helpers.coreStringTable().get("IDS_NET5"));
		add("VN3", Helpers.coreStringTable().get("IDS_VN3"));
		add("CCITT", Helpers.coreStringTable().get("IDS_CCITT"));
		add("TS014", Helpers.coreStringTable().get("IDS_TS014"));
		setDefault("ATTCustom");
	}

	public LRASPrT1SwitchVariants(String card)
	{
		// Fills the table before select so the lookup of card sees all eight keys.
		this();
		select(card);
	}
}
