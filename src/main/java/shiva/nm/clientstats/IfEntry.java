package shiva.nm.clientstats;

import java.util.Vector;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 * 	This class provides access to the device interface entries that support the device interface status screen.
 *
 */
public class IfEntry extends StatsObject
{


    public IfEntry( Statsable stats ) {
        super( stats );
    }


    /**
     * This method is used to uniquely name each entry.
     * Here the ifIndex value is used as the name.
     * @return The node name.
     */
    public String getIdent() {
		// The entry must hold ifIndex, or toString throws.
		return get("ifIndex").toString();
	}


    /**
     * Reads the slot and line characters from fixed positions of ifDescr.
     * @return A Vector of slot and line, or null if ifDescr is missing.
     */
    public Vector getSlotAndLine(){

        String name;

        try{
            // A missing ifDescr yields null rather than an exception.
            name = get("ifDescr").toString();
        }
        catch(NullPointerException ex){return null;}

        // Takes one character each from indexes 3 and 5. The descriptor must be at least six
        // characters long or charAt throws, and only one character per field is taken.
        String slot = String.valueOf(name.charAt(3));
        String line = String.valueOf(name.charAt(5));

        Vector vSL = new Vector();

        vSL.addElement(slot);
        vSL.addElement(line);

        return vSL;

    }






}
