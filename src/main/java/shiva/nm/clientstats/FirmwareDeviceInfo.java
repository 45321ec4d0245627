package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 *	Node which completes the firmware versions screen, reading
 *	the device info parameters to support this display.
 *
 */
public class FirmwareDeviceInfo extends StatsObject {

	///////////////////////////////////////////////////////////////////////////
	//	Fields

	/**
	 *
	 *	Flag indicating whether reading of this iformation has been undertaken.
	 */

	private boolean read = false;

	////////////////////////////////////////////////////////////////////////////////////
	//	Constructor

	/**
	 *	Constructor
	 *	Creates a new instance of FirmwareDeviceInfo
	 */

	public FirmwareDeviceInfo( Statsable stats ) {
	    // The read flag starts false and changes only through setReadFlag.
	    super( stats );
	}

	////////////////////////////////////////////////////////////////////////////////////
	//	Methods

	/**
	 *
	 *	Mutator for the read flag.
	 *	@param value Desired new value of the read flag.
	 */

	public void setReadFlag (boolean value) {
		// Nothing in this class sets the flag itself. Callers mark it once the device info has
		// been read.
		this.read = value;
	}

	/**
	 *
	 *	Accessor for the read flag.
	 */

	public boolean getReadFlag() {
		return (this.read);
	}

	/**
	 * This method is used to uniquely name each entry.
	 */
	public String getIdent() {
		// A fixed ident, so only one such node can be told apart by name.
		return "DeviceInfo";
	}

}
