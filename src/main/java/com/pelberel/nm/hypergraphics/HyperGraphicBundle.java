/*
 * Supplies the default English texts that HyperGraphic registers with ResUtil and that ResUtil.get
 * looks up by key.
 */
package com.pelberel.nm.hypergraphics;

import java.util.ListResourceBundle;

public class HyperGraphicBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * In the code shown, IDS_BTNCONFIGURE and IDS_BTNMONITOR label the two buttons, and
     * IDS_STATUSSLOT prefixes a slot's status text.
     */
    static final Object[][] contents =
        {
            { "IDS_WARNINGNOCARDSFOUND", "There was an error retrieving the cards from the device."},
            { "IDS_ERRORRETRIEVENAME", "There was an error retrieving the name from the device."},

            { "IDS_BTNCONFIGURE", "Configure"},
            { "IDS_BTNMONITOR", "Monitor"},

            { "IDS_STATUSSLOT", "Slot"},

            { "IDS_MULTIDEVICESELECTION", "Multiple Devices"},

            { "IDS_CONFIGURATION", "Configuration"},
            { "IDS_MONITORING", "Monitoring"},
        };
}
