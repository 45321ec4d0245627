/*
 * Reads ManifestItem records from a stream one after another until an item's read returns false,
 * and keeps them in order for enumeration.
 */
package com.pelberel.controls.editor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Reads a list of manifest items from a stream.
 *
 * @see ManifestItem
 */
public class Manifesto {
    private Vector  entries;

    public Manifesto(InputStream in) throws IOException {
        entries = new Vector();
        while(true) {
        	ManifestItem m = new ManifestItem();
            // Items are appended only after read returns true, so the last, failed item is not
            // stored.
            if(!m.read(in))
                break;
            entries.addElement(m);
        }
    }

    public void dump() {
        for (Enumeration e = entries(); e.hasMoreElements();) {
        	ManifestItem item = (ManifestItem)e.nextElement();
        }
    }

    public Enumeration entries() {
        return entries.elements();
    }

}
