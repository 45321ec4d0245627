/*
 * Configures one BRI WAN interface of a BRI Rover on top of the LRAS WAN interface. setDefault
 * adds the BRI values (SPIDs, directory numbers, TEI, switch type and variant, signaling) to the
 * WANInterface client object. An instance made with the no-argument constructor has no client
 * object until setDevice runs init, while the copy constructor picks up whatever client object the
 * superclass constructor installed. Reading and writing go through the inherited numbered-section
 * helpers, and validation appends switch checks to the superclass's errors.
 */
package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASWANInterface;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.DigitsOrEmptyString;
import shiva.nm.primitives.brirover.BRIRoverBRISwitchTypes;
import shiva.nm.primitives.brirover.BRIRoverBRISwitchVariants;
import shiva.nm.utilities.Helpers;

public class BRIRoverBRILine extends LRASWANInterface
                             implements Configurable {

    /**
     * Typed handle on the client object; set by init or by the copy constructor, and read by the
     * switch checks.
     */
    private WANInterface briLine;
    
    public BRIRoverBRILine() {
    }

    public BRIRoverBRILine(Device container) {
	super(container);
    }

    /**
     * Makes a call to the parent's to initialize the members of this object.
     * @param container Object the device object
     * @param briline Object the user object
     */
    protected BRIRoverBRILine(Device container, CFDeviceObject briline) {
	super(container, briline);
	briLine = (WANInterface)getClientObject();
    } 

    /**
     * override the super class to initialize the members
     */
    public void setDevice(Device container) {
	// The container must be set before init, because setDefault and the superclass defaults run
	// against this device.
	super.setContainer(container);
	init();
    }

    private void init() {
	briLine = new WANInterface(this);
	setClientObject(briLine);
	setDefault();
    }

    public void setDefault() {
	// The superclass defaults run first, then the BRI values are added to the same client object.
	super.setDefault();
	ClientObject cI = (ClientObject)getClientObject();
	cI.set("Spid0", new DigitsOrEmptyString("", 3, 20));
	cI.set("Spid1", new DigitsOrEmptyString("", 3, 20));
	cI.set("DirectoryNumber0", new DigitsOrEmptyString("", 3, 8));
	cI.set("DirectoryNumber1", new DigitsOrEmptyString("", 3, 8));
	// Assigned TEI defaults to no value, within the range 0 to 63.
	cI.set("AssignedTEI", new ConInt(null, 0, 63));
	cI.set("SwitchType", new BRIRoverBRISwitchTypes(null));
	cI.set("SwitchVariant", new BRIRoverBRISwitchVariants(null));
	cI.set("Signaling", new ConString("BRI", 0, 4));
    }

    public boolean readFile(ConfigFile cf) {
	return readNumberedSection(cf);
    }

    public boolean writeFile(ConfigFile cf) {
	ClientObject cI = (ClientObject)getClientObject();
	ConString sig = (ConString)cI.get("Signaling");
	// Signaling is forced back to "BRI" before every write, whatever value was read or edited.
	sig.setValue("BRI");
	return writeNumberedSection(cf, "WANInterface");
    }

    /**
     * Clone the object
     */
    public Object copy() {
	BRIRoverBRILine newSL = new BRIRoverBRILine(device, this);
	// The caller receives the copy's client object, not the BRIRoverBRILine that owns it.
	return (ClientObject)newSL.getClientObject();
    }

    public ErrorList whatsWrong() {
	ErrorList errorList = super.whatsWrong();
	if (errorList == null) {
	    // The superclass may report no errors as null, so an empty list is created for the switch
	    // checks to add to.
	    errorList = new ErrorList();
	}
	whatsWrongWithSwitches(errorList);
	return errorList;
    }

    private void whatsWrongWithSwitches(ErrorList errorList) {
	BRIRoverBRISwitchTypes swt = 
		(BRIRoverBRISwitchTypes)briLine.get("SwitchType");
	BRIRoverBRISwitchVariants swv =
		(BRIRoverBRISwitchVariants)briLine.get("SwitchVariant");
	String strType = ((ConStringTable)swt).toString();
	String strVariant = ((ConStringTable)swv).toString();

	// The two checks are independent, so a line with neither a switch type nor a variant gets both
	// errors.
	if (strVariant == null) {
	    Helpers.addError(errorList, device, 
		"IDS_MustChooseASwitchVariant");
	}
	if (strType == null) {
	    Helpers.addError(errorList, device, 
		"IDS_MustHaveSwTypeIfVariantSelected");
	}
    }
}
