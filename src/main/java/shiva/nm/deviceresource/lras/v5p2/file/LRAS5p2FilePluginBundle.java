package shiva.nm.deviceresource.lras.v5p2.file;

import shiva.nm.deviceresource.lras.file.LRASFilePluginBundle;

/**
 * The General list here is shorter than the device bundle's. It holds configuration keys only, and
 * IDX_FR has its own three-field entry.
 */
public class LRAS5p2FilePluginBundle extends LRASFilePluginBundle {

    // Result of merging parent's contents and our additions
    Object[][] newContents;
    
    // Array of contents to add (to the contents we got from our parent)
    static final Object[][] contents =
	{
		{"General",
			"IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_PG:IDX_LANTOLAN:IDX_FR:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_CTHGeneral"},
		// Frame Relay
		{"IDX_FR", 			"0A4C495445:IDM_FR:shiva.nm.dialogs.fr.FRPlugIn"},
	};

	
    /**
     * Merged on first call and cached per instance.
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
	
	/**
	 * Uses the menu bundle from the non-file v5p2 package, the same one LRAS5p2PluginBundle
	 * includes.
	 */
	public String[] getIncludes() {
	    if (newIncludes == null)
	        newIncludes = mergeArrays(super.getIncludes(), includes);
	    return newIncludes;
	}
    
}
