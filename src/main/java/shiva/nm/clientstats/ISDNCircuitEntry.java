package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 *  An entry of the ISDNCircuitTable.
 *
 */
public class ISDNCircuitEntry extends StatsObject {

    ////////////////////////////////////////////////////////////////////////////////////
    //	Constructor

    public ISDNCircuitEntry( Statsable stats ){
        super( stats );
    }

    /**
     * This method is used to uniquely name each entry.
     * Here the Name and Address are joined with "."
     * @return The node name.
     */
     public String getIdent() {
        // A missing field shows as "null" through string concatenation, e.g. "null.null" for an
        // empty entry.
        return get("Name") + "." + get("Address");
    }
}
