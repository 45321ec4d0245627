/*
 * Gives the file variant of the device's plugin tree. It uses the same lazy merge of a static
 * table into the parent's contents and includes as XP16PluginBundle. Its General list is shorter,
 * and it has no entries for sessions, logs, summaries, route tables or the Ethernet monitor.
 */
package shiva.nm.deviceresource.xp16.file;

import shiva.nm.deviceresource.BasePluginBundle;

public class XP16FilePluginBundle extends BasePluginBundle
{

  /**
   * The General row lists thirteen ids; the password, date/time and feature nodes are left out.
   * The tristate, port and cpu rows match the other bundle, but General:ether gives only
   * IDX_ETHCARD. Only IDX_USERLIST carries the optional icon field.
   */
  static final Object contents[][] = new Object[][] {

    //the top level of the tree that describes how the client looks
    //"top level folder or node",  "colon separated list of contents"
   	{ "General", "IDX_GENERALCONFIG:IDX_SECURITY:IDX_IPFILTER:IDX_USERLIST:IDX_SLOT:IDX_TCPIP:IDX_IPX:IDX_PG:IDX_LANTOLAN:IDX_SNMP:IDX_LOGGING:IDX_ACCOUNTING:IDX_CTHGeneral" },

    { "General:tristate" , "IDX_TRISTATE" },
    { "General:port1"    , "IDX_MESSAGE" },
    { "General:port2"    , "IDX_MESSAGE" },
    { "General:port3"    , "IDX_MESSAGE" },
    { "General:port4"    , "IDX_MESSAGE" },
    { "General:port5"    , "IDX_MESSAGE" },
    { "General:port6"    , "IDX_MESSAGE" },
    { "General:port7"    , "IDX_MESSAGE" },
    { "General:port8"    , "IDX_MESSAGE" },
    { "General:port9"    , "IDX_MESSAGE" },
    { "General:port10"   , "IDX_MESSAGE" },
    { "General:port11"   , "IDX_MESSAGE" },
    { "General:port12"   , "IDX_MESSAGE" },
    { "General:port13"   , "IDX_MESSAGE" },
    { "General:port14"   , "IDX_MESSAGE" },
    { "General:port15"   , "IDX_MESSAGE" },
    { "General:port16"   , "IDX_MESSAGE" },
    { "General:cpu"      , "IDX_MESSAGE" },
    { "General:ether"    , "IDX_ETHCARD" },

    // the second part of the item that describes each node
    // "node name","prefix:IDM_id:Dialog Plugin name:icon file name"
    // "node name","prefix:IDM_id:Dialog Plugin name"

  { "IDX_USERLIST" , "0A4C495445:IDM_USERLIST:com.pelberel.nm.frontend.dialogs.userlist.UserListPlugin:shiva.nm.runtimefiles.gifs.UserList.gif" },

  { "IDX_TCPIP"    , "0A4C495445:IDM_TCPIP:shiva.nm.dialogs.ip.IPPlugIn" },
  { "IDX_IPX"      , "0A4C495445:IDM_IPX:shiva.nm.dialogs.ipx.IPXPlugIn" },
  { "IDX_IPFILTER" , "0A4C495445:IDM_IPFILTER:shiva.nm.dialogs.ipfilter.IPFilterPlugIn" },
  { "IDX_LANTOLAN" , "0A4C495445:IDM_LANTOLAN:shiva.nm.dialogs.lantolan.LtoLPlugIn" },
  { "IDX_PG"       , "0A4C495445:IDM_PG:shiva.nm.dialogs.pg.PGPlugIn" },
  { "IDX_SLOT"     , "0A4C495445:IDM_SLOT:shiva.nm.dialogs.slotman.SlotPlugIn" },
  { "IDX_MESSAGE"  , "0A4C495445:IDM_CARD:shiva.nm.dialogs.utils.MessagePlugin" },
  { "IDX_ETHCARD"      , "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.XP16PlugIn" },
  { "IDX_EMPTY"        , "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.EmptyPlugIn" },
  { "IDX_TRISTATE"     , "0A4C495445:IDM_CARD:shiva.nm.dialogs.slotman.TriStatePlugIn" },
  { "IDX_GENERALCONFIG", "0A4C495445:IDM_GENERALCONFIG:shiva.nm.dialogs.general.GeneralConfigPlugin" },
  { "IDX_SNMP",          "0A4C495445:IDM_SNMP:shiva.nm.dialogs.snmp.SNMPPlugIn" },
  { "IDX_LOGGING",       "0A4C495445:IDM_LOGGING:shiva.nm.dialogs.logging.LoggingPlugIn" },
  { "IDX_ACCOUNTING", "0A4C495445:IDM_ACCOUNTING:shiva.nm.dialogs.accounting.AccountingPlugin" },
  { "IDX_SECURITY", "0A4C495445:IDM_SECURITY:shiva.nm.dialogs.security.SecurityPlugIn" },
  { "IDX_CTHGeneral", "0A4C495445:IDM_CTHGeneral:com.pelberel.nm.plugins.cth.GeneralCTHPlugin" },
  };

 /**
  * Cached merge of the parent's contents with this table; null until getContents is first called.
  */
 Object[][] newContents;

  public Object[][] getContents()
  {
    // Built once per instance; later calls return the same array.
    if (newContents == null) {
        newContents = mergeArrays((Object[][])super.getContents(),contents);
      }

    return newContents;
  }

    /**
     * Cached include list, filled on the first getIncludes call.
     */
    String[] newIncludes;
    /**
     * This bundle includes the same menu bundle as the other bundle, so both use the same menu
     * text.
     */
    static final String includes[] = new String[] {"shiva.nm.deviceresource.xp16.XP16PluginMenuBundle"};

  public String[] getIncludes()
  {
    // As in getContents, the parent's includes are read only on the first call.
    if (newIncludes == null) {
        newIncludes = mergeArrays((String[])super.getIncludes(),includes);
      }

    return newIncludes;
  }

}
