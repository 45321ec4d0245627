/*
 * Choice list of priority keys 0 to 9 with literal English labels instead of string-table text;
 * keys 0 and 1 both read Disabled, and 1 is the default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

public class LRASLoggingPriorities extends ConStringTable {
    public LRASLoggingPriorities() {
        super();
         add("2", "Emergency");
         add("3", "Alert"); 
         add("4", "Critical"); 
         add("5", "Error"); 
         add("6", "Warning"); 
         add("7", "Notice");
         add("8", "Info");
         add("9", "Debug");
         add("0", "Disabled"); 
         add("1", "Disabled");
         setDefault("1");
    }
    
    public LRASLoggingPriorities(String cardKey) {
        this();
        select(cardKey);
    }
}
