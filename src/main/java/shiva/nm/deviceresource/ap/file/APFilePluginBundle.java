/*
 * Lazily merges the base bundle's contents and includes with this class's own tables, caching each
 * result. Its own contents table is empty, so only the menu bundle include adds anything.
 */
package shiva.nm.deviceresource.ap.file;

import shiva.nm.deviceresource.BasePluginBundle;

public class APFilePluginBundle extends BasePluginBundle {
   Object newContents[][];

   public Object [][] getContents() {
      if (newContents == null)
         newContents = mergeArrays(super.getContents(),contents);
      return newContents;
   }

   static final Object [][] contents = {
   };
   
   String [] newIncludes;
   static final String [] includes = {"shiva.nm.deviceresource.ap.APPluginMenuBundle"};
   public String [] getIncludes() {
      if (newIncludes == null)
         newIncludes = mergeArrays(super.getIncludes(),includes);
      return newIncludes;
   }
}
