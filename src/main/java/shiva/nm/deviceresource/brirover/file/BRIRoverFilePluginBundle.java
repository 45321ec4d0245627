/*
 * Supplies the plugin table for a BRIRover device and the list of bundles to include with it, each
 * merged onto what BasePluginBundle returns. Both getters merge on their first call and keep the
 * result in a field, so later calls return the cached array. Lookups work in two levels: "General"
 * and "General:<name>" keys hold colon-joined plugin indices, and each IDX_ key holds the entry
 * for one plugin.
 */
package shiva.nm.deviceresource.brirover.file;

import shiva.nm.deviceresource.BasePluginBundle;

/**
 * Worked example: the key "General:BRIRover_Shiva_860_CPU" yields "IDX_CONPORT", whose entry
 * splits on colons into a code, menu id IDM_CARD and class BRIRoverUARTPlugIn. IDX_USERLIST shows
 * the optional fourth field, an image resource after the class.
 */
public class BRIRoverFilePluginBundle extends BasePluginBundle
{
    /**
     * The parent's table is fetched and merged only while newContents is null, so
     * super.getContents() runs once per instance and later calls reuse that array.
     */
    public Object[][] getContents()
    {
        if(newContents==null)
            newContents = mergeArrays(super.getContents(), contents);
        return newContents;
    }

    /**
     * Per-instance cache of the merged table; null means it has not been built yet.
     */
    Object[][] newContents;

    /**
     * Bundle class names to pull in with this one, combined with whatever the parent includes.
     */
    static final String[] includes = {
    	"shiva.nm.deviceresource.brirover.BRIRoverPluginMenuBundle",
    };

    /**
     * Same lazy pattern as getContents: the parent's include list is merged with includes once and
     * the cached array is returned afterwards.
     */
    public String[] getIncludes()
    {
        if (newIncludes==null) {
            newIncludes = mergeArrays( super.getIncludes(), includes);
        }
        return newIncludes;
    }
    /**
     * Cache for the merged include list; null until getIncludes first runs.
     */
    String[] newIncludes;


    /*-----------------------------------------------------------------------
     Keys map either to a colon separated list of plugin indices or to a
     plugin entry of the form code:menu id:plugin class[:icon].
    -----------------------------------------------------------------------*/
    static final Object[][] contents =
	{
		{"General",
			"IDX_GENERALCONFIG:" +
			"IDX_SECURITY:" +
			"IDX_IPFILTER:" +
			"IDX_USERLIST:" +
			"IDX_SLOT:" +
			"IDX_TCPIP:" +
			"IDX_IPX:" +
			"IDX_PG:" +
			"IDX_LANTOLAN:" +
			"IDX_SNMP:" +
			"IDX_LOGGING:" +
			"IDX_ACCOUNTING:" +
			"IDX_CTHGeneral",
		},

		{"General:tristate", "IDX_TRISTATE"},

		{"General:BRIRover_Shiva_Six_BRI", "IDX_BRI6"},
		{"General:BRIRover_Shiva_860_CPU", "IDX_CONPORT"},
		{"General:BRIRover_Shiva_Ethernet_860", "IDX_ETHCARD"},
		{"IDX_USERLIST",
		  "0A4C495445:"+
		  "IDM_USERLIST:"+
		  "com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin" +
		  ":shiva.nm.runtimefiles.gifs.UserList.gif" },

		{"IDX_TCPIP",
		  "0A4C495445:"+
		  "IDM_TCPIP:"+
		  "shiva.nm.dialogs.ip.IPPlugIn" },

		{"IDX_IPX",
		  "0A4C495445:"+
		  "IDM_IPX:"+
		  "shiva.nm.dialogs.ipx.IPXPlugIn" },

		{"IDX_IPFILTER",
		  "0A4C495445:"+
		  "IDM_IPFILTER:"+
		  "shiva.nm.dialogs.ipfilter.IPFilterPlugIn" },

		{"IDX_LANTOLAN",
		  "0A4C495445:"+
		  "IDM_LANTOLAN:"+
		  "shiva.nm.dialogs.lantolan.LtoLPlugIn" },

		{"IDX_PG",
		  "0A4C495445:"+
		  "IDM_PG:"+
		  "shiva.nm.dialogs.pg.PGPlugInBRIRover" },


		{"IDX_SLOT",
		  "0A4C495445:"+
		  "IDM_SLOT:"+
		  "shiva.nm.dialogs.slotman.SlotPlugInBRIRover" },

		{"IDX_CARD",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.slotman.CardPlugIn" },

		{"IDX_BRI6",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.slotman.BRIRoverBRIPlugIn" },

		{"IDX_CONPORT",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.slotman.BRIRoverUARTPlugIn" },

		{"IDX_MESSAGE",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.utils.MessagePlugin" },

		{"IDX_ETHCARD",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.slotman.BRIRoverEthPlugIn" },

		{"IDX_EMPTY",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.slotman.EmptyPlugIn" },

		{"IDX_TRISTATE",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.slotman.TriStatePlugIn" },

		{"IDX_GENERALCONFIG",
		  "0A4C495445:"+
		  "IDM_GENERALCONFIG:"+
		  "shiva.nm.dialogs.general.GeneralConfigPluginBRIRover" },
		  
		{"IDX_SNMP",
		  "0A4C495445:"+
		  "IDM_SNMP:"+
		  "shiva.nm.dialogs.snmp.SNMPPlugIn" },

		{"IDX_LOGGING",
		  "0A4C495445:"+
		  "IDM_LOGGING:"+
		  "shiva.nm.dialogs.logging.LoggingPlugIn" },

		{"IDX_ACCOUNTING",
		  "0A4C495445:"+
		  "IDM_ACCOUNTING:"+
		  "shiva.nm.dialogs.accounting.AccountingPlugin" },

		{"IDX_SECURITY",
		  "0A4C495445:"+
		  "IDM_SECURITY:"+
		  "shiva.nm.dialogs.security.SecurityPlugIn" },
		  
		{"IDX_CTHGeneral",
		  "0A4C495445:"+
		  "IDM_CTHGeneral:"+
		  "com.pelberel.nm.plugins.cth.GeneralCTHPlugin" },		  

	};
}
