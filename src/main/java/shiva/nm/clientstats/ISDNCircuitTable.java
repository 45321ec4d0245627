/*
 * Holds ISDNCircuitEntry objects together with an interface number that callers set and read
 * through its accessor pair. It finds an entry by the string value of its Name field. isValid
 * admits only ISDNCircuitEntry, which the cast in findEntry relies on.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;

public class ISDNCircuitTable extends StatsList {

	////////////////////////////////////////////////////////////////////////////////////
	//	Attributes

	protected ConInt interfaceNum;

	////////////////////////////////////////////////////////////////////////////////////
	//	Constructors

	/**
	 * Constructor
	 * Creates a new instance of ISDNCircuitTable
	 */

	public ISDNCircuitTable( Statsable stats ) {
		super( stats );
	}

	public boolean isValid( StatsObject obj ) {
		if (obj instanceof ISDNCircuitEntry) {
			return true;
		} else {
			return false;
		}
	}

	////////////////////////////////////////////////////////////////////////////////////
	//	Accessors

     /**
     *	Access the interfaceNum
     *	@return interfaceNum
     */

    public ConInt getInterfaceNum() { return this.interfaceNum; }

    /**
     *  Mutator for the interfaceNum;
     *  @param val The new interfaceNum
     */

    public void  setInterfaceNum( ConInt val ) { this.interfaceNum = val; }

	/**
	 * Matches on Name alone, not on the Name.Address ident that ISDNCircuitEntry builds, so when
	 * several circuits share a name the first one is returned.
	 */
	public ISDNCircuitEntry findEntry( String name ) {
		for ( int i = 0; i < size(); i++ ) {
			ISDNCircuitEntry e = (ISDNCircuitEntry) elementAt( i );
			if ( (( ConString ) e.get( "Name" )).getValue().equals( name ) ) return e;
		}
		return null;
	}

}
