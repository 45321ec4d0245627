/*
 * Models one T1 WAN interface on an LRAS device as a WANInterface client object, adding T1 fields
 * to the LRASWANInterface defaults. The file stores a single Signaling string such as
 * "RobbedBitWinkStart". readFile splits it into SignalingTypes "RobbedBit" and RobbedBits
 * "WinkStart", and writeFile joins them again before writing the numbered section. The
 * parameterless constructor leaves the device to setDevice, which creates the client object and
 * applies the defaults.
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
import shiva.nm.primitives.lras.LRASPrLBO;
import shiva.nm.primitives.lras.LRASShivaQuadT1SignalingTypes;
import shiva.nm.primitives.lras.LRASShivaT1CodingTypes;
import shiva.nm.primitives.lras.LRASShivaT1FramingTypes;
import shiva.nm.primitives.lras.LRASShivaT1RobbedBits;
import shiva.nm.primitives.lras.LRASWanDataFormat;

/**
 * Stores parameters for a T1 interface on a LRAS device.
 *
 * @see shiva.nm.clientconfig.WANInterface
 * @see shiva.nm.deviceconfig.lras.LRASWANInterface
 */
public class LRASShivaQuadT1Line extends LRASWANInterface
  implements Configurable
{
  private WANInterface m_T1Line;

  //---------------------------------------------------------------------------

  private String[] m_entries = {
    "Slot",          "Enabled",
    "Line",          "Signaling",
    "Framing",       "Coding",
    "ToneDialing",   "DataFormat",
    "LBO",           "PerfMonitoring"
    };

  //---------------------------------------------------------------------------

  /**
   * Parameterless constructor; the device is assigned afterwards
   * through setDevice().
   */

  public LRASShivaQuadT1Line()
  {
  }

  //---------------------------------------------------------------------------

  public LRASShivaQuadT1Line(Device dev)
  {
    super(dev);
  }

  //---------------------------------------------------------------------------

  protected LRASShivaQuadT1Line(Device dev, CFDeviceObject co)
  {
    super(dev, co);
    // The copy's client object is taken as is, and defaults are not reapplied.
    m_T1Line = (WANInterface)getClientObject();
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
    m_T1Line = new WANInterface(this);
    setClientObject(m_T1Line);
    setDefault();
  }

  //---------------------------------------------------------------------------

  public void setDefault()
  {
    super.setDefault();

    ClientObject cI = (ClientObject)getClientObject();

    // The default starts with the "RobbedBit" prefix that readFile splits off.
    cI.set("Signaling", new ConString(null, 0, 0,
           "RobbedBitWinkStart"));
    cI.set("Framing", new LRASShivaT1FramingTypes(null));
    cI.set("Coding", new LRASShivaT1CodingTypes(null));
    cI.set("PerfMonitoring", new BoolOn(null));
    cI.set("ToneDialing", new BoolOn(null));
    cI.set("DataFormat", new LRASWanDataFormat(null));
    cI.set("LBO", new LRASPrLBO());
    // SignalingTypes and RobbedBits are not in m_entries. They exist only in memory and reach the
    // file through Signaling.
    cI.set("SignalingTypes",
           new LRASShivaQuadT1SignalingTypes(null));
    cI.set("RobbedBits",
           new LRASShivaT1RobbedBits(null));
  }
  //---------------------------------------------------------------------------

  public boolean readFile(ConfigFile cFile)
  {
    // The section is read before the split, and its result is returned whatever the split finds.
    boolean b = readNumberedSection(cFile, m_entries);
    ClientObject ci = (ClientObject)getClientObject();

    String sig = ((ConString)ci.get("Signaling")).getValue();
    // Only values starting with "RobbedBit" are split. For example, "RobbedBitWinkStart" sets
    // RobbedBits to "WinkStart" and SignalingTypes to "RobbedBit". Any other value leaves both
    // fields as they were.
    if (sig.startsWith("RobbedBit"))
    {
      String rb =
      new String("RobbedBit");
      ((ConStringTable)ci.get("RobbedBits")).setValue
          (sig.substring(rb.length()));
      ((ConStringTable)ci.get("SignalingTypes")).
          setValue("RobbedBit");
    }
    return b;
  }

  //---------------------------------------------------------------------------

  public boolean writeFile(ConfigFile cFile)
  {
    ClientObject ci = (ClientObject)getClientObject();

    String sig = ((Primitive)ci.get("SignalingTypes")).toString();

    // RobbedBits is appended whatever the signaling type is; for example, "RobbedBit" plus
    // "WinkStart" gives "RobbedBitWinkStart".
    sig += ((Primitive)ci.get("RobbedBits")).toString();

    // Signaling is replaced only when the combined value differs from the current one.
    if (!sig.equals(((ConString)ci.get("Signaling")).getValue()))
      ((ConString)ci.get("Signaling")).setValue(sig);

    // Writes the m_entries fields, including the rebuilt Signaling, under the name "WANInterface".
    return writeNumberedSection(cFile, "WANInterface", m_entries);
  }

  //---------------------------------------------------------------------------

  public Object copy()
  {
    // Returns the copy's client object, built through the protected constructor.
    LRASShivaQuadT1Line newT1 = new LRASShivaQuadT1Line(this.device, this);
    return newT1.getClientObject();
  }

  //---------------------------------------------------------------------------

  public ErrorList whatsWrong()
  {
    // Reports no errors, and the base class checks are not called.
    return null;
  }
}
