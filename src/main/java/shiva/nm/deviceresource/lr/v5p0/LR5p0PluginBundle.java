/*
 * Extends the inherited plugin resource table with a longer General list and an IDX_FEATURES row,
 * adds this version's menu bundle include, and merges each array with the parent's once per
 * instance.
 */
package shiva.nm.deviceresource.lr.v5p0;

import shiva.nm.deviceresource.lr.LRPluginBundle;

public class LR5p0PluginBundle extends LRPluginBundle
{
    public Object[][] getContents()
    {
        if ( newContents == null )
            newContents = mergeArrays(super.getContents(), contents );
        
        return newContents;
    }
    
    Object [][] newContents;

    public String[] getIncludes()
    {
        if ( newIncludes == null )
            newIncludes = mergeArrays(super.getIncludes(), includes );
        
        return newIncludes;
    }
    
    String [] newIncludes;
    
    static final String [] includes =
    {
        /** Menu bundle resources */
        "shiva.nm.deviceresource.lr.v5p0.LR5p0PluginMenuBundle"   
    };
            
    /**
     * The General list here has 22 keys, including IDX_FEATURES, but this table gives an IDX row
     * only to IDX_FEATURES. Its IDM_FEATURES key is the one LR5p0PluginMenuBundle labels Power
     * Kits.
     */
    static final Object[][] contents =
    {
        { "General",        "IDX_SETPASSWORD:IDX_SETDATETIME:IDX_FEATURES:IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_SLOTSUMMARY:IDX_SESSION:IDX_DEVGENERAL:IDX_DEVSUMMARY:IDX_LOGTABLE:IDX_IPROUTETABLE:IDX_IPXROUTETABLE:IDX_CTHGeneral"          },
        { "IDX_FEATURES",   "0A4C495445:IDM_FEATURES:shiva.nm.dialogs.featsub.FeatSubPlugin" },
    };

}
