/*
 * Maps device descriptions to the names of device file classes, in both directions. The lookupMap
 * table is read by column index through the offset fields and lists each device type, hardware
 * revision, ten-digit image version and class name. lookup picks a class from a type, version and
 * revision, or from a legacy file extension through extensionLookupMap. reverseLookup turns a
 * class name back into SAP types, version and revision. All state is static, and no method here
 * writes to the tables.
 */
package shiva.nm.device.files;

import java.util.Enumeration;

import shiva.nm.utilities.Trace;

public class FileDeviceMap {

    /**
     * Each row is type, hardware revision, image version and class name. Rows must stay grouped by
     * type and, within a type, by revision, with versions rising in string order. lookup treats
     * each group as one contiguous run and returns the last row whose version is not above the one
     * asked for, and reverseLookup uses only the first run of rows naming a class.
     */
    private static String[][] lookupMap = {
    { "5", "0", "0000000000", "shiva.nm.device.LR4p5p4File" },
    { "6", "0", "0000000000", "shiva.nm.device.LR4p5p4File" },
    { "9", "0", "0000000000", "shiva.nm.device.LR4p5p4File" },
    { "9", "0", "0500000000", "shiva.nm.device.LR5p0File" },
    { "9", "0", "0507000000", "shiva.nm.device.LR5p7File" },
    { "10", "0", "0000000000", "shiva.nm.device.LR4p5p4File" },
    { "10", "0", "0500000000", "shiva.nm.device.LR5p0File" },
    { "10", "0", "0507000000", "shiva.nm.device.LR5p7File" },
    { "20", "0", "0000000000", "shiva.nm.device.LR4p5p4File" },
    { "20", "0", "0500000000", "shiva.nm.device.LR5p0File" },
    { "21", "0", "0000000000", "shiva.nm.device.LR4p5p4File" },
    { "21", "0", "0500000000", "shiva.nm.device.LR5p0File" },
    { "21", "0", "0507000000", "shiva.nm.device.LR5p7File" },
    { "22", "0", "0000000000", "shiva.nm.device.LRAS4p5p7File" },
    { "22", "0", "0405070000", "shiva.nm.device.LRAS4p5p7File" },
    { "22", "0", "0502000000", "shiva.nm.device.LRAS5p2File" },
    { "22", "0", "0504000000", "shiva.nm.device.LRAS5p4File" },
    { "22", "0", "0600000000", "shiva.nm.device.LRAS6p0File" },
    { "22", "0", "0601000000", "shiva.nm.device.LRAS6p1File" },
    { "22", "2", "0000000000", "shiva.nm.device.LRASII5p4File" },
    { "22", "2", "0405090000", "shiva.nm.device.LRASII5p4File" },
    { "22", "2", "0504000000", "shiva.nm.device.LRASII5p4File" },
    { "22", "2", "0600000000", "shiva.nm.device.LRASII6p0File" },
    { "22", "2", "0601000000", "shiva.nm.device.LRASII6p1File" },
    { "23", "0", "0000000000", "shiva.nm.device.LRAS4p5p7File" },
    { "23", "0", "0405070000", "shiva.nm.device.LRAS4p5p7File" },
    { "23", "0", "0502000000", "shiva.nm.device.LRAS5p2File" },
    { "23", "0", "0504000000", "shiva.nm.device.LRAS5p4File" },
    { "23", "0", "0600000000", "shiva.nm.device.LRAS6p0File" },
    { "23", "0", "0600050000", "shiva.nm.device.LRAS6p0File" },
    { "23", "0", "0601000000", "shiva.nm.device.LRAS6p1File" },
    { "23", "2", "0000000000", "shiva.nm.device.LRASII5p4File" },
    { "23", "2", "0405090000", "shiva.nm.device.LRASII5p4File" },
    { "23", "2", "0504000000", "shiva.nm.device.LRASII5p4File" },
    { "23", "2", "0600000000", "shiva.nm.device.LRASII6p0File" },
    { "23", "2", "0600050000", "shiva.nm.device.LRASII6p0File" },
    { "23", "2", "0601000000", "shiva.nm.device.LRASII6p1File" },
    { "24", "0", "0000000000", "shiva.nm.device.LRAS4p5p7File" },
    { "24", "0", "0405070000", "shiva.nm.device.LRAS4p5p7File" },
    { "24", "0", "0502000000", "shiva.nm.device.LRAS5p2File" },
    { "24", "0", "0504000000", "shiva.nm.device.LRAS5p4File" },
    { "24", "0", "0600000000", "shiva.nm.device.LRAS6p0File" },
    { "24", "0", "0600050000", "shiva.nm.device.LRAS6p0File" },
    { "24", "0", "0601000000", "shiva.nm.device.LRAS6p1File" },
    { "24", "2", "0000000000", "shiva.nm.device.LRASII5p4File" },
    { "24", "2", "0405090000", "shiva.nm.device.LRASII5p4File" },
    { "24", "2", "0504000000", "shiva.nm.device.LRASII5p4File" },
    { "24", "2", "0600000000", "shiva.nm.device.LRASII6p0File" },
    { "24", "2", "0600050000", "shiva.nm.device.LRASII6p0File" },
    { "24", "2", "0601000000", "shiva.nm.device.LRASII6p1File" },
    { "28", "0", "0000000000", "shiva.nm.device.LRAS4p5p7File" },
    { "28", "0", "0405070000", "shiva.nm.device.LRAS4p5p7File" },
    { "28", "0", "0502000000", "shiva.nm.device.LRAS5p2File" },
    { "28", "0", "0504000000", "shiva.nm.device.LRAS5p4File" },
    { "28", "0", "0600000000", "shiva.nm.device.LRAS6p0File" },
    { "28", "0", "0600050000", "shiva.nm.device.LRAS6p0File" },
    { "28", "0", "0601000000", "shiva.nm.device.LRAS6p1File" },
    { "28", "2", "0000000000", "shiva.nm.device.LRASII5p4File" },
    { "28", "2", "0405090000", "shiva.nm.device.LRASII5p4File" },
    { "28", "2", "0504000000", "shiva.nm.device.LRASII5p4File" },
    { "28", "2", "0600000000", "shiva.nm.device.LRASII6p0File" },
    { "28", "2", "0600050000", "shiva.nm.device.LRASII6p0File" },
    { "28", "2", "0601000000", "shiva.nm.device.LRASII6p1File" },

    { "30", "0", "0000000000", "shiva.nm.device.D56File" },
    { "30", "0", "0405080000", "shiva.nm.device.D56File" },
    { "30", "0", "0504000000", "shiva.nm.device.D565p4File" },
    { "30", "0", "0600000000", "shiva.nm.device.D566p0File" },
    { "30", "0", "0600050000", "shiva.nm.device.D566p0File" },
    { "30", "0", "0601000000", "shiva.nm.device.D566p1File" },

    { "31", "0", "0000000000", "shiva.nm.device.XP16File" },
    { "31", "0", "0501000000", "shiva.nm.device.XP16File" },

    { "32", "0", "0000000000", "shiva.nm.device.VPAC5p5File" },
    { "32", "0", "0505000000", "shiva.nm.device.VPAC5p5File" },

    { "33", "0", "0000000000", "shiva.nm.device.VPAC5p5File" },
    { "33", "0", "0505000000", "shiva.nm.device.VPAC5p5File" },

    { "34", "0", "0000000000", "shiva.nm.device.BRIRoverFile" }
    };

    /**
     * Column indices into each lookupMap row.
     */
    private static int type_offset = 0;
    private static int revision_offset = 1;
    private static int version_offset = 2;
    private static int class_offset = 3;

    /**
     * Returned by lookupStart when no row matches, and checked as a sentinel by lookup.
     */
    private static int error_index = -1;

    /**
     * Revision used when a caller gives none, and for every legacy extension lookup.
     */
    private static final String defaultHWRevision = "0";

    /**
     * Returns the SAP types, version and revision of the last row in the first contiguous run
     * naming deviceClass, or null when no row names it; deviceClass must not be null. For example,
     * LR5p0File first matches the type 9 row with version 0500000000, and the next row names
     * another class, so the result is Ethernet SAP 9, Token Ring SAP 10, version 0500000000,
     * revision 0.
     */
    public static SAPAndFWType reverseLookup( String deviceClass )
    {
        int index = -1;
        boolean found = false;
        for( index = 0 ; index < lookupMap.length ; index++ )
            if( deviceClass.equals( lookupMap[index][class_offset] ) )
                found = true;
            else
            {
                // The first non-matching row after a run ends the search, and stepping back one
                // leaves index on the run's last row.
                if( found )
                {
                    index--;
                    break;
                }
            }
        // When the run reaches the table's end, or nothing matched, the loop leaves index equal to
        // the length; this clamps it to the last row, so BRIRoverFile resolves to the type 34 row.
        index = Math.min(index,lookupMap.length-1);
        if( found && index>=0 )
        {
            int ethernetSAP = Integer.valueOf( lookupMap[index][type_offset] ).intValue();
            // Types below 30 get a Token Ring SAP one higher than the Ethernet SAP, so type 22
            // gives 23; from 30 up both are equal.
            return new SAPAndFWType( ethernetSAP, ethernetSAP>=30?ethernetSAP:(ethernetSAP+1), lookupMap[index][version_offset], lookupMap[index][revision_offset] );
        }
        else
        {
            return null;
        }
    }

// Maps legacy file extensions to a device type and image version; the hardware revision is always taken as 0.
    private static String[][] extensionLookupMap = {
{ "le1", "9", "0000000000" },
{ "lt1", "10", "0000000000" },
{ "le2", "9", "0000000000" },
{ "lt2", "10", "0000000000" },
{ "le3", "9", "0000000000" },
{ "lt3", "10", "0000000000" },
{ "le4", "9", "0000000000" },
{ "lt4", "10", "0000000000" },
{ "le5", "9", "0000000000" },
{ "lt5", "10", "0000000000" },
{ "ae1", "22", "0000000000" },
{ "at1", "23", "0000000000" },
{ "ae2", "22", "0000000000" },
{ "at2", "23", "0000000000" },
{ "ae3", "22", "0000000000" },
{ "at3", "23", "0000000000" },
{ "ae4", "22", "0405070000" },
{ "at4", "23", "0405070000" },
{ "ae5", "22", "0502000000" },
{ "at5", "23", "0502000000" },
{ "ae6", "22", "0600000000" },
{ "ae6", "22", "0600050000" },
{ "at6", "23", "0600000000" },
{ "at6", "23", "0600050000" },
{ "de4", "30", "0000000000" },
{ "de4", "30", "0405080000" },
{ "de5", "30", "0000000000" },
{ "de5", "30", "0500000000" },
{ "de6", "30", "0600000000" },
{ "de6", "30", "0600050000" },
{ "xe5", "31", "0000000000" },
{ "xe5", "31", "0501000000" },
    };

    /**
     * Strips every leading dot, then finds the first row whose extension matches ignoring case and
     * resolves its type and version with revision 0; unknown extensions give null. For ".AT4" this
     * calls lookup(23, "0405070000", "0"), which yields LRAS4p5p7File. For a duplicated key such
     * as ae6, only the first row, version 0600000000, is used.
     */
    public static String lookup( String extension )
    {
        while( extension.startsWith(".") )
            extension = extension.substring(1);
        for( int i=0 ; i<extensionLookupMap.length ; i++ )
            if( extensionLookupMap[i][0].equalsIgnoreCase( extension ) )
                return lookup( Integer.valueOf( extensionLookupMap[i][1] ).intValue(), extensionLookupMap[i][2], defaultHWRevision );
        return null;
    }

    /**
     * Finds the rows for the type, narrows them to one hardware revision, then scans that group
     * for the last version not greater than hexversion. Returns null for type 0, an unknown type
     * or no usable revision. Example: type 30 with version 0504100000 passes 0000000000,
     * 0405080000 and 0504000000, stops at 0600000000, and returns the row before it, D565p4File.
     */
    public static String lookup( int type, String hexversion, String hwrevision )
    {
        if( type==0 )
        {
            Trace.debug("type returns 0");
            return null;
        }
        int typeStart = lookupStart( type_offset, Integer.toString( type ), 0, lookupMap.length );
        if( typeStart == error_index )
            return null;
        // Without a version, the first row of the type is used, which in this table is always its
        // revision 0, version 0000000000 row.
        if( hexversion==null || hexversion.length()==0 )
            return lookupMap[typeStart][class_offset];

        // typeEnd is one past the type's last row and bounds the revision searches below.
        int typeEnd = lookupEnd( type_offset, Integer.toString( type ), typeStart, lookupMap.length );

        // Default the hardware revision to '0' if it is missing.
        if( hwrevision==null || hwrevision.length()==0 )
            hwrevision = defaultHWRevision;

        int hwstart = error_index;

        int hwint = 0;
        // A revision that is not a number is treated as 0, and a negative one is raised to 0.
        try {
            hwint = Integer.valueOf( hwrevision );
        } catch( NumberFormatException nfe ) {
        }
        if( hwint<0 )
            hwint = 0;
        // Fall back to lower hardware revisions until one is found for this type.
        for( ; hwstart==error_index && hwint>=0 ; hwint-- )
        {
            // hwrevision keeps the revision that matched even though hwint is decremented once
            // more; type 22 asked for with revision 3 tries 3, then finds 2.
            hwrevision = Integer.toString( hwint );
            hwstart = lookupStart( revision_offset, hwrevision, typeStart, typeEnd );
        }
        if( hwstart == error_index )
            return null;
        // hwend is one past the last row of that revision within the type.
        int hwend = lookupEnd( revision_offset, hwrevision, hwstart, Math.min(lookupMap.length,typeEnd) );

        for( int i=hwstart ; i<hwend ; i++ )
        {
            // Plain string comparison gives numeric order here only because both strings are ten
            // digits long.
            if( hexversion.compareTo( lookupMap[i][version_offset] ) < 0 )
            {
                // The first row above hexversion ends the scan, and the row before it is the
                // answer; if the group's first row is already above, no class fits and null is
                // returned.
                return ((i-1) < hwstart)?null:getClassString( i-1 );
            }
        }
        // No row is above hexversion, so the newest row of the group wins; type 30 with 0700000000
        // gives D566p1File.
        return ((hwend-1) < hwstart)?null:getClassString( hwend-1 );
    }

    /**
     * Returns the class name of a row, or null for an index outside the table.
     */
    private static String getClassString( int idx )
    {
        if( (idx<0) || (idx>=lookupMap.length) )
            return null;
        return lookupMap[idx][class_offset];
    }

    /**
     * Returns the first row in [start, end) whose column at offset equals string, with end clamped
     * to the table length, or error_index if none does.
     */
    private static int lookupStart( int offset, String string, int start, int end )
    {
    	end = Math.min(end, lookupMap.length);
        for( int i=start; i<end ; i++ )
            if( lookupMap[i][offset].equals( string ) )
                return i;
        return error_index;
    }
    
    /**
     * Returns one past the last row of the run that begins at start and whose column equals
     * string, or the clamped end when the run reaches it; [start, result) is then the matching
     * group.
     */
    private static int lookupEnd( int offset, String string, int start, int end )
    {
    	end = Math.min(end, lookupMap.length);
        // Assumes start is the beginning of a matching range.
        for( int i=start+1; i<end ; i++ )
            if( !lookupMap[i][offset].equals( string ) )
                return i;
        return end;
    }

    /**
     * Gives each distinct legacy extension once, in table order, so the second ae6 row is skipped.
     */
    final static Enumeration legacyTypes()
    {
        return new LegacyEnumeration(extensionLookupMap);
    }

}
