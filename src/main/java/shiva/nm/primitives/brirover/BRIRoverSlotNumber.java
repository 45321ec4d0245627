/*
 * Holds a slot number, passing the text to ConInt with bounds 1 and 5, and prints "*" in place of
 * the number when the inherited inStar flag is set.
 */
package shiva.nm.primitives.brirover;

import shiva.nm.primitives.ConInt;

public class BRIRoverSlotNumber extends ConInt{
    public BRIRoverSlotNumber(String number) {
        super(number, 1, 5);
    }

    public String toString(){
        if(inStar){
            return "*";
        }
        return super.toString();
    }
}
