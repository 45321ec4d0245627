/*
 * Adds a Port Summary label under IDM_PORTSUMMARY to the base menu bundle's entries, merging once
 * and caching the result in newContents.
 */
package shiva.nm.deviceresource.brirover;

import shiva.nm.deviceresource.BasePluginMenuBundle;

public class BRIRoverPluginMenuBundle extends BasePluginMenuBundle {
   private Object newContents[][];

   public Object [][] getContents() {
      if (newContents == null)
         newContents = mergeArrays(super.getContents(),contents);
      return newContents;
   }

   static final Object [][] contents = {
      { "IDM_PORTSUMMARY", "Port Summary..." },
	};
}
