/*
 * Choice list of nine switch variant keys labelled from the core string table, defaulting to
 * ATTCustom.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASPrE1SwitchVariants extends ConStringTable {
   public LRASPrE1SwitchVariants() {
      super();
      // ATTCustom and CCITT are also the fixed variants that LRASPRIPersonnality.getSwitchVariant
      // returns for non-PRI encodings: CCITT for R1 and R2, ATTCustom for the rest.
      add("ATTCustom", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ATTCustom"));
		add("NTICustom", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NTICustom"));
		add("NAT2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NAT2"));
		add("JATE", ((StringTableObject)Helpers.coreStringTable()).get("IDS_JATE"));
		add("NET5", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NET5"));
		add("VN3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_VN3"));
		add("CCITT", ((StringTableObject)Helpers.coreStringTable()).get("IDS_CCITT"));
		add("1TR6", ((StringTableObject)Helpers.coreStringTable()).get("IDS_1TR6"));
		add("TS014", ((StringTableObject)Helpers.coreStringTable()).get("IDS_TS014"));
   	   setDefault("ATTCustom");
   }
   public LRASPrE1SwitchVariants(String cardKey) {
   	   this();
   	   select(cardKey);
   }
}
