package shiva.nm.deviceresource.lras.v4p5p7;

import shiva.nm.deviceresource.lras.LRASPluginMenuBundle;

public class LRAS4p5p7PluginMenuBundle extends LRASPluginMenuBundle {

// Result of merging parent's and my contents
    private Object[][] newContents;
    
// Array to merge with whatever is inherited from parent
    static final Object[][] contents = {
      { "placeholder", 	"must be removed when real entries are added" },
    };

    /**
     * Merged on first call and cached in newContents; the static contents table is shared by every
     * instance.
     */
    public Object[][] getContents() {
        if (newContents == null)
            newContents = mergeArrays(super.getContents(), contents);
        return newContents;
    }
}
