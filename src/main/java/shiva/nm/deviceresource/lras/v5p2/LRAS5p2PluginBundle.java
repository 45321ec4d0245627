package shiva.nm.deviceresource.lras.v5p2;

import shiva.nm.deviceresource.lras.LRASPluginBundle;

/**
 * The "General" keys hold colon-separated lists of IDX_ keys. Each IDX_ entry in this class holds
 * three colon-separated fields, and the last field is a plugin class name. Keep each listed key
 * matched by an entry here or in the parent.
 */
public class LRAS5p2PluginBundle extends LRASPluginBundle {

// Result of merging parent's contents and our additions
    Object[][] newContents;

    /**
     * Merged once and cached, so an instance that has already answered does not see later edits to
     * contents.
     */
    public Object[][] getContents() {
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        return newContents;
    }

    
// Result of merging parent's and my includes
    String[] newIncludes;
    
// Array of sub-bundles to include, which is concatenated to the
// string[] we got from our parent.
    static final String[] includes = {
        "shiva.nm.deviceresource.lras.v5p2.LRAS5p2PluginMenuBundle",
    };
    
    public String[] getIncludes() {
        if (newIncludes == null)
            newIncludes = mergeArrays(super.getIncludes(), includes);
        return newIncludes;
    }

// Array of contents to add (to the contents we got from our parent)
    static final Object[][] contents =
    {
     	{"General", "IDX_SETPASSWORD:IDX_SETDATETIME:IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_PG:IDX_LANTOLAN:IDX_FR:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_SLOTSUMMARY:IDX_SESSION:IDX_FROVERVIEW:IDX_DEVGENERAL:IDX_DEVSUMMARY:IDX_LOGTABLE:IDX_IPROUTETABLE:IDX_IPXROUTETABLE:IDX_CTHGeneral"},
		{"General:Frame Relay Overview", "IDX_FROVERVIEW"},
    	{"General:Log Table", "IDX_LOGTABLE"},
	    
        // Frame Relay
        {"IDX_FR", 			"0A4C495445:IDM_FR:shiva.nm.dialogs.fr.FRPlugIn"},

    	// Frame Relay Overview
    	{"IDX_FROVERVIEW", 	"0A504C5553:IDM_FROVERVIEW:com.pelberel.nm.rasmon.fr.FROverviewPlugin"},
    	// Log Table
    	{"IDX_LOGTABLE", 	"0A4C495445:IDM_LOGTABLE:com.pelberel.nm.rasmon.logtable.LogTablePlugin"},
    };        
}
