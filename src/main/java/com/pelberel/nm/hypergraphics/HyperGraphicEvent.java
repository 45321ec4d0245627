/*
 * Carries one hotspot action from a HyperGraphic to its listener: the point in panel coordinates,
 * the button and click count, the affected devices and a string key.
 */
package com.pelberel.nm.hypergraphics;

import java.awt.Point;
import java.util.EventObject;

import shiva.nm.device.Device;

public class HyperGraphicEvent extends EventObject
{
    /**
     * Holds the array exactly as passed in; in the shown code it is a single device, or every
     * member of a MultiDevice in stacked view.
     */
    Device[] devices;
    /**
     * Button and click constants share the values 1 and 2, so each is meaningful only in its own
     * field; the is... tests below compare each field against its own pair.
     */
    public static final int MOUSE_LEFT = 1;
    public static final int MOUSE_RIGHT = 2;
    public static final int MOUSE_SINGLE = 1;
    public static final int MOUSE_DOUBLE = 2;
    private int mouseButton;
    private int mouseClicks;
    private Point pt;
    private String key;

    public HyperGraphicEvent(HyperGraphic source, Point pt, int mouseButton, int mouseClicks, Device[] devices, String key)
    {
        super(source);

        this.pt = pt;
        this.mouseButton = mouseButton;
        this.mouseClicks = mouseClicks;
        this.devices = devices;
        this.key = key;
    } // HyperGraphicEvent

    public Point getLocation()
    {
        return pt;
    } // getLocation

    /**
     * In the shown code HyperGraphic always sends MOUSE_RIGHT with MOUSE_SINGLE, so only
     * isRightSingle is true for its events.
     */
    public boolean isLeftSingle()
    {
        return ((mouseButton == MOUSE_LEFT) && (mouseClicks == MOUSE_SINGLE));
    } // isLeftSingle

    public boolean isRightSingle()
    {
        return ((mouseButton == MOUSE_RIGHT) && (mouseClicks == MOUSE_SINGLE));
    } // isRightSingle

    public boolean isLeftDouble()
    {
        return ((mouseButton == MOUSE_LEFT) && (mouseClicks == MOUSE_DOUBLE));
    } // isLeftDouble

    public boolean isRightDouble()
    {
        return ((mouseButton == MOUSE_RIGHT) && (mouseClicks == MOUSE_DOUBLE));
    } // isRightDouble

    public Device[] getDevices()
    {
        return devices;
    }

    public String getKey()
    {
        return key;
    }

    /**
     * A multi-line dump for logging; the device array is not included.
     */
    public String toString()
    {
        return getClass().getName() + "\n" +
               "    HyperGraphic: " + getSource() + "\n" +
               "    Location: " + getLocation() + "\n" +
               "    mouseButton: " + mouseButton + "\n" +
               "    mouseClicks: " + mouseClicks + "\n" +
               "    key: " + getKey();
    }
} // HyperGraphicEvent
