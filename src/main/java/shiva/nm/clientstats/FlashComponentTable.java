/*
 * Holds FlashComponentEntry objects and finds them in one of three ways: by component name and
 * file name, by the dot-joined ident that FlashComponentEntry builds, or by collecting every entry
 * that shares a component name. isValid admits only that entry type, which the casts in each
 * lookup rely on.
 */
package shiva.nm.clientstats;

import java.util.Vector;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConString;

public class FlashComponentTable extends StatsList {

	public FlashComponentTable( Statsable stats ) {
		super( stats );
	}

	public boolean isValid( StatsObject obj ) {
		if (obj instanceof FlashComponentEntry) {
			return true;
		} else {
			return false;
		}
	}
	
	public FlashComponentEntry findEntry( String compName, String compFileName ){
	    for( int i = 0; i < size(); i++ ){
    	    FlashComponentEntry fce = (FlashComponentEntry)elementAt(i);
    	    if( ((ConString)fce.get("flashComponentName")).equals(compName) &&
    	        ((ConString)fce.get("flashComponentFileName")).equals(compFileName) )
	        {
                return fce;
            }    	        
	    }
	    return null;
	}
	
    /**
     * Matches the name.fileName form, so component "A" with file "b" is found with "A.b".
     */
    public FlashComponentEntry findEntry(String ident) {
		for (int i = 0; i < size(); i++) {
			FlashComponentEntry s = (FlashComponentEntry)elementAt(i);

			if (s.getIdent().equals(ident)) return s;
		}

		return null;
	}
	
	/**
	 * Returns an empty Vector, not null, when no entry has that component name; matches keep their
	 * table order.
	 */
	public Vector getLines(String compName){
		Vector lines = new Vector();
		for (int i = 0; i < size(); i++) {
			FlashComponentEntry s = (FlashComponentEntry)elementAt(i);

			if (s.get("flashComponentName").equals(compName)) {
				lines.addElement(s);
			}
		}
		return lines; 
	}


}
