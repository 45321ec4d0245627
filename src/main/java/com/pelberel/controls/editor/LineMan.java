package com.pelberel.controls.editor;

import java.util.Enumeration;
import java.util.Vector;

/**
Keeps the lines of text together with the hilite info of each line.
*/
public class LineMan {

    /**
     * size must match the length of both vectors. Every add or remove updates all three.
     */
    int size;
    /**
     * strings and hilites are parallel: index i holds the text and hilite info of line i.
     */
    private Vector strings = new Vector(100, 100);  // Of Strings.
    private Vector hilites = new Vector(100, 100);
    static String       eolMarks = System.getProperty("line.separator");

    // Vector interface
    public synchronized void addElement(String s) {
        strings.addElement(s);
        hilites.addElement(new HiliteInfo());
        ++size;
    }

    public synchronized void insertElementAt(String s, int pos) {
        strings.insertElementAt(s, pos);
        hilites.insertElementAt(new HiliteInfo(), pos);
        ++size;
    }

    /**
     * Only the text changes; the old HiliteInfo stays until setHiliteAt replaces it.
     */
    public synchronized void setElementAt(String s, int l) {
        strings.setElementAt(s, l);
    }

    public synchronized void removeAllElements() {
        strings.removeAllElements();
        hilites.removeAllElements();
        size = 0;
    }

    public synchronized void removeElementAt(int pos) {
        strings.removeElementAt(pos);
        hilites.removeElementAt(pos);
        --size;
    }

    // Fresh
    public synchronized void freshVectors(int n, int m) {
        // Both vectors are replaced, using n as the initial capacity and m as the increment.
        size = 0;
        strings = new Vector(n, m);
        hilites = new Vector(n, m);
    }

    // Accessors
    public synchronized String getString(int l) {
        return (String)strings.elementAt(l);
    }

    // Obtain the whole text as one string.
    public synchronized String getText() {
        // Every line, the last included, is followed by eolMarks. Lines "a" and "b" give "a" +
        // eolMarks + "b" + eolMarks.
        String strReturn = new String();
        for (Enumeration e = strings.elements(); e.hasMoreElements();
            strReturn += (String)e.nextElement() + eolMarks);
        return strReturn;
    }

    // Retrieve a line and column (text-wise) from a character offset.
    synchronized TextPosition getPosition(int x) {
        TextPosition tp = new TextPosition(0, 0);

        for (Enumeration e = strings.elements(); e.hasMoreElements();)
        {
            int width = ((String)e.nextElement()).length();
            tp.column = x - width;
            if (tp.column <= 0) {
                tp.column = x;
                return tp;
            }
            ++tp.line;
            x = tp.column;
        }
        return tp;
    }

    // Retrieve the absolute offset of a TextPosition.  Counts tp.line
    // down while walking the lines.
    synchronized int getPosition(TextPosition tp) {
        // tp.line is decremented in the caller's object, so tp is changed after the call.
        int intReturn = 0;
        for (Enumeration e = strings.elements(); e.hasMoreElements()
            && tp.line-- != 0;
            intReturn += ((String)e.nextElement()).length());
        return intReturn + tp.column;
    }

    // Swap the contents of a pair of TextPositions
    private void swapContents(TextPosition left, TextPosition right) {
        int temp = left.line;
        left.line = right.line;
        right.line = temp;
        temp = left.column;
        left.column = right.column;
        right.column = temp;
    }

    // Swap the contents of a pair of TextPositions, depending on their order.
    private void sort(TextPosition left, TextPosition right) {
        if (left.line > right.line ||
            left.line == right.line && left.column > right.column) {
            swapContents(left, right);
        }
    }

    // Return a string consisting of the text between location left and
    // right.
    String getTextBetween(TextPosition tpLeft, TextPosition tpRight) {
        String strReturn = "";
        if(tpLeft.equals(tpRight))
            return strReturn;
        // sort swaps the contents of the caller's objects so that tpLeft is the earlier position.
        sort(tpLeft, tpRight);
        // The lock is on the current strings vector; getString also takes this object's lock.
        synchronized(strings) {
            // Both positions on one line
            if(tpLeft.line == tpRight.line)
                return getString(tpLeft.line).substring(tpLeft.column, tpRight.column);

            strReturn = new StringBuffer(getString(
                    tpLeft.line).substring(tpLeft.column)).
                    append(eolMarks).toString();

            for(int n = tpLeft.line + 1; n < tpRight.line; ++n)
                strReturn += getString(n) + eolMarks;

            // The last line contributes its characters before tpRight.column.
            strReturn += getString(tpRight.line).substring(0, tpRight.column);
        }
        return strReturn;
    }

    public synchronized int size() {
        return size;
    }


    public synchronized HiliteInfo getHiliteInfo(int i) {
        return (HiliteInfo) hilites.elementAt(i);
    }

    public synchronized void setHiliteAt(HiliteInfo info, int i) {
        hilites.setElementAt(info, i);
    }
}
