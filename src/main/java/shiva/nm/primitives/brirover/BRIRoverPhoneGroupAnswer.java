/*
 * Passes the value to ConString with bounds 0 and 64 and a 39-character command string, which is
 * the init string plus &W.
 */
package shiva.nm.primitives.brirover;

import shiva.nm.primitives.ConString;

public class BRIRoverPhoneGroupAnswer extends ConString {
    public BRIRoverPhoneGroupAnswer(String value) {
        super(value, 0, 64, "AT&FW1&C1&D3&K3&Q5&S1%C3\\N3S95=47S0=1&W");
    }
}
