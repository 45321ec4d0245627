package shiva.nm.deviceresource.lras.v4p5p7.file;

import shiva.nm.deviceresource.lras.file.LRASFilePluginBundle;

public class LRAS4p5p7FilePluginBundle extends LRASFilePluginBundle {

    public LRAS4p5p7FilePluginBundle() {
        super(); 
    }
    
// Result of merging parent's contents and our additions
    Object[][] newContents;
    
// Array to merge with whatever is inherited from parent
    static final Object[][] contents =
    {
      { "placeholder", 	"must be removed when real entries are added" },
    };

    /**
     * Merged on first call and cached per instance; later calls skip the merge.
     */
    public Object[][] getContents() {
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        return newContents;
    }

    
// Result of merging parent's and my includes
    String[] newIncludes;
    
    /**
     * Names the same menu bundle as LRAS4p5p7PluginBundle, so the file and device bundles pull in
     * one shared menu.
     */
    static final String[] includes = {
            "shiva.nm.deviceresource.lras.v4p5p7.LRAS4p5p7PluginMenuBundle",
    };

    public String[] getIncludes() {
        if (newIncludes == null)
            newIncludes = mergeArrays(super.getIncludes(), includes);
        return newIncludes;
    }
}
