/*
 * Digits-only phone number string whose length limits are set to 3 and 17 after construction.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.DigitsOnlyString;

public class LRASStartPhoneNumber extends DigitsOnlyString {

    public LRASStartPhoneNumber(String phoneNumber) {
        super(phoneNumber);
        setLimits(3, 17);
    }
}
