/*
 * Extends LRFilePluginBundle with its own General row and this version's menu bundle include,
 * merging each array with the parent's arrays once per instance.
 */
package shiva.nm.deviceresource.lr.v5p7.file;

import shiva.nm.deviceresource.lr.file.LRFilePluginBundle;

public class LR5p7FilePluginBundle extends LRFilePluginBundle
{
    public Object[][] getContents()
    {
        if ( newContents == null )
            newContents = mergeArrays(super.getContents(), contents );
        
        return newContents;
    }
    
    /**
     * A field separate from the parent's newContents; the super.getContents() call fills and
     * caches the parent's own merged table too.
     */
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
        "shiva.nm.deviceresource.lr.v5p7.LR5p7PluginMenuBundle"   
    };
            
    /**
     * The General list holds the same 12 keys as the parent table's General row, in the same
     * order.
     */
    static final Object[][] contents =
    {
        { "General",        "IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_CTHGeneral"          },
    };

}
