package com.pelberel.controls.editor;

import shiva.nm.device.Device;

/**
 * A configuration file hiliter that replaces the keys collected from the
 * device with a single placeholder key.
 *
 *
 * @see Hilite
 * @see HiliteConfigFile
 */
public class HiliteConfigFileNoKeys extends HiliteConfigFile {


    /**
     * Creates the hiliter and replaces its keys with the placeholder key.
     */
    public HiliteConfigFileNoKeys(Device device, LineMan lines, int tabSize, boolean tabsAreChars)
    {
        super(device, lines, tabSize, tabsAreChars);

        // createKeysFromDevice is private in both classes, so the superclass constructor has
        // already walked the device with its own version. This call resolves here and replaces
        // those keys.
        keys = createKeysFromDevice(device);
    }

    /**
     * Returns only the placeholder key; the device is ignored.
     */
    private char[][] createKeysFromDevice(Device aDevice) {
        // Default return value
        char[][] returnArray = new char[1][];
        returnArray[0] = "Nothing found...".toCharArray();
        return returnArray;
    }

}
