/*
 * Holds the menu labels for device menu commands as key and text pairs, served through the
 * standard resource bundle lookup. Device bundles extend it, take these pairs from getContents and
 * append their own with mergeArrays, so a subclass sees the base labels first.
 */
package shiva.nm.deviceresource;

import java.util.ListResourceBundle;

public class BasePluginMenuBundle extends ListResourceBundle
{
public BasePluginMenuBundle()
{
	super();
}

public Object[][] getContents()
{
	return contents;
}

/**
 * Joins two key tables. A null side yields the other argument unchanged, and two nulls yield null.
 * Otherwise a new array lists array1's rows and then array2's. With 3 rows and 1 row, count runs 0
 * to 2 over array1, idx resets, and slot 3 takes array2's only row.
 */
protected Object[][] mergeArrays(Object[][] array1, Object[][] array2)
{
	if(array1 == null && array2 == null)
		return null;
	else if(array1 != null && array2 == null)
		return array1;
	else if(array1 == null && array2 != null)
		return array2;
	Object[][] newArray = new Object[array1.length + array2.length][];
	int count = 0;
	int idx = 0;
	while(count < array1.length)
		newArray[count++] = array1[idx++];
	idx = 0;
	while(count < newArray.length)
		newArray[count++] = array2[idx++];
	return newArray;
}

static final Object[][] contents =
{
	{"IDM_GENERALCONFIG"	, "General..."},
	{"IDM_SETDATETIME"		, "Date and Time..."},
	{"IDM_SETPASSWORD"		, "Set Password..."},
	{"IDM_CHECKPASSWORD"	, "Check Administrator password..."},
	{"IDM_USERLIST"			, "User List..."},
	{"IDM_TCPIP"			, "IP..."},
	{"IDM_IPX"				, "IPX..."},
	{"IDM_FR"				, "Frame Relay..."},
	{"IDM_IPFILTER"			, "IP Filters..."},
	{"IDM_LANTOLAN"			, "LAN-to-LAN..."},
	{"IDM_PG"				, "Phone Groups..."},
	{"IDM_SLOT"				, "Slots..."},
	{"IDM_CARD"				, "Card"},
	{"IDM_SLOTSUMMARY"		, "Slot Summary..."},
	{"IDM_SESSION"			, "Current Sessions..."},
	{"IDM_MEMCPU"			, "Mem/CPU Utilization..."},
	{"IDM_CALLCAP"			, "Call Capacity..."},
	{"IDM_DEVSUMMARY"		, "Device Summary..."},
	{"IDM_DEVGENERAL"		, "Device Information..."},
	{"IDM_LOGTABLE"			, "Activity Log..."},
	{"IDM_SERIALLINE"		, "Serial Line Info..."},
	{"IDM_ETHERNET"			, "Ethernet Card..."},
	{"IDM_T1E1"				, "T1/E1..."},
	{"IDM_CARDMONITOR"		, "Monitor..."},
	{"IDM_FROVERVIEW"		, "Frame Relay..."},
	{"IDM_SNMP"				, "SNMP..."},
	{"IDM_MONITOR"			, "Monitor..."},
	{"IDM_LOGGING"			, "Logging..."},
	{"IDM_IPROUTETABLE"		, "IP Routing Table..."},
	{"IDM_IPXROUTETABLE"	, "IPX Routing Table..."},
	{"IDM_ACCOUNTING"		, "Accounting..."},
	{"IDM_SECURITY"			, "Security..."},
	{"IDM_CTHGeneral"		, "Configuration through Help..."},
};
}
