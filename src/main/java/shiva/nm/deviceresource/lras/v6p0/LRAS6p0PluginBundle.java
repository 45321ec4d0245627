package shiva.nm.deviceresource.lras.v6p0;

import shiva.nm.deviceresource.lras.LRASPluginBundle;

/**
 * Plugin table for this device version. Its own contents and includes are merged with those of
 * LRASPluginBundle, and the result is cached.
 */
public class LRAS6p0PluginBundle extends LRASPluginBundle {
    Object[][] newContents = null;

    public LRAS6p0PluginBundle() {
    }
    
    /**
     * The merge runs on the first call only. Later calls return the cached array, so the parent's
     * table is read once per instance.
     */
    public Object[][] getContents() {
        // We must lazily resolve our inheritance
        // we must wait until any tables we are going to include ourselves
        // have been setup to their own inheritance.
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        return newContents;
    }
    
    // Tables we are going to include ourselves
    String[] newIncludes = null;
    /**
     * Bundles are named by a class name string, so renaming the menu bundle class breaks this
     * entry without a compile error.
     */
    static final String[] includes =
    {
        "shiva.nm.deviceresource.lras.v6p0.LRAS6p0PluginMenuBundle"
    };
    
    public String[] getIncludes() {
        // We must lazily resolve our inheritance
        // we must wait until any tables we are going to include ourselves
        // have been setup to their own inheritance.
        if (newIncludes == null)
            newIncludes = mergeArrays(super.getIncludes(), includes);
        return newIncludes;
    }    

    /**
     * The General value is a colon-joined list of IDX_ keys, so no key in it may contain a colon.
     * Each IDX_ value has three colon-separated fields: a hex tag, an IDM_ menu key and a plugin
     * class name.
     */
    static final Object[][] contents =
    {
        { "General",////////////////////////////////////////////////////////////////
          "IDX_SETPASSWORD"

          + ":IDX_SETDATETIME"

          + ":IDX_GENERALCONFIG"

          + ":IDX_SECURITY"

          + ":IDX_IPFILTER"

          + ":IDX_USERLIST"

          + ":IDX_SLOT"

          //////////////////////////////
          + ":IDX_TCPIP"

          + ":IDX_IPX"

          + ":IDX_PG"

          + ":IDX_LANTOLAN"

          + ":IDX_FR"

          + ":IDX_SNMP"

          + ":IDX_LOGGING"

          + ":IDX_ACCOUNTING"

          //////////////////////////////
          + ":IDX_SLOTSUMMARY"

          + ":IDX_SESSION"

          + ":IDX_FROVERVIEW"

          //////////////////////////////
          + ":IDX_DEVGENERAL"

          + ":IDX_DEVSUMMARY"

          + ":IDX_LOGTABLE"

          //////////////////////////////
          + ":IDX_IPROUTETABLE"
          
          + ":IDX_IPXROUTETABLE"
          
          + ":IDX_CTHGeneral"
        },
        { "General:Frame Relay Overview", "IDX_FROVERVIEW" },
        { "General:Log Table", "IDX_LOGTABLE" },
        { "General:Netaccess_Quad_BRI", "IDX_CARD" },
        { "General:Shiva_DMC32_56k", "IDX_CARD:IDX_DMC" },
        
        { "IDX_FR",                   "0A4C495445:IDM_FR:shiva.nm.dialogs.fr.FRPlugIn" },
        { "IDX_FROVERVIEW",           "0A504C5553:IDM_FROVERVIEW:com.pelberel.nm.rasmon.fr.FROverviewPlugin" },
        { "IDX_LOGTABLE",             "0A4C495445:IDM_LOGTABLE:com.pelberel.nm.rasmon.logtable.LogTablePlugin" },
        { "IDX_CTHGeneral",           "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin" },
    };
};
