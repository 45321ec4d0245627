package shiva.nm.deviceconfig.file;

/*
 *	Implementation of FileRealSlotList
 */
public class FileRealSlotList extends shiva.nm.core.CFDeviceObject implements shiva.nm.core.ConfigListable {
		
	/**
	*	Constructor
	*/
	public FileRealSlotList(shiva.nm.device.Device d) {
		super(d); 
		setClientObject(slotList);

	}

	/**
	 * Rebuilt on every read from the device's SlotList, never edited directly.
	 */
	private shiva.nm.clientconfig.RealSlotList slotList = new shiva.nm.clientconfig.RealSlotList(this);
		
	public boolean readFile(shiva.nm.core.ConfigFile cf) {
		//	get the file based object
		shiva.nm.clientconfig.SlotList fileSlotList = (shiva.nm.clientconfig.SlotList)device.get("SlotList");
		//	remove all items for now
		fileSlotList.removeAllElements();
		// Both lists are cleared first, so a failed read leaves them empty rather than holding
		// stale entries.
		slotList.removeAllElements();
		if ( !fileSlotList.readFile(cf) ) {
			return false;
		} else {
			//	read in the appropriate file slot names & card types
			slotList.setName("RealSlotList");//	change the object name for the config file

			//	Get the range of possible slot numbers from the limits of a new slot's number
			shiva.nm.clientconfig.Slot tmpSlot = (shiva.nm.clientconfig.Slot)fileSlotList.newEntry();
			shiva.nm.primitives.ConInt sn = (shiva.nm.primitives.ConInt)tmpSlot.get("Number");
			// The new slot's number limits give the full range, both ends included: low 1 and high
			// 4 give Entry1 to Entry4.
			shiva.nm.primitives.IntLimits lim = (shiva.nm.primitives.IntLimits)sn.getLimits();

			//	add a file real slot for each possible slot number...
			for (int n=lim.low; n<=lim.high; n++) {
				// Null when the file has no slot with this number; every number still gets an
				// entry.
				shiva.nm.clientconfig.Slot entry = (shiva.nm.clientconfig.Slot)fileSlotList.findEntry(n);

				shiva.nm.clientconfig.RealSlot slot = (shiva.nm.clientconfig.RealSlot)newEntry();
				shiva.nm.primitives.ConLong num = (shiva.nm.primitives.ConLong)slot.get("Number");
				num.setValue(n);
				shiva.nm.primitives.ConStringTable cardType = (shiva.nm.primitives.ConStringTable)slot.get("Card");
				// Card type names are stored in lower case; a missing slot or card becomes
				// "Empty".
				if (entry!=null && ((shiva.nm.primitives.ConStringTable)entry.get("Card")).index()!=null)
					cardType.setValue(((shiva.nm.primitives.ConStringTable)entry.get("Card")).index().toLowerCase());
				else
					cardType.setValue("Empty");
					
				slot.setName(new StringBuffer("Entry").append(n).toString());
				slotList.addElement(slot);
			}
			
			return true;
		}
	}
		
	public boolean writeFile(shiva.nm.core.ConfigFile cf) {
		return true;
	}
	
	public shiva.nm.core.ConfigObject copy(shiva.nm.core.ConfigObject other){
		// Any other type is only logged and the current list is returned unchanged.
		if (other instanceof shiva.nm.clientconfig.RealSlotList)
			slotList=(shiva.nm.clientconfig.RealSlotList)(other.clone());
		else
			shiva.nm.utilities.Trace.error(this,"Can't copy.");
		
		return slotList;
	}
	
	public java.lang.Object copy() {
		FileRealSlotList newSL = new FileRealSlotList( device );
		newSL.slotList = (shiva.nm.clientconfig.RealSlotList)slotList.clone(newSL);
		
		newSL.setClientObject(newSL.slotList);
		return newSL.slotList;
	}
	public shiva.nm.core.ErrorList whatsWrong(){ return null; }
	public shiva.nm.core.ErrorList whatsWrongWithEntry(shiva.nm.core.ConfigObject obj){ return null; }
	/**
	 * Always -1, since entries are made for every possible number rather than allocated.
	 */
	public int findFree() { return -1; }

	public shiva.nm.core.ConfigObject newEntry() {
		//	Create a new Realslot device object then get
		//	the client object from it.
		return (shiva.nm.core.ConfigObject)(new FileRealSlot(device)).getClientObject();
	}
}
