/*
 * Passes the value to ConString with bounds 0 and 255 and a fixed modem name string.
 */
package shiva.nm.primitives.brirover;

import shiva.nm.primitives.ConString;

public class BRIRoverModemName extends ConString {
    public BRIRoverModemName(String value){
        super(value, 0, 255, "Shiva 6-V90 Modem SIMM");
    }
}
