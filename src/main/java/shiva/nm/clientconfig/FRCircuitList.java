/*
 * Keeps a list that accepts only FRCircuit entries, finds an entry by its integer "Number" field,
 * and proposes the next number for a new circuit. The casts in findEntry and findFreeHelper depend
 * on isValid having kept anything else out of the inherited list.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

/**
 * Manages the list of frame relay circuit profiles
 *
 **/
public class FRCircuitList extends ConfigList {

    public FRCircuitList( ConfigListable parent ) {
        super(parent);
    }

    protected boolean isValid( ConfigObject obj ) {
        if( obj instanceof FRCircuit )
            return true;

        Trace.error(this.getClass().getName() +
                    "- invalid config object");

        return false;
    }

    /**
     * Scans in list order and returns the first entry whose Number equals number, or null when
     * none does.
     */
    public FRCircuit findEntry(int number) {
        FRCircuit entry;
        ConInt intValue;

        for( int i=0; i<this.size(); i++ ) {
            entry = (FRCircuit)this.elementAt(i);

            intValue = (ConInt)entry.get("Number");
            if( intValue.getValue() == number )
                return(entry);
        }

        return(null);
    }

    /**
     * Returns the largest Number plus one without creating anything: numbers 1, 2 and 5 give 6,
     * and an empty list gives 1 because the maximum starts at 0.
     */
    public int findFreeHelper() {
        FRCircuit entry;
        ConInt numField;
        int maxValue = 0;
        int num;

        for (int i = 0; i < size(); i++) {
            entry = (FRCircuit)this.elementAt(i);

            numField = (ConInt)entry.get("Number");
            num = numField.getValue();

            if( num > maxValue )
                maxValue = num;
        }

        return maxValue+1;
    }

}
