package com.pelberel.controls.editor;

import com.pelberel.tools.sort.QuickSort;
import com.pelberel.tools.sort.SortContainer;
import com.pelberel.tools.sort.SortVector;
import com.pelberel.tools.sort.StringSortVector;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ParamObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

/**
 * Implements a hilite tool for configuration files.
 *
 * <p>Lines starting with ';' are hilited as comments, the name before an
 * '=' is hilited if it matches one of the <code>keys</code>, and lines
 * enclosed in '[' and ']' are hilited as a whole. The keys are collected
 * from the client and parameter object names of a device.
 *
 *
 * @see Hilite
 * @see com.pelberel.controls.editor
 */
public class HiliteConfigFile extends Hilite {


    /**
     * Creates the hiliter and collects its keys from the given device.
     *
     * @param device The device whose object names become the keys
     */
    public HiliteConfigFile(Device device, LineMan lines, int tabSize, boolean tabsAreChars)
    {
        super(lines, tabSize, tabsAreChars);

        keys = createKeysFromDevice(device);
    }


    /**
     * This function does the bulk of the work in parsing a line.
     *
     */
    protected void scanLine(int ln) {
        // Hilite a line: comments, keys before '=' and bracketed lines.
        int max = fillBuffer(ln);
        // The trimmed copy decides what kind of line this is. Span positions are then mapped back
        // into the untrimmed buffer.
        String backup = new String(buffer);
        String hilite = backup.trim();

        // If the line is zero length, return
        if (hilite.length() == 0)
            return;

        int pos,
            start = 0;

        char[] compliantBuffer = hilite.toCharArray();
        int compliantMax = compliantBuffer.length;

        keyCt = 0;

        // A comment covers the whole buffer, not just the trimmed text.
        if(compliantBuffer[0] == ';') {
            keyStarts[keyCt] = 0;
            keyEnds[keyCt] = buffer.length;
            keyTypes[keyCt] = (byte) 2;   // Comment
            keyCt = 1;
        } else if((pos = hilite.indexOf('=')) > 0) {
            hilite = hilite.substring(0, pos);
            // The trimmed name starts with a non-blank character and everything before it is
            // blank. So indexOf returns the length of the leading whitespace. For "  Name=x" the
            // name is "Name", start is 2 and pos becomes 6.
            start = backup.indexOf(hilite);
            if(matchKeys(start, (pos = (start + hilite.length())))) {
                keyStarts[keyCt] = start;
                keyEnds[keyCt] = pos;
                keyTypes[keyCt] = (byte) 1;   // Keyword
                keyCt++;
            }
        } else if(compliantBuffer[0] == '[' && compliantBuffer[compliantMax-1] == ']') {
            start = backup.indexOf(hilite);
            max = start + hilite.length();
            keyStarts[keyCt] = start;
            keyEnds[keyCt] = max;
            keyTypes[keyCt] = (byte) 4;   // Bracketed line
            keyCt++;
        }

        HiliteInfo myHilite = new HiliteInfo();
        // These flags are only copied here; this scanner never sets them.
        myHilite.inComment = inComment;
        myHilite.inLiteral = inLiteral;
        myHilite.keyCt = keyCt;
        myHilite.keyStarts = new int[keyCt];
        myHilite.keyEnds = new int[keyCt];
        myHilite.keyTypes = new byte[keyCt];
        for(int j=0; j < keyCt; j++) {
            myHilite.keyStarts[j] = keyStarts[j];
            myHilite.keyEnds[j] = keyEnds[j];
            myHilite.keyTypes[j] = keyTypes[j];
        }
        lines.setHiliteAt(myHilite, ln);
    }

    /**
     * Adds the client object name and the idents of its parameter objects
     * to <code>strings</code>, descending into nested client objects.
     */
    private void recurseParamObjects(ClientObject aClientObject, Vector strings) {
        // A client object without param objects adds nothing, not even its own name.
        if (aClientObject.getParamObjects() == null)
            return;

        // The contains checks keep every name in strings only once.
        if(!strings.contains(aClientObject.getClientObjectName()))
            strings.addElement(aClientObject.getClientObjectName());

        Enumeration e = aClientObject.getParamObjects().elements();

        while(e.hasMoreElements()) {
            ParamObject po = (ParamObject) e.nextElement();
            if(po != null) {
                if(!strings.contains(po.getIdent()))
                    strings.addElement(po.getIdent());

                if(po.getParam() instanceof ClientObject)
                    recurseParamObjects((ClientObject) po.getParam(), strings);
            }
        }
    }


    /**
     * Collects the names of all client objects of a device, including
     * those of the sub-devices of a multi device.
     */
    private void recurseCollectKeys(Device aDevice, Vector strings) {
        // Sub-devices of a multi device are walked first, then the device's own elements.
        if(aDevice instanceof MultiDevice) {
            Enumeration e = ((MultiDevice) aDevice).devices();
            while(e.hasMoreElements())
                recurseCollectKeys((Device) e.nextElement(), strings);
        }

        DeviceObject deviceObject = null;
        ClientObject clientObject = null;

        Enumeration e = aDevice.elements();

        while(e.hasMoreElements()) {
            deviceObject = (DeviceObject) e.nextElement();
            if(deviceObject != null && (clientObject = deviceObject.getClientObject()) != null) {
                recurseParamObjects(clientObject, strings);
            }
        }
    }


    /**
     * Builds the sorted key array from the names found in the device.
     */
    private char[][] createKeysFromDevice(Device aDevice) {
        // Default return value
        char[][] returnArray = new char[1][];
        // The placeholder is returned when there is no device or no names were found, so keys is
        // never empty.
        returnArray[0] = "Nothing found...".toCharArray();

        if(aDevice == null)
            return returnArray;

        Vector strings = new Vector();

        recurseCollectKeys(aDevice, strings);

        if(strings.size() <= 0)
            return returnArray;

        // keys gets the names in the order left by this QuickSort-based sort.
        StringSortVector stringSortVector = new StringSortVector(strings, new QuickSort());

        ((SortContainer) stringSortVector).blockingSort();

        returnArray = new char[((SortVector) stringSortVector).size()][];

        int count = 0;

        Enumeration e = ((SortVector) stringSortVector).elements();

        while(e.hasMoreElements())
            returnArray[count++] = ((String) e.nextElement()).toCharArray();

        return returnArray;
    }


    /**
     * Internal for debugging...
     *
     */
    private void dump() {
        System.out.println(new StringBuffer("Dumping ").append(this).append(":").toString());
        for (int i = 0; keys != null && i < keys.length; i++) {
            System.out.println(new StringBuffer("    Key ").append(i).append(": ").append(keys[i]).toString());
        }
        System.out.println("Finished dumping");
    }

}
