/*
 * Holds the LRAS "Security" section in a Security client object, with TACACS+ and RADIUS server
 * lists attached at construction. Two file entries pack several values into one string.
 * ShivaServer holds "address,encrypted password", and TACACSServer holds up to TACACS_SERVERS
 * "address,port" pairs separated by semicolons. readFile reads the section and splits these
 * strings into separate fields, and writeFile joins them back before writing. Each nested list
 * then reads or writes the same file itself. whatsWrong checks that the chosen default type has at
 * least one server in its list.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.ClientSecurityList;
import shiva.nm.clientconfig.Security;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.EncryptedConfigPassword;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPAddressMandatory;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.primitives.lras.LRASSecureKeyTypes;
import shiva.nm.primitives.lras.LRASSecurityTypes;
import shiva.nm.utilities.Helpers;

/**
 * Stores Security parameters on LRAS devices.
 *
 * @see shiva.nm.clientconfig.Security
 */
public class LRASSecurity extends CFDeviceObject
  implements Configurable
{
  private Security security;

  //---------------------------------------------------------------------------

  public LRASSecurity(Device dev)
  {
    super(dev);
    security = new Security(this);
    this.setClientObject(security);

    // Only the client objects of the two server lists are kept, stored under
    // "TACACSPlusServerList" and "RadiusServerList". setDefault below sets only the scalar fields.
    TACACSPlusSecurityList tacacsServers;
    tacacsServers = new TACACSPlusSecurityList(dev);
    security.set("TACACSPlusServerList", tacacsServers.getClientObject());

    RADIUSSecurityList radiusServers;
    radiusServers = new RADIUSSecurityList(dev);
    security.set("RadiusServerList", radiusServers.getClientObject());

    this.setDefault();
  }

  //---------------------------------------------------------------------------

  protected LRASSecurity(Device dev, LRASSecurity obj)
  {
    super(dev, obj);
    // The client object comes from the superclass copy constructor, and defaults are not
    // reapplied.
    security = (Security)this.getClientObject();
  }

  //---------------------------------------------------------------------------

  static String[] securityEntries = {
    "DefaultType",          "ShivaServerEnabled",   "AdminUsersPass",
    "SecureKeyType",        "DefaultBinderyServer", "ShivaServer",
    "TACACSServer",
    };

  //---------------------------------------------------------------------------

  public static final int TACACS_SERVERS = 2;

  //---------------------------------------------------------------------------

  public void setDefault()
  {
    // The split fields ShivaServerIPAddr, ShivaServerEncPass and the numbered TACACS fields are
    // not in securityEntries. They reach the file only through the packed ShivaServer and
    // TACACSServer strings.
    security.set("DefaultType",
                 new LRASSecurityTypes(null), false);
    security.set("ShivaServerEnabled", new Bool(null), false);
    security.set("AdminUsersPass", new EncryptedConfigPassword(null), false);
    security.set("SecureKeyType", new LRASSecureKeyTypes(null), false);
    security.set("DefaultBinderyServer", new ConString(null, 1, 47, ""), false);

    security.set("ShivaServer", new ConString(null, 0, 64, ""), false);
    security.set("ShivaServerIPAddr",new IPAddressMandatory(null), false);
    security.set("ShivaServerEncPass",new EncryptedConfigPassword(null), false);

    security.set("TACACSServer", new ConString(null, 0, 64, ""), false);
    // Creates fields for servers 1 and 2. Server 1's address uses the mandatory IP type and server
    // 2's the plain one. Both ports default to 49 within the range 1 to 32767.
    for(int i=1; i<=TACACS_SERVERS; i++)
    {
      if(i==1)
        security.set("TACACSServer"+i+"IPAddr",
                     new IPAddressMandatory(null), false);
      else
        security.set("TACACSServer"+i+"IPAddr",
                     new IPAddress(null), false);

      security.set("TACACSServer"+i+"Port",
                   new ConInt(null, 1, 32767, 49), false);
    }
  }

  //--------------------------------------------------------------------------

  public boolean readFile(ConfigFile cf)
  {
    // A failed section read returns false before any splitting or nested list reads take place.
    if (!readSection(cf, "Security", securityEntries))
      return false;

    //--------------------------------------

    String shivaServer = security.get("ShivaServer").toString();
    CommaSepList csl = new CommaSepList(shivaServer);

    String ipAddr = csl.nextToken();
    String encPass = csl.nextToken();

    ((Primitive)security.get("ShivaServerIPAddr")).init(ipAddr);
    ((Primitive)security.get("ShivaServerEncPass")).init(encPass);

    //--------------------------------------

    String tacacsServer = security.get("TACACSServer").toString();
    SemiColonSepList scsl = new SemiColonSepList(tacacsServer);

    for(int i=1; i<=TACACS_SERVERS; i++)
    {
      ipAddr = null;
      String portNum = null;

      if(scsl.hasMoreTokens())
      {
        String serverEntry = scsl.nextToken();
        csl.init(serverEntry);

        ipAddr = csl.nextToken();
        portNum = csl.nextToken();
      }

      ((Primitive)security.get("TACACSServer"+i+"IPAddr")).init(ipAddr);
      ((Primitive)security.get("TACACSServer"+i+"Port")).init(portNum);
    }

    //--------------------------------------

    ClientSecurityList tacacsPlusServers = 
      (ClientSecurityList)security.get("TACACSPlusServerList");
    ((ConfigObject)tacacsPlusServers).readFile(cf);

    //--------------------------------------

    ClientSecurityList radiusServers = 
      (ClientSecurityList)security.get("RadiusServerList");
    ((ConfigObject)radiusServers).readFile(cf);

    //--------------------------------------

    return true;
  }

  //---------------------------------------------------------------------------

  public boolean writeFile(ConfigFile file)
  {
    //--------------------------------------

    IPAddress ipAddr = (IPAddress)security.get("ShivaServerIPAddr");
    // ShivaServer is rebuilt only when an address is assigned; otherwise the string read from the
    // file is written back unchanged.
    if(ipAddr.isAssigned())
      ((ConString)security.get("ShivaServer")).setValue(
                      ipAddr+","+security.get("ShivaServerEncPass"));

    //--------------------------------------

    SemiColonSepList scsl = new SemiColonSepList("");

    // TACACSServer is rebuilt from scratch from each server with an assigned address, as
    // "address,port" entries in the same form readFile splits. With no addresses assigned it
    // becomes the empty list's string.
    for(int i=1; i<=TACACS_SERVERS; i++)
    {
      ipAddr = (IPAddress)security.get("TACACSServer"+i+"IPAddr");
      if(ipAddr.isAssigned())
        scsl.addEntry (ipAddr+","+security.get("TACACSServer"+i+"Port"));
    }

    ((ConString)security.get("TACACSServer")).setValue(scsl.toString());

    //--------------------------------------

    boolean success = writeSection(file, "Security", securityEntries);

    //--------------------------------------

    ClientSecurityList tacacsPlusServers = 
      (ClientSecurityList)security.get("TACACSPlusServerList");
    // The nested lists are still written if the section write fails, and a failure at any step
    // makes the overall result false.
    success &= ((ConfigObject)tacacsPlusServers).writeFile(file);

    //--------------------------------------

    ClientSecurityList radiusServers = 
      (ClientSecurityList)security.get("RadiusServerList");
    success &= ((ConfigObject)radiusServers).writeFile(file);

    //--------------------------------------
    return success;
  }

  //---------------------------------------------------------------------------

  public Object copy()
  {
    LRASSecurity newSec = new LRASSecurity(device, this);
    return newSec.getClientObject();
  }

  //---------------------------------------------------------------------------

  public ErrorList whatsWrong()
  {
    ErrorList el = new ErrorList();

    // The default type is compared without regard to case. "tacacsplus" requires a TACACS+ server
    // and "radius" requires a RADIUS server; any other type adds no error.
    String defaultType = security.get("DefaultType").toString();

    ClientSecurityList tacacsPlusServers = 
      (ClientSecurityList)security.get("TACACSPlusServerList");
    if (defaultType.equalsIgnoreCase("tacacsplus") &&
        ((ConfigList)tacacsPlusServers).size() < 1)
    {
      Helpers.addError(el, device, "IDS_MustHaveATACACSServer");
    }

    ClientSecurityList radiusServers = 
      (ClientSecurityList)security.get("RadiusServerList");
    if (defaultType.equalsIgnoreCase("radius") &&
        ((ConfigList)radiusServers).size() < 1)
    {
      Helpers.addError(el, device, "IDS_MustHaveARadiusServer");
    }

    // Null means no errors were found.
    return (el.size() == 0 ? null : el);
  }
}
