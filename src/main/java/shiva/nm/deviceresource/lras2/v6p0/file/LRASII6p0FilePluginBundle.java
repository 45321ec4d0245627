/*
 * Supplies the menu-plugin table for a 6.0 device file by merging its own rows and one included
 * bundle name with those of its parent bundle. Each getter merges on its first call and caches the
 * result in an instance field, so later calls return that same array.
 */
package shiva.nm.deviceresource.lras2.v6p0.file;

import shiva.nm.deviceresource.lras2.file.LRASIIFilePluginBundle;

public class LRASII6p0FilePluginBundle extends LRASIIFilePluginBundle {

  Object[][] newContents;
  public Object[][] getContents(){
    // The merge runs only while the cache is null, so the static table below is read once per
    // bundle object.
    if (newContents == null){
      newContents = mergeArrays(super.getContents(), contents);
    }
    return newContents;
  }

  String[] newIncludes;
  final static String[] includes = {
    "shiva.nm.deviceresource.lras.v6p0.LRAS6p0PluginMenuBundle",
  };
  public String[] getIncludes(){
    if (newIncludes == null){
      newIncludes = mergeArrays(super.getIncludes(), includes);
    }
    return newIncludes;
  }

  /**
   * Each row is a key followed by a colon-separated list of indexes. Keys of the form
   * General:<card> hold the indexes for that card, and the last row binds IDX_CTHGeneral to its
   * menu-view string.
   */
  final static Object[][] contents = {
    {
      "General",
  			  "IDX_GENERALCONFIG:"+                  /* General Configuration    */
          "IDX_SECURITY:"+                       /* Security Options         */
          "IDX_IPFILTER:"+                                          /* IP Filters               */
          "IDX_USERLIST:"+
          "IDX_SLOT:"+                           /* Slot Table Configuration */
          "IDX_TCPIP:"+                          /* TCP/IP                   */
          "IDX_IPX:"+                            /* IPX                      */
          "IDX_PG:"+
          "IDX_LANTOLAN:"+                       /* Lan to Lan Connections   */
          "IDX_SNMP:"+                           /* Snmp Configuration       */
          "IDX_LOGGING:"+                        /* Logging                  */
          "IDX_ACCOUNTING:"+                     /* Accounting               */
          "IDX_CTHGeneral",
      },

    {
      "General:Netaccess_Quad_BRI",
      "IDX_CARD",
      },
    {
      "General:Shiva_DMC32_56k",
      "IDX_CARD",
      },

    // CTH PLUGINS
    {
      /* IDX-Integer */							    "IDX_CTHGeneral",
      /* MenuViews */							                "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin",
    },

  };
}
