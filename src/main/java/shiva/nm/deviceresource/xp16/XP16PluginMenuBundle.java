/*
 * Supplies menu text for two IDM ids and merges it once into the parent's menu table, caching the
 * merged array for later calls.
 */
package shiva.nm.deviceresource.xp16;

import shiva.nm.deviceresource.BasePluginMenuBundle;

public class XP16PluginMenuBundle extends BasePluginMenuBundle
{
  static final Object contents[][] = new Object[][]
  {
    { "IDM_FEATURES", "Power Kits..." },
    { "IDM_PORTSUMMARY", "Port Summary..." },
 };

 private Object[][] newContents;

  public Object[][] getContents()
  {
    if (newContents == null) {
        // Unlike the plugin bundles, no cast is needed here. The parent's table is read only on
        // the first call.
        newContents = mergeArrays(super.getContents(), contents);
    }
    return newContents;
  }
}
