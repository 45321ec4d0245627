/*
 * Supplies the plugin and menu table for a VPAC file device on top of BasePluginBundle.
 * getContents and getIncludes each merge the parent's result with this class's static table on
 * first call, then keep returning the cached merged array.
 */
package shiva.nm.deviceresource.vpac.file;

import shiva.nm.deviceresource.BasePluginBundle;

public class VPACFilePluginBundle extends BasePluginBundle
{

	/**
	 * Cached result of getContents. It stays null until the first call, after which the merged
	 * array is reused and contents is not merged again.
	 */
	Object[][] newContents = null;

	public Object[][] getContents(){

		if (newContents == null) {
			newContents = mergeArrays(super.getContents(), contents);
		}

		return newContents;
	}

	String[] newIncludes = null;
	/**
	 * Bundle class names added to the parent's includes, merged into newIncludes in the same lazy
	 * way as contents.
	 */
	final static String[] includes = {
		"shiva.nm.deviceresource.vpac.VPACPluginMenuBundle",
	} ;

	public String[] getIncludes() {

		if (newIncludes == null) {
			newIncludes = mergeArrays(super.getIncludes(), includes);
		}

		return newIncludes;
	}

	/**
	 * Rows are key and value pairs. General lists its index keys joined by colons, and each
	 * General:<card> row points at one index key. Each index key holds colon-separated fields, the
	 * third naming a plugin class. Several cards share IDX_CARD, while IDX_EMPTY and IDX_TRISTATE
	 * reuse IDM_CARD with their own plugin classes.
	 */
	final static Object[][] contents = {



		{"General",
		 "IDX_GENERALCONFIG"
		 + ":IDX_USERLIST"
		 + ":IDX_TCPIP"
		 + ":IDX_IPX"
		 + ":IDX_FR"
		 + ":IDX_IPFILTER"
		 + ":IDX_LANTOLAN"
		 + ":IDX_PG"
		 + ":IDX_SLOT"
		 + ":IDX_SNMP"
		 + ":IDX_LOGGING"
		 + ":IDX_ACCOUNTING"
		 + ":IDX_SECURITY"
		},


		{"General:Quad_v.35/x.21",	"IDX_CARD"},
		{"General:CPU_ENET",	"IDX_CARD"},
		{"General:Quad_T1/PRI",	"IDX_CARD"},
		{"General:Quad_E1/PRI",	"IDX_CARD"},
		{"General:DMC_32",	"IDX_CARD"},



		{"General:Common_Equip_Slot_5",	"IDX_CARD"},
		{"General:Common_Equip_Slot_10",	"IDX_CARD"},

		{"General:tristate",			"IDX_TRISTATE"},
        {"General:Empty",				"IDX_EMPTY"},



		// top
		{"IDX_USERLIST", "0A4C495445:IDM_USERLIST:com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin:shiva.nm.runtimefiles.gifs.UserList.gif"},
		{"IDX_TCPIP", "0A4C495445:IDM_TCPIP:shiva.nm.dialogs.ip.IPPlugIn"},
		{"IDX_IPX", "0A4C495445:IDM_IPX:shiva.nm.dialogs.ipx.IPXPlugIn"},
		{"IDX_FR", "0A4C495445:IDM_FR:shiva.nm.dialogs.fr.FRPlugIn"},
		{"IDX_IPFILTER", "0A4C495445:IDM_IPFILTER:shiva.nm.dialogs.ipfilter.IPFilterPlugIn"},

		// top2
		{"IDX_LANTOLAN", "0A4C495445:IDM_LANTOLAN:shiva.nm.dialogs.lantolan.LtoLPlugIn"},
		{"IDX_PG", "0A4C495445:IDM_PG:shiva.nm.dialogs.pg.PGPlugIn"},
		{"IDX_SLOT", "0A4C495445:IDM_SLOT:shiva.nm.dialogs.slotman.SlotPlugIn"},
		{"IDX_CARD", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.CardPlugIn"},
		{"IDX_EMPTY", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.EmptyPlugIn"},

		// top3
		{"IDX_TRISTATE", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.TriStatePlugIn"},

		// bottom
		{"IDX_GENERALCONFIG", "0A4C495445:IDM_GENERALCONFIG:shiva.nm.dialogs.general.GeneralConfigPlugin"},
		{"IDX_SNMP", "0A4C495445:IDM_SNMP:shiva.nm.dialogs.snmp.SNMPPlugIn"},
		{"IDX_LOGGING", "0A4C495445:IDM_LOGGING:shiva.nm.dialogs.logging.LoggingPlugIn"},
		{"IDX_ACCOUNTING", "0A4C495445:IDM_ACCOUNTING:shiva.nm.dialogs.accounting.AccountingPlugin"},
		{"IDX_SECURITY", "0A4C495445:IDM_SECURITY:shiva.nm.dialogs.security.SecurityPlugIn"},



	};


}
