/*
 * Wraps one LR serial line as a Serial client object holding the fields shared by all LR lines,
 * and moves it to and from a numbered "Serial" section of a config file. The no-argument
 * constructor builds no client; setDevice must be called afterwards, as LRSerialList.newEntry does
 * for classes made by name, to attach the device and create the client.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.Serial;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.lr.LRDialPrefix;
import shiva.nm.primitives.lr.LRPhoneNumber;
import shiva.nm.primitives.lr.LRSerialName;
import shiva.nm.primitives.lr.LRSerialNumber;
import shiva.nm.primitives.lr.LRSlotCardTypes;
import shiva.nm.primitives.lras.PortModemNames;

/**
 * Anything that concerns *all* LRs goes into this class.
 */
public class LRSerial extends CFDeviceObject implements Configurable {

    /**
     * Empty constructor.
     */
    public LRSerial() {
    }

    /**
     * Parent constructor.
     */
    public LRSerial(Device dev) {
	super(dev);
	init();
    }
	
    /**
     * Create the client object and set its defaults.
     */
    private void init() {
	// setClientObject must come before setDefault, which fills the fields through getClientObject.
	serial = new Serial(this);
	setClientObject(serial);
	setDefault();
    }

    /**
     * Attach this object to a device and initialize it.
     */
    protected void setDevice(Device dev) {
	// Sets the container, then builds the client, so a line made empty becomes usable.
	super.setContainer(dev);
	init();
    }

    /**
     * The client instance of the entry.
     */
    private Serial serial;
	
    /**
     * Set the default state of this object.
     */
    public void setDefault() {
	ClientObject c = getClientObject();
	// Each call puts fresh null-valued primitives in place, dropping any values held before.
	c.set("Number", new LRSerialNumber(null));
	c.set("Enabled", new BoolOn(null));
	c.set("CardType", new LRSlotCardTypes(null));
	c.set("Name", new LRSerialName(null));
	c.set("ModemName", new PortModemNames());
	c.set("PhoneNumber", new LRPhoneNumber(null));
	c.set("DialPrefix", new LRDialPrefix(null));
	c.set("VirtualDialin", new Bool(null));
	c.set("VirtualLanToLan", new Bool(null));
	c.set("LantoLanOriginate", new Bool(null));
	c.set("LantoLanAnswer", new Bool(null));
    }

    public boolean readFile(ConfigFile cf) {
	return readNumberedSection(cf);
    }

    public boolean writeFile(ConfigFile cf) {
	return writeNumberedSection(cf, "Serial");
    }

    public Object copy() {
	LRSerial newSerial = new LRSerial(device);
	// The clone is owned by the new wrapper and registered as its client; the Serial, not the
	// wrapper, is returned.
	newSerial.serial = (Serial)serial.clone(newSerial);
	newSerial.setClientObject(newSerial.serial);
	return(newSerial.serial);
    }

    public ErrorList whatsWrong() {
        return null;
    }
}
