/*
 * Keeps a RealSlot client record with a file card type and a number. Reading and writing at this
 * level always succeed without touching the file, and whatsWrong() returns null rather than an
 * error list.
 */
package shiva.nm.deviceconfig.file;

/*
 *	Implementation of FileRealSlot
 */
public class FileRealSlot extends shiva.nm.core.CFDeviceObject implements shiva.nm.core.Configurable {
		
	/**
	*	constructor
	*/
	public FileRealSlot(shiva.nm.device.Device d) {
		super( d ); 
		// Java runs the slot field initializer after super() returns, so slot already exists here.
		setClientObject(slot);

		setDefault(); 
	}

	private shiva.nm.clientconfig.RealSlot slot = new shiva.nm.clientconfig.RealSlot(this);
		
	/**
	* 	Set the default values for this object.
	*/
	public void setDefault() {
		slot.set("Card", new shiva.nm.primitives.file.FileRealSlotCardTypes(null));
		slot.set("Number", new shiva.nm.primitives.ConLong(null));
	}

	public boolean readFile(shiva.nm.core.ConfigFile cf) {
		return true;
	}
		
	public boolean writeFile(shiva.nm.core.ConfigFile cf) {
		return true;
	}
	
	public java.lang.Object copy() {
		FileRealSlot newRealSlot = new FileRealSlot( device );
		// Cloning with newRealSlot ties the copied record to the new object.
		newRealSlot.slot = (shiva.nm.clientconfig.RealSlot)slot.clone(newRealSlot);
		
		newRealSlot.setClientObject(newRealSlot.slot);
		return newRealSlot.slot;
	}
	public shiva.nm.core.ErrorList whatsWrong() {
		return null;
	}
}
