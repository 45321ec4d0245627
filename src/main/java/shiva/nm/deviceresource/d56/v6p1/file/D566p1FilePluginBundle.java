/*
 * Supplies the plugin table and include list for this device version. Each is built on first
 * request by merging the superclass's array with this class's static one, and the cached result is
 * reused while it is non-null.
 */
package shiva.nm.deviceresource.d56.v6p1.file;

import shiva.nm.deviceresource.d56.file.D56FilePluginBundle;

public class D566p1FilePluginBundle extends D56FilePluginBundle 
{
    /**
     * Holds the merge of the parent table and contents. It is null until getContents first runs.
     */
    Object[][] newContents;
    
    public Object[][] getContents() {
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        
        return newContents;
    }

    static final String[] includes = new String[] {
        "shiva.nm.deviceresource.d56.v6p1.D566p1PluginMenuBundle"
    };

    String[] newIncludes;
    
    public String[] getIncludes() {
        if (newIncludes == null)
            newIncludes = mergeArrays(super.getIncludes(), includes);
        
        return newIncludes;
    }
    
    /**
     * Adds IDX_PG and IDX_CTHGeneral to the General list, binds three card keys to IDX_CARD, and
     * defines the IDX_CTHGeneral entry itself.
     */
    static final Object[][] contents = new Object[][] {
        { "General", "IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_PG:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_CTHGeneral" },
        { "General:Netaccess_Quad_BRI", "IDX_CARD" },
        { "General:Shiva_DMC32_56k", "IDX_CARD" },
        { "General:Shiva_HDMC", "IDX_CARD" },
        { "IDX_CTHGeneral", "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin" }
    };
}
