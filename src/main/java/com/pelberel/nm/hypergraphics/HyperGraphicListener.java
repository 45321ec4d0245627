/*
 * Callback through which a HyperGraphic reports hotspot clicks and Configure or Monitor button
 * presses.
 */
package com.pelberel.nm.hypergraphics;

import java.util.EventListener;

public interface HyperGraphicListener extends EventListener
{
    void hotspotAction(HyperGraphicEvent ev);
} // HyperGraphicListener
