/*
 * Holds the plugin resource table for a bundle. getContents and getIncludes each merge the
 * inherited array with this class's static array on their first call. Each keeps the result in an
 * instance field, so later calls return the same array. In the contents, the General key maps to a
 * colon-separated list of IDX keys, and each General:<slot type> key maps to one IDX key. Each IDX
 * key maps to a colon-separated record: a leading token, an IDM menu key, a plugin class name and,
 * for IDX_USERLIST only, an image resource path.
 */
package shiva.nm.deviceresource.lr.file;

import shiva.nm.deviceresource.BasePluginBundle;

public class LRFilePluginBundle extends BasePluginBundle
{
    public Object[][] getContents()
    {
        // The null check means the merge runs once per instance, and super.getContents() is read
        // only then; a later change to the inherited table does not show up in the cached array.
        if ( newContents == null )
            newContents = mergeArrays(super.getContents(), contents );
        
        return newContents;
    }
    
    /**
     * Cache of the merged contents; null until the first getContents call, then reused for every
     * call on this instance.
     */
    Object [][] newContents;

    public String[] getIncludes()
    {
        if ( newIncludes == null )
            newIncludes = mergeArrays(super.getIncludes(), includes );
        
        return newIncludes;
    }
    
    /**
     * Cache of the merged includes, filled on the first getIncludes call the same way.
     */
    String [] newIncludes;
    
    /**
     * Names one menu bundle class as this bundle's include.
     */
    static final String [] includes =
    {
        /** Menu bundle resources */
        "shiva.nm.deviceresource.lr.LRPluginMenuBundle"   
    };
            
    /**
     * Supplies 25 rows: the General list, nine General:<slot type> rows, and 15 IDX rows. Each of
     * the 12 keys in the General list has its own IDX row here.
     */
    static final Object[][] contents =
    {
        { "General",         "IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_CTHGeneral"          },
        { "General:Serial",     "IDX_CARD" },
        { "General:BRI",        "IDX_CARD" },
        { "General:BRIU",       "IDX_CARD" },
        { "General:InternalModem","IDX_CARD" },
        { "General:Empty",      "IDX_EMPTY" },
        { "General:None",       "IDX_EMPTY" },
        { "General:tristate",   "IDX_TRISTATE" },
        { "General:TempEthCard","IDX_CARD" },
        { "General:TempTkrCard","IDX_CARD" },

        { "IDX_USERLIST",       "0A4C495445:IDM_USERLIST:com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin:shiva.nm.runtimefiles.gifs.UserList.gif" },
        { "IDX_TCPIP",          "0A4C495445:IDM_TCPIP:shiva.nm.dialogs.ip.IPPlugIn" },
        { "IDX_IPX",            "0A4C495445:IDM_IPX:shiva.nm.dialogs.ipx.IPXPlugIn" },
        { "IDX_IPFILTER",       "0A4C495445:IDM_IPFILTER:shiva.nm.dialogs.ipfilter.IPFilterPlugIn" },
        { "IDX_LANTOLAN",       "0A4C495445:IDM_LANTOLAN:shiva.nm.dialogs.lantolan.LtoLPlugIn" },
        { "IDX_SLOT",           "0A4C495445:IDM_SLOT:shiva.nm.dialogs.slotman.SlotPlugIn" },
        { "IDX_CARD",           "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.CardPlugIn" },
        { "IDX_EMPTY",          "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.EmptyPlugIn" },
        { "IDX_TRISTATE",       "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.TriStatePlugIn" },
        { "IDX_GENERALCONFIG",  "0A4C495445:IDM_GENERALCONFIG:shiva.nm.dialogs.general.GeneralConfigPlugin" },
        { "IDX_SNMP",           "0A4C495445:IDM_SNMP:shiva.nm.dialogs.snmp.SNMPPlugIn" },
        { "IDX_LOGGING",        "0A4C495445:IDM_LOGGING:shiva.nm.dialogs.logging.LoggingPlugIn" },
        { "IDX_ACCOUNTING",     "0A4C495445:IDM_ACCOUNTING:shiva.nm.dialogs.accounting.AccountingPlugin" },
        { "IDX_SECURITY",       "0A4C495445:IDM_SECURITY:shiva.nm.dialogs.security.SecurityPlugIn" },
        { "IDX_CTHGeneral",     "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin" },
    };

}
