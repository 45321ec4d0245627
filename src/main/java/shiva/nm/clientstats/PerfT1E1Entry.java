package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 * This class will provide public access to the T1/E1 performance entries.
 */
public class PerfT1E1Entry extends StatsObject {

    public PerfT1E1Entry( Statsable stats ) {
        super( stats );

    }

    /**
     * This method is used to uniquely name each entry.
     * Here the perfT1E1Interval is appended to "PerfT1E1Entry: "
     * @return The node name.
     */
     public String getIdent() {
        // A lookup by ident must pass the whole prefixed string. A missing interval gives
        // "PerfT1E1Entry: null".
        return "PerfT1E1Entry: " + get("perfT1E1Interval");
    }

}
