package shiva.nm.device.files;

import java.util.Enumeration;

/**
 * Enumerates the distinct keys in the first column of a FileDeviceMap table.
 */

class LegacyEnumeration implements Enumeration
{
    LegacyEnumeration( String[][] map )
    {
        this.map = map;
    }

    /**
     * Moves index past any key that already appeared earlier, so hasMoreElements must be called
     * before each nextElement.
     */
    public boolean hasMoreElements()
    {
        // Skip entries whose key already appeared earlier in the map.
        for( ; index<map.length ; index++ )
        {
            String current = map[index][0];
            int i=index;
            for(  ; i-->0 ; )
                if( current.equals(map[i][0]) )
                    break;
            // i reaches -1 only when no earlier row shares the key.
            if( i==-1 )
                break;
        }
        return index<map.length;
    }

    public Object nextElement()
    {
        return map[index++][0];
    }

    private int index;
    String[][] map;
}
