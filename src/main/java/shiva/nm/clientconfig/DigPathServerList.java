/*
 * List of DigPathServer entries; isValid admits only that type. removeDuplicatesHelper takes an
 * entry and deletes every entry in the list with the same protocol type and address: IP entries
 * match on address and port, others on IPX network, node and socket.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.HexAddress;
import shiva.nm.primitives.IPAddress;
import shiva.nm.utilities.Trace;

public class DigPathServerList extends ConfigList {

	public DigPathServerList(ConfigListable container)	{ 
	super(container);	
	}


	protected boolean isValid(ConfigObject obj) {
		if ((obj instanceof DigPathServer))
			return true;
		else Trace.error(getClass().getName()+"- invalid config object");
		return false;
	}

	/**
	 * Reads the given entry's key fields once, then scans the whole list; it adds nothing. If obj
	 * itself is already in the list, it matches itself and is removed too.
	 */
	public void removeDuplicatesHelper(ConfigObject obj) {
		shiva.nm.clientconfig.DigPathServer entry = (shiva.nm.clientconfig.DigPathServer)obj;
    // Any type other than IP, compared ignoring case, is treated as IPX.
    String type = ((ConStringTable)entry.get("ProtocolType")).getKey();
    // Fields of the protocol not in use keep these empty or zero defaults.
    String newIP="";
    int newPortNumber = 0;
    String newIPXNet="";
    String newIPXNode="";
    String newIPXSocket="";

    if (type.equalsIgnoreCase("IP")) {
      newIP = ((IPAddress)entry.get("IPAddress")).getValue();
      newPortNumber = ((ConInt)entry.get("IPPort")).getValue();
    }
    else {
      newIPXNet = ((HexAddress)entry.get("IPXNetwork")).getValue();
      newIPXNode = ((HexAddress)entry.get("IPXNode")).getValue();
      newIPXSocket = ((HexAddress)entry.get("IPXSocket")).getValue();
    }

    // pos advances only when nothing is removed, and size shrinks on each removal, because
    // removeElementAt shifts later entries down; with matches at 0 and 1, both go while pos stays
    // 0.
    for (int pos = 0, size = this.size(); pos < size; ) {
      shiva.nm.clientconfig.DigPathServer e = (shiva.nm.clientconfig.DigPathServer)elementAt(pos);
      // check the two types (IP vs IPX)
      String theType = ((ConStringTable)e.get("ProtocolType")).getKey();
      String ip = "";
      int portnumber = 0;
      String ipxnet = "";
      String ipxnode = "";
      String ipxsocket = "";
      boolean is_ip = true;

      if (theType.equalsIgnoreCase("IP")) {
        ip = ((IPAddress)e.get("IPAddress")).getValue();
        portnumber = ((ConInt)e.get("IPPort")).getValue();
      }
      else {
        is_ip = false;
        ipxnet = ((HexAddress)e.get("IPXNetwork")).getValue();
        ipxnode = ((HexAddress)e.get("IPXNode")).getValue();
        ipxsocket = ((HexAddress)e.get("IPXSocket")).getValue();
      }

      boolean needRemove = false;

      if ( is_ip ) {
        // Requiring equal types keeps an entry of one protocol from matching the blank defaults
        // held for the other, such as an IP entry with an empty address and port 0.
        if (type.equalsIgnoreCase(theType)) {
          if (ip.equals(newIP)
                && portnumber == newPortNumber) {
              needRemove = true;
          }
        }
      }
      else {
        if (type.equalsIgnoreCase(theType)) {
          // IPX parts are compared ignoring case, so 00A1 equals 00a1.
          if (newIPXNet.equalsIgnoreCase(ipxnet)
                && newIPXNode.equalsIgnoreCase(ipxnode)
                && newIPXSocket.equalsIgnoreCase(ipxsocket)) {
              needRemove = true;
          }
        }
      }

      if (needRemove) {
        removeElementAt(pos);
        size--;
      }
      else
        pos++;
    }

	}
}
