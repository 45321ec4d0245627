/*
 * Menu bundle for LRAS devices. getContents lazily merges the inherited menu entries with the
 * local table, caching the result in newContents.
 */
package shiva.nm.deviceresource.lras;

import shiva.nm.deviceresource.BasePluginMenuBundle;

/**
 * Menu bitmap entries included by LRASPluginBundle.
 */
public class LRASPluginMenuBundle extends BasePluginMenuBundle {

private Object[][] newContents;

public Object[][] getContents() {

    if (newContents == null) {
        newContents = mergeArrays(super.getContents(), contents);
    }
    return newContents;
}

/**
 * Contributes a single placeholder key/value pair to the merge.
 */
static final Object[][] contents = {
{ "placeholder", "must be removed when real entries are added" }
};
}
