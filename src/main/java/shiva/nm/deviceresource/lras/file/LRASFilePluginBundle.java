/*
 * Supplies the resource table for this device's plugin menu by adding its own entries and includes
 * to those of the base bundle. The "General" key lists, joined by colons, the IDX keys shown for
 * the device. Each "General:<card>" key picks the IDX entry for that card type. Each IDX entry
 * holds a colon-separated string: a fixed hex token, an IDM key, a plugin class name and, in one
 * case, an image resource. The merged arrays are built on the first call and cached.
 */
package shiva.nm.deviceresource.lras.file;

import shiva.nm.deviceresource.BasePluginBundle;

public class LRASFilePluginBundle extends BasePluginBundle {

	public Object[][] getContents() {
		// The merge runs only while the cache is null, so later changes to the base bundle's
		// contents are not picked up after the first call.
		if (newContents == null) {
			newContents = mergeArrays(super.getContents(), contents);
		}
		return newContents;
	}
	
	public String[] getIncludes() {
		if (newIncludes == null) {
			// Same lazy caching as getContents, kept in its own field so each array is merged
			// independently.
			newIncludes = mergeArrays(super.getIncludes(), includes); 
		}
		return newIncludes;
	}

	/**
	 * Both caches stay null until the first call to their getter.
	 */
	Object[][] newContents;
	String[] newIncludes; 

	/**
	 * Names a further bundle class whose resources are brought in alongside these.
	 */
	final static String[] includes = {
		"shiva.nm.deviceresource.lras.LRASPluginMenuBundle"
	};
	
	/**
	 * Most card names share IDX_CARD. The tristate and empty slot types get their own keys: those
	 * keys still use IDM_CARD but name different plugin classes.
	 */
	final static Object[][] contents = {
		{"General", "IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_PG:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_CTHGeneral"},
	
		{"General:Shiva_Dual_Serial", "IDX_CARD"},
		{"General:Shiva_Lite_T1", "IDX_CARD"},
		{"General:Shiva_Dual_T1", "IDX_CARD"},
		{"General:Shiva_Quad_T1", "IDX_CARD"},
		{"General:PRI_ISA24", "IDX_CARD"},
		{"General:PRI_ISA48", "IDX_CARD"},
		{"General:Shiva_Lite_E1", "IDX_CARD"},
		{"General:Shiva_Dual_E1", "IDX_CARD"},
		{"General:PRI_ISA32", "IDX_CARD"},
		{"General:PRI_ISA64", "IDX_CARD"},
		{"General:Shiva_CPU040_v1", "IDX_CARD"},
		{"General:Shiva_CPU060_v1", "IDX_CARD"},
		{"General:Shiva_DMC_v1", "IDX_CARD"},
		{"General:Shiva_DMC12_56K", "IDX_CARD"},
		{"General:Shiva_Ethernet_v1", "IDX_CARD"},
		{"General:Shiva_Ethernet_10/100", "IDX_CARD"},
		{"General:IBM_Token_Ring", "IDX_CARD"},
		{"General:tristate", "IDX_TRISTATE"},
		{"General:Empty", "IDX_EMPTY"},
		{"General:Netaccess_Quad_BRI", "IDX_CARD"},
		
		{"IDX_USERLIST", "0A4C495445:IDM_USERLIST:com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin:shiva.nm.runtimefiles.gifs.UserList.gif"},
		{"IDX_TCPIP", "0A4C495445:IDM_TCPIP:shiva.nm.dialogs.ip.IPPlugIn"},
		{"IDX_IPX", "0A4C495445:IDM_IPX:shiva.nm.dialogs.ipx.IPXPlugIn"},
		{"IDX_FR", "0A4C495445:IDM_FR:shiva.nm.dialogs.fr.FRPlugIn"},
		{"IDX_IPFILTER", "0A4C495445:IDM_IPFILTER:shiva.nm.dialogs.ipfilter.IPFilterPlugIn"},
		{"IDX_LANTOLAN", "0A4C495445:IDM_LANTOLAN:shiva.nm.dialogs.lantolan.LtoLPlugIn"},
		{"IDX_PG", "0A4C495445:IDM_PG:shiva.nm.dialogs.pg.PGPlugIn"},
		{"IDX_SLOT", "0A4C495445:IDM_SLOT:shiva.nm.dialogs.slotman.SlotPlugIn"},
		{"IDX_CARD", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.CardPlugIn"},
		{"IDX_EMPTY", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.EmptyPlugIn"},
		{"IDX_TRISTATE", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.TriStatePlugIn"},
		{"IDX_GENERALCONFIG", "0A4C495445:IDM_GENERALCONFIG:shiva.nm.dialogs.general.GeneralConfigPlugin"},
		{"IDX_SNMP", "0A4C495445:IDM_SNMP:shiva.nm.dialogs.snmp.SNMPPlugIn"},
		{"IDX_LOGGING", "0A4C495445:IDM_LOGGING:shiva.nm.dialogs.logging.LoggingPlugIn"},
		{"IDX_ACCOUNTING", "0A4C495445:IDM_ACCOUNTING:shiva.nm.dialogs.accounting.AccountingPlugin"},
		{"IDX_SECURITY", "0A4C495445:IDM_SECURITY:shiva.nm.dialogs.security.SecurityPlugIn"},
		{"IDX_CTHGeneral", "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin"},
	};
	
}
