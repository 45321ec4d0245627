/*
 * Builds the LR plugin table on top of the base bundle. getContents and getIncludes each merge the
 * superclass's array with a static one on first call and cache the result, and the includes gain
 * the LR menu bundle. In the table, "General" lists plugin keys separated by colons, and
 * "General:" keys tie a card or view name to its keys. Each IDX_ key holds colon-separated fields:
 * a code, an IDM name, a plugin class and sometimes an image path.
 */
package shiva.nm.deviceresource.lr;

import shiva.nm.deviceresource.BasePluginBundle;

public class LRPluginBundle extends BasePluginBundle 
{
    /**
     * Null until the first getContents call. While it holds a result, later calls return it
     * without merging again.
     */
    Object[][] newContents;
    
    public Object[][] getContents() {
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        
        return newContents;
    }

    static final String[] includes = new String[] {
        "shiva.nm.deviceresource.lr.LRPluginMenuBundle"
    };

    /**
     * Uses the same lazy caching as newContents, for the include list.
     */
    String[] newIncludes;
    
    public String[] getIncludes() {
        if (newIncludes == null)
            newIncludes = mergeArrays(super.getIncludes(), includes);
        
        return newIncludes;
    }
    
    /**
     * Each of the 21 keys in the General list has its own IDX_ entry below. TempEthCard and
     * TempTkrCard both get IDX_CARD and IDX_ETHERNET, matching the two names resolveCardAtIndex
     * returns. IDX_CARD, IDX_EMPTY and IDX_TRISTATE share the IDM_CARD name but load different
     * plugin classes for card, empty and tristate slots. View names with spaces, such as Slot
     * Summary, each map to one key that is also in the General list.
     */
    static final Object[][] contents = new Object[][] {
        { "General","IDX_SETPASSWORD:IDX_SETDATETIME:IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_SLOTSUMMARY:IDX_SESSION:IDX_DEVGENERAL:IDX_DEVSUMMARY:IDX_LOGTABLE:IDX_IPROUTETABLE:IDX_IPXROUTETABLE:IDX_CTHGeneral" },
        { "General:TempEthCard","IDX_CARD:IDX_ETHERNET"},
        { "General:TempTkrCard","IDX_CARD:IDX_ETHERNET"},
        { "General:Serial", "IDX_CARD" },
        { "General:BRI", "IDX_CARD" },
        { "General:BRIU", "IDX_CARD" },
        { "General:InternalModem", "IDX_CARD" },
        { "General:SerialLine", "IDX_CARD" },
        { "General:Empty", "IDX_EMPTY" },
        { "General:None", "IDX_EMPTY" },
	{ "General:tristate", "IDX_TRISTATE" },
	{ "General:Slot Summary", "IDX_SLOTSUMMARY"},
	{ "General:Current Sessions", "IDX_SESSION"},
	{ "General:General Device Info", "IDX_DEVGENERAL"},
	{ "General:Device Summary", "IDX_DEVSUMMARY"},
	{ "General:Log Table", "IDX_LOGTABLE"},
	{ "General:IP Routing Table", "IDX_IPROUTETABLE"},
	{ "General:IPX Routing Table", "IDX_IPXROUTETABLE"},
        { "IDX_SETDATETIME", "0A4C495445:IDM_SETDATETIME:"+
                  "com.pelberel.nm.frontend.dialogs.datetime.SetDateTimePlugin"
                          + ":shiva.nm.runtimefiles.gifs.SetDateTime.gif" },
        { "IDX_SETPASSWORD", "0A4C495445:IDM_SETPASSWORD:"+
                  "com.pelberel.nm.frontend.dialogs.password.SetPasswordPlugin" },
	{ "IDX_USERLIST", "0A4C495445:IDM_USERLIST:"+
		"com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin"
                          + ":shiva.nm.runtimefiles.gifs.UserList.gif" },
        { "IDX_TCPIP", "0A4C495445:IDM_TCPIP:shiva.nm.dialogs.ip.IPPlugIn" },
        { "IDX_IPX", "0A4C495445:IDM_IPX:shiva.nm.dialogs.ipx.IPXPlugIn" },
        { "IDX_IPFILTER", "0A4C495445:IDM_IPFILTER:shiva.nm.dialogs.ipfilter.IPFilterPlugIn" },        
	{ "IDX_LANTOLAN", "0A4C495445:IDM_LANTOLAN:shiva.nm.dialogs.lantolan.LtoLPlugIn" },
        { "IDX_SLOT", "0A4C495445:IDM_SLOT:shiva.nm.dialogs.slotman.SlotPlugIn" },
        { "IDX_CARD", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.CardPlugIn" },
        { "IDX_EMPTY", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.EmptyPlugIn" },
        { "IDX_TRISTATE", "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.TriStatePlugIn" },
        { "IDX_GENERALCONFIG", "0A4C495445:IDM_GENERALCONFIG:shiva.nm.dialogs.general.GeneralConfigPlugin" },
		{ "IDX_SLOTSUMMARY", "0A504C5553:IDM_SLOTSUMMARY:com.pelberel.nm.rasmon.slotsummary.SlotSummaryPlugin" },
		{ "IDX_SESSION", "0A504C5553:IDM_SESSION:com.pelberel.nm.rasmon.session.SessionPlugin" },
		{ "IDX_ETHERNET", "0A504C5553:IDM_MONITOR:com.pelberel.nm.rasmon.ether.EtherPlugin" },
		{ "IDX_DEVGENERAL", "0A4C495445:IDM_DEVGENERAL:com.pelberel.nm.rasmon.device.DevGeneralPlugin" },
		{ "IDX_DEVSUMMARY", "0A504C5553:IDM_DEVSUMMARY:com.pelberel.nm.rasmon.devsum.DeviceSummaryPlugin" },
		{ "IDX_LOGTABLE", "0A4C495445:IDM_LOGTABLE:com.pelberel.nm.rasmon.logtable.LogTablePlugin" },
		{ "IDX_IPROUTETABLE", "0A4C495445:IDM_IPROUTETABLE:com.pelberel.nm.rasmon.iproute.IPRoutePlugin" },
		{ "IDX_IPXROUTETABLE", "0A4C495445:IDM_IPXROUTETABLE:com.pelberel.nm.rasmon.ipxroute.IPXRoutePlugin" },
        { "IDX_SNMP", "0A4C495445:IDM_SNMP:shiva.nm.dialogs.snmp.SNMPPlugIn" },
        { "IDX_LOGGING", "0A4C495445:IDM_LOGGING:shiva.nm.dialogs.logging.LoggingPlugIn" },
        { "IDX_ACCOUNTING", "0A4C495445:IDM_ACCOUNTING:shiva.nm.dialogs.accounting.AccountingPlugin" },
        { "IDX_SECURITY", "0A4C495445:IDM_SECURITY:shiva.nm.dialogs.security.SecurityPlugIn" },
        { "IDX_CTHGeneral", "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin" }
        };
}
