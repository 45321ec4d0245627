/*
 * Holds one SNMP trap host, keeping a combined Address string alongside separate IP or IPX fields
 * chosen by AddrType. decodeAddress splits Address into the readable fields, and encodeAddress
 * joins them back and also sets the entry's name from the type and address, so the two calls run
 * in opposite directions.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.lras.LRASSNMPTrapHostTypes;

public class SNMPTrapHostEntry extends ConfigObject
{
	public SNMPTrapHostEntry(Configurable container) { super(container); }

    protected void multiDeviceKnockout()
    {
    }

    protected void multiEntryKnockout()
    {
    	// clear name
        set("Name", null);
    }

	/**
	 * Decodes generic Address field into readable IP or IPX fields (based on
	 * AddrType field).
	 */
	public void decodeAddress()
	{
        LRASSNMPTrapHostTypes	type;
        String					address;
        ConString				newStr;

		type = (LRASSNMPTrapHostTypes)get("AddrType");
		address = ((ConString)get("Address")).getValue();
		// Any AddrType index other than "ip" is treated as IPX.
		if (type.index().equals("ip"))
			((IPAddress)get("IPAddress")).setValue(address);
		else
		{
			// IPX address, will be in < network:node:socket >
			CharSepList	colonSepList = new CharSepList(address, ":");

			// Tokens are taken in order as network, node and socket; with fewer than three parts,
			// the fields after the last token keep their old values, so "a:b" sets network a and
			// node b and leaves the socket alone.
			if (colonSepList.hasMoreTokens())
			{
				newStr = (ConString)get("IPXNetwork");
				newStr.setValue(colonSepList.nextToken());
			}
			if (colonSepList.hasMoreTokens())
			{
				newStr = (ConString)get("IPXNode");
				newStr.setValue(colonSepList.nextToken());
			}
			if (colonSepList.hasMoreTokens())
			{
				newStr = (ConString)get("IPXSocket");
				newStr.setValue(colonSepList.nextToken());
			}
		}
	}

	/**
	 * Encodes readable IP or IPX fields into generic Address field and sets name
	 * to associate with this entry.
	 */
	public void encodeAddress()
	{
        LRASSNMPTrapHostTypes	type;
        String					address;
        String					name, network, node, socket;

		type = (LRASSNMPTrapHostTypes)get("AddrType");
		if (type.index().equals("ip"))
			address = ((ConString)get("IPAddress")).getValue();
		else
		{
			network = ((ConString)get("IPXNetwork")).getValue();
			node = ((ConString)get("IPXNode")).getValue();
			socket = ((ConString)get("IPXSocket")).getValue();
			// Joins with colons in the same order that decodeAddress splits them, so "a", "b" and
			// "c" give "a:b:c".
			address = network + ":" + node + ":" + socket;
		}

		((ConString)get("Address")).setValue(address);

		name = type.index() + "," + address;
		setName(name);
	}
}
