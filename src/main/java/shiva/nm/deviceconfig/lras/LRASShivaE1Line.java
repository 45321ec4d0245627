/*
 * Models one E1 WAN interface on an LRAS device as a WANInterface client object, adding E1 fields
 * to the LRASWANInterface defaults. The file stores a single Signaling string, such as "PRI" or
 * "R1" followed by a protocol name. The client object holds it split into SignalingTypes plus
 * R1Protocols or R2Protocols. readFile splits the string after reading the numbered section, and
 * writeFile joins it again before writing. An object built with the parameterless constructor gets
 * its device through setDevice, which also creates the client object and applies the defaults.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.LRASShivaE1CodingTypes;
import shiva.nm.primitives.lras.LRASShivaE1FramingTypes;
import shiva.nm.primitives.lras.LRASShivaE1R1Signaling;
import shiva.nm.primitives.lras.LRASShivaE1SignalingTypes;
import shiva.nm.primitives.lras.LRASShivaE1SwitchTypes;
import shiva.nm.primitives.lras.LRASShivaE1SwitchVariants;
import shiva.nm.primitives.lras.LRASWanDataFormat;
import shiva.nm.primitives.lras.LRASWanRegions;

/**
 * Stores parameters for a E1 interface on a LRAS device.
 *
 * @see shiva.nm.clientconfig.WANInterface
 */
public class LRASShivaE1Line extends LRASWANInterface implements Configurable
{
  /**
   * Set either by init or, in the copy constructor, from the client object the superclass
   * provides.
   */
  private WANInterface _E1Line;

  //---------------------------------------------------------------------------

  private String[] _entries = {
    "Slot",          "Enabled",
    "Line",          "Signaling",
    "Framing",       "Coding",
    "SwitchType",    "SwitchVariant",
    "DataFormat",    "PerfMonitoring"
    };

  //---------------------------------------------------------------------------

  private String[] _additionalEntries = {
    "RateAdaptVoice",    "AutoAlert",
    "SwitchOffset"
    };

  //---------------------------------------------------------------------------

  /**
   * Parameterless constructor; the device is assigned afterwards
   * through setDevice().
   */

  public LRASShivaE1Line()
  {
  }

  //---------------------------------------------------------------------------

  public LRASShivaE1Line(Device dev)
  {
    super(dev);
  }

  //---------------------------------------------------------------------------

  protected LRASShivaE1Line(Device dev, CFDeviceObject co)
  {
    super(dev, co);
    // The copy's client object is taken as is, and defaults are not reapplied.
    _E1Line = (WANInterface)getClientObject();
  }

  //---------------------------------------------------------------------------

  public void setDevice(Device dev)
  {
    // The device is attached first. init then replaces any existing client object with a fresh
    // WANInterface and resets all defaults.
    super.setContainer(dev);
    init();
  }

  //---------------------------------------------------------------------------

  private void init()
  {
    _E1Line = new WANInterface(this);
    setClientObject(_E1Line);
    setDefault();
  }

  //---------------------------------------------------------------------------

  public void setDefault()
  {
    // Base defaults are applied first, and the E1 fields are then set on the current client
    // object.
    super.setDefault();

    ClientObject cI = (ClientObject)getClientObject();

    cI.set("Signaling", new ConString(null, 0, 0, "PRI"));
    cI.set("Framing", new LRASShivaE1FramingTypes(null));
    cI.set("Coding", new LRASShivaE1CodingTypes(null));
    cI.set("PerfMonitoring", new BoolOn(null));

    cI.set("SwitchType", new LRASShivaE1SwitchTypes(null));
    cI.set("SwitchVariant", new LRASShivaE1SwitchVariants(null));

    cI.set("DataFormat", new LRASWanDataFormat(null));

    // SignalingTypes, R1Protocols and R2Protocols are not in _entries. They exist only in memory
    // and reach the file through Signaling.
    cI.set("SignalingTypes", new LRASShivaE1SignalingTypes(null));
    cI.set("R1Protocols", new LRASShivaE1R1Signaling(null));
    cI.set("R2Protocols", new LRASWanRegions(null));
  }
  //---------------------------------------------------------------------------

  public boolean readFile(ConfigFile cFile)
  {
    ClientObject ci = (ClientObject)getClientObject();
    
    // The numbered section is read first so that Signaling holds the file's value. This result is
    // returned whatever the splitting below finds.
    boolean b = readNumberedSection(cFile, _entries);
  
    // The prefix is tested in the order R1, R2, PRI. Any other value is copied into SignalingTypes
    // as it stands.
    String sig = ((ConString)ci.get("Signaling")).getValue();

    // if we are R1 Trunk
    if (sig.startsWith("R1"))
    {
      // The text after the "R1" prefix becomes R1Protocols; for example, "R1Abc" gives "Abc", with
      // SignalingTypes set to "R1".
      String r1 = new String("R1");
      ((ConStringTable)ci.get("R1Protocols")).setValue
          (sig.substring(r1.length()));
      ((ConStringTable)ci.get("SignalingTypes")).
          setValue("R1");
    }
    // if we are R2 Trunk
    else if (sig.startsWith("R2"))
    {
      // The text after the "R2" prefix becomes R2Protocols, in the same way as for R1.
      String r2 = new String("R2");
      ((ConStringTable)ci.get("R2Protocols")).setValue
          (sig.substring(r2.length()));
      ((ConStringTable)ci.get("SignalingTypes")).
          setValue("R2");
    }
    // PRI
    else if (sig.startsWith("PRI"))
    {
      // a 4ESS switch type is stored as 5ESS
      String variant = ((ConStringTable)
          ci.get("SwitchVariant")).toString();
      String type = ((ConStringTable)
          ci.get("SwitchType")).toString();
      // A SwitchType of "4ESS" is rewritten as "5ESS" in the client object. Any other switch type
      // is left unchanged.
      if (type.equals("4ESS"))
      {
        type = "5ESS";
        ((ConStringTable)ci.get("SwitchType")).setValue
            ("5ESS");
      }

     ((ConStringTable)ci.get("SignalingTypes")).
          setValue("PRI");
    }
    // anything else
    else
    {
        ((ConStringTable)ci.get("SignalingTypes")).
            setValue(sig);
    }
    return b;
  }

  //---------------------------------------------------------------------------

  public boolean writeFile(ConfigFile cFile)
  {
    ClientObject ci = (ClientObject)getClientObject();

    /**
     ** Remove the additional entries from the config file.
     */
    removeAdditionalEntries(cFile);

    // are we R1 Trunk
    String sig = ((Primitive)ci.get("SignalingTypes")).toString();
    // "R1" or "R2" gets its protocol appended, reversing readFile; "R2" with the protocol "Abc",
    // for example, gives "R2Abc". Any other type, such as "PRI", is used unchanged. Signaling is
    // replaced only when the combined value differs.
    if (sig.equals("R1"))
    {
      sig += ((Primitive)ci.get("R1Protocols")).toString();
    }
    // are we R2 Trunk
    else if (sig.equals("R2"))
    {
      sig += ((Primitive)ci.get("R2Protocols")).toString();
    }

    // update the signalling
    if (!sig.equals(((ConString)ci.get("Signaling")).getValue()))
      ((ConString)ci.get("Signaling")).setValue(sig);

    // Writes the _entries fields, including the recombined Signaling, through the numbered-section
    // helper under the name "WANInterface".
    return writeNumberedSection (cFile, "WANInterface", _entries);
  }

  //---------------------------------------------------------------------------

  public Object copy()
  {
    // Returns the copy's client object, built through the protected constructor.
    LRASShivaE1Line newLine = new LRASShivaE1Line(this.device, this);
    return newLine.getClientObject();
  }

  //---------------------------------------------------------------------------

  public ErrorList whatsWrong()
  {
    return super.whatsWrong();
  }

  //---------------------------------------------------------------------------

  public String[] getAdditionalEntries()
  {
    // Returns the field itself, so callers share this array.
    return _additionalEntries;
  }

  //---------------------------------------------------------------------------

  private String retrieveAdditionalEntry (ConfigFile cf, String variant,
      String type)
  {
    // Returns "SWITCHOFFSET" only when the variant is TS014 and the type is OTHER, ignoring case;
    // otherwise it returns null. cf is not consulted.
    return (variant.equalsIgnoreCase("TS014") && type.equalsIgnoreCase("OTHER") 
            ?  "SWITCHOFFSET"
            :  null);
  }
}
