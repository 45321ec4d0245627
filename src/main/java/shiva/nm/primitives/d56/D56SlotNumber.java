/*
 * Holds a slot number, handing the text to ConInt with bounds 1 and 5, and returns "*" from
 * toString when inStar is set.
 */
package shiva.nm.primitives.d56;

import shiva.nm.primitives.ConInt;

public class D56SlotNumber extends ConInt{
    public D56SlotNumber(String number) {
        super(number, 1, 5);
    }

    public String toString(){
        if(inStar){
            return "*";
        }
        return super.toString();
    }
}
