/*
 * Supplies the VPAC plugin table: which dialogs and monitors appear for the device as a whole and
 * for each card kind, and which plugin class serves each one. On first call, getContents and
 * getIncludes merge this class's tables with the superclass's and cache the result. The includes
 * pull in VPACPluginMenuBundle.
 */
package shiva.nm.deviceresource.vpac;

import shiva.nm.deviceresource.BasePluginBundle;

public class VPACPluginBundle extends BasePluginBundle
{
	/**
	 * Both caches start null and are filled once by their getters; later calls return the same
	 * merged array.
	 */
	Object newContents[][];
	String newIncludes[];

	public Object[][] getContents()
	{
		// The merge runs only on the first call, so later calls do not consult super.getContents()
		// again.
		if( newContents == null )
			newContents = mergeArrays(super.getContents(), contents );
		return newContents;
	}

	/**
	 * Names the menu bundle that this bundle pulls in alongside the superclass's includes.
	 */
	static final String includes[] =
	{
		"shiva.nm.deviceresource.vpac.VPACPluginMenuBundle"
	};
	
	/**
	 * Same lazy pattern as getContents, caching in newIncludes.
	 */
	public String[] getIncludes()
	{
		if( newIncludes == null )
			newIncludes = mergeArrays( super.getIncludes(), includes );
		return newIncludes;
	}

/**
 * The General key lists colon-separated IDX keys for the device as a whole. General:<name> keys
 * list the IDX keys for one card kind or view, using the card names from VPACCardsBundle. Each IDX
 * key maps to colon-separated fields: a code string, an IDM key, the plugin class and, for some,
 * an image path. For example, General:DMC_32 gives IDX_CARD and IDX_DMC, which resolve to
 * CardPlugIn and DMCPlugin.
 */
static final Object[][] contents =
{
	{ "General" , "IDX_GENERALCONFIG:IDX_SETPASSWORD:IDX_SETDATETIME:IDX_USERLIST:IDX_TCPIP:IDX_IPX:IDX_FR:IDX_IPFILTER:IDX_LANTOLAN:IDX_PG:IDX_SLOT:IDX_SLOTSUMMARY:IDX_SESSION:IDX_FROVERVIEW:IDX_DEVGENERAL:IDX_DEVSUMMARY:IDX_LOGTABLE:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_SECURITY"},
	{ "General:Quad_v.35/x.21" , "IDX_CARD"},
	{ "General:CPU_ENET" , "IDX_CARD"},
	{ "General:Quad_T1/PRI" , "IDX_CARD:IDX_T1E1"},
	{ "General:Quad_E1/PRI" , "IDX_CARD:IDX_T1E1"},
	{ "General:DMC_32" , "IDX_CARD:IDX_DMC"},
	{ "General:Common_Equip_Slot_5" , "IDX_CARD"},
	{ "General:Common_Equip_Slot_10" , "IDX_CARD"},
	{ "General:tristate" , "IDX_TRISTATE"},
	{ "General:Empty" , "IDX_EMPTY"},
	{ "General:Slot Summary" , "IDX_SLOTSUMMARY"},
	{ "General:Current Sessions" , "IDX_SESSION"},
	{ "General:Frame Relay Overview" , "IDX_FROVERVIEW"},
	{ "General:General Device Info" , "IDX_DEVGENERAL"},
	{ "General:Device Summary" , "IDX_DEVSUMMARY"},
	{ "General:Log Table" , "IDX_LOGTABLE"},
	{ "IDX_SETDATETIME" , "0A4C495445:IDM_SETDATETIME:com.pelberel.nm.frontend.dialogs.datetime.SetDateTimePlugin:shiva.nm.runtimefiles.gifs.SetDateTime.gif"},
	{ "IDX_SETPASSWORD" , "0A4C495445:IDM_SETPASSWORD:com.pelberel.nm.frontend.dialogs.password.SetPasswordPlugin"},
	{ "IDX_USERLIST" , "0A4C495445:IDM_USERLIST:com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin:shiva.nm.runtimefiles.gifs.UserList.gif"},
	{ "IDX_TCPIP" , "0A4C495445:IDM_TCPIP:shiva.nm.dialogs.ip.IPPlugIn"},
	{ "IDX_IPX" , "0A4C495445:IDM_IPX:shiva.nm.dialogs.ipx.IPXPlugIn"},
	{ "IDX_FR" , "0A4C495445:IDM_FR:shiva.nm.dialogs.fr.FRPlugIn"},
	{ "IDX_IPFILTER" , "0A4C495445:IDM_IPFILTER:shiva.nm.dialogs.ipfilter.IPFilterPlugIn"},
	{ "IDX_LANTOLAN" , "0A4C495445:IDM_LANTOLAN:shiva.nm.dialogs.lantolan.LtoLPlugIn"},
	{ "IDX_PG" , "0A4C495445:IDM_PG:shiva.nm.dialogs.pg.PGPlugIn"},
	{ "IDX_SLOT" , "0A4C495445:IDM_SLOT:shiva.nm.dialogs.slotman.SlotPlugIn"},
	{ "IDX_CARD" , "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.CardPlugIn"},
	{ "IDX_EMPTY" , "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.EmptyPlugIn"},
	{ "IDX_TRISTATE" , "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.TriStatePlugIn"},
	{ "IDX_GENERALCONFIG" , "0A4C495445:IDM_GENERALCONFIG:shiva.nm.dialogs.general.GeneralConfigPlugin"},
	{ "IDX_SLOTSUMMARY" , "0A504C5553:IDM_SLOTSUMMARY:com.pelberel.nm.rasmon.slotsummary.SlotSummaryPlugin"},
	{ "IDX_SESSION" , "0A504C5553:IDM_SESSION:com.pelberel.nm.rasmon.session.SessionPlugin"},
	{ "IDX_MEMCPU" , "0A504C5553:IDM_MEMCPU:com.pelberel.nm.rasmon.memcpu.MemCPUPlugin"},
	{ "IDX_CALLCAP" , "0A504C5553:IDM_CALLCAP:com.pelberel.nm.rasmon.callcap.CallCapacityPlugin"},
	{ "IDX_ETHERNET" , "0A504C5553:IDM_MONITOR:com.pelberel.nm.rasmon.ether.EtherPlugin"},

	{ "IDX_T1E1" , "0A504C5553:IDM_T1E1:com.pelberel.nm.rasmon.t1e1.T1E1Plugin"},
	{ "IDX_FROVERVIEW" , "0A504C5553:IDM_FROVERVIEW:com.pelberel.nm.rasmon.fr.FROverviewPlugin"},
	{ "IDX_DEVGENERAL" , "0A4C495445:IDM_DEVGENERAL:com.pelberel.nm.rasmon.device.DevGeneralPlugin"},
	{ "IDX_DEVSUMMARY" , "0A504C5553:IDM_DEVSUMMARY:com.pelberel.nm.rasmon.devsum.DeviceSummaryPlugin"},
	{ "IDX_LOGTABLE" , "0A4C495445:IDM_LOGTABLE:com.pelberel.nm.rasmon.logtable.LogTablePlugin"},
	{ "IDX_T1E1" , "0A504C5553:IDM_T1E1:com.pelberel.nm.rasmon.t1e1.T1E1Plugin"},
	{ "IDX_DMC" , "0A504C5553:IDM_MONITOR:com.pelberel.nm.rasmon.dmc.DMCPlugin"},
	{ "IDX_SNMP" , "0A4C495445:IDM_SNMP:shiva.nm.dialogs.snmp.SNMPPlugIn"},
	{ "IDX_LOGGING" , "0A4C495445:IDM_LOGGING:shiva.nm.dialogs.logging.LoggingPlugIn"},
	{ "IDX_ACCOUNTING" , "0A4C495445:IDM_ACCOUNTING:shiva.nm.dialogs.accounting.AccountingPlugin"},
	{ "IDX_SECURITY" , "0A4C495445:IDM_SECURITY:shiva.nm.dialogs.security.SecurityPlugIn"}
};

}
