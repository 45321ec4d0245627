/*
 * Extends the graphic definition with card data: card types, slot numbers, 2D and 3D rear slot
 * spots, and tristate cards.
 */
package com.pelberel.nm.hypergraphics;

import shiva.nm.device.Device;
import shiva.nm.primitives.ConStringTable;

public abstract class HyperGraphicWithCardsDefinition extends
    HyperGraphicDefinition
{

  abstract public ConStringTable getCardTypes();

  /**
   * By default returns null for every index and device.
   */
  public String resolveCardAtIndex(int i, Device device)
  {
    return null;
  }

  abstract public int getSlotNumber(int i);

  abstract public int[][][] get2DRearSlotspots();

  abstract public int[][][] get3DRearSlotspots();

  abstract public String get2DTristateCard();

  abstract public String get3DTristateCard();
}
