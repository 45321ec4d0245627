/*
 * Passes ConDiscretInt eight equal-ended pairs of modem speeds from 1200 to 115200, with 115200 as
 * the starting value.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConDiscretInt;

public class PortModemSpeed extends ConDiscretInt {

	private static int bitRanges[] = {1200, 1200, 2400, 2400, 4800, 4800,
	9600, 9600, 19200, 19200, 38400, 38400, 57600, 57600,
	115200, 115200};

    /*
     * Constructor
     */
    public PortModemSpeed() {
        super("115200", bitRanges, 115200);
    }
}
