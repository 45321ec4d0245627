/*
 * Supplies the D56 plugin table and the bundles to include with it, each merged onto what
 * BasePluginBundle returns. The table works in two levels: the "General" key and the
 * "General:<name>" keys list plugin indices joined by colons, and each IDX_ key holds the entry
 * that names a menu id and a plugin class. Card keys let a card add plugins beside the general
 * ones, for example the generic card dialog followed by a monitor for that card type. Both getters
 * build their merged arrays on the first call and then return the cached result.
 */
package shiva.nm.deviceresource.d56;

import shiva.nm.deviceresource.BasePluginBundle;

/**
 * Worked example: the key "General:Shiva_DMC12_56K" yields "IDX_CARD:IDX_DMC". Splitting on colons
 * gives IDX_CARD, whose entry names CardPlugIn under menu id IDM_CARD, and IDX_DMC, whose entry
 * names DMCPlugin under IDM_MONITOR. An entry may carry a fourth colon field with an image
 * resource after the class, as IDX_SETDATETIME does, so that field has to be treated as optional.
 */
public class D56PluginBundle extends BasePluginBundle
{
    /**
     * The parent's table is fetched and merged only while newContents is null, so
     * super.getContents() runs once per instance and every later call gets back the same merged
     * array. The static contents array itself is not changed here.
     */
    public Object[][] getContents()
    {
        // Null serves as the not-built-yet marker, and nothing in this class sets it back to null.
        if(newContents==null)
            newContents = mergeArrays(super.getContents(),
                                                  contents);
        return newContents;
    }


    /**
     * Per-instance cache of the merged table, filled by the first getContents call.
     */
    Object[][] newContents;

    /**
     * Extra bundle class names to pull in with this one, here the D56 menu bundle, combined with
     * whatever the parent includes.
     */
    static final String[] includes = {
    	"shiva.nm.deviceresource.d56.D56PluginMenuBundle",
    };

    /**
     * Same lazy pattern as getContents: the parent's include list is merged with includes once,
     * kept in newIncludes, and reused by later calls.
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
			"IDX_SETPASSWORD:" +
			"IDX_SETDATETIME:" +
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
            "IDX_DEVGENERAL:" +
            "IDX_SLOTSUMMARY:" +
            "IDX_SESSION:" +
            "IDX_LOGTABLE:" +
            "IDX_IPROUTETABLE:" +
            "IDX_IPXROUTETABLE:" +
            "IDX_DEVSUMMARY:" +
            "IDX_CTHGeneral",
		},

		{"General:Shiva_Lite_T1", "IDX_CARD:IDX_T1E1"},
		{"General:Shiva_Dual_T1", "IDX_CARD:IDX_T1E1"},
		{"General:Shiva_Quad_T1", "IDX_CARD:IDX_T1E1"},
		{"General:PRI_ISA24", "IDX_CARD:IDX_T1E1"},
		{"General:PRI_ISA48", "IDX_CARD:IDX_T1E1"},
		{"General:Shiva_Lite_E1", "IDX_CARD:IDX_T1E1"},
		{"General:Shiva_Dual_E1", "IDX_CARD:IDX_T1E1"},
		{"General:PRI_ISA32", "IDX_CARD:IDX_T1E1"},
		{"General:PRI_ISA64", "IDX_CARD:IDX_T1E1"},
		{"General:Shiva_CPU040_v1", "IDX_CARD"},
		{"General:Shiva_CPU060_v1", "IDX_CARD"},
		{"General:Shiva_DMC_v1", "IDX_CARD:IDX_DMC"},
		{"General:Shiva_DMC12_56K", "IDX_CARD:IDX_DMC"},
		{"General:Shiva_Ethernet_v1", "IDX_CARD:IDX_ETHERNET"},
		{"General:Shiva_Ethernet_10/100", "IDX_CARD:IDX_ETHERNET"},
		{"General:IBM_Token_Ring/100", "IDX_CARD"},
		{"General:tristate", "IDX_TRISTATE"},
		{"General:Empty", "IDX_EMPTY"},

		{"General:Slot Summary", "IDX_SLOTSUMMARY"},
		{"General:Current Sessions", "IDX_SESSION"},
		{"General:Ethernet", "IDX_ETHERNET"},
		{"General:General Device Info", "IDX_DEVGENERAL"},
		{"General:Device Summary", "IDX_DEVSUMMARY"},
		{"General:Log Table", "IDX_LOGTABLE"},
		{"General:IP Routing Table", "IDX_IPROUTETABLE"},
		{"General:IPX Routing Table", "IDX_IPXROUTETABLE"},


		{"IDX_SETDATETIME",
          "0A4C495445:"+
          "IDM_SETDATETIME:"+
          "com.pelberel.nm.frontend.dialogs.datetime.SetDateTimePlugin" +
          ":shiva.nm.runtimefiles.gifs.SetDateTime.gif" },

		{"IDX_SETPASSWORD",
		  "0A4C495445:"+
		  "IDM_SETPASSWORD:"+
		  "com.pelberel.nm.frontend.dialogs.password.SetPasswordPlugin" },

		{"IDX_CHECKPASSWORD",
		  "0A4C495445:"+
		  "IDM_CHECKPASSWORD:"+
		  "com.pelberel.nm.frontend.dialogs.password.CheckPasswordPlugin" },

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
		  "shiva.nm.dialogs.pg.PGPlugIn" },

		{"IDX_SLOT",
		  "0A4C495445:"+
		  "IDM_SLOT:"+
		  "shiva.nm.dialogs.slotman.SlotPlugIn" },

		{"IDX_CARD",
		  "0A4C495445:"+
		  "IDM_CARD:"+
		  "shiva.nm.dialogs.slotman.CardPlugIn" },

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
		  "shiva.nm.dialogs.general.GeneralConfigPlugin" },

		{"IDX_SLOTSUMMARY",
		  "0A504C5553:"+
		  "IDM_SLOTSUMMARY:"+
		  "com.pelberel.nm.rasmon.slotsummary.SlotSummaryPlugin" },

		{"IDX_SESSION",
		  "0A504C5553:"+
		  "IDM_SESSION:"+
		  "com.pelberel.nm.rasmon.session.SessionPlugin" },

        {"IDX_MEMCPU",
          "0A504C5553:"+
          "IDM_MEMCPU:"+
          "com.pelberel.nm.rasmon.memcpu.MemCPUPlugin" },

        {"IDX_CALLCAP",
          "0A504C5553:"+
          "IDM_CALLCAP:"+
          "com.pelberel.nm.rasmon.callcap.CallCapacityPlugin" },

        {"IDX_ETHERNET",
          "0A504C5553:"+
          "IDM_MONITOR:"+
          "com.pelberel.nm.rasmon.ether.EtherPlugin" },

        {"IDX_T1E1",
          "0A504C5553:"+
          "IDM_T1E1:"+
          "com.pelberel.nm.rasmon.t1e1.T1E1Plugin" },

        {"IDX_DEVGENERAL",
          "0A4C495445:"+
          "IDM_DEVGENERAL:"+
          "com.pelberel.nm.rasmon.device.DevGeneralPlugin" },

        {"IDX_DEVSUMMARY",
          "0A504C5553:"+
          "IDM_DEVSUMMARY:"+
          "com.pelberel.nm.rasmon.devsum.DeviceSummaryPlugin" },

        {"IDX_LOGTABLE",
          "0A4C495445:"+
          "IDM_LOGTABLE:"+
          "com.pelberel.nm.rasmon.logtable.LogTablePlugin" },

        {"IDX_IPROUTETABLE",
          "0A4C495445:"+
          "IDM_IPROUTETABLE:"+
          "com.pelberel.nm.rasmon.iproute.IPRoutePlugin" },

        {"IDX_IPXROUTETABLE",
          "0A4C495445:"+
          "IDM_IPXROUTETABLE:"+
          "com.pelberel.nm.rasmon.ipxroute.IPXRoutePlugin" },

        {"IDX_T1E1",
          "0A504C5553:"+
          "IDM_MONITOR:"+
          "com.pelberel.nm.rasmon.t1e1.T1E1Plugin" },

        {"IDX_DMC",
          "0A504C5553:"+
          "IDM_MONITOR:"+
          "com.pelberel.nm.rasmon.dmc.DMCPlugin" },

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
