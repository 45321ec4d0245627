/*
 * Maps a device's type code, hardware revision and firmware version to the name of the device
 * class that handles it. lookup narrows the table in three steps. It finds the block of rows for
 * the type, then the block for the nearest hardware revision not above the one given, then the
 * last row whose firmware version is not above the given one. lookupStart and lookupEnd find these
 * blocks by linear scan, so rows with the same type, and within a type rows with the same
 * revision, must stay next to each other.
 */
package shiva.nm.device.discovery;

import shiva.nm.utilities.Trace;

public class DeviceMap
{

    /**
     * Columns are type code, hardware revision, firmware version and class name, all strings. Type
     * and revision match by string equality. Firmware versions are 10-character hex strings
     * compared in string order, so within each revision block they must ascend, starting from
     * 0000000000.
     */
    static final String[][] lookupMap = {
        {"5",  "0", "0000000000", "shiva.nm.device.LR4p5p4Device"},
        {"6",  "0", "0000000000", "shiva.nm.device.LR4p5p4Device"},
        {"9",  "0", "0000000000", "shiva.nm.device.LR4p5p4Device"},
        {"9",  "0", "0500000000", "shiva.nm.device.LR5p0Device"},
        {"9",  "0", "0507000000", "shiva.nm.device.LR5p7Device"},
        {"10", "0", "0000000000", "shiva.nm.device.LR4p5p4Device"},
        {"10", "0", "0500000000", "shiva.nm.device.LR5p0Device"},
        {"10", "0", "0507000000", "shiva.nm.device.LR5p7Device"},
        {"20", "0", "0000000000", "shiva.nm.device.LR4p5p4Device"},
        {"20", "0", "0500000000", "shiva.nm.device.LR5p0Device"},
        {"20", "0", "0507000000", "shiva.nm.device.LR5p7Device"},
        {"21", "0", "0000000000", "shiva.nm.device.LR4p5p4Device"},
        {"21", "0", "0500000000", "shiva.nm.device.LR5p0Device"},
        {"21", "0", "0507000000", "shiva.nm.device.LR5p7Device"},

        {"22", "0", "0000000000", "shiva.nm.device.LRAS4p5p7Device"},
        {"22", "0", "0405070000", "shiva.nm.device.LRAS4p5p7Device"},
        {"22", "0", "0502000000", "shiva.nm.device.LRAS5p2Device"},
        {"22", "0", "0504000000", "shiva.nm.device.LRAS5p4Device"},
        {"22", "0", "0600000000", "shiva.nm.device.LRAS6p0Device"},
        {"22", "0", "0600050000", "shiva.nm.device.LRAS6p0Device"},
        {"22", "0", "0601000000", "shiva.nm.device.LRAS6p1Device"},
        {"22", "2", "0000000000", "shiva.nm.device.LRASII5p4Device"},
        {"22", "2", "0405090000", "shiva.nm.device.LRASII5p4Device"},
        {"22", "2", "0504000000", "shiva.nm.device.LRASII5p4Device"},
        {"22", "2", "0600000000", "shiva.nm.device.LRASII6p0Device"},
        {"22", "2", "0600050000", "shiva.nm.device.LRASII6p0Device"},
        {"22", "2", "0601000000", "shiva.nm.device.LRASII6p1Device"},

        {"23", "0", "0000000000", "shiva.nm.device.LRAS4p5p7Device"},
        {"23", "0", "0405070000", "shiva.nm.device.LRAS4p5p7Device"},
        {"23", "0", "0502000000", "shiva.nm.device.LRAS5p2Device"},
        {"23", "0", "0504000000", "shiva.nm.device.LRAS5p4Device"},
        {"23", "0", "0600000000", "shiva.nm.device.LRAS6p0Device"},
        {"23", "0", "0600050000", "shiva.nm.device.LRAS6p0Device"},
        {"23", "0", "0601000000", "shiva.nm.device.LRAS6p1Device"},
        {"23", "2", "0000000000", "shiva.nm.device.LRASII5p4Device"},
        {"23", "2", "0405090000", "shiva.nm.device.LRASII5p4Device"},
        {"23", "2", "0504000000", "shiva.nm.device.LRASII5p4Device"},
        {"23", "2", "0600000000", "shiva.nm.device.LRASII6p0Device"},
        {"23", "2", "0600050000", "shiva.nm.device.LRASII6p0Device"},
        {"23", "2", "0601000000", "shiva.nm.device.LRASII6p1Device"},

        {"24", "0", "0000000000", "shiva.nm.device.LRAS4p5p7Device"},
        {"24", "0", "0502000000", "shiva.nm.device.LRAS5p2Device"},
        {"24", "0", "0504000000", "shiva.nm.device.LRAS5p4Device"},
        {"24", "0", "0600000000", "shiva.nm.device.LRAS6p0Device"},
        {"24", "0", "0600050000", "shiva.nm.device.LRAS6p0Device"},
        {"24", "0", "0601000000", "shiva.nm.device.LRAS6p1Device"},
        {"24", "2", "0000000000", "shiva.nm.device.LRASII5p4Device"},
        {"24", "2", "0405090000", "shiva.nm.device.LRASII5p4Device"},
        {"24", "2", "0504000000", "shiva.nm.device.LRASII5p4Device"},
        {"24", "2", "0600000000", "shiva.nm.device.LRASII6p0Device"},
        {"24", "2", "0600050000", "shiva.nm.device.LRASII6p0Device"},
        {"24", "2", "0601000000", "shiva.nm.device.LRASII6p1Device"},

        {"28", "0", "0000000000", "shiva.nm.device.LRAS4p5p7Device"},
        {"28", "0", "0502000000", "shiva.nm.device.LRAS5p2Device"},
        {"28", "0", "0504000000", "shiva.nm.device.LRAS5p4Device"},
        {"28", "0", "0600000000", "shiva.nm.device.LRAS6p0Device"},
        {"28", "0", "0600050000", "shiva.nm.device.LRAS6p0Device"},
        {"28", "0", "0601000000", "shiva.nm.device.LRAS6p1Device"},
        {"28", "2", "0000000000", "shiva.nm.device.LRASII5p4Device"},
        {"28", "2", "0405090000", "shiva.nm.device.LRASII5p4Device"},
        {"28", "2", "0504000000", "shiva.nm.device.LRASII5p4Device"},
        {"28", "2", "0600000000", "shiva.nm.device.LRASII6p0Device"},
        {"28", "2", "0600050000", "shiva.nm.device.LRASII6p0Device"},
        {"28", "2", "0601000000", "shiva.nm.device.LRASII6p1Device"},

	{"30", "0", "0000000000", "shiva.nm.device.D56Device"},
	{"30", "0", "0504000000", "shiva.nm.device.D565p4Device"},
	{"30", "0", "0600000000", "shiva.nm.device.D566p0Device"},
	{"30", "0", "0600050000", "shiva.nm.device.D566p0Device"},
	{"30", "0", "0601000000", "shiva.nm.device.D566p1Device"},

	{"31", "0", "0000000000", "shiva.nm.device.XP16Device"},

	{"32", "0", "0000000000", "shiva.nm.device.VPAC5p5Device"},
	{"32", "0", "0505000000", "shiva.nm.device.VPAC5p5Device"},

	{"33", "0", "0000000000", "shiva.nm.device.VPAC5p5Device"},
	{"33", "0", "0505000000", "shiva.nm.device.VPAC5p5Device"},

	{"34", "0", "0000000000", "shiva.nm.device.BRIRoverDevice"}

    };

    /**
     * Sentinel that lookupStart returns when nothing matches; the offsets below are column indexes
     * into lookupMap.
     */
    private static int error_index = -1;
    private static int type_offset = 0;
    private static int revision_offset = 1;
    private static int version_offset = 2;
    private static int class_offset = 3;
    
    private final static String defaultFWVersion = "0000000000";
    private final static String defaultHWRevision = "0";

    public static String lookup(DeviceType type, String hexversion, String hwrevision) {

	// First, find the start and end index of the (type) row
	if (type.getType() == 0) {
		Trace.debug("type.getType() returns 0");
		return null;
	}
        // Type codes are matched as decimal strings, so a type with no rows, such as UNKNOWN (-1),
        // gives null.
        int typeStart = lookupStart(type_offset, Integer.toString(type.getType()), 0, lookupMap.length);
        if (typeStart == error_index)
            return null;
        // With no firmware version the first row of the type block is used, which is its revision
        // 0, version 0000000000 row.
        if( hexversion == null || hexversion.length()==0)
        	return lookupMap[typeStart][class_offset];
        
        // One past the last row of the type block.
        int typeEnd = lookupEnd(type_offset, Integer.toString(type.getType()), typeStart, lookupMap.length);
      
        // Next try to get an exact HW MATCH. if none pick a lesser value
        if (hwrevision == null || hwrevision.length()==0)
        	hwrevision = defaultHWRevision;
        
        // A revision that is not a number, or is negative, is treated as 0.
        int hwint = 0;
        try
        {
        	hwint = Integer.valueOf(hwrevision).intValue();
        }
        catch (NumberFormatException e)
        {
        }
        if( hwint < 0 ) hwint = 0;
        
        int hwStart = error_index;
        // Steps down until a revision block exists. Example: type 22 with revision 3 finds no rows
        // for 3 and then matches the block for 2; revision 1 falls back to 0.
        while( hwStart == error_index && hwint >= 0 )
        {
	        // hwrevision ends up as the matched revision, which lookupEnd below needs in order to
	        // find the end of that block.
	        hwrevision = Integer.toString(hwint);
	        hwStart = lookupStart(revision_offset, hwrevision, typeStart, typeEnd);
	        hwint--;
        }
        
        // Fail, should never happen...
        if (hwStart == error_index)
            return null;
        
        // hwEnd is one past the revision block. The loop returns the row before the first version
        // greater than hexversion, or the block's last row if none is greater. Example: type 22,
        // revision 0, version 0503000000 passes 0000000000, 0405070000 and 0502000000, stops at
        // 0504000000, and returns LRAS5p2Device. A version that sorts before the first row, such
        // as a shorter string of zeros, gives null.
        int hwEnd = lookupEnd(revision_offset, hwrevision, hwStart, Math.min(lookupMap.length, typeEnd));

        // Lastly, match on the Firmware Version
        for (int i = hwStart; i < hwEnd; i++) {
            // look for the greatest firmware version
            if (hexversion.compareTo(lookupMap[i][version_offset]) < 0)
            
                return ((i - 1) < hwStart) ?
                    null : getClassString(i - 1);
        }
        
        //If not found we  assign the highest FW version we can on that range
        return ((hwEnd - 1) < hwStart) ?
            null : getClassString(hwEnd - 1);
    }

    /**
     * Returns null for an index outside the table.
     */
    private static String getClassString(int idx) {
        if ((idx >= 0) && (idx < lookupMap.length))
            return lookupMap[idx][class_offset];
        else
            return null;
    }

    /**
     * Returns error_index when no row in [start, end) matches.
     */
    private static int lookupStart(int offset, String string, int start, int end) {
        // Finds the first occurence of (string) in lookupMap, between
        // indexes 'start' and 'end' (non inclusive), in the (offset) field.
        end = Math.min(end, lookupMap.length);
        for (int i = start; i < end; i++)
            if (lookupMap[i][offset].equals(string))
                return i;
        return error_index;
    }

    /**
     * Returns the first index after start whose field differs, or end if the block runs up to end;
     * the row at start itself is not checked.
     */
    private static int lookupEnd(int offset, String string, int start, int end) {
        // Finds the last occurence of (string) in lookupMap, starting after
        // index 'start' and ending before index 'end'.  In other words,
        // the returned index will not have (string), but the
        // previous one will.
        end = Math.min(end, lookupMap.length);
        for (int i = start + 1; i < end; i++)
            if (!lookupMap[i][offset].equals(string))
                return i;
        return end;
    }

}
