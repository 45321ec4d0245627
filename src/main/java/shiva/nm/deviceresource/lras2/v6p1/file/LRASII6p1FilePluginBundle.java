/*
 * Extends the parent plugin bundle with extra resource rows and one included bundle name. Both
 * getters merge the parent's array with this class's static array on the first call and cache the
 * result, so later calls return the same array.
 */
package shiva.nm.deviceresource.lras2.v6p1.file;

import shiva.nm.deviceresource.lras2.file.LRASIIFilePluginBundle;

public class LRASII6p1FilePluginBundle extends LRASIIFilePluginBundle{

    Object[][] newContents;

    public Object[][]   getContents(){
        if (newContents==null) newContents=mergeArrays(super.getContents(),contents);
        return newContents;
    }

    String[] newIncludes;
    static final String[] includes={
        "shiva.nm.deviceresource.lras.v6p0.LRAS6p0PluginMenuBundle",
    };

    public String []     getIncludes(){
        if (newIncludes==null) newIncludes=mergeArrays(super.getIncludes(),includes);
        return newIncludes;
    }

    /**
     * IDX_CTHGeneral is appended to the General list and is defined by its own row below.
     */
    final static Object[][] contents = {

        {"General","IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_PG:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_CTHGeneral"},

        {"General:Netaccess_Quad_BRI","IDX_CARD"},
        {"General:Shiva_DMC32_56k","IDX_CARD"},
        {"General:Shiva_HDMC","IDX_CARD"},

        {"IDX_CTHGeneral", "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin"},
    };

}
