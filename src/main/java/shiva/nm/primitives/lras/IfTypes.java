/*
 * Maps interface type numbers, held as string keys, to display names looked up in the core string
 * table as each instance is built. The no-argument constructor adds every entry in ascending key
 * order. The keyed constructor runs it first and then selects the given key, so selection always
 * sees the full table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
A list of LRAS interface types.  Stringtable index = keyword.

<pre>
						Stringtable
						Index (= keyword)
other					1
regularOneTwoTwo		2
hdh					3
ddnX25					4
rfc877X25				5
ethernet				6
isoEthernet			7
tokenBus				8
tokenRing				9
isoTokenRing			10
starLan				11
proteon10Mbit			12
proteon80Mbit			13
hyperchannel			14
fddi					15
lapb					16
sdlc					17
ds1					18
e1					19
basicISDN				20
primaryISDN			21
</pre>
*/

public class IfTypes extends ConStringTable
{
	public static final int frameRelay							= 31;

	public IfTypes()
	{
		// Each label comes from its own coreStringTable() lookup, so a label holds whatever that
		// table returned while this constructor ran.
		add("1", Helpers.coreStringTable().get("IDS_OTHER"));
		add("2", Helpers.coreStringTable().get("IDS_REGULAR_1822"));
		add("3", Helpers.coreStringTable().get("IDS_HDH_1822"));
		add("4", Helpers.coreStringTable().get("IDS_DDN_X25"));
		add("5", Helpers.coreStringTable().get("IDS_RFC877_X25"));
		add("6", Helpers.coreStringTable().get("IDS_ETHERNET"));
		add("7", Helpers.coreStringTable().get("IDS_ISO_88023"));
		add("8", Helpers.coreStringTable().get("IDS_TOKEN_BUS"));
		add("9", Helpers.coreStringTable().get("IDS_TOKEN_RING"));
		add("10", Helpers.coreStringTable().get("IDS_ISO_88026"));
		add("11", Helpers.coreStringTable().get("IDS_STAR_LAN"));
		add("12", Helpers.coreStringTable().get("IDS_PROTEON_10MBIT"));
		add("13", Helpers.coreStringTable().get("IDS_PROTEON_80MBIT"));
		add("14", Helpers.coreStringTable().get("IDS_HYPERCHANNEL"));
		add("15", Helpers.coreStringTable().get("IDS_FDDI"));
		add("16", Helpers.coreStringTable().get("IDS_LAPB"));
		add("17", Helpers.coreStringTable().get("IDS_SDLC"));
		add("18", Helpers.coreStringTable().get("IDS_DS1"));
		add("19", Helpers.coreStringTable().get("IDS_E1"));
		add("20", Helpers.coreStringTable().get("IDS_BRI_ISDN"));
		add("21", Helpers.coreStringTable().get("IDS_PRI_ISDN"));
		add("22", Helpers.coreStringTable().get("IDS_POINT_TO_POINT"));
		add("23", Helpers.coreStringTable().get("IDS_PPP"));
		add("24", Helpers.coreStringTable().get("IDS_LOOPBACK"));
		add("25", Helpers.coreStringTable().get("IDS_EON"));
		add("26", Helpers.coreStringTable().get("IDS_ETHERNET_3MBIT"));
		add("27", Helpers.coreStringTable().get("IDS_NSIP"));
		add("28", Helpers.coreStringTable().get("IDS_SLIP"));
		add("29", Helpers.coreStringTable().get("IDS_ULTRA"));
		add("30", Helpers.coreStringTable().get("IDS_DS3"));
		add("31", Helpers.coreStringTable().get("IDS_SIP"));
		add("32", Helpers.coreStringTable().get("IDS_FRAME_RELAY"));
		add("33", Helpers.coreStringTable().get("IDS_UART"));
		// Keys are not contiguous: after "33" they jump to "63", "77" and "81", so a key cannot be
		// taken as a position in the table.
		add("63", Helpers.coreStringTable().get("IDS_ISDN"));
		add("77", Helpers.coreStringTable().get("IDS_LAPD"));
		add("81", Helpers.coreStringTable().get("IDS_DS0"));

	}

	public IfTypes(String key)
	{
		this();
		select(key);
	}
}
