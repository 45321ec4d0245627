/*
 * Passes ConDiscretInt fifteen equal-ended pairs from 2400 up to 64000, with 64000 as the starting
 * value.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConDiscretInt;

public class PortBRISpeed extends ConDiscretInt {

	/**
	 * Each value appears twice, as both ends of its pair, for example 2400, 2400.
	 */
	private static int bitRanges[] = {2400, 2400, 3600, 3600, 4800, 4800,
	7200, 7200, 8000, 8000, 9600, 9600, 12000, 12000, 14400,
	14400, 16000, 16000, 19200, 19200, 32000, 32000, 38400,
	38400, 48000, 48000, 56000, 56000, 64000, 64000};

    /*
     * Constructor
     */
    public PortBRISpeed() {
        super("64000", bitRanges, 64000);
    }
}
