package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 * Classes to support features table
 *
 */
public class FeatureTableEntry extends StatsObject {

    /**
     * Constructor
     * @param container The parent Statsable.
     */
    public FeatureTableEntry(Statsable container) {
        // The ident is built from featureLicenseIndex, so that value must be set before the entry
        // is looked up with findEntry.
        super(container);
    }

    /**
     * This method is used to uniquely name each feature
     * @return The node name.
     */
     public String getIdent() {
        // A missing index still gives a string, "FeatureTableEntry: null", so several entries
        // without an index share one ident.
        return "FeatureTableEntry: " + get("featureLicenseIndex");
    }

}
