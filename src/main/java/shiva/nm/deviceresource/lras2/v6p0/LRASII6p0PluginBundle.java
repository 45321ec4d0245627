/*
 * Extends the superclass plugin bundle by merging the superclass's contents and includes with this
 * class's own tables. Each merge runs on first request and is cached in an instance field, so
 * later calls return the same array. Contents rows map a key to a colon-separated list of
 * identifiers, and the IDX_CTHGeneral row's value ends in a plugin class name.
 */
package shiva.nm.deviceresource.lras2.v6p0;

import shiva.nm.deviceresource.lras2.LRASIIPluginBundle;

public class LRASII6p0PluginBundle extends LRASIIPluginBundle {

    public Object[][] getContents() {
        // Because the merge is done only once, anything the superclass would return on later calls
        // is not picked up.
        if (newContents == null) {
            newContents = mergeArrays(super.getContents(), contents);
        }
        return newContents;
    }
    Object[][] newContents;

    public String[] getIncludes() {
        if (newIncludes == null) {
            newIncludes = mergeArrays(super.getIncludes(), includes);
        }
        return newIncludes;
    }
    String[] newIncludes;

    /**
     * Merged with the superclass's includes by getIncludes.
     */
    static final String[] includes = {
	"shiva.nm.deviceresource.lras.v6p0.LRAS6p0PluginMenuBundle"
    };

    static final Object [][] contents = {
	    {"General","IDX_SETPASSWORD:IDX_SETDATETIME:IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_PG:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_SLOTSUMMARY:IDX_SESSION:IDX_DEVGENERAL:IDX_DEVSUMMARY:IDX_LOGTABLE:IDX_IPROUTETABLE:IDX_IPXROUTETABLE:IDX_CTHGeneral"},
	    {"General:Netaccess_Quad_BRI",       "IDX_CARD"},
	    {"General:Shiva_DMC32_56k","IDX_CARD:IDX_DMC"},
	    {"IDX_CTHGeneral","0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin"},
    };
}
