package shiva.nm.deviceresource.lras.v4p5p7;

import shiva.nm.deviceresource.lras.LRASPluginBundle;

public class LRAS4p5p7PluginBundle extends LRASPluginBundle {

// Result of merging parent's and my contents
    Object[][] newContents;

    /**
     * Merged from the parent's contents and ours on the first call, then cached per instance;
     * later calls return that same array without merging again.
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
            "shiva.nm.deviceresource.lras.v4p5p7.LRAS4p5p7PluginMenuBundle",
    };

    /**
     * Cached the same way as getContents, so the merge runs at most once per instance.
     */
    public String[] getIncludes() {
        if (newIncludes == null)
            newIncludes = mergeArrays(super.getIncludes(), includes);
        return newIncludes;
    }

// Array of contents to add (to the contents we got from our parent)
    static final Object[][] contents = {
            { "placeholder", 	"must be removed when real entries are added" },
    };
}
