/*
 * Lists the two syslog host address types, udp and ipx, with labels from the core string table;
 * udp is the default selection.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSyslogAddrTypes extends ConStringTable {

  public LRASSyslogAddrTypes() {
    add("udp", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Core_UDP"));
    add("ipx", ((StringTableObject)Helpers.coreStringTable()).get("IDS_TRAPHOSTTYPE_IPX"));
    setDefault("udp");
    }

  public LRASSyslogAddrTypes(String key) {
    this();
    select(key);
    }
}
