/*
 * Applies one line mode to every line of the serial card in slot 3 of an XP16 by driving the
 * device's SetLineMode action. The constructor wraps a SetPortMode client object holding Port,
 * Mode and OK values. apply copies Mode into SetLineMode, fixes its Slot, then sets Line to each
 * value from 1 to 16 and applies once per line, reusing the same SetLineMode instance each time.
 */
package shiva.nm.deviceaction.xp16;

import shiva.nm.clientaction.SetLineMode;
import shiva.nm.clientaction.SetPortMode;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.utilities.Trace;

/**
 * This object will busy out all the lines in an XP16.
 */

public class XP16SetPortMode extends DeviceObject
                             implements Actionable {

    private Device device;
    private SetPortMode setPortMode;
    private SNMP snmp;

    /**
     * Slot number written into SetLineMode's Slot value for every line.
     */
    final int SERIAL_LINE_CARD = 3;
    final int SERIAL_CARD_NUM_LINES = 16;

    public XP16SetPortMode(Device container) {
        device     = container;
        setPortMode = new SetPortMode(this);
        setClientObject(setPortMode);
        setDefault();
    }

    public void setDefault() {

	setPortMode.set("Port", new ConInt(null, 3, 17));
	setPortMode.set("Mode", new ConInt(null, 1, 5));
	setPortMode.set("OK", new Bool(null));
    }

    /**
     * Keep the same mode on all the lines. Loop through all the lines
     * and set them modes.
     */
    public boolean apply() {
	// This is the device's own SetLineMode object, so its Mode, Slot and Line values are
	// overwritten in place and stay set after apply returns.
	SetLineMode setLineMode = (SetLineMode)device.get("SetLineMode");
	int mode = ((ConInt)setPortMode.get("Mode")).getValue();
	((ConInt)setLineMode.get("Mode")).init(new Integer(mode));
	((LRASSlotNumber)setLineMode.get("Slot")).init(new Integer(SERIAL_LINE_CARD));
	for (int i = 1; i <= SERIAL_CARD_NUM_LINES; i++) {
	    ((ConInt)setLineMode.get("Line")).init(new Integer(i));
	    // Only Line changes between iterations; Mode and Slot were set once before the loop.
	    if (setLineMode.apply() == true) {
		Trace.debug("Successfully busied out line " + i);
	    }
	    else {
		Trace.debug("Problem busying out line " + i);
	    }
	}
	// A failing line is only traced at debug level, so the result is true in every case.
	return true;
    }
}
